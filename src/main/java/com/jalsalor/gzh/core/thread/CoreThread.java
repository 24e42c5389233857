/*
 * A Thread that runs its Runnable under a name; without an explicit name it gets CoreThread plus a
 * process-wide counter starting at 1.
 */
package com.jalsalor.gzh.core.thread;

import java.util.concurrent.atomic.AtomicInteger;

public class CoreThread extends Thread {

    private static final String DEFAULT_NAME = "CoreThread";

    private static final AtomicInteger mThreadCounter = new AtomicInteger(1);

    public CoreThread(Runnable runnable) {
        this(runnable, DEFAULT_NAME + mThreadCounter.getAndIncrement());
    }

    public CoreThread(Runnable runnable, String name) {
        super(runnable, name);
    }

    @Override
    public void run() {
        super.run();
    }
}
