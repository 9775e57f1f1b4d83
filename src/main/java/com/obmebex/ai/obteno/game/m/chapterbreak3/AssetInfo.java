package com.obmebex.ai.obteno.game.m.chapterbreak3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Type key returned by MChapterbreak3Game.getAssetType() for this game.
     */
    public static String TYPE = "m.chapterbreak3";

    public AssetInfo() {
        // Left empty, so this type registers no asset entries of its own.
        data = new JadeAssetInfo[]{

        };
    }
}
