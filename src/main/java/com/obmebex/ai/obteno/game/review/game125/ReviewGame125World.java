/*
 * Runs a review mini-game in which a boat moves over a 3-by-5 grid of cells under four arrow
 * buttons, collecting coins while bombs drop onto random cells. start() queues the stages in a
 * fixed order: two cutscenes, a ready/go scene, a stage that slides the count board in, the boat
 * game, a game-out stage and a rank stage. Inside the boat game every grid position is a pair of
 * integers stored on each entity under two shared keys, and a per-frame listener syncs the boat's
 * cell, spawns bombs and coins on timers and collects a coin when the boat shares its cell. The
 * score field is written by the boat stage and read by the rank stage.
 */
package com.obmebex.ai.obteno.game.review.game125;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import sceneEntity.EffectSpawner;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame125World extends BaseReviewWorld<ReviewGame125Game, ReviewGame125Asset> {

    /**
     * Seeds both bombTimer and bombInterval, so the first bomb spawns on the first update;
     * coinTimer starts one less, so with COIN_INTERVAL 3 the first coin appears after about 2
     * seconds.
     */
    private static final float DEFAULT_INTERVAL = 3f;

    /**
     * Blocks are looked up as block_<row>_<column> with 1-based indices, rows 1 to 3 and columns 1
     * to 5.
     */
    private static final int ROW_COUNT = 3;
    private static final int COLUMN_COUNT = 5;

    /**
     * Row and column integers are stored under these keys on the boat, blocks, bombs and coins;
     * every occupancy and hit check compares these values, not screen positions.
     */
    private static final String STATE_ROW_KEY = "STATE_ROW";
    private static final String STATE_COLUMN_KEY = "STATE_COLUMN";

    /**
     * MAX_INTERVAL caps dropSpeed and MIN_INTERVAL floors bombInterval, both adjusted in
     * onCoinTapped.
     */
    private static final float MAX_INTERVAL = 3f;
    private static final float MIN_INTERVAL = 0.5f;
    private static final float COIN_INTERVAL = 3f;
    /**
     * Upper limit for fireSpeed, which sets how fast an armed bomb explodes.
     */
    private static final float MAX_FIRE_SPEED = 2f;

    private SpineAnimationEntity3 scene;
    private CountBoard countBoard;
    /**
     * Raised only by addScore, capped at 99, and turned into a rank by RankResultStage.
     */
    private  int score;



    public ReviewGame125World(ReviewGame125Asset asset) {
        super(asset);
    }

    private void startReview() {
        startStages(
                new OpeningCutscene().withName("cutscene_0"),
                new HintCutscene().withName("cutscene_1"),
                new ReadyGoScene() ,
                new ProgressOutStage(),
                new BoatGameStage(),
                new GameOutStage().withSound("b_game125_5_yangyang"),
                new RankResultStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The scene skeleton hosts the background, the boat, the block cells and the buttons, all
        // reached by bone slot name.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        scene.setSlotKeyword(11, "idle_1");
        scene.setSlotKeyword(12, "idle_2");
        scene.setSlotKeyword(13, "idle_3");

        // The count board sits 450 units right of center and 15 from the top, hidden until
        // ProgressOutStage shows it.
        countBoard = new CountBoard(asset.getSpine3("countboard"));
        countBoard.setX(getWorldWidth() / 2 +450);
        countBoard.setAlignedY(15, Entity.TOP);
        countBoard.setIconRegion(asset.getTextureRegion("coin_icon"));
        countBoard.setIconScale(0.8f);
        countBoard.hide();
        addEntity(countBoard);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        startReview();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Its only start action stops the sound named opining_hint.
     */
    private class OpeningCutscene extends MarkedStep {
        @Override
        protected void buildSteps() {
            setStartActionSupplier(this::createOpeningHintAction);
        }

        private Action createOpeningHintAction()
        {
            return new InstantFunctionAction()
            {
                @Override
                public void execute()
                {
                    stopSoundNamed("opining_hint");
                }
            };
        }
    }

    /**
     * Starts two ambient audio clips, registers a runnable that switches slot 1 to boat_idle, and
     * queues an action that removes the cutscene_hint entity.
     */
    private class HintCutscene extends MarkedStep {
        @Override
        public void buildSteps() {

            createAudio("bg_idle_boat_3");
            createAudio("bg_idle_bird_2");

            putRunnable("start_boat_idle", true, this::startBoatIdle);

            addAction(createHintAction());
        }

        private void startBoatIdle() {
            scene.setSlotKeyword(1, "boat_idle");
        }

        private Action createHintAction()
        {
            return new InstantFunctionAction()
            {
                @Override
                public void execute()
                {
                    removeEntity(getEntity("cutscene_hint"));
                }
            };
        }
    }

    /**
     * Shows the count board and slides it up from 100 units below its place over 0.25 s; the stage
     * finishes only from the tween's task, so the boat game starts once the board is in place.
     */
    private class ProgressOutStage extends JadeStage
    {
        @Override
        public void onStart()
        {
            createSoundNamed("progress_in_3");

            countBoard.show();
            countBoard.tweenYFrom(countBoard.getY() - 100, 0.25f).setTask(this::onTweenDone);
        }

        private void onTweenDone() {
            finish();
        }
    }

    /**
     * The boat game itself: arrow presses move the boat one cell, bombs and coins spawn on timers,
     * the boat collects coins by standing on them, and each coin makes bombs come faster.
     */
    private class BoatGameStage extends EntityStage<BoneSlotEntity>
    {
        private BoneSlotEntity boatControl;
        private List<BoneSlotEntity> blocks;
        /**
         * Holds the destination block from an accepted press until the move tween finishes;
         * spawnCoin reads it to keep coins off that cell.
         */
        private BoneSlotEntity target;
        private List<SpineAnimationEntity3> bombs;
        private List<SpineAnimationEntity3> coins;

        private BoneSlotEntity btnUp;
        private BoneSlotEntity btnDown;
        private BoneSlotEntity btnLeft;
        private BoneSlotEntity btnRight;

        /**
         * Seconds since the last bomb and the current gap between bombs, which shrinks as coins
         * are collected.
         */
        private float bombTimer;
        private float bombInterval;

        private float coinTimer;

        /**
         * Time scales for the bomb drop animation and the fuse; both start at 1 and rise per
         * collected coin.
         */
        private float dropSpeed = 1;
        private float fireSpeed = 1;

        @Override
        public void defineActions()
        {

            playMusicNamed("bgm_v1_233");

            setPreAction(this::createBoatAction);

            boatControl = scene.getBoneSlot("boat_control");
            // The boat starts at row 1, column 3, the middle cell of the top row.
            boatControl.put(STATE_ROW_KEY, 1);
            boatControl.put(STATE_COLUMN_KEY, 3);

            blocks = new ArrayList<>();

            // Builds the 15 blocks in row-major order, so blocks.get(0) is block_1_1 and
            // blocks.get(14) is block_3_5.
            for (int i = 1; i <= ROW_COUNT; i++)
            {
                for (int j = 1; j <= COLUMN_COUNT; j++)
                {
                    BoneSlotEntity block = scene.getBoneSlot("block_" + i + "_" + j);
                    block.put(STATE_ROW_KEY, i);
                    block.put(STATE_COLUMN_KEY, j);
                    blocks.add(block);
                }
            }

            bombs = new ArrayList<>();
            coins = new ArrayList<>();

            btnUp = scene.getBoneSlot("btn_up");
            btnDown = scene.getBoneSlot("btn_down");
            btnLeft = scene.getBoneSlot("btn_left");
            btnRight = scene.getBoneSlot("btn_right");

            // Only the four buttons are touch entities of this stage; the handler below reacts to
            // them.
            setEntityArray(new BoneSlotEntity[]{btnUp, btnDown, btnLeft, btnRight});

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>()
            {
                @Override
                public void onPress(BoneSlotEntity pressed, float x, float y)
                {
                    createSoundNamed("button_match");

                    // Up lowers the row and Left lowers the column. From (1,3), Up asks for (0,3),
                    // findBlock returns null and the boat stays, though the button still changes
                    // its look and the sound plays.
                    int row = (int) boatControl.get(STATE_ROW_KEY);
                    int column = (int) boatControl.get(STATE_COLUMN_KEY);

                    // The final else covers btnRight, the last of the four registered entities.
                    if (pressed == btnUp)
                    {
                        scene.setAttachment("btn_up", "btnx_upx");
                        target = findBlock(row - 1, column);
                    }
                    else if (pressed == btnDown)
                    {
                        scene.setAttachment("btn_down", "btnx_downx");
                        target = findBlock(row + 1, column);
                    }
                    else if (pressed == btnLeft)
                    {
                        scene.setAttachment("btn_left", "btnx_leftx");
                        target = findBlock(row, column - 1);
                    }
                    else
                    {
                        scene.setAttachment("btn_right", "btnx_rightx");
                        target = findBlock(row, column + 1);
                    }

                    if (target != null)
                    {
                        // Input stays off while the boat tweens, so a second press can't start
                        // another move; releaseTarget turns it back on.
                        disable();

                        scene.getTrack(1);

                        // Left and right have their own animations; up and down share move.
                        if (pressed == btnLeft)
                        {
                            scene.setTrackAnimation(1, "move_left");
                        } else if (pressed == btnRight)
                        {
                            scene.setTrackAnimation(1, "move_right");
                        } else
                        {
                            scene.setTrackAnimation(1, "move");
                        }

                        // The boat's row and column keys are not written here; onWorldUpdate
                        // copies them from whichever block contains the boat's position during the
                        // tween.
                        boatControl.tweenPosition(target.getPosition(), 0.25f).setTask(this::releaseTarget);
                    }
                }

                private void releaseTarget()
                {
                    enable();
                    target = null;
                }

                // Swaps each button back to the attachment name without the trailing x set on
                // press.
                @Override
                public void onRelease(BoneSlotEntity pressed, float x, float y)
                {
                    if (pressed == btnUp)
                    {
                        scene.setAttachment("btn_up", "btnx_up");
                    }
                    else if (pressed == btnDown)
                    {
                        scene.setAttachment("btn_down", "btnx_down");
                    }
                    else if (pressed == btnLeft)
                    {
                        scene.setAttachment("btn_left", "btnx_left");
                    }
                    else
                    {
                        scene.setAttachment("btn_right", "btnx_right");
                    }
                }
            });

            bombTimer = DEFAULT_INTERVAL;
            bombInterval = DEFAULT_INTERVAL;

            coinTimer = DEFAULT_INTERVAL - 2;

            // This listener drives all spawning and coin collection until the exit action clears
            // it.
            addUpdateListener(this::onWorldUpdate);

            setCompleteAction(this::createExitAction);
        }

        /**
         * Linear search over the 15 blocks; a null result means the cell is off the grid, which is
         * how moves past an edge are refused.
         */
        private BoneSlotEntity findBlock(int row, int column)
        {
            return blocks.stream().filter(e -> matchesPosition(row, column, e)).findFirst().orElse(null);
        }

        /**
         * Picks a random block with no bomb or coin on it; the boat's own cell is allowed, so a
         * bomb can land on the boat. If every block is taken, nothing spawns this round and the
         * timer still resets.
         */
        private void spawnBomb()
        {
            List<BoneSlotEntity> availableBlocks = blocks.stream().filter(e -> isBlockAvailable(e)).collect(Collectors.toList());

            if (availableBlocks.isEmpty())
            {
                return;
            }

            BoneSlotEntity block = RandomUtil.pickFromList(availableBlocks);
            int row = (int) block.get(STATE_ROW_KEY);
            int column = (int) block.get(STATE_COLUMN_KEY);

            SpineAnimationEntity3 bomb = new SpineAnimationEntity3(asset.getSpine3("bomb"));
            bomb.setPosition(block.getPosition());
            bomb.put(STATE_ROW_KEY, row);
            bomb.put(STATE_COLUMN_KEY, column);
            addEntity(bomb);

            bombs.add(bomb);

            bomb.setTrackAnimation(0, "idle").loop();
            // Track 11 plays the drop at dropSpeed; with dropSpeed 1.5 it runs 1.5 times faster.
            // The bomb arms only when that animation ends, using the row and column captured here.
            bomb.setTrackAnimation(11, "in").timeScale(this.dropSpeed).setTask(() -> armBomb(bomb, row, column));
        }

        /**
         * Unlike spawnBomb, this also skips the boat's cell and the cell it is moving to, so a
         * coin never appears under the boat.
         */
        private void spawnCoin()
        {
            List<BoneSlotEntity> aliveBlocks = blocks.stream().filter(e -> isBlockReachable(e)).collect(Collectors.toList());

            if (aliveBlocks.isEmpty())
            {
                return;
            }

            BoneSlotEntity block = RandomUtil.pickFromList(aliveBlocks);
            int row = (int) block.get(STATE_ROW_KEY);
            int column = (int) block.get(STATE_COLUMN_KEY);

            SpineAnimationEntity3 coin = new SpineAnimationEntity3(asset.getSpine3("coin"));
            coin.setPosition(block.getPosition());
            // The coin stays disabled through its 0.25 s pop-in; isBoatCell ignores disabled
            // coins, so it can't be collected before showCoin runs.
            coin.disable();
            coin.put(STATE_ROW_KEY, row);
            coin.put(STATE_COLUMN_KEY, column);
            addEntity(coin);

            coins.add(coin);

            createSoundNamed("coin_2");

            coin.setSlotKeyword(0, "idle");

            coin.withScale(0).tweenScale(1, 0.25f).ease(aurelienribon.tweenengine.equations.Back.OUT)
                    .setTask(() -> showCoin(coin));
        }

        /**
         * A block is free when no bomb or coin sits on it; with avoidBoat the boat's
         * cell and the cell it is moving to are excluded as well.
         */
        private boolean isPositionFree(BoneSlotEntity block, boolean avoidBoat)
        {
            int row = (int) block.get(STATE_ROW_KEY);
            int column = (int) block.get(STATE_COLUMN_KEY);

            if (avoidBoat)
            {
                if (row == (int) boatControl.get(STATE_ROW_KEY) && column == (int) boatControl.get(STATE_COLUMN_KEY))
                {
                    return false;
                }
                if (target != null && row == (int) target.get(STATE_ROW_KEY) && column == (int) target.get(STATE_COLUMN_KEY))
                {
                    return false;
                }
            }

            // A bomb or coin blocks its cell for as long as it is in its list: bombs until they
            // explode, coins until they are collected or start fading.
            for (SpineAnimationEntity3 bomb : bombs)
            {
                if (row == (int) bomb.get(STATE_ROW_KEY) && column == (int) bomb.get(STATE_COLUMN_KEY))
                {
                    return false;
                }
            }

            for (SpineAnimationEntity3 coin : coins)
            {
                if (row == (int) coin.get(STATE_ROW_KEY) && column == (int) coin.get(STATE_COLUMN_KEY))
                {
                    return false;
                }
            }

            return true;
        }

        /**
         * The explosion is scheduled 1/fireSpeed seconds ahead, so with fireSpeed 1.25 it comes
         * after 0.8 s; fireSpeed is read now, so later coins don't speed up a bomb already armed.
         */
        private void armBomb(SpineAnimationEntity3 bomb, final int row, final int column)
        {
            createSoundNamed("bomb_idle").loop();

            delayRun(()-> explodeBomb(bomb, row, column),1.0f/this.fireSpeed);

            bomb.setTrackAnimation(1, "fire").timeScale(this.fireSpeed);
        }

        private void removeBomb(SpineAnimationEntity3 bomb)
        {
            removeEntity(bomb);
        }

        /**
         * Removes the bomb and plays the blast, then compares the bomb's cell with the boat's cell
         * at this moment. On a match the buttons go through placeEntity, the boat's move tween
         * stops, the boat hides 0.1 s later and a random wrong effect plays.
         */
        private void explodeBomb(SpineAnimationEntity3 bomb, final int row, final int column)
        {
            removeEntity(bomb);

            bombs.remove(bomb);

            stopSoundNamed("bomb_idle");

            createSoundNamed(RandomUtil.pickFrom(new String[]{"bomb_explode_1", "bomb_explode_7"}));

            SpineEffectFactory.playSpineEffect(ReviewGame125World.this, "vfx_bomb", bomb.getPosition());

            int boatRow = (int) boatControl.get(STATE_ROW_KEY);
            int boatColumn = (int) boatControl.get(STATE_COLUMN_KEY);

            if (row != boatRow || column != boatColumn)
            {
                return;
            }

            placeEntity(btnUp);
            placeEntity(btnDown);
            placeEntity(btnLeft);
            placeEntity(btnRight);

            boatControl.stopOwnTweens();

            delayRun(this::hideBoat, 0.1f);

            playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_aiya_$", "wrong_zaogao_$", "wrong_oops_$", "wrong_ah_$"}));
        }

        /**
         * The coin leaves the list before it fades, so it no longer blocks its cell or counts for
         * collection; the entity is removed only when the 0.25 s fade ends.
         */
        private void fadeOutCoin(SpineAnimationEntity3 coin)
        {
            coins.remove(coin);
            coin.tweenAlpha(0, 0.25f).setTask(()->removeBomb(coin));
        }

        /**
         * Makes the coin collectable, starts a yoyo alpha tween toward 0.2 after 2 s, and
         * schedules the fade at 4 s. The scheduled action is stored under ViewState.ACTION so
         * onCoinTapped can cancel it.
         */
        private void showCoin(SpineAnimationEntity3 coin)
        {
            coin.enable();

            coin.tweenAlpha(0.2f,0.5f).delay(2f).yoyo(3);

            DelayedAction coinAction = delayRun(()->fadeOutCoin(coin),4f);

            coin.put(ViewState.ACTION, coinAction);
        }

        private void hideBoat()
        {
            boatControl.hide();
        }

        private Action createBoatAction()
        {
            return playEffectNamed("b_game125_4_yangyang");
        }

        /**
         * Tests the boat's position against the block's area, not against stored row and column
         * values.
         */
        private boolean isOnBoat(BoneSlotEntity block)
        {
            return block.containsVector(boatControl.getPosition());
        }

        /**
         * Gives the boat the row and column of the block it is over, which arrow presses, hits and
         * coin checks then use.
         */
        private void copyStateFrom(BoneSlotEntity block)
        {
            boatControl.put(STATE_ROW_KEY, block.get(STATE_ROW_KEY));
            boatControl.put(STATE_COLUMN_KEY, block.get(STATE_COLUMN_KEY));
        }

        private static boolean matchesPosition(int row, int column, BoneSlotEntity block)
        {
            return (int) block.get(STATE_ROW_KEY) == row && (int) block.get(STATE_COLUMN_KEY) == column;
        }

        /**
         * True for an enabled coin whose stored row and column equal the boat's; the values are
         * compared with equals.
         */
        private boolean isBoatCell(SpineAnimationEntity3 coin)
        {
            if (coin.isEnabled() && coin.get(STATE_ROW_KEY).equals(boatControl.get(STATE_ROW_KEY)) && coin.get(STATE_COLUMN_KEY).equals(boatControl.get(STATE_COLUMN_KEY)) )
            {
                return true;
            }
            return false;
        }

        private boolean isBlockAvailable(BoneSlotEntity block)
        {
            return isPositionFree(block, false);
        }

        private boolean isBlockReachable(BoneSlotEntity block)
        {
            return isPositionFree(block, true);
        }

        /**
         * The count stops at 99: a score of 99 plus one stays 99.
         */
        private void addScore()
        {
            createSoundNamed("coin_1");
            score = Math.min(99, score + 1);
            countBoard.setCount(score);
        }

        /**
         * Cancels the pending fade first, then removes the coin from the list and the world; the
         * point is added 0.5 s later, while the star flies from the coin to the board's n1 slot.
         */
        private void onCoinTapped(SpineAnimationEntity3 coin)
        {
            ((DelayedAction) coin.get(ViewState.ACTION)).cancel();

            coins.remove(coin);

            removeEntity(coin);

            delayRun(() -> addScore(), 0.5f);

            createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_1","effect_2","star_2","right_answer_1",
            "vfx_great","vfx_perfect","right_answer_41","right_answer_42","right_answer_43","right_answer_44"}));

            SpineEffectFactory.createSpineEffect(ReviewGame125World.this, "vfx_star", coin.getPosition()).setScale(0.3f).build();
            EffectSpawner.spawn(ReviewGame125World.this, coin.getPosition(), countBoard.getBoneSlot("n1").getCenter()).startIn(ReviewGame125World.this);

            // Difficulty climbs per coin: after 10 coins bombInterval is about 2.0, dropSpeed
            // about 2.0 and fireSpeed about 1.5. Around 20 coins dropSpeed and fireSpeed reach
            // their caps, and around 25 bombInterval reaches 0.5.
            bombInterval = Math.max(MIN_INTERVAL, bombInterval - 0.1f);
            dropSpeed = Math.min(MAX_INTERVAL, dropSpeed + 0.1f);
            fireSpeed = Math.min(MAX_FIRE_SPEED, fireSpeed + 0.05f);

            playEffectNamed("boat_en_$");
        }

        private void onWorldUpdate(GameWorld gameWorld, float deltaTime)
        {
            // Syncs the boat's cell before spawning and collecting, so both see where the boat is
            // this frame.
            blocks.stream().filter(this::isOnBoat).findFirst().ifPresent(this::copyStateFrom);

            bombTimer += deltaTime;
            coinTimer += deltaTime;

            // Timers reset to zero instead of subtracting the interval, so each check spawns at
            // most one bomb and one coin and any extra time is dropped.
            if (bombTimer >= bombInterval)
            {
                spawnBomb();
                bombTimer = 0;
            }

            if (coinTimer >= COIN_INTERVAL)
            {
                spawnCoin();
                coinTimer = 0;
            }

            // Collects at most one coin per frame, the first one in list order on the boat's cell.
            coins.stream().filter(this::isBoatCell).findFirst().ifPresent(this::onCoinTapped);
        }

        /**
         * Clears the update listeners so nothing spawns or gets collected after completion, then
         * posts stop() to the thread executor instead of calling it inside execute().
         */
        private Action createExitAction()
        {
            return new TimedFunctionAction()
            {
                private void finishExit()
                {
                    stop();
                }

                @Override
                public void execute()
                {
                    clearUpdateListeners();
                    Plugins.threadExecutor.post(this::finishExit);
                }
            };
        }

        // Auto play: steers the boat toward the oldest coin on the board.
        @Override
        public void autoPlay() throws Exception
        {
            // This loop blocks on Thread.sleep, so it runs outside the update loop, and every
            // press is posted through Plugins.threadExecutor. It waits until world3 reports input
            // enabled.
            while (!world3.isEnabled())
            {
                Thread.sleep(50);
            }

            // Always chases coins.get(0), the oldest coin still listed, fixing the row first and
            // then the column. From (1,3) toward a coin at (3,1) it presses Down, Down, Left,
            // Left, one press per 100 ms check.
            while (!isFinished())
            {
                if (world3.isEnabled())
                {
                    int myRow = (int) boatControl.get(STATE_ROW_KEY);
                    int myColumn = (int) boatControl.get(STATE_COLUMN_KEY);

                    if (!coins.isEmpty())
                    {
                        final SpineAnimationEntity3 coin = coins.get(0);

                        int targetRow = (int) coin.get(STATE_ROW_KEY);
                        int targetColumn = (int) coin.get(STATE_COLUMN_KEY);

                        if (myRow > targetRow)
                        {
                            Plugins.threadExecutor.post(this::pressUp);
                        }
                        else if (myRow < targetRow)
                        {
                            Plugins.threadExecutor.post(this::pressDown);
                        }
                        else if (myColumn > targetColumn)
                        {
                            Plugins.threadExecutor.post(this::pressLeft);
                        }
                        else if (myColumn < targetColumn)
                        {
                            Plugins.threadExecutor.post(this::pressRight);
                        }
                    }
                }
                Thread.sleep(100);
            }
        }

        /**
         * The four press helpers run on the thread executor and press the matching button entity,
         * so autoplay goes through the same handler as a real touch.
         */
        private void pressUp()
        {
            world3.pressEntity(btnUp);
        }

        private void pressDown()
        {
            world3.pressEntity(btnDown);
        }

        private void pressLeft()
        {
            world3.pressEntity(btnLeft);
        }

        private void pressRight()
        {
            world3.pressEntity(btnRight);
        }
    }

    private class RankResultStage extends BaseRankStage
    {
        @Override
        public void prepare()
        {
            // Score thresholds from highest to lowest: 24 or more is S, 18 A, 10 B, 5 C, 3 D, 1 E,
            // and 0 F; a score of 17 gives B.
            Rank rank = score >= 24 ? Rank.S : score >= 18 ? Rank.A : score >= 10 ? Rank.B : score >= 5 ? Rank.C : score >= 3 ? Rank.D : score >= 1 ? Rank.E : Rank.F;
            setTotalScore(score);
            setRank(rank);
        }
    }
}
