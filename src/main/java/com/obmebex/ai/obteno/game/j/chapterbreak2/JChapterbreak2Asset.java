/*
 * Asset holder for the chapterbreak2 scene; it only forwards the game to BaseChapterbreakAsset and
 * adds no behaviour.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JChapterbreak2Asset extends BaseChapterbreakAsset {

	public JChapterbreak2Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
