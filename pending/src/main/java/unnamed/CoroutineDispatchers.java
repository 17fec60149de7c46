package unnamed;

public abstract class CoroutineDispatchers {
    /**
     * Both dispatchers are created once at class initialization and shared by every caller.
     */
    public static final ki unconfinedDispatcher;
    public static final ml3 defaultDispatcher;

    public static final ki getUnconfinedDispatcher() {
        return unconfinedDispatcher;
    }

    public static final ml3 getDefaultDispatcher() {
        return defaultDispatcher;
    }

    static {
        defaultDispatcher = new ml3();
        unconfinedDispatcher = new ki();
    }
}
