/*
 * Exercises TaskGroup with Flaky tasks that fail a set number of runs and an Outcome that counts
 * what the group reports. runAll reports one success when every task succeeds, while the failing
 * case expects one failure report per failing task and no success. runAllWithRetry reruns a
 * failing task up to the given attempt count and passes on the last failure, and an attempt count
 * of 0 retries until the task succeeds.
 */
package com.obmebex.gdx.sync;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class TaskGroupTest {

    /** Records what the group reports. */
    static class Outcome implements AsyncCallback {
        int successes;
        final List<Throwable> failures = new ArrayList<>();
        public void onSuccess() { successes++; }
        public void onFailure(Throwable e) { failures.add(e); }
    }

    /** A task that fails its first {@code failTimes} runs, then succeeds. */
    static class Flaky implements AsyncAction {
        int failTimes;
        int runs;
        Flaky(int failTimes) { this.failTimes = failTimes; }
        public void execute(AsyncCallback callback) {
            runs++;
            // With failTimes 2 the runs go fail, fail, succeed; the message carries the run
            // number, so a task that never recovers within three attempts reports "run 3".
            if (runs <= failTimes) callback.onFailure(new IllegalStateException("run " + runs));
            else callback.onSuccess();
        }
    }

    /** Job: loading steps run together and the group reports once, after the last one. */
    @Test
    public void runAllReportsSuccessOnceAllTasksFinish() {
        Outcome outcome = new Outcome();
        TaskGroup.runAll(outcome, new Flaky(0), new Flaky(0), new Flaky(0));
        assertEquals(1, outcome.successes);
        assertEquals(0, outcome.failures.size());

        Outcome failed = new Outcome();
        TaskGroup.runAll(failed, new Flaky(0), new Flaky(1), new Flaky(1));
        assertEquals(0, failed.successes);
        assertEquals(2, failed.failures.size());
    }

    @Test
    public void retriesStopAtMaxAttemptsAndZeroMeansUnlimited() {
        Flaky recovers = new Flaky(2);
        Outcome ok = new Outcome();
        TaskGroup.runAllWithRetry(ok, 3, recovers, new Flaky(0));
        assertEquals(3, recovers.runs);
        assertEquals(1, ok.successes);

        Flaky givesUp = new Flaky(5);
        Outcome failed = new Outcome();
        TaskGroup.runAllWithRetry(failed, 3, givesUp);
        assertEquals(3, givesUp.runs);
        assertEquals("run 3", failed.failures.get(0).getMessage());
        assertEquals(0, failed.successes);

        Flaky stubborn = new Flaky(10);
        Outcome unlimited = new Outcome();
        TaskGroup.runAllWithRetry(unlimited, 0, stubborn);
        assertEquals(11, stubborn.runs);
        assertEquals(1, unlimited.successes);
    }

    @Test
    public void theSameTaskTwiceNeverCompletesTheGroup() {
        Flaky task = new Flaky(0);
        Outcome outcome = new Outcome();
        // The same task object passed twice runs twice but the group reports no success, so
        // callers pass distinct task objects.
        TaskGroup.runAllWithRetry(outcome, 1, task, task);
        assertEquals(2, task.runs);
        assertEquals(0, outcome.successes);
    }
}
