/*
 * Runs one scene as a fixed chain of stages: a screw-tightening drag game, a single-entity battery
 * stage, a gear pairing game and a sliding-block gear puzzle, with spine cutscenes between them.
 * onPrepare must run first, because it caches the spine entity named "scene" and gives it its sky
 * and wall textures. Each inner stage reads that shared entity and looks up its bone slots by name
 * patterns. start resets the scene to cutscene_1 and then hands the whole stage list over in one
 * call.
 */
package com.obmebex.ai.obteno.game.t.scene9;

import aurelienribon.tweenengine.equations.Linear;
import app.config.FrameTiming;
import app.entityorder.EntityDirectionOrder;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.LongPressDragHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Scene world whose inner stage classes use the enclosing instance for sceneEntity, sounds,
 * effects, enable/disable and the hint entity.
 */
public class TScene9World extends BaseSceneWorld<TScene9Game, TScene9Asset> {

    /**
     * Entity-state keys for a block's 1-based grid row and column in GearPuzzleStage; gear_start
     * and gear_end also carry them so the connection search can start from them.
     */
    private static final String ROW_KEY = "ROW";
    private static final String COLUMN_KEY = "COLUMN";

    /**
     * Passes all eight stages to startStages in the listed sequence; the three plain
     * FluentSpineStage entries and HideTitleStage are known only by the name given to withName.
     */
    private void playCutscenes() {
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new ScrewStage(),
            new FluentSpineStage().withName("cutscene_2"),
            new BatteryStage(),
            new HideTitleStage().withName("cutscene_3"),
            new GearMatchStage(),
            new GearPuzzleStage(),
            new FluentSpineStage().withName("cutscene_4")
        );
    }

    /**
     * Shared spine entity that every stage queries for bone slots; it is null until onPrepare
     * runs.
     */
    private SpineAnimationEntity3 sceneEntity;

    public TScene9World(TScene9Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast expects the "scene" entity to be a SpineAnimationEntity3; any other type throws
        // ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setRegion("wall", asset.getTextureRegion("wall"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The scene is reset to the cutscene_1 animation before the stage chain is handed over.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The first "tool_$_control" slot is the only tool that can succeed; the other tools are
     * extras that are always rejected. Dropping the active tool while an enabled screw overlaps
     * check_control plays that screw's match animation and disables the screw. Once every screw is
     * disabled, the trigger places the tool.
     */
    private class ScrewStage extends EntityStage<BoneSlotEntity> {
        /**
         * The one tool accepted by onDragEnd and isHoldActive; every other tool control goes to
         * the wrong action.
         */
        private BoneSlotEntity activeTool;
        /**
         * Fixed slot used for the overlap test with screws; autoplay swipes also start from here.
         */
        private BoneSlotEntity checkControl;
        /**
         * Screws still to fasten are the enabled ones, and each success disables one.
         */
        private List<BoneSlotEntity> screws;

        /**
         * Demo loop on a worker thread. It waits until world3 is enabled, then posts one swipe
         * toward the first enabled screw per period until the stage completes. With timeScale 2
         * the period is 500 ms.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isComplete()) {
                screws.stream()
                    .filter(BoneSlotEntity::isEnabled)
                    .findFirst()
                    .ifPresent(screw -> screw(screw));
                // The period shrinks as FrameTiming.timeScale grows, so the demo keeps pace with
                // sped-up playback.
                Thread.sleep((int) (1000 / FrameTiming.timeScale));
            }
            Thread.sleep(50);
        }

        /**
         * The swipe is posted to Plugins.threadExecutor instead of being run on the autoplay
         * thread, which goes back to sleeping.
         */
        private void screw(BoneSlotEntity entity) {
            Plugins.threadExecutor.post(() -> showDragHint(entity));
        }

        private void showDragHint(BoneSlotEntity entity) {
            // The swipe goes from check_control's position to the screw over 0.1 s; it starts at
            // check_control, not at the tool.
            world3.swipeTimed(checkControl.getPosition(), entity.getPosition(), 0.1F);
        }

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            playEffectNamed(
                "t_scene9_2_yangyang"
            );
            // The entity argument is ignored: every hint is showScrewHint, run after a 2 s delay.
            setHintFactory((entity) -> {
                return delayRun(this::showScrewHint, 2F);
            });
            setPreAction(() -> {
                return playEffectNamed("t_scene9_3_yangyang");
            });
            // Each tool's starting rotation and position are stored under ORG_ROTATION and
            // ORG_POSITION, so the success path and the wrong path can both tween it back.
            List<BoneSlotEntity> allControls = sceneEntity.findBoneSlots("tool_$_control");
            for (BoneSlotEntity control : allControls) {
                control.put(ViewState.ORG_ROTATION, control.getRotation());
                control.put(ViewState.ORG_POSITION, control.getPosition());
            }
            // Whichever tool is found first becomes the correct one; get(0) throws if the pattern
            // matches no slot.
            activeTool = allControls.get(0);
            // All other tools become extra entities. The wrong action tells allControls.get(1)
            // apart from the rest by identity.
            List<BoneSlotEntity> extraControls = ListUtils.without(allControls, activeTool);
            setEntity(activeTool);
            setExtraEntityList(extraControls);
            checkControl = sceneEntity.getBoneSlot("check_control");
            screws = sceneEntity.findBoneSlots("screw_$");
            // The handler decides both the hold condition and what happens on release, for every
            // tool.
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public boolean isHoldActive(BoneSlotEntity entity) {
                    // A hold counts only for the active tool, and only while at least one enabled
                    // screw overlaps check_control. The test looks at screw against check_control,
                    // not at the tool's own position.
                    if (entity != activeTool) {
                        return false;
                    }
                    return screws
                        .stream()
                        .anyMatch(s -> isOverCheck(s));
                }

                private boolean isOverCheck(BoneSlotEntity s) {
                    return s.isEnabled() && s.intersectsEntity(checkControl);
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float px, float py, float dx, float dy) {
                    // When released, the active tool succeeds if any enabled screw overlaps
                    // check_control, and the first such screw is the one used. Otherwise the tool,
                    // like any other tool, goes through rejectEntity.
                    if (entity == activeTool) {
                        screws
                            .stream()
                            .filter((s) -> isOverCheckTool(s))
                            .findFirst()
                            .ifPresentOrElse(
                                (screw) -> moveToCheck(entity, screw),
                                () -> rejectTool(entity));
                    } else {
                        rejectEntity(entity);
                    }
                }

                private boolean isOverCheckTool(BoneSlotEntity s) {
                    return s.isEnabled() && s.intersectsEntity(checkControl);
                }

                private void moveToCheck(BoneSlotEntity tool, BoneSlotEntity screw) {
                    // 判断成功
                    tool.disable();
                    // The animation name is built from the screw's integer tag; a screw tagged 3
                    // plays "game_2_3_match".
                    String animationName = "game_2_" + (int) screw.getTag() + "_match";
                    // applyBoneOffset gets the animation name, the tool's bone, 0 and the tool's
                    // current position before that animation is started.
                    sceneEntity.applyBoneOffset(animationName, tool.getBone(), 0, tool.getPosition());
                    sceneEntity.setAnimation(animationName)
                        .setTask(() -> returnTool(tool, screw));
                }

                private void rejectTool(BoneSlotEntity tool) {
                    rejectEntity(tool);
                }

                // Runs when the match animation's task fires. The tool tweens back over 0.5 s, the
                // fall sound plays at 0.4 s, shortly before the tween ends, and the screw is
                // disabled at once, which is what allFastened counts.
                private void returnTool(BoneSlotEntity tool, BoneSlotEntity screw) {
                    tool.tweenRotation((Float) tool.get(ViewState.ORG_ROTATION), 0.5F);
                    tool.tweenPosition((Vector2) tool.get(ViewState.ORG_POSITION), 0.5F)
                        .setTask(() -> fastenScrew(tool));
                    delayRun(this::playFallSound, 0.4F);
                    screw.disable();
                }

                private void playFallSound() {
                    createSoundNamed("fall_to");
                }

                // Undoes onPress: the bone slots suspended at press time resume, and the tool
                // becomes draggable again.
                private void fastenScrew(BoneSlotEntity tool) {
                    tool.resumeBoneSlots();
                    tool.enable();
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // Bone slots stay suspended for the whole drag; fastenScrew or finishTool
                    // resumes them.
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_metal_1");
                }
            });
            // Picks one of three voice lines by tool identity: the active tool dropped off target,
            // the second tool found, or any other tool. It then wobbles the tool and tweens it
            // back to its stored pose.
            setWrongAction((tool) -> new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (tool == activeTool) {
                        playEffectNamed("t_scene9_game1_fail$_z");
                    } else if (tool == allControls.get(1)) {
                        playEffectNamed("t_scene9_game1_wrong2_yangyang");
                    } else {
                        playEffectNamed("t_scene9_game1_wrong1_yangyang");
                    }
                    createSoundNamed("wrong_answer_13");
                    RotationWobble.wobble(tool)
                        .setTask(() -> fallBack(tool));
                }

                private void fallBack(BoneSlotEntity tool) {
                    tool.tweenRotation((Float) tool.get(ViewState.ORG_ROTATION), 0.5F);
                    tool.tweenPosition((Vector2) tool.get(ViewState.ORG_POSITION), 0.5F)
                        .setTask(() -> finishTool(tool));
                    delayRun(this::playFallSound, 0.4F);
                }

                private void playFallSound() {
                    createSoundNamed("fall_to");
                }

                private void finishTool(BoneSlotEntity tool) {
                    tool.resumeBoneSlots();
                    // The timed action stops only after the return tween's task fires, so the
                    // wrong feedback lasts through the whole return.
                    stop();
                }
            });
            // Fires once allFastened holds, that is, once every screw is disabled, and places the
            // active tool.
            createTrigger(
                () -> allFastened(),
                () -> resetTool()
            );
            setCompleteAction(() -> new TimedFunctionAction() {
                @Override
                public void execute() {
                    // After a 0.5 s delay every tool, every screw and check_control are added back
                    // through addEntityList and addEntity, and then the action stops.
                    delayRun(() -> completeWith(allControls), 0.5F);
                }

                private void completeWith(List<BoneSlotEntity> allControls) {
                    addEntityList(allControls);
                    addEntityList(screws);
                    addEntity(checkControl);
                    stop();
                }
            });
        }

        /**
         * Also true when screws is empty, because allMatch on an empty stream returns true.
         */
        private boolean allFastened() {
            return screws
                .stream()
                .allMatch(BoneSlotEntity::isDisabled);
        }

        private void resetTool() {
            placeEntity(activeTool);
        }

        /**
         * Hints from the tool's center toward the first enabled screw, offset by (25, 125) from
         * its position. Nothing is shown once every screw is disabled.
         */
        private void showScrewHint() {
            BoneSlotEntity target = screws
                .stream()
                .filter(BoneSlotEntity::isEnabled)
                .findFirst()
                .orElse(null);
            if (target != null) {
                TScene9World.this.hintEntity.playDrag(activeTool.getCenter(), target.getPosition().add(25F, 125F));
            }
        }

    }

    /**
     * Stage built around the single battery_control slot: pressing it suspends its bone slots, and
     * completing it plays game_3_finish before resuming them.
     */
    private class BatteryStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            playEffectNamed("t_scene9_7_yangyang");
            setIdleActionSupplier(() -> {
                return playEffectNamed("t_scene9_8_yangyang");
            });
            BoneSlotEntity battery = sceneEntity.getBoneSlot("battery_control");
            setSingleEntity(battery);
            // The bone slots suspended here are resumed only in finishBattery, after game_3_finish
            // ends.
            setPressAction((entity, point) -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                }
            });
            setCompleteActionSupplier(() -> new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The action stops only from the animation's task, so the stage waits for
                    // game_3_finish to end.
                    sceneEntity.setAnimation("game_3_finish")
                        .setTask(() -> finishBattery(battery));
                }

                private void finishBattery(BoneSlotEntity battery) {
                    battery.resumeBoneSlots();
                    addEntity(battery);
                    stop();
                }
            });
        }
    }

    /**
     * Cutscene stage that ends the title shown by the screw stage, at the point the animation
     * reaches "trigger_hide_game_title".
     */
    private class HideTitleStage extends FluentSpineStage {
        @Override
        public void prepare() {
            // The key is registered in prepare, so it is in place before the cutscene plays.
            putRunnable("trigger_hide_game_title", true, () -> hideTitle());
        }

        private void hideTitle() {
            endTitle();
        }
    }

    /**
     * Pairing stage: the first four gear controls must each be matched to a "gear_$_target"
     * through ListMatcher, and controls five and six are extras. The intro adds every control and
     * target and plays game_4_finish.
     */
    private class GearMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        @Override
        public void startLevel() {

            // 开始时直接播放BGM
            playMusicNamed("bgm_v1_364");
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterTtTitle);
            playEffectNames(
                "t_scene9_12a_schoolsecurity",
                "t_scene9_13_yangyang");
            // The voice line built here is the primary action set for this stage.
            setPrimaryAction(() -> {
                return playEffectNamed("t_scene9_14_yangyang");
            });
            // Both lists come from the same "$" patterns; subList(0, 4) and subList(4, 6) need at
            // least six controls or they throw IndexOutOfBoundsException.
            List<BoneSlotEntity> pair1Entities = sceneEntity.findBoneSlots("gear_$_control");
            List<BoneSlotEntity> pair2Entities = sceneEntity.findBoneSlots("gear_$_target");
            // All target slots go into one ListMatcher, which decides which control matches which
            // target.
            setEntities(pair1Entities.subList(0, 4), new ListMatcher(pair2Entities));
            // Controls five and six are extras, never part of the pairing list.
            setExtraEntities(pair1Entities.subList(4, 6));
            setPressAction((entity, point) -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        entity.suspendBoneSlots();
                        createSoundNamed("touch_down_metal_1");
                    }
                };
            });
            // On a correct pair the bone slots suspended at press are resumed, then the match
            // sound and an effect play, and the action stops when the effect ends.
            setPairAction((entity1, entity2) -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        entity1.resumeBoneSlots();
                        createSoundNamed("match");
                        playEffectNamed("t_$").setTask(this::finishAction);
                    }

                    private void finishAction() {
                        stop();
                    }
                };
            });
            // Per the Chinese comment this is the wrong case: play a voice line and a sound,
            // wobble the control, and stop when the wobble ends.
            setPairFinishAction((entity1, entity2) -> {
                // 错误, 播放音效
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        // Tags above 4, such as 5 or 6, get the "wrong$" line and tags 1 to 4 get
                        // the "fail$" line.
                        if ((int) entity1.getTag() > 4) {
                            playEffectNamed("t_scene9_game4_wrong$_yangyang");
                        } else {
                            playEffectNamed("t_scene9_game4_fail$_yangyang");
                        }
                        createSoundNamed("wrong_answer_8");
                        RotationWobble.wobble(entity1)
                            .setTask(this::finishAction);
                    }

                    private void finishAction() {
                        stop();
                    }
                };
            });
            // On leave, bone slots are resumed even when no pair was made.
            setLeaveAction((entity) -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        entity.resumeBoneSlots();
                    }
                };
            });

            // Adds every control and target, starts the effect and the game_4_finish animation
            // together, and ends the title. Each finish task calls setDelay(0.5F) on this action.
            setIntroAction(() -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        addEntityList(pair1Entities);
                        addEntityList(pair2Entities);
                        playEffectNamed("t_scene9_15_z")
                            .setTask(this::delayedFirst);
                        createSoundNamed("wood_out");
                        sceneEntity.setAnimation("game_4_finish")
                            .setTask(this::delayedSecond);
                        endTitle();
                    }

                    private void delayedFirst() {
                        setDelay(0.5F);
                    }

                    private void delayedSecond() {
                        setDelay(0.5F);
                    }
                };
            });
        }
    }

    /**
     * Sliding-block puzzle on a 4x4 grid. The block first at row 3, column 2 is the movable gap,
     * and only its orthogonal neighbours can be slid into it. Gears sit on some blocks, and a
     * chain is built by flooding from gear_start at (4,0) and from gear_end at (1,5) through
     * adjacent enabled blocks that carry a gear.
     */
    private class GearPuzzleStage extends EntityStage<BoneSlotEntity> {
        /**
         * Anchored left of row 4 at virtual cell (4,0), and spun by the start action.
         */
        private BoneSlotEntity gearStart;
        /**
         * Anchored right of row 1 at virtual cell (1,5), and spun by spinTween once the stage
         * completes.
         */
        private BoneSlotEntity gearEnd;
        /**
         * All 16 grid blocks. A block's identity never changes, only its ROW, COLUMN and
         * ORG_POSITION values when it swaps with the center.
         */
        private List<BoneSlotEntity> blocks;
        /**
         * Always the same entity, the one found at (3,2) when the stage is set up; each swap
         * rewrites its coordinates instead of the reference.
         */
        private BoneSlotEntity centerBlock;
        /**
         * Blocks reached from gearStart or gearEnd by collectConnected; the anchor gears
         * themselves are never added.
         */
        private Set<BoneSlotEntity> startConnected;
        private Set<BoneSlotEntity> endConnected;
        /**
         * One angle tween per grid cell, indexed [row-1][column-1]. A hint gear's spin direction
         * therefore comes from the cell it sits in, not from the block.
         */
        private FloatObject[][] rotationTweens;
        /**
         * Union of the pressed block's bounds and the center's bounds, set in onPress and used to
         * clamp that block's drag.
         */
        private Rectangle dragBounds;
        /**
         * Started with no listener; the complete action connects it to gearEnd.
         */
        private FloatObject spinTween;

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.logicAbilityTitle);
            playEffectNamed("t_scene9_16_yangyang");
            setPreAction(this::buildSpinCue);
            blocks = new ArrayList<>();
            // Rows and columns are 1-based to match the bone slot names "block_row_column"; each
            // starting position is stored so a drop that misses the center can return the block.
            for (int row = 1; row <= 4; row++) {
                for (int column = 1; column <= 4; column++) {
                    BoneSlotEntity block = sceneEntity.getBoneSlot("block_" + row + "_" + column);
                    block.put(ROW_KEY, row);
                    block.put(COLUMN_KEY, column);
                    block.put(ViewState.ORG_POSITION, block.getPosition());
                    blocks.add(block);
                }
            }
            setEntityList(blocks);
            // Must run after the loop, since findBlock reads the ROW and COLUMN just stored.
            centerBlock = findBlock(3, 2);
            gearStart = sceneEntity.getBoneSlot("gear_start");
            gearStart.put(ROW_KEY, 4);
            gearStart.put(COLUMN_KEY, 0);
            gearEnd = sceneEntity.getBoneSlot("gear_end");
            gearEnd.put(ROW_KEY, 1);
            gearEnd.put(COLUMN_KEY, 5);
            // Cells whose (row + column) is even tween toward 360 and odd cells toward -360, so
            // side-by-side cells turn opposite ways. Cell (1,1) is index [0][0], sum 0, so it
            // turns +360; cell (1,2) turns -360.
            rotationTweens = new FloatObject[4][4];
            for (int row = 0; row < 4; row++) {
                for (int column = 0; column < 4; column++) {
                    FloatObject rotationTween = new FloatObject(0F);
                    rotationTween.tweenTo((row + column) % 2 == 0 ? 360F : -360F, 2F, getActionTarget())
                        .ease(Linear.INOUT)
                        .start(getActionTarget());
                    rotationTweens[row][column] = rotationTween;
                }
            }
            spinTween = new FloatObject(0F);
            spinTween.tweenTo(360F, 2F, getActionTarget())
                .ease(Linear.INOUT)
                .start(getActionTarget());
            // Looping sound that the complete action stops by name.
            createSoundNamed("rotate").loop();

            // 按位置配对转轮
            List<BoneSlotEntity> gears = ListUtils.concatAll(
                sceneEntity.findBoneSlots("hint_gear_$"),
                sceneEntity
                    .collectBoneSlots("gear_$_control", 1)
                    .stream()
                    .limit(4)
                    .collect(Collectors.toList())
            );
            // Each hint gear and each of the first four "gear_$_control" slots is linked to the
            // block within one unit of its position. A gear with no such block stays unlinked.
            for (BoneSlotEntity gear : gears) {
                blocks.stream()
                    .filter((b) -> isCloseTo(gear, b))
                    .findFirst()
                    .ifPresent((b) -> linkGears(gear, b));
            }

            // The sets must exist before refreshStates, which clears and refills them.
            startConnected = new HashSet<>();
            endConnected = new HashSet<>();
            refreshStates();
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float px, float py, float dx, float dy) {
                    // Only neighbours of the center can move; any other block gets touch feedback
                    // and does not move.
                    if (!isNeighborOfCenter(entity)) {
                        Plugins.touchHandler.playFeedback();
                        return;
                    }
                    // A block in the center's row moves only horizontally and any other neighbour
                    // only vertically, with the cross-axis delta set to 0.
                    if ((int) entity.get(ROW_KEY) == (int) centerBlock.get(ROW_KEY)) {
                        // 横向移动
                        super.onDragMove(entity, x, y, px, py, dx, 0F);
                        // The clamp treats X as the block's center. With bounds x=100 and
                        // width=200 and half width 50, X stays within 150 to 250.
                        float halfWidth = entity.getWidth() / 2;
                        if (entity.getX() + halfWidth > dragBounds.x + dragBounds.width) {
                            entity.setX(dragBounds.x + dragBounds.width - halfWidth);
                        }
                        if (entity.getX() - halfWidth < dragBounds.x) {
                            entity.setX(dragBounds.x + halfWidth);
                        }
                    } else {
                        // 纵向移动
                        super.onDragMove(entity, x, y, px, py, 0F, dy);
                        float halfHeight = entity.getHeight() / 2;
                        if (entity.getY() + halfHeight > dragBounds.y + dragBounds.height) {
                            entity.setY(dragBounds.y + dragBounds.height - halfHeight);
                        }
                        if (entity.getY() - halfHeight < dragBounds.y) {
                            entity.setY(dragBounds.y + halfHeight);
                        }
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float px, float py, float dx, float dy) {
                    super.onDragEnd(entity, x, y, px, py, dx, dy);
                    // A neighbour released with its position inside the center swaps with it,
                    // otherwise it tweens back; drops by non-neighbours are ignored here.
                    if (isNeighborOfCenter(entity)) {
                        if (centerBlock.containsVector(entity.getPosition())) {
                            swapWithCenter(entity);
                        } else {
                            moveToOrigin(entity);
                        }
                    }
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("click");
                    if (!isNeighborOfCenter(entity)) {
                        Plugins.touchHandler.playFeedback();
                    } else {
                        // Disabling the pressed block takes it out of collectConnected, so the
                        // chain through it breaks while it is dragged and its gear stops following
                        // the cell's tween.
                        entity.disable();
                        refreshStates();
                        // Set here, so onDragMove only ever uses bounds from the current neighbour
                        // press.
                        dragBounds = getPairBounds(entity);
                    }
                }
            });

            // Only gear_start turns at the start; gear_end waits for completion.
            setStartAction(() -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    gearStart.tweenRotation(360F, 2F)
                        .ease(Linear.INOUT)
                        .start(getActionTarget());
                }
            });

            setCompleteAction(() -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    // From here on, spinTween's angle drives gear_end's rotation.
                    spinTween.setListener((angle) -> gearEnd.setRotation(angle));
                    stopSoundNamed("rotate");
                    fadeOut(3F);
                    endTitle();
                }

            });
        }

        /**
         * Box covering both the pressed block and the center, which keeps a drag on the segment
         * between them.
         */
        private Rectangle getPairBounds(BoneSlotEntity entity) {
            return ShapeUtils.unionBoundingRect(Arrays.asList(centerBlock.getShapeBounds(), entity.getShapeBounds()));
        }

        /**
         * Demo that posts playIntro at most once and then sleeps one period, 1000 / timeScale ms,
         * so the two swipes have time to play.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // The check runs once, not in a loop, so a single intro is all the autoplay ever
            // shows.
            if (!isComplete()) {
                // 播放移动动画
                Plugins.threadExecutor.post(this::playIntro);
                Thread.sleep((int) (1000.0F / FrameTiming.timeScale));
            }
            Thread.sleep(50);
        }

        /**
         * Linear search on the stored coordinates; returns null for any cell outside the grid,
         * such as (0,2) or (3,5).
         */
        private BoneSlotEntity findBlock(int row, int column) {
            return blocks.stream()
                .filter((b) -> whenAt(row, column, b))
                .findFirst()
                .orElse(null);
        }

        /**
         * Rebuilds both connection sets, then, cell by cell, sets the hint gear on the block there
         * to follow that cell's tween or resets it to angle 0.
         */
        private void refreshStates() {
            startConnected.clear();
            collectConnected(gearStart, startConnected);
            endConnected.clear();
            collectConnected(gearEnd, endConnected);
            // Every cell from (1,1) to (4,4) holds exactly one block, because swaps only exchange
            // coordinates, so findBlock does not return null in this loop.
            for (int row = 1; row <= 4; row++) {
                for (int column = 1; column <= 4; column++) {
                    BoneSlotEntity gear = findBlock(row, column);
                    FloatObject rotationTween = rotationTweens[row - 1][column - 1];
                    // Only blocks linked by linkGears carry ASSOCIATE; a plain block's cell
                    // listener is cleared.
                    if (gear.contains(ViewState.ASSOCIATE)) {
                        BoneSlotEntity hintBlock = (BoneSlotEntity) gear.get(ViewState.ASSOCIATE);
                        // Only the start set decides spinning, so a gear chained to gear_end alone
                        // stays at 0.
                        if (isConnected(gear)) {
                            rotationTween.setListener((angle) -> setBlockAngle(hintBlock, angle));
                        } else {
                            rotationTween.setListener(null);
                            hintBlock.setRotation(0F);
                        }
                    } else {
                        rotationTween.setListener(null);
                    }
                }
            }
        }

        /**
         * Depth-first flood in right, left, down and up order. It adds each enabled neighbouring
         * block that carries a gear and is not yet in the set, then recurses from it. From
         * gearStart at (4,0) the only in-grid neighbour is (4,1).
         */
        private void collectConnected(BoneSlotEntity gear, Set<BoneSlotEntity> connectedGears) {
            int row = (Integer) gear.get(ROW_KEY);
            int column = (Integer) gear.get(COLUMN_KEY);
            // A negative row or column stops the flood; the grid and both anchors use only
            // non-negative values.
            if (row < 0 || column < 0) {
                return;
            }
            BoneSlotEntity block = findBlock(row, column + 1);
            // The set check comes before the recursive call, so each block is visited once and
            // cycles cannot recurse forever.
            if (block != null && block.isEnabled() && block.contains(ViewState.ASSOCIATE) && !connectedGears.contains(block)) {
                // 向右连接
                connectedGears.add(block);
                collectConnected(block, connectedGears);
            }
            block = findBlock(row, column - 1);
            if (block != null && block.isEnabled() && block.contains(ViewState.ASSOCIATE) && !connectedGears.contains(block)) {
                // 向左连接
                connectedGears.add(block);
                collectConnected(block, connectedGears);
            }
            block = findBlock(row + 1, column);
            if (block != null && block.isEnabled() && block.contains(ViewState.ASSOCIATE) && !connectedGears.contains(block)) {
                // 向下连接
                connectedGears.add(block);
                collectConnected(block, connectedGears);
            }
            block = findBlock(row - 1, column);
            if (block != null && block.isEnabled() && block.contains(ViewState.ASSOCIATE) && !connectedGears.contains(block)) {
                // 向上连接
                connectedGears.add(block);
                collectConnected(block, connectedGears);
            }
        }

        /**
         * Solved when both floods reach the same blocks, meaning one chain joins gear_start to
         * gear_end; both lists are sorted the same way before comparing.
         */
        private boolean isSolved() {
            return ListUtils.sameElements(
                startConnected.stream().sorted(EntityDirectionOrder.topLeftToBottomRight).collect(Collectors.toList()),
                endConnected.stream().sorted(EntityDirectionOrder.topLeftToBottomRight).collect(Collectors.toList())
            );
        }

        /**
         * Membership in the start set alone decides whether a cell's tween drives its hint gear.
         */
        private boolean isConnected(BoneSlotEntity gear) {
            return startConnected.contains(gear);
        }

        /**
         * True when the center sits in one of the four orthogonal cells. With the center at (3,2)
         * those are (2,2), (4,2), (3,1) and (3,3).
         */
        private boolean isNeighborOfCenter(BoneSlotEntity gear) {
            int row = (Integer) gear.get(ROW_KEY);
            int column = (Integer) gear.get(COLUMN_KEY);
            BoneSlotEntity block = findBlock(row - 1, column);
            if (block == centerBlock) {
                return true;
            }
            block = findBlock(row + 1, column);
            if (block == centerBlock) {
                return true;
            }
            block = findBlock(row, column - 1);
            if (block == centerBlock) {
                return true;
            }
            block = findBlock(row, column + 1);
            if (block == centerBlock) {
                return true;
            }
            return false;
        }

        /**
         * Positions are read from the cells (3,2), (3,3) and (4,3) at call time, before any move,
         * so the second swipe aims at where (3,3)'s block stood.
         */
        private void playIntro() {
            Vector2 point1 = findBlock(3, 2).getPosition();
            Vector2 point2 = findBlock(3, 3).getPosition();
            Vector2 point3 = findBlock(4, 3).getPosition();
            // The first swipe drags (3,3) into the center; 0.5 s later the second drags (4,3) up
            // into the cell that was just vacated.
            moveBlock(point2, point1);
            delayRun(() -> moveBlock(point3, point2), 0.5F);
        }

        private void moveBlock(Vector2 point1, Vector2 point2) {
            swipeTimed(point1, point2, 0.1F);
        }

        /**
         * Reads the keys unboxed, so it expects every block to have ROW and COLUMN set.
         */
        private static boolean whenAt(int row, int column, BoneSlotEntity block) {
            return (int) block.get(ROW_KEY) == row && (int) block.get(COLUMN_KEY) == column;
        }

        /**
         * Task for a returned block: it re-enables the block, rebuilds connections and re-enables
         * world input blocked in moveToOrigin.
         */
        private void finishReturn(BoneSlotEntity entity) {
            entity.enable();
            refreshStates();
            TScene9World.this.enable();
        }

        private Action buildSpinCue() {
            return playEffectNamed("t_scene9_17_yangyang");
        }

        /**
         * A distance under 1 unit treats two slots as sharing one position.
         */
        private static boolean isCloseTo(BoneSlotEntity gear1, BoneSlotEntity gear2) {
            return gear2.getPosition().dst(gear1.getPosition()) < 1F;
        }

        /**
         * The ASSOCIATE link goes both ways, but the EntityLink is added only on gear1, the gear
         * side.
         */
        private static void linkGears(BoneSlotEntity gear1, BoneSlotEntity gear2) {
            gear1.put(ViewState.ASSOCIATE, gear2);
            gear2.put(ViewState.ASSOCIATE, gear1);
            gear1.addLink(new EntityLink(gear2, 210));
        }

        private static void setBlockAngle(BoneSlotEntity block, float angle) {
            block.setRotation(angle);
        }

        /**
         * World input stays disabled during the 0.25 s return, until finishReturn.
         */
        private void moveToOrigin(BoneSlotEntity block) {
            TScene9World.this.disable();
            block.tweenPosition((Vector2) block.get(ViewState.ORG_POSITION), 0.25F)
                .setTask(() -> finishReturn(block));
        }

        private void snapBlock(BoneSlotEntity entity) {
            placeEntity(entity);
        }

        /**
         * Runs 0.25 s after a swap. If the puzzle is solved every block is placed and world input
         * stays disabled, otherwise input comes back.
         */
        private void onMatchCheck(BoneSlotEntity entity) {
            entity.enable();
            refreshStates();
            if (isSolved()) {
                blocks.stream().forEach(this::snapBlock);
            } else {
                TScene9World.this.enable();
            }
        }

        /**
         * Disables world input, tweens the block and the center into each other's stored positions
         * over 0.25 s, and swaps their grid coordinates as each tween ends.
         */
        private void swapWithCenter(BoneSlotEntity block) {
            TScene9World.this.disable();
            // Both coordinates and both positions are captured before the tweens, because the
            // tween tasks overwrite the same keys on the two entities.
            int blockRow = (Integer) block.get(ROW_KEY);
            int blockColumn = (Integer) block.get(COLUMN_KEY);
            int centerRow = (Integer) centerBlock.get(ROW_KEY);
            int centerColumn = (Integer) centerBlock.get(COLUMN_KEY);
            Vector2 blockPoint = (Vector2) block.get(ViewState.ORG_POSITION);
            Vector2 centerPoint = (Vector2) centerBlock.get(ViewState.ORG_POSITION);
            block.tweenPosition(centerPoint, 0.25F)
                .setTask(() -> restoreCell(block, centerRow, centerColumn, centerPoint));
            centerBlock.tweenPosition(blockPoint, 0.25F)
                .setTask(() -> restoreCenterCell(blockRow, blockColumn, blockPoint));
            // Uses the same 0.25 s as the tweens, so the check is meant to run once both blocks
            // have arrived.
            delayRun(
                () -> onMatchCheck(block),
                0.25F
            );
        }

        /**
         * Gives the center the dragged block's old cell and position, so later neighbour tests and
         * drops use its new place.
         */
        private void restoreCenterCell(int row, int column, Vector2 point) {
            centerBlock.put(ROW_KEY, row);
            centerBlock.put(COLUMN_KEY, column);
            centerBlock.put(ViewState.ORG_POSITION, point);
        }

        /**
         * Gives the dragged block the center's old cell and position.
         */
        private static void restoreCell(BoneSlotEntity block, int row, int column, Vector2 point) {
            block.put(ROW_KEY, row);
            block.put(COLUMN_KEY, column);
            block.put(ViewState.ORG_POSITION, point);
        }
    }

}
