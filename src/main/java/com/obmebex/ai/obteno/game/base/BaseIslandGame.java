/*
 * Binds the scene game base to island world and asset types and adds one marker key.
 */
package com.obmebex.ai.obteno.game.base;

public abstract class BaseIslandGame<W extends BaseIslandWorld, A extends BaseIslandAsset> extends BaseSceneGame<W, A> {
    public static final String MARKER_FROM_MODULE = "from_module";
}
