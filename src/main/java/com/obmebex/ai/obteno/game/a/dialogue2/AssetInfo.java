/*
 * Holds the type key "a.dialogue2", which ADialogue2Game.getAssetType returns, and an empty asset
 * list.
 */
package com.obmebex.ai.obteno.game.a.dialogue2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "a.dialogue2";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
        };
    }
}
