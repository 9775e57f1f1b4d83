/*
 * Declares the asset-type key for the two-group letter quiz and its single question spine asset
 * with its size strings.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game1_4_4";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"), // 问题
        };
    }
}
