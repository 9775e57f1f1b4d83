/*
 * Runs a timed photo-taking review game. The player first picks the one camera shown in the main
 * scene. Then the player taps the capture scene to photograph actors that slide in from random
 * start points, pause at their home position and slide back. onPrepare must run before any stage,
 * because it fixes the target camera, records each actor's home and start positions and builds the
 * shuffled pool of actor numbers. CameraGameplay fills the shared counters and photoByName.
 * PhotoAlbumStage and RankStage run after it in the stage chain and only read that state.
 */
package com.obmebex.ai.obteno.game.review.game135;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import app.tween2.Easings;
import app.tween3.RotationWobble;
import app.timing.DelayedAction;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.ReviewLaunchMode;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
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
import com.obmebex.gdx.graphics.TextureCapture;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 拍照（复习游戏）
 */
public class ReviewGame135World extends BaseReviewWorld<ReviewGame135Game, ReviewGame135Asset> {

    /**
     * Keys for values stored on each actor's BoneSlotEntity. IS_VISIBLE holds a Boolean that
     * decides whether a capture can count. START_POSITIONS holds a ShuffleBag of world positions
     * the actor can enter from.
     */
    enum GameState {
        IS_VISIBLE,
        START_POSITIONS
    }
    
    /**
     * Size of the capture rectangle in world units. The tap point becomes its centre and is
     * clamped so the whole 475 by 300 rectangle stays inside the world.
     */
    private static final int CAPTURE_WIDTH = 475;
    private static final int CAPTURE_HEIGHT = 300;
    /**
     * Base time for an actor's approach and return legs, divided by the actor's first speed
     * factor. It is also the delay set after the album and camera voice callbacks.
     */
    private static final float HALF_SECOND = 0.5f;
    /**
     * Base time an actor holds at its home position, divided by the second speed factor.
     */
    private static final float SETTLE_SECONDS = 1.2f;
    private static final int TIMER_SECONDS = 60;

    /**
     * Number of the actor sent out last. startAttempt draws once more when the pool repeats it.
     * Because onPrepare seeds it with 16, a first draw of 16 is also redrawn.
     */
    private int lastIndex;
    /**
     * Captured photos keyed by the actor's word. Two actors with the same word, such as 2 and 5
     * (both "carrot"), share one entry, and the later photo replaces the earlier one.
     */
    private Map<String, TextureRegion> photoByName;
    /**
     * Attempts started, raised in startAttempt. RankStage uses it as the denominator.
     */
    private int totalCount;
    /**
     * Captures that hit the current actor while it was visible.
     */
    private int correctCount;
    /**
     * Every tap that took a photo, hit or miss. Shots beyond the hits lower the rank score.
     */
    private int captureCount;
    private SpineAnimationEntity3 mainScene;
    private SpineAnimationEntity3 captureScene;
    private SpineAnimationEntity3 albumScene;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYang;
    private TimerBoard timerBoard;
    private List<BoneSlotEntity> cameraSelects;
    /**
     * Number of the single camera left visible, drawn from 1 to the count of camera_select slots.
     */
    private int targetNumber;
    private BoneSlotEntity photoControl;
    private List<BoneSlotEntity> actors;
    /**
     * Hands out actor numbers 1 to actors.size() in shuffled order, one per attempt.
     */
    private ShuffleBag<Integer> numberPool;

	public ReviewGame135World(ReviewGame135Asset data) {
		super(data);
	}

    /**
     * Hides every camera whose Integer tag differs from targetNumber. Each tag must be an Integer,
     * or the cast throws.
     */
    private void hideUnselected(BoneSlotEntity entity) {
        if (((Integer) entity.getTag()).intValue() != targetNumber) {
            entity.hide();
        }
    }
    
    private static Vector2 getWorldPosition(com.esotericsoftware.spine.Bone bone) {
        return com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone);
    }
    
    /**
     * Saves the actor's current position as its home (ORG_POSITION). It then collects the world
     * positions of the capture-scene bones found with the keyword "actor_<tag>_start$", for
     * example "actor_3_start$" for tag 3, and parks the actor at the first of them. At least one
     * bone must match, since get(0) throws on an empty list.
     */
    private void setupActorStart(BoneSlotEntity entity) {
        entity.put(ViewState.ORG_POSITION, entity.getPosition());
        List<Vector2> startPositions = captureScene
                .getBonesByKeyword("actor_" + entity.getTag() + "_start$").stream()
                .map(bone -> getWorldPosition(bone))
                .collect(Collectors.toList());
        entity.put(GameState.START_POSITIONS, new ShuffleBag<>(startPositions));
        entity.setPosition(startPositions.get(0));
    }

    private static void setBoneRotation(com.esotericsoftware.spine.Bone bone, float rotation) {
        bone.setRotation(rotation);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Only the main scene stays shown. The capture scene, the album scene and the hint
        // cutscene are hidden until their stages need them.
        mainScene = (SpineAnimationEntity3) getEntity("scene_1");
        mainScene.setRegion("bg", asset.getTextureRegion("bg1"));
        mainScene.setSlotKeyword(1, "idle_1");
        captureScene = (SpineAnimationEntity3) getEntity("scene_2");
        captureScene.setRegion("bg", asset.getTextureRegion("bg2"));
        captureScene.setSlotKeyword(1, "idle_1");
        captureScene.hide();
        albumScene = (SpineAnimationEntity3) getEntity("scene_3");
        albumScene.setRegion("bg", asset.getTextureRegion("bg3"));
        albumScene.hide();
        ((SpineAnimationEntity3) getEntity("cutscene_hint")).hide();
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Puts the YangYangEntity wrapper in place of the raw spine entity fetched just above.
        replaceEntity(getEntity("yy"), yangYang);
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setXAligned(getWorldWidth() - 20.0f, Entity.RIGHT);
        timerBoard.setY(50.0f);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        addEntity(timerBoard);
        // Stays hidden until createProgressAction slides it in from below.
        timerBoard.hide();
        cameraSelects = mainScene.findBoneSlots("camera_select$");
        // Chooses the camera that FindActorStage accepts. The next line hides the others, so only
        // the camera whose tag matches stays shown.
        targetNumber = RandomUtil.nextIntRangeInclusive(1, cameraSelects.size(), true);
        cameraSelects.stream().forEach(select -> hideUnselected(select));
        photoControl = captureScene.getBoneSlot("photo_control");
        // CapturePhoto reads this home position back as the Y where the photo card lands.
        photoControl.put(ViewState.ORG_POSITION, photoControl.getPosition());
        actors = captureScene.findBoneSlots("actor_$");
        // Must run before numberPool is built. ActorMove reads the home and start positions stored
        // here.
        actors.stream().forEach(actor -> setupActorStart(actor));
        photoByName = new HashMap<>();
        // Numbers are 1-based, while startAttempt indexes actors with next - 1. The list order
        // must therefore match the actor numbers.
        numberPool = new ShuffleBag<>(ListUtils.rangeInclusive(1, actors.size(), true));
        lastIndex = 16;
        stopIntroAnimation();
    }
    
    @Override
    public void init() {
        super.init();
    }

    /**
     * Shakes a bone's rotation around its current angle with shrinking swings, then returns the
     * started timeline so callers can attach a task. From a start rotation R, the targets are R-3,
     * R+2.25, R-1.5, R+0.75 and back to R. The total time is 0.0625 + 3 × 0.125 + 0.0625 = 0.5 s.
     */
    public Timeline createWobbleTimeline(BoneSlotEntity entity) {
        com.esotericsoftware.spine.Bone bone = entity.getBone();
        float startRotation = bone.getRotation();
        FloatObject wobbleTarget = new FloatObject(startRotation);
        // The tweens drive this FloatObject, and the listener copies each new value into the bone.
        wobbleTarget.setListener(r -> setBoneRotation(bone, r));
        Timeline timeline = Timeline.createSequence();
        timeline.push(Tween.to(wobbleTarget, 2001, 0.0625f).target(startRotation - 3.0f)
                .ease(Easings.CUBIC_OUT));
        Tween tween = Tween.to(wobbleTarget, 2001, 0.125f);
        float baseRight = startRotation + 3.0f;
        timeline.push(tween.target(baseRight - 0.75f).ease(Easings.CUBIC_IN_OUT));
        // The loop body runs only for i = 0, which adds the R-1.5 and R+0.75 swings.
        for (int i = 0; i < 1.0f; ++i) {
            timeline.push(Tween.to(wobbleTarget, 2001, 0.125f)
                    .target(startRotation - (3.0f - (i + 1) * 0.75f * 2.0f))
                    .ease(Easings.CUBIC_IN_OUT));
            timeline.push(Tween.to(wobbleTarget, 2001, 0.125f)
                    .target(baseRight - ((i + 1) * 2 + 1) * 0.75f)
                    .ease(Easings.CUBIC_IN_OUT));
        }
        timeline.push(Tween.to(wobbleTarget, 2001, 0.0625f).target(startRotation).ease(Easings.CUBIC_IN));
        // The timeline is already started here, so callers only add a completion task.
        timeline.startIn(getActionTarget());
        return timeline;
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        createAudio("bg_idle_bird_1");
        startIntroSequence();
    }

    /**
     * Stages run in the listed order. In both chains, PhotoAlbumStage and RankStage read the
     * counters only after CameraGameplay and TimesUpStage are done. Any mode other than RESTART
     * first runs the intro steps and the camera search.
     */
    private void startIntroSequence() {
        if (getLaunchMode() == ReviewLaunchMode.RESTART) {
            startStages(new YangYangCutscene().withName("cutscene_2"),
                    new ReadyGoScene(),
                    new CameraGameplay(),
                    new TimesUpStage().withSound("c_game135_11_yangyang"),
                    new PhotoAlbumStage(),
                    new RankStage());
        } else {
            startStages(new IntroStep().withName("cutscene_0"),
                    new IntroCutscene().withName("cutscene_1"),
                    new FindActorStage(),
                    new YangYangCutscene().withName("cutscene_2"),
                    new ReadyGoScene(),
                    new CameraGameplay(),
                    new TimesUpStage().withSound("c_game135_11_yangyang"),
                    new PhotoAlbumStage(),
                    new RankStage());
        }
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // ============================================================
    // RankStage
    // ============================================================
    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Hits minus 0.2 per wasted shot, divided by attempts. For example, 8 hits from 12
            // shots over 10 attempts gives 8 - 4 × 0.2 = 7.2, a ratio of 0.72 and rank A.
            float score = correctCount - (captureCount - correctCount) * 0.2f;
            // With zero attempts there can be no hits, so the score is zero or negative. The float
            // division then gives NaN or negative infinity, every test fails, and the rank is F.
            float ratio = score / totalCount;
            Rank rank;
            if (ratio >= 0.85f) {
                rank = Rank.S;
            } else if (ratio >= 0.65f) {
                rank = Rank.A;
            } else if (ratio >= 0.5f) {
                rank = Rank.B;
            } else if (correctCount >= 5) {
                rank = Rank.C;
            } else if (correctCount >= 2) {
                rank = Rank.D;
            } else if (correctCount >= 1) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }
            disableScoreCount();
            setRank(rank);
        }
    }

    // ============================================================
    // PhotoAlbumStage
    // ============================================================
    private class PhotoAlbumStage extends JadeStage {
        private void onAlbumDone() {
            finish();
        }

        /**
         * Runs the album as one timed action whose completion task is onComplete. It raises the
         * album above other entities and fills photo_1 to photo_9 from photoByName's values in
         * HashMap iteration order, not capture order. Unused slots are hidden. It plays the
         * "effect" animation and, 0.6 s later, a praise voice. Up to twelve distinct words exist,
         * so photos past the ninth are not shown.
         */
        private void playAlbum(Runnable onComplete) {
            (new TimedFunctionAction() {
                private void afterGreat() {
                    setDelay(HALF_SECOND);
                }

                private void afterGood() {
                    setDelay(HALF_SECOND);
                }

                private void afterOk() {
                    setDelay(HALF_SECOND);
                }

                private void playPraise(List list) {
                    // Praise tiers by photo count: five or more, two to four, or one.
                    if (list.size() >= 5) {
                        playEffectNamed("c_game135_10c_z").setTask(() -> afterGreat());
                    } else if (list.size() >= 2) {
                        playEffectNamed("c_game135_10b_z").setTask(() -> afterGood());
                    } else {
                        playEffectNamed("c_game135_10a_z").setTask(() -> afterOk());
                    }
                }

                private void afterEffect() {
                    setDelay(HALF_SECOND);
                }

                @Override
                public void execute() {
                    albumScene.setZOrder(Integer.MAX_VALUE);
                    albumScene.show();
                    List<TextureRegion> photos = new ArrayList<>(photoByName.values());
                    for (int slot = 0; slot < 9; ++slot) {
                        int slotId = slot + 1;
                        String slotName = "photo_" + slotId;
                        if (slot < photos.size()) {
                            TextureRegion photo = photos.get(slot);
                            albumScene.setSlotRegion(slotName, photo);
                        } else {
                            albumScene.getBoneSlot(slotName).setVisible(false);
                        }
                    }
                    albumScene.setAnimation("effect").setTask(() -> afterEffect());
                    delayRun(() -> playPraise(photos), 0.6f);
                }
            }).setTask(onComplete).startIn(ReviewGame135World.this.getActionTarget());
        }

        @Override
        public void onStart() {
            // An empty album finishes at once, so a round without hits goes straight to the rank.
            if (photoByName.size() > 0) {
                playAlbum(() -> onAlbumDone());
            } else {
                finish();
            }
        }
    }

    // ============================================================
    // CameraGameplay
    // ============================================================
    private class CameraGameplay extends AutoPlayStage {
        /**
         * World content layer that receives taps. It is disabled from a tap until the photo card
         * has slid away, so only one capture runs at a time.
         */
        private Layer contentLayer;
        private BoneSlotEntity captureWindow;
        /**
         * Null until the first attempt, so taps before then never count as hits.
         */
        private BoneSlotEntity currentActor;
        private ActorMove actorMove;
        /**
         * Handle of the queued next attempt, which endGame cancels.
         */
        private DelayedAction pendingDelay;
        private int attemptCount;
        /**
         * Approach and return speed factor: 1 + 0.0675 per hit, capped at 2.
         */
        private float scale;
        /**
         * Hold speed factor: 1 + 0.3 per hit, capped at 4.
         */
        private float scaleDuration;
        private Map<Integer, String> wordByNumber;
        private Map<Integer, String> audioByNumber;
        /**
         * Hits in this round. playCorrectFeedback raises it, and no method of this class lowers
         * it.
         */
        private int streak;
        /**
         * Set by endGame. Once set, scheduleAttempt queues no further actors.
         */
        private boolean finishing;

        /**
         * Handles one tap: disables input, counts the shot and clamps the rectangle. A hit needs
         * the current actor to be visible and its area to intersect the rectangle. The region is
         * rendered from captureScene into a texture and shown in photo_2. On a hit, the texture is
         * also stored under the actor's word. The photo card then drops in from above, and through
         * showCaptureResult it slides out again. Input returns about 1.1 s after the tap (0.2 +
         * 0.35 + 0.2 + 0.35).
         */
        private void capturePhoto(float x, float y) {
            contentLayer.disable();
            captureCount = captureCount + 1;
            createSoundNamed("camera_4");
            float halfWidth = CAPTURE_WIDTH * 0.5f;
            float halfHeight = CAPTURE_HEIGHT * 0.5f;
            // keep the capture rectangle inside the screen
            if (x < halfWidth) {
                // A tap at x = 100 becomes 237.5, so the rectangle starts at x = 0.
                x = halfWidth;
            }
            if (x > getWorldWidth() - halfWidth) {
                x = getWorldWidth() - halfWidth;
            }
            if (y < halfHeight) {
                y = halfHeight;
            }
            if (y > getWorldHeight() - halfHeight) {
                y = getWorldHeight() - halfHeight;
            }
            Rectangle captureRect = new Rectangle(x - halfWidth, y - halfHeight, CAPTURE_WIDTH, CAPTURE_HEIGHT);
            boolean matched = currentActor != null
                    && ((Boolean) currentActor.get(GameState.IS_VISIBLE)).booleanValue()
                    && ShapeIntersections.intersects(currentActor.getArea(), captureRect);
            if (matched) {
                correctCount = correctCount + 1;
                // On a hit, the actor freezes. Feedback follows at 0.2 s and its movement resumes
                // at 0.9 s.
                actorMove.cancelTweens();
                delayRun(() -> playCaptureEffect(), 0.2f);
                delayRun(() -> resumeActor(), 0.9f);
            }
            TextureRegion texture = TextureCapture.renderToTexture(
                    getJadeWorld(),
                    batch -> drawCapture(batch),
                    (int) captureRect.x,
                    (int) captureRect.y,
                    (int) captureRect.width,
                    (int) captureRect.height,
                    false);
            captureScene.setSlotRegion("photo_2", texture);
            if (matched) {
                photoByName.put(wordByNumber.get(currentActor.getTag()), texture);
            }
            captureWindow.setPosition(x, y);
            captureScene.setAnimation("capture");
            // The card starts above the top edge by half its height plus 50, so it is fully off
            // screen before tweening down to its home Y.
            float photoY = getWorldHeight() + photoControl.getHeight() / 2.0f + 50.0f;
            float photoOrgY = ((Vector2) photoControl.get(ViewState.ORG_POSITION)).y;
            createSoundNamed("photo_1");
            photoControl.setY(photoY);
            photoControl.tweenY(photoOrgY, 0.35f)
                    .delay(0.2f)
                    .ease(aurelienribon.tweenengine.equations.Back.OUT)
                    .setTask(() -> showCaptureResult(matched, photoY));
        }

        /**
         * Counts an attempt and sends out the next actor, faster as the streak grows. After 4
         * hits, scale = 1.27 and scaleDuration = 2.2, so the approach takes 0.5 / 1.27 ≈ 0.39 s
         * and the hold 1.2 / 2.2 ≈ 0.55 s. Scale reaches its cap of 2 at 15 hits (14 hits give
         * 1.945). The duration reaches 4 at 10 hits. When the actor is back at its start,
         * scheduleAttempt queues the next one.
         */
        private void startAttempt() {
            ++totalCount;
            ++attemptCount;
            int currentStreak = streak;
            scale = currentStreak * 0.0675f + 1.0f;
            if (scale > 2.0f) {
                scale = 2.0f;
            }
            scaleDuration = currentStreak * 0.3f + 1.0f;
            if (scaleDuration > 4.0f) {
                scaleDuration = 4.0f;
            }
            int next = numberPool.next();
            // A repeat is redrawn only once.
            if (lastIndex == next) {
                next = numberPool.next();
            }
            lastIndex = next;
            // Pool numbers are 1-based and the list is 0-based.
            currentActor = actors.get(next - 1);
            actorMove = new ActorMove(currentActor, scale, scaleDuration);
            actorMove.start(() -> scheduleAttempt());
        }

        private void onMiss() {
        }

        /**
         * Called when the countdown ends. It stops new attempts and cancels the queued one. A
         * trigger then waits until input is enabled again, so a photo in progress finishes sliding
         * out before onGameFinished runs.
         */
        private void endGame() {
            finishing = true;
            DelayedAction pending = pendingDelay;
            if (pending != null) {
                pending.cancel();
            }
            CameraGameplay self = this;
            createTrigger(() -> self.isContentEnabled(), () -> self.onGameFinished());
        }

        private void moveCameraToActor() {
            // Auto-play taps at the current actor's position through world3.
            world3.tapAt(currentActor.getPosition());
        }

        private void playCaptureEffect() {
            playCorrectFeedback();
            RotationWobble.wobble(currentActor);
        }

        private void resumeActor() {
            actorMove.resume();
        }

        private void drawCapture(com.badlogic.gdx.graphics.g2d.Batch batch) {
            captureScene.render(batch);
        }

        private void onCaptureResult(boolean matched) {
            if (!matched) {
                onMiss();
            }
        }

        private void enableContent() {
            contentLayer.enable();
        }

        /**
         * Sends the card back up to photoY. Input is re-enabled only when that tween completes.
         */
        private void slidePhotoControl(float photoY) {
            createSoundNamed("photo_2");
            CameraGameplay self = this;
            photoControl.tweenY(photoY, 0.35f)
                    .ease(aurelienribon.tweenengine.equations.Back.IN)
                    .setTask(() -> self.enableContent());
        }

        /**
         * Runs 0.1 s and 0.2 s after the card lands.
         */
        private void showCaptureResult(boolean matched, float photoY) {
            CameraGameplay self = this;
            delayRun(() -> self.onCaptureResult(matched), 0.1f);
            delayRun(() -> self.slidePhotoControl(photoY), 0.2f);
        }

        private void onScheduledAttempt() {
            startAttempt();
        }

        /**
         * Queues the next attempt 1.5 to 4.4 s after the previous actor has returned. The handle
         * is kept so endGame can cancel it. After time-up, a return that completes starts no new
         * actor.
         */
        private void scheduleAttempt() {
            if (finishing) {
                return;
            }
            float delay = RandomUtil.nextFloatRange(1.5f, 4.4f);
            CameraGameplay self = this;
            pendingDelay = delayRun(() -> self.onScheduledAttempt(), delay);
        }

        /**
         * Disables the world and removes the touch listeners, so no more captures arrive.
         */
        private void onGameFinished() {
            ReviewGame135World.this.disable();
            contentLayer.clearTouchListeners();
            finishAfter(3.0f);
            finish();
        }

        private boolean isContentEnabled() {
            return contentLayer.isEnabled();
        }

        private Action createPraiseAction() {
            return playEffectNamed("c_game135_10_yangyang");
        }

        /**
         * Play action of the stage. It slides the timer board up from below over 0.3 s. After 0.5
         * s it starts the 60 s countdown, whose end calls endGame, and the first attempt.
         */
        private Action createProgressAction() {
            return new InstantFunctionAction() {
                private void endGameAfterTimer() {
                    endGame();
                }

                private void onProgressShown() {
                    timerBoard.startCountdown(() -> endGameAfterTimer());
                    startAttempt();
                }

                @Override
                public void execute() {
                    createSoundNamed("progress_in");
                    timerBoard.show();
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
                    delayRun(() -> onProgressShown(), 0.5f);
                }
            };
        }

        /**
         * Raising the streak makes the next startAttempt faster. It plays the actor's word audio
         * from audioByNumber and a random success sound. Tags 4 and 10 add one of cat_1 to cat_4,
         * and tag 3 adds "cow". A vfx_star effect starts at the actor's position after 0.6 s.
         */
        private void playCorrectFeedback() {
            ++streak;
            int number = (Integer) currentActor.getTag();
            playEffectNamed(audioByNumber.get(number));
            createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_6", "right_answer_1",
                    "star_2"}));
            if (number == 4 || number == 10) {
                createSoundNamed(RandomUtil.pickFrom(new String[]{"cat_1", "cat_2", "cat_3", "cat_4"}));
            } else if (number == 3) {
                createSoundNamed("cow");
            }
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", currentActor.getPosition())
                    .setAnimationName("effect_less")
                    .setDelay(0.6f)
                    .build();
        }

        /**
         * Polls every 50 ms. It first waits for world3 to be enabled. While the stage runs, and
         * the world is enabled with a current actor, it posts a tap at the actor to
         * Plugins.threadExecutor instead of calling it from this loop.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!hasFinished()) {
                if (ReviewGame135World.this.isEnabled() && currentActor != null) {
                    CameraGameplay self = this;
                    Plugins.threadExecutor.post(() -> self.moveCameraToActor());
                }
                Thread.sleep(50L);
            }
        }

        /**
         * Sets the music, the exit praise and the play action. It also attaches a press listener
         * to the content layer that routes every press to capturePhoto.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_173");
            CameraGameplay self = this;
            setExitAction(() -> self.createPraiseAction());
            // Both tables cover numbers 1 to 18. Several numbers share a word (1 and 8, 2 and 5, 4
            // and 10, 7 and 18, 9 and 17, 13 and 16), so they share one album entry.
            wordByNumber = new HashMap<>();
            wordByNumber.put(1, "cantaloupe");
            wordByNumber.put(2, "carrot");
            wordByNumber.put(3, "cow");
            wordByNumber.put(4, "cat");
            wordByNumber.put(5, "carrot");
            wordByNumber.put(6, "candy");
            wordByNumber.put(7, "cranberry");
            wordByNumber.put(8, "cantaloupe");
            wordByNumber.put(9, "crow");
            wordByNumber.put(10, "cat");
            wordByNumber.put(11, "c");
            wordByNumber.put(12, "crayon");
            wordByNumber.put(13, "camera");
            wordByNumber.put(14, "clock");
            wordByNumber.put(15, "cake");
            wordByNumber.put(16, "camera");
            wordByNumber.put(17, "crow");
            wordByNumber.put(18, "cranberry");
            audioByNumber = new HashMap<>();
            audioByNumber.put(1, "c_game135_game2_cantaloupe_all");
            audioByNumber.put(2, "c_game135_game2_carrot_all");
            audioByNumber.put(3, "c_game135_game2_cow_all");
            audioByNumber.put(4, "cat_en_$");
            audioByNumber.put(5, "c_game135_game2_carrot_all");
            audioByNumber.put(6, "c_game135_game2_candy_all");
            audioByNumber.put(7, "c_game135_game2_cranberry_all");
            audioByNumber.put(8, "c_game135_game2_cantaloupe_all");
            audioByNumber.put(9, "c_game135_game2_crow_all");
            audioByNumber.put(10, "cat_en_$");
            audioByNumber.put(11, "c_$");
            audioByNumber.put(12, "c_game135_game2_crayon_all");
            audioByNumber.put(13, "camera_en_$");
            audioByNumber.put(14, "clock_en_$");
            audioByNumber.put(15, "c_game135_game2_cake_all");
            audioByNumber.put(16, "camera_en_$");
            audioByNumber.put(17, "c_game135_game2_crow_all");
            audioByNumber.put(18, "c_game135_game2_cranberry_all");
            captureWindow = captureScene.getBoneSlot("capture_window");
            setPlayAction(() -> self.createProgressAction());
            contentLayer = ReviewGame135World.this.getContent();
            contentLayer.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    capturePhoto(x, y);
                }
            });
        }
    }

    // ============================================================
    // ActorMove
    // ============================================================
    private class ActorMove {
        private BoneSlotEntity actor;
        /**
         * speedA is the scale factor for the approach and return legs. speedB is the scaleDuration
         * factor for the hold leg.
         */
        private float speedA;
        private float speedB;
        private Runnable onFinish;
        /**
         * One handle per leg. Each field is cleared when the next leg begins, and returnTween is
         * cleared when the move ends.
         */
        private BaseTween firstTween;
        private BaseTween secondTween;
        private BaseTween returnTween;
        private Vector2 startPosition;
        private Vector2 originPosition;

        public ActorMove(BoneSlotEntity actor, float speedA, float speedB) {
            this.actor = actor;
            this.speedA = speedA;
            this.speedB = speedB;
            // Draws the next start from this actor's bag, so repeated attempts by the same actor
            // can enter from different start bones.
            startPosition = (Vector2) ((ShuffleBag) actor.get(GameState.START_POSITIONS)).next();
            originPosition = (Vector2) actor.get(ViewState.ORG_POSITION);
            actor.setPosition(startPosition);
        }

        /**
         * Runs three legs. First it goes from the start to home over timeA. Next it tweens to home
         * again over timeB, which holds it in place. Then it returns to the start over timeA, and
         * onFinish runs. Visibility opens at 0.25·timeA and closes at timeA + timeB + 0.75·timeA.
         * At base speed, the actor can be caught from 0.125 s to 2.075 s of a 2.2 s move.
         * cancelTweens does not cancel these two visibility timers.
         */
        private void start(Runnable onFinish) {
            this.onFinish = onFinish;
            float timeA = HALF_SECOND / speedA;
            float timeB = SETTLE_SECONDS / speedB;
            actor.put(GameState.IS_VISIBLE, Boolean.FALSE);
            delayRun(() -> showActor(), 0.25f * timeA);
            delayRun(() -> hideActor(), timeA + timeB + 0.75f * timeA);
            createSoundNamed("touch_down_20");
            ActorMove self = this;
            BaseTween tween = (BaseTween) actor.tweenPosition(originPosition, timeA)
                    .onComplete(() -> self.moveToOrigin(timeB, timeA, onFinish));
            firstTween = tween;
        }

        /**
         * Cancels and clears the approach and hold legs. The return leg is only paused, and its
         * field is kept, which lets resume tell the two cases apart.
         */
        private void cancelTweens() {
            if (firstTween != null) {
                firstTween.cancel();
                firstTween = null;
            }
            if (secondTween != null) {
                secondTween.cancel();
                secondTween = null;
            }
            if (returnTween != null) {
                returnTween.pause();
            }
        }

        private void showActor() {
            actor.put(GameState.IS_VISIBLE, Boolean.TRUE);
        }

        private void hideActor() {
            actor.put(GameState.IS_VISIBLE, Boolean.FALSE);
        }

        private void finishReturn(Runnable callback) {
            returnTween = null;
            if (callback != null) {
                callback.run();
            }
        }

        /**
         * The delay argument is used as the tween's duration. moveToOrigin passes timeA along to
         * it.
         */
        private void returnToStart(float delay, Runnable callback) {
            secondTween = null;
            ActorMove self = this;
            BaseTween tween = (BaseTween) actor.tweenPosition(startPosition, delay)
                    .onComplete(() -> self.finishReturn(callback));
            returnTween = tween;
        }

        /**
         * Holds at home for duration, which is timeB, and then hands timeA on as the return time.
         */
        private void moveToOrigin(float duration, float delay, Runnable callback) {
            firstTween = null;
            ActorMove self = this;
            BaseTween tween = (BaseTween) actor.tweenPosition(originPosition, duration)
                    .onComplete(() -> self.returnToStart(delay, callback));
            secondTween = tween;
        }

        /**
         * If the actor was caught while returning, that tween continues. If it was caught earlier,
         * it tweens straight back to the start over timeA as the return tween, then calls onFinish, so the next
         * attempt is still scheduled once.
         */
        private void resume() {
            if (returnTween != null) {
                returnTween.resume();
            } else {
                float speed = HALF_SECOND / speedA;
                ActorMove self = this;
                returnTween = (BaseTween) actor.tweenPosition(startPosition, speed)
                        .onComplete(() -> self.finishReturn(onFinish));
            }
        }
    }

    // ============================================================
    // Cutscene/Stage inner classes
    // ============================================================
    private class IntroCutscene extends BaseReviewWorld<ReviewGame135Game, ReviewGame135Asset>.MarkedStep {
    }

    /**
     * Camera-search step. The only accepted entity is the camera left visible by onPrepare, and
     * the main scene's wrong_ slots are the distractors. Picking cameraSelects at targetNumber - 1
     * relies on the list order matching the tags.
     */
    private class FindActorStage extends BaseFindEntityStage<BoneSlotEntity> {
        private Action createIntroAction() {
            return playEffectNamed("c_game135_4_yangyang");
        }

        /**
         * Plays the camera voice and the "camera<N>_match" animation, for example "camera2_match"
         * for target 2. When the animation ends, it switches main-scene slots 0 and 101 to their
         * idle loops.
         */
        private Action createCameraAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void afterCameraVoice() {
                    setDelay(HALF_SECOND);
                }

                private void afterCameraMatch() {
                    mainScene.setSlotKeyword(0, "camera_scale_idle");
                    mainScene.setSlotKeyword(101, "camera_rotate_idle");
                    setDelay(HALF_SECOND);
                }

                @Override
                public void execute() {
                    playEffectNamed("camera_en_$").setTask(() -> afterCameraVoice());
                    mainScene.setAnimation("camera" + targetNumber + "_match").setTask(() -> afterCameraMatch());
                }
            };
        }

        /**
         * Picks a wrong-answer sound by the entity's tag, and tags not listed play none. In every
         * case it wobbles the entity and stops the action when the half-second wobble ends.
         */
        private Action createWrongAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void afterWrongAnswer() {
                    stop();
                }

                @Override
                public void execute() {
                    switch ((Integer) entity.getTag()) {
                        case 1:
                        case 2:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 12:
                        case 13:
                        case 15:
                            createSoundNamed("wrong_answer_23");
                            break;
                        case 3:
                        case 4:
                        case 5:
                        case 11:
                        case 14:
                        case 20:
                        case 21:
                            createSoundNamed("wrong_answer_19");
                            break;
                        case 16:
                            createSoundNamed("wrong_answer_8");
                            break;
                        case 10:
                            createSoundNamed("wrong_answer_22");
                            break;
                        case 17:
                        case 18:
                        case 19:
                            createSoundNamed("wrong_answer_13");
                            break;
                    }
                    createWobbleTimeline(entity).setTask(() -> afterWrongAnswer());
                }
            };
        }

        @Override
        public void setupStage() {
            playMusicNamed("bgm_v1_173");
            playEffectNamed("c_game135_3_yangyang");
            FindActorStage self = this;
            setStartActionSupplier(() -> self.createIntroAction());
            // Index targetNumber - 1 must be the camera whose tag is targetNumber.
            setSingleEntity(cameraSelects.get(targetNumber - 1));
            setExtraEntities(mainScene.findBoneSlots("wrong_$"));
            setSuccessAction(entity -> self.createCameraAction(entity));
            setFailAction(entity -> self.createWrongAnswerAction(entity));
        }
    }

    private class YangYangCutscene extends BaseReviewWorld<ReviewGame135Game, ReviewGame135Asset>.MarkedStep {
        private Action createCutsceneAction() {
            return new TimedFunctionAction() {
                private void onPlayed() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed("c_game135_9_yangyang").setTask(() -> onPlayed());
                }
            };
        }

        @Override
        public void buildSteps() {
            // Clears slot 0 of the main scene, which createCameraAction set to camera_scale_idle
            // when the search stage ran.
            mainScene.setSlotKeyword(0, null);
            YangYangCutscene self = this;
            // The step ends only after the voice finishes, because onPlayed calls stop from the
            // voice's task.
            setStartActionSupplier(() -> self.createCutsceneAction());
        }
    }
}
