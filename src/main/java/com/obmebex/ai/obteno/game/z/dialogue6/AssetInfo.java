/*
 * Sets the z.dialogue6 asset type key and gives this game an empty JadeAssetInfo table of its own.
 */
package com.obmebex.ai.obteno.game.z.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ZDialogue6Game.getAssetType() returns this value.
     */
    public static String TYPE = "z.dialogue6";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }

}
