/*
 * Same shape as the AdInfo holder, but carries an AdText entry alongside backStr.
 */
package com.zendevo.ticai.header.bean;

import com.zendevo.architecture.entity.CompetitiveMixAdEntity;

/**
 * @description 赛事广告跳转的Javascript数据
 */
public class AdSkipParamsText {
    public String backStr;
    public CompetitiveMixAdEntity.AdText param;
}
