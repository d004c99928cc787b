/*
 * Group of Match entries labelled by date and week, with expand, check and stop-sale flags and a
 * hidden-match count.
 */
package com.zendevo.ticai.header.bean;

import com.zendevo.architecture.entity.CompetitiveMixResultEntity;

import java.util.List;

public class CompetitiveMixGroupEntity {
    public String date;
    public String week;
    /**
     * Has no initializer, so it stays null until assigned.
     */
    public List<CompetitiveMixResultEntity.Match> children;
    public boolean isExpand;
    public boolean isChecked;
    public boolean isShowStopSale;
    public int hideMatchCount;
}
