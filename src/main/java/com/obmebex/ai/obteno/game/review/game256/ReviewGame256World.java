/*
 * Runs a review mini-game as a fixed chain of stages: cutscenes, three word-choice rounds, two
 * path-tracing rounds and a ribbon finale. onPrepare looks up the scene, fairy and YangYang
 * entities, takes the trace_control bone slot and builds the shared distractor bag. start() then
 * queues every stage through playCutscenes. Each ChoiceStage draws its distractors from that one
 * bag and keeps its boxes on scene_1 bones while its selecting flag is true; the select-in and
 * select-out actions switch that flag. Both PathStage instances reuse traceControl and scene_2.
 */
package com.obmebex.ai.obteno.game.review.game256;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame256World extends BaseReviewWorld<ReviewGame256Game, ReviewGame256Asset> {

    /**
     * Indexed by level - 1, so level 1 uses orange, level 2 omelet and level 3 olive. There is one
     * entry for each ChoiceStage level queued in playCutscenes.
     */
    private static final String[] oWords = {"orange", "omelet", "olive"};
    /**
     * Distractor pool behind wordQueue. It shares no word with oWords, so a distractor can never
     * equal the correct word. It needs at least two distinct words, or the distractor loop in
     * setupStage never finishes.
     */
    private static final String[] foodWords = {"eggplant", "garlic", "grapes", "grass", "honey"};

    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;

    private BoneSlotEntity traceControl;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;

    /**
     * Created in onPrepare and shared by all three ChoiceStages, so its state carries over from
     * one level to the next.
     */
    private ShuffleBag<String> wordQueue;

    public ReviewGame256World(ReviewGame256Asset asset) {
        super(asset);
    }

    /**
     * Keys for storing per-box data through Entity.put/get: the scale handler and the shadow slot.
     */
    enum GameState {
        SMOOTH_SCALE_ON_TOUCH_HANDLER, SHADOW
    }

    /**
     * Returns whatever is stored under the handler key, cast without a check. setupBox must have
     * run for the box before any press or drag action calls this.
     */
    private <T extends Entity> SmoothScaleOnTouchHandler<T> getSmoothScaleHandler(T entity) {
        return (SmoothScaleOnTouchHandler<T>) entity.get(GameState.SMOOTH_SCALE_ON_TOUCH_HANDLER);
    }

    private <T extends Entity> void setSmoothScaleHandler(T entity, SmoothScaleOnTouchHandler<T> handler) {
        entity.put(GameState.SMOOTH_SCALE_ON_TOUCH_HANDLER, handler);
    }

    /**
     * Stages are given in play order. The ChoiceStage argument is the level that selects the
     * correct word, the audio and the "<level>_target" bone slot; PathStage arguments build the
     * path name.
     */
    private void playCutscenes() {
        startStages(
                new MarkedStep().withName("cutscene_1"),
                new ChoiceStage(1), new ChoiceStage(2), new ChoiceStage(3),
                new FluentSpineStage().withName("cutscene_2"), new PathStage("bo", 1), new PathStage("so", 1),
                new FluentSpineStage().withName("cutscene_3"),
                new RibbonStage()
        );
    }

    private class ChoiceStage extends BaseFindEntityStage<SpineAnimationEntity3> {

        private final int level;
        /**
         * Starts at 1000 and is incremented on every press, so the box pressed last always has a
         * larger z-order than any box pressed before it in this stage.
         */
        private int zOrder = 1000;

        private List<SpineAnimationEntity3> choiceBoxes;

        private SpineAnimationEntity3 correctBox;

        private ShuffleBag<String> touchDownWords;
        private ShuffleBag<String> wrongWords;
        private ShuffleBag<String> rightAnswerWords;

        // 为 true 时宝箱随 scene_1 中的 select_box 骨骼更新
        private boolean selecting;

        private ChoiceStage(int level) {
            this.level = level;
        }

        @Override
        public void setupStage() {
            // prepare
            {
                // 初始化所有音效
                if (level == 1) {
                    // Only level 1 starts the background music; later levels play just their own
                    // prompt and idle line.
                    playMusicNamed("bgm_v1_233");
                    playEffectNamed("o_game256_5_yangyang");
                    setIdleActionSupplier(this::createO6Action);
                } else if (level == 2) {
                    playEffectNamed("o_game256_7_yangyang");
                    setIdleActionSupplier(this::createO8Action);
                } else {
                    playEffectNamed("o_game256_9_yangyang");
                    setIdleActionSupplier(this::createO10Action);
                }

                wrongWords = new ShuffleBag<>(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
                        "wrong_try_again_$", "wrong_wrong_choice_$"});
                touchDownWords = new ShuffleBag<>(new String[]{"touch_down_wood_1", "touch_down_wood_7"});
                rightAnswerWords = new ShuffleBag<>(new String[]{"right_answer_1", "right_answer_18", "right_answer_23",
                        "effect_1", "effect_2", "effect_6", "vfx_great", "vfx_perfect_1"});

                // 准备数据
                selecting = true;

                // 生成三个数据备选项
                String correctWord = oWords[level - 1];
                List<String> choiceWords = new ArrayList<>();
                choiceWords.add(correctWord);

                // 补充两个不重复的干扰项
                while (choiceWords.size() < 3) {
                    String choiceWord = wordQueue.next();
                    if (!choiceWords.contains(choiceWord)) {
                        choiceWords.add(choiceWord);
                    }
                }

                // 打乱顺序
                ListUtils.shuffle(choiceWords);

                // 准备三个点击宝箱
                choiceBoxes = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    SpineAnimationEntity3 choiceBox = new SpineAnimationEntity3(
                            ReviewGame256World.this.asset.getSpine3("box"));
                    ReviewGame256World.this.addEntity(choiceBox);

                    // Box i follows bone select_box(i+1); after the shuffle this pairing decides
                    // where each word appears.
                    com.esotericsoftware.spine.Bone boxBoneIK = scene1.findBone("select_box" + (i + 1));
                    choiceBox.addLink(e -> onBoxTouch(choiceBox, boxBoneIK, e));

                    String word = choiceWords.get(i);
                    choiceBox.setAttachment("select_att", "select_" + word);
                    // Exactly one box matches here, because the distractors come from foodWords,
                    // which shares no word with oWords.
                    if (StringUtil.equal(word, correctWord)) {
                        correctBox = choiceBox;
                    }

                    choiceBoxes.add(choiceBox);
                }

                // The correct box is the single entity and the other two are the extra entities;
                // without a match correctBox would stay null.
                setSingleEntity(correctBox);
                setExtraEntities(ListUtils.without(choiceBoxes, correctBox));

                setTouchMode(TouchMode.Drag);

                // boxes
                {
                    // Handlers and shadow slots are stored first, because the press, drag and
                    // shadow actions read them back from each box.
                    choiceBoxes.stream().forEach(this::setupBox);
                    setStartActionSupplier(this::createSelectInAction);
                    setPressAction(this::createTouchAction);
                    setSuccessAction(this::createCorrectAction);
                    setFailAction(this::createWrongAction);
                    setTouchBeginAction(this::createDragAction);
                    setEntityStartAction(this::createShadowAction);
                    setCompleteActionSupplier(this::createSelectOutAction);
                }
            }
        }

        /**
         * While selecting is true, the box is moved to the bone's world position, so it tracks the
         * select_in/select_out animation of scene_1. Once selecting is false the box keeps
         * wherever it is placed.
         */
        private void onBoxTouch(SpineAnimationEntity3 choiceBox, com.esotericsoftware.spine.Bone boxBoneIK, Entity e) {
            if (selecting) {
                choiceBox.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boxBoneIK));
            }
        }

        private void setupBox(SpineAnimationEntity3 choiceBox) {
            setSmoothScaleHandler(choiceBox, new SmoothScaleOnTouchHandler<>(1.1f));
            choiceBox.put(GameState.SHADOW, choiceBox.findSlotByName("shadow"));
        }

        private Action createSelectInAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // When select_in ends, selecting turns false, so the bones no longer override
                    // the boxes' positions, and the action stops.
                    scene1.setAnimation("select_in").setTask(this::onSelectInFinished);
                }

                private void onSelectInFinished() {
                    selecting = false;
                    stop();
                }
            };
        }

        private Action createTouchAction(SpineAnimationEntity3 box, Vector2 anchor) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame256World.this.createSoundNamed(touchDownWords.next());
                    // The counter is raised before it is assigned, so the first press in a stage
                    // gives z-order 1001.
                    zOrder++;
                    box.setZOrder(zOrder);
                    getSmoothScaleHandler(box).scaleDownAt(box, anchor);
                    // The shadow is hidden while the box is held; createShadowAction sets its
                    // alpha back to 1.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((com.esotericsoftware.spine.Slot) box.get(GameState.SHADOW), 0f);
                }
            };
        }

        private Action createCorrectAction(SpineAnimationEntity3 box) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The target slot name comes from the level, e.g. level 2 gives "2_target".
                    BoneSlotEntity target = scene1.getBoneSlot(level + "_target");
                    box.tweenPosition(target.getPosition(), 0.5f).setTask(()->onMoveFinished(box));
                    box.stopOwnTweensOfType(303);
                    // The scale tween (0.47 s) ends at the same moment the delayed revealTarget
                    // runs. The box is then hidden and the target slot shown, while the 0.5 s move
                    // is still slightly short of its end.
                    box.tweenScale(0.72f, 0.47f);
                    ReviewGame256World.this.delayRun(()->revealTarget(box, target), 0.47f);

                    // Level 3 keeps this default name; levels 1 and 2 replace it.
                    String word = "o_game256_game1_olive";
                    if (level == 1) {
                        word = "orange_en_$";
                    } else if (level == 2) {
                        word = "omelet_en_$";
                    }
                    // The action has two completion paths: the end of the move and the end of the
                    // spoken word. Each one sets a 0.5 s delay on the same action.
                    ReviewGame256World.this.playEffectNamed(word).setTask(()->onSoundFinished());
                }

                private void onMoveFinished(SpineAnimationEntity3 box) {
                    ReviewGame256World.this.createSoundNamed("wood_11");
                    ReviewGame256World.this.createSoundNamed(rightAnswerWords.next());
                    // Star effect at 0.6 scale where the box arrived, after the move tween has
                    // finished.
                    SpineEffectFactory.createSpineEffect(ChoiceStage.this.world3, "vfx_star", box.getPosition())
                            .setScale(0.6f).build();
                    setDelay(0.5f);
                }

                private void revealTarget(SpineAnimationEntity3 box, BoneSlotEntity target) {
                    box.hide();
                    target.setAlpha(1f);
                }

                private void onSoundFinished() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createWrongAction(SpineAnimationEntity3 box) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame256World.this.createSoundNamed("wrong_answer_19");
                    ReviewGame256World.this.playEffectNamed(wrongWords.next());
                    // The box is enabled again only after the wobble, and the action stops then,
                    // so a new attempt can follow.
                    RotationWobble.wobble(box).setTask(this::onWobbleFinished);
                }

                private void onWobbleFinished() {
                    box.enable();
                    stop();
                }
            };
        }

        private Action createDragAction(SpineAnimationEntity3 box, Vector2 anchor) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Grows the box back over 0.5 s from the point where it was grabbed, undoing
                    // the scale-down done on press.
                    getSmoothScaleHandler(box).scaleUpAtWithDuration(box, anchor, 0.5f);
                }
            };
        }

        /**
         * Idle suppliers replay each level's follow-up prompt; level 1 uses 6, level 2 uses 8,
         * level 3 uses 10.
         */
        private Action createO6Action() {
            return ReviewGame256World.this.playEffectNamed("o_game256_6_yangyang");
        }

        private Action createO8Action() {
            return ReviewGame256World.this.playEffectNamed("o_game256_8_yangyang");
        }

        private Action createO10Action() {
            return ReviewGame256World.this.playEffectNamed("o_game256_10_yangyang");
        }

        private Action createShadowAction(SpineAnimationEntity3 box) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Restores the shadow hidden on press and plays the wooden knock.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((com.esotericsoftware.spine.Slot) box.get(GameState.SHADOW), 1f);
                    ReviewGame256World.this.createSoundNamed("wood_11");
                }
            };
        }

        private Action createSelectOutAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Boxes follow the bones again so select_out carries them off-screen. They are
                    // removed from the world only when select_out finishes.
                    selecting = true;
                    scene1.setAnimation("select_out").setTask(this::onSelectOutFinished);

                    // Only the last choice round also plays the train door closing, outside any
                    // animation track; the other levels set a 0.5 s delay at once.
                    if (level == 3) {
                        scene1.playWithoutTrack("train_door_close").setTask(this::onDoorClosed);
                    } else {
                        setDelay(0.5f);
                    }
                }

                private void onSelectOutFinished() {
                    ReviewGame256World.this.removeEntityList(choiceBoxes);
                    setDelay(0.5f);
                }

                private void onDoorClosed() {
                    setDelay(0.5f);
                }
            };
        }
    }

    /**
     * One tracing round along a scene_2 path. Both queued instances share traceControl as the drag
     * handle.
     */
    private class PathStage extends SpineDragController {

        private String word;
        private int index;
        private String pathName;

        private PathStage(String word, int index) {
            this.word = word;
            this.index = index;
            // For example, ("so", 1) gives "so_path_1", the name of both the bone and the slot
            // looked up in scene_2.
            this.pathName = word + "_path_" + index;
        }

        @Override
        public void prepare() {
            // Only the "bo" round plays the spoken prompt when it is prepared.
            if (word.equals("bo")) {
                playTalkAudio(yangYang, "o_game256_13_yangyang");
            }

            setEndActionFactory(this::createYangYangAction);
            setCancelActionFactory(this::createPathAction);

            initSpine(scene2, pathName, scene2.findBone(pathName), scene2.findSlotByName(pathName), traceControl);
            setSoundName("funny_ooo_$");
            // Passed to the controller as its threshold value of 60.
            setThreshold(60.0f);

            // prepare animation
            {
                // Move events fire repeatedly, so the paint sound is created only when none named
                // magic_paint_4 exists yet. The drag-end factory stops it.
                setMoveFactory(this::createMagicPaintAction);
                setDragEndFactory(this::createRemoveMagicPaintAction);
                setStartActionFactory(this::createEffectAction);
            }
        }

        private Action createYangYangAction() {
            return playTalkAudio(yangYang, "o_game256_14_yangyang");
        }

        private Action createPathAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // playCutscenes always passes index 1, so each word replays its start
                    // animation when this action runs.
                    if (word.equals("bo") && index == 1) {
                        scene2.setAnimation("path_bo_start");
                    } else if (word.equals("so") && index == 1) {
                        scene2.setAnimation("path_so_start");
                    }

                    // Puts the handle back at the path bone's position and rotation, then scales
                    // it up to 1 over 0.5 s; createEffectAction shrinks it to 0.
                    traceControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone(pathName)));
                    traceControl.setRotation(scene2.findBone(pathName).getRotation());
                    traceControl.tweenScale(1.0f, 0.5f).setTask(this::onPathFinished);
                }

                private void onPathFinished() {
                    stop();
                }
            };
        }

        private Action createMagicPaintAction(Vector2 from, Vector2 to) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (ReviewGame256World.this.findSoundByName("magic_paint_4") == null) {
                        ReviewGame256World.this.createSoundNamed("magic_paint_4");
                    }
                }
            };
        }

        private Action createRemoveMagicPaintAction(Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame256World.this.stopSoundNamed("magic_paint_4");
                }
            };
        }

        private Action createEffectAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The chime differs by word: effect_1 for "bo", right_answer_1 for any other
                    // word.
                    if (word.equals("bo")) {
                        ReviewGame256World.this.createSoundNamed("effect_1");
                    } else {
                        ReviewGame256World.this.createSoundNamed("right_answer_1");
                    }

                    // With index 1, both words say "o_$" and wait for it to end. Any other index
                    // just sets a 0.5 s delay.
                    if (word.equals("bo") && index == 1) {
                        ReviewGame256World.this.playEffectNamed("o_$").setTask(this::onBoSoundFinished);
                    } else if (word.equals("so") && index == 1) {
                        ReviewGame256World.this.playEffectNamed("o_$").setTask(this::onSoSoundFinished);
                    } else {
                        setDelay(0.5f);
                    }

                    // Star at 0.3 scale at the handle's current position, then the handle shrinks
                    // to 0 over 0.5 s.
                    SpineEffectFactory.createSpineEffect(PathStage.this.world3, "vfx_star", traceControl.getPosition())
                            .setScale(0.3f).build();
                    traceControl.tweenScale(0f, 0.5f).setTask(this::onFadeOutFinished);
                }

                private void onBoSoundFinished() {
                    setDelay(0.5f);
                }

                private void onSoSoundFinished() {
                    setDelay(0.5f);
                }

                private void onFadeOutFinished() {
                    setDelay(0.5f);
                }
            };
        }
    }

    @Override
    public void onPrepare() {
        // The base class prepares first, and the entities looked up below come from it through
        // getEntity.
        super.onPrepare();
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setSlotKeyword(1, "idle_1");
        scene1.setSlotKeyword(2, "idle_2");

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");

        // Slot keywords are set on the fairy and on scene_1 before any stage runs.
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // The raw "yy" entity is wrapped and swapped in for the original, so PathStage talk audio
        // goes through the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // Shared by both PathStages as the drag handle; its Y origin is set to 0 before use.
        traceControl = scene2.getBoneSlot("trace_control");
        traceControl.setOriginY(0f);
        traceControl.suspendBoneSlots();

        // A single bag for the whole game, so distractors are drawn across all three choice
        // levels.
        wordQueue = new ShuffleBag<String>(foodWords);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // The bird ambience starts and cutscene_1 animations are stopped before the stage chain is
        // queued.
        super.start();
        createAudio("bg_idle_bird_1");

        stopAnimations("cutscene_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
