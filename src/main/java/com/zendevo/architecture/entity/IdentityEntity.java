/*
 * Two private strings with getters only; the class has no setters, so outside code can read them
 * but cannot assign them directly.
 */
package com.zendevo.architecture.entity;

/**
 * 实名信息（user/account/identity）
 */
public class IdentityEntity {
    private String realName;
    private String idCard;

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }
}
