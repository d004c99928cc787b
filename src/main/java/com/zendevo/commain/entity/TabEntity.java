/*
 * Supplies one title to the tab layout through CustomTabEntity. Both icon getters return 0, the
 * resource id that refers to no resource.
 */
package com.zendevo.commain.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * @Describe 文字标签页（无图标）
 */
public class TabEntity implements CustomTabEntity {

    public String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
