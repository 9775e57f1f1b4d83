/*
 * Chapter 7 start assets; the chapter-start asset base does all the work, given the owning game.
 */
package com.obmebex.ai.obteno.game.c.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CChapter7startAsset extends BaseChapterStartAsset {

	public CChapter7startAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
