/*
 * Declares the quiz.game2_2_8 asset type key and a data list with one entry: the "question" Spine
 * skeleton from question.skel3.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game2_2_8";

    {
        data = new JadeAssetInfo[]{

                // @formatter:off
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c","400c"),


        };
    }
}
