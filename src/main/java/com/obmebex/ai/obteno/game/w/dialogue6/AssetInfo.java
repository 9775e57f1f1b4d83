/*
 * Holds the dialogue6 type key that the game reports as its name, and an empty asset list.
 */
package com.obmebex.ai.obteno.game.w.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏所需资源
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "w.dialogue6";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                // N/A
        };
    }

}
