/*
 * Lists the single Spine question skeleton for this quiz under the TYPE string that the game class
 * returns.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "quiz.game2_2_1";

    {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
        };

    }
}
