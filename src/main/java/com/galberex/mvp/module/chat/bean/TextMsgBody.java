package com.galberex.mvp.module.chat.bean;

/**
 * One chat row: the message fields of IteMsgBody, plus the local uid of a message this user sent
 * and its send status (set when the reply comes).
 */
public class TextMsgBody extends IteMsgBody {
    private String uid;
    private MsgSendStatus sentStatus;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public MsgSendStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(MsgSendStatus sentStatus) {
        this.sentStatus = sentStatus;
    }
}
