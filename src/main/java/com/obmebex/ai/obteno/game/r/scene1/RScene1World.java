/*
 * Builds one scene of a game. onPrepare fetches the Spine entities by name, sets their texture
 * regions and slot keywords, and stores them in fields. start then resets the opening animation,
 * creates two audio entries by name and hands startStages a fixed list of stages. The list runs
 * from a title cutscene through six rose tap rounds, a petal drag pairing, an idle cutscene, a
 * letter drag match and a dialog cutscene, then a compass rotation and a closing cutscene. The
 * inner stage classes read the outer fields directly, so onPrepare has to run before any of them
 * sets up.
 */
package com.obmebex.ai.obteno.game.r.scene1;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.BaseRotateEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RScene1World extends BaseSceneWorld<RScene1Game, RScene1Asset> {


    /**
     * These fields are set once in onPrepare from entities looked up by name. The inner stages
     * read scene1Entity, scene2Entity and scene3Entity, so those stay null until onPrepare has
     * run.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 leafDropEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 scene3Entity;
    private SpineAnimationEntity3 mapEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public RScene1World(RScene1Asset asset) {
        super(asset);
    }

    /**
     * Cutscenes get their names through withName, while the match stages get none here. Each
     * RoseMatchStage gets a round number from 1 to 6, which picks its animation track and whether
     * it plays the intro and the ending.
     */
    private void initCutscenes() {
        startStages(
                new GameTitleCutscene().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new RoseMatchStage(1),
                new RoseMatchStage(2),
                new RoseMatchStage(3),
                new RoseMatchStage(4),
                new RoseMatchStage(5),
                new RoseMatchStage(6),
                new FluentSpineStage().withName("cutscene_3"),

                new PetalMatchStage(),

                new IdleCutscene().withName("cutscene_4"),

                new LetterMatchStage(),

                new FluentSpineStage().withName("cutscene_5"),

                new DialogCutscene().withName("cutscene_6"),

                new CompassRotateStage(),

                new FluentSpineStage().withName("cutscene_7")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast assumes the entity registered as scene is a Spine entity; any other type throws
        // ClassCastException here. Slot keywords 1 to 7 map one to one onto idle_1 to idle_7.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");//背景
        sceneEntity.setRegion("sky", asset.getTextureRegion("scene_sky"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");
        sceneEntity.setSlotKeyword(5, "idle_5");
        sceneEntity.setSlotKeyword(6, "idle_6");
        sceneEntity.setSlotKeyword(7, "idle_7");

        leafDropEntity = (SpineAnimationEntity3) getEntity("leaf_drop");//树叶掉落
        leafDropEntity.setSlotKeyword(1, "idle_1");

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        // scene_1, scene_2 and scene_3 all receive the same scene_1_bg region for their bg slot.
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene3Entity = (SpineAnimationEntity3) getEntity("scene_3");
        scene3Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        mapEntity = (SpineAnimationEntity3) getEntity("map");
        mapEntity.setRegion("bg", asset.getTextureRegion("map_bg"));
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built around the entity found under yy, and the next line swaps that same
        // looked-up entity for the wrapper in the world.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // The word card is hidden at prepare time, before any stage runs.
        getEntity("word_card_rose").hide();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start(){
        super.start();

        // The opening cutscene's animation is reset before initCutscenes builds the stage list,
        // whose first entry is that same cutscene_1.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_water");
        createAudio("bg_idle_forest_1");

        initCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 拖拽字母到卡槽
    private class LetterMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Sets up a find stage on scene2Entity. Bone slots matching right_$ are the answers to
         * find and wrong_$ slots are decoys, and each tap on one gets the success or fail action
         * built below. The intro voice lines start only when the r_scene1_23_z effect's task
         * fires, and the idle hint replays r_scene1_26.
         */
        @Override
        public void setupStage() {
            playMusicNamed("bgm_v1_324");
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.letterPairingTitle);
            playEffectNamed("r_scene1_23_z").setTask(() -> {
                playIntroLines();
            });

            setIdleActionSupplier(() -> {
                return playHint26();
            });

            List<BoneSlotEntity> rightEntities = scene2Entity.findBoneSlots("right_$"); // 正确答案
            setEntities(rightEntities);
            List<BoneSlotEntity> wrongEntities = scene2Entity.findBoneSlots("wrong_$"); // 错误答案
            setExtraEntities(wrongEntities);

            setSuccessAction(entity -> { // 正确答案
                return createRightAnswerAction(rightEntities, entity);
            });
            setFailAction(entity -> { // 错误答案
                return createWrongAnswerAction(entity);
            });

            // Both slot lists are captured here, so the end action can hand them back to the world
            // when the stage completes.
            setCompleteActionSupplier(() -> { // 通关
                return createEndAction(rightEntities, wrongEntities);
            });
        }

        private void playIntroLines() {
            playEffectNames(
                    "r_scene1_24_yangyang",
                    "r_scene1_25_yangyang"
            );
        }

        private Action playHint26() {
            return playEffectNamed("r_scene1_26_yangyang");
        }

        private Action createRightAnswerAction(List<BoneSlotEntity> rightEntities, BoneSlotEntity entity) { // 正确答案
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The matched count read at the start picks both the animation track and the
                    // animation name. For example, a count of 2 plays letter_match_2 on track 2.
                    final int index = getMatchedCount();

                    // The fade-in, the track animation and the voice each call setDelay in their
                    // callbacks; the voice's callback sets the longest, 0.5 s.
                    entity.withAlpha(0f).tweenAlpha(1f, 0.266f).setTask(() -> {
                        setDelay(0.25f);
                    });

                    String id = "letter_match_" + index;
                    scene2Entity.setTrackAnimation(index, id).setTask(() -> {
                        setDelay(0.25f);
                    });

                    SpineEffectFactory.playSpineEffect(RScene1World.this, "vfx_click_right", entity.getPosition());

                    playEffectNamed("r_$").setTask(() -> {

                        // 最后一个字母匹配后额外播放一段语音
                        if (getMatchedCount() == rightEntities.size() - 1) {
                            playEffectNamed("r_scene1_game3_last_yangyang");
                        }

                        setDelay(0.5f);
                    });
                }
            };
        }

        /**
         * Fades the wrong slot in from zero alpha through a three-step timeline. When the
         * timeline's task runs, it ends this timed action with stop() rather than through
         * setDelay. The wrong-click effect plays at the tapped slot's position.
         */
        private Action createWrongAnswerAction(BoneSlotEntity entity) { // 错误答案
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    entity.withAlpha(0f).createTimeline(2 * 200, new float[]{1f, 1f, 0f}, new float[]{0.2f, 0.166f, 0.333f}).setTask(() -> {
                        stop();
                    });

                    SpineEffectFactory.playSpineEffect(RScene1World.this, "vfx_click_wrong", entity.getPosition());

                    // 随机播报一条错误提示
                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_try_again_$",
                            "wrong_no_no_$",
                            "wrong_nope_$",
                            "wrong_not_right_$"
                    }));
                }
            };
        }

        /**
         * Runs once every right slot is found. Both the right and the wrong slot lists go back to
         * the world through addEntityList, the scene fades with fadeOut(3), and the title is
         * closed.
         */
        private Action createEndAction(List<BoneSlotEntity> rightEntities, List<BoneSlotEntity> wrongEntities) { // 通关
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(rightEntities);
                    addEntityList(wrongEntities);
                    fadeOut(3);

                    endTitle();
                }
            };
        }
    }

    private class IdleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // When the cutscene's trigger_start_idle event fires, slot 21 of scene2Entity switches
            // to its idle_1 keyword.
            putRunnable("trigger_start_idle", true, () -> {
                startIdleAnimation();
            });
        }

        private void startIdleAnimation() {
            scene2Entity.setSlotKeyword(21, "idle_1");
        }
    }

    // 旋转指南针
    private class CompassRotateStage extends BaseRotateEntityStage<BoneSlotEntity> {
        /**
         * Looked up in onPrepare, then read again by autoPlay on a background thread and by the
         * finish action.
         */
        private BoneSlotEntity compassEntity;

        @Override
        public void onPrepare() {
            // The voice r_scene1_40 plays when the stage prepares, and r_scene1_41 plays each time
            // a drag begins.
            playEffectNamed("r_scene1_40_yangyang");
            setDragStartAction(() -> {
                return playHint41();
            });

            compassEntity = scene3Entity.getBoneSlot("compass_rotate_control"); // 旋转实体
            // The match check is fixed to a start rotation of -136 degrees; checkRotateTarget
            // decides which rotations it accepts.
            setEntity(compassEntity, (entity, current, target) -> checkRotateTarget(-136.0F, entity, current, target));

            setRotateAction((entity, current, target) -> { // 旋转时
                return createStartRotateAction(entity, current, target);
            });
            setOnEndAction((entity, clickPosition) -> { // 旋转停止
                return createStopRotateAction(entity, clickPosition);
            });

            // The stage action ends the stage: it stops the rotate sound, returns the compass to
            // the world and closes the title.
            setStageAction(() -> createFinishRotateAction());
        }

        @Override
        public void autoPlay() throws Exception {
            // This runs in the background, so it can sleep. It polls every 50 ms until
            // world3 is enabled, and only then starts the hand demos.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // 未完成前反复演示旋转手势
            while (!hasFinished()) {
                // The demo starts at the point at factors 0.5, 0.15 on the compass and ends at
                // that point turned by -30 degrees about the compass position. cpy keeps the start
                // vector from being changed by rotateAround.
                Vector2 from = compassEntity.getPointAtFactor(0.5f, 0.15f);
                Vector2 to = from.cpy().rotateAround(compassEntity.getPosition(), -30f);
                // The hand move is posted to Plugins.threadExecutor rather than run on this background
                // thread. The 100 ms sleep equals the 0.1 s move, so the demos run back to back
                // until the stage completes.
                Plugins.threadExecutor.post(() -> moveHand(from, to));
                Thread.sleep(100);
            }

            Thread.sleep(50);
        }

        /**
         * Swipes the demo hand from one point to the other over 0.1 s; autoPlay runs it through
         * threadExecutor.post.
         */
        private void moveHand(Vector2 from, Vector2 to) {
            world3.swipeTimed(from, to, 0.1f);
        }

        private Action playHint41() {
            return playEffectNamed("r_scene1_41_yangyang");
        }

        /**
         * current and target only choose the side. Turning toward a larger target puts the window
         * center 5 degrees above startRotation, otherwise 5 below, and the live entity rotation
         * must lie within 5 degrees of that center. With startRotation -136 and target above
         * current, the center is -131, so rotations strictly between -136 and -126 match and
         * report -136. Any other rotation is a failure.
         */
        private BaseRotateEntityStage.MatchResult checkRotateTarget(float startRotation, BoneSlotEntity entity, float current, float target) {
            float endRotation = target > current ? startRotation + 5 : startRotation - 5;

            if (Math.abs(entity.getRotation() - endRotation) < 5) { // 与目标角度相差不到 5 度时匹配
                return BaseRotateEntityStage.MatchResult.of(startRotation);
            }

            return BaseRotateEntityStage.MatchResult.failure();
        }

        /**
         * Called while rotating. The name lookup keeps repeated rotate events from creating
         * another rotate_9 sound while one is already found.
         */
        private Action createStartRotateAction(BoneSlotEntity entity, Float current, Float target) { // 旋转时
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("rotate_9") == null) {
                        createSoundNamed("rotate_9");
                    }
                }
            };
        }

        /**
         * Stops the rotate sound whenever the drag ends, whether or not the compass matched.
         */
        private Action createStopRotateAction(BoneSlotEntity entity, Vector2 clickPosition) { // 旋转停止
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("rotate_9");
                }
            };
        }

        private Action createFinishRotateAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // rotate_9 is stopped before the compass goes back to the world and the title
                    // closes.
                    stopSoundNamed("rotate_9");
                    RScene1World.this.addEntity(compassEntity);

                    endTitle();
                }
            };
        }
    }

    /**
     * A Spine cutscene that shows and speaks the dialog title when it prepares; it comes right
     * before the compass rotation.
     */
    private class DialogCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.DIALOG_TITLE);
        }
    }

    /**
     * Ties four animation trigger events to two titles. The first title runs a guide sequence with
     * a follow-up, the second is shown and spoken, and each hide trigger closes the current title
     * with endTitle.
     */
    private class GameTitleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("trigger_show_game_title", false, () -> {
                showGameTitle();
            });

            putRunnable("trigger_hide_game_title", true, () -> {
                hideGameTitle();
            });

            putRunnable("trigger_show_game_title2", false, () -> {
                showGameTitleSecond();
            });

            putRunnable("trigger_hide_game_title2", true, () -> {
                hideGameTitleSecond();
            });
        }

        private void showGameTitle() {
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.GAME_TITLE, app.garvivio.ObtenoWordBank.GUIDE_FOLLOW_UP);
        }

        private void hideGameTitle() {
            endTitle();
        }

        private void showGameTitleSecond() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.GAME_TITLE_SECOND);
        }

        private void hideGameTitleSecond() {
            endTitle();
        }
    }

    // 点击玫瑰，共 6 轮
    private class RoseMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Round number, 1 to 6. Round 1 adds the explanation and starts the rose idle loop, and
         * round 6 waits for its voice and animation and closes the title.
         */
        private final int index;
        /**
         * Track and animation suffix for this round, set by the constructor's table; an index
         * outside 1 to 6 gives 0.
         */
        private final int targetIndex;

        @Override
        public void setupStage() {
            if (index == 1) {//第一轮的讲解
                playEffectNamed("r_scene1_11_yangyang");

                scheduleGuideSequence(app.garvivio.ObtenoWordBank.ROSE_MATCH_TITLE, app.garvivio.ObtenoWordBank.GUIDE_FOLLOW_UP);
            }

            setIdleActionSupplier(() -> {
                return playHint12();
            });

            // Every round uses the same rose_control slot as its single target. Only targetIndex
            // differs, so each tap plays a different rose_match_N on its own track.
            BoneSlotEntity entity = scene1Entity.getBoneSlot("rose_control");
            setSingleEntity(entity);
            setPressAction((boneSlotEntity, vector2) -> {
                return createTouchDownAction(boneSlotEntity, vector2);
            });
            // The start action loops rose_idle only in round 1; in later rounds it does nothing.
            setStartActionSupplier(() -> createRoseIdleAction());
            setSuccessAction((boneSlotEntity) -> {
                return createRoseMatchAction(boneSlotEntity);
            });
            setCompleteActionSupplier(() -> createRoseDoneAction(entity));
        }

        private Action playHint12() {
            return playEffectNamed("r_scene1_12_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity boneSlotEntity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                }
            };
        }

        private Action createRoseIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (index == 1) {
                        scene1Entity.setAnimation("rose_idle").loop();
                    }
                }
            };
        }

        /**
         * Rounds 1 to 5 fire the voice and the track animation, then stop at once without waiting
         * for either to finish. Round 6 instead sets a 0.5 s delay from both callbacks.
         */
        private Action createRoseMatchAction(BoneSlotEntity boneSlotEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 最后一轮等语音和动画播完再结束
                    if (index == 6) {
                        playEffectNamed("rose_en_$").setTask(() -> {
                            setDelay(0.5f);
                        });

                        scene1Entity.setTrackAnimation(targetIndex, "rose_match_" + targetIndex).setTask(() -> {
                            setDelay(0.5f);
                        });
                        return;
                    }

                    playEffectNamed("rose_en_$");

                    scene1Entity.setTrackAnimation(targetIndex, "rose_match_" + targetIndex);
                    stop();
                }
            };
        }

        /**
         * Every round returns the rose slot with addEntity, but only round 6 calls endTitle.
         */
        private Action createRoseDoneAction(BoneSlotEntity entity) { // 完成
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntity(entity);

                    if (index == 6) {
                        endTitle();
                    }
                }
            };
        }

        // 每轮对应的玫瑰动画轨道
        private RoseMatchStage(int index) {
            this.index = index;

            // The table maps round to track, so the six rounds play tracks 1, 4, 3, 2, 6 and 5 in
            // that order. For example, round 2 gives track 4 and round 5 gives track 6.
            switch (index) {
                case 1:
                    targetIndex = 1;
                    break;
                case 2:
                    targetIndex = 4;
                    break;
                case 3:
                    targetIndex = 3;
                    break;
                case 4:
                    targetIndex = 2;
                    break;
                case 5:
                    targetIndex = 6;
                    break;
                case 6:
                    targetIndex = 5;
                    break;
                default:
                    targetIndex = 0;
                    break;
            }
        }
    }

    // 拖拽花瓣到目标
    private class PetalMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Sets up a pairing stage on scene1Entity in which six petal slots are dragged onto target
         * slots found by $_target. A line slot shows while a petal hovers over a target, a correct
         * drop moves and links the petal, and a wrong one wobbles it.
         */
        @Override
        public void startLevel() {
            playMusicNamed("bgm_v1_323");

            showTitleAndSpeak(app.garvivio.ObtenoWordBank.PETAL_MATCH_TITLE);
            playEffectNamed("r_scene1_17_yangyang");

            setPrimaryAction(() -> {
                return playHint18();
            });

            List<BoneSlotEntity> battleEntities = new ArrayList<>();
            // Petals are fetched in the order 4, 5, 6, 1, 2, 3, and each is tagged with its own
            // number.
            int[] testIndice = new int[]{4, 5, 6, 1, 2, 3};
            for (int i = 0; i < testIndice.length; i++) {
                int index = testIndice[i];

                Entity settingEntity = scene1Entity.getBoneSlot("petal_" + index + "_control");
                settingEntity.setTag(index); // 设置花瓣编号：1~6

                battleEntities.add((BoneSlotEntity) settingEntity);
            }

            // 按花瓣编号排序
            battleEntities.sort(Comparator.comparingInt(entity -> getPetalIndex(entity)));

            // After the sort, the list holds petals 1 to 6 in that order, whatever the fetch order
            // above. It is paired with targetEntities through IndexedMatcher.
            List<BoneSlotEntity> targetEntities = scene1Entity.findBoneSlots("$_target");
            setEntities(battleEntities, new PairingStage.IndexedMatcher(targetEntities));

            setBeginAction(() -> {
                return createWreathLoopAction();
            });
            setPressAction((battleEntity, position) -> {
                return createResetTargetAction(battleEntity, position);
            });
            setDragAction((battleEntity, position) -> {
                return createUpdateLinesAction(targetEntities, battleEntity, position);
            });
            setReleaseAction((battleEntity, position) -> {
                return createClearLinesAction(targetEntities, battleEntity, position);
            });

            setMatchAction(null);
            // A drop counts as inside a target when the target contains the petal's position
            // point, not its whole area.
            setMatchPredicate((battleEntity, targetEntity) -> {
                return isInsideTarget(battleEntity, targetEntity);
            });

            setPairAction((battleEntity, targetEntity) -> {
                return createPetalMatchAction(battleEntity, targetEntity);
            });
            // setPairFinishAction receives the wrong-answer feedback built by
            // createWrongPetalAction.
            setPairFinishAction((battleEntity, targetEntity) -> {
                return createWrongPetalAction(battleEntity, targetEntity);
            });

            setLeaveAction((battleEntity) -> {
                return createHidePetalAction(battleEntity);
            });

            setIntroAction(() -> { // 完成
                return createFinishAction();
            });
        }

        private Action playHint18() {
            return playEffectNamed("r_scene1_18_yangyang");
        }

        /**
         * Reads the tag set in startLevel. The cast throws if a slot arrives here without an
         * integer tag.
         */
        private int getPetalIndex(BoneSlotEntity it) {
            return (int) it.getTag();
        }

        private Action createFinishAction() { // 完成
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3);

                    endTitle();
                }
            };
        }

        /**
         * Loops wreath_idle on track 11, apart from the petal tracks 1 to 6 used by the match
         * animations.
         */
        private Action createWreathLoopAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene1Entity.setTrackAnimation(11, "wreath_idle").loop();
                }
            };
        }

        /**
         * Pressing a petal suspends its bone slots; createHidePetalAction and
         * createPetalMatchAction resume them.
         */
        private Action createResetTargetAction(BoneSlotEntity battleEntity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    battleEntity.suspendBoneSlots();
                }
            };
        }

        /**
         * For each enabled target, shows its line slot at full alpha when the dragged petal's
         * position is inside it, and hides it otherwise. A target slot named x_target maps to the
         * line slot x_line. Disabled targets are skipped and keep whatever line alpha they had.
         */
        private Action createUpdateLinesAction(List<BoneSlotEntity> targetEntities, BoneSlotEntity battleEntity, Vector2 position) { // 更新线
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    for (BoneSlotEntity my : targetEntities) {
                        if (!my.isEnabled()) {
                            continue;
                        }

                        if (my.containsVector(battleEntity.getPosition())) {
                            // 显示相关线
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(my.getSlotName().replace("_target", "_line")), 1f);
                        } else {
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(my.getSlotName().replace("_target", "_line")), 0f);
                        }
                    }
                }
            };
        }

        /**
         * On release, every target's line is hidden, disabled targets included.
         */
        private Action createClearLinesAction(List<BoneSlotEntity> targetEntities, BoneSlotEntity battleEntity, Vector2 position) { // 清除线
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 隐藏所有连线
                    for (BoneSlotEntity my : targetEntities) {
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(my.getSlotName().replace("_target", "_line")), 0f);
                    }
                }
            };
        }

        private Boolean isInsideTarget(BoneSlotEntity battleEntity, BoneSlotEntity targetEntity) {
            return targetEntity.containsVector(battleEntity.getPosition());
        }

        private Action createPetalMatchAction(BoneSlotEntity battleEntity, BoneSlotEntity targetEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(targetEntity.getSlotName().replace("_target", "_line")), 1f);

                    final int battleEntityIndex = (int) battleEntity.getTag();
                    final com.esotericsoftware.spine.Bone targetEntityBone = targetEntity.getBone();
                    // The start position and rotation are captured once, so each tween step
                    // interpolates from the drop point rather than from the petal's moving
                    // position.
                    final Vector2 sourcePosition = battleEntity.getPosition();
                    final float originXRotation = battleEntity.getRotation();
                    // 花瓣从当前位置和角度过渡到目标骨骼
                    battleEntity.tweenFloat((factor) -> {
                        // Moves the petal linearly: position = source + (bone world position -
                        // source) * factor, so at factor 0.5 the petal is halfway. Rotation blends
                        // the same way toward the bone's rotation as the factor tweens from 0 to 1
                        // over 0.5 s.
                        battleEntity.setPosition(sourcePosition.cpy().add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(targetEntityBone).sub(sourcePosition).scl(factor)));
                        battleEntity.setRotation(originXRotation + (targetEntityBone.getRotation() - originXRotation) * factor);
                    }, 0, 1f, 0.5f).setTask(() -> {
                        // Once in place, the petal is linked to the target bone and its bone slots
                        // resume. The petal's tag also serves as the track for petal_N_match, so
                        // petal 3 plays petal_3_match on track 3.
                        battleEntity.addLink(new BoneLink(targetEntityBone, 210, 100));
                        battleEntity.resumeBoneSlots();

                        scene1Entity.getTrack(battleEntityIndex);
                        scene1Entity.setTrackAnimation(battleEntityIndex, "petal_" + battleEntityIndex + "_match").setTask(() -> {
                            setDelay(0.5f);
                        });

                        // The voice callback sets the same 0.5 s delay as the track animation
                        // callback.
                        playEffectNamed("rose_petal_en_$").setTask(() -> {
                            setDelay(0.5f);
                        });

                        createSoundNamed("flower_match");

                        // 隐藏连线
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(targetEntity.getSlotName().replace("_target", "_line")), 0f);
                    });
                }
            };
        }

        /**
         * Plays a wrong sound and one of four retry voices picked at random, then stops this timed
         * action when the wobble's task runs.
         */
        private Action createWrongPetalAction(BoneSlotEntity battleEntity, BoneSlotEntity targetEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");

                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_try_again_$",
                            "wrong_no_no_$",
                            "wrong_nope_$",
                            "wrong_not_right_$"
                    }));

                    app.tween3.RotationWobble.wobble(battleEntity).setTask(() -> {
                        stop();
                    });
                }
            };
        }

        /**
         * Undoes the suspension from the press when the petal leaves.
         */
        private Action createHidePetalAction(BoneSlotEntity battleEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    battleEntity.resumeBoneSlots();
                }
            };
        }
    }
}
