package com.galberex.mvp.module.chat.bean;

/**
 * Reordering these constants changes each one's ordinal() value.
 */
public enum MsgType {
    /**
     * 文本消息
     */
   TEXT,
    /**
     * 语音消息
     */
    AUDIO,
    /**
     * 视频消息
     */
    VIDEO,
    /**
     * 图片消息
     */
    IMAGE,
    /**
     * 文件消息
     */
    FILE,
    /**
     * 位置
     */
    LOCATION,
    /**
     * 提示
     */
    HEAD;
}
