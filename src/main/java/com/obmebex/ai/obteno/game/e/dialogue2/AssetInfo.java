package com.obmebex.ai.obteno.game.e.dialogue2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned as the game type by EDialogue2Game.getAssetType.
     */
    public static String TYPE = "e.dialogue2";

    public AssetInfo() {
        super();
        this.data = new JadeAssetInfo[]{};
    }
}
