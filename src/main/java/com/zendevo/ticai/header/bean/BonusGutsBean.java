package com.zendevo.ticai.header.bean;

import java.util.List;

/**
 * Response wrapper: code plus a list of entries, each with MinMoney and MaxMoney.
 */
public class BonusGutsBean {
    public static class BonusItemInfo {
        public int winningnum;
        public int dannum;
        public int tuonum;
        public float MinMoney;
        public float MaxMoney;
    }


    public int code;
    public List<BonusItemInfo> info;
}
