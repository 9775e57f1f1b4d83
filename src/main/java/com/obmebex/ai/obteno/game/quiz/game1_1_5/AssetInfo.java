package com.obmebex.ai.obteno.game.quiz.game1_1_5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by QuizGame1_1_5Game.getAssetType(), so it must match the type key this quiz is launched
     * under.
     */
    static public String TYPE = "quiz.game1_1_5";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
                // @formatter:off
                new JadeAssetInfo(
                    "question", 
                    "SPINE", 
                    "question.skel3",
                    "600c",
                    "400c"
                ),
                // @formatter:on
        };
    }

}
