package com.obmebex.ai.obteno.game.quiz.game1_7_10;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Declares the only asset, the question skeleton; TYPE is what QuizGame1_7_10Game.getAssetType()
 * returns.
 */
public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "quiz.game1_7_10";

    public AssetInfo() {
        data = new JadeAssetInfo[] { new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c") };
    }
}
