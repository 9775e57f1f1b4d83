/*
 * Supplies the type key used as the game name, with an empty asset entry array.
 */
package com.obmebex.ai.obteno.game.ui.test.oss;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "ui.test.oss";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
        };
    }
}
