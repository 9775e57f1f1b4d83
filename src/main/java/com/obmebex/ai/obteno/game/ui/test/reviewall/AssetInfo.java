/*
 * Registers the single font asset this test screen needs, and TYPE serves as the game's name.
 */
package com.obmebex.ai.obteno.game.ui.test.reviewall;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "ui.test.reviewall";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("font",     "FONT", "shared/font/source_sans_pro_regular.ttf", "", ""),
        };
    }
}
