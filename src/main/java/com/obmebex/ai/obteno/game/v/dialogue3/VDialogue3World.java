/*
 * Sets three ending audio ids and a raised position offset by 330 on y from the content centre,
 * but assigns no slot words or match predicate here.
 */
package com.obmebex.ai.obteno.game.v.dialogue3;

import com.obmebex.ai.obteno.game.v.base.VDialogueWorld;

public class VDialogue3World extends VDialogueWorld<VDialogue3Game, VDialogue3Asset> {

	public VDialogue3World(VDialogue3Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		finalAudios = new String[]{"v_dialogue3_5_yangyang", "v_dialogue3_5a_yangyang", "v_dialogue3_6_yangyang"};
		raisedPosition = getContent().getCenter().add(0, 330);
	}
}
