/*
 * Asset holder for the chapterbreak scene; it only forwards the game to BaseChapterbreakAsset and
 * adds no behaviour.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JChapterbreakAsset extends BaseChapterbreakAsset {

	public JChapterbreakAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
