/*
 * Runs a timed review game where the player matches teabags to cups and then pours water to a
 * target level. The world looks up the scene spine, wraps the character, builds a timer board and
 * a count board, and starts a list of stages: cutscene, ready-go, the play stage, times-up and
 * rank. In the play stage each round draws a cup index, the player drags the teabag whose Integer
 * tag equals that index to a match bone, and then holds a button that raises the water until
 * release. The stage's step field (select, pour or null) gates touches and steers auto-play.
 * correctCount is shared with the rank stage, and the timer's countdown callback ends the stage.
 */
package com.obmebex.ai.obteno.game.review.game296;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import sceneEntity.EffectSpawner;
import app.tween3.RotationWobble;
import app.tween3.ScaleOnTouchHelper;

import java.util.Collection;
import java.util.List;

public class ReviewGame296World extends BaseReviewWorld<ReviewGame296Game, ReviewGame296Asset> {

    /**
     * Passed to timerBoard.setTotalSeconds; when the countdown completes it calls finishPour, so
     * this bounds how long the play stage runs.
     */
    private static final int TIMER_SECONDS = 60;
    /**
     * Track carrying water_progress, whose track time is set to waterLevel, so the water level is
     * measured in track-time units.
     */
    private static final int TRACK_ONE = 1;
    /**
     * Track carrying target_set, whose time is set to targetLevel, so the target marker and the
     * water use the same scale.
     */
    private static final int TRACK_TWO = 2;
    /**
     * Keeps both boards above the teabags, whose z-order starts at 1000 and rises by one per
     * press.
     */
    private static final int MAX_Z_ORDER = 10000;
    /**
     * Largest allowed gap between target and water on release; target 0.75 released at 0.82 gives
     * 0.07 and is correct, released at 0.90 gives 0.15 and is wrong.
     */
    private static final float PRESS_THRESHOLD = 0.1f;

    private SpineAnimationEntity3 sceneAnimation;

    private SpineAnimationEntity3 yangYangAnimation;
    private YangYangEntity yangYang;

    private TimerBoard timerBoard;

    private CountBoard countBoard;

    /**
     * Drawn with next() each time a wrong teabag is dropped.
     */
    private ShuffleBag<String> wrongPhrases;

    /**
     * Raised only in onRightWater; read by the rank stage and copied onto the count board.
     */
    private int correctCount;

    public ReviewGame296World(ReviewGame296Asset asset) {
        super(asset);
    }

    /**
     * The rank stage reads correctCount, so it is listed after TeabagStage, which produces that
     * count.
     */
    private void startCutscene() {
        startStages(
                new MarkedStep().withName("cutscene_1"),
                new ReadyGoScene(),
                new TeabagStage(),
                new TimesUpStage().withSound("t_game296_5_yangyang"),
                new RankStageResult());
    }

    private class RankStageResult extends BaseRankStage {
        @Override
        public void prepare() {
            // Thresholds from the top: 10+ is S, 8–9 A, 7 B, 5–6 C, 3–4 D, 1–2 E, 0 F; for example
            // 6 fails the 10, 8 and 7 checks and passes 5, giving C.
            BaseRankStage.Rank rank = correctCount >= 10 ? Rank.S : correctCount >= 8 ? Rank.A : correctCount >= 7 ? Rank.B : correctCount >= 5 ? Rank.C : correctCount >= 3 ? Rank.D : correctCount >= 1 ? Rank.E : Rank.F;
            setTotalScore(correctCount);
            setRank(rank);
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // ------------------------------
        // 引用
        // ------------------------------
        sceneAnimation = (SpineAnimationEntity3) getEntity("scene_1");
        sceneAnimation.setRegion("bg", asset.getTextureRegion("bg"));

        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper takes the place of the plain yy entity in the world.
        replaceEntity(getEntity("yy"), yangYang);

        // 创建count board
        countBoard = new CountBoard(asset.getSpine3("countboard"));
        // Right edge sits 50 units in from the world's right edge.
        countBoard.setXAligned(getWorldWidth() - 50f, Entity.RIGHT);
        countBoard.setAlignedY(20f, Entity.TOP);
        countBoard.setZOrder(MAX_Z_ORDER);
        countBoard.setIconRegion(asset.getTextureRegion("tea_icon"));
        countBoard.setIconScale(0.6f);
        countBoard.hide();
        addEntity(countBoard);

        // 创建timerboard
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Placed 50 units left of the count board's left edge, so the count board must be
        // positioned first.
        timerBoard.setXAligned(countBoard.getAlignedX(Entity.LEFT) - 50f, Entity.RIGHT);
        timerBoard.setAlignedY(0f, Entity.TOP);
        timerBoard.setZOrder(MAX_Z_ORDER);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        // Stays hidden until the reveal action shows it and slides it in.
        timerBoard.hide();
        addEntity(timerBoard);

        wrongPhrases = new ShuffleBag<>(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$"});
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops any running cutscene_1 animation before the stage list, whose first step carries
        // that name, begins.
        stopAnimations("cutscene_1");

        startCutscene();
    }

    private class TeabagStage extends AutoPlayStage {

        /**
         * Filled by initTeabags; each must carry an Integer tag, since the handlers cast getTag to
         * compare it with selectedIndex.
         */
        private List<BoneSlotEntity> teabags;
        private BoneSlotEntity selectedTeabag;
        private BoneSlotEntity buttonControl;
        /**
         * Z-order counter, raised on each press so the teabag pressed last draws above the others.
         */
        private int score = 1000;
        /**
         * Drawn with next() after each correct pour.
         */
        private ShuffleBag<String> sounds = new ShuffleBag<String>(new String[]{"right_answer_1", "right_answer_18", "right_answer_23", "effect_2", "effect_1", "effect_6", "right_answer_48", "right_answer_49", "star_2", "vfx_great", "vfx_perfect"});

        private void enableEntity(BoneSlotEntity entity) {
            entity.enable();
        }

        /**
         * Source of cup indices for pickNextCup.
         */
        private ShuffleBag<Integer> indexPool;
        private int selectedIndex;
        /**
         * Rises while pouring and is reset to 0 when a cup is reset.
         */
        private float waterLevel;
        /**
         * Chosen in pickNextCup in the range 0.5 to 1 and kept through retries of the same cup.
         */
        private float targetLevel;
        private boolean pouring = false;
        /**
         * Null between phases, which blocks teabag presses and idles both auto-play branches.
         */
        private GameStep step;

        private void enableTeabags() {
            // The step is set before enabling, so presses that arrive straight after are accepted.
            this.step = GameStep.SELECT_TEABAG;
            teabags.stream().forEach(t -> enableEntity(t));
        }

        private boolean matchesTrack(String track, Animation.ColorTimeline timeline) {
            // A timeline matches when it animates the slot with the given name.
            return timeline.getSlotIndex() == sceneAnimation.findSlotByName(track).getData().getIndex();
        }

        private void applyWaterColor(Color color, Animation.ColorTimeline rgba) {
            float[] values = rgba.getFrames();
            // Each colour frame holds five floats (time, r, g, b, a); only the last frame's rgb is
            // replaced, and its time and alpha are kept. With 3 frames, index is 2 and base is 10,
            // so floats 10 to 14 are rewritten.
            int index = rgba.getFrameCount() - 1;
            int base = index * 5;
            rgba.setFrame(index,
                    values[base],
                    color.r,
                    color.g,
                    color.b,
                    values[base + 4]);
        }

        private Action createDialogueAction() {
            return playEffectNamed("t_game296_4_yangyang");
        }

        private void bindTeabagDrag(BoneSlotEntity teabag) {
            teabag.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragEnd(BoneSlotEntity entity, float startX, float startY, float endX, float endY, float x, float y) {
                    super.onDragEnd(entity, startX, startY, endX, endY, x, y);
                    // A drop is judged only by the tag; a teabag whose tag matches the current cup
                    // index counts as correct, any other as wrong.
                    if (selectedIndex == ((Integer) entity.getTag()).intValue())
                        onCorrectAnswer(entity);
                    else
                        onWrongAnswer(entity);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // Presses outside the selection step do nothing beyond the base handler.
                    if (step != GameStep.SELECT_TEABAG)
                        return;
                    createSoundNamed("touch_down_27");
                    // Suspends bone following so the drag moves the entity freely; onTeabagPlaced
                    // resumes it.
                    entity.suspendBoneSlots();
                    score++;
                    entity.setZOrder(score);
                    ScaleOnTouchHelper.scaleOnPressWith(entity, 1.15f, 0.1f);
                    // Hides the teabag's shadow slot while it is held; onTeabagPlaced shows it
                    // again.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneAnimation.findSlotByName(entity.getSlotName() + "_shadow"), false);
                }
            });
        }

        private void updateWater(GameWorld world, float delta) {
            if (pouring) {
                // Rises 1.1 per second, so from 0 the water reaches 1 after about 0.91 s.
                waterLevel += delta * 1.1f;
                sceneAnimation.setTrackTime(TRACK_ONE, waterLevel);
                // Once full, all Audio actions are stopped on every later frame, while pouring
                // stays true until release.
                if (waterLevel >= 1)
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            }
        }

        private Action createRevealAction() {
            // Play action: shows the timer, slides the count board in 0.05 s later, starts the
            // countdown that ends the stage, and draws the first cup.
            return new InstantFunctionAction() {

                private void slideCountBoardIn() {
                    countBoard.show();
                    countBoard.tweenYFrom(-countBoard.getHeight(), 0.3f);
                }

                private void onSlideComplete() {
                    finishPour();
                }

                @Override
                public void execute() {
                    createSoundNamed("select_in_15");
                    timerBoard.show();
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
                    delayRun(() -> slideCountBoardIn(), 0.05f);
                    timerBoard.startCountdown(() -> onSlideComplete());
                    pickNextCup();
                }
            };
        }

        private void onTeabagPlaced(BoneSlotEntity teabag) {
            // Re-enabled only while teabags are selectable; otherwise it waits for enableTeabags.
            if (step == GameStep.SELECT_TEABAG)
                teabag.enable();
            teabag.resumeBoneSlots();
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneAnimation.findSlotByName(teabag.getSlotName() + "_shadow"), true);
        }

        private void returnTeabag(BoneSlotEntity teabag) {
            teabag.tweenAlpha(1f, 0.5f);
            // Slides back to the position stored by saveOriginPosition and is only re-enabled
            // after it arrives.
            teabag.tweenPosition((Vector2) teabag.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> onTeabagPlaced(teabag));
        }

        private void disableEntity(BoneSlotEntity entity) {
            entity.disable();
        }

        private void onMatchComplete() {
            startPourPhase();
        }

        private void showCupSelect(BoneSlotEntity teabag) {
            teabag.hide();
            // Attachment names come from the cup index; index 3 gives cup_bag_select3 and
            // cup_select3.
            sceneAnimation.setAttachment("cup_bag_select", "cup_bag_select" + selectedIndex);
            sceneAnimation.setAttachment("cup_select", "cup_select" + selectedIndex);
            sceneAnimation.setAnimation("teabag_match").setTask(() -> onMatchComplete());
        }

        private void pickNextCup() {
            selectedIndex = indexPool.next();
            // Target lies between 0.5 and 1.
            targetLevel = RandomUtil.nextFloatRange(0.5f, 1);
            showCup();
        }

        private void onWrongWater() {
            // Above the target selects the first wrong line, below or equal the second; the cup
            // then leaves and resetPourCup retries the same cup and target.
            String dialogue = waterLevel > targetLevel ? "t_game296_game2_wrong1" : "t_game296_game2_wrong2";
            playEffectNamed(dialogue);
            sceneAnimation.setAnimation("cup_out").setTask(() -> resetPourCup());
        }

        private void onRightWater() {
            playEffectNamed("tea_en_$");
            // Clearing the step stops further teabag presses and auto-play actions while the cup
            // transitions.
            step = null;
            correctCount++;
            createSoundNamed(sounds.next());
            Vector2 position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneAnimation.findBone("cup_target_line"));
            SpineEffectFactory
                    .createSpineEffect(getJadeWorld(), "vfx_star", position)
                    .setAnimationName("effect_less")
                    .setScale(0.4f)
                    .build();
            EffectSpawner.spawn(getJadeWorld(), position, countBoard.getPosition());
            // Captures this pour's count, so the board shows it when the 0.7 s delay fires.
            int count = correctCount;
            delayRun(() -> setCountBoardValue(count), 0.7f);
            sceneAnimation.playWithoutTrack("smoke_idle").loop();
            sceneAnimation.setAnimation("target_disappear");
            // After 0.5 s the cup leaves and resetAfterWrongPour restores the teabag and draws the
            // next cup.
            delayRun(() -> onCupOut(), 0.5f);
        }

        private void startPourPhase() {
            setWaterColors(selectedIndex);
            sceneAnimation.queueAnimation(TRACK_TWO, "target_set");
            // Track time on TRACK_TWO places the target marker at targetLevel.
            sceneAnimation.setTrackTime(TRACK_TWO, targetLevel);
            sceneAnimation.setAnimation("target_appear");
            this.step = GameStep.POUR_WATER;
            // The button becomes usable only after the step is set to pouring.
            buttonControl.enable();
        }

        private void showCup() {
            // Kept disabled while a new cup comes in; startPourPhase enables it again.
            buttonControl.disable();
            sceneAnimation.setAttachment("cup_icon", "cup_icon_" + selectedIndex);
            sceneAnimation.playWithoutTrack("teabag_reset");
            sceneAnimation.setAnimation("cup_in").setTask(() -> enableTeabags());
        }

        private void applyWaterLayer(String trackPath, Color color) {
            // Recolours the colour timeline of water_progress that drives the named slot; if none
            // matches, nothing changes.
            com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(sceneAnimation.findAnimation("water_progress")
                    , Animation.ColorTimeline.class)
                    .stream()
                    .filter(item -> matchesTrack(trackPath, item))
                    .findFirst()
                    .ifPresent(item -> applyWaterColor(color, item));
        }

        private void onWrongAnswer(BoneSlotEntity teabag) {
            createSoundNamed("wrong_answer_23");
            playEffectNamed(wrongPhrases.next());
            // Disabled during the wobble so it cannot be grabbed again; returnTeabag re-enables it
            // after it slides back.
            teabag.disable();
            RotationWobble.wobble(teabag).setTask(() -> returnTeabag(teabag));
        }

        private void onCorrectAnswer(BoneSlotEntity teabag) {
            playEffectNamed("tea_en_$");
            step = null;
            // Disables every teabag so no second drop can be judged while the match plays.
            teabags.stream().forEach(t -> disableEntity(t));
            selectedTeabag = teabag;
            teabag.tweenScale(1.3f, 0.3f);
            teabag.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneAnimation.findBone("bone_teabag_match")), 0.3f);
            // Starts at 0.25 s, just before the 0.3 s move and scale tweens end.
            delayRun(() -> showCupSelect(teabag), 0.25f);
        }

        private void setWaterColors(int index) {
            Color first = new Color();
            Color second = new Color();
            chooseWaterColors(index, first, second);
            // Layers 1 and 3 share the first colour and layer 2 takes the second.
            applyWaterLayer("cup_water1", first);
            applyWaterLayer("cup_water2", second);
            applyWaterLayer("cup_water3", first);
        }

        private void finishPour() {
            // Turns off the whole world and strips listeners from every teabag and the button
            // before finishing, so no late input reaches the ended stage.
            ReviewGame296World.this.disable();
            teabags.stream().forEach(t -> clearTouch(t));
            buttonControl.clearTouchListeners();
            stopSoundNamed("water_idle");
            pouring = false;
            finish();
        }

        private void chooseWaterColors(int index, Color color1, Color color2) {
            // Cups are paired (1,8), (2,7), (3,6) and (4,5), and each pair shares its colours. Any
            // other index falls back to Color.WHITE for both layers.
            switch (index) {
                case 1:
                case 8:
                    color1.set(-1363926017);
                    color2.set(2106071295);
                    break;
                case 2:
                case 7:
                    color1.set(-3589889);
                    color2.set(-55824641);
                    break;
                case 3:
                case 6:
                    color1.set(-7298817);
                    color2.set(-77037057);
                    break;
                case 4:
                case 5:
                    color1.set(-590544897);
                    color2.set(-994972161);
                    break;
                default:
                    color1.set(Color.WHITE);
                    color2.set(Color.WHITE);
                    break;
            }
        }

        private void initTeabags() {
            // Cup indices handed out by pickNextCup come from this bag.
            indexPool = new ShuffleBag<>(ListUtils.rangeInclusive(1, 8, true));
            teabags = sceneAnimation.findBoneSlots("select$");
            // Stores each start position under ORG_POSITION for returnTeabag and
            // resetAfterWrongPour.
            teabags.stream().forEach(t -> saveOriginPosition(t));
            buttonControl = sceneAnimation.getBoneSlot("button_control");
        }

        private boolean isSelectable(BoneSlotEntity teabag) {
            // Auto-play takes only an enabled teabag whose tag equals the current cup.
            return teabag.isEnabled() && ((Integer) teabag.getTag()).intValue() == selectedIndex;
        }

        private void moveTeabagTo(BoneSlotEntity teabag, Vector2 target) {
            // Swipes over 0.4 s from the teabag's current position to the target.
            world3.swipeTimed(teabag.getPosition(), target, 0.4f);
        }

        private void moveCameraTo(Vector2 point) {
            // Auto-play posts this when a pour hold begins, passing the button's position.
            world3.releaseAt(point.x, point.y);
        }

        private void moveCameraBy(Vector2 vector2) {
            // Auto-play posts this once the water is within 0.04 of the target, with the same
            // button position.
            world3.dragTo(vector2.x, vector2.y);
        }

        private void clearTouch(BoneSlotEntity teabag) {
            teabag.clearTouchListeners();
        }

        private void saveOriginPosition(BoneSlotEntity teabag) {
            teabag.put(ViewState.ORG_POSITION, teabag.getPosition());
        }

        private void onMatchAnimationDone() {
            startPourPhase();
        }

        private void resetPourCup() {
            // Retry path after a wrong pour: the water returns to 0 while the cup index and target
            // stay the same.
            waterLevel = 0f;
            sceneAnimation.setTrackTime(TRACK_ONE, 0);
            sceneAnimation.resetTrack(TRACK_ONE);
            sceneAnimation.setAttachment("cup_bag_select", "cup_bag_select" + selectedIndex);
            sceneAnimation.setAttachment("cup_select", "cup_select" + selectedIndex);
            // Sets teabag_match using its full duration before cup_in runs and startPourPhase
            // reopens pouring.
            sceneAnimation.setAnimationMix("teabag_match", sceneAnimation.findAnimation("teabag_match").getDuration(), false);
            sceneAnimation.setAnimation("cup_in").setTask(() -> onMatchAnimationDone());
        }

        private void setCountBoardValue(int value) {
            countBoard.setCount(value);
        }

        private void resetAfterWrongPour() {
            // Runs after a correct pour: it clears both tracks and puts the used teabag back at
            // its saved position with full alpha and scale 1.
            waterLevel = 0f;
            sceneAnimation.setTrackTime(TRACK_ONE, 0f);
            sceneAnimation.resetTrack(TRACK_ONE);
            sceneAnimation.resetTrack(TRACK_TWO);
            sceneAnimation.findTrack("smoke_idle");
            selectedTeabag.show();
            selectedTeabag.setOriginY(0f);
            selectedTeabag.setPosition((Vector2) selectedTeabag.get(ViewState.ORG_POSITION));
            selectedTeabag.tweenAlpha(1f, 0.3f);
            selectedTeabag.tweenScale(1f, 0.3f);
            // The step is null here, so the teabag stays disabled until cup_in finishes and
            // enableTeabags runs.
            onTeabagPlaced(selectedTeabag);
            pickNextCup();
        }

        private void onCupOut() {
            sceneAnimation.setAnimation("cup_out").setTask(() -> resetAfterWrongPour());
        }

        // Auto-play: drags the matching teabag, then holds the pour button until the water is near the target level.
        @Override
        public void autoPlay() throws Exception {
            // Auto-play runs off the render thread. It waits for the world to be enabled, and all
            // scene changes are posted through Plugins.threadExecutor.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            // Polls every 50 ms until the stage is finished.
            while (!isFinished()) {
                Collection<BoneSlotEntity> candidates;
                // The assignment also guards against teabags still being null before buildActions
                // runs.
                if (world3.isEnabled() && step == GameStep.SELECT_TEABAG && (candidates = teabags) != null) {
                    BoneSlotEntity teabag = candidates.stream().filter(t -> isSelectable(t)).findFirst()
                            .orElse(null);
                    if (teabag != null) {
                        Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneAnimation.findBone("bone_teabag_match"));
                        Plugins.threadExecutor.post(() -> moveTeabagTo(teabag, target));
                        // Waits 1.2 s of game time; a timeScale of 2 gives 600 ms.
                        Thread.sleep((int) (1.2f / FrameTiming.timeScale * 1000f));
                    }
                } else if (world3.isEnabled() && step == GameStep.POUR_WATER) {
                    Entity button = buttonControl;
                    if (button != null && button.isEnabled()) {
                        Vector2 position = buttonControl.getPosition();
                        Plugins.threadExecutor.post(() -> moveCameraTo(position));
                        // Holds the press until the water is within 0.04 of the target; a target
                        // of 0.8 releases from 0.76, inside PRESS_THRESHOLD.
                        while (!isFinished() && step == GameStep.POUR_WATER && waterLevel < targetLevel - 0.04f) {
                            Thread.sleep(5L);
                        }
                        Plugins.threadExecutor.post(() -> moveCameraBy(position));
                        // Waits 0.8 s of game time for the release outcome to play out.
                        Thread.sleep((int) (0.8f / FrameTiming.timeScale * 1000f));
                    }
                }
                Thread.sleep(50L);
            }
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_27");
            setExitAction(() -> createDialogueAction());
            // Must run before the listeners are bound, because it sets teabags and buttonControl.
            initTeabags();
            teabags.stream().forEach(teabag -> bindTeabagDrag(teabag));
            buttonControl.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    createSoundNamed("button_match_7");
                    // The loop sound starts on any press and is stopped on release or in
                    // finishPour.
                    ReviewGame296World.this.createSoundNamed("water_idle").loop();
                    if (step != GameStep.POUR_WATER)
                        return;
                    sceneAnimation.setAttachment("btn_image", "btn_p3");
                    pouring = true;
                    sceneAnimation.playWithoutTrack("water_start");
                    // Queues water_progress on TRACK_ONE, whose time updateWater then drives.
                    sceneAnimation.queueAnimation(TRACK_ONE, "water_progress");
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    ReviewGame296World.this.stopSoundNamed("water_idle");
                    sceneAnimation.setAttachment("btn_image", "btn_p2");
                    pouring = false;
                    sceneAnimation.playWithoutTrack("water_end");
                    // Any release disables the button; only startPourPhase enables it again.
                    entity.disable();
                    // Judged as the absolute gap between target and water against PRESS_THRESHOLD.
                    if (Math.abs(targetLevel - waterLevel) <= PRESS_THRESHOLD)
                        onRightWater();
                    else
                        onWrongWater();
                }
            });
            // Advances the water each frame while pouring.
            addUpdateListener((world, delta) -> updateWater(world, delta));
            setPlayAction(() -> createRevealAction());
        }
    }

    /**
     * Stage phases; step is null between them.
     */
    private enum GameStep {
        SELECT_TEABAG,
        POUR_WATER
    }
}
