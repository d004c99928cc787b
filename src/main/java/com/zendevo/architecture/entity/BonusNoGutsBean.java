/*
 * Holds a response with code, code_str, url and a list of rows, each pairing hitnum and notenum
 * counts with a MinMoney to MaxMoney float range.
 */
package com.zendevo.architecture.entity;

import java.util.List;

public class BonusNoGutsBean {

    public int code;
    public String code_str;
    public String url;
    public List<BonusItemInfo> info;

    public static class BonusItemInfo {

        public int hitnum;
        public int notenum;
        public float MinMoney;
        public float MaxMoney;

    }
}
