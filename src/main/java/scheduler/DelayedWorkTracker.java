package scheduler;

import h1.p_2;

import java.util.HashMap;
import java.util.Map;

import z0.j_2;
import z0.q_2;

public class DelayedWorkTracker {
    static final String TAG = j_2.f("DelayedWorkTracker");

    final WorkExecutor scheduler;

    private final Map runnables;
    private final q_2 timer;

    public DelayedWorkTracker(WorkExecutor scheduler, q_2 timer) {
        this.scheduler = scheduler;
        this.timer = timer;
        this.runnables = new HashMap();
    }

    /**
     * At most one runnable per id stays pending: rescheduling an id first withdraws its earlier
     * runnable from the timer.
     */
    public void schedule(final p_2 workSpec) {
        Runnable existingRunnable = (Runnable) runnables.remove(workSpec.a);
        if (existingRunnable != null) {
            timer.b(existingRunnable);
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                j_2.c().a(TAG,
                        String.format("Scheduling work %s", workSpec.a));
                scheduler.execute(workSpec);
            }
        };
        runnables.put(workSpec.a, runnable);

        long now = System.currentTimeMillis();
        // Delay runs from now to workSpec.a() in milliseconds; e.g. due 5000 ms ahead gives 5000,
        // and a time already passed goes negative.
        long delay = workSpec.a() - now;
        timer.a(delay, runnable);
    }

    public void cancel(String workSpecId) {
        Runnable runnable = (Runnable) runnables.remove(workSpecId);
        if (runnable != null) {
            timer.b(runnable);
        }
    }
}
