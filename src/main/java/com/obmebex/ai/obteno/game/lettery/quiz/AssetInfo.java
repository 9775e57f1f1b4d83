package com.obmebex.ai.obteno.game.lettery.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * YQuizGame.getAssetType returns this string, the type its lookup builds from (y.quiz).
     */
    public static String TYPE = "y.quiz";

    public AssetInfo() {
        // This quiz lists no assets of its own, like the other letter quizzes.
        data = new JadeAssetInfo[] {
        };
    }

}
