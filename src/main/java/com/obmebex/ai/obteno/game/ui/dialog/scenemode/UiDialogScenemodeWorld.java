/*
 * Builds the scene-mode dialog from its Spine skeleton. onPrepare paints the intro image into its
 * slot and wires touch handlers on four button slots. It then hides either start or the restart
 * and resume pair, depending on the progress property, and realigns the controls to the intro
 * image's actual height. start drops the skeleton in with a bounce while the backdrop fades, and
 * enable() runs only when the bounce completes. Restart, resume and start disable the world, play
 * a voice line and call the game's listener after 0.5 s; close dismisses after 0.1 s.
 */
package com.obmebex.ai.obteno.game.ui.dialog.scenemode;

import com.obmebex.ai.obteno.game.base.BaseDialogWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.effect.library.BounceEffect;
import com.obmebex.gdx.util.StringUtil;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;

import listener.ClickListener;

import voice.VoiceInfoRegistry;

public class UiDialogScenemodeWorld extends BaseDialogWorld<UiDialogScenemodeGame, UiDialogScenemodeAsset> {

    private SpineAnimationEntity3 spineAnimation;
    // height of the intro image the dialog layout is designed for
    private static final float INTRO_HEIGHT = 590;

    public UiDialogScenemodeWorld(UiDialogScenemodeAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        boolean hasProgress = false;
        // hasProperty is checked first; a missing property or any value other than "true" leaves
        // hasProgress false.
        if(game.hasProperty(UiDialogScenemodeGame.PARAM_HAS_PROGRESS)
                && StringUtil.equal(game.getProperty(UiDialogScenemodeGame.PARAM_HAS_PROGRESS),"true")) {
            hasProgress = true;
        }
        // The cast relies on "scene" being the Spine entry declared in AssetInfo.
        spineAnimation = (SpineAnimationEntity3) getEntity("scene");
        // Replaces the skeleton's att_intro region with the texture that UiDialogScenemodeAsset
        // loads under the same name.
        spineAnimation.setRegionWithPremultiply("att_intro", asset.getTextureRegion("att_intro"),true);
        final BoneSlotEntity restart = spineAnimation.getBoneSlot("btn_restart");
        // Each button gets a 0.9 press-scale handler plus a click listener, both attached to the
        // bone slot rather than to the whole skeleton.
        restart.addTouchListener(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));
        // Restart reports onClose, as the start button below does, so a listener cannot tell these
        // two apart.
        restart.addTouchListener(new ClickListener<Entity>() {
            private void notifyClose() {
                if (game.getListener6() != null) {
                    game.getListener6().onClose();
                }
            }
            @Override
            public void onClick(Entity e) {
                UiDialogScenemodeWorld.this.createSoundNamed("click_effect");
                // disable() runs before the delay; in this class only the bounce completion in
                // start calls enable().
                disable();
                // Stopping the current voice first keeps the restart line from overlapping it; the
                // path is the game path plus this dialog's folder.
                VoiceInfoRegistry.getInstance().stop();

                VoiceInfoRegistry.getInstance().play(asset.getGamePath() + "/ui/dialog/scenemode/v_restart.mp3");
                // The listener is read when the delay fires, not at click time, so if release
                // clears it in between, the null check skips the call.
                UiDialogScenemodeWorld.this.delayRun(new Runnable() {
                    @Override
                    public void run() {

                        notifyClose();
                    }
                }, 0.5f);
            }
        });
        final BoneSlotEntity resume = spineAnimation.getBoneSlot("btn_resume");
        resume.addTouchListener(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));
        // Resume is the only button that calls onResume; otherwise it mirrors restart.
        resume.addTouchListener(new ClickListener<Entity>() {
            private void notifyResume() {
                if (game.getListener6() != null) {
                    game.getListener6().onResume();
                }
            }
            @Override
            public void onClick(Entity e) {

                UiDialogScenemodeWorld.this.createSoundNamed("click_effect");
                disable();
                VoiceInfoRegistry.getInstance().stop();

                VoiceInfoRegistry.getInstance().play(asset.getGamePath() + "/ui/dialog/scenemode/v_resume.mp3");

                UiDialogScenemodeWorld.this.delayRun(new Runnable() {
                    @Override
                    public void run() {
                        notifyResume();
                    }
                }, 0.5f);
            }
        });
        final BoneSlotEntity start = spineAnimation.getBoneSlot("btn_start");
        start.addTouchListener(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));
        start.addTouchListener(new ClickListener<Entity>() {
            private void notifyClose() {
                if (game.getListener6() != null) {
                    game.getListener6().onClose();
                }
            }
            @Override
            public void onClick(Entity e) {
                UiDialogScenemodeWorld.this.createSoundNamed("click_effect");
                disable();
                VoiceInfoRegistry.getInstance().stop();

                VoiceInfoRegistry.getInstance().play(asset.getGamePath() + "/ui/dialog/scenemode/v_start.mp3");

                UiDialogScenemodeWorld.this.delayRun(new Runnable() {
                    @Override
                    public void run() {
                        notifyClose();
                    }
                }, 0.5f);
            }
        });


        // With progress, restart and resume stay visible; without it, start does. Click listeners
        // were attached to all three either way.
        if (hasProgress){
            start.hide();
        } else {
            restart.hide();
            resume.hide();
        }

        // Close stays visible in both cases and dismisses the game directly instead of going
        // through the listener.
        final BoneSlotEntity close = spineAnimation.getBoneSlot("btn_close");
        close.addTouchListener(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));
        close.addTouchListener(new ClickListener<Entity>() {
            private void dismissDialog() {
                game.dismiss();
            }
            @Override
            public void onClick(Entity e) {
                UiDialogScenemodeWorld.this.createSoundNamed("click_effect");
                disable();
                // Dismissal waits 0.1 s, shorter than the 0.5 s the other buttons wait.
                delayRun(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                }, 0.1f);
            }
        });
        final BoneSlotEntity img = spineAnimation.getBoneSlot("att_intro");
        final BoneSlotEntity title = spineAnimation.getBoneSlot("title");
        // Pins close 10 units left of the intro image's right edge, whatever that image's width.
        close.setX(img.getAlignedX(Entity.RIGHT)-10);

        // shift the controls by half the difference when the intro image is taller or shorter than designed
        float deltaY = img.getHeight() - INTRO_HEIGHT;
        // Example: an image 650 high gives deltaY 60, so close and title lose 30 in y and the
        // three buttons gain 30; an image exactly 590 high skips all moves.
        if (deltaY != 0) {
            close.setY(close.getY() - deltaY / 2);
            title.setY(title.getY() - deltaY/2);
            restart.setY(restart.getY() + deltaY/2);
            resume.setY(resume.getY() + deltaY/2);
            start.setY(start.getY() + deltaY/2);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createSoundNamed("show_dialog");
        // The completion lambda reaches the private onTweenComplete through world.
        UiDialogScenemodeWorld world = this;
        // Starts the skeleton at y = -height and bounces it twice with factor 0.08 to its laid-out
        // position over 0.75 s.
        new BounceEffect(spineAnimation)
                .setBounceFactor(0.08f).setBounceCount(2)
                .setReturnPosition(spineAnimation.getX(), -spineAnimation.getHeight())
                .setTargetPosition(spineAnimation.getX(), spineAnimation.getY())
                .setDuration(0.75f)
                .onComplete((type, source) -> world.onTweenComplete(type, source)).start();
        // The backdrop alpha is reset to 0, then tweened to 0.8 over the same 0.75 s as the
        // bounce.
        setFadeAlpha(0);
        Tween.to(fadeAlpha, 2001, 0.75f)
                .target(0.8f)
                .startIn(getActionTarget());
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
    /**
     * Ignores type and source; completion of the bounce alone enables input.
     */
    private void onTweenComplete(int type, BaseTween source) {
        enable();
    }
}
