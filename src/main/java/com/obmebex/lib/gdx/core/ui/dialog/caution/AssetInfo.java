package com.obmebex.lib.gdx.core.ui.dialog.caution;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset type of the dialog caution game. TYPE is the name the game reports and the folder its assets are
 * read from.
 */
public class AssetInfo extends JadeAssetInfo {

    /** 类型 */
    public static String TYPE = "ui.dialog.caution";
}
