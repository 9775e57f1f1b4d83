package com.obmebex.lib.gdx.core.ui.dialog.complaint;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset type of the complaint dialog. TYPE is the name the dialog game reports and the folder its
 * assets are read from.
 */
public class AssetInfoApp extends JadeAssetInfo {

    /** 类型 */
    public static String TYPE = "ui.dialog.complaint";
}
