/*
 * Entity callback: onSelect must be implemented, while the focus-gained and focus-lost hooks
 * default to doing nothing.
 */
package com.obmebex.gdx.tv.manager;

public interface FocusCallback {

    /**
     * 选中该实体
     */
    void onSelect();

    /**
     * 获得焦点
     */
    default void onFocusGained() {
    }

    /**
     * 失去焦点
     */
    default void onFocusLost() {
    }

}
