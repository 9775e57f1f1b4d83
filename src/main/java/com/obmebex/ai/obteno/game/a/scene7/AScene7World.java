/*
 * Runs scene 7. onPrepare binds background regions and Spine entities, splits the scene's
 * "answer_" bone slots into the first four and the rest, and tilts every slot at random. start
 * then passes five stages in order to startStages: an opening cutscene, a tap round on the first
 * four slots, a second cutscene, a spin round on the remaining slots, and a closing cutscene. Both
 * rounds share sceneEntity: a matched slot plays "match_<index>" on it and spawns a vfx effect at
 * bone "pos_vfx_<index>". The stages read fields that onPrepare fills, so onPrepare must run
 * first.
 */
package com.obmebex.ai.obteno.game.a.scene7;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class AScene7World extends BaseSceneWorld<AScene7Game, AScene7Asset> {

    private static final int SLOT_COUNT_MAX = 12;

    /**
     * Used only as z-orders: the fairy gets 1 and YangYang gets 2, both below the dark entity at
     * 10.
     */
    private static final int FIRST_STEP = 1;
    private static final int SECOND_STEP = 2;
    private static final int TEN_VALUE = 10;
    /**
     * Degrees per tap turn and per drag snap in the spin round. restSlots start at multiples of
     * 30, so whole steps can land exactly on 0.
     */
    private static final int ROTATION_STEP = 30;

    private static final boolean DEBUG_ENABLED = false;
    private static final int DARK_LAYER = 11;

    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 doorEntity;
    private SpineAnimationEntity3 fairyEntity18;
    /**
     * firstSlots and restSlots are subList views of the one list returned by findBoneSlots, set in
     * onPrepare.
     */
    private List<BoneSlotEntity> firstSlots;
    private List<BoneSlotEntity> restSlots;

    public AScene7World(AScene7Asset asset) {
        super(asset);
    }

    /**
     * First round: the first four answer slots are tapped. A success turns the slot upright and
     * plays a hit effect, and completion only ends the title.
     */
    private class AnswerStage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * A press only plays a click sound, and a miss runs an empty instant action. The idle
         * supplier replays the hint line each time the base stage asks for it.
         */
        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            playTalkAudio(yangYangEntity, "a_scene7_3_yangyang");
            setIdleActionSupplier(this::createSceneAction);
            setEntities(firstSlots);
            setPressAction((entity, touchPos) -> createTouchDownAction(entity, touchPos));
            setSuccessAction(this::createMatchAction);
            setMissAction(this::createEmptyAction);
            setCompleteActionSupplier(this::createCheckAction);
        }

        private Action createSceneAction() {
            return playTalkAudio(yangYangEntity, "a_scene7_4_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 worldTouchPos) {
            return createSoundNamed("touch_down_3");
        }

        /**
         * Each slot's tag must be an int index, or the cast fails. The spin sound starts at once,
         * not after the 0.4 turn tween.
         */
        private Action createMatchAction(BoneSlotEntity entity) {
            // This action keeps running until the random vfx animation ends and calls stop(), so
            // the match lasts for the whole effect, not just the 0.4 turn.
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();
                    entity.tweenRotation(0, 0.4f).setTask(() -> {
                        playHitEffect(index);
                    });

                    createSoundNamed("spin");
                }

                private void playHitEffect(int index) {
                    sceneEntity.findTrack("hint_" + index);
                    sceneEntity.playWithoutTrack("match_" + index);
                    SpineAnimationEntity3 effect = new SpineAnimationEntity3(asset.getSpine3("vfx"));
                    // Places the effect at the world position of scene bone "pos_vfx_<index>", so
                    // every slot tag needs such a bone.
                    effect.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_vfx_" + index)));

                    AScene7World.this.addEntity(effect);
                    // When the chosen effect animation ends, the temporary entity is removed
                    // before the action stops, so no effect entity outlives its match.
                    effect.setAnimation(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2"})).setTask(() -> {
                        AScene7World.this.removeEntity(effect);
                        stop();
                    });
                }
            };
        }

        private Action createEmptyAction(Vector2 worldTouchPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                }
            };
        }

        private Action createCheckAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    AScene7World.this.endTitle();
                }
            };
        }
    }

    /**
     * Second round on restSlots. A slot can be tapped to turn one step toward upright or dragged
     * in snaps, and it counts as matched only when its rounded rotation reaches 0. Once every slot
     * has matched, the listeners are cleared and the stage fades, ends the title and finishes.
     */
    private class SpinMatchStage extends AutoPlayStage {
        private final ShuffleBag<String> spinSounds = new ShuffleBag<>(new String[]{"spin_1", "spin_2", "spin_3"});

        /**
         * Incremented once per match and compared with restSlots.size(). For example, with 8 slots
         * the 8th match is the one that sets complete.
         */
        private int matchCount;

        @Override
        public void buildActions() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterAaTitle);
            // The music starts only when this talk line ends, through its task.
            playTalkAudio(yangYangEntity, "a_scene7_8_yangyang").setTask(this::startBgm);

            setEnterAction(this::guideAction);
            setExitAction(this::yangYangHint);

            // A second request for the same music is made after a delay of 1, independent of when
            // the talk line ends.
            delayRun(this::startBgmAgain, 1);

            for (BoneSlotEntity entity : restSlots) {

                entity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    // Rotation at press time. The RotateDragHandler on the same slot changes the
                    // rotation while dragging, so comparing it on release tells a tap from a drag.
                    private float pressRotation;

                    @Override
                    public void onPress(BoneSlotEntity entity, float localTouchX, float localTouchY) {
                        super.onPress(entity, localTouchX, localTouchY);
                        createSoundNamed("touch_down_3");
                        pressRotation = entity.getRotation();
                    }

                    @Override
                    public void onRelease(BoneSlotEntity entity, float x, float y) {
                        // Slots are disabled while the 0.2 turn tween runs and after they match,
                        // so taps during a turn or on a matched slot are ignored.
                        if (!entity.isEnabled()) {
                            return;
                        }

                        // a tap only counts when the slot was not dragged since the press
                        if (entity.getRotation() != pressRotation) {
                            return;
                        }

                        // Starts "spin" only when no sound by that name is found, so quick taps do
                        // not stack copies.
                        if (findSoundByName("spin") == null) {
                            createSoundNamed("spin");
                        }

                        entity.disable();
                        float rotation = entity.getRotation();
                        // Steps one ROTATION_STEP toward 0. For example, 90 becomes 60, and -30
                        // becomes 0, which then matches.
                        float target = rotation > 0 ? rotation - ROTATION_STEP : rotation + ROTATION_STEP;

                        entity.tweenRotation(target, 0.2f).setTask(() -> {
                            onRotateReached(entity, target);
                        });
                    }

                    private void onRotateReached(BoneSlotEntity entity, float rotation) {
                        entity.enable();
                        // The tween target is rounded, so float drift around 0 still counts as
                        // upright.
                        if (Math.round(rotation) != 0) {
                            return;
                        }

                        matchSlot(entity);
                    }
                });

                // Drags rotate in 30-degree snaps, and each snap reports the old and new rotation
                // to onDragEnd.
                entity.addTouchListener(new RotateDragHandler<BoneSlotEntity>()
                        .setMode(new RotateDragHandler.SpinMode(ROTATION_STEP, 0.1f))
                        .setTouchDownListener((x, y) -> onDragBegin(x, y))
                        .setRotationListener((oldRotation, rotation) -> onDragEnd(entity, oldRotation, rotation))
                );
            }

            // autoPlay waits for this before it starts showing hints.
            world3.enable();
        }

        private void onDragBegin(Float x, Float y) {
            // Any touch-down on a slot's drag handler stops the stage's running actions, such as a
            // pending guide.
            stopActions();
        }

        private void onDragEnd(BoneSlotEntity entity, Float oldRotation, Float rotation) {
            // Each snap plays the next name from the shuffle bag of the three spin sounds.
            createSoundNamed(spinSounds.next());
            // 只在回到原点的时候才判定
            if (Math.round(rotation) != 0) {
                return;
            }

            matchSlot(entity);
        }

        private void matchSlot(BoneSlotEntity e) {
            // Stops every running action of the Audio class, cutting off talk lines and spin
            // sounds as the match effect begins.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            e.disable();
            // complete is decided here, before the effect runs, so only the final match schedules
            // the end of the round.
            boolean complete = ++matchCount == restSlots.size();
            new TimedFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) e.getTag();
                    sceneEntity.findTrack("hint_" + index);
                    sceneEntity.playWithoutTrack("match_" + index);
                    createSoundNamed("stone");
                    playEffectNamed("a_$").addTask(this::afterEffect);
                    playHitEffect(index);
                }

                private void afterEffect() {
                    setDelay(0.5f);
                }

                private void playHitEffect(int index) {
                    SpineAnimationEntity3 effect = new SpineAnimationEntity3(asset.getSpine3("vfx"));
                    effect.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_vfx_" + index)));

                    AScene7World.this.addEntity(effect);
                    effect.setAnimation(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2"})).setTask(() -> {
                        finishEffect(effect);
                    });
                }

                private void finishEffect(SpineAnimationEntity3 effect) {
                    AScene7World.this.removeEntity(effect);
                    setDelay(0.5f);
                }
            }
                    .setTask(() -> {
                        scheduleRound(complete);
                    })
                    .startIn(asActionRoot());
        }

        /**
         * Earlier matches return here, and the last one runs completeRound after a 0.5 delay.
         */
        private void scheduleRound(boolean complete) {
            if (!complete) {
                return;
            }

            delayRun(this::runRound, 0.5f);
        }

        private void runRound() {
            completeRound();
        }

        private void completeRound() {
            // Clearing both touch listeners on every slot ends all input before the fade and
            // finish.
            restSlots.stream().forEach(this::resetSlot);
            fadeOut(3);
            endTitle();
            finish();
        }

        private void resetSlot(BoneSlotEntity entity) {
            entity.clearTouchListeners();
        }

        private void startBgm() {
            playMusicNamed("bgm_v1_4");
        }

        private void startBgmAgain() {
            playMusicNamed("bgm_v1_4");
        }

        /**
         * Polls with 50 ms sleeps until world3 is enabled, then keeps hinting the first enabled
         * slot until the stage has finished. The swipe is posted through Plugins.threadExecutor
         * rather than called here.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (!world3.isEnabled()) {
                    Thread.sleep(50);
                    continue;
                }

                // Matched slots and slots in mid-turn are disabled, so this picks the first slot
                // still waiting, or null when none is.
                BoneSlotEntity target = restSlots.stream()
                        .filter(e -> isSlotEnabled(e))
                        .findFirst()
                        .orElse(null);

                if (target != null) {
                    // show the hand turning the slot back towards its upright position
                    Vector2 fromPos = target.getCenter();
                    // cpy keeps fromPos unchanged while rotateAround turns the centre about the
                    // slot's position by -1.1 times its rotation. For example, a slot at 60
                    // degrees gives a -66 degree swipe, slightly past upright.
                    Vector2 toPos = fromPos.cpy()
                            .rotateAround(
                                    target.getPosition(),
                                    (target.getRotation() - 0) * -1 * 1.1f
                            );

                    Plugins.threadExecutor.post(() -> moveHintBetween(fromPos, toPos, 1));
                    // Waits 1 / timeScale seconds. For example, a timeScale of 2 waits 500 ms
                    // before the next hint.
                    Thread.sleep((int) (1.0f / FrameTiming.timeScale * 1000));
                }

                Thread.sleep(50);
            }
        }

        private Action yangYangHint() {
            return playTalkAudio(yangYangEntity, "a_scene7_9_yangyang");
        }

        private Action guideAction() {
            // After a delay of 2, the click hint is played on the first enabled slot, if any.
            return delayRun(this::guideToFirstSlot, 2);
        }

        private void guideToFirstSlot() {
            restSlots.stream()
                    .filter(e -> isSlotReady(e))
                    .findFirst()
                    .ifPresent(e -> {
                        moveGuideTo(e);
                    });
        }

        private void moveGuideTo(BoneSlotEntity e) {
            hintEntity.playClick(e.getPosition());
        }

        private static boolean isSlotReady(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        private void moveHintBetween(Vector2 fromPos, Vector2 toPos, float duration) {
            world3.swipeTimed(fromPos, toPos, duration);
        }

        private static boolean isSlotEnabled(BoneSlotEntity entity) {
            return entity.isEnabled();
        }
    }

    private class ElectricIdleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            createAudio("electric_idle_2");
        }
    }

    private class InsideIdleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Sets door slots 11 and 12 to the two inside idle keywords before the cutscene plays.
            doorEntity.setSlotKeyword(DARK_LAYER, "inside_idle_1");
            doorEntity.setSlotKeyword(12, "inside_idle_2");
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each named entity must be a SpineAnimationEntity3, or the cast throws.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");

        // Binds textures scene_bg1 to scene_bg8 into slots att_bg1 to att_bg8, matching the eight
        // images in AssetInfo.
        for (int i = 0; i < 8; i++) {
            sceneEntity.setRegion("att_bg" + (i + 1), asset.getTextureRegion("scene_bg" + (i + 1)));
        }

        doorEntity = (SpineAnimationEntity3) getEntity("door");
        doorEntity.setRegion("att_bg", asset.getTextureRegion("door_bg"));

        SpineAnimationEntity3 dark = (SpineAnimationEntity3) getEntity("dark");
        dark.setZOrder(10);

        fairyEntity18 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity18.setSlotKeyword(0, "idle");
        fairyEntity18.setSlotKeyword(1, "site_star");
        fairyEntity18.setZOrder(FIRST_STEP);

        // Wraps the yy skeleton and swaps the wrapper into the world in place of the plain entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
        yangYangEntity.setZOrder(SECOND_STEP);

        List<BoneSlotEntity> slots = sceneEntity.findBoneSlots("answer_");
        // subList throws if fewer than four answer slots are found.
        firstSlots = slots.subList(0, 4);
        for (BoneSlotEntity entity : firstSlots) {
            // The first four get 30 to 60 degrees of either sign, not a multiple of a step, and
            // the tap round turns them straight to 0.
            entity.setRotation(RandomUtil.nextFloatRange(30, 60) * RandomUtil.pickFrom(new Integer[]{-1, 1}));
        }

        restSlots = slots.subList(4, slots.size());
        for (BoneSlotEntity entity : restSlots) {
            // The rest get a signed multiple of 30, so whole ROTATION_STEP turns reach 0. For
            // example, 90 takes three taps.
            entity.setRotation(RandomUtil.nextIntRangeInclusive(1, 5, true) * 30 * RandomUtil.pickFrom(new Integer[]{-1, 1}));
        }

        for (int i = 1; i <= 4; i++) {
            // Loops hint_1 to hint_4 on tracks 1 to 4 from the start.
            sceneEntity.setTrackAnimation(i, "hint_" + i).loop();
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets to cutscene_1 before the stage list begins with the cutscene of the same name.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        // The order here is the play order, and only the closing cutscene is given a duration, of
        // 0.4.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new AnswerStage(),
                new ElectricIdleCutscene().withName("cutscene_2"),
                new SpinMatchStage(),
                new InsideIdleCutscene().withName("cutscene_3").withDuration(0.4f)
        );
    }
}
