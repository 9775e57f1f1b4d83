/*
 * Prepares the shared dialogue world for this lesson. After the base preparation, it queues a
 * factory for a timed action that stays running until runWhenChickenDone calls back.
 */
package com.obmebex.ai.obteno.game.g.dialogue5;

import com.obmebex.ai.obteno.game.g.base.GDialogueWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;

public class GDialogue5World extends GDialogueWorld<GDialogue5Game, GDialogue5Asset> {

    public GDialogue5World(GDialogue5Asset asset) {
        super(asset);
    }

    // The action only stops once the world reports the pending step as done.
    private Action createDialogueAction() {
        return new TimedFunctionAction() {
            private void finishStep() {
                stop();
            }

            @Override
            public void execute() {
                // execute only registers the callback and returns; stop is called later, from
                // inside finishStep.
                runWhenChickenDone(this::finishStep);
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The method reference hands over a factory, not one action, and each createDialogueAction
        // call returns a new instance.
        setNextAction(this::createDialogueAction);
    }

}
