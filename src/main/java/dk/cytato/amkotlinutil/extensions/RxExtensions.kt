package dk.cytato.amkotlinutil.extensions

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Disposes the container unless it is already disposed.
 */
fun CompositeDisposable.disposeSafe() {
    if (!isDisposed) {
        dispose()
    }
}

/**
 * Delivers the result on the Android main thread.
 */
fun <T : Any> Single<T>.doOnAndroidMain(): Single<T> = observeOn(AndroidSchedulers.mainThread())

/**
 * Delivers the items on the Android main thread.
 */
fun <T : Any> Observable<T>.doOnAndroidMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/**
 * Runs the upstream work on the io scheduler.
 */
fun <T : Any> Single<T>.subscribeOnIo(): Single<T> = subscribeOn(Schedulers.io())
