package com.obmebex.ai.obteno.game.base;

import com.obmebex.lib.gdx.core.rad.RadGame;

/**
 * 基础游戏
 */
public abstract class BaseGame<W extends BaseWorld, A extends BaseAsset> extends RadGame<W, A> {

    @Override
    public String getPackageName() {
        return "aiphonics";
    }

    /**
     * Redeclared abstract so each concrete game must supply its own code.
     */
    @Override
    public abstract String getGameName();
}
