/*
 * Chapter 6 start asset type; it adds nothing to BaseChapterStartAsset and only hands the game to
 * its constructor.
 */
package com.obmebex.ai.obteno.game.l.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Game asset
 */
public class LChapter6startAsset extends BaseChapterStartAsset {

	public LChapter6startAsset(JadeGame<?, ?> game) {
		super(game);
	}
	

}
