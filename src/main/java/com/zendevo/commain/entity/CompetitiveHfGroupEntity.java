/*
 * Groups CompetitiveHfResult.Match children under a date and week header, along with expand,
 * check, hidden-count and stop-sale state; children starts empty.
 */
package com.zendevo.commain.entity;

import com.zendevo.architecture.entity.CompetitiveHfResult;

import java.util.ArrayList;
import java.util.List;

public class CompetitiveHfGroupEntity {

    public boolean isExpand;
    public boolean isChecked;
    public String date;
    public String week;
    public int hideMatchCount;
    public boolean isShowStopSale;
    public List<CompetitiveHfResult.Match> children = new ArrayList<>();
}
