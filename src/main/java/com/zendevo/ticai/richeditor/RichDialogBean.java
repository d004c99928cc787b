/*
 * Plain mutable holder with no logic or checks. content starts null, selected false and tag 0
 * until set, and nothing here clears the other rows, so several may be marked selected.
 */
package com.zendevo.ticai.richeditor;

/**
 * One choice of the editor's comment setting: its text, whether it is picked, and the
 * comment_status the server takes for it.
 */
public class RichDialogBean {
    private String content;
    private boolean selected;
    private int tag;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
