package com.obmebex.ai.obteno.game.m.chapterbreak5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Type key returned by MChapterbreak5Game.getAssetType() for this game.
     */
    public static String TYPE = "m.chapterbreak5";

    public AssetInfo() {
        // Left empty, so this type registers no asset entries of its own.
        data = new JadeAssetInfo[]{

        };
    }
}
