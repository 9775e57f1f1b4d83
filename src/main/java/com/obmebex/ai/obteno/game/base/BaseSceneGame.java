/*
 * Scene game base that sets index 1 and uses its asset type as its game name.
 */
package com.obmebex.ai.obteno.game.base;

public abstract class BaseSceneGame<W extends BaseSceneWorld, A extends BaseSceneAsset> extends BaseGame<W, A> {
    public BaseSceneGame() {
        setIndex(1);
    }

    public String getGameName() {
        return getAssetType();
    }
}
