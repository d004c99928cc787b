/*
 * Groups BjsWDLResultEntity.Match items under one week and date header, with flags for checked,
 * expanded and stop-sale display and a hidden-match count. The children list starts empty.
 */
package com.zendevo.architecture.entity;

import java.util.ArrayList;
import java.util.List;

public class BjsWDLGroupEntity {
    public String week; //星期
    public String date; //日期
    public boolean isChecked; //是否选中全部
    public boolean isExpand;//是否展开
    public List<BjsWDLResultEntity.Match> children=new ArrayList<>();
    public boolean isShowStopSale;        //是否展示全部停售,和隐藏
    public int hideMatchCount; //隐藏比赛数量

}
