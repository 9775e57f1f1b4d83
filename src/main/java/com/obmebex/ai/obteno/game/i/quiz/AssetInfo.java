package com.obmebex.ai.obteno.game.i.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * IQuizGame.getAssetType() returns this; it is not final, so any reassignment changes that result.
     */
    public static String TYPE = "i.quiz";

    // 动态资源声明
    {
        // Empty array: this game declares no dynamic assets of its own here.
        data = new JadeAssetInfo[]{
        };
    }
}
