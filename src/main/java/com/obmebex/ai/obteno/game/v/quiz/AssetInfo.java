/*
 * Declares the v.quiz asset table with no entries.
 */
package com.obmebex.ai.obteno.game.v.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Repeats the package path after game., as v.quiz.
     */
    public static String TYPE = "v.quiz";

    public AssetInfo() {
        // The array is empty, so the quiz lists no images or skeletons of its own.
        data = new JadeAssetInfo[] {
        };
    }

}
