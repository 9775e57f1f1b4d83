/*
 * Registers only the question spine skeleton here; the letter card for each word is added by the
 * asset class.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game1_6_3";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
        };
    }
}
