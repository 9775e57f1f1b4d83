/*
 * Declares the r.dialogue2 asset type key, read by RDialogue2Game, with an empty asset table.
 */
package com.obmebex.ai.obteno.game.r.dialogue2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "r.dialogue2";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
        };
    }

}
