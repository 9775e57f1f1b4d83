/*
 * Runs a scripted review game as one fixed sequence of stages: photo rounds, a drag of actors onto
 * targets, two actor choices, a brush reveal, a tape drag and a final choice between two slots.
 * onPrepare looks up the scene entities, sets their background regions, builds the shuffle bags
 * and spreads the z-order. markGameStarted then queues every stage in playCutscenes. Stages share
 * world fields: photoList, firstActorList, secondActorList and tapeSlotList are filled by one
 * stage and read or emptied by later ones, so the stage order must be kept. Each choosable entity
 * carries a boolean under GameState.IS_ANSWER, which the find stages use to split answers from
 * distractors.
 */
package com.obmebex.ai.obteno.game.review.game138;

import app.config.FrameTiming;
import app.tween3.RotationWobble;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame138World extends BaseReviewWorld<ReviewGame138Game, ReviewGame138Asset> {

    /**
     * Key for the per-entity answer flag stored with put and read back by the find stages.
     */
    enum GameState {
        IS_ANSWER
    }

    /**
     * Animation track index on brushScene for the "progress" animation. BrushStage queues it, sets
     * its time from brush progress and finally tweens it, so all three calls must use the same
     * index.
     */
    private static final int G2 = 11;
    /**
     * Shared between stages. photoList is rebuilt after each photo round, firstActorList is
     * created in cutscene_2 and emptied in cutscene_3, and secondActorList is created in
     * cutscene_3 and emptied in cutscene_4.
     */
    private List<SpineAnimationEntity3> photoList, firstActorList, secondActorList;
    private List<BoneSlotEntity> tapeSlotList;
    private SpineAnimationEntity3 bgScene, photoScene, boxScene, actorScene, labelScene, brushScene, finalScene, fairyEntity;
    private YangYangEntity yangYang;
    /**
     * rightIndexPool picks the right-picture variant (1..5), wrongIndexPool the wrong-picture
     * variant (1..10), and pictureIndexPool which of the five photo positions hold answers.
     */
    private ShuffleBag<Integer> rightIndexPool, wrongIndexPool, pictureIndexPool;
    /**
     * Each successful pick in a find stage draws the next praise voice key from this bag.
     */
    private ShuffleBag<String> praiseSoundKeys;

    public ReviewGame138World(ReviewGame138Asset data) {
        super(data);
    }

    /**
     * 创建图片
     *
     * @param pictureCount 正确图片数量
     * @return 图片列表
     */
    private List<SpineAnimationEntity3> createPhotos(int pictureCount) {
        // Draws pictureCount positions from 1..5. Position values are 1-based so that they match
        // the bone names picture_1..picture_5 used in bindPhotoPosition.
        List<Integer> rightAnswerLocations = new ArrayList<>();
        for (int i = 0; i < pictureCount; i++) {
            rightAnswerLocations.add(pictureIndexPool.next());
        }
        List<SpineAnimationEntity3> pictureList = new ArrayList<>();
        // Five photos are built whatever pictureCount is. pictureCount only decides how many of
        // them are marked as answers, e.g. createPhotos(2) gives two right pictures and three
        // wrong ones.
        for (int i = 0; i < 5; ++i) {
            int finalI = i;
            SpineAnimationEntity3 picture = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("scene_2_photo"), true));
            addEntity(picture);
            pictureList.add(picture);
            // The link re-reads the world position of bone picture_(i+1) on photoScene, so the
            // photo follows that bone while photoScene animates.
            picture.addLink(entity -> bindPhotoPosition(picture, finalI + 1, entity));
            pictureList.stream().forEach(photo -> wobblePhoto(photo));
            // One above photoScene so the photo draws over the scene. onPrepare leaves gaps of 10
            // between z values, which keeps room for the +1.
            picture.setZOrder(photoScene.getZOrder() + 1);
            // Compared with i + 1 because the drawn positions are 1-based while the loop index
            // starts at 0.
            boolean isAnswer = rightAnswerLocations.contains(i + 1);
            if (isAnswer) {
                picture.setAttachment("picture", "picture_right_" + String.valueOf(rightIndexPool.next()));
            } else {
                picture.setAttachment("picture", "picture_wrong_" + String.valueOf(wrongIndexPool.next()));
            }
            // Read back by RoundStage.isAnswer, which casts it to boolean. Every photo gets the
            // flag, so the cast never sees a missing value for these entities.
            picture.put(GameState.IS_ANSWER, isAnswer);
        }
        return pictureList;
    }

    private List<SpineAnimationEntity3> createFirstActors() {
        List<SpineAnimationEntity3> actors = new ArrayList<>();
        // Actor ids 1..5 in shuffled order. The id picks the skeleton, while the loop index picks
        // the bone, so the same actor lands on a different bone each game.
        List<Integer> randomIds = ListUtils.rangeInclusive(1, 5, true);
        ListUtils.shuffle(randomIds);
        for (int i = 0; i < 5; i++) {
            int finalI = randomIds.get(i);
            SpineAnimationEntity3 actor = new SpineAnimationEntity3(asset.getSpine3("actor_" + finalI));

            addEntity(actor);
            actors.add(actor);
            Bone bone = actorScene.findBone("bone_actor_" + (i + 1));
            // Places the actor 60 units below bone_actor_(i+1) of actorScene, re-evaluated
            // whenever the link runs.
            actor.addLink(e -> attachToBoneWithOffset(actor, bone, e));
            actor.setScale(0.87f);
            actor.setZOrder(actorScene.getZOrder());
            // Ids 1, 2 and 3 are answers, so three of the five actors are correct in
            // SecondChoiceStage.
            boolean isAnswer = finalI <= 3;
            actor.put(GameState.IS_ANSWER, isAnswer);
            actor.setAnimation("idle").loop();
        }
        return actors;
    }

    private List<SpineAnimationEntity3> createSecondActors() {
        List<SpineAnimationEntity3> actors = new ArrayList<>();
        // Ids 1..3 shuffled across the three bone_actor_ bones of labelScene.
        List<Integer> randomIds = ListUtils.rangeInclusive(1, 3, true);
        ListUtils.shuffle(randomIds);
        for (int i = 0; i < 3; i++) {
            int idIndex = randomIds.get(i);
            SpineAnimationEntity3 actor = new SpineAnimationEntity3(asset.getSpine3("actor_" + idIndex));
            addEntity(actor);
            actors.add(actor);
            Bone connectBone = labelScene.findBone("bone_actor_" + (i + 1));
            actor.addLink(entity -> attachToBone(actor, connectBone, entity));
            Bone labelBone = actor.findBone("label");
            // Adds 25 to the local y of this actor's "label" bone before the actor is shown.
            labelBone.setY(labelBone.getY() + 25f);
            actor.setScale(1.0f);
            actor.setZOrder(labelScene.getZOrder() + 1);
            // Ids 1 and 2 are answers, so FairyChoiceStage has two correct actors and one
            // distractor.
            boolean isAnswer = idIndex <= 2;
            actor.put(GameState.IS_ANSWER, isAnswer);
            actor.setAnimation("idle").loop();
        }
        return actors;
    }

    private void bindPhotoPosition(SpineAnimationEntity3 self, int i, com.obmebex.gdx.entity.Entity entity) {
        self.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(photoScene.findBone("picture_" + i)));
    }

    private static void wobblePhoto(SpineAnimationEntity3 photo) {
        photo.setRotation(RandomUtil.nextFloatRange(-15, 15));
    }

    private static void attachToBoneWithOffset(SpineAnimationEntity3 self, Bone bone, Entity entity) {
        // Subtracting 60 from y puts the actor 60 units below the bone in libGDX's y-up
        // coordinates.
        self.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone).sub(0.0F, 60.0F));
    }

    private static void attachToBone(SpineAnimationEntity3 self, Bone bone, Entity entity) {
        self.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
    }

    private void playCutscenes() {
        // The order matters. IntroCutscene fills photoList before RoundStage 1 reads it,
        // PhotoSetupStage fills firstActorList for PhotoDragStage and SecondChoiceStage,
        // BlackOutStage empties it and builds secondActorList for FairyChoiceStage,
        // ClearPhotoListStage empties that, and ControlSetupStage builds tapeSlotList for
        // PhotoSelectStage.
        startStages(
                new IntroCutscene().withName("cutscene_1"),
                new RoundStage(1),
                new RoundStage(2),
                new RoundStage(3),
                new PhotoSetupStage().withName("cutscene_2"),
                new PhotoDragStage(),
                new SecondChoiceStage(),
                new BlackOutStage().withName("cutscene_3"),
                new FairyChoiceStage(),
                new ClearPhotoListStage().withName("cutscene_4"),
                new BrushStage(),
                new FluentSpineStage().withName("cutscene_5"),
                new TapeDragStage(),
                new ControlSetupStage().withName("cutscene_6"),
                new PhotoSelectStage(),
                new ActorIdleStage().withName("cutscene_7"),
                new RibbonStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        bgScene = (SpineAnimationEntity3) getEntity("scene_1_bg");
        bgScene.setRegion("bg", asset.getTextureRegion("bg1"));
        bgScene.setSlotKeyword(1, "idle_1");

        photoScene = (SpineAnimationEntity3) getEntity("scene_2");
        photoScene.setRegion("bg", asset.getTextureRegion("bg2"));

        actorScene = (SpineAnimationEntity3) getEntity("scene_3");
        actorScene.setRegion("bg", asset.getTextureRegion("bg3"));

        labelScene = (SpineAnimationEntity3) getEntity("scene_4");
        labelScene.setRegion("back", asset.getTextureRegion("back"));

        brushScene = (SpineAnimationEntity3) getEntity("scene_5");
        brushScene.setRegion("bg", asset.getTextureRegion("bg5"));

        boxScene = (SpineAnimationEntity3) getEntity("scene_6");
        boxScene.setRegion("bg", asset.getTextureRegion("bg6"));

        finalScene = ((SpineAnimationEntity3) getEntity("scene_7"));
        finalScene.setRegion("bg", asset.getTextureRegion("bg7"));
        finalScene.hide();

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // Wraps the "yy" entity in a YangYangEntity and swaps it into the world. The wrapper is
        // what playTalkAudio receives in FairyChoiceStage.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        // The bags are built here, before any stage runs, because createPhotos draws from them
        // starting in cutscene_1.
        rightIndexPool = new ShuffleBag<>(ListUtils.rangeInclusive(1, 5, true));
        wrongIndexPool = new ShuffleBag<>(ListUtils.rangeInclusive(1, 10, true));
        pictureIndexPool = new ShuffleBag<>(ListUtils.rangeInclusive(1, 5, true));
        // Gives child i the z-order i * 10, e.g. the fourth child gets 30. The gaps of 10 let
        // entities placed at a scene's z + 1 sit between that scene and the next child.
        for (int i = getContent().getChildren().size() - 1; i >= 0; i--) {
            getContent().getChildren().get(i).setZOrder(i * 10);
        }
        praiseSoundKeys = new ShuffleBag<>(new String[]{"right_bingo_$", "right_excellent_$", "right_well_done_$", "right_correct_$", "right_great_$", "right_yay_$", "right_super_$", "right_right_$", "right_thats_right_$", "right_hooray_$"});
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The stage sequence itself is only queued later, in markGameStarted.
        stopAnimations("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }

    private class IntroCutscene extends MarkedStep {

        @Override
        public void buildSteps() {
            //  show a picture
            photoScene.setZOrderRanges(new AnimationTrack(0, 0, photoScene.indexOfSlotByName("picture_1")), new AnimationTrack(2, photoScene.indexOfSlotByName("picture_1")));
            // The first round uses a single answer among five photos. Later rounds get two
            // answers, built in RoundStage's box-out step.
            photoList = createPhotos(1);
        }
    }

    private class RoundStage extends BaseFindEntityStage<SpineAnimationEntity3> {

        /**
         * Round number 1..3. It selects the voice lines, whether box_in plays, and whether a new
         * photo set is built after the round.
         */
        private int stage;

        public RoundStage(int stage) {
            super();
            this.stage = stage;
        }

        private Action createStageOneVoice() {
            return playEffectNamed("b_game138_6_yangyang");
        }

        private Action createStageTwoVoice() {
            return playEffectNamed("b_game138_8_yangyang");
        }

        private Action createStageThreeVoice() {
            return playEffectNamed("b_game138_10_yangyang");
        }

        private static boolean isAnswer(SpineAnimationEntity3 e) {
            return (boolean) e.get(GameState.IS_ANSWER);
        }

        private Action createBoxInAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // In round 1 the photos were already laid out by cutscene_1, so the start
                    // action ends at once. Rounds 2 and 3 wait for box_in to finish before play
                    // begins.
                    if (stage > 1) {
                        photoScene.setAnimation("box_in").setTask(this::onBoxIn);
                    } else stop();
                }

                private void onBoxIn() {
                    stop();
                }
            };
        }

        private Action createMatchAction(SpineAnimationEntity3 match) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed(praiseSoundKeys.next()).setTask(this::onVoiceDone);
                    // Spawns a half-scale "vfx_star" effect at the photo's position, alongside the
                    // praise voice and the photo's "match" animation.
                    SpineEffectFactory.createSpineEffect(RoundStage.this.getJadeWorld(), "vfx_star", match.getPosition()).setScale(0.5f).setAnimationName("effect_less").build();
                    match.setAnimation("match").setTask(this::onMatchDone);
                }

                private void onVoiceDone() {
                    setDelay(0.5f);
                }

                private void onMatchDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createWrongAction(SpineAnimationEntity3 wrong) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("b_game138_game1_wrong$_yangyang");
                    // One of three wrong-answer sounds is picked at random each time, on top of
                    // the fixed voice line.
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_14", "wrong_answer_18", "wrong_answer_23"}));
                    // The action stops only when the wobble tween finishes, so the stage does not
                    // move on mid-wobble.
                    RotationWobble.wobble(wrong).setTask(this::onWrongDone);
                }

                private void onWrongDone() {
                    stop();
                }

            };
        }

        private Action createBoxOutAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    photoScene.setAnimation("box_out").setTask(this::onBoxOut);
                }

                // Removes the round's photos from the world and empties photoList. A fresh
                // two-answer set is built only after rounds 1 and 2, so the list stays empty after
                // round 3.
                private void onBoxOut() {
                    removeEntityList(photoList);
                    photoList.clear();
                    if (stage < 3) photoList = createPhotos(2);
                    stop();
                }

            };
        }

        @Override
        public void setupStage() {
            // Only round 1 starts the background music. Each round plays its own intro voice and
            // repeats its own idle voice through the idle supplier.
            if (stage == 1) {
                ReviewGame138World.this.playMusicNamed("bgm_v1_255");
                playEffectNamed("b_game138_5_yangyang");
                setIdleActionSupplier(this::createStageOneVoice);
            } else if (stage == 2) {
                playEffectNamed("b_game138_7_yangyang");
                setIdleActionSupplier(this::createStageTwoVoice);
            } else if (stage == 3) {
                playEffectNamed("b_game138_9_yangyang");
                setIdleActionSupplier(this::createStageThreeVoice);
            }
            // Photos flagged as answers become the targets and the rest become extra entities. In
            // round 1 this gives one target and four extras, in rounds 2 and 3 two targets and
            // three extras.
            List<SpineAnimationEntity3> correct = photoList.stream().filter(RoundStage::isAnswer).collect(Collectors.toList());
            setEntities(correct);
            setExtraEntities(ListUtils.withoutAll(photoList, correct));
            // box_in runs when the round starts and box_out when it completes. The box_out step
            // also rebuilds photoList for the next round.
            setStartActionSupplier(this::createBoxInAction);
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongAction);
            setCompleteActionSupplier(this::createBoxOutAction);
        }
    }

    private class PhotoDragStage extends PairingStage<SpineAnimationEntity3, BoneSlotEntity> {

        @Override
        public void startLevel() {
            playEffectNamed("b_game138_15_yangyang");
            setPrimaryAction(this::createIntroAction);
            List<BoneSlotEntity> tempSlots = actorScene.findBoneSlots("$_target");
            // Actors from firstActorList are paired with the slots named by the "$_target" pattern
            // on actorScene, through a ListMatcher built from those slots.
            setEntities(firstActorList, new ListMatcher(tempSlots));
            setBeginAction(this::createGroupAction);
            setPressAction(this::createPickAction);
            setReleaseAction(this::createPutDownAction);
            // No action is set for a match. Dropping onto a slot goes through the pair action
            // instead.
            setMatchAction(null);
            setPairAction(this::createDropAction);
            setPairFinishAction(this::createWrongAnswerAction);
            setPreDragAction(this::createReturnAction);
            setLeaveAction(this::createResetZAction);
        }

        private Action createIntroAction() {
            return playEffectNamed("b_game138_16_yangyang");
        }

        private Action createGroupAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Runs when the drag stage begins. Each actor loses its shadow and its bone
                    // link, so dragging is not overridden by the link set in createFirstActors.
                    firstActorList.stream().forEach(actor -> PhotoDragStage.this.hideShadow(actor));
                }
            };
        }

        private Action createPickAction(SpineAnimationEntity3 pickedUp, Vector2 v) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // z 1000 lifts the dragged actor above the other actors while it moves.
                    // createResetZAction puts it back at actorScene's z when it is left.
                    pickedUp.setZOrder(1000);
                    // Chains idle_to_move into a looping move_idle once the first animation
                    // completes.
                    pickedUp.setAnimation("idle_to_move").onComplete(() -> PhotoDragStage.this.startMove(pickedUp));
                    createSoundNamed("touch_down_5");
                }
            };
        }

        private void startMove(SpineAnimationEntity3 e) {
            e.setAnimation("move_idle").loop();
        }

        private Action createPutDownAction(SpineAnimationEntity3 e, Vector2 v) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("put_down_photos");
                }
            };
        }

        private Action createDropAction(SpineAnimationEntity3 actor, BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    actor.setAnimation("move_to_idle").onComplete(() -> setIdle(actor));
                    // Slides the actor onto the slot in 0.3 s. Only after that tween does
                    // onDropped restore the shadow and z-order and end the action.
                    actor.tweenPosition(slot.getPosition(), 0.3f).setTask(this::onDropped);
                }

                private void setIdle(SpineAnimationEntity3 e) {
                    e.setAnimation("idle").loop();
                }

                private void onDropped() {
                    actor.getBoneSlot("shadow").setVisible(true);
                    // A new link keeps the actor on the slot's position, replacing the bone link
                    // that hideShadow removed.
                    actor.addLink(e -> alignToBone(actor, slot, e));
                    actor.setZOrder(actorScene.getZOrder());
                    stop();
                }

                private void alignToBone(SpineAnimationEntity3 e, BoneSlotEntity b, Entity t) {
                    e.setPosition(b.getPosition());
                }
            };
        }

        private void hideShadow(SpineAnimationEntity3 e) {
            // Clearing the links first stops the actor from being pulled back to its original bone
            // on every update.
            e.clearLinks();
            e.getBoneSlot("shadow").setVisible(false);
        }

        private Action createWrongAnswerAction(SpineAnimationEntity3 actor, BoneSlotEntity wrong) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                }
            };
        }

        private Action createReturnAction(SpineAnimationEntity3 picture, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Called before a drag back. It plays move_to_idle and then loops idle once
                    // that completes.
                    picture.setAnimation("move_to_idle").onComplete(() -> PhotoDragStage.this.startIdle(picture));
                }
            };
        }

        private void startIdle(SpineAnimationEntity3 e) {
            e.setAnimation("idle").loop();
        }

        private Action createResetZAction(SpineAnimationEntity3 actor) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    actor.setZOrder(actorScene.getZOrder());
                }
            };
        }
    }

    private class PhotoSetupStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // The first actor group is built in the prepare step of cutscene_2, before
            // PhotoDragStage reads firstActorList.
            firstActorList = createFirstActors();
        }
    }

    private class FairyChoiceStage extends BaseFindEntityStage<SpineAnimationEntity3> {

        private Action createFairyIntroAction() {
            return playTalkAudio(yangYang, "b_game138_22_yangyang");
        }

        private void showHint(SpineAnimationEntity3 entity) {
            ((HintEntity) world3.findEntityByName("hint")).playClick(entity.getCenter());
        }

        private Action createHintAction(SpineAnimationEntity3 right) {
            // Shows the click hint on the answer's center 2 s after the hint is requested.
            return world3.delayRun(() -> showHint(right), 2.0f);
        }

        private static boolean isAnswer(SpineAnimationEntity3 e) {
            return (boolean) e.get(GameState.IS_ANSWER);
        }

        private Action createTouchDownAction(SpineAnimationEntity3 actor, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                }
            };
        }

        private Action createSurpriseAction(SpineAnimationEntity3 e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed(praiseSoundKeys.next()).setTask(this::onVoiceDone);
                    e.setAnimation("surprise").setTask(this::onSurpriseDone);
                    // The "label" animation plays alongside "surprise". When surprise ends, the
                    // actor returns to a looping idle.
                    e.playAnimation("label");
                }

                private void onVoiceDone() {
                    setDelay(.5f);
                }

                private void onSurpriseDone() {
                    e.setAnimation("idle").loop();
                    setDelay(.5f);
                }

            };
        }

        private Action createWrongAction(SpineAnimationEntity3 e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playTalkAudio(yangYang, "b_game138_game4_wrong1_yangyang");
                    // The action stops only after shake_head completes and idle is looping again.
                    e.setAnimation("shake_head").setTask(this::onWrongDone);
                }

                private void onWrongDone() {
                    e.setAnimation("idle").loop();
                    stop();
                }
            };
        }

        @Override
        public void setupStage() {
            playTalkAudio(yangYang, "b_game138_21_yangyang");
            setIdleActionSupplier(this::createFairyIntroAction);
            setHintProvider(this::createHintAction);
            // Answers are the actors with ids 1 and 2 from createSecondActors. The third actor is
            // the single distractor.
            List<SpineAnimationEntity3> correct = secondActorList.stream().filter(FairyChoiceStage::isAnswer).collect(Collectors.toList());
            setEntities(correct);
            setExtraEntities(ListUtils.withoutAll(secondActorList, correct));
            setPressAction(this::createTouchDownAction);
            setSuccessAction(this::createSurpriseAction);
            setFailAction(this::createWrongAction);
        }
    }

    private class BlackOutStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // The second actor group and the labelScene layering are created when the cutscene
            // reaches its "trigger_black_out_end" event, while the first group is removed by the
            // start action.
            putRunnable("trigger_black_out_end", true, this::setupLayers);
            setStartActionSupplier(this::createClearListAction);
        }

        private void setupLayers() {
            labelScene.setZOrderRanges(
                    new AnimationTrack(0, 0, labelScene.indexOfSlotByName("layer_actor")),
                    new AnimationTrack(2, labelScene.indexOfSlotByName("layer_actor"))
            );
            secondActorList = createSecondActors();
        }

        private Action createClearListAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Removes the first actor group from the world and empties firstActorList
                    // before the second group is shown.
                    removeEntityList(firstActorList);
                    // Clearing the list matters because SecondChoiceStage and PhotoDragStage hold
                    // no copy of their own.
                    firstActorList.clear();
                }
            };
        }
    }

    private class SecondChoiceStage extends BaseFindEntityStage<SpineAnimationEntity3> {

        private Action createIdleAction() {
            return playEffectNamed("b_game138_18_yangyang");
        }

        private void showHint(SpineAnimationEntity3 entity) {
            ((HintEntity) world3.findEntityByName("hint")).playClick(entity.getCenter());
        }

        private Action createHintAction(SpineAnimationEntity3 right) {
            return world3.delayRun(() -> showHint(right), 2.0f);
        }

        private static boolean isAnswer(SpineAnimationEntity3 e) {
            return (boolean) e.get(GameState.IS_ANSWER);
        }

        private Action createTouchDownAction(SpineAnimationEntity3 actor, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                }
            };
        }

        private Action createSurpriseAction(SpineAnimationEntity3 e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed(praiseSoundKeys.next()).setTask(this::onVoiceDone);
                    e.setAnimation("surprise").setTask(this::onSurpriseDone);
                    e.playAnimation("label");
                }

                private void onVoiceDone() {
                    setDelay(.5f);
                }

                private void onSurpriseDone() {
                    e.setAnimation("idle").loop();
                    setDelay(.5f);
                }
            };
        }

        private Action createWrongAction(SpineAnimationEntity3 e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("b_game138_game3_wrong$_yangyang");
                    e.setAnimation("shake_head").setTask(this::onWrongDone);
                }

                private void onWrongDone() {
                    e.setAnimation("idle").loop();
                    stop();
                }
            };
        }

        @Override
        public void setupStage() {
            playEffectNamed("b_game138_17_yangyang");
            setIdleActionSupplier(this::createIdleAction);
            setHintProvider(this::createHintAction);
            // Answers are the three actors with ids 1..3 and the other two are distractors.
            // firstActorList must still be filled at this point, since BlackOutStage empties it
            // only afterwards.
            List<SpineAnimationEntity3> correct = firstActorList.stream().filter(SecondChoiceStage::isAnswer).collect(Collectors.toList());
            setEntities(correct);
            setExtraEntities(ListUtils.withoutAll(firstActorList, correct));

            setPressAction(this::createTouchDownAction);
            setSuccessAction(this::createSurpriseAction);
            setFailAction(this::createWrongAction);
        }
    }

    private class BrushStage extends ScratchEntity<BoneSlotEntity, BoneSlotEntity> {

        private BoneSlotEntity maskEntity, brushEntity;
        private final float brushRadius = 10f;
        /**
         * Time of the last spawned brush effect (or of the last press), used to throttle effects
         * while dragging.
         */
        private float lastStrokeTime;
        /**
         * Pointer position when the last brush effect was spawned. A new effect needs the pointer
         * to have moved more than 5 units from it.
         */
        private Vector2 lastPoint = new Vector2();
        /**
         * Set once the reveal completes, so later progress callbacks no longer drive the G2 track.
         */
        private boolean revealed;

        @Override
        public void setupSubclass() {
            playEffectNamed("b_game138_26_yangyang");
            setEndEffectFactory(this::createRevealAction);
            setEffectSupplier(this::createScanVoice);
            setBrushSize(120f);
            // Queues "progress" on track G2 so that createBrushSpeedAction can later set the track
            // time from scratch progress.
            brushScene.queueAnimation(G2, "progress");
            maskEntity = brushScene.getBoneSlot("mirror_mask");
            maskEntity.suspendBoneSlots();
            maskEntity.setZOrder(brushScene.getZOrder() + 1);
            // The mask slot is both the scratch target and the shape that is erased, using the
            // Remove mask mode.
            setTarget(maskEntity, maskEntity, DepthMaskTransform.MaskMode.Remove);
            setThresholds(0.95f, 0.9f);
            setProgressEffect(this::createBrushSpeedAction);
            brushEntity = brushScene.getBoneSlot("brush_control");
            brushEntity.suspendBoneSlots();
            brushEntity.setZOrder(1000);
            // Stores a copy of the brush's starting position. onRelease tweens the brush back
            // there if the stage is no longer running.
            brushEntity.put(ViewState.ORG_POSITION, brushEntity.getPosition().cpy());
            setMaskEntity(brushEntity);
            // Scratching happens at the brush tip, offset (-105, 85) from the brush's position,
            // rather than at the brush's own position.
            setPositionMapper(BrushStage::getBrushOffset);
            brushEntity.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity b, float px, float py) {
                    super.onPress(b, px, py);
                    lastStrokeTime = getOuter().getElapsedTime();
                    createSoundNamed("touch_down_wood_5");
                    b.stopOwnTweensOfType(100);
                    // Turns the brush to 10 degrees. The duration grows with the distance: from 0
                    // degrees it takes 0.1 s, from 5 degrees 0.05 s. The earlier stop of tween
                    // type 100 keeps two rotation tweens from running at once.
                    b.tweenRotation(10f, Math.abs(10f - b.getRotation()) / 10 * 0.1f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                }

                @Override
                public void onDrag(BoneSlotEntity e, float px, float py) {
                    super.onDrag(e, px, py);
                    // Tests whether the brush tip, offset (-105, 80) from the brush, is over the
                    // mask. Only then do the brush sound and effects play.
                    boolean getEntity = maskEntity.containsVector(e.getPosition().add(-105.0F, 80.0F));
                    if (getEntity) {
                        // Starts the looping brush sound only if it is not already playing, so
                        // repeated drag events do not stack it.
                        if (findSoundByName("brush_effect") == null) createSoundNamed("brush_effect");
                        // Effects are spawned at most every 0.65 s and only after the pointer has
                        // moved more than 5 units. For example, a drag 0.4 s after the last effect
                        // spawns nothing.
                        if (ReviewGame138World.this.getElapsedTime() - lastStrokeTime > 0.65f && lastPoint.dst(px, py) > 5f) {
                            lastPoint.set(px, py);
                            SpineEffectFactory.createSpineEffect(BrushStage.this.getJadeWorld(), "scene_5_brush_effect", brushEntity.getPosition())
                                    .setZOrder(brushEntity.getZOrder() - 1)
                                    .build();
                            lastStrokeTime = getOuter().getElapsedTime();
                        }
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity b, float px, float py) {
                    super.onRelease(b, px, py);
                    stopSoundNamed("brush_effect");
                    // Puts the brush back at its stored start only while the stage is not running.
                    // Otherwise it stays where it was released.
                    if (!BrushStage.this.isRunning()) b.tweenPosition((Vector2) b.get(ViewState.ORG_POSITION), 0.5f);
                    b.stopOwnTweensOfType(100);
                    b.tweenRotation(0f, Math.abs(0f - b.getRotation()) / 10 * 0.1f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                }
            });
            setCompleteEffectSupplier(this::createBrushEffectAction);
        }

        private static Vector2 getBrushOffset(Entity e) {
            return e.getPosition().add(-105.0F, 85.0F);
        }

        private Action createScanVoice() {
            return playEffectNamed("b_game138_27_yangyang");
        }

        private Action createBrushSpeedAction(Float speed, Float time) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (!revealed) {
                        // Maps progress to track time by dividing by 0.95, e.g. 0.475 becomes 0.5
                        // and 0.95 becomes 1.0. The call is skipped once revealed is set.
                        brushScene.setTrackTime(G2, time / 0.95f);
                    }
                }
            };
        }

        private Action createBrushEffectAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Set first so that any progress callback arriving during the reveal leaves
                    // the G2 track alone.
                    revealed = true;
                    brushScene.createTrackMoveTween(G2, 1f, 0.2f);
                    createSoundNamed("right_answer_1");
                    // Removes the drag handler so the brush cannot be moved while brush_out plays
                    // and after it is removed.
                    brushEntity.clearTouchListeners();
                    brushScene.applyBoneOffsetByName("brush_out", brushEntity.getBoneName(), 0, brushEntity.getPosition());
                    // The brush is removed once brush_out finishes. The mask is removed after its
                    // fade to 0 over 0.3 s, and only then does the action stop.
                    brushScene.setAnimation("brush_out").setTask(this::onMaskRemoved);
                    maskEntity.tweenAlpha(0f, 0.3f).setTask(this::onRevealFinished);
                }

                private void onMaskRemoved() {
                    getOuter().removeEntity(brushEntity);
                }

                private void onRevealFinished() {
                    getOuter().removeEntity(maskEntity);
                    stop();
                }
            };
        }

        private Action createRevealAction(BoneSlotEntity target) {
            // The drag hint from the brush to the mask appears 2 s after the stage asks for it.
            return ReviewGame138World.this.delayRun(this::playRevealDrag, 2.0f);
        }

        private void playRevealDrag() {
            ReviewGame138World.this.hintEntity.playDrag(brushEntity.getPosition(), maskEntity.getPosition());
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world accepts input, since simulated touches before that
            // would be ignored.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            Rectangle maskBounds = ShapeUtils.getBoundingRect(brushScene.getBoneSlot("mirror_mask").getShape());
            float x = maskBounds.x - 30f;
            float y = maskBounds.y - 30f;
            float w = maskBounds.width + 2 * 30f;
            float h = maskBounds.height + 2 * 30f;
            float spacing = 60f;
            // Covers the mask bounds grown by 30 on every side, one horizontal stroke per 60 units
            // of height. For a mask 190 high, h = 250 and strokeCount = ceil(250 / 60) = 5.
            int strokeCount = (int) Math.ceil(h / spacing);

            // hint path: back and forth across the mask, one row per stroke
            Plugins.threadExecutor.submit(() -> {
                world3.pressAt(brushEntity.getPosition().cpy().add(-50.0F, 40.0F));
                // Moves from the brush grip to the top-left corner (x, y) with duration 0, then
                // the strokes start from there.
                world3.tweenAlong(brushEntity.getPosition().cpy().add(-50.0F, 40.0F), new Vector2(x, y), 0);
                for (int i = 0; i < strokeCount; i++) {
                    int index = i;
                    world3.delayRun(() -> {
                        // Rows sit at y + index * 60, except the last, which is at y + h so the
                        // bottom edge is always swept. With h = 250 the rows are at +0, +60, +120,
                        // +180 and +250.
                        float offset = y + (index < strokeCount - 1 ? index * spacing : h);
                        // Even rows run left to right and odd rows right to left. Each takes 0.8 s
                        // and starts 1 s after the previous one.
                        if (index % 2 == 0) {
                            world3.tweenAlong(new Vector2(x, offset), new Vector2(x + w, offset), 0.8f);
                        } else {
                            world3.tweenAlong(new Vector2(w + x, offset), new Vector2(x, offset), 0.8f);
                        }
                    }, i * 1.0f);
                }
                // The final drag to the bottom-right corner starts 0.5 s after the last row's
                // start time, e.g. at 5.5 s for five strokes.
                world3.delayRun(() -> world3.dragTo(x + w, y + h), (strokeCount * 1.0f) + 0.5f);
            });
            // Blocks the calling thread until the scratch stage reports it is finished.
            while (!isFinished()) {
                Thread.sleep(50);
            }
        }

        private BrushStage() {
        }

        /**
         * Gives the anonymous handler and action classes access to the enclosing world's elapsed
         * time and removeEntity.
         */
        final ReviewGame138World getOuter() {
            return ReviewGame138World.this;
        }
    }

    private class TapeDragStage extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity tapeControl, tapeTarget;

        @Override
        public void defineActions() {
            playEffectNamed("b_game138_29_yangyang");
            // After a delay, the hint shows a drag from the tape to a point offset (-230, -30)
            // from the target's position. The pre-action plays the instruction voice.
            setHintFactory(this::createTapeDelayAction);
            setPreAction(this::createHintAction);
            tapeControl = brushScene.getBoneSlot("tape_control");
            tapeTarget = brushScene.getBoneSlot("tape_target");
            setEntity(tapeControl);
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                Vector2 anchorPosition;

                @Override
                public void onPress(BoneSlotEntity entity, float px, float py) {
                    super.onPress(entity, px, py);
                    createSoundNamed("touch_down_5");
                    // The position at press time is where a wrong drop tweens the tape back to.
                    // The shadow is hidden while the tape is held.
                    anchorPosition = entity.getAnchoredPosition();
                    brushScene.getBoneSlot("tape_shadow").setVisible(false);
                }

                @Override
                public void onDragMove(BoneSlotEntity entity, float px, float py, float pointer, float dx, float dy,
                                       float offset) {
                    super.onDragMove(entity, px, py, pointer, dx, dy, offset);
                    // The tape is placed as soon as its position enters the target during the
                    // drag, without waiting for release. Disabling it inside onDragRight keeps
                    // onDragEnd from placing it twice.
                    if (tapeTarget.containsVector(entity.getPosition()) && entity.isEnabled()) {
                        onDragRight(entity);
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float px, float py, float pointer, float dx, float dy,
                                      float offset) {
                    // A release inside the target only places the tape if it is still enabled. A
                    // release anywhere else counts as a wrong drop.
                    if (tapeTarget.containsVector(entity.getPosition())) {
                        if (entity.isEnabled()) {
                            onDragRight(entity);
                        }
                    } else {
                        onDragWrong(entity);
                    }
                }

                private void onDragWrong(BoneSlotEntity entity) {
                    // Disabled while it returns, so it cannot be grabbed during the 0.5 s tween.
                    // onWrongReturned re-enables it and shows the shadow again.
                    entity.disable();
                    playEffectNamed("b_game138_game6_wrong$_yangyang");
                    entity.tweenPosition(anchorPosition, 0.5f).setTask(() -> this.onWrongReturned(entity));
                }

                private void onDragRight(BoneSlotEntity entity) {
                    entity.disable();
                    // Sets the tape's bone in the "cutscene_6" animation from the tape's current
                    // position before the stage is told the entity is placed.
                    brushScene.applyBoneOffsetByName("cutscene_6", entity.getBoneName(), 0, entity.getPosition());
                    TapeDragStage.this.placeEntity(entity);
                }

                private void onWrongReturned(BoneSlotEntity entity) {
                    entity.enable();
                    brushScene.getBoneSlot("tape_shadow").setVisible(true);
                }
            });
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                // Moves the tape toward the target in 0.15 steps, pausing 0.15 / timeScale seconds
                // between steps, e.g. 150 ms at timeScale 1 or 75 ms at timeScale 2, until the
                // stage finishes.
                Plugins.threadExecutor.submit(() -> moveTape(0.15f));
                Thread.sleep((int) (0.15f / FrameTiming.timeScale * 1000f));
            }
        }

        private Action createTapeDelayAction(BoneSlotEntity tape) {
            return ReviewGame138World.this.delayRun(this::playTapeDrag, 2.0f);
        }

        private void playTapeDrag() {
            ReviewGame138World.this.hintEntity.playDrag(tapeControl.getPosition(), tapeTarget.getPosition().cpy().add(-230.0F, -30.0F));
        }

        private Action createHintAction() {
            return playEffectNamed("b_game138_30_yangyang");
        }

        private void moveTape(float step) {
            world3.swipeEntitiesTimed(tapeControl, tapeTarget, step);
        }
    }

    private class ControlSetupStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // Needs at least two slots matching "$_control": the first becomes the answer and the
            // second the distractor.
            tapeSlotList = boxScene.findBoneSlots("$_control");
            tapeSlotList.get(0).put(GameState.IS_ANSWER, true);
            tapeSlotList.get(1).put(GameState.IS_ANSWER, false);
            // The flags live on the slot entities themselves, so PhotoSelectStage finds the answer
            // by flag rather than by list position.
            EntityLayoutUtil.randomizeSlotEntities(tapeSlotList, "cutscene_6", "cutscene_7");
        }
    }

    private class PhotoSelectStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createIdleAction() {
            return playEffectNamed("b_game138_34_yangyang");
        }

        private static boolean isAnswer(BoneSlotEntity e) {
            return (boolean) e.get(GameState.IS_ANSWER);
        }

        private Action createScanAction(BoneSlotEntity right) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Success plays scan and then match on boxScene. The action stops only after
                    // match completes.
                    boxScene.setAnimation("scan").setTask(this::onScanFinished);
                }

                private void onScanFinished() {
                    boxScene.setAnimation("match").setTask(this::onMatchFinished);
                }

                private void onMatchFinished() {
                    stop();
                }
            };
        }

        private Action createFailAction(BoneSlotEntity slotEntity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The whole world is disabled through scan and fail, so no other slot can be
                    // tapped until onFailFinished re-enables it.
                    ReviewGame138World.this.disable();
                    playEffectNamed("b_game138_game7_wrong1_yangyang");
                    boxScene.setAnimation("scan").setTask(this::onFailStarted);
                }

                private void onFailStarted() {
                    boxScene.setAnimation("fail").setTask(this::onFailFinished);
                }

                private void onFailFinished() {
                    ReviewGame138World.this.enable();
                    stop();
                }
            };
        }

        @Override
        public void setupStage() {
            playEffectNamed("b_game138_33_yangyang");
            setIdleActionSupplier(this::createIdleAction);
            // The flagged slot is the single target. The one other slot in tapeSlotList is the
            // single distractor.
            BoneSlotEntity correct = tapeSlotList.stream().filter(PhotoSelectStage::isAnswer).findFirst().orElse(null);
            setSingleEntity(correct);
            setSingleExtraEntity(ListUtils.without(tapeSlotList, correct).get(0));
            setSuccessAction(this::createScanAction);
            setFailAction(this::createFailAction);
        }
    }

    private class ClearPhotoListStage extends FluentSpineStage {

        @Override
        public void prepare() {
            setStartActionSupplier(this::createClearAction);
        }

        private Action createClearAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Removes the second actor group from the world and empties secondActorList.
                    removeEntityList(secondActorList);
                    // Emptied here, after FairyChoiceStage has finished, so no later stage reads
                    // secondActorList.
                    secondActorList.clear();
                }
            };
        }
    }

    private class ActorIdleStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // Sets the slot keyword that finalScene uses by default to "actor_idle" in the prepare
            // step of cutscene_7.
            finalScene.setDefaultSlotKeyword("actor_idle");
        }
    }
}
