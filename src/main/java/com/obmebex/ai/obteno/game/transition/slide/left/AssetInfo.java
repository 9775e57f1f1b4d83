/*
 * Defines the slide-left transition's asset type name and an empty list of asset entries to load.
 */
package com.obmebex.ai.obteno.game.transition.slide.left;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "transition.slide.left";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
        };
    }
}
