package com.obmebex.ai.obteno.game.quiz.game2_2_5;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源描述文件
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by QuizGame2_2_5Game.getAssetType() as this quiz's type key.
     */
    public static String TYPE = "quiz.game2_2_5";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
        };
        
    }

}
