/*
 * Runs the scene as a chain of stages: an opening cutscene, a drag-and-match game, a second
 * cutscene, a folding game and a closing cutscene. onPrepare looks up the Spine entities and pins
 * each game-one piece to a position bone; start loops the idle animations and launches the chain.
 * MatchStage lets the player drag pieces, with one fixed piece as the answer; a dropped piece
 * tweens back to its bone and relinks. FoldStage turns swipes on three controls into fold
 * animations on tracks 11 to 13, records the fold order, and either places all controls or unfolds
 * them in reverse and resets. Both stages share the entity fields and the track numbering set up
 * here.
 */
package com.obmebex.ai.obteno.game.j.scene6;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.RunnableAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.List;

public class JScene6World extends BaseSceneWorld<JScene6Game, JScene6Asset> {
    /**
     * Background skeleton; its "bg" region is replaced by the loaded image in onPrepare.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Skeleton holding both games: tracks 1 to 5 animate game-one pieces by tag, track 6 its
     * overall idle, and tracks 11 to 13 the three folds of game two.
     */
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYang;
    /**
     * Game-one draggable pieces; each tag is an Integer naming the piece's track and its
     * "game_1_<tag>_pos" bone.
     */
    private List<BoneSlotEntity> controlSlots;

    public JScene6World(JScene6Asset asset) {
        super(asset);
    }

    private void startCutscenes() {
        // Stages are given in play order; the two games sit between cutscenes, and the last
        // cutscene is given a 0.1 duration.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new MatchStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new FoldStage(),
                new FluentSpineStage().withName("cutscene_3").withDuration(0.1f)
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts assume these names resolve to Spine entities; a different entity type throws
        // ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        gameEntity = (SpineAnimationEntity3) getEntity("scene_1");

        catEntity = (SpineAnimationEntity3) getEntity("fairy_sj");
        catEntity.setSlotKeyword(0, "idle");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // The raw "yy" entity is wrapped and the wrapper takes its place, so later talk calls go
        // through YangYangEntity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // Create attach points
        controlSlots = gameEntity.findBoneSlots("game_1_$_control");
        for (BoneSlotEntity entity : controlSlots) {
            int i = (Integer) entity.getTag();
            // Tag 2, for example, selects bone "game_1_2_pos"; a tag that is not an Integer fails
            // the cast above.
            com.esotericsoftware.spine.Bone bone = gameEntity.findBone("game_1_" + i + "_pos");
            // The bone is stored on the slot so the drop action can tween the piece back to it
            // later.
            entity.put(ViewState.ASSOCIATE, bone);
            entity.addLink(new BoneLink(bone, 210, 100));
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Rewinds the first cutscene before the stages start so it plays from the beginning.
        resetAnimation("cutscene_1");

        gameEntity.setTrackAnimation(6, "game_1_idle").loop();

        // Tracks 1 to 5 match the piece tags, so press and drop can reset or restart a piece's
        // idle by its tag alone.
        gameEntity.setTrackAnimation(1, "game_1_1_idle").loop();
        gameEntity.setTrackAnimation(2, "game_1_2_idle").loop();
        gameEntity.setTrackAnimation(3, "game_1_3_idle").loop();
        gameEntity.setTrackAnimation(4, "game_1_4_idle").loop();
        gameEntity.setTrackAnimation(5, "game_1_5_idle").loop();

        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Drag-and-match game: the third control slot is the only correct piece, the other slots are
     * distractors, and each stage hook is supplied by one of the builders below.
     */
    private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.J_SCENE6_GAME1);

            // When the cat's line ends, introTalk has YangYang speak next.
            playTalkAudio(catEntity, "j_scene6_1a_smallj")
                    .onComplete(this::introTalk);

            setIdleActionSupplier(this::buildTalk);

            // The answer is fixed by list position, so reordering the bones found by findBoneSlots
            // changes which piece counts as correct.
            BoneSlotEntity singleEntity = controlSlots.get(2);
            setSingleEntity(singleEntity);
            setExtraEntities(ListUtils.without(controlSlots, singleEntity));

            // Drag
            setTouchMode(TouchMode.Drag);
            setPressAction(this::buildPressAction);
            setStartActionSupplier(this::buildBgmAction);
            setSuccessAction(this::buildSuccessAction);
            setFailAction(this::buildFailAction);
            setDropAction(this::buildDropAction);
            setEntityStartAction(this::buildEntityStartAction);
            // The lambda captures singleEntity so the complete action resumes that same piece.
            setCompleteActionSupplier(() -> buildCompleteAction(singleEntity));
        }

        private void introTalk() {
            yangYang.talk("j_scene6_2_yangyang");
        }

        private Action buildTalk() {
            return yangYang.talk("j_scene6_3_yangyang");
        }

        /**
         * On grab the piece is detached from its bone link and its track is cleared, so the idle
         * animation no longer moves it while it is dragged.
         */
        private Action buildPressAction(BoneSlotEntity entity, Vector2 pressedLocation) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.clearLinks();
                    entity.suspendBoneSlots();
                    // Clear the entity's track
                    gameEntity.resetTrack((Integer) entity.getTag());
                    createSoundNamed("touch_down_paper");
                }
            };
        }

        private Action buildBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_266");
                }
            };
        }

        /**
         * Timed action for a correct drop: it plays a success effect and the match animation on
         * the piece's track, and each completion callback sets a 0.5 s delay.
         */
        private Action buildSuccessAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                void onSoundDone() {
                    setDelay(0.5f);
                }

                void onTrackDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // Correct!
                    JScene6World.this.playEffectNamed("j_$").setTask(this::onSoundDone);

                    int i = (Integer) entity.getTag();
                    // Track index is the piece tag, so only the dropped piece plays
                    // "game_1_3_match".
                    gameEntity.setTrackAnimation(i, "game_1_3_match").setTask(this::onTrackDone);

                    // Cutscene 2
                    gameEntity.applyBoneOffsetByName("cutscene_2", entity.getBoneName(), 0, entity.getPosition());
                    gameEntity.applyBoneScaleByName("cutscene_2", entity.getBoneName(), 0, entity.getRadius());
                }
            };
        }

        /**
         * Wrong drop: sound, a YangYang line, and a wobble of the piece; the action stops only
         * when the wobble finishes.
         */
        private Action buildFailAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                void onWrongDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_18");

                    yangYang.talk("j_scene6_game1_wrong$_yangyang");

                    RotationWobble.wobble(entity).setTask(this::onWrongDone);
                }
            };
        }

        /**
         * Returns a dropped piece to its home bone over 0.5 s, then relinks it and restarts its
         * idle loop.
         */
        private Action buildDropAction(BoneSlotEntity entity, Vector2 dropLocation) {
            return new TimedFunctionAction() {
                void onAttached(BoneSlotEntity entity, com.esotericsoftware.spine.Bone bone) {
                    // Same link offsets as in onPrepare, so the piece sits where it started.
                    entity.addLink(new BoneLink(bone, 210, 100));
                    gameEntity.setTrackAnimation((Integer) entity.getTag(), "game_1_" + entity.getTag() + "_idle").loop();
                    stop();
                }

                @Override
                public void execute() {
                    // Reads the bone stored under ASSOCIATE in onPrepare.
                    com.esotericsoftware.spine.Bone bone = (com.esotericsoftware.spine.Bone) entity.get(ViewState.ASSOCIATE);
                    Vector2 dropLocation = entity.getPosition();
                    final float entityRotation = entity.getRotation();
                    entity.tweenFloat(
                            (Float t) -> {
                                // Linear blend from drop point to bone: at t = 0.5 a piece dropped
                                // at (0,0) with its bone at (100,40) is set to (50,20); the cpy
                                // keeps dropLocation itself unchanged across ticks.
                                entity.setPosition(dropLocation.cpy().add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone).sub(dropLocation).scl(t)));
                                // Rotation is blended the same way, e.g. from 30 to 90 degrees
                                // gives 60 at t = 0.5.
                                float origin = entityRotation + (bone.getRotation() - entityRotation) * t;
                                entity.setRotation(origin);
                            },
                            0, 1, 0.5f).setTask(() -> this.onAttached(entity, bone));
                }
            };
        }

        /**
         * Gives each piece back its bone-slot updates when the stage activates it.
         */
        private Action buildEntityStartAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * Ends the title at once but resumes the correct piece's bone slots only after 0.5 s.
         */
        private Action buildCompleteAction(BoneSlotEntity difficultEntity) {
            return new InstantFunctionAction() {
                private void resumeSlot(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                }

                @Override
                public void execute() {
                    delayRun(() -> resumeSlot(difficultEntity), 0.5f);
                    endTitle();
                }
            };
        }
    }

    /**
     * Folding game over three controls tagged 1 to 2 to 3; each swipe drives its fold track, and
     * only one order of folds is accepted.
     */
    private class FoldStage extends EntityStage<BoneSlotEntity> {

        /**
         * Tags in the order they were folded; its size also sets the z order of the next pressed
         * control.
         */
        private List<Integer> foldedIndexes;

        /**
         * Each control's FLAG marks whether it has finished folding.
         */
        private List<BoneSlotEntity> controls;

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.J_SCENE6_GAME2);

            playTalkAudio(catEntity, "j_scene6_5_smallj")
                    .onComplete(this::playAfterFold);

            setHintFactory(this::buildHintAction);
            setPreAction(this::buildTalkAction);

            // Setup controls
            controls = gameEntity.findBoneSlots("game_2_$_control");
            // Every control starts unfolded, so the all-folded check in onFolded fails until all
            // three are done.
            setEntityList(controls);
            for (BoneSlotEntity entity : controls) {
                entity.put(ViewState.FLAG, Boolean.FALSE);
            }

            foldedIndexes = new ArrayList<>();

            // Ensure folded
            gameEntity.queueAnimation(11, "game_2_1_fold");
            gameEntity.queueAnimation(12, "game_2_2_fold");
            gameEntity.queueAnimation(13, "game_2_3_fold");

            setExtraHandler(
                    new BaseDragHandler<BoneSlotEntity>() {

                        @Override
                        public void onDragMove(BoneSlotEntity entity, float intersectX, float intersectY, float dragX, float dragY, float deltaX, float deltaY) {
                            // Tag 1 folds with rightward moves, tag 2 with leftward moves and tag
                            // 3 with downward moves; moves the other way return early.
                            int i = (Integer) entity.getTag();

                            // If trying to go the wrong way, ignore
                            if (i == 1 && deltaX < 0
                                    || i == 2 && deltaX > 0
                                    || i == 3 && deltaY > 0) {
                                return;
                            }

                            // Progress is the drag distance over 100, so a delta of 50 gives
                            // progress 0.5 and sets the fold track to 0.3 of its 0.6 span.
                            float delta = i == 3 ? deltaY : deltaX;
                            float progress = Math.abs(delta) / 100;
                            gameEntity.setTrackTime(10 + i, 0.6f * progress);

                            // Is it done yet?
                            if (progress >= 0.95f) {
                                // Prevent double touch
                                entity.disable();
                                Plugins.touchHandler.playFeedback();
                                // Disabling the whole world stops other controls from being folded
                                // until onFolded decides what happens next.
                                JScene6World.this.disable();

                                foldedIndexes.add(i);

                                // Audio: fold
                                createSoundNamed("fold");
                                // Drives the fold track to 1 over about 0.467 s, then onFolded
                                // runs.
                                gameEntity.createTrackMoveTween(10 + i, 1, 0.46666667f)
                                        .setTask(() -> onFolded(entity));
                            }
                        }

                        @Override
                        public void onDragEnd(BoneSlotEntity entity, float intersectX, float intersectY, float dragX, float dragY, float deltaX, float deltaY) {
                            // Not folded yet: spring back, then re-enable
                            if (entity.isEnabled()) {
                                int i = (Integer) entity.getTag();
                                entity.disable();
                                // Rewinds the fold track to 0 over 0.2 s; the control is
                                // re-enabled only after the rewind, so it can't be grabbed
                                // mid-spring.
                                gameEntity.createTrackMoveTween(i + 10, 0, 0.2f)
                                        .setTask(() -> finishFold(entity));
                            }
                        }

                        @Override
                        public void onPress(BoneSlotEntity entity, float intersectX, float intersectY) {
                            super.onPress(entity, intersectX, intersectY);
                            entity.suspendBoneSlots();
                            // Before any fold the z order is 0; after two folds it is 2.
                            entity.setZOrder(foldedIndexes.size());
                        }

                        void onFolded(BoneSlotEntity entity) {
                            entity.put(ViewState.FLAG, true);

                            // On final fold
                            if (controls.stream().allMatch(e -> (boolean) e.get(ViewState.FLAG))) {
                                // Order [1,2,3] or [2,1,3] places all controls; [3,1,2] ends on 2
                                // and triggers the reset.
                                if (isSequenceComplete()) {
                                    placeAllEntities();
                                }
                                else {
                                    resetAll();
                                }
                            }
                            else {
                                JScene6World.this.enable();
                            }
                        }

                        private void finishFold(BoneSlotEntity entity) {
                            entity.enable();
                        }
                    });

            setCorrectAction(this::buildResumeAction);
            setCompleteAction(this::buildFinishAction);
        }

        /**
         * foldedIndexes.get(2) unboxes to int, so the comparison with 3 is by value.
         */
        boolean isSequenceComplete() {
            // Three folds, the last one being control 3
            return foldedIndexes.size() == 3
                    && foldedIndexes.get(2) == 3;
        }

        // Plays by itself: swipes the first enabled control in its fold direction
        @Override
        public void autoPlay() throws Exception {
            // Start must be enabled first
            while (!world3.isEnabled()) Thread.sleep(50);

            // Finish when complete
            while (!isFinished()) {
                // Each pass picks the first enabled control and posts a swipe in the direction its
                // tag accepts, then waits.
                if (world3.isEnabled()) {
                    controls.stream()
                            .filter(FoldStage::isSlotEnabled)
                            .findFirst()
                            .ifPresent( e -> {
                                int id = (Integer) e.getTag();
                                if (id == 1) {
                                    // Swipes run on the thread executor while this loop only
                                    // sleeps and polls.
                                    Plugins.threadExecutor.post(() -> moveRight(e));
                                }
                                else if (id == 2) {
                                    Plugins.threadExecutor.post(() -> moveLeft(e));
                                }
                                else {
                                    Plugins.threadExecutor.post(() -> moveDown(e));
                                }
                            });
                    // Waits 0.5 s scaled by the time scale; a time scale of 2 gives 250 ms.
                    Thread.sleep((long) (1000 * 0.5f / FrameTiming.timeScale));
                }

                Thread.sleep(50);
            }
        }

        private static boolean isSlotEnabled(BoneSlotEntity e) {
            return e.isEnabled();
        }

        /**
         * Each swipe covers 120 units over 0.4 s, past the 95 units onDragMove treats as a
         * finished fold when the delta spans the swipe.
         */
        private void moveLeft(BoneSlotEntity entity) {
            Vector2 from = entity.getPosition();
            Vector2 to = entity.getPosition().add(-120, 0);
            swipeTimed(from, to, 0.4f);
        }

        private void moveRight(BoneSlotEntity entity) {
            Vector2 from = entity.getPosition();
            Vector2 to = entity.getPosition().add(+120, 0);
            swipeTimed(from, to, 0.4f);
        }

        private void moveDown(BoneSlotEntity entity) {
            Vector2 from = entity.getPosition();
            Vector2 to = entity.getPosition().add(0, -120);
            swipeTimed(from, to, 0.4f);
        }

        private void playWrong() {
            yangYang.talk("j_scene6_game2_wrong$_yangyang");
        }

        private void playAfterFold() {
            yangYang.talk("j_scene6_5a_yangyang");
        }

        /**
         * Returns the game to its opening state: flags cleared, controls enabled and restacked at
         * z order 0, world enabled, fold animations queued again.
         */
        private void resetFolds() {
            foldedIndexes.clear();

            for (BoneSlotEntity entity : controls) {
                entity.put(ViewState.FLAG, Boolean.FALSE);
                entity.resumeBoneSlots();
                entity.setZOrder(0);
                entity.enable();
            }

            JScene6World.this.enable();

            // Reset animations
            gameEntity.queueAnimation(11, "game_2_1_fold");
            gameEntity.queueAnimation(12, "game_2_2_fold");
            gameEntity.queueAnimation(13, "game_2_3_fold");
        }

        // Sequence resets
        private void resetAll() {
            // Builds the wrong-order reply: a YangYang line, then each fold undone in reverse with
            // a "reset" sound before its animation.
            ChainedSequenceAction action = new ChainedSequenceAction();

            action.addAction(new RunnableAction(this::playWrong));

            // Unfold in reverse order
            for (int i = foldedIndexes.size() - 1; i >= 0; i--) {
                int index = foldedIndexes.get(i);
                action.addAction(Audio.newSoundEffect("reset"));
                action.add(SpineTrackAction.play(gameEntity, "game_2_" + index + "_reset").trackIndex(index + 10));
            }

            // resetFolds runs only after every unfold has played, so input stays off during the
            // reset.
            action.setTask(this::resetFolds);
            action.startIn(asActionRoot());
        }

        private Action buildTalkAction() {
            return yangYang.talk("j_scene6_6_yangyang");
        }

        /**
         * After a control is placed as correct, its bone-slot updates resume.
         */
        private Action buildResumeAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        private Action buildFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3);
                    endTitle();
                }
            };
        }

        /**
         * Places every control, which the stage treats as completing the game.
         */
        private void placeAllEntities() {
            for (BoneSlotEntity entity : controls) {
                placeEntity(entity);
            }
        }

        /**
         * Hint plays only when every control is enabled, so it does not run while a fold or reset
         * is in progress.
         */
        private Action buildHintAction(BoneSlotEntity onlyEntity) {
            return new InstantFunctionAction() {
                void moveHintAlong(Vector2 position, Vector2 offset) {
                    hintEntity.playDrag(position, offset);
                }

                @Override
                public void execute() {
                    // Only when all are enabled
                    if (controls.stream().allMatch(e -> e.isEnabled())) {
                        for (int i = 0; i < controls.size(); i++) {
                            Vector2 position = controls.get(i).getPosition();
                            final Vector2 offset;
                            // List positions 0, 1 and 2 get right, left and down hint drags of 200
                            // units, matching the fold directions of tags 1, 2 and 3 when the list
                            // is in tag order.
                            if (i == 0) {
                                offset = position.cpy().add(200, 0);
                            }
                            else if (i == 1) {
                                offset = position.cpy().add(-200, 0);
                            }
                            else {
                                offset = position.cpy().add(0, -200);
                            }

                            // Hints are staggered by one second each: the first starts after 1 s,
                            // the third after 3 s.
                            JScene6World.this.delayRun(() -> moveHintAlong(position, offset), i + 1);
                        }
                    }
                }
            };
        }
    }
}
