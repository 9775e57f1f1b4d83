/*
 * Lesson world that defers to RDialogueWorld; onPrepare adds nothing after the base preparation
 * runs.
 */
package com.obmebex.ai.obteno.game.r.dialogue6;

import com.obmebex.ai.obteno.game.r.base.RDialogueWorld;

public class RDialogue6World extends RDialogueWorld<RDialogue6Game, RDialogue6Asset> {

    public RDialogue6World(RDialogue6Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

    }

}
