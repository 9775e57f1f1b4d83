/*
 * Chapter-break asset for this package; all behaviour comes from BaseChapterbreakAsset, built with
 * the owning game.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EChapterbreak3Asset extends BaseChapterbreakAsset {

	public EChapterbreak3Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
