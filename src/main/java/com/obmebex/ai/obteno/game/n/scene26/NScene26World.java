/*
 * Runs a sewing scene as a fixed chain of stages: onPrepare looks up named Spine entities, sets
 * their regions and slot keywords and wraps the "yy" entity in a YangYangEntity, and start then
 * launches the chain through playCutscenes. The chain alternates named cutscenes with three
 * interactive stages and one stage that waits on the "sewing_start" animation. The interactive
 * stages are picking the right drawer, turning a dial and dragging matching threads. The inner
 * stage classes read the entity fields directly, so those fields must be assigned in onPrepare
 * before start builds and runs the stages. Correct and wrong picks are answered by actions that
 * play sounds, effects, speech and per-tag track animations.
 */
package com.obmebex.ai.obteno.game.n.scene26;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.BaseRotateEntityStage;

import java.util.List;

import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

public class NScene26World extends BaseSceneWorld<NScene26Game, NScene26Asset> {

    /**
     * Main scene skeleton; its bone slots supply the drawer targets and the dial, and its tracks
     * play the per-drawer animations chosen by slot tag.
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * Skeleton named "scene_2" whose "$_control" bone slots are the choices in the thread stage
     * and whose tracks play the per-tag select, match and fail animations.
     */
    private SpineAnimationEntity3 drawerEntity;

    /**
     * The three fairy skeletons only get slot keywords in onPrepare; fairySnEntity also speaks the
     * opening line of the thread stage.
     */
    private SpineAnimationEntity3 fairyBnEntity;
    private SpineAnimationEntity3 fairySnEntity;
    private SpineAnimationEntity3 szFairyEntity;

    /**
     * Wrapper around the "yy" skeleton through which the speech of all three interactive stages is
     * played via talk.
     */
    private YangYangEntity yangYangEntity;

    public NScene26World(NScene26Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast throws ClassCastException if the entity found under "scene" is not a
        // SpineAnimationEntity3, and a null lookup fails with NullPointerException on the next
        // line; the same cast rule holds for every lookup below.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(21, "idle_1");
        sceneEntity.setSlotKeyword(22, "idle_2");
        sceneEntity.setSlotKeyword(23, "idle_3");

        drawerEntity = (SpineAnimationEntity3) getEntity("scene_2");

        fairyBnEntity = (SpineAnimationEntity3) getEntity("fairy_bn");
        fairyBnEntity.setSlotKeyword(0, "idle");

        fairySnEntity = (SpineAnimationEntity3) getEntity("fairy_sn");
        fairySnEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The raw "yy" Spine entity is wrapped first and the wrapper then takes its place through
        // replaceEntity, which looks "yy" up a second time instead of reusing the first lookup.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        getEntity("word_card_needle").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Called with the same name as the first stage in the chain, before the two ambient sounds
        // are created and the stages start.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water");
        createAudio("bg_idle_boat_2");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        // Stages are listed in play order: cutscene_1, the drawer search, cutscene_2, the dial,
        // cutscene_4, the thread match, the sewing animation stage and cutscene_5.
        startStages(
            new FluentSpineStage()
                .withName("cutscene_1"),

            new NeedleDrawerStage(),

            new FluentSpineStage()
                .withName("cutscene_2"),

            new RotateDialStage(),

            new FluentSpineStage()
                .withName("cutscene_4"),

            new ThreadMatchStage(),

            new JadeStage() {
                @Override
                public void onStart() {
                    // The stage finishes from the task callback registered on the "sewing_start"
                    // animation, not from onStart itself.
                    sceneEntity.setAnimation("sewing_start").setTask(this::finishCutscene);
                }

                private void finishCutscene() {
                    this.finish();
                }
            },

            new FluentSpineStage()
                .withName("cutscene_5")
        );
    }

    /**
     * 阶段1：找针
     */
    private class NeedleDrawerStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            // findBoneSlots returns the slots matching "drawer_$_control"; the first is taken as
            // the only correct drawer and the rest become wrong choices. An empty result makes
            // get(0) throw IndexOutOfBoundsException. The complete supplier captures the same
            // list, so every drawer slot is removed at the end.
            scheduleGuideSequence(ObtenoWordBank.needleObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            yangYangEntity.talk("n_scene26_2_yangyang");

            setIdleActionSupplier(this::playNeedleHint);

            List boneSlotEntities = sceneEntity.findBoneSlots("drawer_$_control");

            setSingleEntity((BoneSlotEntity) boneSlotEntities.get(0));
            setExtraEntities(ListUtils.without(boneSlotEntities, (BoneSlotEntity) boneSlotEntities.get(0)));

            setPressAction(this::createNeedleTouchAction);

            setSuccessAction(this::createDrawerMatchAction);

            setFailAction(this::createDrawerFailAction);

            setCompleteActionSupplier(() -> createCloseDrawerAction(boneSlotEntities));
        }

        private Action playNeedleHint() {
            return yangYangEntity.talk("n_scene26_3_yangyang");
        }

        /**
         * Only plays a touch sound; the slot and point are ignored, so every pressed drawer sounds
         * the same.
         */
        private Action createNeedleTouchAction(BoneSlotEntity boneSlotEntity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_wood_5");
                }
            };
        }

        /**
         * The slot's tag picks both the track and the animation name, so tag 1 plays
         * "drawer_1_match" on track 1 while the needle effect starts alongside; each of the two
         * callbacks sets a 0.5 delay on this action.
         */
        private Action createDrawerMatchAction(BoneSlotEntity boneSlotEntity) {
            return new TimedFunctionAction() {
                private void onFindNeedle() {
                    this.setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("needles_en_$").setTask(this::onFindNeedle);

                    int tag = (int) boneSlotEntity.getTag();
                    sceneEntity.setTrackAnimation(tag, "drawer_" + tag + "_match").setTask(this::onDrawerComplete);
                }

                private void onDrawerComplete() {
                    this.setDelay(0.5f);
                }
            };
        }

        /**
         * Speaks a per-drawer line for tags 2, 3 and 4 and nothing for any other tag, and always
         * plays the wrong-answer sound. For tag 3 that means the scissors line and "drawer_3_fail"
         * on track 3; the action stops when that animation's callback fires.
         */
        private Action createDrawerFailAction(BoneSlotEntity boneSlotEntity) {
            return new TimedFunctionAction() {
                private void onDrawerFail() {
                    this.stop();
                }

                @Override
                public void execute() {
                    int tag = (int)boneSlotEntity.getTag();
                    switch (tag) {
                        case 2:
                            yangYangEntity.talk("n_scene26_game1_button_yangyang");
                            break;
                        case 3:
                            yangYangEntity.talk("n_scene26_game1_scissors_yangyang");
                            break;
                        case 4:
                            yangYangEntity.talk("n_scene26_game1_thread_yangyang");
                            break;
                    }

                    createSoundNamed("wrong_answer_8");

                    sceneEntity.setTrackAnimation(tag, "drawer_" + tag + "_fail").setTask(this::onDrawerFail);
                }
            };
        }

        /**
         * Removes every drawer slot captured in setupStage, the correct one included, and ends the
         * title.
         */
        private Action createCloseDrawerAction(List boneSlotEntities) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntityList(boneSlotEntities);
                    endTitle();
                }
            };
        }
    }

    /**
     * 阶段2：转动针盒中间的圆盘
     */
    private class RotateDialStage extends BaseRotateEntityStage<BoneSlotEntity> {

        /**
         * Set in onPrepare and read later both from the autoPlay thread and by the finish action,
         * so onPrepare must run before either.
         */
        private BoneSlotEntity dialEntity;// 可转动的圆盘

        @Override
        public void onPrepare() {
            playMusicNamed("bgm_v1_294");

            scheduleGuideSequence(ObtenoWordBank.needleObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            yangYangEntity.talk("n_scene26_19_yangyang");

            setStartAction(this::playRotateHint);

            dialEntity = sceneEntity.getBoneSlot("rotate");

            // Makes the dial the rotatable entity, scored on each check by computeDialRotation.
            setEntity(dialEntity, RotateDialStage::computeDialRotation);

            setRotateAction(this::createRotateCheckAction);

            setOnBeginAction(this::createRotateResetAction);

            setAttachAction(this::createRotateAnswerAction);

            setStageAction(this::createRotateFinishAction);
        }

        private Action playRotateHint() {
            return yangYangEntity.talk("n_scene26_20_yangyang");
        }

        // 启用后按帧率把推动圆盘的操作投递到主线程，直到阶段结束
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled; an interrupt ends autoPlay with the
            // InterruptedException it rethrows.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // While the stage runs and world3 is enabled, each pass posts one push and sleeps 1000
            // / timeScale ms plus 50 ms, so timeScale 2 gives 500 + 50 = 550 ms per push; while
            // disabled only the 50 ms sleep runs.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // Both vectors are computed on this background thread, and the lambda captures
                    // them; only the move itself runs through Plugins.threadExecutor.
                    Vector2 controlPoint = dialEntity.getPosition().add(10f, 0f);
                    // cpy() leaves controlPoint unchanged, so the swipe target sits 10 units above
                    // a point 10 units right of the dial.
                    Vector2 dirVector = controlPoint.cpy().add(0f, 10f);
                    Plugins.threadExecutor.post(() -> applyDialImpulse(controlPoint, dirVector));
                    // A timeScale of zero makes the float quotient infinite and the int cast
                    // Integer.MAX_VALUE; a negative timeScale gives a negative value, on which
                    // Thread.sleep throws IllegalArgumentException.
                    Thread.sleep((int) (1000f / FrameTiming.timeScale));
                }

                Thread.sleep(50L);
            }
        }

        private void applyDialImpulse(Vector2 controlPoint, Vector2 dir) {
            // Runs through Plugins.threadExecutor and swipes from the control point toward the
            // given point with a duration argument of 1.
            world3.swipeTimed(controlPoint, dir, 1f);
        }

        private static MatchResult computeDialRotation(BoneSlotEntity dialEntity, float x, float y) {
            // Ignores the touch coordinates and accepts when the dial's absolute rotation is
            // within 5 of 180, reporting exactly 180: rotation -177 gives |177 - 180| = 3 and
            // matches, while 174 gives 6 and fails.
            if (Math.abs(Math.abs(dialEntity.getRotation()) - 180) < 5) {
                return MatchResult.of(180f);
            }

            return MatchResult.failure();
        }

        private Action createRotateCheckAction(BoneSlotEntity root, Float current, Float previous) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Runs on each rotate callback; the sound is created only while
                    // findEntityByName finds nothing named "rotate_9", and the begin action below
                    // stops it by the same name.
                    if (NScene26World.this.findEntityByName("rotate_9") == null) {
                        NScene26World.this.createSoundNamed("rotate_9");
                    }
                }
            };
        }

        private Action createRotateResetAction(BoneSlotEntity root, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    NScene26World.this.stopSoundNamed("rotate_9");
                }
            };
        }

        private Action createRotateAnswerAction(BoneSlotEntity root) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Plays the right-answer sound when the dial attaches.
                    NScene26World.this.createSoundNamed("right_answer_1");
                }
            };
        }

        private Action createRotateFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Adds the dial slot to the world as an entity, starts fadeOut with 3 and ends
                    // the title.
                    NScene26World.this.addEntity(dialEntity);

                    NScene26World.this.fadeOut(3f);
                    NScene26World.this.endTitle();
                }
            };
        }
    }

    /**
     * 阶段3：找线
     */
    private class ThreadMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            // Thread slots are picked from the "$_control" list by index: 0, 1 and 3 are correct
            // and 2 and 4 are wrong, so fewer than five slots throws IndexOutOfBoundsException;
            // choices are dragged rather than tapped.
            playMusicNamed("bgm_v1_295");

            showTitleAndSpeak(ObtenoWordBank.colorMatchingTitle);

            // The fairy's opening line plays first, and yangyang's instruction is spoken from its
            // task callback.
            playTalkAudio(fairySnEntity, "n_scene26_22_smalln").setTask(this::playFindThreadsVoice);

            setIdleActionSupplier(this::playFindThreadsHint);

            List boneSlotEntities = drawerEntity.findBoneSlots("$_control");
            setEntityArray(new BoneSlotEntity[]{(BoneSlotEntity) boneSlotEntities.get(0),
                    (BoneSlotEntity) boneSlotEntities.get(1), (BoneSlotEntity) boneSlotEntities.get(3)});
            setExtraEntityArray(new BoneSlotEntity[]{(BoneSlotEntity) boneSlotEntities.get(2),
                    (BoneSlotEntity) boneSlotEntities.get(4)});

            setTouchMode(TouchMode.Drag);

            setPressAction(this::createThreadTouchAction);

            setSuccessAction(this::createCorrectThreadAction);

            setFailAction(this::createWrongThreadAction);

            setCompleteActionSupplier(() -> createFinishAction(boneSlotEntities));
        }

        private void playFindThreadsVoice() {
            yangYangEntity.talk("n_scene26_24a_yangyang");
        }

        private Action playFindThreadsHint() {
            return yangYangEntity.talk("n_scene26_24b_yangyang");
        }

        private Action createThreadTouchAction(BoneSlotEntity boneSlotEntity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Suspends the slot's bone slots while it is handled and plays "<tag>_select"
                    // on the track matching its tag; the match and fail callbacks resume them.
                    boneSlotEntity.suspendBoneSlots();

                    createSoundNamed("touch_down_wood_5");
                    int tag = (int) boneSlotEntity.getTag();
                    drawerEntity.setTrackAnimation(tag, tag + "_select");
                }
            };
        }

        private Action createCorrectThreadAction(BoneSlotEntity boneSlotEntity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Example: a slot with tag 2 plays "2_match" on track 2 after the bone offset
                    // is applied for that animation, plus the yellow effect; tag 1 picks orange
                    // and any other tag blue. The match callback resumes the slot, and each
                    // callback sets a 0.5 delay.
                    int tag = (int) boneSlotEntity.getTag();

                    String anim = tag + "_match";
                    drawerEntity.applyBoneOffsetByName(anim, boneSlotEntity.getBoneName(), 0, boneSlotEntity.getPosition());
                    drawerEntity.setTrackAnimation(tag, anim).setTask(() -> this.onMatchDone(boneSlotEntity));

                    if (tag == 1) {
                        playEffectNamed("orangecolor_en_$").addTask(this::onOrangeDone);
                    } else if (tag == 2) {
                        playEffectNamed("yellow_en_$").addTask(this::onYellowDone);
                    } else {
                        playEffectNamed("blue_en_$").addTask(this::onBlueDone);
                    }
                }

                private void onMatchDone(BoneSlotEntity boneSlotEntity) {
                    boneSlotEntity.resumeBoneSlots();

                    setDelay(0.5f);
                }

                private void onOrangeDone() {
                    setDelay(0.5f);
                }

                private void onYellowDone() {
                    setDelay(0.5f);
                }

                private void onBlueDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createWrongThreadAction(BoneSlotEntity boneSlotEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Plays "<tag>_fail" the same way and speaks the key with "$" in it; when the
                    // animation callback fires the slot is resumed, enable() is called on it and
                    // the action stops.
                    int tag = (int) boneSlotEntity.getTag();

                    String anim = tag + "_fail";
                    drawerEntity.applyBoneOffsetByName(anim, boneSlotEntity.getBoneName(), 0, boneSlotEntity.getPosition());
                    drawerEntity.setTrackAnimation(tag, anim).setTask(() -> this.onFailDone(boneSlotEntity));

                    yangYangEntity.talk("n_scene26_game4_wrong$_yangyang");
                }

                private void onFailDone(BoneSlotEntity boneSlotEntity) {
                    boneSlotEntity.resumeBoneSlots();

                    boneSlotEntity.enable();
                    stop();
                }
            };
        }

        private Action createFinishAction(List boneSlotEntities) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Clears the thread slots, starts fadeOut with 3 and ends the title, then
                    // stops only when the drawer's "out" animation callback fires.
                    removeEntityList(boneSlotEntities);
                    fadeOut(3f);
                    endTitle();

                    drawerEntity.setAnimation("out").setTask(this::onOutDone);
                }

                private void onOutDone() {
                    stop();
                }
            };
        }
    }

}
