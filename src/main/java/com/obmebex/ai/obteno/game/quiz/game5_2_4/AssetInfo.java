/*
 * Supplies the quiz type key, which the game reports as its name, and declares a single Spine
 * asset entry for the question skeleton.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game5_2_4";

    public AssetInfo() {
        super();

        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
        };
    }

}
