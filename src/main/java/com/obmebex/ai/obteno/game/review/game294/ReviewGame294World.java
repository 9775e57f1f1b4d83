/*
 * Runs a timed review mini-game in which the player steers YangYang with an on-screen joystick,
 * picks up the spaceship model shown on the question board from the matching one of four desks,
 * and drops it into a spaceship that stops on a conveyor. start chains a cutscene step, a spine
 * stage, SpaceshipStage, a times-up stage and RankingStage, which ranks the correctCount that
 * SpaceshipStage builds up. In SpaceshipStage a per-frame update listener handles movement, desk
 * highlighting and drop checks, while tween callbacks chain each ship's arrival, window opening,
 * match, window closing, departure and the next ship. autoPlay polls the same state and posts
 * simulated touches to Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.review.game294;

import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Polygon;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame294World extends BaseReviewWorld<ReviewGame294Game, ReviewGame294Asset> {

    private static final int RANK_E_SCORE = 1;
    private static final int RANK_S_SCORE = 10;
    /**
     * Raises the carried selection above the depth-sorted entities, whose z comes from getDepth as
     * y plus 1000, so it stays on top unless an entity sits above y 9000.
     */
    private static final int SELECT_Z_ORDER = 10000;
    /**
     * Used for the foreground, the question board and, one higher, the cutscene hint, so these
     * draw above the carried selection.
     */
    private static final int FOREGROUND_Z_ORDER = 20000;
    /**
     * Passed to the timer board, whose countdown end calls finishGame.
     */
    private static final int GAME_SECONDS = 60;
    private static final float MOVE_SPEED = 300.0F;
    private static final float SPACESHIP_MOVE_DURATION = 1.0F;

    /**
     * Scene skeleton; its track 1 plays the conveyor loop and tracks 11 to 14 play the light
     * animations of desks 1 to 4.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 foregroundEntity;
    private SpineAnimationEntity3 questionEntity;
    private YangYangEntity yangYangEntity;
    /**
     * Kept in the order findBoneSlots returns, and indexed with selectedIndex - 1 by the collect
     * button handler.
     */
    private List<BoneSlotEntity> deskSlots;
    private Scoreboard scoreboard;
    private TimerBoard timerBoard;
    private ShuffleBag<String> wrongSounds;
    /**
     * Raised once per correct drop; shown on the scoreboard and turned into the rank by
     * RankingStage.
     */
    private int correctCount;
    /**
     * Both belt sounds loop while a ship travels and are stopped when its window opens and when
     * the game ends.
     */
    private ManagedSound conveyorBelt3;
    private ManagedSound conveyorBelt4;

    public ReviewGame294World(ReviewGame294Asset asset) {
        super(asset);
    }

    /**
     * Turns vertical position into a z order, so a larger y gives a larger value; for example y =
     * 250.7 gives 1250.
     */
    private int getDepth(Entity entity) {
        return (int) entity.getY() + 1000;
    }

    @Override
    public void onPrepare() {
        // The base prepare runs first, so the named entities looked up below already exist.
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        foregroundEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        foregroundEntity.setZOrder(FOREGROUND_Z_ORDER);

        SpineAnimationEntity3 cutsceneHint = (SpineAnimationEntity3) getEntity("cutscene_hint");
        cutsceneHint.setZOrder(FOREGROUND_Z_ORDER + 1);

        questionEntity = (SpineAnimationEntity3) getEntity("question");
        questionEntity.setZOrder(FOREGROUND_Z_ORDER);

        // The wrapper takes the place of the original "yy" entity in the world, so later calls
        // reach the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYangEntity.mixAllAnimations(0.0F);
        replaceEntity(getEntity("yy"), yangYangEntity);

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // The scoreboard sits 100 units from the right edge; the timer board is right-aligned 20
        // units to the left of it and 10 units lower. Both stay hidden until the play action
        // slides them in.
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50.0F);
        addEntity(scoreboard);
        scoreboard.hide();

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10);
        timerBoard.setTotalSeconds(GAME_SECONDS);
        addEntity(timerBoard);
        timerBoard.hide();

        // Drawn from on a collect press made away from the target desk while nothing is carried.
        wrongSounds = new ShuffleBag<>(new String[]{
                "wrong_no_no_$",
                "wrong_nope_$",
                "wrong_not_right_$",
                "wrong_try_again_$"});

        conveyorBelt3 = getMediaByName("conveyor_belt_3");
        conveyorBelt3.setLooping(true);

        conveyorBelt4 = getMediaByName("conveyor_belt_4");
        conveyorBelt4.setLooping(true);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the cutscene before the stage sequence begins with the marked step of the same
        // name.
        stopAnimations("cutscene_1");
        playIntroCutscene();
    }

    private void playIntroCutscene() {
        // Stages run in this order, so RankingStage reads correctCount only after the times-up
        // stage.
        startStages(
                new BaseReviewWorld.MarkedStep().withName("cutscene_1"),
                new FluentSpineStage(),
                new SpaceshipStage(),
                new TimesUpStage().withSound("s_game294_5_yangyang"),
                new RankingStage());
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Ranks the final count of correct drops.
     */
    private class RankingStage extends BaseRankStage {
        @Override
        public void prepare() {
            // 评分
            Rank rank;
            // Worked cases: 10 or more gives S, 9 gives A, 6 gives C, 2 gives E and 0 gives F.
            if (correctCount >= 10) {
                rank = Rank.S;
            } else if (correctCount >= 8) {
                rank = Rank.A;
            } else if (correctCount >= 7) {
                rank = Rank.B;
            } else if (correctCount >= 5) {
                rank = Rank.C;
            } else if (correctCount >= 3) {
                rank = Rank.D;
            } else if (correctCount >= 1) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }
            // The total score is the raw count of correct drops.
            setTotalScore(correctCount);
            setRank(rank);
        }
    }

    /**
     * Main gameplay stage. buildActions sets up the geometry, touch handlers and play action, and
     * the play action then starts the countdown, the per-frame listener and the first ship.
     */
    private class SpaceshipStage extends com.obmebex.lib.gdx.core.stage.gameplay.AreaStage {

        /**
         * Target desk from 1 to 4, drawn for each new ship. It picks the question image, the desk
         * that accepts a collect press and the model attachments.
         */
        private int selectedIndex;
        /**
         * True from the desk pickup until the correct drop. It blocks a second pickup and moves
         * the per-frame work from desk highlighting to drop checks.
         */
        private boolean carrying;

        /**
         * Ships enter at startX (-200) and leave at endX (world width + 200), both off screen.
         */
        private float startX;
        private float endX;
        private int spaceshipDepth;

        private Polygon dropArea;
        private List<Polygon> deskAreas;

        private BoneSlotEntity selectBone;

        /**
         * Lit desk from 1 to 4, or -1 for none; it starts at Java's default of 0, which the > 0
         * checks also treat as none.
         */
        private int highlightedDesk;
        private ShuffleBag<Integer> deskIndexes;
        private ShuffleBag<Integer> spaceshipVariants;

        private SpineAnimationEntity3 spaceshipEntity;
        private boolean finished;

        private Audio walkSound;

        /**
         * Switched to the "_sp" carrying variants by finishSelection and back by resetWalkAnim
         * after a throw.
         */
        private String walkAnim = "walk";
        private String idleAnim = "idle";
        private ShuffleBag<String> rightAnswerSounds =
                new ShuffleBag<String>(new String[]{"right_answer_1",
                        "right_answer_18" ,
                        "right_answer_23" ,
                        "effect_6" ,
                        "star_2" ,
                        "vfx_great" ,
                        "vfx_perfect" ,
                        "right_answer_48" ,
                        "wrong_answer_8"});

        /**
         * Null while no joystick is held; otherwise the vector from the controller button to the
         * arrow bone, giving the direction of movement.
         */
        private Vector2 touchPoint;

        /**
         * YangYang's control point in world units, and the point tested against the drop area.
         */
        private float controlX;
        private float controlY;
        private BoneSlotEntity controllerSlot;
        private BoneSlotEntity controllerButton;
        private BoneSlotEntity collectButton;

        private Bone arrowBone;
        
        private void showQuestionIdle() {
        	questionEntity.setAnimation("question_idle").loop();
        }
        
        /**
         * Runs when a ship reaches the centre. Enabling it is what lets updateDeskHighlight accept
         * a drop; it also shows the selectedIndex image on the question board and halts the belt
         * sounds and the conveyor track.
         */
        private void openWindow() {
            spaceshipEntity.enable();
            spaceshipEntity.setAnimation("window_open");

            questionEntity.setAttachment("question_select", "question_select" + selectedIndex);
            questionEntity.setAnimation("question_appear").setTask(() -> {
            	showQuestionIdle();
            });

            conveyorBelt3.stop();
            conveyorBelt4.stop();

            // Track 1 of the scene skeleton (the conveyor loop) freezes while the ship waits.
            sceneEntity.getSpineById(1).pause();
        }

        /**
         * Removes the ship once its exit tween reaches endX.
         */
        private void onArrived(SpineAnimationEntity3 spaceship) {
            removeEntity(spaceship);
        }

        private Action buildYangYangAction() {
            return playTalkAudio(yangYangEntity, "s_game294_4_yangyang");
        }

        /**
         * Play action. It slides the timer board in, slides the scoreboard in 0.05 s later, starts
         * the countdown that ends the game, registers the per-frame listener and starts the
         * conveyor and the first ship.
         */
        private Action buildProgressAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("progress_in_4");

                    // move in timer board
                    timerBoard.show();
                    // The board starts at minus its own height and tweens to its set y over 0.3 s.
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

                    // move in scoreboard
                    delayRun(() -> {
                        scoreboard.show();
                        scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
                    }, 0.05f);

                    // 计时
                    timerBoard.startCountdown(() -> {
                        // 游戏结束
                        finishGame();
                    });

                    addUpdateListener((world, delta) -> {
                        updateDeskHighlight(delta);
                    });
                    moveConveyor();
                }

            };

        }
        
        // Moves the selected spaceship from the desk towards YangYang's hand.
        private void rotateArrow(Vector2 start, Bone bone, float percent) {
            // Places selectBone at start + (bone - start) * percent; for example start (100, 200),
            // bone (300, 400) and percent 0.5 give (200, 300). cpy keeps the captured desk
            // position unchanged for the later tween steps.
            Vector2 end = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone).sub(start).scl(percent);
            selectBone.setPosition(start.cpy().add(end));
        }

        private void finishSelection() {
            // Hands the scene's selection bone back to its skeleton and hides it, then shows the
            // model on YangYang's own "select" slot and switches to the carrying walk and idle
            // animations.
            selectBone.resumeBoneSlots();
            selectBone.setVisible(false);

            walkAnim = "walk_sp";
            idleAnim = "idle_sp";
            yangYangEntity.setAttachment("select", "select" + selectedIndex);
        }

        private void resumeAfterWindow() {
            resumeSpaceship();
        }

        private void closeWindow() {
            // The ship moves on 0.3 s after the close animation starts.
            spaceshipEntity.setAnimation("window_close");
            delayRun(
                    () -> resumeAfterWindow(),
                    0.3f);
        }

        private void matchSelection() {
            // Shows the placed model on the ship and passes YangYang's "select" bone world
            // position to the match animation's "select" bone, so the match begins where the held
            // model is. The window closes when the match ends.
            spaceshipEntity.setAttachment("select", "select" + selectedIndex + "_1");
            spaceshipEntity
                    .applyBoneOffsetByName("match", "select", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangYangEntity.findBone("select")));
            spaceshipEntity.setAnimation("match").setTask(() -> {
                closeWindow();
            });
        }

        private void updateScore(int score) {
            scoreboard.setScore(score);
        }

        private void resetQuestionIdle() {
            questionEntity.findTrack("question_idle");
        }

        private void resetWalkAnim() {
            // Called when the throw ends, so YangYang walks and idles without the model again.
            walkAnim = "walk";
            idleAnim = "idle";
        }

        private void startSpaceship() {
            // A ship tween that finishes after the game has ended does not spawn another ship.
            if (finished) {
                return;
            }

            conveyorBelt3.play();
            conveyorBelt4.play();

            // 选择下一个目标
            selectedIndex = deskIndexes.next();

            spaceshipEntity = createSpaceship();
            // Disabled while travelling, so a carried model cannot be dropped before openWindow.
            spaceshipEntity.disable();
            spaceshipEntity.setX(startX);
            spaceshipEntity.tweenX(getWorldWidth() / 2, 1)
                    .ease(Linear.INOUT)
                    .setTask(() -> {
                        openWindow();
                    });
        }

        private void moveSpaceship() {
            // The local copy makes the callback remove this ship even after startSpaceship has
            // replaced spaceshipEntity with the next one.
            SpineAnimationEntity3 spaceship = spaceshipEntity;
            spaceship.tweenX(endX, 1)
                    .ease(Linear.INOUT)
                    .setTask(() -> {
                        onArrived(spaceship);
                    });
        }

        private void resumeSpaceship() {
            if (finished) {
                return;
            }
            sceneEntity.getSpineById(1).resume();

            // Order matters: the current ship must be sent off before startSpaceship overwrites
            // spaceshipEntity.
            moveSpaceship();
            startSpaceship();
        }

        /**
         * Returns the centre of the bounding rectangle, not the polygon's centroid; for example x
         * 100, width 200, y 50 and height 100 give (200, 100).
         */
        private Vector2 getCenter(Polygon poly) {
            Rectangle boundingRec = poly.getBoundingRectangle();
            return new Vector2(
                    boundingRec.x + boundingRec.width / 2,
                    boundingRec.y + boundingRec.height / 2);
        }

        private void moveConveyor() {
            float w = getWorldWidth() / 2 - startX;
            // Scales the conveyor animation by the distance a ship covers before it stops; for
            // example a 1920-wide world gives (960 + 200) / 1090 ≈ 1.06.
            float moveSpeed = w / 1 / 1090;
            sceneEntity
                    .setTrackAnimation(1, "conveyor_idle")
                    .timeScale(moveSpeed)
                    .loop();

            startSpaceship();
        }

        private void updateYangYangAnim() {
            if (touchPoint != null) {
                // The loop is set only when it is not already playing, so it is not restarted
                // every frame.
                if (!yangYangEntity.isAnimationPlaying(0, walkAnim)) {
                    yangYangEntity.setTrackAnimation(0, walkAnim).loop();
                }
            } else {
                if (!yangYangEntity.isAnimationPlaying(0, idleAnim)) {
                    yangYangEntity.setTrackAnimation(0, idleAnim).loop();
                    // When YangYang switches to idle, a walk sound that is still running is moved
                    // to YangYang's current animation time.
                    if (walkSound != null && walkSound.isRunning()) {
                        walkSound.setPosition(getAudioPosition());
                    }
                }
            }

        }
        
        /**
         * The walk sound is set to the time of yangyang's animation on track 0, so it starts over
         * with the animation that has just begun.
         */
        private float getAudioPosition() {
            return yangYangEntity.getAnimationTime();
        }

        private void onDeskTouched(BoneSlotEntity desk) {
            // Set before anything else, so repeated presses cannot start a second pickup.
            if (carrying) {
                return;
            }

            carrying = true;

            // 关掉当前高亮的桌子
            if (highlightedDesk > 0) {
                // Turns the lit desk off at once, because highlighting is skipped while carrying.
                sceneEntity.setTrackAnimation(
                        highlightedDesk + 10,
                        "desk" + highlightedDesk + "_light_off");
                highlightedDesk = -1;
            }

            // Each desk number plays its own effect; 2 and 4 map to right4 and right2.
            if (selectedIndex == 1) {
                playEffectNamed("s_game294_game1_right1");
            } else if (selectedIndex == 2) {
                playEffectNamed("s_game294_game1_right4");
            } else if (selectedIndex == 3) {
                playEffectNamed("s_game294_game1_right3");
            } else if (selectedIndex == 4) {
                playEffectNamed("s_game294_game1_right2");
            }

            // 让杨杨拿起飞船
            sceneEntity.setAttachment("yy_select", "select" + selectedIndex);

            // The bone is lifted above the depth-sorted entities and detached from its skeleton so
            // that rotateArrow can position it by hand.
            selectBone.setVisible(true);
            selectBone.suspendBoneSlots();
            selectBone.setZOrder(SELECT_Z_ORDER);

            Vector2 deskPos = desk.getPosition();
            FloatObject controlProxy = new FloatObject(0);
            Bone selectSp = yangYangEntity.findBone("bone_select_sp");
            controlProxy.setListener((percent) -> rotateArrow(deskPos, selectSp, percent));
            // Tweens a proxy from 0 to 1 over 0.25 s; each step moves the model from the desk
            // towards YangYang's "bone_select_sp" bone, and the end hands it over in
            // finishSelection.
            controlProxy.tweenTo(1, 0.25f, world3).setTask(() -> {
                finishSelection();
            });
        }
        
        private void onCorrectDrop() {
            correctCount++;
            // Disabling the ship stops the per-frame drop check from scoring the same ship twice.
            spaceshipEntity.disable();
            carrying = false;

            playEffectNamed("spaceship_en_$");
            createSoundNamed(rightAnswerSounds.next());

            Vector2 select = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(spaceshipEntity.findBone("select"));
            // A star effect plays at scale 0.4 at the ship's "select" bone, and a trail effect
            // runs from there to the scoreboard.
            SpineEffectFactory.createSpineEffect(world3, "vfx_star", select).setAnimationName("effect_less")
                    .setScale(0.4f).build();

            // 类似收瓶子的轨迹
            EffectSpawner.spawn(world3, select, scoreboard.getPosition());

            // 更新得分
            int newScore = correctCount;
            delayRun(
                    () -> updateScore(newScore),
                    0.7f);

            questionEntity.setAnimation("question_disappear").setTask(() -> {
                resetQuestionIdle();
            });
            // While "throw" plays, updateControl neither moves YangYang nor changes its loop
            // animation.
            yangYangEntity.setAnimation("throw").setTask(() -> {
                resetWalkAnim();
            });

            // The match starts about 0.23 s into the throw.
            delayRun(
                    () -> matchSelection(),
                    0.23333333f);
        }

        private void updateControl(float delta) {
            if (touchPoint != null) {
                if (!yangYangEntity.isAnimationPlaying("throw")) {   	
                    Vector2 speed = touchPoint.cpy();

                    // A step is capped at 300 * delta, for example 5 units at 60 fps; a shorter
                    // touch vector moves by its full length.
                    float diff = speed.len();
                    float acceleration = 300 * delta;
                    if (diff >= acceleration) {
                        speed = speed.cpy().setLength(acceleration);
                    }

                    speed = new Vector2(controlX + speed.x, controlY + speed.y);
                    // The candidate point goes through constrainToAreas, the stage that
                    // setBoundary, setClampArea and setInvalidAreas configure.
                    speed = constrainToAreas(speed);
                    
                    // Only whole-unit changes count. For example, from controlX 100.2 a step of
                    // 0.5 gives 100.7, both truncate to 100, and the position stays at 100.2.
                    boolean posChanged = (int) speed.x != (int) controlX || (int) speed.y != (int) controlY;
                    
                    if (posChanged) {
                        // Touch x within ±1 keeps the current facing, so nearly vertical pushes do
                        // not flip YangYang.
                        if (touchPoint.x < -1) {
                            controllerSlot.getBone().setScaleX(-0.2f);
                        } else if (touchPoint.x > 1) {
                            controllerSlot.getBone().setScaleX(0.2f);
                        }

                        controlX = speed.x;
                        controlY = speed.y;
                        controllerSlot.setPosition(controlX, controlY);
                        
                        // YangYang's z order follows its control point's y, so it sorts with the
                        // desks.
                        yangYangEntity.setZOrder(getDepth(controllerSlot));
                        yangYangEntity.updateBones();
						moveCamera(new Vector2(controlX, controlY));
                    }
                }
            }

            if (!yangYangEntity.isAnimationPlaying("throw")) {
                updateYangYangAnim();
            }
        }


        /**
         * Per-frame listener. It moves YangYang first, then either checks a carried model against
         * the drop area of an open ship or updates which desk is lit.
         */
        private void updateDeskHighlight(float delta) {
            updateControl(delta);

            if (carrying && spaceshipEntity != null
                    && spaceshipEntity.isEnabled()) {
                if (dropArea.contains(controlX, controlY)) {
                    onCorrectDrop();
                }

            }

            if (!carrying) {
                int desk = -1;
                // The first of the four collect areas that holds the control point wins, and the
                // desk number is 1-based.
                for (int i = 0; i < 4; i++) {
                    if (deskAreas.get(i).contains(controllerSlot.getPosition())) {
                        desk = i + 1;
                        break;
                    }
                }

                if (desk != -1) {
                    // Lights change only when the desk changes. Desk n uses track n + 10, so desk
                    // 3 uses track 13.
                    if (desk != highlightedDesk) {
                        if (highlightedDesk > 0) {
                            sceneEntity.setTrackAnimation(
                                    highlightedDesk + 10,
                                    "desk" + highlightedDesk + "_light_off");
                        }
                        highlightedDesk = desk;
                        sceneEntity.setTrackAnimation(
                                highlightedDesk + 10,
                                "desk" + highlightedDesk + "_light_on");
                    }

                } else if (highlightedDesk > 0) {
                    sceneEntity.setTrackAnimation(highlightedDesk + 10,
                            "desk" + highlightedDesk + "_light_off");
                    highlightedDesk = -1;
                }
            }
        }
        
        private void startDrag() {
        	// Stops foreground tweens before a new direction is read from the moved arrow bone.
        	foregroundEntity.stopTweens();

            Vector2 start = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(arrowBone);
            Vector2 pos = controllerButton.getPosition();
            
            if (touchPoint == null) {
            	touchPoint = new Vector2();
            }
            
            // For example, a button at (200, 150) and a finger at (260, 150) give (60, 0), which
            // moves YangYang right. The existing vector is reused.
            touchPoint.set(start.x - pos.x, start.y - pos.y);
        }

        private SpineAnimationEntity3 createSpaceship() {
            SpineAnimationEntity3 spaceship =
                    new SpineAnimationEntity3(asset.getSpine3("spaceship" + spaceshipVariants.next()));
            spaceship.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);

            // Shares the conveyor's depth, so each ship sorts at the belt's y.
            spaceship.setZOrder(spaceshipDepth);
            addEntity(spaceship);
            return spaceship;
        }

        private void finishGame() {
            // Runs once. finished also makes startSpaceship and resumeSpaceship return, so pending
            // ship callbacks spawn nothing.
            if (finished) {
                return;
            }
            finished = true;
            disable();
            Plugins.gameLauncher.stopAllOfClass(Audio.class);
            controllerButton.clearTouchListeners();
            collectButton.clearTouchListeners();

            conveyorBelt3.stop();
            conveyorBelt4.stop();

            stopSoundNamed("run_5");

            if (sceneEntity.getSpineById(1) != null) {
                sceneEntity.getSpineById(1).pause();
            }
            // Removing the update listeners stops movement, highlighting and drop checks before
            // the stage finishes.
            clearUpdateListeners();
            finish();
        }


        private List<BoneSlotEntity> collectDeskSlots() {
            List<BoneSlotEntity> slots = sceneEntity.findBoneSlots("desk_$");
            for (int i = 0; i < slots.size(); i++) {
                BoneSlotEntity slot = slots.get(i);
                // Each desk is detached from its skeleton and given a y-based depth, so YangYang
                // can pass in front of or behind it.
                slot.suspendBoneSlots();
                slot.setZOrder(getDepth(slot));
            }

            return slots;
        }


        @Override
        public void buildActions() {
            // play bgm
            playMusicNamed("bgm_v1_19");

            setExitAction(() -> buildYangYangAction());

            // Movement bounds span x from 50 to width - 50 and y between the scene's top and
            // bottom bones; for example a 1920-wide world gives x from 50 to 1870.
            Vector2 top = new Vector2(0, sceneEntity.findBone("bone_top").getWorldY());
            Vector2 bottom = new Vector2(getWorldWidth() - 50, sceneEntity.findBone("bone_bottom").getWorldY());
            Rectangle boundary = new Rectangle(
                    top.x + 50,
                    top.y,
                    bottom.x - top.x - 50,
                    bottom.y - top.y);

            // A zero-sized clamp area at the world's centre.
            Rectangle clampArea = new Rectangle(getWorldWidth() / 2, getWorldHeight() / 2, 0, 0);

            sceneEntity.setBoundAutoUpdate(false);
            setBoundary(boundary);
            setClampArea(clampArea);

            // Bags of desk numbers 1 to 4 and ship variants 1 to 3.
            deskIndexes = new ShuffleBag<Integer>(ListUtils.rangeInclusive(1, 4, true));
            spaceshipVariants = new ShuffleBag<Integer>(ListUtils.rangeInclusive(1, 3, true));
            startX = -200;
            endX = getWorldWidth() + 200;
            spaceshipDepth = getDepth(sceneEntity.getBoneSlot("conveyor"));

            dropArea = (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("spaceship_drop_area_bb"));
            deskAreas = new ArrayList<>();
            // Index i holds desk i + 1's collect area, which matches the selectedIndex - 1
            // lookups.
            for (int i = 0; i < 4; i++) {
                deskAreas.add((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("desk" + (i + 1) + "_collect_area_bb")));
            }

            selectBone = sceneEntity.getBoneSlot("yy_select");
            selectBone.setVisible(false);

            this.controllerSlot = yangYangEntity.getBoneSlot("yy_control");
            yangYangEntity.setAnimationName("idle");

            // The starting control point is truncated to whole units.
            controlX = (int) controllerSlot.getX();
            controlY = (int) controllerSlot.getY();
        
            // Starts with no joystick input, so YangYang idles until a press.
            touchPoint = null;
            yangYangEntity.setZOrder(getDepth(controllerSlot));

            deskSlots = collectDeskSlots();

            // No-go areas for movement: each desk's shape, the conveyor area and the two control
            // board areas.
            List<Polygon> invalidAreas = new ArrayList<>();
            for (BoneSlotEntity slot : deskSlots) {
                invalidAreas.add((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(slot.getSlot()));
            }
            invalidAreas.add((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("conveyor_area")));
            for (int i=0;i<2;i++) {
                invalidAreas.add((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(foregroundEntity.findSlotByName("control_board_area_"+ (i + 1))));
            }
            setInvalidAreas(invalidAreas);
            
            arrowBone = foregroundEntity.findBone("arrow_control");

            setPlayAction(() -> buildProgressAction());

            controllerButton = foregroundEntity.getBoneSlot("controller");
            // A hit circle of radius 150 around the joystick button.
            controllerButton.setShape(new Circle(controllerButton.getPosition(), 150));
            controllerButton.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity slot, float x, float y) {
                	
                	createSoundNamed("button_match_13");
                	createSoundNamed("run_5");
                	
                	// Moving the arrow bone to the touch point sets the direction that startDrag
                	// reads.
                	com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(arrowBone, new Vector2(x, y));
                	com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(foregroundEntity.findSlotByName("controller_arrow"), 1);
                    startDrag();
                }

                @Override
                public void onDrag(BoneSlotEntity slot, float x, float y) {
                    // The run sound restarts during a drag if it has stopped.
                    if (!hasSoundNamed("run_5")) {
                        createSoundNamed("run_5");
                    }
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(arrowBone, new Vector2(x, y));
                    startDrag();
                }

                @Override
                public void onRelease(BoneSlotEntity slot, float x, float y) {
                    createSoundNamed("button_match_13");
                	stopSoundNamed("run_5");

                	com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(foregroundEntity.findSlotByName("controller_arrow"), 0);
                	// Clearing the direction stops movement and lets updateYangYangAnim switch to
                	// idle.
                	touchPoint = null;
                }
            });

            collectButton = foregroundEntity.getBoneSlot("btn_collect");
            collectButton.setShape(new Circle(collectButton.getPosition(), 150));
            collectButton.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity slot, float x, float y) {
                    super.onPress(slot, x, y);
                    
                    createSoundNamed("button_match_15");
                    // The button image changes for 0.15 s and then resets.
                    foregroundEntity.setAttachment("btn_collect_image", "control_btn2_3");
                    
                    delayRun(()->{
                    	resetCollectImage();
                    }, 0.15f);
                    
                    // Only the target desk counts; pressing anywhere else without carrying plays a
                    // wrong sound, and pressing while carrying picks up nothing.
                    Polygon desk = deskAreas.get(selectedIndex - 1);
                    if (!carrying && desk.contains(controllerSlot.getPosition())) {
                        onDeskTouched(deskSlots.get(selectedIndex - 1));
                    }
                    else if (!carrying) {
                        // 播放错误音效
                        createSoundNamed(wrongSounds.next());
                    }
                }

                private void resetCollectImage() {
                    foregroundEntity.setAttachment("btn_collect_image", "control_btn2_2");
                }
            });

        }

        // Guides the hint hand towards the current target until the stage is finished.
        @Override
        public void autoPlay() throws Exception {
            // This loop sleeps between polls, so it stays off the render thread; every hint-hand
            // change is posted to Plugins.threadExecutor.
            while (!world3.isEnabled()) {
                // Waits until world3 is enabled before it starts polling.
                Thread.sleep(50);
            }

            Vector2 direction = new Vector2();
            boolean moving = false;

            // Poll loop, every 50 ms. While nothing is carried the target is the target desk's
            // centre; while a model is carried and the ship's window is open, it is the drop
            // area's centre.
            while (!isFinished()) {
                if (world3.isEnabled() && controllerSlot != null && controllerButton != null
                        && collectButton != null && !yangYangEntity.isAnimationPlaying("throw")) {
                    Polygon validArea = null;
                    Vector2 target = null;
                    boolean onCollect = false;

                    if (!carrying && selectedIndex >= 1 && deskAreas != null
                            && deskAreas.size() >= selectedIndex) {
                        validArea = deskAreas.get(selectedIndex - 1);
                        target = getCenter(validArea);
                        // Standing inside the target desk's area is what triggers the automatic
                        // collect press.
                        onCollect = validArea.contains(controllerSlot.getPosition());
                    } else if (carrying && spaceshipEntity != null && spaceshipEntity.isEnabled()
                            && dropArea != null) {
                        target = getCenter(dropArea);
                    }

                    if (onCollect) {
                        if (moving) {
                            float delta = 0.2f;
                            Vector2 camera = direction.cpy();
                            Plugins.threadExecutor.post(() -> {
                                settleArrow(camera);
                            });
                            // Sleep lengths are divided by FrameTiming.timeScale; for example, at
                            // a time scale of 2 the 0.2 s pause lasts 100 ms.
                            Thread.sleep((int) (delta / FrameTiming.timeScale * 1000));

                            moving = false;
                        }

                        Plugins.threadExecutor.post(() -> {
                            releaseArrow();
                        });
                        // After tapping collect it waits 0.8 s at normal speed, which covers the
                        // 0.25 s pickup tween.
                        Thread.sleep((int) (0.8f / FrameTiming.timeScale * 1000));
                    } else if (target != null) {
                        float dx = target.x - controlX;
                        float dy = target.y - controlY;
                        // Pushes only while the Manhattan distance to the target is at least 25
                        // units.
                        if (Math.abs(dx) + Math.abs(dy) >= 25) {
                            // Aims 80 units from the joystick button towards the target; for
                            // example dx 30 and dy 40 give an offset of (48, 64).
                            Vector2 offset = new Vector2(dx, dy).nor().scl(80);
                            direction.set(controllerButton.getX() + offset.x,
                                    controllerButton.getY() + offset.y);

                            Vector2 camera = direction.cpy();
                            // The first pulse of a push uses releaseAt; later ones pressAt. moving
                            // makes sure a settle follows once close.
                            boolean enter = !moving;
                            Plugins.threadExecutor.post(() -> {
                                pulseArrow(enter, camera);
                            });
                            moving = true;
                        } else if (moving) {
                            Vector2 camera = direction.cpy();
                            Plugins.threadExecutor.post(() -> {
                                settleArrow(camera);
                            });
                            moving = false;
                        }
                    }
                }

                Thread.sleep(50);
            }

            // A push still active when the stage finishes ends with one last drag.
            if (moving) {
                Vector2 camera = direction.cpy();
                Plugins.threadExecutor.post(() -> {
                    finishArrow(camera);
                });
            }
        }

        /**
         * Simulates a tap on the collect button, which runs its onPress pickup check.
         */
        private void releaseArrow() {
            world3.tapEntity(collectButton);
        }

        /**
         * Sends a release or a press at the aim point, depending on whether this is the push's
         * first pulse.
         */
        private void pulseArrow(boolean enter, Vector2 camera) {
            if (enter) {
                world3.releaseAt(camera.x, camera.y);
            } else {
                world3.pressAt(camera.x, camera.y);
            }
        }

        /**
         * Drags to the aim point.
         */
        private void settleArrow(Vector2 camera) {
            world3.dragTo(camera.x, camera.y);
        }

        /**
         * Drags to the last aim point once the stage has finished.
         */
        private void finishArrow(Vector2 camera) {
            world3.dragTo(camera.x, camera.y);
        }
    }
}
