package unnamed;

/**
 * String resource ids fixed by the build. The values between L and M skip ahead by 4, so they must
 * stay in step with the generated resource table.
 */
public abstract class StringRes {
    public static int stringResA = 2131951626;
    public static int stringResB = 2131951631;
    public static int stringResC = 2131951632;
    public static int stringResD = 2131951633;
    public static int stringResE = 2131951634;
    public static int stringResF = 2131951635;
    public static int stringResG = 2131951636;
    public static int stringResH = 2131951637;
    public static int stringResI = 2131951638;
    public static int stringResJ = 2131951639;
    public static int stringResK = 2131951640;
    public static int stringResL = 2131951641;
    public static int stringResM = 2131951642;
    public static int stringResN = 2131951646;
}
