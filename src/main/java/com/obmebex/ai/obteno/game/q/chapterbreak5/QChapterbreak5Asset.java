/*
 * Chapter break 5 asset class; its constructor only passes the game to BaseChapterbreakAsset and
 * adds nothing else.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 本模块资源管理器
 */
public class QChapterbreak5Asset extends BaseChapterbreakAsset {

	public QChapterbreak5Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
