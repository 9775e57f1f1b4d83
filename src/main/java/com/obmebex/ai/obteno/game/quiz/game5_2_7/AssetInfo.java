/*
 * Declares this quiz's only Spine asset, question.skel3 under the name "question", registered
 * under the type key the game class returns.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Type key returned by QuizGame5_2_7Game.getAssetType().
     */
    public static String TYPE = "quiz.game5_2_7";

    {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question","SPINE","question.skel3","600c","400c"),
        };
    }
}
