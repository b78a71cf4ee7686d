package com.galberex.widget.RaiseNumber;

/**
 * Fluent setup for a rising number view. The setters return the view, so calls chain before
 * start().
 */
public interface IRaiseNumber {
    /**
     * 设置滚动动画持续时间
     * @param duration 持续时间（毫秒）
     */
    RiseNumberTextView setDuration(long duration);
    RiseNumberTextView withNumber(float number);
    RiseNumberTextView withNumber(int number);
    /**
     * @param number 显示的数字
     * @param isInt 显示的是否是整数（true）
     */
    RiseNumberTextView withNumber(float number, boolean isInt);
    void start();

    /**
     * 结束监听器
     */
    void setOnEnd(RiseNumberTextView.EndListener listener);
}
