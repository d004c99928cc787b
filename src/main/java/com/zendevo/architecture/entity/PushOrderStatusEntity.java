/*
 * Exposes code, message, URL and info through getters only, with no setters, so callers cannot
 * change them. info may be null, so check it before reading status or maxPrize.
 */
package com.zendevo.architecture.entity;

/**
 * 推单时间检查（sns/entity/checkwagertime）：status 为能否发布，maxPrize 为奖金上限
 */
public class PushOrderStatusEntity {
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

    public Info getInfo() {
        return info;
    }

    public static class Info {
        private boolean status;
        /**
         * Kept as text, so parse it before comparing it with an amount.
         */
        private String maxPrize;

        /**
         * Returns the field's default of false when the payload carries no status.
         */
        public boolean getStatus() {
            return status;
        }

        public String getMaxPrize() {
            return maxPrize;
        }
    }
}
