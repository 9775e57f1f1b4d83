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
     * Each concrete game supplies its own code, either here or through getAssetType.
     */
    @Override
    public String getGameName() {
        return getAssetType();
    }

    /**
     * The game's code, the TYPE of its AssetInfo (e.g. "k.scene1"), for the games that give it
     * here instead of overriding getGameName.
     */
    public String getAssetType() {
        throw new UnsupportedOperationException();
    }
}
