/*
 * Names this quiz's asset type and gives it an empty list of extra asset infos.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "quiz.game8_1_3";

    @SuppressWarnings("serial")
    public AssetInfo() {
        data = new JadeAssetInfo[]{

        };
    }
}
