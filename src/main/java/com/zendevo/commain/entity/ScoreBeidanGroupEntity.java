/*
 * Plain holder filled through setters, with nothing set at construction. Until the list code sets
 * them, the strings and the match list are null and expand is false.
 */
package com.zendevo.commain.entity;

import com.zendevo.architecture.entity.ScoreMatchEntity;

import java.util.List;

/**
 * One day of the 北单 score list: the issue number, the day's first kick-off (seconds), the
 * weekday, its matches and whether the group is open.
 */
public class ScoreBeidanGroupEntity {

    private String mLotteryNo;
    private String mTime;
    private String mWeek;
    private List<ScoreMatchEntity> children;
    private boolean expand;

    public String getMLotteryNo() { return mLotteryNo; }
    public void setMLotteryNo(String lotteryNo) { mLotteryNo = lotteryNo; }
    public String getMTime() { return mTime; }
    public void setMTime(String time) { mTime = time; }
    public String getMWeek() { return mWeek; }
    public void setMWeek(String week) { mWeek = week; }
    public List<ScoreMatchEntity> getChildren() { return children; }
    /**
     * The list is stored as given, so any later change the caller makes to it shows through here.
     */
    public void setChildren(List<ScoreMatchEntity> children) { this.children = children; }
    public boolean isExpand() { return expand; }
    public void setExpand(boolean expand) { this.expand = expand; }
}
