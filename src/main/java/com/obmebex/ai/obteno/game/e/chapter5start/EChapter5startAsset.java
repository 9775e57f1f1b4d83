/*
 * Chapter-start asset for this package; the constructor only passes the game to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.e.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EChapter5startAsset extends BaseChapterStartAsset {

	public EChapter5startAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
