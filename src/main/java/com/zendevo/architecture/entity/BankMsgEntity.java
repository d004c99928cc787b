/*
 * Bank card fields exposed through getters only; the class has no setters and no constructor that
 * sets them.
 */
package com.zendevo.architecture.entity;

/**
 * 绑定的银行卡（mc.user.userinfo.getAccountInfoList）
 */
public class BankMsgEntity {
    private String accountBank;
    private String accountNo;
    private String mobile;

    public String getAccountBank() {
        return accountBank;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getMobile() {
        return mobile;
    }
}
