/*
 * Runs a slide-preparation exercise on one Spine scene: an intro cutscene starts music, three
 * rounds drag a dropper onto slides, then samples and then coverslips are dragged onto slides, and
 * a closing cutscene follows. onPrepare must run before any stage, since it fills the scene,
 * dropper, samples, glasses and slides fields that the stages read. Each PairingStage subclass
 * wires callbacks in startLevel: press suspends the dragged slots, pair plays a match, pair-finish
 * plays wrong-answer feedback with a wobble, and leave resumes the slots. Timed actions end only
 * when stop runs, at once or from an animation, wobble or tween task.
 */
package com.obmebex.ai.obteno.game.v.scene23;

import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;
import java.util.stream.Collectors;

// 实验
public class VScene23World extends BaseSceneWorld<VScene23Game, VScene23Asset> {

    // 动画
    private SpineAnimationEntity3 scene;
    /**
     * These four fields are null until onPrepare fills them from bone slots of scene.
     */
    private BoneSlotEntity dropper;                         // 滴管, 用于滴水
    /**
     * Found by the pattern sample_$_control; SampleStep casts each tag to Integer and uses it both
     * in the match animation name and as the track index.
     */
    private List<BoneSlotEntity> samples;                   // 样品
    /**
     * CoverslipStep swaps _control for _shadow in each slot name to find the glass's shadow slot.
     */
    private List<BoneSlotEntity> glasses;                   // 盖玻片
    /**
     * Each slide's tag is cast to Integer to build names such as dropper_2_match, sample_1_2_match
     * or the bone slide_glass_2; DropperStep offers only slides whose isEnabled is true.
     */
    private List<BoneSlotEntity> slides;                    // 玻璃片

    public VScene23World(VScene23Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 主场景
        scene = (SpineAnimationEntity3) getEntity("scene");
        // The cast assumes the entity named scene is a SpineAnimationEntity3; its bg region is
        // then replaced by the asset's bg texture.
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        // 滴管, 用于滴水
        dropper = scene.getBoneSlot("dropper_control");
        // 样品
        samples = scene.findBoneSlots("sample_$_control");
        // 盖玻片
        glasses = scene.findBoneSlots("glass_$_control");
        // 玻璃片, 用于放置样品和盖玻片
        slides = scene.findBoneSlots("slide_$_target");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets to cutscene_1, the name given to the first stage, before the stages are handed to
        // startStages.
        resetAnimation("cutscene_1");
        runCutscenes();
    }

    private void runCutscenes() {
        // The three DropperStep instances differ only in step: FIRST adds the title, the intro
        // voice and dropper_start, THIRD adds dropper_finish, and SECOND adds neither.
        startStages(
            // 开场动画
            new IntroCutscene().withName("cutscene_1"),

            // 游戏: 给玻璃片滴水
            new DropperStep(DropperStep.FIRST),
            new DropperStep(DropperStep.SECOND),
            new DropperStep(DropperStep.THIRD),

            // 游戏: 给玻璃片加样品
            new SampleStep(),

            // 游戏: 用盖玻片盖起来
            new CoverslipStep(),

            // 终场动画
            new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Differs from a plain FluentSpineStage only by starting the background music in prepare.
     */
    private class IntroCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            playMusicNamed("bgm_v1_476");
        }

    }

    /**
     * One round of dropping water: the single dropper is the draggable entity, and the slides
     * enabled when startLevel runs are its targets.
     */
    private class DropperStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        public static final int FIRST = 1;
        public static final int SECOND = 2;
        public static final int THIRD = 3;

        private final int step;

        private DropperStep(int step) {
            this.step = step;
        }

        @Override
        public void startLevel() {
            // 介绍
            if (step == DropperStep.FIRST) {
                showTitleOnly(ObtenoWordBank.scienceCommonSenseTitle);
                playEffectNamed("v_scene23_2_smallv");
            }

            setPrimaryAction(() -> voiceAction());
            // Raw list built fresh on each startLevel call, keeping only the slides whose
            // isEnabled is true at that moment.
            List list = slides.stream()
                    .filter(x -> isEnabledSlot(x))
                    .collect(Collectors.toList());
            setSingleEntity(dropper, new PairingStage.ListMatcher(list));
            setPressAction((e, p) -> touchDownAction(e, p));
            setBeginAction(() -> dropperStartAction());
            setMatchAction(null);
            setPairAction((e, t) -> dropperMatchAction(e, t)); // 设置正确匹配回调
            setPairFinishAction((e, t) -> wrongAnswerAction(e, t)); // wrong_answer, 语音: 错误, 震动
            setLeaveAction((e) -> releaseAction(e));
            setIntroAction(() -> dropperFinishAction());
        }

        private Action voiceAction() {
            return playEffectNamed("v_scene23_3_yangyang"); // 操作指令, 给载玻片滴水
        }

        private static boolean isEnabledSlot(BoneSlotEntity e) {
            return e.isEnabled();
        }

        /**
         * Suspends e's bone slots while it is held and plays the touch sound; dropperMatchAction
         * or releaseAction resumes them.
         */
        private Action touchDownAction(BoneSlotEntity e, Vector2 p) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    e.suspendBoneSlots();
                    createSoundNamed("touch_down_39");
                }

            };
        }

        /**
         * On FIRST the action keeps running until dropper_start's task calls stop; on SECOND and
         * THIRD it stops at once, so the animation plays in the first round only.
         */
        private Action dropperStartAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    if (step == FIRST) {
                        scene.setAnimation("dropper_start").setTask(() -> onDone());
                    } else {
                        stop();
                    }
                }

            };
        }

        /**
         * Builds the animation name from the target slide's tag, e.g. tag 3 gives dropper_3_match,
         * and ends when that animation's task fires.
         */
        private Action dropperMatchAction(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    e.resumeBoneSlots();

                    // 滴水动画
                    int index = (Integer) t.getTag();
                    String animationName = "dropper_" + index + "_match";
                    // Passes the dropper's current position to applyBoneOffset for its bone in
                    // that animation, before the animation is set.
                    scene.applyBoneOffset(animationName, e.getBone(), 0, e.getPosition());
                    scene.setAnimation(animationName).setTask(() -> onDone());
                }

            };
        }

        /**
         * Plays the voice by its $ pattern name and the wrong sound, then ends when the wobble of
         * e completes.
         */
        private Action wrongAnswerAction(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed("v_scene23_game1_wrong$_yangyang");
                    createSoundNamed("wrong_answer_13");
                    RotationWobble.wobble(e).setTask(() -> onDone());
                }

            };
        }

        private Action releaseAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    e.resumeBoneSlots();
                }

            };
        }

        /**
         * Only the THIRD round plays dropper_finish and waits for its task; the earlier rounds
         * stop immediately.
         */
        private Action dropperFinishAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    if (step == THIRD) {
                        scene.setAnimation("dropper_finish").setTask(() -> onDone());
                    } else {
                        stop();
                    }
                }

            };
        }


    }

    /**
     * Samples are the draggable entities, and the full slides list, not filtered by isEnabled as
     * in DropperStep, is given to the matcher.
     */
    private class SampleStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            // 介绍
            playEffectNamed("v_scene23_11_bigv");

            setPrimaryAction(() -> voiceAction());
            setEntities(samples, new PairingStage.ListMatcher(slides));
            setPressAction((e, p) -> touchDownAction(e, p));
            setBeginAction(() -> sampleStartAction());
            setMatchAction(null);
            setPairAction((e, t) -> sampleMatchAction(e, t)); // 设置正确匹配回调
            setPairFinishAction((e, t) -> wrongAnswerAction(e, t)); // wrong_answer, 震动
            setLeaveAction((e) -> releaseAction(e));
            setIntroAction(() -> finishAction());
        }

        private Action voiceAction() {
            return playEffectNamed("v_scene23_12_yangyang"); // 操作指令, 给载玻片放不同的样品
        }

        /**
         * Works like the dropper press with its own sound; the delayed hideSlot or releaseAction
         * resumes the slots.
         */
        private Action touchDownAction(BoneSlotEntity e, Vector2 p) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    e.suspendBoneSlots();
                    createSoundNamed("touch_down_15");
                }

            };
        }

        /**
         * Enables every slide before sample_start plays, and ends when that animation's task calls
         * stop.
         */
        private Action sampleStartAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    for (BoneSlotEntity slide : slides) {
                        slide.enable();
                    }
                    scene.setAnimation("sample_start").setTask(() -> onDone());
                }

            };
        }

        /**
         * Sample tag 1 dropped on slide tag 3 gives sample_1_3_match, played on track 1, so each
         * sample tag gets its own track.
         */
        private Action sampleMatchAction(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    // 样品放到玻璃片上的动画, 在样品自己的轨道上播放
                    int sampleTag = (Integer) e.getTag();
                    int slideTag = (Integer) t.getTag();
                    String animationName = "sample_" + sampleTag + "_" + slideTag + "_match";
                    scene.applyBoneOffset(animationName, e.getBone(), 0, e.getPosition());
                    scene.setTrackAnimation(sampleTag, animationName).setTask(() -> onDone());

                    // 1 / 3f is float division, a delay of about 0.333; the slots are resumed
                    // then, while the action itself waits for the animation's task.
                    delayRun(() -> hideSlot(e), 1 / 3f);
                }

            };
        }

        private static void hideSlot(BoneSlotEntity e) {
            e.resumeBoneSlots();
        }

        /**
         * Unlike DropperStep there is no voice, only the sound and the wobble.
         */
        private Action wrongAnswerAction(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    RotationWobble.wobble(e).setTask(() -> onDone());
                }

            };
        }

        private Action releaseAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    e.resumeBoneSlots();
                }

            };
        }

        private Action finishAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    scene.setAnimation("sample_finish").setTask(() -> onDone());
                }

            };
        }

    }

    /**
     * Coverslips (glasses) are dragged onto the full slides list; each glass's shadow slot is
     * hidden while it is held and shown again when it is released or placed.
     */
    private class CoverslipStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            // 介绍
            playEffectNamed("v_scene23_17_bigv");

            setPrimaryAction(() -> voiceAction());
            setEntities(glasses, new PairingStage.ListMatcher(slides));
            setPressAction((e, p) -> touchDownAction(e, p));
            setBeginAction(() -> glassesStartAction());
            setMatchAction(null);
            setPairAction((e, t) -> glassMatchAction(e, t)); // 设置正确匹配回调
            setPairFinishAction((e, t) -> wrongAnswerAction(e, t)); // wrong_answer, 震动
            setLeaveAction((e) -> shadowShowAction(e));
            setIntroAction(() -> finishAction());
        }

        private Action voiceAction() {
            return playEffectNamed("v_scene23_18_yangyang"); // 操作指令, 给载玻片盖上盖玻片
        }

        private Action touchDownAction(BoneSlotEntity e, Vector2 p) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    e.suspendBoneSlots();
                    // E.g. glass_2_control becomes glass_2_shadow, and that slot is hidden while
                    // the glass is dragged.
                    String slotName = e.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene.findSlotByName(slotName), false);
                    createSoundNamed("touch_down_metal_2");
                }

            };
        }

        /**
         * Enables every slide again, then ends when glasses_start's task fires.
         */
        private Action glassesStartAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    for (BoneSlotEntity slide : slides) {
                        slide.enable();
                    }
                    scene.setAnimation("glasses_start").setTask(() -> onDone());
                }

            };
        }

        /**
         * Instead of a Spine match animation, tweens the glass onto the bone slide_glass_N, where
         * N is the slide's tag, and ends when the tween completes.
         */
        private Action glassMatchAction(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {

                // Runs as the tween's completion task: shows the shadow slot again, then stops the
                // action.
                private void showShadow(BoneSlotEntity e) {
                    String slotName = e.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene.findSlotByName(slotName), true);
                    stop();
                }

                // 按进度 p 把盖玻片从起点移到终点, 同时旋转
                private static void interpolateSlide(BoneSlotEntity e, Vector2 s, Vector2 t, float as, float af, float p) {
                    // Linear blend by progress p: at p = 0.5 the glass is halfway between s and t,
                    // and with as 0 and af -5 the bone rotation is -2.5.
                    e.setX(s.x + (t.x - s.x) * p);
                    e.setY(s.y + (t.y - s.y) * p);
                    e.getBone().setRotation(as + (af - as) * p);
                }

                @Override
                public void execute() {
                    e.resumeBoneSlots();

                    // 放盖玻片动画, 把盖玻片移到对应的玻璃片上
                    int slideTag = (Integer) t.getTag();
                    // The start point is read here once; the end point is the world position of
                    // the slide_glass bone for this slide tag.
                    Vector2 ss = e.getPosition();
                    Vector2 ts = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("slide_glass_" + slideTag));

                    // The progress value starts at 0, and each change calls interpolateSlide with
                    // the rotation going from 0 to -5.
                    FloatObject fo = new FloatObject(0);

                    fo.setListener(p -> interpolateSlide(e, ss, ts, 0, -5, p));
                    // Runs from 0 to 1 over a duration of 0.25 with Linear easing on the action
                    // target; on completion showShadow shows the shadow and calls stop.
                    fo.tweenTo(1, 0.25f, getActionTarget()).setTask(() -> showShadow(e)).ease(Linear.INOUT);

                    // One of three match sounds is picked at random on each placement.
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"glasses_match_1", "glasses_match_2", "glasses_match_3"}));
                }

            };
        }

        private Action wrongAnswerAction(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_13");
                    RotationWobble.wobble(e).setTask(() -> onDone());
                }

            };
        }

        /**
         * Used as the leave callback: resumes the slots and shows again the shadow slot that
         * touchDownAction hid.
         */
        private Action shadowShowAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    String slotName = e.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene.findSlotByName(slotName), true);
                }

            };
        }

        /**
         * Unlike the other two stages, the closing action is instant and has no finish animation:
         * it starts the fade and ends the title.
         */
        private Action finishAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    fadeOut(3);
                    endTitle();
                }

            };
        }

    }

}
