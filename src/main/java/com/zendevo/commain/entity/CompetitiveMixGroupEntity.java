/*
 * Groups CompetitiveMixResultEntity.Match children under one date and week header, with expand,
 * check, hidden-count and stop-sale state; children starts as an empty list.
 */
package com.zendevo.commain.entity;

import com.zendevo.architecture.entity.CompetitiveMixResultEntity;

import java.util.ArrayList;
import java.util.List;

public class CompetitiveMixGroupEntity {
    public boolean isExpand;
    public boolean isChecked;
    public String date;
    public String week;
    public int    hideMatchCount;
    public boolean isShowStopSale;
    public List<CompetitiveMixResultEntity.Match> children = new ArrayList<>();
}
