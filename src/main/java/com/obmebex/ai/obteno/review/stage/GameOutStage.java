/*
 * Shows a "game out" Spine animation above every other entity, plays its sound effect, and
 * finishes the stage. onStart lets subclasses prepare, tells a review world the review is over,
 * and adds the animation to the world or to the overlay. Both the end of the animation and the
 * exit action lead to finishAfter(0.5f). withSound and setExitAction write the same field, so
 * whichever is called last wins.
 */
package com.obmebex.ai.obteno.review.stage;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import functional.SupplierEx;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class GameOutStage extends JadeStage {

    private SupplierEx<Action> exitAction;
    private boolean overlay;

    /**
     * Adds the task to the action and starts it if it is not running. With no exit action, the
     * task runs at once, so the stage finish is requested right away.
     */
    private void runExitAction(Runnable task) {
        if (exitAction != null) {
            Action action = exitAction.get();
            action.addTask(task);
            if (action.isRunning() == false) {
                action.startIn(world3);
            }
        } else {
            task.run();
        }
    }

    private static int getDepth(Entity entity) {
        return entity.getZOrder();
    }

    private void finishAfterEffect() {
        finishAfter(0.5f);
    }

    private void finishAfterExit() {
        finishAfter(0.5f);
    }

    /**
     * The action plays the named effect and stops itself when the effect's task fires, so any
     * tasks added to it wait for the sound.
     */
    private Action createSoundAction(String sound) {
        return new TimedFunctionAction() {
            private void stopSelf() {
                stop();
            }

            @Override
            public void execute() {
                world3.playEffectNamed(sound).setTask(() -> stopSelf());
            }
        };
    }

    /**
     * Hook for subclasses; it runs first in onStart, before anything is shown.
     */
    protected void onPrepare() {
    }

    public GameOutStage withOverlay() {
        this.overlay = true;
        return this;
    }

    public void setExitAction(SupplierEx<Action> action) {
        this.exitAction = action;
    }

    /**
     * Replaces any action set through setExitAction, so the stage finishes only after this sound.
     */
    public GameOutStage withSound(String sound) {
        exitAction = () -> createSoundAction(sound);
        return this;
    }

    @Override
    public void onStart() {
        onPrepare();

        if (world3 instanceof BaseReviewWorld) {
            ((BaseReviewWorld) world3).showPauseButtonDelayed();
            ((BaseReviewWorld) world3).finishReview();
        }

        SpineAssets3 dragonAsset = world3.getAsset().getSpine3("game_out");
        SpineAnimationEntity3 dragon = new SpineAnimationEntity3(dragonAsset);
        dragon.setCenter(world3.getWorldWidth() / 2, world3.getWorldHeight() / 2);

        // Puts the animation at the same z order as the topmost entity; a world with no entities
        // throws here.
        List<Entity> allChildren = world3.getAllEntities().stream()
            .sorted(Comparator.comparingInt(e -> getDepth(e)))
            .collect(Collectors.toList());
        Entity topChild = allChildren.get(allChildren.size() - 1);
        dragon.setZOrder(topChild.getZOrder());

        if (overlay) {
            world3.getOverlay().addChild(dragon);
        } else {
            world3.addEntity(dragon);
        }

        // Whichever comes first, the end of the animation or the exit action's task, calls
        // finishAfter(0.5f).
        dragon.setAnimation("effect").setTask(() -> finishAfterEffect());

        world3.createSoundNamed("game_out_effect");
        runExitAction(() -> finishAfterExit());
    }
}
