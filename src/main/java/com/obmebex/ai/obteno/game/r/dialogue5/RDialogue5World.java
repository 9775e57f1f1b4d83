/*
 * Lesson world that defers to RDialogueWorld; onPrepare adds nothing after the base preparation
 * runs.
 */
package com.obmebex.ai.obteno.game.r.dialogue5;

import com.obmebex.ai.obteno.game.r.base.RDialogueWorld;

public class RDialogue5World extends RDialogueWorld<RDialogue5Game, RDialogue5Asset> {

    public RDialogue5World(RDialogue5Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

    }

}
