/*
 * Supplies the asset type key "o.dialogue1", with an empty asset list.
 */
package com.obmebex.ai.obteno.game.o.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ODialogue1Game.getAssetType returns this value.
     */
    public static String TYPE = "o.dialogue1";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }

}
