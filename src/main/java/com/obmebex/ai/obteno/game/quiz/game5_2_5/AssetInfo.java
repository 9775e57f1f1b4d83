/*
 * Declares this quiz's asset type key and its one default spine asset, the question skeleton.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game5_2_5";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
        };
    }
}
