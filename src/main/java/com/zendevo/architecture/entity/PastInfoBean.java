/*
 * Mutable holder whose values are all kept as unvalidated strings; it is not Serializable.
 */
package com.zendevo.architecture.entity;

public class PastInfoBean {
    public String lotteryNo;
    public String lotteryNoCn;
    public String total;
    public String end;
    public String win;
    public String draw;
    public String lost;
    public String cold;
}
