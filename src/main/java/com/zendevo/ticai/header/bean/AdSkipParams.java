/*
 * Public-field holder pairing a backStr string with one AdInfo entry.
 */
package com.zendevo.ticai.header.bean;

import com.zendevo.architecture.entity.CompetitiveMixAdEntity;

/**
 * @description 广告跳转的Javascript数据
 */

public class AdSkipParams {
    public String backStr;
    public CompetitiveMixAdEntity.AdInfo param;
}
