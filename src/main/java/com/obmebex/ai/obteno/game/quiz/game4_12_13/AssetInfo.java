/*
 * Registers the one "question" Spine asset for this quiz and holds the TYPE key that
 * QuizGame4_12_13Game reports as its asset type.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game4_12_13";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
        };
    }
}
