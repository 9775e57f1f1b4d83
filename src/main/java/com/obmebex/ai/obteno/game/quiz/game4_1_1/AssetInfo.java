/*
 * Registers this quiz's asset type key, which the game class returns, and declares one Spine asset
 * named question.
 */
package com.obmebex.ai.obteno.game.quiz.game4_1_1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    
    public static String TYPE = "quiz.game4_1_1";
    
    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
        };
    }
}
