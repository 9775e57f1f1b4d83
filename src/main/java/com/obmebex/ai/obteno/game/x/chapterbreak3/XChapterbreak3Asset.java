/*
 * Asset class for chapter break 3; its constructor only hands the game to BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XChapterbreak3Asset extends BaseChapterbreakAsset {

	public XChapterbreak3Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
