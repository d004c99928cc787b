// Stand-in for the dalnerio ad SDK (not served): a recorded phone motion that triggered an ad
// (type 1 shake: peak accelerations; type 5 turn: angles and time).
package com.dalnerio.core.motion.model;

public class MotionSample {
    private int type;
    private float accMaxX, accMaxY, accMaxZ;
    private int turnX, turnY, turnZ;
    private long turnMilliTime;

    public void setTurnValues(int x, int y, int z, long milliTime) {
        type = 5;
        turnX = x;
        turnY = y;
        turnZ = z;
        turnMilliTime = milliTime;
    }

    public int getType() {
        return type;
    }

    public float getAccMaxX() {
        return accMaxX;
    }

    public float getAccMaxY() {
        return accMaxY;
    }

    public float getAccMaxZ() {
        return accMaxZ;
    }

    public int getTurnX() {
        return turnX;
    }

    public int getTurnY() {
        return turnY;
    }

    public int getTurnZ() {
        return turnZ;
    }

    public long getTurnMilliTime() {
        return turnMilliTime;
    }
}
