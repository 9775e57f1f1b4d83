/*
 * Holds the asset type key that RDialogue4Game.getAssetType returns, plus an empty asset table.
 */
package com.obmebex.ai.obteno.game.r.dialogue4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "r.dialogue4";
    {
        data = new JadeAssetInfo[] {

        };
    }
}
