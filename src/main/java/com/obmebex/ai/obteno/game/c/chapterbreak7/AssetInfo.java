package com.obmebex.ai.obteno.game.c.chapterbreak7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * CChapterbreak7Game.getAssetType returns this string, so a change here changes the game's type.
     */
    public static String TYPE = "c.chapterbreak7";

    public AssetInfo() {
        // An empty array means this chapter break declares no assets of its own.
        data = new JadeAssetInfo[0];
    }
}
