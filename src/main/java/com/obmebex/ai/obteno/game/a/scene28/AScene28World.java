/*
 * Runs one scene as a fixed sequence of stages: an opening cutscene, a find-the-object game on
 * scene_1, a cutscene that shows the switches, a second find game on the scene_2 stones, a
 * four-switch puzzle and a closing cutscene that reorders layers. onPrepare fetches the named
 * entities, picks one of five answer patterns at random and builds four switch skeletons that
 * follow the switch_N bone slots. The stage classes read these fields later, so onPrepare must
 * finish before start queues the stages. In the puzzle, each switch keeps its answer letter,
 * current letter and status through put and get. Dragging a button moves a progress track that
 * snaps to 0 ("ba"), 0.5 (no letter) or 1 ("sa"). When every current letter equals its answer and
 * no action is running, a trigger plays the reveal and finishes the stage.
 */
package com.obmebex.ai.obteno.game.a.scene28;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * AScene28 世界
 */
public class AScene28World extends BaseSceneWorld<AScene28Game, AScene28Asset> {

    /**
     * Keys for the per-switch values stored with put and get.
     */
    enum SwitchState {
        /**
         * Letter this switch must show, copied from the chosen pattern row when the puzzle builds
         * its actions and not changed afterwards.
         */
        SWITCH_ANSWER_LETTER,
        /**
         * Letter the switch shows after its last snap: "ba" at 0, "sa" at 1, or null after a snap
         * to the middle.
         */
        SWITCH_CURRENT_LETTER,
        /**
         * Holds a SwitchStatus value; every switch starts the puzzle as NORMAL.
         */
        SWITCH_STATUS
    }

    /**
     * MATCH is set whenever a switch snaps to either end, even if that letter is not the answer;
     * NORMAL is set for the middle or once a matched switch is dragged away. Answer checking
     * compares letters instead.
     */
    enum SwitchStatus {
        NORMAL,
        MATCH
    }

    /**
     * scene_1 track index for a control slot is its tag plus this offset, e.g. tag 3 uses track 13
     * for "3_idle" and "3_fail".
     */
    private static final int IDLE_SLOT_OFFSET = 10;
    /**
     * Track on each switch skeleton whose time stands for the lever position, kept within 0 to 1.
     */
    private static final int PROGRESS_SLOT = 11;
    /**
     * Switch tracks for the per-letter animations: "ba" uses 12 and any other letter uses 13.
     */
    private static final int BA_SLOT_INDEX = 12;
    private static final int SA_SLOT_INDEX = 13;
    /**
     * Compared with stone tags in the second game; tags 2 to 5 each pick their own wrong-answer
     * line and other tags get the generic one.
     */
    private static final int ITEM_1 = 1;
    private static final int ITEM_2 = 2;
    private static final int ITEM_3 = 3;
    private static final int ITEM_4 = 4;
    private static final int ITEM_5 = 5;
    /**
     * Stage y distance that moves the progress value by a full 1.0, so a 44 unit drag changes it
     * by 0.5.
     */
    private static final float DRAG_DISTANCE = 88f;
    /**
     * Five rows of four letters; entry i of the chosen row is the answer for switch i, and the
     * 1-based row number also names the answer and paper attachments.
     */
    private static final String[][] ANSWER_PATTERNS = {
            {"ba", "sa", "sa", "ba"},
            {"sa", "ba", "ba", "sa"},
            {"ba", "sa", "ba", "sa"},
            {"sa", "ba", "sa", "ba"},
            {"ba", "ba", "sa", "sa"}
    };

    /**
     * Bone slots on scene_1 found by the "_control" search; the first one is the correct pick in
     * the first game.
     */
    private List<BoneSlotEntity> controlSlots;
    /**
     * Four switch entities in switch_1 to switch_4 order, so index i lines up with answers[i] and
     * with the puzzle's buttons list.
     */
    private List<SpineAnimationEntity3> switches;
    private String[] answers;
    /**
     * Named entities fetched in onPrepare and used by the stages, which assume they are non-null.
     */
    private SpineAnimationEntity3 sceneOne;
    private SpineAnimationEntity3 switchScene;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 guardBaSide;
    private SpineAnimationEntity3 guardSaSide;
    private SpineAnimationEntity3 fairyCage;
    private SpineAnimationEntity3 baSide;

    /**
     * AScene28 世界
     */
    public AScene28World(AScene28Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        // Base preparation runs first so that getEntity can find the entities below.
        super.onPrepare();

        // 初始化游戏场景等级, 获取实体等
        sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOne.setRegion("bg", asset.getTextureRegion("bg"));
        sceneOne.setSlotKeyword(1, "idle_1");
        sceneOne.setSlotKeyword(2, "idle_2");
        switchScene = (SpineAnimationEntity3) getEntity("scene_2");
        switchScene.setSlotKeyword(1, "electric_idle");
        // Both draw-order ranges are anchored on the index of the layer_switch slot, so renaming
        // that slot in the skeleton moves the split.
        switchScene.setZOrderRanges(new AnimationTrack[]{
                new AnimationTrack(0, 0, switchScene.indexOfSlotByName("layer_switch")),
                new AnimationTrack(2, switchScene.indexOfSlotByName("layer_switch"))});
        setupMaskEntity(switchScene, "att_front", "front");

        SpineAnimationEntity3 switchBg = (SpineAnimationEntity3) getEntity("scene_2_bg");
        switchBg.setRegion("back", asset.getTextureRegion("back"));
        SpineAnimationEntity3 switchBubble = (SpineAnimationEntity3) getEntity("bubble");
        switchBubble.setZOrder(5);
        switchBubble.hide();
        this.fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");
        // The wrapper replaces the original "yy" entity in the world; both getEntity calls run
        // before replaceEntity, so both return the original.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        this.guardBaSide = (SpineAnimationEntity3) getEntity("guard_ba_side");
        this.guardBaSide.setDefaultSlotKeyword("idle");

        this.guardSaSide = (SpineAnimationEntity3) getEntity("guard_sa_side");
        this.guardSaSide.setDefaultSlotKeyword("idle");

        this.fairyCage = (SpineAnimationEntity3) getEntity("ba");
        fairyCage.setSlotKeyword(0, "fairy_cage_idle");
        fairyCage.setSlotKeyword(1, "fairy_wings");
        this.baSide = (SpineAnimationEntity3) getEntity("ba_side");
        baSide.setSlotKeyword(1, "wings");
        // The ba_side entity starts hidden; the closing cutscene only changes its z order.
        baSide.hide();

        controlSlots = sceneOne.findBoneSlots("_control");
        // Starts the idle for every control slot; playSlotIdle skips tags of 1 or less.
        controlSlots.stream().forEach(c -> {
            playSlotIdle(c);
        });

        // The number is 1-based to match the attachment names and is lowered by one to index the
        // array; 3 picks {"ba","sa","ba","sa"} with answer3 and paper3.
        int answerIndex = RandomUtil.nextIntRangeInclusive(1, ANSWER_PATTERNS.length, true);
        this.answers = ANSWER_PATTERNS[answerIndex - 1];

        // answer 和 paper 随机
        switchScene.setAttachment("answer", "answer" + answerIndex);
        switchScene.setAttachment("paper", "paper" + answerIndex);
        switches = new ArrayList<>();
        // 创建开关

        for (int item = 0; item < 4; item++) {
            int index = item + 1;
            BoneSlotEntity swithSlot = switchScene.getBoneSlot("switch_" + index);
            // The placeholder slot is hidden and the separate switch entity is drawn at its place.
            swithSlot.hide();
            // Each switch gets its own skeleton, so its tracks and put state are separate from
            // the other switches.
            SpineAnimationEntity3 swithBone = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("switch"), true));
            // Each time the link runs it copies the slot's current position onto the switch, so
            // the switch tracks the slot as scene_2 moves.
            swithBone.addLink((e) -> {
                moveToSlot(swithBone, swithSlot, e);
            });
            addEntity(swithBone);
            swithBone.setZOrder(1);
            // Kept hidden until the electric cutscene makes every switch visible.
            swithBone.hide();
            switches.add(swithBone);
        }
    }

    private void playSlotIdle(BoneSlotEntity c) {
        // The tag must be an Integer; a tag of 3 sets keyword "3_idle" on track 13 of scene_1.
        int index = (Integer) c.getTag();
        if (index > 1) {
            sceneOne.setSlotKeyword(index + IDLE_SLOT_OFFSET, index + "_idle");
        }
    }

    /**
     * Copies the bone slot's position onto the switch entity.
     */
    private static void moveToSlot(SpineAnimationEntity3 e, BoneSlotEntity slot, Entity slotBone) {
        e.setPosition(slot.getPosition());
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // Ambient water sound starts before the first cutscene is reset and the stages begin.
        createAudio("bg_idle_water_4");
        resetAnimation("cutscene_1");
        startCutscenes();
    }

    private void startCutscenes() {
        // Stages are given in play order, each reading the state the earlier ones and onPrepare
        // left.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new Game1Stage(),
                new ElectricCueCutscene().withName("cutscene_2"),
                new Game2Stage(),
                new SwitchPuzzle(),
                new ChangeLayerCutscene().withName("cutscene_3")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 第一组交互
     */
    private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);

            AudioGroup audioGroup = playTalkAudio(yangYang, "a_scene28_3_yangyang");
            // Adds a "yes" entry at 0.4 s on the first audio of the group; the listener plays the
            // yes sound for every event it gets, without reading the key.
            audioGroup.getAudio(0).addEntry("yes", .4f);
            audioGroup.addListener((a, e) -> {
                onYesAudio(a, e);
            });

            setIdleActionSupplier(() -> makeFairyAction());
            // The correct entity depends on the order findBoneSlots returned; an empty list would
            // fail here.
            BoneSlotEntity current = controlSlots.get(0);
            List<BoneSlotEntity> extras = ListUtils.without(controlSlots, current);
            setSingleEntity(current);
            setExtraEntities(extras);
            setSuccessAction((c) -> makeMatchAction(c));
            setFailAction((c) -> makeFailAction(c));
            setCompleteActionSupplier(() -> makeCloseAction());
        }

        private void onYesAudio(Audio a, String k) {
            createSoundNamed("yes");
        }

        private Action makeFairyAction() {
            return playTalkAudio(yangYang, "a_scene28_4_yangyang");
        }

        /**
         * The timed action stays running until the "1_match" animation completes and calls stop,
         * so the stage waits for the whole animation.
         */
        private Action makeMatchAction(BoneSlotEntity c) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneOne.setAnimation("1_match").onComplete(() -> {
                        onMatchDone();
                    });
                }

                private void onMatchDone() {
                    stop();
                }
            };
        }

        private Action makeFailAction(BoneSlotEntity c) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Plays the wrong line and then the fail animation on the slot's own track,
                    // e.g. tag 2 plays "2_fail" on track 12, replacing that slot's idle.
                    playTalkAudio(yangYang, "a_scene28_game1_wrong$_yangyang");
                    int index = (Integer) c.getTag();
                    sceneOne.setTrackAnimation(index + IDLE_SLOT_OFFSET, index + "_fail").onComplete(() -> {
                        onFailDone();
                    });
                }

                private void onFailDone() {
                    stop();
                }
            };
        }

        /**
         * Ends the title that setupStage showed.
         */
        private Action makeCloseAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * Before cutscene_2 plays, shows all four switches and changes the cage keyword; a looping
     * sound starts under the trigger_visible key.
     */
    private class ElectricCueCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            switches.stream().forEach(s -> {
                enableEntity(s);
            });

            fairyCage.setSlotKeyword(0, "fairy_idle");
            putRunnable("trigger_visible", true, () -> {
                playElectricCue();
            });
        }

        private void playElectricCue() {
            // The loop runs until the puzzle's reveal stops it by the same name, so both names
            // must stay equal.
            createSoundNamed("electric_idle_1").loop();
        }

        private static void enableEntity(SpineAnimationEntity3 e) {
            e.setVisible(true);
        }
    }

    /**
     * Second find game on the scene_2 stones; the first slot from the "stone_$" search is the
     * correct one.
     */
    private class Game2Stage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.alligatorObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);
            // The same music track is requested both when the line completes and 1.2 s after
            // setup.
            playTalkAudio(yangYang, "a_scene28_7_yangyang").onComplete(() -> {
                playBgmOnEnter();
            });
            delayRun(() -> {
                playBgmOnDelay();
            }, 1.2f);

            setIdleActionSupplier(() -> makeYangYangAction());

            List<BoneSlotEntity> slots = switchScene.findBoneSlots("stone_$");

            BoneSlotEntity current = slots.get(0);
            List<BoneSlotEntity> extras = ListUtils.without(slots, current);
            setSingleEntity(current);
            setExtraEntities(extras);

            setSuccessAction((c) -> makeAlligatorAction(c));
            setFailAction((c) -> makeWrongAnswerAction(c));
            setCompleteActionSupplier(() -> makeEndAction());
        }

        private void playBgmOnEnter() {
            playMusicNamed("bgm_v1_153");
        }

        private void playBgmOnDelay() {
            playMusicNamed("bgm_v1_153");
        }

        private Action makeYangYangAction() {
            return playTalkAudio(yangYang, "a_scene28_8_yangyang");
        }

        /**
         * Starts the effect and the "stone_1_match" animation together; neither completion calls
         * stop, each sets a 0.5 s delay on the action instead.
         */
        private Action makeAlligatorAction(BoneSlotEntity c) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("a_scene28_game2_alligator_all").onComplete(() -> {
                        onAlligatorShown();
                    });
                    switchScene.setAnimation("stone_1_match").onComplete(() -> {
                        onAlligatorStone();
                    });
                }

                private void onAlligatorShown() {
                    setDelay(0.5f);
                }

                private void onAlligatorStone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action makeWrongAnswerAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Picks the line by stone tag; the fail animation name is built from the tag,
                    // e.g. tag 4 plays "stone_4_fail".
                    int index = (Integer) c.getTag();
                    if (index == ITEM_2) {
                        playTalkAudio(yangYang, "a_scene28_game2_bird_yangyang");
                    } else if (index == ITEM_3) {
                        playTalkAudio(yangYang, "a_scene28_game2_cat_yangyang");
                    } else if (index == ITEM_4) {
                        playTalkAudio(yangYang, "a_scene28_game2_pig_yangyang");
                    } else if (index == ITEM_5) {
                        playTalkAudio(yangYang, "a_scene28_game2_cow_yangyang");
                    } else {
                        playTalkAudio(yangYang, "a_scene28_game2_wrong$_yangyang");
                    }
                    switchScene.playWithoutTrack("stone_" + c.getTag() + "_fail");
                }
            };
        }

        private Action makeEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * Switch puzzle: each button drags its switch's progress track, snaps on release and records
     * letter and status for the hint, check and completion trigger.
     */
    private class SwitchPuzzle extends AutoPlayStage {

        /**
         * One button_control slot per switch, in the same index order as switches.
         */
        private List<BoneSlotEntity> buttons;

        @Override
        public void buildActions() {
            showTitleAndSpeak(ObtenoWordBank.letterCaseTitle);
            // Chains the lines: fairy, then the cage line, then the yangYang line, each started
            // from the task of the one before.
            playTalkAudio(fairy, "a_scene28_8a_z").setTask(() -> {
                showFairyCue();
            });

            // On enter, the hint shows a drag for the first wrong switch; on exit, one of two
            // lines is played depending on whether every switch is at an end.
            setEnterAction(() -> makeSlideAction());
            setExitAction(() -> makeCheckAction());
            buttons = new ArrayList<>();
            for (int i = 0; i < switches.size(); i++) {
                SpineAnimationEntity3 entity = switches.get(i);
                BoneSlotEntity buttonBone = entity.getBoneSlot("button_control");
                buttons.add(buttonBone);
                // Every switch starts at progress 0.5, the middle, which maps to no letter.
                entity.queueAnimation(PROGRESS_SLOT, "switch_progress");
                entity.setTrackTime(PROGRESS_SLOT, 0.5f);
                entity.put(SwitchState.SWITCH_ANSWER_LETTER, answers[i]);
                entity.put(SwitchState.SWITCH_STATUS, SwitchStatus.NORMAL);
            }

            // 继续
            setPlayAction(() -> makeAnnounceAction());

            // 监听拖拽
            for (BoneSlotEntity button : buttons) {
                button.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                    // Per-button drag state: the press y and the progress value at press.
                    private float dragStartY;
                    private float dragValue;

                    @Override
                    public void onPress(BoneSlotEntity target, float x, float y) {
                        super.onPress(target, x, y);
                        dragStartY = y;
                        // The value read from getTrackDuration on the progress track is used as
                        // the lever's position at press, the same getter onDragEnd reads.
                        dragValue = button.getOwnerEntity().getTrackDuration(PROGRESS_SLOT);
                    }

                    @Override
                    public void onDragMove(BoneSlotEntity target,
                            float stageX, float stageY, float x, float y, float dragDeltaX, float dragDeltaY) {

                        SpineAnimationEntity3 switchBone = target.getOwnerEntity();
                        // Value is the press value plus the y drag over DRAG_DISTANCE, e.g. 0.5 +
                        // 44 / 88 = 1.0, then clamped to 0..1.
                        float currentDistance = (stageY - dragStartY);
                        float currentValue = currentDistance / DRAG_DISTANCE + dragValue;
                        if (currentValue < 0) {
                            currentValue = 0;
                        }
                        if (currentValue > 1) {
                            currentValue = 1;
                        }
                        // Starts the switch sound once the drag passes 0.3 of DRAG_DISTANCE (26.4
                        // units) either way, unless one named "switch" is found.
                        if (Math.abs(currentDistance / DRAG_DISTANCE) > 0.3f) {
                            if (findSoundByName("switch") == null) {
                                createSoundNamed("switch");
                            }
                        }
                        // A switch at an end leaves MATCH when moved more than 0.3 from its press
                        // value: pressed at 1.0 ("sa") and dragged to 0.6 plays "sa_reset" on
                        // track 13. MATCH is only set together with a non-null letter, so the
                        // lookup has one.
                        if (switchBone.get(SwitchState.SWITCH_STATUS) == SwitchStatus.MATCH) {

                            float distance = Math.abs(currentValue - dragValue);
                            if (distance > 0.3f) {
                                String letter = (String) switchBone.get(SwitchState.SWITCH_CURRENT_LETTER);
                                int slot = slotForLetter(letter);
                                switchBone.setTrackAnimation(slot, letter + "_reset");
                                switchBone.put(SwitchState.SWITCH_STATUS, SwitchStatus.NORMAL);
                            }
                        }
                        switchBone.setTrackTime(PROGRESS_SLOT, currentValue);
                        // Stops any snap tween still running so it does not pull against the drag.
                        switchBone.stopTweens();
                    }

                    @Override
                    public void onDragEnd(BoneSlotEntity button,
                            float stageX, float stageY, float x, float y, float dragDeltaX, float dragDeltaY) {
                        super.onDragEnd(button, stageX, stageY, x, y, dragDeltaX, dragDeltaY);
                        SpineAnimationEntity3 switchBone = button.getOwnerEntity();
                        // Snaps above 0.65 to 1, below 0.35 to 0, else to 0.5; 0.7 gives 1 and
                        // exactly 0.35 gives 0.5.
                        float currentValue = switchBone.getTrackDuration(PROGRESS_SLOT);
                        float nearestValue;
                        if (currentValue > 0.65f) {
                            nearestValue = 1;
                        } else if (currentValue < 0.35f) {
                            nearestValue = 0;
                        } else {
                            nearestValue = 0.5f;
                        }
                        // The button stays disabled for the 0.1 s tween and is enabled again in
                        // settleSlot.
                        button.disable();
                        switchBone.createTrackMoveTween(PROGRESS_SLOT, nearestValue, 0.1f).onComplete(() -> {
                            settleSlot(nearestValue, switchBone, button);
                        });
                    }

                    private void settleSlot(float nearestValue, SpineAnimationEntity3 switchBone, BoneSlotEntity button) {
                        // 0 gives "ba", 1 gives "sa" and 0.5 gives null, which leaves the switch
                        // NORMAL with no current letter.
                        String letter = letterForValue(nearestValue);
                        switchBone.put(SwitchState.SWITCH_CURRENT_LETTER, letter);
                        button.enable();
                        if (letter != null) {
                            switchBone.put(SwitchState.SWITCH_STATUS, SwitchStatus.MATCH);
                            playEffectNamed("a_$");
                            int slot = slotForLetter(letter);
                            switchBone.setTrackAnimation(slot, letter + "_match");
                        } else {
                            switchBone.put(SwitchState.SWITCH_STATUS, SwitchStatus.NORMAL);
                        }

                    }
                });
            }
            // 检测通过
            createTrigger(() -> allMatched(), () -> {
                replayIntro();
            });
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits until input on the world is enabled before trying combinations.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            // 按钮上下方向的全部组合, 依次尝试
            LinkedList<int[]> directions = new LinkedList<>();
            // Builds all 16 up/down tuples: i * 2 - 1 maps 0 to -1 and 1 to +1, from {-1,-1,-1,-1}
            // to {1,1,1,1}.
            for (int i1 = 0; i1 < 2; i1++) {
                for (int i2 = 0; i2 < 2; i2++) {
                    for (int i3 = 0; i3 < 2; i3++) {
                        for (int i4 = 0; i4 < 2; i4++) {
                            directions.add(new int[]{i1 * 2 - 1, i2 * 2 - 1, i3 * 2 - 1, i4 * 2 - 1});
                        }
                    }
                }
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Each round takes the next tuple and swipes each button 100 units up or down,
                    // one after another.
                    int[] direction = directions.poll();
                    for (int i = 0; i < buttons.size(); i++) {
                        BoneSlotEntity button = buttons.get(i);
                        Vector2 position = button.getPosition();
                        Vector2 target = button.getPosition().add(0f, direction[i] * 100);
                        // The slide is posted to Plugins.threadExecutor instead of running on the
                        // autoplay thread.
                        Plugins.threadExecutor.post(() -> slideBetween(position, target, 0.15f));
                        // Waits 0.15 s scaled by FrameTiming.timeScale between buttons, e.g. 75 ms
                        // at a scale of 2, and one scaled second after each round.
                        Thread.sleep((int) (0.15f / FrameTiming.timeScale * 1000f));
                    }
                    Thread.sleep((long) (1000f / FrameTiming.timeScale));
                }
            }
        }

        private void replayIntro() {
            playIntro();
        }

        /**
         * Requires letters, not status, to equal the answers, and no action running, so the
         * trigger waits for actions such as the exit check.
         */
        private boolean allMatched() {
            boolean matched = switches.stream().allMatch(sw -> isMatch(sw));
            return matched && !hasRunningAction();
        }

        private static boolean isMatch(SpineAnimationEntity3 entity) {
            return StringUtil.equal(
                    (String) entity.get(SwitchState.SWITCH_ANSWER_LETTER),
                    (String) entity.get(SwitchState.SWITCH_CURRENT_LETTER));
        }

        /**
         * Moves the camera toward a point offset by (150, 100) from the world centre; the action
         * ends when the tween completes.
         */
        private Action makeAnnounceAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    tweenCamera(getWorldWidth() / 2 + 150, getWorldHeight() / 2 + 100, 0.66f, 0.5f).onComplete(
                            () -> {
                                restartAction();
                            });
                }

                private void restartAction() {
                    stop();
                }
            };
        }

        private Action makeCheckAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Counts a switch by MATCH status only, so all four at either end pick the
                    // first line even if some letters are wrong.
                    boolean match = switches.stream().allMatch(sw -> isMatched(sw));
                    if (match) {
                        playEffectNamed("a_scene28_8da_yangyang");
                    } else {
                        playEffectNamed("a_scene28_8d_yangyang");
                    }
                }

                private static boolean isMatched(SpineAnimationEntity3 switchBone) {
                    return (switchBone.get(SwitchState.SWITCH_STATUS) == SwitchStatus.MATCH);
                }
            };
        }

        private Action makeSlideAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Only the first wrong switch in index order gets a hint; nothing runs when
                    // every switch is right.
                    switches.stream().filter(sw -> isMismatch(sw)).findFirst().ifPresent(sw -> {
                        slideToLetter(sw);
                    });
                }

                private void slideToLetter(SpineAnimationEntity3 sw) {
                    Vector2 origin;
                    // The hint start is moved by (0, 50) with sub for "ba" and with add for any other
                    // letter. With no letter yet, it starts at the switch position.
                    if (sw.get(SwitchState.SWITCH_CURRENT_LETTER) != null) {
                        origin = ((String) sw.get(SwitchState.SWITCH_CURRENT_LETTER)).equals("ba")
                                ? sw.getPosition().cpy().sub(0f, 50f)
                                : sw.getPosition().cpy().add(0f, 50f);
                    } else {
                        origin = sw.getPosition().cpy();
                    }

                    // The target matches the drag direction: a "ba" answer sits 50 units below the
                    // switch, a "sa" answer 50 above, as "sa" is reached by raising the value.
                    Vector2 target = ((String) sw.get(SwitchState.SWITCH_ANSWER_LETTER)).equals("ba")
                            ? sw.getPosition().cpy().sub(0f, 50f)
                            : sw.getPosition().cpy().add(0f, 50f);

                    // Converts world points through getCamera's screen space into the top
                    // camera's world space, where the hint is drawn.
                    Vector2 origin2 = toScreen(origin);
                    Vector2 end2 = toScreen(target);
                    hintEntity.playDrag(origin2, end2);
                }

                private static boolean isMismatch(SpineAnimationEntity3 sw) {
                    return !StringUtil.equal(
                            (String) sw.get(SwitchState.SWITCH_ANSWER_LETTER),
                            (String) sw.get(SwitchState.SWITCH_CURRENT_LETTER));
                }
            };
        }

        private void showFairyCue() {
            playTalkAudio(fairyCage, "a_scene28_8b_fairybiga").setTask(() -> {
                showYangYangCue();
            });
        }

        private void showYangYangCue() {
            playTalkAudio(yangYang, "a_scene28_8c_yangyang");
        }

        /**
         * Reveal: disables every button, blocks touch for 3 s, loops each answer's match idle and,
         * after 0.5 s, stops the electric loop and finishes.
         */
        private void playIntro() {
            buttons.stream().forEach(b -> {
                resetButton(b);
            });
            disableTouchFor(3f);
            switches.stream().forEach(sw -> {
                showMatchIdle(sw);
            });
            delayRun(() -> {
                playElectricIdle();
            }, .5f);

        }

        /**
         * Blocks input on the world for the given seconds of world time.
         */
        private void disableTouchFor(float seconds) {
            world3.disable();
            // Input comes back after the given seconds through world3's own delayRun.
            world3.delayRun(world3::enable, seconds);
        }

        private void showMatchIdle(SpineAnimationEntity3 sw) {
            String letter = (String) sw.get(SwitchState.SWITCH_ANSWER_LETTER);
            // For an answer of "sa" this loops "sa_match_idle" on track 13.
            sw.setTrackAnimation(slotForLetter(letter), letter + "_match_idle").loop();
        }

        private void playElectricIdle() {
            // Stops the loop started in the electric cutscene and clears keyword track 1 on
            // scene_2.
            stopSoundNamed("electric_idle_1");

            switchScene.setSlotKeyword(1, null);

            switchScene.getTrack(1);
            // Moves the camera back to the world centre; on completion the title ends and the
            // stage finishes, letting the closing cutscene run.
            tweenCamera(getWorldWidth() / 2, getWorldHeight() / 2, 1f, 0.5f).onComplete(() -> {
                finishCutscene();
            });
        }

        private void finishCutscene() {
            endTitle();
            finish();
        }

        private static void resetButton(BoneSlotEntity b) {
            b.disable();
        }

        /**
         * Exact comparison works because values only come from the snap constants 0, 0.5 and 1.
         */
        private String letterForValue(float value) {
            if (value == 0f) {
                return "ba";
            } else if (value == 1f) {
                return "sa";
            }
            return null;
        }

        private int slotForLetter(String letter) {
            // Any letter other than "ba", not just "sa", maps to the SA track.
            return letter.equals("ba") ? BA_SLOT_INDEX : SA_SLOT_INDEX;
        }

        private Vector2 toScreen(Vector2 point) {
            // Projects through getCamera to screen space, then back through the top camera.
            Vector2 screenPoint = CoordinateUtil.worldToScreenVec(getCamera(), point.cpy());
            return CoordinateUtil.screenToWorldVec(getTopCamera(), screenPoint);
        }

        private void slideBetween(Vector2 origin, Vector2 v, float delay) {
            // Forwards to world3.swipeTimed; autoPlay passes 0.15.
            world3.swipeTimed(origin, v, delay);
        }

    }

    /**
     * On the trigger_change_layer key, reorders layers: cage and baSide at 4, yangYang at 3, fairy
     * at 2.
     */
    private class ChangeLayerCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("trigger_change_layer", true, () -> {
                changeLayers();
            });
        }

        private void changeLayers() {
            yangYang.setZOrder(3);
            fairy.setZOrder(2);
            fairyCage.setZOrder(4);
            baSide.setZOrder(4);
        }

    }

}
