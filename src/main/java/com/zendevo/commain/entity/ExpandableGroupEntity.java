/*
 * Holds a header, footer, expand flag and a list of LotteryDetail.Match children for an expandable
 * list. These are exposed both as public fields and through getters and setters. The constructor
 * stores the given list as is, and children may be null, which is what LotteryDetail's no-argument
 * constructor passes. getChildren returns the list typed as List, while setChildren still requires
 * an ArrayList.
 */
package com.zendevo.commain.entity;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroupEntity {

    public String header;

    public String footer;

    public boolean isExpand;

    public ArrayList<LotteryDetail.Match> children;



    public ExpandableGroupEntity(String header, String footer, boolean isExpand, ArrayList<LotteryDetail.Match> children) {
        this.header = header;
        this.footer = footer;
        this.isExpand = isExpand;
        this.children = children;
    }

    public List<LotteryDetail.Match> getChildren() {
        return children;
    }

    public String getFooter() {
        return footer;
    }

    public String getHeader() {
        return header;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setChildren(ArrayList<LotteryDetail.Match> children) {
        this.children = children;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
