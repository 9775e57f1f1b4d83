/*
 * Registers type o.quiz with an empty asset table, declaring no assets.
 */
package com.obmebex.ai.obteno.game.o.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public AssetInfo() {
        data = new JadeAssetInfo[] {
         };
    }

    public static String TYPE = "o.quiz";
}
