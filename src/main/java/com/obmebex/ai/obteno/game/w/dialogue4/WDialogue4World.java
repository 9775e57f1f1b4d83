package com.obmebex.ai.obteno.game.w.dialogue4;

import com.obmebex.ai.obteno.game.w.base.WDialogueWorld;

public class WDialogue4World extends WDialogueWorld<WDialogue4Game, WDialogue4Asset> {

	public WDialogue4World(WDialogue4Asset asset) {
		super(asset);
	}

    @Override
    public void onPrepare() {
        // Super runs first, so the list below replaces any base value. Each id must exist in
        // VoiceInfo.
        super.onPrepare();
        // 最后有音频
        finalAudios = new String[]{
                "w_dialogue4_5_yangyang",
                "w_dialogue4_5a_yangyang",
                "w_dialogue4_6_yangyang"
        };
    }
}
