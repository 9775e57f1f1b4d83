/*
 * Runs one scene as a chain of stages that share a single scene skeleton: onPrepare looks up the
 * scene, fairy, yangYang and bubble entities and stores a press sound and shadow slot on the three
 * kite controls, and start queues an intro cutscene, seven game stages and a closing cutscene. Six
 * game stages are PairingStage subclasses that hand the base class factories for small Actions
 * playing sounds, talk audio, tweens and skeleton animations; timed Actions end themselves by
 * calling stop from the completion task of their animation, tween or wobble. Game3Stage instead
 * paints through a three-slot mask with a linked brush. Per-entity state lives in each entity's
 * key/value store under GameState keys, read back by the shared scale and shadow helpers at the
 * end.
 */
package com.obmebex.ai.obteno.game.k.scene8;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.shape.UnionShape;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import app.tween3.RotationWobble;
import render.RenderStep;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The fields below are set in onPrepare and read by the inner stages when they start, so onPrepare
 * has to run before start queues any stage.
 */
public class KScene8World extends BaseSceneWorld<KScene8Game, KScene8Asset> {

    private SpineAnimationEntity3 unusedSpine;
    /**
     * Main skeleton "scene_1"; the stages look up their draggable bone slots and targets in it and
     * play their in, match and finish animations on it.
     */
    private SpineAnimationEntity3 sceneSpine;
    /**
     * Speaks the opening lines of Game5Stage and Game7Stage.
     */
    private SpineAnimationEntity3 fairySpine;
    /**
     * Wrapper around the "yy" entity; it is the speaker for most talk audio in the stages.
     */
    private YangYangEntity yangYang;
    /**
     * Hidden in onPrepare; Game4Stage shows it with bubble_in, loops bubble_idle, and plays
     * bubble_out and hides it again on a correct match.
     */
    private SpineAnimationEntity3 bubbleSpine;
    /**
     * Shared by Game5Stage to Game7Stage: the short string is the answer in stage 5, the long
     * string in stage 6 and the spool in stage 7, and a control that already served as an answer
     * is not offered again as a distractor.
     */
    private BoneSlotEntity shortStringControl;
    private BoneSlotEntity longStringControl;
    private BoneSlotEntity spoolControl;

    public KScene8World(KScene8Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast assumes the entity registered as "scene_1" is a SpineAnimationEntity3,
        // otherwise a ClassCastException is thrown here; its "bg" region is then replaced with the
        // asset texture.
        this.sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        this.sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));

        this.fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairySpine.setSlotKeyword(0, "idle");
        this.fairySpine.setSlotKeyword(1, "site_star");

        // The wrapper is built from the original entity and then swapped in with replaceEntity,
        // which relies on getEntity("yy") returning that same original entity on its second call.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), this.yangYang);

        this.bubbleSpine = (SpineAnimationEntity3) getEntity("bubble");
        // Stays hidden until Game4Stage calls bubbleIn.
        this.bubbleSpine.hide();

        // 风筝线（短）
        this.shortStringControl = this.sceneSpine.getBoneSlot("short_string_control");
        // The press sound is stored on the slot instead of being fixed in code because the
        // touchDownAction of Game5Stage, Game6Stage and Game7Stage reads it back from
        // TOUCH_DOWN_SOUND_EFFECT and passes it to createSoundNamed.
        this.shortStringControl.put(GameState.TOUCH_DOWN_SOUND_EFFECT, "touch_down_5");

        // 风筝线（长）
        this.longStringControl = this.sceneSpine.getBoneSlot("long_string_control");
        this.longStringControl.put(GameState.TOUCH_DOWN_SOUND_EFFECT, "touch_down_5");

        // 线轴
        this.spoolControl = this.sceneSpine.getBoneSlot("spool_control");
        // Of the three kite controls only the spool gets a SHADOW slot, so showShadow and
        // hideShadow change a shadow for the spool and skip the two strings, whose SHADOW value is
        // null.
        this.spoolControl.put(GameState.SHADOW, this.sceneSpine.findSlotByName("spool_shadow"));
        this.spoolControl.put(GameState.TOUCH_DOWN_SOUND_EFFECT, "touch_down_wood_5");

    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * The stages are passed in this order: the IntroCutscene named "cutscene_1", Game1Stage to
     * Game7Stage, and a plain FluentSpineStage named "cutscene_2".
     */
    private void queueStages() {
        this.startStages(
                new IntroCutscene().withName("cutscene_1"),
                new Game1Stage(),
                new Game2Stage(),
                new Game3Stage(),
                new Game4Stage(),
                new Game5Stage(),
                new Game6Stage(),
                new Game7Stage(),
                new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void start() {
        super.start();
        // Resets the skeleton to "cutscene_1", the same name given to IntroCutscene, before the
        // stages are queued.
        this.resetAnimation("cutscene_1");
        queueStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 开场动画
     */
    private class IntroCutscene extends FluentSpineStage {

        /**
         * Puts yangYang in the looking-up idle pose as the opening cutscene is prepared.
         */
        @Override
        public void prepare() {
            yangYang.playAnimation("-45_idle_look_up");
        }
    }

    /**
     * 第一关
     */
    private class Game1Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * The first control found is the one entity that can pair with target; the rest are
         * registered as extra entities with no target of their own.
         */
        private BoneSlotEntity firstControl;
        private List<BoneSlotEntity> otherControls;
        private BoneSlotEntity target;

        @Override
        public void startLevel() {
            // Background music and the pairing title start together with the level.
            playMusicNamed("bgm_v1_228");
            showTitleAndSpeak(ObtenoWordBank.pairingTitle);

            playTalkAudio(yangYang, "k_scene8_1_yangyang");

            // A lambda is stored rather than an Action, so each time the base class asks for the
            // primary action it gets a new one from playIntroClip.
            this.setPrimaryAction(() -> this.playIntroClip());

            // Every game_1 control gets its shadow slot before the list is split; controls.get(0)
            // throws IndexOutOfBoundsException if the list is empty, and otherControls is a
            // subList view backed by controls.
            List<BoneSlotEntity> controls = sceneSpine.findBoneSlots("game_1_$_control");
            controls.stream().forEach(e -> setShadowImage(e));

            this.firstControl = controls.get(0);
            this.otherControls = controls.subList(1, controls.size());
            this.target = sceneSpine.getBoneSlot("game_1_target");

            // The matcher's list holds game_1_target alone, so firstControl has exactly one
            // accepted target.
            this.setSingleEntity(this.firstControl, new PairingStage.ListMatcher(Collections.singletonList(target)));
            this.setExtraEntities(otherControls);

            this.setPressAction((e, p) -> touchDownAction(e, p));
            // No match action is given; the success animation comes from matchAction through
            // setPairAction, and wrongAction is given to the pair-finish callback.
            this.setMatchAction(null);
            this.setPairAction((e, t) -> matchAction(e, t));
            this.setPairFinishAction((e, t) -> wrongAction(e, t));
            // moveBackAction is given to the drop callback, releaseAction to leave and
            // pressAction, which scales back to 1.0, to release.
            this.setDropAction((e, t) -> moveBackAction(e, t));
            this.setReleaseAction((e, t) -> pressAction(e, t));
            this.setLeaveAction(e -> releaseAction(e));
        }

        /**
         * 关卡开始音频
         */
        private Action playIntroClip() {
            return playTalkAudio(yangYang, "k_scene8_2_yangyang");
        }

        /**
         * Derives the shadow slot name from the bone name: "game_1_2_control" becomes "game_1_2"
         * and then the slot "game_1_2_shadow"; replace removes every occurrence of "_control", not
         * just a trailing one.
         */
        private void setShadowImage(BoneSlotEntity e) {
            String path = e.getBoneName().replace("_control", "");
            e.put(GameState.SHADOW, sceneSpine.findSlotByName(path + "_shadow"));
        }

        /**
         * 按下拖动物音效
         */
        private Action touchDownAction(BoneSlotEntity e, Vector2 t) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) e.getTag();
                    if (tag == 1) {
                        createSoundNamed("touch_down_metal");
                    } else if (tag == 2) {
                        createSoundNamed("touch_down_metal_4");
                    } else {
                        createSoundNamed("touch_down_5");
                    }
                    e.suspendBoneSlots();

                    pressEntity(KScene8World.this, e);
                    hideEntityShadow(KScene8World.this, e);
                }
            };
        }

        /**
         * 配对拖动物
         */
        private Action matchAction(BoneSlotEntity e, BoneSlotEntity t) {
            // Stays running until "game_1_1_match" completes. Before playing, the entity's
            // anchored position and radius are written into that animation for the dragged bone at
            // index 0, so the animation takes the entity's current placement and size into
            // account; the animation name is fixed because only firstControl can pair.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    String matchBoneName = e.getBoneName();
                    getSceneSpine(KScene8World.this).applyBoneOffsetByName("game_1_1_match", matchBoneName, 0, e.getAnchoredPosition());
                    getSceneSpine(KScene8World.this).applyBoneScaleByName("game_1_1_match", matchBoneName, 0, e.getRadius());
                    getSceneSpine(KScene8World.this).setAnimation("game_1_1_match").setTask(() -> finishEntity(e));
                }

                // Puts the shadow back and resumes the bone slots before stop, so the next stage
                // does not start with this control still suspended.
                private void finishEntity(BoneSlotEntity e) {
                    showEntityShadow(KScene8World.this, e);
                    e.resumeBoneSlots();
                    this.stop();
                }
            };
        }

        /**
         * 配错动画和音效
         */
        private Action wrongAction(BoneSlotEntity e, BoneSlotEntity t) {
            // Plays the wrong-answer sound and a tag-chosen line (tag 1 the fail$ line, tag 2 the
            // tongs line, other tags the awl line), then wobbles the entity; stop is called from
            // the wobble's completion task, so the action lasts as long as the wobble.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    if ((int) e.getTag() == 1) {
                        playTalkAudio(yangYang, "k_scene8_game1_fail$_yangyang");
                    } else if ((int) e.getTag() == 2) {
                        playTalkAudio(yangYang, "k_scene8_game1_tongs_yangyang");
                    } else {
                        playTalkAudio(yangYang, "k_scene8_game1_awl_yangyang");
                    }
                    RotationWobble.wobble(e).setTask(() -> onFinished());
                }

                private void onFinished() {
                    this.stop();
                }
            };
        }

        /**
         * 拖动物回到原点
         */
        private Action moveBackAction(BoneSlotEntity e, Vector2 t) {
            // Tweens the entity to t, the point the drop callback supplies, over 0.5 s and ends
            // the action when the tween finishes.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    e.tweenPosition(t, 0.5f).setTask(() -> onFinished());
                }

                private void onFinished() {
                    this.stop();
                }
            };
        }

        /**
         * 恢复大小
         */
        private Action pressAction(BoneSlotEntity e, Vector2 t) {
            // Delegates to restoreScale: if the press bounce is still running the return to scale
            // 1.0 is queued after it, otherwise it starts at once.
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    resetEntityScale(KScene8World.this, e, 0.5f);
                }
            };
        }

        /**
         * 离开，释放
         */
        private Action releaseAction(BoneSlotEntity e) {
            // Undoes touchDownAction's shadow hide and bone-slot suspension; it does not touch the
            // scale, which pressAction handles.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    showEntityShadow(KScene8World.this, e);
                    e.resumeBoneSlots();
                }
            };
        }
    }

    /**
     * 第二关
     */
    private class Game2Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Found by name when the level starts; every control is a candidate answer and the targets
         * list is the matcher's accepted set, so this stage has no extra entities.
         */
        List<BoneSlotEntity> controls;
        List<BoneSlotEntity> targets;

        @Override
        public void startLevel() {
            playTalkAudio(yangYang, "k_scene8_3a_yangyang");

            this.setPrimaryAction(() -> this.playGameIntroClip());

            this.controls = sceneSpine.findBoneSlots("game_2_$_control");
            this.targets = sceneSpine.findBoneSlots("game_2_$_target");

            // All controls share one ListMatcher built from the whole targets list.
            this.setEntities(controls, new PairingStage.ListMatcher(targets));

            // gameInAction plays "game_2_in" and stops when it completes.
            this.setBeginAction(() -> gameInAction());
            // Pressing here plays the cloth sound and suspends bone slots with no bounce, so no
            // TOUCH_DOWN_TWEEN is stored and no release action for scale is given.
            this.setPressAction((e, p) -> touchDownAction(e, p));
            this.setMatchAction(null);
            this.setPairAction((e, t) -> matchAction(e, t));
            this.setPairFinishAction((e, t) -> wrongAction(e, t));
            this.setDropAction((e, t) -> moveBackAction(e, t));
            this.setLeaveAction(e -> releaseAction(e));
            // finishAction, which only calls endTitle, is given to the intro callback.
            this.setIntroAction(() -> finishAction());
        }

        /**
         * 关卡开始音频
         */
        private Action playGameIntroClip() {
            return playTalkAudio(yangYang, "k_scene8_3b_yangyang");
        }

        /**
         * 初始动画
         */
        private Action gameInAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getSceneSpine(KScene8World.this).setAnimation("game_2_in").setTask(() -> onFinished());
                }

                private void onFinished() {
                    this.stop();
                }
            };
        }

        /**
         * 按下拖动物音效
         */
        private Action touchDownAction(BoneSlotEntity e, Vector2 t) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_cloth");
                    e.suspendBoneSlots();
                }
            };
        }

        /**
         * 配对成功
         */
        private Action matchAction(BoneSlotEntity e, BoneSlotEntity t) {
            // Plays one of five praise sounds picked at random and a match animation named from
            // the tag: tag 3 gives "game_2_3_match", offset and scaled for the dragged bone like
            // in Game1Stage. Neither completion task calls stop; each sets a 0.5 s delay on the
            // action, the sound's task and the animation's task setting it independently.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The name array is rebuilt on each execute; RandomUtil.pickFrom chooses one
                    // entry per correct match.
                    String[] res = {
                            "right_bingo_$",
                            "right_great_work_$",
                            "right_excellent_$",
                            "right_well_done_$",
                            "right_thats_right_$"
                    };
                    createSoundNamed(RandomUtil.pickFrom(res)).setTask(() -> onAnimationDone());

                    String matchBoneName = e.getBoneName();
                    String matchAnimationName = "game_2_" + e.getTag() + "_match";
                    getSceneSpine(KScene8World.this).applyBoneOffsetByName(matchAnimationName, matchBoneName, 0, e.getAnchoredPosition());
                    getSceneSpine(KScene8World.this).applyBoneScaleByName(matchAnimationName, matchBoneName, 0, e.getRadius());
                    getSceneSpine(KScene8World.this).setAnimation(matchAnimationName).setTask(() -> finishEntity(e));
                }

                private void onAnimationDone() {
                    this.setDelay(0.5f);
                }

                private void finishEntity(BoneSlotEntity e) {
                    // Resumes the bone slots suspended by touchDownAction once the match animation
                    // is done.
                    e.resumeBoneSlots();
                    this.setDelay(0.5f);
                }
            };
        }

        /**
         * 连线错误音效
         */
        private Action wrongAction(BoneSlotEntity e, BoneSlotEntity t) {
            // Chooses the line from t: with a target the wrong$ line plays, with t null the fail$
            // line plays, then the entity wobbles and the action stops when the wobble ends.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_11");
                    if (t != null) {
                        playTalkAudio(yangYang, "k_scene8_game2_wrong$_yangyang");
                    } else {
                        playTalkAudio(yangYang, "k_scene8_game2_fail$_yangyang");
                    }
                    RotationWobble.wobble(e).setTask(() -> onFinished());
                }

                private void onFinished() {
                    this.stop();
                }
            };
        }

        /**
         * 拖动物回到原点
         */
        private Action moveBackAction(BoneSlotEntity e, Vector2 t) {
            // Same return tween as in Game1Stage: 0.5 s to the point t, then stop.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    e.tweenPosition(t, 0.5f).setTask(() -> onFinished());
                }

                private void onFinished() {
                    this.stop();
                }
            };
        }

        /**
         * 离开，释放
         */
        private Action releaseAction(BoneSlotEntity e) {
            // Resumes the bone slots only; this stage has no shadow or bounce to undo.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                }
            };
        }

        /**
         * 结束
         */
        private Action finishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * 第三关
     */
    private class Game3Stage extends ScratchEntity<PlaceholderEntity, CompositeMirrorMask> {

        /**
         * Set to 0.0f and final.
         */
        private final float initialDelay = 0.0f;

        /**
         * firstControl is the brush the placeholder follows; stripeControls holds the three
         * mirror_mask slots that together form the paint mask.
         */
        private BoneSlotEntity firstControl;
        private List<BoneSlotEntity> stripeControls;

        private Game3Stage() {
        }

        /**
         * Builds the paint setup: a placeholder entity with a circular area of radius 50 acts as
         * the brush tip, a CompositeMirrorMask over three slots is the surface, and setTarget
         * joins them in Add mode with thresholds 0.88 and 0.8. The first game_3 control drags the
         * placeholder along; the remaining controls are distractors that bounce back with a line.
         */
        @Override
        public void setupSubclass() {
            showTitleAndSpeak(ObtenoWordBank.colorPaintingTitle);
            playTalkAudio(yangYang, "k_scene8_4_yangyang");

            // When the end effect is requested, a drag hint is scheduled 2 s later through
            // delayedAlignAction.
            this.setEndEffectFactory(e -> delayedAlignAction(e));
            this.setRunSupplier(() -> hintClipAction());

            // Brush size 50 matches the radius of the placeholder's circle below.
            this.setBrushSize(50.0f);

            // The placeholder is added to the world so it can hold links and touch listeners; its
            // circle is created once and the area provider re-centres that same Circle on each
            // call instead of allocating a new one, so callers receive a shared instance.
            final PlaceholderEntity placeholder = new PlaceholderEntity();
            KScene8World.this.addEntity(placeholder);
            final Circle c = new Circle(placeholder.getX(), placeholder.getY(), 50.0f);
            placeholder.setAreaProvider(() -> boundCircle(c, placeholder));

            stripeControls = new ArrayList<>();
            // Loop i = 0..2 builds names "mirror_mask_1" to "mirror_mask_3"; each slot is made
            // opaque, gets the world bounds of its "<name>_bound" slot as its shape and is
            // suspended. The shapes are set here, before the mask's getShape builds and caches
            // their union.
            for (int i = 0; i < 3; i++) {
                // 蒙版
                String name = "mirror_mask_" + (i + 1);
                BoneSlotEntity maskSlot = sceneSpine.getBoneSlot(name);
                maskSlot.setAlpha(1.0f);
                maskSlot.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(sceneSpine.findSlotByName(name + "_bound")));
                maskSlot.suspendBoneSlots();
                stripeControls.add(maskSlot);
            }
            // The mask is built after the loop so it receives all three configured slots.
            final CompositeMirrorMask mask = new CompositeMirrorMask(stripeControls);

            // kite_fg stays suspended for the whole stage; finishAction resumes it when
            // "game_3_finish" completes.
            BoneSlotEntity bttObj = sceneSpine.getBoneSlot("kite_fg");
            bttObj.suspendBoneSlots();
            setTarget(placeholder, mask, DepthMaskTransform.MaskMode.Add);
            setThresholds(0.88f, 0.8f);

            // Every control's starting position is saved under ORG_POSITION before any drag, since
            // both drag handlers tween back to it on release.
            List<BoneSlotEntity> controls = sceneSpine.findBoneSlots("game_3_$_control");
            controls.stream().forEach(e -> saveOrgPosition(e));
            this.firstControl = controls.get(0);
            BoneSlotEntity tmpBoneSlot = this.firstControl;
            // FLAG records whether the brush is currently over the mask (true means tilted to
            // +25); starting false matches the untilted state so the first overlap triggers a
            // tilt.
            tmpBoneSlot.put(ViewState.FLAG, false);
            tmpBoneSlot.enable();
            tmpBoneSlot.clearTouchListeners();
            // Existing listeners are cleared and replaced by a BoneSlotTouchHandler with 0.5f
            // followed by the slide drag handler below.
            tmpBoneSlot.addTouchListener(new BoneSlotTouchHandler<>(0.5f));
            tmpBoneSlot.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    super.onPress(e, x, y);
                    createSoundNamed("touch_down_wood_7");
                    placeholder.clearLinks();
                    // Clears old links before adding one, so the placeholder follows only this
                    // control, offset by (-45, 105) with the value 210 passed to the link.
                    placeholder.addLink(new EntityLink(e, 210).withLinkOffset(-45.0f, 105.0f));
                    // Earlier tweens of type 100 are stopped before a new rotation starts. The
                    // duration scales with the angle left: |target - rotation| / 25 * 0.1 s, so
                    // from 0 to -25 takes 0.1 s and from 25 to -25 takes 0.2 s.
                    e.stopOwnTweensOfType(100);
                    e.tweenRotation(-25.0f, Math.abs(-25.0f - e.getRotation()) / 25f * 0.1f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                    // Forwards the press to each placeholder listener at the placeholder's own
                    // position, not the finger's; the cast throws ClassCastException for any
                    // listener that is not an AbstractTouchHandler.
                    for (EntityTouchListener ell : placeholder.getTouchListeners()) {
                        AbstractTouchHandler ela = (AbstractTouchHandler) ell;
                        Entity linked = placeholder;
                        ela.onPress(linked, linked.getX(), placeholder.getY());
                    }
                }

                @Override
                public void onDrag(BoneSlotEntity e, float x, float y) {
                    super.onDrag(e, x, y);
                    // The brush counts as off the mask only when its circle does not intersect the
                    // mask union and its centre is not inside it. FLAG makes each tilt happen once
                    // per change of state instead of on every drag event: off-mask and flagged
                    // resets to -25, on-mask and unflagged tilts to +25.
                    if (!ShapeIntersections.intersects(mask.getShape(), placeholder.getArea())
                            && !mask.getShape().contains(placeholder.getPosition())) {
                        if ((Boolean) e.get(ViewState.FLAG)) {
                            e.put(ViewState.FLAG, false);
                            e.stopOwnTweensOfType(100);
                            e.tweenRotation(-25.0f, Math.abs(-25.0f - e.getRotation()) / 25f * 0.1f)
                                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                        }
                    } else {
                        // The brush sound is looked up by name first so that repeated drag events
                        // over the mask start it once rather than stacking copies.
                        if (KScene8World.this.findSoundByName("brush_3") == null) {
                            createSoundNamed("brush_3");
                        }
                        if (!(Boolean) e.get(ViewState.FLAG)) {
                            e.put(ViewState.FLAG, true);
                            e.stopOwnTweensOfType(100);
                            e.tweenRotation(25.0f, Math.abs(25.0f - e.getRotation()) / 25f * 0.1f)
                                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                        }
                    }
                    for (EntityTouchListener ell : placeholder.getTouchListeners()) {
                        AbstractTouchHandler ela = (AbstractTouchHandler) ell;
                        Entity linked = placeholder;
                        ela.onDrag(linked, linked.getX(), placeholder.getY());
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity e, float x, float y) {
                    super.onRelease(e, x, y);
                    // The control is disabled while it slides home so it cannot be grabbed
                    // mid-tween; returnToStart re-enables it. The brush sound stops, FLAG resets
                    // and the rotation returns to 0, taking 0.1 s from +25.
                    e.disable();
                    KScene8World.this.stopSoundNamed("brush_3");
                    e.tweenPosition((Vector2) e.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> returnToStart(e));
                    e.put(ViewState.FLAG, false);
                    e.stopOwnTweensOfType(100);
                    e.tweenRotation(0.0f, Math.abs(0.0f - e.getRotation()) / 25f * 0.1f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                    // The release goes to the placeholder's listeners too, so the painting side
                    // sees the stroke end at the placeholder's position.
                    for (EntityTouchListener ell : placeholder.getTouchListeners()) {
                        AbstractTouchHandler ela = (AbstractTouchHandler) ell;
                        Entity linked = placeholder;
                        ela.onRelease(linked, linked.getX(), placeholder.getY());
                    }
                }

                private void returnToStart(BoneSlotEntity e) {
                    e.enable();
                }
            });

            // tempControls is a view of every control after the first; these become distractors
            // through setupDrag.
            List<BoneSlotEntity> tempControls = controls.subList(1, controls.size());
            tempControls.stream().forEach(e -> setupDrag(e));
            // introAction gets all controls, including the brush, so their starting positions are
            // saved again after "game_3_in" has moved them.
            setRunSupplier(() -> introAction(controls));
            // The complete effect receives kite_fg, to resume it, and the distractors, to clear
            // their listeners.
            setCompleteEffectSupplier(() -> finishAction(bttObj, tempControls));
        }

        /**
         * 条纹动画
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            Rectangle r = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(sceneSpine.findSlotByName("game_3_mirror_mask_mix"));
            final float stripeX = r.x - 30.0f;
            final float stripeY = r.y - 30.0f;
            final float stripeWidth = r.width + 60.0f;
            final float stripeHeight = r.height + 60.0f;
            final int intervalCount = (int) Math.ceil(stripeHeight / 60.0f);
            Plugins.threadExecutor.post(() -> animateMaskStripes(stripeX, stripeY, intervalCount, stripeHeight, stripeWidth));

            while (!this.hasFinished()) {
                Thread.sleep(50L);
            }
        }

        /**
         * Presses at the brush position offset by (-50, 40), moves to the stripe area's corner
         * with duration 0, then schedules row i at i seconds and finishStripes at intervalCount +
         * 0.5 seconds. With 5 rows, rows start at 0 to 4 s and the finish at 5.5 s.
         */
        private void animateMaskStripes(float stripeX, float stripeY, int intervalCount, float stripeHeight, float stripeWidth) {
            world3.pressAt(firstControl.getPosition().cpy().add(-50.0f, 40.0f));
            world3.tweenAlong(firstControl.getPosition().cpy().add(-50.0f, 40.0f), new Vector2(stripeX, stripeY), 0.0f);
            for (int i = 0; i < intervalCount; ++i) {

                // The loop variable is copied into an effectively final local so each lambda keeps
                // its own row index.
                int index = i;
                world3.delayRun(() -> moveStripe(index, intervalCount, stripeY, stripeHeight, stripeX, stripeWidth),
                        i * 1.0f);
            }

            world3.delayRun(() -> finishStripes(stripeX, stripeWidth, stripeY, stripeHeight),
                    intervalCount * 1.0f + 0.5f);
        }

        /**
         * Row i sits at stripeY + i * 60, except the last row, which is placed at stripeY +
         * stripeHeight so the far edge is covered; with 5 rows and height 260 the offsets are 0,
         * 60, 120, 180 and 260. Each pass takes 0.8 s, shorter than the 1 s spacing between rows.
         */
        private void moveStripe(int i, int intervalCount, float stripeY, float stripeHeight, float stripeX, float stripeWidth) {
            float y = stripeY + (i < intervalCount - 1 ? i * 60.0f : stripeHeight);

            // 偶数从左往右，奇数从右往左
            if (i % 2 == 0) {
                world3.tweenAlong(new Vector2(stripeX, y), new Vector2(stripeX + stripeWidth, y), 0.8f);
            } else {
                world3.tweenAlong(new Vector2(stripeWidth + stripeX, y), new Vector2(stripeX, y), 0.8f);
            }
        }

        private void finishStripes(float stripeX, float stripeWidth, float stripeY, float stripeHeight) {
            // Drags to the corner opposite the start, (stripeX + stripeWidth, stripeY +
            // stripeHeight).
            world3.dragTo(stripeX + stripeWidth, stripeY + stripeHeight);
        }

        /**
         * 提示音频
         */
        private Action hintClipAction() {
            return playTalkAudio(yangYang, "k_scene8_5_yangyang");
        }

        /**
         * 延迟提示
         */
        private Action delayedAlignAction(PlaceholderEntity e) {
            // The placeholder argument is not used; the Action returned by delayRun calls
            // alignToTarget after 2 s.
            return KScene8World.this.delayRun(() -> alignToTarget(), 2.0f);
        }

        /**
         * 提示拖拽
         */
        private void alignToTarget() {
            // Shows a drag hint from the brush's current position to one of the three mask slots
            // chosen at random.
            KScene8World.this.hintEntity.playDrag(firstControl.getPosition(),
                    RandomUtil.pickFromList(stripeControls).getPosition());
        }

        static BoneSlotEntity getFirstControl(Game3Stage instance) {
            return instance.firstControl;
        }

        /**
         * Sets up a distractor control: press plays the wood sound and suspends its bone slots;
         * release plays the wrong-answer sound and a tag-chosen line (tag 2 the yellow line, other
         * tags the blue line), disables it, wobbles it, slides it back to ORG_POSITION over 0.5 s
         * and only then resumes and re-enables it, so it cannot be pressed again while returning.
         */
        private void setupDrag(BoneSlotEntity e) {

            e.enable();
            e.clearTouchListeners();
            e.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    super.onPress(e, x, y);
                    createSoundNamed("touch_down_wood_7");
                    e.suspendBoneSlots();
                }

                @Override
                public void onRelease(BoneSlotEntity e, float x, float y) {
                    super.onRelease(e, x, y);
                    createSoundNamed("wrong_answer_5");

                    if ((int) e.getTag() == 2) {
                        playTalkAudio(yangYang, "k_scene8_game3_yellow_yangyang");
                    } else {
                        playTalkAudio(yangYang, "k_scene8_game3_blue_yangyang");
                    }
                    e.disable();
                    RotationWobble.wobble(e).setTask(() -> slideHome(e));
                }

                private void slideHome(BoneSlotEntity e) {
                    e.tweenPosition((Vector2) e.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> returnToStart(e));
                }

                private void returnToStart(BoneSlotEntity e) {
                    e.resumeBoneSlots();
                    e.enable();
                }
            });
        }

        /**
         * cpy stores a separate vector, so later moves of the entity do not change the saved start
         * point.
         */
        private static void saveOrgPosition(BoneSlotEntity e) {
            e.put(ViewState.ORG_POSITION, e.getPosition().cpy());
        }

        /**
         * Moves the shared circle to the placeholder's current position on each call and returns
         * that same instance.
         */
        private static Shape2D boundCircle(Circle c, PlaceholderEntity e) {
            c.setPosition(e.getX(), e.getY());
            return c;
        }

        /**
         * Plays "game_3_in" and, once it completes, saves the controls' new positions as their
         * start points before ending the action.
         */
        private Action introAction(List<BoneSlotEntity> bttObjs) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getSceneSpine(KScene8World.this).setAnimation("game_3_in").setTask(() -> onFinished(bttObjs));
                }

                private void onFinished(List<BoneSlotEntity> bttObjs) {
                    bttObjs.stream().forEach(e -> saveOrgPosition(e));
                    this.stop();
                }
            };
        }

        /**
         * Stops every Audio through gameLauncher, world3's work and the brush sound, then plays
         * the success sound and "game_3_finish". Touch listeners on the brush and the distractors
         * are cleared at once, so no input is handled during the finish animation; endTitle and
         * stop wait for the animation's completion.
         */
        private Action finishAction(BoneSlotEntity c, List<BoneSlotEntity> controls) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(Audio.class);
                    Game3Stage.this.world3.stopAll();
                    KScene8World.this.stopSoundNamed("brush_3");
                    createSoundNamed("right_answer_1");
                    getSceneSpine(KScene8World.this).setAnimation("game_3_finish").onComplete(() -> finishStep(c));
                    getFirstControl(Game3Stage.this).clearTouchListeners();
                    controls.stream().forEach(o -> clearTouch(o));
                }

                private void finishStep(BoneSlotEntity c) {
                    c.resumeBoneSlots();
                    endTitle();
                    this.stop();
                }

                private void clearTouch(BoneSlotEntity o) {
                    o.clearTouchListeners();
                }
            };
        }
    }

    /**
     * Presents the three mask slots as one entity: render steps fan out to each non-null member, a
     * point hits the mask if it hits any member, and the shape is the union of the members'
     * shapes.
     */
    private class CompositeMirrorMask extends EntitySet {

        private UnionShape mTouchBound;

        public CompositeMirrorMask(Object entityList) {
            super(entityList);
        }

        @Override
        public void addRenderer(RenderStep renderer) {

            // Null members are skipped so a missing slot does not stop the others from getting the
            // renderer.
            for (int i = 0; i < this.getEntities().size(); i++) {
                Entity e = this.getEntities().get(i);
                if (e != null) {
                    e.addRenderer(renderer);
                }
            }
        }

        @Override
        public void removeRenderer(RenderStep renderer) {

            for (int i = 0; i < this.getEntities().size(); i++) {
                Entity e = this.getEntities().get(i);
                if (e != null) {
                    e.removeRenderer(renderer);
                }
            }

        }

        @Override
        public Shape2D getShape() {
            // The union is built on the first call from the shapes the members return then and
            // kept in mTouchBound; later setShape calls on members do not rebuild it.
            if (mTouchBound == null) {
                java.util.List<Shape2D> boundList = new ArrayList<Shape2D>();
                for (Entity e : this.getEntities()) {
                    if (e != null) {
                        boundList.add(e.getShape());
                    }
                }
                mTouchBound = new UnionShape(boundList);
            }
            return mTouchBound;
        }

        @Override
        public boolean containsPoint(float x, float y) {
            // Returns true at the first member containing the point; with no members, or only null
            // ones, the result is false.
            for (int i = 0; i < this.getEntities().size(); i++) {
                Entity e = this.getEntities().get(i);
                if (e != null && e.containsPoint(x, y)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 第四关
     */
    private class Game4Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * As in Game1Stage, the first control is the one answer for game_4_target and the others
         * are extras.
         */
        BoneSlotEntity firstControl;
        List<BoneSlotEntity> otherControls;
        BoneSlotEntity target;

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.recognizeShapesTitle);
            // After the level line, the bubble clip is requested from onComplete and bubbleIn from
            // addTask on the same AudioGroup, so the bubble appears when that line ends.
            playTalkAudio(yangYang, "k_scene8_8_yangyang").onComplete(() -> playBubbleClip()).addTask(() -> bubbleIn());

            // Each trigger of the primary action builds a fresh Action from playGameIntroClip.
            this.setPrimaryAction(() -> playGameIntroClip());

            List<BoneSlotEntity> controls = sceneSpine.findBoneSlots("game_4_$_control");
            this.firstControl = controls.get(0);
            this.otherControls = controls.subList(1, controls.size());
            this.target = sceneSpine.getBoneSlot("game_4_target");

            this.setSingleEntity(this.firstControl, new PairingStage.ListMatcher(Collections.singletonList(target)));
            this.setExtraEntities(otherControls);

            // gameInAction plays "game_4_in" and ends when it completes.
            this.setBeginAction(() -> gameInAction());
            this.setPressAction((e, p) -> touchDownAction(e, p));
            this.setMatchAction(null);
            this.setPairAction((e, t) -> matchAction(e, t));
            this.setPairFinishAction((e, t) -> wrongAction(e, t));
            // pressAction, scaling back to 1.0, goes to the release callback; releaseAction,
            // resuming the bone slots, goes to leave; finishAction, calling endTitle, goes to
            // intro.
            this.setReleaseAction((e, t) -> pressAction(e, t));
            this.setLeaveAction(e -> releaseAction(e));
            this.setIntroAction(() -> finishAction());
        }

        /**
         * 关卡开始气泡音频
         */
        private void playBubbleClip() {
            playTalkAudio(yangYang, "k_scene8_8a_yangyang");
        }

        /**
         * 关卡开始音频
         */
        private Action playGameIntroClip() {
            return playTalkAudio(yangYang, "k_scene8_9_yangyang");
        }

        /**
         * 初始动画
         */
        private Action gameInAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getSceneSpine(KScene8World.this).setAnimation("game_4_in").setTask(() -> onFinished());
                }

                private void onFinished() {
                    this.stop();
                }
            };
        }

        /**
         * 按下拖动物音效
         */
        private Action touchDownAction(BoneSlotEntity e, Vector2 t) {
            // Plays the paper sound, suspends bone slots and starts the bounce; no shadow is
            // hidden because these controls get no SHADOW value.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_paper");
                    e.suspendBoneSlots();

                    pressEntity(KScene8World.this, e);
                }
            };
        }

        /**
         * 配对成功
         */
        private Action matchAction(BoneSlotEntity e, BoneSlotEntity t) {
            // Plays "game_4_1_match", offset and scaled for the dragged bone, and at the same time
            // sends the bubble out and hides it when bubble_out ends. Only the match animation's
            // task calls stop, so the action does not wait for the bubble.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    String matchBoneName = e.getBoneName();
                    getSceneSpine(KScene8World.this).applyBoneOffsetByName("game_4_1_match", matchBoneName, 0, e.getAnchoredPosition());
                    getSceneSpine(KScene8World.this).applyBoneScaleByName("game_4_1_match", matchBoneName, 0, e.getRadius());
                    getSceneSpine(KScene8World.this).setAnimation("game_4_1_match").setTask(() -> finishEntity(e));
                    getBubbleSpine(KScene8World.this).setAnimation("bubble_out").setTask(() -> hideBubble());
                }

                private void finishEntity(BoneSlotEntity e) {
                    e.resumeBoneSlots();
                    this.stop();
                }

                private void hideBubble() {
                    getBubbleSpine(KScene8World.this).hide();
                }
            };
        }

        /**
         * 连线错误
         */
        private Action wrongAction(BoneSlotEntity e, BoneSlotEntity t) {
            // Plays the wrong-answer sound, then a tag-chosen line (tag 1 the fail$ line, tag 2
            // the triangle line, other tags the square line), and stops when the wobble ends.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_3");
                    if ((int) e.getTag() == 1) {
                        playTalkAudio(yangYang, "k_scene8_game4_fail$_yangyang");
                    } else if ((int) e.getTag() == 2) {
                        playTalkAudio(yangYang, "k_scene8_game4_triangle_yangyang");
                    } else {
                        playTalkAudio(yangYang, "k_scene8_game4_square_yangyang");
                    }
                    RotationWobble.wobble(e).setTask(() -> onFinished());
                }

                private void onFinished() {
                    this.stop();
                }
            };
        }

        /**
         * 恢复大小
         */
        private Action pressAction(BoneSlotEntity e, Vector2 t) {
            // Same scale restore as Game1Stage: queued after the bounce if it is still pending,
            // otherwise started at once.
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    resetEntityScale(KScene8World.this, e, 0.5f);
                }
            };
        }

        /**
         * 离开，释放
         */
        private Action releaseAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                }
            };
        }

        /**
         * 结束
         */
        private Action finishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        /**
         * Shows the bubble before bubble_in so the animation is visible, then switches to a
         * looping bubble_idle when bubble_in ends.
         */
        private void bubbleIn() {
            getBubbleSpine(KScene8World.this).show();
            getBubbleSpine(KScene8World.this).setAnimation("bubble_in").setTask(() -> loopBubbleIdle());
        }

        private void loopBubbleIdle() {
            getBubbleSpine(KScene8World.this).setAnimation("bubble_idle").loop();
        }
    }

    /**
     * 第五关
     */
    private class Game5Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            // The fairy speaks first; its callback decides whether yangYang's lines follow or the
            // preparation animation plays directly.
            showTitleAndSpeak(ObtenoWordBank.pairingTitle);
            playTalkAudio(fairySpine, "k_scene8_10_z").addCallback(a -> playShortStringIntro(a));

            this.setPrimaryAction(() -> playGameIntroClip());

            // shortStringControl is the one answer for short_string_target; the long string and
            // the spool are extras.
            BoneSlotEntity target = sceneSpine.getBoneSlot("short_string_target");
            this.setSingleEntity(shortStringControl, new PairingStage.ListMatcher(Collections.singletonList(target)));
            this.setExtraEntityArray(new BoneSlotEntity[]{longStringControl, spoolControl});

            // gameInAction plays "game_5_in"; the remaining callbacks mirror Game4Stage with the
            // string and spool controls.
            this.setBeginAction(() -> gameInAction());
            this.setPressAction((e, p) -> touchDownAction(e, p));
            this.setMatchAction(null);
            this.setPairAction((e, t) -> matchShortStringAction(e, t));
            this.setPairFinishAction((e, t) -> wrongShortStringAction(e, t));
            this.setReleaseAction((e, t) -> pressAction(e, t));
            this.setLeaveAction(e -> releaseAction(e));
        }

        /**
         * 关卡介绍音频
         */
        private Action playGameIntroClip() {
            return playTalkAudio(yangYang, "k_scene8_11b_yangyang");
        }

        /**
         * 仙子说完后播放下一段音频，否则直接播放准备动画
         */
        private void playShortStringIntro(AudioGroup a) {
            if (a.isFinished()) {
                playTalkAudio(yangYang, "k_scene8_11_yangyang").addCallback(b -> playShortStringHint(b));
            } else {
                sceneSpine.playWithoutTrack("short_string_prepare");
            }
        }

        /**
         * 播放提示音频，在 hint 时播放准备动画
         */
        private void playShortStringHint(AudioGroup b) {
            // When the previous line finished, the third line plays with a "hint" entry at 4.0 s
            // on its first audio; the cue listener and the end task both lead to
            // "short_string_prepare". If the previous line did not finish, the preparation
            // animation plays at once.
            if (b.isFinished()) {
                AudioGroup c = playTalkAudio(yangYang, "k_scene8_11a_yangyang");
                c.getAudio(0).addEntry("hint", 4.0f);
                c.addListener((audio, cueName) -> onAudioCue(audio, cueName));
                c.addTask(() -> onAudioEnd(c));
            } else {
                sceneSpine.playWithoutTrack("short_string_prepare");
            }
        }

        /**
         * 音频提示点：播放准备动画
         */
        private void onAudioCue(Audio audio, String cueName) {
            sceneSpine.playWithoutTrack("short_string_prepare");
        }

        /**
         * 音频未完成时播放准备动画
         */
        private void onAudioEnd(AudioGroup c) {
            if (!c.isFinished()) {
                sceneSpine.playWithoutTrack("short_string_prepare");
            }
        }

        /**
         * 初始动画
         */
        private Action gameInAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneSpine.setAnimation("game_5_in").setTask(() -> onFinished());
                }

                private void onFinished() {
                    this.stop();
                }
            };
        }

        /**
         * 按下拖动物音效
         */
        private Action touchDownAction(BoneSlotEntity e, Vector2 t) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed((String) e.get(GameState.TOUCH_DOWN_SOUND_EFFECT));
                    e.suspendBoneSlots();

                    pressEntity(KScene8World.this, e);
                    hideEntityShadow(KScene8World.this, e);
                }
            };
        }

        /**
         * 配对成功
         */
        private Action matchShortStringAction(BoneSlotEntity e, BoneSlotEntity t) {
            // Resumes the bone slots first, then plays "short_string_match" offset and scaled for
            // the dragged bone, and ends the action when it completes.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    sceneSpine.findTrack("short_string_prepare");
                    String matchBoneName = e.getBoneName();
                    getSceneSpine(KScene8World.this).applyBoneOffsetByName("short_string_match", matchBoneName, 0, e.getAnchoredPosition());
                    getSceneSpine(KScene8World.this).applyBoneScaleByName("short_string_match", matchBoneName, 0, e.getRadius());
                    getSceneSpine(KScene8World.this).setAnimation("short_string_match").setTask(() -> onFinished());
                }

                private void onFinished() {
                    this.stop();
                }
            };
        }

        /**
         * 连线错误
         */
        private Action wrongShortStringAction(BoneSlotEntity e, BoneSlotEntity t) {
            // Compares by identity with the shared fields: the long string gets its own line, the
            // spool its own, and any other entity the fail$ line; the action ends with the wobble.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    if (e == longStringControl) {
                        playTalkAudio(yangYang, "k_scene8_game5_longstring_yangyang");
                    } else if (e == spoolControl) {
                        playTalkAudio(yangYang, "k_scene8_game5_spool_yangyang");
                    } else {
                        playTalkAudio(yangYang, "k_scene8_game5_fail$_yangyang");
                    }
                    RotationWobble.wobble(e).setTask(() -> onFinished());
                }

                private void onFinished() {
                    this.stop();
                }
            };
        }

        /**
         * 恢复大小
         */
        private Action pressAction(BoneSlotEntity e, Vector2 t) {
            // Queues or starts the return to scale 1.0 after the bounce, as in the other pairing
            // stages.
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    resetEntityScale(KScene8World.this, e, 0.5f);
                }
            };
        }

        /**
         * 离开，释放
         */
        private Action releaseAction(BoneSlotEntity e) {
            // Resumes the bone slots and shows the shadow again, reversing touchDownAction.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    showEntityShadow(KScene8World.this, e);
                }
            };
        }

    }

    /**
     * 第六关
     */
    private class Game6Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {

            // The intro line gets a "hint" entry at 5.0 s; the cue listener plays
            // "long_string_prepare", and the end task plays it again when the line ends without
            // finishing.
            AudioGroup a = playTalkAudio(yangYang, "k_scene8_11c_yangyang");
            a.getAudio(0).addEntry("hint", 5.0f);
            a.addListener((b, m) -> onAudioCue(b, m));
            a.addTask(() -> onAudioEnd(a));

            this.setPrimaryAction(() -> playIntroClip());

            // longStringControl is the one answer for long_string_target; the spool is the only
            // extra. No begin action is set here.
            BoneSlotEntity target = sceneSpine.getBoneSlot("long_string_target");
            this.setSingleEntity(longStringControl, new PairingStage.ListMatcher(Collections.singletonList(target)));
            this.setExtraEntityArray(new BoneSlotEntity[]{spoolControl});

            this.setPressAction((e, p) -> touchDownAction(e, p));
            this.setMatchAction(null);
            this.setPairAction((e, t) -> matchLongStringAction(e, t));
            this.setPairFinishAction((e, t) -> wrongLongStringAction(e, t));
            this.setReleaseAction((e, t) -> pressAction(e, t));
            this.setLeaveAction(e -> releaseAction(e));
        }

        /**
         * 关卡介绍音频
         */
        private Action playIntroClip() {
            return playTalkAudio(yangYang, "k_scene8_11d_yangyang");
        }

        /**
         * 音频提示点：播放准备动画
         */
        private void onAudioCue(Audio audio, String cueName) {
            sceneSpine.playWithoutTrack("long_string_prepare");
        }

        /**
         * 音频未完成时播放准备动画
         */
        private void onAudioEnd(AudioGroup a) {
            if (!a.isFinished()) {
                sceneSpine.playWithoutTrack("long_string_prepare");
            }
        }

        /**
         * 按下拖动物音效
         */
        private Action touchDownAction(BoneSlotEntity e, Vector2 t) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed((String) e.get(GameState.TOUCH_DOWN_SOUND_EFFECT));
                    e.suspendBoneSlots();

                    pressEntity(KScene8World.this, e);
                    hideEntityShadow(KScene8World.this, e);
                }
            };
        }

        /**
         * 配对成功
         */
        private Action matchLongStringAction(BoneSlotEntity e, BoneSlotEntity t) {
            // Resumes the bone slots, plays "long_string_match" offset and scaled for the dragged
            // bone, and stops when it completes.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    sceneSpine.findTrack("long_string_prepare");
                    String matchBoneName = e.getBoneName();
                    getSceneSpine(KScene8World.this).applyBoneOffsetByName("long_string_match", matchBoneName, 0, e.getAnchoredPosition());
                    getSceneSpine(KScene8World.this).applyBoneScaleByName("long_string_match", matchBoneName, 0, e.getRadius());
                    getSceneSpine(KScene8World.this).setAnimation("long_string_match").setTask(() -> onFinished());
                }

                private void onFinished() {
                    this.stop();
                }
            };
        }

        /**
         * 连线错误
         */
        private Action wrongLongStringAction(BoneSlotEntity e, BoneSlotEntity t) {
            // The spool gets its own line; any other entity gets the fail$ line; the action ends
            // when the wobble does.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    if (e == spoolControl) {
                        playTalkAudio(yangYang, "k_scene8_game6_spool_yangyang");
                    } else {
                        playTalkAudio(yangYang, "k_scene8_game6_fail$_yangyang");
                    }
                    RotationWobble.wobble(e).setTask(() -> onFinished());
                }

                private void onFinished() {
                    this.stop();
                }
            };
        }

        /**
         * 恢复大小
         */
        private Action pressAction(BoneSlotEntity e, Vector2 t) {
            // Scale back to 1.0 after the bounce, queued if the bounce is still running.
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    resetEntityScale(KScene8World.this, e, 0.5f);
                }
            };
        }

        /**
         * 离开，释放
         */
        private Action releaseAction(BoneSlotEntity e) {
            // Reverses the press: resumes bone slots and shows the shadow.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    showEntityShadow(KScene8World.this, e);
                }
            };
        }

    }

    /**
     * 第七关
     */
    private class Game7Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            // The fairy's line comes first, and yangYang's intro line is played from its
            // onComplete.
            playTalkAudio(fairySpine, "k_scene8_11e_z").onComplete(() -> playIntroClip());

            this.setPrimaryAction(() -> playFinishClip());

            // spoolControl is the one entity here, with spool_target as its only accepted target
            // and no extras, so any failed pairing is the spool itself.
            BoneSlotEntity target = getSceneSpine(KScene8World.this).getBoneSlot("spool_target");
            this.setSingleEntity(spoolControl, new PairingStage.ListMatcher(Collections.singletonList(target)));

            this.setPressAction((e, p) -> touchDownAction(e, p));
            this.setMatchAction(null);
            this.setPairAction((e, t) -> matchSpoolAction(e, t));
            this.setPairFinishAction((e, t) -> wrongSpoolAction(e, t));
            this.setReleaseAction((e, t) -> pressAction(e, t));
            this.setLeaveAction(e -> releaseAction(e));
            this.setIntroAction(() -> finishAction());
        }

        /**
         * 关卡介绍音频
         */
        private Action playFinishClip() {
            return playTalkAudio(yangYang, "k_scene8_12_yangyang");
        }

        /**
         * 关卡介绍音频
         */
        private void playIntroClip() {
            playTalkAudio(yangYang, "k_scene8_11f_yangyang");
        }

        /**
         * 按下拖动物音效
         */
        private Action touchDownAction(BoneSlotEntity e, Vector2 t) {
            // The spool's stored sound is "touch_down_wood_5"; its shadow is hidden during the
            // drag.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed((String) e.get(GameState.TOUCH_DOWN_SOUND_EFFECT));
                    e.suspendBoneSlots();

                    pressEntity(KScene8World.this, e);
                    hideEntityShadow(KScene8World.this, e);
                }
            };
        }

        /**
         * 配对成功
         */
        private Action matchSpoolAction(BoneSlotEntity e, BoneSlotEntity t) {
            // Resumes bone slots, plays "spool_match" offset and scaled for the dragged bone, and
            // ends when it completes.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    String matchBoneName = e.getBoneName();
                    getSceneSpine(KScene8World.this).applyBoneOffsetByName("spool_match", matchBoneName, 0, e.getAnchoredPosition());
                    getSceneSpine(KScene8World.this).applyBoneScaleByName("spool_match", matchBoneName, 0, e.getRadius());
                    getSceneSpine(KScene8World.this).setAnimation("spool_match").setTask(() -> onFinished());
                }

                private void onFinished() {
                    this.stop();
                }

            };
        }

        /**
         * 连线错误
         */
        private Action wrongSpoolAction(BoneSlotEntity e, BoneSlotEntity t) {
            // One line for every failure, since the spool is the only draggable; the action ends
            // with the wobble.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    playTalkAudio(yangYang, "k_scene8_game7_fail$_yangyang");
                    RotationWobble.wobble(e).setTask(() -> onFinished());
                }

                private void onFinished() {
                    this.stop();
                }
            };
        }

        /**
         * 恢复大小
         */
        private Action pressAction(BoneSlotEntity e, Vector2 t) {
            // Scale back to 1.0 after the bounce, queued if the bounce is still running.
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    resetEntityScale(KScene8World.this, e, 0.5f);
                }
            };
        }

        /**
         * 离开，释放
         */
        private Action releaseAction(BoneSlotEntity e) {
            // Reverses the press: resumes bone slots and shows the spool's shadow.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    showEntityShadow(KScene8World.this, e);
                }
            };
        }

        /**
         * 结束
         */
        private Action finishAction() {
            // Starts a 3 s fade-out and calls endTitle in the same execute.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3.0f);
                    endTitle();
                }
            };
        }

    }

    /**
     * Static bridge the inner stages call with KScene8World.this.
     */
    static void pressEntity(KScene8World instance, BoneSlotEntity e) {
        instance.bounceEntity(e);
    }

    static void resetEntityScale(KScene8World instance, BoneSlotEntity e, float seconds) {
        instance.restoreScale(e, seconds);
    }

    /**
     * If the press bounce is still pending, the return to 1.0 is added as a task on it so the two
     * scale tweens do not overlap; otherwise it starts now. Example: released 0.05 s after
     * pressing, the restore waits for the 0.1 s bounce; released after 0.2 s, the key is already
     * null and the restore starts at once. The cast assumes the stored value is a Tween or null.
     */
    private void restoreScale(BoneSlotEntity e, float seconds) {
        Action t = (com.obmebex.gdx.tween.Tween) e.get(GameState.TOUCH_DOWN_TWEEN);
        if (t != null) {
            t.addTask(() -> resetScale(e, seconds));
        } else {
            e.tweenScale(1.0f, seconds);
        }
    }

    /**
     * Grows the entity to 1.25 over 0.1 s and stores the tween so restoreScale can wait for it;
     * the task clears the key when the bounce completes.
     */
    private void bounceEntity(BoneSlotEntity e) {
        Action t = e.tweenScale(1.25f, 0.1f);
        t.addTask(() -> clearTween(e));
        e.put(GameState.TOUCH_DOWN_TWEEN, t);
    }

    private static void clearTween(BoneSlotEntity e) {
        e.put(GameState.TOUCH_DOWN_TWEEN, null);
    }

    /**
     * Tweens back to scale 1.0 over the given seconds; used as the queued task after a bounce.
     */
    private static void resetScale(final BoneSlotEntity e, float seconds) {
        e.tweenScale(1.0f, seconds);
    }

    static void hideEntityShadow(KScene8World instance, BoneSlotEntity e) {
        instance.hideShadow(e);
    }

    static void showEntityShadow(KScene8World instance, BoneSlotEntity e) {
        instance.showShadow(e);
    }

    /**
     * Entities without a SHADOW value are skipped; otherwise the stored value is cast to a Spine
     * Slot and made visible.
     */
    private void showShadow(BoneSlotEntity e) {
        GameState state = GameState.SHADOW;
        if (e.get(state) != null) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(((com.esotericsoftware.spine.Slot) e.get(state)), true);
        }
    }

    /**
     * Same null check and cast as showShadow, hiding the slot.
     */
    private void hideShadow(BoneSlotEntity e) {
        GameState state = GameState.SHADOW;
        if (e.get(state) != null) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(((com.esotericsoftware.spine.Slot) e.get(state)), false);
        }
    }

    /**
     * Keys for per-entity values stored with put and read with get.
     */
    enum GameState {
        /**
         * A Spine Slot, set in onPrepare for the spool and in Game1Stage.setShadowImage for the
         * game_1 controls.
         */
        SHADOW,
        /**
         * The pending press bounce, or null once it has completed.
         */
        TOUCH_DOWN_TWEEN,
        MATCH_TRACK_INDEX,
        /**
         * Name of the press sound, read by the touch-down actions of Game5Stage to Game7Stage.
         */
        TOUCH_DOWN_SOUND_EFFECT,
    }

    /**
     * Static accessors for the outer fields of a given instance; the stages in this file call
     * getSceneSpine and getBubbleSpine.
     */
    static SpineAnimationEntity3 getFairySpine(KScene8World instance) {
        return instance.fairySpine;
    }

    static SpineAnimationEntity3 getSceneSpine(KScene8World instance) {
        return instance.sceneSpine;
    }

    static SpineAnimationEntity3 getBubbleSpine(KScene8World instance) {
        return instance.bubbleSpine;
    }

    static YangYangEntity getYangYang(KScene8World instance) {
        return instance.yangYang;
    }

    static BoneSlotEntity getShortStringControl(KScene8World instance) {
        return instance.shortStringControl;
    }

    static BoneSlotEntity getLongStringControl(KScene8World instance) {
        return instance.longStringControl;
    }

    static BoneSlotEntity getSpoolControl(KScene8World instance) {
        return instance.spoolControl;
    }
}
