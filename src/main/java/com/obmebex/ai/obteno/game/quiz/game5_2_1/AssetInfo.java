/*
 * Registers the two Spine skeletons this quiz needs, the question board and the card, under the
 * type key that QuizGame5_2_1Game reports as its name.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game5_2_1";

    public AssetInfo() {
        super();

        data = new JadeAssetInfo[] {
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
                new JadeAssetInfo("card", "SPINE", "card.skel3", "", ""),
        };
    }
}
