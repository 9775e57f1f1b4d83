/*
 * Registers the quiz type key and declares a single Spine asset, the question skeleton, with its
 * two size strings.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "quiz.game2_2_10";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
        };
    }
}
