/*
 * Asset class for chapter break 4; its constructor only hands the game to BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XChapterbreak4Asset extends BaseChapterbreakAsset {

	public XChapterbreak4Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
