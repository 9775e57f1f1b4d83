package com.obmebex.ai.obteno.game.u.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * UQuizGame.getAssetType() returns this value; it reads u.quiz although the package is unit.quiz.
     */
    public static String TYPE = "u.quiz";

    /**
     * 资源数据
     */
    public AssetInfo() {
        data = new JadeAssetInfo[] {

        };
    }

}
