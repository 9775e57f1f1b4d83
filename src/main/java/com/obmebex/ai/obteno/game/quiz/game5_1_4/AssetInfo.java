/*
 * Registers this quiz's asset type key and its question Spine skeleton; the asset class adds the
 * card skeleton.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "quiz.game5_1_4";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                // アニメーション
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
        };
    }
}
