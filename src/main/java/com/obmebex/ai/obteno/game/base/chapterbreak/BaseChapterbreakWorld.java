/*
 * Runs a chapter-break scene in which onPrepare binds the scene entities and start() plays three
 * stages in order: an intro talk, a high five the player taps, and a box-opening step that awards
 * a sticker. The high five spawns star sprites that each move under their own per-frame updater
 * until they leave the screen. The box step builds three boxes from the sticker progress store and
 * counts taps per box. Once any box reaches three taps, it saves that box's sticker and shows it
 * in the hands animation. Each AutoPlayStage also has an autoPlay loop that polls with
 * Thread.sleep and posts taps through Plugins.threadExecutor, which fire the listeners that
 * buildActions set up.
 */
package com.obmebex.ai.obteno.game.base.chapterbreak;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import app.config.FrameTiming;
import app.obteno.ChapterNames;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

/**
 * The type parameters tie the world to its game and asset types, and subclasses can override the
 * protected animation-name getters to change the clips each stage plays while keeping the same
 * stage flow.
 */
public abstract class BaseChapterbreakWorld<G extends BaseChapterbreakGame<?, ?>, A extends BaseChapterbreakAsset> extends BaseSceneWorld<G, A> {

    /**
     * Key under which each star keeps its velocity Vector2 in the entity's own key-value store,
     * read back every frame by updateStar.
     */
    private enum HighfiveStarState {
        VELOCITY,
    }

    private static final int STATE_ONE = 1;
    private static final int STATE_TWO = 2;

    /**
     * Z order for stars, well above the z order 1 given to boxes and the 2 given to the hands.
     */
    private static final int STAR_LAYER = 100;
    private static final int STAR_COUNT = 36;
    private static final float STAR_VELOCITY_X_RANGE = 420;
    private static final float STAR_VELOCITY_Y_RANGE = 700;
    /**
     * Added to a star's vertical velocity per second; at 60 frames per second each frame adds 900
     * / 60 = 15.
     */
    private static final float STAR_GRAVITY = 900;
    /**
     * Skin names picked by box index in createBoxes, so box 0 uses left, box 1 middle and box 2
     * right.
     */
    private static final String[] BOX_SLOT_NAMES = {
            "left",
            "middle",
            "right",
    };

    protected SpineAnimationEntity3 sceneOne;
    protected SpineAnimationEntity3 sceneOneForeground;

    protected SpineAnimationEntity3 sceneTwo;
    protected SpineAnimationEntity3 sceneTwoForeground;
    protected SpineAnimationEntity3 sceneTwoHands;

    protected SpineAnimationEntity3 sceneThree;

    protected YangYangEntity yangYang;

    public BaseChapterbreakWorld(A asset) {
        super(asset);
    }

    protected String getIntroAnimationName() {
        return "chapterbreak_1_$";
    }

    protected String getHighfiveStartAnimationName() {
        return "chapterbreak_2_$";
    }

    protected String getHighfiveEndAnimationName() {
        return "chapterbreak_3_$";
    }


    protected String getHintAnimationName() {
        return "chapterbreak_4_hint";
    }

    protected String getBoxAnimationName() {
        return "chapterbreak_4_$";
    }

    protected String getEndingAnimationName() {
        return "chapterbreak_5_$";
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Entities are looked up by name from the loaded scene, so each name must resolve to a
        // SpineAnimationEntity3 or the cast throws.
        this.sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
        this.sceneOne.setRegion("bg", this.asset.getTextureRegion("scene_1_bg"));
        this.sceneOne.setSlotKeyword(1, "idle_1");
        this.sceneOne.setSlotKeyword(2, "idle_2");
        this.sceneOne.setSlotKeyword(3, "idle_3");

        this.sceneOneForeground = (SpineAnimationEntity3) getEntity("scene_1_fg");
        this.sceneOneForeground.setSlotKeyword(1, "idle_1");
        this.sceneOneForeground.setSlotKeyword(2, "idle_2");

        this.sceneTwo = (SpineAnimationEntity3) getEntity("scene_2");
        this.sceneTwo.setRegion("bg", this.asset.getTextureRegion("scene_2_bg"));
        // Scene two stays hidden until BoxStickerStep.buildActions shows it, and the hands stay
        // hidden until a sticker is revealed.
        this.sceneTwo.hide();

        this.sceneTwoForeground = (SpineAnimationEntity3) getEntity("scene_2_fg");
        this.sceneTwoForeground.hide();

        this.sceneTwoHands = (SpineAnimationEntity3) getEntity("scene_2_hands");
        // Z order 2 is higher than the z order 1 that createBoxes gives each box.
        this.sceneTwoHands.setZOrder(2);
        this.sceneTwoHands.hide();

        // getEntity is called twice on the same name: once to wrap the spine entity and once to
        // find the entry that replaceEntity swaps out.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), this.yangYang);

        // Set after super.onPrepare, so this value holds over anything the base class set there.
        this.introEnabled = false;
    }

    /**
     * Creates STAR_COUNT stars scattered within 30 units horizontally and 20 vertically of the
     * given point, each with its own random scale, spin and velocity; after this they move only
     * through updateStar.
     */
    protected void spawnStars(Vector2 position) {
        for (int i = 0; i < STAR_COUNT; i++) {
            SpriteEntity star = new SpriteEntity(this.asset.getTextureRegion("particle_star"));
            addEntity(star);
            star.setZOrder(STAR_LAYER);

            star.setScale(
                    RandomUtil.nextFloatRange(1.1f, 2f)
            );
            // Spins a random 360 to 720 degrees over 1 to 2 seconds and loops; updateStar adds
            // another 720 degrees per second on top.
            star.tweenRotation(RandomUtil.nextFloatRange(0, 360) + 360, RandomUtil.nextFloatRange(1, 2)).loop();

            star.setPosition(
                    position.x + RandomUtil.nextFloatRange(-30, 30),
                    position.y + RandomUtil.nextFloatRange(-20, 20)
            );
            // Each star gets a fresh Vector2 because updateStar changes velocity.y in place; x is
            // drawn from -420 to 420 and y from -700 to 70.
            star.put(
                    HighfiveStarState.VELOCITY,
                    new Vector2(
                            RandomUtil.nextFloatRange(-420, 420),
                            RandomUtil.nextFloatRange(-700, 70)
                    )
            );

            // The updater captures this star, so every star steps its own position each frame
            // until updateStar removes it.
            star.addUpdater((e, delta) -> {
                updateStar(star, e, delta);
            });
        }
    }

    /**
     * Integrates one frame with explicit Euler steps: position moves by the current velocity, then
     * gravity is added to velocity.y. For example, a star at y 500 with velocity.y -700 and delta
     * 0.1 moves to y 430, and velocity.y becomes -610.
     */
    private void updateStar(SpriteEntity target, Entity e, float delta) {
        target.setRotation(target.getRotation() + 720 * delta);
        Vector2 velocity = target.get(HighfiveStarState.VELOCITY);
        target.setX(target.getX() + velocity.x * delta);
        target.setY(target.getY() + velocity.y * delta);

        velocity.y += (delta * STAR_GRAVITY);
        // 飞出屏幕后移除
        if (target.getY() > getWorldHeight() + 80
                || target.getX() < -80
                || target.getX() > getWorldWidth() + 80) {
            // A star is dropped once y passes 80 beyond the world height or x goes 80 past either
            // side. Its updaters are cleared before removal, which ends the per-frame calls for
            // it.
            target.clearUpdaters();
            removeEntity(target);
        }
    }

    /**
     * Passes the three stages to startStages in this order: intro talk, high five, box sticker.
     */
    protected void playCutscene() {
        startStages(
                new IntroAction().withName("cutscene_1"),
                new HighfiveStep(),
                new BoxStickerStep()
        );
    }

    /**
     * First stage: plays YangYang's intro talk clip in prepare and defines nothing else.
     */
    protected class IntroAction extends FluentSpineStage {

        @Override
        public void prepare() {
            playTalkAudio(
                    yangYang,
                    getIntroAnimationName()
            );
        }
    }

    /**
     * Second stage: buildActions makes YangYang wait for a press on the highfive_area bone slot,
     * and finish() runs 0.25 seconds after the whole action sequence completes.
     */
    public class HighfiveStep extends AutoPlayStage {

        /**
         * Null until the second timed action in buildActions fetches it, which is why autoPlay
         * checks it for null.
         */
        private BoneSlotEntity highfiveArea;

        @Override
        public void autoPlay() throws Exception {
            // Blocks in 50 ms sleeps, first until world3 is enabled, then until the high five area
            // exists, is enabled and has a touch listener. It then posts one tap and waits for the
            // stage to finish.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                // 击掌区域可触控时自动触发一次
                if (world3.isEnabled()
                        && this.highfiveArea != null
                        && this.highfiveArea.isEnabled()
                        && !this.highfiveArea.getTouchListeners().isEmpty()) {
                    // The tap is posted through Plugins.threadExecutor rather than made here, and
                    // at most once, because the method returns after the stage finishes.
                    Plugins.threadExecutor.post(this::playHighfiveAction);
                    while (!hasFinished()) {
                        Thread.sleep(50);
                    }
                    return;
                }
                Thread.sleep(50);
            }
        }

        private void playHighfiveAction() {
            world3.tapEntity(this.highfiveArea);
        }

        @Override
        public void buildActions() {
            // Sequence order: a 0.3 s delay, then the start talk and the highfive_start animation,
            // then arming the touch area; the sequence task runs scheduleFinish when the last
            // action ends.
            Action.sequence()
                    .addDelay(0.3f)
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Chain: the talk clip ends, then highfive_start plays, then the idle
                            // loop and the wave loop on track 1 start before stop() is called on
                            // this action.
                            playTalkAudio(
                                    yangYang,
                                    getHighfiveStartAnimationName()
                            ).setTask(this::playHighfiveStart);
                        }

                        private void playHighfiveStart() {
                            yangYang.setAnimation("highfive_start").setTask(this::onHighfiveStart);
                        }

                        private void onHighfiveStart() {
                            yangYang.setAnimation("highfive_idle").loop();
                            yangYang.setTrackAnimation(1, "highfive_wave").loop();
                            stop();
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // The touch listener is added only here, after the wave pose is
                            // running, so autoPlay's listener check passes only from this point.
                            highfiveArea = yangYang.getBoneSlot("highfive_area");
                            highfiveArea.addTouchListener(new AbstractTouchHandler<Entity>() {
                                // The press disables the area, switches to highfive_finish, and
                                // schedules the end talk 1 second later. It then plays the hit
                                // effect and spawns stars at the hit_effect2 bone.
                                @Override
                                public void onPress(Entity entity, float x, float y) {
                                    super.onPress(entity, x, y);
                                    // 禁用高五区域
                                    highfiveArea.disable();
                                    yangYang.findTrack("highfive_wave");
                                    yangYang.setAnimation("highfive_finish");

                                    delayRun(
                                            this::playHighfiveFinish,
                                            1.0f
                                    );

                                    yangYang.playWithoutTrack("highfive_hit_effect");
                                    // 在击掌位置生成星星
                                    spawnStars(yangYang.getBoneSlot("hit_effect2").getPosition());
                                }

                                private void playHighfiveFinish() {
                                    playTalkAudio(
                                            yangYang,
                                            getHighfiveEndAnimationName()
                                    ).setTask(this::onHighfiveEnd);
                                }

                                private void onHighfiveEnd() {
                                    stop();
                                }
                            });
                        }
                    })
                    .setTask(this::scheduleFinish)
                    .startIn(asActionRoot());
        }

        /**
         * Delays finish() by 0.25 seconds after the sequence ends.
         */
        private void scheduleFinish() {
            delayRun(
                    this::onHighfiveAreaDone,
                    0.25f
            );
        }

        private void onHighfiveAreaDone() {
            finish();
        }
    }

    /**
     * Third stage: shows three boxes and lets the player tap them open. When any one box reaches
     * MAX_OPEN_STEPS, it saves and shows that box's sticker before the ending animation.
     */
    public class BoxStickerStep extends AutoPlayStage {

        /**
         * Key in each box's store holding its tap count, from 0 up to MAX_OPEN_STEPS.
         */
        private static final String OPEN_STEP_KEY = "openStep";
        private static final int MAX_OPEN_STEPS = 3;

        private List<SpineAnimationEntity3> boxes;
        /**
         * Set once any single box reaches MAX_OPEN_STEPS; after that, presses return early and
         * autoPlay and highlightNextBox pick no box.
         */
        private boolean allOpened;

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()
                        && this.boxes != null
                        && !allOpened) {
                    // Picks the first ready box in list order, so the left box at index 0 keeps
                    // being tapped while it stays ready, until its count reaches three.
                    SpineAnimationEntity3 selectedBox = this.boxes.stream()
                            .filter(BoxStickerStep::isBoxReady)
                            .findFirst()
                            .orElse(null);
                    if (selectedBox != null) {
                        Plugins.threadExecutor.post(() -> playBoxAction(selectedBox));
                        // 等待一帧
                        Thread.sleep((int) (1.0f / FrameTiming.timeScale * 1000));
                    }
                }
                Thread.sleep(50);
            }
        }

        /**
         * Used only by autoPlay; unlike isReadyBox, it also requires a touch listener, which the
         * second timed action adds.
         */
        private static boolean isBoxReady(SpineAnimationEntity3 box) {
            return box.isEnabled() && box.isHidden() && !box.getTouchListeners().isEmpty();
        }

        private void playBoxAction(SpineAnimationEntity3 box) {
            world3.tapEntity(box);
        }

        @Override
        public void buildActions() {
            // Swaps scene one for scene two; createBoxes then reads the bone_box positions from
            // sceneTwo.
            sceneOne.hide();
            sceneOneForeground.hide();

            sceneTwo.show();
            sceneTwoForeground.show();

            playTalkAudio(
                    yangYang,
                    getBoxAnimationName()
            );
            // Zero mix time makes the change from 0_idle to sticker_idle immediate, and when
            // sticker_idle ends, playStickerIdle calls playAnimation with it.
            yangYang.setMixDuration("0_idle", "sticker_idle", 0);
            yangYang.setAnimation("sticker_idle").setTask(this::playStickerIdle);

            createBoxes();
            // 显示动画
            Action.sequence()
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // 显示箱子进入，依次错开 0.08 秒
                            for (int i = 0; i < boxes.size(); i++) {
                                SpineAnimationEntity3 box = boxes.get(i);
                                // Only box 0 plays box_in, and only the last box's in animation
                                // stops this action; with three boxes the delays are 0, 0.08 and
                                // 0.16 seconds.
                                boolean playSound = i == 0;
                                boolean isLastBox = i == boxes.size() - 1;
                                delayRun(
                                        () -> showBox(box, playSound, isLastBox),
                                        i * 0.08f
                                );
                            }
                        }

                        private void showBox(SpineAnimationEntity3 box, boolean playSound, boolean isLastBox) {
                            box.show();
                            if (playSound) {
                                createSoundNamed("box_in");
                            }
                            box.setAnimation("in").setTask(() -> onInAnimationDone(isLastBox));
                        }

                        private void onInAnimationDone(boolean isLastBox) {
                            if (isLastBox) {
                                stop();
                            }
                        }

                    })
                    .append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            // The exit action is the hint talk, and the enter action schedules a
                            // highlight 2 seconds later; both are set to null once a box is fully
                            // opened.
                            resetIdleTimer();
                            setExitAction(BoxStickerStep.this::createHintAction);
                            setEnterAction(BoxStickerStep.this::scheduleHighlight);

                            boxes.stream()
                                    .forEach(box -> {
                                        // 打开步骤，从 0 开始，到 3 时展示贴纸
                                        box.put(OPEN_STEP_KEY, 0);
                                        // 响应用户点击
                                        box.addTouchListener(new AbstractTouchHandler<Entity>() {
                                            @Override
                                            public void onPress(Entity entity, float x, float y) {
                                                super.onPress(entity, x, y);
                                                if (allOpened) {
                                                    return;
                                                }
                                                int currentOpenStep = (int) box.get(OPEN_STEP_KEY);
                                                if (currentOpenStep >= MAX_OPEN_STEPS) {
                                                    // 避免重复打开
                                                    return;
                                                }
                                                stopActions();
                                                // Counts are per box. For example, two taps on the
                                                // left box and one on the middle give counts 2 and
                                                // 1, and a third left tap makes 3, sets allOpened
                                                // and disables every box.
                                                int nextOpenStep = currentOpenStep + 1;
                                                box.put(OPEN_STEP_KEY, nextOpenStep);
                                                if (nextOpenStep >= MAX_OPEN_STEPS) {
                                                    allOpened = true;
                                                    stopActions();
                                                    setExitAction(null);
                                                    setEnterAction(null);

                                                    // 箱子已经打开，所有箱子不再响应触控事件
                                                    BoxStickerStep.this.boxes.stream()
                                                            .forEach(this::releaseBox);
                                                }
                                                // Plays effect_1, effect_2 or effect_3 by the new
                                                // count; only the call made at count 3 goes on to
                                                // save and show the sticker.
                                                box.setAnimation("effect_" + nextOpenStep)
                                                        .setTask(() -> onOpenStepReached(nextOpenStep, box));
                                            }

                                            private void onOpenStepReached(int nextOpenStep, SpineAnimationEntity3 box) {
                                                if (nextOpenStep < MAX_OPEN_STEPS) {
                                                    return;
                                                }
                                                // The tag holds the sticker id createBoxes drew for
                                                // this box. The chapter key is the game name's
                                                // second dot segment with its first 12 characters
                                                // dropped, passed through
                                                // ChapterNames.prefixWithChapter, the same key
                                                // createBoxes queries.
                                                int stickerId = (int) box.getTag();
                                                String letter = game.getGameName().split("\\.")[0];
                                                String worldKey = game.getGameName().split("\\.")[1]
                                                        .substring(12);
                                                AppGlobals.stickerProgress.saveSticker(
                                                        letter,
                                                        ChapterNames.prefixWithChapter(worldKey),
                                                        stickerId
                                                );
                                                playEffectNamed("chapterbreak_4a_$")
                                                        .setTask(() -> showSticker(box, stickerId));
                                            }

                                            private void showSticker(SpineAnimationEntity3 box, int stickerId) {
                                                // The box's own sticker slot alpha goes to 0, while
                                                // the hands, moved to the box's x, carry the same
                                                // sticker texture in both hand slots.
                                                box.findSlotByName("sticker").getColor().a = 0;
                                                sceneTwoHands.show();
                                                sceneTwoHands.setX(box.getX());
                                                sceneTwoHands.setRegionWithPremultiply(
                                                        "hands_sticker",
                                                        asset.getTextureRegion("sticker_" + stickerId),
                                                        true
                                                );
                                                sceneTwoHands.setRegionWithPremultiply(
                                                        "hands_sticker2",
                                                        asset.getTextureRegion("sticker_" + stickerId),
                                                        true
                                                );
                                                sceneTwoHands.setAnimation("effect").setTask(this::onHandsDone);
                                            }

                                            private void onHandsDone() {
                                                stop();
                                            }

                                            private void releaseBox(SpineAnimationEntity3 box) {
                                                // 禁用互动
                                                box.disable();
                                            }

                                        });
                                    });
                        }
                    })
                    .append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            playEffectNamed(getEndingAnimationName())
                                    .setTask(this::onEnd);
                        }

                        private void onEnd() {
                            stop();
                        }

                    })
                    .setTask(BoxStickerStep.this::onSequenceDone)
                    .startIn(asActionRoot());
        }

        /**
         * Returns the hint talk action, used as this step's exit action until a box is fully
         * opened.
         */
        private Action createHintAction() {
            return playTalkAudio(
                    yangYang,
                    getHintAnimationName()
            );
        }

        /**
         * Returns the delayed highlight, used as the enter action; highlightNextBox runs 2 seconds
         * later.
         */
        private Action scheduleHighlight() {
            return delayRun(
                    this::highlightNextBox,
                    2.0f
            );
        }

        private void highlightNextBox() {
            if (!allOpened && this.boxes != null) {
                // 优先提示打开步骤最多的箱子
                SpineAnimationEntity3 selectedBox = this.boxes.stream()
                        .filter(BoxStickerStep::isReadyBox)
                        .sorted(BoxStickerStep::compareOpenStep)
                        .findFirst()
                        .orElse(null);

                // No hint is played when no box is both enabled and hidden.
                if (selectedBox != null) {
                    hintEntity.playClickOnEntity(selectedBox);
                }
            }
        }

        private static boolean isReadyBox(SpineAnimationEntity3 box) {
            return box.isEnabled() && box.isHidden();
        }

        /**
         * Sorts in descending order by open count, treating boxes without a stored count as 0. For
         * counts left 1, middle 2, right 0, the middle box comes first, and ties keep list order
         * because sorted is stable on this ordered stream.
         */
        private static int compareOpenStep(SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
            return Integer.compare(
                    b.getOrDefault(OPEN_STEP_KEY, 0),
                    a.getOrDefault(OPEN_STEP_KEY, 0)
            );
        }

        private void playStickerIdle() {
            yangYang.playAnimation("sticker_idle");
        }

        private void onSequenceDone() {
            finish();
        }

        /**
         * Builds the three hidden boxes. The letter bag holds "b" plus the letter and "s" plus the
         * letter, and the sticker bag holds the ids that missingStickers returns for this letter
         * and chapter key; one id is drawn per box and stored as its tag.
         */
        private void createBoxes() {
            boxes = new ArrayList<>();

            String letter = game.getGameName().split("\\.")[0];
            String worldKey = ChapterNames.prefixWithChapter(game.getGameName().split("\\.")[1].substring(12));
            ShuffleBag<String> letterBag = new ShuffleBag<>(new String[] {"b" + letter, "s" + letter});

            List<Integer> stickerIds = AppGlobals.stickerProgress.missingStickers(
                    letter,
                    worldKey
            );
            ShuffleBag<Integer> stickerIdBag = new ShuffleBag<>(stickerIds);

            for (int i = 0; i < 3; i++) {
                // Each box builds a new SpineSkeleton3 from the box spine data.
                SpineAnimationEntity3 box = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("box"), true));
                box.setSkinName(BOX_SLOT_NAMES[i]);
                addEntity(box);
                boxes.add(box);
                // Box i sits at sceneTwo's bone slot bone_box(i + 1), so box 0 goes to bone_box1.
                box.setPosition(sceneTwo.getBoneSlot("bone_box" + (i + 1)).getPosition());
                box.setZOrder(1);

                box.setAttachment("letter", "letter_" + letterBag.next());

                int stickerId = stickerIdBag.next();
                box.setTag(stickerId);
                box.setRegionWithPremultiply(
                        "sticker",
                        asset.getTextureRegion("sticker_" + stickerId),
                        true);

                // Stays hidden until showBox runs after its staggered delay.
                box.hide();
            }
        }

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1, the name IntroAction is given in playCutscene, before the stages
        // start.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
