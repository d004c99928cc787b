/*
 * Groups BjsGoalsResultEntity.Match children under a date and week header, with expand, check,
 * hidden-count and stop-sale state; children starts empty.
 */
package com.zendevo.commain.entity;

import com.zendevo.architecture.entity.BjsGoalsResultEntity;

import java.util.ArrayList;
import java.util.List;

public class BjsGoalsGroupEntity {

    public boolean isExpand;
    public boolean isChecked;
    public String date;
    public String week;
    public int    hideMatchCount;
    public boolean isShowStopSale;
    public List<BjsGoalsResultEntity.Match> children = new ArrayList<>();
}
