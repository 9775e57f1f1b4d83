/*
 * Defines the asset table for the b.dialogue7 game, whose constructor fills data with an empty
 * array.
 */
package com.obmebex.ai.obteno.game.b.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "b.dialogue7";

    public AssetInfo() {

        this.data = new JadeAssetInfo[]{
        };

    }
}
