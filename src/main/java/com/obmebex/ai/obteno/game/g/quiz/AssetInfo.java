package com.obmebex.ai.obteno.game.g.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * GQuiz 资源清单
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Tag that GQuizGame.getAssetType() returns. The field is not final, so reassigning it changes what getAssetType()
     * reports.
     */
    public static String TYPE = "g.quiz";

    public AssetInfo() {
        // No extra assets are listed; the array is empty, not null.
        data = new JadeAssetInfo[0];
    }

}
