package com.galberex.mvp.module.chat.bean;

/**
 * @description 消息的发送状态
 */
public enum MsgSendStatus {
    /**
     * 未知
     */
    DEFAULT,
    /**
     * 发送中
     */
    SENDING,
    /**
     * 发送失败
     */
    FAILED,
    /**
     * 送达
     */
    SENT;
}
