package com.calnotix.chatui.enity;

/**
 * One chat row. type: 1 received, 2 sent. sendState: 3 sending, 4 failed, 5 sent. ifMessage tells
 * the chat screen what an input event asks for: "1" text and/or image, "3" goods, "4" order,
 * "5" resume. Card messages keep their JSON in goodsIfo, orderInfo, resume or mingPianInfo.
 */
public class MessageInfo {

    private int type;
    private String time;
    private boolean ifShowTime;
    private String header;
    private String userId;
    private String content;
    private String imageUrl;
    private String filepath;
    private long voiceTime;
    private int sendState;
    private String ifMessage;
    private String goodsIfo;
    private String orderInfo;
    private String resume;
    private String mingPianInfo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isIfShowTime() {
        return ifShowTime;
    }

    public void setIfShowTime(boolean ifShowTime) {
        this.ifShowTime = ifShowTime;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public long getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(long voiceTime) {
        this.voiceTime = voiceTime;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public String getIfMessage() {
        return ifMessage;
    }

    public void setIfMessage(String ifMessage) {
        this.ifMessage = ifMessage;
    }

    public String getGoodsIfo() {
        return goodsIfo;
    }

    public void setGoodsIfo(String goodsIfo) {
        this.goodsIfo = goodsIfo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getMingPianInfo() {
        return mingPianInfo;
    }

    public void setMingPianInfo(String mingPianInfo) {
        this.mingPianInfo = mingPianInfo;
    }
}
