/*
 * Chooses the thread on which a bus subscriber's event method runs.
 */
package com.galberex.utils.rxbus;

public enum ThreadMode {
    CURRENT_THREAD,
    /**
     * 在主线程中运行，onEvent方法将会在主线程中运行
     */
    MAIN,
    /**
     * 在新线程中运行，onEvent方法会在新线程中运行
     */
    NEW_THREAD,
}
