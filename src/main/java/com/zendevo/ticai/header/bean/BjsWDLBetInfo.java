/*
 * Bet holder whose four lists start empty, while betNum, multiNum and passType stay 0, 0 and null
 * until assigned.
 */
package com.zendevo.ticai.header.bean;

import java.util.ArrayList;
import java.util.List;

public class BjsWDLBetInfo {
    public List<Integer> sa = new ArrayList<>();
    public List<Integer> sb = new ArrayList<>();
    public List<String> sa_sp = new ArrayList<>();
    public List<String> sb_sp = new ArrayList<>();
    public int betNum;
    public int multiNum;
    public String passType;
}
