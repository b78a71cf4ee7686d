package com.galberex.mvp.base;

/**
 * 所有 View 契约的父接口
 */
public interface IBaseView {

    default void showLoading() {
    }

    default void hideLoading() {
    }
}
