package com.zendevo.architecture.entity;

import java.io.Serializable;

public class OddsEntity implements Serializable {
    public OddsEntity(String oddsName, String odds) {
        this.oddsName = oddsName;
        this.odds = odds;
    }

    public OddsEntity(String oddsName, String odds, String oddsType) {
        this(oddsName, odds);
        this.oddsType = oddsType;
    }

    public String oddsName;
    public String odds;
    /**
     * The option code the bet calculation and saving use, e.g. score key "30" for 1:0.
     */
    public String oddsType;
    /**
     * Starts false, since the constructor sets only the name and odds.
     */
    public boolean oddSelect;

}
