/*
 * Registers the one font asset this dialogue test screen loads, under the type string its game
 * reports as name.
 */
package com.obmebex.ai.obteno.game.ui.test.dialogue;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "ui.test.dialogue";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("font", "FONT", "shared/font/source_sans_pro_regular.ttf", "", ""),
            };
    }
}
