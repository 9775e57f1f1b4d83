/*
 * Holds this scene's asset type key, read by SDialogue3Game.getAssetType, and an asset table with
 * no entries.
 */
package com.obmebex.ai.obteno.game.s.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "s.dialogue3";

    public AssetInfo() {
        data = new JadeAssetInfo[] {

        };
    }

}
