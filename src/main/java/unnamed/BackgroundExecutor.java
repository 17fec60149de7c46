package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs the video trimmer's tasks (frame extraction, trimming) on background threads, after the
 * task's delay in milliseconds.
 */
public final class BackgroundExecutor {
    private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(2);

    private BackgroundExecutor() {
    }

    public static void execute(Task task) {
        if (task.delay > 0) {
            EXECUTOR.schedule(task, task.delay, TimeUnit.MILLISECONDS);
        } else {
            EXECUTOR.execute(task);
        }
    }

    /**
     * A unit of work: id and serial name the task for its caller, delay is in milliseconds.
     */
    public abstract static class Task implements Runnable {
        public final String id;
        public final long delay;
        public final String serial;

        public Task(String id, long delay, String serial) {
            this.id = id;
            this.delay = delay;
            this.serial = serial;
        }

        public abstract void execute();

        @Override
        public void run() {
            execute();
        }
    }
}
