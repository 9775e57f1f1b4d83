/*
 * Declares the r.dialogue1 asset type key, read by RDialogue1Game, with an empty asset table.
 */
package com.obmebex.ai.obteno.game.r.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "r.dialogue1";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
        };
    }

}
