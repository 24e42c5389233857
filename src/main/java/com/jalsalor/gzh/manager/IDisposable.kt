/*
 * Declares adding and removing an RxJava Disposable, each reporting a nullable Boolean result.
 */
package com.jalsalor.gzh.manager

import io.reactivex.disposables.Disposable

interface IDisposable {
    fun addDisposable(disposable: Disposable): Boolean?
    fun removeDisposable(disposable: Disposable): Boolean?
}
