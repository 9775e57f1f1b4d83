/*
 * Chapter 6 start assets; the chapter-start asset base does all the work, given the owning game.
 */
package com.obmebex.ai.obteno.game.c.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CChapter6startAsset extends BaseChapterStartAsset {

	public CChapter6startAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
