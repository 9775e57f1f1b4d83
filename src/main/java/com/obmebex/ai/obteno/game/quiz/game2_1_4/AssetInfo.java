/*
 * Lists the two Spine skeletons this quiz loads, a question and a card, under the TYPE string that
 * the game class returns as its asset type.
 */
package com.obmebex.ai.obteno.game.quiz.game2_1_4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "quiz.game2_1_4";

    {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
                new JadeAssetInfo("card", "SPINE", "card.skel3", "", ""),
        };
    }
}
