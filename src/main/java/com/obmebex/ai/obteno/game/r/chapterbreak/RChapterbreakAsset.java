/*
 * Asset holder for the R chapter break; it only passes the game to BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源列表
 */
public class RChapterbreakAsset extends BaseChapterbreakAsset {

	public RChapterbreakAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
