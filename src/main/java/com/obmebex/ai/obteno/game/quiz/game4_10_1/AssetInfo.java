/*
 * Declares the asset list for this quiz: one Spine skeleton named question, read from
 * question.skel3, keyed by TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game4_10_1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game4_10_1";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
        };
    }
}
