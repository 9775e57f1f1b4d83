/*
 * Runs a timed review mini-game on a grid of 3 rows by 7 columns of rooms. A fox paces left and
 * right, sets rooms on fire and tosses numbered items, and the player character jumps between
 * rooms to water the fires. startCutscenes chains six stages: intro, fox-throw cutscene, ready-go,
 * main gameplay, an end cutscene that plays only after a win, and ranking. The world and its inner
 * stages share mutable state: phase, foxState, selectedCell and pendingCell, and each FireCell's
 * selected and active flags. The world-level spawn helpers read these while the gameplay stage
 * writes them. A round ends when an item touches the player, which is a loss, or when no cell
 * burns once scheduling has begun, which is a win; the stopwatch time and the ending together
 * choose the rank.
 */
package com.obmebex.ai.obteno.game.review.game163;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.StopwatchBoard;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.ai.obteno.util.math.MoveDirection;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.geometry2.IntPair;
import motion.ProjectileMotion;
import app.timing.DelayedAction;
import tween.CurveMoveTween;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.stream.Collectors;

/**
 * Inner stage classes and world-level helpers read and write these fields directly. For example,
 * chooseTarget filters on the selectedCell and pendingCell that the gameplay stage's move sets.
 */
public class ReviewGame163World extends BaseReviewWorld<ReviewGame163Game, ReviewGame163Asset> {

    /**
     * Used only as a key: setupButtons stores each button's MoveDirection under MOVE_DIRECTION,
     * and the touch handler reads it back.
     */
    enum GameState {
        MOVE_DIRECTION
    }

    // region 素材常量
    private static final int FOX_TRACK = 11;
    /**
     * This value serves both phase, while a jump is in flight, and foxState, while the fox throws.
     * Because updateFrame advances the fox only when foxState equals FOX_STATE_RUN, a throw
     * freezes the fox in place.
     */
    private static final int STATE_THROW = 2;
    private static final int STATE_HIT = 3;
    private static final int YY_TRACK = 10;
    private static final int FOX_TRACK_IDLE = 11;
    private static final int ITEM_Z_ORDER = 12;
    private static final int PROGRESS_Z_ORDER = 99;
    private static final int CELL_EMPTY = 0;
    private static final int CELL_ACTIVE = 1;
    private static final int CELL_TRACK = 2;
    private static final int CELL_FIRE_END = 3;
    /**
     * Phase value set once every fire is out; YangyangCutsceneStage and RankResultStage test it to
     * tell a win from a loss.
     */
    private static final int YANGYANG_FINISH = 4;
    /**
     * FOX_STATE_RUN is the only foxState value that moves the fox. The throw helpers set
     * STATE_THROW, and an ending sets FOX_STATE_IDLE.
     */
    private static final int FOX_STATE_RUN = 0;
    private static final int FOX_STATE_IDLE = 1;
    private static final int CELL_DEFAULT_Z = 2;
    /**
     * Rows and columns are numbered from 1, so cells span (1,1) to (3,7) and match bones
     * bone_room11 to bone_room37.
     */
    private static final int CELL_ROW_COUNT = 3;
    private static final int CELL_COL_MAX = 7;
    /**
     * A fire throw is chosen only while fewer than this many cells are burning.
     */
    private static final int ITEM_MAX = 16;
    /**
     * A fire's scale serves as its size. It grows by 0.25 per second up to 1 and shrinks by 0.4
     * per second while watered, and it goes out below 0.48. From full size, watering takes (1 -
     * 0.48) / 0.4 = 1.3 s.
     */
    private static final float FIRE_DELTA_START = 0.25f;
    private static final float FIRE_DELTA_END = -0.4f;
    private static final float FIRE_THRESHOLD = 0.48f;
    // endregion

    // region 实体与队列
    private List<SpineAnimationEntity3> items;

    /**
     * Set to 1 after a number throw is scheduled and to 0 after a fire throw. A number throw that
     * follows another number throw waits 2 s instead of 3 s.
     */
    private int spawnMode;
    /**
     * Holds the next pending step of the self-rescheduling spawn chain; cancelling it ends the
     * chain.
     */
    private DelayedAction spawnAction;

    private ShuffleBag<String> effectSounds;

    private ManagedSound foxRunSound;
    private ManagedSound fireIdleSound;
    private ManagedSound waterIdleSound;

    private ShuffleBag<String> yangyangSounds;
    /**
     * Counts jumps so that every third jump plays a voice line.
     */
    private int moveCount;
    // endregion

    // region 选择与目标
    private int phase;
    private int foxState;
    private List<FireCell> fireCells;
    /**
     * selectedCell is the cell the player stands on, and pendingCell is a jump's destination until
     * landing. targetCell is fixed at (3,4). Fire throws skip all three.
     */
    private FireCell selectedCell;
    private FireCell pendingCell;
    private FireCell targetCell;
    private ShuffleBag<Integer> numberBag;
    // endregion

    // region 实体节点
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 gameEntity;
    private BoneSlotEntity yyControl;
    private BoneSlotEntity foxControl;
    private SpineAnimationEntity3 fireballEntity;
    private List<BoneSlotEntity> buttons;

    private StopwatchBoard stopwatch;
    /**
     * foxLeftX and foxRightX bound the fox's patrol; foxScaleAbs is the magnitude of its x scale,
     * so facing is set by sign alone.
     */
    private float foxLeftX;
    private float foxRightX;
    private float foxScaleAbs;
    /**
     * The sign of foxSpeed gives the fox's direction. It starts negative, so the first flipFox in
     * the gameplay stage makes it +150, moving right.
     */
    private float foxSpeed = -150;
    // endregion

    public ReviewGame163World(ReviewGame163Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 场景
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setZOrderRanges(
            new AnimationTrack(0, 0, sceneEntity.indexOfSlotByName("layer_fire")),
            new AnimationTrack(3, sceneEntity.indexOfSlotByName("layer_fire")));

        // 仙女
        fairyEntity = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");
        fairyEntity.setZOrder(YY_TRACK);

        // 主角与碰撞目标
        gameEntity = (SpineAnimationEntity3) findEntityByName("yy_game");
        gameEntity.setZOrder(YY_TRACK);
        gameEntity.mixAllAnimations(0.2f);
        // Jumps tween this bone slot, while hit tests use gameEntity's bounds.
        yyControl = gameEntity.getBoneSlot("yy_control");

        findEntityByName("yy").setZOrder(YY_TRACK);

        foxControl = sceneEntity.getBoneSlot("fox_control");

        // 飞行特效
        fireballEntity = new SpineAnimationEntity3(asset.getSpine3("fireball"));
        // One fireball entity is reused for every throw. It stays at scale 0 until a launch shows
        // it.
        fireballEntity.setScale(0);
        fireballEntity.setZOrder(FOX_TRACK);
        addEntity(fireballEntity);

        findEntityByName("cutscene_hint").setZOrder(Integer.MAX_VALUE);

        // Buttons must exist before the gameplay stage attaches touch handlers, and the cells must
        // exist before findCell can return the starting cell (2,1).
        setupButtons();
        createFireCells();

        // 主角初始位置
        selectedCell = findCell(2, 1);

        // 数字投掷队列
        numberBag = new ShuffleBag<>(ListUtils.rangeInclusive(1, 6, true));

        stopwatch = new StopwatchBoard(asset.getSpine3("stopwatchboard"));
        // The stopwatch sits 50 units from the right edge and stays hidden until the gameplay
        // stage slides it in.
        stopwatch.setXAligned(getWorldWidth() - 50, Entity.RIGHT);
        stopwatch.setAlignedY(30, Entity.TOP);
        stopwatch.hide();
        stopwatch.setZOrder(PROGRESS_Z_ORDER);
        addEntity(stopwatch);

        // 狐狸参数
        foxLeftX = sceneEntity.findBone("bone_fox_left").getWorldX();
        foxRightX = sceneEntity.findBone("bone_fox_right").getWorldX();
        // The absolute scale is read before any flip, so later flips set ±foxScaleAbs without
        // compounding.
        foxScaleAbs = foxControl.getBone().getScaleX();

        sceneEntity.setMixDuration("fox_throw", "fox_run", 0.13333334f);

        effectSounds = new ShuffleBag<>(new String[]{
            "effect_2",
            "right_answer_1",
            "right_answer_31"});

        foxRunSound = asset.getSound("fox_run");
        foxRunSound.setLooping(true);

        fireIdleSound = asset.getSound("fire_idle_7");
        fireIdleSound.setLooping(true);

        waterIdleSound = asset.getSound("water_idle");
        waterIdleSound.setLooping(true);

        yangyangSounds = new ShuffleBag<>(new String[]{
            "yangyang_sound_3",
            "yangyang_sound_5",
            "yangyang_sound_6"});
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // region 开场与教学
    private void startCutscenes() {
        // Stages run in this order. The last two check phase to learn whether the gameplay stage
        // ended in a win or a loss.
        startStages(
            new IntroStep().withName("cutscene_0"),
            new FoxThrowStage().withName("cutscene_1"),
            new ReadyGoScene(),
            new MainGameplayStage(),
            new YangyangCutsceneStage().withName("cutscene_2"),
            new RankResultStage());
    }

    /**
     * Opening fox cutscene. When it is skipped, three cells ignite at once. Otherwise the spine
     * events trigger_throw_fire1 and trigger_throw_fire2 each throw one fireball, to the right and
     * to the left.
     */
    private class FoxThrowStage extends MarkedStep {
        @Override
        protected void buildSteps() {
            createAudio("bg_idle_forest_1");
            if (isSkipping()) {
                setStartActionSupplier(this::createInitialFireAction);
            } else {
                putRunnable("trigger_fire_sound", true, this::playFireSound);
                setActionFactory(this::createThrowAction);
            }
        }

        private Action createInitialFireAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    throwInitialFires();
                }
            };
        }

        /**
         * Starts the fire loop sound and ignites a random sample of three cells that pass
         * canThrowInitialFire. When no cell is eligible, only the sound starts.
         */
        private void throwInitialFires() {
            fireIdleSound.play();
            List<FireCell> throwCells = fireCells
                .stream()
                .filter(this::canThrowInitialFire)
                .collect(Collectors.toList());

            if (throwCells.size() == 0) {
                return;
            }

            List<FireCell> selected = ListUtils.sample(throwCells, 3);
            selected.stream().forEach(this::igniteCell);
        }

        /**
         * Same eligibility rule as the gameplay's isThrowable, but without its side-of-fox filter.
         */
        private boolean canThrowInitialFire(FireCell cell) {
            return cell != targetCell
                && cell.active
                && !cell.selected
                && cell != selectedCell
                && cell != pendingCell;
        }

        private void igniteCell(FireCell cell) {
            cell.selected = true;
            cell.spawnFire();
        }

        private void playFireSound() {
            fireIdleSound.play();
        }

        /**
         * Maps an event name to a throw; any other event name yields an action that does nothing.
         */
        private Action createThrowAction(String eventName) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (eventName.equals("trigger_throw_fire1")) {
                        throwFireRight();
                    } else if (eventName.equals("trigger_throw_fire2")) {
                        throwFireLeft();
                    }
                }
            };
        }

        private void throwFireRight() {
            // A negative x scale faces the fox right, which matches what flipFox sets when
            // foxSpeed > 0.
            foxControl.getBone().setScaleX(-foxScaleAbs);

            List<FireCell> throwCells = fireCells
                .stream()
                .filter(this::isThrowableRight)
                .collect(Collectors.toList());

            if (throwCells.size() == 0) {
                return;
            }

            FireCell target = RandomUtil.pickFromList(throwCells);
            throwCutsceneFire(target);
        }

        private void throwFireLeft() {
            foxControl.getBone().setScaleX(foxScaleAbs);

            List<FireCell> throwCells = fireCells
                .stream()
                .filter(this::isThrowableLeft)
                .collect(Collectors.toList());

            if (throwCells.size() == 0) {
                return;
            }

            FireCell target = RandomUtil.pickFromList(throwCells);
            throwCutsceneFire(target);
        }

        private boolean isThrowableLeft(FireCell cell) {
            boolean canThrow = cell != targetCell
                && cell.active
                && !cell.selected
                && cell != selectedCell
                && cell != pendingCell;

            // Keeps cells at or left of the fox. A cell exactly at the fox's x passes both this
            // filter and the right-side one.
            return canThrow && (!(cell.position.x > foxControl.getX()));
        }

        private boolean isThrowableRight(FireCell cell) {
            boolean canThrow = cell != targetCell
                && cell.active
                && !cell.selected
                && cell != selectedCell
                && cell != pendingCell;

            return canThrow && (!(cell.position.x < foxControl.getX()));
        }

        /**
         * Plays the fox voice cue when the fox is off screen, then starts the throw animation and
         * launches the fireball 0.267 s later.
         */
        private void throwCutsceneFire(FireCell target) {
            if (!isFoxVisible()) {
                playEffectNamed("f_game163_game1_wrong$_fox");
            }

            sceneEntity.setTrackAnimation(FOX_TRACK, "fox_throw");


            FoxThrowStage foxThrowStage = this;
            delayRun(() -> {
                foxThrowStage.launchCutsceneFireball(target);
            }, 0.26666668f);
        }

        /**
         * On arrival the fireball hides, and the cell becomes burning with a fresh fire at scale
         * 0.5.
         */
        private void onCutsceneFireballHit(FireCell cell) {
            fireballEntity.setVisible(false);
            sceneEntity.setAnimation("fireball_idle");

            cell.selected = true;
            cell.spawnFire();
        }

        private void launchCutsceneFireball(FireCell target) {
            Vector2 startPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone_fox_throw"));
            Vector2 targetPosition = target.position.cpy();

            fireballEntity.setVisible(true);

            fireballEntity.setPosition(startPosition);
            fireballEntity.setScale(0.14f);
            // The rotation is the angle in degrees of the vector pointing from the target back to
            // the start. For example, start (100,500) and target (400,200) give (-300,300), which
            // is 135°.
            fireballEntity.setRotation(startPosition
                .cpy()
                .sub(targetPosition)
                .angle());

            sceneEntity.addAnimation("fireball_idle").loop();

            // The fireball grows from 0.14 to 0.3 in 0.067 s and flies linearly for 0.367 s. The
            // hit callback runs at 0.4 s, after the fireball has arrived.
            fireballEntity.tweenScale(0.3f, 0.06666667f);
            fireballEntity.tweenPosition(targetPosition, 0.36666667f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);

            FoxThrowStage foxThrowStage = this;
            delayRun(() -> {
                foxThrowStage.onCutsceneFireballHit(target);
            }, 0.4f);
        }
    }
    // endregion

    // region 玩法
    private class MainGameplayStage extends AutoPlayStage {
        /**
         * Set by both endings so that late landings and a later fire-out trigger do nothing.
         */
        private boolean ended;

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_151");
            setPlayAction(this::playIntroVoice);
            // The list is created before the update listener starts reading it in updateFrame.
            items = new ArrayList<>();
            startFoxRun();

            buttons.stream().forEach(this::setupButtonTouch);

            addUpdateListener(this::onUpdate);

            // The first flip turns foxSpeed from -150 to +150.
            flipFox();

            // Schedules five opening fires at 0, 3, 6, 9 and 12 s. Any of them is skipped if no
            // cell passes isThrowable at that moment.
            for (int c = 0; c < 5; c++) {
                delayRun(() -> {
                    throwInitialFire();
                }, c * 3f);
            }

            // Scheduling begins at 18 s. Keeping the handle in spawnAction lets an early hit
            // cancel it before the chain ever starts.
            spawnAction = delayRun(this::startScheduling, 18f);

            createSoundNamed("progress_in_2");
            stopwatch.show();
            // The stopwatch starts counting only after the slide tween completes.
            stopwatch.tweenY(-stopwatch.getHeight(), 0.3f).setTask(this::startStopwatch);
        }

        private Action playIntroVoice() {
            return playTalkAudio(gameEntity, "f_game163_7_yangyang");
        }

        private void onUpdate(GameWorld gameWorld, float delta) {
            updateFrame(delta);
        }

        private void throwInitialFire() {
            chooseTarget();
        }

        private void startScheduling() {
            scheduleNextAction();

            // Registered only once scheduling starts, so the win check cannot run during the
            // opening fires.
            createTrigger(this::areAllFiresOut, this::finishGame);
        }

        /**
         * True when no cell is burning. Cells still showing smoke or waiting out their 5 s
         * cooldown already count as out.
         */
        private boolean areAllFiresOut() {
            return fireCells.stream().allMatch(this::isNotBurning);
        }

        private boolean isNotBurning(FireCell cell) {
            return !cell.selected;
        }

        private void finishGame() {
            if (ended) return;
            onAllFiresOut();
        }

        private void startStopwatch() {
            stopwatch.start();
        }

        private void setupButtonTouch(BoneSlotEntity button) {
            button.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    createSoundNamed("button_match_7");

                    // For example, RIGHT gives btn_right. The attachment switches to btn_right_2
                    // and returns to btn_right_1 after 0.1 s.
                    MoveDirection direction = (MoveDirection) entity.get(GameState.MOVE_DIRECTION);
                    String buttonName = "btn_" + direction.name().toLowerCase();
                    sceneEntity.setAttachment(buttonName, buttonName + "_2");
                    delayRun(() -> {
                        resetButtonAttachment(buttonName);
                    }, 0.1f);
                    move(direction);
                }

                private void resetButtonAttachment(String buttonName) {
                    sceneEntity.setAttachment(buttonName, buttonName + "_1");
                }
            });
        }

        private void move(MoveDirection direction) {
            IntPair offset = directionOffset(direction);
            // From (2,1), pressing LEFT asks for (2,0). findCell returns null for that, so the
            // press only plays its sound and flashes the button.
            FireCell target = findCell(selectedCell.row + offset.first, selectedCell.col + offset.second);

            if (target == null) return;

            // Only one jump runs at a time: presses during the 0.4 s flight are dropped, and
            // autoPlay waits out this phase as well.
            if (phase == STATE_THROW) return;

            phase = STATE_THROW;
            // pendingCell is reserved for the duration of the jump, so throws cannot target the
            // cell the player is landing on.
            pendingCell = target;

            // Leaving a burning cell freezes its growth and fades its bars. After 1.5 s growth
            // resumes at 0.25 per second, unless the player is standing there again by then.
            if (selectedCell.selected) {
                FireCell currentCell = selectedCell;
                currentCell.settle();
                delayRun(() -> {
                    resetCellIfLeft(currentCell);
                }, 1.5f);
            }

            // Only sideways moves change facing; up and down keep the last facing.
            if (direction == MoveDirection.RIGHT || direction == MoveDirection.LEFT) {
                if (direction == MoveDirection.RIGHT) {
                    yyControl.getBone().setScaleX(1);
                } else {
                    yyControl.getBone().setScaleX(-1);
                }
            }

            Vector2 position = target.position.cpy();
            // The player lands beside the cell on the side it comes from. For example, facing
            // right toward a burning cell at x 400, the player lands at 365; an unburnt cell would
            // give 390.
            float offsetX = target.selected ? 35 : 10;

            if (yyControl.getBone().getScaleX() > 0) {
                position.x -= offsetX;
            } else {
                position.x += offsetX;
            }

            // Sideways jumps follow a curve; up and down jumps use Back easing with the matching
            // jump animation.
            if (direction == MoveDirection.RIGHT || direction == MoveDirection.LEFT) {
                gameEntity.playAnimation("jump");
                Vector2 origin = new Vector2(10, -10);
                CurveMoveTween.create(yyControl, position, 0.4f).setControlOffset(origin).start();
            } else if (direction == MoveDirection.UP) {
                gameEntity.playAnimation("jump_up");
                yyControl.tweenPosition(position, 0.4f).ease(aurelienribon.tweenengine.equations.Back.OUT);
            } else {
                gameEntity.playAnimation("jump_down");
                yyControl.tweenPosition(position, 0.4f).ease(aurelienribon.tweenengine.equations.Back.IN);
            }

            waterIdleSound.stop();
            createSoundNamed("jump");

            // The landing sound plays at 80% of the 0.4 s flight, at 0.32 s.
            delayRun(this::playLandingSound, 0.4f * 0.8f);

            moveCount++;
            if (moveCount % 3 == 0) {
                createSoundNamed(yangyangSounds.next());
            }

            // Landing is handled when the 0.4 s tween should be finished.
            delayRun(() -> {
                onLanded(target);
            }, 0.4f);
        }

        private void playLandingSound() {
            createSoundNamed("fall_to");
        }

        /**
         * Frees the jump lock and commits the move. Standing on a burning cell starts watering
         * only after water_start has played.
         */
        private void onLanded(FireCell target) {
            if (ended) return;

            phase = 0;
            selectedCell = target;
            pendingCell = null;
            if (target.selected) {
                waterIdleSound.play();
                gameEntity.setAnimation("water_start").setTask(() -> {
                    startWatering(target);
                });
            } else {
                gameEntity.setAnimation("idle").loop();
            }
        }

        /**
         * Switching to the receding speed makes the fire shrink each frame until updateFire puts
         * it out.
         */
        private void startWatering(FireCell target) {
            gameEntity.setAnimation("water_idle").loop();
            target.startRecede();
        }

        /**
         * Restores growth on a cell the player left, unless the player is back on it.
         */
        private void resetCellIfLeft(FireCell cell) {
            if (selectedCell == cell) return;
            cell.resetProgressSpeed();
        }

        /**
         * Does nothing after either ending, so the fox and any items stop being processed.
         */
        private void updateFrame(float delta) {
            if (phase == STATE_HIT) return;
            if (phase == YANGYANG_FINISH) return;

            if (foxState == FOX_STATE_RUN) {
                if (foxRunSound.isPaused()) {
                    foxRunSound.resume();
                }
                // The fox moves speed times delta per frame; at 150 units per second and a delta
                // of 0.016 that is 2.4 units.
                float foxX = foxControl.getX() + foxSpeed * delta;

                // On leaving the patrol range, the fox flips and recomputes from its unchanged x
                // with the reversed speed. For example, x 895, right bound 900 and delta 0.05 give
                // 902.5; after the flip that becomes 895 - 7.5 = 887.5.
                if (foxX < foxLeftX || foxX > foxRightX) {
                    flipFox();
                    foxX = foxControl.getX() + delta * foxSpeed;
                }

                foxControl.setX(foxX);
            } else if (!foxRunSound.isPaused()) {
                foxRunSound.pause();
            }

            // 从后往前检查投掷物，移出画面的删除，碰到主角则结束
            for (int i = 0; i < items.size(); i++) {
                SpineAnimationEntity3 item = items.get(items.size() - 1 - i);
                if (!item.isInView()) {
                    item.clearUpdaters();
                    items.remove(items.size() - 1 - i);
                    i--;
                    continue;
                }

                // The first item overlapping the player ends the round and stops the scan.
                if (gameEntity.intersectsEntity(item)) {
                    onHit();
                    return;
                }
            }
        }

        /**
         * Losing ending: it locks input, stops spawning, freezes the fox, stops the clock and
         * flies the player off the top of the screen.
         */
        private void onHit() {
            ended = true;
            phase = STATE_HIT;

            buttons.stream().forEach(this::disableButtonOnHit);

            waterIdleSound.stop();

            createSoundNamed("yy_hit");

            playEffectNamed("f_game163_game1_wrong$_yangyang");

            if (spawnAction != null) {
                spawnAction.cancel();
                spawnAction = null;
            }

            // Idles the fox once its state is run again; a throw in progress may still set it back
            // to run.
            createTrigger(this::isFoxRunningOnHit, this::stopFoxOnHit);
            stopwatch.stop();
            gameEntity.playAnimation("hit_start");

            // Stops any jump tween first, so the upward fall tween is not fought by a landing
            // tween.
            gameEntity.stopTweens();
            gameEntity.tweenY(getWorldHeight() + gameEntity.getHeight(), 0.8f).setTask(this::playHitEnd);

            // After 0.5 s the sequence stops every loop, runs the game-out stage with its voice
            // line, and then finishes this stage.
            Action.sequence().delay(0.5f)
                .addSequence(this::createStopSoundsAction)
                .addGame(new GameOutStage().withSound("f_game163_8a_yangyang"))
                .addRunnable(this::completeStage).startIn(getActionTarget());
        }

        private Action createStopSoundsAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    foxRunSound.stop();
                    fireIdleSound.stop();
                    waterIdleSound.stop();
                }
            };
        }

        private void playHitEnd() {
            gameEntity.playAnimation("hit_end");
        }

        private void completeStage() {
            finish();
        }

        private boolean isFoxRunningOnHit() {
            return foxState == FOX_STATE_RUN;
        }

        private void stopFoxOnHit() {
            foxState = FOX_STATE_IDLE;
            sceneEntity.setTrackAnimation(FOX_TRACK_IDLE, "fox_idle").loop();
        }

        private void disableButtonOnHit(BoneSlotEntity b) {
            b.clearTouchListeners();
        }

        /**
         * Winning ending: it locks input, stops spawning and the clock, idles the fox, and
         * prepares the end cutscene 1 s later.
         */
        private void onAllFiresOut() {
            ended = true;
            phase = YANGYANG_FINISH;

            buttons.stream().forEach(this::disableButtonOnFinish);

            waterIdleSound.stop();

            gameEntity.setAnimation("finish").setTask(this::onFinishAnimationEnd);

            if (spawnAction != null) {
                spawnAction.cancel();
                spawnAction = null;
            }

            createTrigger(this::isFoxRunningOnFinish, this::stopFoxOnFinish);

            stopwatch.stop();

            delayRun(this::prepareEndCutscene, 1);
        }

        private boolean isFoxRunningOnFinish() {
            return foxState == FOX_STATE_RUN;
        }

        private void stopFoxOnFinish() {
            foxState = FOX_STATE_IDLE;
            sceneEntity.setTrackAnimation(FOX_TRACK_IDLE, "fox_idle").loop();
        }

        private void disableButtonOnFinish(BoneSlotEntity b) {
            b.clearTouchListeners();
        }

        private void onFinishAnimationEnd() {
            gameEntity.setAnimation("idle").loop();
        }

        /**
         * Rewrites cutscene_2 so that it starts from the fox's current place and facing, then
         * finishes the stage so that YangyangCutsceneStage can play it.
         */
        private void prepareEndCutscene() {
            sceneEntity.applyBoneOffsetByName("cutscene_2", foxControl.getBoneName(), 0, foxControl.getPosition());
            sceneEntity.applyBoneOffsetByName("cutscene_2", foxControl.getBoneName(), 1, foxControl.getPosition());

            float scale = foxControl.getBone().getScaleX();

            int boneIndex = foxControl.getBone().getData().getIndex();
            // Scans every scale timeline and keeps the last one that belongs to the fox's bone.
            // The animation must hold such a timeline.
            Iterator iterator = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(sceneEntity.findAnimation("cutscene_2"), Animation.ScaleTimeline.class).iterator();

            Animation.ScaleTimeline target = null;
            while (iterator.hasNext()) {
                Animation.ScaleTimeline timeline = (Animation.ScaleTimeline) iterator.next();
                if (timeline.getBoneIndex() == boneIndex) {
                    target = timeline;
                }
            }

            // Spine 3 scale timeline frames are stored as (time, x, y) triples, so index 1 is the
            // first key's x. For example, a fox x scale of -0.6 is written as -1.2.
            target.getFrames()[1] = scale / 0.5f;

            // When the door bone lies at or left of the fox, the x scales of keys two to four are
            // forced positive.
            boolean sameScale = sceneEntity.findBone("bone_fox_in_door").getWorldX() > foxControl.getX() ? true : false;
            if (!sameScale) {
                target.getFrames()[4] = Math.abs(target.getFrames()[4]);
                target.getFrames()[7] = Math.abs(target.getFrames()[7]);
                target.getFrames()[10] = Math.abs(target.getFrames()[10]);
            }

            foxRunSound.stop();
            fireIdleSound.stop();
            waterIdleSound.stop();

            finish();
        }

        @Override
        public void autoPlay() throws Exception {
            // This runs on a separate thread and polls every 50 ms. Clicks are posted through
            // Plugins.threadExecutor instead of being made from this thread.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (!world3.isEnabled()) {
                    Thread.sleep(50);
                    continue;
                }

                if (phase == STATE_THROW) {
                    Thread.sleep(50);
                    continue;
                }

                FireCell target = findBurningCell();
                if (target == null) {
                    Thread.sleep(50);
                    continue;
                }

                if (selectedCell == target && target.selected) {
                    Thread.sleep(50);
                    continue;
                }

                MoveDirection direction = findNextDirection(target);
                if (direction != null) {
                    switch (direction) {
                        case UP:
                            Plugins.threadExecutor.post(this::clickUp);
                            break;
                        case DOWN:
                            Plugins.threadExecutor.post(this::clickDown);
                            break;
                        case LEFT:
                            Plugins.threadExecutor.post(this::clickLeft);
                            break;
                        case RIGHT:
                            Plugins.threadExecutor.post(this::clickRight);
                            break;
                    }
                }

                Thread.sleep(50);
            }
        }

        /**
         * These indices match the direction order that setupButtons assigns.
         */
        private void clickUp() {
            world3.tapEntity(buttons.get(0));
        }

        private void clickDown() {
            world3.tapEntity(buttons.get(1));
        }

        private void clickLeft() {
            world3.tapEntity(buttons.get(2));
        }

        private void clickRight() {
            world3.tapEntity(buttons.get(3));
        }

        /**
         * Because fireCells is built row by row, this returns the burning cell with the lowest row
         * and then the lowest column.
         */
        private FireCell findBurningCell() {
            return fireCells
                .stream()
                .filter(this::isBurning)
                .findFirst()
                .orElse(null);
        }

        private boolean isBurning(FireCell cell) {
            return cell.selected;
        }

        // 广度优先搜索，返回朝目标走的第一步方向
        private MoveDirection findNextDirection(FireCell target) {
            if (selectedCell == null || target == null || selectedCell == target) {
                return null;
            }
            // visited maps each reached cell to the cell it was reached from; the start maps to
            // null.
            Queue<FireCell> queue = new ArrayDeque<>();
            Map<FireCell, FireCell> visited = new HashMap<>();

            queue.add(selectedCell);
            visited.put(selectedCell, null);

            while (!queue.isEmpty()) {
                FireCell current = queue.poll();
                if (current == target) {
                    // Walks parent links back until the cell whose parent is the start. For the
                    // path A→B→C, target moves from C to B, and the method returns the direction
                    // from A to B.
                    while (visited.get(target) != null && visited.get(target) != selectedCell) {
                        target = visited.get(target);
                    }

                    if (visited.get(target) == selectedCell) {
                        return directionBetween(selectedCell, target);
                    }

                    return null;
                }

                for (MoveDirection direction : MoveDirection.ALL) {
                    IntPair offset = directionOffset(direction);
                    FireCell next = findCell(current.row + offset.first, current.col + offset.second);

                    if (next == null) continue;
                    if (visited.containsKey(next)) continue;

                    visited.put(next, current);
                    queue.add(next);
                }
            }

            return null;
        }

        /**
         * Only called for adjacent cells, and rows are compared before columns.
         */
        private MoveDirection directionBetween(FireCell from, FireCell to) {
            if (to.row < from.row) return MoveDirection.UP;
            if (to.row > from.row) return MoveDirection.DOWN;
            if (to.col < from.col) return MoveDirection.LEFT;
            return MoveDirection.RIGHT;
        }
    }
    // endregion

    // region 配置
    private void setupButtons() {
        // Relies on the four button slots coming back in the order up, down, left, right.
        buttons = sceneEntity.findBoneSlots("btn_$");
        buttons.get(0).put(GameState.MOVE_DIRECTION, MoveDirection.UP);
        buttons.get(1).put(GameState.MOVE_DIRECTION, MoveDirection.DOWN);
        buttons.get(2).put(GameState.MOVE_DIRECTION, MoveDirection.LEFT);
        buttons.get(3).put(GameState.MOVE_DIRECTION, MoveDirection.RIGHT);
    }

    /**
     * Builds 21 cells row by row, each with its progress bar and watering effect created up front
     * but hidden.
     */
    private void createFireCells() {
        fireCells = new ArrayList<>();
        for (int i = 0; i < CELL_ROW_COUNT; i++) {
            for (int j = 0; j < CELL_COL_MAX; j++) {
                FireCell cell = new FireCell(i + 1, j + 1);
                // For example, row 2 and column 5 read the bone bone_room25.
                cell.position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone_room" + (i + 1) + (j + 1)));
                cell.createProgress();
                cell.createVfx();
                fireCells.add(cell);
            }
        }

        // The cell at (3,4) is excluded from every fire throw.
        targetCell = findCell(3, 4);
    }

    /**
     * Linear search that returns null for any coordinate outside the grid.
     */
    private FireCell findCell(int row, int col) {
        return fireCells
            .stream()
            .filter(c -> matchesCell(row, col, c))
            .findFirst()
            .orElse(null);
    }

    private static boolean matchesCell(int row, int col, FireCell c) {
        return c.row == row && c.col == col;
    }

    /**
     * The returned pair is (row delta, column delta). Rows grow downward, so UP is -1.
     */
    private IntPair directionOffset(MoveDirection direction) {
        switch (direction) {
            case UP:
                return new IntPair(-1, 0);
            case DOWN:
                return new IntPair(1, 0);
            case LEFT:
                return new IntPair(0, -1);
            default:
                return new IntPair(0, 1);
        }
    }
    // endregion

    // region 火焰格子
    private class FireCell {
        private Vector2 position;
        private SpineAnimationEntity3 fire;
        private SpineAnimationEntity3 progress;
        private SpineAnimationEntity3 vfx;
        /**
         * Keeps the last progress tween, so the next startRecede stops it before starting another.
         */
        private com.obmebex.gdx.tween.Tween tween;

        private boolean active = true;
        private boolean selected = false;
        private int row;
        private int col;
        /**
         * speed is the change in scale per second applied by updateFire.
         */
        private float speed;

        public FireCell(int row, int col) {
            this.row = row;
            this.col = col;
        }

        private void onFireFrame(Entity entity, float delta) {
            updateFire(delta);
        }

        /**
         * Applies speed to the fire's scale each frame, caps it at 1, and puts the fire out once
         * the scale drops below the threshold.
         */
        private void updateFire(float delta) {
            float progressValue = fire.getScale() + speed * delta;

            // Reaching full size stops growth at 1 until settle, resetProgressSpeed or startRecede
            // change the speed.
            if (progressValue > 1) {
                speed = 0;
                progressValue = 1;
            } else if (progressValue < FIRE_THRESHOLD) {
                fire.clearUpdaters();
                selected = false;
                active = false;
                // Ends the watering animation only if the player is standing on this cell.
                if (selectedCell == this) {
                    gameEntity.setAnimation("water_end").setTask(this::onWaterEnd);
                }

                createSoundNamed("fire_smaller");
                createSoundNamed(effectSounds.next());
                playEffectNamed("fire_en_$");

                SpineEffectFactory.createSpineEffect(ReviewGame163World.this, "vfx_word", new Vector2(fire.getPosition()))
                    .setAnimationName(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_3", "effect_4"}))
                    .build();

                progress.stopTweens();
                progress.tweenAlpha(0, 0.3f);

                vfx.getTracks();
                vfx.hide();
                // The fire fades and shrinks over 1/3 s before the smoke phase starts.
                fire.tweenAlpha(0, 1 / 3f);
                fire.tweenScale(0.4f, 1 / 3f).setTask(this::onSmokeEnd);
            }

            fire.setScale(progressValue);
        }

        private void reactivate() {
            active = true;
        }

        /**
         * Removes the fire entity; the cell becomes eligible again 5 s later.
         */
        private void finish() {
            delayRun(this::reactivate, 5f);

            removeEntity(fire);
            fire = null;
        }

        private void onWaterEnd() {
            waterIdleSound.stop();
            gameEntity.setAnimation("idle").loop();
        }

        /**
         * Restores the fire's alpha and scale but hides its fire slot, so only the smoke animation
         * shows.
         */
        private void onSmokeEnd() {
            fire.getTracks();
            fire.setAlpha(1);
            fire.setScale(1);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(fire.findSlotByName("fire"), 0);
            fire.setAnimation("smoke").setTask(this::finish);
        }

        public void createProgress() {
            progress = new SpineAnimationEntity3(asset.getSpine3("fire_progress"));
            progress.setPosition(this.position);
            progress.setZOrder(PROGRESS_Z_ORDER);
            addEntity(progress);
            progress.hide();
        }

        public void createVfx() {
            vfx = new SpineAnimationEntity3(asset.getSpine3("fire_vfx"));
            vfx.setPosition(position);
            vfx.setZOrder(CELL_DEFAULT_Z);
            addEntity(vfx);
            vfx.hide();
        }

        /**
         * A new fire starts at scale 0.5 and grows, reaching full size after 2 s at 0.25 per
         * second.
         */
        public void spawnFire() {
            fire = new SpineAnimationEntity3(asset.getSpine3("fire"));
            fire.setPosition(position);
            fire.setScale(0.5f);
            fire.setZOrder(CELL_DEFAULT_Z);
            addEntity(fire);
            fire.setAnimation("idle").loop();

            speed = FIRE_DELTA_START;

            fire.addUpdater(this::onFireFrame);
        }

        private void resetProgressSpeed() {
            speed = FIRE_DELTA_START;
        }

        /**
         * Starts shrinking the fire, shows the watering effect, and restarts the progress bar from
         * a position based on the fire's current size.
         */
        private void startRecede() {
            speed = FIRE_DELTA_END;
            vfx.show();
            vfx.setAnimation("effect").loop();
            progress.stopTweens();
            Action tweenAction = (Action) tween;
            if (tweenAction != null) {
                tweenAction.stopIn(getActionTarget());
            }
            progress.show();
            progress.setAlpha(1);
            // Time left until the fire goes out: a scale of 1 gives -0.52 / -0.4 = 1.3 s, and a
            // scale of 0.7 gives 0.55 s.
            float duration = (FIRE_THRESHOLD - fire.getScale()) / FIRE_DELTA_END;

            // The ratio passed to seek: a scale of 1 gives 0, a scale of 0.9 gives 0.1 / 0.42 ≈
            // 0.24, and a scale of 0.74 gives 1, which is clamped to 0.8.
            float progressAlpha = Math.abs((1 - fire.getScale()) / (FIRE_THRESHOLD - fire.getScale()));
            if (progressAlpha > 0.8) {
                progressAlpha = 0.8f;
            }
            progress.resetSkeleton();
            progress.setAnimationName("progress");
            progress.seek(progressAlpha);
            tween = progress.createMoveTween(1, duration);
        }

        /**
         * Freezes the fire at its current size and fades out its bar and effect over 0.3 s.
         */
        private void settle() {
            speed = 0;
            progress.markStopped();
            progress.tweenAlpha(0, 0.3f);
            vfx.markStopped();
            vfx.tweenAlpha(0, 0.3f);
        }
    }

    /**
     * Plays the closing voice line only after a win; after a loss the stage finishes at once.
     */
    private class YangyangCutsceneStage extends FluentSpineStage {

        @Override
        public void prepare() {
            if (phase == YANGYANG_FINISH) {
                sceneEntity.resetTrack(FOX_TRACK);
                setStartActionSupplier(this::createEndVoiceAction);
            } else {
                finish();
            }
        }

        private Action createEndVoiceAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    foxRunSound.stop();
                    playTalkAudio(gameEntity, "f_game163_10_yangyang").setTask(this::onVoiceEnd);
                }

                private void onVoiceEnd() {
                    stop();
                }
            };
        }
    }
    // endregion

    // region 评分
    private class RankResultStage extends BaseRankStage {
        @Override
        public void prepare() {
            int timeUsed = stopwatch.getSeconds();

            Rank rank;
            if (phase == YANGYANG_FINISH) {
                rank = timeUsed <= 45 ? Rank.S : timeUsed <= 90 ? Rank.A : Rank.B;
            } else {
                rank = timeUsed >= 120 ? Rank.C : timeUsed >= 90 ? Rank.D : timeUsed >= 45 ? Rank.E : Rank.F;
            }

            disableScoreCount();
            setRank(rank);
        }
    }
    // endregion

    // region Gameplay helpers
    private void scheduleNextAction() {
        // A fire throw needs the player more than 150 units from the fox horizontally, fewer than
        // ITEM_MAX burning cells, and a 30% roll; otherwise the fox throws numbers.
        boolean throwFire = Math.abs(yyControl.getX() - foxControl.getX()) > 150
            && fireCells
            .stream()
            .filter(ReviewGame163World::isSelectedCell)
            .count() < ITEM_MAX
            && RandomUtil.nextFloat(1) < 0.3f;

        if (throwFire) {
            spawnMode = 0;
            ReviewGame163World game = this;
            spawnAction = delayRun(() -> {
                game.fireAndSchedule();
            }, 3f);
        } else {
            float delay = spawnMode == 1 ? 2f : 3f;
            spawnMode = 1;
            ReviewGame163World game = this;
            spawnAction = delayRun(() -> {
                game.throwNumberAndSchedule();
            }, delay);
        }
    }

    private static boolean isSelectedCell(FireCell c) {
        return c.selected;
    }

    private void fireAndSchedule() {
        chooseTarget();
        scheduleNextAction();
    }

    private void throwNumberAndSchedule() {
        throwNumberAndScheduleNext();
        scheduleNextAction();
    }

    /**
     * Throws at a random eligible cell; when none is eligible, the fox does nothing this turn.
     */
    private void chooseTarget() {
        List<FireCell> throwCells = fireCells
            .stream()
            .filter(this::isThrowable)
            .collect(Collectors.toList());

        if (throwCells.size() == 0) {
            return;
        }

        FireCell target = RandomUtil.pickFromList(throwCells);
        throwFireAt(target);
    }

    private boolean isThrowable(FireCell cell) {
        boolean canThrow = cell != targetCell
            && cell.active
            && !cell.selected
            && cell != selectedCell
            && cell != pendingCell;

        // Only cells on the side the fox is moving toward are eligible: at or right of it when
        // foxSpeed > 0, and at or left of it otherwise.
        return canThrow && (foxSpeed > 0 ? !(cell.position.x < foxControl.getX()) : !(cell.position.x > foxControl.getX()));
    }

    /**
     * The fox stops for the throw. The fireball leaves at 0.267 s, and the fox runs again at 0.733
     * s.
     */
    private void throwFireAt(FireCell target) {
        if (!isFoxVisible()) {
            playEffectNamed("f_game163_game1_wrong$_fox");
        }

        foxState = STATE_THROW;
        sceneEntity.setTrackAnimation(FOX_TRACK, "fox_throw");

        ReviewGame163World game = this;
        delayRun(() -> {
            launchFireball(target);
        }, 0.26666668f);
        delayRun(() -> {
            game.resetFoxRun();
        }, 0.73333335f);
    }

    private void onFireballHit(FireCell cell) {
        fireballEntity.setVisible(false);
        sceneEntity.setAnimation("fireball_idle");

        cell.selected = true;
        cell.spawnFire();
    }

    /**
     * Same flight and timing as the cutscene's launch, ending in onFireballHit.
     */
    private void launchFireball(FireCell target) {
        Vector2 startPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone_fox_throw"));
        Vector2 targetPosition = target.position.cpy();

        fireballEntity.setVisible(true);

        fireballEntity.setPosition(startPosition);
        fireballEntity.setScale(0.14f);
        fireballEntity.setRotation(startPosition
            .cpy()
            .sub(targetPosition)
            .angle());

        sceneEntity.addAnimation("fireball_idle").loop();

        fireballEntity.tweenScale(0.3f, 0.06666667f);
        fireballEntity.tweenPosition(targetPosition, 0.36666667f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);

        ReviewGame163World game = this;
        delayRun(() -> {
            game.onFireballHit(target);
        }, 0.4f);
    }

    private void resetFoxRun() {
        foxState = FOX_STATE_RUN;
        sceneEntity.setTrackAnimation(FOX_TRACK_IDLE, "fox_run").loop();
    }

    /**
     * Also starts the looping run sound, which updateFrame pauses and resumes as foxState changes.
     */
    private void startFoxRun() {
        foxState = FOX_STATE_RUN;
        foxRunSound.play();
        sceneEntity.setTrackAnimation(FOX_TRACK, "fox_run").loop();
    }

    /**
     * Whether the fox is shown and its bounds overlap the area the main camera shows.
     */
    private boolean isFoxVisible() {
        com.badlogic.gdx.graphics.OrthographicCamera camera = getMainCamera();
        float viewWidth = camera.viewportWidth * camera.zoom;
        float viewHeight = camera.viewportHeight * camera.zoom;
        // The view rectangle is centred on the camera and scaled by zoom. For example, a 1280x720
        // viewport at zoom 1 centred at (640,360) gives (0,0,1280,720).
        com.badlogic.gdx.math.Rectangle view = new com.badlogic.gdx.math.Rectangle(camera.position.x - viewWidth / 2f, camera.position.y - viewHeight / 2f, viewWidth, viewHeight);
        return foxControl.isVisible() && view.overlaps(foxControl.getShapeBounds());
    }

    /**
     * Reverses direction and faces the fox the same way. For example, a speed of -150 becomes 150
     * with the x scale set to -foxScaleAbs.
     */
    private void flipFox() {
        foxSpeed *= -1;
        foxControl.getBone().setScaleX(foxSpeed < 0 ? foxScaleAbs : -foxScaleAbs);
    }

    /**
     * Draws a number from the bag, then throws that many items after the throw delay and restores
     * the run at 0.733 s.
     */
    private void throwNumberAndScheduleNext() {
        if (!isFoxVisible()) {
            playEffectNamed("f_game163_game1_wrong$_fox");
        }

        foxState = STATE_THROW;
        sceneEntity.setTrackAnimation(FOX_TRACK, "fox_throw");

        int number = numberBag.next();
        int itemCount;
        // Numbers 1 and 4 throw three items, 2 and 3 throw two, and 5 and 6 throw one.
        if (number == 1 || number == 4) {
            itemCount = 3;
        } else if (number == 2 || number == 3) {
            itemCount = 2;
        } else {
            itemCount = 1;
        }

        // Numbers 1 to 4 are fast throws, so 5 and 6 are the only slow single throws.
        boolean fast = number < 5;
        ReviewGame163World game = this;
        delayRun(() -> {
            game.throwItems(itemCount, number, fast);
        }, 0.26666668f);
        delayRun(() -> {
            game.resetFoxRunAfterNumber();
        }, 0.73333335f);
    }

    /**
     * All items start from the throw bone's position at the moment of the throw, and their spawns
     * are spaced 2.5 / 30 s apart: 0, 0.083 and 0.167 s for three items.
     */
    private void throwItems(int count, int number, boolean fast) {
        Vector2 startPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone_fox_throw"));

        for (int i = 0; i < count; i++) {
            ReviewGame163World game = this;
            delayRun(() -> {
                game.spawnItem(startPosition, number, fast);
            }, 2.5f * (i / (float) 30));
        }
    }

    /**
     * Each item is skinned by its number and added to items, so updateFrame checks it for hits and
     * removes it once it is out of view.
     */
    private void spawnItem(Vector2 startPosition, int number, boolean fast) {
        SpineSkeleton3 skeleton = new SpineSkeleton3(asset.getSpine3("item"), true);
        SpineAnimationEntity3 item = new SpineAnimationEntity3(skeleton);
        item.setPosition(startPosition);
        item.setSkinName("item" + number);
        item.setZOrder(ITEM_Z_ORDER);

        addEntity(item);
        items.add(item);

        item.addUpdater(new ProjectileMotion(new Vector2(0, 50), new Vector2(0, 400)));

        // Fast items get a second ProjectileMotion updater in addition to the first.
        if (fast) {
            item.addUpdater(new ProjectileMotion(new Vector2(600, 0)));
        }
    }

    private void resetFoxRunAfterNumber() {
        foxState = FOX_STATE_RUN;
        sceneEntity.setTrackAnimation(FOX_TRACK_IDLE, "fox_run").loop();
    }
    // endregion
}
