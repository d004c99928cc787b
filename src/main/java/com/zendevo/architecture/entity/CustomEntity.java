/*
 * Holds code, code_str and url around an Info. Info holds Group entries, each with a name and a
 * list of Company items. Each Company has a name, two integer ids and two flags, and every list
 * starts empty.
 */
package com.zendevo.architecture.entity;

import java.util.ArrayList;

/**
 * 自定义数据（lottery/data/customlist）：分组的指数公司 / 数据项
 */
public class CustomEntity {

    public int code;
    public String code_str;
    public String url;
    public Info info;

    public static class Info {
        public ArrayList<Group> list = new ArrayList<>();
    }

    public static class Group {
        public String groupCn;
        public ArrayList<Company> list = new ArrayList<>();
    }

    public static class Company {
        public String nameCn;
        public int typeId;
        public int pId;
        /** 已添加到常用 */
        public boolean isAdd;
        public boolean isSelected;

        /**
         * Declared explicitly, because adding the one-argument constructor removes Java's implicit
         * no-argument one.
         */
        public Company() {
        }

        public Company(String nameCn) {
            this.nameCn = nameCn;
        }
    }
}
