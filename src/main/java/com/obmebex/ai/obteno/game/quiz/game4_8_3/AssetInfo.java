/*
 * Registers one Spine skeleton, keyed "question", under the asset type string this quiz game
 * reports.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game4_8_3";

    public AssetInfo() {

        data = new JadeAssetInfo[] {
            new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
        };

    }
}
