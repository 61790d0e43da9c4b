package com.dortanor.utils.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background tasks whose results come back on the main thread. */
public final class ThreadUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static ExecutorService ioPool;

    private ThreadUtils() {
    }

    public static synchronized <T> void executeByIo(final Task<T> task) {
        if (ioPool == null) ioPool = Executors.newCachedThreadPool();
        ioPool.execute(task);
    }

    public abstract static class Task<T> implements Runnable {

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public abstract void onFail(Throwable t);

        @Override
        public void run() {
            try {
                final T result = doInBackground();
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess(result);
                    }
                });
            } catch (final Throwable t) {
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        onFail(t);
                    }
                });
            }
        }
    }

    public abstract static class SimpleTask<T> extends Task<T> {

        @Override
        public void onFail(Throwable t) {
            Log.e("ThreadUtils", "onFail: ", t);
        }
    }
}
