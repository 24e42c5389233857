/*
 * A ViewModel base that collects Rx disposables and disposes all of them when the ViewModel is
 * cleared. Its manager is created on the first add or remove call, under a lock.
 */
package com.jalsalor.gzh.base

import androidx.lifecycle.ViewModel
import com.jalsalor.gzh.manager.DisposableManager
import com.jalsalor.gzh.manager.IDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

open class BaseViewModel : ViewModel(), IDisposable {

    companion object {
        /**
         * These subjects live in the companion object, so all BaseViewModel instances share them;
         * PublishSubject only delivers to subscribers present when a value is emitted.
         */
        val snackBarRes: PublishSubject<Any> = PublishSubject.create()
        val callNum: PublishSubject<String> = PublishSubject.create()
        val messageNum: PublishSubject<String> = PublishSubject.create()
    }

    private var mDisposableManager: DisposableManager? = null
    private val DISPOSABLE_LOCK: Any = Any()

    /**
     * The null check runs again inside the lock, so two threads that race past the first check
     * still create only one manager.
     */
    private fun initDisposableManager() {
        if (mDisposableManager == null) {
            synchronized(DISPOSABLE_LOCK) {
                if (mDisposableManager == null) {
                    mDisposableManager = DisposableManager()
                }
            }
        }
    }

    override fun addDisposable(disposable: Disposable): Boolean? {
        initDisposableManager()
        return mDisposableManager?.addDisposable(disposable)
    }

    override fun removeDisposable(disposable: Disposable): Boolean? {
        initDisposableManager()
        return mDisposableManager?.removeDisposable(disposable)
    }

    override fun onCleared() {
        super.onCleared()

        // The manager exists only if addDisposable or removeDisposable was ever called; otherwise
        // there is nothing to dispose.
        if (mDisposableManager != null) {
            if (mDisposableManager != null)
                mDisposableManager!!.dispose()
        }
    }

}
