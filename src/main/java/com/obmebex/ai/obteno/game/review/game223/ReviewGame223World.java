/*
 * Runs an endless hopping review game on a field of staggered cubes that a level generator creates
 * in batches of rows. A press on the left or right half of the screen makes the character jump to
 * the front-left or front-right cube, and the whole field then scrolls one row spacing per step
 * while clouds drift behind it. Cubes that pass the drop line go into removedCubes, and a polling
 * loop tweens them out and removes them. Standing idle on a queued cube, landing on or idling on a
 * fatal cube, or jumping where no cube exists ends the run through onWrongAnswer. The stages run
 * in order: initGame, ready-go, gameplay, then a rank stage that turns score into a rank. The
 * stages and the delayed runnables all share status, currentCube, cubes, score and the two game
 * flags.
 */
package com.obmebex.ai.obteno.game.review.game223;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import river.LevelGenerator;
import river.Tile;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame223World extends BaseReviewWorld<ReviewGame223Game, ReviewGame223Asset> {

    /**
     * Horizontal spacing between cube columns within a row.
     */
    public static final float CUBE_PADDING_X = 189f;
    /**
     * Vertical spacing between rows; one steady scroll step moves the field by exactly this amount
     * in Y.
     */
    public static final float CUBE_PADDING_Y = 146f;

    /**
     * When a scroll is set up, any cube whose Y is below this line moves from cubes to
     * removedCubes. updateScrollTarget also measures the character against this line.
     */
    public static final float CUBE_START_DROPPING_Y = 400f;
    /**
     * Added to the distance that jumpToCube computes, so each jump scrolls the field 10 px less
     * than the raw formula alone would.
     */
    public static final float FORWARD_PER_STEP = 10f;
    /**
     * rowIndex restarts here, so the first generated row gets row number 1 and the start cube is
     * looked up on this row.
     */
    private static final int FIRST_ROW = 1;
    /**
     * Each cube's z order is this plus its row number, so every row gets a distinct z order that
     * grows with the row.
     */
    private static final int CUBE_Z_BASE = 500;
    private static final int HUD_Z_ORDER = 2000;
    /**
     * scrollCubes generates another level batch while rowIndex is at most the current row plus
     * this many rows.
     */
    private static final int LOOKAHEAD_ROWS = 10;
    /**
     * In scrollCubes the cloud tween lasts the cube tween duration divided by this. For example,
     * 4.87 s / 0.4 ≈ 12.2 s.
     */
    private static final float SCROLL_DURATION = 0.4f;
    /**
     * Starting scroll speed in pixels per second. One row of 146 px takes 146 / 30 ≈ 4.87 s.
     */
    private static final float DEFAULT_STEP_SCALE = 30f;
    /**
     * A row holds five cubes when its fifth tile slot is filled, and four cubes otherwise.
     */
    private static final int WIDE_ROW_CUBES = 5;
    private static final int NARROW_ROW_CUBES = 4;   
    /**
     * Odd rows start at 217 px and even rows at 311 px. The 94 px shift is about half of
     * CUBE_PADDING_X, which staggers the rows.
     */
    private static final float ODD_ROW_X = 217f;
    private static final float DROP_START_Y = 500f;

    /**
     * Values of status. Only IDLE lets a press jump at once; under any other value the press is
     * queued in pendingDirection.
     */
    public static final int STATUS_DEAD = 3;
    public static final int STATUS_DRIFT = 2;
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_JUMP = 1;

    private static final float EVEN_ROW_X = 311f;

    /**
     * Pause between the end of a type 5 cube's attack animation and its next attack.
     */
    private static final float ATTACK_DELAY = 1.5f;
    
    /**
     * Duration of a jump tween and of the cube scroll that scrollBy starts for that jump.
     */
    public static final float YY_JUMP_DURATION = 0.5f;
    /**
     * Set by onWrongAnswer. It stops the polling loops and scrollCubes, and it fires the gameplay
     * trigger that shows the game-out effect.
     */
    public boolean gameEnded;
    /**
     * Set by the first press. Until then the polling loops only reschedule themselves.
     */
    public boolean gameStarted;
    
    private Yangyang yangyang;
    private CubeEntity currentCube;
    /**
     * One of the STATUS_ values. It gates presses, autoplay choices and the idle checks in the
     * polling loops.
     */
    private int status;
    private Scoreboard scoreboard;
    private int score;
    private SpineAnimationEntity3 buttonEntity;
    private PlaceholderEntity placeholder;
    private List<SpriteEntity> clouds;
    /**
     * Row number that createCubes assigns to the next generated row. It only grows, by one per
     * generated row.
     */
    private int rowIndex;
    private LevelGenerator levelGenerator;
    private List<CubeEntity> cubes;
    /**
     * Cubes that crossed the drop line and wait for updateCubes to tween them out. The list is
     * cleared once each has been scheduled.
     */
    private List<CubeEntity> removedCubes;
    /**
     * The last generated level. It is passed back to the generator so the next batch continues
     * from it.
     */
    private Tile[][] currentLevel;
    /**
     * Tweens that move the cube set and the cloud set. Each is stopped before it is replaced, and
     * both are stopped on game end.
     */
    private com.obmebex.gdx.tween.Tween scrollTween;
    private com.obmebex.gdx.tween.Tween cloudTween;
    /**
     * Direction of a press that arrived while not idle. onCubeLanded consumes it, and a later
     * press overwrites it.
     */
    private JumpDirection pendingDirection;
    /**
     * Scroll speed in pixels per second. scrollBy derives it from the jump distance, and
     * scrollCubes resets it from targetStepScale. The character's landing offset uses half of it.
     */
    public float stepScale;
    /**
     * Set by updateScrollTarget. It only takes effect at the next scrollCubes call.
     */
    private float targetStepScale;

    public ReviewGame223World(ReviewGame223Asset asset) {
        super(asset);
    }

    /**
     * Computes the world position of a 1-based row and column in the current batch. X is the row's
     * parity offset plus getOffsetX() plus (column - 1) * 189, and Y is the given base plus (row -
     * 1) * 146. For example, row 1 column 3 gives X = 217 + getOffsetX() + 378 and Y = base. Row 2
     * column 1 gives X = 311 + getOffsetX() and Y = base + 146.
     */
    private Vector2 cubePosition(int row, int column, float dropOrNudgeY) {
        float rowOffsetX;
        float rowOffsetY;
        if (row % 2 == 1) {
            rowOffsetX = ODD_ROW_X;
            rowOffsetY = getOffsetX();
        } else {
            rowOffsetX = EVEN_ROW_X;
            rowOffsetY = getOffsetX();
        }

        float worldX = rowOffsetX + rowOffsetY + (column - 1) * CUBE_PADDING_X;
        float worldY = dropOrNudgeY + (row - 1) * CUBE_PADDING_Y;
        return new Vector2(worldX, worldY);
    }
    
    /**
     * Reads index 4, so every row array must have at least five slots. A null fifth slot marks a
     * four-cube row.
     */
    private int cubeColumns(Tile[] rowTiles) {
        return rowTiles[4] != null ? WIDE_ROW_CUBES : NARROW_ROW_CUBES;
    }

    /**
     * Both scroll completion callbacks chain into scrollCubes, so scrolling keeps going row after
     * row until gameEnded is set.
     */
    private void onCloudScrollFinished() {
        scrollCubes();
    }

    private void onCubeScrollFinished() {
        scrollCubes();
    }
    
    /**
     * Row here is the global rowIndex number stored in the cube, not the row position inside a
     * batch.
     */
    private static boolean matchesPosition(int row, int column, CubeEntity cube) {
        return CubeEntity.rowOf(cube) == row && CubeEntity.columnOf(cube) == column;
    }

    /**
     * Resets the run and builds the scene. The cube list must exist before findCube, and the start
     * cube must be found before the character is placed on it. The two polling loops start here
     * but stay idle until the first press sets gameStarted.
     */
    private void initGame() {
        rowIndex = FIRST_ROW;
        gameStarted = false;
        gameEnded = false;
        stepScale = DEFAULT_STEP_SCALE;
        targetStepScale = DEFAULT_STEP_SCALE;
        levelGenerator = new LevelGenerator();
        cubes = new ArrayList<>();
        removedCubes = new ArrayList<>();
        currentLevel = null;

        // The first batch starts at Y 500, so row n sits at 500 + (n - 1) * 146. Every starting
        // cube is then above the 400 px drop line.
        List<CubeEntity> startCubes = createCubes(500f);
        for (CubeEntity cube : startCubes) {
            cubes.add(cube);
        }

        
        // starting cube: row 1, column 3
        currentCube = findCube(FIRST_ROW, 3);
        status = STATUS_IDLE;

        // Removes the scene's own "yy" entity so that only the Yangyang instance created below
        // represents the character.
        removeEntity(getEntity("yy"));

        yangyang = new Yangyang(asset.getSpine3("yy"));
        // 1000, which keeps the character below the HUD entities at 2000.
        yangyang.setZOrder(HUD_Z_ORDER - 1000);
        yangyang.faceLeft();
        yangyang.setDefaultSlotKeyword("45_idle");
        addEntity(yangyang);

        score = 0;
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() / 2f + 500f);
        scoreboard.setAlignedY(35f, Entity.TOP);
        scoreboard.setZOrder(HUD_Z_ORDER);
        addEntity(scoreboard);
        initButton();

        // A full-world entity that receives the presses registered in the gameplay stage, and
        // whose listeners onWrongAnswer clears.
        placeholder = new PlaceholderEntity(0, 0, getWorldWidth(), getWorldHeight());
        addEntity(placeholder);
        initClouds();

        // Both loops start after 0.1 s and then reschedule themselves.
        updateScrollTarget(0.1f);
        updateCubes(0.1f);

        // The character stands one row spacing below its cube's Y. followCube uses the same offset
        // while idle.
        yangyang.setPosition(currentCube.getX(), currentCube.getY() - CUBE_PADDING_Y);
    }

    /**
     * The stages run in this order, and the first one calls initGame.
     */
    private void startCutscene() {
        startStages(
                new TriggerInitGameStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new GameplayStage(),
                new RankResultStage()
        );
    }

    /**
     * Walks the list backwards because matching clouds are removed during the loop. A cloud whose
     * top edge (Y + height) is below 0 is replaced by a random cloud texture placed at Y = world
     * height.
     */
    private void recycleClouds() {
        for (int i = clouds.size() - 1; i >= 0; i--) {
            if (clouds.get(i).getY() + clouds.get(i).getHeight() < 0) {
                removeEntity(clouds.get(i));
                clouds.remove(clouds.get(i));
                
                SpriteEntity newCloud = new SpriteEntity(asset.loadSingleTextureRegion(asset.getGameCode() + "/cloud" + RandomUtil.nextIntRange(1, 4) + ".png"));
                
                newCloud.setY(getWorldHeight());
                if(RandomUtil.nextBoolean()) {
                    newCloud.setScaledHeight(RandomUtil.nextFloat(300));
                } else {
                    newCloud.setScaledHeight(RandomUtil.nextFloatRange(getWorldWidth() - 300, getWorldHeight()));
                }
                newCloud.setZOrder(1);
                addEntity(newCloud);
                clouds.add(newCloud);
            }
        }    
    }

    /**
     * The scene's button entity. The press handler plays its left and right effects on tracks 1
     * and 2.
     */
    private void initButton(){
        buttonEntity = (SpineAnimationEntity3) getEntity("button");
        buttonEntity.setZOrder(HUD_Z_ORDER);
    }

    /**
     * Creates four clouds. Cloud i gets a scaled width drawn between i/4 and (i+1)/4 of the world
     * height, so cloud 2, for example, falls between one half and three quarters of it.
     */
    private void initClouds(){
        clouds = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            SpriteEntity cloud = new SpriteEntity(asset.loadSingleTextureRegion(asset.getGameCode() + "/cloud" + RandomUtil.nextIntRange(1, 4) + ".png"));

            float min = getWorldHeight() * i / 4;
            float max = getWorldHeight() * (i + 1) / 4;
            cloud.setScaledWidth(RandomUtil.nextFloatRange(min, max));
            if(RandomUtil.nextBoolean()) {
                cloud.setScaledHeight(RandomUtil.nextFloat(300));
            } else {
                cloud.setScaledHeight(RandomUtil.nextFloatRange(getWorldWidth() - 300, getWorldHeight()));
            }            
            cloud.setZOrder(1);
            addEntity(cloud);
            clouds.add(cloud);
        }
    }
    
    /**
     * Asks the generator for a level built on the previous one and turns each of its rows into
     * cubes. Each cube gets the global rowIndex and a 1-based column. Its position comes from the
     * row's place in this batch, starting at startY. Each CubeEntity adds itself to the world in
     * its constructor, so the returned list only collects them for tracking.
     */
    private List<CubeEntity> createCubes(float startY) {
        List<CubeEntity> list = new ArrayList<>();
        Tile[][] level = levelGenerator.generateLevel(currentLevel);
        currentLevel = level;
        for (int row = 0; row < level.length; row++) {
            int n = cubeColumns(level[row]);
            for (int i = 0; i < n; i++) {
                Tile tile = level[row][i];
                
                CubeEntity cube = new CubeEntity(tile, asset.getSpine3(tile.getSpineName()), rowIndex, i + 1);
                cube.setPosition(cubePosition(row + 1, i + 1, startY));
                // Z order follows the global row, so a later batch never reuses an earlier row's z
                // order.
                cube.setZOrder(CUBE_Z_BASE + rowIndex);
                list.add(cube);
            }
            // Advances once per generated row, so row numbers stay continuous across batches.
            rowIndex++;
        }
        
        return list;
    }

    /**
     * Linear search over the tracked cubes. It returns null when no cube matches, for example when
     * the cube already passed the drop line or was not generated yet.
     */
    private CubeEntity findCube(int row, int column) {
        return cubes.stream().filter(cube -> matchesPosition(row, column, cube))
                .findFirst().orElse(null);
    }
    
    /**
     * Looks one row back. Even rows keep the column plus one and odd rows keep the same column;
     * for example, row 4 column 2 gives row 3 column 3. The cube must be non-null.
     */
    public CubeEntity getBackRightCube(CubeEntity cube) {
        return findCube(
            CubeEntity.rowOf(cube) - 1,
            (CubeEntity.rowOf(cube) % 2 == 0) ? CubeEntity.columnOf(cube) + 1 : CubeEntity.columnOf(cube));
    }
    
    /**
     * Ends the run. It disables the world, clears the touch listeners so presses stop, halts both
     * scroll tweens, and sets gameEnded so the loops stop and the game-out trigger fires.
     */
    public void onWrongAnswer() {
        disable();
        playEffectNamed("m_game223_game1_wrong$_yangyang");
        placeholder.clearTouchListeners();
        scrollTween.stopIn(getActionTarget());
        cloudTween.stopIn(getActionTarget());
        gameEnded = true;
    }
    
    /**
     * Returns true as soon as the cube has left the tracked list, even while it is still on screen
     * tweening out.
     */
    public boolean isCubeRemoved(CubeEntity cube) {
        return !cubes.contains(cube);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Sets up the background art and idle animations of the scene and fairy entities before
        // the game starts.
        SpineAnimationEntity3 scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        scene.setSlotKeyword(1, "idle_1");
        scene.setSlotKeyword(2, "idle_2");

        SpineAnimationEntity3 fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // Gives the cover entity the largest possible z order so it draws over everything else.
        getEntity("cover").setZOrder(Integer.MAX_VALUE);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Called at the start of each jump. It moves the cube field by CUBE_PADDING_Y - pixel over the
     * jump duration instead of the steady speed. For example, pixel 40 gives a 106 px move and
     * stepScale 106 / 0.5 = 212. When the tween completes, scrollCubes resumes steady scrolling.
     */
    public void scrollBy(float pixel) {

        EntitySet cubesSet = new EntitySet();
        for (CubeEntity cube : cubes) {
            // Drop-line check, the same as in scrollCubes. Cubes below it are queued for removal
            // instead of moving with the set.
            if (cube.getY() < CUBE_START_DROPPING_Y) {
                removedCubes.add(cube);
            } else {
                cubesSet.addMember(cube);
            }
        }
        cubes.removeAll(removedCubes);
        // Refreshes the set's bounds after membership is built, so the getY() used as the tween
        // start reflects the current cubes.
        cubesSet.updateBounds();

        recycleClouds();

        EntitySet cloudsSet = new EntitySet();
        for (SpriteEntity cloud : clouds){
            cloudsSet.addMember(cloud);
        }
        cloudsSet.updateBounds();

        float scroll = CUBE_PADDING_Y - pixel;
        if (scrollTween != null) {
            scrollTween.stopIn(getActionTarget());
        }
        if (cloudTween != null) {
            cloudTween.stopIn(getActionTarget());
        }
        // This overwrites the speed for the length of the jump. jumpToCube then reads it for the
        // landing offset.
        stepScale = scroll / YY_JUMP_DURATION;

        // Clouds move the same distance as the cubes but over a slower 1.25 s.
        cloudTween = cloudsSet.tweenY(cloudsSet.getY() - CUBE_PADDING_Y + pixel, 1.25f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
        scrollTween = cubesSet.tweenY(cubesSet.getY() - CUBE_PADDING_Y + pixel, YY_JUMP_DURATION).ease(aurelienribon.tweenengine.equations.Linear.INOUT).onComplete(() -> ReviewGame223World.this.onCloudScrollFinished());
    }
    
    @Override
    public void start() {
        // Starts background audio, stops the cutscene animation and launches the stage sequence.
        super.start();
        createAudio("bg_idle_fire_2");
        stopAnimations("cutscene_1");
        startCutscene();
    }

    /**
     * Looks one row ahead. Even rows keep the column and odd rows take the column minus one; for
     * example, row 1 column 3 gives row 2 column 2, which lies about 94 px to the left in X.
     * Returns null for a null cube.
     */
    public CubeEntity getFrontLeftCube(CubeEntity cube) {
        if (cube == null){
            return null;
        }
        return findCube(
            CubeEntity.rowOf(cube) + 1,
            (CubeEntity.rowOf(cube) % 2 == 0) ? CubeEntity.columnOf(cube) : CubeEntity.columnOf(cube) - 1);
    }
    
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Looks one row back. Odd rows take the column minus one and even rows keep the column. The
     * cube must be non-null.
     */
    public CubeEntity getBackLeftCube(CubeEntity cube) {
        return findCube(
            CubeEntity.rowOf(cube) - 1,
            (CubeEntity.rowOf(cube) % 2 != 0) ? CubeEntity.columnOf(cube) - 1 : CubeEntity.columnOf(cube));
    }

    /**
     * Looks one row ahead. Even rows take the column plus one and odd rows keep the column; for
     * example, row 1 column 3 gives row 2 column 3, which lies about 94 px to the right in X.
     * Returns null for a null cube.
     */
    public CubeEntity getFrontRightCube(CubeEntity cube) {
        if (cube == null){
            return null;
        }
        return findCube(
            CubeEntity.rowOf(cube) + 1,
            (CubeEntity.rowOf(cube) % 2 == 0) ? CubeEntity.columnOf(cube) + 1 : CubeEntity.columnOf(cube));
    }
     
    /**
     * A self-rescheduling loop that runs every delay seconds, 0.1 when started from initGame. It
     * stops rescheduling once gameEnded is seen at scheduling time. After the first press, each
     * queued cube is handled after its own random delay, and the queue is then cleared so each
     * cube is scheduled only once.
     */
    private void updateCubes(float delay) {
        if (gameEnded) { return; }
        delayRun(new Runnable() {
        @Override
        public void run() {
            if (!gameStarted) {
                updateCubes(delay);
            } else {          
                if (removedCubes.size() != 0){  
                    for (CubeEntity removedCube : removedCubes) {
                        delayRun(new Runnable() {
                            @Override
                            public void run() {
                                // Increases the cube's Y by two row spacings over 0.6 s. The fade
                                // starts at 0.4 s and lasts 0.2 s, so both end together when the
                                // cube is removed at 0.6 s.
                                removedCube.tweenY(removedCube.getY() + CUBE_PADDING_Y * 2, 0.6f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                                delayRun(() -> fadeCube(removedCube), 0.4f);
                                delayRun(() -> removeCube(removedCube), 0.6f);
                                // The character is still standing on a cube that is leaving, so
                                // input is disabled right away. Removal at 0.6 s ends the run if
                                // it is still idle there.
                                if (removedCube == currentCube && status == STATUS_IDLE) {
                                    disable();
                                    playEffectNamed("9check_down");
                                }
                            }
                    
                            private static void fadeCube(CubeEntity cube) {
                                cube.tweenAlpha(0, 0.2f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                            }
                    
                            // If the character never jumped off the cube, the run ends and the
                            // character fades out over 1 s. The quiz overlay is a separate entity,
                            // so it is removed along with the cube.
                            private void removeCube(CubeEntity cube) {
                                if (currentCube.equals(cube) && status == STATUS_IDLE) { // if forgot to jump before removed
                                    onWrongAnswer();
                                    yangyang.tweenAlpha(0,1).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                                }
                                cube.removeQuiz();
                                removeEntity(cube);
                            }
                        }, RandomUtil.nextFloat(0.6f));      
                    }
                    removedCubes.clear();
                }
                updateCubes(delay);
            }
        }
        }, delay);
    }

    /**
     * Polls every 0.1 s while the character is idle. Above the drop line, the target speed is 30 +
     * (Y - 400) / 40; for example, Y 1200 gives 50 px/s, so one row takes 146 / 50 ≈ 2.92 s. Below
     * 350 the speed resets to 30, and between 350 and 400 it is left unchanged.
     */
    private void updateScrollTarget(float delay) {
        if (gameEnded) { return; }
        delayRun(new Runnable() {
            @Override
            public void run() {
                if (!gameStarted) {
                    updateScrollTarget(0.1f);
                } else {
                    if (status == STATUS_IDLE){
                        if (yangyang.getY() > CUBE_START_DROPPING_Y) {
                            targetStepScale =  DEFAULT_STEP_SCALE + (yangyang.getY() - CUBE_START_DROPPING_Y) / 40;
                        } else{
                            if (yangyang.getY() < 350f){
                                targetStepScale = DEFAULT_STEP_SCALE;
                            }
                        }
                    }
                    updateScrollTarget(0.1f);
                }
            }
        }, delay);
    }
    
    /**
     * Scrolls the field exactly one row at the current target speed and loops through its own
     * completion callback. Its duration is 146 / stepScale, so at 30 px/s one row takes about 4.87
     * s.
     */
    private void scrollCubes() {
        if (gameEnded) { return; }
        
        // Tops up the field so at least ten rows stay generated ahead of the character.
        if (rowIndex <= currentCube.getRow() + LOOKAHEAD_ROWS){
            // The new batch starts one row spacing past the last tracked cube, which is the last
            // cube of the newest batch. This requires the list to be non-empty.
            List<CubeEntity> cubes2 = createCubes(cubes.get(cubes.size() - 1).getY() + CUBE_PADDING_Y);
            cubes.addAll(cubes2);
        }
        
        EntitySet cubesSet = new EntitySet();
        for (CubeEntity cube : cubes) {
            if (cube.getY() < CUBE_START_DROPPING_Y) {
                removedCubes.add(cube);
            } else {
                cubesSet.addMember(cube);
            }
        }
        cubes.removeAll(removedCubes);
        cubesSet.updateBounds();

        recycleClouds();

        EntitySet cloudsSet = new EntitySet();
        for (SpriteEntity cloud : clouds){
            cloudsSet.addMember(cloud);
        }
        cloudsSet.updateBounds();

        float scroll = CUBE_PADDING_Y;
        stepScale = targetStepScale;
        float normalDur = scroll / stepScale;
        if (cloudTween != null) {
            scrollTween.stopIn(getActionTarget());
        }

        if (cloudTween != null) {
            cloudTween.stopIn(getActionTarget());
        }

        cloudTween = cloudsSet.tweenY(cloudsSet.getY() - CUBE_PADDING_Y, normalDur / SCROLL_DURATION).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
        scrollTween = cubesSet.tweenY(cubesSet.getY() - CUBE_PADDING_Y, normalDur).ease(aurelienribon.tweenengine.equations.Linear.INOUT).onComplete(() -> ReviewGame223World.this.onCubeScrollFinished());
    }

    /**
     * A single cube on the field. It holds its tile, its global row, its 1-based column and an
     * isFatal flag. Type 2 cubes are fatal from creation. Type 5 cubes switch between fatal during
     * their attack animation and safe during the pause after it. A quiz overlay, when the tile has
     * one, is a separate entity kept in step during rendering.
     */
    public class CubeEntity extends SpineAnimationEntity3 {
        private SpineAnimationEntity3 quizEntity;
        private Tile cubeInfo;
        private int row;
        private int column;
        private boolean isFatal;

        public CubeEntity(Tile cubeInfo, SpineAssets3 assets, int row, int column) {
            super(assets);
            this.cubeInfo = cubeInfo;
            this.row = row;
            this.column = column;
            ReviewGame223World.this.addEntity(this);
            if (findAnimation("idle") != null) {
                setAnimation("idle").loop();
                // start the idle loop at a random point so cubes do not animate in sync
                float startTime = RandomUtil.nextFloatRange(0f, findAnimation("idle").getDuration());
                setTrackTime(0, startTime);
            }
            // Only tiles with a quiz get an overlay; on other cubes quizEntity stays null. Callers
            // use quizOf only after hasQuiz or isCollectible.
            if (hasQuiz()) {
                initQuiz(cubeInfo.isCorrect());
            }
            if (cubeInfo.getType() == 2) {
                isFatal = true;
            }
            if (cubeInfo.getType() == 5) {
                // Type 5 cubes begin their attack cycle after a random delay, so neighbouring
                // cubes do not attack together.
                ReviewGame223World.this.delayRun(() -> startAttack(), RandomUtil.nextFloat(2f));
            }
        }

        static int columnOf(CubeEntity cube) {
            return cube.column;
        }

        static boolean isFatalOf(CubeEntity cube) {
            return cube.isFatal;
        }

        static SpineAnimationEntity3 quizOf(CubeEntity cube) {
            return cube.quizEntity;
        }

        static int rowOf(CubeEntity cube) {
            return cube.row;
        }

        private void loopQuizIdle() {
            quizEntity.setAnimation("idle").loop();
        }

        private void startAttack() {
            attack();
        }

        private void restartAttack() {
            attack();
        }

        /**
         * The cube turns safe when the attack animation ends, then attacks again after
         * ATTACK_DELAY. Type 5 cubes therefore repeat a fatal attack followed by a 1.5 s safe
         * window.
         */
        private void onAttackFinished() {
            isFatal = false;
            ReviewGame223World.this.delayRun(() -> restartAttack(), ATTACK_DELAY);
        }

        /**
         * Plays 0.667 s after the appear sound, and only if the cube is still visible, still
         * tracked and the game is running.
         */
        private void playDisappearSound() {
            if (isVisible()) {
                if (!gameEnded && cubes.contains(this)) {
                    ReviewGame223World.this.playEffectNamed("8sharp_disappear");
                }
            }
        }

        /**
         * The cube becomes fatal when the attack starts. Sounds play only for visible, tracked
         * cubes while the game runs, but the animation and fatal state apply either way.
         */
        private void attack() {
            isFatal = true;
            setAnimation("attack").onComplete(() -> onAttackFinished());
            if (isVisible()) {
                if (!gameEnded && cubes.contains(this)) {
                    ReviewGame223World.this.playEffectNamed("7sharp_appear");
                    ReviewGame223World.this.delayRun(() -> playDisappearSound(), 0.6666667f);
                }
            }
        }

        /**
         * A correct quiz uses one random index for both the choice and its shine, so the two
         * match. A wrong quiz shows a wrong choice and clears the shine slot.
         */
        public void initQuiz(boolean correct) {
            quizEntity = new SpineAnimationEntity3(ReviewGame223World.this.asset.getSpine3("quiz"));
            quizEntity.setPosition(getPosition());
            ReviewGame223World.this.addEntity(quizEntity);
            if (correct) {
                int index = RandomUtil.nextIntRangeInclusive(1, 4, true);
                quizEntity.setAttachment("choice", "right_" + index);
                quizEntity.setAttachment("right_effect", "right_shine_" + index);
            } else {
                quizEntity.setAttachment("choice", "wrong_" + RandomUtil.nextIntRangeInclusive(1, 8, true));
                quizEntity.setAttachment("right_effect", (String) null);
            }
        }

        public int getCubeType() {
            return cubeInfo.getType();
        }

        public int getRow() {
            return row;
        }

        public boolean hasQuiz() {
            return cubeInfo.hasQuiz();
        }

        public boolean isFlagged() {
            return cubeInfo.isChecked();
        }

        /**
         * A cube counts as collectible only when it carries a quiz whose answer is correct.
         */
        public boolean isCollectible() {
            return cubeInfo.hasQuiz() && cubeInfo.isCorrect();
        }

        /**
         * Does nothing on cubes without a quiz.
         */
        public void removeQuiz() {
            SpineAnimationEntity3 quizEntity = this.quizEntity;
            if (quizEntity != null) {
                ReviewGame223World.this.removeEntity(quizEntity);
            }
        }

        /**
         * Keeps the quiz overlay in step with the cube every frame, copying its position, z order
         * and alpha so tweens and fades carry over. The first time the cube's Y drops below 1200
         * with no quiz animation running, the quiz plays "in" and then loops idle.
         */
        @Override
        public void renderLayer(com.badlogic.gdx.graphics.g2d.Batch batch, int i) {
            super.renderLayer(batch, i);
            Entity quizEntity = this.quizEntity;
            if (quizEntity != null) {
                quizEntity.setPosition(getPosition().add(0f, 0f));
                this.quizEntity.setZOrder(getZOrder());
                this.quizEntity.setAlpha(getAlpha());
                if (getY() < 1200f && this.quizEntity.getCurrentAnimation() == null) {
                    this.quizEntity.setAnimation("in").setTask(() -> loopQuizIdle());
                }
            }
        }
    }

    /**
     * The player character. Its jump methods set status, and through it decide whether presses act
     * at once or are queued.
     */
    private class Yangyang extends SpineAnimationEntity3 {
        public Yangyang(SpineAssets3 assets) {
            super(assets);
        }

        /**
         * Status goes back to IDLE before the callback, so onCubeLanded can start a queued jump at
         * once.
         */
        private void finishJump(Runnable callback) {
            status = STATUS_IDLE;
            callback.run();
        }

        /**
         * After a jump into empty space, carries the character 1000 px further in Y over 1 s.
         */
        private void dropAfterJump(Vector2 target) {
            tweenPosition(target.x, target.y - stepScale / 2 + 1000f, 1);
        }

        /**
         * A negative width mirrors the sprite; faceRight restores it.
         */
        public void faceLeft() {
            setWidthAnchored(-1);
        }

        public void faceRight() {
            setWidthAnchored(1);
        }

        /**
         * Used when no cube exists in the chosen direction. STATUS_DEAD makes later presses queue
         * instead of acting. The run ends at once through onWrongAnswer while the jump and drop
         * tweens keep playing.
         */
        public void jumpTo(Vector2 target) {
            status = STATUS_DEAD;
            playEffectNamed("9check_down");
            setAnimation("jump");
            tweenPosition(target.x, target.y - stepScale / 2, YY_JUMP_DURATION).setTask(() -> dropAfterJump(target));
            onWrongAnswer();
        }
        
        /**
         * STATUS_JUMP holds until finishJump, so presses during the jump are queued. The field
         * scroll starts before the jump tween, and that scroll sets the stepScale used for the
         * landing offset.
         */
        public void jumpToCube(CubeEntity cube, Runnable callback) {
            status = STATUS_JUMP;
            findTrack("jump");
            findTrack("sigh");
            setPosition(getX(), cube.getY() - CUBE_PADDING_Y * 2);
            yangyang.setZOrder(cube.getZOrder());
            // The higher the target cube's Y, the less the field moves. A cube at Y 400 gives 136
            // + 10 = 146, so the field does not move. A cube at Y = world height gives 10, so the
            // field moves 136 px.
            float scrollDistance = (ReviewGame223World.this.getWorldHeight() - cube.getY()) * 136f / (ReviewGame223World.this.getWorldHeight() - CUBE_START_DROPPING_Y) + FORWARD_PER_STEP;
            scrollBy(scrollDistance);
            setAnimation("jump");
            tweenPosition(new Vector2(cube.getX(), cube.getY() - CUBE_PADDING_Y - stepScale / 2), YY_JUMP_DURATION).setTask(() -> finishJump(callback));
        }
    }
    
    /**
     * Drives play. It wires presses to jumps, runs followCube every frame, shows the game-out
     * effect once gameEnded is set, and can play by itself through autoPlay.
     */
    private class GameplayStage extends AutoPlayStage {
        private void delayedGameOut(){
            delayRun(() -> showGameOut(), 1);
        }

        /**
         * A missing neighbour counts as unsafe here. Type 1 cubes and cubes that are fatal right now
         * are unsafe.
         */
        private boolean isSafe(CubeEntity cube) {
            if (cube == null) {
                return false;
            }
            if (cube.getCubeType() == 1) {
                return false;
            }
            return !CubeEntity.isFatalOf(cube);

        }

        /**
         * Simulates a press by tapping world3 at the given point. autoPlay uses it to go through
         * the same touch path as a player.
         */
        private void moveCameraTo(float x, float y){
            world3.tapAt(x, y);
        }

        /**
         * Shows the game-out effect at the centre above the HUD. When its animation ends, the
         * stage waits 1.25 s, removes the effect and finishes.
         */
        private void showGameOut(){
            SpineAnimationEntity3 spell = new SpineAnimationEntity3(asset.getSpine3("game_out"));
            spell.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f);
            spell.setZOrder(2000);
            addEntity(spell);

            playEffectNamed("out_1");
            spell.setAnimation("effect").setTask(() ->  scheduleEndGame(spell));
        }

        private void endGame(SpineAnimationEntity3 spell){
            removeEntity(spell);
            finish();
        }

        private void scheduleEndGame(SpineAnimationEntity3 spell){
            delayRun(() ->  endGame(spell), 1.25f);
        }

        /**
         * Used as the stage's exit action. It plays the character's talk audio.
         */
        private Action getYangyangAction(){
            
            return playTalkAudio(yangyang, "m_game223_6_yangyang");
        }

        private void onWorldUpdate(GameWorld w, float dt) {
            followCube(dt);
        }

        private boolean isGameEnded() {
            return gameEnded;
        }

        /**
         * Trigger action. It shows the game-out effect after a 1 s delay.
         */
        private void scheduleGameOut(){
            delayedGameOut();
        }


        /**
         * Runs after the quiz fail animation. Over 2 s it carries the current cube 1000 px in Y
         * and fades both the cube and the character.
         */
        private void dropCubes(){
            currentCube.tweenY(currentCube.getY() + 1000f, 2);          
            currentCube.tweenAlpha(0, 2);
            yangyang.tweenAlpha(0, 2);
        }

        private static void hideQuiz(CubeEntity cube) {
            CubeEntity.quizOf(cube).hide();
        }

        private void updateScore(int newScore) {
            scoreboard.setScore(newScore);
        }

        /**
         * Runs when a jump lands. A collectible cube plays the collect effects, flies a star from
         * the quiz choice toward the scoreboard, and shows scoreDelta 0.7 s later. scoreDelta is
         * the total score taken when the jump began. A fatal cube then ends the run; otherwise a
         * queued press jumps at once.
         */
        private void onCubeLanded(CubeEntity cube, int scoreDelta) {
            currentCube = cube;

            if (cube.isCollectible()) {            
                playEffectNamed("4collect_object");
                playEffectNamed("mountain_en_$");

                SpineEffectFactory.createSpineEffect(ReviewGame223World.this, "vfx_word", new Vector2(getWorldWidth() / 2f, getWorldHeight() / 2f))
                    .setAnimationName(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_3", "effect_4"})).build();

                Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(CubeEntity.quizOf(cube).findBone("choice"));
                SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", pos).setScale(0.3f).build();
                EffectSpawner.spawn(getJadeWorld(), pos, scoreboard.getScorePosition());

                SpineEffectFactory.playSpineEffect(getJadeWorld(), "magic_cure", CubeEntity.quizOf(cube).getPosition());

                CubeEntity.quizOf(cube).setAnimation("match").setTask(() -> ReviewGame223World.GameplayStage.hideQuiz(cube));

                delayRun(() -> updateScore(scoreDelta), 0.7f);
            }
            if (CubeEntity.isFatalOf(currentCube)){
                failOn(currentCube);
            } else {
                if (pendingDirection != null) {
                    jump(pendingDirection);
                    pendingDirection = null;
                }
            }
        }

        /**
         * Picks a direction for autoPlay, or null when there is no current cube or the character
         * is not idle. Because leftDir is d1, cube1 is always the front-left cube and cube2 the
         * front-right one. On a type 4 cube with only front-left safe, d1 is RIGHT; the right tap
         * that follows is turned back into LEFT by the press handler.
         */
        private JumpDirection chooseDirection() {
            if (currentCube == null) {
                return null;
            }
            if (status != STATUS_IDLE) {
                return null;
            }
            JumpDirection d1;
            JumpDirection d2;
            // type 4 cubes swap the directions
            if (currentCube.getCubeType() == 4) {
                d1 = JumpDirection.RIGHT;
                d2 = JumpDirection.LEFT;
            } else {
                d1 = JumpDirection.LEFT;
                d2 = JumpDirection.RIGHT;
            }
            // d1 is the side whose press jumps left, onto the front-left cube.
            JumpDirection leftDir = d1;
            CubeEntity cube1;
            CubeEntity cube2;
            if (d1 == leftDir) {
                cube1 = getFrontLeftCube(currentCube);
            } else {
                cube1 = getFrontRightCube(currentCube);
            }
            if (d2 == leftDir) {
                cube2 = getFrontLeftCube(currentCube);
            } else {
                cube2 = getFrontRightCube(currentCube);
            }
            boolean safe1 = isSafe(cube1);
            boolean safe2 = isSafe(cube2);
            if (safe1 && !safe2) {
                return d1;
            }
            if (safe2 && !safe1) {
                return d2;
            }
            // Both sides safe, or neither safe, falls through to d1, which means a front-left
            // jump.
            if (safe1) {
                return d1;
            }
            if (safe2) {
                return d2;
            }
            return d1;
        }
    
        /**
         * Runs every frame. While idle, the character is kept on its cube as the field scrolls. A
         * cube that becomes fatal underneath an idle character, such as a type 5 cube starting an
         * attack, ends the run here.
         */
        private void followCube(float dt) {
            if (status == STATUS_IDLE) {
                yangyang.setPosition(currentCube.getX(), currentCube.getY() - CUBE_PADDING_Y);
            }

            if (gameEnded) {
                return;
            }

            if (status == STATUS_IDLE && CubeEntity.isFatalOf(currentCube)){
                failOn(currentCube);
                return;
            }
        }
        
        /**
         * Ends the run with the fire sound. On a quiz cube, each back neighbour still tracked gets
         * a side image just under the current cube, lava for type 2 and plain otherwise, placed
         * two row spacings back in Y. The quiz fail animation then leads to dropCubes. Without a
         * quiz, the character plays its fail animation and fades over 0.6 s.
         */
        private void failOn(CubeEntity cube) {
            onWrongAnswer();
            playEffectNamed("6fire_false");

            if (cube.hasQuiz()) {
                Vector2 pos = currentCube.getPosition();
                CubeEntity backLeft = getBackLeftCube(currentCube);
                CubeEntity backRight = getBackRightCube(currentCube);
                if (backLeft != null && !isCubeRemoved(backLeft)) {
                    Entity leftSide;
                    if (backLeft.getCubeType() == 2) {
                        leftSide = new SpriteEntity(asset.getTextureRegion("lava_left"));
                    } else {
                        leftSide = new SpriteEntity(asset.getTextureRegion("plain_left"));
                    }
                    leftSide.setPosition(pos.cpy().add(-95.5f, -CUBE_PADDING_Y * 2));
                    leftSide.setZOrder(currentCube.getZOrder() - 1);
                    addEntity(leftSide);
                }
                if (backRight != null && !isCubeRemoved(backRight)) {
                    Entity rightSide;
                    if (backRight.getCubeType() == 2) {
                        rightSide = new SpriteEntity(asset.getTextureRegion("lava_right"));
                    } else {
                        rightSide = new SpriteEntity(asset.getTextureRegion("plain_right"));
                    }
                    rightSide.setPosition(pos.cpy().add(0, -CUBE_PADDING_Y * 2));
                    rightSide.setZOrder(currentCube.getZOrder() - 1);
                    addEntity(rightSide);
                }

                CubeEntity.quizOf(currentCube).setAnimation("fail").setTask(() -> dropCubes());
            } else {
                if (cube.getCubeType() == 5) {
                    yangyang.setAnimation("fail");
                    yangyang.tweenAlpha(0, 0.6f);
                    return;
                }
                yangyang.setAnimation("fail");
                yangyang.tweenAlpha(0, 0.6f);
            }
        }
        
        /**
         * Jumps toward the front-left or front-right cube. A type 1 cube blocks the jump with a
         * sigh and status stays IDLE. A missing cube sends the character to a point 94.5 px to the
         * side and one row spacing further in Y, which ends the run.
         */
        private void jump(JumpDirection direction) {
            if (direction == JumpDirection.LEFT) {
                CubeEntity front = getFrontLeftCube(currentCube);
                if (front != null) {
                    if (front.getCubeType() == 1) {
                        yangyang.setAnimation("sigh");
                    } else {
                        yangyang.faceLeft();
                        moveToCube(front);
                    }
                } else {
                    yangyang.faceLeft();
                    Vector2 pos = new Vector2(currentCube.getX() - 94.5f, currentCube.getY() + CUBE_PADDING_Y);
                    yangyang.jumpTo(pos);
                }
            } else {
                CubeEntity front = getFrontRightCube(currentCube);
                if (front != null) {
                    if (front.getCubeType() == 1) {
                        yangyang.setAnimation("sigh");
                    } else {
                        yangyang.faceRight();
                        moveToCube(front);
                    }
                } else {
                    yangyang.faceRight();
                    Vector2 pos = new Vector2(currentCube.getX() + 94.5f, currentCube.getY() + CUBE_PADDING_Y);
                    yangyang.jumpTo(pos);
                }
            }
        }               
        
        /**
         * Each step adds 1 to score, and a collectible cube adds 4 more, 5 in total. The
         * scoreboard shows the +1 at once, and onCubeLanded later shows the full snapshot. For
         * example, score 2 onto a collectible shows 3 now and 7 after landing.
         */
        private void moveToCube(CubeEntity cube) {
            score++;
            scoreboard.setScore(score);

            if (cube.isCollectible()) {
                score += 4;
            }
            int scoreDelta = score;
            if (score > 7) {
                stopActions();
            }
            playEffectNamed("9check_down");
            yangyang.jumpToCube(cube, () -> onCubeLanded(cube, scoreDelta));
        }

        /**
         * Runs off the render thread. It waits until world3 is enabled, then every 50 ms taps x =
         * W/4 for LEFT or 3W/4 for RIGHT at half height. Each tap is posted to
         * Plugins.threadExecutor, and the press handler splits at W/2. It stops once the stage has
         * finished.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
              if (world3.isEnabled()) {
                JumpDirection dir = chooseDirection();
                if (dir != null) {
                    float tX = (dir == JumpDirection.LEFT ? getWorldWidth() : getWorldWidth() * 3f) / 4f;
                    float tY = getWorldHeight() / 2f;
                    Plugins.threadExecutor.post(() -> moveCameraTo(tX, tY));
                    }
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {        
            playMusicNamed("bgm_78"); 
            setExitAction(() -> getYangyangAction());

            placeholder.addTouchListener(new AbstractTouchHandler<Entity>(){
                @Override
                public void onPress(Entity entity, float x, float y) {
                    // The first press also starts the two polling loops begun in initGame.
                    if (!gameStarted){
                        gameStarted = true;
                    }
                    if (x < getWorldWidth() / 2f) {
                        playEffectNamed("2click_left");
                        buttonEntity.setTrackAnimation(1, "effect_left");
                    } else {
                        playEffectNamed("3click_right");
                        buttonEntity.setTrackAnimation(2, "effect_right");
                    }
                    JumpDirection nextDirection;
                    // On a type 4 cube the press sides are swapped, so a left press jumps right
                    // and a right press jumps left.
                    if (x < getWorldWidth() / 2f) {
                        if (currentCube.getCubeType() == 4) {
                            nextDirection = JumpDirection.RIGHT;
                        } else {
                            nextDirection = JumpDirection.LEFT;
                        }
                    } else {
                        if (currentCube.getCubeType() == 4) {
                            nextDirection = JumpDirection.LEFT;
                        } else {
                            nextDirection = JumpDirection.RIGHT;
                        }
                    }
                    // Only the last press made during a jump is kept and replayed on landing.
                    if (status == STATUS_IDLE) {
                        jump(nextDirection);
                    } else {
                        pendingDirection = nextDirection;
                    }
                }
            });

            addUpdateListener(this::onWorldUpdate);

            // When gameEnded becomes true, the trigger shows the game-out effect.
            createTrigger(this::isGameEnded, this::scheduleGameOut);
        }
    }

    /**
     * Maps the final score to a rank using fixed thresholds. For example, 35 is at least 30 but
     * below 40, so the rank is B.
     */
    private class RankResultStage extends BaseRankStage {
        @Override
        public void prepare() {
            Rank rank;
            
            if (score >= 60) {
                rank = Rank.S;
            } else if (score >= 40) {
                rank = Rank.A;
            } else if (score >= 30) {
                rank = Rank.B;
            } else if (score >= 20) {
                rank = Rank.C;
            } else if (score >= 15) {
                rank = Rank.D;
            } else if (score >= 10) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }

            setTotalScore(score);
            setRank(rank);
        }
    }

    /**
     * The first stage in the sequence. Its single named step calls initGame, so the game state is
     * reset before the ready-go scene runs.
     */
    private class TriggerInitGameStage extends MarkedStep {        
        private void triggerInitGame() {
            initGame();
        }

        @Override
        protected void buildSteps() {
            putRunnable("trigger_init_game", true, () -> triggerInitGame());
        }
    }
    
    /**
     * Side the character jumps toward. LEFT targets the front-left cube and RIGHT the front-right
     * cube.
     */
    enum JumpDirection {
        LEFT,
        RIGHT
    }
}
