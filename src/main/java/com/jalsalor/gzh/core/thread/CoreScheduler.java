/*
 * Runs work on three kinds of thread: a bounded computing pool, an unbounded cached pool handed
 * out for IO work, and the main looper through one Handler. Main-thread tasks and delayed
 * computing tasks both travel as Messages whose obj is the Runnable. When such a message is
 * dispatched, the shared callback either runs the task in place or, for WHAT_COMPUTING, passes it
 * to the computing pool. Because the Runnable doubles as the message token, remove can cancel any
 * of these messages before dispatch. isMainThread caches each thread's answer in a ThreadLocal.
 */
package com.jalsalor.gzh.core.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 核心任务线程池（计算密集型，IO型），加上自定义Handler， 以简化启动线程的步骤，原则上，运行耗时操作首选CoreScheduler
 * <p>
 * Computing Executor主要用于计算密集型任务 - Network Executor主要用于IO型任务 -
 * MainExecutor主要用于发布一个UI线程的任务
 */
public final class CoreScheduler {

    /**
     * 主线程.
     */
    private static final int WHAT_MAIN = 0;

    /**
     * 使用ComputingExecutor 执行异步任务.
     */
    private static final int WHAT_COMPUTING = 1;

    /**
     * Bounds the computing queue. ThreadPoolExecutor starts threads above the core count only once
     * these 256 slots are full. With the default policy, it throws RejectedExecutionException when
     * both the queue and the maximum thread count are full.
     */
    private static final int QUEUE_COUNT = 256;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * Leaves one CPU free but stays within 2 to 4: 8 CPUs give min(4,7)=4, and a single CPU gives
     * min(4,0)=0, raised to 2.
     */
    private static final int CORE_THREAD_COUNT = Math.max(2, Math.min(4, CPU_COUNT - 1));

    /**
     * 8 CPUs give 17; with one CPU this is 3, still above the core count of 2.
     */
    private static final int MAX_THREAD_COUNT = CPU_COUNT * 2 + 1;

    /**
     * Idle time, in seconds, before threads above the core count end; toSeconds on SECONDS leaves
     * 15 unchanged.
     */
    private static final long TIMEOUT_COMPUTING = TimeUnit.SECONDS.toSeconds(15);

    private static BlockingQueue<Runnable> mQueue = new LinkedBlockingQueue<>(QUEUE_COUNT);

    private static ExecutorService computingExecutor = new ThreadPoolExecutor(CORE_THREAD_COUNT, MAX_THREAD_COUNT,
                                                                              TIMEOUT_COMPUTING, TimeUnit.SECONDS,
                                                                              mQueue,
                                                                              new CoreThreadFactory("Computing"));

    private static ExecutorService networkExecutor =
            Executors.newCachedThreadPool(new CoreThreadFactory("Network"));

    /**
     * Must stay declared before mainExecutor: static fields initialise in order, so a Handler
     * built earlier would receive a null callback.
     */
    private static Handler.Callback mMainExecutorCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            Runnable runnable = (Runnable) msg.obj;
            if (runnable != null) {
                switch (msg.what) {
                    case WHAT_MAIN:
                        runnable.run();
                        break;
                    case WHAT_COMPUTING:
                        submit(runnable);
                        break;
                }
            }
            // Returning true marks every message as handled, including unknown what values and
            // null objects, so the Handler's own handleMessage is not called.
            return true;
        }
    };

    /**
     * 每个线程缓存一次自己是否为主线程
     */
    private static ThreadLocal<Boolean> mMainThreadLocal = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            // Runs lazily on the first get in each thread, after class initialisation has created
            // mainExecutor, and compares that thread's id with the main looper thread's id.
            return Thread.currentThread().getId() == mainExecutor.getLooper().getThread().getId();
        }
    };

    /**
     * 主线程Handler
     */
    private static Handler mainExecutor = new Handler(Looper.getMainLooper(), mMainExecutorCallback);

    /**
     * 判断当前线程是否为主线程
     *
     * @return 是否为主线程
     */
    public static boolean isMainThread() {
        return Boolean.TRUE.equals(mMainThreadLocal.get());
    }

    /**
     * 提交主线程执行
     *
     * @param runnable 执行
     */
    public static void submitMain(Runnable runnable) {
        mainExecutor.sendMessage(mainExecutor.obtainMessage(WHAT_MAIN, runnable));
    }

    /**
     * 提交主线程延时执行
     *
     * @param runnable    执行
     * @param delayMillis 延时毫秒值
     */
    public static void submitMain(Runnable runnable, long delayMillis) {
        mainExecutor.sendMessageDelayed(mainExecutor.obtainMessage(WHAT_MAIN, runnable), delayMillis);
    }

    /**
     * 发布一个计算密集型任务
     *
     * @param runnable 执行
     */
    public static void submit(Runnable runnable) {
        computingExecutor.submit(runnable);
    }

    /**
     * 发布一个计算密集型任务, 支持任务延迟
     *
     * @param runnable    执行
     * @param delayMillis 延时毫秒值
     */
    public static void submit(Runnable runnable, long delayMillis) {
        // Only exactly zero goes straight to the pool. Any other value, negative included, is
        // routed through the main Handler, which hands the task to the pool once the delay
        // expires, so the delay depends on the main looper being free.
        if (delayMillis == 0) {
            computingExecutor.submit(runnable);
        } else {
            mainExecutor.sendMessageDelayed(mainExecutor.obtainMessage(WHAT_COMPUTING, runnable), delayMillis);
        }
    }

    /**
     * 获取ComputingExecutor
     *
     * @return Executor
     */
    public static ExecutorService getComputingExecutor() {
        return computingExecutor;
    }

    /**
     * 获取IOExecutor
     *
     * @return Executor
     */
    public static ExecutorService getNetworkExecutor() {
        return networkExecutor;
    }

    /**
     * 主线程Handler
     *
     * @return Handler
     */
    public static Handler getMainExecutor() {
        return mainExecutor;
    }

    /**
     * 取消已加入队列的任务
     *
     * @param runnable Runnable
     */
    public static void remove(Runnable runnable) {
        // Removes only messages still waiting in the main queue whose obj is this Runnable; a task
        // already handed to the computing pool keeps running.
        mainExecutor.removeCallbacksAndMessages(runnable);
    }

}
