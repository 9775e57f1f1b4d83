package com.obmebex.ai.obteno.game.d.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by DDialogue3Game.getAssetType(), so this string is the key that identifies this game.
     */
    public static String TYPE = "d.dialogue3";

    public AssetInfo () {
        // Empty array: this dialogue lists no extra assets of its own.
        data = new JadeAssetInfo[]{};
    }
}
