/*
 * Checks that TaskRunner.a runs an AuthTask on a thread other than the caller's. It also checks
 * that, once DebugLog is switched on, an exception thrown by the task is logged at error level as
 * its full stack trace.
 */
package com.mobile.auth.gatewayauth.utils;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    /**
     * The latch lets the test wait for the pool thread. ranOn is volatile so that the worker's
     * write is seen by the test thread.
     */
    private static class Task extends TaskRunner.AuthTask {
        final CountDownLatch done = new CountDownLatch(1);
        final RuntimeException failure;
        volatile Thread ranOn;

        Task(RuntimeException failure) {
            super(null);
            this.failure = failure;
        }

        @Override
        protected void a() {
            ranOn = Thread.currentThread();
            done.countDown();
            // The latch is counted down before throwing, so the run is recorded even when the task
            // fails.
            if (failure != null) {
                throw failure;
            }
        }
    }

    @Test
    public void taskRunsOnThePool() throws Exception {
        Task task = new Task(null);
        TaskRunner.a(task);
        assertTrue(task.done.await(5, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), task.ranOn);
    }

    @Test
    public void whatATaskThrowsReachesTheLogAsItsStackTrace() throws Exception {
        DebugLog.a(true);
        try {
            TaskRunner.a(new Task(new IllegalStateException("task failed")));
            String logged = null;
            // Polls the log up to 100 times, 50 ms apart, about five seconds in all, because the
            // task fails on another thread.
            for (int i = 0; i < 100 && logged == null; i++) {
                for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GatewayAuth")) {
                    if (item.msg.contains("task failed")) {
                        logged = item.msg;
                        assertTrue(item.type == Log.ERROR);
                    }
                }
                Thread.sleep(50);
            }
            assertTrue(logged, logged.startsWith("java.lang.IllegalStateException: task failed"));
            assertTrue(logged, logged.contains("\tat " + getClass().getName() + ".whatATaskThrows"));
        } finally {
            DebugLog.a(false);
        }
    }
}
