package com.galberex.mvp.base;

import android.content.Context;

/**
 * Presenter 基类：持有 View 与 Model
 */
public class BasePresenter<V extends IBaseView, M extends BaseModel> implements IBasePresenter {

    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected V mView;
    protected M mModel;

    public BasePresenter(Context context, V view, M model) {
        this.mContext = context;
        this.mView = view;
        this.mModel = model;
    }

    /**
     * 页面销毁时取消该 Model 上所有未完成的请求
     */
    public void detach() {
        if (mModel != null) {
            mModel.mDisposable.clear();
        }
    }
}
