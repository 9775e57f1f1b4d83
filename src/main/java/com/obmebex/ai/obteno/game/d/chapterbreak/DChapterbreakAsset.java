/*
 * Asset holder for the chapter break scene that passes its game to BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DChapterbreakAsset extends BaseChapterbreakAsset {

	public DChapterbreakAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
