/*
 * Declares the asset type key quiz.game4_8_2, which QuizGame4_8_2Game returns from getAssetType,
 * and one Spine skeleton asset named question.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game4_8_2";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
        };
    }

}
