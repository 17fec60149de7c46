/*
 * Runs tasks on whichever thread calls schedule, ordered by execution time and then by submission
 * order. A Worker puts each task into its priority queue. The call that raises wip from zero
 * becomes the drainer and runs queued tasks until the queue is empty and no other call has raised
 * wip in the meantime. Any call made during that drain, including one from inside a running task,
 * only queues its task and returns a handle. ScheduledRunnable makes the draining thread sleep
 * until a task's time comes, so a delayed task holds up every task behind it. Disposing the worker
 * stops the drain and empties the queue; disposing a handle marks its task and removes it.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Scheduler that executes actions on the current thread.
 * <p>
 * Each Worker maintains a work-queue and serializes the scheduled Runnables.
 */
public final class TrampolineScheduler extends Scheduler {
    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    public static TrampolineScheduler getInstance() {
        return INSTANCE;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new Worker();
    }

    public static final class Worker extends Scheduler.Worker {

        public final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<>();
        /**
         * This field is volatile so that a dispose call made on another thread is seen by the
         * drain loop and by ScheduledRunnable.
         */
        public volatile boolean disposed;

        /**
         * Counts enqueue calls not yet accounted for by the drain loop; it is non-zero while a
         * drain is running.
         */
        public final AtomicInteger wip = new AtomicInteger();

        public final AtomicInteger counter = new AtomicInteger();

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {

            // execTime is an absolute time in milliseconds on the worker's clock: with now at 5000
            // and a 2-second delay it is 7000.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);

            return enqueue(new ScheduledRunnable(run, this, execTime), execTime);
        }

        public Disposable enqueue(Runnable run, long execTime) {
            // A disposed worker neither queues nor runs the task, and hands back
            // EmptyDisposable.INSTANCE.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            // counter gives each task a rising sequence number, which breaks ties when two tasks
            // share an execTime.
            TimedRunnable timedRunnable = new TimedRunnable(run, execTime, counter.incrementAndGet());
            queue.add(timedRunnable);

            // Only the call that finds wip at 0 drains. A call that finds it higher, such as a
            // schedule made from inside a running task, has its increment picked up by the
            // drainer's loop and skips straight to returning a handle.
            if (wip.getAndIncrement() == 0) {
                int missed = 1;
                for (; ; ) {
                    if (disposed) {
                        // A dispose call during the drain throws away every task still queued.
                        queue.clear();

                        // By the time the drainer's loop ends, its own task has already run or
                        // been discarded, so there is nothing left for a handle to cancel.
                        return EmptyDisposable.INSTANCE;
                    }

                    TimedRunnable polled = queue.poll();
                    if (polled == null) {
                        // Gives back the share of wip already accounted for. If other calls
                        // enqueued during the drain, the result is non-zero and the loop polls
                        // again. For example, wip 2 with missed 1 leaves 1; a further empty poll
                        // takes it to 0 and the drain ends.
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else if (!polled.disposed) {
                        polled.runnable.run();
                    }
                }
            }

            // Calls that did not drain get a handle whose DisposeTask cancels the still-queued
            // task.
            return Disposables.fromRunnable(new DisposeTask(timedRunnable));
        }

        public final class DisposeTask implements Runnable {
            public final TimedRunnable task;

            public DisposeTask(TimedRunnable task) {
                this.task = task;
            }

            @Override
            public void run() {
                // The flag is set before removal, so a drainer that has already polled this task
                // still skips it.
                task.disposed = true;
                queue.remove(task);
            }
        }
    }

    public static final class ScheduledRunnable implements Runnable {
        public final Runnable runnable;
        public final Worker worker;
        public final long execTime;

        public ScheduledRunnable(Runnable runnable, Worker worker, long execTime) {
            this.runnable = runnable;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // The worker is checked both before and after the sleep, so disposing it during the
            // wait stops this task from running.
            if (!worker.disposed) {

                long time = worker.now(TimeUnit.MILLISECONDS);

                if (execTime > time) {

                    long delay = execTime - time;
                    if (delay > 0) {
                        try {
                            // Sleeps the draining thread for the time left; tasks that are already
                            // due run without waiting.
                            Thread.sleep(delay);
                        } catch (InterruptedException e) {
                            //Restore interrupted state...
                            Thread.currentThread().interrupt();
                            // On interrupt, the flag is restored for callers, the exception goes
                            // to RxJavaPlugins.onError, and the task is dropped without running.
                            RxJavaPlugins.onError(e);
                            return;
                        }
                    }
                }

                // Check if the task has been disposed while sleeping
                if (!worker.disposed) {
                    runnable.run();
                }
            }
        }
    }

    public static final class TimedRunnable implements Comparable<TimedRunnable> {
        public final Runnable runnable;
        public final long time;

        public final int sequence;

        public volatile boolean disposed;

        /**
         * time is a boxed Long that is unboxed on assignment, so passing null throws
         * NullPointerException.
         */
        public TimedRunnable(Runnable runnable, Long time, int sequence) {
            this.runnable = runnable;
            this.time = time;
            this.sequence = sequence;
        }

        @Override
        public int compareTo(TimedRunnable o2) {
            // Earlier execTime sorts first, so the queue's poll returns the task that is due
            // soonest.
            int result = ObjectHelper.compare(time, o2.time);
            if (result == 0) {
                // If the time is the same, respect the order in which the calls were made
                return ObjectHelper.compare(sequence, o2.sequence);
            }
            return result;
        }
    }
}
