/*
 * Sets the z.dialogue5 asset type key and gives this game an empty JadeAssetInfo table of its own.
 */
package com.obmebex.ai.obteno.game.z.dialogue5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ZDialogue5Game.getAssetType() returns this value.
     */
    public static String TYPE = "z.dialogue5";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }

}
