/*
 * Asset loader for this chapter-break package; the constructor only passes the game to
 * BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 章节休息资源加载类
 *
 */
public class LChapterbreak7Asset extends BaseChapterbreakAsset {

	public LChapterbreak7Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
