/*
 * Runs a timed photo-taking round: animals appear one at a time at numbered positions in a layered
 * Spine scene, and each tap on the content layer takes a framed photo that counts as a match only
 * while the current animal is in a scoring window. onPrepare must run first, because it fetches
 * the scene entities and builds the animal table, shuffle bags and per-position depths that every
 * stage reads; start then queues the cutscene, ready-go, capture, times-up, photo result and
 * ranking stages. CaptureGameStage runs a loop: spawnAnimal starts an AnimalActor, the actor's
 * enter, idle and exit timers run, and its dismiss callback schedules the next spawn. Taps go
 * through captureAt and a camera tween that keeps input disabled until the tween finishes. Photos
 * taken while an animal is present are stored by animal name in savedPhotos for PhotoResultStage,
 * and the shared counters totalRounds, matchCount and captureCount decide the rank in
 * RankingStage.
 */
package com.obmebex.ai.obteno.game.review.game114;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.graphics.TextureCapture;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 游戏世界
 */
public class ReviewGame114World extends BaseReviewWorld<ReviewGame114Game, ReviewGame114Asset> {
    // positionIndex + 10
    private final static int POSITION_LAYER_OFFSET = 10;

    /**
     * Phase of an AnimalActor, held in actorStatus: NONE after it has left or finished its match
     * exit, ENTER while walking in, IDLE while resting at its position, EXIT while walking out;
     * pauseAnimations chooses which timers to stop from it.
     */
    private final static int STAGE_NONE = 0;
    private final static int STAGE_ENTER = 1;
    private final static int STAGE_IDLE = 2;
    private final static int STAGE_EXIT = 3;

    // 相机 capture 尺寸
    private final static int CAPTURE_WIDTH = 475;
    /**
     * Photo frame size in world units; captureAt keeps the frame centre at least half of each
     * dimension (237.5 and 150) away from the world edges, so the whole frame stays inside.
     */
    private final static int CAPTURE_HEIGHT = 300;

    // 待机时间补償
    private final static float IDLE_DELAY_SCALE = 1.2F;

    private final static int FPS = 60;

    // 上一次的位置索引
    private int lastPositionIndex;

    // 每个位置的图层深度
    private Map<Integer, Integer> depthOffsets;

    // 保存的照片
    private Map<String, TextureRegion> savedPhotos;

    /**
     * Shared counters read by RankingStage: totalRounds grows on each spawnAnimal call, matchCount
     * on each successful capture and captureCount on every tap, so captureCount minus matchCount
     * is the number of missed shots.
     */
    private int totalRounds; // 总局数
    private int matchCount; // 配对个数
    private int captureCount; // 拍照次数

    /**
     * Fetched in onPrepare; animalScene holds the position tracks, the photo_2 slot and the camera
     * and capture-window bones, while effectScene holds the nine photo slots that PhotoResultStage
     * fills.
     */
    private SpineAnimationEntity3 bgScene;
    private SpineAnimationEntity3 animalScene;
    private SpineAnimationEntity3 effectScene;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYang;

    private TimerBoard timerBoard;
    private BoneSlotEntity photoControl;

    /**
     * Indexed by animal number minus one, so the numbers 1 to 9 drawn by animalIndexPicker map to
     * the entries in order; each spec keeps its own emotion bag.
     */
    private ActorSpec[] animalSpecs;

    /**
     * animalIndexPicker draws animal numbers 1 to 9 and positionPicker draws path positions 1 to
     * 7; position 8 is never drawn and is used only for animals 5 and 9.
     */
    private ShuffleBag<Integer> animalIndexPicker;
    private ShuffleBag<Integer> positionPicker;

    /**
     * Animal number of the previous spawn, used to avoid repeats; starting at 3 means a first draw
     * of 3 is redrawn once.
     */
    private int currentAnimalIndex;

    public ReviewGame114World(ReviewGame114Asset asset) {
        super(asset);
    }

    /**
     * 定义剧情
     */
    private void setupCutscenes() {
        // The list runs from the opening cutscene to ranking; PhotoResultStage and RankingStage
        // read savedPhotos and the counters that CaptureGameStage fills during play.
        startStages(
                new OpeningCutscene().withName("cutscene_0"),
                new IdleSfxCutscene().withName("cutscene_1"),
                new ReadyGoScene(),
                new CaptureGameStage(),
                new TimesUpStage().withSound("a_game114_15_yangyang"),
                new PhotoResultStage(),
                new RankingStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        //背景
        bgScene = (SpineAnimationEntity3) getEntity("scene_1");
        bgScene.setRegion("bg", asset.getTextureRegion("bg"));

        animalScene = (SpineAnimationEntity3) getEntity("scene_2");
        animalScene.setRegion("sky", asset.getTextureRegion("sky"));
        animalScene.setSlotKeyword(1, "idle_1");
        animalScene.setSlotKeyword(2, "idle_2");
        animalScene.setSlotKeyword(3, "idle_3");

        animalScene.hide();

        effectScene = (SpineAnimationEntity3) getEntity("scene_3");
        effectScene.setRegion("scene3_bg", asset.getTextureRegion("scene3_bg"));
        effectScene.hide();

        getEntity("cutscene_hint").hide();

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // The raw yy Spine entity is wrapped in YangYangEntity, and replaceEntity puts the wrapper
        // where the raw entity was.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        yangYang.setDefaultSlotKeyword(null);

        // 计时板，60秒
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Right-aligned 50 units from the world's right edge at y 40, with a 60 second countdown;
        // it stays hidden until the capture stage's play action slides it in.
        timerBoard.setXAligned(getWorldWidth() - 50f, Entity.RIGHT);
        timerBoard.setY(40f);
        timerBoard.setTotalSeconds(60);

        addEntity(timerBoard);
        timerBoard.hide();

        // 获取动画上预留的相机root
        photoControl = animalScene.getBoneSlot("photo_control");
        // 记录初始位置
        photoControl.put(ViewState.ORG_POSITION, photoControl.getPosition());

        // The second argument is the number of emotion variants, so lion picks from emotions 1 to
        // 5 and the rest pick from 1 to 4.
        animalSpecs = new ActorSpec[] {
            new ActorSpec("lion", 5),
            new ActorSpec("rhino", 4),
            new ActorSpec("zebra", 4),
            new ActorSpec("giraffe", 4),
            new ActorSpec("hippo", 4),
            new ActorSpec("ostrich", 4),
            new ActorSpec("elephant", 4),
            new ActorSpec("gazelle", 4),
            new ActorSpec("alligator", 4),
        };

        // Keyed by animal name, so a later photo of the same animal replaces the earlier one and
        // there are at most nine photos, matching the nine photo slots in effectScene.
        savedPhotos = new HashMap<>();

        animalIndexPicker = new ShuffleBag<>(ListUtils.rangeInclusive(1, 9, true));
        positionPicker = new ShuffleBag<>(ListUtils.rangeInclusive(1, 7, true));

        // 初始动物索引
        currentAnimalIndex = 3;

        // 设置z深度
        for (int i = getContent().getChildren().size() - 1; i >= 0; i--) {
            // A spacing of 20 per child leaves room for the offsets used below, which reach at
            // most 17 above animalScene's own z, without touching the next sibling's z.
            getContent().getChildren().get(i).setZOrder(i * 20);
        }

        // 各位置图层的分界
        animalScene.setZOrderRanges(
                new AnimationTrack(1, 0, animalScene.indexOfSlotByName("layer_pos8")),
                new AnimationTrack(3, animalScene.indexOfSlotByName("layer_pos8"), animalScene.indexOfSlotByName("layer_pos7")),
                new AnimationTrack(5, animalScene.indexOfSlotByName("layer_pos7"), animalScene.indexOfSlotByName("layer_pos6")),
                new AnimationTrack(7, animalScene.indexOfSlotByName("layer_pos6"), animalScene.indexOfSlotByName("layer_pos5")),
                new AnimationTrack(9, animalScene.indexOfSlotByName("layer_pos5"), animalScene.indexOfSlotByName("layer_pos4")),
                new AnimationTrack(11, animalScene.indexOfSlotByName("layer_pos4"), animalScene.indexOfSlotByName("layer_pos3")),
                new AnimationTrack(13, animalScene.indexOfSlotByName("layer_pos3"), animalScene.indexOfSlotByName("layer_pos2")),
                new AnimationTrack(15, animalScene.indexOfSlotByName("layer_pos2"), animalScene.indexOfSlotByName("layer_pos1")),
                new AnimationTrack(17, animalScene.indexOfSlotByName("layer_pos1"), animalScene.indexOfSlotByName("layer_capture")),
                new AnimationTrack(18, animalScene.indexOfSlotByName("layer_capture"))
        );

        // Position p gets depth animalScene z + 2*(9-p): position 8 gets +2 and position 1 gets
        // +16. These even values sit between the odd values 1, 3, …, 17 passed to setZOrderRanges
        // above.
        depthOffsets = new HashMap<>();
        for (int i = 0; i < 8; i++) {
            depthOffsets.put(8 - i, animalScene.getZOrder() + (i + 1) * 2);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Animations under the name cutscene_1 are stopped before the stages are created, and
        // IdleSfxCutscene then takes that name.
        stopAnimations("cutscene_1");
        setupCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Scoring window of an animal during its visit; only MISS blocks a match, so GOOD, GREAT and
     * PERFECT all count the same in captureAt.
     */
    enum MatchState {
        MISS, GOOD, GREAT, PERFECT
    }

    /**
     * Attaches playIdleSfx to the step marked trigger_start_nature_sfx; that method creates the
     * three ambient audio tracks.
     */
    private class IdleSfxCutscene extends MarkedStep {
        private void playIdleSfx() {
            ReviewGame114World.this.createAudio("bg_idle_forest_1");
            ReviewGame114World.this.createAudio("bg_idle_desert");
            ReviewGame114World.this.createAudio("bg_idle_wind_7");
        }

        @Override
        protected void buildSteps() {
            putRunnable("trigger_start_nature_sfx", true, this::playIdleSfx);
        }
    }

    /**
     * Its start action stops the sound named opining_hint.
     */
    private class OpeningCutscene extends MarkedStep {
        private Action createOpeningHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame114World.this.stopSoundNamed("opining_hint");
                }
            };
        }

        @Override
        protected void buildSteps() {
            setStartActionSupplier(this::createOpeningHintAction);
        }
    }

    /**
     * The play stage: the enter action plays a voice hint, the play action slides in the timer
     * board and starts spawning, and a touch listener on the content layer turns each press into
     * captureAt. Spawning continues through each actor's dismiss callback until the countdown
     * ends, and then the stage waits for the camera tween before finishing.
     */
    private class CaptureGameStage extends AutoPlayStage {
        private ShuffleBag<String> praiseVfxNames; // 正确feedback

        /**
         * contentLayer doubles as the input gate: it is disabled during a capture and re-enabled
         * when the camera slides out, and isCameraReady reads that state.
         */
        private Layer contentLayer; // 镜头层
        private BoneSlotEntity captureWindow; // 相机区域rect

        /**
         * correctCount is raised in playCorrectEffects, and spawnAnimal uses it to make later
         * animals faster.
         */
        private int correctCount; // 单局正确次数
        private int roundCount; // 单局已刷新次数

        private float moveSpeed;
        private float idleSpeed;

        /**
         * Once true, scheduleNextAnimal returns without removing the actor or scheduling another
         * spawn.
         */
        private boolean roundEnded; // 倒计时stage结束状态

        /**
         * currentActor is null between an actor's dismissal and the next spawn, and captureAt then
         * saves a background-only photo; spawnTimer holds whichever delayed spawn or prepare step
         * is pending, so stopSpawning can cancel it.
         */
        private AnimalActor currentActor; // 当前生成的Actor
        private DelayedAction spawnTimer; // 生成actor计时器
        /**
         * Set by prepareSpawn so the next actor uses the position whose _in scene track has
         * already started; spawnAnimal clears it on every call.
         */
        private int pendingPositionIndex; // prepareSpawn选定的位置，0表示无

        /**
         * Handles one tap: disables input, counts the shot, clamps a 475 by 300 frame around the
         * tap, judges a match against the current actor, takes the photo, then drops the camera
         * graphic in from above; finishCapture later slides it out and re-enables input.
         */
        private void captureAt(final float x, final float y) {
            // 取景后到相机动画结束前，禁止触屏
            contentLayer.disable();
            captureCount++;

            ReviewGame114World.this.createSoundNamed("camera_4");
            // 限制取景框在屏幕范围内
            float rectX = x, rectY = y;
            // Clamp example: a tap at x 100 moves the centre to 237.5, so rect.x is 0; a tap near
            // the top edge moves the centre to world height minus 150.
            if (rectX < CAPTURE_WIDTH / 2f) rectX = CAPTURE_WIDTH / 2f;
            if (rectX > ReviewGame114World.this.getWorldWidth() - CAPTURE_WIDTH / 2f) rectX = ReviewGame114World.this.getWorldWidth() - CAPTURE_WIDTH / 2f;
            if (rectY < CAPTURE_HEIGHT / 2f) rectY = CAPTURE_HEIGHT / 2f;
            if (rectY > ReviewGame114World.this.getWorldHeight() - CAPTURE_HEIGHT / 2f) rectY = ReviewGame114World.this.getWorldHeight() - CAPTURE_HEIGHT / 2f;
            final Rectangle rect = new Rectangle(
                rectX - CAPTURE_WIDTH / 2f,
                rectY - CAPTURE_HEIGHT / 2f,
                CAPTURE_WIDTH,
                CAPTURE_HEIGHT);

            // 拍照判定
            boolean messageBoardAppears = false;
            // A match needs an actor that is not yet matched, is outside the MISS window and has
            // an area that overlaps the frame.
            final AnimalActor s_currentActor = currentActor;
            if (s_currentActor != null
                && !s_currentActor.isMatched
                && s_currentActor.matchState != MatchState.MISS
                && ShapeIntersections.intersects(currentActor.getArea(), rect)) {
                messageBoardAppears = true;
            }

            if (messageBoardAppears) {
                // 正确反馈开始
                matchCount++;

                // isMatched blocks a second match on the same actor, and pauseAnimations stops the
                // timers of the current phase so the normal exit path does not run; the scene
                // track at position + 10 switches to the position's _match animation.
                s_currentActor.isMatched = true;
                s_currentActor.pauseAnimations();
                s_currentActor.playEnterSound();
                currentActor.setAnimation("match");
                animalScene.setTrackAnimation(s_currentActor.positionIndex + POSITION_LAYER_OFFSET, "pos" + s_currentActor.positionIndex + "_match");

                ReviewGame114World.this.createSoundNamed("actor" + s_currentActor.actorIndex + "_match");

                // At 0.2 s the praise effects play and correctCount rises; at 0.9 s the actor
                // starts its match_out exit, whose end calls the dismiss callback and so schedules
                // the next animal.
                ReviewGame114World.this.delayRun(this::celebrateMatch, 0.2f);
                ReviewGame114World.this.delayRun(this::dismissMatched, 0.9f);
            } else {
                // 失败
                ReviewGame114World.this.playEffectNamed("a_game114_game2_wrong$_yangyang");
            }

            // 有动物时延迟保存照片，否则只显示背景照片
            if (s_currentActor != null) {
                // With an actor present, the photo is rendered 0.2 s later and stored under the
                // actor's name whether or not this shot matched. With no actor, only the scene
                // layers are rendered into photo_2 and nothing is stored, so shots at an empty
                // scene never reach PhotoResultStage.
                final String actorName = currentActor.actorName;
                ReviewGame114World.this.delayRun(() -> {
                    savePhoto(rect, actorName);
                }, 0.2f);
            } else {
                final TextureRegion photo = TextureCapture.renderToTexture(getJadeWorld(), this::refreshBasePhoto, (int)rect.x, (int)rect.y, (int)rect.width, (int)rect.height, false);
                animalScene.setSlotRegion("photo_2", photo);
            }

            // Moves the capture window bone to the clamped centre and plays the scene's capture
            // animation.
            captureWindow.setCenter(rectX, rectY);
            animalScene.setAnimation("capture");

            // 强制相机位置
            final float cameraMoveToY = ReviewGame114World.this.getWorldHeight() + photoControl.getHeight() / 2f + 50f;
            // This is the original y saved in onPrepare under ViewState.ORG_POSITION. The camera
            // graphic is placed 50 units above the top of the world and tweened down to it, and
            // finishCapture receives the off-screen y so it can send the graphic back.
            final float cameraMoveToOrgY = ((Vector2) photoControl.get(ViewState.ORG_POSITION)).y;
            ReviewGame114World.this.createSoundNamed("paper_in_1");
            photoControl.setY(cameraMoveToY);
            final boolean matched = messageBoardAppears;
            photoControl
                .tweenY(cameraMoveToOrgY, 0.35f)
                .setDuration(0.2f)
                .ease(aurelienribon.tweenengine.equations.Back.OUT)
                .setTask(() -> finishCapture(matched, cameraMoveToY));
        }

        /**
         * Creates the next actor: counts the round, sets speeds from correctCount, draws an animal
         * and a position, places the actor on a scene bone or at screen centre with that
         * position's depth, picks an emotion and starts the visit with scheduleNextAnimal as the
         * dismiss callback.
         */
        private void spawnAnimal() {
            totalRounds++;
            roundCount++;

            // 速度随正确次数增加
            moveSpeed = correctCount * 0.0675F * 0.8F + 1.0F;
            // Each correct answer adds 0.054: correctCount 5 gives 1.27, and the 1.7 cap is
            // reached at 13 correct answers.
            if (moveSpeed > 1.7f) moveSpeed = 1.7f;
            // Each correct answer adds 0.24: correctCount 5 gives 2.2, and 10 reaches the 3.4 cap.
            idleSpeed = 1f + 1f * 0.3f * correctCount * 0.8f;
            if (idleSpeed > 3.4f) idleSpeed = 3.4f;

            // 当前动物索引，避免连续重复
            int animalIndex = animalIndexPicker.next();
            // One redraw is made, and the redrawn value is not compared again.
            if (currentAnimalIndex == animalIndex) animalIndex = animalIndexPicker.next();
            // 5、9号动物不连续出现
            if (animalIndex == 5 && currentAnimalIndex == 9) animalIndex = animalIndexPicker.next();
            // Animals 5 and 9 share position 8 at screen centre, so one does not directly follow
            // the other; as above, a single redraw is used.
            if (animalIndex == 9 && currentAnimalIndex == 5) animalIndex = animalIndexPicker.next();
            currentAnimalIndex = animalIndex;

            // 当前路径节点位置索引
            int positionIndex;
            // 1~7
            if (animalIndex == 5 || animalIndex == 9) {
                // Animals 5 and 9 ignore pendingPositionIndex and leave lastPositionIndex
                // unchanged, even when prepareSpawn has already started another position's _in
                // track.
                positionIndex = 8;
            } else if (pendingPositionIndex != 0) {
                positionIndex = pendingPositionIndex;
                lastPositionIndex = positionIndex;
            } else {
                positionIndex = positionPicker.next();
                // If the draw equals the last position, one more draw is taken.
                if (lastPositionIndex == positionIndex) positionIndex = positionPicker.next();
                lastPositionIndex = positionIndex;
            }
            // Cleared on every spawn, so a choice made by prepareSpawn is never reused by a later
            // direct spawn.
            pendingPositionIndex = 0;

            // 设置动物entity
            final ActorSpec animalSpec = animalSpecs[animalIndex - 1];
            // The Spine asset actorN is loaded by animal number, and the actor carries its speeds
            // so all its timers scale together.
            currentActor = new AnimalActor(ReviewGame114World.this.asset.getSpine3("actor" + animalIndex), animalIndex, animalSpec.name, positionIndex, moveSpeed, idleSpeed);
            ReviewGame114World.this.addEntity(currentActor);
            if (animalIndex == 5 || animalIndex == 9) {
                // 5、9号动物放在屏幕中心
                currentActor.setPosition(ReviewGame114World.this.getContent().getCenter());
                // Position 8 has depth animalScene z + 2, the smallest of the per-position depths.
                currentActor.setZOrder(depthOffsets.get(positionIndex));
            } else {
                com.esotericsoftware.spine.Bone bone = animalScene.findBone("pos" + positionIndex);
                // Other animals take the world position, scale and rotation of the scene bone
                // posN; animal 6 at position 3 keeps its default rotation.
                currentActor.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                currentActor.setScale(bone.getWorldScaleX(), bone.getScaleY());
                // 特例: 6号动物在3号位置
                if (animalIndex != 6 || positionIndex != 3) {
                    currentActor.setRotation(bone.getRotation());
                }
                currentActor.setZOrder(depthOffsets.get(positionIndex));
            }

            // 切换emotion
            currentActor.setAttachment(animalSpec.name + "_emotion", animalSpec.name + "_emotion" + String.valueOf(animalSpec.emotionPicker.next()));

            // Starts the enter, idle and exit phases; scheduleNextAnimal runs after either the
            // normal exit or a match_out exit.
            currentActor.playHitReaction(this::scheduleNextAnimal);
        }

        // 生成下一个动物

        private void prepareSpawn() {
            // 当前路径节点位置索引
            int positionIndex = positionPicker.next();
            // Draws the position for the "_in" scene track. spawnAnimal uses this same position
            // when it runs.
            if (lastPositionIndex == positionIndex) positionIndex = positionPicker.next();
            // The scene track is the position + 10, so position 4 plays pos4_in on track 14;
            // lastPositionIndex is not updated until spawnAnimal runs.
            pendingPositionIndex = positionIndex;
            ReviewGame114World.this.createSoundNamed("in");
            animalScene.setTrackAnimation(positionIndex + POSITION_LAYER_OFFSET, "pos" + positionIndex + "_in");
            // 随机1.6~2.4秒创建一个
            spawnTimer = ReviewGame114World.this.delayRun(this::spawnAfterDelay, RandomUtil.nextFloatRange(1.6f, 2.4f));
        }

        /**
         * Called when the timer board countdown ends. roundEnded is set first, so an actor that
         * finishes its exit after this stays on screen and schedules nothing; the trigger then
         * waits until isCameraReady holds, meaning no capture is mid-animation.
         */
        private void stopSpawning() {
            // 提前标记
            roundEnded = true;
            if (spawnTimer != null) spawnTimer.cancel();

            // 等相机完成动作后，跳出游戏
            ReviewGame114World.this.addTriggerIf(this::isCameraReady, this::onRoundEnd);
        }

        /**
         * Forwards a point chosen by autoPlay to world3.tapAt.
         */
        private void showSparkAt(Vector2 center) {
            world3.tapAt(center);
        }

        /**
         * After 0.1 s a missed shot goes to finishCamera; after 0.2 s the camera graphic slides
         * back off screen, and input is re-enabled at the end of that tween.
         */
        private void finishCapture(final boolean messageBoardAppears, float cameraMoveToY) {
            ReviewGame114World.this.delayRun(() -> {
                handleMissFeedback(messageBoardAppears);
            }, 0.1f);

            ReviewGame114World.this.delayRun(() -> {
                panCamera(cameraMoveToY);

            }, 0.2f);
        }

        private void celebrateMatch() {
            playCorrectEffects();
        }

        // 成功配对后退出
        private void dismissMatched() {
            // currentActor is still the matched actor here, because only the dismiss callback
            // clears it and the match paused or cancelled the timers that would call it.
            currentActor.playMatchOutAnimation();
        }

        // 刷新所有内容到图片上
        private void refreshAllPhotos(com.badlogic.gdx.graphics.g2d.Batch batch) {
            // Renders animalScene's layers z+0 to z+17 in order and draws the current actor right
            // after the layer equal to its depth, so the photo keeps the same overlap as the
            // screen.
            for (int i = 0; i < 18; i++) {
                int layerZOrder = animalScene.getZOrder() + i;
                animalScene.renderLayer(batch, layerZOrder);
                if (currentActor != null && currentActor.getZOrder() == layerZOrder) {
                    currentActor.renderLayer(batch, layerZOrder);
                }
            }
        }

        // 刷新capture位置全部渲染细节到截屏上
        private void savePhoto(Rectangle rect, final String actorName) {
            // Renders the world into a texture cropped to the frame, shows it in the scene's
            // photo_2 slot and stores it under the animal name, replacing any earlier photo of
            // that animal.
            final TextureRegion photo = TextureCapture.renderToTexture(getJadeWorld(), this::refreshAllPhotos, (int)rect.x, (int)rect.y, (int)rect.width, (int)rect.height, false);
            animalScene.setSlotRegion("photo_2", photo);
            savedPhotos.put(actorName, photo);
        }

        // 图片仅仅包含背景，用于没有动物时
        private void refreshBasePhoto(com.badlogic.gdx.graphics.g2d.Batch batch) {
            // Same layer loop as refreshAllPhotos but without an actor, for shots taken while no
            // actor exists.
            for (int i = 0; i < 18; i++) {
                int layerZOrder = animalScene.getZOrder() + i;
                animalScene.renderLayer(batch, layerZOrder);
            }
        }

        /**
         * Only a missed shot reaches finishCamera; matched shots skip it.
         */
        private void handleMissFeedback(final boolean messageBoardAppears) {
            if (!messageBoardAppears) {
                finishCamera();
            }
        }

        private void finishCamera() {

        }

        /**
         * isCameraReady checks this re-enabled state, so the round can end only after this tween.
         */
        private void onCameraTweenDone() {
            // 重新开启操作
            contentLayer.enable();
        }

        /**
         * Plays camera_5 and tweens the camera graphic back to the off-screen y with a Back.IN
         * ease.
         */
        private void panCamera(float cameraMoveToY) {
            ReviewGame114World.this.createSoundNamed("camera_5");
            photoControl.tweenY(cameraMoveToY, 0.35f)
                .ease(aurelienribon.tweenengine.equations.Back.IN)
                .setTask(this::onCameraTweenDone);
        }

        private void spawnAfterIdle() {
            spawnAnimal();
        }

        private void prepareAfterIdle() {
            prepareSpawn();
        }

        // 上一个动物的演出流程结束，同时决定下一个动物的生成时间间隔
        private void scheduleNextAnimal() {
            // 回合已结束则不再生成
            if (roundEnded) return;

            // 移除当前动物
            ReviewGame114World.this.removeEntity(currentActor);
            // The dismissed actor is removed and currentActor is cleared, so taps before the next
            // spawn give background-only photos and no match.
            currentActor = null;

            // 30% of the time the next animal spawns directly after 1.5 to 4.4 s with a freshly
            // drawn position. Otherwise prepareSpawn runs after 1.5 to 2.0 s and the animal
            // follows 1.6 to 2.4 s later, 3.1 to 4.4 s in total.
            if (RandomUtil.nextFloat(1f) < 0.3) {
                spawnTimer = ReviewGame114World.this.delayRun(this::spawnAfterIdle, RandomUtil.nextFloatRange(1.5f, 4.4f));
            } else {
                spawnTimer = ReviewGame114World.this.delayRun(this::prepareAfterIdle, RandomUtil.nextFloatRange(1.5f, 2.0f));
            }
        }

        /**
         * Runs after prepareSpawn's delay; the spawn then uses pendingPositionIndex.
         */
        private void spawnAfterDelay() {
            spawnAnimal();
        }


        // 相机移动结束恢复才算结束
        private boolean isCameraReady() {
            return contentLayer.isEnabled();
        }

        /**
         * Disables the world and removes the tap listener, then finishes the stage 3 s later.
         */
        private void onRoundEnd() {
            ReviewGame114World.this.disable();
            contentLayer.clearTouchListeners();

            float nextPendingTime = 3f;
            finishAfter(nextPendingTime);
        }

        /**
         * Removes the word-bubble effect from world3 once its effect animation completes.
         */
        private void removeEffect(SpineAnimationEntity3 vfx) {
            world3.removeEntity(vfx);
        }

        private Action createYangyangHintAction() {
            return ReviewGame114World.this.playEffectNamed("a_game114_14_yangyang");
        }

        /**
         * The play action tweens the timer board in from y = -height over 0.3 s; 0.5 s later it
         * starts the countdown and the first spawn, and the countdown's end callback calls
         * stopSpawning.
         */
        private Action createProgressBarAction() {
            return new InstantFunctionAction() {
                private void onProgressHidden() {
                    // 停止生成
                    stopSpawning();
                }

                private void onProgressShown() {
                    timerBoard.startCountdown(this::onProgressHidden);
                    spawnAnimal();
                }

                @Override
                public void execute() {
                    ReviewGame114World.this.createSoundNamed("progress_in");
                    timerBoard.show();
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

                    ReviewGame114World.this.delayRun(this::onProgressShown, 0.5f);
                }
            };
        }

        // 展示动效
        private void playCorrectEffects() {
            // Runs 0.2 s after a match: raises correctCount, plays the animal's right-answer
            // voice, a star burst at the actor, a praise sound drawn from praiseVfxNames and a
            // word bubble with attachment word_<actorName> at the actor's bone_vfx_word bone.
            final AnimalActor localAnimal = currentActor;

            correctCount++;

            String animationId = "a_game114_game2_right" + localAnimal.actorIndex + "_all";
            ReviewGame114World.this.playEffectNamed(animationId);

            // 动物特效
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", currentActor.getPosition())
                .setAnimationName("effect_less")
                .setScale(0.6f)
                .build();

            // 赞美
            ReviewGame114World.this.createSoundNamed(praiseVfxNames.next());

            // 单词气泡
            final SpineAnimationEntity3 vfx = new SpineAnimationEntity3(ReviewGame114World.this.asset.getSpine3("vfx_word"));
            vfx.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(currentActor.findBone("bone_vfx_word")));
            // A z of Integer.MAX_VALUE keeps the bubble above every scene and actor layer.
            vfx.setZOrder(Integer.MAX_VALUE);
            vfx.setAttachment("word", "word_" + currentActor.actorName);
            vfx.setScale(0.4f);
            world3.addEntity(vfx);
            vfx.setAnimation("effect")
                .setTask(() -> {
                    removeEffect(vfx);
                });
        }

        /**
         * Waits for world3 before tapping and stops once hasFinished() is true; each loop sleeps
         * 50 ms, plus 100 ms after a tap.
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待世界可用
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // This loop sleeps, so each tap is handed to Plugins.threadExecutor rather than run here. A
            // random position 1..7 is tapped only while the world is enabled.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // 随机位置自动点击
                    Vector2 center = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(animalScene.findBone("pos" + RandomUtil.nextIntRangeInclusive(1, 7, true)));
                    Plugins.threadExecutor.post(() -> {
                        showSparkAt(center);
                    });
                    Thread.sleep(100L);
                }
                Thread.sleep(50L);
            }
        }

        @Override
        public void buildActions() {
            ReviewGame114World.this.playMusicNamed("bgm_v1_173");

            setEnterAction(this::createYangyangHintAction);

            // 随机选择，遍历完后重新遍历
            praiseVfxNames = new ShuffleBag<>(new String[] {
                "vfx_great", "vfx_great_1", "vfx_great_2", "vfx_perfect", "vfx_perfect_1"});

            // 场景上预制的取景框
            captureWindow = animalScene.getBoneSlot("capture_window");

            setPlayAction(this::createProgressBarAction);

            // 点击监听，拍照
            contentLayer = ReviewGame114World.this.getContent();
            // The listener is added once here and removed in onRoundEnd; each press the layer
            // reports goes to captureAt.
            contentLayer.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity actor, float touchX, float touchY) {
                    captureAt(touchX, touchY);
                }
            });
        }
    }

    /**
     * One visiting animal. playHitReaction starts the visit, and a chain of delayRun timers moves
     * it through ENTER, IDLE and EXIT while separate timers step matchState through MISS, GOOD,
     * PERFECT, GREAT and back to MISS. A match interrupts the chain with pauseAnimations and
     * playMatchOutAnimation, and either ending runs actorDismissCallback.
     */
    private class AnimalActor extends SpineAnimationEntity3 {
        // actor名字，作为照片的key
        private String actorName;
        // 动物序号
        private int actorIndex;

        // 是否已配对
        private boolean isMatched;

        private int positionIndex; // 路径起始位置
        private int actorStatus; // 0无，1进入，2停留，3离开

        // 动画倍速
        private float moveSpeed;
        // idle停留倍速
        private float idleSpeed;

        /**
         * Kept so pauseAnimations can stop the current phase; startIdle and startMoveOut clear the
         * previous phase's handles as they take over.
         */
        private SpineTrackAction moveInSpine;
        private DelayedAction moveInTimer;

        // 进入点位休息
        private DelayedAction idleTimer;

        private SpineTrackAction moveOutSpine;
        private DelayedAction moveOutTimer;

        private MatchState matchState;
        /**
         * Set by playHitReaction and run by both endings, finishMatchOut and onMoveOutDone.
         */
        private Runnable actorDismissCallback;

        /**
         * Mixes of 0.15 s smooth the switch from in to out or match, and from match to match_out.
         */
        public AnimalActor(SpineAssets3 actorSpec, int actorIndex, String actorName, int positionIndex, float moveSpeed, float idleSpeed) {
            super(actorSpec);
            this.actorIndex = actorIndex;
            this.actorName = actorName;
            this.positionIndex = positionIndex;
            this.moveSpeed = moveSpeed;
            this.idleSpeed = idleSpeed;

            // mix设定
            setMixDuration("in", "out", 0.15f);
            setMixDuration("in", "match", 0.15f);
            setMixDuration("match", "match_out", 0.15f);
        }

        private void clearMoveOutSpine() {
            moveOutSpine = null;
        }

        /**
         * 播放配对成功后的退出动画
         */
        private void playMatchOutAnimation() {
            // Like the normal exit, the exit length of 1/3 s is divided by moveSpeed, giving about
            // 0.26 s at speed 1.27.
            playEnterSound();
            setAnimation("match_out").timeScale(moveSpeed);
            animalScene.setTrackAnimation(positionIndex + POSITION_LAYER_OFFSET, "pos" + positionIndex + "_match_out");

            ReviewGame114World.this.delayRun(this::finishMatchOut, 0.33333334F / moveSpeed);
        }

        private void finishMatchOut() {
            actorStatus = STAGE_NONE;
            if (actorDismissCallback != null) actorDismissCallback.run();
        }

        /**
         * Called on enter, normal exit, match and match_out; animals 5 and 9 get no in sound on
         * any of them.
         */
        private void playEnterSound() {
            // 5、9号动物不播放进入音效
            if (actorIndex != 5 && actorIndex != 9) {
                ReviewGame114World.this.createSoundNamed("in");
            }
        }

        /**
         * After a match, an ENTER or IDLE actor has its timers cancelled and cleared, so startIdle
         * and startMoveOut never run; an EXIT actor only has them paused.
         */
        private void pauseAnimations() {
            // 提前停止当前所有动画
            if (actorStatus == STAGE_ENTER) {
                if (moveInSpine != null) {
                    moveInSpine.pause();
                    moveInSpine = null;
                }
                if (moveInTimer != null) {
                    moveInTimer.cancel();
                    moveInTimer = null;
                }
            } else if (actorStatus == STAGE_IDLE) {
                if (idleTimer != null) {
                    idleTimer.cancel();
                    idleTimer = null;
                }
            } else if (actorStatus == STAGE_EXIT) {
                if (moveOutSpine != null) {
                    moveOutSpine.pause();
                    // NOTE 不能强制找空，因为里面寄存了回调
                }
                if (moveOutTimer != null) {
                    moveOutTimer.pause();
                    // NOTE 不能强制找空，因为里面寄存了回调
                }
            }
        }

        private void setMatchGood() { matchState = MatchState.GOOD;}

        private void setMatchPerfect() { matchState = MatchState.PERFECT;}

        private void setMatchGreat() { matchState = MatchState.GREAT;}

        // 初始状态
        private void setMatchMiss() { matchState = MatchState.MISS;}

        /**
         * Timeline at moveSpeed 1 and idleSpeed 1: MISS until 0.167 s, GOOD until 0.5 s, PERFECT
         * until 1.7 s, GREAT until 1.833 s, then MISS again; the actor enters for 0.5 s, idles for
         * 1.2 s and exits over 0.333 s, ending at 2.033 s.
         */
        private void playHitReaction(final Runnable dismissCallback) {
            actorDismissCallback = dismissCallback;

            // 集中处理sound
            ReviewGame114World.this.createSoundNamed("touch_down_20");
            if (actorIndex == 5 || actorIndex == 9) {
                ReviewGame114World.this.createSoundNamed("water_1");
            }
            playEnterSound();

            // 进入时间
            final float enterEndTime = 0.5f / moveSpeed;
            // 停留时间
            final float idleTime = IDLE_DELAY_SCALE / idleSpeed;
            // 离开时间
            final float exitEndTime = 0.33333334F / moveSpeed;

            // 重置中间态
            matchState = MatchState.MISS;

            // 连续配对状态过渡
            final AnimalActor actor = this;
            // These state timers are not kept in fields, so pauseAnimations does not stop them;
            // after a match, isMatched is what prevents a second match.
            ReviewGame114World.this.delayRun(actor::setMatchGood, 0.16666667F / moveSpeed);
            ReviewGame114World.this.delayRun(actor::setMatchPerfect, enterEndTime);
            ReviewGame114World.this.delayRun(actor::setMatchGreat, enterEndTime + idleTime);
            ReviewGame114World.this.delayRun(actor::setMatchMiss, enterEndTime + idleTime + 0.13333334F / moveSpeed);

            actorStatus = STAGE_ENTER;
            moveInSpine = setAnimation("in").timeScale(moveSpeed);

            // 场景中对应位置的动画
            animalScene.setTrackAnimation(positionIndex + POSITION_LAYER_OFFSET, "pos" + positionIndex + "_in");


            // 进入结束后开始停留
            moveInTimer = ReviewGame114World.this.delayRun(() -> {
                // startIdle receives the exit length first and the idle length second, and its
                // timer waits the second one.
                startIdle(exitEndTime, idleTime);
            }, enterEndTime);
        }

        private void startIdle(float moveOutDelay, float enterEndTime) {
            moveInSpine = null;
            moveInTimer = null;

            actorStatus = STAGE_IDLE;

            // 停留结束后离开
            idleTimer = ReviewGame114World.this.delayRun(() -> {
                startMoveOut(moveOutDelay);
            }, enterEndTime);
        }

        /**
         * Normal exit end: the status returns to NONE, and the callback removes the actor and
         * schedules the next one.
         */
        private void onMoveOutDone() {
            moveOutTimer = null;
            actorStatus = STAGE_NONE;

            if (actorDismissCallback != null) actorDismissCallback.run();
        }

        private void startMoveOut(float exitEndTime) {
            idleTimer = null;

            actorStatus = STAGE_EXIT;
            playEnterSound();

            // The Spine handle clears itself when the out animation completes; moveOutTimer, not
            // the animation, decides when the visit ends.
            moveOutSpine = setAnimation("out").timeScale(moveSpeed).onComplete(this::clearMoveOutSpine);
            animalScene.setTrackAnimation(positionIndex + POSITION_LAYER_OFFSET, "pos" + positionIndex + "_out");

            moveOutTimer = ReviewGame114World.this.delayRun(this::onMoveOutDone, exitEndTime);
        }
    }

    /**
     * Runs after times-up. If any photo was saved, it lays the photos onto effectScene's slots,
     * plays the effect and a voice line chosen by photo count, then finishes through the action's
     * task; with no photos it finishes at once.
     */
    private class PhotoResultStage extends JadeStage {
        private void finishStep() {
            finish();
        }

        // 播放所拍摄的照片
        private void playPhotoSequence(final Runnable callback) {
            new TimedFunctionAction() {
                @Override
                public void execute() {
                    effectScene.setZOrder(Integer.MAX_VALUE);
                    effectScene.show();

                    // savedPhotos is a HashMap, so the slot order follows its iteration order, not
                    // capture order.
                    List<TextureRegion> photos = new ArrayList<>(savedPhotos.values());

                    // Slots beyond the photo count are hidden; nine animal names cap the map at
                    // nine entries, so each photo gets a slot.
                    int imageCount = photos.size(); // 最多显示9张
                    for (int i = 0; i < 9; i++) {
                        String photoSlot = "photo_" + (i + 1);
                        if (i < imageCount) {
                            TextureRegion photo = photos.get(i);
                            effectScene.setSlotRegion(photoSlot, photo);
                        } else {
                            effectScene.getBoneSlot(photoSlot).setVisible(false);
                        }
                    }
                    effectScene.setAnimation("effect").setTask(this::finishEffect);

                    ReviewGame114World.this.delayRun(() -> playPhotoReaction(photos), 0.6f);
                }

                private void playPhotoReaction(List<TextureRegion> photos) {
                    // 按照片数量播放语音
                    if (photos.size() >= 5) {
                        // Thresholds are 5 or more photos, 2 to 4 photos, or a single photo.
                        ReviewGame114World.this.playEffectNamed("a_game114_18_z").setTask(this::finishFivePhotos);
                    } else if (photos.size() >= 2) {
                        ReviewGame114World.this.playEffectNamed("a_game114_17_z").setTask(this::finishTwoPhotos);
                    } else {
                        ReviewGame114World.this.playEffectNamed("a_game114_16_z").setTask(this::finishOnePhoto);
                    }
                }

                // Each completion handler sets a 0.5 s delay on this action, and the callback
                // attached with setTask is finishStep.
                private void finishEffect() {
                    setDelay(0.5f);
                }

                private void finishOnePhoto() {
                    setDelay(0.5f);
                }

                private void finishTwoPhotos() {
                    setDelay(0.5f);
                }

                private void finishFivePhotos() {
                    setDelay(0.5f);
                }
            }.setTask(callback).startIn(ReviewGame114World.this.asActionRoot());
        }

        @Override
        public void onStart() {
            if (savedPhotos.size() > 0) {
                this.playPhotoSequence(this::finishStep);
            } else {
                finish();
            }
        }
    }

    private class RankingStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Each missed shot costs 0.2 of a match. For example, 10 rounds, 8 matches and 12
            // shots give (8 - 4*0.2)/10 = 0.72, which is rank A.
            final float containRate = (matchCount - (captureCount - matchCount) * 0.2f) / totalRounds;

            // S at 0.85, A at 0.65 and B at 0.5; below 0.5 the rank depends on matchCount alone.
            // If totalRounds is 0, the float division gives NaN or negative infinity, every rate
            // test fails and the matchCount ladder applies.
            Rank rank = (containRate >= 0.85f) ?
                Rank.S : ((containRate >= 0.65f) ?
                Rank.A : ((containRate >= 0.5f) ?
                Rank.B : ((matchCount >= 5) ?
                Rank.C : ((matchCount >= 2) ?
                Rank.D : ((matchCount >= 1) ?
                Rank.E : Rank.F)))));

            disableScoreCount();

            setRank(rank);
        }
    }

    /**
     * emotionPicker draws from 1..count to choose the <name>_emotionN attachment for each spawn.
     */
    private class ActorSpec {
        String name;
        int count;
        ShuffleBag<Integer> emotionPicker;

        public ActorSpec(String name, int count) {
            this.name = name;
            this.count = count;
            emotionPicker = new ShuffleBag<>(ListUtils.rangeInclusive(1, count, true));
        }
    }

}
