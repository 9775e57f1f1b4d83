/*
 * Declares the q.quiz asset table; its constructor assigns an empty array, so the table lists no
 * assets.
 */
package com.obmebex.ai.obteno.game.q.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "q.quiz";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
        };
    }
}
