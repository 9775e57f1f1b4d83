/*
 * Shows and hides the stage entity with short tweens, and builds the stage once the completion
 * action fires. The constructor installs these as introAction and exitAction. initialize calls
 * defineCurves, then buildStage creates paths, interactions and the stage, without linking paths.
 */
package com.obmebex.lib.gdx.core.stage.curve.path;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.TweenCallback;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.entity.Entity;

public abstract class SceneTransitionStage<T extends Entity> extends BaseBezierPathStage<T> {

    public abstract void defineCurves();

    public SceneTransitionStage() {

        SceneTransitionStage<T> self = this;
        introAction = self::createShowAction;
        exitAction = self::createHideAction;
    }

    private Action createShowAction() {
        return new TimedFunctionAction() {
            @Override
            public void execute() {
                entity.setVisible(true);
                entity.setOriginY(0);
                // The entity is enabled and the action stopped only when the 0.25 scale tween
                // completes, so input stays off while it grows.
                entity.tweenScale(entityInitialScale, 0.25f).setCallback(new TweenCallback() {
                    @Override
                    public void onEvent(int type, BaseTween<?> source) {
                        entity.enable();
                        stop();
                    }
                });
            }
        };
    }

    private Action createHideAction() {
        return new TimedFunctionAction() {

            @Override
            public void execute() {
                // Disabled first so it takes no input while fading, and its type-303 tweens are
                // stopped before the alpha tween starts.
                entity.disable();
                world3.getActionTarget().stopTweensOfTargetAndType(entity, 303);
                entity.tweenAlpha(0, 0.25f).setTask(this::onFadeDone);
            }

            private void onFadeDone() {
                stop();
            }
        };
    }

    private void buildStage() {
        createPaths();
        initInteractions();
        initStage();
    }

    @Override
    public void initialize() {
        // Curves are defined first, and the stage is built only once runAfterCompleteAction fires.
        defineCurves();
        SceneTransitionStage<T> self = this;
        runAfterCompleteAction(self::buildStage);
    }
}
