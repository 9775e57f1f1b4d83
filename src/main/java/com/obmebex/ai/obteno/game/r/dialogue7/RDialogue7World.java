/*
 * Lesson world that defers to RDialogueWorld; onPrepare adds nothing after the base preparation
 * runs.
 */
package com.obmebex.ai.obteno.game.r.dialogue7;

import com.obmebex.ai.obteno.game.r.base.RDialogueWorld;

public class RDialogue7World extends RDialogueWorld<RDialogue7Game, RDialogue7Asset> {

    public RDialogue7World(RDialogue7Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

    }

}
