/*
 * Holds the asset type key that this lesson's game reports, and declares no extra assets.
 */
package com.obmebex.ai.obteno.game.v.dialogue4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    // 游戏类型名
    public static String TYPE = "v.dialogue4";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {};
    }
}
