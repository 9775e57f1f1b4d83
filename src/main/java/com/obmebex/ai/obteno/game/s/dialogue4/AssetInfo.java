/*
 * Holds this scene's asset type key, read by SDialogue4Game.getAssetType, and an asset table with
 * no entries.
 */
package com.obmebex.ai.obteno.game.s.dialogue4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "s.dialogue4";

    public AssetInfo() {
        data = new JadeAssetInfo[] {

        };
    }

}
