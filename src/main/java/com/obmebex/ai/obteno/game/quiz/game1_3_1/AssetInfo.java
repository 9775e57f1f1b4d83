/*
 * Declares the asset type key for the game1_3_1 quiz and registers its single Spine question
 * skeleton.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    static public String TYPE = "quiz.game1_3_1";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
        };
    }

}
