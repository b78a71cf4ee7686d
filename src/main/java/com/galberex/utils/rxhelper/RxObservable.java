/*
 * Adapts an RxJava Observer to the MVP callback interface: each item goes to onSuccess and each
 * error goes to onFail as a message string.
 */
package com.galberex.utils.rxhelper;

import com.galberex.mvp.base.IDevMvpCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RxObservable<T> implements Observer<T>, IDevMvpCallBack<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        // Each emitted item calls onSuccess once, so a stream that emits more than one item
        // produces more than one callback.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // RxException.handleException turns the Throwable into an exception whose message is
        // passed to onFail.
        onFail(RxException.handleException(e).getMessage());
    }

    @Override
    public void onComplete() {

    }

}
