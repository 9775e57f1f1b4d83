/*
 * Runs scene 3: onPrepare looks up the Spine scene entities and swaps the "yy" entity for a
 * YangYangEntity wrapper, and start passes five named cutscenes, interleaved with four puzzle
 * stages, to startStages in a fixed order. Each puzzle stage is an inner class that reads bone
 * slots from sceneEntity or sceneBgEntity, so onPrepare must have run before any stage sets itself
 * up. LetterMatchStage and StoneTouchStage each have one correct entity, NumberMatchStage accepts
 * the small numbers only in ascending order, and ShootPuzzleStage fires gears from four controls
 * onto free cells of a 5x5 grid until no idle gear is left. Each stage's completion action hands
 * its entities back through addEntity or addEntityList and calls endTitle.
 */
package com.obmebex.ai.obteno.game.r.scene3;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.obmebex.gdx.entity.ViewState.ATTACHMENT;
import static com.obmebex.gdx.entity.ViewState.ORG_POSITION;
import static com.obmebex.gdx.entity.ViewState.VALUE;

public class RScene3World extends BaseSceneWorld<RScene3Game, RScene3Asset> {

    /**
     * Filled in onPrepare. sceneEntity carries the shooting grid's bones and slots, and
     * sceneBgEntity carries the letter and number controls and their per-number animation tracks.
     */
    private SpineAnimationEntity3 sceneEntity, sceneBgEntity;
    private SpineAnimationEntity3 fairyBrEntity, fairySrEntity, szFairyEntity;
    private YangYangEntity yangYangEntity;

    public RScene3World(RScene3Asset asset) {
        super(asset);
    }

    /**
     * The list alternates cutscenes and puzzle stages, so reordering entries changes which
     * cutscene plays between which puzzles.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new LetterMatchStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new NumberMatchStage(),
                new FluentSpineStage().withName("cutscene_3"),
                new StoneTouchStage(),
                new FluentSpineStage().withName("cutscene_4"),
                new ShootPuzzleStage(),
                new FluentSpineStage().withName("cutscene_5")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes the named entity is a SpineAnimationEntity3. A different type fails
        // here with a ClassCastException during preparation.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");

        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        fairyBrEntity = (SpineAnimationEntity3) getEntity("fairy_br");
        fairyBrEntity.setSlotKeyword(0, "idle");

        fairySrEntity = (SpineAnimationEntity3) getEntity("fairy_sr");
        fairySrEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The raw "yy" entity is wrapped first and then replaced in the world, so later lookups of
        // "yy" should get the wrapper rather than the bare Spine entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        getEntity("cutscene_hint").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The first cutscene's animation is reset before playCutscenes queues it as the first
        // stage.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_bird");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Row and column keys are 1-based grid coordinates shared by the target placeholders and the
     * controls. findTarget compares the two by these values.
     */
    private static final String COLUMN_KEY = "COLUMN";

    private static final String ROW_KEY = "ROW";

    /**
     * Shooting puzzle. Each control sits on a "c" cell and fires gears in a fixed direction, one
     * at a time, into the nearest free cell on its row or column. Pressing a control that has
     * gears out pulls all of them back. When no idle gear remains, every control is placed and the
     * stage completes.
     */
    private class ShootPuzzleStage extends EntityStage<BoneSlotEntity> {

        /**
         * The four shooters. Each holds VALUE (gears it may still fire), a direction, its grid
         * cell, and in ATTACHMENT the stack of gears it has fired.
         */
        private List<BoneSlotEntity> controls;

        /**
         * Gears available to fire. They are taken from the front and returned gears are appended,
         * so reuse is first in, first out.
         */
        private List<BoneSlotEntity> idleGears;

        /**
         * Gears currently sitting on the grid. isFree tests target cells against this list.
         */
        private List<BoneSlotEntity> shotGears;

        private List<PlaceholderEntity> targets;

        /**
         * Counts shots in the current press so each consecutive shot plays a different numbered
         * effect.
         */
        private int shotCount;

        @Override
        public void defineActions() {
            RScene3World.this.playMusicNamed("bgm_v1_327");

            RScene3World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.SHOOT_PUZZLE);
            RScene3World.this.playEffectNamed("r_scene3_28_yangyang");

            setPreAction(this::createOutroAction);

            // " " marks a free cell that a gear can be shot into
            String[][] grid = {
                    {"x", "c", "x", "x", "x"},
                    {" ", " ", " ", " ", "c"},
                    {"x", " ", " ", " ", "x"},
                    {"c", " ", " ", " ", " "},
                    {"x", " ", "x", "c", "x"}
            };

            // One placeholder per blank grid cell, placed at the world position of bone
            // "pos_row_column".
            targets = new ArrayList<>();

            for (int i = 0; i < 5; ++i) {
                for (int j = 0; j < 5; ++j) {
                    if (grid[i][j].equals(" ")) {
                        // Converting to 1-based indices makes the bone names and the row and
                        // column keys match the control coordinates set below, for example
                        // grid[1][4] is the control cell (2,5).
                        int row = i + 1;
                        int column = j + 1;
                        PlaceholderEntity target = new PlaceholderEntity(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_" + row + "_" + column)));
                        target.put(ROW_KEY, row);
                        target.put(COLUMN_KEY, column);
                        targets.add(target);
                    }
                }
            }

            controls = sceneEntity.findBoneSlots("$_control");

            for (int i = 0; i < controls.size(); ++i) {
                BoneSlotEntity entity = controls.get(i);
                // Control configuration is by list index, so it depends on the order findBoneSlots
                // returns. The cells (1,2), (4,1), (5,4) and (2,5) are exactly the four "c" cells
                // of the grid, and each direction points into the board. Controls past index 3
                // would get no VALUE and fail the Integer cast when pressed.
                if (i == 0) {
                    entity.put(VALUE, 4);
                    entity.put(SHOOT_DIRECTION_KEY, ShootDirection.Down);
                    entity.put(ROW_KEY, 1);
                    entity.put(COLUMN_KEY, 2);
                } else if (i == 1) {
                    entity.put(VALUE, 3);
                    entity.put(SHOOT_DIRECTION_KEY, ShootDirection.Right);
                    entity.put(ROW_KEY, 4);
                    entity.put(COLUMN_KEY, 1);
                } else if (i == 2) {
                    entity.put(VALUE, 2);
                    entity.put(SHOOT_DIRECTION_KEY, ShootDirection.Up);
                    entity.put(ROW_KEY, 5);
                    entity.put(COLUMN_KEY, 4);
                } else if (i == 3){
                    entity.put(VALUE, 2);
                    entity.put(SHOOT_DIRECTION_KEY, ShootDirection.Left);
                    entity.put(ROW_KEY, 2);
                    entity.put(COLUMN_KEY, 5);
                }
                // Fresh per-control stack of fired gears. returnPiece pops from its end, so gears
                // come back in reverse firing order.
                entity.put(ATTACHMENT, new ArrayList<BoneSlotEntity>());
            }

            setEntityList(controls);

            idleGears = sceneEntity.findBoneSlots("gear_$_control");
            for (BoneSlotEntity entity : idleGears) {
                // The home position is saved once so finishMove can put a returned gear back
                // exactly where it started.
                entity.put(ORG_POSITION, entity.getPosition());
            }

            shotGears = new ArrayList<>();

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // Input stays disabled for the whole chain of shots or returns. It is
                    // re-enabled only by reenable, or by afterShoot while idle gears remain.
                    RScene3World.this.disable();

                    shotCount = 0;

                    List<BoneSlotEntity> shooting = (List<BoneSlotEntity>) entity.get(ATTACHMENT);
                    // A press toggles the control: if any gear is out, all are recalled one after
                    // another; otherwise the control fires repeatedly until it runs out of value
                    // or targets.
                    if (!shooting.isEmpty()) {
                        returnPiece(entity, this::reenable);
                    } else {
                        shootFrom(entity, this::afterShoot);
                    }
                }

                private void reenable() {
                    RScene3World.this.enable();
                }

                private void afterShoot() {
                    // Once every idle gear is on the board the world is left disabled and each
                    // control is placed, which is what completes this stage.
                    if (idleGears.isEmpty()) {
                        for (BoneSlotEntity control : controls) {
                            ShootPuzzleStage.this.placeEntity(control);
                        }
                    } else {
                        RScene3World.this.enable();
                    }
                }
            });

            setCompleteAction(this::createFinishAction);
        }

        private static final String SHOOT_DIRECTION_KEY = "SHOOT_DIRECTION";

        private enum ShootDirection {
            Up,
            Down,
            Left,
            Right
        }

        private void fireAgain(BoneSlotEntity control, Runnable onComplete) {
            shootFrom(control, onComplete);
        }

        /**
         * Runs when a returning gear's tween ends. It snaps the gear home, shows the restored
         * count on the control's "<tag>_number" attachment, then recurses into returnPiece so the
         * next gear returns.
         */
        private void finishMove(BoneSlotEntity control, BoneSlotEntity gear, int value, Runnable onComplete) {
            gear.setPosition((Vector2) gear.get(ORG_POSITION));
            sceneEntity.setAttachment(String.valueOf((Object) control.getTag()) + "_number", "number_" + value);

            returnPiece(control, onComplete);
        }

        /**
         * Recalls the most recently fired gear and tail-recurses via finishMove until the
         * control's stack is empty, then runs onComplete. Example: a Down control with value 4
         * that fired 4 gears goes 0→1→2→3→4 over four 0.25 s return tweens.
         */
        private void returnPiece(BoneSlotEntity control, Runnable onComplete) {
            List<BoneSlotEntity> shooting = (List<BoneSlotEntity>) control.get(ATTACHMENT);
            int value = (Integer) control.get(VALUE);

            if (!shooting.isEmpty()) {
                int nextValue = value + 1;
                // VALUE is incremented before the tween, but the number attachment only changes in
                // finishMove after the tween ends.
                control.put(VALUE, nextValue);

                BoneSlotEntity gear = shooting.remove(shooting.size() - 1);

                gear.tweenScale(0.9f, 0.25f);
                gear.tweenPosition(control.getPosition(), 0.25f)
                        .setTask(() -> finishMove(control, gear, nextValue, onComplete));

                // Removing the gear from shotGears at the start of the return makes its cell count
                // as free again before the gear has visually left it.
                shotGears.remove(gear);
                shooting.remove(gear);

                idleGears.add(gear);
            } else {
                onComplete.run();
            }
        }

        /**
         * Fires one gear and, once that shot's effect finishes, calls itself again through
         * fireAgain. The chain stops when value reaches 0 or findTarget finds no free cell in the
         * line, and then onComplete runs exactly once.
         */
        private void shootFrom(BoneSlotEntity control, Runnable onComplete) {
            List<BoneSlotEntity> shooting = (List<BoneSlotEntity>) control.get(ATTACHMENT);

            ShootDirection direction = (ShootDirection) control.get(SHOOT_DIRECTION_KEY);

            int value = (Integer) control.get(VALUE);

            Entity target = findTarget((Integer) control.get(ROW_KEY), (Integer) control.get(COLUMN_KEY), direction);
            // Both conditions are needed: a control with value left but a full line stops here, as
            // does one with free cells but value 0.
            if (target != null && value > 0) {
                --value;
                control.put(VALUE, value);

                sceneEntity.setAttachment(String.valueOf((Object) control.getTag()) + "_number", "number_" + value);

                // Throws if idleGears is empty. afterShoot stops enabling presses once it empties,
                // which keeps presses from reaching this point with no gears.
                BoneSlotEntity gear = idleGears.remove(0);

                gear.setScale(0.9f);
                gear.setPosition(control.getPosition());
                gear.tweenScale(1.8f, 0.25f);
                gear.tweenPosition(target.getPosition(), 0.25f);

                shotGears.add(gear);
                shooting.add(gear);

                ++shotCount;
                // The effect name carries the shot number, for example the third gear in one press
                // plays "3_en2_$". Its completion task, not the 0.25 s tween, decides when the
                // next shot fires.
                RScene3World.this.playEffectNamed(shotCount + "_en2_$")
                        .setTask(() -> fireAgain(control, onComplete));
            } else {
                onComplete.run();
            }
        }

        /**
         * Picks the free cell nearest the control along its line. Occupied cells are skipped, not
         * treated as walls. On an empty board, control (1,2) shooting Down in column 2 gets row 2,
         * then 3, 4 and 5 as the cells fill; control (5,4) shooting Up gets row 4 first.
         */
        private PlaceholderEntity findTarget(int row, int column, ShootDirection direction) {
            if (direction == ShootDirection.Up) {
                return targets.stream().filter(target -> isColumnMatchUp(column, target))
                        .max(Comparator.comparingInt(ShootPuzzleStage::getRow)).orElse(null);
            } else if (direction == ShootDirection.Down) {
                // Down controls sit on row 1, so the nearest cell has the smallest row. Up uses
                // max because its control is on row 5.
                return targets.stream().filter(target -> isColumnMatchDown(column, target))
                        .min(Comparator.comparingInt(ShootPuzzleStage::getRowIndex)).orElse(null);
            } else if (direction == ShootDirection.Left) {

                return targets.stream().filter(target -> isRowMatchLeft(row, target))
                        .max(Comparator.comparingInt(ShootPuzzleStage::getColumnIndex)).orElse(null);
            } else {
                // Right controls sit on column 1, so the nearest cell has the smallest column.
                // Left uses max because its control is on column 5.
                return targets.stream().filter(target -> isRowMatchRight(row, target))
                        .min(Comparator.comparingInt(ShootPuzzleStage::getColumn)).orElse(null);
            }
        }

        private boolean isColumnMatchUp(int column, PlaceholderEntity target) {
            return isFree(target) && ((Integer) target.get(COLUMN_KEY)).intValue() == column;
        }

        private static int getRow(PlaceholderEntity entity) {
            return (Integer) entity.get(ROW_KEY);
        }

        private boolean isColumnMatchDown(int column, PlaceholderEntity target) {
            return isFree(target) && ((Integer) target.get(COLUMN_KEY)).intValue() == column;
        }

        private static int getRowIndex(PlaceholderEntity entity) {
            return (Integer) entity.get(ROW_KEY);
        }

        private boolean isRowMatchLeft(int row, PlaceholderEntity target) {
            return isFree(target) && ((Integer) target.get(ROW_KEY)).intValue() == row;
        }

        private static int getColumnIndex(PlaceholderEntity entity) {
            return (Integer) entity.get(COLUMN_KEY);
        }

        private boolean isRowMatchRight(int row, PlaceholderEntity target) {
            return isFree(target) && ((Integer) target.get(ROW_KEY)).intValue() == row;
        }

        private static int getColumn(PlaceholderEntity entity) {
            return (Integer) entity.get(COLUMN_KEY);
        }

        /**
         * A cell is free when no gear on the board contains the cell's centre point. The test uses
         * each gear's current position, not the cell it was sent to.
         */
        private boolean isFree(PlaceholderEntity target) {
            return shotGears.stream().noneMatch(entity -> overlapsPosition(target, entity));
        }

        private static boolean overlapsPosition(PlaceholderEntity target, BoneSlotEntity entity) {
            return entity.containsVector(target.getPosition());
        }

        /**
         * Registered as the stage's pre-action in defineActions and only plays the yangyang voice
         * effect.
         */
        private Action createOutroAction() {
            return RScene3World.this.playEffectNamed("r_scene3_29_yangyang");
        }

        /**
         * Runs once the stage completes. It returns all four entity lists to the world, fades out
         * over 3 seconds and closes the title.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    RScene3World.this.addEntityList(targets);
                    RScene3World.this.addEntityList(controls);
                    RScene3World.this.addEntityList(idleGears);
                    RScene3World.this.addEntityList(shotGears);
                    RScene3World.this.fadeOut(3f);
                    RScene3World.this.endTitle();
                }
            };
        }

        // Keeps pointing at the first control that still has gears to shoot until the stage completes
        @Override
        public void autoPlay() throws Exception {
            // The loop blocks with sleep. The focus call itself is posted to Plugins.threadExecutor rather
            // than made from this loop.
            while (world3.isEnabled() == false) {
                Thread.sleep(50);
            }
            // Once enabled, a tap is posted at most about every 250 ms, a 200 ms pause plus the 50
            // ms pause, and nothing is posted while a press chain holds the world disabled.
            while (hasFinished() == false) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::triggerFirstReadyControl);
                    Thread.sleep(200);
                }

                Thread.sleep(50);
            }
        }

        /**
         * Runs on the posted executor. It taps the first enabled control that still has value, so
         * by onPress a control that already has gears out is recalled rather than fired.
         */
        private void triggerFirstReadyControl() {
            for (BoneSlotEntity control : controls) {
                if (control.isEnabled() && (Integer) control.get(VALUE) > 0) {
                    RScene3World.this.tapEntity(control);
                    break;
                }
            }
        }
    }

    /**
     * Single-target stage: the only entity is the "btn_control" slot, each press plays a stone
     * sound, and the idle cue replays a voice effect.
     */
    private class StoneTouchStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            RScene3World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.STONE_TOUCH);
            
            RScene3World.this.playEffectNames("r_scene3_22_bigr", "r_scene3_23_yangyang");

            setIdleActionSupplier(this::createIntroAction);

            BoneSlotEntity self = sceneEntity.getBoneSlot("btn_control");
            setSingleEntity(self);
            setPressAction(this::createTouchAction);
            // The supplier captures the same slot so completion hands exactly that entity back to
            // the world.
            setCompleteActionSupplier(() -> createPressAction(self));
        }

        private Action createPressAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    RScene3World.this.addEntity(entity);
                    RScene3World.this.endTitle();
                }
            };
        }

        private Action createIntroAction() {
            return RScene3World.this.playEffectNamed("r_scene3_24_yangyang");
        }

        private Action createTouchAction(BoneSlotEntity entity, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    RScene3World.this.createSoundNamed("touch_down_stone");
                }
            };
        }
    }

    /**
     * Number ordering stage. Tags 1 to 9 are the numbers to find, tags above 9 are distractors,
     * and a touch counts only if it hits the small number equal to nextNumber.
     */
    private class NumberMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Starts at 1 and is advanced only in createMatchAction, so the filter always demands the
         * next number up. Example: after matches on 1 and 2, only tag 3 passes.
         */
        private int nextNumber = 1;

        @Override
        public void setupStage() {
            RScene3World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.numberMatchingTitle);

            RScene3World.this.playMusicNamed("bgm_v1_326");

            RScene3World.this.playEffectNames("r_scene3_9_bigr", "r_scene3_10_yangyang", "r_scene3_11_yangyang");

            setIdleActionSupplier(this::createCueAction);

            List<BoneSlotEntity> controls = sceneBgEntity.findBoneSlots("$_control");
            List<BoneSlotEntity> smallNumbers = controls.stream().filter(NumberMatchStage::isSmallNumber).collect(Collectors.toList());
            setEntities(smallNumbers);
            setExtraEntities(controls.stream().filter(NumberMatchStage::isLargeNumber).collect(Collectors.toList()));
            setPressAction(this::createWrongTouchAction);
            // The tag is cast to Integer and compared with ==, which unboxes it, so tag 3 matches
            // nextNumber 3 by value.
            setEntityFilter(entity -> smallNumbers.contains(entity) && ((Integer) entity.getTag() == nextNumber));
            setSuccessAction(this::createMatchAction);
            setFailAction(target -> createFailAction(smallNumbers, target));
            setCompleteActionSupplier(() -> createEndAction(controls));
        }

        private Action createCueAction() {
            return RScene3World.this.playEffectNamed("r_scene3_12_yangyang");
        }

        /**
         * Tags are assumed to be Integer. A slot with a non-Integer tag makes these casts throw
         * while the stage is set up.
         */
        private static boolean isSmallNumber(BoneSlotEntity entity) {
            return (Integer) entity.getTag() <= 9;
        }

        private static boolean isLargeNumber(BoneSlotEntity entity) {
            return (Integer) entity.getTag() > 9;
        }

        private Action createWrongTouchAction(BoneSlotEntity entity, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    RScene3World.this.createSoundNamed("touch_down_10");
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ++nextNumber;
                    int value = (Integer) target.getTag();
                    // The tag doubles as the track index and animation prefix, for example tag 4
                    // plays "4_match" on track 4. The action stops only when that animation's task
                    // fires.
                    sceneBgEntity.setTrackAnimation(value, value + "_match")
                            .setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createFailAction(List<BoneSlotEntity> smallNumbers, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    RScene3World.this.createSoundNamed("wrong_answer_5");
                    // A small number touched out of order gets a specific hint; a distractor gets
                    // one of four random rebukes. Both play the "<tag>_fail" animation on the
                    // tag's track.
                    if (smallNumbers.contains(target)) {
                        RScene3World.this.playEffectNamed("r_scene3_game2_wrong1_yangyang");
                    } else {
                        RScene3World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{
                                "wrong_try_again_$",
                                "wrong_no_no_$",
                                "wrong_nope_$",
                                "wrong_not_right_$"
                        }));
                    }
                    int value = (Integer) target.getTag();
                    sceneBgEntity.setTrackAnimation(value, value + "_fail")
                            .setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        /**
         * Hands every control, numbers and distractors alike, back to the world and closes the
         * title.
         */
        private Action createEndAction(List<BoneSlotEntity> controls) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    RScene3World.this.addEntityList(controls);
                    RScene3World.this.endTitle();
                }
            };
        }
    }

    /**
     * Letter pairing stage. The first slot matching "letter_$_control" is the one correct answer
     * and every other slot is a wrong choice.
     */
    private class LetterMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            RScene3World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.letterPairingTitle);

            RScene3World.this.playEffectNamed("r_scene3_6_yangyang");

            setIdleActionSupplier(this::createCueAction);

            List<BoneSlotEntity> controls = sceneBgEntity.findBoneSlots("letter_$_control");
            // The correct letter depends on the order findBoneSlots returns. An empty result makes
            // get(0) throw.
            setSingleEntity(controls.get(0));
            setExtraEntities(ListUtils.without(controls, controls.get(0)));
            setPressAction(this::createTouchAction);
            // Adds a press feedback that scales touched letters to 0.95, alongside the touch sound
            // from createTouchAction.
            setExtraTouchHandlers(new ScaleTouchHandler<>(0.95f));
            setSuccessAction(this::createCorrectAction);
            setFailAction(this::createWrongAction);
            setCompleteActionSupplier(() -> createFinishAction(controls));
        }

        private Action createCueAction() {
            return RScene3World.this.playEffectNamed("r_scene3_7_yangyang");
        }

        private Action createTouchAction(BoneSlotEntity entity, Vector2 touchPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    RScene3World.this.createSoundNamed("touch_down_11");
                }
            };
        }

        /**
         * Keeps the success step running until the "red_en_$" effect's task calls stop.
         */
        private Action createCorrectAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    RScene3World.this.playEffectNamed("red_en_$")
                            .setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    RScene3World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_try_again_$",
                            "wrong_no_no_$",
                            "wrong_nope_$",
                            "wrong_not_right_$"
                    }));

                    // The action ends when the wobble's task fires, not when the randomly chosen
                    // voice effect ends.
                    app.tween3.RotationWobble.wobble(entity)
                            .setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        /**
         * Returns all letter controls to the world, fades out over 3 seconds and closes the title.
         */
        private Action createFinishAction(List<BoneSlotEntity> controls) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    RScene3World.this.addEntityList(controls);
                    RScene3World.this.fadeOut(3f);
                    RScene3World.this.endTitle();
                }
            };
        }
    }

}
