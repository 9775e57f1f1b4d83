/*
 * Registers the asset type key and the single question spine, with its file and two size values,
 * for loading.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game1_5_1";

    {

        data = new JadeAssetInfo[] {
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),

        };
    }
}
