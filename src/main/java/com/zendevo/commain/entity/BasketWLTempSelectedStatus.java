/*
 * Holds two independent flags, one per side, copied from the match when the holder is made. Both
 * can be true or both false at once, since nothing here links them.
 */
package com.zendevo.commain.entity;

/**
 * The 胜负 (客胜 / 主胜) picks of a basketball match while the "more plays" dialog is open. The
 * dialog works on this copy and writes it back to the match only on confirm.
 */
public class BasketWLTempSelectedStatus {
    private boolean awayWinSelected;
    private boolean homeWinSelected;

    /**
     * Takes the match's current picks, away first and then home.
     */
    public BasketWLTempSelectedStatus(boolean awayWinSelected, boolean homeWinSelected) {
        this.awayWinSelected = awayWinSelected;
        this.homeWinSelected = homeWinSelected;
    }

    public boolean isAwayWinSelected() {
        return awayWinSelected;
    }

    public void setAwayWinSelected(boolean awayWinSelected) {
        this.awayWinSelected = awayWinSelected;
    }

    public boolean isHomeWinSelected() {
        return homeWinSelected;
    }

    public void setHomeWinSelected(boolean homeWinSelected) {
        this.homeWinSelected = homeWinSelected;
    }
}
