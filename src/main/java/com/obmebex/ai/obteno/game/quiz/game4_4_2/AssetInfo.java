/*
 * Declares this sorting quiz's asset type key and a one-entry asset table holding the Spine file
 * registered under the name question.
 */
package com.obmebex.ai.obteno.game.quiz.game4_4_2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game4_4_2";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
        };
    }

}
