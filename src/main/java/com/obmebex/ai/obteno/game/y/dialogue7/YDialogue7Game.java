/*
 * Binds this dialogue's world and asset types to the shared dialogue game and reports the
 * dialogue7 asset type key.
 */
package com.obmebex.ai.obteno.game.y.dialogue7;

import com.obmebex.ai.obteno.game.y.base.YDialogueGame;

public class YDialogue7Game extends YDialogueGame<YDialogue7World, YDialogue7Asset> {

	private static YDialogue7Game instance;

	/**
	 * 通过它公开获取唯一实例
	 */
	public static YDialogue7Game getInstance() {

		// Created on the first call and returned on later calls; the public constructor can still
		// make separate instances.
		if (instance == null) {
			instance = new YDialogue7Game();
		}

		return instance;
	}

	public YDialogue7Game() {

	}

	@Override
	public String getAssetType() {
		// Resolves to the same-package AssetInfo, so this returns y.dialogue7 unless that
		// non-final static field has been reassigned.
		return AssetInfo.TYPE;
	}

}
