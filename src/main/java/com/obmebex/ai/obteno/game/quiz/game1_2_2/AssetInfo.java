/*
 * Defines the asset type key for this quiz and lists its one Spine asset, the question skeleton.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game1_2_2";

    {
        data = new JadeAssetInfo[] {
              new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
        };
    }

}
