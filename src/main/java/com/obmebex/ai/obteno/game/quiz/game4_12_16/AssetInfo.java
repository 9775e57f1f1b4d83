/*
 * Registers the one Spine asset named question for this quiz, and holds the type string the game
 * reports as its name.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game4_12_16";

    public AssetInfo () {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
        };
    }

}
