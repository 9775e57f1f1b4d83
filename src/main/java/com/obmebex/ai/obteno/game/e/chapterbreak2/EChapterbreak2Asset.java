/*
 * Chapter-break asset for this package; all behaviour comes from BaseChapterbreakAsset, built with
 * the owning game.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EChapterbreak2Asset extends BaseChapterbreakAsset {

	public EChapterbreak2Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
