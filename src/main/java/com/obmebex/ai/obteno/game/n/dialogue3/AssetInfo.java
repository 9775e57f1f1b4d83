package com.obmebex.ai.obteno.game.n.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * NDialogue3Game.getAssetType() returns this, so it names the lesson's type.
     */
    public static String TYPE = "n.dialogue3";

    public AssetInfo() {
        // This lesson lists no extra assets.
        data = new JadeAssetInfo[0];
    }

}
