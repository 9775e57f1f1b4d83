package com.obmebex.ai.obteno.game.e.chapterbreak4;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Its TYPE code is what this package's game returns from getGameName.
 */
public class AssetInfo extends JadeAssetInfo {

    /** 游戏类型代码 */
    public static String TYPE = "e.chapterbreak4";

    public AssetInfo() {
        // Empty array, so this game declares no asset entries of its own.
        this.data = new JadeAssetInfo[] {};
    }

}
