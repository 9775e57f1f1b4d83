/*
 * Supplies the type key used as the game name and one font entry pointing at the shared regular
 * sans font file.
 */
package com.obmebex.ai.obteno.game.ui.test.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "ui.test.pronunciation";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("font", "FONT", "shared/font/source_sans_pro_regular.ttf", "", "")
        };
    }
}
