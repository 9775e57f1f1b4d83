/*
 * Game base that binds chapter start worlds and assets to BaseSceneGame.
 */
package com.obmebex.ai.obteno.game.base;

public abstract class BaseChapterStartGame<W extends BaseChapterStartWorld,A extends BaseChapterStartAsset>  extends BaseSceneGame<W,A>{

}
