/*
 * Runs an inside/outside review game on one Spine scene that holds insect slots and color slots.
 * onPrepare fetches the scene and fairy entities, sets their regions and slot keywords, collects
 * the insect and color slot lists by name pattern and shuffles the color slot positions. start
 * stops the "cutscene_1" animations, starts background audio and then runs five stages in order:
 * an intro cutscene, a find-inside stage, a find-outside stage, a coloring stage and a ribbon
 * stage. The three play stages share sceneEntity and the two slot lists and pick their targets by
 * fixed list index, so onPrepare must run before start.
 */
package com.obmebex.ai.obteno.game.review.game237;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

/**
 * The four fields are null until onPrepare fills them, and the inner stage classes read them
 * through the enclosing instance.
 */
public class ReviewGame237World extends BaseReviewWorld<ReviewGame237Game,ReviewGame237Asset> {
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Slots whose names match "insect_$_control". The stages read indices 0 through 6, so the
     * pattern must match at least seven slots or List.get throws IndexOutOfBoundsException when a
     * stage is set up.
     */
    private List<BoneSlotEntity> insectSlots;
    /**
     * Slots matching "$_color". ColorPaintStage reads indices 0 through 6, with 0, 4, 5 and 6 as
     * targets and 1, 2 and 3 as extras, so at least seven matches are needed.
     */
    private List<BoneSlotEntity> colorSlots;
    private SpineAnimationEntity3 fairyEntity;
    public ReviewGame237World(ReviewGame237Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg",asset.getTextureRegion("bg"));
        sceneEntity.setRegion("house_4",asset.getTextureRegion("house_4"));
        sceneEntity.setSlotKeyword(51,"idle_1");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1,"site_star");

        insectSlots = sceneEntity.findBoneSlots("insect_$_control") ;

        colorSlots = sceneEntity.findBoneSlots("$_color") ;
        // This takes the filled list, so it has to come after findBoneSlots. It runs once per
        // prepare, before any stage reads colorSlots.
        EntityLayoutUtil.shuffleSlotPositions(colorSlots,"cutscene_1");

        // Keywords 1 to 7 follow the same "N_idle" form as the "N_shake" animations that the find
        // stages play by tag. For example, the slot tagged 4 idles on "4_idle" and shakes on
        // "4_shake".
        sceneEntity.setSlotKeyword(1,"1_idle");
        sceneEntity.setSlotKeyword(2,"2_idle");
        sceneEntity.setSlotKeyword(3,"3_idle");
        sceneEntity.setSlotKeyword(4,"4_idle");
        sceneEntity.setSlotKeyword(5,"5_idle");
        sceneEntity.setSlotKeyword(6,"6_idle");
        sceneEntity.setSlotKeyword(7,"7_idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The first stage carries the same name "cutscene_1", so stopping it here keeps its
        // animations from starting before the stage sequence reaches it.
        stopAnimations("cutscene_1");

        createAudio("bg_idle_insect");

        launchStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    //1 点击里面的小虫子        2 点击外面的小虫子      3 给外面的小虫子涂颜色
    private void launchStages() {
        // startStages runs these in the listed order, so InsideStage always comes before
        // OutsideStage and both finish before coloring begins.
        this.startStages(
                new IntroCutscene().withName("cutscene_1"),
                new InsideStage(),
                new OutsideStage(),
                new ColorPaintStage(),
                new RibbonStage()
        );

    }

    private class IntroCutscene extends MarkedStep {
    }

    /**
     * Insect slots 1, 2 and 3 are the targets. Slots 0, 4, 5 and 6 are registered as extras here
     * and are the same four that OutsideStage later uses as its targets.
     */
    private class InsideStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            playMusicNamed("bgm_v1_280");
            playEffectNamed("i_game237_5_yangyang");
            // A supplier is passed rather than an action so that a fresh hint action is built each
            // time the stage goes idle.
            setIdleActionSupplier(()->createHintAction());
            setEntities(
                    List.of(insectSlots.get(1),insectSlots.get(2),insectSlots.get(3))
            );

            setExtraEntities(
                    List.of(insectSlots.get(0),insectSlots.get(4),insectSlots.get(5),insectSlots.get(6))
            );

            setSuccessAction(targetEntity->createShakeAction(targetEntity));
            setFailAction(targetEntity->createWrongAction(targetEntity));
        }

        private Action createHintAction() {
            return playEffectNamed("i_game237_6_yangyang");
        }

        /**
         * Starts a voice effect, a sound and the slot's shake animation together. The voice's task
         * adds a 0.5 s delay, and the action stops when the shake animation's task fires.
         */
        private Action createShakeAction(BoneSlotEntity targetEntity) {
            return new TimedFunctionAction() {
                private void onOutlineDone(){
                    setDelay(0.5f);
                }

                private void onShakeDone(){
                    stop();
                }
                @Override
                public void execute() {
                    playEffectNamed("inside_en_$").setTask(this::onOutlineDone);

                    createSoundNamed("right_answer_32");

                    // The tag must be an Integer: another type throws ClassCastException and null
                    // throws NullPointerException on unboxing. The tag picks both the track and
                    // the animation name, so tag 2 plays "2_shake" on track 2.
                    int tag = (Integer)targetEntity.getTag();
                    sceneEntity.setTrackAnimation(tag,tag+"_shake").setTask(this::onShakeDone);
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity targetEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("i_game237_game1_wrong1_yangyang");
                }
            };
        }
    }

    /**
     * Uses the four outside insects as targets with no extras, and adds a completion action that
     * plays the closing voice once every target is found.
     */
    private class OutsideStage extends BaseFindEntityStage<BoneSlotEntity>{
        @Override
        public void setupStage() {
            playEffectNamed("i_game237_7_yangyang");
            setIdleActionSupplier(()->createHintAction());
            setEntities(
                    List.of(insectSlots.get(0),insectSlots.get(4), insectSlots.get(5),insectSlots.get(6))
            );
            setSuccessAction(targetEntity->createShakeAction(targetEntity));
            setFailAction(targetEntity->createWrongAction(targetEntity));
            setCompleteActionSupplier(()->createFinishAction());
        }

        private Action createHintAction() {
            return playEffectNamed("i_game237_8_yangyang");
        }

        private Action createShakeAction(BoneSlotEntity targetEntity) {
            return new TimedFunctionAction() {
                private void onOutlineDone(){
                    setDelay(0.5f);
                }
                private void onShakeDone(){
                    setDelay(0.5f);
                }
                @Override
                public void execute() {
                    playEffectNamed("i_game237_game1_right$_outside_all").setTask(this::onOutlineDone);
                    createSoundNamed("right_answer_32");

                    int tag = (Integer)targetEntity.getTag();
                    sceneEntity.setTrackAnimation(tag,tag+"_shake").setTask(this::onShakeDone);
                }

            };
        }

        private Action createWrongAction(BoneSlotEntity targetEntity) {
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    playEffectNamed("i_game237_game2_wrong1_yangyang");
                }
            };
        }

        /**
         * Stops only when the voice's task fires, so anything queued after completion waits for
         * the whole line to play.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction(){
                private void onFinished(){
                    stop();
                }
                @Override
                public void execute() {
                    playEffectNamed("i_game237_9_z").setTask(this::onFinished);
                }
            };
        }
    }

    /**
     * Color slots 0, 4, 5 and 6 are the targets and 1, 2 and 3 are extras. The start action plays
     * "color_in" before play begins, and the press action paints a slot on touch whether or not
     * the choice turns out right.
     */
    private class ColorPaintStage extends BaseFindEntityStage<BoneSlotEntity>{
        @Override
        public void setupStage() {
            playEffectNames("i_game237_10_yangyang","i_game237_11_yangyang");
            setIdleActionSupplier(()->createHintAction());
            setEntities(
                    List.of(colorSlots.get(0), colorSlots.get(4),colorSlots.get(5),colorSlots.get(6))
            );
            setExtraEntities(
                    List.of(colorSlots.get(1),colorSlots.get(2),colorSlots.get(3))
            );
            setPressAction((targetEntity,v)->createPaintAction(targetEntity,v));
            setStartActionSupplier(()->createColorInAction());
            setSuccessAction(targetEntity->createCorrectAction(targetEntity));
            setFailAction(targetEntity->createWrongAction(targetEntity));
            setCompleteActionSupplier(()->createEndAction());
        }

        private Action createHintAction() {
            return playEffectNamed("i_game237_12_yangyang");
        }


        /**
         * Sets the "color_1" attachment on the slot named after the target plus "_paint". For a
         * slot "5_color" tagged 5 this paints "5_color_paint" and plays "color_5_click" on track
         * 25.
         */
        private Action createPaintAction(BoneSlotEntity targetEntity, Vector2 v) {
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    getSceneEntity().setAttachment(targetEntity.getSlotName() + "_paint","color_1");

                    int tag = (Integer)targetEntity.getTag();
                    // the click animation of each color runs on its own track, offset by 20
                    getSceneEntity().setTrackAnimation(tag+20,"color_"+tag+"_click");
                }

                private SpineAnimationEntity3 getSceneEntity() {
                    return sceneEntity;
                }
            };
        }

        /**
         * The scene's "color_in" animation sets the action's end, so the stage's input starts only
         * after that animation finishes.
         */
        private Action createColorInAction() {

            return new TimedFunctionAction(){
                private void onFinished(){
                    stop();
                }

                @Override
                public void execute() {
                    sceneEntity.setAnimation("color_in").setTask(this::onFinished);
                }
            };
        }

        /**
         * Picks one of three click sounds at random and builds a "vfx_word" effect at the world's
         * center. With a 1280 by 720 world, for example, that center is (640, 360). The action
         * stops when the voice effect's task fires.
         */
        private Action createCorrectAction(BoneSlotEntity targetEntity) {
            return new TimedFunctionAction() {
                private void onFinished(){
                    stop();
                }
                @Override
                public void execute() {
                    playEffectNamed("i_game237_game1_right$_outside_all").setTask(this::onFinished);

                    createSoundNamed(RandomUtil.pickFrom(new String[]{"click_correct_1", "click_correct_2", "click_correct_3"}));
                    SpineEffectFactory.createSpineEffect(ReviewGame237World.this,"vfx_word",
                            new Vector2(ReviewGame237World.this.getWorldWidth()/2.0F,ReviewGame237World.this.getWorldHeight()/2.0F)).setAnimationName("effect_outside").build();
                }
            };
        }

        /**
         * Undoes the paint placed by createPaintAction. Replacing "_color" with "_color_paint"
         * turns "5_color" into "5_color_paint", which is the slot that action painted.
         * String.replace changes every occurrence of "_color", so slot names should contain it
         * only once.
         */
        private Action createWrongAction(BoneSlotEntity targetEntity) {
            return new TimedFunctionAction(){
                // Restores alpha to 1 and clears the attachment, so the slot is back in its
                // unpainted state and can be painted again on a later press.
                private void onFinished(Slot skeleton){
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(skeleton, 1.0F);
                    skeleton.setAttachment(null);
                    stop();
                }
                @Override
                public void execute() {
                    playEffectNamed("i_game237_game2_wrong1_yangyang");
                    createSoundNamed("false_click");
                    Slot skeleton = sceneEntity.findSlotByName(targetEntity.getSlotName().replace("_color","_color_paint"));

                    // blink the painted slot twice, then fade it out
                    Timeline timeline = Timeline.createSequence();
                    // Four 0.2333 s steps and a final 0.3333 s fade add up to about 1.27 s before
                    // onFinished runs.
                    timeline.push(
                            Tween.to(skeleton, 2, 0.23333333f).target(0.3f)
                                    .ease(Linear.INOUT))
                            .push(Tween.to(skeleton,2,0.23333333f)
                                    .target(1.0f).ease(Linear.INOUT))
                            .push(Tween.to(skeleton,2,0.23333333f)
                                    .target(0.3f).ease(Linear.INOUT))
                            .push(Tween.to(skeleton,2,0.23333333f)
                                    .target(1.0f).ease(Linear.INOUT))
                            .push(Tween.to(skeleton,2,0.33333334f)
                                    .target(0.0f).ease(Linear.INOUT)).setTask(()->onFinished(skeleton))
                            .startIn(getActionTarget());

                }
            };
        }

        /**
         * Ends when the closing voice's task fires, and only then does the sequence move on to
         * RibbonStage.
         */
        private Action createEndAction(){
            return new TimedFunctionAction(){
                private void onFinished(){
                    stop();
                }
                @Override
                public void execute() {
                    playEffectNamed("i_game237_13_z").setTask(this::onFinished);
                }
            };
        }

    }


}
