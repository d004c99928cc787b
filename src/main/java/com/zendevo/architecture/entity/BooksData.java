/*
 * Holds a result made of code, code_str, url and a list of Book entries. Each Book pairs a name
 * and key with a count and a selection flag, reached only through its accessors. info starts as an
 * empty list, so reading it meets null only if something assigns null.
 */
package com.zendevo.architecture.entity;

import java.util.ArrayList;

/**
 * 赔率公司分组（mc.data.odds.GetMyBooks）
 */
public class BooksData {

    public int code;
    public String code_str;
    public String url;
    public ArrayList<Book> info = new ArrayList<>();

    public static class Book {
        private String name;
        private String key;
        private int count;
        private boolean isSelected;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getCount() {
            return count;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
