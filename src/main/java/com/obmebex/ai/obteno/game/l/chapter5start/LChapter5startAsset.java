/*
 * Chapter 5 start asset type; it adds nothing to BaseChapterStartAsset and only hands the game to
 * its constructor.
 */
package com.obmebex.ai.obteno.game.l.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Game asset
 */
public class LChapter5startAsset extends BaseChapterStartAsset {

	public LChapter5startAsset(JadeGame<?, ?> game) {
		super(game);
	}
	

}
