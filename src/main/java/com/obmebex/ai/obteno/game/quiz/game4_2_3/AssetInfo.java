/*
 * Holds the asset type key for this quiz and registers one Spine asset, "question", loaded from
 * question.skel3 with fixed size arguments.
 */
package com.obmebex.ai.obteno.game.quiz.game4_2_3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game4_2_3";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("question", "SPINE", "question.skel3",
                        "600c", "400c")
        };
    }

}
