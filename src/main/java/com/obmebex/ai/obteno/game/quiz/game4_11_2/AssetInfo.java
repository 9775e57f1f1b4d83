/*
 * Declares the one Spine skeleton, keyed "question", that this quiz loads, and the type string the
 * game reports as its name.
 */
package com.obmebex.ai.obteno.game.quiz.game4_11_2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game4_11_2";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
        };
    }
}
