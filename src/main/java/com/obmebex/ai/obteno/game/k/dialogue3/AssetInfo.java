package com.obmebex.ai.obteno.game.k.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * KDialogue3Game.getAssetType() returns this value, so it selects the resource set the game uses.
     */
    public static String TYPE = "k.dialogue3";

    public AssetInfo() {
        super();
        // Empty array: this package lists no asset entries of its own.
        data = new JadeAssetInfo[] {
        };
    }
}
