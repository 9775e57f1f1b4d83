/*
 * Registers one Spine asset, keyed "question" and loaded from question.skel3, under the type
 * string that the game returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.quiz.game4_10_3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "quiz.game4_10_3";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
        };
    }
}
