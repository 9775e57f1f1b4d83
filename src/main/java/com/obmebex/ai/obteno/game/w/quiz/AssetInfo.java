/*
 * Declares the asset table and type name of the W quiz game, and the table holds no entries.
 */
package com.obmebex.ai.obteno.game.w.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "w.quiz";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
        };
    }
}
