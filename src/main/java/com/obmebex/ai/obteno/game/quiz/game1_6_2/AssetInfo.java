/*
 * Registers the two spine skeletons this quiz loads by key: a question skeleton with two size
 * values, and a card skeleton with empty ones.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game1_6_2";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),

                new JadeAssetInfo("card", "SPINE", "card.skel3", "", ""),
        };
    }
}
