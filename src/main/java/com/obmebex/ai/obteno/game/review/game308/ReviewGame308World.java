/*
 * Runs a side-scrolling platform level in which the player walks a character left and right across
 * platforms read from a Spine map skeleton. On start, a fixed chain of stages runs: two cutscenes,
 * a ready-go scene, the gameplay stage and a persistent rank stage that grades the stopwatch time.
 * The intro cutscene's trigger calls setupAfterIntro, which shows the map and buttons and records
 * the camera-to-player offset that later camera moves depend on. The gameplay stage builds
 * platforms, obstacles, hammers and rockets from the map, then steps the player once per map
 * update. Along the way it handles collisions, falling, landing and the win, all through the
 * shared fields of the outer world.
 */
package com.obmebex.ai.obteno.game.review.game308;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.SkeletonBounds;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.widget.StopwatchBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.math.MoveDirection;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.ShapeStage;
import app.input.EntityKeyListener;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame308World extends BaseReviewWorld<ReviewGame308Game, ReviewGame308Asset> {
    /**
     * Every player animation on yy_game plays on this track; IDLE_TRACK is the same value.
     */
    private static final int YY_TRACK = 11;
    private static final int OVERLAY_TRACK = 12;
    private static final int IDLE_TRACK = YY_TRACK;
    private static final int WALK_TRACK = OVERLAY_TRACK;
    private static final int FALL_TRACK = 13;
    private static final int LAYER_BACK = 1;
    private static final int LAYER_MID = 2;
    private static final int LAYER_FRONT = 3;

    /**
     * Values of the player state machine kept in state; collisions and input handlers switch
     * between them.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_WALK = 1;
    private static final int STATE_JUMP = 2;
    private static final int STATE_BLOCKED = 3;
    private static final int STATE_FAILED = 4;

    /**
     * Steady walking speed in world units per second; updatePlayer moves x by steerOffset * delta
     * * moveSign.
     */
    private static final float BASE_SPEED = 250F;
    /**
     * Serves as the base of the platform-edge bonus, the obstacle penalty and the margin by which
     * autoplay keeps its current direction.
     */
    private static final float PLATFORM_REACH = 80F;
    private static final float HOP_DISTANCE = 75F;
    /**
     * Score added in scoreDirection when an enabled rocket lies ahead.
     */
    private static final float ROCKET_BONUS = 150F;
    private static final float BLOCKED_SCORE = 1000F;
    private static final float FAR_SCORE = 900F;
    /**
     * Vertical acceleration per second added to verticalOffset while the player is not on a
     * platform; at delta 1/60 it adds about 46.7 per frame.
     */
    private static final float DRAG_SPEED = 2800F;
    private static final float HALF = 0.5F;
    private static final float TENTH = 0.1F;
    /**
     * Rotation given to the control slot when walking, negated for left.
     */
    private static final float TURN_ANGLE = 0.8728F;
    /**
     * Used both as the stopwatch's right inset and as the vertical band within which an obstacle
     * counts as in the way.
     */
    private static final float MARGIN = 50F;
    private static final int MAX_SLOTS = 28;

    // Core game state
    private ShapeStage.PolygonShape2 hitObstacle;
    /**
     * Index 0 steers left and index 1 steers right; the debug keys and the button tags depend on
     * this order.
     */
    private List<BoneSlotEntity> steerButtons;
    private StopwatchBoard stopwatch;
    /**
     * Moving this slot moves the player; all collision and platform tests use its position.
     */
    private BoneSlotEntity controlSlot; // "control" slot of yy_game
    private int moveSign; // Direction: 1=right, -1=left

    // Boundaries and positioning
    private float leftLimit;
    /**
     * Together with leftLimit, read from map bones in onPrepare, it clamps x in moveTo and sets
     * the wall cutoffs in scoreDirection.
     */
    private float rightLimit;

    /**
     * Grows by delta while jumping and is reset to zero in any other state.
     */
    private float jumpTime;
    private Vector2 pivot;
    private OrthographicCamera camera;

    /**
     * Set in setupAfterIntro; moveTo reads it, so the camera cannot follow the player before the
     * intro trigger has fired.
     */
    private Vector2 cameraOffset;

    // Camera constraints
    private float cameraMaxY;

    // World dimensions
    private float worldWidth;
    private float worldHeight;

    // Platform system fields
    private List<Vector2> platformPoints = new ArrayList<Vector2>();
    /**
     * Advanced in updatePlayer to the last entry of platformPoints whose x the player has passed,
     * starting from its current value so it never moves back.
     */
    private int platformIndex;

    // Movement state
    private int state;
    private MoveDirection steerDirection;
    /**
     * The platform the player stands on, or null while falling or before the first landing;
     * cleared by resetPlayer and hitRocket.
     */
    private ShapeStage.RectShape landedPlatform;

    // Audio and UI
    private ManagedSound bgmSound;
    /**
     * Hands out the three voice lines in shuffled order for hits by hammers and obstacles.
     */
    private ShuffleBag<String> voiceBag;

    // Skeletons
    private SpineAnimationEntity3 sceneMain;      // scene_1
    private SpineAnimationEntity3 sceneMap;       // Map skeleton with rockets/hammers
    private SpineAnimationEntity3 sceneFg;        // scene_fg
    private SpineAnimationEntity3 cutsceneMap;    // cutscene_map
    private SpineAnimationEntity3 cutsceneHint;   // cutscene_hint

    private SpineAnimationEntity3 yyScene;        // yy_scene
    private SpineAnimationEntity3 yyGame;         // yy_game

    /**
     * Landing on this platform starts the win sequence.
     */
    private ShapeStage.RectShape finishPlatform;
    private List<ShapeStage.RectShape> platforms;
    /**
     * Platforms broken by a rocket; the next updatePlayer removes them from platforms, so the
     * player falls through them.
     */
    private List<ShapeStage.RectShape> jumpablePlatforms;
    private List<ShapeStage.PolygonShape2> obstacles;

    // Horizontal and vertical speeds of the player
    private final FloatObject steerOffset = new FloatObject();
    private final FloatObject verticalOffset = new FloatObject();


    /**
     * The asset supplies the skeletons and sounds looked up by name in onPrepare and the gameplay
     * stage.
     */
    public ReviewGame308World(ReviewGame308Asset asset) {
        super(asset);
    }


    /**
     * Moves the two button slots from scene_fg into the overlay and tags each one with its
     * direction so the touch handler can read it. The buttons stay hidden until setupAfterIntro
     * shows them.
     */
    private void buildSteerButtons() {
        this.steerButtons = new ArrayList<>();
        BoneSlotEntity leftButton = this.sceneFg.getBoneSlot("button_1");
        this.addEntity(leftButton);
        this.getOverlay().addChild(leftButton);
        leftButton.setTag(MoveDirection.LEFT);
        this.steerButtons.add(leftButton);

        BoneSlotEntity rightButton = this.sceneFg.getBoneSlot("button_2");
        this.addEntity(rightButton);
        this.getOverlay().addChild(rightButton);
        rightButton.setTag(MoveDirection.RIGHT);
        this.steerButtons.add(rightButton);

        if (DebugUnlock.debugMode) {
            // key A
            this.addKeyListener(new EntityKeyListener(Input.Keys.A, this.steerButtons.get(0)));
            // key D
            this.addKeyListener(new EntityKeyListener(Input.Keys.D, this.steerButtons.get(1)));
        }

        this.steerButtons.stream().forEach(button -> hideSlot(button));
    }

    /**
     * Runs once, from the intro cutscene's trigger: removes the intro skeletons and shows the map
     * and buttons. It captures how far the camera sits from the player, so that moveTo can keep
     * the same vertical gap.
     */
    private void setupAfterIntro() {
        this.removeEntity(this.yyScene);
        this.removeEntity(this.sceneMain);
        this.removeEntity(this.cutsceneMap);
        this.removeEntity(this.cutsceneHint);
        this.sceneMap.show();
        this.steerButtons.stream().forEach(b -> showSlot(b));
        this.cameraOffset = new Vector2(this.camera.position.x - this.controlSlot.getX(), this.camera.position.y - this.controlSlot.getY());
    }

    private static void hideSlot(BoneSlotEntity slot) {
        slot.hide();
    }

    private static void showSlot(BoneSlotEntity slot) {
        slot.show();
    }

    /**
     * Loops the running sound only if an asset with that name exists; stopRunSound stops it by the
     * same name.
     */
    private void playRunSound() {
        if (this.findSoundByName("run_5") != null) {
            this.createSoundNamed("run_5").loop();
        }
    }

    /**
     * Stages run in this order; the rank stage is persistent and reads the stopwatch once gameplay
     * ends.
     */
    private void startCutscenes() {
        this.startStages(new MarkedStep().withName("cutscene_1"), new IntroCutscene().withName("cutscene_2"), new ReadyGoScene(), new GameplayStage(), new RankStage().setPersistent());
    }

    private void stopRunSound() {
        this.stopSoundNamed("run_5");
    }

    /**
     * Looks up every named skeleton and gives each its starting visibility and draw order. It also
     * reads the movement limits and the camera ceiling from map bones, so those bones must exist
     * in the map.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        if (!Plugins.cloudService.isEnabled()) {
            // Without the cloud service, frames are paced by the constant vsync mode.
            setFrameManager(new JadeWorld.VsyncFrameManager(JadeWorld.VsyncFrameManager.VsyncMode.Constant));
        }

        this.sceneMain = (SpineAnimationEntity3)this.getEntity("scene_1");
        this.sceneMain.setSlotKeyword(1, "idle_1");
        this.sceneMain.setSlotKeyword(2, "idle_2");

        this.sceneMap = (SpineAnimationEntity3)this.getEntity("scene_map");
        // Bounds are not refreshed automatically; buildActions calls updateBounds once before
        // reading platforms and obstacles.
        this.sceneMap.setBoundAutoUpdate(false);
        this.sceneMap.hide();

        this.sceneFg = (SpineAnimationEntity3)this.getEntity("scene_fg");
        this.addEntity(this.sceneFg);
        this.getOverlay().addChild(this.sceneFg);
        SpineAnimationEntity3 cover = (SpineAnimationEntity3)this.getEntity("cover");
        cover.setZOrder(3);
        this.addEntity(cover);
        this.getOverlay().addChild(cover);

        // Must follow the setup of sceneFg because the buttons are slots of that skeleton.
        this.buildSteerButtons();

        this.yyGame = (SpineAnimationEntity3)this.getEntity("yy_game");
        this.yyGame.setZOrder(2);
        this.yyGame.hide();

        this.controlSlot = this.yyGame.getBoneSlot("control");
        this.leftLimit = this.sceneMap.findBone("bone_yy_left").getWorldX();
        this.rightLimit = this.sceneMap.findBone("bone_yy_right").getWorldX();

        this.cutsceneMap = (SpineAnimationEntity3)this.getEntity("cutscene_map");
        this.cutsceneMap.hide();
        this.cutsceneHint = (SpineAnimationEntity3)this.getEntity("cutscene_hint");
        this.cutsceneHint.hide();
        this.yyScene = (SpineAnimationEntity3)this.getEntity("yy_scene");
        this.yyScene.hide();

        this.stopwatch = new StopwatchBoard(this.asset.getSpine3("stopwatchboard"));
        this.stopwatch.setXAligned(this.getWorldWidth() - MARGIN, Entity.RIGHT);
        this.stopwatch.setAlignedY(30F, Entity.TOP);
        this.stopwatch.hide();
        this.getOverlay().addChild(this.stopwatch);


        // The camera centre may rise only until the top edge of the view reaches bone_end, since
        // half the world height is subtracted.
        this.cameraMaxY = this.sceneMap.findBone("bone_end").getWorldY() - this.getWorldHeight() / 2F;
        this.worldWidth = this.getWorldWidth();
        this.worldHeight = this.getWorldHeight();
        this.camera = this.getCamera();

        this.voiceBag = new ShuffleBag<>(new String[]{"yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"});
    }

    @Override
    public void init() {
        super.init();
        if (DebugUnlock.debugMode) {
            // In debug builds the map draws its bounding boxes, the same shapes used as platforms
            // and obstacles.
            SkeletonRendererDebug debugRenderer = com.obmebex.gdx.animation.spine3.SpineDebugRenderers.create(false);
            debugRenderer.setBoundingBoxes(true);
            this.sceneMap.setDebugRenderer(debugRenderer);
        }

    }

    @Override
    public void start() {
        super.start();

        // Ambient audio starts before the stage chain; cutscene_1 animations are stopped and then
        // replayed by the first stage.
        this.createAudio("bg_idle_bird_1");

        this.stopAnimations("cutscene_1");
        this.startCutscenes();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }



    /**
     * A map hazard that spawns at a map bone, copying that bone's horizontal scale, so it can face
     * either way. Its head slot is hidden but still used as the hit area. Attack timing lives in
     * GameplayStage; this class only holds the timer, the attacking flag and the head slot.
     */
    private class Hammer extends SpineAnimationEntity3 {
        private DelayedAction attackTimer;
        private boolean isAttacking;
        private Slot head;

        public Hammer(Bone mapBone) {
            super(new SpineSkeleton3(ReviewGame308World.this.asset.getSpine3("hammer"), true));
            ReviewGame308World.this.addEntity(this);
            this.head = this.findSlotByName("hammer_head_bound");
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(this.head, false);
            this.setZOrder(1);
            Bone body = this.findBone("hammer_body");
            body.setScaleX(mapBone.getWorldScaleX());
            this.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapBone));
            this.setDefaultSlotKeyword("idle");
            // Starts idle at a random point of the loop, so hammers placed side by side do not
            // move in step.
            this.setAnimation("idle").onUpdate(ReviewGame308World.this.asActionRoot(), RandomUtil.nextFloat(this.findAnimation("idle").getDuration()));
        }
    }


    /**
     * Grades by whole stopwatch seconds in steps of ten from 30; for example 35 seconds gives A
     * and 81 gives F.
     */
    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            int seconds = ReviewGame308World.this.stopwatch.getSeconds();
            BaseRankStage.Rank rank = seconds <= 30 ? BaseRankStage.Rank.S : (seconds <= 40 ? BaseRankStage.Rank.A : (seconds <= 50 ? BaseRankStage.Rank.B : (seconds <= 60 ? BaseRankStage.Rank.C : (seconds <= 70 ? BaseRankStage.Rank.D : (seconds <= 80 ? BaseRankStage.Rank.E : BaseRankStage.Rank.F)))));
            this.disableScoreCount();
            this.setRank(rank);
        }
    }


    /**
     * Plays the second cutscene; its trigger_init_game event switches the scene over to the
     * playable map.
     */
    private class IntroCutscene extends MarkedStep {
        private void onIntroFinished() {
            ReviewGame308World.this.setupAfterIntro();
        }

        @Override
        protected void buildSteps() {
            putRunnable("trigger_init_game", true, () -> onIntroFinished());
        }
    }

    /**
     * Owns the play loop: buildActions reads the map shapes and spawns hazards, then the play
     * action starts the stopwatch and hooks updatePlayer to the map's updates. State changes all
     * go through the outer fields state, landedPlatform, steerDirection and the two offsets.
     * Buttons are turned off during hit and win animations and turned back on by the animation
     * callbacks.
     */
    private class GameplayStage extends ShapeStage {
        private DelayedAction delayTimer;
        private ShuffleBag<String> winVoices;
        private ShuffleBag<String> loseVoices;
        private List<Hammer> hammers;
        private List<SpineAnimationEntity3> rockets;
        private boolean followCamera = true;

        /**
         * The obstacle that just blocked the player is skipped, so the player is not blocked again
         * while still standing inside it.
         */
        private boolean isBlockingObstacle(float x, float y, ShapeStage.PolygonShape2 obstacle) {
            return obstacle != hitObstacle && obstacle.contains(x, y);
        }

        private boolean isHammerStriking(ReviewGame308World.Hammer hammer) {
            // Counts only while the attack animation is running and the hammer's head bounds
            // overlap the player.
            return hammer.isAttacking && yyGame.intersects(com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(hammer.head));
        }

        private boolean isRocketHit(SpineAnimationEntity3 rocket) {
            // A rocket is disabled once hit, so each one triggers at most once.
            return rocket.isEnabled() && yyGame.containsVector(rocket.getPosition());
        }

        private void onLanded() {
            this.enterIdle();
            this.enableAllSlots();
        }

        private void onFailRecovered() {
            this.enterIdle();
            this.enableAllSlots();
        }

        private void clearHitObstacle() {
            hitObstacle = null;
        }

        /**
         * The last blocking obstacle stays ignored for one more second after recovery, so the
         * player can walk out of it before it blocks again.
         */
        private void onBlockRecovered() {
            this.enterIdle();
            this.enableAllSlots();
            ReviewGame308World.this.delayRun(() -> this.clearHitObstacle(), 1F);
        }

        private void finishStage() {
            this.finish();
        }

        /**
         * Stops the clock only after the win animation ends, then finishes the stage once the
         * world is idle.
         */
        private void onWinAnimationDone() {
            yyGame.setTrackAnimation(YY_TRACK, "win_idle").loop();
            stopwatch.stop();
            ReviewGame308World.this.runWhenIdle(() -> this.finishStage());
        }

        private void onWinAnimationStart() {
            ReviewGame308World.this.queueEffectVariants("u_game308_4_yangyang");
            yyGame.setSlotKeyword(YY_TRACK, null);
            yyGame.setTrackAnimation(YY_TRACK, "win").setTask(() -> this.onWinAnimationDone());
        }

        private void resetToIdle() {
            yyGame.setSlotKeyword(YY_TRACK, "idle");
        }

        /**
         * Adds platforms whose name starts with platform_ followed by the next number; for index 3
         * it matches names starting with platform_4.
         */
        private void addIfMatchingPlatform(int index, ShapeStage.RectShape platform) {
            if (platform.getName().startsWith("platform_" + (index + 1))) {
                jumpablePlatforms.add(platform);
            }
        }

        private void idleAfterTurn() {
            yyGame.setSlotKeyword(YY_TRACK, "idle");
        }

        private void resetToWalk() {
            yyGame.setSlotKeyword(YY_TRACK, "walk");
        }

        // Heuristic score for walking in the given direction from the current position
        private float scoreDirection(MoveDirection direction) {
            float x = controlSlot.getX();
            float y = controlSlot.getY();
            boolean rightward = (direction == MoveDirection.RIGHT);

            if (rightward && x >= rightLimit - 30F) {
                return -1000F;
            }

            if (!rightward && x <= leftLimit + 30F) {
                return -1000F;
            }

            float score = 0F;
            if (landedPlatform != null) {
                float platformEdge = rightward ? landedPlatform.maxX : landedPlatform.minX;
                boolean onSideEdge = rightward ? (landedPlatform.maxX >= rightLimit - 20F) : (landedPlatform.minX <= leftLimit + 20F);
                if (!onSideEdge) {
                    score += 200F + Math.max(0F, PLATFORM_REACH - Math.abs(platformEdge - x) * 0.15F);
                    // The player's y is passed as the first argument and the edge x as the second.
                    if (platforms != null && platforms.stream().anyMatch(p -> isPlatformNear(y, platformEdge, p))) {
                        score += 400F;
                    }

                    if (finishPlatform != null && finishPlatform != landedPlatform && platformEdge >= finishPlatform.minX - 20F && platformEdge <= finishPlatform.maxX + 20F) {
                        score += 250F;
                    }
                } else {
                    score -= 500F;
                }
            }

            if (obstacles != null && obstacles.stream().anyMatch(o -> isObstacleInWay(y, rightward, x, o))) {
                // Once an obstacle has blocked the player the penalty drops to 20, so the same
                // side is not strongly avoided.
                score -= hitObstacle != null ? 20F : PLATFORM_REACH;
            }

            if (rockets != null && rockets.stream().anyMatch(r -> isRocketInWay(y, rightward, x, r))) {
                score += ROCKET_BONUS;
            }

            if (hammers != null && hammers.stream().anyMatch(ha -> isHammerInWay(y, x, rightward, ha))) {
                score -= 300F;
            }

            return score;
        }

        /**
         * Runs as the play action: shows and slides in the stopwatch and starts it when the tween
         * ends. It also subscribes updatePlayer to map updates and resets the player.
         */
        private void startProgress() {
            ReviewGame308World.this.createSoundNamed("progress_in");
            stopwatch.show();
            stopwatch.tweenY(-stopwatch.getHeight(), 0.3F).setTask(() -> this.startStopwatch());
            sceneMap.addUpdater((sender, delta) -> this.onSceneUpdate(sender, delta));
            this.resetPlayer();
        }

        /**
         * Called once per map update. It moves the player, then checks obstacles, hammers and
         * rockets in that order; the first hit returns at once, so a frame handles only one
         * collision. After that it drops broken platforms, finds the platform under the player,
         * snaps the player to its surface and updates speeds. Without a platform it applies
         * gravity.
         */
        private void updatePlayer(float delta) {
            if (state == STATE_JUMP) {
                jumpTime += delta;
            } else {
                jumpTime = 0F;
            }

            String animationName = null;
            if (yyGame.getSpineById(YY_TRACK) != null) {
                animationName = yyGame.getSpineById(YY_TRACK).getAnimationData().getName();
            }

            // Moves by the current speeds before testing, so each collision check uses the new
            // position.
            moveTo(controlSlot.getX() + steerOffset.value * delta * moveSign, controlSlot.getY() + verticalOffset.value * delta);
            float x = controlSlot.getX();
            float y = controlSlot.getY();

            if (state != STATE_BLOCKED) {
                ShapeStage.PolygonShape2 blockedBy = obstacles.stream().filter(o -> isBlockingObstacle(x, y, o)).findFirst().orElse(null);
                if (blockedBy != null) {
                    blockedByObstacle(blockedBy);
                    return;
                }
            }

            // A hammer cannot hit the player during a failure or while the fall animation plays.
            if (state != STATE_FAILED && !StringUtil.equal(animationName, "fall")) {
                ReviewGame308World.Hammer hitHammer = hammers.stream().filter(h -> isHammerStriking(h)).findFirst().orElse(null);
                if (hitHammer != null) {
                    hitHammer(hitHammer);
                    return;
                }
            }

            // Rockets are ignored in the air, which also stops one rocket from firing again while
            // the player is falling.
            if (state != STATE_JUMP) {
                SpineAnimationEntity3 hitRocket = rockets.stream().filter(r -> isRocketHit(r)).findFirst().orElse(null);
                if (hitRocket != null) {
                    hitRocket(hitRocket);
                    return;
                }
            }

            // Broken platforms leave the list here, so no later landing test can catch the player
            // on them.
            platforms.removeAll(jumpablePlatforms);
            jumpablePlatforms.clear();

            boolean isCross = false;
            boolean hitFinish = false;
            // Staying on the current platform skips the search; the search also picks the first
            // match in list order when shapes overlap.
            if (landedPlatform != null && landedPlatform.contains(x, y)) {
                isCross = true;
            }

            if (!isCross) {
                for(int i = 0; i < platforms.size(); ++i) {
                    ShapeStage.RectShape rt = platforms.get(i);
                    if (rt.contains(x, y)) {
                        if (finishPlatform == rt) {
                            hitFinish = true;
                        }

                        if (!ReviewGame308World.this.isGameRunning()) {
                            ReviewGame308World.this.playEffectNamed("underground_en_$");
                        }

                        landedPlatform = rt;
                        isCross = true;
                        break;
                    }
                }
            }

            if (isCross) {
                // Snaps y to the platform's surface at the current x, so a sloped platform carries
                // the player up or down.
                moveTo(x, landedPlatform.heightAt(x));
                // On landing, a held button resumes walking; otherwise a fall ends with the land
                // animation, and other airborne animations go straight to idle unless land is
                // already playing.
                if (state == STATE_JUMP) {
                    if (steerDirection != null) {
                        startWalking(steerDirection);
                    } else {
                        if (StringUtil.equal(animationName, "fall")) {
                            ReviewGame308World.this.createSoundNamed("fall_to");
                            yyGame.setTrackAnimation(YY_TRACK, "land").setTask(() -> this.onLanded());
                        } else if (!StringUtil.equal(animationName, "land")) {
                            this.enterIdle();
                        }
                    }
                } else if (state == STATE_WALK) {
                    // Speed above BASE_SPEED decays toward it; for example 400 at delta 0.016
                    // becomes 150 * 0.75 * 0.016 + 250 = 251.8. Speed below it is raised straight
                    // to BASE_SPEED.
                    if (steerOffset.value > BASE_SPEED) {
                        steerOffset.value = (steerOffset.value - BASE_SPEED) * 0.75F * delta + BASE_SPEED;
                    } else if (steerOffset.value < BASE_SPEED) {
                        steerOffset.value = BASE_SPEED;
                    }
                } else if (state == STATE_IDLE) {
                    steerOffset.value = 0F;
                }

                verticalOffset.value = 0F;
                if (hitFinish) {
                    this.startWinSequence();
                } else {
                    // Only runs when the landing was not on the finish platform.
                    for(int idx = platformIndex; idx < platformPoints.size() && x > platformPoints.get(idx).x; ++idx) {
                        platformIndex = idx;
                    }
                }
            } else {
                // Walking off an edge plays a click sound and turns the state into a jump; idle,
                // blocked and failed states keep their state but still fall.
                if (state == STATE_WALK || state == STATE_JUMP) {
                    if (state == STATE_WALK) {
                        ReviewGame308World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"click_right", "click_left"}));
                    }

                    state = STATE_JUMP;
                }

                // gravity while in the air
                verticalOffset.value += delta * DRAG_SPEED;
            }

            // Bones are updated by hand so slot positions and bounds match this frame's move
            // before drawing and the next checks.
            yyGame.updateBones();
            sceneMap.updateBones();
        }

        /**
         * Stops input, actions and running, and enters STATE_FAILED, which updatePlayer and
         * onSteer both ignore until onFailRecovered runs after the fail animation.
         */
        private void hitHammer(ReviewGame308World.Hammer hammer) {
            this.disableAllSlots();
            ReviewGame308World.this.stopRunningAction();
            stopActions();
            ReviewGame308World.this.stopRunSound();
            steerDirection = null;
            state = STATE_FAILED;
            steerOffset.value = 0F;
            ReviewGame308World.this.createSoundNamed("wrong_answer_9");
            ReviewGame308World.this.createSoundNamed(voiceBag.next());
            yyGame.setTrackAnimation(YY_TRACK, "fail").setTask(() -> this.onFailRecovered());
        }

        /**
         * Remembers the obstacle so isBlockingObstacle skips it, then plays the fail animation;
         * onBlockRecovered clears it one second later.
         */
        private void blockedByObstacle(ShapeStage.PolygonShape2 obstacle) {
            hitObstacle = obstacle;
            this.disableAllSlots();
            ReviewGame308World.this.stopRunningAction();
            stopActions();
            ReviewGame308World.this.stopRunSound();
            state = STATE_BLOCKED;
            steerOffset.value = 0F;
            ReviewGame308World.this.createSoundNamed("block_attack");
            ReviewGame308World.this.createSoundNamed(voiceBag.next());
            yyGame.setTrackAnimation(YY_TRACK, "fail").setTask(() -> this.onBlockRecovered());
        }

        /**
         * The 0.2 second delay runs before the win animation; buttons are disabled at once, so no
         * steering happens during it.
         */
        private void startWinSequence() {
            this.disableAllSlots();
            ReviewGame308World.this.delayRun(() -> this.onWinAnimationStart(), 0.2F);
        }

        private void enterIdle() {
            state = STATE_IDLE;
            ReviewGame308World.this.yyGame.setTrackAnimation(YY_TRACK, "idle").setTask(() -> this.resetToIdle());
        }

        // A rocket breaks the current platform and the ones with the next number; the player falls
        private void hitRocket(SpineAnimationEntity3 rocket) {
            this.disableAllSlots();
            Plugins.touchHandler.playFeedback();
            ReviewGame308World.this.stopRunningAction();
            stopActions();
            ReviewGame308World.this.stopRunSound();
            ReviewGame308World.this.createSoundNamed("rocket_effect");
            rocket.disable();
            rocket.tweenAlpha(0.0F, 0.2F).ease(aurelienribon.tweenengine.equations.Back.IN);
            state = STATE_JUMP;
            steerOffset.value = 0F;
            int platformNumber = Integer.parseInt(landedPlatform.getName().split("_")[1]);
            jumpablePlatforms.add(landedPlatform);
            landedPlatform = null;
            platforms.stream().forEach(p -> this.addIfMatchingPlatform(platformNumber, p));
            yyGame.setTrackAnimation(YY_TRACK, "fall").loop();
        }

        /**
         * Clamps x to the map limits but not y. The camera follows only vertically, capped at
         * cameraMaxY, so it stops rising near the end of the map.
         */
        private void moveTo(float x, float y) {
            float original = controlSlot.getX();
            if (x > rightLimit) {
                x = rightLimit;
            }

            if (x < leftLimit) {
                x = leftLimit;
            }

            controlSlot.setPosition(x, y);
            if (followCamera) {
                camera.position.y = Math.min(y + cameraOffset.y, cameraMaxY);
            }

        }

        /**
         * Clears the landing, so the first update has to find a platform under the player before
         * the player stands anywhere.
         */
        private void resetPlayer() {
            controlSlot.resetTransform();
            yyGame.resetSkeleton();
            yyGame.setSlotKeyword(YY_TRACK, "idle");
            landedPlatform = null;
        }

        private void enterIdleState() {
            state = STATE_IDLE;
            yyGame.setTrackAnimation(YY_TRACK, "idle").setTask(() -> this.idleAfterTurn());
        }

        /**
         * Starts the run loop and the walk animation, and sets the sign and tilt that updatePlayer
         * uses to move and face the player.
         */
        private void startWalking(MoveDirection direction) {
            state = STATE_WALK;
            ReviewGame308World.this.playRunSound();
            yyGame.setTrackAnimation(YY_TRACK, "walk").setTask(() -> this.resetToWalk());
            if (direction == MoveDirection.LEFT) {
                moveSign = -1;
                controlSlot.setRotation(-TURN_ANGLE);
            } else {
                moveSign = 1;
                controlSlot.setRotation(TURN_ANGLE);
            }

        }

        /**
         * Used by autoplay; null means release. Walking restarts only when the requested direction
         * is opposite to moveSign. For example, while moving right with moveSign 1, LEFT calls
         * startWalking and RIGHT changes nothing.
         */
        private void onSteer(MoveDirection direction) {
            if (state != STATE_BLOCKED && state != STATE_FAILED) {

                if (direction == null) {
                    steerDirection = null;
                    if (state == STATE_WALK) {
                        this.enterIdleState();
                    }

                } else {
                    steerDirection = direction;

                    if (state == STATE_IDLE) {
                        this.startWalking(direction);
                    } else if (state == STATE_WALK) {
                        boolean rightward = (direction == MoveDirection.LEFT);
                        if (rightward && moveSign > 0 || !rightward && moveSign < 0) {
                            this.startWalking(direction);
                        }
                    }

                }
            }
        }

        private void disableAllSlots() {
            steerButtons.stream().forEach(s -> disableSlot(s));
        }

        private void enableAllSlots() {
            steerButtons.stream().forEach(s -> enableSlot(s));
        }

        /**
         * Picks the higher-scoring side, with ties going to LEFT. On the same platform as the last
         * choice, the current direction is kept if its score is above -500 and within 80 of the
         * other side. For example, left 100 and right 170 keeps left, but right 190 would switch.
         */
        private MoveDirection chooseDirection(MoveDirection current, ShapeStage.RectShape platform) {
            MoveDirection result = MoveDirection.LEFT;
            float leftScore = scoreDirection(MoveDirection.LEFT);
            float rightScore = scoreDirection(MoveDirection.RIGHT);
            if (rightScore > leftScore) {
                result = MoveDirection.RIGHT;
            }

            // Keep the current direction on the same platform unless the other one is clearly better
            if (landedPlatform != null && landedPlatform == platform && current != null) {
                float currentScore = current == MoveDirection.RIGHT ? rightScore : leftScore;
                if (currentScore > -500F) {
                    float bestScore = current == MoveDirection.RIGHT ? leftScore : rightScore;
                    if (currentScore + PLATFORM_REACH >= bestScore) {
                        return current;
                    }
                }
            }

            return result;
        }

        /**
         * Each hammer attacks 3 to 5 seconds after its last attack ends, so the cycle repeats for
         * as long as the stage runs.
         */
        private void scheduleAttack(ReviewGame308World.Hammer hammer) {
            hammer.attackTimer = ReviewGame308World.this.delayRun(() -> this.attackHammer(hammer), RandomUtil.nextFloatRange(3.0F, 5.0F));
        }

        /**
         * Posted to the thread executor by autoPlay, so steering runs off the autoplay thread.
         */
        private void steerFromThread(MoveDirection direction) {
            this.onSteer(direction);
        }

        private void stopSteer() {
            this.onSteer((MoveDirection)null);
        }

        private static void disableSlot(BoneSlotEntity slot) {
            slot.disable();
        }

        private static void enableSlot(BoneSlotEntity slot) {
            slot.enable();
        }

        private void onAttackDone(ReviewGame308World.Hammer hammer) {
            hammer.isAttacking = false;
            this.scheduleAttack(hammer);
        }

        private void attackHammer(ReviewGame308World.Hammer hammer) {
            hammer.isAttacking = true;
            // The attack sound plays only when the hammer is already animating; the attack
            // animation starts either way.
            if (hammer.isAnimating()) {
                ReviewGame308World.this.createSoundNamed("hammer_attack");
            }

            hammer.setAnimation("attack").setTask(() -> this.onAttackDone(hammer));
        }

        /**
         * True for a platform other than the current one whose minY is more than 10 above the
         * first argument and whose x span, widened by 20 on each side, contains the second
         * argument.
         */
        private boolean isPlatformNear(float x, float y, ShapeStage.RectShape platform) {
            return platform != landedPlatform && platform.minY > x + 10.0F && y >= platform.minX - 20.0F && y <= platform.maxX + 20.0F;
        }

        /**
         * The first argument is compared against the obstacle's vertical range and the third
         * against its x edges. An obstacle in the band ahead counts up to the landed platform's
         * far edge plus 20, or 400 ahead when there is no platform. The obstacle that last blocked
         * the player never counts.
         */
        private boolean isObstacleInWay(float x, boolean rightward, float yx, ShapeStage.PolygonShape2 obstacle) {
            if (obstacle == hitObstacle) {
                return false;
            }

            if (obstacle.maxY >= x - MARGIN && obstacle.minY <= x + MARGIN) {
                if (rightward) {
                    float limit = landedPlatform != null ? landedPlatform.maxX : yx + 400.0F;
                    return obstacle.minX >= yx - 10.0F && obstacle.minX <= limit + 20.0F;
                } else {
                    float limit = landedPlatform != null ? landedPlatform.minX : yx - 400.0F;
                    return obstacle.maxX <= yx + 10.0F && obstacle.maxX >= limit - 20.0F;
                }
            } else {
                return false;
            }
        }

        /**
         * Counts enabled rockets within 80 units vertically and more than 20 units ahead.
         */
        private static boolean isRocketInWay(float y, boolean rightward, float x, SpineAnimationEntity3 rocket) {
            return !rocket.isEnabled() ? false : Math.abs(rocket.getY() - y) < 80.0F && (rightward ? rocket.getX() > x + 20.0F : rocket.getX() < x - 20.0F);
        }

        private static boolean isHammerInWay(float y, float x, boolean rightward, ReviewGame308World.Hammer hammer) {
            // Counts only attacking hammers within 50 vertically and 120 horizontally on the side
            // being faced.
            return !hammer.isAttacking ? false : Math.abs(hammer.getY() - y) < 50.0F && Math.abs(hammer.getX() - x) < 120.0F && (rightward ? hammer.getX() > x : hammer.getX() < x);
        }

        /**
         * Used as the stage's exit action, which plays the character's talk audio.
         */
        private Action createWalkAction() {
            return ReviewGame308World.this.playTalkAudio(yyGame, "u_game308_3_yangyang");
        }

        /**
         * Pressing sets the held direction and starts walking from idle; presses during a jump
         * only play the click. Releasing clears the direction and stops a walk. Both switch the
         * arrow attachment between its 1 and 2 images.
         */
        private void bindSteerButton(BoneSlotEntity button) {
            button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity sender, float x, float y) {
                    super.onPress(sender, x, y);
                    ReviewGame308World.this.createSoundNamed("button_match_16");
                    if (state == STATE_JUMP) {
                        return;
                    }

                    MoveDirection direction = (MoveDirection)sender.getTag();
                    steerDirection = direction;
                    if (state == STATE_IDLE) {
                        GameplayStage.this.startWalking(direction);
                    }

                    String name = direction.name().toLowerCase();
                    sender.getOwnerEntity().setAttachment("arrow_" + name, "arrow_" + name + "1");
                }

                @Override
                public void onRelease(BoneSlotEntity sender, float x, float y) {
                    super.onRelease(sender, x, y);
                    steerDirection = null;
                    if (state == STATE_WALK) {
                        GameplayStage.this.enterIdleState();
                    }

                    String name = ((MoveDirection)sender.getTag()).name().toLowerCase();
                    sender.getOwnerEntity().setAttachment("arrow_" + name, "arrow_" + name + "2");
                }
            });
        }

        private Action createProgressAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    GameplayStage.this.startProgress();
                }
            };
        }

        private void startStopwatch() {
            stopwatch.start();
        }

        /**
         * Registered as a map updater in startProgress, so the player steps at the map's update
         * rate.
         */
        private void onSceneUpdate(Entity sender, float delta) {
            this.updatePlayer(delta);
        }

        // Picks a direction by score and steers on the main thread until the stage finishes
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            MoveDirection current = null;
            ShapeStage.RectShape platform = null;

            try {
                while (!this.hasFinished()) {
                    if (world3.isEnabled() && controlSlot != null && state != STATE_BLOCKED && state != STATE_FAILED) {
                        MoveDirection next = this.chooseDirection(current, platform);
                        if (next != null) {
                            // Records the platform the choice was made on, so chooseDirection can
                            // apply its keep-current rule there.
                            if (landedPlatform != null) {
                                platform = landedPlatform;
                            }

                            current = next;
                        }

                        if (next == null) {
                            next = current;
                        }

                        MoveDirection finalNext = next;
                        Plugins.threadExecutor.post(() -> this.steerFromThread(finalNext));
                    }

                    Thread.sleep(50L);
                }
            } finally {
                Plugins.threadExecutor.post(() -> this.stopSteer());
            }

        }

        @Override
        public void buildActions() {
            ReviewGame308World.this.playMusicNamed("bgm_v1_319");
            this.setExitAction(() -> this.createWalkAction());
            ReviewGame308World.this.setIdleHintTimes(10.0F, 10.0F);

            this.winVoices = new ShuffleBag<>(new String[]{"yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"});
            this.loseVoices = new ShuffleBag<>(new String[]{"yangyang_sound_3", "yangyang_sound_5", "yangyang_sound_6"});

            // Bounds are refreshed once here, so later moves of the map do not change the shapes
            // built below.
            SkeletonBounds skeletonData = ReviewGame308World.this.sceneMap.getSkeletonData();
            ReviewGame308World.this.sceneMap.updateBounds();
            platforms = new ArrayList<>();
            jumpablePlatforms = new ArrayList<>();

            obstacles = new ArrayList<>();
            Array slots = skeletonData.getBoundingBoxes();
            Array<FloatArray> vertices = skeletonData.getPolygons();

            // Platforms and obstacles come from the map's bounding boxes
            for(int i = 0; i < slots.size; ++i) {
                com.esotericsoftware.spine.attachments.Attachment attachment = (com.esotericsoftware.spine.attachments.BoundingBoxAttachment)slots.get(i);
                if (attachment.getName().startsWith("platform")) {
                    ShapeStage.RectShape platform = new ShapeStage.RectShape(attachment.getName(), vertices.get(i));
                    platforms.add(platform);

                    // A platform_finish box is also kept in platforms, so landing on it goes
                    // through the normal landing path first.
                    if (attachment.getName().startsWith("platform_finish")) {
                        finishPlatform = platform;
                    }
                } else if (attachment.getName().startsWith("obstacle")) {
                    PolygonShape2 poly = new PolygonShape2(attachment.getName(), vertices.get(i));
                    obstacles.add(poly);
                }
            }

            hammers = new ArrayList<>();
            // Bones hammer_1 to hammer_28 are optional; a missing bone is skipped, and each hammer
            // found starts its own attack timer.
            for(int i = 0; i < 28; ++i) {
                String boneName = "hammer_" + (i + 1);
                Bone mapBone = ReviewGame308World.this.sceneMap.findBone(boneName);
                if (mapBone != null) {
                    Hammer hammer = new Hammer(mapBone);
                    hammers.add(hammer);
                    this.scheduleAttack(hammer);
                }
            }

            rockets = new ArrayList<>();
            for(int i = 0; i < 28; ++i) {
                String boneName = "rocket_" + (i + 1);
                Bone mapBone = ReviewGame308World.this.sceneMap.findBone(boneName);
                if (mapBone != null) {
                    SpineAnimationEntity3 rocket = new SpineAnimationEntity3(ReviewGame308World.this.asset.getSpine3("rocket"));
                    ReviewGame308World.this.addEntity(rocket);
                    rockets.add(rocket);
                    // The map's own rocket slot is hidden and replaced by a separate entity that
                    // can be disabled and faded when hit.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(ReviewGame308World.this.sceneMap.findSlotByName(boneName), false);
                    rocket.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapBone));
                    rocket.setDefaultSlotKeyword("idle");
                    // Each rocket starts idle at a random time, like the hammers.
                    rocket.setAnimation("idle").onUpdate(ReviewGame308World.this.asActionRoot(), RandomUtil.nextFloat(rocket.findAnimation("idle").getDuration()));
                }
            }

            ReviewGame308World.this.steerButtons.stream().forEach(b -> this.bindSteerButton(b));
            setPlayAction(() -> this.createProgressAction());
        }
    }
}
