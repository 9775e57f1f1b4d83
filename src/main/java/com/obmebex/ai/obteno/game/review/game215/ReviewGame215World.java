/*
 * Runs a baking review game as a fixed chain of stages over six Spine scenes: card matching,
 * hammer strikes on scrolling dough, icing taps, drag-to-target trays, arrow and wand path
 * tracing, lever pulls and a final box placement. onPrepare must run first: it looks up the
 * scenes, hides every scene but the first, restacks z-orders, and builds the shared controls, belt
 * controller, shuffle bags and looping sounds. start then hands the stage list to startStages. The
 * stages are inner classes that read and change this shared world state. Several of them add
 * per-frame world update listeners and clear them when they end. AutoPlayStage subclasses run a
 * polling loop that posts taps through the thread executor.
 */
package com.obmebex.ai.obteno.game.review.game215;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quart;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.EntityTweens;
import app.tween3.RotationWobble;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Typed by its game and asset classes; the asset supplies every texture region, Spine data set and
 * sound the stages use.
 */
public class ReviewGame215World extends BaseReviewWorld<ReviewGame215Game, ReviewGame215Asset> {

    /**
     * Used only as map keys: IcingStage stores each cookie's left and right bone x on the cookie
     * control under these two keys.
     */
    enum GameState {
        LEFT_X,
        RIGHT_X,
    }

    private static final int MAX_ITEMS = 11;

    /**
     * Belt and dough speed in units per second, always applied as -delta * SCROLL_DISTANCE so both
     * move left at the same rate; at delta 1/60 that is 10 units per frame.
     */
    private static final float SCROLL_DISTANCE = 600f;

    /**
     * Distractor card names; each MatchStage draws two. None of them equals a correct name
     * ("1_select_bm" or "1_select_sm"), so a match round always has exactly one correct card.
     */
    private ShuffleBag<String> selectBag;

    /**
     * Success sound names shared by MatchStage and ChoiceStage; one is drawn per correct pick.
     */
    private ShuffleBag<String> effectBag;

    /**
     * One above scene1's z-order. Each spawned dough cookie takes this value.
     */
    private int scene1ZOrder;

    private SpineAnimationEntity3 scene1;

    /**
     * Included with the belt segments and cookies in the short vertical jolt played on each hammer
     * strike.
     */
    private BoneSlotEntity beltBack;

    /**
     * Belt segments in scene1 matched by the "belt$_control" pattern; beltController scrolls and
     * recycles them.
     */
    private List<BoneSlotEntity> beltControls;

    private BeltController beltController;

    /**
     * Looping conveyor sound. It plays while the belt scrolls or a scene's start animation runs,
     * and the completion tasks of those animations stop it.
     */
    private ManagedSound conveyorSound;

    /**
     * One above scene2's z-order. Each icing sprite from IcingStage takes this value.
     */
    private int scene2ZOrder;

    private SpineAnimationEntity3 scene2;

    /**
     * The arrow entity that ArrowDragStage drags along scene 3.5's paths.
     */
    private BoneSlotEntity arrowControl;

    /**
     * The correct card from the most recent MatchStage. The following DoughStage shrinks it to
     * nothing as the round ends.
     */
    private BoneSlotEntity selectedControl;

    /**
     * Pattern choices in scene2. ChoiceStage puts cards on them, and IcingStage uses the first one
     * as the moving icing head.
     */
    private List<BoneSlotEntity> icingControls;

    private SpineAnimationEntity3 scene3;

    private SpineAnimationEntity3 scene35;

    private SpineAnimationEntity3 scene4;

    private SpineAnimationEntity3 scene5;

    /**
     * The hammer in scene1. Its x is the strike line compared against cookie bones, and its y is
     * tweened for each strike.
     */
    private BoneSlotEntity machineControl;

    /**
     * Looping bake sound. OvenStage starts it when the tray lands and stops it one second after
     * its finish action runs.
     */
    private ManagedSound bakeSound;

    /**
     * Always carries the correct pattern in ChoiceStage, and is the head that sweeps left and
     * right in IcingStage.
     */
    private BoneSlotEntity firstIcingControl;

    private SpineAnimationEntity3 scene6;

    /**
     * One plus the position of 0 in the list randomizeEntities returns for the boards.
     * BoxPairingStage uses it to choose the "<n>_target" slot and the "match_<n>" animation.
     */
    private int targetIndex;

    private List<BoneSlotEntity> boardList;

    /**
     * Wraps the raw "yy" entity; onPrepare swaps the wrapper into the world in its place.
     */
    private YangYangEntity yangYang; // 阳阳

    private SpineAnimationEntity3 magicWand; // 魔法棒

    private SpineAnimationEntity3 fairy; // 小仙女

    public ReviewGame215World(ReviewGame215Asset asset) {
        super(asset);
    }

    /**
     * The stages run in the order listed, and later stages depend on earlier ones. Each DoughStage
     * reads selectedControl set by the MatchStage before it. SceneResetStage removes scene1 only
     * after both dough rounds. The cutscene stages sit between the play stages that change scenes.
     */
    private void startCutscenes() {
        this.startStages(new OpeningStep().withName("cutscene_0"),

                new IdleMachineStep().withName("cutscene_1"),

                new MatchStage(1), // 选择面团
                new DoughStage(1), // 擀面团

                new MatchStage(2), // 选择面团
                new DoughStage(2), // 擀面团
                new SceneResetStage().withName("cutscene_2"),

                new ChoiceStage(1), // 选择图案
                new IcingStage(1), // 点切面

                new ChoiceStage(2), // 选择图案
                new IcingStage(2), // 点切面

                new FluentSpineStage().withName("cutscene_3"), // 过场动画1

                new OvenStage(1), // 拖动方形

                new FluentSpineStage().withName("cutscene_4"), // 过场动画2

                new ArrowDragStage("bm", 1), // 面包机1
                new ArrowDragStage("bm", 2), // 面包机2

                new ArrowDragStage("sm", 1), // 星星机1
                new ArrowDragStage("sm", 2), // 星星机2
                new ArrowDragStage("sm", 3), // 星星机3

                // 过场动画3
                new FluentSpineStage().withName("cutscene_5"),

                new PlateStage(),
                new LeverStage(),

                // 过场动画4
                new FluentSpineStage().withName("cutscene_6"),

                new PathDragStage("bm", 1), // 魔法杖路径1
                new PathDragStage("bm", 2), // 魔法杖路径2

                new PathDragStage("sm", 1), // 魔法杖路径3
                new PathDragStage("sm", 2), // 魔法杖路径4
                new PathDragStage("sm", 3), // 魔法杖路径5

                // 过场动画5
                new FluentSpineStage().withName("cutscene_7"),

                new BoxPairingStage(),

                new RibbonStage()
                );
    }

    /**
     * Everything shared by the stages is built here, so this must finish before start queues them.
     * Scenes 2 to 6 start hidden, and only scene1 is visible when play begins.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // The vsync frame manager is installed only when the cloud service plugin is disabled.
        if (!Plugins.cloudService.isEnabled()) {
            this.setFrameManager(new JadeWorld.VsyncFrameManager());
        }

        // 1
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("1_bg", asset.getTextureRegion("1_bg"));

        // 2
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("2_bg", asset.getTextureRegion("2_bg"));
        scene2.hide();

        // 3
        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setRegion("3_bg", asset.getTextureRegion("3_bg"));
        scene3.hide();

        // 3.5
        scene35 = (SpineAnimationEntity3) getEntity("scene_3.5");
        scene35.setRegion("bg_ct", asset.getTextureRegion("bg_ct"));
        scene35.hide();

        // An origin y of 0 makes the scale tweens in ArrowDragStage grow and shrink the arrow from
        // its bottom edge.
        arrowControl = scene35.getBoneSlot("arrow_control");
        arrowControl.setOriginY(0);

        // 4
        scene4 = (SpineAnimationEntity3) getEntity("scene_4");
        scene4.setRegion("bbg", asset.getTextureRegion("bbg"));
        scene4.hide();

        // 5
        scene5 = (SpineAnimationEntity3) getEntity("scene_5");
        scene5.setRegion("bg_all5", asset.getTextureRegion("bg_all5"));
        scene5.hide();

        // 6
        scene6 = (SpineAnimationEntity3) getEntity("scene_6");
        scene6.setRegion("bg_all6", asset.getTextureRegion("bg_all6"));
        scene6.hide();

        // 魔法棒
        magicWand = (SpineAnimationEntity3) getEntity("magic_wand");
        // Starts an "idle" animation on track 0; the fairy below also starts "site_star" on track
        // 1.
        magicWand.setSlotKeyword(0, "idle");
        magicWand.setOriginY(0);

        // 小仙女
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // 阳阳
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.replaceEntity(getEntity("yy"), yangYang);

        // 层级
        for (int j = this.getContent().getChildren().size() - 1; j >= 0; j--) {
            this.getContent().getChildren().get(j).setZOrder(j * 10);
        }

        // --------

        // 1
        machineControl = scene1.getBoneSlot("machine_control");

        // 1794 is the x gap BeltController uses when it places a recycled segment after the
        // current last one.
        beltControls = scene1.findBoneSlots("belt$_control");
        beltController = new BeltController(beltControls, 1794);

        beltBack = scene1.getBoneSlot("belt_back_control");

        // Gives scene1 two z-order ranges split at the index of its "layer_cookie" slot. The
        // cookies at scene1ZOrder are meant to fit against this layering.
        scene1.setZOrderRanges(new AnimationTrack(0, 0, scene1.indexOfSlotByName("layer_cookie")),
                new AnimationTrack(2, scene1.indexOfSlotByName("layer_cookie")));
        scene1ZOrder = scene1.getZOrder() + 1;

        // Four distractor names; two are drawn per match level.
        selectBag = new ShuffleBag<>("1_select_be", "1_select_se", "1_select_bh", "1_select_sh");

        // 2
        icingControls = scene2.findBoneSlots("icing$_control");
        firstIcingControl = icingControls.get(0);

        scene2.setZOrderRanges(new AnimationTrack(0, 0, scene2.indexOfSlotByName("layer_cookie")),
                new AnimationTrack(2, scene2.indexOfSlotByName("layer_cookie")));
        scene2ZOrder = scene2.getZOrder() + 1;

        // 6
        boardList = scene6.findBoneSlots("$_board");
        // Randomizes the board layout and records which board the box must reach.
        targetIndex = EntityLayoutUtil.randomizeEntities(boardList).indexOf(0) + 1; // 随机对应关系

        effectBag = new ShuffleBag<>("star_2", "right_answer_1", "right_answer_32", "effect_2");

        // Both sounds loop, so they keep playing until a stage's completion task stops them.
        conveyorSound = asset.getSound("conveyor_belt_3");
        conveyorSound.setLooping(true);
        bakeSound = asset.getSound("bake_idle");
        bakeSound.setLooping(true);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Stops the "cutscene_1" animations before the stage chain starts.
     */
    @Override
    public void start() {
        super.start();

        stopAnimations("cutscene_1");

        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 开场
    /**
     * A round's last hit takes input away while the round's end plays; the next stage gives it
     * back when its play starts.
     */
    private void markRoundCompleted() {
        disable();
    }

    /**
     * Its only start action stops the "opining_hint" sound that may still be playing.
     */
    private class OpeningStep extends MarkedStep {
        @Override
        protected void buildSteps() {
            setStartActionSupplier(() -> createHintAction());
        }

        private Action createHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("opining_hint"); // 停止前面的音频
                }
            };
        }

    }

    // 电源等待
    private class IdleMachineStep extends MarkedStep {
        @Override
        protected void buildSteps() {
            createAudio("bg_idle_machine");
        }
    }

    // 场景 - 重置场景
    private class SceneResetStage extends FluentSpineStage {
        @Override
        public void prepare() {
            setStartActionSupplier(() -> createResetAction());
        }

        private Action createResetAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene1.resetAnimations();
                    removeEntity(scene1);
                }
            };
        }
    }

    // 选择面团
    private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        private final int level;

        public MatchStage(int level) {
            this.level = level;
        }

        @Override
        public void setupStage() {

            // Level 1 also starts the background music; level 2 only changes the voice lines.
            if (level == 1) {
                playEffectNamed("m_game215_4_yangyang");
                setIdleActionSupplier(() -> createIntroAction());

                playMusicNamed("bgm_v1_189");
            }
            else if (level == 2) {
                playEffectNamed("m_game215_7_yangyang");
                setIdleActionSupplier(() -> createSecondIntroAction());
            }

            // Only the first three controls found get cards, one per entry of the shuffled name
            // list.
            List<BoneSlotEntity> choiceControls = scene1.findBoneSlots("$_control");
            String correctSlotName;
            if (level == 1) {
                correctSlotName = "1_select_bm";
            }
            else {
                correctSlotName = "1_select_sm";
            }

            // 其余两张卡片是随机的
            List<String> randomSlotNameList = new ArrayList<>();
            // Example for level 1: the correct name is "1_select_bm", the draws might be
            // "1_select_se" and "1_select_bh", and the shuffle decides which control shows which
            // card.
            for (int i = 0; i < 2; i++) {
                randomSlotNameList.add(selectBag.next());
            }

            List<String> currentSlotNameList = ListUtils.shuffle(Arrays.asList(correctSlotName,
                    randomSlotNameList.get(0), randomSlotNameList.get(1)));

            for (int i = 0; i < currentSlotNameList.size(); i++) {
                String slotName = currentSlotNameList.get(i);
                BoneSlotEntity currentControl = choiceControls.get(i);
                // The control's tag is its number in slot and animation names. A tag of 2 yields
                // "2_item", "2_light", "2_match" and "2_fail".
                int controlIndex = (int) currentControl.getTag(); // 替换卡片
                scene1.setAttachment(controlIndex + "_item", slotName);
                scene1.setAttachment(controlIndex + "_light", slotName + "_hl");

                // FLAG is true only on the control given the correct name; isCorrect reads it
                // back.
                currentControl.put(ViewState.FLAG, slotName.equals(correctSlotName)); // 设置正确选项
            }

            // 单点目标
            BoneSlotEntity currentSingleControl = choiceControls.stream()
                    .filter(p -> isCorrect(p))
                    .findFirst()
                    .orElse(null);

            // Stored in the world field so the following DoughStage can shrink this card when its
            // round ends.
            setSingleEntity(currentSingleControl);
            selectedControl = currentSingleControl;
            setExtraEntities(ListUtils.without(choiceControls, currentSingleControl));

            setStartActionSupplier(() -> createStartAction());

            setPressAction((point, offset) -> createTouchAction(point, offset));

            setSuccessAction((control) -> createMatchAction(control));

            setFailAction((control) -> createWrongAction(control));
        }

        private boolean isCorrect(BoneSlotEntity control) {
            return (Boolean) control.get(ViewState.FLAG);
        }

        private Action createIntroAction() {
            return playEffectNamed("m_game215_5_yangyang");
        }

        private Action createSecondIntroAction() {
            return playEffectNamed("m_game215_8_yangyang");
        }

        /**
         * A TimedFunctionAction keeps running until stop() is called. Here stop runs from the
         * "start" animation's completion task, so the action lasts exactly as long as that
         * animation.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1.setAnimation("start").setTask(() -> onDone());
                }

                private void onDone() {
                    this.stop();
                }
            };
        }

        private Action createTouchAction(BoneSlotEntity control, Vector2 offset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_11");
                }
            };
        }

        /**
         * On a correct pick: a sound from effectBag, the "m_$" voice, the card's "<tag>_match"
         * animation and a small star effect at the card. Both completion tasks call
         * setDelay(0.5F).
         */
        private Action createMatchAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed(effectBag.next());

                    int controlIndex = (int) control.getTag();

                    playEffectNamed("m_$").setTask(() -> onFirst());
                    scene1.setAnimation(controlIndex + "_match").setTask(() -> onSecond());
                    SpineEffectFactory.createSpineEffect(MatchStage.this.world3, "vfx_star", control.getPosition())
                            .setScale(0.4F)
                            .setAnimationName("effect_less")
                            .build();

                    // Only level 1 starts the belt. An updater on scene1 scrolls it every frame
                    // from then on, and the conveyor loop begins here.
                    if (level == 1) {
                        scene1.addUpdater((entity, delta) -> onWheel(entity, delta)); // 第一关点击后滚动
                        conveyorSound.play();
                    }

                }

                private void onFirst() {
                    setDelay(0.5F);
                }

                private void onSecond() {
                    setDelay(0.5F);
                }

                // At delta 1/60 the belt shifts by -10 units this frame.
                private void onWheel(Entity entity, float delta) {
                    beltController.update(-delta * SCROLL_DISTANCE); // 向左滚动
                }
            };
        }

        /**
         * On a wrong pick the card plays "<tag>_fail" on the track numbered by its tag, so each
         * card animates on its own track while it wobbles.
         */
        private Action createWrongAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_9");

                    int controlIndex = (int) control.getTag();
                    if (level == 1) {
                        playEffectNamed("m_game215_game1_wrong$_yangyang");
                    }
                    else if (level == 2) {
                        playEffectNamed("m_game215_game2_wrong$_yangyang");
                    }

                    scene1.setTrackAnimation(controlIndex, controlIndex + "_fail").setTask(() -> onFirst());

                    EntityTweens.wobble(control).setAmplitude(2f).start().setTask(() -> onSecond());
                }

                private void onFirst() {
                    setDelay(0.5F);
                }

                private void onSecond() {
                    setDelay(0.5F);
                }
            };
        }

    }

    // 擀面团
    private class DoughStage extends AutoPlayStage {

        /**
         * 1 or 2 here. It picks the voice lines, the exit action and the cookie type ("bm" for 1,
         * "sm" for 2).
         */
        private int stage;

        private String cookieType;

        private ShuffleBag<String> bag;

        private PlaceholderEntity placeholder;

        /**
         * A copy-on-write list, so moveCookies can remove a cookie while iterating over it.
         */
        private CopyOnWriteArrayList<SpineAnimationEntity3> cookies;

        /**
         * The most recently spawned cookie; checkCookieDone watches it to decide when to spawn the
         * next one.
         */
        private SpineAnimationEntity3 currentCookie;

        /**
         * Counts clean strikes only; the round ends when it reaches 3.
         */
        private int hitCount;

        public DoughStage(int stage) {
            this.stage = stage;
        }

        @Override
        public void buildActions() {
            if (stage == 1) {
                playEffectNamed("m_game215_5a_yangyang");
                setExitAction(() -> this.createHammerAction());
            }
            else if (stage == 2) {
                playEffectNamed("m_game215_8a_yangyang");
                setExitAction(() -> this.createHammerAction2());
            }
            else if (stage == 3) {
                playEffectNamed("m_game215_12a_yangyang");
                setExitAction(() -> this.createHammerAction3());
            }

            // ------------
            bag = new ShuffleBag<>("star_2", "right_answer_1", "right_answer_32", "effect_2");

            if (stage == 1) {
                cookieType = "bm";
            }
            else if (stage == 2) {
                cookieType = "sm";
            }

            cookies = new CopyOnWriteArrayList<>();
            spawnCookie();

            // The placeholder copies the content's bounds and shape, so a tap anywhere on the
            // world hits it.
            placeholder = new PlaceholderEntity(getContent().getBounds());
            placeholder.setShape(getContent().getShape());
            addEntity(placeholder);

            // The play action runs "hammer_appear" on scene1 and ends when it completes.
            setPlayAction(() -> this.createHammerHit());

            placeholder.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity touchable, float stageX, float stageY) {
                    super.onPress(touchable, stageX, stageY);

                    // Taps are ignored until enableHammer runs after the return tween, so one
                    // strike is in progress at a time.
                    placeholder.disable(); // 禁用锤子

                    float y = machineControl.getY();

                    // Moves the hammer 280 units in y over 1/6 s. Only when that tween ends does
                    // releaseDough judge the strike and send the hammer back to its start y.
                    machineControl.tweenY(280 + y, 1 / 6f).ease(Linear.INOUT).setTask(() -> releaseDough(y));

                    // The smoke and belt jolt start 0.1 s into the strike, before it is judged.
                    delayRun(() -> smokeAndMove(), 1 / 10f);
                }

                // Strikes the first enabled cookie that straddles the hammer's x. With no such
                // cookie, only the miss sound plays.
                private void releaseDough(float y) {
                    SpineAnimationEntity3 cookie = cookies.stream()
                            .filter(p -> isInDoughRange(p))
                            .findFirst()
                            .orElse(null);

                    if (cookie != null) {
                        checkStrike(cookie);
                    }
                    else {
                        createSoundNamed("smoke_hit_wrong_2");
                    }

                    machineControl.tweenY(y, 1 / 6f).ease(Linear.INOUT).setTask(() -> enableHammer()); // 回到原位
                }

                // Example: dough bones at x 400 and 600 with the hammer at x 500 give true. Struck
                // or broken cookies are disabled, so they are never picked again.
                private boolean isInDoughRange(SpineAnimationEntity3 cookie) {
                    return cookie.isEnabled() // 防止重复点击
                                                 && (cookie.findBone("bone_dough_left").getWorldX() < machineControl
                                                         .getX())
                                                 && (cookie.findBone("bone_dough_right").getWorldX() > machineControl
                                                         .getX());
                }

                private void enableHammer() {
                    placeholder.enable();
                }

                // Plays smoke on track 11, then lifts the belt segments, belt back and all cookies
                // together by 5 units for 1/15 s and drops them back, giving a short jolt.
                private void smokeAndMove() {
                    scene1.setTrackAnimation(11, "smoke");

                    EntitySet set = new EntitySet();
                    set.addAll(beltControls);
                    set.addMember(beltBack);
                    set.addAll(cookies);
                    set.updateBounds();

                    float y = set.getY();
                    set.tweenY(5 + y, 1 / 15f).setTask(() -> moveSet(set, y));
                }

                private static void moveSet(EntitySet set, float y) {
                    set.tweenY(y, 1 / 15f);
                }
            });

            // Moves the cookies every frame until onCheckComplete clears the update listeners.
            ReviewGame215World.this.addUpdateListener(
                    (world, delta) -> onLeftRightHit(world, delta));
        }

        private void spawnCookie() {
            // Each cookie gets its own skeleton from the "scene_1_cookie" data, so hiding its
            // dough or showing its cutter affects only that cookie.
            SpineAnimationEntity3 cookie = new SpineAnimationEntity3(
                    new SpineSkeleton3(asset.getSpine3("scene_1_cookie"), true));
            // Each cookie spawns aligned to the world's right edge and takes its y from the
            // "bone_cookie" transform.
            cookie.setXAligned(ReviewGame215World.this.getWorldWidth(), Entity.LEFT);
            cookie.setY(scene1.findBone("bone_cookie").getWorldY());
            // Puts the cookie just above scene1 in draw order.
            cookie.setZOrder(scene1ZOrder);
            addEntity(cookie);

            cookies.add(cookie);

            currentCookie = cookie;
            // When this cookie's right dough bone passes 30 units left of the hammer, onCookieDone
            // spawns the next one. This makes cookies arrive one after another for as long as the
            // round needs them.
            createTrigger(() -> checkCookieDone(), () -> onCookieDone());
        }

        /**
         * Runs when a struck shape's rotation tween ends; only the strike that made the third hit
         * moves the round on.
         */
        private void onHammerHit(boolean allHit) {
            if (allHit) {
                onSpawnPlaceholder();
            }
        }

        /**
         * Sends the cut shape upward past the top of the world, accelerating with Quart.IN over
         * the given time.
         */
        private void onPlaceholderHit(BoneSlotEntity cookie, float time) {
            cookie.tweenY(ReviewGame215World.this.getWorldHeight() + cookie.getHeight(), time)
                    .ease(Quart.IN);
        }

        private boolean isAllHit() {
            return hitCount == 3;
        }

        /**
         * After the third hit no further cookies spawn, so the belt empties.
         */
        private void onCookieDone() {
            if (!isAllHit()) {
                spawnCookie();
            }
        }

        /**
         * Removing the placeholder stops all further strikes. The trigger then waits until every
         * remaining cookie has scrolled off to the left.
         */
        private void onSpawnPlaceholder() {
            placeholder.clearTouchListeners();
            removeEntity(placeholder);

            // 检查所有面团是否移出画面
            createTrigger(() -> checkAllCookies(), () -> onCheckComplete());
        }

        private void onHitAnimEnd() {
            finishAfter(0.5f);
        }

        /**
         * Stops cookie movement, removes the remaining cookies, then waits for idle before the
         * closing animation.
         */
        private void onCheckComplete() {
            clearUpdateListeners();
            removeEntityList(cookies);
            runWhenIdle(() -> onEndCheck());
        }

        /**
         * For stages below 3, both the card shrink and "hammer_disappear" end with
         * finishAfter(0.5f). Any other stage finishes at once.
         */
        private void onEndCheck() {
            if (stage < 3) {
                selectedControl.tweenScale(0f, 0.2f).setTask(() -> onHitAnimEnd());
                scene1.setAnimation("hammer_disappear").setTask(() -> onFinalAnim());
            }
            else {
                finish();
            }
        }

        private void onFinalAnim() {
            finishAfter(0.5f);
        }

        private void onLeftRightHit(GameWorld world, float delta) {
            // 面团移动
            moveCookies(delta);
        }

        /**
         * Auto-play strikes by tapping the placeholder as a player would.
         */
        private void onStopDough() {
            world3.tapEntity(placeholder);
        }

        /**
         * Example: with the hammer at x 500, this becomes true once the right dough bone is below
         * x 470.
         */
        private boolean checkCookieDone() {
            return currentCookie.findBone("bone_dough_right").getWorldX() < machineControl.getX() - 30f;
        }

        private boolean checkAllCookies() {
            return cookies.stream().allMatch((entity) -> isCookieDone(entity));
        }

        /**
         * True once the cookie's right edge is left of x 0, that is, fully off screen.
         */
        private static boolean isCookieDone(SpineAnimationEntity3 entity) {
            return entity.getAlignedX(Entity.RIGHT) < 0f;
        }

        /**
         * At delta 0.016, d is -9.6. The copy-on-write list lets a cookie that leaves the screen
         * be removed during the loop; it leaves the world at the same time.
         */
        private void moveCookies(float delta) {
            float d = -delta * SCROLL_DISTANCE;

            for (SpineAnimationEntity3 cookie : cookies) {
                cookie.setX(cookie.getX() + d);

                // 跳出屏幕外直接删除
                if (cookie.getAlignedX(Entity.RIGHT) < 0f) {
                    removeEntity(cookie);
                    cookies.remove(cookie);
                }
            }
        }

        /**
         * Moves the cookie's cutter shape and hole to the hammer x, then compares the cutter bones
         * to the dough bones. Example with dough at 400 to 600: a cutter at 450 to 550 is a clean
         * hit, 620 to 720 is a miss, and 550 to 650 overlaps an edge and breaks the cookie.
         */
        private void checkStrike(SpineAnimationEntity3 cookie) {

            BoneSlotEntity shape = cookie.getBoneSlot(cookieType + "_cookie");

            BoneSlotEntity hole = cookie.getBoneSlot(cookieType + "_hole");

            shape.setX(machineControl.getX());
            hole.setX(machineControl.getX());

            // 模板
            float shapeLeft = cookie.findBone("bone_" + cookieType + "_left").getWorldX();
            float shapeRight = cookie.findBone("bone_" + cookieType + "_right").getWorldX();

            // 面团
            float doughLeft = cookie.findBone("bone_dough_left").getWorldX();
            float doughRight = cookie.findBone("bone_dough_right").getWorldX();

            // 贴合压模
            if (shapeLeft > doughLeft && shapeRight < doughRight) {
                // The count rises before isAllHit is checked, so the third clean strike sees true.
                hitCount++;
                createSoundNamed(bag.next());

                boolean allHit = isAllHit();

                // On the third hit, input is taken away at once while the ending animations play.
                if (allHit) {
                    markRoundCompleted();
                }

                // 完成标记
                cookie.disable();
                playEffectNamed("m_$");

                // 去除自带的面团
                cookie.setAttachment("clip_cookie", (String) null);

                // 模板动画
                shape.setAlpha(1);
                hole.setAlpha(1);

                // 音频和粒子特效
                createSoundNamed("smoke_hit_right");
                SpineEffectFactory.createSpineEffect(this.world3, "vfx_star", shape.getPosition())
                        .setScale(0.4F)
                        .setAnimationName("effect_less")
                        .build();

                // Random spread of ±25%: a drop of 75 to 125 units over 0.1 to about 0.167 s, a
                // fly-off of 0.375 to 0.625 s, and a final rotation between -450 and -90 degrees.
                float moveDistance = RandomUtil.nextFloatRange(0.75f, 1.25f) * 100f;
                float moveTime = RandomUtil.nextFloatRange(0.75f, 1.25f) * (8f / 60f);
                float showTime = RandomUtil.nextFloatRange(0.75f, 1.25f) * 0.5f;
                float angle = RandomUtil.nextFloatRange(-360, 0) + -90;

                // 移动
                shape.tweenY(shape.getY() - moveDistance, moveTime)
                        .ease(Quart.OUT)
                        .setTask(() -> onPlaceholderHit(shape, showTime));
                // 旋转
                shape.tweenRotation(angle, moveTime + showTime)
                        .ease(Linear.INOUT)
                        .setTask(() -> onHammerHit(allHit));
            }
            else if (shapeLeft > doughRight || shapeRight < doughLeft) {
                createSoundNamed("smoke_hit_wrong_2");
            }
            // 压坏了
            else {
                // A broken cookie is disabled without counting a hit. It cannot be struck again,
                // and its shape is left showing.
                cookie.disable();
                createSoundNamed("smoke_hit_wrong_1");
                shape.setAlpha(1);
            }

        }

        /**
         * Runs on a background thread. It first waits for the world to be enabled. Then, until the
         * stage finishes, it posts a tap through the thread executor about every 150 ms while the
         * world is enabled, and polls every 50 ms otherwise.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> onStopDough());
                    Thread.sleep(100);
                }
                Thread.sleep(50);
            }
        }

        private Action createHammerAction() {
            return playEffectNamed("m_game215_5b_yangyang");
        }

        private Action createHammerAction2() {
            return playEffectNamed("m_game215_8b_yangyang");
        }

        private Action createHammerAction3() {
            return playEffectNamed("m_game215_12b_yangyang");
        }

        private Action createHammerHit() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1.setAnimation("hammer_appear").setTask(() -> onDone());
                }

                private void onDone() {
                    this.stop();
                }

            };
        }

    }

    // 选择图案
    private class ChoiceStage extends BaseFindEntityStage<BoneSlotEntity> {

        private final int level;

        public ChoiceStage(int level) {
            this.level = level;
        }

        @Override
        public void setupStage() {

            if (level == 1) {
                playEffectNames("m_game215_10_yangyang", "m_game215_11_yangyang");
                setIdleActionSupplier(() -> createIdleAction());
            }
            else {
                playEffectNamed("m_game215_12c_yangyang");
                setIdleActionSupplier(() -> createStartAction());
            }

            List<String> slotNameList;
            String correctSlotName;

            if (level == 1) {
                slotNameList = new ArrayList<>(Arrays.asList("2_select2", "2_select3"));
                correctSlotName = "2_select1";
            }
            else {
                slotNameList = new ArrayList<>(Arrays.asList("2_select5", "2_select6"));
                correctSlotName = "2_select4";
            }

            ListUtils.shuffle(slotNameList);

            // Each control other than firstIcingControl takes the next distractor name from the
            // front of the list.
            for (int i = 0; i < icingControls.size(); i++) {
                BoneSlotEntity currentControl = icingControls.get(i);
                int controlIndex = (int) currentControl.getTag();
                if (currentControl == firstIcingControl) {
                    scene2.setAttachment(controlIndex + "_item", correctSlotName);
                    scene2.setAttachment(controlIndex + "_light", correctSlotName + "_hl");
                }
                else {
                    String slotName = slotNameList.remove(0);
                    scene2.setAttachment(controlIndex + "_item", slotName);
                    scene2.setAttachment(controlIndex + "_light", slotName + "_hl");
                }
            }

            // 单点目标
            setSingleEntity(firstIcingControl);
            List<BoneSlotEntity> currentIcingControls = ListUtils.without(icingControls, firstIcingControl);
            setExtraEntities(currentIcingControls);

            setStartActionSupplier(() -> createChoiceAction());

            setPressAction((control, offset) -> createTouchAction(control, offset));

            // 命中
            setSuccessAction((control) -> createSelectAction(currentIcingControls, control));

            // 未命中
            setFailAction((control) -> createWrongAction(control));
        }

        private Action createIdleAction() {
            return playEffectNamed("m_game215_12_yangyang");
        }

        private Action createStartAction() {
            return playEffectNamed("m_game215_12d_yangyang");
        }

        /**
         * Runs the conveyor and the "start_<level>" animation and loops the choice animations. One
         * second later, the choices slide up 450 units one by one. With three choices they start
         * at 0, 1/15 and 2/15 s, each taking 7/30 s, and only the last one calls setDelay.
         */
        private Action createChoiceAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (!conveyorSound.isPlaying()) {
                        conveyorSound.play();
                    }

                    EntityLayoutUtil.shuffleSlotPositions(icingControls, "choice_reset");
                    scene2.setAnimation("start_" + level).setTask(() -> onStopChoice());
                    scene2.loopAnimation("choice_init");
                    scene2.loopAnimation("choice_reset");

                    delayRun(() -> showChoices(), 1f);
                }

                // The conveyor loop stops when the start animation ends.
                private void onStopChoice() {
                    conveyorSound.stop();
                    setDelay(0.5F);
                }

                private void showChoices() {
                    createSoundNamed("choice_in");

                    for (int i = 0; i < icingControls.size(); i++) {
                        BoneSlotEntity choice = icingControls.get(i);
                        boolean isLast = (i == icingControls.size() - 1);
                        delayRun(() -> moveChoice(choice, isLast), i * 2 / 30f);
                    }
                }

                private void moveChoice(BoneSlotEntity choice, boolean isLast) {
                    choice.tweenY(choice.getY() + 450, 7 / 30f).setTask(() -> onChoiceEnd(isLast));
                }

                private void onChoiceEnd(boolean isLast) {
                    if (isLast) {
                        setDelay(0.5F);
                    }
                }

            };
        }

        private Action createTouchAction(BoneSlotEntity control, Vector2 offset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                }
            };
        }

        /**
         * On a correct pick, the other choices' tracks are reset and they slide back down 450
         * units, while the chosen one's light is forced on and a star plays on it.
         */
        private Action createSelectAction(List<BoneSlotEntity> currentIcingControls, BoneSlotEntity control) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed(effectBag.next());
                    createSoundNamed("select1_match");

                    int correctControlIndex = (int) control.getTag();
                    playEffectNamed("m_$").setTask(() -> onStopSelect());
                    currentIcingControls.stream().forEach((p) -> onLight(p));
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene2.findSlotByName(correctControlIndex + "_light"), 1); // 强制开灯
                    currentIcingControls.stream().forEach((p) -> moveBack(p));
                    delayRun(() -> onSelectReset(), 7 / 30f);

                    SpineEffectFactory.createSpineEffect(ChoiceStage.this.world3, "vfx_star", control.getPosition())
                            .setScale(0.6F)
                            .setAnimationName("effect_less")
                            .build();
                }

                private void onStopSelect() {
                    setDelay(0.5F);
                }

                private void onLight(BoneSlotEntity choice) {
                    scene2.resetTrack((int) choice.getTag());
                }

                private void onSelectReset() {
                    setDelay(0.5F);
                }

                private static void moveBack(BoneSlotEntity choice) {
                    choice.tweenY(choice.getY() - 450, 7 / 30f);
                }
            };
        }

        /**
         * On a wrong pick, the chosen control's light is on for 0.5 s while "select<tag>_fail"
         * plays on its own track. The action stops when that animation ends.
         */
        private Action createWrongAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    int correctControlIndex = (int) control.getTag();
                    playEffectNamed("m_game215_game3_wrong$_yangyang");

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene2.findSlotByName(correctControlIndex + "_light"), 1); // 强制开灯
                    delayRun(() -> onLightOff(correctControlIndex), 0.5F);

                    scene2.setTrackAnimation(correctControlIndex, "select" + correctControlIndex + "_fail")
                            .setTask(() -> onDone());
                }

                private void onLightOff(int index) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene2.findSlotByName(index + "_light"), 0);
                }

                private void onDone() {
                    this.stop();
                }
            };
        }

    }

    // 点切面
    private class IcingStage extends AutoPlayStage {

        private PlaceholderEntity placeholder;

        private List<BoneSlotEntity> cookies;

        private BoneSlotEntity icing;

        /**
         * False while a tap's animation plays; onFinishTap sets it back to true unless every
         * cookie is done.
         */
        private boolean moving;

        private float leftBound;

        private float rightBound;

        /**
         * The sign gives the direction; moveIcing flips it at the bounds.
         */
        private float speed = 400f;

        /**
         * 1 or 2. It selects the "cookie<index>_$" controls, their bone names, the voice lines and
         * the ending.
         */
        private int index;

        private ShuffleBag<String> bag;

        public IcingStage(int index) {
            this.index = index;
        }

        @Override
        public void buildActions() {
            if (index == 1) {
                playEffectNamed("m_game215_12a_yangyang");
                setExitAction(() -> this.createFirstAction());
            }
            else {
                playEffectNamed("m_game215_12e_yangyang");
                setExitAction(() -> this.createSecondAction());
            }

            bag = new ShuffleBag<>("star_2", "right_answer_1", "right_answer_32", "effect_2");

            icing = firstIcingControl;

            cookies = scene2.findBoneSlots("cookie" + index + "_$");
            cookies.stream().forEach((p) -> prepareCookie(p));

            // The sweep bounds are read once, when the stage builds its actions.
            leftBound = scene2.findBone("bone_icing_left").getWorldX();
            rightBound = scene2.findBone("bone_icing_right").getWorldX();

            moving = true;

            placeholder = new PlaceholderEntity(getContent().getBounds());
            placeholder.setShape(getContent().getShape());
            addEntity(placeholder);

            placeholder.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity touchable, float stageX, float stageY) {
                    super.onPress(touchable, stageX, stageY);

                    IcingStage.this.onTouch();
                }
            });

            ReviewGame215World.this.addUpdateListener(
                    (world, delta) -> onUpdate(world, delta));
        }

        private void onIcingHide() {
            world3.tapEntity(placeholder);
        }

        /**
         * Removes the tap target and the sweep listener, then slides the icing below y 0. For
         * index 2 the end voice is queued as well. The slide tween and the idle or voice callback
         * each call finishAfter(0.5f).
         */
        private void finishCheck() {
            placeholder.clearTouchListeners();
            removeEntity(placeholder);
            clearUpdateListeners();

            icing.tweenY(-icing.getHeight(), 0.5f).setTask(() -> onMoveEnd());
            if (index == 2) {
                queueEffectVariants("m_game215_13_z").setTask(() -> onEndStep());
            }
            else {
                runWhenIdle(() -> onIdleEnd());
            }
        }

        private void onIdleEnd() {
            finishAfter(0.5f);
        }

        private void onMoveEnd() {
            finishAfter(0.5f);
        }

        private void onEndStep() {
            finishAfter(0.5f);
        }

        /**
         * Caches each cookie's bone x values. For index 1 and tag 2, the bones are
         * "bone_left_cookie1_2" and "bone_right_cookie1_2".
         */
        private void prepareCookie(BoneSlotEntity control) {
            int controlIndex = (int) control.getTag();

            // 获取左右边界
            control.put(GameState.LEFT_X,
                    scene2.findBone("bone_left_cookie" + index + "_" + controlIndex).getWorldX());

            control.put(GameState.RIGHT_X,
                    scene2.findBone("bone_right_cookie" + index + "_" + controlIndex).getWorldX());
        }

        private void onUpdate(GameWorld world, float delta) {
            moveIcing(delta);
        }

        /**
         * Checks the step before taking it: if the step would cross a bound, the speed flips
         * first. Example: x 790, right bound 800, speed 400, delta 0.05 gives d 20, and 810
         * exceeds 800, so speed becomes -400 and x moves to 770.
         */
        private void moveIcing(float delta) {
            if (!moving) {
                return;
            }

            float d = speed * delta;

            if ((icing.getX() + d > rightBound) || (icing.getX() + d < leftBound)) {
                speed = speed * -1f; // 方向转换
            }

            icing.setX(icing.getX() + (speed * delta));
        }

        private void onTouch() {
            placeholder.disable();

            moving = false;
            // Despite its name, icingHeight holds the world x of the "machine1_icing" bone, and
            // that x is what each cookie's cached bounds are tested against.
            float icingHeight = scene2.findBone("machine1_icing").getWorldX();

            BoneSlotEntity cookie = cookies.stream()
                    .filter((p) -> isInRange(icingHeight, p))
                    .findFirst()
                    .orElse(null);

            if (cookie != null) {
                cookie.disable();
            }

            // Checked after the hit cookie is disabled, so the tap that finishes the last cookie
            // sees true.
            boolean allHit = cookies.stream().allMatch((p) -> isDisabled(p));

            if (allHit) {
                markRoundCompleted();
            }

            scene2.setAnimation("icing1_tap").setTask(() -> onFinishTap(allHit));

            // The sprite starts hidden at scale 0.4638 and pops to scale 1 at 13/30 s. A hit
            // resolves it at 20/30 s and a miss fades it at 25/30 s.
            SpriteEntity x = new SpriteEntity(
                    asset.getTextureRegion("scene2_icing1_x"));
            x.setScaledHeight(icingHeight);
            x.setScaledWidth(scene2.findBone("bone_cookie_icing").getWorldY());
            x.setScale(0.4638f);
            x.setZOrder(scene2ZOrder);
            x.hide();
            addEntity(x);

            delayRun(() -> showIcing(x), 13 / 30f);

            if (cookie != null) {
                delayRun(() -> onIcingDone(x, cookie, allHit), 20 / 30f);
            }
            else {
                delayRun(() -> onIcingMiss(x), 25 / 30f);
            }
        }

        /**
         * Strict bounds: an icing x exactly on a cookie's edge does not count, and cookies already
         * done are skipped.
         */
        private static boolean isInRange(float x, BoneSlotEntity entity) {
            return entity.isEnabled()
                    && (x > (float) entity.get(GameState.LEFT_X)
                            && x < (float) entity.get(GameState.RIGHT_X));
        }

        private static boolean isDisabled(BoneSlotEntity entity) {
            return !entity.isEnabled();
        }

        private static void showIcing(SpriteEntity x) {
            x.show();
            x.tweenScale(1f, 0.5f / 3f).ease(Linear.INOUT);
        }

        private void onFinishTap(boolean allHit) {
            placeholder.enable();
            if (!allHit) {
                moving = true;
            }
        }

        /**
         * Shrinks and fades the sprite over 1/6 s, then tweens the cookie's "<name>_finish" slot
         * (tween type 2) to 1.0 over 10/30 s. When that tween ends, onFinishStep runs.
         */
        private void onIcingDone(SpriteEntity x, BoneSlotEntity currentCookie, boolean allHit) {
            playEffectNamed("m_$");
            createSoundNamed(bag.next());

            x.tweenScale(0.84f, 1 / 6f);
            x.tweenAlpha(0f, 1 / 6f);

            Tween.to(scene2.findSlotByName(currentCookie.getName() + "_finish"),
                    2, 10f / 30f)
                    .target(1.0F)
                    .setTask(() -> onFinishStep(allHit))
                    .startIn(getActionTarget());

        }

        private static void onIcingMiss(SpriteEntity x) {
            x.tweenScale(0.84f, 0.5f);
            x.tweenAlpha(0f, 0.5f);
        }

        private Action createFirstAction() {
            return playEffectNamed("m_game215_12b_yangyang");
        }

        private Action createSecondAction() {
            return playEffectNamed("m_game215_12f_yangyang");
        }

        private void onFinishStep(boolean allHit) {
            if (allHit) {
                finishCheck();
            }
        }

        /**
         * Same polling pattern as DoughStage: about one tap per 150 ms while the world is enabled,
         * until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> onIcingHide());
                    Thread.sleep(100);
                }
                Thread.sleep(50);
            }
        }

    }

    // 拖动方形
    private class OvenStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private final int level;

        public OvenStage(int level) {
            this.level = level;
        }

        @Override
        public void startLevel() {
            if (level == 1) {
                playEffectNames("m_game215_14_yangyang", "m_game215_15_yangyang");
                setPrimaryAction(() -> createIntroAction());
            }

            BoneSlotEntity control = scene3.getBoneSlot("plate_control");

            // 目标区域
            BoneSlotEntity ovenTarget = scene3.getBoneSlot("oven_target");

            setSingleEntity(control, new SingleMatcher(ovenTarget));

            setPressAction((point, offset) -> createTouchDownAction(point, offset));

            setBeginAction(() -> createStartAction());

            setMatchAction(null);

            // 匹配正确
            setPairAction((first, second) -> createMatchAction(first, second));

            // 匹配失败
            setPairFinishAction((first, second) -> createWrongAction(first, second));

            setLeaveAction((first) -> createReleaseAction(first));

            setIntroAction(() -> createFinishAction());
        }

        private Action createIntroAction() {
            return playEffectNamed("m_game215_16_yangyang");
        }

        /**
         * While held, the tray's bone slots are suspended, it is raised to z 1000 above the scene,
         * and its shadow slot is hidden. "plate_control" maps to "plate_shadow".
         */
        private Action createTouchDownAction(BoneSlotEntity control, Vector2 offset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_4");
                    control.suspendBoneSlots();
                    control.setZOrder(1000);
                    String shadowSlotName = control.getSlotName().replace("_control", "_shadow"); // 对应的阴影
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene3.findSlotByName(shadowSlotName), false);
                }
            };
        }

        private Action createStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (!conveyorSound.isPlaying()) {
                        conveyorSound.play();
                    }
                    scene3.setAnimation("start_" + level).setTask(() -> onStarted());
                }

                private void onStarted() {
                    conveyorSound.stop();
                    this.stop();
                }
            };
        }

        /**
         * Passes the drop position to applyBoneOffsetByName for the tray's bone in "match_<level>"
         * before that animation plays. The bone slots resume after 1/3 s. The tray-fall sound and
         * bake loop start at 80% of the animation's length, and the finish voice follows at about
         * 4.33 s.
         */
        private Action createMatchAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    if (level == 1) {
                        playEffectNamed("right_well_done_$");
                    }
                    delayRun(() -> playFinishVoice(), 4.3333335F);
                    delayRun(() -> resumeSlots(control), 0.33333334F);
                    String matchEventName = "match_" + level;
                    scene3.applyBoneOffsetByName(matchEventName, control.getBoneName(), 0,
                            control.getPosition());
                    scene3.setAnimation(matchEventName).setTask(() -> onMatched());
                    delayRun(() -> onTrayFall(), scene3.findAnimation(matchEventName).getDuration() * 0.8F);
                }

                private void playFinishVoice() {
                    playEffectNamed("m_game215_17_z").setTask(() -> onVoiceDone());
                }

                private static void resumeSlots(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                }

                private void onMatched() {
                    setDelay(0.5F);
                }

                private void onTrayFall() {
                    createSoundNamed("tray_fall_to");
                    bakeSound.play();
                }

                private void onVoiceDone() {
                    setDelay(0.5F);
                }
            };
        }

        /**
         * On a wrong drop, the tray wobbles and the action ends when the wobble's task runs.
         */
        private Action createWrongAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("tray_wrong");
                    RotationWobble.wobble(control).setTask(() -> this.onDone());
                }

                private void onDone() {
                    this.stop();
                }
            };
        }

        /**
         * Undoes the press: bone slots resume and the shadow slot shows again.
         */
        private Action createReleaseAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    control.resumeBoneSlots();
                    String shadowSlotName = control.getSlotName().replace("_control", "_shadow"); // 对应的阴影
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene3.findSlotByName(shadowSlotName), true);
                }
            };
        }

        /**
         * Stops the looping bake sound one second after this runs.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    delayRun(() -> stopBakeSound(), 1.0F);
                }

                private void stopBakeSound() {
                    bakeSound.stop();
                }
            };
        }
    }

    // 拖动方向
    private class ArrowDragStage extends SpineDragController {

        private final String type;

        private final int index;

        private final String pathName;

        private ArrowDragStage(String type, int index) {
            this.type = type;
            this.index = index;
            // For example, "sm" with index 3 gives "sm_path_3".
            this.pathName = type + "_path_" + index;
        }

        @Override
        public void prepare() {
            if (type.equals("bm")) {
                if (index == 1) {
                    playEffectNames("m_game215_17a_yangyang", "m_game215_17b_yangyang");
                }
                setEndActionFactory(() -> this.createStartAction());
            }
            else if (type.equals("sm")) {
                if (index == 1) {
                    playEffectNamed("m_game215_17f_yangyang");
                }
                setEndActionFactory(() -> this.createCancelAction());
            }

            setCancelActionFactory(() -> this.createHintAction());

            setTouchDownFactory((p, offset) -> createTouchAction(p, offset));

            setTouchUpFactory((p, offset) -> createReleaseAction(p, offset));

            // 设定路径
            initSpine(scene35, pathName, scene35.findBone(pathName),
                    scene35.findSlotByName(pathName), arrowControl);

            // 拖动音效
            setSoundName("funny_mmm_$");

            setLinkFactory((sourceEntity) -> createBoneLink(sourceEntity));

            setMoveFactory((endPoint, offset) -> createDragMoveAction(endPoint, offset));

            setDragEndFactory((point) -> createDragEndAction(point));

            // 轨道完毕
            setStartActionFactory(() -> createResultAction());
        }

        private boolean isTargetPath() {
            if (type.equals("bm") && index == 2) {
                return true;
            }

            if (type.equals("sm") && index == 3) {
                return true;
            }

            return false;
        }

        private Action createStartAction() {
            return playEffectNamed("m_game215_17c_yangyang");
        }

        private Action createCancelAction() {
            return playEffectNamed("m_game215_17g_yangyang");
        }

        /**
         * Runs playStart first, then "<type>_hintline<index>". On a type's first path the arrow
         * jumps to the path's start bone and grows to scale 1; on later paths it glides there over
         * 0.5 s from where it stopped.
         */
        private Action createHintAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playStart(() -> onHintLineAt());
                }

                private void onHintLineAt() {
                    scene35.setAnimation(type + "_hintline" + index).setTask(() -> onHintEnd2());

                    createSoundNamed("touch_down_20");

                    if (index == 1) {
                        arrowControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene35.findBone(pathName)));
                        arrowControl.tweenScale(1f, 0.5f).setTask(() -> onHintEnd());
                    }
                    else {
                        arrowControl.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene35.findBone(pathName)), 0.5f)
                                .setTask(() -> onHintLine());
                    }

                }

                private void onHintLine() {
                    setDelay(0.5f);
                }

                private void onHintEnd() {
                    setDelay(0.5f);
                }

                private void onHintEnd2() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createTouchAction(Entity entity, Vector2 offset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    scene35.setTrackAnimation(1, "arrow_touch_down");
                }
            };
        }

        private Action createReleaseAction(Entity entity, Vector2 offset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene35.setTrackAnimation(1, "arrow_touch_up");
                }
            };
        }

        private static BoneLink createBoneLink(Bone sourceEntity) {
            return new BoneLink(sourceEntity, 210);
        }

        /**
         * Starts the brush sound only if it is not already playing, so repeated move events do not
         * stack copies.
         */
        private Action createDragMoveAction(Vector2 endPoint, Vector2 offset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("brush_9") == null) {
                        createSoundNamed("brush_9");
                    }
                }
            };
        }

        private Action createDragEndAction(Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("brush_9");
                }
            };
        }

        /**
         * One of two success sounds plays on every path. The "sm" target path also queues a
         * closing voice before its delay.
         */
        private Action createResultAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom("right_answer_42", "right_answer_43"));
                    if (isTargetPath()) {
                        if (type.equals("bm")) {
                            playEffectNamed("m_$").setTask(() -> onFinish());
                        }
                        else {
                            playEffectNames("m_$", "m_game215_17j_z").setTask(() -> onDelayedEnd());
                        }
                        arrowControl.tweenScale(0, 0.5f).setTask(() -> onFinish2());
                    }
                    else {
                        this.stop();
                    }
                }

                private void onFinish() {
                    setDelay(0.5F);
                }

                private void onFinish2() {
                    setDelay(0.5F);
                }

                private void onDelayedEnd() {
                    delayRun(() -> onHintRelease(), 0.2F);
                }

                private void onHintRelease() {
                    setDelay(0.5F);
                }

            };
        }

        /**
         * On a type's first path only, the conveyor plays while the scene start animation runs
         * ("start1" for "bm", "start2" for "sm"), and onStop ends the conveyor before running the
         * runnable. Later paths run it at once.
         */
        private void playStart(Runnable runnable) {
            if (index == 1) {
                if (!conveyorSound.isPlaying()) {
                    conveyorSound.play();
                }

                int startIndex = 2;
                if (type.equals("bm")) {
                    startIndex = 1;
                }
                scene35.setAnimation("start" + startIndex).setTask(() -> onStop(runnable));
            }
            else {
                runnable.run();
            }
        }

        private void onStop(Runnable runnable) {
            conveyorSound.stop();

            runnable.run();
        }

    }

    // 拉杆
    private class LeverStage extends AutoPlayStage {

        private BoneSlotEntity lever;

        private int pressCount;

        private final int targetCount = 9;

        private LeverStage() {

        }

        /**
         * Auto-play taps the lever on the same roughly 150 ms cycle as the other auto-play stages.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> hideLever());
                    Thread.sleep(100);
                }
                Thread.sleep(50);
            }
        }

        private void hideLever() {
            world3.tapEntity(lever);
        }

        @Override
        public void buildActions() {
            // Adds a "hint" entry 0.5 s into the intro voice; the audio listener then plays
            // scene4's "hint" animation.
            AudioGroup introGroup = playEffectNamed("m_game215_21_yangyang");
            introGroup.getAudio(0).addEntry("hint", 0.5f);

            introGroup.getAudio(0).setListener((p, event) -> onHintSound(p, event));
            setExitAction(() -> this.createIntroAction());
            setPlayAction(() -> this.createPlayAction());

            lever = scene4.getBoneSlot("1_control");
            float startRotation = lever.getRotation();
            lever.addTouchListener(new RotateDragHandler<BoneSlotEntity>() {
                private void enableLever() {
                    lever.enable();
                }

                @Override
                public void onDragMove(BoneSlotEntity control, float screenX, float screenY, float lastX, float lastY,
                        float offsetX, float offsetY) {

                    super.onDragMove(control, screenX, screenY, lastX, lastY, offsetX, offsetY);

                    // 超过限定角度
                    if (getAngleOffset(control, screenX, screenY) >= 25) {
                        pullLever(false);
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity control, float screenX, float screenY, float lastX, float lastY,
                        float offsetX, float offsetY) {

                    // On release, the lever is disabled while it springs back to its starting
                    // rotation over 0.15 s, then re-enabled.
                    lever.disable();

                    control.tweenRotation(startRotation, 0.15f)
                            .setTask(() -> enableLever()); // 回到原来位置

                }

                @Override
                public void onPress(BoneSlotEntity control, float x, float y) {
                    super.onPress(control, x, y);

                    createSoundNamed("game_2_lever_click_match");
                }
            }.setMinAngle(-30f).setMaxAngle(30f));

            lever.addTouchListener(new ClickListener<Entity>() {
                @Override
                public void onClick(Entity context) {
                    pullLever(true);
                }
            }.setTolerance(10));

        }

        private Action createIntroAction() {
            return playEffectNamed("m_game215_22_yangyang");
        }

        private void onHintSound(Audio audio, String event) {
            new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene4.setAnimation("hint");
                }
            }.execute();
        }

        private Action createPlayAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene4.setAnimation("game_2_start").setTask(() -> onDone());
                }

                private void onDone() {
                    this.stop();
                }
            };
        }

        /**
         * Pre-increments, so the ninth call sets finished. Each pull plays "game_2_match_<count>"
         * on the track of the same number; the third pull, for example, uses track 3.
         */
        private void pullLever(boolean clicked) {
            Plugins.touchHandler.playFeedback();
            boolean finished = (++pressCount == targetCount);
            if (finished) {
                lever.clearTouchListeners(); // 拖拽和点击都要清空
            }
            scene4.setAnimation(clicked ? "game_2_lever_click_match" : "game_2_lever_pull_match");
            playEffectNamed("m_game215_game6_right$_all");
            scene4.setTrackAnimation(pressCount, "game_2_match_" + pressCount).setTask(() -> onMatched(finished));
        }

        /**
         * On the ninth pull, the finish animation and the closing voice each end the stage with
         * finishAfter(0.5f).
         */
        private void onMatched(boolean finished) {
            if (finished) {
                scene4.setAnimation("game_2_finish").setTask(() -> enableLeverAfterSuccess());
                queueEffectVariants("m_game215_23_z").setTask(() -> finishAfterSound());
            }
        }

        private void enableLeverAfterSuccess() {
            finishAfter(0.5f);
        }

        private void finishAfterSound() {
            finishAfter(0.5f);
        }
    }

    // 取出糕点
    private class PlateStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            playEffectNames("m_game215_18_yangyang", "m_game215_19_yangyang");
            setIntroAction(() -> createIntroAction());

            BoneSlotEntity control = scene4.getBoneSlot("plate_control");

            // 目标区域
            BoneSlotEntity correctBoard = scene4.getBoneSlot("machine");

            setSingleEntity(control, new SingleMatcher(correctBoard));

            // 按住托盘
            setPressAction((point, offset) -> createTouchDownAction(point, offset));

            setMatchAction(null);

            // 匹配正确
            setPairAction((first, second) -> createMatchAction(first, second));

            // 匹配失败
            setPairFinishAction((first, second) -> createWrongAction(first, second));

            // The tray-fall sound plays 0.5 s after this pre-drag action runs.
            setPreDragAction((point, offset) -> createDropAction(point, offset));

            setLeaveAction((first) -> createHintAction(first));
        }

        private Action createIntroAction() {
            return playEffectNamed("m_game215_20_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity control, Vector2 offset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_4");
                    control.suspendBoneSlots();
                    control.setZOrder(1000); // 移动到最上层

                }
            };
        }

        /**
         * The tray's bone slots resume, and the drop position is passed to applyBoneOffsetByName
         * for its bone in "game_1_match" before that animation plays.
         */
        private Action createMatchAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    control.resumeBoneSlots();
                    playEffectNamed("right_great_work_$").setTask(() -> onFirst());

                    scene4.applyBoneOffsetByName("game_1_match", control.getBoneName(), 0,
                            control.getPosition());
                    scene4.setAnimation("game_1_match").setTask(() -> onSecond());

                }

                private void onFirst() {
                    setDelay(0.5F);
                }

                private void onSecond() {
                    setDelay(0.5F);
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_4");
                    createSoundNamed("tray_wrong");
                    RotationWobble.wobble(control).setTask(() -> this.onDone());
                }

                private void onDone() {
                    this.stop();
                }
            };
        }

        private Action createDropAction(BoneSlotEntity control, Vector2 offset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    delayRun(() -> runTrayFall(), 0.5f);
                }

                private void runTrayFall() {
                    createSoundNamed("tray_fall_to");
                }
            };
        }

        private Action createHintAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    control.resumeBoneSlots();
                }
            };
        }
    }

    // 拖动样式
    private class PathDragStage extends SpineDragController {

        private final String type;

        private final int index;

        private final String pathName;

        private PathDragStage(String type, int index) {
            this.type = type;
            this.index = index;
            this.pathName = type + "_path_" + index;
        }

        @Override
        public void prepare() {
            if (type.equals("bm") && index == 1) {
                playEffectNames("m_game215_24_yangyang", "m_game215_25_yangyang");
            }
            setEndActionFactory(() -> this.createStartAction());

            // Bottom-edge origin, so the wand's scale tweens pivot at its base.
            magicWand.setOriginY(0);
            setCancelActionFactory(() -> this.createCancelAction());

            // 按住拖动魔法杖
            setTouchDownFactory((p, offset) -> createTouchAction(p, offset));

            // 松开拖动魔法杖
            setTouchUpFactory((p, offset) -> createReleaseAction(p, offset));

            // 设定路径
            initSpine(scene5, pathName, scene5.findBone(pathName),
                    scene5.findSlotByName(pathName), magicWand);

            // 拖动音效
            setSoundName("funny_mmm_$");

            setLinkFactory((sourceEntity) -> createBoneLink(sourceEntity));

            setMoveFactory((endPoint, offset) -> createDragMoveAction(endPoint, offset));

            setDragEndFactory((point) -> createDragEndAction(point));

            // 样式特效
            setEventFactory((event) -> createSubtitleAction(event));

            setStartActionFactory(() -> createEffectAction());
        }

        private boolean isTargetPath() {
            if (type.equals("bm") && index == 2) {
                return true;
            }

            if (type.equals("sm") && index == 3) {
                return true;
            }

            return false;
        }

        private Action createStartAction() {
            return playEffectNamed("m_game215_26_yangyang");

        }

        /**
         * Cancel puts the wand back on the path's start bone and regrows it to scale 1 before
         * stopping.
         */
        private Action createCancelAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_1");
                    magicWand.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene5.findBone(pathName)));
                    magicWand.tweenScale(1f, 0.5f).setTask(() -> onDone());
                }

                private void onDone() {
                    this.stop();
                }
            };
        }

        /**
         * While held, the wand loops "trace_idle" on track 1 and plays "select" on track 2;
         * release swaps them for "trace_stop" and "unselect".
         */
        private Action createTouchAction(Entity entity, Vector2 offset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_1");
                    magicWand.setTrackAnimation(1, "trace_idle").loop();
                    magicWand.setTrackAnimation(2, "select");
                }
            };
        }

        private Action createReleaseAction(Entity entity, Vector2 offset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    magicWand.setTrackAnimation(1, "trace_stop");
                    magicWand.setTrackAnimation(2, "unselect");
                }
            };
        }

        private static BoneLink createBoneLink(Bone sourceEntity) {
            return new BoneLink(sourceEntity, 210);
        }

        /**
         * As in ArrowDragStage, the paint sound is created only if none is already playing.
         */
        private Action createDragMoveAction(Vector2 endPoint, Vector2 offset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        private Action createDragEndAction(Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        /**
         * The bubble sound plays for every event. For type "sm", an event "sm_pattern2" would play
         * as a scene5 animation, while an event starting with "bm_pattern" would not.
         */
        private Action createSubtitleAction(String event) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("bubble");

                    if (event.startsWith(type + "_pattern")) {
                        scene5.setAnimation(event);
                    }
                }
            };
        }

        /**
         * The wand shrinks to nothing over 0.5 s, and the action stops when that tween ends.
         */
        private Action createEffectAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("effect_1");

                    if (isTargetPath()) {
                        playEffectNamed("m_$").setTask(() -> onEnd());
                    }
                    else {
                        setDelay(0.5F);
                    }

                    magicWand.tweenScale(0f, 0.5f).setTask(() -> onDone());
                }

                private void onEnd() {
                    setDelay(0.5F);
                }

                private void onDone() {
                    this.stop();
                }
            };
        }
    }

    // 摆盘拖拽
    private class BoxPairingStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            playEffectNamed("m_game215_27_yangyang");
            setIntroAction(() -> createIntroAction());

            BoneSlotEntity control = scene6.getBoneSlot("box_control");

            // 目标区域
            BoneSlotEntity correctBoard = scene6.getBoneSlot(targetIndex + "_target");

            setSingleEntity(control, new SingleMatcher(correctBoard));

            // 按住盒子
            setPressAction((point, offset) -> createTouchDownAction(point, offset));

            setMatchAction(null);

            // 匹配正确
            setPairAction((first, second) -> createMatchAction(first, second));

            // 匹配失败
            setPairFinishAction((first, second) -> createWrongAction(first, second));

            setLeaveAction((first) -> createReleaseAction(first));

            setIntroAction(() -> createFinishAction());

        }

        private Action createIntroAction() {
            return playEffectNamed("m_game215_28_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity control, Vector2 offset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    String shadowSlotName = control.getSlotName().replace("_control", "_shadow"); // 对应的阴影
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene6.findSlotByName(shadowSlotName), false);

                }
            };
        }

        private Action createMatchAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    String matchEventName = "match_" + targetIndex;
                    scene6.applyBoneOffsetByName(matchEventName, control.getBoneName(), 0,
                            control.getPosition());
                    scene6.setAnimation(matchEventName).setTask(() -> this.onDone());
                }

                private void onDone() {
                    this.stop();
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    playEffectNamed("m_game215_game7_wrong$_yangyang");
                    RotationWobble.wobble(control).setTask(() -> this.onDone());
                }

                private void onDone() {
                    this.stop();
                }
            };
        }

        private Action createReleaseAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    String shadowSlotName = control.getSlotName().replace("_control", "_shadow"); // 对应的阴影
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene6.findSlotByName(shadowSlotName), true);
                }
            };
        }

        /**
         * Plays the closing voice, sets a 3 s delay, and stops when the voice ends.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("m_game215_29_z").setTask(() -> onDone());
                    setDelay(3f);
                }

                private void onDone() {
                    this.stop();
                }
            };

        }

    }

    /**
     * Endless belt built from a fixed set of segments. Each segment carries an INDEX. When a
     * segment scrolls fully off the left edge, it is placed one spacing after the segment holding
     * lastIndex and becomes the new last, so the belt never runs out.
     */
    private class BeltController {

        private List<? extends Entity> items;

        private float spacing;

        private BeltListener listener;

        public BeltController(List<? extends Entity> items, float spacing) {
            this.items = items;
            this.spacing = spacing;

            // Tags are 1-based and stored indices 0-based. Tags 1, 2 and 3 become indices 0, 1 and
            // 2, and lastIndex starts at 2.
            items.stream().forEach((p) -> setInitialIndex(p));
            lastIndex = items.size() - 1;
        }

        public int lastIndex;

        private boolean isLastItem(Entity p) {
            return (int) p.get(ViewState.INDEX) == lastIndex;
        }

        private void alignAfter(Entity control, Entity last) {
            control.setX(last.getX() + spacing);
        }

        private static void shiftBy(float d, Entity p) {
            p.setX(p.getX() + d);
        }

        private static void setInitialIndex(Entity p) {
            p.put(ViewState.INDEX, (int) p.getTag() - 1);
        }

        /**
         * Recycles first, then shifts every segment by delta. Example: with spacing 1794, a
         * segment off the left edge while the last segment is at x 1500 moves to x 3294 and takes
         * index 3, and lastIndex becomes 3.
         */
        public void update(float delta) {
            for (int i = 0; i < items.size(); i++) {
                Entity p = items.get(i);

                // 超出左侧屏幕就移到最右端
                if (p.getAlignedX(Entity.RIGHT) < 0) {
                    // 衔接在最后一个元素后方
                    items.stream()
                            .filter(c -> isLastItem(c))
                            .findFirst()
                            .ifPresent(last -> alignAfter(p, last));

                    ++lastIndex;
                    p.put(ViewState.INDEX, lastIndex);

                    // The listener is optional: it is called with each recycled segment only when
                    // one has been set.
                    if (listener != null) {
                        listener.accept(p);
                    }

                }
            }

            // 滚动
            items.stream().forEach((p) -> shiftBy(delta, p));
        }

        public void setListener(BeltListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Callback that BeltController.update passes each recycled segment to.
     */
    private interface BeltListener {
        public void accept(Entity entity);
    }

}
