/*
 * Serializable holder with one nested object per play type (SportteryHWL, SportteryBS,
 * SportteryWL, SportteryWS), each carrying a pass string and a single string.
 * BasketResultEntity.Match stores one of these as PassTypeList. No logic lives here; all fields
 * are public and left null until set.
 */
package com.zendevo.architecture.entity;

import java.io.Serializable;

public class BasketPassTypeList implements Serializable {
    public SportteryHWL SportteryHWL;
    public SportteryBS SportteryBS;
    public SportteryWL SportteryWL;
    public SportteryWS SportteryWS;

    public static class SportteryHWL implements Serializable {
        public String pass;
        public String single;
    }

    public static class SportteryBS implements Serializable {
        public String pass;
        public String single;
    }

    public static class SportteryWL implements Serializable {
        public String pass;
        public String single;
    }

    public static class SportteryWS implements Serializable {
        public String pass;
        public String single;
    }
}
