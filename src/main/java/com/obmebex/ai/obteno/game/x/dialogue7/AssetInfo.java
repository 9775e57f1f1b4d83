package com.obmebex.ai.obteno.game.x.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * TYPE is this game's type key, returned by XDialogue7Game.getGameName().
 */
public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "x.dialogue7";

    {
        data = new JadeAssetInfo[] {
        };
    }
}
