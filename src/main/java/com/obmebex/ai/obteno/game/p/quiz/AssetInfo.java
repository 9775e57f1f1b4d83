/*
 * Declares the p.quiz asset list; the constructor leaves data an empty array.
 */
package com.obmebex.ai.obteno.game.p.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    // 游戏类型
    public static String TYPE = "p.quiz";


    public AssetInfo() {
        data = new JadeAssetInfo[]{
        };
    }
}
