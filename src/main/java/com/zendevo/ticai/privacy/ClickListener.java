/*
 * Callback contract for confirm, cancel, terms and user-agreement clicks.
 */
package com.zendevo.ticai.privacy;

public interface ClickListener {
    void sureClick();

    void cancleClick();

    void termsClick();

    void userClick();
}
