/*
 * Registers the asset table under type "z.dialogue7"; the table holds no entries.
 */
package com.obmebex.ai.obteno.game.z.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息
 */
public class AssetInfo extends JadeAssetInfo {


    public static String TYPE = "z.dialogue7";


    public AssetInfo() {
        data = new JadeAssetInfo[]{
        };

    }
}
