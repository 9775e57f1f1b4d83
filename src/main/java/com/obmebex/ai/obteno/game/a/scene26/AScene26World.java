/*
 * Builds and runs scene 26. onPrepare looks up Spine entities, fills texture regions and slot
 * keywords, wraps "yy" in a YangYangEntity and parents the character and both guards under bone
 * slots of scene_1. start begins three background sounds, resets cutscene_1 and passes the stages
 * cutscene_1, the flag-route game stage and cutscene_2. The inner FlagRouteListener sets up the
 * game stage in onSetup by registering suppliers and callbacks built from small action factories,
 * and most of these drive the flag track of the scene entity. Those actions read sceneEntity,
 * which only onPrepare assigns, so they depend on onPrepare having run first.
 */
package com.obmebex.ai.obteno.game.a.scene26;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;

import java.util.Arrays;
import java.util.List;

public class AScene26World extends BaseSceneWorld<AScene26Game, AScene26Asset> {

    /**
     * Track index on the scene entity that carries the flag's idle, drag and match animations.
     */
    private static final int FLAG_SLOT = 11;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneOneEntity;
    private SpineAnimationEntity3 fairyEntity10;

    private YangYangEntity yangyangEntity;

    private SpineAnimationEntity3 baEntity;
    private SpineAnimationEntity3 saEntity;

    public AScene26World(AScene26Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes the named entity is a SpineAnimationEntity3; any other type throws
        // ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Replaces the att_bg attachment with the scene_bg image that AssetInfo registers.
        sceneEntity.setRegion("att_bg", asset.getTextureRegion("scene_bg"));

        sceneEntity.setSlotKeyword(1, "idle_1");

        sceneOneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOneEntity.setRegion("att_sea", asset.getTextureRegion("scene_1_sea"));
        sceneOneEntity.setRegion("att_sky", asset.getTextureRegion("scene_1_sky"));
        sceneOneEntity.setSlotKeyword(1, "idle_1");
        sceneOneEntity.setSlotKeyword(2, "idle_2");
        sceneOneEntity.setSlotKeyword(3, "idle_3");

        fairyEntity10 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity10.setSlotKeyword(0, "idle");
        fairyEntity10.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so the wrapper is built from the
        // original Spine entity and then takes its place.
        yangyangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangyangEntity);

        baEntity = (SpineAnimationEntity3)getEntity("guard_ba_side");
        baEntity.setDefaultSlotKeyword("idle");

        saEntity = (SpineAnimationEntity3)getEntity("guard_sa_side");
        saEntity.setDefaultSlotKeyword("idle");

        // Attaches the wrapper rather than the raw yy entity, and each guard, to a control bone
        // slot of scene_1 under its own facade name.
        sceneOneEntity.getBoneSlot("yy_control").attachChild(yangyangEntity, "yy_facade");
        sceneOneEntity.getBoneSlot("ba_control").attachChild(baEntity, "ba_facade");
        sceneOneEntity.getBoneSlot("sa_control").attachChild(saEntity, "sa_facade");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 1. 播放背景声音,开始背景声音循环
        // 2. 执行开场过场动画

        createAudio("bg_idle_bird_2");
        // EffectInfo marks all three of these sounds as looping.
        createAudio("bg_idle_boat_3");
        createAudio("bg_idle_water");

        // Resets cutscene_1 before the stage sequence plays it as its first stage.
        resetAnimation("cutscene_1");

        playIntroCutscenes();
    }

    private void playIntroCutscenes() {
        // The game stage sits between the two cutscene stages in the order passed.
        startStages(new FluentSpineStage()
                        .withName("cutscene_1"),
                new FlagRouteListener(),
                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Game stage over bone slots. Instant actions do their work once in execute, while timed
     * actions call stop() only when an animation or tween task fires, so they stay running until
     * then.
     */
    private class FlagRouteListener extends SpinePageStage<BoneSlotEntity> {

        /**
         * Loops flag_idle_normal on the flag track; registered as the play supplier.
         */
        private Action flagIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setTrackAnimation(FLAG_SLOT, "flag_idle_normal").loop();
                }
            };
        }

        /**
         * Plays the voice line that VoiceInfo marks as "hint"; registered as the replay supplier.
         */
        private Action hintVoiceAction() {
            return playEffectNamed("a_scene26_4_yangyang");
        }

        /**
         * Plays touch_down_7 on each call and switches the flag track to the looping drag pose.
         */
        private Action dragFlagAction(final Entity entity, Vector2 localVector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_7");
                    sceneEntity.setTrackAnimation(FLAG_SLOT, "flag_idle_drag").loop();
                }
            };
        }

        /**
         * Creates the paint sound only when no sound named paint exists, so repeated press
         * callbacks never start a second copy of this looping sound.
         */
        private Action paintAction(final Entity entity, Vector2 localVector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("paint") == null) {
                        createSoundNamed("paint");
                    }
                }
            };
        }

        /**
         * Undoes paintAction and dragFlagAction by stopping the paint loop and returning the flag
         * track to its normal idle loop.
         */
        private Action releasePaintAction(final Entity entity, Vector2 worldVector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("paint");
                    sceneEntity.setTrackAnimation(FLAG_SLOT, "flag_idle_normal").loop();

                }
            };
        }


        // plays the drag animation, then moves track 256 and resets it when done
        private Action flagSnapBackAction(final BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setTrackAnimation(FLAG_SLOT, "flag_idle_drag").loop();
                    // The action finishes only when this tween's task runs finish().
                    sceneEntity.createTrackMoveTween(256, 1f, 0.5f).setTask(this::finish);

                }

                // Clears track 256 before stopping, so the moved track does not stay applied after
                // the action ends.
                private void finish() {
                    sceneEntity.resetTrack(256);
                    stop();
                }
            };
        }

        // flag match animation
        private Action matchAction(final BoneSlotEntity flag, final BoneSlotEntity entity) {
            // Clears the links of the slot passed as flag, then plays 1_match on the flag track
            // and stops when that animation's task fires.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    flag.clearLinks();
                    sceneEntity.setTrackAnimation(FLAG_SLOT, "1_match").setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        // wrong answer voice, then the target's fail animation if it has one
        private Action wrongAnswerAction(final BoneSlotEntity selected) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The tag must hold an Integer, or this cast throws. The index is both the
                    // track number and the animation prefix: tag 3 plays "3_fail" on track 3.
                    int index = (int) selected.getTag();
                    playEffectNamed("a_scene26_game1_wrong$_yangyang");
                    // With no fail animation for this index the action stops at once instead of
                    // waiting for a task; EffectInfo lists fail sounds for 2_fail through 5_fail
                    // only.
                    if (sceneEntity.findAnimation(index + "_fail") != null) {
                        sceneEntity.setTrackAnimation(index, index + "_fail").setTask(this::finish);
                    }else {
                        stop();
                    }
                }

                private void finish() {
                    stop();
                }
            };
        }

        /**
         * Hands control back to the world's endTitle; registered as the intro supplier.
         */
        private Action endTouchAction() {
            return new InstantFunctionAction(){

                @Override
                public void execute() {
                    AScene26World.this.endTitle();
                }
            };

        }



        @Override
        public void onSetup() {
            AScene26World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.alligatorObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

            // Plays the voice line that VoiceInfo marks as "game".
            playEffectNamed("a_scene26_3_yangyang");

            setReplaySupplier(this::hintVoiceAction);

            // Prefix used to find the candidate target bone slots on the scene entity.
            String prefixTarget = "$_target";

            // The same slot goes to init and to matchAction, where its links are cleared on a
            // match.
            BoneSlotEntity controlSlot = sceneEntity.getBoneSlot("1_control");

            init(sceneEntity,
                    Arrays.asList("path_1", "path_2", "path_3", "path_4", "path_5"),
                    controlSlot);

            List<BoneSlotEntity> entities = sceneEntity.findBoneSlots(prefixTarget);

            // Throws if no slot matches the prefix. The first slot found becomes the focus target
            // and the rest are the other choices, so the order findBoneSlots returns decides which
            // one counts as correct.
            BoneSlotEntity target = entities.get(0);
            setFocusEntity(target);

            // Leaves the focus target out of the plain entity list, so it appears only once.
            setEntities(ListUtils.without(entities, target));

            // 播放旗子 idle 的动作
            setPlaySupplier(this::flagIdleAction);

            // Touch feedback scales a touched entity by a factor of 1.1.
            setListeners(new ScaleTouchHandler<>(1.1F));

            setOnDragFunction(this::dragFlagAction);

            setOnPressFunction(this::paintAction);

            setOnReleaseFunction(this::releasePaintAction);

            // Entering a slot plays the snap-back tween, focusing the target plays the match, and
            // exiting plays the wrong-answer response.
            setOnEntityEnter(this::flagSnapBackAction);

            // The lambda captures controlSlot, so a match clears the control slot's links rather
            // than those of the entity that was focused.
            setOnEntityFocus((entity) ->
                    matchAction(controlSlot, entity)
            );

            setOnEntityExit(this::wrongAnswerAction);

            setIntroSupplier(this::endTouchAction);
        }

    }
}
