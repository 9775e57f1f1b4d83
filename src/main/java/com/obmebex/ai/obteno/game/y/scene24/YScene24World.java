/*
 * Runs one scripted scene as a fixed chain of stages over shared Spine entities. onPrepare looks
 * up the layered scene entities, sets idle slot keywords and wraps the yy entity. start() then
 * queues the stages, which run one after another: a title cutscene, a ready-go stage, an
 * egg-sorting game on the first layer, a cutscene, eight step stages on the second layer, and a
 * closing cutscene. Step stages either have the player drop one item on a target, or advance a
 * progress animation by rubbing a tool inside an ellipse or holding it. Each game stage also has
 * an autoPlay loop that posts press, swipe or drag gestures to world3 until the stage finishes.
 */
package com.obmebex.ai.obteno.game.y.scene24;

import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.touch.LongPressDragHandler;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.action.control.SequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds the handles to the scene's Spine layers and characters, and owns the stage classes below.
 * The inner classes are non-static, so they read these fields and call the world's helpers through
 * YScene24World.this; the fields must therefore be filled by onPrepare before any stage runs.
 */
public class YScene24World extends BaseSceneWorld<YScene24Game, YScene24Asset> {

    /**
     * First layer. The egg game reads its select_ slots, its bowl slot and its track 11 progress
     * animation from here.
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * Second layer. All eight step stages take their tools and targets from its bone slots and
     * play its step_N animations on it; it is hidden in onPrepare and this class never calls
     * show() on it.
     */
    private SpineAnimationEntity3 gameEntity;

    /**
     * Looked up as fairy_by and only given the idle keyword on slot 0 in onPrepare; no other code
     * in this class touches it.
     */
    private SpineAnimationEntity3 catEntity;

    /**
     * Like catEntity, only given the idle keyword on slot 0 in onPrepare.
     */
    private SpineAnimationEntity3 fairyEntity;

    /**
     * Looked up as sz_fairy. Slot 0 gets idle and slot 1 gets site_star, and ZOrderCutscene later
     * changes the z order of the same entity by name.
     */
    private SpineAnimationEntity3 yangYang;

    /**
     * Wrapper around the yy Spine entity; replaceEntity puts it into the world in place of the raw
     * entity.
     */
    private YangYangEntity yangYangEntity;

    public YScene24World(YScene24Asset asset) {
        super(asset);
    }

    /**
     * Looks up and configures the scene's entities before start() queues the stages. Each cast
     * assumes the named entity is a SpineAnimationEntity3, so a differently typed entity fails
     * here with a ClassCastException rather than later inside a stage.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // 场景
        ((SpineAnimationEntity3) this.getEntity("scene")).setRegion("bg", asset.getTextureRegion("scene_bg"));

        // 图层1
        sceneEntity = (SpineAnimationEntity3) this.getEntity("scene_1");
        // 图层2
        gameEntity = (SpineAnimationEntity3) this.getEntity("scene_2");
        // Hidden from the start while the first layer's egg game plays; this class has no matching
        // show() call.
        gameEntity.hide();
        // 图层3
        ((SpineAnimationEntity3) this.getEntity("scene_3")).setRegion("bg", asset.getTextureRegion("scene_3_bg"));

        // Stored as catEntity although it is looked up as fairy_by; slot 0 gets the idle keyword.
        catEntity = (SpineAnimationEntity3) this.getEntity("fairy_by");
        catEntity.setSlotKeyword(0, "idle");
        // 仙子
        fairyEntity = (SpineAnimationEntity3) this.getEntity("fairy_sy");
        fairyEntity.setSlotKeyword(0, "idle");

        // Two slots get separate keywords here, idle on slot 0 and site_star on slot 1.
        yangYang = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        yangYang.setSlotKeyword(0, "idle");
        yangYang.setSlotKeyword(1, "site_star");
        // 羊羊包装
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), this.yangYangEntity);

        // 蛋黄
        this.getEntity("word_card_yolk").hide();
    }

    /**
     * Adds nothing to the base init; scene setup lives in onPrepare and the stage chain in
     * start().
     */
    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // Resets the cutscene_1 animation before the chain starts; the first stage in that chain
        // is the TitleCutscene given the same name.
        resetAnimation("cutscene_1");
        startCutscenes();
    }

    /**
     * Exchanges the z orders of the two entities: the one drawn above now draws below the other.
     */
    private void swapEntities(Entity first, Entity second) {
        // The temporary keeps the first z order, because the next line overwrites it. Example:
        // with first at 3 and second at 7, first ends at 7 and second at 3.
        int zOrder = first.getZOrder();
        first.setZOrder(second.getZOrder());
        second.setZOrder(zOrder);
    }

    // 按顺序执行各个阶段
    private void startCutscenes() {
        // Order matters: EggSelectGame plays on sceneEntity, the FluentSpineStage named cutscene_2
        // sits between it and the step stages, StepOne through StepEight read bone slots of
        // gameEntity, and ZOrderCutscene named cutscene_3 closes the chain. Each stage object is
        // new here, so its fields stay empty until its own build or define method runs.
        startStages(new TitleCutscene().withName("cutscene_1"),
                new ReadyGoScene(),
                new EggSelectGame(),
                new FluentSpineStage().withName("cutscene_2"),
                new StepOneTask(),
                new StepTwoTask(),
                new StepThreeTask(),
                new StepFourTask(),
                new StepFiveTask(),
                new StepSixTask(),
                new StepSevenTask(),
                new StepEightTask(),
                new ZOrderCutscene().withName("cutscene_3")
        );
    }

    /**
     * Title cutscene that binds one runnable to the trigger_show_game_title key, which schedules
     * the guide sequence for the yolk word and the learn-words title.
     */
    private class TitleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            this.putRunnable("trigger_show_game_title", true, this::showGameTitle);
        }

        private void showGameTitle() {
            // StepOneTask schedules this same word and title pair again when it defines its
            // actions.
            YScene24World.this.scheduleGuideSequence(ObtenoWordBank.yolkObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
        }

    }

    /**
     * Round-based sorting game. Each round deals up to four eggs with a random number of right
     * ones, lets the player drag eggs toward the bowl, and ends once every right egg of the round
     * is placed or nine right eggs have been placed in total. After select_out, a total of nine
     * ends the stage; any other total starts a new round.
     */
    private class EggSelectGame extends AutoPlayStage {

        /**
         * Slots matched by select_$ on sceneEntity, reused in every round; the dealing code
         * indexes a four-entry list by slot position, so it needs at most four of them.
         */
        private List<BoneSlotEntity> eggEntities;

        /**
         * Drop target; a right egg counts only if its bounds intersect this slot when the drag
         * ends.
         */
        private BoneSlotEntity bowlEntity;

        /**
         * Right eggs placed over the whole stage. It is never reset, so it numbers the egg_match_N
         * tracks and feeds the track 11 tween, and the stage ends when it reaches 9.
         */
        private int eggIndex;
        /**
         * Number of right eggs in the current round, drawn from 1 to 4.
         */
        private int rightCount;
        /**
         * Right eggs placed in the current round; reset to zero when the drag phase of each round
         * begins.
         */
        private int correctCount;

        @Override
        public void buildActions() {
            // Passed as a lambda, so the yangyang voice effect is created when the stage asks for
            // its exit action, not now.
            setExitAction(() -> createYangYangAction());

            // The same egg list and bowl slot are reused by every round and later handed to the
            // world in completeGame.
            eggEntities = sceneEntity.findBoneSlots("select_$");
            bowlEntity = sceneEntity.getBoneSlot("bowl");

            // Queues the progress animation on track 11; each placed egg later calls
            // createTrackMoveTween on that track with the placed count in ninths.
            sceneEntity.queueAnimation(11, "progress");
            // Only the first round starts here; later rounds start from advanceRound.
            startSelectionRound();
        }

        /**
         * Builds one round as a two-action sequence. The first action deals the eggs and stops
         * when select_in has played; the second installs drag handlers and stops when the
         * round-over trigger fires; when the sequence ends, selectOut runs. Every call starts a
         * new sequence on the world's action root.
         */
        private void startSelectionRound() {
            ((SequenceAction) ((SequenceAction) new SequenceAction().append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Example: a draw of 2 builds [true, true, false, false] below, which the
                    // shuffle might turn into [false, true, false, true], so the second and fourth
                    // slots become right eggs.
                    rightCount = RandomUtil.pickFrom(1, 2, 3, 4);
                    List<Object> pick = new ArrayList<>();
                    // Always four entries, one per possible slot, with exactly rightCount of them
                    // true.
                    for (int i = 0; i < 4; i++) {
                        if (i < rightCount) {
                            pick.add(true);
                        } else {
                            pick.add(false);
                        }
                    }
                    ListUtils.shuffle(pick);

                    // Reads pick by slot position, so a fifth egg slot would run past the end of
                    // the four-entry list.
                    for (int i = 0; i < eggEntities.size(); i++) {
                        BoneSlotEntity eggEntity = eggEntities.get(i);
                        // Eggs hidden or disabled in the previous round are enabled and shown
                        // again, so every slot takes part in each round.
                        eggEntity.enable();
                        eggEntity.show();
                        // A right egg gets the select_right attachment pair and INDEX 0; a wrong
                        // egg gets one of three wrong looks, and INDEX keeps that number (1 to 3)
                        // so the press and drop sounds can match the look.
                        if ((boolean) pick.get(i)) {
                            sceneEntity.setAttachment(eggEntity.getSlotName(), "select_right");
                            sceneEntity.setAttachment(eggEntity.getSlotName() + "_shadow", "select_right_shadow");
                            eggEntity.put(ViewState.INDEX, 0);
                        } else {
                            int index = RandomUtil.pickFrom(1, 2, 3);
                            sceneEntity.setAttachment(eggEntity.getSlotName(), "select_wrong" + index);
                            sceneEntity.setAttachment(eggEntity.getSlotName()
                                    + "_shadow", "select_wrong" + index + "_shadow");
                            eggEntity.put(ViewState.INDEX, index);
                        }
                        // FLAG holds the Boolean from pick; onDragEnd unboxes it to choose between
                        // the right and wrong paths.
                        eggEntity.put(ViewState.FLAG, pick.get(i));
                        // Shadows hidden by a press in an earlier round are made visible again for
                        // the new deal.
                        com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(eggEntity.getSlotName() + "_shadow"), true);
                    }

                    // The first action stops only when select_in has played, so drag handlers are
                    // never installed while the eggs are still animating in.
                    sceneEntity.setAnimation("select_in").setTask(this::onSelectInDone);
                }

                private void onSelectInDone() {
                    stop();
                }
            })).append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Resetting the count at the start of the drag phase keeps isRoundOver from
                    // seeing the previous round's total.
                    correctCount = 0;
                    for (BoneSlotEntity eggEntity : eggEntities) {
                        // Positions are recorded after select_in has finished, so a sent-back egg
                        // returns to where it settled in this round.
                        eggEntity.put(ViewState.ORG_POSITION, eggEntity.getPosition());
                        // A new handler is added to each egg every round; clearListeners removes
                        // them all when the round ends, so handlers do not pile up across rounds.
                        eggEntity.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                            @Override
                            public void onPress(BoneSlotEntity entity, float x, float y) {
                                super.onPress(entity, x, y);
                                // Every drop path pairs this suspend with resumeBoneSlots:
                                // directly for a right egg placed in the bowl, or in a settle
                                // method after the return tween.
                                entity.suspendBoneSlots();
                                // INDEX 0 marks a right egg and 1 to 3 the wrong looks, so the
                                // press sound follows the egg's look.
                                int index = (Integer) entity.get(ViewState.INDEX);
                                if (index == 1) {
                                    createSoundNamed("touch_down_stone_3");
                                } else if (index == 2 || index == 3) {
                                    createSoundNamed("touch_down_5");
                                } else {
                                    createSoundNamed("touch_down_30");
                                }
                                // The egg's shadow slot is hidden while it is held and shown again
                                // when it settles back.
                                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(entity.getSlotName() + "_shadow"), false);
                            }

                            @Override
                            public void onDragEnd(BoneSlotEntity entity, float x, float y,
                                                  float startX, float startY, float lastX, float lastY) {
                                super.onDragEnd(entity, x, y, startX, startY, lastX, lastY);
                                // Disabling first keeps the egg from being grabbed while it
                                // wobbles or tweens home; the settle methods enable it again,
                                // while an egg placed in the bowl stays disabled until the next
                                // deal.
                                entity.disable();
                                if ((Boolean) entity.get(ViewState.FLAG)) {
                                    // A right egg over the bowl is hidden and counted. Example:
                                    // with eggIndex at 2, this drop sets it to 3, plays
                                    // egg_match_3 on track 3, and calls createTrackMoveTween on
                                    // track 11 with 3/9, about 0.33, and 0.1.
                                    if (entity.intersectsEntity(bowlEntity)) {
                                        entity.resumeBoneSlots();
                                        entity.hide();
                                        correctCount++;
                                        eggIndex++;
                                        sceneEntity.setTrackAnimation(eggIndex, "egg_match_" + eggIndex);
                                        sceneEntity.createTrackMoveTween(11, eggIndex / 9f, 0.1f);
                                        playEffectNamed("yolk_en_$");
                                    } else {
                                        // A right egg dropped outside the bowl wobbles, then
                                        // returns to its recorded position and is enabled again;
                                        // neither count changes.
                                        RotationWobble.wobble(entity).setTask(() -> returnThenSettle(entity));
                                        playEffectNamed(RandomUtil.pickFrom("wrong_no_no_$",
                                                "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$",
                                                "wrong_wrong_choice_$"));
                                    }
                                } else {
                                    // Wrong eggs carry INDEX 1 to 3, so only two sound branches
                                    // are needed. A wrong egg is sent back wherever it lands, even
                                    // on the bowl, and no count changes.
                                    int index = (Integer) entity.get(ViewState.INDEX);
                                    if (index == 1) {
                                        createSoundNamed("touch_down_stone_6");
                                    } else if (index == 2 || index == 3) {
                                        createSoundNamed("wrong_answer_5");
                                    }
                                    RotationWobble.wobble(entity).setTask(() -> returnThenSettleAfterWrong(entity));
                                    playEffectNamed(RandomUtil.pickFrom("wrong_no_no_$",
                                            "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$",
                                            "wrong_wrong_choice_$"));
                                }
                            }

                            // Tweens the egg back to the position stored at the start of the drag
                            // phase over 0.25 seconds, then settles it.
                            private void returnThenSettle(BoneSlotEntity entity) {
                                entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.25f)
                                        .setTask(() -> settleEntity(entity));
                            }

                            // Undoes the press: bone slots resumed, dragging allowed again, shadow
                            // shown.
                            private void settleEntity(BoneSlotEntity entity) {
                                entity.resumeBoneSlots();
                                entity.enable();
                                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(entity.getSlotName() + "_shadow"), true);
                            }

                            // Same return path as returnThenSettle, used for wrong eggs.
                            private void returnThenSettleAfterWrong(BoneSlotEntity entity) {
                                entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.25f)
                                        .setTask(() -> settleAfterWrong(entity));
                            }

                            // Same three steps as settleEntity.
                            private void settleAfterWrong(BoneSlotEntity entity) {
                                entity.resumeBoneSlots();
                                entity.enable();
                                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(entity.getSlotName() + "_shadow"), true);
                            }
                        });
                    }
                    // Registers isRoundOver with clearListeners as its action; clearListeners is
                    // the only place this second action stops, so it is what lets selectOut run.
                    createTrigger(this::isRoundOver, this::clearListeners);
                }

                private boolean isRoundOver() {
                    // Either count ends the round. Example: with eggIndex at 7 and rightCount 4,
                    // the round ends after two placements because eggIndex reaches 9, leaving two
                    // right eggs unplaced.
                    return eggIndex == 9 || correctCount == rightCount;
                }

                // Removes handlers from every egg, including eggs already hidden in the bowl,
                // before stopping the action.
                private void clearListeners() {
                    for (BoneSlotEntity eggEntity : eggEntities) {
                        eggEntity.clearTouchListeners();
                    }
                    stop();
                }
            }).setTask(this::selectOut)).startIn(YScene24World.this.asActionRoot());
        }

        /**
         * Plays select_out and decides what comes next only after it has played.
         */
        private void selectOut() {
            sceneEntity.setAnimation("select_out").setTask(this::advanceRound);
        }

        private void advanceRound() {
            // A total of exactly 9 is the only end condition; any other total deals a fresh random
            // round.
            if (eggIndex == 9) {
                completeGame();
            } else {
                startSelectionRound();
            }
        }

        private void completeGame() {
            // Stops every running Audio action and disables the world before handing the eggs and
            // bowl to the world with addEntityList and addEntity.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            YScene24World.this.disable();
            YScene24World.this.addEntityList(eggEntities);
            YScene24World.this.addEntity(bowlEntity);
            // Ends the title that TitleCutscene scheduled; finish() itself is deferred through
            // runWhenIdle instead of being called here.
            YScene24World.this.endTitle();
            YScene24World.this.runWhenIdle(this::finishGame);
        }

        private void finishGame() {
            finish();
        }

        private BaseAction createYangYangAction() {
            return playEffectNamed("y_scene24_3_yangyang");
        }

        @Override
        public void autoPlay() throws Exception {
            // Blocking loop: it polls every 50 ms until world3 is enabled, then, while the stage
            // is unfinished, posts one swipe and waits about 550 ms whenever world3 is enabled,
            // and otherwise keeps polling every 50 ms.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // The gesture is posted through Plugins.threadExecutor instead of being run
                    // from this sleeping loop.
                    Plugins.threadExecutor.post(this::followFirstEnabled);
                    Thread.sleep(500L);
                }
                Thread.sleep(50L);
            }
        }

        private void followFirstEnabled() {
            // Only enabled eggs qualify, which leaves out eggs placed in this round and eggs still
            // wobbling or tweening home; the target is then picked at random, not taken first.
            List<BoneSlotEntity> entities = eggEntities.stream().filter(this::isEntityEnabled).collect(Collectors.toList());
            Entity target = RandomUtil.pickFromList(entities);
            // Swipes from the chosen egg to the bowl in 0.5 seconds, so autoplay may pick a wrong
            // egg and go through the wrong path.
            world3.swipeEntitiesTimed(target, bowlEntity, 0.5f);
        }

        private boolean isEntityEnabled(BoneSlotEntity entity) {
            return entity.isEnabled();
        }
    }

    /**
     * Drag stage in which the spoon must be dropped on the bowl. defineActions registers a
     * long-press drag handler and action factories: start plays step_1_prepare and records the
     * spoon's home position, correct plays step_1_match with a praise clip, wrong tweens the spoon
     * home, and complete swaps the spoon's and bowl's z orders.
     */
    private class StepOneTask extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity spoonEntity;

        private BoneSlotEntity bowlEntity;

        @Override
        public void defineActions() {
            // Schedules the same yolk word and title sequence TitleCutscene scheduled, then plays
            // this step's smally voice.
            YScene24World.this.scheduleGuideSequence(ObtenoWordBank.yolkObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("y_scene24_5_smally");

            // A lambda, like the egg game's exit action, so the voice effect is created only when
            // the stage asks for it.
            setPreAction(() -> createYangYangAction());
            spoonEntity = gameEntity.getBoneSlot("sugar_spoon");
            bowlEntity = gameEntity.getBoneSlot("bowl");

            setEntity(spoonEntity);
            // A drop is judged only by overlap with the bowl at drag end: overlap goes to
            // placeEntity, anything else to rejectEntity.
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity boneSlotEntity, float v, float v1) {
                    super.onPress(boneSlotEntity, v, v1);
                    createSoundNamed("touch_down_26");
                }

                @Override
                public void onDragEnd(BoneSlotEntity boneSlotEntity, float x, float y,
                                      float focusX, float focusY, float startX, float startY) {
                    if (boneSlotEntity.intersectsEntity(bowlEntity)) {
                        placeEntity(boneSlotEntity);
                    } else {
                        rejectEntity(boneSlotEntity);
                    }
                }

                // Reports the hold as active only while the spoon overlaps the bowl, the same test
                // the drop uses.
                @Override
                public boolean isHoldActive(BoneSlotEntity boneSlotEntity) {
                    return boneSlotEntity.intersectsEntity(bowlEntity);
                }
            });
            // Method references keep these as factories, so each request gets a new action
            // instance.
            setStartAction(StepOneTask.this::createPrepareAction);
            setCorrectAction(StepOneTask.this::createMatchAction);
            setWrongAction(StepOneTask.this::createReturnAction);
            setCompleteAction(StepOneTask.this::createCompleteAction);
        }

        private BaseAction createYangYangAction() {
            return playEffectNamed("y_scene24_6_yangyang");
        }

        private TimedFunctionAction createPrepareAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.setAnimation("step_1_prepare").setTask(this::onPrepared);
                }

                private void onPrepared() {
                    // The home position is recorded only after step_1_prepare has played;
                    // createReturnAction reads this key back.
                    getSpoon().put(ViewState.ORG_POSITION, getSpoon().getPosition());
                    stop();
                }
            };
        }

        private TimedFunctionAction createMatchAction(BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Passes the dropped spoon's bone and current position to applyBoneOffset for
                    // step_1_match before that animation plays.
                    gameEntity.applyBoneOffset("step_1_match", target.getBone(), 0, target.getPosition());
                    gameEntity.setAnimation("step_1_match").setTask(this::onMatchAnimated);
                    // The praise clip is one of six at random; the animation and the clip each get
                    // their own callback, both of which call setDelay(0.5f).
                    playEffectNamed(RandomUtil.pickFrom("right_yippee_$", "right_bingo_$", "right_great_$",
                            "right_super_$", "right_hooray_$", "right_excellent_$")).setTask(this::onMatchSound);
                }

                private void onMatchAnimated() {
                    setDelay(0.5f);
                }

                private void onMatchSound() {
                    setDelay(0.5f);
                }
            };
        }

        private TimedFunctionAction createReturnAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Vector2 original = (Vector2) entity.get(ViewState.ORG_POSITION);
                    // Tweens the spoon back to its recorded position in 0.5 seconds and stops the
                    // action on arrival.
                    entity.tweenPosition(original, 0.5f).setTask(this::onReturned);
                }

                private void onReturned() {
                    stop();
                }
            };
        }

        private InstantFunctionAction createCompleteAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Example: with the spoon at z 4 and the bowl at z 2, the spoon ends at 2 and
                    // the bowl at 4.
                    YScene24World.this.swapEntities(getSpoon(), getBowl());
                }
            };
        }

        private void moveItemToBowl() {
            // Swipes from the spoon's position to the bowl's in 0.5 seconds; both positions are
            // read when the posted task runs, not when it is posted.
            world3.swipeTimed(spoonEntity.getPosition(), bowlEntity.getPosition(), 0.5f);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::moveItemToBowl);
                    Thread.sleep(500L);
                }
                Thread.sleep(50L);
            }
        }

        private BoneSlotEntity getSpoon() {
            return spoonEntity;
        }

        private BoneSlotEntity getBowl() {
            return bowlEntity;
        }
    }

    /**
     * Same drop-on-bowl pattern as StepOneTask with the hot water slot, plus three additions: its
     * bone slots are suspended and its shadow hidden while it is held, an idle loop plays on track
     * 1, and a miss plays a fall sound while it returns.
     */
    private class StepTwoTask extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity hotWaterEntity;

        private BoneSlotEntity bowlEntity;

        @Override
        public void defineActions() {
            playEffectNamed("y_scene24_7_smally");

            setPreAction(() -> createYangYangAction());
            hotWaterEntity = gameEntity.getBoneSlot("hot_water");
            bowlEntity = gameEntity.getBoneSlot("bowl");

            setEntity(hotWaterEntity);
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity boneSlotEntity, float v, float v1) {
                    super.onPress(boneSlotEntity, v, v1);
                    // This suspend and the hidden shadow are undone on both outcomes: the match
                    // action and the fall action each resume the bone slots and show the shadow.
                    boneSlotEntity.suspendBoneSlots();
                    createSoundNamed("touch_down_metal");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(gameEntity.findSlotByName(boneSlotEntity.getSlotName() + "_shadow"), false);
                }

                @Override
                public void onDragEnd(BoneSlotEntity boneSlotEntity, float x, float y,
                                      float focusX, float focusY, float startX, float startY) {
                    if (boneSlotEntity.intersectsEntity(bowlEntity)) {
                        placeEntity(boneSlotEntity);
                    } else {
                        rejectEntity(boneSlotEntity);
                    }
                }

                @Override
                public boolean isHoldActive(BoneSlotEntity boneSlotEntity) {
                    return boneSlotEntity.intersectsEntity(bowlEntity);
                }
            });
            setStartAction(StepTwoTask.this::createPrepareAction);
            setCorrectAction(StepTwoTask.this::createMatchAction);
            setWrongAction(StepTwoTask.this::createFallAction);
            setCompleteAction(StepTwoTask.this::createCompleteAction);
        }

        private BaseAction createYangYangAction() {
            return playEffectNamed("y_scene24_8_yangyang");
        }

        private TimedFunctionAction createPrepareAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.setAnimation("step_2_prepare").setTask(this::onPrepared);
                    // The hot_water_idle loop goes on track 1, separate from the prepare animation
                    // started by setAnimation.
                    gameEntity.setTrackAnimation(1, "hot_water_idle").loop();
                }

                private void onPrepared() {
                    // Home position recorded after step_2_prepare has played, as in StepOneTask.
                    getHotWater().put(ViewState.ORG_POSITION,
                            getHotWater().getPosition());
                    stop();
                }
            };
        }

        private TimedFunctionAction createMatchAction(BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Restores what the press changed, bone slots and shadow, before the match
                    // animation plays.
                    target.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(gameEntity.findSlotByName(target.getSlotName() + "_shadow"), true);
                    gameEntity.applyBoneOffset("step_2_match", target.getBone(), 0, target.getPosition());
                    gameEntity.setAnimation("step_2_match").setTask(this::onMatchAnimated);
                    playEffectNamed(RandomUtil.pickFrom("right_yippee_$", "right_bingo_$", "right_great_$",
                            "right_super_$", "right_hooray_$", "right_excellent_$")).setTask(this::onMatchSound);
                }

                // Here the animation callback stops the action, while the praise clip's callback
                // only calls setDelay(0.5f).
                private void onMatchAnimated() {
                    stop();
                }

                private void onMatchSound() {
                    setDelay(0.5f);
                }
            };
        }

        private TimedFunctionAction createFallAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Vector2 original = (Vector2) entity.get(ViewState.ORG_POSITION);
                    // The return tween lasts 0.5 seconds and the fall sound is scheduled at 0.4
                    // seconds, so it plays just before the item is back.
                    entity.tweenPosition(original, 0.5f).setTask(() -> onFallPlaced(entity));
                    YScene24World.this.delayRun(this::playFallSound, 0.4f);
                }

                private void onFallPlaced(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(gameEntity.findSlotByName(entity.getSlotName() + "_shadow"), true);
                    stop();
                }

                private void playFallSound() {
                    createSoundNamed("fall_to");
                }
            };
        }

        private InstantFunctionAction createCompleteAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Hot water and bowl trade z orders once the step is complete.
                    YScene24World.this.swapEntities(getHotWater(), getBowl());
                }
            };
        }

        private void moveItemToBowl() {
            // Swipes between the centers of both slots, where StepOneTask swipes between their
            // positions.
            world3.swipeTimed(hotWaterEntity.getCenter(), bowlEntity.getCenter(), 0.5f);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::moveItemToBowl);
                    Thread.sleep(500L);
                }
                Thread.sleep(50L);
            }
        }

        private BoneSlotEntity getBowl() {
            return bowlEntity;
        }

        private BoneSlotEntity getHotWater() {
            return hotWaterEntity;
        }
    }

    /**
     * Rubbing stage: the player drags the tool inside an ellipse, each frame after a drag move
     * runs the progress branch of the update listener, and once the animation time reaches the
     * value from getSpeed() the tool is placed and the correct action runs. A looping sound plays
     * while the tool moves.
     */
    private class StepThreeTask extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity toolEntity;
        private ManagedSound progressSound;
        /**
         * Set by each drag move and cleared by the update listener after one frame, so only frames
         * that follow a move run the progress branch.
         */
        private boolean progressing;

        @Override
        public void defineActions() {
            playEffectNamed("y_scene24_9_smally");

            setPreAction(() -> createYangYangAction());
            // Looped here; the drag handler starts and stops it and the correct action stops it
            // again.
            this.progressSound = getMediaByName("step_3_progress");
            progressSound.setLooping(true);
            toolEntity = gameEntity.getBoneSlot("tool_1_control");

            setEntity(toolEntity);
            // 工具只能在椭圆范围内拖动
            float x = getWorldWidth() / 2f + 190;
            // Example: in a 1920 by 1080 world the center is (1150, 240); libGDX Ellipse takes
            // center, width and height, so the tool may move 150 to each side and 60 up or down.
            float y = getWorldHeight() / 2f - 300;
            final Ellipse ellipse = new Ellipse(x, y, 300, 120);
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float focusX, float focusY, float startX, float startY) {
                    super.onDragMove(entity, x, y, focusX, focusY, startX, startY);
                    // A position outside the ellipse is moved to the nearest point on its edge, so
                    // the tool slides along the boundary instead of leaving it.
                    if (!ellipse.contains(entity.getPosition())) {
                        Vector2 neareat = ShapeUtils.nearestPointOnEllipse(entity.getPosition(), ellipse);
                        entity.setPosition(neareat);
                    }
                    // Each move flags progress for the next update and starts the looping sound
                    // once; the isPlaying check keeps it from restarting on every move.
                    progressing = true;
                    if (!progressSound.isPlaying()) {
                        progressSound.play();
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float focusX, float focusY, float startX, float startY) {
                    super.onDragEnd(entity, x, y, focusX, focusY, startX, startY);
                    // The tool is disabled while it tweens home in 0.2 seconds and enabled on
                    // arrival, so a new drag cannot start mid-tween.
                    entity.disable();
                    entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.2f)
                            .setTask(() -> enableEntity(entity));
                    progressSound.stop();
                }

                private void enableEntity(BoneSlotEntity entity) {
                    entity.enable();
                }
            });
            setStartAction(StepThreeTask.this::createProgressAction);
            setCorrectAction(StepThreeTask.this::createCorrectAction);
            setCompleteAction(StepThreeTask.this::createFinishAction);
        }

        private BaseAction createYangYangAction() {
            return playEffectNamed("y_scene24_10_yangyang");
        }

        private TimedFunctionAction createProgressAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.setAnimation("step_3_prepare").setTask(this::onProgressReady);
                }

                private void onProgressReady() {
                    // Selects step_3_progress by name after the prepare animation has played, then
                    // records the tool's home position for the drag handler's return tween.
                    gameEntity.setAnimationName("step_3_progress");
                    getToolEntity().put(ViewState.ORG_POSITION,
                            getToolEntity().getPosition());
                    // The listener stays on the world until the correct action calls
                    // clearUpdateListeners.
                    YScene24World.this.addUpdateListener(this::onProgressUpdate);
                    stop();
                }

                // 拖动时推进动画，播放到结尾即完成
                private void onProgressUpdate(GameWorld world, float delta) {
                    // Example: with getAnimationTime() at 1.0 and a 0.02 second frame, progress is
                    // 1.01; if getSpeed() returns 3.0 the min is 1.01 and setSpeed(1.01) is
                    // called. The flag is then cleared, so the next frame skips this branch unless
                    // another drag move sets it.
                    if (isProgressing()) {
                        float progress = gameEntity.getAnimationTime() + delta / 2;
                        float max = gameEntity.getSpeed();
                        float current = Math.min(progress, max);
                        gameEntity.setSpeed(current);
                        setProgressing(false);
                    }

                    // Checked every frame, moving or not: once the animation time reaches
                    // getSpeed(), placeEntity is called with the tool.
                    if (gameEntity.getAnimationTime() >= gameEntity.getSpeed()) {
                        placeEntity(getToolEntity());
                    }
                }
            };
        }

        private TimedFunctionAction createCorrectAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Stops all Audio actions, disables the world and removes the update listener,
                    // which ends onProgressUpdate, then stops the loop and plays a random praise
                    // clip; the action stops when the clip finishes.
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    YScene24World.this.disable();
                    YScene24World.this.clearUpdateListeners();
                    getProgressSound().stop();
                    playEffectNamed(RandomUtil.pickFrom("right_yippee_$", "right_bingo_$", "right_great_$",
                            "right_super_$", "right_hooray_$", "right_excellent_$")).setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private TimedFunctionAction createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Hands the tool to the world with addEntity, then plays step_3_finish and
                    // stops when it has played.
                    YScene24World.this.addEntity(getToolEntity());
                    gameEntity.setAnimation("step_3_finish").setTask(this::onSetDone);
                }

                private void onSetDone() {
                    gameEntity.getTrack(1);
                    stop();
                }
            };
        }

        /**
         * Last autoplay gesture, a drag to the tool's current position, skipped if the stage has
         * already finished.
         */
        private void followTool() {
            if (!hasFinished()) {
                world3.dragTo(toolEntity.getPosition());
            }
        }

        /**
         * Even steps tween from center to 10 units right and odd steps tween back, so ten steps
         * make five back-and-forth strokes.
         */
        private void animateStep(int index, Vector2 center) {
            if (index % 2 == 0) {
                world3.tweenAlong(center, new Vector2(center.x + 10, center.y), 0.8f);
            } else {
                world3.tweenAlong(new Vector2(center.x + 10, center.y), center, 0.8f);
            }
        }

        /**
         * Presses at the tool's starting position, schedules ten 0.8 second strokes at 0 through 9
         * seconds, and the closing drag at 10.5 seconds. center is read once, so every stroke uses
         * the starting position even if clamping later moved the tool.
         */
        private void startProgress() {
            Vector2 center = toolEntity.getPosition();
            world3.pressAt(center);
            for (int i = 0; i < 10; i++) {
                int index = i;
                // The delay in seconds equals the step number; each 0.8 second stroke ends 0.2
                // seconds before the next begins.
                int time = (i * 1);
                world3.delayRun(() -> animateStep(index, center), time);
            }
            world3.delayRun(this::followTool, 10.5f);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            // Unlike the drop stages, the whole gesture script is posted once; the loop below only
            // waits for the stage to finish.
            Plugins.threadExecutor.post(this::startProgress);
            while (!hasFinished()) {
                Thread.sleep(50L);
            }
        }

        private boolean isProgressing() {
            return progressing;
        }

        private void setProgressing(boolean progressing) {
            this.progressing = progressing;
        }

        private BoneSlotEntity getToolEntity() {
            return toolEntity;
        }

        private ManagedSound getProgressSound() {
            return progressSound;
        }
    }

    /**
     * Hold stage: pressing the tool sets the progress flag and releasing clears it, so the update
     * listener advances step_4_progress on every frame of a held press. A press plays a start
     * sound that chains into a looping sound; release stops both and plays an end sound.
     */
    private class StepFourTask extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity toolEntity;
        private ManagedSound progressSound;
        private boolean progressing;

        @Override
        public void defineActions() {
            playEffectNamed("y_scene24_11_smally");

            setPreAction(() -> createYangYangAction());
            this.progressSound = getMediaByName("step_4_progress_idle");
            progressSound.setLooping(true);
            toolEntity = gameEntity.getBoneSlot("tool_2_control");

            setEntity(toolEntity);
            // A plain touch handler, so the tool is never moved and no home position is recorded
            // for it.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float worldX, float worldY) {
                    // Flags progress, plays the start clip whose completion starts the loop, and
                    // stops any end clip left from an earlier release.
                    progressing = true;
                    createSoundNamed("step_4_progress_start").onComplete(this::playProgress);
                    stopSoundNamed("step_4_progress_end");
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float worldX, float worldY) {
                    // Stops the start clip as well, in case it has not finished and so has not yet
                    // started the loop.
                    progressing = false;
                    stopSoundNamed("step_4_progress_start");
                    progressSound.stop();
                    createSoundNamed("step_4_progress_end");
                }

                private void playProgress() {
                    progressSound.play();
                }
            });
            setStartAction(StepFourTask.this::createProgressAction);
            setCorrectAction(StepFourTask.this::createCorrectAction);
            setCompleteAction(StepFourTask.this::createFinishAction);
        }

        private BaseAction createYangYangAction() {
            return playEffectNamed("y_scene24_12_yangyang");
        }

        private TimedFunctionAction createProgressAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.setAnimation("step_4_prepare").setTask(this::onProgressReady);
                }

                private void onProgressReady() {
                    // No ORG_POSITION is stored, since nothing in this stage moves the tool.
                    gameEntity.setAnimationName("step_4_progress");
                    YScene24World.this.addUpdateListener(this::onProgressUpdate);
                    stop();
                }

                // 按住时推进动画，播放到结尾即完成
                private void onProgressUpdate(GameWorld world, float delta) {
                    // Unlike the rubbing stages the flag is not cleared here, so each frame of a
                    // held press runs this branch until release.
                    if (isProgressing()) {
                        float progress = gameEntity.getAnimationTime() + delta / 2;
                        float max = gameEntity.getSpeed();
                        float current = Math.min(progress, max);
                        gameEntity.setSpeed(current);
                    }
                    if (gameEntity.getAnimationTime() >= gameEntity.getSpeed()) {
                        placeEntity(getToolEntity());
                    }
                }
            };
        }

        private TimedFunctionAction createCorrectAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Same shutdown as StepThreeTask, without a direct progressSound.stop() call.
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    YScene24World.this.disable();
                    YScene24World.this.clearUpdateListeners();
                    playEffectNamed(RandomUtil.pickFrom("right_yippee_$", "right_bingo_$", "right_great_$",
                            "right_super_$", "right_hooray_$", "right_excellent_$")).setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private TimedFunctionAction createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    YScene24World.this.addEntity(getToolEntity());
                    gameEntity.setAnimation("step_4_finish").setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private void followTool() {
            if (!hasFinished()) {
                world3.dragTo(toolEntity.getPosition());
            }
        }

        /**
         * Presses at the tool and schedules a drag to its position at 10.5 seconds, with no
         * strokes between them, since holding alone drives this stage.
         */
        private void startProgress() {
            Vector2 center = toolEntity.getPosition();
            world3.pressAt(center);
            world3.delayRun(this::followTool, 10.5f);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            Plugins.threadExecutor.post(this::startProgress);
            while (!hasFinished()) {
                Thread.sleep(50L);
            }
        }

        private boolean isProgressing() {
            return progressing;
        }

        private BoneSlotEntity getToolEntity() {
            return toolEntity;
        }
    }

    /**
     * Drag stage like StepOneTask, but the condensed milk is dropped on the cream slot, and its
     * shadow is hidden while held and shown again after a miss.
     */
    private class StepFiveTask extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity milkEntity;
        private BoneSlotEntity creamEntity;

        @Override
        public void defineActions() {
            playEffectNamed("y_scene24_14_smally");

            setPreAction(() -> createYangYangAction());
            milkEntity = gameEntity.getBoneSlot("condensed_milk");
            creamEntity = gameEntity.getBoneSlot("cream");

            setEntity(milkEntity);
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity boneSlotEntity, float v, float v1) {
                    super.onPress(boneSlotEntity, v, v1);
                    createSoundNamed("touch_down_metal_1");
                    // Hides the milk's own shadow slot; createPourAction shows it again after a
                    // miss.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(gameEntity.findSlotByName(boneSlotEntity.getSlotName() + "_shadow"), false);
                }

                @Override
                public void onDragEnd(BoneSlotEntity boneSlotEntity, float x, float y,
                                      float focusX, float focusY, float startX, float startY) {
                    // Overlap with the cream slot at drag end decides the outcome, as the bowl
                    // does in StepOneTask.
                    if (boneSlotEntity.intersectsEntity(creamEntity)) {
                        placeEntity(boneSlotEntity);
                    } else {
                        rejectEntity(boneSlotEntity);
                    }
                }

                @Override
                public boolean isHoldActive(BoneSlotEntity boneSlotEntity) {
                    return boneSlotEntity.intersectsEntity(creamEntity);
                }
            });
            setStartAction(StepFiveTask.this::createPrepareAction);
            setCorrectAction(StepFiveTask.this::createMatchAction);
            setWrongAction(StepFiveTask.this::createPourAction);
            setCompleteAction(StepFiveTask.this::createCompleteAction);
        }

        private BaseAction createYangYangAction() {
            return playEffectNamed("y_scene24_15_yangyang");
        }

        private TimedFunctionAction createPrepareAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.setAnimation("step_5_prepare").setTask(this::onPrepared);
                }

                // Records the milk's home position once step_5_prepare has played;
                // createPourAction reads it back.
                private void onPrepared() {
                    getMilk().put(ViewState.ORG_POSITION,
                            getMilk().getPosition());
                    stop();
                }
            };
        }

        private TimedFunctionAction createMatchAction(BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Uses applyBoneOffsetByName with the slot's bone name, where StepOne and
                    // StepTwo pass the bone itself to applyBoneOffset.
                    gameEntity.applyBoneOffsetByName("step_5_match", target.getBoneName(), 0, target.getPosition());
                    gameEntity.setAnimation("step_5_match").setTask(this::onMatchAnimated);
                    playEffectNamed(RandomUtil.pickFrom("right_yippee_$", "right_bingo_$", "right_great_$",
                            "right_super_$", "right_hooray_$", "right_excellent_$")).setTask(this::onMatchSound);
                }

                private void onMatchAnimated() {
                    setDelay(0.5f);
                }

                private void onMatchSound() {
                    setDelay(0.5f);
                }
            };
        }

        private TimedFunctionAction createPourAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Vector2 original = (Vector2) entity.get(ViewState.ORG_POSITION);
                    // Tweens the milk home in 0.5 seconds and shows its shadow on arrival before
                    // stopping.
                    entity.tweenPosition(original, 0.5f).setTask(() -> onPourDone(entity));
                }

                private void onPourDone(BoneSlotEntity entity) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(gameEntity.findSlotByName(entity.getSlotName() + "_shadow"), true);
                    stop();
                }
            };
        }

        private InstantFunctionAction createCompleteAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Milk and cream trade z orders once the step is complete.
                    YScene24World.this.swapEntities(getMilk(), getCream());
                }
            };
        }

        /**
         * Swipes from the milk's position to the cream slot's in 0.5 seconds.
         */
        private void moveItemToBowl() {
            world3.swipeTimed(milkEntity.getPosition(), creamEntity.getPosition(), 0.5f);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::moveItemToBowl);
                    Thread.sleep(500L);
                }
                Thread.sleep(50L);
            }
        }

        private BoneSlotEntity getMilk() {
            return milkEntity;
        }

        private BoneSlotEntity getCream() {
            return creamEntity;
        }
    }

    /**
     * Same rubbing mechanism as StepThreeTask, using tool_3_control, the step_6 animations and
     * sound, and an ellipse that is taller and sits higher.
     */
    private class StepSixTask extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity toolEntity;
        private ManagedSound progressSound;
        private boolean progressing;

        @Override
        public void defineActions() {
            playEffectNamed("y_scene24_16_smally");

            setPreAction(() -> createYangYangAction());
            this.progressSound = getMediaByName("step_6_progress");
            progressSound.setLooping(true);
            toolEntity = gameEntity.getBoneSlot("tool_3_control");

            setEntity(toolEntity);
            // 工具只能在椭圆范围内拖动
            float x = getWorldWidth() / 2f + 210;
            // Example: in a 1920 by 1080 world the center is (1170, 340) and the tool may move 150
            // to each side and 75 up or down.
            float y = getWorldHeight() / 2f - 200;
            final Ellipse ellipse = new Ellipse(x, y, 300, 150);
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float focusX, float focusY, float startX, float startY) {
                    super.onDragMove(entity, x, y, focusX, focusY, startX, startY);
                    // Clamps to the nearest edge point, as in StepThreeTask.
                    if (!ellipse.contains(entity.getPosition())) {
                        Vector2 neareat = ShapeUtils.nearestPointOnEllipse(entity.getPosition(), ellipse);
                        entity.setPosition(neareat);
                    }
                    progressing = true;
                    if (!progressSound.isPlaying()) {
                        progressSound.play();
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float focusX, float focusY, float startX, float startY) {
                    super.onDragEnd(entity, x, y, focusX, focusY, startX, startY);
                    // Disabled during the 0.2 second return tween and enabled on arrival.
                    entity.disable();
                    entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.2f)
                            .setTask(() -> enableEntity(entity));
                    progressSound.stop();
                }

                private void enableEntity(BoneSlotEntity entity) {
                    entity.enable();
                }
            });
            setStartAction(StepSixTask.this::createProgressAction);
            setCorrectAction(StepSixTask.this::createCorrectAction);
            setCompleteAction(StepSixTask.this::createFinishAction);
        }

        private BaseAction createYangYangAction() {
            return playEffectNamed("y_scene24_17_yangyang");
        }

        private TimedFunctionAction createProgressAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.setAnimation("step_6_prepare").setTask(this::onProgressReady);
                }

                private void onProgressReady() {
                    // Selects step_6_progress after step_6_prepare and records the tool's home
                    // position before installing the listener.
                    gameEntity.setAnimationName("step_6_progress");
                    getToolEntity().put(ViewState.ORG_POSITION,
                            getToolEntity().getPosition());
                    YScene24World.this.addUpdateListener(this::onProgressUpdate);
                    stop();
                }

                // 拖动时推进动画，播放到结尾即完成
                private void onProgressUpdate(GameWorld world, float delta) {
                    if (isProgressing()) {
                        // Same arithmetic as StepThreeTask: getAnimationTime() plus half the frame
                        // delta, capped at getSpeed() and passed to setSpeed, with the flag
                        // cleared afterwards.
                        float progress = gameEntity.getAnimationTime() + delta / 2;
                        float max = gameEntity.getSpeed();
                        float current = Math.min(progress, max);
                        gameEntity.setSpeed(current);
                        setProgressing(false);
                    }

                    // Completion test every frame; the correct action's clearUpdateListeners ends
                    // it.
                    if (gameEntity.getAnimationTime() >= gameEntity.getSpeed()) {
                        placeEntity(getToolEntity());
                    }
                }
            };
        }

        private TimedFunctionAction createCorrectAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    YScene24World.this.disable();
                    YScene24World.this.clearUpdateListeners();
                    getProgressSound().stop();
                    playEffectNamed(RandomUtil.pickFrom("right_yippee_$", "right_bingo_$", "right_great_$",
                            "right_super_$", "right_hooray_$", "right_excellent_$")).setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private TimedFunctionAction createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    YScene24World.this.addEntity(getToolEntity());
                    gameEntity.setAnimation("step_6_finish").setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private void followTool() {
            if (!hasFinished()) {
                world3.dragTo(toolEntity.getPosition());
            }
        }

        private void animateStep(int index, Vector2 center) {
            if (index % 2 == 0) {
                world3.tweenAlong(center, new Vector2(center.x + 10, center.y), 0.8f);
            } else {
                world3.tweenAlong(new Vector2(center.x + 10, center.y), center, 0.8f);
            }
        }

        /**
         * Same scripted gesture as StepThreeTask: a press, ten strokes one second apart, then a
         * drag at 10.5 seconds.
         */
        private void startProgress() {
            Vector2 center = toolEntity.getPosition();
            world3.pressAt(center);
            for (int i = 0; i < 10; i++) {
                int index = i;
                int time = (i * 1);
                world3.delayRun(() -> animateStep(index, center), time);
            }
            world3.delayRun(this::followTool, 10.5f);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            Plugins.threadExecutor.post(this::startProgress);
            while (!hasFinished()) {
                Thread.sleep(50L);
            }
        }

        private boolean isProgressing() {
            return progressing;
        }

        private void setProgressing(boolean progressing) {
            this.progressing = progressing;
        }

        private BoneSlotEntity getToolEntity() {
            return toolEntity;
        }

        private ManagedSound getProgressSound() {
            return progressSound;
        }
    }

    /**
     * Drag stage that drops the egg_blow slot on the cream slot; while it is held the bowl_shadow
     * slot is hidden, not a shadow named after the dragged slot.
     */
    private class StepSevenTask extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity eggBlowEntity;
        private BoneSlotEntity creamEntity;

        @Override
        public void defineActions() {
            playEffectNamed("y_scene24_18_smally");

            setPreAction(() -> createYangYangAction());
            eggBlowEntity = gameEntity.getBoneSlot("egg_blow");
            creamEntity = gameEntity.getBoneSlot("cream");

            setEntity(eggBlowEntity);
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity boneSlotEntity, float v, float v1) {
                    super.onPress(boneSlotEntity, v, v1);
                    createSoundNamed("touch_down_metal");
                    // Hides bowl_shadow by its fixed name; the fall action shows the same slot
                    // again.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(gameEntity.findSlotByName("bowl_shadow"), false);
                }

                @Override
                public void onDragEnd(BoneSlotEntity boneSlotEntity, float x, float y,
                                      float focusX, float focusY, float startX, float startY) {
                    if (boneSlotEntity.intersectsEntity(creamEntity)) {
                        placeEntity(boneSlotEntity);
                    } else {
                        rejectEntity(boneSlotEntity);
                    }
                }

                @Override
                public boolean isHoldActive(BoneSlotEntity boneSlotEntity) {
                    return boneSlotEntity.intersectsEntity(creamEntity);
                }
            });
            setStartAction(StepSevenTask.this::createPrepareAction);
            setCorrectAction(StepSevenTask.this::createMatchAction);
            setWrongAction(StepSevenTask.this::createFallAction);
            setCompleteAction(StepSevenTask.this::createCompleteAction);
        }

        private BaseAction createYangYangAction() {
            return playEffectNamed("y_scene24_19_yangyang");
        }

        private TimedFunctionAction createPrepareAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.setAnimation("step_7_prepare").setTask(this::onPrepared);
                }

                private void onPrepared() {
                    // Home position recorded after step_7_prepare has played.
                    getEggBlow().put(ViewState.ORG_POSITION,
                            getEggBlow().getPosition());
                    stop();
                }
            };
        }

        private TimedFunctionAction createMatchAction(BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Offsets step_7_match by bone name to where the egg_blow slot was dropped.
                    gameEntity.applyBoneOffsetByName("step_7_match", target.getBoneName(), 0, target.getPosition());
                    gameEntity.setAnimation("step_7_match").setTask(this::onMatchAnimated);
                    playEffectNamed(RandomUtil.pickFrom("right_yippee_$", "right_bingo_$", "right_great_$",
                            "right_super_$", "right_hooray_$", "right_excellent_$")).setTask(this::onMatchSound);
                }

                private void onMatchAnimated() {
                    setDelay(0.5f);
                }

                private void onMatchSound() {
                    setDelay(0.5f);
                }
            };
        }

        private TimedFunctionAction createFallAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Vector2 original = (Vector2) entity.get(ViewState.ORG_POSITION);
                    entity.tweenPosition(original, 0.5f).setTask(this::onFallDone);
                }

                private void onFallDone() {
                    // The miss path shows bowl_shadow again after the 0.5 second return tween.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(gameEntity.findSlotByName("bowl_shadow"), true);
                    stop();
                }
            };
        }

        private InstantFunctionAction createCompleteAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // egg_blow and cream trade z orders once the step is complete.
                    YScene24World.this.swapEntities(getEggBlow(), getCream());
                }
            };
        }

        private void moveItemToBowl() {
            // Swipes from egg_blow's position to cream's in 0.5 seconds.
            world3.swipeTimed(eggBlowEntity.getPosition(), creamEntity.getPosition(), 0.5f);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::moveItemToBowl);
                    Thread.sleep(500L);
                }
                Thread.sleep(50L);
            }
        }

        private BoneSlotEntity getEggBlow() {
            return eggBlowEntity;
        }

        private BoneSlotEntity getCream() {
            return creamEntity;
        }
    }

    /**
     * Repeats StepSixTask's rubbing stage on the same tool_3_control slot, ellipse and
     * step_6_progress sound, but plays the step_8 animations.
     */
    private class StepEightTask extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity toolEntity;
        private ManagedSound progressSound;
        private boolean progressing;

        @Override
        public void defineActions() {
            playEffectNamed("y_scene24_20_smally");

            setPreAction(() -> createYangYangAction());
            // The same step_6_progress media name as StepSixTask, looped here again for this
            // stage.
            this.progressSound = getMediaByName("step_6_progress");
            progressSound.setLooping(true);
            toolEntity = gameEntity.getBoneSlot("tool_3_control");

            setEntity(toolEntity);
            // 工具只能在椭圆范围内拖动
            float x = getWorldWidth() / 2f + 210;
            float y = getWorldHeight() / 2f - 200;
            // Same ellipse as StepSixTask: center offset 210 right and 200 down from the world
            // center, 300 wide and 150 tall.
            final Ellipse ellipse = new Ellipse(x, y, 300, 150);
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float focusX, float focusY, float startX, float startY) {
                    super.onDragMove(entity, x, y, focusX, focusY, startX, startY);
                    if (!ellipse.contains(entity.getPosition())) {
                        Vector2 neareat = ShapeUtils.nearestPointOnEllipse(entity.getPosition(), ellipse);
                        entity.setPosition(neareat);
                    }
                    progressing = true;
                    if (!progressSound.isPlaying()) {
                        progressSound.play();
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float focusX, float focusY, float startX, float startY) {
                    super.onDragEnd(entity, x, y, focusX, focusY, startX, startY);
                    entity.disable();
                    entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.2f)
                            .setTask(() -> enableEntity(entity));
                    progressSound.stop();
                }

                private void enableEntity(BoneSlotEntity entity) {
                    entity.enable();
                }
            });
            setStartAction(StepEightTask.this::createProgressAction);
            setCorrectAction(StepEightTask.this::createCorrectAction);
            setCompleteAction(StepEightTask.this::createFinishAction);
        }

        private BaseAction createYangYangAction() {
            return playEffectNamed("y_scene24_21_yangyang");
        }

        private TimedFunctionAction createProgressAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.setAnimation("step_8_prepare").setTask(this::onProgressReady);
                }

                private void onProgressReady() {
                    // Selects step_8_progress after step_8_prepare and records the tool's home
                    // position before installing the listener.
                    gameEntity.setAnimationName("step_8_progress");
                    getToolEntity().put(ViewState.ORG_POSITION,
                            getToolEntity().getPosition());
                    YScene24World.this.addUpdateListener(this::onProgressUpdate);
                    stop();
                }

                // 拖动时推进动画，播放到结尾即完成
                private void onProgressUpdate(GameWorld world, float delta) {
                    // Same capped half-delta arithmetic as the other rubbing stages, and the flag
                    // is cleared so only frames after a drag move count.
                    if (isProgressing()) {
                        float progress = gameEntity.getAnimationTime() + delta / 2;
                        float max = gameEntity.getSpeed();
                        float current = Math.min(progress, max);
                        gameEntity.setSpeed(current);
                        setProgressing(false);
                    }

                    if (gameEntity.getAnimationTime() >= gameEntity.getSpeed()) {
                        placeEntity(getToolEntity());
                    }
                }
            };
        }

        private TimedFunctionAction createCorrectAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Same shutdown as the other rubbing stages: audio actions stopped, world
                    // disabled, listener removed, loop stopped, then a praise clip.
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    YScene24World.this.disable();
                    YScene24World.this.clearUpdateListeners();
                    getProgressSound().stop();
                    playEffectNamed(RandomUtil.pickFrom("right_yippee_$", "right_bingo_$", "right_great_$",
                            "right_super_$", "right_hooray_$", "right_excellent_$")).setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private TimedFunctionAction createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    YScene24World.this.addEntity(getToolEntity());
                    gameEntity.setAnimation("step_8_finish").setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private void followTool() {
            if (!hasFinished()) {
                world3.dragTo(toolEntity.getPosition());
            }
        }

        private void animateStep(int index, Vector2 center) {
            if (index % 2 == 0) {
                world3.tweenAlong(center, new Vector2(center.x + 10, center.y), 0.8f);
            } else {
                world3.tweenAlong(new Vector2(center.x + 10, center.y), center, 0.8f);
            }
        }

        /**
         * Same scripted gesture: a press, ten 0.8 second strokes one second apart, then a drag at
         * 10.5 seconds.
         */
        private void startProgress() {
            Vector2 center = toolEntity.getPosition();
            world3.pressAt(center);
            for (int i = 0; i < 10; i++) {
                int index = i;
                int time = (i * 1);
                world3.delayRun(() -> animateStep(index, center), time);
            }
            world3.delayRun(this::followTool, 10.5f);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            Plugins.threadExecutor.post(this::startProgress);
            while (!hasFinished()) {
                Thread.sleep(50L);
            }
        }

        private boolean isProgressing() {
            return progressing;
        }

        private void setProgressing(boolean progressing) {
            this.progressing = progressing;
        }

        private BoneSlotEntity getToolEntity() {
            return toolEntity;
        }

        private ManagedSound getProgressSound() {
            return progressSound;
        }
    }

    /**
     * Closing cutscene that binds two runnables by key: one sets the z orders of the fairy and the
     * yolk word card, the other ends the game title.
     */
    private class ZOrderCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            this.putRunnable("trigger_change_z_order", true, this::changeZOrder);
            this.putRunnable("trigger_hide_game_title", true, this::hideGameTitle);
        }

        private void changeZOrder() {
            // Fixed values rather than a swap: sz_fairy gets 1 and word_card_yolk gets 2, the
            // higher of the two.
            YScene24World.this.getEntity("sz_fairy").setZOrder(1);
            YScene24World.this.getEntity("word_card_yolk").setZOrder(2);
        }

        private void hideGameTitle() {
            // The same endTitle call EggSelectGame makes when its last round completes.
            YScene24World.this.endTitle();
        }

    }
}
