package unnamed;

/**
 * Possible text directions.
 */
public enum TextDirection {
    /**
     * Only two values, declared in this ordinal order.
     */
    Ltr,
    Rtl;

   TextDirection() {
   }
}
