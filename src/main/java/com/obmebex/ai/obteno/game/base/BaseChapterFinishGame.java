/*
 * Game base that binds chapter finish worlds and assets to BaseSceneGame.
 */
package com.obmebex.ai.obteno.game.base;

public abstract class BaseChapterFinishGame<W extends BaseChapterFinishWorld,A extends BaseChapterFinishAsset>  extends BaseSceneGame<W,A>{

}
