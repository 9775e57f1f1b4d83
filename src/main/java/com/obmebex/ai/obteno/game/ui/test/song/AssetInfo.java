/*
 * Declares the asset list for the ui.test.song type: a single font entry that loads the Source
 * Sans Pro regular TrueType file.
 */
package com.obmebex.ai.obteno.game.ui.test.song;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "ui.test.song";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("font", "FONT", "shared/font/source_sans_pro_regular.ttf", "", ""),
        };
    }
}
