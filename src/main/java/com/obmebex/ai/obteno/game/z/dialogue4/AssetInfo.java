/*
 * Sets the z.dialogue4 asset type key and gives this game an empty JadeAssetInfo table of its own.
 */
package com.obmebex.ai.obteno.game.z.dialogue4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ZDialogue4Game.getAssetType() returns this value.
     */
    public static String TYPE = "z.dialogue4";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }

}
