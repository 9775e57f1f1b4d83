/*
 * Defines the "d.quiz" asset type key and an asset table that starts with no entries.
 */
package com.obmebex.ai.obteno.game.d.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "d.quiz";

    public AssetInfo() {
        this.data = new JadeAssetInfo[0];
    }

}
