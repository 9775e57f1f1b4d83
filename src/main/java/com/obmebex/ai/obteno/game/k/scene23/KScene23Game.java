/*
 * Provides the single lazily created k.scene23 game, which binds KScene23World to KScene23Asset
 * through BaseSceneGame's type parameters and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.k.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * k.scene23 游戏设定档
 */
public class KScene23Game extends BaseSceneGame<KScene23World, KScene23Asset> {

    private static KScene23Game instance;

    public static KScene23Game getInstance() {
        if (instance == null) {
            instance = new KScene23Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
