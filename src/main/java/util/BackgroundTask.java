package util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs jobs off the main thread on one shared pool; a job's failure is logged, not thrown.
 */
public abstract class BackgroundTask {
    private static final ExecutorService pool = Executors.newCachedThreadPool();

    public static void execute(Runnable job) {
        execute("task", job);
    }

    public static void execute(String name, Runnable job) {
        pool.execute(() -> {
            try {
                job.run();
            } catch (Exception e) {
                Logger.error(name, e);
            }
        });
    }
}
