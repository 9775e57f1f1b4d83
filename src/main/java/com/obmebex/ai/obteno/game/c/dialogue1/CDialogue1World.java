/*
 * World for dialogue 1. Preparing it runs the base setup, names three closing voice keys, and
 * queues a next action that finishes only once the chicken is done.
 */
package com.obmebex.ai.obteno.game.c.dialogue1;

import com.obmebex.ai.obteno.game.c.base.CDialogueWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;

public class CDialogue1World extends CDialogueWorld<CDialogue1Game, CDialogue1Asset> {

    public CDialogue1World(CDialogue1Asset asset) {
        super(asset);
    }

    /**
     * The returned action does not end by itself. execute registers a callback with
     * runWhenChickenDone, and only that callback calls stop().
     */
    private Action createCallbackAction() {
        return new TimedFunctionAction() {
            private void stopAction() {
                stop();
            }

            @Override
            public void execute() {
                CDialogue1World.this.runWhenChickenDone(() -> stopAction());
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        String mp3 = "c_dialogue1_";
        // These keys match entries 5, 5a and 6 in VoiceInfo and are set after super.onPrepare()
        // has run.
        finalAudios = new String[]{
                mp3 + "5_yangyang",
                mp3 + "5a_yangyang",
                mp3 + "6_yangyang"
        };
        // The lambda builds a new callback action each time it is called.
        setNextAction(() -> createCallbackAction());
    }

}
