/*
 * Provides the single lazily created k.scene24 game, which binds KScene24World to KScene24Asset
 * through BaseSceneGame's type parameters and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.k.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * k.scene24 游戏设定档
 */
public class KScene24Game extends BaseSceneGame<KScene24World, KScene24Asset> {

    private static KScene24Game instance;

    public static KScene24Game getInstance() {
        if (instance == null) {
            instance = new KScene24Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
