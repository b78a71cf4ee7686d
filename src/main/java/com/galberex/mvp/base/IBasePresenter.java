package com.galberex.mvp.base;

/**
 * 所有 Presenter 契约的父接口
 */
public interface IBasePresenter {
}
