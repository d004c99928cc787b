/*
 * Name and id are fixed at construction and only the selected flag changes. It starts false, so a
 * new league is unselected until the filter marks it.
 */
package com.zendevo.commain.entity;

/**
 * One league in the draw-results filter: its name, its id and whether its matches are shown.
 */
public class DialogBean {

    private final String title;
    private final String leagueID;
    private boolean selected;

    public DialogBean(String title, String leagueID) {
        this.title = title;
        this.leagueID = leagueID;
    }

    public String getTitle() {
        return title;
    }

    public String getLeagueID() {
        return leagueID;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
