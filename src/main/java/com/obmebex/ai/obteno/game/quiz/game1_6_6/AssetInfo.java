/*
 * Registers one Spine skeleton, named question, under the asset type key that QuizGame1_6_6Game
 * reports.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game1_6_6";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
        };
    }
}
