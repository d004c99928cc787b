/*
 * Groups five nested holders, one per play type, each carrying a pass string and a single string.
 * Every level is Serializable, so the whole tree can be serialized together.
 */
package com.zendevo.architecture.entity;

import java.io.Serializable;

public class PassTypeListEntity implements Serializable {

    /**
     * Each field has the same name as its nested type; where an unqualified name is followed by a
     * dot, Java reads it as the field.
     */
    public SportteryHalfFull SportteryHalfFull;
    public SportteryNWDL SportteryNWDL;
    public SportteryScore SportteryScore;
    public SportteryTotalGoals SportteryTotalGoals;
    public SportteryWDL SportteryWDL;

    public static class SportteryHalfFull implements Serializable {
        public String pass;
        public String single;
    }

    public static class SportteryNWDL implements Serializable {
        public String pass;
        public String single;
    }

    public static class SportteryScore implements Serializable {
        public String pass;
        public String single;
    }

    public static class SportteryTotalGoals implements Serializable {
        public String pass;
        public String single;
    }

    public static class SportteryWDL implements Serializable {
        public String pass;
        public String single;
    }
}
