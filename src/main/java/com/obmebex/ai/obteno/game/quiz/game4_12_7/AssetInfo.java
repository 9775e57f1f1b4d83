/*
 * Declares this quiz's asset type key and, in an instance initializer, registers one Spine
 * skeleton entry named question.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    static public String TYPE = "quiz.game4_12_7";

    {
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
        };
    }

}
