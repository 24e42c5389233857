/*
 * Creates daemon CoreThreads named after the factory's label, so pool threads do not keep the
 * process alive.
 */
package com.jalsalor.gzh.core.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class CoreThreadFactory implements ThreadFactory {

    private static final String DEFAULT_NAME = "CoreThreadFactory";

    /**
     * Static, so every factory shares one sequence: Computing1 followed by Network2 can happen,
     * and the numbers within one label can skip.
     */
    private static final AtomicInteger mThreadCounter = new AtomicInteger(1);

    private String name = DEFAULT_NAME;

    public CoreThreadFactory() {
    }

    public CoreThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        CoreThread thread =
                new CoreThread(runnable, name + mThreadCounter.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }

}
