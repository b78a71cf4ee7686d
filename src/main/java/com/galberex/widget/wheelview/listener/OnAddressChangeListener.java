/*
 * Receives the province, city and region names when the chosen address changes.
 */
package com.galberex.widget.wheelview.listener;

/**
 * Address 切换监听
 */
public interface OnAddressChangeListener {

    void onAddressChange(String provinceName, String cityName, String regionName);
}
