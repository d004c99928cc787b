/*
 * A named area with its ChannelEntity list; the selection flag is private, so it changes only
 * through setSelect.
 */
package com.zendevo.architecture.entity;

import java.util.List;

/**
 * 可选频道的一个区域，list 为该区域的频道
 */
public class ColumBodyEntity {
    public String aname;
    public List<ChannelEntity> list;
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
