/*
 * Holds the asset type key "p.dialogue1", which the game class returns, and an empty asset list.
 */
package com.obmebex.ai.obteno.game.p.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "p.dialogue1";

    public AssetInfo() {
        data = new JadeAssetInfo[]{

        };
    }
}
