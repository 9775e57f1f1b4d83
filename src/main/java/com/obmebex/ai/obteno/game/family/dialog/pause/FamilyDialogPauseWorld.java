/*
 * Lays out the pause dialog's buttons from the game's button names, plays an entrance that dims
 * the screen and brings the buttons in spinning, then routes clicks to the game's action map. init
 * adds each button in a disabled state, and start enables the world and plays the entrance.
 * onEntranceDone enables the buttons only when the entrance timeline completes.
 */
package com.obmebex.ai.obteno.game.family.dialog.pause;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Quad;

import com.obmebex.gdx.widget.ButtonEntity;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class FamilyDialogPauseWorld extends DialogWorld<FamilyDialogPauseGame, FamilyDialogPauseAsset>{

    public static final float DURATION_DIM = 1f;
    public static final float DURATION_BUTTON_TWEEN = 0.6f;
    public static final float ROTATION_BUTTON_TWEEN = 360 * 3;
    public static final float MAX_DIM = 0.8f;

    public List<ButtonEntity> buttons;

    public FamilyDialogPauseWorld(FamilyDialogPauseGame game) {
        super(game);
    }

    private void onEntranceDone() {
        for (ButtonEntity entity : buttons) {
            entity.enable();
        }
    }

    /**
     * A resume request from the world goes through the same action map as the resume button, so a
     * replaced resume action also applies here.
     */
    @Override
    public void resumeGame() {
        triggerAction(FamilyDialogPauseGame.RESUME);
    }

    @Override
    public void init() {
        super.init();
        float boundedCenterY = getWorldHeight()/2;

        // Slots are always 200 apart and centred on half the world height. For example, a height
        // of 1080 gives a centre of 540, so three buttons sit at 740, 540 and 340. Any count other
        // than one, two or three gets the four-slot layout.
        float[] buttonsYs = null;
        if(game.getButtonNames().length ==1){
            buttonsYs = new float[]{boundedCenterY};
        } else if (game.getButtonNames().length==2) {
            buttonsYs = new float[]{boundedCenterY + 100, boundedCenterY - 100};
        } else if (game.getButtonNames().length==3) {
            buttonsYs = new float[]{boundedCenterY + 200, boundedCenterY, boundedCenterY - 200};
        } else {
            buttonsYs = new float[]{boundedCenterY + 300, boundedCenterY + 100, boundedCenterY - 100, boundedCenterY - 300};
        }

        buttons = new ArrayList<>();
        for (int i = 0; i < game.getButtonNames().length; i++) {
            final String buttonName = game.getButtonNames()[i];
            ButtonEntity button = new ButtonEntity(asset.getTextureRegion(buttonName));

            button.setPosition(getWorldWidth()/2, buttonsYs[i]);
            button.setRotation(90);
            addEntity(button);
            buttons.add(button);
            button.setScaleDown(0.8f, 0.2f);

            button.addTouchListener(new ClickListener<ButtonEntity>() {
                @Override
                public void onClick(ButtonEntity entity) {
                    createSoundNamed("click_1");
                    // The click sound is played at once and the action runs 0.2 s later, so the
                    // sound starts before the action takes effect.
                    delayRun(()-> runAction(buttonName), 0.2f);
                }

                private void runAction(String buttonName) {
                    triggerAction(buttonName);
                }
            }.withBlockSeconds(1f));

            button.disable();
        }
    }

    /**
     * Looks the name up in the game's action map at click time, so actions put after init are
     * still used.
     */
    public void triggerAction(String buttonName) {
        if(game.getAction(buttonName) != null) {
            game.getAction(buttonName).run();
        }
    }

    public void playEntrance() {

        // The dim is reset to fully clear first, so every entrance fades from 0 to MAX_DIM over
        // DURATION_DIM.
        fadeAlpha.value = 0f;
        tweenFadeAlpha(MAX_DIM, DURATION_DIM);


        ButtonEntity lastButton = buttons.get(buttons.size()-1);
        // Sets the offset for the first tween of each button: the last button's y plus its width.
        // For example, y 340 and width 200 give 540. Each button starts at its current value minus
        // this and eases back.
        float delta = lastButton.getY() + lastButton.getWidth();

        Timeline timeline = Timeline.createParallel();
        for (ButtonEntity button : buttons) {
            Tween buttonTweenPosition = Tween.from(button, 205, DURATION_BUTTON_TWEEN)
                    .targetRelative(-delta);
            buttonTweenPosition.ease(Quad.OUT);
            timeline.push(buttonTweenPosition);

            // The second tween starts each button at -ROTATION_BUTTON_TWEEN, which is -1080, and
            // eases back to the 90 set in init.
            Tween buttonTweenRotation = Tween.from(button, 100, DURATION_BUTTON_TWEEN)
                    .target(-ROTATION_BUTTON_TWEEN);
            buttonTweenRotation.ease(Quad.OUT);
            timeline.push(buttonTweenRotation);
        }

        // All tweens run in parallel for DURATION_BUTTON_TWEEN, so the buttons are enabled only
        // after the slowest one ends.
        timeline.onComplete(this::onEntranceDone).startIn(getActionTarget());
    }

    @Override
    public void start() {
        super.start();
        enable();
        playEntrance();
    }
}
