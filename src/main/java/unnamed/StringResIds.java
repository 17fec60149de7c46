/*
 * Holds three static int identifiers, each assigned a fixed value once the class initializes.
 */
package unnamed;

public abstract class StringResIds {

   public static int itemId1;
   public static int itemId2;
   public static int itemId3;

   static {
      itemId1 = 2131558509;
      itemId2 = 2131558510;
      itemId3 = 2131558511;
   }
}
