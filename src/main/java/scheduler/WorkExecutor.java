package scheduler;

import androidx.work.impl.model.WorkSpec;

/**
 * Runs the work that DelayedWorkTracker hands on once its delay has passed.
 */
public interface WorkExecutor {

    void execute(WorkSpec workSpec);
}
