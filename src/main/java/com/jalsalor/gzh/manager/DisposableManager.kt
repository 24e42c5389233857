/*
 * Collects RxJava subscriptions in one CompositeDisposable so they can be released together; add
 * and remove create the container on first use, and dispose releases all of them.
 */
package com.jalsalor.gzh.manager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 管理事件队列
 */
class DisposableManager : IDisposable{
    /**
     * Volatile makes the instance created inside the lock visible to threads doing the unlocked
     * first null check.
     */
    @Volatile
    private var disposables: CompositeDisposable? = null

    /**
     * 延迟初始化，保证线程安全
     */
    private fun initCompositeDisposable(): CompositeDisposable? {
        if (disposables == null) {
            synchronized(this) {
                if (disposables == null) {
                    disposables = CompositeDisposable()
                }
            }
        }
        return disposables
    }

    /**
     * 添加
     */
    override fun addDisposable(disposable: Disposable): Boolean? {
        return initCompositeDisposable()?.add(disposable)
    }

    /**
     * 移除
     */
    override fun removeDisposable(disposable: Disposable): Boolean? {
        return initCompositeDisposable()?.remove(disposable)
    }

    /**
     * 释放
     */
    fun dispose() {
        // If nothing was ever added the container is null and this does nothing; after dispose,
        // RxJava disposes later additions immediately and add returns false.
        synchronized(this) {
            if (null != disposables) {
                disposables?.dispose()
            }
        }
    }
}
