/*
 * Chapter-start asset for this package; the constructor only passes the game to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.e.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EChapter6startAsset extends BaseChapterStartAsset {

	public EChapter6startAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
