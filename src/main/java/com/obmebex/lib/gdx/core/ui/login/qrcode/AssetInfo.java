package com.obmebex.lib.gdx.core.ui.login.qrcode;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset type of the QR code login page. TYPE is the name the game reports and the folder its assets are read
 * from.
 */
public class AssetInfo extends JadeAssetInfo {

    /** 类型 */
    public static String TYPE = "ui.login.qrcode";
}
