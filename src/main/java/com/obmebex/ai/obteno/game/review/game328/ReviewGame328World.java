/*
 * Runs a timed whale-matching round on three boards, each with three rows of three whale pictures,
 * where a board counts as solved when every row's middle picture shows that board's whale.
 * onPrepare builds the boards and their row controls. initStages then runs the cutscene, ready-go,
 * board slide-in, board entrance, gameplay, time-up and rank stages in that order. During gameplay
 * the two lower rows of each board are spun away from its whale, and the player drags rows up or
 * down one picture at a time. A solved board adds a point to the shared score field, gets a new
 * whale and is spun again, and RankStage later reads that score.
 */
package com.obmebex.ai.obteno.game.review.game328;

import com.badlogic.gdx.math.Vector2;
import app.config.FrameTiming;
import sceneEntity.EffectSpawner;
import app.entityorder.EntityDirectionOrder;
import com.obmebex.gdx.tween.Tween;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame328World extends BaseReviewWorld<ReviewGame328Game, ReviewGame328Asset> {

    /**
     * Length of the gameplay countdown in seconds, handed to the timer board.
     */
    private static final int TIMER_SECONDS = 60;
    /**
     * Suffixes of the per-row track animations played while a row is dragged; the one chosen also
     * decides whether the row's index steps down or up.
     */
    private static final String UP = "up";
    private static final String DOWN = "down";

    private SpineAnimationEntity3 scene;
    private TimerBoard timerBoard;
    private Scoreboard scoreboard;
    /**
     * The three boards in creation order; each stores its whale number under ViewState.INDEX.
     */
    private List<SpineAnimationEntity3> boards;
    /**
     * Row controls of all boards together, three per board in board order. Each holds its row
     * number 1 to 3 as tag, the index of the picture in its middle slot under ViewState.INDEX (1
     * means the board's own whale) and its three picture names under ViewState.VALUE.
     */
    private List<BoneSlotEntity> controls;

    /**
     * Draws the whale number of each board, both when boards are created and when a solved board
     * is given a new whale.
     */
    private ShuffleBag<Integer> whaleRandom;

    /**
     * Boards solved this round; raised only in celebrate and read by RankStage.
     */
    private int score;

    public ReviewGame328World (ReviewGame328Asset asset) {
        super(asset);
    }

    /**
     * Fills a 3 by 2 grid row by row with successive draws from a fresh bag of whale numbers,
     * taking six draws in all.
     */
    private int[][] createWhaleGrid (int size) {
        ShuffleBag<Integer> random = new ShuffleBag<>(ListUtils.rangeInclusive(1, 6, true));
        int[][] grid = new int[3][2];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 2; j++) {
                grid[i][j] = random.next();
            }
        }
        return grid;
    }

    @Override
    public void onPrepare () {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);

        addEntity(scoreboard);
        // Hidden until BoardInStage slides it in.
        scoreboard.hide();

        // The timer board's right edge goes 20 units left of the scoreboard's left edge and 10
        // units lower, so the scoreboard must be positioned first.
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10);
        timerBoard.setTotalSeconds(TIMER_SECONDS);

        addEntity(timerBoard);
        timerBoard.hide();

        whaleRandom = new ShuffleBag<>(ListUtils.rangeInclusive(1, 6, true));

        boards = new ArrayList<>();
        controls = new ArrayList<>();

        // Builds one board per scene bone pos_1 to pos_3; each stays hidden until SpineInStage
        // plays its entrance.
        for (int i = 1; i <= 3; i++) {
            final SpineAnimationEntity3 board = new SpineAnimationEntity3(asset.getSpine3("board"));
            board.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("pos_" + i)));

            board.hide();

            addEntity(board);

            // r is this board's whale; the up and down pictures of every row come from a bag
            // without r, so only the middle picture shows it.
            int r = whaleRandom.next();
            ShuffleBag<Integer> right = new ShuffleBag<>(ListUtils.without(ListUtils.rangeInclusive(1, 6, true), r));

            // For row j the pictures are ordered up, middle, down, so index 1 into that array is
            // the middle one and the control starts out already matched.
            for (int j = 1; j <= 3; j++) {
                int wr = right.next();

                String upId = "whale" + wr + "_" + j;
                String middleId = "whale" + r + "_" + j;
                String downId = "whale" + right.next() + "_" + j;

                String[] textures = new String[] {upId, middleId, downId};

                board.setAttachment(j + "_control_up", upId);
                board.setAttachment(j + "_control_middle", middleId);
                board.setAttachment(j + "_control_down", downId);

                // The row's bone slot becomes its control; the tag is the row number, used to pick
                // both its track and its slot names.
                Entity control = board.getBoneSlot(j + "_control");
                control.setTag(j);
                control.put(ViewState.INDEX, 1);
                control.put(ViewState.VALUE, textures);

                ((List) controls).add(control);
            }

            // The whale number is kept on the board so celebrate can pick the matching effect.
            board.put(ViewState.INDEX, r);
            boards.add(board);
        }
    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start () {
        super.start();

        stopAnimations("cutscene_1");
        initStages();
    }

    @Override
    public void markGameStarted () {
        super.markGameStarted();
    }

    private void initStages () {
        startStages(
            new CutsceneStage().withName("cutscene_1"),
            new ReadyGoScene(),
            new BoardInStage(),
            new SpineInStage(),
            new GameplayStage(),
            new TimesUpStage().withSound("w_game328_4_yangyang"),
            new RankStage()
        );
    }

    /**
     * Runs the timed play. It attaches drag handlers to the rows, starts the countdown and the
     * opening spins, and keeps each board cycling through match, celebrate, new whale and respin
     * until time is up; autoPlay can also play the stage by itself.
     */
    class GameplayStage extends AutoPlayStage {

        /**
         * Sound names for solved boards; one is drawn per solved board.
         */
        private ShuffleBag<String> effectNames = new ShuffleBag<>(new String[] {
            "effect_1", "effect_2", "effect_4", "effect_6", "star_2", "right_answer_1", "right_answer_49", "vfx_great"
        });

        private GameplayStage () {
        }

        @Override
        public void autoPlay () throws Exception {
            // autoPlay runs on its own thread and sleeps in 50 ms steps. It polls until the world
            // is enabled, then keeps polling until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled() && controls != null) {
                    // Picks the first row in controls order that could be dragged and is not
                    // already showing its whale.
                    BoneSlotEntity control = controls.stream()
                        .filter(item -> isDraggable(item))
                        .findFirst()
                        .orElse(null);

                    if (control != null) {
                        int index = (int) control.get(ViewState.INDEX);
                        Vector2 from = control.getCenter();
                        // A 150-unit swipe brings the row to the middle in one drag. From index 0
                        // the target is lower in y, which the handler treats as UP and steps 0 to
                        // 1. From index 2 it is higher, treated as DOWN, stepping 2 to 1. Either
                        // way it passes the 100 units the handler needs for a full turn.
                        Vector2 to = from.cpy().add(0.0f, index == 0 ? -150.0f : 150.0f);

                        // The swipe is posted to Plugins.threadExecutor instead of run on this
                        // thread. The sleep then waits 0.8 s of game time, e.g. 400 ms when
                        // FrameTiming.timeScale is 2.
                        Plugins.threadExecutor.post(() -> tweenVector(from, to));
                        Thread.sleep((int) (0.8f / FrameTiming.timeScale * 1000.0f));
                    }
                }
                Thread.sleep(50L);
            }
        }

        @Override
        public void buildActions () {
            ReviewGame328World.this.playMusicNamed("bgm_v1_76");

            // When the stage exits, the yangyang effect plays.
            super.setExitAction(() -> yangyangAction());

            for (Entity item : controls) {
                // the first control of each board cannot be dragged
                if ((int) item.getTag() == 1) {
                    continue;
                }

                // One handler per draggable row; pressY is the y where the current press began,
                // and every move is measured against it.
                item.addTouchListener(new BaseDragHandler<BoneSlotEntity>() {
                    private float pressY;

                    @Override
                    public void onPress (BoneSlotEntity entity, float x, float y) {
                        super.onPress(entity, x, y);

                        ReviewGame328World.this.createSoundNamed("wood_rotation_3");
                        this.pressY = y;
                    }

                    @Override
                    public void onDragMove (BoneSlotEntity entity, float x, float y, float px, float py, float dx, float dy) {
                        // A row that is finishing a turn, or is waiting on a celebration or
                        // respin, is disabled, so its moves and drag end are ignored.
                        if (!entity.isEnabled()) {
                            return;
                        }

                        // The drag sound starts only while the world has no running action.
                        if (!ReviewGame328World.this.hasRunningAction()) {
                            ReviewGame328World.this.playEffectNamed("whale_en_$");
                        }

                        SpineAnimationEntity3 ownerEntity = entity.getOwnerEntity();
                        int tag = (int) entity.getTag();
                        // index is a local copy. The stored INDEX changes only once the drag
                        // passes the threshold, so every move steps from the same starting
                        // picture.
                        int index = (int) entity.get(ViewState.INDEX);

                        String bone;
                        // A move to a larger y picks DOWN and steps the index down; any other
                        // move, including one with no change in y, picks UP and steps it up.
                        if (y > pressY) {
                            bone = DOWN;
                        } else {
                            bone = UP;
                        }

                        // step the index and wrap it around the three whales
                        if (bone.equals(DOWN)) {
                            index = --index >= 0 ? index : 2;
                        } else {
                            index = ++index > 2 ? 0 : index;
                        }

                        ownerEntity.setTrackAnimation(tag, tag + "_" + bone);

                        // Each 100 units of travel from pressY is one full turn of the track: 60
                        // units seeks it to 0.6, and anything past 100 is held at the end.
                        float progress = Math.abs(y - pressY) / 100;
                        ownerEntity.seekTrack(tag, Math.min(progress, 1f));

                        // At 0.95 the turn is committed: the row is disabled so later moves and
                        // the drag end are ignored, the new index is stored, all audio stops and
                        // the rest of the track plays out.
                        if (progress >= 0.95f) {
                            entity.disable();

                            // Copied to a local the lambda below can capture.
                            int lastIndex = index;
                            entity.put(ViewState.INDEX, lastIndex);

                            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                            // The rest of the track plays at 10/30 s per full turn, so progress
                            // 0.97 gives 0.03 * 10 / 30 = 0.01 s. A progress of 1 or more gives
                            // zero or less, and onRotated then runs at once.
                            float duration = (1f - progress) * 10f / 30f;
                            Runnable toInit = () -> onRotated(entity, lastIndex, ownerEntity, tag);

                            if (duration > 0) {
                                ownerEntity.createTrackMoveTween(tag, 1f, duration).setTask(toInit);
                            } else {
                                toInit.run();
                            }
                        }
                    }

                    // Shows the committed pictures and resets the row's track. If every row of the
                    // board is now on index 1 the board is celebrated; otherwise this row can be
                    // dragged again. After a celebration the row stays disabled until the board's
                    // respin ends.
                    private void onRotated (BoneSlotEntity entity, int lastIndex, SpineAnimationEntity3 ownerEntity, int tag) {
                        updateControls(entity, lastIndex);
                        ownerEntity.setTrackAnimation(tag, tag + "_init");

                        if (isGroupDoneFor(GameplayStage.this, ownerEntity)) {
                            finishWhaleFor(GameplayStage.this, ownerEntity);
                        } else {
                            entity.enable();
                        }
                    }

                    @Override
                    public void onDragEnd (BoneSlotEntity entity, float x, float y, float px, float py, float dx, float dy) {
                        // A row still enabled here ended its drag before the 0.95 threshold, so
                        // its index never changed. Its track is tweened back to the start over 1/3
                        // s, and the row is re-enabled when that finishes.
                        if (!entity.isEnabled()) {
                            return;
                        }

                        entity.disable();

                        int tag = (int) entity.getTag();
                        entity.getOwnerEntity().createTrackMoveTween(tag, 0f, 1f / 3f).setTask(() -> enableControl(entity));
                    }

                    private void enableControl (BoneSlotEntity entity) {
                        entity.enable();
                    }
                });
            }

            // The play action starts the countdown and the opening spins.
            super.setPlayAction(() -> createBoardAction());
        }

        private Action yangyangAction () {
            return ReviewGame328World.this.playEffectNamed("w_game328_3_yangyang");
        }

        private Action createBoardAction () {
            // When run, starts the countdown and each board's opening spin, staggered by 0.1 s per
            // board. onBoardReady calls stop() on this action whenever a board's spin ends.
            return new TimedFunctionAction() {

                @Override
                public void execute () {
                    timerBoard.startCountdown(() -> onTimeUp());

                    for (int i = 0; i < boards.size(); i++) {
                        SpineAnimationEntity3 board = boards.get(i);

                        ReviewGame328World.this.delayRun(() -> startBoard(board), i * 0.1f);
                    }
                }

                private void startBoard (SpineAnimationEntity3 board) {
                    chooseWhalesFor(GameplayStage.this, board, () -> onBoardReady());
                }

                private void onBoardReady () {
                    stop();
                }

                // When time runs out, all audio stops, the world is disabled and every row loses
                // its touch listeners, which also makes isDraggable false for autoPlay. Only then
                // is the stage finished.
                private void onTimeUp () {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    ReviewGame328World.this.disable();

                    for (BoneSlotEntity control : controls) {
                        control.clearTouchListeners();
                    }

                    GameplayStage.this.finish();
                }
            };
        }

        /**
         * A row is picked by autoPlay only if it is enabled, still has a handler, is not row 1,
         * has an index and is not on the middle picture.
         */
        private static boolean isDraggable (BoneSlotEntity control) {
            return control.isEnabled() && !control.getTouchListeners().isEmpty() &&
                (int) control.getTag() != 1 &&
                control.get(ViewState.INDEX) != null &&
                (int) control.get(ViewState.INDEX) != 1;
        }

        /**
         * Swipes through world3 from the row centre to the target over 0.4 s.
         */
        private void tweenVector (Vector2 vector, Vector2 result) {
            float value = 0.4f;

            world3.swipeTimed(vector, result, value);
        }

        // spins the two lower controls of a board away from the middle whale
        private void chooseWhales (SpineAnimationEntity3 board, Runnable endTask) {
            // Once the stage has finished, this returns without running endTask, so the board's
            // rows are not re-enabled.
            if (isFinished()) {
                return;
            }

            ReviewGame328World.this.createSoundNamed("game_restart");

            // The board's rows are sorted top to bottom, and subList(1, 3) keeps the second and
            // third. Each board therefore needs at least three rows, which onPrepare gives it.
            List<BoneSlotEntity> right = controls.stream()
                .filter(item -> isControlOf(board, item))
                .sorted(EntityDirectionOrder.topToBottom)
                .collect(Collectors.toList())
                .subList(1, 3);

            // One step counter per row at position tag - 1, so tags must be 1 to 3; the counters
            // are shared by both spinning rows.
            int[] indices = {0, 0, 0};
            float duration = 1f / 3f;

            List<Tween> tweens = new ArrayList<>();

            for (int j = 0; j < right.size(); j++) {
                BoneSlotEntity control = right.get(j);
                int tag = (int) control.getTag();
                board.setTrackAnimation(tag, tag + "_down");

                // Each choice is a whole number of thirds of a second (2, 4, 5, 7, 8, 10 or 11),
                // none a multiple of three. Stepping down from 1 once per third, four steps go 1,
                // 0, 2, 1, 0, so a full spin never lands on the middle picture.
                float delay = RandomUtil.pickFrom(new Float[] {0.6666667f, 1.3333334f, 1.6666666f, 2.3333333f,
                    2.6666667f, 3.3333333f, 3.6666667f}) + 0.00001f;

                FloatObject delayValue = new FloatObject(delay);
                delayValue.setListener(new BoneSlotTween(this, delay, indices, tag, control, board));

                // The value tweens from delay down to 0 over delay seconds with a cubic ease-out.
                // The second row starts 1/3 s after the first, and each row's track goes back to
                // its init animation when its tween completes.
                Tween tween = delayValue.tweenTo(0, delay, ReviewGame328World.this.getActionTarget())
                    .ease(aurelienribon.tweenengine.equations.Cubic.OUT)
                    .delay(j * duration)
                    .setTask(() -> initControl(board, tag));
                tweens.add(tween);
            }

            // endTask runs once the trigger finds every tween complete; an empty list already
            // counts as complete.
            ReviewGame328World.this.createTrigger(() -> allTweensComplete(tweens), () -> runIfPresent(endTask));
        }

        /**
         * Gives a solved board a new whale. All three rows get new picture sets and go back to
         * index 1, the middle slots are tweened up, and the board is respun 0.25 s later.
         */
        private void rotateWhales (SpineAnimationEntity3 board) {
            int r = whaleRandom.next();
            ShuffleBag<Integer> right = new ShuffleBag<>(ListUtils.without(ListUtils.rangeInclusive(1, 6, true), r));

            for (int i = 1; i <= 3; i++) {
                int first = i;
                String upId = "whale" + right.next() + "_" + i;
                String middleId = "whale" + r + "_" + i;
                String downId = "whale" + right.next() + "_" + i;
                String[] textures = {upId, middleId, downId};

                board.setAttachment(i + "_control_up", upId);
                board.setAttachment(i + "_control_middle", middleId);
                board.setAttachment(i + "_control_down", downId);

                // Only the row of this board whose tag equals i receives the new pictures.
                controls.stream()
                    .filter(item -> matchesIndex(board, first, item))
                    .findFirst()
                    .ifPresent(control -> setupWhale(textures, control));
            }

            board.put(ViewState.INDEX, r);
            controls.stream()
                .filter(item -> isSlotOf(board, item))
                .forEach(control -> tweenUp(board, control));

            ReviewGame328World.this.delayRun(() -> afterChoose(board), 0.25f);
        }

        /**
         * Lays a row out around index: up shows the picture before it and down the one after,
         * wrapping within the three. For index 0, up, middle and down get textures 2, 0 and 1.
         */
        private void updateControls (BoneSlotEntity control, int index) {
            SpineAnimationEntity3 board = control.getOwnerEntity();
            int tag = ((Integer) control.getTag()).intValue();
            String[] textures = (String[]) control.get(ViewState.VALUE);
            int next = index + 1 > 2 ? 0 : index + 1;
            int prev = index - 1 < 0 ? 2 : index - 1;

            board.setAttachment(tag + "_control_up", textures[prev]);
            board.setAttachment(tag + "_control_middle", textures[index]);
            board.setAttachment(tag + "_control_down", textures[next]);
            control.put(ViewState.INDEX, index);
        }

        /**
         * True only when every row of the board is on index 1, whose middle picture is the board's
         * whale.
         */
        private boolean allMatched (SpineAnimationEntity3 board) {
            return controls.stream()
                .filter(item -> isPartOf(board, item))
                .allMatch(item -> isIndexOne(item));
        }

        /**
         * Handles a solved board. Its rows are disabled, the effect for its whale number plays,
         * and clearGroup then starts the next whale. A whale number outside 1 to 6 plays no
         * effect, so clearGroup is never reached.
         */
        private void celebrate (SpineAnimationEntity3 board) {
            Runnable endTask = () -> clearGroup(board);

            controls.stream()
                .filter(item -> isAttachedTo(board, item))
                .forEach(item -> hideControl(item));

            switch ((int) board.get(ViewState.INDEX)) {
            case 1:
                ReviewGame328World.this.playEffectNamed("w_game328_game1_narwhal").setTask(endTask);
                break;
            case 2:
                ReviewGame328World.this.playEffectNamed("w_game328_game1_orca").setTask(endTask);
                break;
            case 3:
                ReviewGame328World.this.playEffectNamed("w_game328_game1_blue_whale").setTask(endTask);
                break;
            case 4:
                ReviewGame328World.this.playEffectNamed("w_game328_game1_sperm_whale").setTask(endTask);
                break;
            case 5:
                ReviewGame328World.this.playEffectNamed("w_game328_game1_humpback_whale").setTask(endTask);
                break;
            case 6:
                ReviewGame328World.this.playEffectNamed("w_game328_game1_beluga_whale").setTask(endTask);
                break;
            }

            // A sound from the bag, a half-scale star effect at the board and an effect spawned
            // from the board toward the scoreboard.
            ReviewGame328World.this.createSoundNamed(effectNames.next());
            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", board.getPosition())
                .setScale(0.5f)
                .build();
            EffectSpawner.spawn(getWorld(), board.getPosition(), scoreboard.getPosition());

            // score rises now but is copied into value, so the scoreboard shows this board's count
            // 0.7 s later even if another board scores meanwhile.
            score++;
            int value = score;

            ReviewGame328World.this.delayRun(() -> showScore(value), 0.7f);
        }

        /**
         * Tweens the board's middle slots down over 0.25 s, then gives the board its new whale
         * after the same 0.25 s.
         */
        private void clearGroup (SpineAnimationEntity3 board) {
            controls.stream()
                .filter(item -> isBoundTo(board, item))
                .forEach(item -> tweenDown(board, item));

            ReviewGame328World.this.delayRun(() -> rotateWhales(board), 0.25f);
        }

        /**
         * Respins the board, and once the spin ends resetGroup re-enables all of its rows, closing
         * the cycle begun in celebrate.
         */
        private void afterChoose (SpineAnimationEntity3 board) {
            chooseWhales(board, () -> resetGroup(board));
        }

        private void resetGroup (SpineAnimationEntity3 board) {
            controls.stream()
                .filter(item -> isOwnedBy(board, item))
                .forEach(item -> releaseEntity(item));
        }

        /**
         * Tweens the row's middle slot with tween type 2 to 1.0 over 0.25 s on the world's action
         * target; tweenDown uses the same tween type to go to 0.0.
         */
        private void tweenUp (SpineAnimationEntity3 owner, BoneSlotEntity control) {
            Tween.to(owner.findSlotByName(control.getSlotName() + "_middle"), 2, 0.25f).target(1.0f)
                .startIn(ReviewGame328World.this.getActionTarget());
        }

        private void tweenDown (SpineAnimationEntity3 owner, BoneSlotEntity control) {
            Tween.to(owner.findSlotByName(control.getSlotName() + "_middle"), 2, 0.25f).target(0.0f)
                .startIn(ReviewGame328World.this.getActionTarget());
        }

        private static boolean matchesIndex (SpineAnimationEntity3 board, int index, BoneSlotEntity control) {
            return control.getOwnerEntity() == board && (int) control.getTag() == index;
        }

        private static void setupWhale (String[] textures, BoneSlotEntity control) {
            control.put(ViewState.INDEX, 1);
            control.put(ViewState.VALUE, textures);
        }

        private void showScore (int value) {
            scoreboard.setScore(value);
        }

        private static boolean isControlOf (SpineAnimationEntity3 board, BoneSlotEntity control) {
            return control.getOwnerEntity() == board;
        }

        private static boolean isPartOf (SpineAnimationEntity3 board, BoneSlotEntity control) {
            return control.getOwnerEntity() == board;
        }

        private static boolean isIndexOne (BoneSlotEntity control) {
            return (int) control.get(ViewState.INDEX) == 1;
        }

        private static boolean isAttachedTo (SpineAnimationEntity3 board, BoneSlotEntity control) {
            return control.getOwnerEntity() == board;
        }

        private static boolean isBoundTo (SpineAnimationEntity3 board, BoneSlotEntity control) {
            return control.getOwnerEntity() == board;
        }

        private static boolean isSlotOf (SpineAnimationEntity3 board, BoneSlotEntity control) {
            return control.getOwnerEntity() == board;
        }

        private static boolean isOwnedBy (SpineAnimationEntity3 board, BoneSlotEntity control) {
            return control.getOwnerEntity() == board;
        }

        private static void releaseEntity (BoneSlotEntity control) {
            control.enable();
        }

        private static void hideControl (BoneSlotEntity control) {
            control.disable();
        }

        private static void initControl (SpineAnimationEntity3 board, int tag) {
            board.setTrackAnimation(tag, tag + "_init");
        }

        // advances the spinning control by one whale every third of a second
        private void updateDrag (float value, int[] indices, int tag, BoneSlotEntity control, SpineAnimationEntity3 ownerEntity, float delay) {
            // time is value minus delay. The count of whole thirds in time is compared with
            // indices[tag - 1], and each time that count grows the row steps down one picture,
            // with 0 wrapping to 2. For time 0.7 the count is 2, so a counter at 1 becomes 2 and
            // the row steps once; only one step is taken per call, however far the count jumped.
            float time = value - delay;

            int index = tag - 1;
            int last = indices[index];

            if ((int) (time / (1f / 3f)) > last) {
                indices[index] = ++last;

                int next = (int) control.get(ViewState.INDEX) - 1;

                if (next < 0) {
                    next = 2;
                }

                updateControls(control, next);
            }

            // The track is set to the part of the current third already passed; for time 0.7 that
            // is about 0.033.
            ownerEntity.setTrackTime(tag, time % (1f / 3f));
        }

        private static boolean isTweenComplete (Tween tween) {
            return tween.isComplete();
        }

        private static boolean allTweensComplete (List<Tween> tweens) {
            return tweens.stream().allMatch(tween -> isTweenComplete(tween));
        }

        private static void runIfPresent (Runnable task) {
            if (task != null) {
                task.run();
            }
        }

        /**
         * Static entry points that forward to this stage's instance methods; the drag handler and
         * the board action call them with GameplayStage.this.
         */
        public static void updateDragFor (GameplayStage gameplayStage, float value, int[] indices, int tag, BoneSlotEntity control,
                                          SpineAnimationEntity3 ownerEntity, float delay) {
            gameplayStage.updateDrag(value, indices, tag, control, ownerEntity, delay);
        }

        static void finishWhaleFor (GameplayStage gameplayStage, SpineAnimationEntity3 board) {
            gameplayStage.celebrate(board);
        }

        static boolean isGroupDoneFor (GameplayStage gameplayStage, SpineAnimationEntity3 owner) {
            return gameplayStage.allMatched(owner);
        }

        static void chooseWhalesFor (GameplayStage gameplayStage, SpineAnimationEntity3 owner, Runnable task) {
            gameplayStage.chooseWhales(owner, task);
        }

        static void updateControlsFor (GameplayStage gameplayStage, BoneSlotEntity control, int index) {
            gameplayStage.updateControls(control, index);
        }
    }

    private class RankStage extends BaseRankStage {

        @Override
        public void prepare () {
            // The rank is the first threshold the score reaches: 18 gives S, 12 A, 8 B, 5 C, 3 D,
            // 1 E, and anything lower F. A score of 10 gives B.
            Rank rank = ReviewGame328World.this.score >= 18 ? Rank.S :
                ReviewGame328World.this.score >= 12 ? Rank.A :
                    ReviewGame328World.this.score >= 8 ? Rank.B :
                        ReviewGame328World.this.score >= 5 ? Rank.C :
                            ReviewGame328World.this.score >= 3 ? Rank.D : ReviewGame328World.this.score >= 1 ? Rank.E : Rank.F;

            setTotalScore(ReviewGame328World.this.score);
            setRank(rank);
        }
    }

    /**
     * A marked step whose start action immediately hides the entities cutscene_board, sz_fairy, yy
     * and cutscene_hint.
     */
    private class CutsceneStage extends BaseReviewWorld<ReviewGame328Game, ReviewGame328Asset>.MarkedStep {

        private CutsceneStage () {
            super();
        }

        @Override
        public void buildSteps () {
            setStartActionSupplier(() -> createCutsceneAction());
        }

        private Action createCutsceneAction () {
            return new InstantFunctionAction() {

                @Override
                public void execute () {
                    ReviewGame328World.this.hideEntities(
                        ReviewGame328World.this.getEntity("cutscene_board"),
                        ReviewGame328World.this.getEntity("sz_fairy"),
                        ReviewGame328World.this.getEntity("yy"),
                        ReviewGame328World.this.getEntity("cutscene_hint")
                    );
                }
            };
        }
    }

    /**
     * Slides the timer and score boards up 100 units into place over 0.25 s. Each arrival adds 0.5
     * elapsed, so the two add up to 1.0 only when both have arrived.
     */
    private class BoardInStage extends JadeStage {

        @Override
        public void onStart () {
            ReviewGame328World.this.createSoundNamed("progress_in");

            timerBoard.show();
            timerBoard.tweenYFrom(timerBoard.getY() - 100, 0.25f).setTask(() -> onTimerIn());

            scoreboard.show();
            scoreboard.tweenYFrom(scoreboard.getY() - 100, 0.25f).setTask(() -> onScoreIn());
        }

        private void onTimerIn () {
            addElapsed(0.5f);
        }

        private void onScoreIn () {
            addElapsed(0.5f);
        }
    }

    /**
     * Shows the boards one after another, 0.25 s apart, each playing its in animation. Each finish
     * adds 1/boards.size(), so the three boards add up to 1.0 together.
     */
    private class SpineInStage extends JadeStage {

        @Override
        public void onStart () {
            ReviewGame328World.this.createSoundNamed("game_in");

            for (int i = 0; i < boards.size(); i++) {
                SpineAnimationEntity3 board = boards.get(i);

                ReviewGame328World.this.delayRun(() -> playInAnimation(board), i * 0.25f);
            }
        }

        private void playInAnimation (SpineAnimationEntity3 board) {
            board.show();
            board.setAnimation("in").setTask(() -> advanceProgress());
        }

        private void advanceProgress () {
            addElapsed(1f / boards.size());
        }
    }

    /**
     * Static accessors, plus one setter, that expose the world's private fields within the
     * package.
     */
    static ShuffleBag getWhaleRandom (ReviewGame328World reviewGame328world) {
        return reviewGame328world.whaleRandom;
    }

    static List getBoards (ReviewGame328World reviewGame328world) {
        return reviewGame328world.boards;
    }

    static List getControls (ReviewGame328World reviewGame328world) {
        return reviewGame328world.controls;
    }

    static int getScore (ReviewGame328World reviewGame328world) {
        return reviewGame328world.score;
    }

    static Scoreboard getScoreboard (ReviewGame328World reviewGame328world) {
        return reviewGame328world.scoreboard;
    }

    static TimerBoard getTimerBoard (ReviewGame328World reviewGame328world) {
        return reviewGame328world.timerBoard;
    }

    static void setScore (ReviewGame328World reviewGame328world, int i) {
        reviewGame328world.score = i;
    }
}
