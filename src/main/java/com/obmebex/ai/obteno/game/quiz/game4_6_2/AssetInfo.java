/*
 * Registers this quiz's asset type key and one default spine entry, "question", loaded from
 * question.skel3 with two further layout arguments.
 */
package com.obmebex.ai.obteno.game.quiz.game4_6_2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game4_6_2";

    public AssetInfo() {
        super();

        data = new JadeAssetInfo[] {
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
        };
    }

}
