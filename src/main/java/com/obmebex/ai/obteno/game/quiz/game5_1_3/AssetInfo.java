/*
 * Registers the asset type key for this quiz and its two Spine skeletons: the question scene and
 * the number badge stamped on chosen slots.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "quiz.game5_1_3";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                // アニメーション
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
                new JadeAssetInfo("num", "SPINE", "num.skel3", "", ""),
        };
    }
}
