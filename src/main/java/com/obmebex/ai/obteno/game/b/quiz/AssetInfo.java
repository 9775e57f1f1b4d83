package com.obmebex.ai.obteno.game.b.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset table for this quiz; it declares no asset entries of its own.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * BQuizGame.getAssetType returns this. It is not final, so reassigning it changes the type for
     * every caller.
     */
    public static String TYPE = "b.quiz";

    public AssetInfo() {
        // An empty array, not null, so the table holds zero entries.
        data = new JadeAssetInfo[] {};
    }
}
