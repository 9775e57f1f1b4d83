/*
 * Defines the quiz transition's asset type name and an empty list of asset entries to load.
 */
package com.obmebex.ai.obteno.game.transition.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "transition.quiz";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
        };
    }
}
