package com.obmebex.ai.obteno.game.base.chapterbreak;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * chapterbreak 场景游戏
 */
public abstract class BaseChapterbreakGame<W extends BaseChapterbreakWorld, A extends BaseChapterbreakAsset>
        extends BaseSceneGame<W, A> {

}
