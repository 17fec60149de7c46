/*
 * Holds eight static int identifiers, set to fixed values in the static initializer when the class
 * is first used; the fields are not final, so later code can reassign them.
 */
package unnamed;

public abstract class ColorResIds {

   public static int viewId1;
   public static int viewId2;
   public static int viewId3;
   public static int viewId4;
   public static int viewId5;
   public static int viewId6;
   public static int viewId7;
   public static int viewId8;

   static {
      viewId1 = 2131099653;
      viewId2 = 2131099654;
      viewId3 = 2131099667;
      viewId4 = 2131099668;
      viewId5 = 2131099669;
      viewId6 = 2131099670;
      viewId7 = 2131099671;
      viewId8 = 2131099672;
   }
}
