/*
 * Binds this chapter break to the shared chapter-break asset base, passing the owning game
 * straight through.
 */
package com.obmebex.ai.obteno.game.m.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MChapterbreakAsset extends BaseChapterbreakAsset {

	public MChapterbreakAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
