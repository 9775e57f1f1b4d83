/*
 * Asset holder for the chapter 7 start scene that passes its game to BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.d.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DChapter7startAsset extends BaseChapterStartAsset {

	public DChapter7startAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
