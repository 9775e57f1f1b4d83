package com.obmebex.ai.obteno.game.d.chapterbreak7;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏细节信息相关配置
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * DChapterbreak7Game.getAssetType returns this value as the game's type.
     */
    public static String TYPE = "d.chapterbreak7";

    public AssetInfo() {
        // Empty array: this chapter break declares no asset entries.
        this.data = new JadeAssetInfo[]{
        };
    }

}
