/*
 * Runs a puzzle scene built from several Spine skeletons: onPrepare looks up and configures the
 * entities, start begins the idle loops and the chain of stages, and each inner stage class sets
 * touch targets plus the actions that react to presses, matches, failures and completion. Insect
 * controllers found in the second skeleton keep per-insect track indices and animation names in
 * their own key-value store, written once by setupInsect and read back wherever a stage swaps idle
 * and fly animations. Every track number is a fixed base plus an insect or box number, so each
 * insect and box animates on its own track. onPrepare must run before start, because the idle
 * loops started there read the stored values.
 */
package com.obmebex.ai.obteno.game.i.scene6;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;

public class IScene6World extends BaseSceneWorld<IScene6Game, IScene6Asset> {

    // Base track indices; the insect or box number is added to them
    private static final int INSECT_IDLE_TRACK_BASE = 100;
    /**
     * Evaluates to 120, so the idle and box bases sit 20 apart; insect 1 gets idle track 101 and
     * box track 121.
     */
    private static final int INSECT_BOX_TRACK_BASE = INSECT_IDLE_TRACK_BASE + 20;
    /**
     * Evaluates to 140; boxes 1 to 4 therefore use tracks 141 to 144.
     */
    private static final int BOX_IDLE_TRACK_BASE = INSECT_BOX_TRACK_BASE + 20;
    /**
     * Evaluates to 200, so insect 2 plays its match animation on track 202 while its idle or fly
     * loop keeps track 102.
     */
    private static final int INSECT_MATCH_TRACK_BASE = INSECT_IDLE_TRACK_BASE + 100;

    /**
     * The values serve as keys into each insect controller's store, via put in setupInsect and get
     * in the stages.
     */
    enum GameState {
        IDLE_TRACK_INDEX,
        BOX_TRACK_INDEX,
        MATCH_TRACK_INDEX,
        IDLE_ANIMATION,
        FLY_ANIMATION
    }

    /**
     * Track on gameEntity that carries the looping machine_idle animation started in start.
     */
    private static final int MACHINE_TRACK = 1;
    /**
     * Track on gameEntity where the button hint animation plays, kept apart from the machine loop
     * on track 1.
     */
    private static final int BUTTON_TRACK = 2;

    SpineAnimationEntity3 sceneEntity;
    SpineAnimationEntity3 gameEntity;
    SpineAnimationEntity3 catEntity;
    SpineAnimationEntity3 fairyEntity;
    // 杨洋
    YangYangEntity yangYang;
    // 笔仙
    SpineAnimationEntity3 fairyBi;
    SpineAnimationEntity3 matchableGems;
    SpineAnimationEntity3 bullets;

    /**
     * Insect controllers from the "$_control" search; the stages take subList(0, 2) and subList(2,
     * 4), so the search must find at least four.
     */
    List<BoneSlotEntity> columnX;

    public IScene6World(IScene6Asset asset) {
        super(asset);
    }

    /**
     * Queues box_1_idle through box_4_idle on tracks 141 to 144; the loops themselves start later,
     * from loopBoxesDelayed.
     */
    private void queueBoxAnimations() {
        for (int i = 1; i <= 4; i++) {
            catEntity.queueAnimation(i + BOX_IDLE_TRACK_BASE, "box_" + i + "_idle");
        }
    }

    /**
     * The tag is cast to int, so it must hold an Integer. For tag 3 this stores tracks 103, 123
     * and 203 and the names insect_3_idle and insect_3_fly. The 0.3 second mix in both directions
     * makes the swap between idle and fly on one track blend.
     */
    private void setupInsect(BoneSlotEntity controller) {
        int index = (int) controller.getTag();
        controller.put(GameState.IDLE_TRACK_INDEX, INSECT_IDLE_TRACK_BASE + index);
        controller.put(GameState.BOX_TRACK_INDEX, INSECT_BOX_TRACK_BASE + index);
        controller.put(GameState.MATCH_TRACK_INDEX, INSECT_MATCH_TRACK_BASE + index);

        String idleAnimation = "insect_" + index + "_idle";
        String flyAnimation = "insect_" + index + "_fly";
        controller.put(GameState.IDLE_ANIMATION, idleAnimation);
        controller.put(GameState.FLY_ANIMATION, flyAnimation);
        catEntity.setMixDuration(idleAnimation, flyAnimation, 0.3f);
        catEntity.setMixDuration(flyAnimation, idleAnimation, 0.3f);
    }

    /**
     * Reads back the track and animation that setupInsect stored, so it only works after onPrepare
     * has run.
     */
    private void loopIdle(BoneSlotEntity controller) {
        int trackIndex = (Integer) controller.get(GameState.IDLE_TRACK_INDEX);
        String animation = (String) controller.get(GameState.IDLE_ANIMATION);
        catEntity.setTrackAnimation(trackIndex, animation).loop();
    }

    private void loopBox(int index) {
        catEntity.setTrackAnimation(index + BOX_IDLE_TRACK_BASE, "box_" + index + "_idle").loop();
    }

    /**
     * The copy into index gives the lambda an effectively final value. Each box waits its own
     * random 2 to 6 seconds, so the four loops start at different times.
     */
    private void loopBoxesDelayed() {
        for (int i = 1; i <= 4; i++) {
            int index = i;
            delayRun(() -> loopBox(index), RandomUtil.nextFloatRange(2.0f, 6.0f));
        }
    }

    /**
     * The stages are passed in this order, from cutscene_1 through the door, insect, pairing,
     * button and fairy stages to cutscene_4.
     */
    private void startCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new DoorOpenStage(),
                new BirdStage().withName("cutscene_2"),
                new InsectMatchStage(),
                new PairingGameStage(),
                new MachineButtonStage(),
                new FairyStage().withName("cutscene_3"),
                new FluentSpineStage().withName("cutscene_4")
        );
    }

    private void clearBoxTracks() {
        for (int i = 1; i <= 4; i++) {
            catEntity.getCurrentTrack(i + BOX_IDLE_TRACK_BASE);
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        gameEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // Replaces the bg_all region on the scene_1 skeleton with the texture of the same name
        // from the asset.
        gameEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));

        catEntity = (SpineAnimationEntity3) getEntity("scene_2");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // Wraps the raw yy skeleton and puts the wrapper in its place, so the playTalkAudio calls
        // for yangYang go through the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        fairyBi = (SpineAnimationEntity3) getEntity("fairy_bi_side");
        fairyBi.setSlotKeyword(0, "idle");
        matchableGems = (SpineAnimationEntity3) getEntity("fairy_si_side");
        matchableGems.setSlotKeyword(0, "idle");
        bullets = (SpineAnimationEntity3) getEntity("inventor");
        bullets.setSlotKeyword(0, "idle");

        // Every insect controller gets its keys stored here. loopIdle and the stage actions cast
        // these values, so any controller added later needs the same setup.
        columnX = catEntity.findBoneSlots("$_control");
        columnX.stream().forEach(this::setupInsect);

        // The word card and second bubble start hidden.
        getEntity("word_card_insect").hide();
        getEntity("bubble2").hide();

        queueBoxAnimations();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Rewinds cutscene_1 before the stage chain starts, then starts every insect's idle loop
        // on its own track.
        resetAnimation("cutscene_1");
        columnX.stream().forEach(this::loopIdle);
        gameEntity.setTrackAnimation(MACHINE_TRACK, "machine_idle").loop();
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class MachineButtonStage extends BaseFindEntityStage<BoneSlotEntity> {

        BoneSlotEntity button;

        /**
         * Each hint plays the talk line and the button hint together. The action stops only when
         * the audio task calls finish, so the hint lasts as long as the line.
         */
        private Action createHintAction() {
            return new TimedFunctionAction() {

                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    playTalkAudio(yangYang, "i_scene6_18_yangyang").setTask(this::finish);
                    gameEntity.setTrackAnimation(BUTTON_TRACK, "button_hint");
                }
            };
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.getTrack(BUTTON_TRACK);

                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            playTalkAudio(bullets, "i_scene6_17_inventor");
            // A supplier, so a fresh hint action is built each time one is needed.
            setIdleActionSupplier(this::createHintAction);

            // Keeps the button slot in a field while also making it the stage's only touch target.
            setSingleEntity(button = gameEntity.getBoneSlot("machine_button_control"));
            setExtraTouchHandlers(new AnimationTouchHandler<BoneSlotEntity>("button_match_2"));

            setCompleteActionSupplier(this::createFinishAction);
        }
    }

    private class PairingGameStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        List<BoneSlotEntity> pairSlots;

        private Action createYangYangTalk() {
            return playTalkAudio(yangYang, "i_scene6_16_yangyang");
        }

        /**
         * Plays the fly loop on the insect's idle track, replacing the idle loop there; the 0.3
         * second mix from setupInsect blends the change. Suspending the bone slots comes first,
         * while the insect is held.
         */
        private Action createTouchDownAction(BoneSlotEntity c, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_20");
                    c.suspendBoneSlots();

                    int trackIndex = (Integer) c.get(GameState.IDLE_TRACK_INDEX);
                    catEntity.setTrackAnimation(trackIndex, (String) c.get(GameState.FLY_ANIMATION)).loop();
                }
            };
        }

        /**
         * A dragonfly effect plays for tag 1 and a mantis effect for every other tag. The
         * game2_<tag>_match animation is shifted to c1's anchored position and played on its match
         * track; when it completes, finishMatch resumes the slots. For tag 2 that is game2_2_match
         * on track 202.
         */
        private Action createDragonflyPairAction(BoneSlotEntity c1, BoneSlotEntity c2) {
            return new TimedFunctionAction() {

                private void finishDragonfly() {
                    setDelay(0.5f);
                }

                private void finishMantis() {
                    setDelay(0.5f);
                }

                private void finishMatch(BoneSlotEntity c) {
                    c.resumeBoneSlots();

                    int trackIndex = (Integer) c.get(GameState.IDLE_TRACK_INDEX);
                    catEntity.getTrack(trackIndex);

                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    int tag = (int) c1.getTag();
                    if (tag == 1) {
                        playEffectNamed("i_scene6_game3_dragonfly_all").setTask(this::finishDragonfly);
                    } else {
                        playEffectNamed("i_scene6_game3_mantis_all").setTask(this::finishMantis);
                    }
                    String targetBone = c1.getBoneName();
                    String baseAnimation = "game2_" + tag + "_match";
                    catEntity.applyBoneShiftByName(baseAnimation, targetBone, 0, c1.getAnchoredPosition());

                    int trackIndex = (Integer) c1.get(GameState.MATCH_TRACK_INDEX);
                    catEntity.setTrackAnimation(trackIndex, baseAnimation).onComplete(() -> finishMatch(c1));
                }
            };
        }

        /**
         * Every wrong pair plays the wrong sound and wobbles c1; only tags 1 and 2 also get a line
         * drawn from the bag. The action stops when the wobble's task calls finish.
         */
        private Action createWrongAnswerAction(ShuffleBag<String> bag, BoneSlotEntity c1, BoneSlotEntity c2) {
            return new TimedFunctionAction() {

                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_23");
                    int tag = (int) c1.getTag();
                    if (tag == 1 || tag == 2) {
                        playTalkAudio(yangYang, bag.next());
                    }
                    app.tween3.RotationWobble.wobble(c1).setTask(this::finish);
                }
            };
        }

        /**
         * Resumes the bone slots and puts the idle loop back on the idle track, undoing what the
         * press action did.
         */
        private Action createResetAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();

                    int trackIndex = (Integer) c.get(GameState.IDLE_TRACK_INDEX);
                    catEntity.setTrackAnimation(trackIndex, (String) c.get(GameState.IDLE_ANIMATION))
                            .loop();
                }
            };
        }

        /**
         * door_close plays without a track, and the action lasts until that animation's task calls
         * finish.
         */
        private Action createDoorCloseAction() {
            return new TimedFunctionAction() {

                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    gameEntity.playWithoutTrack("door_close").setTask(this::finish);
                }
            };
        }

        @Override
        public void startLevel() {
            // 输出关卡标题
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);

            // The inventor line plays at once; the primary action supplier yields YangYang's
            // prompt line.
            playTalkAudio(bullets, "i_scene6_15_inventor");
            setPrimaryAction(this::createYangYangTalk);

            ShuffleBag<String> bag = new ShuffleBag<>(new String[]{
                    "i_scene6_game3_revert1_yangyang",
                    "i_scene6_game3_revert2_yangyang",
                    "i_scene6_game3_revert3_yangyang"
            });

            // 将实体放入列表中
            pairSlots = columnX.subList(0, 2);
            // Both insects are matched against this single machine target through SingleMatcher.
            BoneSlotEntity bi = gameEntity.getBoneSlot("machine_target");
            setEntities(pairSlots, new SingleMatcher(bi));

            setPressAction(this::createTouchDownAction);
            // No separate match action; the pair, pair-finish and leave actions handle the
            // outcomes.
            setMatchAction(null);
            setPairAction(this::createDragonflyPairAction);
            // The lambda captures this stage's bag so the wrong-answer action can draw a line from
            // it.
            setPairFinishAction((c1, c2) -> createWrongAnswerAction(bag, c1, c2));
            setLeaveAction(this::createResetAction);
            setIntroAction(this::createDoorCloseAction);
        }
    }

    private class InsectMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * The first two insects are the ones to find; the other two are extra entities that still
         * respond to touch.
         */
        List<BoneSlotEntity> leftSlots, rightSlots;

        private Action createIntroAction() {
            return playTalkAudio(yangYang, "i_scene6_7_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity c, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_20");
                    c.suspendBoneSlots();

                    int trackIndex = (Integer) c.get(GameState.IDLE_TRACK_INDEX);
                    catEntity.setTrackAnimation(trackIndex, (String) c.get(GameState.FLY_ANIMATION)).loop();
                }
            };
        }



        /**
         * Follows the pairing version but uses game1 animations and game2 effects, and its
         * finishMatch restarts the idle loop on the insect's idle track once the match animation
         * completes.
         */
        private Action createDragonflyAction(BoneSlotEntity c) {
            return new TimedFunctionAction() {

                private void finishDragonfly() {
                    setDelay(0.5f);
                }

                private void finishMantis() {
                    setDelay(0.5f);
                }

                private void finishMatch(BoneSlotEntity c) {
                    c.resumeBoneSlots();

                    int trackIndex = (Integer) c.get(GameState.IDLE_TRACK_INDEX);
                    catEntity.setTrackAnimation(trackIndex, (String) c.get(GameState.IDLE_ANIMATION))
                            .loop();

                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    int tag = (int) c.getTag();
                    if (tag == 1) {
                        playEffectNamed("i_scene6_game2_dragonfly_all").setTask(this::finishDragonfly);
                    } else {
                        playEffectNamed("i_scene6_game2_mantis_all").setTask(this::finishMantis);
                    }
                    String targetBone = c.getBoneName();
                    String baseAnimation = "game1_" + tag + "_match";
                    catEntity.applyBoneShiftByName(baseAnimation, targetBone, 0, c.getAnchoredPosition());

                    int trackIndex = (Integer) c.get(GameState.MATCH_TRACK_INDEX);
                    catEntity.setTrackAnimation(trackIndex, baseAnimation).onComplete(() -> finishMatch(c));
                }
            };
        }

        /**
         * Tags 1 and 2 draw a line from the bag, tag 3 gets the butterfly line, and any other tag
         * gets the rhinobeetle line; the action stops when the wobble ends.
         */
        private Action createWrongAction(ShuffleBag<String> bag, BoneSlotEntity c) {
            return new TimedFunctionAction() {

                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_23");
                    int tag = (int) c.getTag();
                    if (tag == 1 || tag == 2) {
                        playTalkAudio(yangYang, bag.next());
                    } else if (tag == 3) {
                        playTalkAudio(yangYang, "i_scene6_game2_butterfly_yangyang");
                    } else {
                        playTalkAudio(yangYang, "i_scene6_game2_rhinobeetle_yangyang");
                    }
                    app.tween3.RotationWobble.wobble(c).setTask(this::finish);
                }
            };
        }

        private Action createResetAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();

                    int trackIndex = (Integer) c.get(GameState.IDLE_TRACK_INDEX);
                    catEntity.setTrackAnimation(trackIndex, (String) c.get(GameState.IDLE_ANIMATION))
                            .loop();
                }
            };
        }

        /**
         * Waits 0.5 seconds, then plays game1_finish and ends the title at once. When the
         * animation's task fires, finish clears the box tracks and stops the action.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {

                private void finish() {
                    clearBoxTracks();
                    stop();
                }

                private void finishScene() {
                    catEntity.setAnimation("game1_finish").setTask(this::finish);
                    endTitle();
                }

                @Override
                public void execute() {
                    delayRun(this::finishScene, 0.5f);
                }
            };
        }

        @Override
        public void setupStage() {
            // 输出关卡标题
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeWordsTitle);
            playTalkAudio(yangYang, "i_scene6_6_yangyang");
            setIdleActionSupplier(this::createIntroAction);

            ShuffleBag<String> bag = new ShuffleBag<>(new String[]{
                    "i_scene6_game2_revert1_yangyang",
                    "i_scene6_game2_revert2_yangyang",
                    "i_scene6_game2_revert3_yangyang"
            });

            // 将实体放入列表中
            leftSlots = columnX.subList(0, 2);
            // Both lists are subList views of columnX, so the split relies on the order the
            // "$_control" search returned.
            rightSlots = columnX.subList(2, 4);
            setEntities(leftSlots);
            setExtraEntities(rightSlots);
            // Drag mode lets the player drag an insect; the press action then switches it to its
            // fly loop.
            setTouchMode(TouchMode.Drag);

            setPressAction(this::createTouchDownAction);
            setSuccessAction(this::createDragonflyAction);
            setFailAction(c -> createWrongAction(bag, c));
            // Runs when an entity starts, restoring bone slots and the idle loop.
            setEntityStartAction(this::createResetAction);

            setCompleteActionSupplier(this::createFinishAction);
        }
    }

    private class DoorOpenStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createTalkAction() {
            return playTalkAudio(yangYang, "i_scene6_8_yangyang");
        }

        /**
         * The touched slot is unused; the returned door_open action on gameEntity serves as the
         * success action.
         */
        private Action openDoor(BoneSlotEntity c) {
            return gameEntity.setAnimation("door_open");
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            // 输出关卡标题
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
            playTalkAudio(bullets, "i_scene6_7_inventor");
            setIdleActionSupplier(this::createTalkAction);

            // The door control slot is the stage's only touch target.
            setSingleEntity(gameEntity.getBoneSlot("machine_door_control"));
            setSuccessAction(this::openDoor);

            setCompleteActionSupplier(this::createEndAction);
        }
    }

    /**
     * When cutscene_2 finishes, its finish action starts the four box loops, each after its random
     * delay.
     */
    private class BirdStage extends FluentSpineStage {

        private Action createBirdsAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    loopBoxesDelayed();
                }
            };
        }

        @Override
        public void prepare() {
            setFinishActionSupplier(this::createBirdsAction);
        }
    }

    private class FairyStage extends FluentSpineStage {

        private void resetTrack(BoneSlotEntity c) {
            int trackIndex = (Integer) c.get(GameState.IDLE_TRACK_INDEX);
            catEntity.getTrack(trackIndex);
        }

        @Override
        public void prepare() {
            gameEntity.getTrack(MACHINE_TRACK);
            columnX.stream().forEach(this::resetTrack);
        }
    }
}
