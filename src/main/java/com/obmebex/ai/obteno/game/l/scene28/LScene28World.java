/*
 * Runs a 4×4 laser-reflection puzzle. A beam leaves the start slot at cell (1,1) heading right and
 * bounces off rotatable stones, and the player turns the stones until the beam reaches the end
 * slot at (3,4). initBoard tags each grid slot with its Cell and links the stones to their slots.
 * buildPath traces the beam into a list of turning points, buildLasers makes one beam entity per
 * segment, and animateLasers reveals those beams in sequence; the path, laserBeams and chainAction
 * fields are rebuilt together whenever rotateStone changes a stone. Three stages run in order: the
 * intro shot with a first rotation, the rotation puzzle with hints, and the fade-out of the beams.
 */
package com.obmebex.ai.obteno.game.l.scene28;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import render.StencilStep;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LScene28World extends BaseSceneWorld<LScene28Game, LScene28Asset> {

    /**
     * Animation track on which the cat entity plays "shoot"; playShootAnimation starts the laser
     * shot when the animation on this track completes.
     */
    private static final int SHOOT_TRACK = 11;

    /**
     * Keys for per-entity data: CELL holds a slot's grid Cell, and ROTATE_INDEX holds a stone's
     * quarter-turn count, kept in 0..3.
     */
    enum State {
        CELL, ROTATE_INDEX
    }
    public enum MoveDirection {
        TOP, BOTTOM, LEFT, RIGHT;

        public static MoveDirection[] ALL = MoveDirection.values();

        /**
         * Returns the reverse direction; all four constants are handled, so the null after the
         * switch is never returned.
         */
        public MoveDirection opposite() {
            switch (this) {
                case LEFT:
                    return RIGHT;
                case RIGHT:
                    return LEFT;
                case TOP:
                    return BOTTOM;
                case BOTTOM:
                    return TOP;
                default:
                    break;
            }
            return null;
        }

    }
    /**
     * Mutable 1-based grid coordinate. offset, add, subtract and subtractCell change this instance
     * and return it, so a caller that must keep the original calls copy first, as buildLasers
     * does.
     */
    public class Cell {
        public int row;
        public int col;

        public Cell() {
        }

        public Cell(int row, int col) {
            this.row = row;
            this.col = col;
        }

        public Cell offset(int row, int col) {
            this.row += row;
            this.col += col;
            return this;
        }

        public Cell add(Cell cell) {
            offset(cell.row, cell.col);
            return this;
        }

        public Cell copy() {
            return new Cell(row, col);
        }

        public Cell subtract(int row, int col) {
            this.row -= row;
            this.col -= col;
            return this;
        }

        public Cell subtractCell(Cell cell) {
            subtract(cell.row, cell.col);
            return this;
        }

        @Override
        public boolean equals(Object obj) {
            // Equal when both row and col match; anything that is not a Cell, including null, is
            // unequal.
            if (obj instanceof Cell)
                return this.row == ((Cell) obj).row && this.col == ((Cell) obj).col;
            return false;
        }

        public void set(int row, int col) {
            this.row = row;
            this.col = col;
        }

        public void setFrom(Cell cell) {
            set(cell.row, cell.col);
        }

        @Override
        public String toString() {
            // Formats as "row,col", e.g. "3,4" for the end slot.
            return row + "," + col;
        }
    }
    /**
     * One visited slot on the beam, with the direction the beam arrived in (null for the start
     * slot) and the direction it leaves in after reflection.
     */
    private class PathStep {
        BoneSlotEntity entity;
        LScene28World.MoveDirection enterDirection;
        LScene28World.MoveDirection exitDirection;

        public PathStep(BoneSlotEntity entity, LScene28World.MoveDirection enter, LScene28World.MoveDirection exit) {
            this.entity = entity;
            this.enterDirection = enter;
            this.exitDirection = exit;
        }

        @Override
        public boolean equals(Object obj) {
            // Compares the slot by identity plus both directions; rotateStone relies on this to
            // count how much of the old path is unchanged.
            if (obj instanceof PathStep)
                return this.entity == ((PathStep) obj).entity && this.enterDirection == ((PathStep) obj).enterDirection
                        && this.exitDirection == ((PathStep) obj).exitDirection;
            return false;
        }

        @Override
        public String toString() {
            // Prints the slot's Cell in parentheses, so a path joined with "->" reads like
            // "(1,1)->(1,3)".
            return "(" + entity.get(State.CELL).toString() + ")";
        }
    }

    private static final boolean AUTO_START = true;

    private StencilStep stencil;

    private BoneSlotEntity startSlot;
    private BoneSlotEntity endSlot;
    /**
     * Turning points of the current beam as returned by buildPath; buildLasers, rotateStone and
     * moveStone all read it.
     */
    private List<PathStep> path;
    /**
     * Beam entities made by buildLasers in path order, so index k is the segment leaving path step
     * k.
     */
    private List<SpineAnimationEntity3> laserBeams;
    /**
     * The single beam-reveal sequence; animateLasers stops the previous one before starting
     * another, and waitForIdle waits until it is no longer running.
     */
    private ChainedSequenceAction chainAction;
    private ManagedSound laserSound;

    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 yangYang;
    /**
     * Wrapper around the "yy" entity; the puzzle's talk audio is played on it.
     */
    private YangYangEntity gemGrid;
    /**
     * All sixteen grid slots in row-major order, each carrying its Cell.
     */
    private List<BoneSlotEntity> matchableGems;
    /**
     * Rotatable stones in the row-major order initBoard finds them; a stone's index here selects
     * its target in expectedRotations, and bullets.get(2) is the third stone met scanning row by
     * row.
     */
    private List<BoneSlotEntity> bullets;

    private static final int GRID_COLS = 4;
    private static final int GRID_ROWS = 4;

    private static final float CELL_SIZE = 108.0F;
    /**
     * Speed of the beam tip in position units per second; a 216-unit segment takes 216 / 1200 =
     * 0.18 s.
     */
    private static final float MOVE_SPEED = 1200.0F;

    /** Z-order given to the laser beams, one above the scene layer. */
    private int columnX;
    // Baffle orientation for each rotate index.
    private BaffleDirection[] baffleDirections = {
            BaffleDirection.LEFT_BOTTOM,
            BaffleDirection.LEFT_TOP,
            BaffleDirection.RIGHT_TOP,
            BaffleDirection.RIGHT_BOTTOM
    };

    /**
     * The two sides of a cell that a stone faces; opposites gives the travel directions that
     * strike those faces.
     */
    private enum BaffleDirection {
        LEFT_BOTTOM, LEFT_TOP, RIGHT_BOTTOM, RIGHT_TOP;

        /**
         * Maps each side to its reverse, e.g. LEFT_BOTTOM gives [RIGHT, TOP].
         */
        List<MoveDirection> opposites() {
            List<MoveDirection> ret = new ArrayList<>();
            for (MoveDirection s : sides()) {
                ret.add(s.opposite());
            }
            return ret;
        }

        List<MoveDirection> sides() {
            if (this == LEFT_BOTTOM)
                return Arrays.asList(MoveDirection.LEFT, MoveDirection.BOTTOM);
            else if (this == LEFT_TOP)
                return Arrays.asList(MoveDirection.LEFT, MoveDirection.TOP);
            else if (this == RIGHT_BOTTOM)
                return Arrays.asList(MoveDirection.RIGHT, MoveDirection.BOTTOM);
            else
                return Arrays.asList(MoveDirection.RIGHT, MoveDirection.TOP);
        }
    }

    public LScene28World(LScene28Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.gameEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        this.catEntity = (SpineAnimationEntity3) getEntity("scene_1");
        this.catEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        this.catEntity.setSlotKeyword(1, "idle_plant");
        this.fairyEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        this.fairyEntity.setSlotKeyword(1, "idle_1");
        this.yangYang = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.yangYang.setSlotKeyword(0, "idle");
        this.yangYang.setSlotKeyword(1, "site_star");
        this.gemGrid
                = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), this.gemGrid);
        this.initBoard();
        this.laserSound = asset.getSound("laser");
        this.laserSound.setLooping(true);
    }

    /**
     * Returns a new Cell one step in the given direction, or null when that step would leave rows
     * or columns 1..4; e.g. TOP from (1,2) gives null, while RIGHT from (3,3) gives (3,4).
     */
    public Cell neighborCell(Cell cell, MoveDirection direction) {
        if (direction == MoveDirection.TOP && cell.row - 1 >= 1)
            return new Cell(cell.row - 1, cell.col);
        else if (direction == MoveDirection.BOTTOM && cell.row + 1 <= 4)
            return new Cell(cell.row + 1, cell.col);
        else if (direction == MoveDirection.LEFT && cell.col - 1 >= 1)
            return new Cell(cell.row, cell.col - 1);
        else if (direction == MoveDirection.RIGHT && cell.col + 1 <= 4)
            return new Cell(cell.row, cell.col + 1);
        return null;
    }

    /**
     * True only when lhs is non-null and equals rhs; a null lhs gives false.
     */
    public boolean sameCell(Cell lhs, Cell rhs) {
        if (lhs != null)
            return lhs.equals(rhs);
        return false;
    }

    /**
     * Linear search of all slots; returns null when no slot carries that Cell.
     */
    private BoneSlotEntity findSlotAt(final int row, final int col) {
        return this.matchableGems.stream().filter(gem -> this.isAtCell(row, col, gem))
                .findFirst().orElse(null);
    }

    /**
     * Returns the slot next to the entity's Cell, or null at the grid edge; buildPath treats that
     * null as the end of the trace.
     */
    private BoneSlotEntity findNeighbor(BoneSlotEntity entity,
                                        MoveDirection direction) {
        final Cell cell = this.neighborCell((Cell) entity.get(State.CELL), direction);
        if (cell != null) {
            return this.matchableGems.stream().filter(gem -> matchesCell(cell, gem)).findFirst()
                    .orElse(null);
        }
        return null;
    }

    /**
     * Unit row/col step for a direction, with TOP as row −1 and LEFT as col −1, matching
     * neighborCell.
     */
    private Cell offsetOf(MoveDirection direction) {
        switch (direction) {
            case TOP:
                return new Cell(-1, 0);
            case BOTTOM:
                return new Cell(1, 0);
            case LEFT:
                return new Cell(0, -1);
            case RIGHT:
                return new Cell(0, 1);
        }
        return null;
    }

    /**
     * A beam travelling into one of the stone's faces leaves through the other face. With
     * LEFT_BOTTOM, os is [RIGHT, TOP], so a beam moving RIGHT excludes RIGHT, keeps TOP and exits
     * as BOTTOM. Any other travel direction is sent straight back.
     */
    private MoveDirection reflectOff(MoveDirection direction, BaffleDirection p) {
        List<LScene28World.MoveDirection> os = p.opposites();
        return (os.contains(direction)
                ? ListUtils.sampleExcludingArray(os, 1, new MoveDirection[]{direction}).get(0).opposite()
                : direction.opposite());
    }

    /**
     * A slot with no associated stone passes the beam on unchanged. Otherwise the stone's
     * ROTATE_INDEX picks its orientation from baffleDirections; e.g. index 2 gives RIGHT_TOP.
     */
    private MoveDirection reflectDirection(BoneSlotEntity mirror,
                                           MoveDirection currentDirection) {

        if (mirror.get(ViewState.ASSOCIATE) != null) {
            int index = (int) ((BoneSlotEntity) mirror.get(ViewState.ASSOCIATE))
                    .get(State.ROTATE_INDEX);
            return this.reflectOff(currentDirection, this.baffleDirections[index]);
        } else
            return currentDirection;
    }

    /** Traces the laser from the start slot and keeps only the steps where it turns. */
    private List<PathStep> buildPath() {

        // The trace starts at the start slot heading right. Each pass moves one cell, reflects
        // there, and records the slot with its entry and exit directions.
        BoneSlotEntity e = startSlot;
        MoveDirection d = MoveDirection.RIGHT;
        List<PathStep> steps = new ArrayList<>();
        steps.add(new PathStep(e, null, d));
        boolean flag = true;
        do {
            BoneSlotEntity nextCell = this.findNeighbor(e, d);
            if (nextCell != null) {
                MoveDirection nd = this.reflectDirection(nextCell, d);
                steps.add(new PathStep(nextCell, d, nd));
                // The trace ends on reaching the start or end slot, or on a reflection that
                // reverses the beam; the else branch ends it when the next cell is off the grid.
                if (nextCell == startSlot || nextCell == endSlot || d.opposite() == nd) {
                    flag = false;
                }
                d = nd;
                e = nextCell;
            } else {
                flag = false;
            }
        } while (flag);
        // Compresses the trace by keeping the first step and then only the steps whose exit
        // direction differs from the last kept one, i.e. the corners; straight runs through empty
        // slots are dropped.
        List<PathStep> ret = new ArrayList<>();
        MoveDirection cur = steps.get(0).exitDirection;
        ret.add(steps.get(0));
        for (PathStep p : steps) {
            if (p.exitDirection != cur) {
                ret.add(p);
                cur = p.exitDirection;
            }
        }
        // The end slot has no stone and keeps the beam's direction, so the compression loop skips
        // it; appending it lets the last segment reach it.
        if (steps.get(steps.size() - 1).entity == endSlot)
            ret.add(steps.get(steps.size() - 1));
        // Prints the turning points to standard output, e.g. "(1,1)->(1,3)->(3,3)".
        System.out.println(StringUtil.join(ret.toArray(new PathStep[0]), "->"));
        return ret;
    }

    private void initBoard() {
        this.matchableGems = new ArrayList<BoneSlotEntity>();
        this.bullets = new ArrayList<BoneSlotEntity>();
        for (int i = 0; i < LScene28World.GRID_ROWS; ++i) {
            for (int j = 0; j < LScene28World.GRID_COLS; ++j) {
                // A slot named "p_r_c" is read for every cell, with r and c 1-based; a matching
                // "b_r_c" bone marks a stone in that cell.
                final BoneSlotEntity entity = this.catEntity.getBoneSlot("p_" + (i + 1) + "_" + (j + 1));
                entity.put(State.CELL, new Cell(i + 1, j + 1));
                this.matchableGems.add(entity);
                if (this.catEntity.findBone("b_" + (i + 1) + "_" + (j + 1)) != null) {
                    final BoneSlotEntity bullet = this.catEntity.getBoneSlot("b_" + (i + 1) + "_" + (j + 1));
                    // Stones start unrotated at index 0. The slot and the stone point at each
                    // other through ASSOCIATE, which lets reflectDirection go from a slot to its
                    // stone.
                    bullet.put(ViewState.ORG_ROTATION, 0.0f);
                    bullet.put(State.ROTATE_INDEX, 0);
                    entity.put(ViewState.ASSOCIATE, bullet);
                    bullet.put(ViewState.ASSOCIATE, entity);
                    this.bullets.add(bullet);
                }
            }
        }
        // Spacing z-orders by 10 leaves gaps, so columnX, one above the cat entity, sits below the
        // next child.
        for (int i = this.getContent().getChildren().size() - 1; i >= 0; i--) {
            this.getContent().getChildren().get(i).setZOrder(i * 10);
        }
        this.columnX = this.catEntity.getZOrder();
        // Passes the cat entity two ranges divided at the index of its "layer_laser" slot, the
        // second starting one slot after it.
        this.catEntity.setZOrderRanges(
                new AnimationTrack(0, 0, this.catEntity.indexOfSlotByName("layer_laser")),
                new AnimationTrack(2, this.catEntity.indexOfSlotByName("layer_laser") + 1));
        this.columnX++;

        // Start and end slots are fixed at (1,1) and (3,4); buildPath stops when the beam reaches
        // either one.
        this.startSlot
                = this.findSlotAt(1, 1);
        this.endSlot
                = this.findSlotAt(3, 4);

        this.laserBeams = new ArrayList<>();

        // The stencil area starts at the first slot's left/top edge and is 4 × 108 = 432 units
        // wide and tall; every beam is rendered with it.
        Rectangle r = new Rectangle(
                this.matchableGems.get(0).getAlignedX(Entity.LEFT),
                this.matchableGems.get(0).getAlignedY(Entity.TOP),
                CELL_SIZE * 4, CELL_SIZE * 4);

        this.stencil = new StencilStep(r);
    }

    private boolean isAtCell(final int row, final int col,
                             final BoneSlotEntity entity) {
        return ((Cell) entity.get(State.CELL)).equals(new Cell(row, col));
    }

    private static void hideEntity(final SpineAnimationEntity3 entity) {
        entity.setVisible(false);
    }

    private static boolean matchesCell(final Cell cell,
                                       final BoneSlotEntity entity) {
        return ((Cell) entity.get(State.CELL)).equals(cell);
    }

    /**
     * Puts the beam tip at fraction t of (dx, dy) from the beam origin; t = 0.5 places it halfway.
     */
    private static void placeAlongPath(
            BoneSlotEntity beamEnd, SpineAnimationEntity3 beam,
            float dx, float dy, float t) {
        beamEnd.setPosition(beam.getX() + dx * t, beam.getY() + dy * t);
    }

    /**
     * Runs when a segment's tip arrives: plays the shot sound and makes the tip visible.
     */
    private void fireShot(BoneSlotEntity beamEnd) {
        this.createSoundNamed("shoot_1");
        beamEnd.setAlpha(1.0f);
    }

    /**
     * Rebuilds the path and the beams from the current stones and reveals all of them; onComplete
     * runs after the last segment.
     */
    private void runLaserShot(Runnable onComplete) {
        this.path = this.buildPath();

        this.laserSound.play();
        this.buildLasers();
        this.animateLasers(this.laserBeams, onComplete);
    }

    private void removeLaser(SpineAnimationEntity3 beam) {
        this.removeEntity(beam);
    }

    private static boolean occupiesCell(final Cell cell,
                                        final BoneSlotEntity entity) {
        return ((Cell) entity.get(State.CELL)).equals(cell);
    }

    /**
     * Turns a stone a quarter turn, re-traces the beam and replays only the changed segments.
     */
    private void rotateStone(BoneSlotEntity stone, Runnable onComplete) {
        TimedFunctionAction action = new TimedFunctionAction() {
            @Override
            public void execute() {
                LScene28World.this.createSoundNamed("touch_down_stone");
                // Stopping the stone's tweens and snapping to the stored ORG_ROTATION completes
                // any earlier quarter turn, so quick repeated taps still add exactly 90° each.
                stone.stopOwnTweens();
                float org = (float) stone.get(ViewState.ORG_ROTATION);
                stone.setRotation(org);
                catEntity.stopTweens();
                float angle = stone.getRotation() + 90.0f;
                stone.put(ViewState.ORG_ROTATION, angle);
                // The index wraps after four quarter turns, so 3 becomes 0, while the stored angle
                // keeps growing by 90.
                int rotate_index = ((int) stone.get(State.ROTATE_INDEX) + 1) % 4;
                stone.put(State.ROTATE_INDEX, rotate_index);
                List<PathStep> new_path = LScene28World.this.buildPath();
                if (!ListUtils.sameElements(LScene28World.this.path, new_path)) {
                    // Only the beams after the unchanged part of the path are replayed.
                    int min_ct = Math.min(LScene28World.this.path.size(), new_path.size());
                    int same_ct = 0;
                    // Counts the leading steps that are equal in both paths; with old [A,B,C] and
                    // new [A,B,D,E], same_ct is 2, so the beams from index 2 on are replayed.
                    for (int i = 0; i < min_ct; i++) {
                        if (LScene28World.this.path.get(i).equals(new_path.get(i)))
                            same_ct++;
                        else
                            break;
                    }
                    LScene28World.this.path = new_path;
                    // buildLasers replaces every beam entity, so the replayed beams are taken from
                    // the new list by index.
                    LScene28World.this.buildLasers();
                    List<SpineAnimationEntity3> beams = new ArrayList<>();
                    if (same_ct < laserBeams.size())
                        beams.addAll(laserBeams.subList(same_ct, laserBeams.size()));
                    LScene28World.this.animateLasers(beams, () -> delayFirst());
                }
                // The visible turn tweens over 0.1 s after the path has already been re-traced
                // with the new index.
                stone.tweenRotation(angle, 0.1f)
                        .setTask(() -> delaySecond());
            }

            private void delayFirst() {
                setDelay(0.5f);
            }
            private void delaySecond() {
                setDelay(0.5f);
            }
        };
        // onComplete becomes the action's task; the intro rotation passes null.
        action.setTask(onComplete).startIn(asActionRoot());
    }

    /**
     * Stops any earlier reveal and hides the given beams. For each beam in order, it then queues
     * an instant reset followed by a tween that moves the beam tip from the origin to the end.
     */
    private void animateLasers(List<SpineAnimationEntity3> beams, Runnable onComplete) {
        if (chainAction != null)
            chainAction.stopIn(asActionRoot());
        beams.stream().forEach((SpineAnimationEntity3 beam) -> hideEntity(beam));
        chainAction = Action.sequence();
        for (SpineAnimationEntity3 beam1 : beams) {
            BoneSlotEntity beamEnd = beam1.getBoneSlot("point_end");
            // Offsets and distance are read now, while point_end still sits where buildLasers put
            // it; the queued instant action later moves it back to the origin.
            float dx = beamEnd.getX() - beam1.getX();
            float dy = beamEnd.getY() - beam1.getY();
            float dist = beamEnd.getPosition().dst(beam1.getPosition());
            // Duration grows with length, e.g. a 324-unit segment takes 324 / 1200 = 0.27 s.
            float t = dist / MOVE_SPEED;

            chainAction.append(new InstantFunctionAction() {

                @Override
                public void execute() {
                    beam1.setVisible(true);
                    beamEnd.setAlpha(0f);
                    beamEnd.setPosition(beam1.getPosition());
                }
            });
            final FloatObject f = new FloatObject(0);
            // The tweened value moves linearly from 0 to 1, and each change places the tip at that
            // fraction of the segment.
            f.setListener((v) -> placeAlongPath(beamEnd, beam1, dx, dy, v));
            f.setOwner(this);
            Tween tween = Tween.to(f, 2001, t)
                    .target(1f)
                    .ease(Linear.INOUT)
                    .setTask(() -> this.fireShot(beamEnd));
            chainAction.append(tween);
        }
        // onComplete is appended after all segments, so it runs once the last tip has arrived.
        chainAction.addRunnable(onComplete).startIn(asActionRoot());
    }

    /**
     * The beam is traced and shown only after the "shoot" animation on SHOOT_TRACK completes.
     */
    private void playShootAnimation(final Runnable onComplete) {
        this.catEntity.setTrackAnimation(SHOOT_TRACK, "shoot")
                .setTask(() -> this.runLaserShot(onComplete));
    }

    /**
     * When triggered, fades every beam and then stops the laser sounds.
     */
    private class LaserDismissStage extends FluentSpineStage {

        /**
         * Laser is removed by tweening width.
         */
        private static void tweenEntityWidth(float duration, final SpineAnimationEntity3 entity) {
            entity.tweenAlpha(0f, duration);
        }

        /**
         * Clears the keyword on slot 0 of the beam.
         */
        private static void resetIdle(final SpineAnimationEntity3 entity) {
            entity.findTrack("idle");
            entity.setSlotKeyword(0, null);
        }

        private void finishDismiss() {
            LScene28World.this.stopSoundNamed("shoot_1");
            LScene28World.this.laserBeams.stream().forEach((SpineAnimationEntity3 v) -> resetIdle(v));
            laserSound.stop();
        }

        private void startDismiss() {
            LScene28World.this.laserBeams.stream().forEach((SpineAnimationEntity3 v) -> tweenEntityWidth(0.33333334f, v));
            // The delay matches the 1/3 s fade, so the sounds stop as the beams disappear.
            LScene28World.this.delayRun(() -> finishDismiss(), 0.33333334f);
        }

        @Override
        public void prepare() {
            putRunnable("trigger_dismiss_laser", true, () -> {
                startDismiss();
            });
        }
    }

    /**
     * Fires the opening shot and, when the knock trigger runs, turns the third stone once the shot
     * has finished.
     */
    private class LaserShowStage extends FluentSpineStage {
        /**
         * Set only when the shoot animation and every segment reveal have finished; waitThenRotate
         * waits on it so the first rotation starts after the first reveal.
         */
        boolean shown = false;

        private void markShown() {
            this.shown = true;
        }

        private void showLaser() {
            playShootAnimation(() -> markShown());
        }

        private boolean isShown() {
            return shown;
        }

        private void rotateThirdStone() {
            LScene28World.this.rotateStone(
                    LScene28World.this.bullets.get(2), null);
        }

        private void waitThenRotate() {
            // createTrigger checks isShown and runs rotateThirdStone once it returns true.
            LScene28World.this.createTrigger(() -> this.isShown(), () -> this.rotateThirdStone());
        }

        @Override
        public void prepare() {
            putRunnable("trigger_show_laser", true, () -> showLaser());
            putRunnable("trigger_sz_knock", true, () -> waitThenRotate());
        }
    }

    /**
     * Lets the player turn stones by dragging, with talk audio, delayed hints and an autoplay
     * helper. A stone counts as wrong until its ROTATE_INDEX equals its entry in
     * expectedRotations.
     */
    private class RotationPuzzleStage extends EntityStage<BoneSlotEntity> {

        /** Rotate index each stone must reach, in the order of {@code bullets}. */
        private final Integer[] expectedRotations = new Integer[]{0,3,1,2,1};

        /**
         * Plays the hint click animation on the given stone.
         */
        private void showFacing(BoneSlotEntity entity) {
            LScene28World.this.hintEntity.playClickOnEntity(entity);
        }

        /**
         * Compares the stone's ROTATE_INDEX with the target at its position in bullets; e.g. the
         * second stone needs index 3, three quarter turns from the start.
         */
        private boolean isWrongRotation(BoneSlotEntity entity) {
            return
            !(entity.get(State.ROTATE_INDEX) == expectedRotations[bullets.indexOf(entity)]);
        }

        private void showFirstWrong() {
            bullets.stream()
                    .filter(p -> isWrongRotation(p)).findFirst()
                    .ifPresent(p -> this.showFacing(p));
        }

        /**
         * Two seconds later, the hint goes to whichever stone is then the first wrong one, which
         * may differ from the entity passed in.
         */
        private Action scheduleHint(BoneSlotEntity entity) {
            return LScene28World.this.delayRun(() -> showFirstWrong(), 2f);
        }

        private boolean isWrong(BoneSlotEntity entity) {
            return !(entity.get(State.ROTATE_INDEX) == expectedRotations[bullets.indexOf(entity)]);
        }

        private void playFollowUpTalk() {
            LScene28World.this.playTalkAudio(gemGrid, "l_scene28_3_yangyang");
        }

        private Action playClosingTalk() {
            return
                    LScene28World.this.playTalkAudio(gemGrid, "l_scene28_4_yangyang");
        }

        private void focusOn(BoneSlotEntity entity) {
            world3.tapEntity(entity);
        }
        /**
         * Waits 0.5 s through delayRun before tapping the stone.
         */
        private void delayedFocus(BoneSlotEntity entity) {
            LScene28World.this.delayRun(() -> focusOn(entity), 0.5f);
        }
        /**
         * Posts the work to Plugins.threadExecutor, which leads to a tap 0.5 s later.
         */
        private void focusLater(BoneSlotEntity entity) {
            Plugins.threadExecutor.post(
                    () -> delayedFocus(entity)
            );
        }

        /** Keeps pointing at the first stone that is not yet turned the right way. */
        @Override
        public void autoPlay() throws Exception {
            // The loop polls every 50 ms until world3 is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Each pass in which world3 is enabled taps the first wrong stone and then sleeps 1000
            // / timeScale ms plus 50 ms; at timeScale 2 that is 550 ms between taps.
            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    bullets.stream()
                        .filter(p -> isWrong(p))
                        .findFirst()
                        .ifPresent(e ->
                                focusLater(e)
                                );
                    Thread.sleep((int) (1000.0F / FrameTiming.timeScale));
                }
                Thread.sleep(50);
            }
        }


        @Override
        public void defineActions() {
            // The intro talk chains into the follow-up talk. The stage then uses bullets as its
            // entities, and a drag on a stone rotates it.
            LScene28World.this.showTitleAndSpeak(ObtenoWordBank.SCENE_TITLE);
            LScene28World.this.playTalkAudio(gemGrid, "l_scene28_2_yangyang")
                    .setTask(() -> playFollowUpTalk());
            setHintFactory((e) -> scheduleHint(e));
            setPreAction(() -> playClosingTalk());
            setEntityList(LScene28World.this.bullets);
            setDragAction((e, v) -> moveStone(e, v));
            setCompleteAction(() -> waitForIdle());
        }

        /**
         * Returns an action that stops itself when the stone's rotation completes. If the path
         * then ends at the end slot, every stone is passed to placeEntity.
         */
        private Action moveStone(BoneSlotEntity e, Vector2 v) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    LScene28World.this.rotateStone(e, () -> finishRotation());
                    if (path.get(path.size() - 1).entity == endSlot)
                        bullets.stream().forEach(entity -> RotationPuzzleStage.this.placeEntity(entity));
                }

                private void finishRotation() {
                    stop();
                }
            };
        }

        /**
         * Ends the title, then finishes once the beam reveal sequence exists and is no longer
         * running.
         */
        private Action waitForIdle() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    LScene28World.this.createTrigger(() -> isChainDone(), () -> stopWaiting());
                    LScene28World.this.endTitle();
                }

                private boolean isChainDone() {
                    return chainAction != null && !chainAction.isRunning();
                }
                private void stopWaiting() {
                    stop();
                }

            };
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // Starts two background sounds, resets the animation to "cutscene_1" and launches the
        // stages.
        super.start();

        this.createAudio("bg_idle_water_2");
        this.createAudio("bg_idle_water_9");

        this.resetAnimation("cutscene_1");

        this.playOpeningCutscene();
    }

    /** Starts the scene's stages: laser intro, rotation puzzle and laser dismissal. */
    private void playOpeningCutscene() {
        // Stages are passed in play order, and the dismiss stage is given a duration of 0.5 s.
        this.startStages(
                new LaserShowStage().withName("cutscene_1"),
                new RotationPuzzleStage(),
                new LaserDismissStage().withName("cutscene_2").withDuration(0.5f)
        );
    }

    /** Rebuilds one beam entity per segment of the current path. */
    private void buildLasers() {

        // Old beam entities are removed from the scene before new ones are made, so only the
        // current path's beams remain.
        this.laserBeams.stream().forEach((SpineAnimationEntity3 p1) -> removeLaser(p1));
        this.laserBeams.clear();

        for (int i = 0; i < this.path.size(); ++i) {
            PathStep prevNode;
            PathStep curNode;
            Vector2 p1;
            Vector2 p2;
            MoveDirection d;
            // Each segment between two consecutive turning points joins their anchors and points
            // in the first point's exit direction.
            if (i < this.path.size() - 2) {
                prevNode = this.path.get(i);
                curNode = this.path.get(i + 1);
                p1 = prevNode.entity.getAnchoredPosition();
                p2 = curNode.entity.getAnchoredPosition();
                d = prevNode.exitDirection;
            } else if (i == this.path.size() - 2) {
                prevNode = this.path.get(i);
                curNode = this.path.get(i + 1);
                p1 = prevNode.entity.getAnchoredPosition();
                p2 = curNode.entity.getAnchoredPosition();
                d = prevNode.exitDirection;
                if (d.opposite() == curNode.exitDirection) {
                    Cell off = this.offsetOf(curNode.exitDirection);
                    p2 = p2.cpy().add(off.col * CELL_SIZE / 2, off.row * CELL_SIZE / 2 );
                }
            } else {
                // After the last turning point, a tail is drawn only if that point is neither the
                // start slot nor the end slot and does not reverse the beam.
                prevNode = this.path.get(i);
                if (prevNode.entity == startSlot || prevNode.entity == endSlot)
                    break;
                if (prevNode.enterDirection.opposite() == prevNode.exitDirection)
                    break;
                p1 = prevNode.entity.getAnchoredPosition();
                d = prevNode.exitDirection;
                Cell off = this.offsetOf(d);
                Cell cur = ((Cell)prevNode.entity.get(State.CELL)).copy().add(off);
                BoneSlotEntity gem = this.matchableGems.stream()
                        .filter((p) -> occupiesCell(cur, p))
                        .findFirst().orElse(null);
                // With no slot in the next cell, or when that cell is (1,1), the tail ends 108
                // units past the last turning point. Otherwise it ends 108 units beyond the next
                // slot's anchor; e.g. moving RIGHT from (2,2), it ends 108 units right of (2,3).
                if (gem == null
                        || cur.equals(new Cell(1, 1)))
                    p2 =  prevNode.entity.getAnchoredPosition().add(off.col * CELL_SIZE, off.row * CELL_SIZE);
                else
                    p2 =  gem.getAnchoredPosition().
                            add(off.col * CELL_SIZE, off.row * CELL_SIZE);
            }
            {
                final SpineAnimationEntity3 beam = new SpineAnimationEntity3(
                new SpineSkeleton3(asset.getSpine3("laser"), true));
                beam.setZOrder(this.columnX);
                beam.addRenderer(this.stencil);
                this.addEntity(beam);
                beam.setSlotKeyword(0, "idle");
                // At rotation 0 the beam is drawn for RIGHT; TOP uses −90, LEFT 180, and BOTTOM
                // falls to 90.
                if (d == MoveDirection.RIGHT) {
                    beam.setRotation(0);
                } else if (d == MoveDirection.TOP) {
                    beam.setRotation(-90);
                } else if (d == MoveDirection.LEFT) {
                    beam.setRotation(180);
                } else {
                    beam.setRotation(90);
                }

                // The beam origin sits at p1 and its point_end bone is placed at p2 in world
                // space; animateLasers later reads the segment from these two points.
                beam.setPosition(p1);
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(beam.findBone("point_end"), p2);
                this.laserBeams.add(beam);
            }
        }
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
