/*
 * Declares the asset table for the "quiz.game4_12_3" type: one Spine skeleton, "question", loaded
 * from question.skel3.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game4_12_3";

    {
        data = new JadeAssetInfo[] {

            new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")

        };
    }
}
