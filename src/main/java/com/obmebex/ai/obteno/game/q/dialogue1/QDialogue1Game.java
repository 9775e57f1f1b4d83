/*
 * getInstance lazily builds one shared QDialogue1Game, typed to QDialogue1World and
 * QDialogue1Asset, and getGameName returns this package's current AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.dialogue1;

import com.obmebex.ai.obteno.game.q.base.QDialogueGame;

public class QDialogue1Game extends QDialogueGame<QDialogue1World, QDialogue1Asset> {

	private static QDialogue1Game instance;

	public static QDialogue1Game getInstance() {
		if (instance == null) {
			instance = new QDialogue1Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
