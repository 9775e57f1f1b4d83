/*
 * Reports live threads from Thread.getAllStackTraces. logThreads takes two separate snapshots, so
 * its printed count can differ from the threads it lists.
 */
package com.obmebex.gdx.profiler;

import com.badlogic.gdx.Gdx;

public class ThreadProfile {

    static final String TAG = "ThreadProfile";

    /**
     * 当前线程总数
     */
    public static int threadCount() {
        return Thread.getAllStackTraces().keySet().size();
    }

    /**
     * 打印当前线程情况
     */
    public static void logThreads() {
        Gdx.app.log(TAG, "number of threads:" + Thread.getAllStackTraces().keySet().size());
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            Gdx.app.log(TAG, t.toString());
        }
    }
}
