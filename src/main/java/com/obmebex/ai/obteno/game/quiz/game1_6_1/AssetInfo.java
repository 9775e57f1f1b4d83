/*
 * Declares the game's type key and one spine asset, named question and loaded from question.skel3,
 * for the find-the-letter quiz.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game1_6_1";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
        };
    }
}
