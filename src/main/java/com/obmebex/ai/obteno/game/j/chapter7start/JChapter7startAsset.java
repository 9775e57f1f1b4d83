/*
 * Asset holder for the chapter 7 start scene; it only passes the game on to BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.j.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JChapter7startAsset extends BaseChapterStartAsset {

	public JChapter7startAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
