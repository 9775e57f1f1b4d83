/*
 * Runs a night-time grid puzzle scene as a sequence of stages: a cutscene, four rounds and a short
 * closing stage, started once the game is marked started. onPrepare wires the spine entities,
 * wraps the yy entity as the player character and tags fifteen bone slots in a 3x5 grid with
 * GridPosition values under GRID_KEY. The character's own GridPosition records where it stands and
 * carries over from round to round. In each Round the four direction buttons move the character
 * one cell; landing on an enabled item either sends it back (wrong item) or collects the mirror.
 * The world is disabled for a move and re-enabled after an empty cell or a wrong item, and
 * autoPlay replays a scripted button sequence per round.
 */
package com.obmebex.ai.obteno.game.m.scene9;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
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
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the entities and facing animations shared by all stages; the inner IntroCutscene and Round
 * classes reach them through MScene9World.this.
 */
public class MScene9World extends BaseSceneWorld<MScene9Game, MScene9Asset> {
    private SpineAnimationEntity3 bgEntity;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 mouseEntity;
    private YangYangEntity yangYangEntity;
    /**
     * The fifteen grid cell slots built in onPrepare, in row-major order from 1_1 to 3_5; findSlot
     * searches this list.
     */
    private List<BoneSlotEntity> slotEntities;
    /**
     * Bone that the move tweens drive toward a slot's x,y and scaled size, so the character is
     * moved by tweening this bone rather than the entity.
     */
    private Bone controlBone;
    /**
     * Facing pair chosen by the last button press; moveTo loops walkAnim and onMoveDone switches
     * to idleAnim. Both start on the 45 pair and keep their value across rounds.
     */
    private String idleAnim;
    private String walkAnim;

    public MScene9World(MScene9Asset asset) {
        super(asset);
    }

    private void playIntro() {
        // Stages run in the listed order: intro cutscene, rounds 1 to 4, then a 0.5 s cutscene_2
        // stage.
        startStages(new IntroCutscene().withName("cutscene_1"), new Round(1), new Round(2), new Round(3), new Round(4),
                new FluentSpineStage().withName("cutscene_2").withDuration(0.5f));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        bgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        bgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        bgEntity.setSlotKeyword(1, "idle_1");
        bgEntity.setSlotKeyword(2, "idle_2");
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // Tracks 11 and 12 hold the two progress animations that handleAnswer advances after each
        // mirror match.
        sceneEntity.queueAnimation(11, "bm_progress");
        sceneEntity.queueAnimation(12, "sm_progress");
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");
        mouseEntity = (SpineAnimationEntity3) getEntity("mouse");
        mouseEntity.setSlotKeyword(0, "idle");
        // Wraps the yy spine entity; the wrapper takes its place in the world at the replaceEntity
        // call below.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // handleAnswer rounds this bone's rotation to pick a match animation, so it starts at 0
        // here.
        yangYangEntity.findBone("turn").setRotation(0.0f);
        // The character starts in row 3, column 2; this object is kept and mutated in place by
        // startAnswer and the wrong-item path, not replaced.
        GridPosition yyGrid = new GridPosition(3, 2);
        yangYangEntity.put(GRID_KEY, yyGrid);
        // ROW_SLOTS is indexed by row - 1, so the starting row 3 maps to z-order 5.
        yangYangEntity.setZOrder(ROW_SLOTS[2]);
        replaceEntity(getEntity("yy"), yangYangEntity);
        getEntity("bubble1").hide();
        getEntity("bubble2").hide();
        controlBone = yangYangEntity.findBone("yy_control");
        idleAnim = "45_idle";
        walkAnim = "45_walk";
        slotEntities = new ArrayList<>();
        // Slots are named row_column_control, e.g. r=2, c=4 gives 2_4_control; rows 1 to 3 and
        // columns 1 to 5 give 15 slots, matching the 3x5 round layouts.
        for (int r = 1; r <= 3; r++) {
            for (int c = 1; c <= 5; c++) {
                BoneSlotEntity slot = sceneEntity.getBoneSlot(r + "_" + c + "_control");
                slot.put(GRID_KEY, new GridPosition(r, c));
                slotEntities.add(slot);
            }
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Only resets cutscene_1 and starts the looping night sound; the stages themselves start
        // in markGameStarted.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_night").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playIntro();
    }

    /**
     * Linear search by GridPosition.equals; returns null when no slot has that position, which is
     * how onPress detects a move off the grid, e.g. column 0 or row 4.
     */
    private BoneSlotEntity findSlot(GridPosition targetGrid) {
        return slotEntities.stream().filter(e -> {
            GridPosition grid = e.get(GRID_KEY);
            return grid.equals(targetGrid);
        }).findFirst().orElse(null);
    }

    /**
     * Mutable 1-based row and column pair; equality compares both fields, so a fresh copy matches
     * the slot tagged with the same cell.
     */
    private static class GridPosition {
        private int row;
        private int column;

        private GridPosition(int row, int column) {
            this.row = row;
            this.column = column;
        }

        /**
         * Overwrites both fields; onPress uses it to shift a copied position by one cell.
         */
        private void setCoordinates(int coordinate1, int coordinate2) {
            this.row = coordinate1;
            this.column = coordinate2;
        }

        /**
         * Copies another position's fields in place, so every holder of this object sees the new
         * cell.
         */
        private void setFrom(GridPosition otherPosition) {
            this.row = otherPosition.row;
            this.column = otherPosition.column;
        }

        @Override
        public boolean equals(Object object) {
            return object instanceof GridPosition && this.row == ((GridPosition) object).row
                    && this.column == ((GridPosition) object).column;
        }
    }

    /**
     * Order matters: the ordinal becomes each button's INDEX and touch track, and pendingSteps
     * picks buttons by it, 0 Left, 1 Up, 2 Down, 3 Right.
     */
    private enum MoveDirection {
        Left,
        Up,
        Down,
        Right;
    }

    /**
     * Binds two audio keys to callbacks: the first voice line schedules the guide words and the
     * mouse line ends the title.
     */
    private class IntroCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("audio/m_scene9_3a_z", false, () -> playVoiceA());
            putRunnable("audio/m_scene9_3d_mouse", true, () -> finishCutscene());
        }

        private void playVoiceA() {
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.mouseObtenoWord,
                    app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }

        private void finishCutscene() {
            endTitle();
        }
    }

    /**
     * One puzzle round over the shared 3x5 grid; the round number picks the layout, the autoplay
     * script, the progress track and whether the final ending runs.
     */
    private class Round extends EntityStage<BoneSlotEntity> {
        private final int round;
        /**
         * Item entities of this round still in the world; a matched mirror is removed at once, the
         * rest are shrunk and removed by mirrorAnimAction.
         */
        private List<SpineAnimationEntity3> items;
        private List<BoneSlotEntity> buttons;
        /**
         * Scripted button taps that autoPlay consumes from the front.
         */
        private List<BoneSlotEntity> pendingSteps;

        private Round(int round) {
            this.round = round;
        }

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_247");
            // Only round 1 plays the guide words and the mouse line, whose end triggers cue 8.
            if (this.round == 1) {
                scheduleGuideSequence(app.garvivio.ObtenoWordBank.mirrorObtenoWord,
                        app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
                MScene9World.this.playTalkAudio(mouseEntity, "m_scene9_7a_mouse").setTask(() -> playCue8());
            }
            setHintFactory(null);
            setPreAction(() -> playCue9());
            buttons = new ArrayList<>();
            MoveDirection[] dirs = MoveDirection.values();
            for (MoveDirection dir : dirs) {
                // Slot names come from the lower-cased enum name, e.g. Left gives btn_left.
                Entity slot = sceneEntity.getBoneSlot("btn_" + dir.name().toLowerCase());
                slot.put(ViewState.VALUE, dir);
                slot.put(ViewState.INDEX, dir.ordinal());
                buttons.add((BoneSlotEntity) slot);
            }
            // The four buttons become the stage's entity list, and the handler below receives
            // their presses.
            setEntityList(buttons);
            // "a" marks the mirror, "d" a wrong item, "e" an empty cell
            String[][] layout;
            // Each layout has three rows of five; array row r and column c map to grid position (r
            // + 1, c + 1), and any other round number gives an empty grid.
            switch (round) {
                case 1:
                    layout = new String[][] { { "e", "d", "e", "e", "a" }, { "e", "e", "e", "d", "e" },
                            { "e", "e", "e", "e", "e" } };
                    break;
                case 2:
                    layout = new String[][] { { "a", "d", "e", "e", "e" }, { "e", "e", "d", "e", "d" },
                            { "e", "e", "e", "e", "d" } };
                    break;
                case 3:
                    layout = new String[][] { { "e", "e", "e", "e", "e" }, { "d", "d", "d", "e", "d" },
                            { "a", "e", "e", "e", "d" } };
                    break;
                case 4:
                    layout = new String[][] { { "d", "e", "e", "e", "e" }, { "d", "e", "d", "e", "d" },
                            { "e", "e", "d", "e", "a" } };
                    break;
                default:
                    layout = new String[0][];
                    break;
            }
            items = new ArrayList<>();
            // Only "a" and "d" cells create entities; "e" cells stay empty, so startAnswer finds
            // no item there.
            for (int r = 0; r < layout.length; r++) {
                for (int c = 0; c < layout[r].length; c++) {
                    String type = layout[r][c];
                    if (type.equals("a")) {
                        SpineAnimationEntity3 mirror = new SpineAnimationEntity3(
                                asset.getSpine3("item_mirror"));
                        // The mirror skin is picked at random from four variants.
                        mirror.setSkinName(
                                "item_mirror" + RandomUtil.pickFrom(new Integer[] { 1, 2, 3, 4 }));
                        MScene9World.this.addEntity(mirror);
                        GridPosition grid = new GridPosition(r + 1, c + 1);
                        Entity slot = findSlot(grid);
                        mirror.put(ViewState.VALUE, type);
                        mirror.put(GRID_KEY, grid);
                        // One above the row's character z-order, so an item draws over the
                        // character standing in the same row.
                        mirror.setZOrder(ROW_SLOTS[r] + 1);
                        // Starts at the slot's position with zero scale and grows to the slot's
                        // scale over 0.25 s.
                        mirror.withPosition(slot.getPosition()).withScale(0.0f)
                                .tweenScale(slot.getScale(), 0.25f);
                        mirror.setAnimation("idle").loop();
                        items.add(mirror);
                    } else if (type.equals("d")) {
                        SpineAnimationEntity3 mirror = new SpineAnimationEntity3(
                                asset.getSpine3("item_wrong"));
                        // One of eight random skins; handleAnswer adds an extra sound for skins 4
                        // and 6.
                        mirror.setSkinName("item_wrong"
                                + RandomUtil.pickFrom(new Integer[] { 1, 2, 3, 4, 5, 6, 7, 8 }));
                        MScene9World.this.addEntity(mirror);
                        GridPosition grid = new GridPosition(r + 1, c + 1);
                        Entity slot = findSlot(grid);
                        mirror.put(ViewState.VALUE, type);
                        mirror.put(GRID_KEY, grid);
                        mirror.setZOrder(ROW_SLOTS[r] + 1);
                        mirror.withPosition(slot.getPosition()).withScale(0.0f)
                                .tweenScale(slot.getScale(), 0.25f);
                        mirror.setAnimation("idle").loop();
                        items.add(mirror);
                    }
                }
            }
            // Each script walks from where the previous round left the character to the mirror
            // over empty cells. Round 1 from (3,2): Right three times to (3,5), then Up twice to
            // (1,5), the "a" cell; round 2 then starts at (1,5) and ends on the mirror at (1,1).
            pendingSteps = new ArrayList<>();
            switch (round) {
                case 1:
                    pendingSteps.addAll(List.of(buttons.get(3), buttons.get(3),
                            buttons.get(3), buttons.get(1), buttons.get(1)));
                    break;
                case 2:
                    pendingSteps.addAll(List.of(buttons.get(0), buttons.get(2),
                            buttons.get(2), buttons.get(0), buttons.get(0), buttons.get(0),
                            buttons.get(1), buttons.get(1)));
                    break;
                case 3:
                    pendingSteps.addAll(List.of(buttons.get(3), buttons.get(3),
                            buttons.get(3), buttons.get(2), buttons.get(2), buttons.get(0),
                            buttons.get(0), buttons.get(0)));
                    break;
                case 4:
                    pendingSteps.addAll(List.of(buttons.get(3), buttons.get(1),
                            buttons.get(1), buttons.get(3), buttons.get(3), buttons.get(2),
                            buttons.get(2), buttons.get(3)));
                    break;
            }
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity buttonSlot, float x, float y) {
                    createSoundNamed("button");
                    // INDEX is the direction ordinal and doubles as the scene track for this
                    // button's touch animation.
                    int slotIndex = (int) buttonSlot.get(ViewState.INDEX);
                    sceneEntity.setTrackAnimation(slotIndex,
                            buttonSlot.getSlotName() + "_touch_down");
                    MoveDirection direction = (MoveDirection) buttonSlot.get(ViewState.VALUE);
                    // Picks the facing pair used by the coming walk and the idle after it: Left
                    // -45, Right 45, Down 0, Up 180.
                    switch (direction) {
                        case Down:
                            idleAnim = "0_idle";
                            walkAnim = "0_walk";
                            break;
                        case Left:
                            idleAnim = "-45_idle";
                            walkAnim = "-45_walk";
                            break;
                        case Right:
                            idleAnim = "45_idle";
                            walkAnim = "45_walk";
                            break;
                        case Up:
                            idleAnim = "180_idle";
                            walkAnim = "180_walk";
                            break;
                    }
                    // currentPos is the character's stored object, not a copy; predictedPos copies
                    // it so the start cell survives when startAnswer overwrites currentPos, and
                    // the wrong-item path restores it.
                    GridPosition currentPos = yangYangEntity.get(GRID_KEY);
                    GridPosition predictedPos = new GridPosition(currentPos.row,
                            currentPos.column);
                    GridPosition nextPos = new GridPosition(currentPos.row,
                            currentPos.column);
                    // Rows grow downward and columns to the right: from (3,2), Up gives (2,2) and
                    // Right gives (3,3).
                    if (direction == MoveDirection.Left) {
                        nextPos.setCoordinates(currentPos.row, currentPos.column - 1);
                    } else if (direction == MoveDirection.Up) {
                        nextPos.setCoordinates(currentPos.row - 1, currentPos.column);
                    } else if (direction == MoveDirection.Down) {
                        nextPos.setCoordinates(currentPos.row + 1, currentPos.column);
                    } else {
                        nextPos.setCoordinates(currentPos.row, currentPos.column + 1);
                    }
                    BoneSlotEntity current = findSlot(currentPos);
                    BoneSlotEntity next = findSlot(nextPos);
                    // A move off the grid finds no slot, so the press only plays its sound and
                    // touch animation and the world stays enabled.
                    if (next != null) {
                        // The world stays disabled until an empty cell or a wrong item re-enables
                        // it.
                        MScene9World.this.disable();
                        moveTo(next, () -> startAnswer(nextPos, next, current, predictedPos));
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity buttonSlot, float x, float y) {
                    // Plays the touch-up animation on the same track the press used.
                    int slotIndex = (int) buttonSlot.get(ViewState.INDEX);
                    sceneEntity.setTrackAnimation(slotIndex,
                            buttonSlot.getSlotName() + "_touch_up");
                }

                private void startAnswer(GridPosition position, BoneSlotEntity nextSlot,
                        BoneSlotEntity currentSlot, GridPosition predictedPosition) {
                    // Stops every running Audio action through the game launcher before the
                    // landing is handled.
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    ((GridPosition) yangYangEntity.get(GRID_KEY)).setFrom(position);
                    yangYangEntity.setZOrder(ROW_SLOTS[position.row - 1]);
                    // Only enabled items count, so a wrong item still playing its effect is passed
                    // over; an empty cell re-enables the world at once.
                    items.stream()
                            .filter(i -> i.isEnabled() && i.get(GRID_KEY).equals(position))
                            .findFirst().ifPresentOrElse(
                                    item -> handleAnswer(currentSlot, nextSlot, predictedPosition,
                                            item),
                                    () -> MScene9World.this.enable());
                }

                private void handleAnswer(BoneSlotEntity currentSlot, BoneSlotEntity nextSlot,
                        GridPosition predictedPosition, SpineAnimationEntity3 item) {
                    // Disabled first so the item cannot be matched again until resetMirror or
                    // removal.
                    item.disable();
                    if (item.get(ViewState.VALUE).equals("d")) {
                        createSoundNamed(RandomUtil.pickFrom("wrong_answer_5", "wrong_answer_8",
                                "wrong_answer_9", "wrong_answer_10", "wrong_answer_11"));
                        // Skins 4 and 6 of the wrong item add a second sound.
                        if (item.getSkinSet().getName().equals("item_wrong4")) {
                            createSoundNamed("touch_down_metal_1");
                        } else if (item.getSkinSet().getName().equals("item_wrong6")) {
                            createSoundNamed("shake_3");
                        }
                        yangYangEntity.talk("m_scene9_game_wrong$_yangyang");
                        // After the effect the item returns to idle and is enabled again by
                        // resetMirror.
                        item.setAnimation("effect").setTask(() -> resetMirror(item));
                        // Walk back to the slot the move started from
                        swapTo(nextSlot, currentSlot, () -> {
                            // Re-enabling and restoring the start cell wait for the walk back, so
                            // the stored position matches where the character stands.
                            MScene9World.this.enable();
                            ((GridPosition) yangYangEntity.get(GRID_KEY)).setFrom(predictedPosition);
                        });
                    } else {
                        createSoundNamed(RandomUtil.pickFrom("right_answer_32", "right_answer_1",
                                "right_answer_18", "right_answer_23", "vfx_great", "vfx_great_1",
                                "vfx_great_2", "vfx_perfect", "vfx_perfect_1"));
                        // Centred effect whose animation is numbered by the round, e.g. match_2 in
                        // round 2.
                        SpineEffectFactory
                                .createSpineEffect(MScene9World.this, "ball_point",
                                        new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
                                .setAnimationName("match_" + round).build();
                        // When the match animation ends the mirror leaves items and the world;
                        // rounds 1 to 3 place every button here, while round 4 does it after the
                        // character's match animation instead.
                        item.setAnimation("match").setTask(() -> {
                            items.remove(item);
                            MScene9World.this.removeEntity(item);
                            if (round < 4) {
                                for (BoneSlotEntity button : buttons) {
                                    placeEntity(button);
                                }
                            }
                            playEffectNamed("mirror_en_$");
                            SpineEffectFactory
                                    .createSpineEffect(MScene9World.this, "vfx_word",
                                            new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
                                    .setAnimationName(RandomUtil.pickFrom("effect_1", "effect_2", "effect_3",
                                            "effect_4"))
                                    .build();
                        });
                        // Maps the turn bone's rounded rotation to the opposite-signed match
                        // animation: 45 gives -45_mirror_match, -45 gives 45_mirror_match, 0 gives
                        // 0_mirror_match, anything else 180_mirror_match.
                        String angleTrack = Math
                                .round(yangYangEntity.findBone("turn").getRotation()) == 45
                                        ? "-45_mirror_match"
                                        : Math.round(yangYangEntity.findBone("turn")
                                                .getRotation()) == -45 ? "45_mirror_match"
                                                        : Math.round(yangYangEntity
                                                                .findBone("turn").getRotation()) == 0
                                                                        ? "0_mirror_match"
                                                                        : "180_mirror_match";
                        yangYangEntity.setAnimation(angleTrack)
                                .setTask(() -> placeAllIfDone());
                        // Even rounds tween track 11, queued with bm_progress in onPrepare, and
                        // odd rounds track 12 with sm_progress; the target is the track's current
                        // duration plus 0.5, after a 1.1666666 delay.
                        if (round % 2 == 0) {
                            sceneEntity
                                    .createTrackMoveTween(11,
                                            sceneEntity.getTrackDuration(11) + 0.5f, 0.25f)
                                    .delay(1.1666666f);
                        } else {
                            sceneEntity
                                    .createTrackMoveTween(12,
                                            sceneEntity.getTrackDuration(12) + 0.5f, 0.25f)
                                    .delay(1.1666666f);
                        }
                    }
                }

                // Round 4 places the buttons only once the character's match animation finishes.
                private void placeAllIfDone() {
                    if (round == 4) {
                        for (BoneSlotEntity button : buttons) {
                            placeEntity(button);
                        }
                    }
                }

                // Loops the walk animation and sound, then tweens the control bone to the slot's
                // x,y and to the slot scale times 0.35 over 0.5 s; only the position tween runs
                // onMoveDone.
                private void moveTo(BoneSlotEntity slot, Runnable callback) {
                    yangYangEntity.setAnimation(walkAnim).loop();
                    createSoundNamed("walk").loop();
                    Tween.to(controlBone, 103, 0.5f).target(slot.getX(), slot.getY())
                            .ease(Linear.INOUT).setTask(() -> onMoveDone(callback))
                            .start(getActionTarget());
                    Tween.to(controlBone, 102, 0.5f).target(slot.getScale() * 0.35f).ease(Linear.INOUT)
                            .start(getActionTarget());
                }

                // Switches to the idle of the current facing and stops the looping walk sound
                // before running the callback, which may be null.
                private void onMoveDone(Runnable callback) {
                    yangYangEntity.setAnimation(idleAnim).loop();
                    stopSoundNamed("walk");
                    if (callback != null) {
                        callback.run();
                    }
                }

                // Moves at a fixed speed, so the duration follows the distance
                private void swapTo(BoneSlotEntity fromSlot, BoneSlotEntity toSlot,
                        Runnable callback) {
                    // Z-order follows the destination row before the tween starts, e.g. a row 1
                    // destination gets ROW_SLOTS[0] = 1.
                    GridPosition toGrid = toSlot.get(GRID_KEY);
                    yangYangEntity.setZOrder(ROW_SLOTS[toGrid.row - 1]);
                    Vector2 fromSlotPosition = fromSlot.getPosition();
                    Vector2 toSlotPosition = toSlot.getPosition();
                    // Distance divided by 900 gives seconds. A value of 450 from dst() gives 0.5 s,
                    // and a zero distance gives a zero-length tween.
                    float duration = fromSlotPosition.dst(toSlotPosition) / 900.0f;
                    // Same two bone tweens as moveTo but with no walk animation or sound; the
                    // callback runs from the position tween.
                    Tween.to(controlBone, 103, duration).target(toSlot.getX(), toSlot.getY())
                            .ease(Linear.INOUT)
                            .setTask(() -> runCallback(callback)).start(getActionTarget());
                    Tween.to(controlBone, 102, duration).target(toSlot.getScale() * 0.35f)
                            .ease(Linear.INOUT).start(getActionTarget());
                }

                // Back to the looping idle and enabled again, so stepping onto it later takes the
                // wrong path again.
                private void resetMirror(SpineAnimationEntity3 item) {
                    item.setAnimation("idle").loop();
                    item.enable();
                }
            });
            // The start action plays one of two select sounds; the complete action clears the
            // round's items.
            setStartAction(() -> cutsceneSelectAction());
            setCompleteAction(() -> mirrorAnimAction());
        }

        private void runCallback(Runnable callback) {
            if (callback != null) {
                callback.run();
            }
        }

        private void playCue8() {
            yangYangEntity.talk("m_scene9_8_yangyang");
        }

        /**
         * Returns the talk action so it can serve as the round's pre-action.
         */
        private Action playCue9() {
            return yangYangEntity.talk("m_scene9_9_yangyang");
        }

        private Action cutsceneSelectAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom("select_in_10", "select_in_11"));
                }
            };
        }

        /**
         * Shrinks every remaining item to zero over 0.25 s and removes it when done. Rounds 1 to 3
         * stop this action 0.25 s later; round 4 first turns the character from 45 to -45 if it
         * faces 45, then clears the bone's shear, fades out over 3 s, ends the title and stops.
         */
        private Action mirrorAnimAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    for (SpineAnimationEntity3 item : items) {
                        item.tweenScale(0.0f, 0.25f).setTask(() -> MScene9World.this.removeEntity(item));
                    }
                    if (round == 4) {
                        Runnable animationCompleteCallback = () -> {
                            controlBone.setShearX(0.0f);
                            fadeOut(3.0f);
                            endTitle();
                            stopTimer();
                        };
                        if (yangYangEntity.getFacingDegree() == 45) {
                            yangYangEntity.setAnimation("45_turn_-45").setTask(
                                    animationCompleteCallback);
                        } else {
                            animationCompleteCallback.run();
                        }
                    } else {
                        delayRun(() -> stopTimer(), 0.25f);
                    }
                }

                private void stopTimer() {
                    stop();
                }
            };
        }

        // Runs off the render thread and hands each queued step back to it
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled before posting any step.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Every 250 ms while the stage is unfinished, posts one advanceStep if any step
            // remains.
            while (!isFinished()) {
                if (!pendingSteps.isEmpty()) {
                    Plugins.threadExecutor.post(() -> advanceStep());
                }
                Thread.sleep(250);
            }
        }

        private void advanceStep() {
            // Removes the first step before tapping it, so each tap shrinks the script by one.
            tapEntity(pendingSteps.remove(0));
        }
    }

    /**
     * Key under which slots, items and the character store their GridPosition; lookups compare
     * these through equals.
     */
    private static final String GRID_KEY = "GRID";
    // Z-order for each grid row
    private static final int[] ROW_SLOTS = { 1, 3, 5 };
}
