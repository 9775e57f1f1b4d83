/*
 * Asset class for chapter break 5; its constructor only hands the game to BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XChapterbreak5Asset extends BaseChapterbreakAsset {

	public XChapterbreak5Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
