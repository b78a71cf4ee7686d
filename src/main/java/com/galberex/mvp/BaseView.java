package com.galberex.mvp;

/**
 * 视图标记接口（CVFBRechargeDetail、CVSoldUsdsDetail 的外层契约继承它）
 */
public interface BaseView {
}
