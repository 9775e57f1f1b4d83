/*
 * World for the chapter 7 start scene; it hands its asset holder to BaseChapterStartWorld and adds
 * nothing else.
 */
package com.obmebex.ai.obteno.game.j.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class JChapter7startWorld extends BaseChapterStartWorld<JChapter7startGame, JChapter7startAsset> {

	public JChapter7startWorld(JChapter7startAsset asset) {
		super(asset);
	}
}
