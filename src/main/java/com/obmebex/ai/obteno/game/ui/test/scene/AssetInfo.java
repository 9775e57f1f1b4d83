/*
 * Registers the single font asset used by the scene test menu, and TYPE supplies the game name.
 */
package com.obmebex.ai.obteno.game.ui.test.scene;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "ui.test.scene";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("font",     "FONT", "shared/font/source_sans_pro_regular.ttf", "", ""),
        };
    }
}
