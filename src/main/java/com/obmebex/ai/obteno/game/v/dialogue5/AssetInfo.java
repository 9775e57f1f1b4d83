/*
 * Holds the asset type key that this lesson's game reports, and declares no extra assets.
 */
package com.obmebex.ai.obteno.game.v.dialogue5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    // 游戏类型名
    public static String TYPE = "v.dialogue5";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {};
    }
}
