/*
 * Holds this scene's asset type key, read by SDialogue5Game.getAssetType, and an asset table with
 * no entries.
 */
package com.obmebex.ai.obteno.game.s.dialogue5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "s.dialogue5";

    public AssetInfo() {
        data = new JadeAssetInfo[] {

        };
    }

}
