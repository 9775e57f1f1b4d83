/*
 * Drives a single cooking scene as a fixed queue of stages: onPrepare looks up the spine entities
 * and the desk's bone-slot handles, and start resets cutscene_1 and passes addStages' list to
 * startStages in order. Each inner class configures one base stage type with suppliers that build
 * actions, and those actions play desk animations, effects, sounds and YangYang talk lines,
 * usually ending in stop(), finish() or addEntity calls. The stages share deskEntity,
 * yangYangEntity, the ingredient bone slots and potEntities. The transition stages re-enable every
 * pot, and the pour, spoon and cheese stages disable the pots they use, so the stage order is part
 * of the logic. Several stages also override autoPlay with a Thread.sleep polling loop that posts
 * hint gestures through Plugins.threadExecutor while world3 reports enabled.
 */
package com.obmebex.ai.obteno.game.o.scene20;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.LongPressDragHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds the entity handles shared by every inner stage. Each stage is a non-static inner class, so
 * it reads these fields directly and calls world methods such as enable, disable and addEntity
 * through OScene20World.this.
 */
public class OScene20World extends BaseSceneWorld<OScene20Game, OScene20Asset> {

    /**
     * Scene background spine entity; onPrepare points its bg region at the scene_bg texture, and
     * no stage touches it afterwards.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Desk skeleton that most stages animate; every bone-slot handle in this class is looked up
     * from it.
     */
    private SpineAnimationEntity3 deskEntity;
    /**
     * Fairy spine entity. onPrepare sets its slot keywords 0 and 1, and OmeletStage uses it as the
     * source of its opening talk audio.
     */
    private SpineAnimationEntity3 fairyEntity226;
    /**
     * Wrapper around the yy spine entity. talk returns an Action, which stages either register as
     * an idle, primary, pre or exit action, or call for its side effect and drop.
     */
    private YangYangEntity yangYangEntity;

    /**
     * Ingredient handles read from the desk in onPrepare. TomatoStage, OnionStage and HamStage use
     * them as correct entities and as each other's extras, and TomatoPotStage, OnionPotStage and
     * HamPotStage use the same handles again.
     */
    private BoneSlotEntity hamEntity;
    private BoneSlotEntity tomatoEntity;
    private BoneSlotEntity onionEntity;
    /**
     * Every desk bone slot matching pot_$_target. Their enabled flag is shared state: each
     * PourEggStage and SpoonEggStage disables the pot it matched, TransitionThreeAction and
     * TransitionFourAction enable every pot again, and CheeseStage only accepts enabled pots and
     * disables each pot that takes cheese.
     */
    private List<BoneSlotEntity> potEntities;


    /**
     * Passes the scene asset to the base world; entity lookups wait until onPrepare.
     */
    public OScene20World(OScene20Asset oScene20Asset) {
        super(oScene20Asset);
    }

    /**
     * Queues the whole scene in play order. PourEggStage and SpoonEggStage are each created four
     * times with step indexes 1 to 4, which pick their begin animations and decide whether the
     * opening talk line plays. TransitionThreeAction sits between the pour and spoon steps and
     * TransitionFourAction before CheeseStage, so the pots disabled by one group are enabled again
     * before the next group collects its targets.
     */
    private void addStages() {
        startStages(
                // cutscene
                new FluentSpineStage().withName("cutscene_1"),

                // Touch Stages
                new TomatoStage(),
                new TomatoStemStage(),
                new TomatoPotStage(),
                new OnionStage(),
                new OnionPotStage(),
                new HamStage(),
                new HamPotStage(),

                // transition one
                new TransitionOneAction(),

                // Egg Stages
                new EggStage(),

                // Whisk Stages
                new WhiskStage(),
                new SaltPepperStage(),

                // cutscene
                new FluentSpineStage().withName("cutscene_3"),

                // pot switch stage
                new PotSwitchStage(),

                // pour egg
                new PourEggStage(1),
                new PourEggStage(2),
                new PourEggStage(3),
                new PourEggStage(4),

                // transiton three
                new TransitionThreeAction(),

                // spoon egg
                new SpoonEggStage(1),
                new SpoonEggStage(2),
                new SpoonEggStage(3),
                new SpoonEggStage(4),

                // transition four
                new TransitionFourAction(),

                // cheese stage
                new CheeseStage(),

                // cutscene
                new FluentSpineStage().withName("cutscene_4"),

                // fold stage
                new FoldStage(),

                // transition six
                new TransitionSixAction(),

                // omelet stage
                new OmeletStage(),

                // cutscene
                new FluentSpineStage().withName("cutscene_5")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // entities
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The cast expects the scene entity to be a SpineAnimationEntity3; its bg region then
        // takes the scene_bg texture from the asset.
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));

        deskEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // The same pattern for the desk: its desk region comes from the scene_1_desk texture.
        deskEntity.setRegion("desk", asset.getTextureRegion("scene_1_desk"));

        fairyEntity226 = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Keyword 0 is idle and keyword 1 is site_star. No stage in this class changes them
        // afterwards.
        fairyEntity226.setSlotKeyword(0, "idle");
        fairyEntity226.setSlotKeyword(1, "site_star");

        // Wraps the yy spine entity for talk calls and passes both the raw entity and the wrapper
        // to replaceEntity; from here on, every talk line goes through yangYangEntity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // The omelet word card starts hidden, and nothing in this class shows it again.
        getEntity("word_card_omelet").hide();

        // These three handles must exist on the desk skeleton before any touch stage runs, since
        // the stages read the fields directly without null checks.
        hamEntity = deskEntity.getBoneSlot("ham_control");
        tomatoEntity = deskEntity.getBoneSlot("tomato_control");
        onionEntity = deskEntity.getBoneSlot("onion_control");

        // Collects every desk bone slot that matches pot_$_target. The transitions iterate this
        // list, and the pour and spoon stages filter it.
        potEntities = deskEntity.findBoneSlots("pot_$_target");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1 before addStages queues, as its first stage, the FluentSpineStage of
        // the same name.
        resetAnimation("cutscene_1");
        addStages();
    }

    @Override
    public void markGameStarted() {
        // Only defers to the base class; the scene adds nothing when the game is marked started.
        super.markGameStarted();


    }

    /**
     * Stage that only plays transition_1 on the desk. finish is called from the animation's
     * completion callback, so the next stage waits until the whole transition has played.
     */
    private class TransitionOneAction extends JadeStage {

        @Override
        public void onStart() {
            deskEntity
                    .setAnimation("transition_1")
                    .setTask(this::finishStage);
        }

        /**
         * Connects the animation's completion callback to JadeStage.finish.
         */
        private void finishStage() {
            finish();
        }
    }

    /**
     * Drag stage for the tomato. tomatoEntity is the one correct entity, while onion and ham are
     * extras handled by the fail action. The press suspends bone slots, and both the drop and the
     * entity start action resume them.
     */
    private class TomatoStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createTomatoStartAction() {
            return yangYangEntity.talk("o_scene20_3_yangyang");
        }

        /**
         * Press action for any draggable in this stage: it suspends the touched entity's bone
         * slots and plays the touch-down sound.
         */
        private Action createTomatoTouchDownAction(BoneSlotEntity entity, Vector2 worldTouchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_8");
                }
            };
        }

        /**
         * Success action when the tomato is dropped. The effect and tomato_1_match start together,
         * and each completion only calls setDelay(.5f) instead of stop(). The entity's bone slots
         * are resumed once the animation ends.
         */
        private Action createTomatoDropAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("tomato_en_$")
                            .setTask(this::onFirstDone);

                    // Key frame 0 of tomato_1_match is offset to the tomato's current position, so
                    // the animation begins at the drop point. The slot is found by slot name here.
                    deskEntity.applyBoneOffsetByName("tomato_1_match", entity.getSlotName(), 0, entity.getPosition());
                    deskEntity.setAnimation("tomato_1_match")
                            .setTask(() -> onSecondDone(entity));
                }

                private void onFirstDone() {
                    setDelay(.5f);
                }

                private void onSecondDone(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                    setDelay(.5f);
                }
            };
        }

        /**
         * Fail action for the extras. onionEntity gets the onion line and any other entity gets
         * the ham line; the action stops only after the wobble ends.
         */
        private Action createTomatoWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    if (entity == onionEntity) {
                        yangYangEntity.talk("o_scene20_game1_onion_yangyang");
                    } else {
                        yangYangEntity.talk("o_scene20_game1_ham_yangyang");
                    }

                    createSoundNamed("wrong_answer_5");

                    RotationWobble
                            .wobble(entity)
                            .setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * Registered as the entity start action; resumes the bone slots that the press action
         * suspended.
         */
        private Action createTomatoTouchUpAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        @Override
        public void setupStage() {
            playMusicNamed("bgm_v1_419");
            scheduleGuideSequence(ObtenoWordBank.omeletObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            yangYangEntity.talk("o_scene20_2_yangyang");

            setIdleActionSupplier(() -> createTomatoStartAction());
            setSingleEntity(tomatoEntity);
            // Onion and ham are passed as extras, which is why createTomatoWrongAction tells the
            // two apart.
            setExtraEntities(Scene20ListF3.pairToList(onionEntity, hamEntity));
            setTouchMode(TouchMode.Drag);
            setPressAction((entity, worldTouchPoint) -> createTomatoTouchDownAction(entity, worldTouchPoint));
            setSuccessAction(entity -> createTomatoDropAction(entity));
            setFailAction(entity -> createTomatoWrongAction(entity));
            setEntityStartAction(entity -> createTomatoTouchUpAction(entity));
        }
    }

    /**
     * Drag stage for the tomato stem, whose handle is looked up only inside setupStage. Its drop
     * plays tomato_2_match with two offset key frames, and its complete action passes the stem to
     * addEntity.
     */
    private class TomatoStemStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createStemStartAction() {
            return yangYangEntity.talk("o_scene20_6_yangyang");
        }

        /**
         * Suspends the stem's bone slots. Unlike the tomato press, it plays no sound.
         */
        private Action createStemTouchDownAction(BoneSlotEntity touchedEntity, Vector2 worldTouchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    touchedEntity.suspendBoneSlots();
                }
            };
        }

        /**
         * Stops only when tomato_2_match ends, after resuming the stem's bone slots.
         */
        private Action createStemDropAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    deskEntity.applyBoneOffsetByName("tomato_2_match", entity.getSlotName(), 0, entity.getPosition());
                    // frame 0 gets the drop position and frame 1 that position passed through add(0,
                    // -50)
                    deskEntity.applyBoneOffsetByName("tomato_2_match", entity.getSlotName(), 1, entity.getPosition().add(0, -50));
                    deskEntity.setAnimation("tomato_2_match")
                            .setTask(() -> onDone(entity));
                }

                private void onDone(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                    stop();
                }
            };
        }

        /**
         * Complete action; it captures the handle looked up in setupStage, not a field.
         */
        private Action createStemFinishAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntity(entity);
                }
            };
        }

        @Override
        public void setupStage() {
            yangYangEntity.talk("o_scene20_5_yangyang");

            setIdleActionSupplier(() -> createStemStartAction());

            BoneSlotEntity tomatoStemEntity = deskEntity.getBoneSlot("tomato_stem_control");
            setSingleEntity(tomatoStemEntity);
            setTouchMode(TouchMode.Drag);
            setPressAction((entity, worldTouchPoint) -> createStemTouchDownAction(entity, worldTouchPoint));
            setSuccessAction(entity -> createStemDropAction(entity));
            setCompleteActionSupplier(() -> createStemFinishAction(tomatoStemEntity));
        }
    }

    /**
     * Second tomato stage: the same tomatoEntity is the single entity, no touch mode is set here
     * unlike the drag stages, and success plays tomato_3_match together with the effect.
     */
    private class TomatoPotStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createTomatoStartAction() {
            return yangYangEntity.talk("o_scene20_9_yangyang");
        }

        /**
         * Both completions call setDelay(.5f) and neither calls stop(). No bone offset is applied
         * here, unlike the drag drop actions.
         */
        private Action createTomatoMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("tomato_en_$")
                            .setTask(this::onFirstDone);

                    deskEntity.setAnimation("tomato_3_match")
                            .setTask(this::onSecondDone);
                }

                private void onFirstDone() {
                    setDelay(.5f);
                }

                private void onSecondDone() {
                    setDelay(.5f);
                }
            };
        }

        /**
         * Complete action that passes the tomato handle to addEntity.
         */
        private Action createTomatoFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntity(tomatoEntity);
                }
            };
        }

        @Override
        public void setupStage() {
            yangYangEntity.talk("o_scene20_8_yangyang");

            setIdleActionSupplier(() -> createTomatoStartAction());
            setSingleEntity(tomatoEntity);
            setSuccessAction(entity -> createTomatoMatchAction(entity));
            setCompleteActionSupplier(() -> createTomatoFinishAction());
        }
    }

    /**
     * Drag stage for the onion, with ham as the only extra. It follows TomatoStage, but offsets
     * the match animation by bone name instead of slot name.
     */
    private class OnionStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createOnionStartAction() {
            return yangYangEntity.talk("o_scene20_13_yangyang");
        }

        private Action createOnionTouchDownAction(BoneSlotEntity entity, Vector2 worldTouchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_8");
                }
            };
        }

        private Action createOnionDropAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("onion_en_$")
                            .setTask(this::onFirstDone);

                    // Frame 0 of onion_1_match moves to the onion's drop position, using the
                    // entity's bone name.
                    deskEntity.applyBoneOffsetByName("onion_1_match", entity.getBoneName(), 0, entity.getPosition());
                    deskEntity.setAnimation("onion_1_match")
                            .setTask(() -> onSecondDone(entity));
                }

                private void onFirstDone() {
                    setDelay(.5f);
                }

                private void onSecondDone(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                    setDelay(.5f);
                }
            };
        }

        /**
         * The talk line plays only when the dragged entity is ham; any other entity gets just the
         * wrong sound and the wobble before stop().
         */
        private Action createOnionWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    if (entity == hamEntity) {
                        yangYangEntity.talk("o_scene20_game5_ham_yangyang");
                    }

                    createSoundNamed("wrong_answer_5");

                    RotationWobble
                            .wobble(entity)
                            .setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        private Action createOnionTouchUpAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        @Override
        public void setupStage() {
            yangYangEntity.talk("o_scene20_12_yangyang");

            setIdleActionSupplier(() -> createOnionStartAction());
            setSingleEntity(onionEntity);
            setSingleExtraEntity(hamEntity);
            setTouchMode(TouchMode.Drag);
            setPressAction((entity, worldTouchPoint) -> createOnionTouchDownAction(entity, worldTouchPoint));
            setSuccessAction(entity -> createOnionDropAction(entity));
            setFailAction(entity -> createOnionWrongAction(entity));
            setEntityStartAction(entity -> createOnionTouchUpAction(entity));
        }
    }

    /**
     * Onion version of TomatoPotStage: the effect and onion_2_match run together, each completion
     * sets a .5f delay, and the complete action passes the onion handle to addEntity.
     */
    private class OnionPotStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createOnionStartAction() {
            return yangYangEntity.talk("o_scene20_15_yangyang");
        }

        private Action createOnionMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("onion_en_$")
                            .setTask(this::onFirstDone);

                    deskEntity.setAnimation("onion_2_match")
                            .setTask(this::onSecondDone);
                }

                private void onFirstDone() {
                    setDelay(.5f);
                }

                private void onSecondDone() {
                    setDelay(.5f);
                }
            };
        }

        private Action createOnionFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntity(onionEntity);
                }
            };
        }

        @Override
        public void setupStage() {
            yangYangEntity.talk("o_scene20_14_yangyang");

            setIdleActionSupplier(() -> createOnionStartAction());
            setSingleEntity(onionEntity);
            setSuccessAction(entity -> createOnionMatchAction(entity));
            setCompleteActionSupplier(() -> createOnionFinishAction());
        }
    }

    /**
     * Drag stage for the ham, with no extras and no fail action. Press, drop and touch-up follow
     * the onion stage, using ham_1_match offset by bone name.
     */
    private class HamStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createHamStartAction() {
            return yangYangEntity.talk("o_scene20_19_yangyang");
        }

        private Action createHamTouchDownAction(BoneSlotEntity entity, Vector2 worldTouchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_8");
                }
            };
        }

        private Action createHamDropAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("ham_en_$")
                            .setTask(this::onFirstDone);

                    deskEntity.applyBoneOffsetByName("ham_1_match", entity.getBoneName(), 0, entity.getPosition());
                    deskEntity.setAnimation("ham_1_match")
                            .setTask(() -> onSecondDone(entity));
                }

                private void onFirstDone() {
                    setDelay(.5f);
                }

                private void onSecondDone(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                    setDelay(.5f);
                }
            };
        }

        private Action createHamTouchUpAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        @Override
        public void setupStage() {
            yangYangEntity.talk("o_scene20_18_yangyang");

            setIdleActionSupplier(() -> createHamStartAction());
            setSingleEntity(hamEntity);
            setTouchMode(TouchMode.Drag);
            setPressAction((entity, worldTouchPoint) -> createHamTouchDownAction(entity, worldTouchPoint));
            setSuccessAction(entity -> createHamDropAction(entity));
            setEntityStartAction(entity -> createHamTouchUpAction(entity));
        }
    }

    /**
     * Ham version of the pot stages. Here the animation's completion calls stop() directly, while
     * the effect's completion only sets a delay.
     */
    private class HamPotStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createHamStartAction() {
            return yangYangEntity.talk("o_scene20_21_yangyang");
        }

        private Action createHamMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("ham_en_$")
                            .setTask(this::onFirstDone);

                    deskEntity.setAnimation("ham_2_match")
                            .setTask(this::onSecondDone);
                }

                private void onFirstDone() {
                    setDelay(.5f);
                }

                private void onSecondDone() {
                    stop();
                }
            };
        }

        private Action createHamFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntity(hamEntity);
                }
            };
        }

        @Override
        public void setupStage() {
            yangYangEntity.talk("o_scene20_20_yangyang");

            setIdleActionSupplier(() -> createHamStartAction());
            setSingleEntity(hamEntity);
            setSuccessAction(entity -> createHamMatchAction(entity));
            setCompleteActionSupplier(() -> createHamFinishAction());
        }
    }

    private class PotSwitchStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createSwitchAnimAction() {
            return yangYangEntity.talk("o_scene20_33b_yangyang");
        }

        private Action createSwitchMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    deskEntity.setAnimation("switch_match")
                            .setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private Action createSwitchFinishAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntity(entity);
                }
            };
        }

        @Override
        public void setupStage() {
            yangYangEntity.talk("o_scene20_33a_yangyang");

            setIdleActionSupplier(() -> createSwitchAnimAction());

            BoneSlotEntity potSwitchEntity = deskEntity.getBoneSlot("pot_switch_control");
            setSingleEntity(potSwitchEntity);
            setSuccessAction(entity -> createSwitchMatchAction(entity));
            setCompleteActionSupplier(() -> createSwitchFinishAction(potSwitchEntity));
        }
    }

    /**
     * Last pairing stage: each omelette_$_control piece is dragged toward the plate_$_target
     * slots, and a drop counts only when isDropValid accepts it.
     */
    private class OmeletStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action createStartAction() {
            return yangYangEntity.talk("o_scene20_52_yangyang");
        }

        /**
         * The press only plays a sound; this stage suspends no bone slots.
         */
        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 worldTouchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                }
            };
        }

        /**
         * Both conditions are needed: overlapping a disabled plate does not count as a match.
         */
        private static Boolean isDropValid(BoneSlotEntity dragEntity, BoneSlotEntity snapEntity) {
            return dragEntity.intersectsEntity(snapEntity)
                    && snapEntity.isEnabled();
        }

        /**
         * Pair action: b's tag picks both the track and the animation name, on track tag + 10. For
         * a plate tagged 2, this plays omelette_2_star on track 12. The action stops when the
         * effect ends, not when the track animation ends.
         */
        private Action createRightAnswerAction(BoneSlotEntity a, BoneSlotEntity b) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("right_answer_32");

                    playEffectNamed("omelet_en_$")
                            .setTask(this::onFinished);

                    int tag = (int) b.getTag();
                    deskEntity.setTrackAnimation(tag + 10, "omelette_" + tag + "_star");
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * Registered through setPairFinishAction: plays the wrong sound and stops once the first
         * pair argument has finished wobbling.
         */
        private Action createWrongAnswerAction(BoneSlotEntity a, BoneSlotEntity b) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");

                    RotationWobble
                            .wobble(a)
                            .setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * Registered as the intro action: passes both lists to addEntityList, calls fadeOut with
         * 3f, and then calls endTitle.
         */
        private Action createFinishAction(List<BoneSlotEntity> dragList,
                                          List<BoneSlotEntity> snapList) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    addEntityList(dragList);
                    addEntityList(snapList);

                    fadeOut(3f);

                    endTitle();
                }
            };
        }

        @Override
        public void startLevel() {
            playTalkAudio(fairyEntity226, "o_scene20_51_z");

            setPrimaryAction(() -> createStartAction());

            // Both lists come from the desk skeleton by pattern. The snap list goes into a
            // ListMatcher, and each drop is checked by isDropValid.
            List<BoneSlotEntity> dragList = deskEntity.findBoneSlots("omelette_$_control");
            List<BoneSlotEntity> snapList = deskEntity.findBoneSlots("plate_$_target");

            setEntities(dragList, new ListMatcher(snapList));
            setPressAction((entity, worldTouchPoint) -> createTouchDownAction(entity, worldTouchPoint));
            setMatchPredicate((dragEntity, snapEntity) -> isDropValid(dragEntity, snapEntity));
            setPairAction((a, b) -> createRightAnswerAction(a, b));
            setPairFinishAction((a, b) -> createWrongAnswerAction(a, b));
            setIntroAction(() -> createFinishAction(dragList, snapList));
        }
    }

    /**
     * Long-press drag stage for the eggs. An egg that ends a drag over egg_target is placed and
     * cracked, and any other egg is rejected and returned to the position saved in defineActions.
     */
    private class EggStage extends EntityStage<BoneSlotEntity> {

        /**
         * Egg handles found by egg_$_control; each one stores its start position under
         * ViewState.ORG_POSITION.
         */
        private List<BoneSlotEntity> eggControls;
        /**
         * Drop zone for every egg, and also where both the crack tween and the hint swipe end.
         */
        private BoneSlotEntity eggTarget;

        /**
         * Counts the cracks started in this stage. It is incremented before the animation name is
         * built, so the first crack plays egg_1_match and the second plays egg_2_match.
         */
        private int eggCount;

        /**
         * Hint filter: an egg qualifies only when it is both enabled and hidden.
         */
        private static boolean isEggReady(BoneSlotEntity eggEntity) {
            return eggEntity.isEnabled() && eggEntity.isHidden();
        }

        private Action createEggStartAction() {
            return yangYangEntity.talk("o_scene20_24_yangyang");

        }

        /**
         * Hint gesture: asks world3 for a swipe from the egg to the target with duration .5f.
         */
        private void moveEggToTarget(BoneSlotEntity egg) {
            world3.swipeEntitiesTimed(egg, eggTarget, .5f);
        }

        private void scheduleEggMove(BoneSlotEntity egg) {
            // run() loops with Thread.sleep, so entity work is posted through Plugins.threadExecutor
            // instead of being done in that loop
            Plugins.threadExecutor.post(() -> moveEggToTarget(egg));
        }

        /**
         * Correct action. The world is disabled for the whole crack and enabled again only in
         * onEggDone, after the match animation ends. The egg tweens to the target and rotates to
         * -180 at the same time, and only the rotation's completion continues the chain. A shorter
         * rotation would therefore hide the egg before it reached the target.
         */
        private Action createEggCrackAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    OScene20World.this.disable();
                    eggCount++;

                    entity.tweenPosition(eggTarget.getPosition(), .5f);
                    entity.tweenRotation(-180, .5f)
                            .setTask(() -> onCracked(entity));
                }

                // Hides the egg and resumes its bone slots, then plays this crack's numbered desk
                // animation.
                private void onCracked(BoneSlotEntity entity) {
                    entity.hide();
                    entity.resumeBoneSlots();

                    deskEntity.setAnimation("egg_" + eggCount + "_match")
                            .setTask(this::onEggDone);
                }

                // Starts the effect without waiting for it, enables the world again, and stops the
                // action.
                private void onEggDone() {
                    playEffectNamed("egg_en_$");
                    OScene20World.this.enable();
                    stop();
                }
            };
        }

        /**
         * Wrong action: wobble first, then tween back to ORG_POSITION, then resume the bone slots
         * and stop. ORG_POSITION must already be stored by defineActions, because the value is
         * cast straight to Vector2.
         */
        private Action createEggReturnAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    RotationWobble
                            .wobble(entity)
                            .setTask(() -> onMoved(entity));
                }

                private void onMoved(BoneSlotEntity entity) {
                    entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), .5f)
                            .setTask(() -> onReturned(entity));
                }

                private void onReturned(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                    stop();
                }
            };
        }

        /**
         * Complete action: disables the world, adds all egg controls and the target, and stops
         * only when runWhenIdle calls back. The world is not enabled again here.
         */
        private Action createEggFinishAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    OScene20World.this.disable();

                    OScene20World.this.addEntityList(eggControls);
                    OScene20World.this.addEntity(eggTarget);

                    OScene20World.this.runWhenIdle(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        @Override
        public void defineActions() {
            yangYangEntity.talk("o_scene20_23_yangyang");

            setPreAction(() -> createEggStartAction());

            eggControls = deskEntity.findBoneSlots("egg_$_control");
            // Records every egg's start position before any drag can move it;
            // createEggReturnAction reads it back.
            for (BoneSlotEntity e : eggControls) {
                e.put(ViewState.ORG_POSITION, e.getPosition());
            }

            setEntityList(eggControls);

            eggTarget =deskEntity.getBoneSlot("egg_target");
            // An extra handler on top of the stage's own: a hold is active only while the egg
            // overlaps egg_target.
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public boolean isHoldActive(BoneSlotEntity entity) {
                    return entity.intersectsEntity(eggTarget);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // Runs the base press first, then suspends the bone slots and plays the touch
                    // sound; createEggCrackAction and createEggReturnAction both resume the slots.
                    super.onPress(entity, x, y);
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_8");
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float dx, float dy, float v, float v1) {
                    // The drop is judged by the same overlap test as isHoldActive: an overlapping
                    // egg goes to placeEntity, and any other goes to rejectEntity.
                    if (entity.intersectsEntity(eggTarget)) {
                        placeEntity(entity);
                    } else {
                        rejectEntity(entity);
                    }
                }
            });

            setCorrectAction(entity -> createEggCrackAction(entity));
            setWrongAction(entity -> createEggReturnAction(entity));
            setCompleteAction(() -> createEggFinishAction());
        }

        @Override
        public void autoPlay() throws Exception {

            // no hint until world3 reports enabled; after that one is posted every 50 ms
            // tick while enabled and none while disabled
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // keeps pointing the hint at the next egg until the stage ends
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Takes the first ready egg in list order, so the hint repeats on the same egg
                    // until its state changes.
                    eggControls.stream()
                            .filter(EggStage::isEggReady)
                            .findFirst()
                            .ifPresent(this::scheduleEggMove);
                }

                Thread.sleep(50);
            }
        }
    }

    /**
     * Hold-to-whisk stage. A touch listener sets whisking while the whisk is pressed, and an
     * update listener added to the world feeds the desk's speed every update. Once the computed
     * progress reaches 1, finishWhisk plays whisk_finish and the stage stops.
     */
    private class WhiskStage extends AutoPlayStage {

        /**
         * whisk_control handle. It is looked up in buildActions and is also the target of the
         * autoPlay press and drag hints.
         */
        private BoneSlotEntity whiskEntity;

        /**
         * True between press and release on the whisk; updateWhiskProgress reads it on every
         * update.
         */
        private boolean whisking;

        /**
         * Runs once progress reaches 1: plays feedback, disables the world, and clears the update
         * listeners, so updateWhiskProgress is not called again and cannot start a second finish.
         * The stage itself stops in onWhiskDone after whisk_finish ends.
         */
        private void finishWhisk() {
            Plugins.touchHandler.playFeedback();
            OScene20World.this.disable();
            OScene20World.this.clearUpdateListeners();

            deskEntity
                    .setAnimation("whisk_finish")
                    .setTask(this::onWhiskDone);
        }

        private Action createWhiskStartAction() {
            return yangYangEntity.talk("o_scene20_27_yangyang");
        }

        /**
         * Second half of the hint: calls world3.dragToEntity on the whisk, and is run by delayRun
         * after whiskStep's press.
         */
        private void stopWhiskSound() {
            world3.dragToEntity(whiskEntity);
        }

        /**
         * Play action: runs whisk_start, then sets the desk's animation name to whisk_match and
         * stops.
         */
        private Action createWhiskMatchAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    deskEntity.setAnimation("whisk_start")
                            .setTask(this::onDone);
                }

                private void onDone() {
                    deskEntity.setAnimationName("whisk_match");
                    stop();
                }
            };
        }

        /**
         * Hint: presses the whisk through world3 and schedules stopWhiskSound with delayRun and a
         * value of 10.
         */
        private void whiskStep() {
            world3.pressEntity(whiskEntity);

            OScene20World.this.delayRun(this::stopWhiskSound, 10);
        }

        // advances the whisk animation while the whisk is held down
        private void updateWhiskProgress(GameWorld gameWorld, float v) {

            // Nothing changes while the whisk is released. While it is held, progress is getTime()
            // plus the frame delta divided by whisk_match's duration, and that value goes to
            // setSpeed. With duration 2, getTime() 0.5 and delta 0.016, progress is 0.508.
            // finishWhisk runs on the first update where progress is 1 or more.
            if (whisking) {
                float duration = deskEntity.findAnimation("whisk_match").getDuration();
                float progress = deskEntity.getTime() + v / duration;
                deskEntity.setSpeed(progress);

                if (progress >= 1) {
                    finishWhisk();
                }
            }


        }

        /**
         * Passes the whisk handle to addEntity and stops the stage once whisk_finish completes.
         */
        private void onWhiskDone() {
            OScene20World.this.addEntity(whiskEntity);
            stop();
        }

        /**
         * Waits until world3 is enabled, then posts a whisk hint every 50 ms while it stays
         * enabled, until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> whiskStep());
                }

                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            yangYangEntity.talk("o_scene20_26_yangyang");

            setExitAction(() -> createWhiskStartAction());

            whiskEntity = deskEntity.getBoneSlot("whisk_control");
            // Tracks press and release only; each override calls the base handler before setting
            // the flag.
            whiskEntity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("touch_down_5");
                    whisking = true;
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    whisking = false;
                }
            });

            setPlayAction(() -> createWhiskMatchAction());
            // This listener stays attached until finishWhisk clears the world's update listeners.
            OScene20World.this.addUpdateListener((world, v) -> updateWhiskProgress(world, v));
        }
    }

    /**
     * Pairing stage where salt and pepper are dragged onto flavoring_target. ViewState.FLAG on
     * each shaker is set TRUE in startLevel and FALSE once that shaker's match starts, and
     * isFlavoringMatch requires it to be TRUE. Desk tracks 1 and 2 carry the salt and pepper touch
     * animations.
     */
    private class SaltPepperStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action createStartAction() {
            return yangYangEntity.talk("o_scene20_30_yangyang");
        }

        /**
         * Any touched entity other than saltEntity is treated as pepper, so the track choice
         * relies on these two being the only draggables: track 1 for salt, track 2 for pepper.
         */
        private Action createTouchDownAction(BoneSlotEntity saltEntity, BoneSlotEntity touchedEntity, Vector2 worldTouchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    touchedEntity.suspendBoneSlots();

                    createSoundNamed("touch_down_metal");

                    if (touchedEntity == saltEntity) {
                        deskEntity.setTrackAnimation(1, "salt_touch_down");
                    } else {
                        deskEntity.setTrackAnimation(2, "pepper_touch_down");
                    }
                }
            };
        }

        /**
         * Ignores snapEntity and tests the drag against the pot passed in. FLAG is unboxed
         * directly, so every draggable needs FLAG set before any drop; startLevel sets it for
         * both. A shaker that has already matched has FLAG FALSE and fails here even when it
         * overlaps the pot.
         */
        private static Boolean isFlavoringMatch(BoneSlotEntity targetEntity,
                                                BoneSlotEntity dragEntity,
                                                BoneSlotEntity snapEntity) {
            return (Boolean) dragEntity.get(ViewState.FLAG)
                    && dragEntity.intersectsEntity(targetEntity);
        }

        /**
         * Pair action: disables the world, picks salt_match or pepper_match by identity with
         * saltEntity, plays the matching effect, offsets frame 0 to the shaker's drop position,
         * and runs the animation. When the animation ends, onDone resumes and enables the shaker
         * and enables the world again.
         */
        private Action createFlavoringMatchAction(BoneSlotEntity saltEntity,
                                                  BoneSlotEntity touchedEntity,
                                                  BoneSlotEntity snapEntity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    OScene20World.this.disable();

                    String animationName;
                    if (touchedEntity == saltEntity) {
                        animationName = "salt_match";

                        playEffectNamed("salt_en_$");
                    } else {
                        animationName = "pepper_match";

                        playEffectNamed("pepper_en_$");
                    }

                    deskEntity.applyBoneOffsetByName(animationName, touchedEntity.getBoneName(), 0, touchedEntity.getPosition());
                    deskEntity.setAnimation(animationName)
                            .setTask(() -> onDone(touchedEntity));

                    // Cleared right after the match starts, so later drops of this shaker fail
                    // isFlavoringMatch.
                    touchedEntity.put(ViewState.FLAG, Boolean.FALSE);
                }

                private void onDone(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                    entity.enable();
                    OScene20World.this.enable();
                    stop();
                }
            };
        }

        /**
         * Registered with setPairFinishAction: plays the wrong sound, then wobbles the first pair
         * argument before stop().
         */
        private Action createWrongAnswerAction(BoneSlotEntity a, BoneSlotEntity b) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_13");

                    RotationWobble
                            .wobble(a)
                            .setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * Leave action: resumes the bone slots the press suspended and plays the touch-up
         * animation on the track the press used, 1 for salt and 2 for pepper.
         */
        private Action createTouchUpAction(BoneSlotEntity saltEntity, BoneSlotEntity touchedEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    touchedEntity.resumeBoneSlots();

                    if (touchedEntity == saltEntity) {
                        deskEntity.setTrackAnimation(1, "salt_touch_up");
                    } else {
                        deskEntity.setTrackAnimation(2, "pepper_touch_up");
                    }
                }
            };
        }

        /**
         * Intro action that adds salt, pepper and the pot in one call.
         */
        private Action createFlavoringFinishAction(BoneSlotEntity potEntity,
                                        BoneSlotEntity saltEntity,
                                        BoneSlotEntity pepperEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(saltEntity, pepperEntity, potEntity);
                }
            };
        }

        @Override
        public void startLevel() {
            yangYangEntity.talk("o_scene20_29_yangyang");

            setPrimaryAction(() -> createStartAction());

            BoneSlotEntity saltEntity = deskEntity.getBoneSlot("salt_control");
            // Must be set before the first drop, because isFlavoringMatch unboxes FLAG.
            saltEntity.put(ViewState.FLAG, Boolean.TRUE);

            BoneSlotEntity pepperEntity = deskEntity.getBoneSlot("pepper_control");
            pepperEntity.put(ViewState.FLAG, Boolean.TRUE);

            BoneSlotEntity potEntity = deskEntity.getBoneSlot("flavoring_target");
            // Scene20ListM2.pairToList builds the two-item drag list, and both shakers go to the
            // single pot through SingleMatcher.
            setEntities(Scene20ListM2.pairToList(saltEntity, pepperEntity), new SingleMatcher(potEntity));

            setPressAction((entity, worldTouchPoint) -> createTouchDownAction(saltEntity, entity, worldTouchPoint));
            setPreDragAction(null);
            setMatchPredicate((dragEntity, snapEntity) -> isFlavoringMatch(potEntity, dragEntity, snapEntity));
            setPairAction((a, b) -> createFlavoringMatchAction(saltEntity, a, b));
            setPairFinishAction((a, b) -> createWrongAnswerAction(a, b));
            setLeaveAction(entity -> createTouchUpAction(saltEntity, entity));
            setIntroAction(() -> createFlavoringFinishAction(potEntity, saltEntity, pepperEntity));
        }
    }

    /**
     * Plays transition_3 and enables every pot in the same call, so the pots disabled by the pour
     * steps are all available again when SpoonEggStage(1) collects its targets.
     */
    private class TransitionThreeAction extends JadeStage {

        @Override
        public void onStart() {
            deskEntity
                    .setAnimation("transition_3")
                    .setTask(this::finishStage);

            for (BoneSlotEntity e : potEntities) {
                e.enable();
            }
        }

        private void finishStage() {
            finish();
        }
    }

    /**
     * One pour step. Each instance collects the pots still enabled when its level starts, and a
     * match disables the chosen pot, so each of the four steps in addStages sees only the pots
     * left by the steps before it. The begin animation is numbered by stepIndex, and the match
     * animation by the chosen pot's tag.
     */
    private class PourEggStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Step number from addStages, 1 to 4. It picks the begin animation, and only step 1 plays
         * the opening talk line.
         */
        private final int stepIndex;
        /**
         * Handle for spoon_control, kept in a field so the hint and the match action can reach it.
         */
        private BoneSlotEntity spoon;
        /**
         * Pots that were enabled at level start; both the ListMatcher and the hint use this list.
         */
        private List<BoneSlotEntity> spoonTargets;

        private Action createPourStartAction() {
            return yangYangEntity.talk("o_scene20_35_yangyang");
        }

        /**
         * Picks a random target and asks world3 for a swipe with duration .2f from the spoon to
         * the pot's position offset by (150, -170). For a pot at (400, 600), the swipe ends at
         * (550, 430).
         */
        private void moveSpoonToTarget() {
            BoneSlotEntity target = RandomUtil.pickFromList(spoonTargets);
            world3.swipeTimed(spoon.getPosition(), target.getPosition().add(150, -170), .2f);
        }

        private static boolean isEnabledEntity(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        /**
         * Computes the world shape of the spoon_egg_bound slot on every call, so the match area
         * follows the slot's current pose.
         */
        private Shape2D getPourEggBound() {
            return com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(deskEntity.findSlotByName("spoon_egg_bound"));
        }

        private Action createPourTouchDownAction(BoneSlotEntity entity, Vector2 worldTouchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_wood_5");
                }
            };
        }

        /**
         * Begin action: plays pour_egg_<stepIndex>_start (for example, pour_egg_2_start on the
         * second step) and stops when it ends.
         */
        private Action createPourStartActionStep() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    deskEntity.setAnimation("pour_egg_" + stepIndex + "_start")
                            .setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * True when the pot's area intersects the area of the entity passed first, which
         * startLevel sets to the spoon egg.
         */
        private static Boolean isPourMatch(BoneSlotEntity spoonEntity,
                                                      BoneSlotEntity dragEntity,
                                                      BoneSlotEntity snapEntity) {
            return ShapeIntersections.intersects(snapEntity.getArea(), spoonEntity.getArea());
        }

        /**
         * Pair action: disables the second argument, which removes that pot from later steps'
         * targets, builds pour_egg_<tag>_match from its tag, and offsets frame 0 to the spoon
         * field's position. A pot tagged 3 plays pour_egg_3_match whatever the step number.
         */
        private Action createPourMatchAction(BoneSlotEntity spoonEntity,
                                                        BoneSlotEntity touchedEntity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    touchedEntity.disable();

                    String animationName = "pour_egg_" + (int) touchedEntity.getTag() + "_match";
                    deskEntity.applyBoneOffsetByName(animationName, spoon.getBoneName(), 0, spoon.getPosition());
                    deskEntity.setAnimation(animationName)
                            .setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * Intro action that adds the spoon and the spoon egg.
         */
        private Action createPourReturnAction(BoneSlotEntity spoonEggEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(spoon, spoonEggEntity);
                }
            };
        }

        @Override
        public void startLevel() {
            if (stepIndex == 1) {
                yangYangEntity.talk("o_scene20_34_yangyang");
            }

            setPrimaryAction(() -> createPourStartAction());

            BoneSlotEntity spoonEntity = deskEntity.getBoneSlot("spoon_control");
            spoon = spoonEntity;

            // Filtered again on each step, after the previous step's match has disabled its pot.
            spoonTargets = potEntities.stream()
                    .filter(PourEggStage::isEnabledEntity)
                    .collect(Collectors.toList());
            setSingleEntity(spoonEntity, new ListMatcher(spoonTargets));

            BoneSlotEntity spoonEggEntity = deskEntity.getBoneSlot("spoon_egg");
            // Gives the spoon egg its area through getPourEggBound, which isPourMatch then reads.
            spoonEggEntity.setAreaProvider(() -> getPourEggBound());

            setPressAction((entity, worldTouchPoint) -> createPourTouchDownAction(entity, worldTouchPoint));
            setBeginAction(() -> createPourStartActionStep());
            setPreDragAction(null);
            setMatchPredicate((dragEntity, snapEntity) -> isPourMatch(spoonEggEntity, dragEntity, snapEntity));
            setPairAction((a, b) -> createPourMatchAction(a, b));
            setIntroAction(() -> createPourReturnAction(spoonEggEntity));
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // moves the hint between the spoon and a random open pot
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> moveSpoonToTarget());
                    // While enabled, the loop waits 550 ms between hints: 500 here plus the 50
                    // below.
                    Thread.sleep(500);
                }

                Thread.sleep(50);
            }
        }

        /**
         * Private constructor; addStages creates the four steps with indexes 1 to 4.
         */
        private PourEggStage(int index) {
            this.stepIndex = index;
        }
    }

    /**
     * The chopped counterpart of PourEggStage, with the same structure. Its begin animation is
     * chopped_<stepIndex>_start and its match animation is chopped_<pot tag>_match. Its targets
     * are the pots that TransitionThreeAction enabled again, minus those taken by earlier spoon
     * steps.
     */
    private class SpoonEggStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private final int stepIndex;
        private BoneSlotEntity spoon;
        private List<BoneSlotEntity> spoonTargets;

        private Action createSpoonStartAction() {
            return yangYangEntity.talk("o_scene20_42_yangyang");
        }

        /**
         * Same hint as the pour steps: a random enabled pot and a swipe offset by (150, -170) with
         * duration .2f.
         */
        private void moveSpoonToTarget() {
            BoneSlotEntity target = RandomUtil.pickFromList(spoonTargets);
            world3.swipeTimed(spoon.getPosition(), target.getPosition().add(150, -170), .2f);
        }

        private static boolean isEnabledEntity(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        /**
         * Reads the spoon_egg_bound slot's world shape on every call, so the area follows the
         * current pose.
         */
        private Shape2D getSpoonEggBound() {
            return com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(deskEntity.findSlotByName("spoon_egg_bound"));
        }

        private Action createSpoonTouchDownAction(BoneSlotEntity entity, Vector2 worldTouchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_wood_5");
                }
            };
        }

        /**
         * Begin action numbered by stepIndex: step 3 plays chopped_3_start.
         */
        private Action createChoppedStartAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    deskEntity.setAnimation("chopped_" + stepIndex + "_start")
                            .setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * Only the two areas are compared: the pot's area against the spoon egg's area supplied by
         * getSpoonEggBound.
         */
        private static Boolean isSpoonMatch(BoneSlotEntity spoonEggEntity,
                                            BoneSlotEntity dragEntity,
                                            BoneSlotEntity snapEntity) {
            return ShapeIntersections.intersects(snapEntity.getArea(), spoonEggEntity.getArea());
        }

        /**
         * Disables the matched pot so later spoon steps skip it; chopped_<tag>_match is chosen by
         * that pot's tag, and frame 0 is offset to the spoon's position.
         */
        private Action createChoppedMatchAction(BoneSlotEntity spoonEntity,
                                                BoneSlotEntity touchedEntity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    touchedEntity.disable();

                    String animationName = "chopped_" + (int) touchedEntity.getTag() + "_match";
                    deskEntity.applyBoneOffsetByName(animationName, spoon.getBoneName(), 0, spoon.getPosition());
                    deskEntity.setAnimation(animationName)
                            .setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        private Action createSpoonReturnAction(BoneSlotEntity spoonEggEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(spoon, spoonEggEntity);
                }
            };
        }

        @Override
        public void startLevel() {
            if (stepIndex == 1) {
                yangYangEntity.talk("o_scene20_41_yangyang");
            }

            setPrimaryAction(() -> createSpoonStartAction());

            spoon = deskEntity.getBoneSlot("spoon_control");

            // Rebuilt on each step from the pots that are still enabled.
            spoonTargets = potEntities.stream()
                    .filter(SpoonEggStage::isEnabledEntity)
                    .collect(Collectors.toList());
            setSingleEntity(spoon, new ListMatcher(spoonTargets));

            BoneSlotEntity spoonEggEntity = deskEntity.getBoneSlot("spoon_egg");
            spoonEggEntity.setAreaProvider(() -> getSpoonEggBound());

            setPressAction((entity, worldTouchPoint) -> createSpoonTouchDownAction(entity, worldTouchPoint));
            setBeginAction(() -> createChoppedStartAction());
            setPreDragAction(null);
            setMatchPredicate((dragEntity, snapEntity) -> isSpoonMatch(spoonEggEntity, dragEntity, snapEntity));
            setPairAction((a, b) -> createChoppedMatchAction(a, b));
            setIntroAction(() -> createSpoonReturnAction(spoonEggEntity));
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // moves the hint between the spoon and a random open pot
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> moveSpoonToTarget());
                    // Adds 500 ms after each posted hint, so hints come about every 550 ms while
                    // the world is enabled.
                    Thread.sleep(500);
                }

                Thread.sleep(50);
            }
        }

        private SpoonEggStage(int index) {
            this.stepIndex = index;
        }
    }

    /**
     * Plays transition_4 and enables every pot again, which CheeseStage needs because
     * isCheeseMatch rejects disabled pots.
     */
    private class TransitionFourAction extends JadeStage {

        @Override
        public void onStart() {
            deskEntity
                    .setAnimation("transition_4")
                    .setTask(this::finishStage);

            for (BoneSlotEntity e : potEntities) {
                e.enable();
            }
        }

        private void finishStage() {
            finish();
        }
    }

    /**
     * Pairing stage that drops cheese_$_control pieces onto the pots. The match action disables a
     * pot as soon as it receives cheese, and isCheeseMatch requires an enabled pot, so each pot
     * takes at most one piece.
     */
    private class CheeseStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action createStartAction() {
            return yangYangEntity.talk("o_scene20_44_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 worldTouchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Press only plays a sound.
                    createSoundNamed("touch_down");
                }
            };
        }

        /**
         * Match action: reads the pot's tag, finds bone cheese_<tag>_target, and tweens the cheese
         * to that bone's world position and world scale with duration .5f, disabling the pot at
         * once. For a pot tagged 2, the cheese moves to cheese_2_target.
         */
        private Action createCheeseMoveAction(BoneSlotEntity dragEntity, BoneSlotEntity snapEntity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) snapEntity.getTag();
                    Bone bone = deskEntity.findBone("cheese_" + tag + "_target");

                    dragEntity.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone), .5f)
                            .setTask(this::onMoved);

                    dragEntity.tweenScale(bone.getWorldScaleX(), bone.getWorldScaleY(), .5f)
                            .setTask(this::onRotated);

                    snapEntity.disable();
                }

                private void onMoved() {
                    setDelay(.5f);
                }

                private void onRotated() {
                    setDelay(.5f);
                }
            };
        }

        /**
         * Requires both overlap with the pot and the pot still being enabled.
         */
        private static Boolean isCheeseMatch(BoneSlotEntity dragEntity, BoneSlotEntity snapEntity) {
            return dragEntity.intersectsEntity(snapEntity)
                    && snapEntity.isEnabled();
        }

        /**
         * Pair action: hides the dragged cheese and plays cheese_<tag>_match on the track numbered
         * by the pot's tag, so a pot tagged 3 uses track 3. Each completion sets a .5f delay.
         */
        private Action createCheeseMatchAction(BoneSlotEntity dragEntity, BoneSlotEntity snapEntity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    dragEntity.hide();
                    playEffectNamed("cheese_en_$")
                            .setTask(this::onMoved);

                    int tag = (int) snapEntity.getTag();
                    deskEntity.setTrackAnimation(tag, "cheese_" + tag + "_match")
                            .setTask(this::onRotated);
                }

                private void onMoved() {
                    setDelay(.5f);
                }

                private void onRotated() {
                    setDelay(.5f);
                }
            };
        }

        private Action createCheeseFinishAction(List<BoneSlotEntity> dragList) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(dragList);
                }
            };
        }

        @Override
        public void startLevel() {
            yangYangEntity.talk("o_scene20_43_yangyang");

            setPrimaryAction(() -> createStartAction());

            List<BoneSlotEntity> dragList = deskEntity.findBoneSlots("cheese_$_control");
            // The snap targets are potEntities themselves, so their enabled state after
            // TransitionFourAction decides which pots can take cheese.
            setEntities(dragList, new ListMatcher(potEntities));
            setPressAction((entity, worldTouchPoint) -> createTouchDownAction(entity, worldTouchPoint));
            setMatchAction((a, b) -> createCheeseMoveAction(a, b));
            setMatchPredicate((dragEntity, snapEntity) -> isCheeseMatch(dragEntity, snapEntity));
            setPairAction((a, b) -> createCheeseMatchAction(a, b));
            setIntroAction(() -> createCheeseFinishAction(dragList));
        }
    }

    /**
     * Plays transition_6 and finishes when it ends; no pot state changes here.
     */
    private class TransitionSixAction extends JadeStage {

        @Override
        public void onStart() {
            deskEntity
                    .setAnimation("transition_6")
                    .setTask(this::finishStage);
        }

        private void finishStage() {
            finish();
        }
    }

    /**
     * Scrub-to-fold stage. Fold animations are queued on desk tracks 1 to 4, and each fold
     * control's tag selects its track. Dragging left sets that track's time in proportion to the
     * distance, and every release places the piece so createFoldStepAction can play the rest of
     * the fold.
     */
    private class FoldStage extends EntityStage<BoneSlotEntity> {

        /**
         * Handles found by fold_$_control; their tags must match the tracks queued in
         * defineActions.
         */
        private List<BoneSlotEntity> foldControls;

        /**
         * Drag distance that maps to a track time of 1. It is also the length of the hint swipe,
         * so the hint covers one full fold.
         */
        private final float foldSpacing = 80f;

        /**
         * Hint filter: only enabled pieces are candidates.
         */
        private static boolean isFoldEnabled(BoneSlotEntity foldEntity) {
            return foldEntity.isEnabled();
        }

        /**
         * Swipes from the piece to a point foldSpacing to its left, with duration .3f: a piece at
         * (300, 200) gives an end point of (220, 200).
         */
        private void slideFoldAside(BoneSlotEntity entity) {
            world3.swipeTimed(
                    entity.getPosition(),
                    entity.getPosition().add(-foldSpacing, 0),
                    .3f
            );
        }

        /**
         * Picks the first enabled piece in list order for the hint.
         */
        private void slideFirstEnabledFold() {
            foldControls.stream()
                    .filter(FoldStage::isFoldEnabled)
                    .findFirst()
                    .ifPresent(this::slideFoldAside);
        }

        private Action createFoldAction() {
            return yangYangEntity.talk("o_scene20_49_yangyang");
        }

        /**
         * Correct action that completes a fold. elapsed is (1 - duration) * trackPos, using the
         * values read from the track. With duration 0.6 and trackPos 0.5, elapsed is 0.2 and the
         * track tweens to 1 over 0.2. When elapsed is 0 or less, the track time is set straight to
         * 1, tweens are stopped, and the action stops at once.
         */
        private Action createFoldStepAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) entity.getTag();
                    float trackPos = deskEntity.getTrackPosition(tag);
                    float duration = deskEntity.getTrackDuration(tag);

                    float elapsed = (1 - duration) * trackPos;
                    if (elapsed > 0) {
                        deskEntity.createTrackMoveTween(tag, 1, elapsed)
                                .setTask(this::onFinished);
                    } else {
                        deskEntity.setTrackTime(tag, 1);
                        deskEntity.stopTweens();

                        stop();
                    }
                }

                // Stops any remaining desk tweens before ending the action.
                private void onFinished() {
                    deskEntity.stopTweens();
                    stop();
                }
            };
        }

        /**
         * Complete action that adds every fold control.
         */
        private Action createFoldDoneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    OScene20World.this.addEntityList(foldControls);
                }
            };
        }

        @Override
        public void defineActions() {
            yangYangEntity.talk("o_scene20_48_yangyang");

            setPreAction(() -> createFoldAction());

            foldControls = deskEntity.findBoneSlots("fold_$_control");

            // Queues one fold animation on each of tracks 1 to 4 before any drag, so setTrackTime
            // in the drag handler has an animation to scrub.
            deskEntity.queueAnimation(1, "fold_1_match");
            deskEntity.queueAnimation(2, "fold_2_match");
            deskEntity.queueAnimation(3, "fold_3_match");
            deskEntity.queueAnimation(4, "fold_4_match");

            setEntityList(foldControls);
            setExtraHandler(new BaseDragHandler<BoneSlotEntity>() {

                // Last deltaX seen. There is one field for the whole handler, so every fold piece
                // shares it.
                private float previousValue;

                // dragging left scrubs the fold animation of the dragged piece
                @Override
                public void onDragMove(BoneSlotEntity entity,
                                       float x,
                                       float y,
                                       float dx,
                                       float dy,
                                       float deltaX,
                                       float deltaY) {

                    // Disabled pieces ignore drags.
                    if (!entity.isEnabled()) {
                        return;
                    }

                    int tag = (int) entity.getTag();

                    // Events with an unchanged deltaX are skipped. A positive deltaX, from a
                    // rightward drag, is recorded but does not move the track.
                    if (deltaX != previousValue) {
                        previousValue = deltaX;

                        if (deltaX > 0) {
                            return;
                        }

                        // Track time is the leftward distance divided by foldSpacing: deltaX -40
                        // gives 0.5 and -80 gives 1.0.
                        deskEntity.setTrackTime(tag, -1 * deltaX / foldSpacing);

                        // Feedback plays once getTrackDuration for this track reaches .95 or more,
                        // and again on each later move whose deltaX changed.
                        if (deskEntity.getTrackDuration(tag) >= .95f) {
                            Plugins.touchHandler.playFeedback();
                        }
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity,
                                      float x,
                                      float y,
                                      float dx,
                                      float dy,
                                      float deltaX,
                                      float deltaY) {
                    // Every release places the piece, however far it was dragged;
                    // createFoldStepAction then completes the fold from wherever the track was
                    // left.
                    placeEntity(entity);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    createSoundNamed("touch_down_5");
                }
            });

            setCorrectAction(entity -> createFoldStepAction(entity));
            setCompleteAction(() -> createFoldDoneAction());
        }

        @Override
        public void autoPlay() throws Exception {

            // Same wait-then-poll pattern as the other autoPlay loops, with an extra 500 ms pause
            // after each posted hint.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // keeps showing the slide hint on the next unfolded piece
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> slideFirstEnabledFold());
                    Thread.sleep(500);
                }

                Thread.sleep(50);
            }
        }
    }
}
