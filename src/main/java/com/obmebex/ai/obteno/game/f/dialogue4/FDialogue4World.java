/*
 * Game world that, unlike the dialogue3 and dialogue5 worlds, also sets a raised position during
 * preparation.
 */
package com.obmebex.ai.obteno.game.f.dialogue4;

import com.obmebex.ai.obteno.game.f.base.FDialogueWorld;

/**
 * 游戏世界
 */
public class FDialogue4World extends FDialogueWorld<FDialogue4Game, FDialogue4Asset> {

    public FDialogue4World(FDialogue4Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        // After the base preparation, raisedPosition becomes the content position plus 330 on y,
        // so (x, 100) gives (x, 430).
        super.onPrepare();

        // 提升后的y轴
        raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
    }

}
