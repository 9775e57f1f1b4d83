/*
 * Scene 14's game class, bound to YScene14World and YScene14Asset and reached through one lazily
 * created shared instance.
 */
package com.obmebex.ai.obteno.game.y.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene14Game extends BaseSceneGame<YScene14World, YScene14Asset> {

    private static YScene14Game instance;

    /**
     * Returns singleton instance.
     *
     * @return Singleton instance.
     */
    public static YScene14Game getInstance() {
        if (instance == null) {
            instance = new YScene14Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        // Ties this game to scene 14's AssetInfo table rather than another scene's.
        return AssetInfo.TYPE;
    }
}
