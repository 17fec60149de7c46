package unnamed;

public abstract class CoroutineUtils {

    /**
     * The result is returned unchanged either way. When it equals la1.c(), m80.c(completion) is
     * called first.
     */
    public static final Object awaitSuspendResult(final BinaryFunction block, Continuation completion) {
        ht0 coroutine = new ht0(completion.getContext(), completion);
        Object result = on3.b(coroutine, coroutine, block);
        Object returnValue;
        if (result == la1.c()) {
            m80.c(completion);
            returnValue = result;
        } else {
            returnValue = result;
        }

        return returnValue;
    }
}
