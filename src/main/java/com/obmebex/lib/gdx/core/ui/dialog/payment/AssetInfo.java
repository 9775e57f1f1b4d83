package com.obmebex.lib.gdx.core.ui.dialog.payment;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset type of the payment dialog. TYPE is the name the dialog game reports and the folder its
 * assets are read from; the images it shows are listed by UiDialogPaymentAsset.
 */
public class AssetInfo extends JadeAssetInfo {

    /** 类型 */
    public static String TYPE = "ui.dialog.payment";
}
