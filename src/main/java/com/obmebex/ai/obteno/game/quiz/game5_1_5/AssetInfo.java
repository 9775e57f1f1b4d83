/*
 * Declares the quiz's asset type key and its single Spine skeleton asset, named question, loaded
 * from question.skel3.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_5;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏数据配置
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game5_1_5";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                // 游戏素材
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
        };
    }

}
