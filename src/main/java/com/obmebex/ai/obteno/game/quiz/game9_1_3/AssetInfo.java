/*
 * Registers this quiz's asset type key and one Spine asset named "question", loaded from
 * question.skel3 with two size strings.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "quiz.game9_1_3";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo(
                        "question",
                        "SPINE",
                        "question.skel3",
                        "600c",
                        "400c")
        };
    }
}
