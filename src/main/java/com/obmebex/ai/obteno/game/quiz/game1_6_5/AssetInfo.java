/*
 * Declares this quiz's asset set: the question skeleton and a plain card skeleton that the world
 * uses as the base of every letter card. TYPE is what the game's getAssetType returns.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game1_6_5";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                // Question
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
                // Cards
                new JadeAssetInfo("card", "SPINE", "card.skel3", "", "")
        };
    }

}
