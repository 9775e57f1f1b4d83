/*
 * Declares the type key for this quiz and a single SPINE asset entry named "question" loaded from
 * question.skel3.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "quiz.game4_8_1";

    {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
        };
    }
}
