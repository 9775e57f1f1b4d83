package com.obmebex.ai.obteno.game.t.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 *
 * 资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Key returned by TQuizGame.getAssetType; it uses "t", not the package name letterT.
     */
    public static String TYPE = "t.quiz";

    public AssetInfo() {
        // Values: NAME[, TYPE[, URL[, WIDTH[, HEIGHT]]]]
        data = new JadeAssetInfo[] {};
    }

}
