/*
 * Lists the single question Spine asset of the quiz.game4_12_11 quiz, and its TYPE string is also
 * returned as the game name.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game4_12_11";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
        };
    }
}
