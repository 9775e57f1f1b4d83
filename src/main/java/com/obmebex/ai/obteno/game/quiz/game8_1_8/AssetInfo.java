/*
 * Registers this quiz's asset type key, returned by the game's getAssetType, and lists no fixed
 * assets.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "quiz.game8_1_8";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
        };
    }
}
