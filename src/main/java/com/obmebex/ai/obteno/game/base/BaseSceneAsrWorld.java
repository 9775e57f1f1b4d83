/*
 * Scene world base for ASR games; it only forwards its asset.
 */
package com.obmebex.ai.obteno.game.base;

public abstract class BaseSceneAsrWorld<G extends BaseSceneAsrGame<?, ?>, A extends BaseSceneAsrAsset> extends BaseSceneWorld<G, A> {
    public BaseSceneAsrWorld(A asset) {
        super(asset);
    }
}
