/*
 * Registers the asset type key quiz.game4_7_3 and lists one Spine skeleton asset named question.
 */
package com.obmebex.ai.obteno.game.quiz.game4_7_3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "quiz.game4_7_3";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {
            new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
        };
    }
}
