/*
 * Asset holder for the chapter 6 start scene that passes its game to BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.d.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DChapter6startAsset extends BaseChapterStartAsset {

	public DChapter6startAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
