/*
 * Declares the single spine asset this quiz loads and the type string that its game class returns
 * as the game name.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game9_1_5";

    {
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
        };
    }

}
