/*
 * Declares the asset type key for this quiz and lists its only packaged asset, the question Spine
 * skeleton.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_8;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game1_4_8";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
        };
    }
}
