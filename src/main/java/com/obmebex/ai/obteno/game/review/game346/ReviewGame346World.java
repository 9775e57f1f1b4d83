/*
 * Runs a rhythm review game: arrow notes slide from off-screen left toward a target slot, and the
 * player presses the direction button that matches a note while it is inside the hit window.
 * onPrepare builds the scene, yoyo and level-board entities and sets three lives. start queues an
 * opening cutscene stage, the RoundController stage and a closing cutscene stage. RoundController
 * runs the rounds: startRound schedules the notes, registers a per-frame update and sets a trigger
 * that calls onRoundFinished once every note is finished. The outer level and lives fields are
 * shared with it: each miss or wrong press costs a life, the third loss ends the game, and
 * finishing round five plays the win stage.
 */
package com.obmebex.ai.obteno.game.review.game346;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.Input;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.review.widget.LevelBoard;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.input.EntityKeyListener;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame346World extends BaseReviewWorld<ReviewGame346Game, ReviewGame346Asset> {

    // 命中判定范围
    private static final float HIT_LEFT_RANGE = 120f;
    /**
     * Together with HIT_LEFT_RANGE this makes the window uneven: with the target at x 600 a note
     * counts from x 480 to x 690, and an enabled note past 690 is a miss.
     */
    private static final float HIT_RIGHT_RANGE = 90f;

    /**
     * Each frame's move is split into ten equal steps, and the focus, miss and off-screen checks
     * run at every step.
     */
    private static final int SUBSTEP_COUNT = 10;        // 细分步数

    private static final float BUTTON_MARGIN = 30f;
    private static final float BASE_SPEED = 250f;    // 初始移动速度
    private static final float BASE_DISTANCE = 200f;

    private static final int LEVEL_BOARD_Z_ORDER = 1000;
    private static final int INITIAL_LIVES = 3;
    /**
     * onRoundFinished plays the win stage once the round that just ended has level 5 or more, so
     * five rounds are played.
     */
    private static final int WIN_LEVEL = 5;
    private static final int NOTE_Z_ORDER = 1000;
    private static final float NOTE_INTERVAL = 1.25f;   // 默认音符间隔（秒）
    private static final int UNIT_VALUE = 1;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 yoyoEntity;
    private BoneSlotEntity noteTarget;      // 音符判定目标

    private LevelBoard levelBoard;

    /**
     * Round number shared with RoundController: setupLevel resets it to 0, and each startRound
     * adds one before scheduleNotes picks the note count and speed.
     */
    private int level;
    /**
     * Set to 3 only in onPrepare; each miss or wrong press takes one, and the loss that reaches 0
     * shows game over.
     */
    private int lives;  // 红心数量

    public ReviewGame346World(ReviewGame346Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        setFrameManager(new JadeWorld.DefaultFrameManager());

        // 场景动画
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // yoyo 动画
        yoyoEntity = (SpineAnimationEntity3) getEntity("yy_game");
        // Sets a 0.3 s mix for the yoyo animations, which handleCorrectAnswer switches on every
        // hit.
        yoyoEntity.mixAllAnimations(0.3f);

        levelBoard = new LevelBoard(asset.getSpine3("levelboard"));
        levelBoard.setX(getWorldWidth() / 2f);
        levelBoard.setY(70);
        levelBoard.setScale(0.8f);
        levelBoard.setZOrder(LEVEL_BOARD_Z_ORDER);
        // Starts hidden; buildActions shows it and slides it in when the first round begins.
        levelBoard.hide();
        addEntity(levelBoard);
        // 重置生命值
        lives = INITIAL_LIVES;

    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * 游戏开始玩
     */
    @Override
    public void start() {
        super.start();

        stopAnimations("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    private void playCutscenes() {
        // RoundController calls finish only after its win or game-over stage has ended.
        startStages(
                new MarkedStep()
                        .withName("cutscene_1"),
                new RoundController(),
                new FluentSpineStage()
                        .withName("cutscene_2"));
    }

    // 流程控制器
    private class RoundController extends AutoPlayStage {

        /**
         * Notes of the current round in spawn order, so earlier entries are further along; all are
         * built at round start and wait off-screen until activeNote lets them move.
         */
        private List<Note> notes = new ArrayList<>();
        /**
         * Notes waiting for removal; they are flushed from the world and from notes at the start
         * of each movement step, never during the scan over notes.
         */
        private List<Note> expiredNotes = new ArrayList<>();
        private List<DelayedAction> scheduledTasks = new ArrayList<>();
        /**
         * Pixels per second for the current round, set by scheduleNotes to BASE_SPEED times the
         * level multiplier.
         */
        private float speed = BASE_SPEED;   // 初始速度
        private List<BoneSlotEntity> targetButtons;
        /**
         * Recomputed at every movement step as the last note in the hit window, or null;
         * findFocusedNote and autoPlay read it.
         */
        private Note focusedNote;       // 当前聚焦音符
        /**
         * At most one hit effect is on screen, because each correct answer removes the previous
         * one before adding a new one.
         */
        private SpineAnimationEntity3 effectEntity;
        /**
         * Set at the end of a round, on game over and on win, and cleared by startRound; while it
         * is set, updateNoteMovement does nothing.
         */
        private boolean stopped;

        // 音效
        private ShuffleBag<String> praiseSounds = new ShuffleBag<>(new String[]{
                "right_hooray_$",
                "right_great_job_$",
                "right_fantastic_$",
                "right_perfect_$",
                "right_yippee_$"});
        private ShuffleBag<String> failSounds = new ShuffleBag<>(new String[]{
                "wrong_sorry_$",
                "wrong_oops_$"
        });
        private ShuffleBag<String> buttonSounds = new ShuffleBag<>(new String[]{
                "button_match_9",
                "button_match_13"});
        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[]{
                "wrong_answer_11",
                "wrong_answer_27",
                "wrong_answer_26",
                "wrong_answer_25",
                "wrong_answer_24",
                "wrong_answer_20"
        });
        private ShuffleBag<String> rightSounds = new ShuffleBag<>(new String[]{
                "effect_2",
                "effect_6",
                "right_answer_1",
                "right_answer_18",
                "right_answer_49",
                "star_2",
                "vfx_great",
                "right_answer_48"
        });

        private ShuffleBag<NoteType> typeQueue;
        /**
         * Type of the last spawned note, null before the first; spawnNote uses it so that two
         * notes in a row never share a type.
         */
        private NoteType currentType;

        // 小游戏初始化
        private void setupLevel() {

            // Writes the outer level field, since RoundController has none of its own; startRound
            // raises it to 1 right after.
            level = 0;

            noteTarget = sceneEntity.getBoneSlot("note_target");
            typeQueue = new ShuffleBag<>(NoteType.ALL_TYPES);
            targetButtons = new ArrayList<>();
            // Buttons are added in ALL_TYPES order (UP, DOWN, LEFT, RIGHT) and found by name, e.g.
            // LEFT gives button_left; the debug keys below rely on this index order.
            for (NoteType type : NoteType.ALL_TYPES) {
                String name = type.name().toLowerCase();
                BoneSlotEntity button = sceneEntity.getBoneSlot("button_" + name);
                targetButtons.add(button);
                button.put(ButtonState.BUTTON_TYPE, type);
            }

            // keyboard test code
            if (DebugUnlock.debugMode) {
                // W, S, A and D map to indexes 0 to 3, that is UP, DOWN, LEFT and RIGHT.
                getOuter().addKeyListener(new EntityKeyListener(Input.Keys.W, targetButtons.get(0)));
                getOuter().addKeyListener(new EntityKeyListener(Input.Keys.S, targetButtons.get(1)));
                getOuter().addKeyListener(new EntityKeyListener(Input.Keys.A, targetButtons.get(2)));
                getOuter().addKeyListener(new EntityKeyListener(Input.Keys.D, targetButtons.get(3)));
            }

            targetButtons.stream().forEach(e -> bindButtonHandler(e));
        }

        private void bindButtonHandler(BoneSlotEntity e) {
            e.addTouchListener(new ScaleTouchHandler<>(0.85f));

            e.addTouchListener(new AbstractTouchHandler<Entity>() {

                @Override
                public void onPress(Entity entity, float worldX, float worldY) {
                    super.onPress(entity, worldX, worldY);

                    // The button sound plays on every press, even when no note is in the window.
                    getOuter().createSoundNamed(buttonSounds.next());

                    Note note = findFocusedNote();
                    // A press with no enabled note in the hit window is ignored and costs no life.
                    if (note == null) {
                        return;
                    }

                    if (e.get(ButtonState.BUTTON_TYPE) == note.getNoteType()) {
                        handleCorrectAnswer(note);
                    } else {
                        handleWrongAnswer(note);
                    }
                }

            });
        }

        /**
         * Called once from buildActions and then by startNextRound after each round that is not
         * the last, so each later call follows an onRoundFinished that has cleared the update
         * listeners.
         */
        private void startRound() {
            // start updating game logic
            stopped = false;
            RoundController world = this;
            // 更新关卡显示
            level++;

            // Plays the level voice named after the new level, e.g. game3_$ for round 3.
            getOuter().playEffectNamed("game" + getOuter().level + "_$");

            // The board number is set only from round 2 on; round 1 leaves the board as it was
            // built.
            if (level > 1) {
                getLevelBoard().setLevel(level);
            }

            // 创建所有 notes
            scheduleNotes();

            // This listener is added again each round; onRoundFinished clears all update listeners
            // so the listeners do not stack.
            getOuter().addUpdateListener(world::onUpdate);

            // allNotesFinished also holds once every note has been flushed and the list is empty,
            // since allMatch is true on an empty stream.
            getOuter().createTrigger(world::allNotesFinished, world::onRoundFinished);
        }

        private void onUpdate(GameWorld source, float dt) {
            updateNoteMovement(dt);

        }

        // speed, notesCount, randomInterval
        private void scheduleNotes() {

            // Level 1 gives 9 notes at x1.0 and level 2 gives 12 at x1.1, both evenly spaced;
            // levels 3, 4 and 5 or more give 15, 18 and 21 notes at x1.2, x1.3 and x1.5 with
            // random gaps.
            int notesCount;
            float speedMultiplier;
            // 默认随机
            boolean isRandomInterval = true;

            if (getOuter().level == 1) {
                notesCount = 9;
                speedMultiplier = 1f;
                isRandomInterval = false;
            } else if (getOuter().level == 2) {
                notesCount = 12;
                speedMultiplier = 1.1f;
                isRandomInterval = false;
            } else if (getOuter().level == 3) {
                notesCount = 15;
                speedMultiplier = 1.2f;
            } else if (getOuter().level == 4) {
                notesCount = 18;
                speedMultiplier = 1.3f;
            } else {
                notesCount = 21;
                speedMultiplier = 1.5f;
            }

            speed = BASE_SPEED * speedMultiplier;   // 速度
            // Dividing by the multiplier keeps the on-screen gap of evenly spaced notes at 250 ×
            // 1.25 = 312.5 px, e.g. level 2 moves at 275 px/s with about 1.136 s between notes.
            float baseNoteInterval = NOTE_INTERVAL / speedMultiplier;

            float delay = 0f;   // 起始以后的累计延时
            for (int i = 0; i < notesCount; ++i) {

                if (isRandomInterval) {
                    // Random gaps are 0.75 or 1.25 times the base interval, so at level 3 (about
                    // 1.042 s) a gap is about 0.78 s or 1.30 s, that is 234.4 px or 390.6 px on
                    // screen.
                    delay += baseNoteInterval * RandomUtil.pickFrom(new Float[]{0.75f, 1.25f});
                } else {
                    delay += baseNoteInterval;
                }

                // Each note is built now but starts moving only when its delayed activeNote runs
                // at the summed delay, e.g. level 1 activates notes at 1.25 s, 2.5 s, 3.75 s and
                // so on.
                Note note = spawnNote();
                notes.add(note);

                DelayedAction delayed = getOuter().delayRun(() -> activeNote(note), delay);
                scheduledTasks.add(delayed);
            }

        }

        // 生成一个新音符并返回
        private Note spawnNote() {
            // no repetition
            NoteType type = currentType;
            // On the first call currentType is null, so the first draw is kept; later draws repeat
            // until the type differs from the last note's.
            while (type == currentType) {
                type = typeQueue.next();
            }
            currentType = type;

            Note note = new Note(type);
            // Starts one world width left of the target, so after activation a note needs
            // worldWidth / speed seconds to reach it.
            note.setX(noteTarget.getX() - getOuter().getWorldWidth());
            note.setY(noteTarget.getY());
            return note;
        }

        private boolean isNoteFinished(Note note) {
            // A note counts as finished only when it is both disabled and not updatable;
            // allNotesFinished needs this of every note.
            return !note.isEnabled() && !note.isUpdatable();
        }

        private boolean isButtonFor(NoteType type, BoneSlotEntity button) {
            // Used by autoPlay to pick the enabled button whose stored type matches the focused
            // note.
            return button.isEnabled() && button.get(ButtonState.BUTTON_TYPE) == type;
        }

        private void activeNote(Note note) {
            // This flag is the only thing the movement loop checks before moving a note;
            // handleCorrectAnswer clears it to freeze a hit note.
            note.canMove = true;
        }

        private void releaseButton(BoneSlotEntity button) {
            // Drops every touch listener, including the scale handler, so the buttons stop
            // answering presses after game over.
            button.clearTouchListeners();
        }

        /**
         * Disabling the note stops the miss check from firing twice for it, but canMove stays
         * true, so the note keeps sliding until it leaves the screen and is expired.
         */
        private void handleMissedNote(Note note) {

            getOuter().createSoundNamed(wrongSounds.next());
            getOuter().playEffectNamed(failSounds.next());

            // 表现
            note.disable();

            // 生命值结算处理
            boolean dead = lives - 1 == 0;

            // dead is computed before the decrement, and the animation uses lives + 1, the count
            // before the loss, so going from 3 to 2 plays score_life3.
            lives--;
            getSceneEntity().playWithoutTrack("score_life" + (lives + 1));

            // 游戏失败
            if (dead) {
                showGameOver();
            }
        }

        /**
         * Uses the same life handling as handleMissedNote; disabling the pressed note also takes
         * it out of the hit window and the miss check, so one mistake costs one life.
         */
        private void handleWrongAnswer(SpineAnimationEntity3 wrong) {
            // 失败音效1
            getOuter().createSoundNamed(wrongSounds.next());
            // 失败音效2
            getOuter().playEffectNamed(failSounds.next());
            // 失败效果
            wrong.disable();

            // 生命值结算处理
            boolean dead = lives - 1 == 0;

            lives--;
            getSceneEntity().playWithoutTrack("score_life" + (lives + 1));

            // 游戏失败
            if (dead) {
                showGameOver();
            }

        }

        /**
         * The two 0.3 s tweens below start together; the task of the second one hands the note to
         * expiredNotes, so the note is removed at the first movement step after that tween ends.
         */
        private void handleCorrectAnswer(Note note) {

            // 音符表现相关
            note.disable();
            note.canMove = false;
            getOuter().createSoundNamed(rightSounds.next());
            getOuter().playEffectNamed("yoyo_en_$");
            // Raises the note above the other notes, which sit only one above the scene.
            note.setZOrder(NOTE_Z_ORDER);
            Tween.to(note, 303, 0.3f)
                    .target(1.5f)
                    .start(getOuter().getActionTarget());

            // 结束后将音符交给回收列表
            Tween.to(note, 400, 0.3f)
                    .target(0f)
                    .setTask(() -> recordExpiredNote(note))
                    .start(getOuter().getActionTarget());

            yoyoEntity.setAnimation("idle_to_" + note.noteName);
            if (effectEntity != null) {
                getOuter().removeEntity(effectEntity);
            }

            String effectName = "vfx_yoyo2";
            // LEFT and DOWN use vfx_yoyo1 and UP and RIGHT use vfx_yoyo2; the animation played in
            // it is the note name, e.g. left.
            if (note.getNoteType() == NoteType.LEFT || note.getNoteType() == NoteType.DOWN) {
                effectName = "vfx_yoyo1";
            }
            effectEntity = new SpineAnimationEntity3(getOuter().asset.getSpine3(effectName));
            effectEntity.setPosition(getOuter().getContent().getCenter());
            getOuter().addEntity(effectEntity);

            effectEntity.setAnimation(note.noteName);
            sceneEntity.setTrackAnimation(1, "hit");

            SpineEffectFactory.playSpineEffect(getWorld(), "vfx_star", noteTarget.getPosition());

        }

        private void updateNoteMovement(float deltaTime) {

            if (stopped) {
                return;
            }

            for (int i = 0; i < SUBSTEP_COUNT; ++i) {
                // Distance moved per step, e.g. speed 250 and dt 1/60 s give about 0.417 px per
                // step and 4.17 px per frame.
                float stepSpeed = speed * deltaTime / SUBSTEP_COUNT;

                // find target
                focusedNote = null;

                if (expiredNotes.size() > 0) {
                    getOuter().removeEntityList(expiredNotes);
                    notes.removeAll(expiredNotes);
                    expiredNotes.clear();

                }

                for (Note note : notes) {
                    // Later notes in the list overwrite earlier ones, so the latest-spawned note
                    // in the window wins.
                    if (isInHitWindow(note)) {
                        focusedNote = note;
                    }

                    // 超出可以忍受的漏接距离
                    if (note.isEnabled() && note.getX() > noteTarget.getX() + HIT_RIGHT_RANGE) {
                        handleMissedNote(note);
                    }

                    // 移出屏幕后回收，本次细分步不再处理后面的音符
                    if (note.getX() > getOuter().getWorldWidth() + 100) {
                        expiredNotes.add(note);
                        break;
                    }

                    if (note.canMove) {
                        note.setX(note.getX() + stepSpeed);
                    }
                }
            }
        }

        private boolean allNotesFinished() {
            return notes.stream().allMatch(this::isNoteFinished);
        }

        private boolean isEffectFinished() {
            // The next round starts only when the yoyo entity returns null for spine id 0.
            return yoyoEntity.getSpineById(0) == null;
        }

        private boolean isInHitWindow(Note note) {
            float targetX = noteTarget.getX();
            float left = targetX - HIT_LEFT_RANGE;
            float right = targetX + HIT_RIGHT_RANGE;   // 忍耐误差值

            // Both ends are inclusive, and disabled notes never qualify.
            return note.isEnabled() && note.getX() <= right
                    && note.getX() >= left;
        }

        private void onRoundFinished() {
            stopped = true;

            // 清除音符
            getOuter().clearUpdateListeners();
            // Removes any notes still in either list from the world before the lists are cleared.
            getOuter().removeEntityList(notes);
            getOuter().removeEntityList(expiredNotes);

            notes.clear();
            expiredNotes.clear();

            // At level 5 or more the game ends with the win stage instead of another round.
            if (getOuter().level >= WIN_LEVEL) {
                playWinAnimation();
                return;
            }

            // After the praise voice, waitForEffectThenStart also waits for isEffectFinished
            // before calling startNextRound.
            getOuter().queueEffectVariants(praiseSounds.next())
                    .setTask(() -> waitForEffectThenStart());
        }

        private void waitForEffectThenStart() {
            getOuter().createTrigger(this::isEffectFinished, this::startNextRound);
        }

        private void startNextRound() {
            startRound();
        }

        private void onWinEnd() {
            finish();
        }

        private void playWinAnimation() {
            stopped = true;

            // Clears the button listeners so that no press can change lives during the win stage.
            targetButtons.stream().forEach(e -> releaseButtonForWin(e));

            RoundController controller = this;

            Action.sequence()
                    .addGame(new StageClearedStage().withSound("y_game346_4_yangyang")
                            .withAnimation("win"))
                    .setTask(controller::onWinEnd)
                    .startIn(getOuter().getActionTarget());

        }

        private void releaseButtonForWin(BoneSlotEntity button) {
            button.clearTouchListeners();
        }

        private void recordExpiredNote(Note note) {
            expiredNotes.add(note);
        }

        // 找到最后一个处于命中区间的 note
        private Note findFocusedNote() {
            Note result = null;
            // Reuses the note from the last movement step if it is still enabled and in the
            // window; otherwise it scans the way updateNoteMovement does, again keeping the last
            // match.
            if (focusedNote != null && focusedNote.isEnabled() && isInHitWindow(focusedNote)) {
                result = focusedNote;
            } else {
                for (Note note : notes) {
                    if (isInHitWindow(note)) {
                        result = note;
                    }
                }
            }
            return result;
        }

        private void showGameOver() {
            // stop
            stopped = true;

            targetButtons.stream().forEach(e -> releaseButton(e));

            RoundController controller = this;
            // As in playWinAnimation, finish is put off until the game-over stage ends.
            Action.sequence()
                    .addGame(new GameOutStage().withSound("y_game346_5_yangyang"))
                    .setTask(controller::onGameOverEnd)
                    .startIn(getOuter().getActionTarget());

        }

        private void onGameOverEnd() {
            finish();
        }

        private Action createHintAction() {
            // Installed as the stage's exit action by setExitAction in buildActions.
            return getOuter().playEffectNamed("y_game346_3_yangyang");
        }

        private ReviewGame346World getOuter() {
            return ReviewGame346World.this;
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls with Thread.sleep: it waits until world3 is enabled, then checks every 5 ms
            // for a focused note until the stage is finished.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    if (focusedNote != null && focusedNote.isEnabled() && targetButtons != null) {
                        NoteType targetType = focusedNote.getNoteType();
                        BoneSlotEntity button = targetButtons.stream()
                                .filter(b -> isButtonFor(targetType, b))
                                .findFirst()
                                .orElse(null);
                        if (button != null) {
                            // The press is posted through Plugins.threadExecutor and not made
                            // here; the loop then pauses 0.15 s divided by FrameTiming.scale, e.g.
                            // 150 ms at scale 1 and 75 ms at scale 2.
                            Plugins.threadExecutor.post(() -> pressEntity(button));
                            Thread.sleep((int) (0.15f / FrameTiming.scale * 1000f));
                        }
                    }
                }
                Thread.sleep(5);
            }
        }

        private void pressEntity(BoneSlotEntity button) {
            world3.pressEntity(button);
        }

        @Override
        public void buildActions() {
            getOuter().playMusicNamed("bgm_v1_112");
            RoundController controller = this;
            setExitAction(controller::createHintAction);

            // setupLevel must run before startRound, since spawnNote relies on the noteTarget and
            // typeQueue it sets and presses rely on its buttons.
            setupLevel();
            startRound();
            getOuter().createSoundNamed("wood_in");
            getLevelBoard().show();
            // Slides the board in from y equal to minus its height over 0.3 s.
            getLevelBoard().tweenYFrom(-getLevelBoard().getHeight(), 0.3f);

        }
    }

    /**
     * ALL_TYPES keeps the declared order, which fixes the order of the button list and the debug
     * keys in setupLevel.
     */
    private enum NoteType {
        UP,
        DOWN,
        LEFT,
        RIGHT,
        ;

        public static NoteType[] ALL_TYPES = NoteType.values();
    }

    /** 按钮专属 */
    private enum ButtonState {
        /**
         * Holds the NoteType a button answers; it is set in setupLevel and read on each press and
         * by autoPlay.
         */
        BUTTON_TYPE,
        PRESS_L,
        PRESS_R
    }

    /** 音符实体 */
    private class Note extends SpineAnimationEntity3 {

        private NoteType noteType;
        /**
         * Lower-case type name, e.g. up, used as the skin, as the suffix of the idle_to_ yoyo
         * animation and as the hit effect animation.
         */
        private String noteName;
        /**
         * False until activeNote runs; handleCorrectAnswer sets it back to false.
         */
        private boolean canMove;

        public Note(NoteType type) {
            super(new SpineSkeleton3(asset.getSpine3("note"), true));
            this.noteType = type;
            this.noteName = type.name().toLowerCase();
            // Each note registers itself with addEntity when it is built, so all of a round's
            // notes exist from the start of the round.
            addEntity(this);
            this.setSkinName(noteName);
            canMove = false;
            // One above the scene so that the note draws over it.
            this.setZOrder(getSceneEntity().getZOrder() + 1);
        }

        public NoteType getNoteType() {
            return noteType;
        }


    }

    private SpineAnimationEntity3 getSceneEntity() {
        return sceneEntity;
    }

    private LevelBoard getLevelBoard() {
        return levelBoard;
    }

}
