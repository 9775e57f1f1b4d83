/*
 * Declares the asset type string that QuizGame1_7_7Game returns. It also declares the question and
 * card Spine skeletons, and the world fetches the card one by name.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "quiz.game1_7_7";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
                new JadeAssetInfo("card", "SPINE", "card.skel3", "", ""),
        };
    }

}
