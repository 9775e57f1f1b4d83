/*
 * Defines the asset type key for quiz game 8_1_4, along with an empty asset table.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game8_1_4";

    public AssetInfo() {
        data = new JadeAssetInfo[]{

        };
    }
}
