/*
 * Runs a scene in which, after a setup stage reveals the map, the yy_back character walks block by
 * block along a tagged path of map bone slots while the player taps to make it hop. onPrepare
 * assigns textures and hides the map, character and progress entities, and start launches
 * SceneSetupStage followed by BlockPathController. BlockPathController chains walk tweens between
 * blocks, and a per-frame listener samples the character's position to move the camera, advance
 * the progress animation, track the current block tag and test marks. Enabled marks reached while
 * the world is enabled count as wrong answers, while marks reached while it is disabled are
 * disabled and remembered instead. From block tag 79 the map is placed, and the finish action
 * walks the character to block 82 and celebrates.
 */
package com.obmebex.ai.obteno.game.x.scene11;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class XScene11World extends BaseSceneWorld<XScene11Game, XScene11Asset> {

    /**
     * One grid step in world units. Hops advance by one cell, and walk tweens last distance
     * divided by cellWidth seconds, so the character covers 336 units per second.
     */
    private static final float cellWidth = 336;
    private static final float cellHeight = 336;

    private SpineAnimationEntity3 sceneBackground;
    /**
     * Map entity holding the block_ and mark_ bone slots. It is hidden in onPrepare and shown by
     * the setup stage.
     */
    private SpineAnimationEntity3 mapLayer;
    /**
     * Character moved by every tween; its position drives the camera, the progress bar and all hit
     * tests.
     */
    private SpineAnimationEntity3 yangyangBack;
    private SpineAnimationEntity3 progressEntity;

    private SpineAnimationEntity3 fairyBx;
    private SpineAnimationEntity3 fairySx;

    public XScene11World(XScene11Asset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        // The setup stage is passed before the path controller, so the entities are revealed ahead
        // of the stage that takes taps.
        startStages(new SceneSetupStage().withName("cutscene_1"), new BlockPathController());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 获取entity
        sceneBackground = (SpineAnimationEntity3) getEntity("scene_1");
        sceneBackground.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        mapLayer = (SpineAnimationEntity3) getEntity("scene_2");
        // All 25 map_base slots and all 27 ground slots share one texture region; only
        // ground_finish gets its own.
        for (int i = 1; i <= 25; i++) {
            mapLayer.setRegion("map_base_" + i, asset.getTextureRegion("scene_2_map"));
        }

        for (int i = 1; i <= 27; i++) {
            mapLayer.setRegion("ground_" + i, asset.getTextureRegion("scene_2_ground"));
        }

        mapLayer.setRegion("ground_finish", asset.getTextureRegion("scene_2_ground_finish"));

        // Stays hidden until SceneSetupStage shows it, together with the character and the
        // progress bar.
        mapLayer.hide();

        fairyBx = (SpineAnimationEntity3) getEntity("fairy_bx");
        fairyBx.setSlotKeyword(0, "idle");

        fairySx = (SpineAnimationEntity3) getEntity("fairy_sx");
        fairySx.setSlotKeyword(0, "idle");

        yangyangBack = (SpineAnimationEntity3) getEntity("yy_back");
        yangyangBack.hide();

        progressEntity = (SpineAnimationEntity3) getEntity("progress");
        progressEntity.hide();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start()
    {
        super.start();

        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");

        // 剧情动画
        playIntroCutscene();
    }

    @Override
    public void markGameStarted()
    {
        super.markGameStarted();

    }

    /**
     * Marks the game as finished, the reverse of markGameStarted: the pause button that
     * markGameStarted enabled is disabled again, so the closing celebration cannot be paused.
     */
    private void markGameFinished()
    {
        if (pauseButton != null) {
            pauseButton.setEnabled(false);
        }
    }

    private class SceneSetupStage extends FluentSpineStage {

        @Override
        public void prepare() {
            addAction(new com.obmebex.gdx.action.function.LazyAction(() -> new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Adds the scene entities to this stage and reveals the three entities that
                    // onPrepare hid, all in one instant step.
                    addEntities(
                            getEntity("scene_1"),
                            getEntity("fairy_sx"),
                            getEntity("fairy_bx"),
                            getEntity("sz_back"),
                            getEntity("yy"),
                            getEntity("bubble")
                    );

                    mapLayer.show();
                    yangyangBack.show();
                    progressEntity.show();
                }
            }));

        }


    }

    private class BlockPathController extends EntityStage<SpineAnimationEntity3>
    {
        /**
         * Bone slots matched on the map. Blocks are found by their integer tag, and marks act as
         * hit targets for the per-frame test.
         */
        private List<BoneSlotEntity> blocks;
        private List<BoneSlotEntity> marks;
        private Camera camera;

        /**
         * moveTween stays null until the first tap, which is how onPress tells the first tap
         * (start walking) from later taps (hop).
         */
        private Tween moveTween;
        private Tween jumpTween;

        /**
         * pathLength sums the distances between consecutive blocks from list element 2 onward.
         * travelled accumulates the character's per-frame displacement, and travelled divided by
         * pathLength drives the progress animation.
         */
        private float pathLength;
        private float travelled;

        /**
         * Character position from the last frame, used as the probe point for the block and mark
         * hit tests.
         */
        private Vector2 touchPoint;

        /**
         * Set by the walk action so that moveToNextBlock chains no further tweens.
         */
        private boolean finished58;

        /**
         * Mark reached while the world was disabled, held until clearPicked plays the x_$ effect.
         */
        private BoneSlotEntity pickedEntity;

        /**
         * Tag of the block the character last stood on. It starts at 3, the block defineActions
         * places the character on.
         */
        private int currentIndex = 3;

        private BoneSlotEntity findBlock(int i)
        {
            // Linear scan for the first block whose tag casts to i; returns null when no tag
            // matches.
            return blocks.stream().filter(entity -> ((int) entity.getTag() == i)).findFirst().orElse(null);
        }

        /**
         * Replaces the current walk with a 1/6-second hop of at most one cell in most cases. It
         * calls disable() until the jump animation's task runs onJumpFinished, which enables again
         * and resumes walking.
         */
        private void jumpToNextBlock() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            disable();

            stopSoundNamed("run_5");
            createSoundNamed(RandomUtil.pickFrom("jump_1", "jump_2", "jump_3"));

            // The walk tween is cancelled so that only the jump tween moves the character.
            if (moveTween != null) {
                moveTween.cancel();
            }

            Vector2 currentPos = yangyangBack.getPosition();
            Vector2 targetPos = null;

            switch (currentIndex) {
                // At these tags the path turns, so the hop heads toward block currentIndex + 1
                // along the axis it shares with the character, clamped so it never passes that
                // block. For example, x 1000 toward a block at x 1200 lands at min(1336, 1200) =
                // 1200.
                case 8:
                case 16:
                case 20:
                case 28:
                case 42:
                case 46:
                case 50:
                case 56:
                case 62:
                case 68:
                    // 横纵交界
                    targetPos = findBlock(currentIndex + 1).getPosition();
                    // Rounding absorbs float drift, so a character in the same column counts as
                    // vertically aligned.
                    if (Math.round(currentPos.x) == Math.round(targetPos.x)) {
                        targetPos = currentPos.y > targetPos.y ? new Vector2(currentPos.x, Math.max(currentPos.y - cellHeight, targetPos.y)) : new Vector2(currentPos.x, Math.min(currentPos.y + cellHeight, targetPos.y));
                    } else {
                        targetPos = currentPos.x > targetPos.x ? new Vector2(Math.max(currentPos.x - cellWidth, targetPos.x), currentPos.y) : new Vector2(Math.min(currentPos.x + cellWidth, targetPos.x), currentPos.y);
                    }
                    break;

                // For the block after a turn, the hop lands on block currentIndex itself if the
                // character is still farther from the next block than that block is. Otherwise it
                // steps one unclamped cell toward currentIndex + 1.
                case 9:
                case 17:
                case 21:
                case 29:
                case 43:
                case 47:
                case 51:
                case 57:
                case 63:
                case 69:

                    targetPos = findBlock(currentIndex).getPosition();

                    Vector2 nextPos = findBlock(currentIndex + 1).getPosition();

                    if (!(currentPos.dst(nextPos) > targetPos.dst(nextPos))) {
                         nextPos = findBlock(currentIndex + 1).getPosition();

                        if (Math.round(currentPos.x) == Math.round(nextPos.x)) {
                            targetPos = currentPos.y > nextPos.y ? new Vector2(currentPos.x, currentPos.y - cellHeight) : new Vector2(currentPos.x, currentPos.y + cellHeight);
                        } else {
                            targetPos = currentPos.x > nextPos.x ? new Vector2(currentPos.x - cellWidth, currentPos.y) : new Vector2(currentPos.x + cellWidth, currentPos.y);
                        }
                    }

                    break;

                default: // 横或者竖
                    // On straight runs, the block two ahead only gives the direction; the hop is
                    // one full cell along the shared axis, whatever that block's distance.
                    int nextBlockIndex = currentIndex + 2;
                    targetPos = findBlock(nextBlockIndex).getPosition();
                    if (Math.round(currentPos.x) == Math.round(targetPos.x)) {
                        targetPos = currentPos.y > targetPos.y ? new Vector2(currentPos.x, currentPos.y - cellHeight) : new Vector2(currentPos.x, currentPos.y + cellHeight);
                    } else {
                        targetPos = currentPos.x > targetPos.x ? new Vector2(currentPos.x - cellWidth, currentPos.y) : new Vector2(currentPos.x + cellWidth, currentPos.y);
                    }
            }

            // Uses the same tween type as the walk tweens, but with a fixed 1/6 s duration
            // whatever the hop length.
            jumpTween = Tween.to(yangyangBack, 210, 0.16666667F)
                    .target(targetPos.x, targetPos.y)
                    .ease(Linear.INOUT)
                    .start(getActionTarget());

            // The end of the jump animation, not of the tween, triggers onJumpFinished; track 1
            // adds the dust animation on top.
            yangyangBack.setAnimation("jump").setTask(BlockPathController.this::onJumpFinished);

            yangyangBack.setTrackAnimation(1, "dust");
        }

        /**
         * Starts one linear walk tween to the next waypoint. Its onComplete calls this method
         * again, so walking continues block to block until finished58 is set or the tween is
         * cancelled.
         */
        private void moveToNextBlock() {
            if (finished58) {
                return;
            }

            Vector2 currentPos = yangyangBack.getPosition();
            Vector2 targetPos = null;

            switch (currentIndex) {
                // At a post-turn block, the corner block is the waypoint unless the character is
                // already at least as close to the following block, as after a hop past the
                // corner.
                case 9:
                case 17:
                case 21:
                case 29:
                case 43:
                case 47:
                case 51:
                case 57:
                case 63:
                case 69:

                    targetPos = findBlock(currentIndex).getPosition();

                    Vector2 nextPos = findBlock(currentIndex + 1).getPosition();

                    if (!(currentPos.dst(nextPos) > targetPos.dst(nextPos))) {
                        targetPos = findBlock(currentIndex + 1).getPosition();
                    }

                    break;

                default: // 横或者竖
                    int nextBlockIndex = currentIndex + 1;
                    targetPos = findBlock(nextBlockIndex).getPosition();
            }

            // Duration is distance over cellWidth, so a 672-unit leg takes 2 s.
            moveTween = Tween.to(yangyangBack, 210, targetPos.dst(currentPos) / cellWidth)
                    .target(targetPos.x, targetPos.y)
                    .ease(Linear.INOUT)
                    .onComplete(BlockPathController.this::onMoveFinished)
                    .start(getActionTarget());

            Vector2 direction = new Vector2(targetPos.x - currentPos.x, targetPos.y - currentPos.y);

            // Vector2.angle() is in degrees counterclockwise from +x, offset here by 90. Walking
            // up, (0, 336) gives 90 + 90 = 180.
            yangyangBack.setRotation(Math.round(direction.angle() + 90));

            // The walk loop and the run_5 loop start only when absent, so chained legs don't
            // restart them at every block.
            if (!yangyangBack.isAnimationPlaying("walk")) {
                yangyangBack.setAnimation("walk").loop();
            }

            if (findSoundByName("run_5") == null) {
                createSoundNamed("run_5").loop();
            }
        }

        /**
         * Re-enables after the hop and resumes the walk chain from the landing point.
         */
        private void onJumpFinished() {
            enable();

            moveToNextBlock();
        }

        private void onMoveFinished() {
            moveToNextBlock();
        }

        @Override
        public void defineActions()
        {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterXxTitle);

            playEffectNamed("x_scene11_4_yangyang");

            setPreAction(() -> createYangyangAction());

            blocks = mapLayer.findBoneSlots("block_$");
            marks = mapLayer.findBoneSlots("mark_$");

            // Starting at 3 measures the path from list element 2. For example, elements 2 to 4 at
            // (0,0), (336,0) and (336,336) add 336 + 336 = 672.
            for (int i = 3; i < blocks.size(); i++) {
                pathLength += blocks.get(i).getPosition().dst(blocks.get(i - 1).getPosition());
            }

            yangyangBack.setPosition(findBlock(currentIndex).getPosition());
            // touchPoint starts at the character's position, so the first frame adds no travelled
            // distance unless the character has already moved.
            touchPoint = yangyangBack.getPosition();

            camera = getCamera();

            addUpdateListener((gameWorld, delta) -> updateFrame(gameWorld, delta));

            setEntity(mapLayer);

            // The first tap starts walking. Each later tap hops, and taps are ignored while a jump
            // tween is still running.
            setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>()
            {
                @Override
                public void onPress(SpineAnimationEntity3 e, float worldX, float worldY) {
                    if (moveTween == null) {
                        moveToNextBlock();
                    } else {

                        if (jumpTween == null || !jumpTween.isRunning()) {
                            jumpToNextBlock();
                        }
                    }
                }
            });

            // The start action shows the progress animation, the correct action halts movement,
            // and the complete action walks the character to the finish.
            setStartAction(() -> createProgressAction());
            setCorrectAction(entity -> createWalkAction(entity));
            setCompleteAction(() -> createFinishAction());
        }

        private Action createYangyangAction() {
            return playEffectNamed("x_scene11_5_yangyang");
        }

        /**
         * Walks the character from wherever it stopped to block 82 at one cell per second. On
         * arrival it disables pause, switches to idle, plays the celebration effect and ends this
         * action when that effect's task runs.
         */
        private  Action createFinishAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    Vector2 currentPosition = yangyangBack.getPosition();
                    Vector2 finishedPosition = findBlock(82).getPosition();

                    Tween.to(yangyangBack, 210, currentPosition.dst(finishedPosition) / cellWidth)
                            .target(finishedPosition.x, finishedPosition.y)
                            .ease(Linear.INOUT)
                            .onComplete(() -> onReachedFinish()).start(getActionTarget());

                    if (!yangyangBack.isAnimationPlaying("walk")) {
                        yangyangBack.setAnimation("walk").loop();
                    }

                    if (findSoundByName("run_5") == null) {
                        createSoundNamed("run_5").loop();
                    }

                    addEntityList(blocks);
                    addEntityList(marks);

                    endTitle();
                }

                private void onCelebrationDone() {
                    stop();
                }

                private void onReachedFinish() {
                    markGameFinished();
                    yangyangBack.setAnimation("idle").loop();

                    playEffectNamed("x_scene11_6_yangyang").setTask(() -> onCelebrationDone());

                    stopSoundNamed("run_5");
                    createSoundNamed("celebrate_1");
                }
            };
        }

        /**
         * Ends play on the path: finished58 halts the move chain, and the map's touch listeners
         * are removed. A running hop keeps its tween but loses its callbacks, so onJumpFinished
         * never resumes walking, and the action stops once the tween completes. Otherwise the walk
         * tween is cancelled and the action stops at once.
         */
        private Action createWalkAction(SpineAnimationEntity3 entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    finished58 = true;
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    disable();

                    mapLayer.clearTouchListeners();

                    if (jumpTween != null && jumpTween.isRunning()) {
                        jumpTween.clearCallbacks();

                        createTrigger(() -> isJumpDone(), () -> onJumpDone());

                    } else {
                        moveTween.cancel();

                        stop();
                    }
                }

                private boolean isJumpDone() {
                    return jumpTween.isComplete();
                }

                private void onJumpDone() {
                    stop();
                }
            };
        }

        private Action createProgressAction() {
            return new InstantFunctionAction(){

                @Override
                public void execute() {
                    progressEntity.setAnimationName("progress");
                }
            };
        }

        /**
         * isPickable and isEnabledAndTouched apply the same test: an enabled slot that contains
         * the last sampled position.
         */
        private boolean isTouched(BoneSlotEntity e) {
            return e.containsVector(touchPoint);
        }

        private boolean isPickable(BoneSlotEntity e) {
            return e.isEnabled() && e.containsVector(touchPoint);
        }

        private boolean isEnabledAndTouched(BoneSlotEntity e) {
            return e.isEnabled() && e.containsVector(touchPoint);
        }

        /**
         * Disabling the mark means each mark counts as a wrong answer at most once. Walking then
         * halts until the random reaction effect's task calls onWrongAnswerDone.
         */
        private void onWrongAnswer(BoneSlotEntity e) {
            // 禁用当前点
            e.disable();

            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            disable();

            if (moveTween != null) {
                moveTween.cancel();
            }

            stopSoundNamed("run_5");
            createSoundNamed(RandomUtil.pickFrom(
                    "wrong_answer_1",
                    "wrong_answer_6",
                    "wrong_answer_9",
                    "wrong_answer_10",
                    "wrong_answer_20",
                    "wrong_answer_11",
                    "wrong_answer_12"
            ));

            playEffectNamed(RandomUtil.pickFrom(
                    "wrong_aiya_$",
                    "wrong_zaogao_$",
                    "wrong_oops_$",
                    "wrong_ah_$"
            )).setTask(() -> onWrongAnswerDone());
        }

        private void onWrongAnswerDone() {
            enable();
            moveToNextBlock();
        }

        private void updateIndex(BoneSlotEntity entity) {
            currentIndex = (int) entity.getTag();
        }

        /**
         * Runs on enabled frames with no enabled mark under the character. A mark remembered while
         * disabled is rewarded once with the x_$ effect, then forgotten.
         */
        private void clearPicked() {
            if (pickedEntity != null) {
                playEffectNamed("x_$");
                pickedEntity = null;
            }
        }

        private void pickEntity(BoneSlotEntity e) {
            e.disable();
            pickedEntity = e;
        }

        /**
         * Order matters here: the distance is added before touchPoint is overwritten, otherwise
         * travelled would always grow by zero.
         */
        private void updateFrame(GameWorld gameWorld, float delta) {

            travelled += touchPoint.dst(yangyangBack.getX(), yangyangBack.getY());
            touchPoint.set(yangyangBack.getX(), yangyangBack.getY());
            camera.position.x = yangyangBack.getX();
            camera.position.y = yangyangBack.getY();
            progressEntity.setPosition(camera.position.x, camera.position.y);
            // 根据进度设置动画
            progressEntity.setSpeed(Math.min(1, travelled / pathLength));
            progressEntity.stopTweens();

            // The first block containing the point sets currentIndex to its tag, so the switch
            // cases in the move and jump methods follow the character's actual block.
            blocks.stream().filter(e -> isTouched(e)).findFirst().ifPresent(e -> updateIndex(e));

            // While enabled, an enabled mark under the character is a wrong answer. While
            // disabled, as during a hop or a reaction, the first such mark is disabled and
            // remembered instead, at most one at a time.
            if (XScene11World.this.isEnabled()) {
                // ! 判断答案正误
                marks.stream()
                        .filter(e -> isEnabledAndTouched(e))
                        .findFirst()
                        .ifPresentOrElse(e -> onWrongAnswer(e)
                                , () -> clearPicked());
            } else {
                if (pickedEntity == null) {
                    marks.stream().filter(e -> isPickable(e))
                            .findFirst()
                            .ifPresent(e -> pickEntity(e));
                }
            }

            // From block 79 on, the map is placed on every frame until finished58 is set.
            if (currentIndex >= 79 && !finished58) {
                placeEntity(mapLayer);
            }


        }

        /**
         * Issues a tap on the map entity for autoPlay.
         */
        private void moveCameraToWorld()
        {
            tapEntity(mapLayer);
        }

        /**
         * Blocks its calling thread. It polls every 50 ms until world3 is enabled, then every 200
         * ms, until the stage has finished, posts a map tap whenever world3 is enabled.
         */
        @Override
        public void autoPlay() throws Exception
        {
            // 等待启用
            while (!world3.isEnabled())
            {
                Thread.sleep(50);
            }

            while (!hasFinished())
            {
                // 启用时将镜头聚焦到地图
                if (world3.isEnabled())
                {
                    // The tap is posted to the executor rather than run on this sleeping thread.
                    Plugins.threadExecutor.post(BlockPathController.this::moveCameraToWorld);
                }
                Thread.sleep(200);
            }
        }
    }
}
