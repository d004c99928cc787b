/*
 * Runs background work on a shared ThreadPoolExecutor and delayed work on a separate scheduled
 * pool, both sized from the processor count. Tasks the executor rejects are kept rather than
 * dropped: the rejection handler puts them on the unbounded mQueue. coreThread, started inside the
 * executor itself from the constructor, takes those tasks one by one and submits them again. The
 * single instance is created lazily through Holder on the first getInstance call.
 */
package com.yd.saas.config.utils.net;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    private final ScheduledExecutorService mScheduledExecutorService;
    private final ThreadPoolExecutor mThreadPoolExecutor;
    private final LinkedBlockingQueue<Runnable> mQueue = new LinkedBlockingQueue<>();

    private static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors the core size is 4 and the maximum is 9; threads above the core count end
     * after 60 idle seconds.
     */
    private static final int MAX_POOL_SIZE = 2 * CORE_POOL_SIZE + 1;
    private static final long KEEP_ALIVE_TIME = 60L;
    private static final int WORK_QUEUE_CAPACITY = 128;

    private ThreadPoolManager() {
        mScheduledExecutorService = Executors.newScheduledThreadPool(CORE_POOL_SIZE);
        // Threads beyond the core count are created only once 128 tasks wait in the bounded queue;
        // past the maximum, tasks go to mQueue.
        mThreadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.SECONDS
                , new LinkedBlockingQueue<>(WORK_QUEUE_CAPACITY), (runnable, executor) -> addRejectedTask(runnable));
        // coreThread is already assigned here because field initializers run before the
        // constructor body; it then holds one pool thread for as long as the pool lives.
        mThreadPoolExecutor.execute(coreThread);
    }

    private void addRejectedTask(Runnable runnable) {
        if (runnable != null) {
            try {
                mQueue.put(runnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static final class Holder {
        private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();

        private Holder() {}
    }

    public static ThreadPoolManager getInstance() {
        return Holder.INSTANCE;
    }

    public void addTask(Runnable runnable) {
        if (runnable != null) {
            try {
                mThreadPoolExecutor.execute(runnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void removeTask(Runnable runnable) {
        if (runnable != null) {
            try {
                mThreadPoolExecutor.remove(runnable);
                // Both queues are searched because a pending task can sit in the executor's queue
                // or in the overflow queue; a task already running is not stopped.
                mQueue.remove(runnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void schedule(Runnable runnable, long delay, TimeUnit unit) {
        mScheduledExecutorService.schedule(runnable, delay, unit);
    }

    //将被线程池拒绝的任务重新提交到线程池
    public Runnable coreThread = new Runnable() {
        // Reset before each take, so an interrupted take leaves null and the previous task is not
        // submitted a second time.
        public Runnable task = null;

        @Override
        public void run() {
            while (true) {
                try {
                    task = null;
                    task = mQueue.take();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (task != null) {
                    //加入线程池进行处理.
                    mThreadPoolExecutor.execute(task);
                }
            }
        }
    };
}
