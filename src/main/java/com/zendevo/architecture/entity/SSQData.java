/*
 * Holds the number-game schedule response behind getters only. info carries one list of periods
 * per game kind: ssq, kl8 and superLotto. Each period gives its number, description, pool prize
 * and sale status, all as strings.
 */
package com.zendevo.architecture.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字彩期程（mc.data.schedule.getSchedule）：按彩种给出当前期
 */
public class SSQData {
    private int code;
    private String code_str;
    private String url;
    private Info info;

    public int getCode() {
        return code;
    }

    public String getCode_str() {
        return code_str;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns null when the response carried no info.
     */
    public Info getInfo() {
        return info;
    }

    public static class Info {
        /**
         * Each of the three lists starts empty, so a getter returns an empty list until data is
         * filled in.
         */
        private List<Item> ssq = new ArrayList<>();
        private List<Item> kl8 = new ArrayList<>();
        private List<Item> superLotto = new ArrayList<>();

        public List<Item> getSsq() {
            return ssq;
        }

        public List<Item> getKl8() {
            return kl8;
        }

        public List<Item> getSuperLotto() {
            return superLotto;
        }
    }

    /** 一期：期号与说明，奖池与销售状态（1 在售） */
    public static class Item {
        private String lotteryNo;
        private String desc;
        private String poolPrize;
        /**
         * Kept as a string, so compare it as text, for example equals("1"), not as a number.
         */
        private String status;

        public String getLotteryNo() {
            return lotteryNo;
        }

        public String getDesc() {
            return desc;
        }

        public String getPoolPrize() {
            return poolPrize;
        }

        public String getStatus() {
            return status;
        }
    }
}
