package com.obmebex.ai.obteno.game.w.dialogue5;

import com.obmebex.ai.obteno.game.w.base.WDialogueWorld;

public class WDialogue5World extends WDialogueWorld<WDialogue5Game, WDialogue5Asset> {

	public WDialogue5World(WDialogue5Asset asset) {
		super(asset);
	}

    @Override
    public void onPrepare() {
        // Super runs first, so the list below replaces any base value. Each id must exist in
        // VoiceInfo.
        super.onPrepare();
        // 最后有音频
        finalAudios = new String[]{
                "w_dialogue5_5_yangyang",
                "w_dialogue5_5a_yangyang",
                "w_dialogue5_6_yangyang"
        };
    }
}
