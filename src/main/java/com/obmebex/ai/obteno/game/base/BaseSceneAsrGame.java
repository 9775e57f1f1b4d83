/*
 * Generic base pairing ASR scene worlds with ASR scene assets.
 */
package com.obmebex.ai.obteno.game.base;

public abstract class BaseSceneAsrGame<W extends BaseSceneAsrWorld, A extends BaseSceneAsrAsset> extends BaseSceneGame<W, A> {
}
