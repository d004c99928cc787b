/*
 * Group of Match entries labelled by date and week; its flags start false and hideMatchCount
 * starts at 0.
 */
package com.zendevo.ticai.header.bean;

import com.zendevo.architecture.entity.BjsGoalsResultEntity;

import java.util.ArrayList;
import java.util.List;

public class BjsGoalsGroupEntity {
    public String date;
    public String week;
    /**
     * Starts empty, so it can be filled without a null check.
     */
    public List<BjsGoalsResultEntity.Match> children = new ArrayList<>();
    public boolean isExpand;
    public boolean isChecked;
    public int hideMatchCount;
    public boolean isShowStopSale;

}
