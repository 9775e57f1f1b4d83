/*
 * Supplies the quiz test screen's type key, used as its game name, and one shared regular font
 * entry.
 */
package com.obmebex.ai.obteno.game.ui.test.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "ui.test.quiz";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("font", "FONT", "shared/font/source_sans_pro_regular.ttf", "", "")
        };
    }
}
