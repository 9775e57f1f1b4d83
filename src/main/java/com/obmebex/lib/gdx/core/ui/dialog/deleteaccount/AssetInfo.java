package com.obmebex.lib.gdx.core.ui.dialog.deleteaccount;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset type of the dialog deleteaccount game. TYPE is the name the game reports and the folder its assets are
 * read from.
 */
public class AssetInfo extends JadeAssetInfo {

    /** 类型 */
    public static String TYPE = "ui.dialog.deleteaccount";
}
