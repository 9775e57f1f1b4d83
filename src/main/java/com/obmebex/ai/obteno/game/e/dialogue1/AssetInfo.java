package com.obmebex.ai.obteno.game.e.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned as the game type by EDialogue1Game.getAssetType.
     */
    public static String TYPE = "e.dialogue1";

    public AssetInfo() {
        super();
        this.data = new JadeAssetInfo[]{};
    }
}
