/*
 * Declares the asset type key e.dialogue4, returned by EDialogue4Game, with an empty asset list.
 */
package com.obmebex.ai.obteno.game.e.dialogue4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "e.dialogue4";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
        };

    }
}
