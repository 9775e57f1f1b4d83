/*
 * Runs one scene as a fixed sequence of cutscenes and touch mini-games built on a single shared
 * Spine skeleton. onPrepare looks up the shared entities (the scene skeleton, the fairy skeleton
 * and the wrapped YangYang character), start plays the first cutscene, and markGameStarted builds
 * and starts the stage list. Each inner stage reads its bone slots from sceneEntity, registers
 * lambdas that build press, match, wrong, release and finish actions on demand, and plays scene
 * animations on numbered tracks. Several stages also override autoPlay to feed simulated touches
 * through world3 from a background thread. All stages share the outer world's three entity fields,
 * so onPrepare must have run before any stage is set up.
 */
package com.obmebex.ai.obteno.game.m.scene0d;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.LongPressDragHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;

import java.util.List;

/**
 * Owns the shared entities that every inner stage reads. Stages are created only once the game is
 * marked started.
 */
public class MScene0dWorld extends BaseSceneWorld<MScene0dGame, MScene0dAsset> {

    private static final float HALF = 0.5f;

    // 场景角色
    private SpineAnimationEntity3 sceneEntity;

    // 游戏角色
    private SpineAnimationEntity3 gameEntity;

    // YangYang
    private YangYangEntity catEntity;

    /**
     * Passes the asset bundle to the base world, which serves the texture lookups and entity names
     * used in onPrepare.
     */
    public MScene0dWorld(MScene0dAsset asset) {
        super(asset);
    }

    /**
     * Creates one stage object per step, listed in play order. Numbered stages are separate
     * instances, each carrying its own index. PaperGame(1) is the only one that plays the intro
     * effect and queues "game_4_start", and PaperGame(10) is the only one that plays
     * "game_4_finish". DecorationGame(3) and CandyGame(1) branch on their index in the same way.
     */
    private void setupStages() {
        this.startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new DrawerGame(),
                new BalloonMatchGame(),
                new InflaterGame(),
                new PaperGame(1),
                new PaperGame(2),
                new PaperGame(3),
                new PaperGame(4),
                new PaperGame(5),
                new PaperGame(6),
                new PaperGame(7),
                new PaperGame(8),
                new PaperGame(9),
                new PaperGame(10),
                new DryerGame(),
                new FluentSpineStage().withName("cutscene_2"),
                new BottleGame(),
                new BrushBalloonGame(),
                new ScissorsGame(),
                new CandyGame(1),
                new CandyGame(2),
                new CandyGame(3),
                new FluentSpineStage().withName("cutscene_3"),
                new DecorationGame(1),
                new DecorationGame(2),
                new DecorationGame(3),
                new FluentSpineStage().withName("cutscene_4"),
                new CordGame(),
                new FluentSpineStage().withName("cutscene_5")
        );
    }

    @Override
    public void onPrepare() {
        // The base preparation runs first because the getEntity lookups below read entities the
        // base world provides.
        super.onPrepare();

        // The cast fails with a ClassCastException if "scene" is not a SpineAnimationEntity3.
        // Every stage relies on this field being set here.
        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        // Swaps the "bg" region of the scene skeleton for the asset's "bg" texture.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(21, "idle_1");
        sceneEntity.setSlotKeyword(22, "pinata_idle");

        gameEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        gameEntity.setSlotKeyword(0, "idle");
        gameEntity.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called twice, and both calls return the original skeleton because
        // replaceEntity has not yet run. After the swap, the world holds the wrapper in the
        // skeleton's place.
        catEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), catEntity);

        // The bubble entity starts hidden. Nothing in this world shows it again.
        getEntity("bubble").hide();

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Only the first cutscene plays here. The game stages do not exist until markGameStarted
        // builds them.
        resetAnimation("cutscene_1");
    }

    // set up the rest of the game
    @Override
    public void markGameStarted() {
        // The base bookkeeping runs before setupStages, so the stages are created only after the
        // game is marked started.
        super.markGameStarted();
        setupStages();
    }

    // drag the cord onto its target
    private class CordGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Built fresh each time the primary action is requested, because startLevel registers a
         * supplier lambda rather than a single action.
         */
        private Action talkIntro() {
            return catEntity.talk("m_scene0d_42_yangyang");
        }

        /**
         * Suspends the slot's bone binding on press. The pair and leave actions resume it, so
         * every ending of a drag undoes the suspension. The touch vector is not used.
         */
        private Action createPressAction(BoneSlotEntity c, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.suspendBoneSlots();
                    createSoundNamed("touch_down_9");
                }
            };
        }

        /**
         * Registered as the begin action: the stage opens by playing "game_12_start" on the scene.
         */
        private Action createPrimaryAction() {
            return sceneEntity.setAnimation("game_12_start");
        }

        /**
         * On a successful pairing, this only restores the bone binding that the press suspended.
         */
        private Action createPairAction(final BoneSlotEntity moveEntity, BoneSlotEntity targetEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    moveEntity.resumeBoneSlots();
                }
            };
        }

        /**
         * Wired as the pair-finish action. It plays YangYang's game-12 line and returns at once,
         * since an InstantFunctionAction has no completion callback.
         */
        private Action createWrongAction(final BoneSlotEntity moveEntity, final BoneSlotEntity targetEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    catEntity.talk("m_scene0d_game12_wrong$_yangyang");
                }
            };
        }

        private Action createReleaseAction(final BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                }
            };
        }

        /**
         * Wired as the intro action. moveEntity is the cord control captured in startLevel, so the
         * drop position is read when execute runs, not when the action is built.
         */
        private Action createSuccessAction(final BoneSlotEntity moveEntity){
            return new TimedFunctionAction() {

                // Ends the timed action once "game_12_finish" reports completion.
                private void onStepDone() {
                    stop();

                }

                @Override
                public void execute() {
                    // The offset is applied to the cord's bone before the animation starts, so
                    // "game_12_finish" begins from wherever the cord was dropped instead of its
                    // authored spot.
                    sceneEntity.applyBoneOffsetByName("game_12_finish", moveEntity.getBoneName(), 0, moveEntity.getPosition());
                    sceneEntity.setAnimation("game_12_finish").setTask(() -> onStepDone());
                    // Sets a 3-second delay on this timed action and calls endTitle in the same
                    // step that starts the finish animation.
                    setDelay(3f);
                    endTitle();
                }
            };

        }

        @Override
        public void startLevel() {
            // The seller's line plays right away, while the talk supplier is stored for later
            // requests.
            playEffectNamed("m_scene0d_41_pinataseller");
            setPrimaryAction(() -> talkIntro());

            BoneSlotEntity controlEntity = sceneEntity.getBoneSlot("cord_control");
            BoneSlotEntity targetEntity = sceneEntity.getBoneSlot("cord_target");

            // SingleMatcher ties the control to exactly one target, so any other pairing attempt
            // has nothing to match.
            setSingleEntity(controlEntity, new SingleMatcher(targetEntity));
            setPressAction((c, v) -> createPressAction(c, v));
            setBeginAction(() -> createPrimaryAction());
            // No match action is set; the pair and pair-finish actions carry the right and wrong
            // feedback.
            setMatchAction(null);
            setPairAction((moveEntity, targetEntity1) -> createPairAction(moveEntity, targetEntity1));
            setPairFinishAction((entity0, entity1) -> createWrongAction(entity0, entity1));
            setLeaveAction(c->createReleaseAction(c));
            setIntroAction(() -> createSuccessAction(controlEntity));

        }
    }

    // drag the right decoration onto the target, one level per index
    private class DecorationGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Selects which decoration is correct, which prompts play, which prepare animation runs
         * and whether the finish animation plays.
         */
        private final int index;

        private DecorationGame(int i) {
            this.index = i;
        }

        /**
         * Chained after the seller's effect in level 1, so YangYang speaks only after the seller's
         * line completes.
         */
        private void talkSetup() {
            catEntity.talk("m_scene0d_38_yangyang");
        }

        private Action talkStep39() {
            return catEntity.talk("m_scene0d_39_yangyang");
        }

        private Action talkStep39b() {
            return catEntity.talk("m_scene0d_39b_yangyang");
        }

        private Action talkStep39d() {
            return catEntity.talk("m_scene0d_39d_yangyang");
        }

        private Action createPressAction(BoneSlotEntity c, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.suspendBoneSlots();
                    createSoundNamed("touch_down_5");
                }
            };
        }

        /**
         * Begin action. Level 1 queues "game_11_start" then "game_11_1_prepare". Later levels play
         * only their own prepare, for example "game_11_2_prepare" for index 2. The action stops
         * when the scene reports the animation done.
         */
        private Action createStepAction() {
            return new TimedFunctionAction() {

                private void onFirstDone() {
                    stop();
                }

                private void onSecondDone() {
                    stop();
                }

                @Override
                public void execute() {
                    if (index == 1) {
                        sceneEntity.setAnimationQueue("game_11_start", "game_11_1_prepare").setTask(() -> onFirstDone());
                    } else {
                        sceneEntity.setAnimation("game_11_" + index + "_prepare").setTask(() -> onSecondDone());
                    }
                }
            };
        }

        /**
         * On a correct pair, the dragged decoration is hidden and rebound, and the scene shows the
         * placed version through its "game_11_<index>_match" track animation.
         */
        private Action createMatchAction(final BoneSlotEntity moveEntity, BoneSlotEntity targetEntity) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    // Hiding the decoration takes it out of play, which is why later levels never
                    // register list element 0 again.
                    moveEntity.hide();
                    moveEntity.resumeBoneSlots();
                    sceneEntity.setTrackAnimation(22, "game_11_" + index + "_match").setTask(() -> onDone());
                }
            };

        }

        private Action createWrongAction(final BoneSlotEntity moveEntity, BoneSlotEntity targetEntity) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    // The tag must hold an Integer, or the cast throws. It identifies which wrong
                    // decoration was dropped.
                    int wrongAnswer = (int) moveEntity.getTag();
                    // Level 1 has three feedback lines: tag 1 plays the fail line, tag 2 wrong1,
                    // and any other tag wrong2. Level 2 plays the fail line for tag 2 and wrong1
                    // otherwise. Level 3 has a single fairy line.
                    if (index == 1) {
                        if (wrongAnswer == 1) {
                            playTalkAudio(gameEntity, "m_scene0d_game9_fail$_z");
                        } else if (wrongAnswer == 2) {
                            playTalkAudio(gameEntity, "m_scene0d_game9_wrong1_z");
                        } else {
                            playTalkAudio(gameEntity, "m_scene0d_game9_wrong2_z");
                        }
                    } else if (index == 2) {
                        if (wrongAnswer == 2) {
                            catEntity.talk("m_scene0d_game10_fail$_yangyang");
                        } else {
                            catEntity.talk("m_scene0d_game10_wrong1_yangyang");
                        }
                    } else {
                        playTalkAudio(gameEntity, "m_scene0d_game11_wrong$_z");
                    }
                    // The action ends only after the wobble tween finishes, so the wrong feedback
                    // completes before the stage continues.
                    app.tween3.RotationWobble.wobble(moveEntity).setTask(() -> onDone());
                }
            };
        }

        private Action createReleaseAction(final BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                }
            };
        }

        /**
         * Only index 3 plays "game_11_finish". Levels 1 and 2 stop at once so the next
         * DecorationGame can start.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {

                    if (index == 3) {
                        sceneEntity.setAnimation("game_11_finish").setTask(() -> onDone());
                    } else {
                        stop();
                    }
                }
            };
        }

        @Override
        public void startLevel() {
            // Each level plays a different opening line and registers a different repeatable
            // prompt. An index outside 1 to 3 would get neither.
            switch (index) {
                case 1:
                    playEffectNamed("m_scene0d_37_pinataseller").setTask(() -> talkSetup());
                    setPrimaryAction(() -> talkStep39());
                    break;
                case 2:
                    catEntity.talk("m_scene0d_39a_yangyang");
                    setPrimaryAction(() -> talkStep39b());
                    break;
                case 3:
                    catEntity.talk("m_scene0d_39c_yangyang");
                    setPrimaryAction(() -> talkStep39d());
                    break;

            }

            // The list must hold at least three slots, because the switch below reads indices 0 to
            // 2.
            List<BoneSlotEntity> controlEntity = sceneEntity.findBoneSlots("decoration_$_control");
            BoneSlotEntity targetEntity = sceneEntity.getBoneSlot("decoration_target");

            // the remaining decorations act as distractors
            switch (index) {
                case 1:
                    setSingleEntity(controlEntity.get(0), new SingleMatcher(targetEntity));
                    setExtraEntityArray(new BoneSlotEntity[]{controlEntity.get(1), controlEntity.get(2)});
                    break;
                case 2:
                    setSingleEntity(controlEntity.get(1), new SingleMatcher(targetEntity));
                    setExtraEntityArray(new BoneSlotEntity[]{controlEntity.get(2)});
                    break;
                case 3:
                    setSingleEntity(controlEntity.get(2), new SingleMatcher(targetEntity));
                    break;
            }

            setPressAction((e0, e1) -> createPressAction(e0, e1));
            setBeginAction(() -> createStepAction());
            setMatchAction(null);
            setPairAction((moveEntity, targetEntity1) -> createMatchAction(moveEntity, targetEntity1));
            setPairFinishAction((entity0, entity1) -> createWrongAction(entity0, entity1));
            setLeaveAction(c -> createReleaseAction(c));
            setIntroAction(() -> createFinishAction());

        }

    }

    // drag the candy onto its target, one level per index
    private class CandyGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private final int index;

        private CandyGame(int i) {
            this.index = i;
        }

        private Action talkCandy35() {
            return catEntity.talk("m_scene0d_35_yangyang");
        }

        /**
         * Along with the sound, the press starts "game_10_<index>_touch_down" on scene track 1.
         * The release action plays the matching touch_up on the same track.
         */
        private Action createPressAction(BoneSlotEntity c, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.suspendBoneSlots();

                    createSoundNamed("touch_down_5");
                    String animName = "game_10_" + index + "_touch_down";
                    sceneEntity.setTrackAnimation(1, animName);
                }
            };
        }

        /**
         * Only index 1 plays "game_10_start"; levels 2 and 3 stop immediately.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    if (index == 1) {
                        sceneEntity.setAnimation("game_10_start").setTask(() -> onDone());
                    } else {
                        stop();
                    }
                }
            };
        }

        /**
         * controlEntity is the level's control captured in startLevel. Its current position
         * offsets the match animation's bone, so the animation starts where the candy was dropped.
         */
        private Action createMatchAction(final BoneSlotEntity moveEntity, BoneSlotEntity controlEntity, BoneSlotEntity targetEntity) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    moveEntity.resumeBoneSlots();
                    String animName = "game_10_" + index + "_match";
                    sceneEntity.applyBoneOffsetByName(animName, controlEntity.getBoneName(), 0, controlEntity.getPosition());
                    sceneEntity.setAnimation(animName).setTask(() -> onDone());

                    // The right-answer effect starts together with the match animation. The action
                    // does not wait for the effect, only for the animation.
                    playEffectNamed("m_scene0d_game8_right$_all");
                }
            };
        }

        /**
         * Wired as the pair-finish action. It plays YangYang's wrong-answer line and returns at
         * once.
         */
        private Action createWrongAction(BoneSlotEntity moveEntity, BoneSlotEntity targetEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    catEntity.talk("m_scene0d_game8_wrong$_yangyang");
                }
            };
        }

        /**
         * Restores the bone binding on release, then plays the touch_up animation that mirrors the
         * press action's touch_down on track 1.
         */
        private Action createReleaseAction(final BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                    String animName = "game_10_" + index + "_touch_up";
                    sceneEntity.setTrackAnimation(1, animName);
                }
            };
        }

        @Override
        public void startLevel() {
            // The seller's introduction plays only for the first candy. Every level still
            // registers the YangYang prompt below.
            if (index == 1) {
                playEffectNamed("m_scene0d_34_pinataseller");
            }

            setPrimaryAction(() -> talkCandy35());

            // Example: index 3 looks up "game_10_3_control", while the target is the same slot for
            // all three levels.
            BoneSlotEntity controlEntity = sceneEntity.getBoneSlot("game_10_" + index + "_control");
            BoneSlotEntity targetEntity = sceneEntity.getBoneSlot("candy_target");

            setSingleEntity(controlEntity, new SingleMatcher(targetEntity));
            setPressAction((e0, e1) -> createPressAction(e0, e1));
            setBeginAction(() -> createStartAction());
            setMatchAction(null);
            setPairAction((e0, e1) -> createMatchAction(e0, controlEntity, e1));
            setPairFinishAction((entity0, entity1) -> createWrongAction(entity0, entity1));
            setLeaveAction(c -> createReleaseAction(c));

        }
    }

    // drag the scissors onto their target
    private class ScissorsGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action talkScissors33() {
            return catEntity.talk("m_scene0d_33_yangyang");
        }

        private Action createPressAction(BoneSlotEntity c, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.suspendBoneSlots();
                    createSoundNamed("touch_down_metal");
                }
            };
        }

        /**
         * The scissors' drop position offsets their bone in "game_9_match" before the animation
         * starts. The action stops when the animation completes.
         */
        private Action createMatchAction(final BoneSlotEntity moveEntity, BoneSlotEntity controlEntity, BoneSlotEntity targetEntity) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    moveEntity.resumeBoneSlots();
                    sceneEntity.applyBoneOffsetByName("game_9_match", controlEntity.getBoneName(), 0, controlEntity.getPosition());
                    sceneEntity.setAnimation("game_9_match").setTask(() -> onDone());
                }
            };

        }

        /**
         * Plays the wrong sound and wobbles the scissors. The action stays running until the
         * wobble tween completes.
         */
        private Action createWrongAction(final BoneSlotEntity moveEntity, BoneSlotEntity targetEntity) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    app.tween3.RotationWobble.wobble(moveEntity).setTask(() -> onDone());
                }
            };
        }

        private Action createReleaseAction(final BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                }
            };
        }

        @Override
        public void startLevel() {
            playEffectNamed("m_scene0d_32_pinataseller");

            setPrimaryAction(() -> talkScissors33());

            BoneSlotEntity controlEntity = sceneEntity.getBoneSlot("scissors");
            BoneSlotEntity targetEntity = sceneEntity.getBoneSlot("scissors_target");

            setSingleEntity(controlEntity, new SingleMatcher(targetEntity));
            setPressAction((e0, e1) -> createPressAction(e0, e1));
            setMatchAction(null);
            setPairAction((e0, e1) -> createMatchAction(e0, controlEntity, e1));
            setPairFinishAction((entity0, entity1) -> createWrongAction(entity0, entity1));
            setLeaveAction(c -> createReleaseAction(c));

        }
    }

    // brush over the balloon until enough of its colour is revealed
    private class BrushBalloonGame extends ScratchEntity<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Set in setupSubclass and read by the touch handler, the start action and the centre
         * hint.
         */
        private BoneSlotEntity brush;

        /**
         * Computes one sweep row. Rows before the last sit 60 units apart from the bottom, and the
         * last row snaps to the top edge. Example: height 200 gives line = 4, so rows 0 to 2 sit
         * at bottom + 0, 60 and 120, and row 3 at bottom + 200.
         */
        private void drawBalloonRow(int i, int line, float bottom, float height, float left, float width) {
            float offsetY = bottom + (i < line - 1 ? i * 60f : height);
            // alternate direction on every row
            if (i % 2 == 0) {
                world3.tweenAlong(new Vector2(left, offsetY), new Vector2(left + width, offsetY), 0.8f);
            } else {
                world3.tweenAlong(new Vector2(left + width, offsetY), new Vector2(left, offsetY), 0.8f);
            }
        }

        /**
         * Final step of the hint path: drags to the top-right corner of the padded bounds.
         */
        private void drawBalloonEnd(float left, float width, float bottom, float height) {
            world3.dragTo(left + width, bottom + height);
        }

        /**
         * Presses at the brush tip bone and jumps to the bottom-left corner with zero duration. It
         * then schedules row i at i seconds, each row finishing its 0.8 s sweep before the next
         * begins, and the closing drag at line + 0.5 s (4.5 s for four rows).
         */
        private void drawBalloonOutline(float left, float bottom, int line, float height, float width) {
            world3.pressAt(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("brush_touch_pos")));
            world3.tweenAlong(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("brush_touch_pos")), new Vector2(left, bottom), 0f);
            for (int i = 0; i < line; ++i) {
                // The loop variable is copied into a final local so the delayed lambda captures
                // the value for its own row.
                int finalI = i;
                world3.delayRun(() -> drawBalloonRow(finalI, line, bottom, height, left, width), i * 1.0f);
            }
            world3.delayRun(() -> drawBalloonEnd(left, width, bottom, height), line * 1.0f + 0.5f);
        }

        /**
         * Hint gesture that swipes from the brush's centre to the middle of the world.
         */
        private void moveBrushToCenter() {
            Vector2 source = brush.getCenter();
            Vector2 target = new Vector2(getWorldWidth() / 2, getWorldHeight() / 2);
            world3.swipe(source, target);
        }

        /**
         * Registered as the end effect factory. The swipe runs 2 seconds after the action starts,
         * and the entity argument is not used.
         */
        private Action createMoveCenterAction(BoneSlotEntity entity) {
            return MScene0dWorld.this.delayRun(() -> moveBrushToCenter(), 2.0f);
        }

        private Action createStartAction() {
            return catEntity.talk("m_scene0d_31_yangyang");
        }

        /**
         * Position mapper for the scratch: it maps to the world position of the "brush_touch_pos"
         * bone, not the slot's own position. The argument is ignored.
         */
        private Vector2 getBrushPosition(Entity brush) {
            return com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("brush_touch_pos"));
        }

        /**
         * First-run action. The brush position is stored as ORG_POSITION only after "game_8_start"
         * completes, so onDragEnd returns the brush to where the animation left it.
         */
        private Action createFirstStepAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    brush.put(ViewState.ORG_POSITION, brush.getPosition());
                    stop();
                }

                @Override
                public void execute() {
                    sceneEntity.setAnimation("game_8_start").setTask(() -> onDone());
                }
            };
        }

        private Action createCompleteAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_32");
                    sceneEntity.setAnimation("game_8_finish");
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 accepts input. These sleeps block whichever thread
            // calls autoPlay.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // hint path sweeping over the balloon bounds
            Rectangle rect = (ShapeUtils.getBoundingRect((com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("balloon_color_bound")))));
            float left = rect.x - 30;
            float bottom = rect.y - 30;
            float width = rect.width + 60;
            float height = rect.height + 60;
            int line = (int) Math.ceil(height / 60f);

            // The path itself is posted to the thread executor. This method only waits, polling
            // every 50 ms until the stage reports finished.
            Plugins.threadExecutor.post(() -> drawBalloonOutline(left, bottom, line, height, width));

            while (!isFinished()) {
                Thread.sleep(50);
            }
        }

        @Override
        public void setupSubclass() {

            // The end effect factory and the start talk are registered before the brush is looked
            // up; the lambdas read the brush field only when they run.
            setEndEffectFactory(brush -> createMoveCenterAction(brush));
            setEffectSupplier(() -> createStartAction());

            brush = sceneEntity.getBoneSlot("brush_control");
            BoneSlotEntity balloon = sceneEntity.getBoneSlot("balloon_color");
            // Gives the balloon a hit shape taken from the world shape of the
            // "balloon_color_bound" slot. The drag handler tests the brush tip against this shape.
            balloon.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("balloon_color_bound")));
            balloon.suspendBoneSlots();

            // The balloon slot is both the mask target and the revealed entity, using the Add mask
            // mode.
            setTarget(balloon, balloon, DepthMaskTransform.MaskMode.Add);
            setBrushSize(80);
            setThresholds(0.85f, 0.75f);

            brush.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity e, float touchX, float touchY, float deltaX, float deltaY, float velocityX, float velocityY) {
                    super.onDragMove(e, touchX, touchY, deltaX, deltaY, velocityX, velocityY);
                    // The brush sound starts only while the tip bone is over the balloon, and only
                    // when no "brush_4" sound is already playing, so a long drag does not stack
                    // copies.
                    if (balloon.getShape().contains(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("brush_touch_pos")))) {
                        if (findSoundByName("brush_4") == null)
                            createSoundNamed("brush_4");
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity e, float touchX, float touchY, float deltaX, float deltaY, float velocityX, float velocityY) {
                    super.onDragEnd(e, touchX, touchY, deltaX, deltaY, velocityX, velocityY);
                    stopSoundNamed("brush_4");
                    // A drag that has not revealed enough sends the brush back to its recorded
                    // origin in 0.25 s. Otherwise the brush flies 1000 units up over 0.5 s, off
                    // the play area.
                    if (!isRevealedEnough()) {
                        brush.tweenPosition((Vector2) brush.get(ViewState.ORG_POSITION), 0.25f);
                    } else {
                        brush.tweenY(brush.getY() + 1000.0f, 0.5f);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity e, float touchX, float touchY) {
                    super.onPress(e, touchX, touchY);
                    createSoundNamed("touch_down_wood_5");
                    brush.suspendBoneSlots();
                    // Raises the held brush above other entities while it is dragged.
                    brush.setZOrder(1);
                }
            });

            addEntity(brush);
            setPositionMapper(entity -> getBrushPosition(entity));
            setRunSupplier(() -> createFirstStepAction());
            setCompleteEffectSupplier(() -> createCompleteAction());
        }
    }

    // find the right bottle
    private class BottleGame extends BaseFindEntityStage<BoneSlotEntity> {

        private void moveToGrab(BoneSlotEntity entity) {
            world3.tapAt(entity.getCenter());
        }

        /**
         * Hint provider: after a 2-second delay, taps the given bottle's centre through world3.
         */
        private Action createGrabAction(BoneSlotEntity entity) {
            return MScene0dWorld.this.delayRun(() -> moveToGrab(entity), 2.0f);
        }

        private Action talkBottle31() {
            return catEntity.talk("m_scene0d_31_yangyang");
        }

        /**
         * Despite its name, this is registered as the press action. The metal sound plays only
         * when the pressed bottle is the same object as the list's first entry. The raw List and
         * the touch vector are not otherwise used.
         */
        private Action createMatchAction(List d, BoneSlotEntity c, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (c == d.get(0)) {
                        createSoundNamed("touch_down_metal_5");
                    }
                }
            };
        }

        private Action createStartAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                // Starts "game_7_start" and the stage's music together. The action ends when the
                // animation completes.
                @Override
                public void execute() {
                    sceneEntity.setAnimation("game_7_start").setTask(() -> onDone());
                    playMusicNamed("bgm_v1_221");
                }
            };
        }

        /**
         * On a correct pick, the bottle's Integer tag selects both the scene track and the
         * animation name. For example, tag 3 plays "game_7_3_match" on track 3. Neither completion
         * calls stop; each sets a 0.5 s delay instead.
         */
        private Action createGrabOkAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void onFirstDone() {
                    setDelay(0.5f);
                }

                private void onSecondDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("m_scene0d_game6_right_yellow_all").setTask(() -> onFirstDone());
                    int track = (int) (entity.getTag());
                    String animName = "game_7_" + track + "_match";
                    sceneEntity.setTrackAnimation(track, animName).setTask(() -> onSecondDone());
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_13");

                    // Tag 2 gets the fairy's green-bottle line and any other wrong tag the blue
                    // one. The action ends after the wobble.
                    if ((int) entity.getTag() == 2) {
                        playTalkAudio(gameEntity, "m_scene0d_game6_wrong_green_z");
                    } else {
                        playTalkAudio(gameEntity, "m_scene0d_game6_wrong_blue_z");
                    }
                    app.tween3.RotationWobble.wobble(entity).setTask(() -> onDone());
                }
            };
        }

        private Action createFinishAction() {
            // Completion adds "game_7_finish" to the scene with 1.0 passed as the second argument.
            return sceneEntity.addAnimation("game_7_finish", 1.0f);
        }

        @Override
        public void setupStage() {

            playEffectNamed("m_scene0d_30_pinataseller");
            setHintProvider(entity -> createGrabAction(entity));
            setIdleActionSupplier(() -> talkBottle31());

            List<BoneSlotEntity> decoSlot = sceneEntity.findBoneSlots("bottle_$_control");
            // decoSlot.get(0) is the correct bottle. ListUtils.without passes the remaining slots
            // as extra entities, and the press action compares against the same first element.
            setSingleEntity(decoSlot.get(0));
            setExtraEntities(ListUtils.without(decoSlot, decoSlot.get(0)));

            setPressAction((e0, e1) -> createMatchAction(decoSlot, e0, e1));
            setStartActionSupplier(() -> createStartAction());
            setSuccessAction(e->createGrabOkAction(e));
            setFailAction((entity) -> createWrongAction(entity));
            setCompleteActionSupplier(() -> createFinishAction());
        }
    }

    // hold the hair dryer until the drying progress is full
    private class DryerGame extends EntityStage<BoneSlotEntity> {

        /**
         * Total pressed time, in seconds, needed to finish drying. It also scales the progress
         * track from 0 to 1.
         */
        private static final float DRYING_DURATION = 6f;

        private BoneSlotEntity dryer;
        /**
         * Set true on press and false on release or success. The update listener advances progress
         * only while it is true.
         */
        private boolean drying;
        /**
         * Accumulates across separate presses, because release does not reset it.
         */
        private float elapsed;

        /**
         * Cancels any running pulse tweens on the dryer and restores normal scale, so the press
         * takes over from the idle pulse.
         */
        private void activateDryer() {
            dryer.stopOwnTweens();
            dryer.setScale(1f);
        }

        private void hideDryer() {
            MScene0dWorld.this.dragToEntity(dryer);
        }

        /**
         * Simulated input for autoPlay: presses the dryer, then calls dragToEntity on it one
         * second later.
         */
        private void dropDryer() {
            MScene0dWorld.this.pressEntity(dryer);
            MScene0dWorld.this.delayRun(() -> hideDryer(), 1.0f);
        }

        private Action talkDryer() {
            return catEntity.talk("m_scene0d_26_yangyang");
        }

        /**
         * Called every frame through the update listener registered in defineActions. Example:
         * after 3 s of total hold, the track time is 3 / 6 = 0.5.
         */
        private void updateDrying(GameWorld world, float time) {
            if (drying) {
                // flip the dryer depending on which side of the centre it is
                if (dryer.getX() < getWorldWidth() / 2 + 50) {
                    dryer.setWidthAnchored(1.0f);
                    dryer.setRotation(-56);
                } else {
                    dryer.setWidthAnchored(-1.0f);
                    dryer.setRotation(56);
                }
                elapsed += time;
                sceneEntity.setTrackTime(3, elapsed / DRYING_DURATION);
            }
        }

        private Action createStartAction() {
            return new TimedFunctionAction() {

                // Runs after "game_6_start". It records the dryer's resting position for the
                // drag-end return, queues "game_6_progress" on track 3 for updateDrying to scrub,
                // and starts the idle pulse.
                private void onDone() {
                    dryer.put(ViewState.ORG_POSITION, dryer.getPosition());
                    sceneEntity.queueAnimation(3, "game_6_progress");
                    pulseDown();
                    stop();
                }

                @Override
                public void execute() {
                    sceneEntity.setAnimation("game_6_start").setTask(() -> onDone());
                }
            };
        }

        /**
         * update must be the same ValueModifier instance that defineActions added, so
         * removeUpdateListener can find it.
         */
        private Action createCorrectAction(ValueModifier<GameWorld> update, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_32");
                    // Stops every running Audio action through the launcher, which also silences
                    // the looping dryer sound before the success sound continues.
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    dryer.disable();
                    drying = false;
                    MScene0dWorld.this.removeUpdateListener(update);
                }
            };
        }

        /**
         * Polled by the trigger registered in defineActions. Once true, checkDryingComplete places
         * the dryer.
         */
        private boolean isDryingDone() {
            return elapsed >= DRYING_DURATION;
        }

        private void checkDryingComplete() {
            placeEntity(dryer);
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                private void onMoveDone() {
                    sceneEntity.setAnimation("game_6_finish").setTask(() -> onDone());
                }

                // Clears the progress track and returns the dryer to the scale and tilt of the
                // left-hand pose. The dryer then flies 1000 units up, and "game_6_finish" starts
                // only when that tween ends.
                @Override
                public void execute() {
                    sceneEntity.resetTrack(3);
                    dryer.setScale(1f);
                    dryer.setRotation(-56);
                    dryer.tweenY(dryer.getY() + 1000f, 0.5f).setTask(() -> onMoveDone());
                    setDelay(3f);
                }
            };
        }

        /**
         * Second half of the pulse, scaling the dryer to 1.05 over 0.5 s. Nothing chains back to
         * pulseDown, so the pulse runs once per call.
         */
        private void pulseUp() {
            dryer.tweenScale(1.05f, 0.5f).start(getActionTarget());
        }

        /**
         * Fades the dryer to full alpha over 0.2 s, then starts the scale-up.
         */
        private void pulseDown() {
            dryer.tweenAlpha(1f, 0.2f).onComplete(() -> pulseUp());
        }

        @Override
        public void defineActions() {
            playEffectNamed("m_scene0d_25_pinataseller");
            setPreAction(() -> talkDryer());

            dryer = sceneEntity.getBoneSlot("dryer");
            setEntity(dryer);

            // The listener is added while the stage sets up and stays registered until the correct
            // action removes it.
            ValueModifier<GameWorld> update = (w, t) -> updateDrying(w, t);
            MScene0dWorld.this.addUpdateListener(update);

            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragEnd(BoneSlotEntity entity, float screenX, float screenY, float touchX, float touchY, float deltaX, float deltaY) {
                    super.onDragEnd(entity, screenX, screenY, touchX, touchY, deltaX, deltaY);

                    // A drag that ends before drying is complete resets the pose, sends the dryer
                    // back to the origin recorded after the start animation and plays YangYang's
                    // hint. Accumulated time is kept.
                    if (!isComplete()) {
                        entity.setScale(1f);
                        entity.setRotation(-56);
                        entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f);
                        catEntity.talk("m_scene0d_game5_wrong1_yangyang");
                    }
                }

                @Override
                public void onPress(BoneSlotEntity entity, float screenX, float screenY) {
                    super.onPress(entity, screenX, screenY);
                    // Pressing cancels the pulse, enables progress, plays the touch-down animation
                    // on track 1 and the looping balloon idle on track 2, and loops the dryer
                    // sound.
                    activateDryer();
                    drying = true;
                    sceneEntity.setTrackAnimation(1, "game_6_dryer_touch_down");
                    sceneEntity.setTrackAnimation(2, "game_6_balloon_idle").loop();
                    createSoundNamed("touch_down_5");
                    createSoundNamed("hair_dryer_idle").loop();
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float screenX, float screenY) {
                    super.onRelease(entity, screenX, screenY);
                    // Releasing restarts the pulse, pauses progress, stops the dryer loop, plays
                    // the touch-up on track 1 and clears track 2.
                    pulseDown();
                    drying = false;
                    stopSoundNamed("hair_dryer_idle");
                    sceneEntity.setTrackAnimation(1, "game_6_dryer_touch_up");
                    sceneEntity.resetTrack(2);
                }
            });
            setStartAction(() -> createStartAction());
            setCorrectAction(e -> createCorrectAction(update, e));
            // The trigger links the time check to placement, so success comes from accumulated
            // hold time, not from where the dryer is dropped.
            MScene0dWorld.this.createTrigger(() -> isDryingDone(), () -> checkDryingComplete());
            setCompleteAction(() -> createFinishAction());
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Every 500 ms while world3 is enabled, posts one press-and-release cycle until the
            // stage finishes.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> dropDryer());
                }
                Thread.sleep(500);
            }
        }
    }

    // drag the paper onto its target, one level per index
    private class PaperGame extends EntityStage<BoneSlotEntity> {

        /**
         * Selects whether the start animation includes "game_4_start" (index 1) and whether
         * "game_4_finish" plays (index 10).
         */
        private final int index;

        private BoneSlotEntity control;
        private BoneSlotEntity target;

        private PaperGame(int i) {
            this.index = i;
        }

        /**
         * autoPlay gesture: swipes the paper control onto the paper target.
         */
        private void attachPaper() {
            world3.swipeEntities(control, target);
        }

        private Action talkPaper() {
            return catEntity.talk("m_scene0d_22_yangyang");
        }

        /**
         * Index 1 queues "game_4_start" before "game_4_get_paper". Later levels play only
         * get_paper. Both paths record the control's position once the animation ends, and the
         * wrong action returns the sheet there.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {

                private void onFirstDone() {
                    control.put(ViewState.ORG_POSITION, control.getPosition());
                    stop();
                }

                private void onSecondDone() {
                    control.put(ViewState.ORG_POSITION, control.getPosition());
                    stop();
                }

                @Override
                public void execute() {
                    if (index == 1) {
                        sceneEntity.setAnimationQueue("game_4_start", "game_4_get_paper").setTask(() -> onFirstDone());
                    } else {
                        sceneEntity.setAnimation("game_4_get_paper").setTask(() -> onSecondDone());
                    }
                }
            };
        }

        /**
         * Correct action: picks the nearest unmarked "paper_paste_$" bone to the dropped sheet and
         * plays that spot's match animation.
         */
        private Action createPasteAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void onPasteDone() {
                    stop();
                }

                private void pastePaper(BoneSlotEntity entity, com.esotericsoftware.spine.Bone bone) {
                    // Marking the bone with user data makes isUnoccupied reject it in every later
                    // PaperGame, because the flag lives on the shared skeleton.
                    com.obmebex.gdx.animation.spine3.SpineBones.setUserData(bone, Boolean.TRUE);
                    // The spot's suffix builds the animation name. For example, bone
                    // "paper_paste_3" gives "game_4_3_match".
                    String animName = "game_4_" + bone.getData().getName().replace("paper_paste_", "") + "_match";
                    sceneEntity.applyBoneOffsetByName(animName, entity.getBoneName(), 0, entity.getPosition());
                    sceneEntity.setAnimation(animName).setTask(() -> onPasteDone());
                }

                private boolean isUnoccupied(com.esotericsoftware.spine.Bone bone) {
                    return com.obmebex.gdx.animation.spine3.SpineBones.getUserData(bone) == null;
                }

                // Orders two bones by the world distance from each to the sheet's position, so the
                // first bone after sorting is the closest.
                private int compareDistance(BoneSlotEntity entity, com.esotericsoftware.spine.Bone bone0, com.esotericsoftware.spine.Bone bone1) {
                    return Float.compare(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone0).dst(entity.getPosition()), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone1).dst(entity.getPosition()));
                }

                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    // paste onto the nearest free spot
                    sceneEntity.getBonesByKeyword("paper_paste_$").stream()
                            .filter(bone -> isUnoccupied(bone))
                            .sorted((b0, b1) -> compareDistance(entity, b0, b1))
                            .findFirst().ifPresent(bone -> pastePaper(entity, bone));
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                // Restores the bone binding only after the sheet is back at its origin, then ends
                // the action.
                private void finishPaste(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                    stop();
                }

                private void returnPaper(BoneSlotEntity entity) {
                    entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> finishPaste(entity));
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_3");
                    playTalkAudio(gameEntity, "m_scene0d_game4_wrong$_z");
                    // Sequence: the wrong sound and fairy line, then the wobble, then the return
                    // tween, then stop.
                    app.tween3.RotationWobble.wobble(entity).setTask(() -> returnPaper(entity));
                }
            };
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {

                // Re-adds the control and target entities to the world once the level's last
                // animation is done.
                private void onFinishDone() {
                    MScene0dWorld.this.addEntities(control, target);
                    stop();
                }

                @Override
                public void execute() {
                    // Only the tenth level waits for "game_4_finish" before re-adding the
                    // entities. Other levels do so at once.
                    if (index == 10) {
                        sceneEntity.setAnimation("game_4_finish").setTask(() -> onFinishDone());
                    } else {
                        MScene0dWorld.this.addEntities(control, target);
                        stop();
                    }
                }
            };
        }

        @Override
        public void defineActions() {
            // The seller's introduction plays only for the first sheet. Every level registers the
            // YangYang prompt.
            if (index == 1) {
                playEffectNamed("m_scene0d_21_pinataseller");
            }

            setPreAction(() -> talkPaper());

            control = sceneEntity.getBoneSlot("paper_control");
            setEntity(control);
            target = sceneEntity.getBoneSlot("paper_target");

            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public boolean isHoldActive(BoneSlotEntity c) {
                    return c == control && c.intersectsEntity(target);
                }

                @Override
                public void onDragEnd(BoneSlotEntity c, float screenX, float screenY, float touchX, float touchY, float deltaX, float deltaY) {
                    super.onDragEnd(c, screenX, screenY, touchX, touchY, deltaX, deltaY);
                    // On release, the stage places the sheet if it overlaps the target, which
                    // leads to the paste action. Otherwise it rejects it, which leads to the
                    // wobble and return.
                    if (c == control && c.intersectsEntity(target)) {
                        PaperGame.this.placeEntity(c);
                    } else {
                        PaperGame.this.rejectEntity(c);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity c, float screenX, float screenY) {
                    super.onPress(c, screenX, screenY);
                    createSoundNamed("touch_down_paper");
                    c.suspendBoneSlots();
                }
            });

            setStartAction(() -> createStartAction());
            setCorrectAction(e -> createPasteAction(e));
            setWrongAction(e -> createWrongAction(e));
            setCompleteAction(() -> createFinishAction());
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Every 50 ms while world3 is enabled, posts a swipe of the sheet onto the target
            // until the stage finishes.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> attachPaper());
                }
                Thread.sleep(50);
            }
        }
    }

    // tap the inflater until the balloon is inside the right size range
    private class InflaterGame extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity control;
        /**
         * World elapsed time at the latest press. checkHoldTime compares against it.
         */
        private float holdStart;
        /**
         * Inflation as a fraction, from 0 up to fullInflation. It resets to 0 only after the fail
         * animation.
         */
        private float inflation;
        /**
         * The pending one-second judgement. Each new step cancels it, so only the last tap's timer
         * fires.
         */
        private app.timing.DelayedAction pendingTimer;

        /**
         * The accepted range runs from 77/120 (about 0.642) to 97/120 (about 0.808). The cap is
         * 118/120 (about 0.983) and each step adds 7/120 (about 0.058). Roughly 11 to 13 steps
         * land in range, subject to float rounding. Fourteen steps (98/120) overshoot and
         * seventeen hit the cap.
         */
        private final float sweetSpotMin = 77f / 120f;
        private final float sweetSpotMax = 97f / 120f;
        private final float fullInflation = 118f / 120f;
        private final float inflateStep = 7f / 120f;

        private void inflate() {
            // Each step replays "game_3_inflation". Its completion calls checkHoldTime, which can
            // start another step.
            sceneEntity.setAnimation("game_3_inflation").setTask(() -> checkHoldTime());
            if (pendingTimer != null) {
                pendingTimer.cancel();
            }

            inflation+=inflateStep;
            // Clamps to the cap before tweening, so track 1 is never driven past fullInflation.
            inflation = Math.min(inflation, fullInflation);
            // Moves track 1 to the new inflation value over one third of a second with linear
            // easing.
            sceneEntity.createTrackMoveTween(1, inflation, 0.33333334f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);

            // Hitting the cap rejects immediately without waiting for the timer. Below the cap, a
            // fresh one-second judgement is scheduled.
            if (inflation >= fullInflation) {
                rejectEntity(control);
            } else {
                pendingTimer = MScene0dWorld.this.delayRun(() -> updateSweetSpot(), 1.0f);
            }
        }

        private void stopInflater() {
            MScene0dWorld.this.dragToEntity(control);
        }

        /**
         * autoPlay gesture: presses the inflater, then calls dragToEntity on it one second later.
         */
        private void releaseInflater() {
            MScene0dWorld.this.pressEntity(control);
            MScene0dWorld.this.delayRun(() -> stopInflater(), 1f);
        }

        private void checkHoldTime() {
            // Another step runs only if the inflation animation finished within 0.5 s of the
            // latest press and the control is still enabled. Otherwise the chain stops.
            if ((MScene0dWorld.this.getElapsedTime() - holdStart) <= 0.5f && control.isEnabled()) {
                inflate();
            }
        }

        private void updateSweetSpot() {
            // Inside the range places the control. Above it rejects. Below the range nothing
            // happens, so the player can keep tapping.
            if (inflation >= sweetSpotMin && inflation <= sweetSpotMax) {
                placeEntity(control);
            } else {
                if (inflation > sweetSpotMax) {
                    rejectEntity(control);
                }
            }
        }

        private void talkFirst() {
            catEntity.talk("m_scene0d_19_yangyang");
        }

        private Action talkSecond() {
            return catEntity.talk("m_scene0d_20_yangyang");
        }

        private Action createProgressAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Start action: queues "game_3_progress" on track 1, the track that inflate
                    // scrubs.
                    sceneEntity.queueAnimation(1, "game_3_progress");
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                // Runs after "game_3_fail". It requeues the progress track and zeroes inflation so
                // the next attempt starts empty, and it drops the timer reference.
                private void onDone() {
                    sceneEntity.queueAnimation(1, "game_3_progress");
                    inflation = 0.0f;
                    pendingTimer = null;
                    stop();
                }

                @Override
                public void execute() {
                    catEntity.talk("m_scene0d_game3_wrong$_yangyang");
                    // Clears track 1 before the fail animation plays over it.
                    sceneEntity.resetTrack(1);
                    sceneEntity.setAnimation("game_3_fail").setTask(() -> onDone());
                }
            };

        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    sceneEntity.resetTrack(1);
                    // Offsets "bone215" in "game_3_finish" by that bone's own current world
                    // position, so the finish starts from where the inflation left it.
                    sceneEntity.applyBoneOffsetByName("game_3_finish", "bone215", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone215")));
                    sceneEntity.setAnimation("game_3_finish").setTask(() -> onDone());
                }
            };
        }

        @Override
        public void defineActions() {

            // YangYang's first line waits for the seller's effect to complete. The second line is
            // the registered pre-action.
            playEffectNamed("m_scene0d_18_pinataseller").setTask(() -> talkFirst());
            setPreAction(() -> talkSecond());

            control = sceneEntity.getBoneSlot("inflater_control");
            setEntity(control);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    holdStart = MScene0dWorld.this.getElapsedTime();
                    // only start inflating when track 0 is idle
                    if (sceneEntity.getCurrentEntry(0) == null) {
                        inflate();
                    }
                }
            });
            setStartAction(() -> createProgressAction());
            setWrongAction(e -> createWrongAction(e));
            setCompleteAction(() -> createFinishAction());
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Every 500 ms while world3 is enabled, posts a press-and-release cycle until the
            // stage finishes.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> releaseInflater());
                }
                Thread.sleep(500);
            }
        }
    }

    // drag a balloon onto the inflater
    private class BalloonMatchGame extends BaseFindEntityStage<BoneSlotEntity> {

        private List<BoneSlotEntity> balloons;
        private BoneSlotEntity target;

        /**
         * autoPlay gesture: swipes a randomly chosen balloon onto the inflater target.
         */
        private void attachBalloons() {
            MScene0dWorld.this.swipeEntities(RandomUtil.pickFromList(balloons), target);
        }

        /**
         * Hint gesture from the balloon's position to the "balloon_inflation" bone. The local
         * target shadows the field of the same name.
         */
        private void updateBalloonPosition(BoneSlotEntity balloon) {
            Vector2 source = balloon.getPosition();
            Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("balloon_inflation"));
            world3.swipe(source, target);
        }

        /**
         * Hint provider: runs the swipe 2 seconds after the action starts.
         */
        private Action createUpdateAction(BoneSlotEntity balloon) {
            return MScene0dWorld.this.delayRun(() -> updateBalloonPosition(balloon), 2.0f);
        }

        private Action talkBalloon17e() {
            return catEntity.talk("m_scene0d_17e_yangyang");
        }

        private Action createPressAction(BoneSlotEntity e, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.suspendBoneSlots();
                    createSoundNamed("touch_down_20");
                }
            };
        }

        /**
         * Entity filter that accepts a drop only when the balloon's bounds intersect the inflater
         * target.
         */
        private Boolean isTargetHit(BoneSlotEntity e) {
            return e.intersectsEntity(target);
        }

        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void onDone(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                    stop();
                }

                @Override
                public void execute() {
                    // The Integer tag picks both track and animation. For example, tag 4 plays
                    // "game_2_4_match" on track 4 and selects the orange skin. Tags 1 and 2 give
                    // purple, 4 and 5 orange, and any other tag, such as 3, gives pink.
                    int track = (int) entity.getTag();
                    String animName = "game_2_" + track + "_match";
                    // The drop position offsets the balloon's bone so the match animation starts
                    // where it was released. The slot is rebound only when the animation ends.
                    sceneEntity.applyBoneOffsetByName(animName, entity.getBoneName(), 0, entity.getPosition());
                    sceneEntity.setTrackAnimation(track, animName).setTask(() -> onDone(entity));
                    if (track == 1 || track == 2) {
                        sceneEntity.setSkinName("balloon_purple");
                    } else if (track == 4 || track == 5) {
                        sceneEntity.setSkinName("balloon_orange");
                    } else {
                        sceneEntity.setSkinName("balloon_pink");
                    }
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                    playTalkAudio(gameEntity, "m_scene0d_game2_wrong$_z");
                    // Wrong sound, fairy line, then a wobble; the action ends when the wobble
                    // does.
                    app.tween3.RotationWobble.wobble(entity).setTask(() -> onDone());
                }
            };
        }

        private Action createReleaseAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * Completion plays "drawer_8_close" on scene track 8.
         */
        private Action createDrawerCloseAction() {
            return sceneEntity.setTrackAnimation(8, "drawer_8_close");
        }

        @Override
        public void setupStage() {
            playEffectNamed("m_scene0d_17d_pinataseller");
            setHintProvider(e -> createUpdateAction(e));
            setIdleActionSupplier(() -> talkBalloon17e());

            balloons = sceneEntity.findBoneSlots("game_2_$_control");
            setEntities(balloons);
            target = sceneEntity.getBoneSlot("inflater_target");

            // Drag mode makes selection happen by dropping a balloon, which the entity filter then
            // judges.
            setTouchMode(TouchMode.Drag);

            setPressAction((e, v) -> createPressAction(e, v));
            setEntityFilter(e -> isTargetHit(e));
            setSuccessAction(e -> createMatchAction(e));
            setFailAction((e) -> createWrongAction(e));
            // Registered as the per-entity start action: rebinds the balloon slot that the press
            // action suspended.
            setEntityStartAction(e -> createReleaseAction(e));
            // One accepted balloon is enough to complete the stage.
            setRequiredCount(1);
            setCompleteActionSupplier(() -> createDrawerCloseAction());
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 accepts input, then posts a single random swipe.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            if (world3.isEnabled()) {
                Plugins.threadExecutor.post(() -> attachBalloons());
                // Sleeps one second of game time. With a timeScale of 2, that is 1000 / 2 = 500
                // ms. autoPlay then returns after a further 50 ms.
                Thread.sleep((int) (1000f / app.config.FrameTiming.timeScale));
            }
            Thread.sleep(50);
        }
    }

    // open the right drawer
    private class DrawerGame extends BaseFindEntityStage<BoneSlotEntity> {

        private void talkOpenDrawer() {
            catEntity.talk("m_scene0d_17b_yangyang");
        }

        private Action talkDrawerEnd() {
            return catEntity.talk("m_scene0d_17c_yangyang");
        }

        /**
         * Start action: switches the stage music as it begins.
         */
        private Action createMusicAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_220");
                }
            };
        }

        /**
         * Correct pick: the fairy line and the drawer's open animation play together on the track
         * given by the tag. For example, tag 8 plays "drawer_8_open" on track 8. Neither
         * completion calls stop; each sets a 0.5 s delay.
         */
        private Action createRightAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void onFirstDone() {
                    setDelay(0.5f);
                }

                private void onSecondDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playTalkAudio(gameEntity, "m_scene0d_game1_right1_z").setTask(() -> onFirstDone());
                    int track = (int) entity.getTag();
                    String animName = "drawer_" + track + "_open";
                    sceneEntity.setTrackAnimation(track, animName).setTask(() -> onSecondDone());
                }
            };
        }

        /**
         * Wrong pick: the drawer opens, and once the open animation completes, playClose queues
         * the matching close on the same track and plays YangYang's line. The action stops when
         * the close animation completes.
         */
        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                private void playClose(int track, String animName) {
                    sceneEntity.addTrackAnimation(track, animName, 0.33333334f).setTask(() -> onDone());
                    catEntity.talk("m_scene0d_game1_wrong$_yangyang");
                }

                @Override
                public void execute() {
                    int track = (int) entity.getTag();
                    String openAnim = "drawer_" + track + "_open";
                    String closeAnim = "drawer_" + track + "_close";
                    sceneEntity.setTrackAnimation(track, openAnim).setTask(() -> playClose(track, closeAnim));
                }
            };
        }

        @Override
        public void setupStage() {
            // Shows the title before the seller's line, and YangYang's opening line waits for that
            // effect to finish.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.K);

            playEffectNamed("m_scene0d_17a_pinataseller").setTask(() -> talkOpenDrawer());
            setIdleActionSupplier(() -> talkDrawerEnd());

            List<BoneSlotEntity> drawer = sceneEntity.findBoneSlots("drawer_$_control");
            // Index 7 is the eighth slot returned by findBoneSlots. The list must hold at least
            // eight drawers, and the remaining ones become distractors.
            setSingleEntity(drawer.get(7));
            setExtraEntities(ListUtils.without(drawer, drawer.get(7)));
            setStartActionSupplier(() -> createMusicAction());
            setSuccessAction((entity) -> createRightAction(entity));
            setFailAction((entity) -> createWrongAction(entity));
        }
    }
}
