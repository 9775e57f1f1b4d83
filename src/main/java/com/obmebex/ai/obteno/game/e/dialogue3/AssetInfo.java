/*
 * Declares the asset type key e.dialogue3, returned by EDialogue3Game, with an empty asset list.
 */
package com.obmebex.ai.obteno.game.e.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "e.dialogue3";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
        };

    }
}
