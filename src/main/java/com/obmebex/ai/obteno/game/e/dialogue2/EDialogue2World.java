/*
 * World for dialogue2 that, after the base dialogue preparation, queues one extra step. That step
 * is an action that calls stop() on itself only once runWhenChickenDone invokes the callback it
 * was given.
 */
package com.obmebex.ai.obteno.game.e.dialogue2;

import com.obmebex.ai.obteno.game.e.base.EDialogueWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;

public class EDialogue2World extends EDialogueWorld<EDialogue2Game, EDialogue2Asset> {

    public EDialogue2World(EDialogue2Asset asset) {
        super(asset);
    }

    /**
     * 创建一个动作：执行时交给 runWhenChickenDone，回调时调用 stop()
     */
    private Action buildCompletionAction() {
        return new TimedFunctionAction() {
            private void finishCallback() {
                stop();
            }

            @Override public void execute() {
                // The action's own stop() is delayed until runWhenChickenDone calls back, so the
                // action ends only after that callback and not when execute returns.
                EDialogue2World.this.runWhenChickenDone(this::finishCallback);
            }
        };
    }

    @Override
    public void onPrepare() {
        // The base preparation runs first, and the completion step is queued after it.
        super.onPrepare();

        // The builder is passed as a method reference rather than a ready action, which leaves the
        // moment of creation to setNextAction.
        setNextAction(this::buildCompletionAction);
    }
}
