/*
 * Sets the asset type t.dialogue1, which TDialogue1Game.getAssetType returns, and lists no asset
 * entries.
 */
package com.obmebex.ai.obteno.game.t.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "t.dialogue1";

    {
        data = new JadeAssetInfo[]{
        };
    }
}
