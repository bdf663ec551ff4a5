/*
 * Runs AuthTask jobs on one shared fixed-size pool. Each task's work is its a() method, and its
 * run method is native.
 */
package com.mobile.auth.gatewayauth.utils;

import com.mobile.auth.gatewayauth.TokenResultListener;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskRunner {

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    /**
     * Core and maximum size are both the processor count, so the pool never grows. With 4 cores, 4
     * tasks run and 10 wait in the queue. An extra task submitted then runs on the calling thread
     * because of CallerRunsPolicy.
     */
    private static ExecutorService executor = new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(),
            Runtime.getRuntime().availableProcessors(), 0L, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(10),
            new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * run is native. Subclasses supply the work through a().
     */
    public static abstract class AuthTask implements Runnable {
        /**
         * Each task creates its own handler.
         */
        private Thread.UncaughtExceptionHandler exceptionHandler;
        static {
            System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
        }

        /**
         * The work a subclass supplies.
         */
        protected abstract void a();

        protected AuthTask(TokenResultListener listener) {
            // An anonymous handler whose callback is native.
            this.exceptionHandler = new Thread.UncaughtExceptionHandler() {
                static {
                    System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
                }

                @Override
                public native void uncaughtException(Thread t, Throwable e);
            };
        }

        @Override
        public native void run();
    }

    /**
     * Turns a Throwable into a String.
     */
    public static native String a(Throwable throwable);

    /**
     * The public entry point that takes an AuthTask.
     */
    public static native void a(AuthTask task);
}
