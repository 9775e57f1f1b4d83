/*
 * Declares the asset type key quiz.game1_3_7 and its only Spine asset, question, loaded from
 * question.skel3.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game1_3_7";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
        };
    }

}
