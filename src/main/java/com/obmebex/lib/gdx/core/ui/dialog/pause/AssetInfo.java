/*
 * Declares the pause dialog's asset type name and registers its one touch-down sound asset.
 */
package com.obmebex.lib.gdx.core.ui.dialog.pause;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo{
    public static String TYPE = "ui.dialog.pause";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("touch_down_1", "SOUND", "touch_down_1.mp3"),
        };
    }
}
