/*
 * Declares the quiz's asset table, one Spine skeleton keyed "question", and the TYPE string the
 * game reports as its name.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "quiz.game1_7_3";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
        };
    }
}
