package com.obmebex.ai.obteno.game.x.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * TYPE is this game's type key, returned by XDialogue6Game.getGameName().
 */
public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "x.dialogue6";

    {
        data = new JadeAssetInfo[] {
        };
    }
}
