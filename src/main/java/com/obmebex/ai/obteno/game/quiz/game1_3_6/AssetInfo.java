/*
 * Registers the single Spine question skeleton for this quiz and the type key the game reports for
 * loading assets.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
        };
    }

    public static String TYPE = "quiz.game1_3_6";
}
