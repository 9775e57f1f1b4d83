/*
 * Runs scene 28d by passing three stages to startStages in this order: a Spine cutscene with two
 * named hooks, a climbing game on the scene_2 skeleton, and a second cutscene. During the climb an
 * update listener raises the trunk bone slot a fixed step each update. A branch hit knocks the
 * trunk back, and a progress track follows the height gained. The climb's complete action clears
 * the listeners, fades out and brings the night sound back.
 */
package com.obmebex.ai.obteno.game.m.scene28d;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import events.SceneEvent;

import java.util.List;

public class MScene28dWorld extends BaseSceneWorld<MScene28dGame, MScene28dAsset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 monkeyChief;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    public MScene28dWorld(MScene28dAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        this.sceneBg.setRegionInSlot("bg", "att_bg", asset.getTextureRegion("bg1"));
        // Slot 1 is not set here. CutsceneTask.playIdle gives it idle_1 when its trigger fires.
        this.sceneBg.setSlotKeyword(2, "idle_2");
        this.sceneBg.setSlotKeyword(3, "idle_3");
        this.sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        this.sceneFg.setSlotKeyword(1, "idle_1");
        this.sceneFg.setSlotKeyword(2, "idle_2");
        this.sceneFg.setSlotKeyword(3, "idle_3");
        this.scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        this.scene2.setRegion("bg", asset.getTextureRegion("bg2"));
        this.scene2.setSlotKeyword(11, "idle_1");
        this.scene2.setSlotKeyword(12, "idle_2");
        this.scene2.setSlotKeyword(13, "idle_3");
        this.scene2.setSlotKeyword(14, "idle_4");

        this.monkeyChief = (SpineAnimationEntity3) getEntity("monkey_chief");
        this.monkeyChief.setSlotKeyword(0, "idle");

        this.szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.szFairy.setSlotKeyword(0, "idle");
        this.szFairy.setSlotKeyword(1, "site_star");

        // The wrapper is built from the original yy entity, which is then looked up again and
        // swapped out.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), this.yangYang);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_night").loop();
        createSoundNamed("bg_idle_forest_1").loop();
        // The volume is set only when findMusic returns a value, so start also runs when no music
        // is found.
        if (findMusic() != null) {
            findMusic().setVolume(0f);
        }

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    // region playCutscene
    private void playCutscenes() {
        startStages(
                new CutsceneTask().withName("cutscene_1")
                , new ClimbTask()
                , new FluentSpineStage().withName("cutscene_2")
        );
    }

    private class CutsceneTask extends FluentSpineStage {

        private void playIdle() {
            sceneBg.setSlotKeyword(1, "idle_1");
        }

        private void playMonkeyChiefLine() {
            MScene28dWorld.this.fireEvent(SceneEvent.MONKEY_CHIEF);
        }

        @Override
        public void prepare() {
            // Each runnable is keyed by a name within cutscene_1. The first sets slot 1 of
            // scene_bg, and the second fires MONKEY_CHIEF on the outer world.
            putRunnable("trigger_start_idle_1", true, () -> playIdle());
            putRunnable("audio/m_scene28d_33_monkeychief", true, () -> playMonkeyChiefLine());
        }

    }

    private class ClimbTask extends EntityStage<BoneSlotEntity> {

        /**
         * The trunk gains 3 in Y per enabled update, so reaching 7950 takes 2650 updates without a
         * hit. Each hit tweens the trunk back 150, which costs 50 more updates.
         */
        private static final float climbStep = 3f;
        private static final float climbHeight = 7950f;

        /**
         * Set true only in startProgress, so updateClimb moves nothing until then.
         */
        private boolean climbing;

        private void moveCameraToCenter() {
            MScene28dWorld.this.tapAt(MScene28dWorld.this.getWorldWidth() / 2, MScene28dWorld.this.getWorldHeight() / 2);
        }

        private Action getYangYangAction() {
            return yangYang.talk("m_scene28d_35_yangyang");
        }

        private boolean isAbove(BoneSlotEntity control, BoneSlotEntity branch) {
            // Both must hold: the branch's Y is below the control's, and its shape intersects the
            // control.
            return branch.getY() < control.getY() && branch.intersectsEntity(control);
        }

        private void onClimbed(BoneSlotEntity control) {
            control.enable();
            scene2.setAnimation("climb").loop();
        }

        private void onHitBranch(BoneSlotEntity control, BoneSlotEntity trunk, BoneSlotEntity branch) {
            // Disabling the control stops the climb until the task of the hit animation calls
            // onClimbed. Meanwhile the trunk tweens 150 down over one second.
            control.disable();
            scene2.setAnimation("hit").setTask(() -> onClimbed(control));
            trunk.tweenY(trunk.getY() - 150, 1f);
        }

        private void updateClimb(
                BoneSlotEntity control,
                BoneSlotEntity trunk,
                List<BoneSlotEntity> branches,
                float startY,
                GameWorld gameWorld,
                float delta) {
            if (climbing && control.isEnabled()) {
                float progress = trunk.getY() + climbStep;
                trunk.setY(progress);

                // Only the first matching branch in list order is handled, so there is at most one
                // hit per update. The disable inside onHitBranch blocks further hits until
                // onClimbed runs.
                branches.stream()
                        .filter(b -> isAbove(control, b))
                        .findFirst()
                        .ifPresent(b -> onHitBranch(control, trunk, b));

                // Example: with startY at 100, the climb counts as done once the trunk reaches
                // 8050.
                if (progress - startY >= climbHeight) {
                    placeEntity(control);
                }
            }
            // This check sits outside the climbing test, so the track also follows a hit tween.
            // Example: a trunk 3000 above start gives 0.377, and after a hit it drops to 2850,
            // giving 0.358.
            if (scene2.getCurrentEntry(1).getAnimation().getName().equals("progress")) {
                scene2.setTrackTime(1, (trunk.getY() - startY) / climbHeight);
            }
        }

        private Action createProgressAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Climbing begins only when the task of progress_in runs startProgress, which
                    // then stops this timed action.
                    scene2.setTrackAnimation(1, "progress_in")
                            .setTask(() -> startProgress());
                }

                private void startProgress() {
                    // progress follows progress_in on track 1, so the name check in updateClimb
                    // matches once progress is current.
                    scene2.queueAnimation(1, "progress");
                    scene2.setTrackAnimation(2, "progress_shake").loop();
                    climbing = true;
                    scene2.setAnimation("climb").loop();
                    stop();
                }
            };
        }

        private Action createNightAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // This removes the updateClimb listener that defineActions added to the world.
                    MScene28dWorld.this.clearUpdateListeners();
                    MScene28dWorld.this.fadeOut(3f);
                    MScene28dWorld.this.endTitle();
                    // Two seconds later the night background, muted in defineActions, goes back to
                    // full volume.
                    MScene28dWorld.this.delayRun(() -> applyNight(), 2f);
                }

                private void applyNight() {
                    MScene28dWorld.this.findSoundByName("bg_idle_night").setVolume(1f);
                }
            };
        }

        @Override
        public void defineActions() {
            yangYang.talk("m_scene28d_33aa_yangyang", "m_scene28d_34_yangyang");

            setPreAction(this::getYangYangAction);

            MScene28dWorld.this.fadeIn(0.5f);
            // Muted for the climb. The complete action raises it back to 1.
            MScene28dWorld.this.findSoundByName("bg_idle_night").setVolume(0f);

            BoneSlotEntity control = scene2.getBoneSlot("monkey_control");
            // The rectangle spans the whole world width and height from the origin, so the
            // control's shape covers the entire world area.
            control.setShape(new Rectangle(0, 0, MScene28dWorld.this.getWorldWidth(), MScene28dWorld.this.getWorldHeight()));
            setEntity(control);

            BoneSlotEntity trunk = scene2.getBoneSlot("trunk");
            // This baseline is captured once, and both the finish test and the progress track
            // measure from it.
            float startY = trunk.getY();

            List<BoneSlotEntity> branches = scene2.findBoneSlots("branch_$");

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // Each press negates the world X scale of the control bone, so successive
                    // presses switch between mirrored and unmirrored.
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(control.getBone(), control.getBone().getWorldScaleX() * -1);
                    MScene28dWorld.this.createSoundNamed("button_match");
                }
            });

            // The listener is added to the world, not the stage, which is why the complete action
            // clears the world's update listeners.
            MScene28dWorld.this.addUpdateListener((gameWorld, delta) ->
                    updateClimb(control, trunk, branches, startY, gameWorld, delta)
            );

            setStartAction(this::createProgressAction);

            setCompleteAction(this::createNightAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled. An interrupt during any sleep leaves
            // autoPlay as an InterruptedException, which the throws clause allows.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // keep the view centred while the climbing entity is active
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // The tap at the world's centre is posted to Plugins.threadExecutor, not made
                    // on this polling thread, and repeats every 500 ms until hasFinished.
                    Plugins.threadExecutor.post(this::moveCameraToCenter);
                }
                Thread.sleep(500);
            }
        }

    }
    // endregion
}
