/*
 * Fluent holder for a confirm message's image name, text and primary button; primary defaults to
 * CONFIRM (0), CANCEL is 1, and each with-setter returns this so calls can be chained.
 */
package com.obmebex.lib.gdx.core.ui.dialog.confirm.data;

import marker.ActionInfoMarker;

public class ConfirmMessageInfo implements ActionInfoMarker {

    public static final int CONFIRM = 0;
    public static final int CANCEL = 1;

    public String image;

    public String text;

    public int primary;


    public ConfirmMessageInfo() {
        primary = CONFIRM;
    }

    public ConfirmMessageInfo withImage(String image) {
        this.image = image;
        return this;
    }

    public ConfirmMessageInfo withPrimary(int primary) {
        this.primary = primary;
        return this;
    }

    public ConfirmMessageInfo withText(String text) {
        this.text = text;
        return this;
    }
}
