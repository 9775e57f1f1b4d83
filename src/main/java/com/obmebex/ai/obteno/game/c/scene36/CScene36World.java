/*
 * Runs a scene made of a drag-to-pair stage followed by a series of pick-the-part stages.
 * onPrepare looks up the Spine entities listed in AssetInfo, sets the sky and bg images into their
 * regions and wraps the yy entity in a YangYangEntity. start resets to cutscene_1, loops
 * bg_idle_snow and queues the stages in order. BodyMatchStage pairs body_1_control with
 * body_1_target, then one PartTouchStage each for eye, nose, hand, hat and decoration offers that
 * part's control slots, and IdleResetStage clears idle keywords. All stages share the world's
 * entity fields, and every slot, shadow and part animation they drive lives on bgEntity.
 */
package com.obmebex.ai.obteno.game.c.scene36;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;

public class CScene36World extends BaseSceneWorld<CScene36Game, CScene36Asset> {

    private SpineAnimationEntity3 sceneEntity;
    /**
     * Holds the "scene_1" entity, not "bg"; it receives the bg image and owns the bone slots,
     * shadow slots and body/part animations that every stage uses.
     */
    private SpineAnimationEntity3 bgEntity;
    private SpineAnimationEntity3 snowEntity;
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity45;
    /**
     * Built in onPrepare from the "yy" entity; IdleResetStage clears its slot keyword 0.
     */
    private YangYangEntity yangYangEntity;

    // @formatter:off

    public CScene36World(CScene36Asset asset) {
        super(asset);
    }

    /**
     * The stages run in this order, and PartTouchStage relies on it: the titles shown by the eye
     * and hand stages are ended in the nose and decoration out actions. Reordering or dropping a
     * part would leave a title open or end the wrong one.
     */
    private void addCutsceneStages() {
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            // build the snow man body
            new BodyMatchStage(),
            // decorate the snow man part by part
            new PartTouchStage("eye"),
            new PartTouchStage("nose"),
            new PartTouchStage("hand"),
            new PartTouchStage("hat"),
            new PartTouchStage("decoration"),
            new IdleResetStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        // initialize super
        super.onPrepare();

        // ask entities
        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        // Each lookup casts to SpineAnimationEntity3, so getEntity must return that type for these
        // names or the cast throws ClassCastException.
        sceneEntity.setRegion("sky",asset.getTextureRegion("sky"));

        sceneEntity.setSlotKeyword(1,"idle_1");

        bgEntity = (SpineAnimationEntity3)getEntity("scene_1");
        bgEntity.setRegion("bg",asset.getTextureRegion("bg"));

        snowEntity = (SpineAnimationEntity3)getEntity("snow");
        snowEntity.setSlotKeyword(1,"idle_1");

        catEntity = (SpineAnimationEntity3)getEntity("cat");

        catEntity.setSlotKeyword(0,"idle");
        fairyEntity45 = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairyEntity45.setSlotKeyword(0,"idle");
        fairyEntity45.setSlotKeyword(1,"site_star");
         // Both getEntity calls use the same name, so the entity handed to replaceEntity is the
         // one the wrapper was built from.
         yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The cutscene_1 animation is reset before addCutsceneStages queues the first stage, which
        // carries the same name.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_snow").loop();

        addCutsceneStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Last stage, named cutscene_2. prepare sets slot keyword 0 to null on the cat, the fairy and
     * yangyang, the same index that onPrepare set to "idle" for the cat and the fairy.
     */
    private class IdleResetStage extends FluentSpineStage {
        @Override
        public void prepare() {
            // clear the current animations
            catEntity.setSlotKeyword(0, null);
            fairyEntity45.setSlotKeyword(0, null);
            yangYangEntity.setSlotKeyword(0,null);
        }
    }

    /**
     * Drag-and-pair stage for a single body slot. startLevel hooks each PairingStage callback to
     * one of the factories below, and each factory builds a fresh Action for each event.
     */
    private class BodyMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action yangYangActionEight() {
            return playEffectNamed("c_scene36_8_yangyang");
        }

        /**
         * On press, the control's bone slots are suspended and its shadow is hidden. The match or
         * fall action resumes the slots, and the fall action shows the shadow again. The shadow
         * name comes from the control's name, so body_1_control gives body_1_shadow.
         */
        private Action createBodyTouchDownAction(final BoneSlotEntity slot, Vector2 localPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.suspendBoneSlots();
                    createSoundNamed("touch_down_14");

                    // hide shadow
                    String shadowName = slot.getSlotName().replace("_control","_shadow");
                    // findSlotByName searches bgEntity, so the derived shadow slot has to exist
                    // there.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(shadowName), false);
                }
            };
        }

        private Action playBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_86");
                }
            };
        }

        /**
         * Lasts until the task of the body_match animation calls stop(). The control's bone slots
         * are resumed before it is hidden in place.
         */
        private Action createBodyMatchAction(final BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    control.resumeBoneSlots();

                    // hide control
                    control.hide();

                    // play correct effect
                    createSoundNamed("snowball_match");

                    // play spine animation
                    bgEntity.setAnimation("body_match").setTask(()->finishAction());
                }

                private void finishAction(){
                    stop();
                }
            };
        }

        /**
         * Lasts until the wobble on the control finishes and its task calls stop(). The sound is
         * one of wrong_answer_5 or wrong_answer_8, chosen by RandomUtil.pickFrom.
         */
        private Action createBodyWrongAction(final BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    //wrong_effect
                    playEffectNamed("c_scene36_game1_wrong$_yangyang");
                    // play wrong sound
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_8"}));
                    // wrong animation
                    RotationWobble.wobble(control).setTask(()->finishAction());
                }

                private void finishAction(){
                    stop();
                }
            };
        }

        /**
         * Counterpart of the press action: it resumes the bone slots and shows the derived shadow
         * again, for example body_1_shadow for body_1_control.
         */
        private Action createBodyFallAction(final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    createSoundNamed("snowball_fall_to");

                    // show shadow
                    String shadowName = slot.getSlotName().replace("_control","_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(shadowName), true);
                }
            };
        }

        /**
         * Ends the title that startLevel showed with recognizePositionTitle.
         */
        private Action createBodyEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        /**
         * Only body_1_control takes part, paired through a SingleMatcher built on body_1_target. A
         * successful pair goes to the match action, the pair-finish hook gets the wobble feedback,
         * and leaving goes to the fall action.
         */
        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.recognizePositionTitle);
            playEffectNamed("c_scene36_7_yangyang");

            // common level settings
            setPrimaryAction(()->yangYangActionEight());

            BoneSlotEntity control = bgEntity.getBoneSlot("body_1_control");
            BoneSlotEntity target = bgEntity.getBoneSlot("body_1_target");
            setSingleEntity(control, new PairingStage.SingleMatcher(target));




            // input handling
            setPressAction((slot, point) -> createBodyTouchDownAction(slot, point));

            // The begin action starts bgm_v1_86 through playMusicNamed.
            setBeginAction(()->playBgmAction());

            setPairAction((first, second) -> createBodyMatchAction(first, second));
            setPairFinishAction((first, second) -> createBodyWrongAction(first, second));

            setLeaveAction(slot -> createBodyFallAction(slot));

            // end

            setIntroAction(()->createBodyEndAction());
        }

    }

    /**
     * Handles one part, chosen by the part string. That string selects the intro effect, the idle
     * supplier, the touch sound, the title and the success and wrong effects. It is also the
     * prefix of the bgEntity animations (part_in, part_match, part_out) and of the control slot
     * pattern. A part outside the five switch cases gets no sound, effect or title, but still runs
     * the animations with that prefix.
     */
    private class PartTouchStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Compared by switch and equals, so it has to match the case labels exactly, e.g. "eye".
         */
        private final String part;

        /**
         * Targets for setIdleActionSupplier; each returns the Action from playEffectNamed so that
         * the stage can schedule it.
         */
        private Action yangYangActionTen() {
            return playEffectNamed("c_scene36_10_yangyang");
        }

        private Action yangYangActionTwelve() {
            return playEffectNamed("c_scene36_12_yangyang");
        }
        private Action yangYangActionFourteen() {
            return playEffectNamed("c_scene36_14_yangyang");
        }
        private Action yangYangActionSixteen() {
            return playEffectNamed("c_scene36_16_yangyang");
        }

        private Action yangYangActionEighteen() {
            return playEffectNamed("c_scene36_18_yangyang");
        }

        private PartTouchStage(String part){
            this.part = part;
        }


        /**
         * Start action: plays part_in on bgEntity (hat_in for the hat stage) and returns that
         * animation as the Action.
         */
        private Action createPartInAction() {
            return bgEntity.setAnimation(part+"_in");
        }

        /**
         * Suspends the dragged slot's bone slots, plays the part's touch sound and hides the
         * shadow derived from the slot name. createPartTouchUpAction reverses the suspend and the
         * hide.
         */
        private Action createPartTouchDownAction(final BoneSlotEntity slot, final Vector2 localPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.suspendBoneSlots();
                    //touch down

                    switch(part){
                        case "eye":createSoundNamed("touch_down_2");break;
                        case "nose":createSoundNamed("touch_down_8");break;
                        case "hand":createSoundNamed("touch_down_wood_5");break;
                        case "hat":createSoundNamed("touch_down_cloth");break;
                        case "decoration":createSoundNamed("touch_down_5");break;
                    }
                    // hide shadow
                    String shadowName = slot.getSlotName().replace("_control","_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(shadowName), false);
                }
            };
        }

        private Action createPartTouchUpAction(final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    // show shadow
                    String shadowName = slot.getSlotName().replace("_control","_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bgEntity.findSlotByName(shadowName), true);
                }
            };
        }

        /**
         * Starts the part's effect and the part_match animation at the same time. Each finish
         * callback calls setDelay(0.5f) rather than stop(), so how long this action lasts depends
         * on how TimedFunctionAction handles that delay.
         */
        private Action createPartMatchAction(final BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    //yangyang's comments
                    switch(part){
                        case "eye":playEffectNamed("c_scene36_game2_cranberry_all").setTask(()->eyeWait());break;
                        case "nose":playEffectNamed("c_scene36_game3_carrot_all").setTask(()->noseWait());break;
                        case "hand":playEffectNamed("c_scene36_game4_blue_all").setTask(()->handWait());break;
                        case "hat":playEffectNamed("c_scene36_game5_blue_all").setTask(()->hatWait());break;
                        case "decoration":playEffectNamed("c_scene36_game6_button_all").setTask(()->decorationWait());break;
                    }
                    bgEntity.setAnimation(part+"_match").setTask(()->matchWait());

                }
                private void eyeWait(){
                    setDelay(0.5f);
                }
                private void noseWait(){
                    setDelay(0.5f);
                }
                private void handWait(){
                    setDelay(0.5f);
                }
                private void hatWait(){
                    setDelay(0.5f);
                }
                private void decorationWait(){
                    setDelay(0.5f);
                }
                private void matchWait(){
                    setDelay(0.5f);
                }
            };
        }

        /**
         * The wrong effect depends on the touched slot's tag: tag 2 picks the first name and any
         * other tag picks the second. For example, a nose slot tagged 3 plays
         * c_scene36_game3_cucumber_yangyang. The action ends when the wobble's task calls stop().
         */
        private Action createPartWrongAction(final BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)entity.getTag();
                    switch(part){
                        case "eye":playEffectNamed(tag==2?"c_scene36_game2_coconut_yangyang":"c_scene36_game2_cantaloupe_yangyang");break;
                        case "nose":playEffectNamed(tag==2?"c_scene36_game3_cabbage_yangyang":"c_scene36_game3_cucumber_yangyang");break;
                        case "hand":playEffectNamed(tag==2?"c_scene36_game4_nothing_yangyang":"c_scene36_game4_green_yangyang");break;
                        case "hat":playEffectNamed(tag==2?"c_scene36_game5_brown_yangyang":"c_scene36_game5_black_yangyang");break;
                        case "decoration":playEffectNamed(tag==2?"c_scene36_game6_bowtie_yangyang":"c_scene36_game6_tie_yangyang");break;
                    }
                    // play wrong sound
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_8"}));

                    // wrong feedback
                    RotationWobble.wobble(entity).setTask(()->finishAction());
                }

                private void finishAction(){
                    stop();
                }
            };
        }
        /**
         * Plays part_out and ends when its task fires. The title handling below runs right away,
         * not after the animation.
         */
        private Action createPartOutAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                   bgEntity.setAnimation(part+"_out").setTask(()->finishAction());

                        // The nose stage ends the title opened in the eye stage. Decoration, the
                        // last part queued, ends the hand stage's title and also starts a
                        // fadeOut(3.0F).
                        if(part.equals("nose")){
                            endTitle();
                        }else if(part.equals("decoration")){

                            fadeOut(3.0F);
                            endTitle();
                        }
                }

                private void finishAction(){
                    stop();
                }
            };
        }

        /**
         * The intro effect and idle supplier are set first. Titles are shown only for eye and
         * hand, and each covers the stages after it until the out action ends it.
         */
        @Override
        public void setupStage() {
            switch(part){
                case "eye": {
                    showTitleAndSpeak(ObtenoWordBank.recognizeWordsTitle);

                    playEffectNamed("c_scene36_9_yangyang");
                    setIdleActionSupplier(() -> yangYangActionTen());
                    break;
                }
                case "nose":{
                    playEffectNamed("c_scene36_11_yangyang");
                    setIdleActionSupplier(()->yangYangActionTwelve());
                    break;
                }
                case "hand":{
                    showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);

                    playEffectNamed("c_scene36_13_yangyang");
                    setIdleActionSupplier(()->yangYangActionFourteen());
                    break;
                }
                case "hat":{
                    playEffectNamed("c_scene36_15_yangyang");
                    setIdleActionSupplier(()->yangYangActionSixteen());
                    break;
                }
                case "decoration":{
                    playEffectNamed("c_scene36_17_yangyang");
                    setIdleActionSupplier(()->yangYangActionEighteen());
                    break;
                }
            }
            // Slots are found with the pattern part_$_control, e.g. eye_$_control. At least one
            // must match, because get(0) on an empty list throws IndexOutOfBoundsException.
            List<BoneSlotEntity> controls = bgEntity.findBoneSlots(part+"_$_control");

            BoneSlotEntity singleControl = controls.get(0);

            // The first slot found becomes the single entity, and ListUtils.without passes the
            // rest on as extras.
            setSingleEntity(singleControl);
            setExtraEntities(ListUtils.without(controls, singleControl));

            // Runs after the single/extra split, so which slot is the single one is fixed by the
            // order findBoneSlots returns, not by this call.
            EntityLayoutUtil.randomizeSlotEntities(controls, part+"_in", part+"_out");

            // common level settings
            setTouchMode(TouchMode.Drag);

            // input handling
            setPressAction((slot, point) -> createPartTouchDownAction(slot, point));
            setStartActionSupplier(() -> createPartInAction());

            setSuccessAction(slot -> createPartMatchAction(slot));
            setFailAction(slot -> createPartWrongAction(slot));
           // The entity start hook gets the touch-up action, which restores the bone slots and
           // shadow that the press action suspended and hid.
           setEntityStartAction(slot->createPartTouchUpAction(slot));
           setCompleteActionSupplier(() -> createPartOutAction());
        }
    }

    // @formatter:on

}
