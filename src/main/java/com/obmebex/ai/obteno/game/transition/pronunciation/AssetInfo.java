/*
 * Defines the pronunciation transition's asset type name and an empty list of asset entries to
 * load.
 */
package com.obmebex.ai.obteno.game.transition.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "transition.pronunciation";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
        };
    }
}
