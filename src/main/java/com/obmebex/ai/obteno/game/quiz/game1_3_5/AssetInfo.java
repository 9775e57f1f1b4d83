/*
 * Declares the asset type key quiz.game1_3_5, which QuizGame1_3_5Game.getAssetType returns, and
 * one Spine skeleton entry named question.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /** 游戏资源类型 */
    public static String TYPE = "quiz.game1_3_5";

    /** 资源信息 */
    public AssetInfo() {
        data = new JadeAssetInfo[] {
                // 骨骼动画
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),

        };
    }

}
