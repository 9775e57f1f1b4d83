package com.obmebex.ai.obteno.game.l.dialogue5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by the game's getAssetType(); the field is not final, so reassigning it changes that.
     */
    static public String TYPE = "l.dialogue5";

    public AssetInfo() {
        // Empty array: this type declares no assets of its own.
        data = new JadeAssetInfo[]{};
    }
}
