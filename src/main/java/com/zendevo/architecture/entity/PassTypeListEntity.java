package com.zendevo.architecture.entity;

public class PassTypeListEntity {

    /**
     * Each field shares its type's name, so inside this class the bare name means the field. Refer
     * to the type as PassTypeListEntity.SportteryWDL and so on.
     */
    public SportteryHalfFull SportteryHalfFull;
    public SportteryNWDL SportteryNWDL;
    public SportteryScore SportteryScore;
    public SportteryTotalGoals SportteryTotalGoals;
    public SportteryWDL SportteryWDL;

    /**
     * All five nested types have the same shape: a pass string and a single string.
     */
    public static class SportteryHalfFull {
        public String pass;
        public String single;
    }

    public static class SportteryNWDL {
        public String pass;
        public String single;
    }

    public static class SportteryScore {
        public String pass;
        public String single;
    }

    public static class SportteryTotalGoals {
        public String pass;
        public String single;
    }

    public static class SportteryWDL {
        public String pass;
        public String single;
    }
}
