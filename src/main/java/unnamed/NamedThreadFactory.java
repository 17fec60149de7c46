package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * ThreadFactory implementation that creates daemon threads with
 * a given prefix followed by an incrementing counter.
 */
public final class NamedThreadFactory
        extends AtomicLong
        implements ThreadFactory {
    /**
     * The serial version id.
     */
    private static final long serialVersionUID = -7789753024099756196L;

    @Override
    public Thread newThread(Runnable r) {
        // The counter is this AtomicLong, so names run "prefix-1", "prefix-2", and so on, with no
        // duplicates across threads.
        String name = this.namePrefix + '-' + this.incrementAndGet();
        Thread t;
        // wrap selects the NamedThread subclass, so these threads can be told apart by their type.
        if (this.wrap) {
            t = new NamedThread(r, name);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(this.priority);
        // Daemon threads do not keep the JVM alive on exit.
        t.setDaemon(true);
        return t;
    }
    /**
     * Prefixes all threads created with the factory.
     */
    public final String namePrefix;
    /** * The priority to set the threads to. */
    public final int priority;
    /** * Indicates the threads should be wrapped. */
    public final boolean wrap;

    public NamedThreadFactory(String namePrefix) {
        this(namePrefix, Thread.NORM_PRIORITY, false);
    }

    public NamedThreadFactory(String namePrefix, int priority) {
        this(namePrefix, priority, false);
    }

    public NamedThreadFactory(String namePrefix, int priority, boolean wrap) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.wrap = wrap;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + this.namePrefix + "]";
    }
    public static final class NamedThread
            extends Thread {

        public NamedThread(Runnable run, String name) {
            super(run, name);
        }
    }
}
