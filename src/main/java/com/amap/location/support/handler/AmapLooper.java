/*
 * A single daemon thread, started by the constructor under the given name, takes tasks from a
 * LinkedBlockingQueue created with no capacity bound and runs them one at a time; enqueue is the
 * producing side.
 */
package com.amap.location.support.handler;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * One named daemon thread that runs the tasks posted to it, in order.
 */
public class AmapLooper {
    private final BlockingQueue<Runnable> mQueue = new LinkedBlockingQueue<>();

    public AmapLooper(String name) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        mQueue.take().run();
                    }
                } catch (InterruptedException e) {
                    // An interrupt ends the loop and the thread, and re-setting the flag keeps it
                    // visible.
                    Thread.currentThread().interrupt();
                }
            }
        }, name);
        thread.setDaemon(true);
        thread.start();
    }

    boolean enqueue(Runnable task) {
        return mQueue.offer(task);
    }
}
