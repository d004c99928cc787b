package com.zendevo.ticai.header.bean;

import java.util.List;

/**
 * Response wrapper: code plus a list of entries, each with MinMoney and MaxMoney.
 */
public class BonusNoGutsBean {
    public static class BonusItemInfo {

        public int hitnum;
        public int notenum;
        public float MinMoney;
        public float MaxMoney;
    }

    public int code;
    public List<BonusItemInfo> info;
}
