/*
 * Assets for quiz game2_1_1: the Spine skeletons "question" and "card", registered under TYPE,
 * which QuizGame2_1_1Game returns as its asset type.
 */
package com.obmebex.ai.obteno.game.quiz.game2_1_1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game2_1_1";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
                new JadeAssetInfo("card", "SPINE", "card.skel3", "", "")
        };
    }

}
