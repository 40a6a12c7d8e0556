/*
 * Keeps at most one pending timer runnable per work id and hands the WorkSpec to the WorkExecutor
 * when it fires. schedule replaces any earlier runnable for the same id, and cancel removes and
 * cancels it.
 */
package scheduler;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.Map;


public class DelayedWorkTracker {
    static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    final WorkExecutor scheduler;

    /**
     * Maps work id to its pending runnable; entries leave only through schedule or cancel, not
     * when a runnable runs.
     */
    private final Map runnables;
    private final RunnableScheduler timer;

    public DelayedWorkTracker(WorkExecutor scheduler, RunnableScheduler timer) {
        this.scheduler = scheduler;
        this.timer = timer;
        this.runnables = new HashMap();
    }

    public void schedule(final WorkSpec workSpec) {
        // Removing first means rescheduling the same id cancels the old timer, so the work is not
        // executed twice.
        Runnable existingRunnable = (Runnable) runnables.remove(workSpec.id);
        if (existingRunnable != null) {
            timer.cancel(existingRunnable);
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Logger.get().debug(TAG,
                        String.format("Scheduling work %s", workSpec.id));
                scheduler.execute(workSpec);
            }
        };
        runnables.put(workSpec.id, runnable);

        long now = System.currentTimeMillis();
        // Delay runs from now to workSpec.calculateNextRunTime() in milliseconds; e.g. due 5000 ms ahead gives 5000,
        // and a time already passed goes negative.
        long delay = workSpec.calculateNextRunTime() - now;
        timer.scheduleWithDelay(delay, runnable);
    }

    public void cancel(String workSpecId) {
        Runnable runnable = (Runnable) runnables.remove(workSpecId);
        if (runnable != null) {
            timer.cancel(runnable);
        }
    }
}
