/*
 * Asset holder for the chapterbreak1 scene; it only forwards the game to BaseChapterbreakAsset and
 * adds no behaviour.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JChapterbreak1Asset extends BaseChapterbreakAsset {

	public JChapterbreak1Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
