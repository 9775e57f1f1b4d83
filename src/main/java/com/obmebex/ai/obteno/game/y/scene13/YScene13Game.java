/*
 * Scene 13's game class, bound to YScene13World and YScene13Asset and reached through one lazily
 * created shared instance.
 */
package com.obmebex.ai.obteno.game.y.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene13Game extends BaseSceneGame<YScene13World, YScene13Asset> {

    private static YScene13Game instance;

    /**
     * Returns singleton instance.
     *
     * @return Singleton instance.
     */
    public static YScene13Game getInstance() {
        if (instance == null) {
            instance = new YScene13Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        // Ties this game to scene 13's AssetInfo table rather than another scene's.
        return AssetInfo.TYPE;
    }
}
