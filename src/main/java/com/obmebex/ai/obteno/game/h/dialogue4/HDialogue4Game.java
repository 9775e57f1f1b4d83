/*
 * Gives dialogue 4 a single shared game object, built lazily, that reports AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.h.dialogue4;

import com.obmebex.ai.obteno.game.h.base.HDialogueGame;

/**
 * 对话4
 */
public class HDialogue4Game extends HDialogueGame<HDialogue4World, HDialogue4Asset> {

	private static HDialogue4Game instance;

	public static HDialogue4Game getInstance() {
		// Created on the first call and reused on every later call.
		if (instance == null) {
			instance = new HDialogue4Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
