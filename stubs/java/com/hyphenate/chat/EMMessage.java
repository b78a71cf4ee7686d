// Stand-in for the Hyphenate chat SDK (not served here): one chat message. Its getters are what
// the app reads when it turns a message into JSON.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {
    /**
     * The app signs no account in, so messages made here go out under the unnamed local user.
     */
    static final String LOCAL_USER = "";

    public enum Type {
        TXT,
        IMAGE
    }

    private final String msgId = UUID.randomUUID().toString();
    private final long msgTime = System.currentTimeMillis();
    private final Type type;
    final String from;
    final String to;
    private final EMMessageBody body;
    private final Map<String, Object> ext = new HashMap<>();
    EMCallBack statusCallback;

    private EMMessage(Type type, String to, EMMessageBody body) {
        this.type = type;
        this.from = LOCAL_USER;
        this.to = to;
        this.body = body;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(Type.TXT, username, new EMTextMessageBody(content));
    }

    /** The picture at filePath, which the in-memory service sends as it is. */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String username) {
        return new EMMessage(Type.IMAGE, username, new EMImageMessageBody(filePath));
    }

    public void setAttribute(String attribute, org.json.JSONObject value) {
        ext.put(attribute, value);
    }

    /** The attributes set on this message. */
    public Map<String, Object> ext() {
        return ext;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        statusCallback = callback;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Type getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }

    public EMMessageBody getBody() {
        return body;
    }
}
