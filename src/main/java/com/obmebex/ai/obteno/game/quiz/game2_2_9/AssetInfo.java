/*
 * Registers this quiz's asset type key and declares its single Spine skeleton asset, named
 * question.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_9;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game2_2_9";

    {

        data = new JadeAssetInfo[] {
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
        };

    }

}
