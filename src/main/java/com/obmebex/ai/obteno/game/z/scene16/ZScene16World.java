/*
 * Builds a scene from two Spine scene entities, four zebras, a fairy and three bug entities, then
 * runs five stages in order. The stages are an opening cutscene that hides the cast, a tweezer
 * drag game that carries each bug onto a plate, a swab drag game that paints seven targets while
 * draining the swab's medicine, a swab-to-box pairing step, and a closing cutscene. onPrepare
 * fills the entity fields that every stage reads, so it has to run before start launches the
 * stages. The two drag games both act on bone slots of bugSceneEntity and play reactions on its
 * track 11. Each game marks finished items with ViewState.FLAG and registers a trigger on the
 * condition that every item is marked.
 */
package com.obmebex.ai.obteno.game.z.scene16;

import app.garvivio.ObtenoWordBank;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.ArrayList;
import java.util.List;

/** Z场景16 */
public class ZScene16World extends BaseSceneWorld<ZScene16Game, ZScene16Asset> {

    private SpineAnimationEntity3 lionEntity;
    private SpineAnimationEntity3 bugSceneEntity;
    /**
     * Holds the three bugs made in onPrepare, in green, red, yellow order; both the tweezer drag
     * handler and its auto-play pick bugs from this list.
     */
    private List<SpineAnimationEntity3> bugEntities;
    private SpineAnimationEntity3 zebraOneEntity;
    private SpineAnimationEntity3 zebraTwoEntity;
    private SpineAnimationEntity3 zebraThreeEntity;
    private SpineAnimationEntity3 zebraFourEntity;
    private SpineAnimationEntity3 fairyEntity;

    public ZScene16World(ZScene16Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each cast assumes the named entity is a SpineAnimationEntity3; any other type makes the
        // cast throw ClassCastException.
        lionEntity = (SpineAnimationEntity3) getEntity("scene_1");
        lionEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        lionEntity.setSlotKeyword(1, "lion_idle");
        bugSceneEntity = (SpineAnimationEntity3) getEntity("scene_2");
        bugSceneEntity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        bugSceneEntity.setSlotKeyword(11, "game_1_idle");
        zebraOneEntity = (SpineAnimationEntity3) getEntity("zebra_1");
        zebraOneEntity.setSlotKeyword(0, "idle_clean");
        zebraTwoEntity = (SpineAnimationEntity3) getEntity("zebra_2");
        zebraTwoEntity.setSlotKeyword(0, "idle_clean");
        zebraThreeEntity = (SpineAnimationEntity3) getEntity("zebra_3");
        zebraThreeEntity.setSlotKeyword(0, "idle_clean");
        zebraFourEntity = (SpineAnimationEntity3) getEntity("zebra_4");
        zebraFourEntity.setSlotKeyword(0, "idle_dirty");
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
        // Makes one bug per color and links it to the scene_2 bone of that color. For example, i =
        // 1 gives color red, bone zebra_bug_red_control and spine bug_red. VALUE keeps the color
        // so the tweezer game can find the matching plate bone later, and FLAG starts false so the
        // completion check counts the bug as not yet placed.
        bugEntities = new ArrayList<>();
        String[] colors = new String[] {"green", "red", "yellow"};
        for (int i = 0; i < 3; i++) {
            String color = colors[i];
            Bone bone = bugSceneEntity.findBone("zebra_bug_" + color + "_control");
            SpineAnimationEntity3 bug = new SpineAnimationEntity3(asset.getSpine3("bug_" + color));
            // The same 210, 302 link arguments are used again when the bug is held and when it is
            // set on the plate.
            bug.addLink(new BoneLink(bone, 210, 302));
            addEntity(bug);
            bug.setSlotKeyword(0, "idle");
            bug.put(ViewState.VALUE, color);
            bug.put(ViewState.FLAG, false);
            bugEntities.add(bug);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        // This loop keeps playing through the tweezer game until finishBugAction stops it by the
        // same name.
        createSoundNamed("insect_idle").loop();
        playOpeningSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /** 依次运行开场动画与各小游戏 */
    private void playOpeningSequence() {
        // All of these stages share the world's fields, so the three games work on parts of the
        // same bugSceneEntity; cutscene_2 is a plain FluentSpineStage with no actions added in
        // this class.
        startStages(new OpeningCutscene().withName("cutscene_1"), new TweezerBugTask(), new SwabMedicineTask(),
                new SwabBoxStep(), new FluentSpineStage().withName("cutscene_2"));
    }

    /** 开场动画 */
    private class OpeningCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            addAction(OpeningCutscene.this.cutsceneAction());
        }

        private Action cutsceneAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Hides the lion, the zebras, the fairy and the entities named yy and
                    // fairy_bz, still in the world: a cutscene shows again those that play in it.
                    ZScene16World.this.hideEntities(lionEntity, zebraOneEntity, zebraTwoEntity, zebraThreeEntity,
                            zebraFourEntity, fairyEntity,
                            ZScene16World.this.getEntity("yy"), ZScene16World.this.getEntity("fairy_bz"));
                }
            };
        }

    }

    /** 操作微镊子 */
    private class TweezerBugTask extends EntityStage<BoneSlotEntity> {

        /**
         * tweezerControl is the dragged entity. heldBug is the bug currently linked to the
         * tweezer, or null when the tweezer is empty, and it decides whether a drag move tries to
         * pick up or to drop.
         */
        private BoneSlotEntity tweezerControl;
        private BoneSlotEntity plate;
        private Bone bugControl;
        private SpineAnimationEntity3 heldBug;

        @Override
        public void defineActions() {
            ZScene16World.this.scheduleGuideSequence(ObtenoWordBank.zebraObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("z_scene16_4_yangyang");
            this.setPreAction(this::yangyangLine5Action);
            this.tweezerControl = bugSceneEntity.getBoneSlot("tweezer_control");
            BoneSlotEntity tweezerOne = bugSceneEntity.getBoneSlot("tweezer_1");
            // Both tweezer halves have their bone slots suspended and get z-orders 3 and 1, which
            // leaves 2, the order given to a held bug, between them.
            tweezerOne.suspendBoneSlots();
            tweezerOne.setZOrder(3);
            BoneSlotEntity tweezerTwo = bugSceneEntity.getBoneSlot("tweezer_2");
            tweezerTwo.suspendBoneSlots();
            tweezerTwo.setZOrder(1);
            this.plate = bugSceneEntity.getBoneSlot("plate");
            this.setEntity(this.tweezerControl);
            this.bugControl = bugSceneEntity.findBone("tweezer_bug_control");
            // On each drag move with an empty tweezer, the handler looks for a bug to pick up;
            // with a bug held, it drops that bug once the tweezer overlaps the plate.
            this.setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float deltaX, float deltaY,
                        float localX, float localY) {
                    super.onDragMove(entity, x, y, deltaX, deltaY, localX, localY);
                    if (heldBug == null) {
                        // At most one bug is taken per move, even when several bugs contain the
                        // bone point.
                        bugEntities.stream().filter(this::isCandidate).findAny()
                                .ifPresent(this::holdBug);
                    } else if (tweezerControl.intersectsEntity(plate)) {
                        // Copied to a local so the tween callback still refers to this bug after
                        // heldBug is cleared below. For a red bug the bone looked up is
                        // plate_bug_red_control.
                        SpineAnimationEntity3 releasedBug = heldBug;
                        releasedBug.clearLinks();
                        bugSceneEntity.setTrackAnimation(1, "tweezer_release");
                        Bone plateBone = bugSceneEntity.findBone("plate_bug_"
                                + releasedBug.get(ViewState.VALUE) + "_control");
                        // The bug travels to the plate bone's world position over 0.25 s, and only
                        // then relinks and sets FLAG, so the completion check turns true when the
                        // last tween ends, not at the moment of the drop.
                        releasedBug.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(plateBone), 0.25f).onComplete(() -> {
                            this.attachBug(releasedBug, plateBone);
                        });
                        // Clearing heldBug at once lets the next drag move pick another bug while
                        // the dropped one is still travelling.
                        heldBug = null;
                        createSoundNamed(RandomUtil.pickFrom("clip_finish_1", "clip_finish_2", "clip_finish_3"));
                    }
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("touch_down_14");
                }

                private boolean isCandidate(SpineAnimationEntity3 entity) {
                    // A bug counts only while it is enabled, and holdBug disables it, so a bug
                    // that has been held or placed is not picked by this check again.
                    return entity.isEnabled()
                            && entity.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bugControl));
                }

                private void holdBug(SpineAnimationEntity3 entity) {
                    entity.disable();
                    // The scene_2 bone link is dropped before the tweezer bone link is added, so
                    // the bug follows only the tweezer. tweezer_hold plays on track 1, the same
                    // track that tweezer_release uses on the drop.
                    entity.clearLinks();
                    entity.addLink(new BoneLink(bugControl, 210, 302));
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("bug_shadow"), 0f);
                    entity.setAnimation("idle_holding").loop();
                    bugSceneEntity.setTrackAnimation(1, "tweezer_hold");
                    entity.setZOrder(2);
                    heldBug = entity;
                    createSoundNamed("clip_match");
                    createSoundNamed(RandomUtil.pickFrom("zebra_sound_1", "zebra_sound_2", "zebra_sound_3",
                            "zebra_sound_4", "zebra_sound_5"));
                    // Track 11 is the one given game_1_idle in onPrepare, so the reaction plays on
                    // the scene's idle track.
                    bugSceneEntity.setTrackAnimation(11,
                            RandomUtil.pickFrom("game_1_reaction_1", "game_1_reaction_2"));
                }

                private void attachBug(SpineAnimationEntity3 entity, Bone plateTarget) {
                    entity.addLink(new BoneLink(plateTarget, 210, 302));
                    entity.put(ViewState.FLAG, true);
                }
            });
            this.setStartAction(this::gameOneStartAction);
            // Pairs allFlagged with returnTweezer, which places the tweezer entity once all three
            // bugs carry FLAG true.
            ZScene16World.this.createTrigger(this::allFlagged, this::returnTweezer);
            // The two tweezer halves are locals of defineActions, so they are handed to
            // finishBugAction, which removes them from the world.
            this.setCompleteAction(() -> this.finishBugAction(tweezerOne, tweezerTwo));
        }

        private Action yangyangLine5Action() {
            return playEffectNamed("z_scene16_5_yangyang");
        }

        private Action gameOneStartAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The start action lasts as long as the game_1_start animation, because stop
                    // is called from that animation's completion callback.
                    bugSceneEntity.setAnimation("game_1_start")
                            .onComplete(() -> {
                                this.stop();
                            });
                }

            };
        }

        private boolean allFlagged() {
            // True only when each of the three bugs has FLAG true. The unboxing in isFlagged
            // cannot meet null, because onPrepare sets every bug's FLAG to false.
            return bugEntities.stream().allMatch(TweezerBugTask::isFlagged);
        }

        private static boolean isFlagged(SpineAnimationEntity3 entity) {
            return entity.get(ViewState.FLAG);
        }

        private void returnTweezer() {
            placeEntity(tweezerControl);
        }

        private Action finishBugAction(BoneSlotEntity tweezer1, BoneSlotEntity tweezer2) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Stops the insect loop begun in start, then runs two branches side by side.
                    // When the finish animation ends, the plate is added back. When the tweezer's
                    // y reaches 100 past the world height after 0.5 s, the tweezer control and
                    // both halves are removed. Each branch then calls setDelay(0.5f).
                    ZScene16World.this.stopSoundNamed("insect_idle");
                    bugSceneEntity.setAnimation("game_1_finish")
                            .onComplete(() -> {
                                this.onFirstDone();
                            });
                    tweezerControl.tweenY(ZScene16World.this.getWorldHeight() + 100f, 0.5f)
                            .onComplete(() -> {
                                this.onSecondDone(tweezer1, tweezer2);
                            });
                }

                private void onFirstDone() {
                    ZScene16World.this.addEntity(plate);
                    setDelay(0.5f);
                }

                private void onSecondDone(BoneSlotEntity tweezer1, BoneSlotEntity tweezer2) {
                    ZScene16World.this.removeEntities(tweezerControl, tweezer1, tweezer2);
                    setDelay(0.5f);
                }

            };
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 is enabled. Then, until the stage completes, it posts one
            // demo move to the worker about every 550 ms.
            while (!world3.isEnabled()) {
                Thread.sleep(50l);
            }
            while (!this.isComplete()) {
                // While world3 is disabled inside the loop, no move is posted and the loop only
                // sleeps 50 ms per pass.
                if (world3.isEnabled()) {
                    // Posted to Plugins.threadExecutor so checkMove runs there and not on this looping
                    // thread.
                    Plugins.threadExecutor.post(() -> {
                        this.checkMove();
                    });
                    Thread.sleep(500l);
                }
                Thread.sleep(50l);
            }
        }

        private void checkMove() {
            // With no bug held, this swipes from the tweezer to the first enabled bug in list
            // order, offset 300 in x. With a bug held, it swipes to the plate at the same offset.
            // Each swipe takes 0.5 s.
            if (heldBug == null) {
                bugEntities.stream().filter(SpineAnimationEntity3::isEnabled).findFirst()
                        .ifPresent(this::moveTweezerTo);
            } else {
                world3.swipeTimed(tweezerControl.getPosition(), plate.getPosition().add(300f, 0f), 0.5f);
            }
        }

        private void moveTweezerTo(SpineAnimationEntity3 entity) {
            world3.swipeTimed(tweezerControl.getPosition(), entity.getPosition().add(300f, 0f), 0.5f);
        }

    }

    /** 操作棉签涂药 */
    private class SwabMedicineTask extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity swabEntity;
        /**
         * Acts as the alpha of the swab_medicine slot. It starts at 1 and falls by one seventh for
         * each target painted from alpha 0 to 1, so it reaches 0 after all seven.
         */
        private float medicineLevel = 1f;
        private List<BoneSlotEntity> swabTargets;
        private ManagedSound brushSound;
        /**
         * Lets only the first press of the swab play swab_hold and medicine_out; later presses
         * play just the touch sound.
         */
        private boolean holdSent;

        @Override
        public void defineActions() {
            playEffectNamed("z_scene16_6_yangyang");
            this.setPreAction(this::yangyangLine7Action);
            this.brushSound = ZScene16World.this.getMediaByName("brush_idle");
            this.brushSound.setLooping(true);
            this.swabEntity = bugSceneEntity.getBoneSlot("swab");
            this.swabTargets = bugSceneEntity.findBoneSlots("med_$_target");
            // Targets start invisible and unflagged, so allFlagged stays false until each target
            // has faded out.
            for (BoneSlotEntity target : this.swabTargets) {
                target.setAlpha(0f);
                target.put(ViewState.FLAG, false);
            }
            // applySwabStep pairs wounds with swabTargets by index, so both lists need at least
            // seven entries in matching order, or get throws IndexOutOfBoundsException.
            List<BoneSlotEntity> wounds = bugSceneEntity.findBoneSlots("wound_$");
            this.setEntity(this.swabEntity);
            this.setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float deltaX, float deltaY,
                        float previousX, float previousY) {
                    super.onDragMove(entity, x, y, deltaX, deltaY, previousX, previousY);
                    // The isPlaying check keeps each drag move from restarting the brush loop;
                    // onDragEnd stops the loop.
                    if (!brushSound.isPlaying()) {
                        brushSound.play();
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float deltaX, float deltaY,
                        float previousX, float previousY) {
                    super.onDragEnd(entity, x, y, deltaX, deltaY, previousX, previousY);
                    brushSound.stop();
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    if (!holdSent) {
                        holdSent = true;
                        bugSceneEntity.playWithoutTrack("swab_hold");
                        bugSceneEntity.playWithoutTrack("medicine_out");
                    }
                    createSoundNamed("touch_down_wood_5");
                }
            });
            // Runs applySwabStep every frame with that frame's deltaTime, so painting speed
            // depends on elapsed time, not on frame count.
            ZScene16World.this.addUpdateListener((world, deltaTime) -> this.applySwabStep(wounds, world, deltaTime));
            this.setStartAction(this::gameTwoStartAction);
            // Once all seven targets carry FLAG true, returnSwab places the swab entity.
            ZScene16World.this.createTrigger(this::allFlagged, this::returnSwab);
            this.setCorrectAction(this::reactionAction);
            this.setCompleteAction(() -> this.cleanupAction(wounds));
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50l);
            }
            // Polls the same way as the tweezer auto-play, but sleeps 2000 ms after each post, so
            // a demo stroke goes out about every 2050 ms.
            while (!this.isComplete()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        this.moveToFirstEnabled();
                    });
                    Thread.sleep(2000l);
                }
                Thread.sleep(50l);
            }
        }

        private Action yangyangLine7Action() {
            return playEffectNamed("z_scene16_7_yangyang");
        }

        private Action gameTwoStartAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    bugSceneEntity.setAnimation("game_2_start")
                            .onComplete(() -> {
                                this.stop();
                            });
                }

            };
        }

        private boolean allFlagged() {
            return swabTargets.stream().allMatch(SwabMedicineTask::isFlagged);
        }

        private static boolean isFlagged(BoneSlotEntity entity) {
            return entity.get(ViewState.FLAG);
        }

        private static boolean isEntityEnabled(Entity entity) {
            return entity.isEnabled();
        }

        /**
         * For each of the first seven targets that is still enabled and contains the swab_check
         * bone point, this raises alpha by deltaTime, capped at 1. With deltaTime 0.02 and alpha
         * 0.5, alpha becomes 0.52, medicineLevel drops by 0.02 / 7 ≈ 0.0029, and the wound's scale
         * becomes its radius minus 0.02, floored at 0. A target fills after about one second of
         * contact.
         */
        private void applySwabStep(List<BoneSlotEntity> wounds, GameWorld world, float deltaTime) {
            Bone swabCheck = bugSceneEntity.findBone("swab_check");
            for (int i = 0; i < 7; i++) {
                BoneSlotEntity target = swabTargets.get(i);
                BoneSlotEntity wound = wounds.get(i);
                if (target.isEnabled() && target.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(swabCheck))) {
                    float previousAlpha = target.getAlpha();
                    target.setAlpha(Math.min(previousAlpha + deltaTime, 1f));
                    // Uses the real gain after the cap: a step from 0.99 with deltaTime 0.02
                    // subtracts only 0.01 / 7, so each target drains exactly 1/7 in total.
                    medicineLevel -= (target.getAlpha() - previousAlpha) / 7f;
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(bugSceneEntity.findSlotByName("swab_medicine"), medicineLevel);
                    wound.setScale(Math.max(wound.getRadius() - deltaTime, 0f));
                    // Disabling at full alpha stops painting, sounds and reactions for this target
                    // on later frames. FLAG is set only after the 1 s fade, so completion
                    // waits for that tween.
                    if (target.getAlpha() >= 1f) {
                        target.disable();
                        target.tweenAlpha(0f, 1f).onComplete(() -> markFlagged(target));
                        // These sounds and the track 11 reaction fire once per target, in the
                        // frame where it reaches full alpha and is disabled.
                        createSoundNamed(RandomUtil.pickFrom("effect_2", "right_answer_43", "right_answer_1",
                                "right_answer_8", "right_answer_32"));
                        createSoundNamed(RandomUtil.pickFrom("zebra_sound_1", "zebra_sound_2", "zebra_sound_3",
                                "zebra_sound_4", "zebra_sound_5"));
                        bugSceneEntity.setTrackAnimation(11,
                                RandomUtil.pickFrom("game_1_reaction_1", "game_1_reaction_2"));
                    }
                }
            }
        }

        private static void markFlagged(BoneSlotEntity entity) {
            entity.put(ViewState.FLAG, true);
        }

        private void moveToFirstEnabled() {
            // Full targets are disabled and are skipped, so this picks the first unfinished target
            // in list order; when none is left it does nothing.
            swabTargets.stream().filter(SwabMedicineTask::isEntityEnabled).findFirst()
                    .ifPresent(this::moveBrushTo);
        }

        private void moveBrushTo(BoneSlotEntity entity) {
            // Presses on the swab, then moves from it to the target offset by 225, 125, passing
            // 0.0f as the duration.
            world3.pressAt(swabEntity.getPosition());
            world3.tweenAlong(swabEntity.getPosition(),
                    entity.getPosition().add(225f, 125f), 0.0f);
        }

        private void returnSwab() {
            placeEntity(swabEntity);
        }

        private Action reactionAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    Plugins.touchHandler.playFeedback();
                }

            };
        }

        private Action cleanupAction(List<BoneSlotEntity> wounds) {
            return new InstantFunctionAction() {

                // Adds the swab, the seven targets and the wounds to the world once the painting
                // game completes.
                @Override
                public void execute() {
                    ZScene16World.this.addEntity(swabEntity);
                    ZScene16World.this.addEntityList(swabTargets);
                    ZScene16World.this.addEntityList(wounds);
                }

            };
        }

    }

    /** 药膏盒 */
    private class SwabBoxStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            playEffectNamed("z_scene16_8_yangyang");
            this.setPrimaryAction(this::yangyangLine9Action);
            BoneSlotEntity swabRef = bugSceneEntity.getBoneSlot("swab");
            BoneSlotEntity boxRef = bugSceneEntity.getBoneSlot("box");
            // Pairs the single swab slot with the box slot through SingleMatcher. A press suspends
            // the swab's bone slots and leaving resumes them. A pair resumes them and applies the
            // game_3_finish bone offset at the swab's current position.
            this.setSingleEntity(swabRef, new SingleMatcher(boxRef));
            this.setPressAction(this::entityResetAction);
            this.setBeginAction(this::gameThreeStartAction);
            this.setMatchAction(null);
            this.setPairAction(this::gameThreeFinishAction);
            this.setDropAction(null);
            this.setLeaveAction(this::stopEntityAction);
            // Plays game_3_finish, adds the swab entity and calls endTitle. After the animation
            // completes, it waits 1 s through delayRun before stopping.
            this.setIntroAction(() -> {
                return this.gameThreeFinishAndReturnAction(swabRef);
            });
        }

        private Action yangyangLine9Action() {
            return playEffectNamed("z_scene16_9_yangyang");
        }

        private Action entityResetAction(BoneSlotEntity entityIndex, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    entityIndex.suspendBoneSlots();
                }

            };
        }

        private Action gameThreeStartAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    bugSceneEntity.setAnimation("game_3_start")
                            .onComplete(() -> {
                                this.stop();
                            });
                }

            };
        }

        private Action gameThreeFinishAction(BoneSlotEntity swabRef, BoneSlotEntity boxRef) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    swabRef.resumeBoneSlots();
                    bugSceneEntity.applyBoneOffset("game_3_finish", swabRef.getBone(), 0, swabRef.getPosition());
                }

            };
        }

        private Action stopEntityAction(BoneSlotEntity entityIndex) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    entityIndex.resumeBoneSlots();
                }

            };
        }

        private Action gameThreeFinishAndReturnAction(BoneSlotEntity entityIndex) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    bugSceneEntity.setAnimation("game_3_finish")
                            .onComplete(() -> {
                                this.delayReturn();
                            });
                    ZScene16World.this.addEntity(entityIndex);
                    ZScene16World.this.endTitle();
                }

                private void delayReturn() {
                    // The 1 s delay keeps this timed action from stopping until one second after
                    // the finish animation has ended.
                    ZScene16World.this.delayRun(() -> {
                        this.stop();
                    }, 1f);
                }

            };
        }

    }

}
