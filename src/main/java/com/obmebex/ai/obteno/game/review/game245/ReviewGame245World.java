/*
 * Runs a review game as a fixed sequence of stages over several Spine scenes: dragging cloth
 * pieces to answer slots, tracing paths with a pen, cutting along a path, two drag-choice rounds,
 * a matching round on a machine, and eight sewing steps driven by vertical drags, followed by two
 * closing stages. onPrepare looks up the scene entities, hides most of them, and caches the trace
 * control, the scene-2 controls, a bag of wrong-answer names and a looping sew sound; start builds
 * the stage sequence afterwards, so onPrepare must already have run. Each stage registers action
 * factories with its base stage, and those actions reveal a scene, play animations or speech, and
 * call stop or setDelay from the animation's completion task. Draggable entities carry their scale
 * handler, and in the matching round their shadow slot, in per-entity storage keyed by GameState.
 */
package com.obmebex.ai.obteno.game.review.game245;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import com.obmebex.gdx.tween.effect.element.WobbleEffect;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame245World extends BaseReviewWorld<ReviewGame245Game, ReviewGame245Asset> {

    /**
     * Z order of the select board. SelectStage's answerLimit also starts at 1000 and is raised
     * before each use, so the first dragged piece gets 1001 and draws above the board.
     */
    private static final int DEFAULT_Z_ORDER = 1000;
    /**
     * ONE_A and ONE_B both equal 1. buildStageSequence passes ONE_A, ONE_B + 1 and ONE_B + 2,
     * giving ids 1, 2 and 3, which PenStage and ChoiceStage compare against literal values.
     */
    private static final int ONE_A = 1;
    private static final int ONE_B = 1;
    /**
     * Looping sound fetched in onPrepare. SewFlagStage starts it on drag moves when it is not
     * already playing and stops it on release.
     */
    private ManagedSound sewSound;
    private SpineAnimationEntity3 sceneBg; // 背景
    private SpineAnimationEntity3 scene1; // 第一个场景
    private SpineAnimationEntity3 scene2; // 第二个场景
    private SpineAnimationEntity3 scene3; // 第三个场景
    private SpineAnimationEntity3 scene4; // 第四个场景
    private SpineAnimationEntity3 machine;
    /**
     * Bone slot in scene1 that is the drag target for all three PenStage instances. It is scaled
     * to 0 after each trace and back to 1 when the next line appears.
     */
    private BoneSlotEntity traceControl;
    /**
     * Slots of scene2 whose names match "$_control". ChoiceStage uses the entries at index 0 and
     * index 1, so the list must hold at least two.
     */
    private List<BoneSlotEntity> controls;
    /**
     * World-level bag of six speech names. The wrong-answer actions of every stage draw from it
     * through getWrongWords; SelectStage keeps a second bag of its own for a sound.
     */
    private ShuffleBag<String> wrongWords;
    private SpineAnimationEntity3 szFairy;
    /**
     * Wrapper built around the "yy" spine entity in onPrepare, which then takes that entity's
     * place in the world.
     */
    private YangYangEntity yangYang;

    public ReviewGame245World(ReviewGame245Asset asset) {
        super(asset);
    }

    /**
     * Keys for per-entity values stored with put/get. SHADOW holds the path data found in
     * MatchStage.setupControl. SMOOTH_SCALE_ON_TOUCH_HANDLER holds each draggable's scale handler.
     */
    enum GameState {

        /**
         * The stored value is the Spine Slot named tag + "_shadow" on the machine. MatchStage's
         * drag-start and drop actions cast it back to Slot to hide and show it.
         */
        SHADOW,
        SMOOTH_SCALE_ON_TOUCH_HANDLER,
    }

    @SuppressWarnings("unchecked")
    private <T extends Entity> SmoothScaleOnTouchHandler<T> getScaleHandler(T entity) {
        // The cast is unchecked. Only handlers should be stored under this key; a value of another
        // type would fail only where the handler is used.
        return (SmoothScaleOnTouchHandler<T>) entity.get(GameState.SMOOTH_SCALE_ON_TOUCH_HANDLER);
    }

    private <T extends Entity> void setScaleHandler(T entity, SmoothScaleOnTouchHandler<T> h) {
        entity.put(GameState.SMOOTH_SCALE_ON_TOUCH_HANDLER, h);
    }

    @Override
    public void onPrepare() {
        // The entity lookups below need the base class prepared first.
        super.onPrepare();
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("scene_bg_bg"));
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        // Each scene stays hidden until the start action of the stage that uses it calls
        // setVisible(true).
        scene1.hide();
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.hide();
        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setRegion("bg", asset.getTextureRegion("scene_3_bg"));
        scene3.hide();

        scene4 = (SpineAnimationEntity3) getEntity("scene_4");
        scene4.hide();
        machine = (SpineAnimationEntity3) getEntity("machine");
        machine.hide();
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");
        // getEntity("yy") is called twice. The wrapper is built around the original entity, and
        // replaceEntity then swaps the wrapper in for it.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.replaceEntity(getEntity("yy"), yangYang);
        traceControl = scene1.getBoneSlot("trace_control");
        // Origin Y is set to 0 before PenStage tweens this slot's scale between 0 and 1.
        traceControl.suspendBoneSlots();
        traceControl.setOriginY(0);
        // Names with "$" serve as lookup patterns here and in MatchStage; ChoiceStage later
        // indexes the result by position.
        controls = scene2.findBoneSlots("$_control");
        // ShuffleBag.next is called on every wrong answer, so repeated mistakes cycle through all
        // six names.
        wrongWords = new ShuffleBag<>(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
                "wrong_try_again_$", "wrong_wrong_choice_$", "wrong_buduio_$"});
        sewSound = this.getMediaByName("sew1_idle");
        // Looping keeps the sound going across the stream of drag-move events until onRelease
        // stops it.
        sewSound.setLooping(true);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Drag stage on scene1. Five cloth pieces are shown, three of them are registered as targets
     * with the red piece moved to the front, and the other two are registered as extras. Each
     * correct drop plays a match animation into that color's answer slot.
     */
    private class SelectStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * The third underscore-separated token of each name becomes the piece's tag. For example,
         * "select_cloth_blue".split("_")[2] gives "blue".
         */
        private final String[] clothNames = {
                "select_cloth_blue", "select_cloth_red", "select_cloth_white", "select_cloth_green", "select_cloth_yellow"
        };
        private List<BoneSlotEntity> entities;
        /**
         * Counts correct drops. Each answer slot takes the count as its z order, so later answers
         * draw above earlier ones.
         */
        private int answerCount;
        /**
         * Assigned only when the red piece is answered correctly. buildFinishAction resumes its
         * bone slots.
         */
        private BoneSlotEntity selectedEntity;
        /**
         * This bag shadows the world's field of the same name. It supplies the sound in
         * buildWrongAction, while the speech still comes from the world's bag.
         */
        private ShuffleBag<String> wrongWords;
        private List<BoneSlotEntity> extraEntities;
        /**
         * Starts at the board's z order and is incremented before each press. Repeated presses
         * give 1001, 1002 and so on, so the piece being dragged always draws on top.
         */
        private int answerLimit = 1000;

        @Override
        public void setupStage() {
            // The music and the first voice line start as soon as the stage is set up, before its
            // start action runs.
            ReviewGame245World.this.playMusicNamed("bgm_v1_68");
            ReviewGame245World.this.playEffectNamed("n_game245_5_yangyang");
            setIdleActionSupplier(() -> buildIntroAction());
            wrongWords = new ShuffleBag<>(new String[]{"wrong_answer_22", "wrong_answer_23"});
            BoneSlotEntity board = getScene1(ReviewGame245World.this).getBoneSlot("select_cloth_board");
            // The board is suspended and lifted to DEFAULT_Z_ORDER, so it draws above the answer
            // slots, whose z order is the small answerCount.
            board.suspendBoneSlots();
            board.setZOrder(DEFAULT_Z_ORDER);
            List<BoneSlotEntity> cloths = new ArrayList<>();
            for (String name : clothNames) {
                BoneSlotEntity cloth = getScene1(ReviewGame245World.this).getBoneSlot(name);
                String color = name.split("_")[2];
                cloth.setTag(color);
                cloths.add(cloth);
                // Each piece stores its own 1.2 scale handler. The press, move and drop actions
                // later read it back through getScaleHandlerOf.
                setScaleHandlerOf(ReviewGame245World.this, cloth, new SmoothScaleOnTouchHandler<>(1.2f));
            }
            // shuffleSlotPositions receives the whole list and the "select_start" name. subList
            // then takes the first three entries in list order as the targets.
            EntityLayoutUtil.shuffleSlotPositions(cloths, "select_start");
            // 红色的排在最前面
            List<BoneSlotEntity> tmp = cloths.subList(0, 3);
            // The subList is copied because it is a view backed by cloths. Removing and re-adding
            // the red piece on the view would reorder cloths itself and change the withoutAll
            // result below.
            entities = new ArrayList<>(tmp);
            // If none of the first three pieces is red, this yields null and the order stays
            // unchanged.
            BoneSlotEntity redCloth = entities.stream()
                    .filter(c -> isRedCloth(c))
                    .findFirst().orElse(null);
            if (redCloth != null) {
                // For example, [blue, red, green] becomes [red, blue, green].
                entities.remove(redCloth);
                entities.add(0, redCloth);
            }
            setEntities(entities);
            // The two pieces not among the targets are registered as extras and kept in the field.
            setExtraEntities(extraEntities = ListUtils.withoutAll(cloths, entities));
            setTouchMode(TouchMode.Drag);
            // The base stage decides when each factory runs. Press scales the piece down and lifts
            // its z order, touch-begin scales it back up over 0.5 s, and entity-start resumes its
            // bone slots.
            setStartActionSupplier(() -> buildStartAction());
            setPressAction((entity, p) -> buildDragStartAction(entity, p));
            setSuccessAction(entity -> buildCorrectAction(entity));
            setFailAction(entity -> buildWrongAction(entity));
            setTouchBeginAction((entity, p) -> buildDragMoveAction(entity, p));
            setEntityStartAction(entity -> buildDropAction(entity));
            setCompleteActionSupplier(() -> buildFinishAction());
        }

        private Action buildIntroAction() {
            return ReviewGame245World.this.playEffectNamed("n_game245_6_yangyang");
        }

        /**
         * Compares against the tag set from clothNames in setupStage, where every piece receives
         * one, so the tag is not null here.
         */
        private static boolean isRedCloth(BoneSlotEntity b) {
            return b.getTag().equals("red");
        }

        private Action buildStartAction() {
            // Reveals scene1 and plays "select_start". The action ends only when that animation's
            // completion task calls stop.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getScene1(ReviewGame245World.this).setVisible(true);
                    getScene1(ReviewGame245World.this).setAnimation("select_start")
                            .setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private Action buildDragStartAction(BoneSlotEntity entity, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame245World.this.createSoundNamed("touch_down_27");
                    // Bone slots are suspended for the duration of the drag. The drop and match
                    // actions resume them.
                    entity.suspendBoneSlots();
                    answerLimit += 1;
                    entity.setZOrder(answerLimit);
                    // The touch point is passed so the handler scales around where the piece was
                    // grabbed.
                    getScaleHandlerOf(ReviewGame245World.this, entity).scaleDownAt(entity, p);
                }
            };
        }

        private Action buildCorrectAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    answerCount += 1;
                    String color = (String) entity.getTag();
                    // The color tag picks the speech. For example, "red" plays "red_en_$", and its
                    // completion calls setDelay(0.5f).
                    ReviewGame245World.this.playEffectNamed(color + "_en_$").setTask(this::onSpeechDone);
                    String matchName = "select_match" + "_" + color;
                    // The match animation is named after the color, such as "select_match_red".
                    // The dragged piece's bone is offset by its anchored position and shifted by
                    // its radius on both axes before the animation plays, which ties the animation
                    // to the drop point.
                    getScene1(ReviewGame245World.this).applyBoneOffset(matchName, entity.getBone(), 0, entity.getAnchoredPosition());
                    getScene1(ReviewGame245World.this).applyBoneShiftByName(matchName, entity.getBoneName(), 0,
                            new Vector2(entity.getRadius(), entity.getRadius()));
                    BoneSlotEntity buliAnswer = getScene1(ReviewGame245World.this)
                            .getBoneSlot("select_cloth_answer" + "_" + color);
                    // The answer slot takes the running count as its z order. The first correct
                    // answer gets 1 and the second gets 2.
                    buliAnswer.setZOrder(answerCount);
                    buliAnswer.suspendBoneSlots();
                    if (color.equals("red")) {
                        selectedEntity = buliAnswer;
                    }
                    // Both the speech callback and the match callback call setDelay(0.5f) rather
                    // than stop.
                    getScene1(ReviewGame245World.this).playWithoutTrack(matchName).setTask(this::onMatchDone);
                }

                private void onSpeechDone() {
                    setDelay(0.5f);
                }

                private void onMatchDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action buildWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Two sounds play together: a sound name from this stage's two-name bag and a
                    // speech name from the world's six-name bag.
                    ReviewGame245World.this.createSoundNamed(wrongWords.next());
                    ReviewGame245World.this.playEffectNamed((String) getWrongWords(ReviewGame245World.this).next());
                    // The action stops when the wobble tween finishes.
                    app.tween3.EntityTweens.wobble(entity).start().setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private Action buildDragMoveAction(BoneSlotEntity entity, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Restores the scale over 0.5 s at the current touch point.
                    getScaleHandlerOf(ReviewGame245World.this, entity).scaleUpAtWithDuration(entity, p, 0.5f);
                }
            };
        }

        private Action buildDropAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * Plays "select_finish", then resumes the red answer slot's bone slots and stops.
         */
        private Action buildFinishAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    getScene1(ReviewGame245World.this).setAnimation("select_finish")
                            .setTask(this::onDone);
                }

                private void onDone() {
                    selectedEntity.resumeBoneSlots();
                    stop();
                }
            };
        }
    }

    /**
     * Drag stage that cuts along "path_1" on scene1 with the "path_cut" animation. A small
     * placeholder whose shape follows the scissor slot acts as the drag target.
     */
    private class CutStage extends SpineDragController {

        /**
         * The same path name that PenStage 1 traces.
         */
        private String pathName = "path_1";

        @Override
        public void prepare() {
            ReviewGame245World.this.playEffectNamed("n_game245_9_yangyang");
            setEndActionFactory(() -> buildPathAction());
            // The placeholder is a 30 by 30 box at the origin. The shape provider replaces its hit
            // area with the scissor slot's shape, and the world must contain it before initSpine
            // uses it as the target.
            PlaceholderEntity dragTarget = new PlaceholderEntity(0, 0, 30, 30);
            ReviewGame245World.this.addEntity(dragTarget);
            BoneSlotEntity scissor = getScene1(ReviewGame245World.this).getBoneSlot("scissor_control");
            dragTarget.setShapeProvider(() -> getScissorPosition(scissor));
            // The cancel factory plays "cut_start" and then moves the placeholder onto the path
            // bone.
            setCancelActionFactory(() -> buildCutAction(dragTarget));
            initSpine(getScene1(ReviewGame245World.this), "path_cut",
                    getScene1(ReviewGame245World.this).findBone(pathName),
                    getScene1(ReviewGame245World.this).findSlotByName(pathName),
                    dragTarget);
            // Move events arrive repeatedly. The lookup ensures only one "cut_idle" sound exists,
            // and the drag-end action stops it.
            setMoveFactory((f, t) -> buildCutIdleAction(f, t));
            setDragEndFactory((p) -> buildCutClearAction(p));
            // The start factory is bound to the action that plays "cut_finish".
            setStartActionFactory(() -> buildCutFinishAction());
        }

        private Action buildPathAction() {
            return ReviewGame245World.this.playEffectNamed("n_game245_10_yangyang");
        }

        /**
         * Returns the scissor's shape at the time of each call, so the drag target's hit area
         * follows the scissor as it animates.
         */
        private static com.badlogic.gdx.math.Shape2D getScissorPosition(BoneSlotEntity scissor) {
            return scissor.getShape();
        }

        private Action buildCutAction(PlaceholderEntity dragTarget) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getScene1(ReviewGame245World.this).setAnimation("cut_start")
                            .setTask(this::onCutDone);
                }

                private void onCutDone() {
                    // The position is set before the rotation, and both come from the path bone's
                    // world transform after "cut_start" finishes.
                    dragTarget.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene1(ReviewGame245World.this).findBone(pathName)));
                    dragTarget.setRotation(getScene1(ReviewGame245World.this).findBone(pathName).getWorldRotationX());
                    stop();
                }
            };
        }

        private Action buildCutIdleAction(Vector2 f, Vector2 t) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (ReviewGame245World.this.findSoundByName("cut_idle") == null) {
                        ReviewGame245World.this.createSoundNamed("cut_idle");
                    }
                }
            };
        }

        private Action buildCutClearAction(Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame245World.this.stopSoundNamed("cut_idle");
                }
            };
        }

        private Action buildCutFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getScene1(ReviewGame245World.this).setAnimation("cut_finish")
                            .setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }
    }

    /**
     * Pen-tracing stage on scene1 for path_1, path_2 or path_3. All three instances share
     * traceControl as the drag target, which is shown at the start of the path and shrunk to zero
     * when tracing ends.
     */
    private class PenStage extends SpineDragController {

        /**
         * Expected values are 1, 2 and 3. Any value other than 1 or 2 takes the third path's
         * branches.
         */
        private final int index;
        private final String pathName;
        /**
         * Set true on touch down and false on touch up.
         */
        boolean penDown;

        private PenStage(int id) {
            index = id;
            pathName = "path_" + id;
        }

        @Override
        public void prepare() {
            // The opening speech and the end-action speech both depend on the index: 7 and 8 for
            // the first path, 11 and 12 for the second, 15 and 16 for any other index.
            if (index == 1) {
                ReviewGame245World.this.playEffectNamed("n_game245_7_yangyang");
                setEndActionFactory(() -> buildIntroA());
            } else if (index == 2) {
                ReviewGame245World.this.playEffectNamed("n_game245_11_yangyang");
                setEndActionFactory(() -> buildIntroB());
            } else {
                ReviewGame245World.this.playEffectNamed("n_game245_15_yangyang");
                setEndActionFactory(() -> buildIntroC());
            }
            setHintActionFactory(() -> buildHintAction());
            // The cancel factory builds the action that draws the line and brings the pen in, via
            // buildPathAction.
            setCancelActionFactory(() -> buildPathAction());
            setTouchDownFactory((entity, p) -> buildPenDownAction(entity, p));
            setTouchUpFactory((entity, p) -> buildPenUpAction(entity, p));
            // The Spine entity, the path bone and slot, and the shared trace control are given to
            // the drag controller.
            initSpine(getScene1(ReviewGame245World.this), pathName,
                    getScene1(ReviewGame245World.this).findBone(pathName),
                    getScene1(ReviewGame245World.this).findSlotByName(pathName),
                    traceControl);
            setMoveFactory((f, t) -> buildPaintAction(f, t));
            setDragEndFactory((p) -> buildPaintClearAction(p));
            setStartActionFactory(() -> buildEffectAction());
        }

        private Action buildIntroA() {
            return ReviewGame245World.this.playEffectNamed("n_game245_8_yangyang");
        }

        private Action buildIntroB() {
            return ReviewGame245World.this.playEffectNamed("n_game245_12_yangyang");
        }

        /**
         * Bound as the start action. It plays "effect_2", clears track 1, and shrinks the trace
         * control to scale 0 over 0.5 s.
         */
        private Action buildEffectAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame245World.this.createSoundNamed("effect_2");
                    getScene1(ReviewGame245World.this).resetTrack(1);
                    getTraceControl(ReviewGame245World.this).tweenScale(0, 0.5f)
                            .setTask(this::onEffectDone);
                    // Index 1 only delays. Index 2 plays two speeches and index 3 plays one, each
                    // ending in setDelay(0.5f).
                    if (index == 1) {
                        setDelay(0.5f);
                    } else if (index == 2) {
                        ReviewGame245World.this.playEffectNames("n_game245_13_z", "n_game245_14_yangyang")
                                .setTask(this::onSecondDone);
                    } else {
                        ReviewGame245World.this.playEffectNamed("n_game245_17_z")
                                .setTask(this::onFirstDone);
                    }
                }

                private void onFirstDone() {
                    setDelay(0.5f);
                }

                private void onSecondDone() {
                    setDelay(0.5f);
                }

                private void onThirdDone() {
                    setDelay(0.5f);
                }

                // After the shrink, every index other than 1 plays the path's finish animation,
                // such as "path_2_finish" for index 2.
                private void onEffectDone() {
                    if (index == 1) {
                        setDelay(0.5f);
                    } else {
                        getScene1(ReviewGame245World.this)
                                .playWithoutTrack(pathName + "_finish")
                                .setTask(this::onThirdDone);
                    }
                }
            };
        }

        private Action buildIntroC() {
            return ReviewGame245World.this.playEffectNamed("n_game245_16_yangyang");
        }

        private void showHint2() {
            // The hint drags from the path bone's world position to the point at 0.1 along the
            // path.
            Vector2 to = getPointAt(0.1f);
            ((HintEntity) world3.findEntityByName("hint")).playDrag(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.getBone()),
                    to
            );
        }

        private Action buildHintAction() {
            // The hint appears after a 2 second delay.
            return world3.delayRun(this::showHint2, 2);
        }

        private Action buildPathAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Path 1 draws its line at once. Paths 2 and 3 first play "path_2_prepare" or
                    // "path_3_prepare" and start the line from that animation's completion; every
                    // branch ends with stop.
                    if (index == 1) {
                        startLine(this::onPathOneDone);
                    } else if (index == 2) {
                        getScene1(ReviewGame245World.this).setAnimation("path_2_prepare")
                                .setTask(this::playPathTwo);
                    } else {
                        getScene1(ReviewGame245World.this).setAnimation("path_3_prepare")
                                .setTask(this::playPathThree);
                    }
                }

                private void playPathThree() {
                    startLine(this::onPathThreeDone);
                }

                private void onPathThreeDone() {
                    stop();
                }

                private void playPathTwo() {
                    startLine(this::onPathTwoDone);
                }

                private void onPathTwoDone() {
                    stop();
                }

                private void onPathOneDone() {
                    stop();
                }
            };
        }

        private Action buildPenDownAction(Entity entity, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    penDown = true;
                    ReviewGame245World.this.createSoundNamed("touch_down_26");
                    // Track 1 is cleared before "pen_select" is set, so a "pen_deselect" left from
                    // an earlier release does not carry over.
                    getScene1(ReviewGame245World.this).resetTrack(1);
                    getScene1(ReviewGame245World.this).setTrackAnimation(1, "pen_select");
                }
            };
        }

        private Action buildPenUpAction(Entity entity, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    penDown = false;
                    getScene1(ReviewGame245World.this).setTrackAnimation(1, "pen_deselect");
                }
            };
        }

        private Action buildPaintAction(Vector2 f, Vector2 t) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Created only if no "paint" sound exists, so repeated move events do not
                    // stack copies. The drag-end action stops it.
                    if (ReviewGame245World.this.findSoundByName("paint") == null) {
                        ReviewGame245World.this.createSoundNamed("paint");
                    }
                }
            };
        }

        private Action buildPaintClearAction(Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame245World.this.stopSoundNamed("paint");
                }
            };
        }

        /**
         * The "line_appear" sound plays while the path's start animation, such as "path_1_start",
         * runs. runLineAppear continues when the animation completes.
         */
        private void startLine(Runnable onDone) {
            ReviewGame245World.this.createSoundNamed("line_appear");
            getScene1(ReviewGame245World.this).setAnimation(pathName + "_start")
                    .setTask(() -> runLineAppear(onDone));
        }

        private void runLineAppear(Runnable onDone) {
            ReviewGame245World.this.stopSoundNamed("line_appear");
            // Paths 1 and 3 get the white pen attachment and path 2 gets the yellow one.
            if (index == 1 || index == 3) {
                getScene1(ReviewGame245World.this).setAttachment("tool_pen", "tool_pen_white");
            } else {
                getScene1(ReviewGame245World.this).setAttachment("tool_pen", "tool_pen_yellow");
            }
            ReviewGame245World.this.createSoundNamed("pen_in");
            // The grow tween and the placement on the path bone start together. onDone runs only
            // when the 0.5 s tween ends.
            traceControl.tweenScale(1.f, 0.5f)
                    .setTask(onDone);
            traceControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene1(ReviewGame245World.this).findBone(pathName)));
            traceControl.setRotation(getScene1(ReviewGame245World.this).findBone(pathName).getWorldRotationX());
        }
    }

    /**
     * Drag-choice stage on scene2 with two variants. Variant 1 targets controls[0] with
     * controls[1] as the extra, and variant 2 targets controls[1] with no extra.
     */
    private class ChoiceStage extends BaseFindEntityStage<BoneSlotEntity> {

        private final int variant;
        /**
         * Z counter for dragged controls. It starts at 1000 and is raised before each press.
         */
        private int choiceCount = 1000;

        public ChoiceStage(int stage) {
            this.variant = stage;
        }

        @Override
        public void setupStage() {
            if (variant == 1) {
                // Variant 1 plays two voice lines and uses speech 20 for idle. Any other variant
                // plays one line and uses speech 22.
                ReviewGame245World.this.playEffectNames("n_game245_18_yangyang", "n_game245_19_yangyang");
                setIdleActionSupplier(() -> buildIntroA());
            } else {
                ReviewGame245World.this.playEffectNamed("n_game245_21_yangyang");
                setIdleActionSupplier(() -> buildIntroB());
            }
            // Each run of setupStage gives every control a new 1.1 handler, so variant 2 replaces
            // the handlers variant 1 stored.
            controls.stream()
                    .forEach(c -> setupTouch(c));
            if (variant == 1) {
                setSingleEntity(controls.get(0));
                setSingleExtraEntity(controls.get(1));
            } else {
                setSingleEntity(controls.get(1));
            }
            setTouchMode(TouchMode.Drag);
            setStartActionSupplier(() -> buildStartAction());
            setPressAction((entity, p) -> buildDragStartAction(entity, p));
            setSuccessAction(entity -> buildCorrectAction(entity));
            setFailAction(entity -> buildWrongAction(entity));
            setTouchBeginAction((entity, p) -> buildDragMoveAction(entity, p));
            setEntityStartAction(entity -> buildDropAction(entity));
            setCompleteActionSupplier(() -> buildFinishAction());
        }

        private Action buildIntroA() {
            return ReviewGame245World.this.playEffectNamed("n_game245_20_yangyang");
        }

        private Action buildIntroB() {
            return ReviewGame245World.this.playEffectNamed("n_game245_22_yangyang");
        }

        private void setupTouch(BoneSlotEntity touch) {
            setScaleHandlerOf(ReviewGame245World.this, touch, new SmoothScaleOnTouchHandler<>(1.1f));
        }

        private Action buildStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Only variant 1 reveals scene2 and plays "start". Variant 2 stops at once and
                    // leaves the scene as variant 1 left it.
                    if (variant == 1) {
                        getScene2(ReviewGame245World.this).setVisible(true);
                        getScene2(ReviewGame245World.this).setAnimation("start")
                                .setTask(this::onDone);
                    } else {
                        stop();
                    }

                }

                private void onDone() {
                    stop();
                }
            };
        }

        private Action buildDragStartAction(BoneSlotEntity touch, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame245World.this.createSoundNamed("touch_down_5");
                    touch.suspendBoneSlots();
                    choiceCount += 1;
                    touch.setZOrder(choiceCount);
                    getScaleHandlerOf(ReviewGame245World.this, touch).scaleDownAt(touch, p);
                }
            };
        }

        private Action buildCorrectAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The tag is cast to int. A tag of 1 plays the white speech and any other
                    // value plays the blue speech.
                    if ((int) entity.getTag() == 1) {
                        ReviewGame245World.this.playEffectNamed("white_en_$")
                                .setTask(this::onWhiteDone);
                    } else {
                        ReviewGame245World.this.playEffectNamed("blue_en_$")
                                .setTask(this::onBlueDone);
                    }
                    // For example, a tag of 1 gives the animation name "1_match".
                    String matchName = entity.getTag() + "_match";
                    getScene2(ReviewGame245World.this).applyBoneOffset(matchName, entity.getBone(), 0,
                            entity.getAnchoredPosition());
                    getScene2(ReviewGame245World.this).playWithoutTrack(matchName)
                            .setTask(() -> this.onMatchDone(entity));
                }

                private void onBlueDone() {
                    setDelay(0.5f);
                }

                private void onWhiteDone() {
                    setDelay(0.5f);
                }

                // Bone slots are resumed only after the match animation, not on drop, so the
                // control stays free while it animates.
                private void onMatchDone(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                    setDelay(0.5f);
                }
            };
        }

        private Action buildWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame245World.this.playEffectNamed((String) getWrongWords(ReviewGame245World.this).next());
                    app.tween3.EntityTweens.wobble(entity).start()
                            .setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private Action buildDragMoveAction(BoneSlotEntity touch, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScaleHandlerOf(ReviewGame245World.this, touch).scaleUpAtWithDuration(touch, p, 0.5f);
                }
            };
        }

        private Action buildDropAction(BoneSlotEntity touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    touch.resumeBoneSlots();
                }
            };
        }

        private Action buildFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Only variant 2 plays scene2's "finish"; variant 1 stops at once.
                    if (variant == 2) {
                        getScene2(ReviewGame245World.this).setAnimation("finish")
                                .setTask(this::onDone);
                    } else {
                        stop();
                    }
                }

                private void onDone() {
                    stop();
                }
            };
        }
    }

    /**
     * Drag-matching stage on the machine. The first two "$_control" slots are targets and the rest
     * are extras. Each control's shadow slot is hidden while it is dragged and shown again on
     * drop.
     */
    private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        private List<BoneSlotEntity> entities;
        private List<BoneSlotEntity> extraEntities;
        private int matchCount;
        private int matchLimit = 1000;

        @Override
        public void setupStage() {
            ReviewGame245World.this.playEffectNames("n_game245_23_yangyang", "n_game245_24_yangyang");
            setIdleActionSupplier(() -> buildIntroAction());
            // Each control is set up before the list is split, so the extras also get a shadow
            // slot and a scale handler.
            List<BoneSlotEntity> local = getMachine(ReviewGame245World.this).findBoneSlots("$_control");
            local.stream().forEach(c -> setupControl(c));
            // entities is a subList view of local, and withoutAll takes the remaining controls as
            // extras.
            setEntities(entities = local.subList(0, 2));
            setExtraEntities(extraEntities = ListUtils.withoutAll(local, entities));
            setTouchMode(TouchMode.Drag);
            setStartActionSupplier(() -> buildStartAction());
            setPressAction((entity, p) -> buildDragStartAction(entity, p));
            setSuccessAction(entity -> buildMatchAction(entity));
            setFailAction(entity -> buildWrongAction(entity));
            setTouchBeginAction((entity, p) -> buildDragMoveAction(entity, p));
            setEntityStartAction(entity -> buildDropAction(entity));
            setCompleteActionSupplier(() -> buildFinishAction());
        }

        private Action buildIntroAction() {
            return ReviewGame245World.this.playEffectNamed("n_game245_25_yangyang");
        }

        private void setupControl(BoneSlotEntity control) {
            // The tag is read as an int. A tag of 2 stores the slot "2_shadow".
            int index = (int) control.getTag();
            control.put(GameState.SHADOW, getMachine(ReviewGame245World.this).findSlotByName(index + "_shadow"));
            setScaleHandlerOf(ReviewGame245World.this, control, new SmoothScaleOnTouchHandler<>(1.1f));
        }

        private Action buildStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getMachine(ReviewGame245World.this).setVisible(true);
                    getMachine(ReviewGame245World.this).setAnimation("start")
                            .setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private Action buildDragStartAction(BoneSlotEntity entity, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame245World.this.createSoundNamed("touch_down_wood_7");
                    entity.suspendBoneSlots();
                    matchLimit += 1;
                    entity.setZOrder(matchLimit);
                    // 拖动时隐藏阴影
                    com.esotericsoftware.spine.Slot shadow = (com.esotericsoftware.spine.Slot) entity.get(GameState.SHADOW);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(shadow, false);
                    getScaleHandlerOf(ReviewGame245World.this, entity).scaleDownAt(entity, p);
                }
            };
        }

        /**
         * Runs on a correct drop. The animation name combines the tag with the running match
         * count.
         */
        private Action buildMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    matchCount += 1;
                    // The same speech plays for every match in this stage.
                    ReviewGame245World.this.playEffectNamed("red_en_$");
                    // For example, tag 1 on the first match gives "1_match1", and tag 2 on the
                    // second match gives "2_match2". Both counts start from the stage's first
                    // match.
                    String matchName = (int) entity.getTag() + "_match" + matchCount;
                    getMachine(ReviewGame245World.this).applyBoneOffset(matchName, entity.getBone(), 0, entity.getAnchoredPosition());
                    // Unlike SelectStage, which shifts by bone name, the shift here is applied
                    // with the bone object.
                    getMachine(ReviewGame245World.this).applyBoneShift(matchName, entity.getBone(), 0,
                            new Vector2(entity.getRadius(), entity.getRadius()));
                    getMachine(ReviewGame245World.this).playWithoutTrack(matchName)
                            .setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private Action buildWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // A fixed sound plays together with the next speech from the world's bag.
                    ReviewGame245World.this.createSoundNamed("wrong_answer_4");
                    ReviewGame245World.this.playEffectNamed((String) getWrongWords(ReviewGame245World.this).next());
                    app.tween3.EntityTweens.wobble(entity).start()
                            .setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private Action buildDragMoveAction(BoneSlotEntity touch, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScaleHandlerOf(ReviewGame245World.this, touch).scaleUpAtWithDuration(touch, p, 0.5f);
                }
            };
        }

        private Action buildDropAction(BoneSlotEntity touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    touch.resumeBoneSlots();
                    // 放下操作时恢复显示阴影
                    com.esotericsoftware.spine.Slot shadow = (com.esotericsoftware.spine.Slot) touch.get(GameState.SHADOW);
                    // The shadow is shown again even if the drop does not end in a match.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(shadow, true);
                }
            };
        }

        private Action buildFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getMachine(ReviewGame245World.this).setAnimation("finish")
                            .setTask(this::onDone);
                }

                private void onDone() {
                    // The machine is hidden once "finish" completes, before the stage stops.
                    getMachine(ReviewGame245World.this).hide();
                    stop();
                }
            };
        }
    }

    /**
     * One sewing step on scene3, built eight times with indexes 1 to 8. Dragging the
     * "flag_control" slot downward feeds the time of the progress animation on track 1, and the
     * step is placed once that track's duration reaches 1.
     */
    private class SewFlagStage extends EntityStage<BoneSlotEntity> {

        private final int index;
        private BoneSlotEntity flagControl;
        /**
         * dragDelta holds the flag's y at press time, and dragTotal holds that y plus the latest
         * move's deltaY. Both are reset to 0 on release, which stops onFlagProgress.
         */
        private float dragDelta;
        private float dragTotal;

        private SewFlagStage(int index) {
            this.index = index;
        }

        @Override
        public void defineActions() {
            // Only the odd indexes 1, 3, 5 and 7 play an opening speech; the even steps start
            // silently.
            if (index == 1) {
                ReviewGame245World.this.playEffectNamed("n_game245_26_yangyang");
            } else if (index == 3) {
                ReviewGame245World.this.playEffectNamed("n_game245_28_yangyang");
            } else if (index == 5) {
                ReviewGame245World.this.playEffectNamed("n_game245_29_yangyang");
            } else if (index == 7) {
                ReviewGame245World.this.playEffectNamed("n_game245_30_yangyang");
            }
            setPreAction(() -> buildYangYangAction());
            setHintFactory((entity) -> buildDragAction(entity));
            setEntity(flagControl = getScene3(ReviewGame245World.this).getBoneSlot("flag_control"));
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float oldX, float oldY, float deltaX,
                        float deltaY) {
                    // For example, pressing with the flag at y 400 and moving by deltaY -30 gives
                    // a dragTotal of 370.
                    dragTotal = dragDelta + deltaY;
                    if (!getSewSound(ReviewGame245World.this).isPlaying()) {
                        getSewSound(ReviewGame245World.this).play();
                    }
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // The base handler runs first, then the flag's current y becomes the reference
                    // for this drag.
                    dragDelta = entity.getY();
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    dragDelta = 0;
                    dragTotal = 0;
                    if (getSewSound(ReviewGame245World.this).isPlaying()) {
                        getSewSound(ReviewGame245World.this).stop();
                    }
                }
            });
            // The updater runs every frame on scene3. buildSewFinishAction clears it, so updaters
            // do not pile up across the eight steps.
            getScene3(ReviewGame245World.this).addUpdater((entity, delta) -> {
                onFlagProgress(entity, delta);
            });
            setStartAction(() -> buildSewStartAction());
            setCorrectAction(entity -> buildSewProgressAction(entity));
            setCompleteAction(() -> buildSewFinishAction());

        }

        private void onFlagProgress(Entity entity, float delta) {
            // Nothing happens until track 1 has an entry, which buildSewStartAction queues.
            if (getScene3(ReviewGame245World.this).getCurrentEntry(1) != null) {
                // Returns while no drag is in progress or while the flag has not gone above
                // dragTotal. With a dragTotal of 370, a flag at y 400 proceeds.
                if (dragTotal == 0 || flagControl.getY() <= dragTotal) {
                    return;
                }
                // Track 1's speed value plus the frame delta is written back as the track time.
                // placeEntity fires once the track duration reads 1 or more.
                float track = getScene3(ReviewGame245World.this).getTrackSpeed(1);
                getScene3(ReviewGame245World.this).setTrackTime(1, track + delta);
                float duration = getScene3(ReviewGame245World.this).getTrackDuration(1);
                if (duration >= 1) {
                    placeEntity(flagControl);
                }
            }
        }

        private Action buildYangYangAction() {
            return ReviewGame245World.this.playEffectNamed("n_game245_27_yangyang");
        }

        private Action buildDragAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // The hint waits 2 seconds before playing.
                    ReviewGame245World.this.delayRun(() -> playHint(entity), 2f);
                }

                private void playHint(BoneSlotEntity entity) {
                    // The hint drags from 150 right and 50 below the flag to 120 right and 250
                    // below it, so it points 200 units downward.
                    Vector2 from = entity.getPosition().add(150F, -50f);
                    Vector2 to = entity.getPosition().add(120F, -250f);
                    ReviewGame245World.this.hintEntity.playDrag(from, to);
                }
            };
        }

        private Action buildSewStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getScene3(ReviewGame245World.this).setVisible(true);
                    // For example, index 4 plays "sew4_start" and then queues "sew4_progress" on
                    // track 1 before stopping.
                    getScene3(ReviewGame245World.this).setAnimation("sew" + index + "_start").setTask(this::onProgressDone);
                }

                private void onProgressDone() {
                    getScene3(ReviewGame245World.this).queueAnimation(1, "sew" + index + "_progress");
                    stop();
                }
            };
        }

        private Action buildSewProgressAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Gives touch feedback, then tweens track 1 from its current position over the
                    // absolute difference between that position and the track speed, and clears
                    // the track when the tween ends.
                    Plugins.touchHandler.playFeedback();
                    float current = getScene3(ReviewGame245World.this).getTrackSpeed(1);
                    float value = getScene3(ReviewGame245World.this).getTrackPosition(1);
                    getScene3(ReviewGame245World.this).createTrackTween(
                            1, value, 
                            Math.abs((value-current))

                    ).setTask(this::onTrackDone);
                }

                private void onTrackDone() {
                    getScene3(ReviewGame245World.this).resetTrack(1);
                    stop();
                }
            };
        }

        private Action buildSewFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Removes the per-frame updater added in defineActions.
                    getScene3(ReviewGame245World.this).clearUpdaters();
                    // Only the last step plays "sew8_finish" and waits 0.5 s. The earlier steps
                    // stop at once.
                    if (index == 8) {
                        ReviewGame245World.this.createSoundNamed("sew8_finish");
                        ReviewGame245World.this.delayRun(() -> onFinishDone(), 0.5f);
                    } else {
                        stop();
                    }
                }

                private void onFinishDone() {
                    stop();
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world is enabled, then keeps posting a swipe every 50 ms
            // until the stage reports it has finished.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // moveFlag is posted to Plugins.threadExecutor rather than called from this polling
                    // thread.
                    Plugins.threadExecutor.post(() -> moveFlag());
                }
                Thread.sleep(50L);
            }
        }

        private void moveFlag() {
            // Swipes from the flag's center to 100 units below it over 0.1 s.
            Vector2 f = flagControl.getCenter();
            Vector2 t = flagControl.getCenter().add(0f, -100f);
            ReviewGame245World.this.swipeTimed(
                    f, t, 0.1f);
        }
    }

    /**
     * These static accessors give the inner stage classes the world's fields through an explicit
     * instance. Each returns the value set in onPrepare.
     */
    static SpineAnimationEntity3 getMachine(ReviewGame245World w1) {
        return w1.machine;
    }

    static BoneSlotEntity getTraceControl(ReviewGame245World w1) {
        return w1.traceControl;
    }

    static SpineAnimationEntity3 getScene1(ReviewGame245World w1) {
        return w1.scene1;
    }

    static SpineAnimationEntity3 getScene2(ReviewGame245World w1) {
        return w1.scene2;
    }

    static SpineAnimationEntity3 getScene3(ReviewGame245World w1) {
        return w1.scene3;
    }

    /**
     * Stages run in this order. The MarkedStep named "cutscene_1" comes first, the constants give
     * pen ids 1, 2 and 3 and choice variants 1 and 2, and the sewing steps are numbered 1 to 8
     * before the closing "cutscene_2" and ribbon stages.
     */
    private void buildStageSequence() {
        startStages(
                new BaseReviewWorld.MarkedStep()
                        .withName("cutscene_1"),

                new SelectStage(), // 选择
                new PenStage(ONE_A), // 笔拖动
                new CutStage(), // 剪刀拖动
                new PenStage(ONE_B + 1), // 笔拖动
                new PenStage(ONE_B + 2), // 笔拖曳
                new ChoiceStage(ONE_A), // 选择
                new ChoiceStage(ONE_B + 1), // 选择
                new MatchStage(),
                new SewFlagStage(1),// 第1段缝制
                new SewFlagStage(2), // 第2段缝制
                new SewFlagStage(3),
                new SewFlagStage(4),
                new SewFlagStage(5),
                new SewFlagStage(6),
                new SewFlagStage(7),
                new SewFlagStage(8),
                new FluentSpineStage().withName("cutscene_2"),
                new RibbonStage()
        );
    }

    private static ManagedSound getSewSound(ReviewGame245World w1) {
        return w1.sewSound;
    }

    /**
     * The raw type makes next() return Object, so callers cast it to String.
     */
    private static ShuffleBag getWrongWords(ReviewGame245World w1) {
        return w1.wrongWords;
    }

    /**
     * The raw handler type lets callers pass any entity, and it also bypasses the generic check in
     * getScaleHandler.
     */
    private static SmoothScaleOnTouchHandler getScaleHandlerOf(ReviewGame245World w1, Entity entity) {
        return w1.getScaleHandler(entity);
    }

    private static void setScaleHandlerOf(ReviewGame245World w1, Entity entity, SmoothScaleOnTouchHandler handler) {
        w1.setScaleHandler(entity, handler);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    @Override
    public void start() {
        super.start();
        // The "cutscene_1" animations are stopped after the base start and before the stage
        // sequence is built and started.
        stopAnimations("cutscene_1");
        buildStageSequence();
    }
}
