/*
 * Declares this quiz's asset type key and its single Spine asset, the "question" skeleton loaded
 * from question.skel3.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game4_12_10";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
        };
    }
}
