/*
 * Runs a racing review game in which the player's mouse keeps its place while the road layers
 * scroll and a line of rival mice moves back and forth past it, and then the child picks the
 * player's final place from three numbered choices. onPrepare builds the scene, four ScrollLoop
 * layers, the player mouse and the level board, and start runs the scene reset, race and rank
 * result stages in that order. Each round, RaceStage reads a level row, builds a list of chase
 * steps, walks the mice in, dashes, and then plays an action sequence that waits at each target
 * place before changing speed. The shared fields speedScale, animSpeed, playerSpeed and rivalSpeed
 * are written by PlayerMouse's run methods and read every update by whichever listeners are
 * registered at that moment. Each correct pick raises the score in rank; after round 9 the race is
 * cleared, and a wrong pick ends it through the game-out stage.
 */
package com.obmebex.ai.obteno.game.review.game218;

import com.badlogic.gdx.Gdx;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.review.widget.LevelBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import listener.ClickListener;
import app.config.ScreenConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame218World extends BaseReviewWorld<ReviewGame218Game, ReviewGame218Asset> {

    /**
     * buildRaceRound alternates these signs by index, so a Count of 3 gives the pattern "+-+" and
     * a Count of 4 gives "+-+-".
     */
    private static final String[] SIGNS = {"+", "-"};
    /**
     * These factors are multiplied by speedScale to give the per-unit speeds that PlayerMouse's
     * run methods store in playerSpeed and rivalSpeed.
     */
    private static final float HALF_ROAD = 450f;
    private static final int EDGE_MARGIN = 40;
    private static final float ROAD_WIDTH = 900f;
    private static final float ROAD_DEPTH = 405f;
    private static final float MOUSE_SPACING = 800f;
    /**
     * 80 pixels: the race line is held at finishX minus this margin, and isPlayerAtFinish compares
     * against the same value.
     */
    private static final float STOP_MARGIN = EDGE_MARGIN * 2;
    private static final int MOUSE_Y_OFFSET = 50;
    /**
     * Added on each scroll call so the clouds keep drifting left by 0.3 even when no other scroll
     * amount is applied.
     */
    private static final float CLOUD_OFFSET = -0.3f;
    /**
     * Highest value a choice may show; showChoices shifts its three consecutive values down so
     * that the top one is at most 9.
     */
    private static final int MAX_RANK = 9;

    /**
     * runSlowSequence and runBackSequence use these two as rival speed factors, so rivals stop or
     * move left at 540 times speedScale; OFF_SCREEN_X is the distance past either screen edge that
     * the race triggers test for.
     */
    private static final float ZERO_Y = 0f;
    private static final float REVERSE_Y = -540f;
    private static final float OFF_SCREEN_X = 230f;

    private SpineAnimationEntity3 sceneAnim;
    private SpineAnimationEntity3 fairyAnim;
    private YangYangEntity yangyang;

    private PlayerMouse playerMouse;
    /**
     * Bone slot moved along X during the dash and the cut-in; isPlayerAtFinish and
     * updatePlayerMove clamp it to finishX - STOP_MARGIN.
     */
    private BoneSlotEntity raceLine;
    /**
     * Equals finishX - STOP_MARGIN; SceneResetStage parks the race line here.
     */
    private float playerStartX;
    private float finishX;
    private float groundY;

    /**
     * Count of correct picks in this session; RankResultStage turns it into the letter grade and
     * total score.
     */
    private int rank;

    /**
     * 1-based round counter: configRace2 raises it before reading table row round - 1, so the
     * first round reads row 0.
     */
    private int round;
    private DataTable levelTable;
    private LevelBoard levelBoard;
    /**
     * speedScale comes from the round's Speed column, and animSpeed is its square root, so a Speed
     * of 4 plays run animations at twice their normal rate.
     */
    private float speedScale;
    private float animSpeed;
    /**
     * Rewritten by each PlayerMouse run method and read on every update by the registered
     * listeners, so a speed change takes effect on the next update.
     */
    private float playerSpeed;
    private float rivalSpeed;

    private List<BoneSlotEntity> roadControls;
    private ScrollLoop roadScroll;
    private List<BoneSlotEntity> fenceControls;
    private ScrollLoop fenceScroll;
    private List<BoneSlotEntity> mountainControls;
    private ScrollLoop mountainScroll;
    private List<BoneSlotEntity> cloudControls;
    private ScrollLoop cloudScroll;
    /**
     * Cloud-drift listener: startRacing removes it while updateChaseScroll scrolls the clouds, and
     * switchToFinish3 adds it back.
     */
    private ValueModifier updateListener;

    /**
     * Holds rivalCount - 1 rivals in spawn order. They are placed at increasing X, and every mover
     * shifts all of them by the same delta, so index 0 stays leftmost; getRankPosition and
     * isPassingPoint depend on that order.
     */
    private List<RivalMouse> rivalMice;

    /**
     * Three answer entities created once in buildActions and reused in every round; each one's tag
     * holds the number it shows.
     */
    private List<SpineAnimationEntity3> selectMice;

    public ReviewGame218World(ReviewGame218Asset asset) {
        super(asset);
    }

    /**
     * 每帧更新一次
     */
    private void scrollClouds(Object entity, float totalScaleX) {
        // The listener's arguments are ignored, so the clouds move by the fixed offset on each
        // call, no matter how long the update took.
        cloudScroll.scroll(CLOUD_OFFSET);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();


        sceneAnim = (SpineAnimationEntity3) getEntity("scene");
        sceneAnim.setRegion("bg", asset.getTextureRegion("bg"));
        sceneAnim.setRegion("road1_control", asset.getTextureRegion("road"));
        sceneAnim.setRegion("road2_control", asset.getTextureRegion("road"));
        sceneAnim.setRegion("road3_control", asset.getTextureRegion("road"));
        sceneAnim.setSlotKeyword(1, "flag_idle");

        fairyAnim = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyAnim.setSlotKeyword(0, "idle");
        fairyAnim.setSlotKeyword(1, "site_star");

        // The wrapper is swapped in for the raw "yy" entity so the world holds the YangYangEntity
        // instead.
        yangyang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangyang);

        roadControls = sceneAnim.findBoneSlots("road$_control");
        // Road pieces are spaced 1799 apart, one pixel less than twice ROAD_WIDTH, while fences
        // use 900 and mountains and clouds use 1800.
        roadScroll = new ScrollLoop(roadControls, ROAD_WIDTH * 2 - 1);

        fenceControls = sceneAnim.findBoneSlots("fence$_control");
        fenceScroll = new ScrollLoop(fenceControls, ROAD_WIDTH);

        mountainControls = sceneAnim.findBoneSlots("mountain$_control");
        mountainScroll = new ScrollLoop(mountainControls, ROAD_WIDTH * 2);

        cloudControls = sceneAnim.findBoneSlots("cloud$_control");
        cloudScroll = new ScrollLoop(cloudControls, ROAD_WIDTH * 2);


        updateListener = this::scrollClouds;
        addUpdateListener(updateListener);

        // The ground line is taken from the first road piece before any scrolling, and the player
        // mouse stands 40 pixels above it.
        groundY = roadControls.get(0).getY();
        // The finish point sits 150 pixels right of the screen centre; the walk-in ends here, and
        // the race line stops 80 pixels short of it.
        finishX = getWorldWidth() / 2 + 150;

        // 玩家老鼠
        playerMouse = new PlayerMouse(asset.getSpine3("mouse1"));
        playerMouse.setX(getWorldWidth() / 2);
        playerMouse.setY(groundY + EDGE_MARGIN);
        playerMouse.setZOrder(10);
        playerMouse.mixAllAnimations(0.2f);
        playerMouse.setVisible(false);
        addEntity(playerMouse);

        rivalMice = new ArrayList<>();

        playerStartX = finishX - STOP_MARGIN;

        raceLine = sceneAnim.getBoneSlot("race_line_control");
        raceLine.setZOrder(3);

        // Starting speeds for scale 1 are 900 for the player and 405 for the rivals; configRace2
        // replaces speedScale each round before any run method is called.
        speedScale = 1f;
        playerSpeed = ROAD_WIDTH * speedScale;
        rivalSpeed = speedScale * ROAD_DEPTH;


        levelTable = new DataTable(asset.getDocument("level"));

        // The level board is right-aligned 30 pixels in from the right edge and stays hidden until
        // the first round's start action shows it.
        levelBoard = new LevelBoard(asset.getSpine3("levelboard"));
        levelBoard.setXAligned(getWorldWidth() - 30, Entity.RIGHT);
        levelBoard.setY(70);
        addEntity(levelBoard);
        levelBoard.hide();


    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The cutscene animation is stopped before the stages start, so SceneResetStage begins
        // from a still scene.
        stopAnimations("cutscene_1");

        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


    private void startCutscene() {
        // The three stages run in this order: reset the scene, play all the race rounds, then show
        // the grade computed from rank.
        startStages(
                new SceneResetStage().withName("cutscene_1"),
                new RaceStage(),
                new RankResultStage());
    }

    private RaceRound buildRaceRound(int round) {
        // round must be at least 1 and no more than the table's row count, or this get fails.
        DataRow row = levelTable.rows.get(round - 1);
        RaceRound r = new RaceRound();
        // Count is stored as a number and cut to an int; it sets the pattern length and so the
        // number of chase steps, for example 3 gives "+-+".
        int count = (int) row.getFloat("Count");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(SIGNS[i % 2]);
        }
        r.pattern = sb.toString();
        r.speed = row.getFloat("Speed");
        r.firstNumberExpr = row.getString("FirstNumber");
        return r;
    }

    /**
     * Game-out stage used after a wrong pick; index is the correct place, which selects the number
     * voice.
     */
    private class WrongAnswerStage extends GameOutStage {

        private int index;

        public WrongAnswerStage(int index) {
            this.index = index;
        }

        @Override
        protected void onPrepare() {
            setExitAction(this::createWrongAction);
        }

        private Action createWrongAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Plays one of the wrong-answer voice variants together with the voice for the
                    // correct number, and the timed action stops only when the effect's task runs,
                    // which holds back the stage exit until then.
                    playEffectVariants("m_game218_game1_wrong$_yangyang", asset.createVoice("m_game218_game1_number" + index + "_yangyang")).setTask(this::stopAction);
                }

                private void stopAction() {
                    stop();
                }
            };
        }
    }

    private class SceneResetStage extends MarkedStep {

        @Override
        protected void buildSteps() {
            // Registers the reset under the "trigger_init_game" marker, so the scene is reset when
            // that step runs.
            putRunnable("trigger_init_game", true, this::resetSceneStep);
        }

        private void resetSceneStep() {
            resetScene();
        }

        private void resetScene() {
            // Regions are applied again after resetAnimations, with the same textures as
            // onPrepare, and then the race line goes back to its start position.
            sceneAnim.resetAnimations();
            sceneAnim.setRegion("bg", asset.getTextureRegion("bg"));
            sceneAnim.setRegion("road1_control", asset.getTextureRegion("road"));
            sceneAnim.setRegion("road2_control", asset.getTextureRegion("road"));
            sceneAnim.setRegion("road3_control", asset.getTextureRegion("road"));
            sceneAnim.stopTweens();
            raceLine.setX(playerStartX);
        }
    }

    /**
     * Keeps a set of scenery pieces wrapping around endlessly: whenever a piece leaves the right
     * edge, it is placed one spacing left of the piece that is currently last and takes the next
     * index.
     */
    private class ScrollLoop {
        private List<BoneSlotEntity> entities;
        private float spacing;
        public int lastIndex;

        public ScrollLoop(List<BoneSlotEntity> entities, float spacing) {
            this.entities = entities;
            this.spacing = spacing;
            // Each piece's INDEX is set to its tag minus one, so a tag of 1 gives index 0;
            // lastIndex = size - 1 then assumes the tags run from 1 to size.
            entities.stream().forEach(ScrollLoop::decrementIndex);
            lastIndex = entities.size() - 1;
        }

        /**
         * The INDEX value must be an Integer, or the cast throws.
         */
        private boolean isLastIndex(BoneSlotEntity e) {
            return ((Integer) e.get(ViewState.INDEX)).intValue() == lastIndex;
        }

        private void moveBehind(BoneSlotEntity entity, BoneSlotEntity last) {
            entity.setX(last.getX() - spacing);
        }

        private static void shiftEntity(float scrollSpeed, BoneSlotEntity entity) {
            entity.setX(entity.getX() + scrollSpeed);
        }

        private static void decrementIndex(BoneSlotEntity entity) {
            entity.put(ViewState.INDEX, (Integer) entity.getTag() - 1);
        }

        /**
         * A positive scrollSpeed moves the pieces right. Example: with three road pieces, once
         * index 0's left edge passes the world width, it is moved 1799 left of index 2 and becomes
         * index 3.
         */
        public void scroll(float scrollSpeed) {
            for (int i = 0; i < entities.size(); i++) {
                BoneSlotEntity entity = entities.get(i);
                // 移出屏幕右侧的部分接到最后一块的后面
                if (entity.getAlignedX(Entity.LEFT) > getWorldWidth()) {
                    entities.stream()
                            .filter(tempEntity -> isLastIndex(tempEntity))
                            .findFirst().ifPresent(last -> moveBehind(entity, last));

                    // lastIndex only grows, and each wrapped piece becomes the new last piece, so
                    // the next piece to wrap is placed behind it.
                    int nextIndex = ++lastIndex;
                    entity.put(ViewState.INDEX, nextIndex);
                }
            }

            // The shift is applied after wrapping, so a piece moved in this call also gets this
            // call's offset.
            entities.stream().forEach(entity -> shiftEntity(scrollSpeed, entity));
        }

    }

    private class PlayerMouse extends SpineAnimationEntity3 {
        public PlayerMouse(SpineAssets3 bundle) {
            super(bundle);
        }

        public void idle() {
            setAnimation("idle").loop();
        }

        private void showNumber(int number) {
            setAttachment("number", String.valueOf(number));
            SpineTrackAction.play(this, "hint")
                    .trackIndex(2)
                    .startIn(ReviewGame218World.this.getActionTarget());
        }

        /**
         * Slows the player to 450 units and sends the rivals left at 540 units, scaled, which
         * moves them back past the player and raises the player's place.
         */
        public void runBackSequence() {

            playerSpeed = speedScale * HALF_ROAD;

            rivalSpeed = speedScale * REVERSE_Y;

            stopSoundNamed("10fast_run");
            createSoundNamed("9slow_run").loop();


            setAnimation("run_normal").timeScale(animSpeed).loop();
        }

        /**
         * Player at 450 units and rivals stopped, scaled; in the finish phase this makes every
         * mouse drift left by the player's speed.
         */
        public void runSlowSequence() {


            playerSpeed = speedScale * HALF_ROAD;

            rivalSpeed = speedScale * ZERO_Y;

            stopSoundNamed("10fast_run");
            createSoundNamed("9slow_run").loop();


            setAnimation("run_normal").timeScale(animSpeed).loop();
        }

        /**
         * Player at 900 and rivals moving right at 405, scaled; while the player stands still this
         * makes rivals pull ahead again and lowers the player's place.
         */
        public void runMidSequence() {
            playerSpeed = speedScale * ROAD_WIDTH;

            rivalSpeed = speedScale * ROAD_DEPTH;

            stopSoundNamed("9slow_run");
            createSoundNamed("8speed_change");
            createSoundNamed("10fast_run").loop();


            setAnimation("run_fast").timeScale(animSpeed).loop();
        }

        /**
         * Sets only playerSpeed, to 675 times speedScale; rivalSpeed keeps its last value, and the
         * dash's rival movement uses playerSpeed alone.
         */
        public void runFastSequence() {

            playerSpeed = speedScale * ROAD_WIDTH * 0.75f;

            stopSoundNamed("9slow_run");
            createSoundNamed("10fast_run").loop();


            setAnimation("run_fast").timeScale(animSpeed).loop();
        }
    }

    private class RivalMouse extends SpineAnimationEntity3 {
        public int rivalIndex;

        public RivalMouse(SpineAssets3 bundle) {
            super(bundle);
            mixAllAnimations(0.2f);
        }

        public void idle() {
            setAnimation("idle").loop();
        }

        /**
         * The random offset runs from 0 to the clip length divided by speedScale, so a faster
         * round uses a shorter range.
         */
        public void run() {
            setAnimation("run_normal").timeScale(animSpeed).loop();
            // 随机起始帧, 避免所有老鼠动作同步
            float progress = RandomUtil.nextFloatRange(0, findAnimation("run_normal").getDuration() / speedScale);
            getSpineById(0).onUpdate(getWorld(), progress);
        }
    }

    /**
     * Settings for one round taken from a level-table row: the +/- pattern, the speed scale and
     * the first-number expression.
     */
    private class RaceRound {

        public String pattern;
        public float speed;
        public String firstNumberExpr;

        public int getFirstNumber(){
            // "a-b" gives a random whole number from a to b inclusive, for example "3-6" gives 3,
            // 4, 5 or 6.
            if (firstNumberExpr.contains("-")) {
                String[] ss = firstNumberExpr.split("-");
                return RandomUtil.nextIntRangeInclusive(Integer.parseInt(ss[0]), Integer.parseInt(ss[1]), true);
            } else {
                // Plain values are read as floats and cut to an int, so "5.0" gives 5.
                return (int) Float.parseFloat(firstNumberExpr);
            }
        }
    }

    private class RaceStage extends AutoPlayStage {
        /**
         * Chase steps of the previous round; configRace2 rejects a new list equal to it.
         */
        private List<Integer> chaseSteps;
        private ValueModifier chaseUpdater;

        private ValueModifier dashUpdater;

        private ValueModifier startUpdater;

        private ValueModifier catchUpdater;

        private ValueModifier finishUpdater;
        /**
         * Picks which rival skin, "mouse2" to "mouse4", a round uses; all rivals in one round
         * share it.
         */
        private ShuffleBag<Integer> randomPicker;
        /**
         * Set false when a round starts and true by markReady once the rivals have left the screen
         * after a correct pick; the next round waits on it.
         */
        private boolean ready;
        private int rivalCount;
        private int firstNumber;
        private int playerRank;
        private RaceRound raceRound;

        /**
         * Turns a +/- pattern into signed place changes starting from place 1. The first '+'
         * always jumps to maxRank (the first number). A later '+' adds 1 to rivalCount - position,
         * and a '-' subtracts 1 to position - 1. Example: "+-+" with rivalCount 8 and first number
         * 5 could give [4, -2, 3], passing places 5, 3 and 6.
         */
        private List<Integer> buildChaseSteps(String commands, int rivalCount, int maxRank) {
            List<Integer> steps = new ArrayList<>();
            int position = 1;
            for (int i = 0; i < commands.length(); i++) {
                char cmd = commands.charAt(i);
                int step;
                if (cmd == '+') {
                    step = RandomUtil.nextIntRangeInclusive(1, rivalCount - position, true);
                    if (i == 0) {
                        // The random draw for the first step is thrown away, since the race always
                        // opens by reaching the first number.
                        step = maxRank - 1;
                    }
                    position += step;
                } else {
                    // A '-' never drops below place 1, because it subtracts at most position - 1.
                    step = -RandomUtil.nextIntRangeInclusive(1, position - 1, true);
                    position += step;
                }
                steps.add(step);
            }
            // The chase list is logged only when ScreenConfig.fullscreen is set.
            if (ScreenConfig.fullscreen){
                System.out.println("create chase info, type: " + commands + ", maxRank: " + rivalCount + ", firstNumber: " + maxRank + ", result: " + StringUtil.join(steps.toArray(new Integer[0]), ","));
            }
            return steps;
        }

        private void configRace2() {
            // The level board is updated from round 2 on; round 1's value is not set here.
            round = round + 1;

            if (round > 1) {
                levelBoard.setLevel(round);
            }

            raceRound = buildRaceRound(round);
            String type = raceRound.pattern;

            speedScale = raceRound.speed;
            animSpeed = (float) Math.sqrt(speedScale);

            // Between 7 and 9 racers in total, the player included, so 6 to 8 rivals are spawned.
            rivalCount = RandomUtil.nextIntRangeInclusive(7, 9, true);

            firstNumber = raceRound.getFirstNumber();

            // The local starts as the same list as the previous round's (null in round 1, where
            // sumSteps gives 1), so the loop below always builds at least one new list.
            List<Integer> chaseSteps = this.chaseSteps;

            if (ScreenConfig.fullscreen) {
                Gdx.app.log("configRace()", "start create chase info");
            }

            int tryCount = 0;

            // 与上一轮相同或最终名次为 1 时重新生成
            while (true) {
                // A list is rejected if it equals last round's or if it finishes at place 1. After
                // every 6 rejected tries, the racer count and first number are drawn again.
                if (ListUtils.sameElements(this.chaseSteps, chaseSteps) || sumSteps(chaseSteps) == 1) {
                    chaseSteps = buildChaseSteps(type, rivalCount, firstNumber);

                    ++tryCount;
                    if (tryCount > 5) {
                        tryCount = 0;
                        rivalCount = RandomUtil.nextIntRangeInclusive(7, 9, true);
                        firstNumber = raceRound.getFirstNumber();
                    }
                } else {
                    break;
                }
            }

            if (ScreenConfig.fullscreen) {
                Gdx.app.log("configRace()", "finish create chase info, try count: " + tryCount);
            }

            this.chaseSteps = chaseSteps;

            // The final place is 1 plus the sum of the steps; it is the answer the choices are
            // checked against.
            playerRank = sumSteps(chaseSteps);
        }

        /**
         * A null list counts as ending at place 1. Example: steps [4, -2, 3] give 1 + 5 = 6.
         */
        private int sumSteps(List<Integer> chaseSteps) {
            int total = 1;
            if (chaseSteps == null) {
                return 1;
            } else {
                for (int i = 0; i < chaseSteps.size(); i++) {
                    total += chaseSteps.get(i);
                }
                return total;
            }
        }


        /**
         * Starts the race line at X = -200 and moves it right on each update; when it reaches the
         * stop point, the finish phase begins and t runs.
         */
        private void startCutIn(Runnable t) {
            raceLine.setX(-200);
            raceLine.setVisible(true);

            chaseUpdater = this::updatePlayerMove;
            addUpdateListener(chaseUpdater);

            // Fires once the race line reaches finishX - 80; updatePlayerMove clamps it there, so
            // the condition stays true after that point.
            createTrigger(this::isPlayerAtFinish, () -> switchToFinish3(t));
        }


        private boolean isPlayerAtFinish() {
            return raceLine.getX() >= finishX - STOP_MARGIN;
        }

        /**
         * Removes every race-phase mover and turns the cloud drift back on, then lets
         * updateRaceProgress move all the mice left off screen while the choices appear.
         */
        private void switchToFinish3(Runnable t) {
            removeUpdateListener(dashUpdater);
            removeUpdateListener(startUpdater);
            removeUpdateListener(chaseUpdater);
            addUpdateListener(updateListener);
            finishUpdater = this::updateRaceProgress;

            addUpdateListener(finishUpdater);
            t.run();
        }

        /**
         * Round flow: configure, spawn rivals, walk in, then Ready-Go (first round only), dash,
         * rival chase, race-line cut-in, and finally the choices.
         */
        private void nextRound() {
            ready = false;

            configRace2();
            spawnRivals();


            startChaseRace(this::runStartAction);
        }

        private void startRoadIntroStep() {
            startCutIn(this::showChoicesStep);
        }

        private void startRivalRunStep() {
            startRivalRun(this::startRoadIntroStep);
        }

        private void startRacingStep() {
            startRacing(this::startRivalRunStep);
        }

        private void runStartAction() {
            Runnable t = this::startRacingStep;
            // Only round 1 plays the ReadyGoScene before racing; later rounds start the dash at
            // once.
            if (round == 1) {
                Action.sequence().addGame(new ReadyGoScene()).setTask(t).startIn(getActionTarget());
            } else {
                t.run();
            }
        }

        private void spawnRivals() {
            int index = randomPicker.next();

            // Spawns rivalCount - 1 rivals, because the player fills the remaining place;
            // rivalIndex records the spawn order.
            for (int i = 0; i < rivalCount - 1; i++) {
                RivalMouse rival = new RivalMouse(asset.getSpine3("mouse" + index));
                rival.setZOrder(9);
                rival.rivalIndex = i;
                addEntity(rival);
                rivalMice.add(rival);
            }
        }

        private void startChaseRace(Runnable t) {
            float startX = getWorldWidth() + EDGE_MARGIN;
            float endX = finishX;

            float walkSpeed = 300f;
            // The walk runs at 300 pixels per second: for a 1920-wide world, (1960 - 1110) / 300
            // is about 2.83 s, and every rival uses the same duration.
            float duration = (startX - endX) / walkSpeed;

            playerMouse.setVisible(true);
            playerMouse.setX(startX);
            playerMouse.tweenX(endX, duration);

            playerMouse.runSlowSequence();

            int i = 0;
            while (i < rivalMice.size()) {
                RivalMouse mouse = rivalMice.get(i++);
                // i has already been raised, so the first rival trails by 250 and each next one by
                // 250 more, which keeps the rivals in increasing X order.
                float stepOffset = i * 250f;

                mouse.setVisible(true);
                mouse.setX(startX + stepOffset);
                mouse.setY(playerMouse.getY());
                mouse.tweenX(endX + stepOffset, duration);
                mouse.run();
            }

            // The idle pose is set when the walk ends, and the next step starts half a second
            // after that.
            delayRun(this::playFinishPose, duration);
            delayRun(t, duration + 0.5f);
        }

        private void playFinishPose() {
            stopSoundNamed("9slow_run");
            playerMouse.idle();
            rivalMice.stream().forEach(RivalMouse::idle);
        }

        private void startRacing(Runnable t) {
            createSoundNamed("7bg").loop();
            playerMouse.runFastSequence();
            rivalMice.stream().forEach(RivalMouse::run);

            dashUpdater = this::updateChaseScroll;
            addUpdateListener(dashUpdater);

            // updateChaseScroll adds the cloud offset itself, so the separate drift listener is
            // off for the dash.
            removeUpdateListener(updateListener);

            catchUpdater = this::updateEscapeMove;
            addUpdateListener(catchUpdater);

            // Waits until the leftmost rival is 230 pixels past the right edge, so every rival is
            // off screen before the chase starts.
            createTrigger(this::isRivalLeadingFar, () -> runEndSequence(t));
        }

        private void updateEscapeMove(Object entity, float totalScaleX) {
            // Rivals move right at 40% of the player's speed while the race line moves at the full
            // speed; the player entity stays where it is.
            float rivalDelta = playerSpeed * 0.4f * totalScaleX;

            for (RivalMouse rival : rivalMice) {
                rival.setX(rival.getX() + rivalDelta);
            }

            float playerDelta = playerSpeed * totalScaleX;
            raceLine.setX(raceLine.getX() + playerDelta);
        }

        private boolean isRivalLeadingFar() {
            return rivalMice.get(0).getX() > getWorldWidth() + OFF_SCREEN_X;
        }

        private void runEndSequence(Runnable t) {
            removeUpdateListener(catchUpdater);

            playerMouse.runBackSequence();
            // After switching to the back run, the rival chase starts after a random 1 to 1.5
            // seconds.
            delayRun(t, RandomUtil.nextFloatRange(1, 1.5f));
        }

        private static void moveRivalBy(float delta, RivalMouse rival) {
            rival.setX(rival.getX() + delta);
        }

        /**
         * Chase-phase mover: every rival moves by rivalSpeed, and the player stays fixed, so the
         * sign of rivalSpeed decides whether the player's place rises or falls.
         */
        private void updateRivalSpeed(Object entity, float totalScaleX) {
            float rivalDelta = rivalSpeed * totalScaleX;
            rivalMice.stream().forEach(rival -> moveRivalBy(rivalDelta, rival));
        }

        private static void offsetRival(float delta, RivalMouse rival) {
            rival.setX(rival.getX() + delta);
        }

        private void updateRaceProgress(Object entity, float totalScaleX) {
            // In the finish phase rivalSpeed is 0, so a player speed of 450 moves all mice left by
            // 450 units scaled, and they leave together.
            float delta = (rivalSpeed - playerSpeed) * totalScaleX;
            rivalMice.stream().forEach(rival -> offsetRival(delta, rival));
            playerMouse.setX(playerMouse.getX() + delta);
            // 老鼠跑出屏幕后停止对应音效
            if (rivalMice.get(rivalMice.size() - 1).getX() < 0 && hasSoundNamed("7bg")) {
                stopSoundNamed("7bg");
            }
            if (playerMouse.getX() < 0) {
                if (hasSoundNamed("9slow_run")) {
                    stopSoundNamed("9slow_run");
                }
                if (hasSoundNamed("10fast_run")) {
                    stopSoundNamed("10fast_run");
                }
            }
        }

        /**
         * Scenery moves right at the player's speed, with mountains at 90% and clouds at 70% plus
         * the fixed drift, which gives depth.
         */
        private void updateChaseScroll(Object entity, float totalScaleX) {
            float delta = playerSpeed * totalScaleX;
            roadScroll.scroll(delta);
            fenceScroll.scroll(delta);
            mountainScroll.scroll(delta * 0.9f);
            cloudScroll.scroll(delta * 0.7f + CLOUD_OFFSET);
        }

        private void updatePlayerMove(Object entity, float totalScaleX) {
            float delta = playerSpeed * totalScaleX;
            float newX = raceLine.getX() + delta;
            // Clamped so the race line stops exactly at the stop point that isPlayerAtFinish
            // tests.
            if (newX > finishX - STOP_MARGIN) {
                newX = finishX - STOP_MARGIN;
            }
            raceLine.setX(newX);
        }

        /**
         * A choice counts as stopped only while it is hidden.
         */
        private static boolean isStopped(SpineAnimationEntity3 entity) {
            return entity.isHidden();
        }

        private void startRivalRun(Runnable t) {

            // Running places after each step; for example, [4, -2, 3] gives [5, 3, 6], which the
            // check actions wait for.
            List<Integer> stepEnds = new ArrayList<>();
            int position = 1;
            for (int i = 0; i < chaseSteps.size(); i++) {
                position += chaseSteps.get(i);
                stepEnds.add(position);
            }

            float startX = getWorldWidth() + EDGE_MARGIN;

            // Rivals are lined up 800 apart from just off the right edge and 50 below the player,
            // in index order, so the X order again matches the list order.
            for (int i = 0; i < rivalCount - 1; i++) {
                RivalMouse mouse = rivalMice.get(i);
                mouse.setX(i == 0 ? startX : rivalMice.get(i - 1).getX() + MOUSE_SPACING);
                mouse.setY(playerMouse.getY() - MOUSE_Y_OFFSET);
            }

            startUpdater = this::updateRivalSpeed;
            addUpdateListener(startUpdater);

            ChainedSequenceAction sequence = Action.sequence();
            for (int i = 0; i < chaseSteps.size(); i++) {
                final int step = stepEnds.get(i);
                // Each step's check waits until the player reaches its target place. The action
                // after it sets the motion for the next segment: after a rise, runMid moves rivals
                // right; after a fall, runBack moves them left; after the last step, runSlow stops
                // them.
                sequence.addActions(() -> newCheckAction(step));
                if (i == chaseSteps.size() - 1) {
                    sequence.addActions(this::newFinishAction);
                } else if (chaseSteps.get(i) > 0) {
                    sequence.addActions(this::newMidAction);
                } else {
                    sequence.addActions(this::newNormalAction);
                }
            }

            sequence.setTask(t).startIn(getActionTarget());

        }

        private Action newNormalAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playerMouse.runBackSequence();
                }
            };
        }

        private Action newMidAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playerMouse.runMidSequence();
                }
            };
        }

        private Action newFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playerMouse.runSlowSequence();
                }
            };
        }

        private Action newStartRoundAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    levelBoard.show();
                    levelBoard.tweenYFrom(-levelBoard.getHeight(), 0.3f);

                    nextRound();
                }
            };
        }

        /**
         * Gives the X point the player must be near for a place. The last place is 400 past the
         * rightmost rival, place 1 is 400 before rival 0, and any other place is the midpoint
         * between rivals rank-2 and rank-1; for example, place 3 uses the midpoint of rivals 1 and
         * 2.
         */
        private boolean isPassingPoint(int rank) {
            float posX;
            if (rank == rivalCount) {
                posX = rivalMice.get(rank - 2).getX() + 400f;
            } else if (rank > 1) {
                posX = (rivalMice.get(rank - 2).getX() + rivalMice.get(rank - 1).getX()) / 2;
            } else {
                posX = rivalMice.get(0).getX() - 400f;
            }
            // The 20-pixel window means the check passes only as the player goes through the gap,
            // not at any moment while it holds that place.
            return Math.abs(playerMouse.getX() - posX) < 20f;
        }

        private Action newCheckAction(int limit) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The timed action stays active until the trigger sees both the right place
                    // and the gap position, so the sequence waits here.
                    createTrigger(() -> {
                        return getRankPosition() == limit && isPassingPoint(limit);
                    }, this::stopChase);
                }

                private void stopChase() {
                    stop();
                }
            };
        }

        /**
         * Counts 1 plus the rivals left of the player, stopping at the first rival at or right of
         * it; this relies on the list being in increasing X order.
         */
        private int getRankPosition() {
            int position = 1;
            for (int i = 0; i < rivalMice.size(); i++) {
                if (playerMouse.getX() <= rivalMice.get(i).getX()) {
                    return position;
                }
                position++;
            }
            return position;
        }

        /**
         * Removes the touch listeners from the choices so no further picks are taken, then plays
         * the game-out or cleared stage, and either one finishes the race stage.
         */
        private void runRaceEnd(boolean gameOver) {
            for (SpineAnimationEntity3 choice : selectMice) {
                resetMouse(choice);
            }

            stopSoundNamed("10fast_run");
            stopSoundNamed("9slow_run");

            if (gameOver) {
                Action.sequence().addGame(new WrongAnswerStage(playerRank)).setTask(this::onGameOutDone).startIn(getActionTarget());
            } else {
                Action.sequence().addGame(new StageClearedStage()).setTask(this::onClearedDone).startIn(getActionTarget());
            }
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 reports enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled() && selectMice != null && selectMice.stream().allMatch(RaceStage::isStopped)) {
                    SpineAnimationEntity3 entity;

                    // 自动演示时偶尔点错
                    if (RandomUtil.nextFloatRange(0, 1) < 0.2f) {
                        entity = RandomUtil.pickFromList(selectMice);
                    } else {
                        entity = selectMice.stream()
                                .filter(mouse -> isSlotMatch(mouse))
                                .findFirst()
                                .orElse(null);
                    }
                    SpineAnimationEntity3 target = entity;
                    // The tap is posted through Plugins.threadExecutor rather than made directly
                    // from this polling loop.
                    Plugins.threadExecutor.post(() -> tapEntity(target));

                }
                Thread.sleep(50);
            }
        }

        private void tapEntity(SpineAnimationEntity3 entity) {
            world3.tapEntity(entity);
        }

        private static void playOutAnim(SpineAnimationEntity3 entity) {
            entity.setAnimation("out").setTask(() -> hideAfterOut(entity));
        }

        private static void hideAfterOut(SpineAnimationEntity3 entity) {
            entity.hide();
        }

        /**
         * A choice matches when it is enabled and its tag equals the final place.
         */
        private boolean isSlotMatch(SpineAnimationEntity3 entity) {
            return entity.isEnabled() && (int) entity.getTag() == playerRank;
        }

        private static void showEnter(SpineAnimationEntity3 ent) {
            ent.show();
            ent.setAnimation("in");
        }

        private void onWrongAnswer(SpineAnimationEntity3 entity) {
            createSoundNamed("5false_chose");
            // A wrong pick plays the fail animation, and once it ends the game-out path starts
            // after 0.2 s.
            entity.setAnimation("fail").setTask(this::scheduleRetry);
        }

        private static void resetMouse(SpineAnimationEntity3 ent) {
            ent.clearTouchListeners();
        }

        private void showChoicesStep() {
            showChoices();
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_166");

            // Candidate rival skin indices are 2 to 4; the player uses "mouse1".
            List<Integer> ranks = ListUtils.rangeInclusive(2, 4, true);
            randomPicker = new ShuffleBag<>(ranks);

            selectMice = new EntityList<>();
            for (int i = 0; i < 3; i++) {
                SpineAnimationEntity3 choice = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("select"), true));
                // Choices are set 360 pixels apart around the centre, 30 pixels above the world
                // height, and drawn above the mice.
                choice.setX(getWorldWidth() / 2 + (i - 1) * 360);
                choice.setY(getWorldHeight() + 30);
                choice.setZOrder(40);
                choice.setVisible(false);
                addEntity(choice);
                selectMice.add(choice);
            }
            selectMice.stream().forEach(this::bindChoice);

            // The play action starts the first round; later rounds start from onReadyRestart.
            setPlayAction(this::newStartRoundAction);

        }

        private void bindChoice(SpineAnimationEntity3 entity) {
            entity.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
            entity.addTouchListener(new ClickListener<SpineAnimationEntity3>() {
                @Override
                public void onClick(SpineAnimationEntity3 entity) {
                    // The world is disabled on any pick, so a second tap cannot be scored until
                    // showChoices enables it again.
                    ReviewGame218World.this.disable();
                    if ((int) entity.getTag() == playerRank) {
                        handleCorrect(entity);
                    } else {
                        onWrongAnswer(entity);
                    }
                }
            });
        }

        public void setNumberImage(SpineAnimationEntity3 entity, int number) {
            // One-digit numbers use n1_1; two-digit numbers split into n2_1 and n2_2, so 12 shows
            // "select_n1" and "select_n2".
            if (number < 10) {
                entity.setAttachment("n1_1", "select_n" + number);
                entity.setAttachment("n2_1", (String) null);
                entity.setAttachment("n2_2", (String) null);
            } else {
                entity.setAttachment("n1_1", (String) null);
                entity.setAttachment("n2_1", "select_n" + number / 10);
                entity.setAttachment("n2_2", "select_n" + number % 10);
            }
        }

        private void onRoundEnd() {
            playWoodTransition(null);

            // Round 9 ends the race as cleared; earlier rounds wait for ready before cleaning up
            // and starting the next round.
            if (round == 9) {
                runRaceEnd(false);
            } else {
                createTrigger(this::isReady, this::onReadyRestart);
            }
        }

        /**
         * Stops the dash sound, removes the finish mover if one was set, and removes the round's
         * rivals from the world and the list.
         */
        private void cleanupRace() {
            stopSoundNamed("7bg");

            if (finishUpdater != null) {
                removeUpdateListener(finishUpdater);
            }

            removeEntityList(rivalMice);
            rivalMice.clear();
        }

        private boolean isReady() {
            return ready;
        }

        private void onReadyRestart() {
            cleanupRace();
            nextRound();
        }

        private void playWoodTransition(Runnable afterTransition) {
            createSoundNamed("wood_9");

            List<Integer> order = ListUtils.range(0, 3);
            ListUtils.shuffle(order);

            for (int i = 0; i < 3; i++) {
                SpineAnimationEntity3 entity = selectMice.get(order.get(i));
                // The three out animations start in random order, 2/30 s apart.
                delayRun(() -> playOutAnim(entity), i * 2f / 30);
            }

            if (afterTransition != null) {
                // The callback runs after the out animation plus 2/15 s, the start delay of the
                // third choice; every shown call passes null.
                delayRun(afterTransition, selectMice.get(0).findAnimation("out").getDuration() + 2f / 15);
            }
        }

        private void scheduleRoundEnd() {
            delayRun(this::onRoundEndStep, 0.2f);
        }

        private void onAllDone() {
            ReviewGame218World.this.enable();
        }

        private void onGameOutDone() {
            finish();
        }

        private void onClearedDone() {
            finish();
        }

        /**
         * Wrong-answer path: after 0.2 s the race ends as game over.
         */
        private void scheduleRetry() {
            delayRun(this::onRaceWon, 0.2f);
        }

        private void onRaceWon() {
            runRaceEnd(true);
        }

        private void onRoundEndStep() {
            onRoundEnd();
        }

        private void markReady() {
            ready = true;
        }

        private void showChoices() {
            List<Integer> offsets = Arrays.asList(-2, -1, 0);
            int delta = RandomUtil.pickFromList(new ArrayList<>(offsets));
            // The three values are consecutive and include the final place. The low clamp makes
            // the smallest value 1; for example, place 2 with delta -2 becomes 1, 2, 3.
            if (playerRank + delta <= 0) {
                delta = 1 - playerRank;
            }
            // The high clamp moves the top value to 9; for example, place 9 with delta -1 would
            // give 8 to 10 and becomes 7, 8, 9.
            if (playerRank + delta + 2 >= 10) {
                delta = MAX_RANK - 2 - playerRank;
            }

            List<Integer> values = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                values.add(playerRank + delta + i);
            }

            List<Integer> shuffledValues = ListUtils.shuffle(values);
            for (int i = 0; i < 3; i++) {
                SpineAnimationEntity3 entity = selectMice.get(i);
                int value = shuffledValues.get(i);
                entity.resetAnimations();
                entity.setAttachment("n1_1", "select_n" + value);
                // The tag carries the shown number; the click handler and autoPlay compare it with
                // the final place.
                entity.setTag(value);
            }

            createSoundNamed("4chose_appear");

            List<Integer> order = ListUtils.range(0, 3);
            ListUtils.shuffle(order);

            for (int i = 0; i < 3; i++) {
                SpineAnimationEntity3 entity = selectMice.get(order.get(i));
                delayRun(() -> showEnter(entity), i * 2f / 30);
            }

            // The world is enabled once the last staggered choice, started at 2/15 s, has finished
            // its in animation.
            delayRun(this::onAllDone,
                    selectMice.get(0).findAnimation("in").getDuration() + 2f / 15);
        }

        private void handleCorrect(SpineAnimationEntity3 entity) {
            createSoundNamed("6correct");

            // Each correct pick adds one to the session score, so nine correct rounds give 9.
            ReviewGame218World.this.rank = ReviewGame218World.this.rank + 1;

            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(entity.findSlotByName("bone_vfx_star"))).setScale(0.5f).build();

            String answerEffectName = RandomUtil.pickFrom(new String[]{
                    "right_answer_41",
                    "right_answer_42",
                    "right_answer_43",
                    "right_answer_44",
                    "effect_1",
                    "effect_2"});
            createSoundNamed(answerEffectName);

            // Places below 6 use the "_z" voice line and places 6 and up use the "_yangyang" line;
            // the round ends 0.2 s after the voice finishes.
            String correctVoice = playerRank < 6 ? "m_game218_game1_right" + playerRank + "_z" : "m_game218_game1_right" + playerRank + "_yangyang";
            playEffectNamed(correctVoice).setTask(this::scheduleRoundEnd);

            entity.setAnimation("match");

            // Only rivals that are still updatable are waited on before ready is set.
            List<RivalMouse> visibleRivals = rivalMice.stream()
                    .filter(RaceStage::isRivalDone)
                    .collect(Collectors.toList());

            createTrigger(() -> isRaceFinished(visibleRivals), this::markReady);
        }

        private static boolean isRaceFinished(List<RivalMouse> rivals) {
            // An empty list is finished at once; otherwise the rightmost rival must be 230 pixels
            // past the left edge.
            return rivals.size() == 0 || rivals.get(rivals.size() - 1).getX() < -OFF_SCREEN_X;
        }

        private static boolean isRivalDone(RivalMouse mouse) {
            return mouse.isUpdatable();
        }
    }

    private class RankResultStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Grades the count of correct picks: 6 or more is S, then 5 A, 4 B, 3 C, 2 D, 1 E, and
            // 0 F.
            Rank rank = ReviewGame218World.this.rank >= 6 ? Rank.S
                    : ReviewGame218World.this.rank >= 5 ? Rank.A
                    : ReviewGame218World.this.rank >= 4 ? Rank.B
                    : ReviewGame218World.this.rank >= 3 ? Rank.C
                    : ReviewGame218World.this.rank >= 2 ? Rank.D
                    : ReviewGame218World.this.rank >= 1 ? Rank.E
                    : Rank.F;
            // The total score is the raw count of correct picks.
            setTotalScore(ReviewGame218World.this.rank);
            setRank(rank);
        }
    }
}
