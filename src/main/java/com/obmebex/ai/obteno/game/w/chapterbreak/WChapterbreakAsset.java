/*
 * Chapter-break asset holder that only passes the game up to BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WChapterbreakAsset extends BaseChapterbreakAsset {

	public WChapterbreakAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
