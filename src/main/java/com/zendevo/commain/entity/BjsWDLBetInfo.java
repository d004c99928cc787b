/*
 * Holds two integer lists sa and sb alongside their string lists sa_sp and sb_sp, plus bet count,
 * multiplier and pass type; lists start empty.
 */
package com.zendevo.commain.entity;

import java.util.ArrayList;
import java.util.List;

/**
 *北京单场 胜平负 选号数据类
 */
public class BjsWDLBetInfo {

    public List<Integer> sa = new ArrayList<>();
    public List<Integer> sb = new ArrayList<>();
    public List<String> sa_sp = new ArrayList<>();
    public List<String> sb_sp = new ArrayList<>();
    public int betNum;  //注数
    public int multiNum;  //倍数
    public String passType;  //串 单关

}
