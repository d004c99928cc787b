/*
 * Holds a selection flag, name, count and sport name, all public.
 */
package com.zendevo.ticai.header.bean;

public class MatchFilterBean {
    public boolean isSelected;
    public String name;
    public int num;
    public String sportName;

    public MatchFilterBean() {
    }
}
