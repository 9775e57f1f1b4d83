/*
 * Asset loader for this chapter-break package; the constructor only hands the game to
 * BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 章节休息资源加载类
 *
 */
public class LChapterbreak6Asset extends BaseChapterbreakAsset {

	public LChapterbreak6Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
