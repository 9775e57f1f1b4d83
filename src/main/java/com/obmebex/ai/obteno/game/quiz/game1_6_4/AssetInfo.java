package com.obmebex.ai.obteno.game.quiz.game1_6_4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Must match the type returned by QuizGame1_6_4Game.getAssetType() so the game finds this asset
     * set.
     */
    public static String TYPE = "quiz.game1_6_4";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                // Question
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
        };
    }

}
