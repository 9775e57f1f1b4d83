/*
 * Declares the asset type key and the two Spine skeletons, question and card, that the 2_1_2 quiz
 * loads.
 */
package com.obmebex.ai.obteno.game.quiz.game2_1_2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "quiz.game2_1_2";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
           new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
           new JadeAssetInfo("card", "SPINE", "card.skel3", "", "")
        };
    }

}
