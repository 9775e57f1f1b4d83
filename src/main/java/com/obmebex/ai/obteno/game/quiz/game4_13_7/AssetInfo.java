/*
 * Declares the asset type key that this quiz's game returns from getAssetType, and the one Spine
 * question skeleton it loads.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game4_13_7";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
        };
    }

}
