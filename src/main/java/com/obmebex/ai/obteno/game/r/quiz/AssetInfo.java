/*
 * Declares the r.quiz asset list, which the constructor sets to an empty array.
 */
package com.obmebex.ai.obteno.game.r.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源包信息
 */
public class AssetInfo extends JadeAssetInfo {

    /** 地图类型 */
    public static String TYPE = "r.quiz";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
        };
    }

}
