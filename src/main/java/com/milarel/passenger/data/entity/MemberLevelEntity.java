/*
 * Holds a level and points as ints and a valid time as a long, each with a plain getter and
 * setter.
 */
package com.milarel.passenger.data.entity;

public class MemberLevelEntity {

    private int level;
    private int point;
    /**
     * A long, so it holds values beyond the int range of the other two fields.
     */
    private long validTime;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getValidTime() {
        return validTime;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
