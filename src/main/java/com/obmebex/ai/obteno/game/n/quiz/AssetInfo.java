/*
 * Declares the n.quiz asset list under type key n.quiz with an empty data array.
 */
package com.obmebex.ai.obteno.game.n.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "n.quiz";

    public AssetInfo() {
        // @formatter:off
        data = new JadeAssetInfo[] {
        };
        // @formatter:on
    }

}
