package com.zendevo.architecture.entity;

public class OddsEntity {
    public OddsEntity(String oddsName, String odds) {
        this.oddsName = oddsName;
        this.odds = odds;
    }

    public String oddsName;
    public String odds;
    /**
     * Starts false, since the constructor sets only the name and odds.
     */
    public boolean oddSelect;

}
