/*
 * Gives a transformer that runs network Observables on the io scheduler, delivers their results on
 * the Android main thread and registers each subscription with the model's disposable container.
 */
package com.galberex.utils.rxhelper;

import com.galberex.mvp.base.BaseModel;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxTransformer {

    /**
     * 上游在io线程中执行，下游在主线程中接收；
     * 订阅时将Disposable加入model的mDisposable中统一管理。
     * 上游为接口返回的 Observable<Object>。
     *
     * @return
     */
    public static ObservableTransformer<Object, Object> switchSchedulers(final BaseModel model) {
        // The first subscribeOn(io) decides where the upstream work runs. The later
        // subscribeOn(mainThread) only controls the thread that runs doOnSubscribe, so the
        // disposable is added to model.mDisposable on the main thread.
        return observable -> observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> model.mDisposable.add(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
