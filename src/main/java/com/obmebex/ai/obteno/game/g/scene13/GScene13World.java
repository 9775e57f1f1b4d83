/*
 * Runs a sliding-letter puzzle on a board whose letter slots map row-major onto a ROWS by COLS
 * grid with one free cell, held in target. start runs the stages in order: an opening cutscene, a
 * find-the-object stage, InitStage (which wraps every letter slot in a LetterContainer), the
 * sliding GameplayStage and a closing cutscene. The restart button shuffles the board with
 * MoveSequenceAction, which walks the free cell around and records each step in moveQueue.
 * Dragging a letter adjacent to the free cell slides it in, and layoutBoard then recomputes target
 * and which letters may move. The stage finishes once every letter's home equals its start;
 * autoPlay solves the board by replaying moveQueue backwards.
 */
package com.obmebex.ai.obteno.game.g.scene13;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.SequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.MusicSequence;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.config.FrameTiming;
import listener.ClickListener;
import app.garvivio.ObtenoWordBank;

public class GScene13World extends BaseSceneWorld<GScene13Game, GScene13Asset> {

    /**
     * Grid coordinates are 1-based: rows run 1..ROWS and columns 1..COLS, and getNeighbor uses
     * these as bounds. layoutBoard uses the same two values as the dimensions of its 0-based
     * occupancy array.
     */
    private static final int ROWS = 2;
    private static final int COLS = 4;
    /**
     * Index into letterEntities of the slot whose position becomes gridOrigin.
     */
    private static final int MIN_INDEX = 0;
    /**
     * Lowest valid row and column, and the first index passed to collectBoneSlots.
     */
    private static final int FIRST_INDEX = 1;
    /**
     * The shuffle makes MAX_STEPS + 3 = 5 moves per batch (see MoveSequenceAction.execute).
     */
    private static final int MAX_STEPS = 2;

    /**
     * Called by LetterContainer.moveHome after a letter finishes sliding. touchListener stays null
     * until GameplayStage.buildActions sets it to onEntityPlaced.
     */
    private interface BoneSlotListener { void onSlotChanged(BoneSlotEntity slot); }
    private BoneSlotListener touchListener;

    /**
     * A mutable row/column pair. offsetBy, subtract and set change the instance in place and
     * return it for chaining, so a position that is stored elsewhere must be copied before it is
     * changed. equals compares both coordinates.
     */
    public class GridPosition {
        public int row;
        public int col;

        public GridPosition() {}

        /**
         * Example: (2,4).offsetBy(-1, 0) turns the same object into (1,4).
         */
        public GridPosition offsetBy(int rowDelta, int colDelta) {
            this.row += rowDelta;
            this.col += colDelta;
            return this;
        }

        public GridPosition offsetBy(GridPosition other) {
            offsetBy(other.row, other.col);
            return this;
        }

        /**
         * home and target are changed in place, which is why start, current and each MoveStep keep
         * their own copy.
         */
        public GridPosition copy() { return new GridPosition(row, col); }

        public GridPosition subtract(int rowDelta, int colDelta) {
            this.row -= rowDelta;
            this.col -= colDelta;
            return this;
        }

        public GridPosition subtract(GridPosition other) { return subtract(other.row, other.col); }

        @Override
        public boolean equals(Object other) {
            return other instanceof GridPosition && row == ((GridPosition) other).row && col == ((GridPosition) other).col;
        }

        public GridPosition(int row, int col) { this.row = row; this.col = col; }

        public void set(int r, int c) { row = r; col = c; }
        public void set(GridPosition pos) { set(pos.row, pos.col); }

        @Override
        public String toString() { return row + "," + col; }
    }

    public enum MoveDirection {
        UP, DOWN, LEFT, RIGHT;
        /**
         * Cached array so the loops in getNeighbor callers do not allocate a new values() array
         * each time.
         */
        public static MoveDirection[] ALL = values();
        /**
         * nextStep uses this to avoid stepping the free cell straight back where it came from.
         */
        public MoveDirection opposite() {
            switch (this) {
                case UP: return DOWN;
                case DOWN: return UP;
                case LEFT: return RIGHT;
                case RIGHT: return LEFT;
            }
            return null;
        }
    }

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 board;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 pepper;
    /**
     * Anchored position of the first letter slot; cellCenter treats it as the centre of cell
     * (1,1).
     */
    private Vector2 gridOrigin;
    private float cellSize;
    /**
     * Filled by InitStage. Each slot carries its LetterContainer under GameState.LETTER_CONTAINER.
     */
    private List<BoneSlotEntity> letterEntities;
    /**
     * The steps of the last shuffle batch, written by MoveSequenceAction.moveAction and read by
     * autoPlay.
     */
    private List<MoveStep> moveQueue;
    /**
     * The free cell. It is reset by MoveSequenceAction.execute, changed in place by nextStep, and
     * replaced by layoutBoard.
     */
    private GridPosition target;

    /**
     * Row/column delta of one step: UP and DOWN change the row by -1 and +1, while LEFT and RIGHT
     * change the column.
     */
    private GridPosition getDirectionOffset(MoveDirection dir) {
        switch (dir) {
            case UP: return new GridPosition(-1, 0);
            case DOWN: return new GridPosition(1, 0);
            case LEFT: return new GridPosition(0, -1);
            case RIGHT: return new GridPosition(0, 1);
        }
        return null;
    }

    /**
     * Swaps the board attachments named after the slot tag, hiding "<tag>_normal" and showing
     * "<tag>_match"; showNormalState does the reverse.
     */
    private void showMatchState(BoneSlotEntity entity) {
        board.setAttachment(entity.getTag() + "_normal", (String) null);
        board.setAttachment(entity.getTag() + "_match", entity.getTag() + "_match");
    }

    private void showNormalState(BoneSlotEntity entity) {
        board.setAttachment(entity.getTag() + "_normal", entity.getTag() + "_normal");
        board.setAttachment(entity.getTag() + "_match", (String) null);
    }

    public GScene13World(GScene13Asset asset) { super(asset); }

    /**
     * Key under which each letter slot stores its LetterContainer.
     */
    enum GameState { LETTER_CONTAINER }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBg = (SpineAnimationEntity3) getEntity("scene1");
        sceneBg.setRegion("att_bg", asset.getTextureRegion("bg"));
        board = (SpineAnimationEntity3) getEntity("scene2");
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");
        // Wraps the "yy" spine entity and puts the wrapper in its place, so talk audio can be
        // routed through YangYangEntity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        pepper = (SpineAnimationEntity3) getEntity("pepper");
        // one cell is the distance between the first two letter slots
        cellSize = Math.abs(board.findBone("1_control").getWorldX() - board.findBone("2_control").getWorldX());
        // These stay hidden until used; bubble1 is shown later by Game1Stage.startGuide.
        getEntity("cutscene_hint").hide();
        getEntity("bubble1").hide();
        getEntity("bubble2").hide();
    }

    /**
     * Returns the adjacent cell, or null when it would leave the grid. Example: (2,4) UP gives
     * (1,4), while (1,4) RIGHT gives col 5 > COLS and therefore null.
     */
    public GridPosition getNeighbor(GridPosition pos, MoveDirection dir) {
        if (dir == MoveDirection.UP) {
            int r = pos.row - 1;
            return r >= FIRST_INDEX ? new GridPosition(r, pos.col) : null;
        } else if (dir == MoveDirection.DOWN) {
            int r = pos.row + 1;
            return r <= ROWS ? new GridPosition(r, pos.col) : null;
        } else if (dir == MoveDirection.LEFT) {
            int c = pos.col - 1;
            return c >= FIRST_INDEX ? new GridPosition(pos.row, c) : null;
        } else if (dir == MoveDirection.RIGHT) {
            int c = pos.col + 1;
            return c <= COLS ? new GridPosition(pos.row, c) : null;
        }
        return null;
    }

    /**
     * Null-safe on the first argument, so an off-grid neighbour (null) never matches target.
     */
    public boolean isSameCell(GridPosition a, GridPosition b) { return a != null ? a.equals(b) : false; }

    @Override
    public void init() { super.init(); }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_bird_1");
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    /**
     * Order matters: InitStage must run before GameplayStage, because it creates letterEntities,
     * gridOrigin and the containers that the gameplay stage reads.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new Game1Stage(),
                new InitStage().withName("cutscene_2"),
                new GameplayStage(),
                new FluentSpineStage().withName("cutscene_3"));
    }

    /**
     * On stage start, collects the board's letter slots and attaches a LetterContainer to each,
     * recording its solved cell.
     */
    private class InitStage extends FluentSpineStage {
        @Override
        public void prepare() {
            runOnStart(() -> buildPlacement());
        }

        private com.obmebex.gdx.action.Action buildPlacement() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    letterEntities = board.collectBoneSlots("$_control", FIRST_INDEX);
                    letterEntities.stream().forEach((entity) -> placeEntity(entity));
                    // cellCenter measures from this point, so the first collected slot must be the
                    // one for cell (1,1).
                    gridOrigin = letterEntities.get(MIN_INDEX).getPosition();
                }

                // Maps a slot tag to its cell row-major with 4 columns. Tag 6 gives index 5, so
                // row 5/4+1 = 2 and col 5%4+1 = 2, which is cell (2,2); tag 1 gives (1,1). The tag
                // must be an Integer for the cast.
                private void placeEntity(BoneSlotEntity boneSlot) {
                    int tagValue = (int) boneSlot.getTag();
                    int index = tagValue - 1;
                    int row = index / 4 + 1;
                    int col = index % 4 + 1;
                    GridPosition center = new GridPosition(row, col);
                    LetterContainer entity = new LetterContainer(boneSlot, center);
                    boneSlot.put(GameState.LETTER_CONTAINER, entity);
                }
            };
        }
    }

    /**
     * A find stage whose single target is the "1_control" slot on the background. Misses play a
     * rotating wrong-answer line with a vfx at the touch point, and completion ends the title.
     */
    private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            GScene13World.this.scheduleGuideSequence(ObtenoWordBank.FIND_TITLE, ObtenoWordBank.FIND_SPEECH);
            GScene13World.this.playTalkAudio(yangYang, "g_scene13_1a_yangyang").setTask(() -> introYangYang());
            setStartActionSupplier(() -> wrongAnswerAction());
            // Created once per setup, so successive misses cycle through the three lines via the
            // closure in setMissAction.
            ShuffleBag wrongBag = new ShuffleBag<>(new String[]{
                    "g_scene13_game1_wrong1_yangyang",
                    "g_scene13_game1_wrong2_yangyang",
                    "g_scene13_game1_wrong3_yangyang"
            });
            setSingleEntity(sceneBg.getBoneSlot("1_control"));
            setMissAction((touch) -> wrongFeedback(wrongBag, touch));
            setCompleteActionSupplier(() -> resetBoardAction());
        }

        private com.obmebex.gdx.action.Action wrongFeedback(ShuffleBag wrongBag, Vector2 pos) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    GScene13World.this.playTalkAudio(yangYang, (String) wrongBag.next());
                    SpineEffectFactory.playSpineEffect(Game1Stage.this.getJadeWorld(), "vfx_wrong", pos);
                }
            };
        }

        private com.obmebex.gdx.action.Action resetBoardAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    GScene13World.this.endTitle();
                }
            };
        }

        /**
         * Supplied as the stage's start action; it returns the talk audio action itself.
         */
        private com.obmebex.gdx.action.Action wrongAnswerAction() {
            return GScene13World.this.playTalkAudio(yangYang, "g_scene13_3_yangyang");
        }

        /**
         * Runs when the first intro line ends. It plays the second line and hooks the speech
         * bubble to it.
         */
        private void introYangYang() {
            AudioGroup audio = GScene13World.this.playTalkAudio(yangYang, "g_scene13_2_yangyang");
            playBubbleVoice(audio);
        }

        /**
         * Resets bubble1 to full scale and alpha, shows it and plays the guide animation. It then
         * queues watchGuide on the audio and removes the start handler from the music that
         * triggered it, so a later start of that music does not repeat this setup.
         */
        private void startGuide(SpineAnimationEntity3 bubble, AudioGroup bubbleAudio, ManagedMusic seq, PlayableSound idle) {
            bubble.getTracks();
            bubble.resetSkeleton();
            bubble.setScale(1.0F);
            bubble.setAlpha(1.0F);
            bubble.show();
            bubble.setAnimation("g_scene13_2_yangyang_p1");
            bubbleAudio.addTask(() -> watchGuide(bubble));
            seq.setStartHandler(null);
        }

        /**
         * Locates the translate timeline of the "guide" bone. Frames are stored as time/x/y
         * triples, so frames[3] is the time of the second key and frames[(n-2)*3] the time of the
         * second-to-last key. Only while the animation time lies between these does it cancel the
         * tracks and fade and enlarge the bubble. Example: keys at 0, 0.5, 1.5 and 2 s with time
         * 1.0 fall inside 0.5..1.5 and fade.
         */
        private static void watchGuide(SpineAnimationEntity3 bubble) {
            if (!bubble.isPlaying()) return;
            com.esotericsoftware.spine.Bone guide = bubble.findBone("guide");
            Animation.TranslateTimeline tl = null;
            for (Object candidate : com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(bubble.findAnimation("g_scene13_2_yangyang_p1"), Animation.TranslateTimeline.class)) {
                Animation.TranslateTimeline t = (Animation.TranslateTimeline) candidate;
                if (t.getBoneIndex() == guide.getData().getIndex()) {
                    tl = t;
                    break;
                }
            }
            float t0 = tl.getFrames()[3];
            float t1 = tl.getFrames()[(tl.getFrameCount() - 2) * 3];
            float time = bubble.getAnimationTime();
            if (time < t0) {
                bubble.getTracks();
            } else if (time < t1) {
                bubble.cancelRunningTracks();
                bubble.tweenScale(1.1F, 0.15F);
                bubble.tweenAlpha(0.0F, 0.15F);
            }
        }

        /**
         * Requires the first audio of the group to be a MusicSequence with at least two parts. The
         * bubble guide starts when its second part starts.
         */
        private void playBubbleVoice(AudioGroup audio) {
            SpineAnimationEntity3 bubble = (SpineAnimationEntity3) GScene13World.this.getEntity("bubble1");
            AudioGroup g = audio;
            MusicSequence baseMusic = (MusicSequence) audio.getAudio(0).getAudible();
            ManagedMusic idle = (ManagedMusic) baseMusic.getComponents().get(1);
            idle.setStartHandler((seq) -> {
                startGuide(bubble, g, idle, seq);
            });
        }
    }

    /**
     * selected is the restart button. dragging stays false until the first shuffle completes,
     * which keeps the finish trigger from firing on the unshuffled board. wrongCount counts
     * completed moves until the pepper hint, and hintGiven stops that count once the hint has run.
     */
    private class GameplayStage extends AutoPlayStage {
        private BoneSlotEntity selected;
        private boolean dragging;
        private int wrongCount = 0;
        private boolean hintGiven = false;

        /**
         * The play action. It shuffles with MoveSequenceAction; on arrival it recomputes the free
         * cell, arms the finish check, and saves each letter's shuffled cell in current so
         * startRound can restore it.
         */
        private com.obmebex.gdx.action.Action restartAction() {
            return new TimedFunctionAction() {
                private void onArrive() {
                    layoutBoard();
                    dragging = true;
                    letterEntities.stream().forEach((entity) -> restoreEntity(entity));
                    stop();
                }

                private void restoreEntity(BoneSlotEntity entity) {
                    LetterContainer container = (LetterContainer) entity.get(GameState.LETTER_CONTAINER);
                    // A copy, because home changes in place on every later move.
                    container.current = container.home.copy();
                }

                @Override
                public void execute() {
                    new MoveSequenceAction()
                            .setTask(() -> onArrive())
                            .startIn(GScene13World.this.asActionRoot());
                }
            };
        }

        /**
         * Used by autoPlay to simulate a finger swipe between two positions.
         */
        private void moveLine(Vector2 start, Vector2 end, float duration) {
            world3.swipeTimed(start, end, duration);
        }

        private static boolean isCorrect(BoneSlotEntity slot) {
            return ((LetterContainer) slot.get(GameState.LETTER_CONTAINER)).isAtHome();
        }

        private boolean canFinish() { return allCorrect(); }

        /**
         * True only after a shuffle, and only when every letter sits in its start cell.
         */
        private boolean allCorrect() {
            return dragging && letterEntities.stream().allMatch((e) -> isCorrect(e));
        }

        /**
         * Disables input, then plays the fairy line and the board finish animation in parallel.
         * The line's end ends the title 0.5 s later and adds 0.5 s elapsed, and the animation's
         * end adds another 0.5 s.
         */
        private void finishGame() {
            GScene13World.this.disable();
            GScene13World.this.playTalkAudio(fairy, "g_scene13_game2_complete_z")
                    .setTask(() -> onFinishAnim());
            board.setAnimation("game2_finish")
                    .setTask(() -> onFinishDelayed());
        }

        private void onFinishAnim() { GScene13World.this.delayRun(() -> onComplete(), 0.5F); }
        private void onFinishDelayed() { addElapsed(0.5F); }
        private void onComplete() {
            GScene13World.this.endTitle();
            addElapsed(0.5F);
        }

        /**
         * Restart button handler: shrinks letters to zero width over 0.2 s; at 0.2 s snaps each
         * back to its saved shuffled cell and regrows it; at 0.4 s recomputes the free cell and
         * re-enables input. The snap happens while the letters are invisible.
         */
        private void startRound() {
            GScene13World.this.disable();
            letterEntities.stream().forEach((e) -> resetScale(e));
            GScene13World.this.delayRun(() -> snapAll(), 0.2F);
            GScene13World.this.delayRun(() -> delayedLayout(), 0.4F);
        }

        private static void resetScale(BoneSlotEntity def) {
            // Saves the current scaled width so restoreScale can grow the letter back to it.
            def.put(ViewState.ORG_SCALE, def.getScaledWidth());
            def.tweenScaleX(0.0F, 0.2F);
        }

        private void snapAll() {
            letterEntities.stream().forEach((e) -> snapEntity(e));
            letterEntities.stream().forEach((e) -> restoreScale(e));
        }

        /**
         * Moves the letter instantly to the cell saved after the shuffle, which also resets home,
         * and shows the match or normal attachment for that cell.
         */
        private void snapEntity(BoneSlotEntity def) {
            LetterContainer container = (LetterContainer) def.get(GameState.LETTER_CONTAINER);
            container.placeAt(container.current);
            if (container.isAtHome()) {
                showMatchState(def);
            } else {
                showNormalState(def);
            }
        }

        private static void restoreScale(BoneSlotEntity entity) {
            entity.tweenScaleX((float) entity.get(ViewState.ORG_SCALE), 0.2F);
        }

        private void delayedLayout() {
            layoutBoard();
            GScene13World.this.enable();
        }

        /**
         * Marks each letter's home cell in a 0-based array. An unmarked cell becomes target; for
         * example, with every cell but (2,4) occupied, filled[1][3] is false and target becomes
         * (2,4). Because break leaves only the column loop, if several cells were free the first
         * free one in the last such row would win. If none is free, target keeps its old value.
         * Each letter then recomputes which of its neighbours is free.
         */
        private void layoutBoard() {
            boolean[][] filled = new boolean[ROWS][COLS];
            letterEntities.stream().forEach((e) -> markOccupied(filled, e));
            // the free cell becomes the target of the next move
            for (int r = 0; r < filled.length; r++) {
                for (int c = 0; c < filled[r].length; c++) {
                    if (!filled[r][c]) {
                        target = new GridPosition(r + 1, c + 1);
                        break;
                    }
                }
            }
            letterEntities.stream().forEach((e) -> resetContainer(e));
        }

        private static void markOccupied(boolean[][] grid, BoneSlotEntity slot) {
            GridPosition home = ((LetterContainer) slot.get(GameState.LETTER_CONTAINER)).home;
            // Converts the 1-based cell to array indices; a home outside the grid would throw
            // here.
            grid[home.row - 1][home.col - 1] = true;
        }

        private static void resetContainer(BoneSlotEntity slot) {
            ((LetterContainer) slot.get(GameState.LETTER_CONTAINER)).computeNeighbors();
        }

        /**
         * Skipped once the board is solved. It plays the pepper line and a click hint on the
         * restart button, and sets hintGiven so onEntityPlaced stops scheduling it.
         */
        private void pepperHint() {
            if (allCorrect()) return;
            hintGiven = true;
            GScene13World.this.playTalkAudio(pepper, "g_scene13_9_pepper");
            GScene13World.this.hintEntity.playClickAt(selected.getPosition(), 1);
        }

        /**
         * Runs after every completed slide. From the tenth counted move on, each move schedules
         * pepperHint 0.5 s later until pepperHint has run and set hintGiven.
         */
        private void onEntityPlaced(BoneSlotEntity slot) {
            layoutBoard();
            if (!hintGiven) {
                wrongCount++;
                if (wrongCount >= 10) GScene13World.this.delayRun(() -> pepperHint(), 0.5F);
            }
        }

        /**
         * Enter action: shows a drag hint 2 s after the stage starts.
         */
        private com.obmebex.gdx.action.Action hintDelay() {
            return GScene13World.this.delayRun(() -> showHint(), 2.0F);
        }

        private com.obmebex.gdx.action.Action yangYangAction() {
            return GScene13World.this.playTalkAudio(yangYang, "g_scene13_8_yangyang");
        }

        /**
         * Finds the direction from the letter's cell to the free cell and plays a drag gesture 100
         * units along it. Example: a letter at (2,3) with target (2,4) gives RIGHT, so the offset
         * is (100, 0). Columns map to x and rows to y, as in cellCenter.
         */
        private void pointHint(BoneSlotEntity entity) {
            LetterContainer container = (LetterContainer) entity.get(GameState.LETTER_CONTAINER);
            MoveDirection dir = null;
            for (MoveDirection d : MoveDirection.ALL) {
                GridPosition newDir = getNeighbor(container.home, d);
                // There is no break, but at most one neighbour can equal target.
                if (isSameCell(newDir, target)) dir = d;
            }
            if (dir != null) {
                GridPosition hintDir = getDirectionOffset(dir);
                Vector2 offset = new Vector2(hintDir.col * 100.0F, hintDir.row * 100);
                GScene13World.this.hintEntity.playDrag(entity.getPosition(), entity.getPosition().cpy().add(offset));
            }
        }

        /**
         * Only letters next to the free cell are enabled (see computeNeighbors), so the hint
         * points at the first movable letter.
         */
        private void showHint() {
            letterEntities.stream()
                    .filter((e) -> isEnabledEntity(e))
                    .findFirst()
                    .ifPresent((e) -> pointHint(e));
        }

        private static boolean isEnabledEntity(BoneSlotEntity slot) { return slot.isEnabled(); }

        private void onCorrectAll() { finishGame(); }

        /**
         * Routes touch events to the letter's container: a press plays a stone sound and begins a
         * drag, and moves and release go to dragMove and dragEnd.
         */
        private void bindDrag(BoneSlotEntity entity) {
            entity.addTouchListener(new BaseDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity slot, float dx, float dy, float stageX, float stageY, float mouseX, float mouseY) {
                    ((LetterContainer) slot.get(GameState.LETTER_CONTAINER)).dragMove(dx, dy, stageX, stageY, mouseX, mouseY);
                }

                @Override
                public void onDragEnd(BoneSlotEntity slot, float dx, float dy, float stageX, float stageY, float mouseX, float mouseY) {
                    ((LetterContainer) slot.get(GameState.LETTER_CONTAINER)).dragEnd(dx, dy, stageX, stageY, mouseX, mouseY);
                }

                @Override
                public void onPress(BoneSlotEntity slot, float dx, float dy) {
                    super.onPress(slot, dx, dy);
                    GScene13World.this.createSoundNamed("touch_down_stone_1");
                    ((LetterContainer) slot.get(GameState.LETTER_CONTAINER)).dragBegin(dx, dy);
                }
            });
        }

        @Override
        public void buildActions() {
            GScene13World.this.showTitleOnly(ObtenoWordBank.SLIDE_TITLE);
            GScene13World.this.playTalkAudio(yangYang, "g_scene13_7_yangyang");
            setEnterAction(() -> hintDelay());
            setExitAction(() -> yangYangAction());
            selected = board.getBoneSlot("restart_control");
            dragging = false;
            // From here on, every completed slide re-runs layoutBoard and the hint counter.
            touchListener = (BoneSlotEntity boneSlot) -> onEntityPlaced(boneSlot);
            setPlayAction(() -> restartAction());
            letterEntities.stream().forEach((e) -> bindDrag(e));
            selected.addTouchListener(new ScaleTouchHandler<>(0.8F, 0.2F));
            selected.addTouchListener(new AnimationTouchHandler<>("touch_down_23"));
            selected.addTouchListener(new ClickListener<Entity>() {
                @Override public void onClick(Entity entity) { startRound(); }
            });
            // The trigger polls canFinish and calls onCorrectAll once it is true.
            GScene13World.this.createTrigger(() -> canFinish(), () -> onCorrectAll());
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) Thread.sleep(50);
            LinkedList<MoveStep> steps = new LinkedList<>(moveQueue);
            // replays the shuffle moves backwards as the solution
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    MoveStep step = steps.pollLast();
                    if (step != null) {
                        Vector2 start = step.entity.getAnchoredPosition();
                        // step.position is the cell the letter occupied before the shuffle moved
                        // it into the free cell.
                        Vector2 end = ((LetterContainer) step.entity.get(GameState.LETTER_CONTAINER)).positionOf(step.position);
                        Plugins.threadExecutor.post(() -> moveLine(start, end, 0.15F));
                        // The pause between swipes shrinks with the time scale: 0.65 s at
                        // timeScale 1, and (0.65 / 2) * 1000 = 325 ms at timeScale 2.
                        Thread.sleep((int) ((0.65F / FrameTiming.timeScale) * 1000.0F));
                    }
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Per-letter state. Entity state 0 is idle, 1 is dragging and 2 is sliding. home is the cell
     * the letter occupies now, start the cell of the solved board, and current the cell saved
     * after a shuffle. origin is the anchored position at drag start, and neighbors holds the
     * direction (at most one) that leads into the free cell.
     */
    private class LetterContainer {
        private BoneSlotEntity entity;
        private GridPosition current;
        private GridPosition start;
        private Vector2 origin;
        private GridPosition home;
        private Map<MoveDirection, GridPosition> neighbors;
        private Rectangle hitArea;
        private PlaceholderEntity placeholder;

        public LetterContainer(BoneSlotEntity entity, GridPosition home) {
            neighbors = new HashMap<>();
            // The hit area is a square 95% of a cell, so cellSize must already be set by onPrepare
            // when InitStage builds containers.
            hitArea = new Rectangle(0, 0, cellSize * 0.95F, cellSize * 0.95F);
            this.entity = entity;
            this.home = home;
            this.start = home.copy();
            placeholder = new PlaceholderEntity();
            placeholder.setWidth(entity.getWidth());
            placeholder.setHeight(entity.getHeight());
            placeholder.setPosition(entity.getAnchoredPosition());
        }

        /**
         * Runs 0.2 s after a slide starts. It returns the letter to idle and re-enables world
         * input disabled in dragMove. It then shifts home by one cell, updates the attachment and
         * notifies touchListener so the free cell is recomputed.
         */
        private void moveHome(GridPosition offset) {
            entity.setState(0);
            enable();
            home.offsetBy(offset.row, offset.col);
            if (isAtHome()) showMatchState(entity);
            else showNormalState(entity);
            if (touchListener != null) touchListener.onSlotChanged(entity);
        }

        /**
         * Only acts while dragging. It updates the placeholder from origin and the pointer offset
         * and centres the hit area on the free cell. If they overlap and the free cell is this
         * letter's neighbour, it blocks input, marks the letter sliding and tweens it one cell
         * toward the free cell.
         */
        private void dragMove(float startX, float startY, float stageX, float stageY, float mouseX, float mouseY) {
            if (entity.getState() != 1) return;
            placeholder.setScaledHeight(origin.x + mouseX);
            placeholder.setScaledWidth(origin.y + mouseY);
            Vector2 targetPos = positionOf(target);
            // Rectangle x/y is the corner, so half the size is subtracted. With cellSize 100 and
            // the free cell centred at (300,100), the hit area starts at (252.5, 52.5).
            hitArea.x = targetPos.x - hitArea.width / 2.0F;
            hitArea.y = targetPos.y - hitArea.height / 2.0F;
            if (!placeholder.intersects(hitArea)) return;
            MoveDirection dir = null;
            for (Map.Entry<MoveDirection, GridPosition> entry : neighbors.entrySet()) {
                MoveDirection d = entry.getKey();
                GridPosition orgDir = entry.getValue();
                if (orgDir.equals(target)) {
                    dir = d;
                    break;
                }
            }
            if (dir == null) return;
            disable();
            GridPosition hintDir = getDirectionOffset(dir);
            entity.setState(2);
            entity.tweenPosition(
                    origin.x + hintDir.col * cellSize,
                    origin.y + hintDir.row * cellSize,
                    0.15F
            );
            // The 0.2 s delay outlasts the 0.15 s tween, so home changes only after the slide
            // ends.
            delayRun(() -> moveHome(hintDir), 0.2F);
        }

        /**
         * A release before reaching the free cell returns the letter to idle; a letter already
         * sliding (state 2) is left alone.
         */
        private void dragEnd(float startX, float startY, float stageX, float stageY, float mouseX, float mouseY) {
            if (entity.getState() == 1) entity.setState(0);
        }

        /**
         * Ignored unless idle, so a press during a slide does not reset origin.
         */
        private void dragBegin(float startX, float startY) {
            if (entity.getState() == 0) {
                origin = entity.getAnchoredPosition();
                placeholder.setPosition(origin);
                entity.setState(1);
            }
        }

        /**
         * Keeps only the direction whose neighbour is the free cell and enables the letter only if
         * one exists, so only letters adjacent to target can be dragged.
         */
        public void computeNeighbors() {
            MoveDirection[] dirs = new MoveDirection[] {
                    MoveDirection.UP, MoveDirection.DOWN, MoveDirection.LEFT, MoveDirection.RIGHT
            };
            neighbors.clear();
            boolean enabled = false;
            for (MoveDirection d : dirs) {
                GridPosition pos = getNeighbor(home, d);
                if (isSameCell(pos, target)) {
                    neighbors.put(d, pos);
                    enabled = true;
                }
            }
            entity.setEnabled(enabled);
        }

        public boolean isAtHome() { return home.equals(start); }

        /**
         * Animates over 0.2 s but updates home at once.
         */
        public void snapTo(GridPosition pos) {
            entity.tweenPosition(cellCenter(pos.row, pos.col), 0.2F);
            home.set(pos);
        }

        /**
         * Moves instantly and updates home.
         */
        public void placeAt(GridPosition pos) {
            entity.setAnchoredPosition(positionOf(pos));
            home.set(pos);
        }

        /**
         * Example: with gridOrigin (100,200) and cellSize 150, cell (2,3) gives x = 100 + 2*150 =
         * 400 and y = 200 + 1*150 = 350.
         */
        public Vector2 cellCenter(float row, float col) {
            float x = gridOrigin.x + (col - 1.0F) * cellSize;
            float y = gridOrigin.y + (row - 1.0F) * cellSize;
            return new Vector2(x, y);
        }

        public Vector2 positionOf(GridPosition pos) { return cellCenter(pos.row, pos.col); }
    }

    /**
     * Shuffles the board by a random walk of the free cell. direction is the previous step, and
     * steps is the batch size set in execute.
     */
    private class MoveSequenceAction extends TimedFunctionAction {
        private int steps;
        private MoveDirection direction;

        /**
         * Directions that stay on the grid; from (2,4) these are UP and LEFT.
         */
        private List<MoveDirection> validDirections(GridPosition pos) {
            List<MoveDirection> list = new ArrayList<>();
            for (MoveDirection d : MoveDirection.ALL) {
                if (getNeighbor(pos, d) != null) list.add(d);
            }
            return list;
        }

        private boolean allPlaced() {
            return letterEntities.stream().allMatch((e) -> isPlaced(e));
        }

        private boolean anyPlaced() {
            return letterEntities.stream().anyMatch((e) -> isPlacedAny(e));
        }

        private static boolean isPlaced(BoneSlotEntity slot) {
            return ((LetterContainer) slot.get(GameState.LETTER_CONTAINER)).isAtHome();
        }

        private static boolean isPlacedAny(BoneSlotEntity slot) {
            return ((LetterContainer) slot.get(GameState.LETTER_CONTAINER)).isAtHome();
        }

        /**
         * True when the letter currently occupies pos.
         */
        private static boolean isAt(GridPosition pos, BoneSlotEntity slot) {
            return ((LetterContainer) slot.get(GameState.LETTER_CONTAINER)).home.equals(pos);
        }

        /**
         * Saves each letter's width and tweens it to zero, so the rearrangement is hidden.
         */
        private Action shrinkAction() {
            return new InstantFunctionAction() {
                private static void shrinkEntity(BoneSlotEntity def) {
                    def.put(ViewState.ORG_SCALE, def.getScaledWidth());
                    def.tweenScaleX(0.0F, 0.2F);
                }

                @Override
                public void execute() {
                    letterEntities.stream().forEach((e) -> shrinkEntity(e));
                }
            };
        }

        /**
         * Moves letters instantly while they are shrunk. If a batch leaves the board solved, the
         * queue is cleared and a new batch continues from there. Because the board is then in its
         * solved layout, the new batch alone records every displacement autoPlay must undo.
         * direction is reset so the first step has no excluded direction.
         */
        private Action moveAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    moveQueue = new ArrayList<>();
                    direction = null;
                    for (int i = 0; i < steps; i++) {
                        MoveStep nextStep = nextStep(false);
                        moveQueue.add(nextStep);
                    }
                    // shuffle again while the board still looks solved
                    while (allPlaced()) {
                        moveQueue.clear();
                        for (int i = 0; i < steps; i++) {
                            MoveStep nextStep = nextStep(false);
                            moveQueue.add(nextStep);
                        }
                    }
                    // Sets each letter's match or normal attachment for its new cell.
                    letterEntities.stream().forEach((e) -> showEntity(e));
                }

                private void showEntity(BoneSlotEntity entity) {
                    LetterContainer container = (LetterContainer) entity.get(GameState.LETTER_CONTAINER);
                    if (container.isAtHome()) showMatchState(entity);
                    else showNormalState(entity);
                }
            };
        }

        /**
         * Tweens each letter back to the width saved by shrinkAction.
         */
        private Action growAction() {
            return new InstantFunctionAction() {
                private static void growEntity(BoneSlotEntity def) {
                    def.tweenScaleX((float) def.get(ViewState.ORG_SCALE), 0.2F);
                }

                @Override
                public void execute() {
                    letterEntities.stream().forEach((e) -> growEntity(e));
                }
            };
        }

        /**
         * Ends this action; restartAction attaches onArrive as its task.
         */
        private void finishMoves() { stop(); }

        /**
         * Picks a random on-grid direction from the free cell, excluding the reverse of the
         * previous step and falling back to it if the sample is empty. It moves the letter in that
         * neighbour cell into the free cell (animated if firstStep, instant otherwise), and the
         * neighbour becomes the free cell. Example: target (2,4) and UP give neighbour (1,4); that
         * letter moves to (2,4), target becomes (1,4), and the step records (1,4).
         */
        private MoveStep nextStep(boolean firstStep) {
            List<MoveDirection> moves = validDirections(target);
            // never step straight back to the previous cell
            MoveDirection excluded = direction != null ? direction.opposite() : null;
            List<MoveDirection> sampled = ListUtils.sampleExcludingArray(moves, 1, new MoveDirection[]{excluded});
            direction = sampled.size() > 0 ? sampled.get(0) : excluded;
            GridPosition neighbor = getNeighbor(target, direction);
            BoneSlotEntity entity = letterEntities.stream()
                    .filter((e) -> isAt(neighbor, e))
                    .findFirst()
                    .orElse(null);
            LetterContainer container = (LetterContainer) entity.get(GameState.LETTER_CONTAINER);
            if (firstStep) container.snapTo(target);
            else container.placeAt(target);
            target.set(neighbor);
            // A copy, because target changes in place on the next step.
            return new MoveStep(entity, target.copy());
        }

        /**
         * Order: shrink, wait 0.2 s, rearrange, grow, wait 0.2 s, then finish, so the letters
         * change cells only while at zero width.
         */
        private void runSequence() {
            SequenceAction seq = Action.sequence()
                    .addActions(() -> shrinkAction())
                    .addDelay(0.2F)
                    .addActions(() -> moveAction())
                    .addActions(() -> growAction())
                    .addDelay(0.2F)
                    .setTask(() -> finishMoves());
            seq.startIn(GScene13World.this.asActionRoot());
        }

        @Override
        public void execute() {
            // Five moves per batch, starting with cell (2,4), the last row and column, as the free
            // cell.
            steps = MAX_STEPS + 3;
            target = new GridPosition(2, 4);
            runSequence();
        }
    }

    /**
     * A shuffled letter together with the cell it left, which autoPlay drags it back to.
     */
    private class MoveStep {
        BoneSlotEntity entity;
        GridPosition position;

        public MoveStep(BoneSlotEntity entity, GridPosition pos) {
            this.entity = entity;
            this.position = pos;
        }
    }
}
