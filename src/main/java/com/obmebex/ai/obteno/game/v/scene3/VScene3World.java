/*
 * Runs a vegetable-sorting and sticker scene. onPrepare looks up the Spine entities and tags every
 * tomato, lettuce and broccoli slot in the background with its Vegetable, and start then runs a
 * fixed chain of stages. Three single-vegetable drag stages fill the bag first, and a RoundStage
 * then asks for the right sticker. Two more rounds each pair a mixed VegetableBagStage with a
 * RoundStage, with cutscenes in between. All stages share the slot lists and bgEntity: vegetable
 * stages offer only enabled slots, HideWrongSlotsStep hides disabled ones, and a dragged slot
 * toggles a shadow slot whose name swaps "_control" for "_shadow".
 */
package com.obmebex.ai.obteno.game.v.scene3;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import aurelienribon.tweenengine.equations.Linear;
import com.esotericsoftware.spine.Bone;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class VScene3World extends BaseSceneWorld<VScene3Game, VScene3Asset> {

    /**
     * Holds the sky region and four idle slot keywords; it is configured only in onPrepare.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Background skeleton holding the vegetable slots, their shadow slots, the bag layers, the
     * placement bones, sticker_target and every game animation the stages play.
     */
    private SpineAnimationEntity3 bgEntity;
    /**
     * Carries the fairy and Yang Yang as children, and holds the vegetable attachments that are
     * cleared as matching vegetables are placed.
     */
    private SpineAnimationEntity3 boatEntity;
    private SpineAnimationEntity3 customerEntity;
    /**
     * Set up here and then attached to the boat's sz_control bone slot, so it follows the boat.
     */
    private SpineAnimationEntity3 fairyEntity321;
    /**
     * Wrapper built around the yy Spine entity and swapped into the world in its place.
     */
    private YangYangEntity yangYangEntity;

    /**
     * Draggable tomato slots in bgEntity, each tagged with Vegetable.Tomato under ViewState.VALUE.
     * The lettuce and broccoli lists below follow the same rule for their kinds.
     */
    private List<BoneSlotEntity> tomatoSlots;
    private List<BoneSlotEntity> lettuceSlots;
    private List<BoneSlotEntity> broccoliSlots;
    private BoneSlotEntity bagTarget;
    /**
     * Candidate sticker answers for RoundStage; only the enabled ones are offered as correct
     * entities.
     */
    private List<BoneSlotEntity> rightSlots;

    /**
     * Stored on each vegetable slot so that shared handlers can pick sounds, bones, attachments
     * and effect names by kind. name().toLowerCase() must match the asset prefixes, e.g. Lettuce
     * gives "lettuce" and so "lettuce_en_$".
     */
    private enum Vegetable {
        Tomato,
        Lettuce,
        Broccoli
    }

    public VScene3World(VScene3Asset asset) {
        super(asset);
    }

    /**
     * Must run before start, because every stage reads the fields and slot tags set here. The
     * casts assume that each of these names resolves to a SpineAnimationEntity3.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("scene_sky"));
        // Keyword indices are per entity: index 1 is idle_1 here but boat_idle on the boat and the
        // customer.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");

        bgEntity = (SpineAnimationEntity3) getEntity("scene_1");
        bgEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        bgEntity.setSlotKeyword(11, "idle_1");

        boatEntity = (SpineAnimationEntity3) getEntity("boat");
        boatEntity.setSlotKeyword(0, "idle");
        boatEntity.setSlotKeyword(1, "boat_idle");

        customerEntity = (SpineAnimationEntity3) getEntity("customer");
        customerEntity.setSlotKeyword(1, "boat_idle");

        fairyEntity321 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity321.setSlotKeyword(0, "idle");
        fairyEntity321.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called twice, once to wrap it and once to name the entity being
        // replaced, so both calls must resolve to the same entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
        getEntity("word_card_vegetables").hide();

        // These attachments run after replaceEntity, so the boat carries the YangYangEntity
        // wrapper rather than the raw Spine entity.
        boatEntity.getBoneSlot("sz_control").attachChild(fairyEntity321, "sz_facade");
        boatEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");

        // The ranges are keyed to the slot indices of layer_bag_bottom and layer_bag_top. The z
        // orders the stages assign later (0 at rest, 10 while dragging, the match counters after a
        // drop) are read against these ranges.
        bgEntity.setZOrderRanges(
                new AnimationTrack(0, 0, bgEntity.indexOfSlotByName("layer_bag_bottom")),
                new AnimationTrack(7, bgEntity.indexOfSlotByName("layer_bag_top"))
        );

        // Tagging happens only here and no stage retags a slot, so a slot's kind stays fixed for
        // the whole scene.
        tomatoSlots = bgEntity.findBoneSlots("tomato_$_control");
        for (BoneSlotEntity i : tomatoSlots) {
            i.put(ViewState.VALUE, Vegetable.Tomato);
        }
        lettuceSlots = bgEntity.findBoneSlots("lettuce_$_control");
        for (BoneSlotEntity i : lettuceSlots) {
            i.put(ViewState.VALUE, Vegetable.Lettuce);
        }
        broccoliSlots = bgEntity.findBoneSlots("broccoli_$_control");
        for (BoneSlotEntity i : broccoliSlots) {
            i.put(ViewState.VALUE, Vegetable.Broccoli);
        }

        bagTarget = bgEntity.getBoneSlot("bag_target");
        // Right-answer slots for the sticker rounds. The wrong ones are looked up afresh in each
        // RoundStage.setupStage instead.
        rightSlots = bgEntity.findBoneSlots("right_$_control");
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Resets the opening animation, starts three ambient audio beds and then hands control to the
     * stage chain.
     */
    @Override
    public void start() {
        super.start();

        // cutscene_1 is the same name the first stage in playCutscenes runs.
        resetAnimation("cutscene_1");

        // None of these three ambient sounds is stopped anywhere in this class.
        createAudio("bg_idle_forest_1");
        createAudio("bg_idle_water");
        createAudio("bg_idle_boat_3");

        playCutscenes();
    }

    /**
     * Stages run in list order. For example, after the round-1 RoundStage, HideWrongSlotsStep
     * hides the disabled vegetables before cutscene_2 and the round-2 bag stage start.
     * VegetableBagStage is built here only with 2 and 3, because the first bag round is covered by
     * the three single-vegetable stages, whose required counts of 2, 1 and 1 equal the
     * constructor's round-1 targets. No HideWrongSlotsStep follows round 3.
     */
    private void playCutscenes() {
        startStages(
                new BgmCutscene().withName("cutscene_1"),
                new TomatoStage(),
                new LettuceStage(),
                new BroccoliStage(),
                new RoundStage(1),
                new HideWrongSlotsStep(),
                new FluentSpineStage().withName("cutscene_2"),
                new VegetableBagStage(2),
                new RoundStage(2),
                new HideWrongSlotsStep(),
                new FluentSpineStage().withName("cutscene_3"),
                new VegetableBagStage(3),
                new RoundStage(3),
                new FluentSpineStage().withName("cutscene_4")
        );
    }

    /**
     * Plays like any named FluentSpineStage, but also registers playBgm under trigger_start_bgm,
     * so the music starts from that trigger in the cutscene rather than when the stage starts.
     */
    private class BgmCutscene extends FluentSpineStage {
        private void playBgm() {
            playMusicNamed("bgm_v1_463");
        }

        @Override
        public void prepare() {
            putRunnable("trigger_start_bgm", true, () -> playBgm());
        }
    }

    /**
     * First bag stage. Enabled tomatoes are the target entities, the other enabled vegetables are
     * extra entities, and two successful drops complete it.
     */
    private class TomatoStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Next z order for a placed tomato, starting at 0. Each match takes the current value and
         * then increments it, so the two tomatoes sit at 0 and 1, below the lettuce at 2 and the
         * broccoli at 3 placed by the next two stages.
         */
        private int counter;

        private Action playPrompt5() {
            return playEffectNamed("v_scene3_5_yangyang");
        }

        /**
         * The slot lists are re-filtered by isEnabled on each setup, so whatever enabled state
         * earlier stages left decides what can be dragged here.
         */
        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.vegetableObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("v_scene3_4_yangyang");
            // Line v_scene3_4 plays once on setup; while the player is idle, the stage calls
            // playPrompt5 to repeat the hint.
            setIdleActionSupplier(this::playPrompt5);

            List<BoneSlotEntity> tomatoes = tomatoSlots.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList());
            List<BoneSlotEntity> lettuces = lettuceSlots.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList());
            List<BoneSlotEntity> broccolis = broccoliSlots.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList());

            setEntities(tomatoes);
            // Lettuce and broccoli are passed as extra entities, and the fail action below handles
            // non-tomato kinds explicitly.
            setExtraEntities(ListUtils.concatAll(lettuces, broccolis));
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createTouchDownAction);
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongTouchAction);
            setEntityStartAction(this::createSlotResetAction);
            // Two successful drops finish this stage.
            setRequiredCount(2);
        }

        /**
         * Runs on press. It picks a sound by kind, calls suspendBoneSlots (which
         * createSlotResetAction undoes with resumeBoneSlots), raises the slot to z order 10 above
         * every placed vegetable and hides its shadow.
         */
        private Action createTouchDownAction(BoneSlotEntity s, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only tomatoes get touch_down_34; lettuce and broccoli share
                    // touch_down_tree_01.
                    if ((Vegetable)s.get(ViewState.VALUE) == Vegetable.Tomato) {
                        createSoundNamed("touch_down_34");
                    } else {
                        createSoundNamed("touch_down_tree_01");
                    }

                    s.suspendBoneSlots();
                    s.setZOrder(10);

                    // The shadow name is derived from the control slot's name, e.g.
                    // tomato_1_control becomes tomato_1_shadow. String.replace changes every
                    // occurrence of "_control".
                    String name = s.getSlotName();
                    String shadowName = name.replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(shadowName), false);
                }
            };
        }

        /**
         * Success action. It moves the tomato onto a placement bone, clears its boat attachment
         * and plays the word effect, and the landing effects run once the move tween ends.
         */
        private Action createMatchAction(BoneSlotEntity s) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The z order is copied into a local before the increment. The lambda below
                    // runs after the 0.25 s tween and must see this drop's value even if another
                    // match has changed the field by then.
                    int counter = TomatoStage.this.counter;
                    TomatoStage.this.counter = counter + 1;
                    // The target bone is chosen by the stage's matched count, so successive
                    // tomatoes go to successive game_1_tomato_ bones.
                    Bone bone = bgEntity.findBone("game_1_tomato_" + getMatchedCount());

                    // Rotation and position tweens both last 0.25 s, so the vegetable turns and
                    // travels at the same time.
                    s.tweenRotation(bone.getRotation(), 0.25f);
                    s.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone), 0.25f)
                            .setTask(()->{
                                s.setZOrder(counter);
                                String name = s.getSlotName();
                                String shadowName = name.replace("_control", "_shadow");
                                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(shadowName), true);

                                // Squash and settle: the scale goes to 0.95 over 1/30 s, then back
                                // to 1 over 1/6 s after a 1/30 s delay. getRotation() is read
                                // twice before either rotation tween advances, so with a bone
                                // rotation of 30 the slot tips to 36 and returns to 30.
                                s.tweenScale(0.95f, 1f/30).ease(Linear.INOUT);
                                s.tweenScale(1f, 1f/6).ease(Linear.INOUT).delay(1f/30);
                                s.tweenRotation(s.getRotation()+6, 1f/30).ease(Linear.INOUT);
                                s.tweenRotation(s.getRotation(), 1f/6).ease(Linear.INOUT).delay(1f/30);

                                // bag_shake is set on bgEntity, and its completion task calls
                                // setDelay(0.5f) on the stage.
                                bgEntity.setAnimation("bag_shake")
                                        .setTask(()->setDelay(0.5f));
                                createSoundNamed("tomato_match");
                            });

                    // The slot's tag, cast to int, picks the boat attachment to clear, e.g. tag 2
                    // clears tomato2.
                    final int order = (int)s.getTag();
                    boatEntity.setAttachment("tomato" + order, (String) null);

                    // This runs straight away rather than inside the tween task, so the word
                    // effect starts while the vegetable is still moving.
                    playEffectNamed("tomato_en_$")
                            .setTask(()->setDelay(0.5f));
                }
            };
        }

        /**
         * Fail feedback. A tomato gets one of three wrong sounds picked at random and every other
         * kind gets wrong_answer_14; the slot then wobbles, and stop() runs when the wobble
         * finishes.
         */
        private Action createWrongTouchAction(BoneSlotEntity s) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if ((Vegetable) s.get(ViewState.VALUE) == Vegetable.Tomato) {
                        createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_20", "wrong_answer_26"}));
                    } else {
                        createSoundNamed("wrong_answer_14");
                    }

                    RotationWobble.wobble(s)
                            .setTask(()->stop());
                }
            };
        }

        /**
         * Entity start action. It restores what createTouchDownAction changed: bone slots resumed,
         * z order back to 0 and shadow shown again.
         */
        private Action createSlotResetAction(BoneSlotEntity s) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    s.resumeBoneSlots();
                    s.setZOrder(0);

                    String name = s.getSlotName();
                    String shadowName = name.replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(shadowName), true);
                }
            };
        }
    }

    /**
     * Same drag flow as TomatoStage, but with lettuces as targets and tomatoes and broccoli as
     * extras; one lettuce completes it.
     */
    private class LettuceStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Starts at 2 so the lettuce sits above the tomatoes placed at 0 and 1.
         */
        private int counter = 2;

        private Action playPrompt8() {
            return playEffectNamed("v_scene3_8_yangyang");
        }

        @Override
        public void setupStage() {
            // Opens with a customer line and a Yang Yang line, and schedules no guide sequence,
            // unlike TomatoStage.
            playEffectNames("v_scene3_6_customer1", "v_scene3_7_yangyang");
            setIdleActionSupplier(this::playPrompt8);

            List<BoneSlotEntity> tomatoes = tomatoSlots.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList());
            List<BoneSlotEntity> lettuces = lettuceSlots.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList());
            List<BoneSlotEntity> broccolis = broccoliSlots.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList());

            setEntities(lettuces);
            setExtraEntities(ListUtils.concatAll(tomatoes, broccolis));
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createTouchDownAction);
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongAnswerAction);
            setEntityStartAction(this::createSlotResetAction);
            setRequiredCount(1);
        }

        /**
         * Press handling is identical to TomatoStage; a lettuce, like broccoli, gets
         * touch_down_tree_01.
         */
        private Action createTouchDownAction(BoneSlotEntity s, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if ((Vegetable)s.get(ViewState.VALUE) == Vegetable.Tomato) {
                        createSoundNamed("touch_down_34");
                    } else {
                        createSoundNamed("touch_down_tree_01");
                    }

                    s.suspendBoneSlots();
                    s.setZOrder(10);

                    String name = s.getSlotName();
                    String shadowName = name.replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(shadowName), false);
                }
            };
        }

        /**
         * Places the lettuce on the game_1_lettuce_ bone for the current matched count and clears
         * its lettuce<tag> attachment on the boat. With one required drop, the counter only ever
         * yields z order 2.
         */
        private Action createMatchAction(BoneSlotEntity s) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int counter = LettuceStage.this.counter;
                    LettuceStage.this.counter = counter + 1;
                    Bone bone = bgEntity.findBone("game_1_lettuce_" + getMatchedCount());

                    s.tweenRotation(bone.getRotation(), 0.25f);
                    s.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone), 0.25f)
                            .setTask(()->{
                                s.setZOrder(counter);
                                String name = s.getSlotName();
                                String shadowName = name.replace("_control", "_shadow");
                                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(shadowName), true);

                                s.tweenScale(0.95f, 1f/30).ease(Linear.INOUT);
                                s.tweenScale(1f, 1f/6).ease(Linear.INOUT).delay(1f/30);
                                s.tweenRotation(s.getRotation()+6, 1f/30).ease(Linear.INOUT);
                                s.tweenRotation(s.getRotation(), 1f/6).ease(Linear.INOUT).delay(1f/30);

                                bgEntity.setAnimation("bag_shake")
                                        .setTask(()->setDelay(0.5f));
                                // Lettuce picks one of three match sounds at random.
                                createSoundNamed(RandomUtil.pickFrom(new String[]{"lettuce_match_1", "lettuce_match_2", "lettuce_match_3"}));
                            });

                    final int order = (int)s.getTag();
                    boatEntity.setAttachment("lettuce" + order, (String) null);

                    playEffectNamed("lettuce_en_$")
                            .setTask(()->setDelay(0.5f));
                }
            };
        }

        /**
         * Same fail feedback as TomatoStage; only tomatoes draw from the three random wrong
         * sounds.
         */
        private Action createWrongAnswerAction(BoneSlotEntity s) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if ((Vegetable)s.get(ViewState.VALUE) == Vegetable.Tomato) {
                        createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_20", "wrong_answer_26"}));
                    } else {
                        createSoundNamed("wrong_answer_14");
                    }

                    RotationWobble.wobble(s)
                            .setTask(()->stop());
                }
            };
        }

        /**
         * Restores the press state: bone slots resumed, z order 0 and shadow shown.
         */
        private Action createSlotResetAction(BoneSlotEntity s) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    s.resumeBoneSlots();
                    s.setZOrder(0);

                    String name = s.getSlotName();
                    String shadowName = name.replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(shadowName), true);
                }
            };
        }
    }

    /**
     * Last single-vegetable stage. Besides the shared drag flow, it sets a complete action that
     * plays the bag's game_1_finish animation.
     */
    private class BroccoliStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Starts at 3, above the two tomatoes and the lettuce.
         */
        private int counter = 3;

        private Action playPrompt11() {
            return playEffectNamed("v_scene3_11_yangyang");
        }

        @Override
        public void setupStage() {
            // Same opening pattern as LettuceStage, with its own customer and Yang Yang lines.
            playEffectNames("v_scene3_9_customer1", "v_scene3_10_yangyang");
            setIdleActionSupplier(this::playPrompt11);

            List<BoneSlotEntity> tomatoes = tomatoSlots.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList());
            List<BoneSlotEntity> lettuces = lettuceSlots.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList());
            List<BoneSlotEntity> broccolis = broccoliSlots.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList());

            setEntities(broccolis);
            setExtraEntities(ListUtils.concatAll(tomatoes, lettuces));
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createTouchDownAction);
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongTouchAction);
            setEntityStartAction(this::createSlotResetAction);
            setRequiredCount(1);
            // After the one broccoli has landed, the stage runs createFinishAction.
            setCompleteActionSupplier(this::createFinishAction);
        }

        /**
         * Same press handling as the other vegetable stages: non-tomato sound, suspended bone
         * slots, z order 10 and hidden shadow.
         */
        private Action createTouchDownAction(BoneSlotEntity s, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if ((Vegetable)s.get(ViewState.VALUE) == Vegetable.Tomato) {
                        createSoundNamed("touch_down_34");
                    } else {
                        createSoundNamed("touch_down_tree_01");
                    }

                    s.suspendBoneSlots();
                    s.setZOrder(10);

                    String name = s.getSlotName();
                    String shadowName = name.replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(shadowName), false);
                }
            };
        }

        /**
         * Places the broccoli on a game_1_broccoli_ bone at z order 3 and clears its broccoli<tag>
         * boat attachment.
         */
        private Action createMatchAction(BoneSlotEntity s) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int counter = BroccoliStage.this.counter;
                    BroccoliStage.this.counter = counter + 1;
                    Bone bone = bgEntity.findBone("game_1_broccoli_" + getMatchedCount());

                    s.tweenRotation(bone.getRotation(), 0.25f);
                    s.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone), 0.25f)
                            .setTask(()->{
                                s.setZOrder(counter);
                                String name = s.getSlotName();
                                String shadowName = name.replace("_control", "_shadow");
                                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(shadowName), true);

                                s.tweenScale(0.95f, 1f/30).ease(Linear.INOUT);
                                s.tweenScale(1f, 1f/6).ease(Linear.INOUT).delay(1f/30);
                                s.tweenRotation(s.getRotation()+6, 1f/30).ease(Linear.INOUT);
                                s.tweenRotation(s.getRotation(), 1f/6).ease(Linear.INOUT).delay(1f/30);

                                bgEntity.setAnimation("bag_shake")
                                        .setTask(()->setDelay(0.5f));
                                // Broccoli picks one of two match sounds at random.
                                createSoundNamed(RandomUtil.pickFrom(new String[]{"broccoli_match_1", "broccoli_match_2"}));
                            });

                    final int order = (int)s.getTag();
                    boatEntity.setAttachment("broccoli" + order, (String) null);

                    playEffectNamed("broccoli_en_$")
                            .setTask(()->setDelay(0.5f));
                }
            };
        }

        /**
         * A broccoli or lettuce dropped wrongly hears wrong_answer_14; a tomato draws a random one
         * of three.
         */
        private Action createWrongTouchAction(BoneSlotEntity s) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if ((Vegetable) s.get(ViewState.VALUE) == Vegetable.Tomato) {
                        createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_20", "wrong_answer_26"}));
                    } else {
                        createSoundNamed("wrong_answer_14");
                    }

                    RotationWobble.wobble(s)
                            .setTask(()->stop());
                }
            };
        }

        /**
         * Restores the press state so the slot looks as it did before it was picked up.
         */
        private Action createSlotResetAction(BoneSlotEntity s) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    s.resumeBoneSlots();
                    s.setZOrder(0);

                    String name = s.getSlotName();
                    String shadowName = name.replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(shadowName), true);
                }
            };
        }

        /**
         * stop() runs from the animation's completion task, so the stage ends when game_1_finish
         * does.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    bgEntity.setAnimation("game_1_finish")
                            .setTask(()->stop());
                    // endTitle is called right after the animation starts, not from its
                    // completion task.
                    endTitle();
                }
            };
        }
    }

    /**
     * Mixed round. Every enabled vegetable is a target, but isBelowTarget accepts a kind only
     * while fewer of it are placed than the round asks for. counts is rebuilt on each setup, while
     * matched orders all drops in the round.
     */
    private class VegetableBagStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Selects the targets, the prompt lines, whether round-2 triggers are created, and the
         * bone prefix game_<round>_.
         */
        private final int round;
        // How many of each vegetable this round asks for
        private final Map<Vegetable, Integer> targets;
        // How many of each vegetable are already in the bag
        private Map<Vegetable, Integer> counts;
        /**
         * Number of drops so far in this round. Each match takes the value before the increment as
         * its z order, so the first vegetable sits at 0 and the second at 1.
         */
        private int matched;

        /**
         * Any round other than 1 or 2 falls into the last branch, e.g. round 3 asks for one tomato
         * and two broccoli.
         */
        private VegetableBagStage(int round) {
            this.round = round;

            targets = new HashMap<>();
            if (round == 1) {
                targets.put(Vegetable.Tomato, 2);
                targets.put(Vegetable.Lettuce, 1);
                targets.put(Vegetable.Broccoli, 1);
            } else if (round == 2) {
                targets.put(Vegetable.Tomato, 2);
                targets.put(Vegetable.Lettuce, 3);
                // A target of 0 means that kind never passes isBelowTarget, since 0 < 0 is false.
                targets.put(Vegetable.Broccoli, 0);
            } else {
                targets.put(Vegetable.Tomato, 1);
                targets.put(Vegetable.Lettuce, 0);
                targets.put(Vegetable.Broccoli, 2);
            }
        }

        private Action playPrompt21() {
            return playEffectNamed("v_scene3_21_yangyang");
        }

        private Action playPrompt32() {
            return playEffectNamed("v_scene3_32_yangyang");
        }

        /**
         * Only rounds 2 and 3 set an opening line and an idle prompt; any other round starts
         * silent with no idle supplier.
         */
        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.vegetableObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            if (round == 2) {
                playEffectNamed("v_scene3_20_yangyang");
                setIdleActionSupplier(this::playPrompt21);
            } else if (round == 3) {
                playEffectNamed("v_scene3_31_yangyang");
                setIdleActionSupplier(this::playPrompt32);
            }

            // All three kinds start at 0, so isBelowTarget and the triggers never read a missing
            // key, which would throw when unboxing null.
            counts = new HashMap<>();
            counts.put(Vegetable.Tomato, 0);
            counts.put(Vegetable.Lettuce, 0);
            counts.put(Vegetable.Broccoli, 0);

            List<BoneSlotEntity> tomatoes = tomatoSlots.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList());
            List<BoneSlotEntity> lettuces = lettuceSlots.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList());
            List<BoneSlotEntity> broccolis = broccoliSlots.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList());

            // Every enabled vegetable is a target and no extra entities are set, so whether a kind
            // is accepted rests on the entity filter.
            setEntities(ListUtils.concatAll(tomatoes, lettuces, broccolis));

            setTouchMode(TouchMode.Drag);
            setPressAction(this::createTouchDownAction);
            // The start action registers the round-2 triggers.
            setStartActionSupplier(this::createRoundCheckAction);
            setEntityFilter(this::isBelowTarget);
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongTouchAction);
            setEntityStartAction(this::createShadowRevealAction);
            // Required drops are the sum of the targets: round 2 needs 2+3+0=5 and round 3 needs
            // 1+0+2=3.
            setRequiredCount(targets.values().stream().reduce(0, (a, b)->a+b));
            setCompleteActionSupplier(this::createFinishAction);
        }

        /**
         * Press handling identical to the single-vegetable stages, so sound and shadow follow the
         * slot's kind and name.
         */
        private Action createTouchDownAction(BoneSlotEntity s, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if ((Vegetable)s.get(ViewState.VALUE) == Vegetable.Tomato) {
                        createSoundNamed("touch_down_34");
                    } else {
                        createSoundNamed("touch_down_tree_01");
                    }

                    s.suspendBoneSlots();
                    s.setZOrder(10);

                    String name = s.getSlotName();
                    String shadowName = name.replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(shadowName), false);
                }
            };
        }

        /**
         * Only round 2 registers triggers. Each watches one kind's count reach one value and then
         * plays the matching bgEntity animation without a track. For example, the third lettuce
         * drop makes counts[Lettuce] 3 and fires round_2_lettuce_3_match. Round 3 gets no
         * triggers.
         */
        private Action createRoundCheckAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (round == 2) {
                        createTrigger(
                                ()->counts.get(Vegetable.Tomato)==1,
                                ()->bgEntity.playWithoutTrack("round_2_tomato_1_match")
                        );
                        createTrigger(
                                ()->counts.get(Vegetable.Tomato)==2,
                                ()->bgEntity.playWithoutTrack("round_2_tomato_2_match")
                        );
                        createTrigger(
                                ()->counts.get(Vegetable.Lettuce)==1,
                                ()->bgEntity.playWithoutTrack("round_2_lettuce_1_match")
                        );
                        createTrigger(
                                ()->counts.get(Vegetable.Lettuce)==2,
                                ()->bgEntity.playWithoutTrack("round_2_lettuce_2_match")
                        );
                        createTrigger(
                                ()->counts.get(Vegetable.Lettuce)==3,
                                ()->bgEntity.playWithoutTrack("round_2_lettuce_3_match")
                        );
                    }
                }
            };
        }

        /**
         * Entity filter: true while fewer of this slot's kind have been placed than the round's
         * target. Round 3 example: after one tomato, counts[Tomato] is 1 and the target is 1, so
         * every further tomato returns false.
         */
        private Boolean isBelowTarget(BoneSlotEntity s) {
            Vegetable vegetable = (Vegetable) s.get(ViewState.VALUE);
            return counts.get(vegetable) < targets.get(vegetable);
        }

        private Action createMatchAction(BoneSlotEntity s) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Vegetable vegetable = (Vegetable) s.get(ViewState.VALUE);
                    // counts is bumped before the bone name is built, so the first lettuce of
                    // round 2 goes to game_2_lettuce_1 and the third to game_2_lettuce_3; this is
                    // also what the round-2 triggers observe.
                    int count = counts.get(vegetable);
                    counts.put(vegetable, ++count);
                    // at is the drop index across all kinds and becomes the z order after the
                    // tween, so later vegetables draw above earlier ones whatever their kind.
                    int at = matched++;
                    Bone bone = bgEntity.findBone("game_" + round + "_" + vegetable.name().toLowerCase() + "_" + count);

                    s.tweenRotation(bone.getRotation(), 0.25f);
                    s.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone), 0.25f)
                            .setTask(()->{
                                s.setZOrder(at);
                                String name = s.getSlotName();
                                String shadowName = name.replace("_control", "_shadow");
                                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(shadowName), true);

                                s.tweenScale(0.95f, 1f/30).ease(Linear.INOUT);
                                s.tweenScale(1f, 1f/6).ease(Linear.INOUT).delay(1f/30);
                                s.tweenRotation(s.getRotation()+6, 1f/30).ease(Linear.INOUT);
                                s.tweenRotation(s.getRotation(), 1f/6).ease(Linear.INOUT).delay(1f/30);

                                bgEntity.setAnimation("bag_shake")
                                        .setTask(()->setDelay(0.5f));
                                // Each kind keeps the same match sound it had in the
                                // single-vegetable stages.
                                if (vegetable == Vegetable.Tomato) {
                                    createSoundNamed("tomato_match");
                                } else if (vegetable == Vegetable.Lettuce) {
                                    createSoundNamed(RandomUtil.pickFrom(new String[]{"lettuce_match_1", "lettuce_match_2", "lettuce_match_3"}));
                                } else {
                                    createSoundNamed(RandomUtil.pickFrom(new String[]{"broccoli_match_1", "broccoli_match_2"}));
                                }
                            });

                    // Clears the boat attachment named by kind and tag, e.g. a broccoli with tag 1
                    // clears broccoli1.
                    final int order = (int)s.getTag();
                    boatEntity.setAttachment(vegetable.name().toLowerCase() + order, (String) null);

                    // The effect name is built from the kind, e.g. tomato_en_$, matching the names
                    // used in the earlier stages.
                    playEffectNamed(vegetable.name().toLowerCase() + "_en_$")
                            .setTask(()->setDelay(0.5f));
                }
            };
        }

        /**
         * Besides the kind-based wrong sound, each kind has its own Yang Yang line; the switch
         * covers all three enum values.
         */
        private Action createWrongTouchAction(BoneSlotEntity s) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Vegetable vegetable = (Vegetable) s.get(ViewState.VALUE);
                    if (vegetable == Vegetable.Tomato) {
                        createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_20", "wrong_answer_26"}));
                    } else {
                        createSoundNamed("wrong_answer_14");
                    }
                    switch (vegetable){
                        case Tomato: playEffectNamed("v_scene3_game1_wrong1_yangyang");
                            break;
                        case Lettuce: playEffectNamed("v_scene3_game1_wrong2_yangyang");
                            break;
                        case Broccoli: playEffectNamed("v_scene3_game1_wrong3_yangyang");
                            break;
                    }

                    RotationWobble.wobble(s)
                            .setTask(()->stop());
                }
            };
        }

        /**
         * The same restore as the single stages' reset: bone slots resumed, z order 0 and shadow
         * visible.
         */
        private Action createShadowRevealAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                    c.setZOrder(0);

                    String name = c.getSlotName();
                    String shadowName = name.replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(shadowName), true);
                }
            };
        }

        /**
         * Rounds 2 and 3 reuse the game_1_finish animation name. stop() waits for that animation's
         * completion task, while endTitle is called as soon as it starts.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    bgEntity.setAnimation("game_1_finish")
                            .setTask(()->stop());

                    endTitle();
                }
            };
        }
    }

    /**
     * Hides the vegetable slot and shadow slot of every disabled vegetable, then calls finish()
     * inside onStart so the chain moves straight on to the next stage.
     */
    private class HideWrongSlotsStep extends JadeStage {
        @Override
        public void onStart() {
            tomatoSlots.stream()
                    .filter(HideWrongSlotsStep::isTomatoSlotActive)
                    .forEach(this::hideTomatoSlot);
            lettuceSlots.stream()
                    .filter(HideWrongSlotsStep::isLettuceSlotActive)
                    .forEach(this::hideLettuceSlot);
            broccoliSlots.stream()
                    .filter(HideWrongSlotsStep::isBroccoliSlotActive)
                    .forEach(this::hideBroccoliSlot);

            finish();
        }

        /**
         * Returns isDisabled(); all three predicates are identical, so the same flag decides which
         * vegetables later stages offer and which are hidden here.
         */
        private static boolean isTomatoSlotActive(BoneSlotEntity s) {
            return s.isDisabled();
        }

        private static boolean isLettuceSlotActive(BoneSlotEntity s) {
            return s.isDisabled();
        }

        private static boolean isBroccoliSlotActive(BoneSlotEntity s) {
            return s.isDisabled();
        }

        /**
         * Removing "_control" gives the vegetable's own slot, e.g. tomato_1_control becomes
         * tomato_1, and swapping it for "_shadow" gives its shadow; both are hidden.
         */
        private void hideTomatoSlot(BoneSlotEntity s) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(s.getSlotName().replace("_control", "")), false);
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(s.getSlotName().replace("_control", "_shadow")), false);
        }

        /**
         * Same two hides as hideTomatoSlot, applied to a lettuce control slot's name.
         */
        private void hideLettuceSlot(BoneSlotEntity s) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(s.getSlotName().replace("_control", "")), false);
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(s.getSlotName().replace("_control", "_shadow")), false);
        }

        /**
         * Same two hides again, applied to a broccoli control slot's name.
         */
        private void hideBroccoliSlot(BoneSlotEntity s) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(s.getSlotName().replace("_control", "")), false);
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(s.getSlotName().replace("_control", "_shadow")), false);
        }
    }

    /**
     * Sticker round. One enabled right slot must be dragged to sticker_target, and the wrong slots
     * are extra entities. round picks the prompts and decides whether the stage finishes itself 3
     * s after completion.
     */
    private class RoundStage extends BaseFindEntityStage<BoneSlotEntity> {

        private final int round;

        private RoundStage(int round) {
            this.round = round;
        }

        private void playRound1Prompt() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterVTitle);
            playEffectNamed("v_scene3_13_yangyang");
        }

        private Action playPrompt14() {
            return playEffectNamed("v_scene3_14_yangyang");
        }

        private Action playPrompt23() {
            return playEffectNamed("v_scene3_23_yangyang");
        }

        private Action playPrompt34() {
            return playEffectNamed("v_scene3_34_yangyang");
        }

        @Override
        public void setupStage() {
            if (round == 1) {
                playEffectNamed("v_scene3_12_yangyang")
                        .setTask(this::playRound1Prompt);
                setIdleActionSupplier(this::playPrompt14);
            } else if (round == 2) {
                showTitleAndSpeak(ObtenoWordBank.recognizeLetterVTitle);
                playEffectNamed("v_scene3_22_yangyang");
                setIdleActionSupplier(this::playPrompt23);
            } else if (round == 3) {
                showTitleAndSpeak(ObtenoWordBank.recognizeLetterVTitle);
                playEffectNamed("v_scene3_33_yangyang");
                setIdleActionSupplier(this::playPrompt34);
            }

            setEntities(
                    rightSlots.stream()
                            .filter(BoneSlotEntity::isEnabled)
                            .collect(Collectors.toList())
            );
            // Wrong slots are looked up again on each setup and, unlike the right slots, are not
            // filtered by enabled state.
            List<BoneSlotEntity> wrongSlots = bgEntity.findBoneSlots("wrong_$_control");
            setExtraEntities(wrongSlots);

            setTouchMode(TouchMode.Drag);
            setPressAction(this::createTouchDownAction);
            setSuccessAction(this::createCorrectAnswerAction);
            setFailAction(this::createWrongAnswerAction);
            setEntityStartAction(this::createSlotResetAction);
            setRequiredCount(1);
            // The complete action receives the same wrongSlots list built here.
            setCompleteActionSupplier(()->createCheckRoundAction(wrongSlots));
        }

        /**
         * Sticker press: no kind check and no shadow handling, just a sound, suspended bone slots
         * and z order 10.
         */
        private Action createTouchDownAction(BoneSlotEntity s, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_27");

                    s.suspendBoneSlots();
                    s.setZOrder(10);
                }
            };
        }

        /**
         * The word effect starts at once. The sticker moves and scales to sticker_target's world
         * position and scale over 0.25 s, and on arrival it is hidden while game_2_finish plays.
         */
        private Action createCorrectAnswerAction(BoneSlotEntity s) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("v_$")
                            .setTask(()->setDelay(0.5f));
                    Bone stickerTarget = bgEntity.findBone("sticker_target");
                    s.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(stickerTarget), 0.25f)
                            .setTask(()->{
                                s.hide();
                                createSoundNamed("touch_down_37");
                                bgEntity.setAnimation("game_2_finish")
                                        .setTask(()->setDelay(0.5f));
                            });
                    // x and y are scaled separately to the target bone's world scale, so the
                    // sticker ends up sized like the bone.
                    s.tweenScale(stickerTarget.getWorldScaleX(), stickerTarget.getWorldScaleY(), 0.25f);
                }
            };
        }

        /**
         * Wrong sticker: a Yang Yang line, one of three random wrong sounds, then a wobble whose
         * completion calls stop().
         */
        private Action createWrongAnswerAction(BoneSlotEntity s) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("v_scene3_game2_wrong$_yangyang");
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_22", "wrong_answer_25", "wrong_answer_23"}));
                    RotationWobble.wobble(s)
                            .setTask(()->stop());
                }
            };
        }

        /**
         * Restores only bone slots and z order, since the sticker press never hides a shadow.
         */
        private Action createSlotResetAction(BoneSlotEntity s) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    s.resumeBoneSlots();
                    s.setZOrder(0);
                }
            };
        }

        /**
         * Adds the wrong slots to the stage's entity list. Only in round 3, the last stage before
         * cutscene_4, does it also call finishAfter(3f).
         */
        private Action createCheckRoundAction(List<BoneSlotEntity> wrongSlots) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(wrongSlots);

                    if (round == 3) {
                        finishAfter(3f);
                    }
                }
            };
        }
    }
}
