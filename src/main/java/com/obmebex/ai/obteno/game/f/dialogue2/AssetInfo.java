package com.obmebex.ai.obteno.game.f.dialogue2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
        };
    }

    /**
     * FDialogue2Game.getAssetType returns this value; it is not final.
     */
    public static String TYPE = "f.dialogue2";

}
