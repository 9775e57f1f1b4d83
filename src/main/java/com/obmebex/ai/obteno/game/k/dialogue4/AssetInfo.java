package com.obmebex.ai.obteno.game.k.dialogue4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * KDialogue4Game.getAssetType() returns this value, so it selects the resource set the game uses.
     */
    public static String TYPE = "k.dialogue4";

    public AssetInfo() {
        super();
        // Empty array: this package lists no asset entries of its own.
        data = new JadeAssetInfo[] {
        };
    }
}
