/*
 * Declares an empty asset table of type ui.dialog.complaint, whose data array holds no entries.
 */
package com.obmebex.ai.obteno.game.ui.dialog.complaint;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "ui.dialog.complaint";

    public AssetInfo() {
        this.data = new JadeAssetInfo[0];
    }
}
