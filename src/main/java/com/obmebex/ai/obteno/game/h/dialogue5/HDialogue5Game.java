/*
 * Gives dialogue 5 a single shared game object, built lazily, that reports AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.h.dialogue5;

import com.obmebex.ai.obteno.game.h.base.HDialogueGame;

/**
 * 对话
 */
public class HDialogue5Game extends HDialogueGame<HDialogue5World, HDialogue5Asset> {

	private static HDialogue5Game instance;

	public static HDialogue5Game getInstance() {
		// Created on the first call and reused on every later call.
		if (instance == null) {
			instance = new HDialogue5Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
