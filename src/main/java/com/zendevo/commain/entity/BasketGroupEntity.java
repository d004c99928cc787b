/*
 * Groups BasketResultEntity.Match children under one date and week header, with expand, check,
 * hidden-count and stop-sale flags; children starts empty.
 */
package com.zendevo.commain.entity;

import com.zendevo.architecture.entity.BasketResultEntity;

import java.util.ArrayList;
import java.util.List;

public class BasketGroupEntity {

    public boolean isExpand;
    public boolean isChecked;
    public String date;
    public String week;
    public int    hideMatchCount;
    public boolean isShowStopSale;
    public List<BasketResultEntity.Match> children = new ArrayList<>();
}
