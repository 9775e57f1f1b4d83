/*
 * Builds one animated scene from its asset bundle and runs it as a fixed chain of cutscenes and
 * touch games. onPrepare resolves the named spine entities, assigns textures and starting
 * keywords, hides the entities that appear later, and collects six draggable controls from scene
 * 2. start then resets and starts the first cutscene and queues every stage in one ordered list.
 * Each stage is an inner class that reads shared world state through the private getters at the
 * end of the class. The controls list is shared by the five match levels and the hat game, so
 * whether a slot is still enabled after one stage can change how a later stage picks its targets.
 */
package com.obmebex.ai.obteno.game.o.scene6;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Scene world whose stage classes depend on fields that are set only in onPrepare, so onPrepare
 * must run before start queues the stages.
 */
public class OScene6World extends BaseSceneWorld<OScene6Game, OScene6Asset> {

    /**
     * 阳阳
     */
    private YangYangEntity yangYangEntity;

    /**
     * Yang Yang in the dressing games.
     *
     * 换装游戏中的阳阳
     * */
    private SpineAnimationEntity3 yyGame;

    /**
     * 控件
     */
    private List<BoneSlotEntity> controls;

    /**
     * Scene.
     *
     * 场景.
     */
    private SpineAnimationEntity3 scene;

    /**
     * Foreground scene.
     *
     * 前景场景.
     */
    private SpineAnimationEntity3 sceneFg;

    /**
     * Scene 1.
     *
     * 场景 1.
     */
    private SpineAnimationEntity3 scene1;

    /**
     * Scene 2.
     *
     * 场景 2.
     */
    private SpineAnimationEntity3 scene2;

    /**
     * Scene 3.
     *
     * 场景 3.
     */
    private SpineAnimationEntity3 scene3;

    /**
     * Fairy bo.
     *
     * 精灵 bo.
     */
    private SpineAnimationEntity3 fairyB;

    /**
     * Small O.
     *
     * 小o.
     */
    private SpineAnimationEntity3 fairySo;

    /**
     * Small Z.
     *
     * 小z.
     */
    private SpineAnimationEntity3 fairyZ;

    /**
     * Only stores the asset bundle through the base class; no entity is looked up until onPrepare.
     */
    public OScene6World(OScene6Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        // Base preparation runs first, and every lookup by name below comes after it.
        super.onPrepare();


        // 加载场景
        this.scene = (SpineAnimationEntity3) getEntity("scene");
        // Scene's "bg" and "sky" regions are replaced with textures from the asset bundle; scene 3
        // gets its own background the same way below.
        this.scene.setRegion("bg", asset.getTextureRegion("scene_bg"));
        this.scene.setRegion("sky", asset.getTextureRegion("scene_sky"));
        this.sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        this.scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        this.scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        this.scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        this.scene3.setRegion("bg", asset.getTextureRegion("scene_3_bg"));
        // Scene 3 starts hidden and stays hidden until something shows it later.
        this.scene3.hide();

        this.fairyB = (SpineAnimationEntity3) getEntity("fairy_bo");
        // Keyword slot 0 is set to "idle" on each fairy; the Z fairy also sets slot 1 below.
        this.fairyB.setSlotKeyword(0, "idle");

        this.fairySo = (SpineAnimationEntity3) getEntity("fairy_so");
        this.fairySo.setSlotKeyword(0, "idle");


        this.fairyZ = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairyZ.setSlotKeyword(0, "idle");
        // Slot index 1 is set only on this fairy; the other two fairies set only slot 0.
        this.fairyZ.setSlotKeyword(1, "site_star");


        // 阳阳
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The raw "yy" spine entity is wrapped in a YangYangEntity, and replaceEntity swaps the
        // wrapper in under the same entity. Both getEntity("yy") calls must return the same object
        // for the swap to find it.
        replaceEntity(getEntity("yy"), this.yangYangEntity);

        this.yyGame = (SpineAnimationEntity3) getEntity("yy_game");
        this.yyGame.setSlotKeyword(0, "idle");
        // The dressing-game Yang Yang starts hidden with an idle keyword; the match and hat stages
        // drive it through getYangYangGame.
        this.yyGame.hide();

        // Stages pick controls from this list by index 0 to 5, so the pattern must match at least
        // six bone slots in a stable order, or the get calls below throw.
        controls = scene2.findBoneSlots("game_3_$_control");

        // Each control gets its own scale factor for touch feedback; for example, control 1 scales
        // by 2 and control 5 by 1.1.
        controls.get(0).addTouchListener(new ScaleTouchHandler<>(1.4f));
        controls.get(1).addTouchListener(new ScaleTouchHandler<>(2));
        controls.get(2).addTouchListener(new ScaleTouchHandler<>(1.8f));
        controls.get(3).addTouchListener(new ScaleTouchHandler<>(1.8f));
        controls.get(4).addTouchListener(new ScaleTouchHandler<>(1.8564f));
        controls.get(5).addTouchListener(new ScaleTouchHandler<>(1.1f));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset here so the first queued stage, which has the same name, plays it
        // from the start.
        resetAnimation("cutscene_1");

        // Background bird audio is created before the stages begin, so it is already running
        // during the first cutscene.
        createAudio("bg_idle_bird");

        addCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void addCutscenes() {
        // Stages run in this order: cutscene_1, hint game, cutscene_2 with its idle trigger, scene
        // 2 match game, cutscene_3, match levels 1 to 5, cutscene_4, hat game and cutscene_5. The
        // levels must stay consecutive because level 4 checks whether slot 2 is still enabled
        // after level 3.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new HintGameStage(),

                new IdleCardStage().withName("cutscene_2"),
                new Game2Stage(),

                new FluentSpineStage().withName("cutscene_3"),
                new MatchGameStage(1),
                new MatchGameStage(2),
                new MatchGameStage(3),
                new MatchGameStage(4),
                new MatchGameStage(5),

                new FluentSpineStage().withName("cutscene_4"),
                new HatGameStage(),

                new FluentSpineStage().withName("cutscene_5")
        );


    }

    /**
     * Cutscene stage that loops the idle animation of scene 1 once the card trigger fires.
     *
     * 触发后循环播放场景 1 的 idle 动画
     * */
    private class IdleCardStage extends FluentSpineStage {

        /**
         * Switches scene 1 to its "idle" animation and loops it, so the scene keeps moving after
         * the cutscene reaches the trigger.
         */
        private void loopIdle() {
            getScene1().setAnimation("idle").loop();
        }

        @Override
        public void prepare() {
            // loopIdle is registered under the trigger name "trigger_start_card_idle", so the loop
            // starts when cutscene_2 reaches that trigger, not when the stage begins.
            putRunnable("trigger_start_card_idle", true, this::loopIdle);
        }

    }


    /**
     * Single-target find game on scene 1: the player must touch game_1_control, with a wobble and
     * hint animation to point it out.
     */
    private class HintGameStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action introKidClick() {
            // Supplied as the idle action, so Yang Yang repeats this prompt when the player does
            // nothing.
            return getYangYangEntity().talk("o_scene6_3_yangyang");
        }

        /**
         * Hint sequence for the target: the control wobbles after 1 second, and the hint entity
         * plays a click on it at 2.5 seconds, after the wobble has started.
         */
        private Action introAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    delayRun(() -> RotationWobble.wobble(control), 1);
                    // Requires an entity named "hint" that is a HintEntity; otherwise the cast
                    // throws when the delayed call runs.
                    delayRun(() -> ((HintEntity) findEntityByName("hint")).playClickOnEntity(control), 2.5f);
                }
            };
        }

        @Override
        public void setupStage() {
            // Title and spoken line start as soon as the stage is set up, together with Yang
            // Yang's intro line below.
            OScene6World.this.showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            getYangYangEntity().talk("o_scene6_2_yangyang");

            setIdleActionSupplier(this::introKidClick);

            BoneSlotEntity control = getScene1().getBoneSlot("game_1_control");

            setSingleEntity(control);

            // The start action is built by a supplier, so each time it is asked for it wraps the
            // same control fetched above.
            setStartActionSupplier(() -> introAction(control));

            setCompleteActionSupplier(() -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    // On completion the touched control is passed to addEntity and the title from
                    // setupStage is closed.
                    addEntity(control);
                    OScene6World.this.endTitle();
                }
            });
        }
    }

    /**
     * Scene 2 match game: the first control found is the correct target and the rest are
     * distractors, each with its own match or fail track animation.
     */
    private class Game2Stage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action mainAction() {
            return getYangYangEntity().talk("o_scene6_6_yangyang");
        }

        /**
         * Plays the match animation on the spine track whose number is the control's tag. For
         * example, tag 2 plays "game_2_2_match" on track 2, and stop() ends this timed action only
         * when that animation's task fires.
         */
        private Action correctAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {

                private void alphaComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    // The tag must hold an Integer, or the cast throws.
                    int index = (int) control.getTag();
                    getScene2().setTrackAnimation(index, "game_2_" + index + "_match").setTask(this::alphaComplete);
                }
            };
        }

        private Action failAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {

                private void alphaComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    int i = (int) control.getTag();
                    String audio;
                    // The fail voice line depends on the tag: tag 2 gets the "g" line, tag 3 the
                    // "b" line, and any other tag the "m" line.
                    if (i == 2) {
                        audio = "o_scene6_game2_g_yangyang";
                    } else if (i == 3) {
                        audio = "o_scene6_game2_b_yangyang";
                    } else {
                        audio = "o_scene6_game2_m_yangyang";
                    }
                    getYangYangEntity().talk(audio);
                    // The fail animation uses the same tag-to-track rule as the match animation,
                    // so tag 3 plays "game_2_3_fail" on track 3.
                    getScene2().setTrackAnimation(i, "game_2_" + i + "_fail").setTask(this::alphaComplete);
                }
            };
        }

        /**
         * Receives the list of scene 2 controls from setupStage; it is a raw List, so nothing
         * checks its element type.
         */
        private Action completeAction(List controls) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(controls);
                    OScene6World.this.endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            OScene6World.this.showTitleAndSpeak(ObtenoWordBank.matchGameTitle);
            // The opening line here is voiced by the small O fairy, not by Yang Yang.
            playTalkAudio(getFairySo(), "o_scene6_5_smallo");

            setIdleActionSupplier(this::mainAction);

            List<BoneSlotEntity> controls = getScene2().findBoneSlots("game_2_$_control");
            // Only the first slot found by the pattern is correct; the ListUtils.without call on
            // the next line passes every other slot as an extra entity.
            setSingleEntity(controls.get(0));
            setExtraEntities(ListUtils.without(controls, controls.get(0)));

            setSuccessAction(this::correctAction);
            setFailAction(this::failAction);

            // The supplier captures the same controls list, so completion hands every scene 2
            // control to addEntityList.
            setCompleteActionSupplier(() -> completeAction(controls));
        }
    }

    /**
     * One level of the drag-to-dress game: the player drags a control from the shared list onto
     * the dressing Yang Yang. The level (1 to 5) chooses the prompts, the target and distractor
     * slots, the voice lines and whether an intro animation plays.
     */
    private class MatchGameStage extends BaseFindEntityStage<BoneSlotEntity> {

        private final int level;
        private List<BoneSlotEntity> game3Slots;
        private List<BoneSlotEntity> matchSlots;

        private MatchGameStage(int level) {
            this.level = level;
        }

        /**
         * Idle prompts for the levels: level 1 uses 9, and levels 2 to 5 use 9b, 9d, 9f and 9h.
         */
        private Action mainAction9() {
            return playTalkAudio(getYangYangGame(), "o_scene6_9_yangyang");
        }

        private Action mainAction9b() {
            return playTalkAudio(getYangYangGame(), "o_scene6_9b_yangyang");
        }

        private Action mainAction9d() {
            return playTalkAudio(getYangYangGame(), "o_scene6_9d_yangyang");
        }

        private Action mainAction9f() {
            return playTalkAudio(getYangYangGame(), "o_scene6_9f_yangyang");
        }

        private Action mainAction9h() {
            return playTalkAudio(getYangYangGame(), "o_scene6_9h_yangyang");
        }

        /**
         * On press, the dragged control's bone slots are suspended and a touch effect plays;
         * correctSuccess and slotHide later call resumeBoneSlots.
         */
        private Action touchAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    playEffectNamed("touch_down_5");
                }
            };
        }

        private Action game3Start() {
            return new TimedFunctionAction() {

                private void game31start() {
                    stop();
                }

                private void game35start() {
                    stop();
                }

                @Override
                public void execute() {
                    // Only level 1 and level 5 play an intro animation on scene 2
                    // ("game_3_start_1" and "game_3_start_2"), and their tasks stop the action
                    // when it ends. Levels 2 to 4 stop at once.
                    if (getLevel() == 1) {
                        getScene2().setAnimation("game_3_start_1").setTask(this::game31start);

                    } else if (getLevel() == 5) {
                        getScene2().setAnimation("game_3_start_2").setTask(this::game35start);

                    } else {
                        stop();
                    }
                }
            };
        }

        private Boolean checkHintEntity(BoneSlotEntity entity) {
            // Used as the entity filter: a drop counts only when the dragged control overlaps the
            // dressing Yang Yang.
            return entity.intersectsEntity(getYangYangGame());
        }

        /**
         * Handles a correct drop: hides the dragged control, resumes its bone slots, plays the
         * level's praise line and moves the matching item bone to where the control was dropped.
         */
        private Action correctSuccess(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void game31Complete() {
                    // Every completion callback in this action calls setDelay(0.5f) instead of
                    // stop(), unlike the other timed actions in this class.
                    setDelay(0.5f);
                }

                private void game35Complete() {
                    setDelay(0.5f);
                }

                private void game36Complete() {
                    setDelay(0.5f);
                }

                private void matchComplete() {
                    setDelay(0.5f);
                }

                private void game37Complete() {
                    setDelay(0.5f);
                }

                private void alphaComplete() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    entity.hide();
                    entity.resumeBoneSlots();

                    // The voice line follows the level: level N plays the "gameK_right1" line with
                    // K = N + 2, so level 1 uses game3 and level 5 uses game7.
                    switch (getLevel()) {
                        case 1: {
                            playTalkAudio(getYangYangGame(), "o_scene6_game3_right1_yangyang").setTask(this::game31Complete);
                            break;
                        }
                        case 2: {
                            playTalkAudio(getYangYangGame(), "o_scene6_game4_right1_yangyang").setTask(this::game35Complete);
                            break;
                        }
                        case 3: {
                            playTalkAudio(getYangYangGame(), "o_scene6_game5_right1_yangyang").setTask(this::game36Complete);
                            break;
                        }
                        case 4: {
                            playTalkAudio(getYangYangGame(), "o_scene6_game6_right1_yangyang").setTask(this::game37Complete);
                            break;
                        }
                        case 5: {
                            playTalkAudio(getYangYangGame(), "o_scene6_game7_right1_yangyang").setTask(this::alphaComplete);
                            break;
                        }

                    }

                    // The tag chooses the bone to move. For example, tag 2 moves "select_cloth" in
                    // the "2_match" animation, track 0, to the control's position. Tags outside 1
                    // to 5 move no bone.
                    switch ((int) entity.getTag()) {
                        case 1: {
                            getYangYangGame().applyBoneOffsetByName("1_match", "select_shoes", 0, entity.getPosition());
                            break;
                        }
                        case 2: {
                            getYangYangGame().applyBoneOffsetByName("2_match", "select_cloth", 0, entity.getPosition());
                            break;
                        }
                        case 3: {
                            getYangYangGame().applyBoneOffsetByName("3_match", "select_wing2", 0, entity.getPosition());
                            break;
                        }
                        case 4: {
                            getYangYangGame().applyBoneOffsetByName("4_match", "select_wing1", 0, entity.getPosition());
                            break;
                        }
                        case 5: {
                            getYangYangGame().applyBoneOffsetByName("5_match", "select_hat", 0, entity.getPosition());
                            break;
                        }
                        default:
                            break;
                    }
                    // The animation name is the tag plus "_match", for example "4_match" for tag
                    // 4. It plays even for a tag that the switch above did not handle.
                    getYangYangGame().setAnimation((int) entity.getTag() + "_match").setTask(this::matchComplete);

                }
            };
        }

        private void flyAction(BoneSlotEntity control) {
            // Used only by autoPlay: calls world3.swipe from the control's position to the
            // dressing Yang Yang's center.
            world3.swipe(control.getPosition(), getYangYangGame().getCenter());
        }

        /**
         * Handles a wrong drop: plays the wrong-answer effect, an optional voice line and a
         * wobble, and stops when the wobble's task fires.
         */
        private Action wrongAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {

                private void alphaComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    int control_tag = (int) control.getTag();
                    playEffectNamed("wrong_answer_5");
                    // Voice lines exist only for some level and tag pairs, for example level 1
                    // with tag 3 plays the game3 wing1 line. Levels 3 and 4 and any unlisted tag
                    // play only the effect and the wobble.
                    switch (getLevel()) {
                        case 1: {
                            if (control_tag == 1) {
                                playTalkAudio(getYangYangGame(), "o_scene6_game3_claw_yangyang");
                            } else if (control_tag == 3) {
                                playTalkAudio(getYangYangGame(), "o_scene6_game3_wing1_yangyang");
                            } else if (control_tag == 4) {
                                playTalkAudio(getYangYangGame(), "o_scene6_game3_wing2_yangyang");
                            }
                            break;
                        }
                        case 2: {
                            if (control_tag == 3) {
                                playTalkAudio(getYangYangGame(), "o_scene6_game4_wing1_yangyang");
                            } else if (control_tag == 4) {
                                playTalkAudio(getYangYangGame(), "o_scene6_game4_wing2_yangyang");
                            }
                            break;
                        }
                        case 5: {
                            if (control_tag == 6) {
                                playTalkAudio(getYangYangGame(), "o_scene6_game7_fishhat_yangyang");
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    RotationWobble.wobble(control).setTask(this::alphaComplete);
                }
            };
        }

        private Action slotHide(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Runs as the entity start action and resumes bone slots that a press earlier
                    // suspended.
                    control.resumeBoneSlots();
                }
            };
        }

        @Override
        public void setupStage() {

            // Each level plays its opening line on the dressing Yang Yang and sets its idle
            // prompt; only level 1 also starts the music and shows the title.
            switch (level) {
                case 1: {
                    playMusicNamed("bgm_v1_408");
                    OScene6World.this.showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
                    playTalkAudio(getYangYangGame(), "o_scene6_8_yangyang");
                    setIdleActionSupplier(this::mainAction9);
                    break;
                }
                case 2: {
                    playTalkAudio(getYangYangGame(), "o_scene6_9a_yangyang");
                    setIdleActionSupplier(this::mainAction9b);
                    break;
                }
                case 3: {
                    playTalkAudio(getYangYangGame(), "o_scene6_9c_yangyang");
                    setIdleActionSupplier(this::mainAction9d);
                    break;
                }
                case 4: {
                    playTalkAudio(getYangYangGame(), "o_scene6_9e_yangyang");
                    setIdleActionSupplier(this::mainAction9f);
                    break;
                }
                case 5: {
                    playTalkAudio(getYangYangGame(), "o_scene6_9g_yangyang");
                    setIdleActionSupplier(this::mainAction9h);
                    break;
                }
                default:
                    break;
            }

            // 玩家需要拖动到阳阳身上的控件
            matchSlots = new ArrayList<>();

            // 干扰控件
            game3Slots = new ArrayList<>();

            // Targets and distractors are chosen by index into the shared controls: level 1
            // targets 1 with distractors 0, 2 and 3; level 2 targets 0 with distractors 2 and 3;
            // level 3 lists 2 and 3 as targets with no distractors; level 5 targets 4 with
            // distractor 5.
            switch (level) {
                case 1: {
                    matchSlots.add(getControlSlots().get(1));

                    game3Slots.add(getControlSlots().get(0));
                    game3Slots.add(getControlSlots().get(2));
                    game3Slots.add(getControlSlots().get(3));
                    break;
                }
                case 2: {
                    matchSlots.add(getControlSlots().get(0));

                    game3Slots.add(getControlSlots().get(2));
                    game3Slots.add(getControlSlots().get(3));

                    break;
                }
                case 3: {
                    matchSlots.add(getControlSlots().get(2));
                    matchSlots.add(getControlSlots().get(3));
                    break;
                }
                case 4: {
                    // Level 4 takes slot 2 if it is still enabled and otherwise slot 3, so the
                    // result depends on which slot is left enabled after level 3.
                    if (getControlSlots().get(2).isEnabled()) {
                        matchSlots.add(getControlSlots().get(2));
                    } else {
                        matchSlots.add(getControlSlots().get(3));
                    }
                    break;
                }
                case 5: {
                    matchSlots.add(getControlSlots().get(4));
                    game3Slots.add(getControlSlots().get(5));
                    break;
                }
                default:
                    break;
            }

            // Must run after the switch above, because the lists are filled there; a level outside
            // 1 to 5 passes two empty lists.
            setEntities(matchSlots);
            setExtraEntities(game3Slots);

            setTouchMode(TouchMode.Drag);

            setPressAction(this::touchAction);

            setStartActionSupplier(this::game3Start);

            // The drop filter checks overlap with the dressing Yang Yang; the hat game uses the Z
            // fairy instead.
            setEntityFilter(this::checkHintEntity);

            setSuccessAction(this::correctSuccess);
            setFailAction(this::wrongAction);

            setEntityStartAction(this::slotHide);

            // Required count is 1 for every level, including level 3, which lists two target
            // slots.
            setRequiredCount(1);

        }

        @Override
        public void autoPlay() throws Exception {

            // Polling starts only after world3 reports enabled, checking every 50 ms. Each
            // later loop picks one random enabled match slot and posts its fly step to the worker
            // rather than running it on this background thread. The loop exits only when the stage
            // is finished.
            while (!world3.isEnabled()) {
                // Polls until world3.isEnabled() returns true before the loop below starts.
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    List<BoneSlotEntity> candidates = matchSlots.stream().filter(control ->
                            isSlotEnabled(control)).collect(Collectors.toList());
                    // Only enabled match slots are candidates; the null check below skips posting
                    // when nothing was picked.
                    BoneSlotEntity select = RandomUtil.pickFromList(candidates);
                    if (select != null) {
                        // Posted through Plugins.threadExecutor so flyAction runs there, not on
                        // this polling thread.
                        Plugins.threadExecutor.post(() -> flyAction(select));
                    }
                }
                Thread.sleep(50);

            }
        }

        /**
         * 获得关卡
         */
        private int getLevel() {
            return level;
        }

        /**
         * Used as the stream filter in autoPlay; it only forwards to isEnabled.
         */
        private static boolean isSlotEnabled(BoneSlotEntity control) {
            return control.isEnabled();
        }
    }

    /**
     * Final drag game: the player drags control 5 onto the Z fairy, and a correct drop plays the
     * fairy's hat animation and then fades the scene out.
     */
    private class HatGameStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Set in setupStage; flyAction reads it, so autoPlay depends on setupStage having run
         * first.
         */
        private BoneSlotEntity control;

        private Action mainAction() {
            return playTalkAudio(getYangYangGame(), "o_scene6_16_yangyang");
        }

        private Action touchAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    playEffectNamed("touch_down_5");
                }
            };
        }


        private Boolean checkHintEntity(BoneSlotEntity entity) {
            // A drop counts only when the dragged control overlaps the Z fairy.
            return entity.intersectsEntity(getSzFairy());
        }

        /**
         * Handles a correct drop: hides the control, resumes its bone slots and moves the fairy's
         * "select_hat" bone in "get_hat" to the drop position before that animation plays. Both
         * completion callbacks set a 0.5 second delay.
         */
        private Action correctSuccess(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void game312Complete() {
                    setDelay(0.5f);
                }

                private void alphaComplete() {
                    setDelay(0.5f);
                }


                @Override
                public void execute() {
                    entity.hide();
                    entity.resumeBoneSlots();

                    // The offset is applied before setAnimation on the next line, in the same
                    // order as the match levels.
                    getSzFairy().applyBoneOffsetByName("get_hat", "select_hat", 0, entity.getPosition());
                    getSzFairy().setAnimation("get_hat").setTask(this::alphaComplete);
                    playTalkAudio(getSzFairy(), "o_scene6_16a_z").setTask(this::game312Complete);

                }
            };
        }

        private void flyAction() {
            // Calls world3.swipe from the stored control's position to the Z fairy's center;
            // autoPlay posts it to the worker.
            world3.swipe(control.getPosition(), getSzFairy().getCenter());
        }

        private Action wrongAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {

                private void alphaComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    // The wrong-answer effect and the wobble play with no voice line; stop() runs
                    // when the wobble's task fires.
                    playEffectNamed("wrong_answer_5");
                    RotationWobble.wobble(control).setTask(this::alphaComplete);
                }
            };
        }

        private Action slotHide(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    control.resumeBoneSlots();
                }
            };
        }

        private Action endGame() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Completion starts a fade-out with value 3 and closes the title.
                    OScene6World.this.fadeOut(3);
                    OScene6World.this.endTitle();
                }
            };
        }


        @Override
        public void setupStage() {

            playTalkAudio(getYangYangGame(), "o_scene6_15_yangyang");
            setIdleActionSupplier(this::mainAction);

            // Slot 5 is the same control used as the level 5 distractor in the match game.
            control = getControlSlots().get(5);
            setSingleEntity(control);

            setTouchMode(TouchMode.Drag);

            setPressAction(this::touchAction);

            setEntityFilter(this::checkHintEntity);

            setSuccessAction(this::correctSuccess);
            setFailAction(this::wrongAction);

            setEntityStartAction(this::slotHide);

            // The complete action built by endGame fades out the scene; cutscene_5 is the next
            // stage in the queue.
            setCompleteActionSupplier(this::endGame);

        }

        @Override
        public void autoPlay() throws Exception {

            // Waits until world3.isEnabled() returns true, polling every 50 ms.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Unlike the match levels, this loop does not check whether the slot is
                    // enabled; it posts flyAction every 50 ms while world3 is enabled and the
                    // stage is not finished.
                    Plugins.threadExecutor.post(this::flyAction);

                }
                Thread.sleep(50);

            }
        }


    }
    /**
     * Accessors used by the inner stage classes; each returns a field set in onPrepare, so calling
     * one before onPrepare returns null.
     */
    private SpineAnimationEntity3 getScene1() { return scene1; }
    private SpineAnimationEntity3 getScene2() { return scene2; }
    private SpineAnimationEntity3 getFairySo() { return fairySo; }
    private SpineAnimationEntity3 getSzFairy() { return fairyZ; }
    private YangYangEntity getYangYangEntity() { return yangYangEntity; }
    private SpineAnimationEntity3 getYangYangGame() { return yyGame; }
    private List<BoneSlotEntity> getControlSlots() {return controls;}
}
