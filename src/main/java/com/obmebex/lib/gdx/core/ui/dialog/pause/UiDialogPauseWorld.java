/*
 * Lays out and animates the pause dialog's buttons. init builds one ButtonEntity per game key,
 * places each at half the world height and leaves them all disabled. start enables the world and
 * runs playEntrance, which dims the background and tweens every button in parallel. The buttons
 * are enabled only when that timeline completes, so no click lands mid-animation. Clicks reach
 * runAction through ButtonClickListener.
 */
package com.obmebex.lib.gdx.core.ui.dialog.pause;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Quad;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.widget.ButtonEntity;
import com.obmebex.lib.gdx.core.dialog.DialogGame;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

public class UiDialogPauseWorld extends DialogWorld {

    public static final float DURATION_BUTTON_TWEEN = 0.85f;
    public static final float ROTATION_BUTTON_TWEEN = 360 * 4;
    public static final float MAX_DIM = 0.8f;
    public static final float DURATION_DIM = 1f;

    public EntityList<ButtonEntity> buttons;

    private UiDialogPauseGame pauseGame;

    public UiDialogPauseWorld(DialogGame game) {
        super(game);
    }

    @Override
    public void init() {
        super.init();

        pauseGame = (UiDialogPauseGame) getGame();

        float horCenter = getWorldWidth() / 2;
        // buttons are spaced 200 apart around the horizontal center
        float[] buttonsXPosition;
        // With width 1280 the centre is 640, so three keys sit at 440, 640 and 840. Any count
        // other than 1 to 3 gets the four-position layout.
        if (pauseGame.getButtonKeys().length == 1) {
            buttonsXPosition = new float[]{horCenter};
        } else if (pauseGame.getButtonKeys().length == 2) {
            buttonsXPosition = new float[]{horCenter - 100, horCenter + 100};
        } else if (pauseGame.getButtonKeys().length == 3) {
            buttonsXPosition = new float[]{horCenter - 200, horCenter, horCenter + 200};
        } else {
            buttonsXPosition = new float[]{horCenter - 300, horCenter - 100, horCenter + 100, horCenter + 300};
        }

        buttons = new EntityList<>();
        for (int i = 0; i < pauseGame.getButtonKeys().length; i++) {
            String key = pauseGame.getButtonKeys()[i];
            ButtonEntity btn = new ButtonEntity(asset.getTextureRegion(key));
            btn.setPosition(buttonsXPosition[i], getWorldHeight() / 2f);
            addEntity(btn);

            buttons.add(btn);
            btn.setScaleDown(0.8F, 0.2F);
            final String finalKey = key;
            btn.addTouchListener(new ButtonClickListener(this, finalKey).withBlockSeconds(1.0f));
        }
        buttons.forEachElement(Entity::disable);
    }

    /**
     * Looks the action up on the game each time, so actions put after init still apply.
     */
    public void runAction(String key) {
        if (pauseGame.getAction(key) != null) {
            pauseGame.getAction(key).run();
        }
    }


    @Override
    public void resumeGame() {
        runAction(UiDialogPauseGame.RESUME);
    }

    private void onEntranceComplete() {
        buttons.forEachElement(Entity::enable);
    }

    public void playEntrance() {
        // Resetting alpha first makes the dim always fade from 0 to MAX_DIM over DURATION_DIM,
        // even when the dialog is shown again.
        fadeAlpha.value = 0f;
        tweenFadeAlpha(MAX_DIM, DURATION_DIM);

        ButtonEntity lastBtn = buttons.get(buttons.size() - 1);
        // The sum of the last button's x and width, for example 840 plus 150 gives 990. Each
        // button's first tween starts that far back, relative to its end value.
        float btnOffScreen = lastBtn.getX() + lastBtn.getWidth();

        Timeline t = Timeline.createParallel();

        for (ButtonEntity btn : buttons) {

            t.push(Tween.from(btn, 200, DURATION_BUTTON_TWEEN)
                    .targetRelative(-btnOffScreen)
                    .ease(Quad.OUT));

            t.push(Tween.from(btn, 100, DURATION_BUTTON_TWEEN)
                    .target(-ROTATION_BUTTON_TWEEN)
                    .ease(Quad.OUT));
        }

        t.startIn(getActionTarget()).onComplete(this::onEntranceComplete);

    }

    @Override
    public void start() {
        super.start();

        enable();
        playEntrance();

    }
}
