/*
 * Chapter break assets; the chapter-break asset base does all the work, given the owning game.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CChapterbreakAsset extends BaseChapterbreakAsset {

	public CChapterbreakAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
