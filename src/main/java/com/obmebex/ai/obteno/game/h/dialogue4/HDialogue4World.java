/*
 * After the base world prepares, sets raisedPosition to the content position moved up by 330; for
 * example, y 200 becomes 530.
 */
package com.obmebex.ai.obteno.game.h.dialogue4;

import com.obmebex.ai.obteno.game.h.base.HDialogueWorld;

public class HDialogue4World extends HDialogueWorld<HDialogue4Game, HDialogue4Asset> {

	public HDialogue4World(HDialogue4Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// 1.上移展示
		raisedPosition = getContent().getPosition().add(0.0F, 330.0F);

	}
}
