/*
 * Runs a craft scene as a fixed chain of thirteen mini-games on three Spine entities: a background
 * (`scene`) and two cloth pieces (`cloth1`, `cloth2`), which `onPrepare` looks up and every stage
 * then reads. `start` hands the stages to `startStages` in list order. First comes a colour pick,
 * then two pen traces and two scissor cuts on `cloth1`, then a transition that swaps to `cloth2`
 * for one trace and one cut. A second transition and a cutscene follow, then a shape match and a
 * needle drag back on `cloth1`, and a closing cutscene. Each stage class fills a base controller
 * with factories that build actions; each action plays animations, effects and sounds, and ends
 * through `stop()` or `setDelay` in callbacks attached with `setTask`.
 */
package com.obmebex.ai.obteno.game.u.scene31;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

/**
 * Scene 布与剪纸
 */
public class UScene31World extends BaseSceneWorld<UScene31Game, UScene31Asset> {

    private static final int FIRST_PART = 1;

    /**
     * Background Spine entity that holds the `fabric_select_$` bone slots used by the colour
     * stage; it is assigned in `onPrepare` and dereferenced later by the stages, so it must not be
     * read before then.
     */
    private SpineAnimationEntity3 scene;
    /**
     * First cloth piece, used by the path, indexed scissor, plastic and needle stages. Its
     * `scissor_control`, `pen_control` and `needle_control` slots act as drag handles.
     */
    private SpineAnimationEntity3 cloth1;
    /**
     * Second cloth piece, used only between the two transition stages, by `PenDragStage` and
     * `ScissorDragStage`, and by the transition animations `cloth_2_start` and `cloth_2_finish`.
     */
    private SpineAnimationEntity3 cloth2;

    /**
     * Passes the asset bundle to the base world, which owns texture and sound lookup for the whole
     * scene.
     */
    public UScene31World(UScene31Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        // Base preparation runs first, then the named entities are fetched. Each cast throws
        // ClassCastException if the entity under that name is not a `SpineAnimationEntity3`.
        super.onPrepare();
        this.scene = (SpineAnimationEntity3)this.getEntity("scene");
        // Replaces the attachment region named `bg` in the background skeleton with the texture
        // region of the same name from the asset.
        this.scene.setRegion("bg", asset.getTextureRegion("bg"));
        this.cloth1 = (SpineAnimationEntity3)this.getEntity("cloth_1");
        this.cloth2 = (SpineAnimationEntity3)this.getEntity("cloth_2");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // Base start runs before the stage list is built, so the entity fields set in `onPrepare`
        // are already in place when each stage's setup reads them.
        super.start();
        // 关卡列表
        this.startStages(new FabricMatchStage(),new PathDragStage(1), new PathDragStage(2),
                new IndexedScissorStage(1), new IndexedScissorStage(2), new JadeStage() {
            // Transition between the `cloth1` stages and the `cloth2` stages. Each step is started
            // only from the `setTask` callback of the step before it, so the transition effect,
            // then `cloth_1_finish`, then `cloth_2_start` run one after another. Only after the
            // last of these does the stage finish.
            @Override
            public void onStart() {
                // 转场
                playEffectNamed("u_scene31_10_z").setTask(this::playClothOneFinish);
            }

            // Started from the transition effect's callback; hands control to the `cloth2` intro
            // when `cloth_1_finish` calls back.
            private void playClothOneFinish() {
                cloth1.setAnimation("cloth_1_finish").setTask(this::playClothTwoStart);
            }

            // `cloth2` becomes visible through its start animation; `finish()` is deferred to that
            // animation's callback so the next stage does not begin mid-animation.
            private void playClothTwoStart() {
                cloth2.setAnimation("cloth_2_start").setTask(this::finishStage);
            }

            // Wraps the inherited `finish()` so it can be passed as a method reference to
            // `setTask`.
            private void finishStage() {
                finish();
            }
        }, new PenDragStage(), new ScissorDragStage(), new JadeStage() {
            // Transition after the `cloth2` scissor stage. The effect `u_scene31_17_z` plays
            // first, then `cloth_2_finish`, and the stage ends only when that animation calls
            // back. This hands over to the first cutscene.
            @Override
            public void onStart() {
                // 转场
                playEffectNamed("u_scene31_17_z").setTask(this::playClothTwoFinish);
            }

            // Chained from the effect's callback so the cloth exit waits for the effect.
            private void playClothTwoFinish() {
                cloth2.setAnimation("cloth_2_finish").setTask(this::finishStage);
            }

            // Method-reference wrapper for the inherited `finish()`.
            private void finishStage() {
                finish();
            }
        },new FluentSpineStage().withName("cutscene_1"),
                new PlasticMatchStage(), new NeedleDragStage(),new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 选择颜色
     */
    private class FabricMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Number of idle prompts played so far; its parity picks which of the two prompts plays
         * next.
         */
        private int count;

        @Override
        public void setupStage() {
            // Starts background music, shows the colour title, and plays the opening line once per
            // setup. The title stays up until `createFinishAction` calls `endTitle`.
            UScene31World.this.playMusicNamed("bgm_v1_399");
            UScene31World.this.showTitleAndSpeak(ObtenoWordBank.recognizeColorsTitle);
            UScene31World.this.playEffectNamed("u_scene31_1_yangyang");

            // The idle supplier builds a fresh action each time it is asked, and all of them share
            // `count`, so prompts alternate across calls.
            setIdleActionSupplier(this::createSpeechAction);

            // Collects every background slot whose name fits the `fabric_select_$` pattern. The
            // first entry is treated as the correct answer, and the match action always speaks the
            // green names, so slot order from `findBoneSlots` decides which slot is right.
            List<BoneSlotEntity> slotList = UScene31World.this.scene.findBoneSlots("fabric_select_$");
            // Requires at least one matching slot; an empty list makes `get(0)` throw
            // IndexOutOfBoundsException during setup.
            setSingleEntity(slotList.get(0));
            // All remaining slots become distractors; tapping one of them runs the fail action
            // with that slot.
            setExtraEntities(ListUtils.without(slotList, slotList.get(0)));
            setPressAction(this::createTouchAction);
            setStartActionSupplier(this::createSelectInAction);
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongAction);
            // The lambda captures this setup's `slotList`, so the completion action acts on the
            // same slots that were offered.
            setCompleteActionSupplier(() -> createFinishAction(slotList));
        }

        /**
         * Alternates two prompts by parity. With count 0 the `_2_` line plays and count becomes 1;
         * the next call plays `_3_` and count becomes 2; the one after plays `_2_` again.
         */
        private Action createSpeechAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (count % 2 == 0) {
                        UScene31World.this.playEffectNamed("u_scene31_2_yangyang");
                    } else {
                        UScene31World.this.playEffectNamed("u_scene31_3_yangyang");
                    }
                    count++;
                }
            };
        }

        /**
         * Plays only the press sound; the entity and position arguments exist to fit the
         * press-action signature and are ignored.
         */
        private Action createTouchAction(BoneSlotEntity entity, Vector2 worldPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    UScene31World.this.createSoundNamed("touch_down_8");
                }
            };
        }

        /**
         * Runs as a timed action until the `fabric_select_in` callback calls `stop()`, so the
         * stage waits for the intro animation before it accepts answers.
         */
        private Action createSelectInAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Drives the main animation of `scene`; any animation running on it is
                    // replaced.
                    scene.setAnimation("fabric_select_in").setTask(this::stopAfterSelect);
                }

                private void stopAfterSelect() {
                    stop();
                }

            };
        }

        /**
         * Starts three things at once: the background match animation, the matching `cloth1`
         * animation, and the green name pair. No `stop()` is called here; each finished part
         * instead calls `setDelay`, with 0.25, 0.25 and 0.5.
         */
        private Action createMatchAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    scene.setAnimation("fabric_select_1_match").setTask(this::delayAfterScene);
                    cloth1.setAnimation("fabric_select_1_match").setTask(this::delayAfterCloth);
                    // Plays the English and Chinese green names through `playEffectNames`; the
                    // callback is attached to what that call returns.
                    playEffectNames("green_en_$", "green_zh_$").setTask(this::delayAfterSound);
                }

                private void delayAfterScene() {
                    setDelay(0.25F);
                }

                private void delayAfterCloth() {
                    setDelay(0.25F);
                }

                private void delayAfterSound() {
                    setDelay(0.5F);
                }

            };
        }

        /**
         * Wobbles the wrong slot and plays a wrong sound, then speaks the colour of that slot
         * chosen by its tag. `stop()` is tied to the wobble's callback, so the timed action lasts
         * as long as the wobble.
         */
        private Action createWrongAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    RotationWobble.wobble(slot).setTask(this::retryAfterWrong);
                    createSoundNamed("wrong_answer_22");
                    // Tag 2 speaks red, 3 yellow, 4 blue and 5 pink. For example, a slot tagged 4
                    // plays `blue_en_$` and `blue_zh_$`. Any other tag, including the correct
                    // slot's, falls to `default` and only the wobble and wrong sound occur.
                    switch ((int)slot.getTag()) {
                        case 2: {
                            playEffectNames("red_en_$", "red_zh_$");
                            break;
                        }
                        case 3: {
                            playEffectNames("yellow_en_$", "yellow_zh_$");
                            break;
                        }
                        case 4: {
                            playEffectNames("blue_en_$", "blue_zh_$");
                            break;
                        }
                        case 5: {
                            playEffectNames("pink_en_$", "pink_zh_$");
                            break;
                        }
                        default:
                            break;
                    }
                }

                private void retryAfterWrong() {
                    stop();
                }

            };
        }

        /**
         * Runs once, after the stage completes: it passes the offered slots to `addEntityList`,
         * then ends the colour title shown in `setupStage`.
         */
        private Action createFinishAction(List<BoneSlotEntity> slotList) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    UScene31World.this.addEntityList(slotList);
                    UScene31World.this.endTitle();
                }
            };
        }

    }

    /**
     * 塑料片对应
     */
    private class PlasticMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Idle prompt counter; its parity alternates `u_scene31_20` and `u_scene31_21`.
         */
        private int count;

        @Override
        public void setupStage() {
        	// Shows the shape title; it stays up until `createFinishAction` calls `endTitle`.
        	UScene31World.this.showTitleAndSpeak(ObtenoWordBank.recognizeShapesTitle);
            UScene31World.this.playEffectNamed("u_scene31_19_yangyang");

            setIdleActionSupplier(this::createSpeechAction);

            // Uses the same first-is-correct layout as the colour stage, but on `cloth1`'s
            // `plastic_select_$` slots; an empty list fails at `get(0)`.
            List<BoneSlotEntity> slotList = cloth1.findBoneSlots("plastic_select_$");
            setSingleEntity(slotList.get(0));
            setExtraEntities(ListUtils.without(slotList, slotList.get(0)));
            // Drag mode makes the pieces move with the finger instead of answering on tap, so
            // success or failure is judged after a drag.
            setTouchMode(TouchMode.Drag);
            // On press the entity's bone slots are suspended; `createBarAction` resumes them when
            // the entity start action runs. The two calls form a pair, and dropping either one
            // leaves the slots in the other state.
            setPressAction(this::createTouchAction);
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongAction);
            setEntityStartAction(this::createBarAction);
            setCompleteActionSupplier(() -> createFinishAction(slotList));
        }

        /**
         * Parity alternation as in the colour stage: even counts play `_20_`, odd counts play
         * `_21_`.
         */
        private Action createSpeechAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (count % 2 == 0) {
                        UScene31World.this.playEffectNamed("u_scene31_20_yangyang");
                    } else {
                        UScene31World.this.playEffectNamed("u_scene31_21_yangyang");
                    }
                    count++;
                }
            };
        }

        /**
         * Suspends the bone slots of the pressed entity before the press sound; `createBarAction`
         * undoes it.
         */
        private Action createTouchAction(BoneSlotEntity entity, Vector2 worldPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    UScene31World.this.createSoundNamed("touch_down_8");
                }
            };
        }

        /**
         * Counterpart of the press action: it resumes the bone slots that the press suspended.
         */
        private Action createBarAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * Applies a bone offset for `plastic_1_match`, built from the dropped slot's bone and
         * current position, before that animation starts. It then plays the right-answer line;
         * each finished part sets a 0.5 delay, and no `stop()` is called.
         */
        private Action createMatchAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    cloth1.applyBoneOffset("plastic_1_match", slot.getBone(), 0, slot.getPosition());
                    cloth1.setAnimation("plastic_1_match").setTask(this::delayAfterMatch);
                    playEffectNamed("u_scene31_game_right1_all").setTask(this::delayAfterSound);
                }

                private void delayAfterMatch() {
                    setDelay(0.5F);
                }

                private void delayAfterSound() {
                    setDelay(0.5F);
                }

            };
        }

        /**
         * Wobbles the dropped piece, picks one of two wrong sounds at random, and speaks a hint by
         * tag. The timed action ends when the wobble's callback calls `stop()`.
         */
        private Action createWrongAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    RotationWobble.wobble(slot).setTask(this::retryAfterWrong);
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_22", "wrong_answer_23"}));
                    // Tag 2 plays the first wrong line. Every other tag, for example 3, plays the
                    // second.
                    int idx = (int)slot.getTag();
                    if (idx == 2) {
                        UScene31World.this.playEffectNamed("u_scene31_game_wrong1_all");
                    } else {
                        UScene31World.this.playEffectNamed("u_scene31_game_wrong2_all");
                    }
                }

                private void retryAfterWrong() {
                    stop();
                }

            };
        }

        /**
         * Ends the title right away, then waits for `plastic_finish`. The slots go to
         * `addEntityList` and the action stops only inside that animation's callback, so the next
         * stage starts after the animation.
         */
        private Action createFinishAction(List<BoneSlotEntity> slotList) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    cloth1.setAnimation("plastic_finish").setTask(this::commitItems);
                    UScene31World.this.endTitle();
                }

                private void commitItems() {
                    UScene31World.this.addEntityList(slotList);
                    stop();
                }

            };
        }

    }

    /**
     * 用笔描画路径
     */
    private class PenDragStage extends SpineDragController {

        /**
         * Counts end-action prompts; its parity alternates `u_scene31_12` and `u_scene31_13`.
         */
        private int toggleCount;
        /**
         * Move events left before the next smoke puff. 0 means a puff on the next move.
         */
        private int smokeCountdown;

        /**
         * One name serves as the drag controller's name and picks both the bone and the slot on
         * `cloth2`.
         */
        private final String name = "path_1";

        private PenDragStage() {
            super();
        }

        @Override
        public void prepare() {
            // Shows the hands-on title; this stage never ends it. The next stage in the list,
            // `ScissorDragStage`, calls `endTitle`.
            UScene31World.this.showTitleAndSpeak(ObtenoWordBank.handsOnAbilityTitle);
            UScene31World.this.playEffectNamed("u_scene31_11_yangyang");

            setEndActionFactory(this::createSpeechAction);

            // The pen graphic's slot is both the drag handle passed to `initSpine` and the entity
            // that the start and release actions move.
            BoneSlotEntity controlSlot = cloth2.getBoneSlot("pen_control");
            setTouchDownFactory(this::createPenSelectAction);
            setTouchUpFactory(this::createPenDeselectAction);
            // Binds the controller to `cloth2`, with the `path_1` bone and slot as the traced path
            // and the pen slot as the handle.
            initSpine(cloth2, name, cloth2.findBone(name),
                    cloth2.findSlotByName(name), controlSlot);
            // The link factory wraps whatever bone the controller passes in a `BoneLink` with
            // value 210. Every drag stage in this scene uses that same value.
            setLinkFactory(this::createBoneLink);
            setMoveFactory(this::createPaintTouchAction);
            setDragEndFactory((v) -> this.createPaintStopAction(v));
            // The cancel factory is given the pen-entry sequence and the start factory the release
            // sequence. Each factory builds a new action each time it is called, capturing the
            // same `controlSlot`.
            setCancelActionFactory(() -> this.createPenStartAction(controlSlot));
            setStartActionFactory(() -> this.createReleaseAction(controlSlot));
        }

        /**
         * Parity alternation: an even `toggleCount` plays `_12_`, an odd one `_13_`, and the
         * counter then increments.
         */
        private Action createSpeechAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (toggleCount % 2 == 0) {
                        UScene31World.this.playEffectNamed("u_scene31_12_yangyang");
                    } else {
                        UScene31World.this.playEffectNamed("u_scene31_13_yangyang");
                    }
                    toggleCount++;
                }
            };
        }

        /**
         * Plays `pen_select` on Spine track 1, so the pen pose layers over the path animation on
         * the main track instead of replacing it.
         */
        private Action createPenSelectAction(Entity entity, Vector2 worldPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    cloth2.setTrackAnimation(1, "pen_select");
                }
            };
        }

        /**
         * Puts `pen_deselect` on the same track 1 when the finger lifts.
         */
        private Action createPenDeselectAction(Entity entity, Vector2 worldPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    cloth2.setTrackAnimation(1, "pen_deselect");
                }
            };
        }

        private BoneLink createBoneLink(Bone bone) {
            return new BoneLink(bone, 210);
        }

        /**
         * Runs on each move event. The paint loop starts only if no sound named `paint` exists, so
         * moves never stack copies. Smoke is spawned at the `path_1` bone every eleventh move: a
         * move at 0 spawns and resets to 10, and the next ten moves count 10 down to 0 without
         * spawning.
         */
        private Action createPaintTouchAction(Vector2 v1, Vector2 v2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (UScene31World.this.findSoundByName("paint") == null) {
                        UScene31World.this.createSoundNamed("paint");
                    }
                    if (smokeCountdown == 0) {
                        SpineEffectFactory.playSpineEffect(UScene31World.this, "vfx_trace_smoke",
                                com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cloth2.findBone("path_1")));
                        smokeCountdown = 10;
                    } else {
                        smokeCountdown--;
                    }
                }
            };
        }

        /**
         * Stops the paint loop when the drag ends; the next move restarts it through the null
         * check in the move action.
         */
        private Action createPaintStopAction(Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    UScene31World.this.stopSoundNamed("paint");
                }
            };
        }

        /**
         * Reads the `path_1` bone position, places the pen 300 units below it, queues `pen_select`
         * on track 1, and plays `path_1_start`. When that ends, the pen tweens up to the bone over
         * 0.5 with the `pen_in` sound, and the action stops when the tween ends.
         */
        private Action createPenStartAction(BoneSlotEntity controlSlot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The position is captured once here, so the tween target is the bone height
                    // at execute time, not after `path_1_start` runs.
                    Vector2 position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cloth2.findBone("path_1"));
                    controlSlot.setPosition(position.x, position.y - 300);
                    cloth2.queueAnimation(1, "pen_select");
                    cloth2.setAnimation("path_1_start").setTask(() -> this.moveInAndStop(controlSlot, position));
                }

                private void moveInAndStop(BoneSlotEntity controlSlot, Vector2 position) {
                    controlSlot.tweenY(position.y, 0.5F).setTask(this::stopAfterMove);
                    UScene31World.this.createSoundNamed("pen_in");
                }

                private void stopAfterMove() {
                    stop();
                }

            };
        }

        /**
         * Plays the success sound, slides the pen 300 units down over 0.5, and speaks one of
         * twelve praise lines chosen at random. The pen is then removed from the world with a 0.5
         * delay; the praise callback sets another 0.5 delay.
         */
        private Action createReleaseAction(BoneSlotEntity controlSlot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    UScene31World.this.createSoundNamed("right_answer_1");
                    // The target is computed from the pen's current y. A pen at y 800 moves to 500
                    // before `removeAndDelay` removes it.
                    controlSlot.tweenY(controlSlot.getY() - 300, 0.5F).setTask(() -> removeAndDelay(controlSlot));
                    UScene31World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "right_thats_right_$",
                            "right_hooray_$",
                            "right_you_did_it_$",
                            "right_great_job_$",
                            "right_fantastic_$",
                            "right_excellent_$",
                            "right_well_done_$",
                            "right_awesome_$",
                            "right_great_$",
                            "right_good_job_$",
                            "right_yay_$",
                            "right_super_$"
                    })).setTask(this::finishDelay);
                }

                // Removal happens only after the slide, so the pen stays visible while it moves
                // out.
                private void removeAndDelay(BoneSlotEntity controlSlot) {
                    UScene31World.this.removeEntity(controlSlot);
                    setDelay(0.5F);
                }

                private void finishDelay() {
                    setDelay(0.5F);
                }

            };
        }

    }

    /**
     * 沿路径剪裁
     */
    private class ScissorDragStage extends SpineDragController {

        /**
         * Counts end-action prompts; its parity alternates `_15_` and `_16_`.
         */
        private int count;
        private final String name = "scissor_1";

        private ScissorDragStage() {
            super();
        }

        @Override
        public void prepare() {
            // Plays the scissor intro without showing a title; `createFinishAction` ends the
            // hands-on title that the pen stage opened.
            UScene31World.this.playEffectNamed("u_scene31_14_yangyang");
            setEndActionFactory(this::createSpeechAction);

            // Creates a new 30 by 30 placeholder at the origin, added to the world on each
            // `prepare`. It serves as the drag handle, and its shape is taken from `cloth2`'s
            // scissor slot, so hits follow the scissor graphic.
            PlaceholderEntity boundary = new PlaceholderEntity(0, 0, 30, 30);
            UScene31World.this.addEntity(boundary);
            BoneSlotEntity controlSlot = cloth2.getBoneSlot("scissor_control");
            // The shape is read from the slot through the provider whenever it is queried, not
            // copied once.
            boundary.setShapeProvider(() -> controlSlot.getShape());
            initSpine(cloth2, name, cloth2.findBone(name),
                    cloth2.findSlotByName(name), boundary);
            setLinkFactory(this::createBoneLink);
            setMoveFactory(this::createScissorIdleAction);
            setDragEndFactory(this::createScissorIdleStopAction);
            // Each event from the controller spawns a fragment effect at the `scissor_1` bone; the
            // event name argument is not used.
            setEventFactory(this::createFragEffectAction);
            // Cancel plays `scissor_1_prepare`, then moves the handle onto the `scissor_1` bone
            // and stops. That leaves the handle where the path starts for the next drag.
            setCancelActionFactory(() -> createPrepareAction(boundary));
            setStartActionFactory(() -> createFinishAction(boundary, controlSlot));
        }

        /**
         * Parity alternation: even counts play `_15_`, odd counts `_16_`.
         */
        private Action createSpeechAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (count % 2 == 0) {
                        UScene31World.this.playEffectNamed("u_scene31_15_yangyang");
                    } else {
                        UScene31World.this.playEffectNamed("u_scene31_16_yangyang");
                    }
                    count++;
                }
            };
        }

        private BoneLink createBoneLink(Bone bone) {
            return new BoneLink(bone, 210);
        }

        /**
         * Starts the `scissor_idle` loop on the first move only; the name check keeps later moves
         * from starting duplicates.
         */
        private Action createScissorIdleAction(Vector2 v1, Vector2 v2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (UScene31World.this.findSoundByName("scissor_idle") == null) {
                        UScene31World.this.createSoundNamed("scissor_idle");
                    }
                }
            };
        }

        /**
         * Drag end stops the loop, so the next move starts it again.
         */
        private Action createScissorIdleStopAction(Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    UScene31World.this.stopSoundNamed("scissor_idle");
                }
            };
        }

        /**
         * The `name` parameter shadows the field and is ignored; the effect position comes from
         * the `scissor_1` bone.
         */
        private Action createFragEffectAction(String name) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    SpineEffectFactory.playSpineEffect(UScene31World.this, "vfx_scissor_frag",
                            com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cloth2.findBone("scissor_1")));
                }
            };
        }

        /**
         * Timed action that ends only after the prepare animation has run and the handle has been
         * moved.
         */
        private Action createPrepareAction(PlaceholderEntity boundary) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    cloth2.setAnimation("scissor_1_prepare").setTask(() -> moveToScissor(boundary));
                }

                private void moveToScissor(PlaceholderEntity boundary) {
                    // Takes the bone's world position after the prepare animation, so the handle
                    // lands where the animation left the bone.
                    boundary.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cloth2.findBone("scissor_1")));
                    stop();
                }

            };
        }

        /**
         * Plays `scissor_1_finish` and a random praise line, and ends the title right away. After
         * the animation, the handle and control slot are passed to `addEntities` and a 0.5 delay
         * is set. The praise callback also sets 0.5.
         */
        private Action createFinishAction(PlaceholderEntity boundary, BoneSlotEntity controlSlot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    cloth2.setAnimation("scissor_1_finish").setTask(() -> attachScissor(boundary, controlSlot));
                    UScene31World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "right_thats_right_$",
                            "right_hooray_$",
                            "right_you_did_it_$",
                            "right_great_job_$",
                            "right_fantastic_$",
                            "right_excellent_$",
                            "right_well_done_$",
                            "right_awesome_$",
                            "right_great_$",
                            "right_good_job_$",
                            "right_yay_$",
                            "right_super_$"
                    })).setTask(this::finishDelay);
                    UScene31World.this.endTitle();
                }

                private void attachScissor(PlaceholderEntity boundary, BoneSlotEntity controlSlot) {
                    UScene31World.this.addEntities(boundary, controlSlot);
                    setDelay(0.5F);
                }

                private void finishDelay() {
                    setDelay(0.5F);
                }

            };
        }

    }

    /**
     * 按序号沿路径剪裁
     */
    private class IndexedScissorStage extends SpineDragController {

        /**
         * Counts end-action prompts; its parity alternates `_8_` and `_9_`.
         */
        private int toggleCount;

        /**
         * 1 or 2 in this scene. It picks the `scissor_<index>` bone, slot and animations on
         * `cloth1`, and decides which stage plays the intro and which ends the title.
         */
        private final int index;
        private final String name;

        private IndexedScissorStage(int index) {
            super();
            this.index = index;
            // For example, index 2 gives `scissor_2`, so the animations used are
            // `scissor_2_prepare` and `scissor_2_finish`.
            this.name = "scissor_" + index;
        }

        @Override
        public void prepare() {
            // Only the first instance plays the intro line, so the two cuts read as one task.
            if (index == 1) {
                UScene31World.this.playEffectNamed("u_scene31_7_yangyang");
            }
            setEndActionFactory(this::createSpeechAction);

            // Each instance builds its own 30 by 30 handle and adds it to the world. Both use
            // `cloth1`'s single `scissor_control` slot as their shape.
            PlaceholderEntity boundary = new PlaceholderEntity(0, 0, 30, 30);
            UScene31World.this.addEntity(boundary);
            BoneSlotEntity controlSlot = cloth1.getBoneSlot("scissor_control");
            boundary.setShapeProvider(() -> controlSlot.getShape());
            setCancelActionFactory(() -> createPrepareAction(boundary));
            initSpine(cloth1, name, cloth1.findBone(name),
                    cloth1.findSlotByName(name), boundary);
            setLinkFactory(this::createBoneLink);
            setMoveFactory(this::createScissorIdleAction);
            setDragEndFactory(this::createScissorIdleStopAction);
            setEventFactory(this::createFragEffectAction);
            setStartActionFactory(() -> createFinishAction(boundary, controlSlot));
        }

        /**
         * Even `toggleCount` plays `_8_`, odd plays `_9_`; each instance keeps its own counter.
         */
        private Action createSpeechAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (toggleCount % 2 == 0) {
                        UScene31World.this.playEffectNamed("u_scene31_8_yangyang");
                    } else {
                        UScene31World.this.playEffectNamed("u_scene31_9_yangyang");
                    }
                    toggleCount++;
                }
            };
        }

        /**
         * Cancel plays `<name>_prepare`, then snaps the handle to that bone and stops, so each cut
         * restarts from its own path start.
         */
        private Action createPrepareAction(PlaceholderEntity boundary) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    cloth1.setAnimation(name + "_prepare").setTask(() -> moveToPath(boundary));
                }

                private void moveToPath(PlaceholderEntity boundary) {
                    boundary.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cloth1.findBone(name)));
                    stop();
                }

            };
        }

        /**
         * Same link value 210 as the other drag stages.
         */
        private BoneLink createBoneLink(Bone bone) {
            return new BoneLink(bone, 210);
        }

        /**
         * Starts the scissor loop only when no sound of that name exists.
         */
        private Action createScissorIdleAction(Vector2 v1, Vector2 v2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (UScene31World.this.findSoundByName("scissor_idle") == null) {
                        UScene31World.this.createSoundNamed("scissor_idle");
                    }
                }
            };
        }

        /**
         * Stops the loop at drag end.
         */
        private Action createScissorIdleStopAction(Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    UScene31World.this.stopSoundNamed("scissor_idle");
                }
            };
        }

        /**
         * The parameter `name` shadows the field, so the bone lookup uses
         * `IndexedScissorStage.this.name` to reach `scissor_1` or `scissor_2`. Writing plain
         * `name` there would pass the event name.
         */
        private Action createFragEffectAction(String name) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    SpineEffectFactory.playSpineEffect(UScene31World.this, "vfx_scissor_frag",
                            com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cloth1.findBone(IndexedScissorStage.this.name)));
                }
            };
        }

        /**
         * Plays `<name>_finish` and random praise. After the animation, the handle and slot are
         * passed to `addEntities` and a 0.5 delay is set.
         */
        private Action createFinishAction(PlaceholderEntity boundary, BoneSlotEntity controlSlot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    cloth1.setAnimation(name + "_finish").setTask(() -> attachScissor(boundary, controlSlot));
                    UScene31World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "right_thats_right_$",
                            "right_hooray_$",
                            "right_you_did_it_$",
                            "right_great_job_$",
                            "right_fantastic_$",
                            "right_excellent_$",
                            "right_well_done_$",
                            "right_awesome_$",
                            "right_great_$",
                            "right_good_job_$",
                            "right_yay_$",
                            "right_super_$"
                    })).setTask(this::finishDelay);
                    // Only the second cut ends the title. The title was shown by `PathDragStage`
                    // with index 1, so it stays up across both traces and both cuts.
                    if (IndexedScissorStage.this.index == 2) {
                        UScene31World.this.endTitle();
                    }
                }

                private void attachScissor(PlaceholderEntity boundary, BoneSlotEntity controlSlot) {
                    UScene31World.this.addEntities(boundary, controlSlot);
                    setDelay(0.5F);
                }

                private void finishDelay() {
                    setDelay(0.5F);
                }

            };
        }

    }

    /**
     * 按序号用笔描画路径
     */
    private class PathDragStage extends SpineDragController {

        /**
         * Counts end-action prompts; its parity alternates `_5_` and `_6_`.
         */
        private int toggleCount;
        /**
         * Move events left before the next smoke puff, with the same eleven-move cycle as the pen
         * stage.
         */
        private int smokeCountdown;

        private final int index;
        /**
         * `path_<index>`, for example `path_2` for index 2. It names the bone, the slot and the
         * `_start` animation on `cloth1`.
         */
        private final String name;

        private PathDragStage(int index) {
            super();
            this.index = index;
            this.name = "path_" + index;
        }

        @Override
        public void prepare() {
            // Only the first trace shows the hands-on title and intro; the second inherits them.
            if (index == 1) {
                UScene31World.this.showTitleAndSpeak(ObtenoWordBank.handsOnAbilityTitle);
                UScene31World.this.playEffectNamed("u_scene31_4_yangyang");
            }
            setEndActionFactory(this::createSpeechAction);

            // `cloth1`'s pen slot is the drag handle for both traces. The release action of trace
            // 1 removes it from the world, and trace 2 looks the slot up again in its own
            // `prepare`.
            BoneSlotEntity controlSlot = cloth1.getBoneSlot("pen_control");
            setTouchDownFactory(this::createPenSelectAction);
            setTouchUpFactory(this::createPenDeselectAction);
            initSpine(cloth1, name, cloth1.findBone(name),
                    cloth1.findSlotByName(name), controlSlot);
            setLinkFactory(this::createBoneLink);
            setMoveFactory(this::createPaintTouchAction);
            setDragEndFactory(this::createPaintStopAction);
            setCancelActionFactory(() -> createPenStartAction(controlSlot));
            setStartActionFactory(() -> createReleaseAction(controlSlot));
        }

        /**
         * Even `toggleCount` plays `_5_`, odd plays `_6_`; each instance keeps its own counter.
         */
        private Action createSpeechAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (toggleCount % 2 == 0) {
                        UScene31World.this.playEffectNamed("u_scene31_5_yangyang");
                    } else {
                        UScene31World.this.playEffectNamed("u_scene31_6_yangyang");
                    }
                    toggleCount++;
                }
            };
        }

        /**
         * Layers `pen_select` on track 1 and plays a touch sound. The `cloth2` pen stage plays no
         * sound here.
         */
        private Action createPenSelectAction(Entity entity, Vector2 worldPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    cloth1.setTrackAnimation(1, "pen_select");
                    UScene31World.this.createSoundNamed("touch_down_8");
                }
            };
        }

        /**
         * Track 1 switches to `pen_deselect` on release.
         */
        private Action createPenDeselectAction(Entity entity, Vector2 worldPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    cloth1.setTrackAnimation(1, "pen_deselect");
                }
            };
        }

        private BoneLink createBoneLink(Bone bone) {
            return new BoneLink(bone, 210);
        }

        /**
         * Paint loop guarded by a name check. Smoke appears at the current path bone on moves 1,
         * 12, 23 and so on, since the countdown resets to 10 after each puff.
         */
        private Action createPaintTouchAction(Vector2 v1, Vector2 v2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (UScene31World.this.findSoundByName("paint") == null) {
                        UScene31World.this.createSoundNamed("paint");
                    }
                    if (smokeCountdown == 0) {
                        SpineEffectFactory.playSpineEffect(UScene31World.this, "vfx_trace_smoke",
                                com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cloth1.findBone(name)));
                        smokeCountdown = 10;
                    } else {
                        smokeCountdown--;
                    }
                }
            };
        }

        /**
         * Stops the paint loop at drag end.
         */
        private Action createPaintStopAction(Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    UScene31World.this.stopSoundNamed("paint");
                }
            };
        }

        /**
         * Places the pen 300 below the `path_<index>` bone, queues `pen_select` on track 1, and
         * plays `path_<index>_start`. It then tweens the pen up to the captured bone y over 0.5
         * with the `pen_in` sound, and stops when the tween ends.
         */
        private Action createPenStartAction(BoneSlotEntity pen) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    Vector2 position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cloth1.findBone(name));
                    pen.setPosition(position.x, position.y - 300);
                    cloth1.queueAnimation(1, "pen_select");
                    cloth1.setAnimation(name + "_start").setTask(() -> this.moveInAndStop(pen, position));
                }

                private void moveInAndStop(BoneSlotEntity pen, Vector2 position) {
                    pen.tweenY(position.y, 0.5F).setTask(this::stopAfterMove);
                    UScene31World.this.createSoundNamed("pen_in");
                }

                private void stopAfterMove() {
                    stop();
                }

            };
        }

        /**
         * The first trace plays `right_answer_1`, any other index `effect_2`. The pen then slides
         * 300 down and is removed; the random praise line's callback sets its own 0.5 delay.
         */
        private Action createReleaseAction(BoneSlotEntity controlSlot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    if (index == 1) {
                        UScene31World.this.createSoundNamed("right_answer_1");
                    } else {
                        UScene31World.this.createSoundNamed("effect_2");
                    }
                    controlSlot.tweenY(controlSlot.getY() - 300, 0.5F).setTask(() -> removeAndDelay(controlSlot));
                    UScene31World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "right_thats_right_$",
                            "right_hooray_$",
                            "right_you_did_it_$",
                            "right_great_job_$",
                            "right_fantastic_$",
                            "right_excellent_$",
                            "right_well_done_$",
                            "right_awesome_$",
                            "right_great_$",
                            "right_good_job_$",
                            "right_yay_$",
                            "right_super_$"
                    })).setTask(this::finishDelay);
                }

                private void removeAndDelay(BoneSlotEntity controlSlot) {
                    UScene31World.this.removeEntity(controlSlot);
                    setDelay(0.5F);
                }

                private void finishDelay() {
                    setDelay(0.5F);
                }

            };
        }

    }

    /**
     * 传递针线
     */
    private class NeedleDragStage extends SpineDragController {

        /**
         * Counts end-action prompts; its parity alternates `_23_` and `_24_`.
         */
        private int count;

        @Override
        public void prepare() {
            // Shows the hands-on title again for the needle task; `createFinishAction` ends it.
            UScene31World.this.showTitleAndSpeak(ObtenoWordBank.handsOnAbilityTitle);
            UScene31World.this.playEffectNamed("u_scene31_22_yangyang");
            setEndActionFactory(this::createSpeechAction);

            // A new 30 by 30 handle, shaped by `cloth1`'s needle slot, is added to the world
            // before the controller is bound.
            PlaceholderEntity boundary = new PlaceholderEntity(0, 0, 30, 30);
            UScene31World.this.addEntity(boundary);
            BoneSlotEntity controlSlot = cloth1.getBoneSlot("needle_control");
            boundary.setShapeProvider(() -> controlSlot.getShape());
            setTouchDownFactory(this::createTouchSoundAction);
            // The controller is named `needle` but follows the `path_2` bone and slot, so the
            // needle runs along the second traced path.
            initSpine(cloth1, "needle", cloth1.findBone("path_2"),
                    cloth1.findSlotByName("path_2"), boundary);
            // Inline lambda with the same link value 210 as the other stages.
            setLinkFactory((bone) -> new BoneLink(bone, 210));
            setMoveFactory(this::createNeedleIdleAction);
            setDragEndFactory(this::createNeedleIdleStopAction);
            setCancelActionFactory(() -> createPrepareAction(boundary));
            setStartActionFactory(() -> createFinishAction(boundary, controlSlot));
        }

        /**
         * Even count plays `_23_`, odd plays `_24_`.
         */
        private Action createSpeechAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (count % 2 == 0) {
                        UScene31World.this.playEffectNamed("u_scene31_23_yangyang");
                    } else {
                        UScene31World.this.playEffectNamed("u_scene31_24_yangyang");
                    }
                    count++;
                }
            };
        }

        /**
         * Plays a metal touch sound on press, in place of the pen stages' track-1 animation.
         */
        private Action createTouchSoundAction(Entity entity, Vector2 worldPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    UScene31World.this.createSoundNamed("touch_down_metal_3");
                }
            };
        }

        /**
         * Starts the `needle_idle` loop only when none exists, so moves never stack it.
         */
        private Action createNeedleIdleAction(Vector2 v1, Vector2 v2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (UScene31World.this.findSoundByName("needle_idle") == null) {
                        UScene31World.this.createSoundNamed("needle_idle");
                    }
                }
            };
        }

        /**
         * Stops the loop at drag end.
         */
        private Action createNeedleIdleStopAction(Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    UScene31World.this.stopSoundNamed("needle_idle");
                }
            };
        }

        /**
         * Cancel plays `needle_prepare`, then snaps the handle to the `path_2` bone and stops.
         */
        private Action createPrepareAction(PlaceholderEntity boundary) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    cloth1.setAnimation("needle_prepare").setTask(() -> moveToPath(boundary));
                }

                private void moveToPath(PlaceholderEntity boundary) {
                    boundary.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cloth1.findBone("path_2")));
                    stop();
                }

            };
        }

        /**
         * Plays `needle_finish` and random praise. After the animation, the handle and slot are
         * passed to `addEntities` and a 0.5 delay is set. It also starts a fade-out of 3 and ends
         * the title; the only stage after this one is the closing cutscene.
         */
        private Action createFinishAction(PlaceholderEntity boundary, BoneSlotEntity controlSlot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    cloth1.setAnimation("needle_finish").setTask(() -> this.attachNeedle(boundary, controlSlot));
                    UScene31World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "right_thats_right_$",
                            "right_hooray_$",
                            "right_you_did_it_$",
                            "right_great_job_$",
                            "right_fantastic_$",
                            "right_excellent_$",
                            "right_well_done_$",
                            "right_awesome_$",
                            "right_great_$",
                            "right_good_job_$",
                            "right_yay_$",
                            "right_super_$"
                    })).setTask(this::finishDelay);
                    UScene31World.this.fadeOut(3F);
                    UScene31World.this.endTitle();
                }

                private void attachNeedle(PlaceholderEntity boundary, BoneSlotEntity controlSlot) {
                    UScene31World.this.addEntities(boundary, controlSlot);
                    setDelay(0.5F);
                }

                private void finishDelay() {
                    setDelay(0.5F);
                }

            };
        }

    }

}
