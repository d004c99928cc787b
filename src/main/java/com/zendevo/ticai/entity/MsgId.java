/*
 * Plain holder for one row of zendevo_user_msgids: the message id, the token it was received under
 * and its time, all kept as strings, with no logic of its own.
 */
package com.zendevo.ticai.entity;

/**
 * A push message id kept in table zendevo_user_msgids, so a message the server sends again is
 * shown only once.
 */
public class MsgId {
    private String tokenId;
    private String time;
    private String msgId;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
