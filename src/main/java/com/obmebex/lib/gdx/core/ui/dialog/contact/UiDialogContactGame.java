/*
 * Keeps one lazily built contact dialog behind a weak reference and supplies its package, game
 * name, asset and world. The world reads the first argument as its mode, and only
 * CONTACT_MODE_HOME changes what it shows.
 */
package com.obmebex.lib.gdx.core.ui.dialog.contact;

import com.obmebex.lib.gdx.core.dialog.DialogGame;

import java.lang.ref.WeakReference;

/**
 * 联系方式 dialog。
 */
public class UiDialogContactGame extends DialogGame<UiDialogContactWorld, UiDialogContactAsset> {

    private static WeakReference<UiDialogContactGame> instance;

    /** 首页，展示联系方式 **/
    public static final String CONTACT_MODE_HOME = "home";

    public static final String CONTACT_MODE_PAYMENT = "payment";

    public static final String CONTACT_MODE_SHULIAN = "shulian";

    /** 获取对话框实例。 */
    public static UiDialogContactGame getInstance() {
        // A missing or collected instance is replaced by a new dialog; while a caller still holds
        // the old one, that same object is returned.
        UiDialogContactGame dialog = instance == null ? null : instance.get();
        if (dialog == null) {
            dialog = new UiDialogContactGame();
            instance = new WeakReference<UiDialogContactGame>(dialog);
        }
        return dialog;
    }

    // [region] 必须复写的函数

    @Override
    public String getPackageName() {
        return "core";
    }


    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    @Override
    public UiDialogContactAsset loadAsset() {
        return new UiDialogContactAsset(this);
    }

    @Override
    public UiDialogContactWorld createWorld() {
        return new UiDialogContactWorld(asset);
    }

    // [end] 必须复写的函数
}
