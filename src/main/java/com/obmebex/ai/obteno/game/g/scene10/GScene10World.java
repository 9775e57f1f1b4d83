/*
 * Runs one scene as a fixed chain of stages: cutscenes, a drag-to-pair game, two
 * find-the-right-item games, a brush-scratch stage that wipes two mirror masks away, and six
 * path-tracing stages. onPrepare looks up the Spine entities by name and caches them in fields.
 * start resets the first cutscene and hands the stage list to startStages. Each inner stage reads
 * those cached entities through the static getters at the bottom and plugs factory lambdas into
 * its base class. Most of those lambdas return a TimedFunctionAction that ends when an animation,
 * tween or audio task calls stop(), or an InstantFunctionAction for one-shot effects.
 */
package com.obmebex.ai.obteno.game.g.scene10;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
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
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.shape.UnionShape;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;
import aurelienribon.tweenengine.equations.Linear;
import render.RenderStep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Every entity field stays null until onPrepare assigns it, so stage code that reaches them
 * through the getters depends on onPrepare having run first.
 */
public class GScene10World extends BaseSceneWorld<GScene10Game, GScene10Asset> {
    private static final boolean DEBUG = false;

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 bubble;
    private SpineAnimationEntity3 grapeFairy;
    private SpineAnimationEntity3 szFairy;

    private YangYangEntity yangYang;
    /**
     * Bone slot "pen_control" inside scene1. All six PathStage instances share it, suspending it,
     * moving it and linking it in turn.
     */
    private BoneSlotEntity penControl;

    public GScene10World(GScene10Asset worldAsset) {
        super(worldAsset);
    }

    /**
     * Builds the stage list in the order it should play. The unnamed stages are the games. The six
     * PathStage objects differ only by index, which selects the bone and slot named path_1 through
     * path_6.
     */
    private void playSequence() {
        startStages(
                new Game0Stage()                           .withName("cutscene_1"),
                new Game1Stage(),
                new FluentSpineStage()                     .withName("cutscene_2"),
                new Game2Stage(),
                new BrushStage(),
                new FluentSpineStage() .withName("cutscene_3"),
                new Game4Stage(),

                new PathStage(1),
                new PathStage(2),
                new PathStage(3),
                new PathStage(4),
                new PathStage(5),
                new PathStage(6),

                new FluentSpineStage() .withName("cutscene_4"),
                new FluentSpineStage() .withName("cutscene_5")
        );
    }

    /**
     * Looks through every event timeline of the named animation and returns the keyed time of the
     * matching event. The result is 0 when the animation is not found or no event has that name,
     * so 0 cannot be told apart from an event keyed at time zero.
     */
    public static float getEventTime(SpineAnimationEntity3 entity, String animationName, String eventName) {
        Animation anim = entity.findAnimation(animationName);
        float eventTime = 0;
        if (anim != null) {
            for (Animation.EventTimeline timeline : com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(anim, Animation.EventTimeline.class)) {
                for (int j = 0; j < timeline.getEvents().length; j++) {
                    if (timeline.getEvents()[j].getData().getName().equals(eventName)) {
                        // Later matches overwrite earlier ones, so if the same event name appears
                        // more than once, the time of the last one scanned wins.
                        eventTime = timeline.getFrames()[j];
                    }
                }
            }
        }
        return eventTime;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes the named entity is a SpineAnimationEntity3. If it is not, the cast
        // throws ClassCastException during prepare.
        sceneBg = (SpineAnimationEntity3) findEntityByName("scene_bg");
        for (int i = 0; i < 3; i++) {
            // Loop indices 0..2 bind the asset textures sky1, sky2 and sky3 onto the regions of
            // the same names in the background skeleton.
            sceneBg.setRegion("sky" + (i + 1), asset.getTextureRegion("sky" + (i + 1)));
        }
        sceneBg.setSlotKeyword(1, "idle_book");
        sceneBg.setSlotKeyword(2, "idle_clouds");
        sceneBg.setSlotKeyword(3, "idle_light");
        sceneBg.setSlotKeyword(4, "idle_light_dots");
        sceneBg.setSlotKeyword(5, "idle_papers");
        sceneBg.setSlotKeyword(6, "idle_plants");

        // scene1 must be assigned before the bone-slot lookup at the end of this method, which
        // reads from it.
        scene1 = (SpineAnimationEntity3) findEntityByName("scene_1");
        grapeFairy = (SpineAnimationEntity3) findEntityByName("grape_fairy");
        grapeFairy.setSlotKeyword(0, "idle");
        szFairy = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // The raw "yy" entity is wrapped first and then swapped for the wrapper. Both lookups
        // still find the original entity because the replacement happens only after they run.
        yangYang = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        replaceEntity(findEntityByName("yy"), yangYang);

        findEntityByName("word_card_green").hide();

        // The bubble stays hidden here. The find games later pass it to playGuideAudio as the
        // speaker for the guide lines.
        bubble = (SpineAnimationEntity3) findEntityByName("bubble1");
        bubble.hide();

        penControl = scene1.getBoneSlot("pen_control");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets the animation for the first stage in the sequence, which is named cutscene_1,
        // before the sequence is started.
        resetAnimation("cutscene_1");
        playSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Plays the first cutscene as a FluentSpineStage. Its only addition is a runnable under the
     * key game_0_in_finish that starts game_0_idle looping on track 7 of scene1.
     */
    private class Game0Stage extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("game_0_in_finish", true, () -> {
                getScene1(GScene10World.this).setTrackAnimation(7, "game_0_idle")
                        .loop();
            });
        }
    }

    /**
     * Drag-to-pair game. The first control found is the only entity matched to the target. The
     * second control is added as an extra entity. Each phase of a drag (press, move, pair, pair
     * finish, drop, leave) is wired to one of the action builders below.
     */
    private class Game1Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        BoneSlotEntity firstControl, secondControl;
        /**
         * Range for the drag scale. The press action tweens to minScale, and createDragAction
         * grows the scale toward maxScale as the control nears the target.
         */
        float minScale = 1.2f;
        float maxScale = 1.7f;

        @Override
        public void startLevel() {
            outerWorld().playMusicNamed("bgm_v1_182");
            outerWorld().showTitleAndSpeak(ObtenoWordBank.pairingTitle);
            // Chains the dialogue. The doll line plays first, and its task starts the first
            // YangYang line.
            outerWorld().playTalkAudio(getGrapeFairy(outerWorld()), "g_scene10_3_doll")//
                    .setTask(() -> {
                        playIntro();
                    });

            setPrimaryAction(() -> {
                return createIntroAction();
            });

            // Relies on the pattern returning at least two slots. Calling get(1) on a shorter list
            // throws IndexOutOfBoundsException.
            final List<BoneSlotEntity> controls = getScene1(outerWorld()).findBoneSlots("game_1_$_control");

            firstControl = controls.get(0);
            secondControl = controls.get(1);

            // Stores each control's starting position under ORG_POSITION before any drag.
            // createDragAction reads it as the zero point of its scale ramp.
            controls.stream().forEach(entity -> saveOriginPosition(entity));

            BoneSlotEntity target = getScene1(outerWorld()).getBoneSlot("game_1_target");

            // IndexedMatcher is given the single target, so firstControl is the only entity that
            // can pair.
            setSingleEntity(firstControl, new IndexedMatcher(Collections.singletonList(target)));
            setExtraEntities(Collections.singletonList(secondControl));
            setPressAction((entity, vector) -> {
                return createTouchDownAction(entity, vector);
            });

            setDragAction((entity, vector) -> {
                return createDragAction(target, entity, vector);
            });
            setMatchAction(null);
            setPairAction((entity, target1) -> {
                return createMatchAction(entity, target1);
            });
            // The pair-finish hook gets the entity and the drop value. createWrongAction branches
            // on whether the drop value is null.
            setPairFinishAction((target1, drop) -> {
                return createWrongAction(target1, drop);
            });
            setDropAction((entity, vector) -> {
                return createRevertAction(entity, vector);
            });
            setLeaveAction(entity -> {
                return createTouchUpAction(entity);
            });
            setIntroAction(() -> {
                return createEndAction();
            });
        }

        private void playIntro() {
            outerWorld().playTalkAudio(getYangYang(outerWorld()), "g_scene10_4_yangyang");
        }

        private Action createIntroAction() {
            return outerWorld().playTalkAudio(getYangYang(outerWorld()), "g_scene10_5_yangyang");
        }

        private static void saveOriginPosition(BoneSlotEntity entity) {
            entity.put(ViewState.ORG_POSITION,entity.getPosition());
        }

        /**
         * Suspends the control's bone slots while it is held. createTouchUpAction resumes them on
         * release. The scale tween to minScale takes 0.1 s.
         */
        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    outerWorld().createSoundNamed("touch_down_metal");
                    entity.suspendBoneSlots();
                    entity.tweenScale(minScale, 0.1f);
                }
            };
        }

        private Action createDragAction(BoneSlotEntity target, BoneSlotEntity drag, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Scale grows from minScale to maxScale as the control moves toward the target.
                    float orgY = ((Vector2) drag.get(ViewState.ORG_POSITION)).y;
                    // Linear ramp from the saved origin Y to the target Y. Example: origin Y 100,
                    // target Y 300, control at Y 200 gives 1.2 + 0.5 / 200 × 100 = 1.45. At Y 400
                    // the formula gives 1.95, which is clamped to 1.7. Only the upper bound is
                    // clamped, so a control dragged below its origin drops under minScale (Y 50
                    // gives 1.075).
                    float scale = minScale + (maxScale - minScale) / (target.getY() - orgY)* (drag.getY() - orgY);
                    if (scale > maxScale) {
                        scale = maxScale;
                    }
                    drag.setScale(scale);
                }
            };
        }

        /**
         * Plays the success animation at the dropped control. Its anchored position and radius
         * become the bone offset and scale of the matching bone in game_1_1_match, which runs on
         * track 12. The action stops when that animation's task fires.
         */
        private Action createMatchAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    final String controlName = entity.getBoneName();

                    getScene1(outerWorld()).applyBoneOffsetByName("game_1_1_match", controlName, 0, entity.getAnchoredPosition());
                    getScene1(outerWorld()).applyBoneScaleByName("game_1_1_match", controlName, 0, entity.getRadius());

                    getScene1(outerWorld()).setTrackAnimation(12, "game_1_1_match")
                            .setTask(() -> {
                                finishStep();
                            });
                }

                private void finishStep() {
                    stop();
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity target, BoneSlotEntity drop) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Chooses which YangYang line to play by comparing the pair-finish entity with
                    // firstControl.
                    if (target == firstControl) {
                        outerWorld().playTalkAudio(getYangYang(outerWorld()), "g_scene10_game1_revert$_yangyang");
                    } else {
                        outerWorld().playTalkAudio(getYangYang(outerWorld()), "g_scene10_game1_wrong1_yangyang");
                    }

                    // With a drop value, the fail animation plays in place on track 13 and
                    // NEED_REVERT is stored as false, so the drop action later does nothing.
                    // Without one, NEED_REVERT becomes true and the control wobbles, so the drop
                    // action will tween it back.
                    if (drop != null) {
                        target.put(GameState.NEED_REVERT, false);
                        final String controlName = target.getBoneName();
                        getScene1(outerWorld()).applyBoneOffsetByName("game_1_2_fail", controlName, 0, target.getAnchoredPosition());
                        getScene1(outerWorld()).applyBoneScaleByName("game_1_2_fail", controlName, 0, target.getRadius());

                        getScene1(outerWorld()).setTrackAnimation(13, "game_1_2_fail")
                                .setTask(() -> {
                                    finishStep();
                                });
                    } else {
                        target.put(GameState.NEED_REVERT, true);

                        outerWorld().createSoundNamed("wrong_answer_5");

                        RotationWobble.wobble(target)
                                .setTask(() -> {
                                    finishRevertStep();
                                });
                    }
                }

                private void finishStep() {
                    stop();
                }

                private void finishRevertStep() {
                    stop();
                }
            };
        }

        /**
         * Expects createWrongAction to have stored NEED_REVERT for this entity first. The Boolean
         * is unboxed in the condition, so a null value here would throw NullPointerException.
         */
        private Action createRevertAction(BoneSlotEntity entity, Vector2 target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if ((Boolean) entity.get(GameState.NEED_REVERT)) {
                        // Existing tweens are stopped first so the drag-time scale changes cannot
                        // run against the return tweens. The position and scale tweens both take
                        // 0.5 s. Only the position tween's task ends the action.
                        entity.stopOwnTweens();
                        entity.tweenPosition(target, 0.5f)
                                .setTask(() -> {
                                    finishStep();
                                });

                        entity.tweenScale(1f, 0.5f);
                    } else {
                        stop();
                    }
                }

                private void finishStep() {
                    stop();
                }
            };
        }

        /**
         * Undoes the suspendBoneSlots from createTouchDownAction when the finger leaves.
         */
        private Action createTouchUpAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * Although it is registered through setIntroAction, all it does is end the title that
         * startLevel showed.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    outerWorld().endTitle();
                }
            };
        }

        final GScene10World outerWorld() {
            return GScene10World.this;
        }
    }

    /**
     * Key for the per-entity flag that carries the revert decision from createWrongAction to
     * createRevertAction.
     */
    enum GameState {
        NEED_REVERT
    }

    /**
     * Find-the-correct-item game. The first slot matching game_2_$_control is the correct answer,
     * and the rest become wrong choices. Each slot's tag builds the animation names
     * game_2_<tag>_touch_down and game_2_<tag>_match on scene1.
     */
    private class Game2Stage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            // Schedules the find title and guide before the opening YangYang line.
            GScene10World.this.scheduleGuideSequence(
                    ObtenoWordBank.GAME_FIND, ObtenoWordBank.GAME_FIND_GUIDE);

            GScene10World.this.playTalkAudio(getYangYang(GScene10World.this), "g_scene10_8_yangyang");

            setHintProvider(null);

            setIdleActionSupplier(() -> {
                return createIntroAction();
            });

            final List<BoneSlotEntity> gameEntities = getScene1(GScene10World.this)//
                    .collectBoneSlots("game_2_$_control", 1);

            BoneSlotEntity single = gameEntities.get(0);

            // Every collected slot except the first becomes an extra. The comparison is by
            // identity.
            final List<BoneSlotEntity> extra = gameEntities//
                    .stream()//
                    .filter(entity -> Game2Stage.isOtherEntity(single, entity))//
                    .collect(Collectors.toList());

            setSingleEntity(single);
            setExtraEntities(extra);

            setPressAction((entity, vector) -> {
                return createTouchDownAction(entity, vector);
            });
            setSuccessAction(entity -> {
                return createMatchAction(entity);
            });
            setFailAction(target -> {
                return createWrongAction(target);
            });
        }

        private Action createIntroAction() {
            return GScene10World.this.playTalkAudio(getYangYang(GScene10World.this), "g_scene10_9_yangyang");
        }

        private static boolean isOtherEntity(BoneSlotEntity single, BoneSlotEntity entity) {
            return entity != single;
        }

        /**
         * Plays the tag-specific touch-down animation on track 22 and stops when its task fires.
         */
        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 vector) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    GScene10World.this.createSoundNamed("touch_down_wood_5");
                    getScene1(GScene10World.this).setTrackAnimation(22,
                            "game_2_" + entity.getTag() + "_touch_down")
                            .setTask(() -> {
                                finishStep();
                            });
                }

                private void finishStep() {
                    stop();
                }
            };
        }

        /**
         * On the correct pick, the right-answer sound and the bubble's guide line start together.
         * The match animation is delayed by the length of this tag's touch_down animation so that
         * it follows the press animation. This builder's callbacks call setDelay(0.5f), whereas
         * Game4Stage's match action calls stop().
         */
        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    GScene10World.this.createSoundNamed("right_answer_1");

                    GScene10World.this.playGuideAudio(null, getBubble(GScene10World.this),
                            "g_scene10_game2_green_all")
                            .addTask(() -> {
                                onGreenAllDone();
                            });

                    // findAnimation must find game_2_<tag>_touch_down. Otherwise getDuration is
                    // called on null and throws NullPointerException.
                    GScene10World.this.delayRun(() -> {
                        onMatchEnd(entity);
                    }, getScene1(GScene10World.this).findAnimation(
                            "game_2_" + entity.getTag() + "_touch_down").getDuration());
                }

                private void onGreenAllDone() {
                    setDelay(0.5f);
                }

                private void onMatchEnd(BoneSlotEntity entity) {
                    getScene1(GScene10World.this).setTrackAnimation(23,
                            "game_2_" + entity.getTag() + "_match")
                            .setTask(() -> {
                                onMatchDone();
                            });
                }

                private void onMatchDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * The tag is cast to int, so it must hold an Integer. Tag 2 plays the red line, and every
         * other wrong tag plays the yellow line. After the line starts, the entity wobbles, and
         * the action stops when the wobble's task fires.
         */
        private Action createWrongAction(BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if ((int) target.getTag() == 2) {
                        GScene10World.this.playTalkAudio(getYangYang(GScene10World.this), "g_scene10_game2_red_yangyang");
                    } else {
                        GScene10World.this.playTalkAudio(getYangYang(GScene10World.this), "g_scene10_game2_yellow_yangyang");
                    }
                    RotationWobble.wobble(target)
                            .setTask(() -> {
                                finishStep();
                            });
                }

                private void finishStep() {
                    stop();
                }
            };
        }
    }

    /**
     * Second find game, built like Game2Stage. It uses the game_4_ bone slots and tracks 41 to 43,
     * adds a start action that plays game_4_in, and ends the title once the stage completes.
     */
    private class Game4Stage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            GScene10World.this.scheduleGuideSequence(
                    ObtenoWordBank.GAME_FIND, ObtenoWordBank.GAME_FIND_GUIDE);

            GScene10World.this.playTalkAudio(getYangYang(GScene10World.this), "g_scene10_16_yangyang");

            setHintProvider(null);

            setIdleActionSupplier(() -> {
                return createIntroAction();
            });

            final List<BoneSlotEntity> gameEntities = getScene1(GScene10World.this)//
                    .collectBoneSlots("game_4_$_control", 1);

            // The first collected slot is the correct answer, and every other slot becomes a wrong
            // choice.
            BoneSlotEntity single = gameEntities.get(0);

            final List<BoneSlotEntity> extra = gameEntities//
                    .stream()//
                    .filter(entity -> Game4Stage.isOtherEntity(single, entity))//
                    .collect(Collectors.toList());

            setSingleEntity(single);
            setExtraEntities(extra);

            setStartActionSupplier(() -> {
                return createStartAction();
            });
            setPressAction((entity, vector) -> {
                return createTouchDownAction(entity, vector);
            });
            setSuccessAction(entity -> {
                return createMatchAction(entity);
            });
            setFailAction(target -> {
                return createWrongAction(target);
            });
            setCompleteActionSupplier(() -> {
                return createEndAction();
            });
        }

        private Action createIntroAction() {
            return GScene10World.this.playTalkAudio(getYangYang(GScene10World.this), "g_scene10_17_yangyang");
        }

        private static boolean isOtherEntity(BoneSlotEntity single, BoneSlotEntity entity) {
            return entity != single;
        }

        private Action createStartAction() {
            return getScene1(GScene10World.this).setTrackAnimation(41, "game_4_in");
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 vector) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    GScene10World.this.createSoundNamed("touch_down_metal_2");
                    getScene1(GScene10World.this).setTrackAnimation(42,
                            "game_4_" + entity.getTag() + "_touch_down")
                            .setTask(() -> {
                                finishStep();
                            });
                }

                private void finishStep() {
                    stop();
                }
            };
        }

        /**
         * The guide line is only started, not waited on. The match animation starts after the
         * touch_down duration, and its task stops the action.
         */
        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    GScene10World.this.createSoundNamed("right_answer_1");

                    GScene10World.this.playGuideAudio(null, getBubble(GScene10World.this),
                            "g_scene10_game4_green_all");

                    GScene10World.this.delayRun(() -> {
                        onMatchEnd(entity);
                    }, getScene1(GScene10World.this).findAnimation(
                            "game_4_" + entity.getTag() + "_touch_down").getDuration());
                }

                private void onMatchEnd(BoneSlotEntity entity) {
                    getScene1(GScene10World.this).setTrackAnimation(43,
                            "game_4_" + entity.getTag() + "_match")
                            .setTask(() -> {
                                onMatchDone();
                            });
                }

                private void onMatchDone() {
                    stop();
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Here tag 2 selects the yellow line and other tags select the red line, the
                    // reverse of the mapping in Game2Stage.
                    if ((int) target.getTag() == 2) {
                        GScene10World.this.playTalkAudio(getYangYang(GScene10World.this), "g_scene10_game4_yellow_yangyang");
                    } else {
                        GScene10World.this.playTalkAudio(getYangYang(GScene10World.this), "g_scene10_game4_red_yangyang");
                    }
                    RotationWobble.wobble(target)
                            .setTask(() -> {
                                finishStep();
                            });
                }

                private void finishStep() {
                    stop();
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    GScene10World.this.endTitle();
                }
            };
        }
    }

    /**
     * Scratch stage. Dragging brushControl carries an invisible PlaceholderEntity linked to the
     * brush tip. Every press, drag and release is forwarded to the placeholder's own touch
     * listeners, and the base stage scratches the two mirror masks in Remove mode through those
     * listeners. A FLAG on the brush records whether its tip is currently over a mask, which
     * decides the tilt.
     */
    private class BrushStage extends ScratchEntity<PlaceholderEntity, CompositeMirrorMask> {
        private BoneSlotEntity brushControl;
        private List<BoneSlotEntity> mirrorMasks;
        /**
         * Margin unit for autoPlay. The stripe area is padded by three radii on every side.
         */
        private final float radius = 10;

        @Override
        public void autoPlay() throws Exception {

            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            Rectangle boundingRect = ShapeUtils
                    .getBoundingRect(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(getScene1(GScene10World.this).findSlotByName("mirror_mask_bound")));
            // Example: mask bounds at (0, 0), 200 wide and 100 high, give x = -30, y = -30, width
            // = 260 and height = 160.
            float x = boundingRect.x - radius * 3;
            float y = boundingRect.y - radius * 3;
            float width = boundingRect.width + radius * 6;
            float height = boundingRect.height + radius * 6;

            // One stripe per 60 units of padded height, rounded up. With a height of 160 this
            // gives ceil(2.67) = 3 stripes.
            int stripeNum = (int)Math.ceil(height / 60);

            // 執行繪製程序.
            Plugins.threadExecutor.submit(() -> {
                drawStripes(x, y, stripeNum, height, width);
            });

            // 繪製完成.
            while (!isFinished()) {
                Thread.sleep(50);
            }
        }

        @Override
        public void setupSubclass() {
            // The doll line plays first, and its task starts the YangYang introduction.
            GScene10World.this.playTalkAudio(getGrapeFairy(GScene10World.this), "g_scene10_10_doll")
                    .setTask(() -> {
                        playIntro();
                    });

            setEndEffectFactory(entity -> {
                return createLineAction(entity);
            });
            setEffectSupplier(() -> {
                return createStartAction();
            });
            setRunSupplier(() -> {
                return createColorSurfaceStartAction();
            });
            setBrushSize(100);

            // The placeholder is added to the world so that it can be linked and hit-tested. Its
            // area is a 50-radius circle that createMaskBound re-centres on each query.
            final PlaceholderEntity touchEntity = new PlaceholderEntity();
            GScene10World.this.addEntity(touchEntity);

            final Circle touchBound = new Circle(touchEntity.getX(), touchEntity.getY(), 50);
            touchEntity.setAreaProvider(() -> {
                return createMaskBound(touchBound, touchEntity);
            });

            mirrorMasks = new ArrayList<>();
            // Fetches mirror_mask_1 and mirror_mask_2 and suspends their bone slots. Their
            // z-orders are then set to 4 and 3, which puts the first mask above the second.
            for (int i = 0; i < 2; i++) {
                BoneSlotEntity mask = getScene1(GScene10World.this).getBoneSlot("mirror_mask_" + (i + 1));
                mask.suspendBoneSlots();
                mirrorMasks.add(mask);
            }
            mirrorMasks.get(0).setZOrder(4);
            mirrorMasks.get(1).setZOrder(3);

            final CompositeMirrorMask maskGroup = new CompositeMirrorMask(mirrorMasks);
            setTarget(touchEntity, maskGroup, DepthMaskTransform.MaskMode.Remove);

            brushControl = getScene1(GScene10World.this).getBoneSlot("brush_control");
            // The origin is stored as a cpy() so that later moves of the brush do not change the
            // saved return point. FLAG starts false, meaning the tip is not over a mask.
            brushControl.put(ViewState.ORG_POSITION,brushControl.getPosition().cpy());
            brushControl.put(ViewState.FLAG,false);
            brushControl.enable();
            brushControl.suspendBoneSlots();
            // Clears whatever listeners the brush already had, then adds the bone-slot handler and
            // the slide-drag handler that drives the scratch.
            brushControl.clearTouchListeners();
            brushControl.addTouchListener(new BoneSlotTouchHandler<>(0.5f));
            brushControl.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    touchEntity.clearLinks();
                    // Re-links the placeholder on every press with the offset (-50, 40).
                    // drawStripes uses the same offset, so auto-play taps at the same brush tip.
                    touchEntity.addLink(new EntityLink(entity, 210).withLinkOffset(-50, 40));

                    GScene10World.this.createSoundNamed("touch_down_wood_1");

                    entity.stopOwnTweensOfType(100);

                    final float rotateValue = -10;
                    float scaleA = rotateValue;
                    // The duration scales with the angle: |target - current| / 10 × 0.1, which is
                    // 0.01 s per degree. From 0 to -10 this takes 0.1 s, and from +10 to -10 it
                    // takes 0.2 s.
                    entity.tweenRotation(scaleA, Math.abs(scaleA - entity.getRotation()) / 10 * 0.1f)
                            .ease(Linear.INOUT);

                    // Forwards the press at the placeholder's position, not the finger's. Each
                    // listener is cast to AbstractTouchHandler, so a listener of any other type
                    // would throw ClassCastException.
                    for (EntityTouchListener l : touchEntity.getTouchListeners()) {
                        ((AbstractTouchHandler) l).onPress(touchEntity, touchEntity.getX(), touchEntity.getY());
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);

                    // On release, the brush sound stops, the brush glides back to its saved origin
                    // in 0.5 s, FLAG is cleared and the tilt returns to 0.
                    GScene10World.this.stopSoundNamed("brush_2");

                    entity.tweenPosition((Vector2)entity.get(ViewState.ORG_POSITION), 0.5f);
                    entity.put(ViewState.FLAG,false);

                    entity.stopOwnTweensOfType(100);
                    final float rotateValue = 0;
                    float scaleA = rotateValue;
                    entity.tweenRotation(scaleA, Math.abs(scaleA - entity.getRotation()) / 10 * 0.1f)
                            .ease(Linear.INOUT);

                    for (EntityTouchListener l : touchEntity.getTouchListeners()) {
                        ((AbstractTouchHandler) l).onRelease(touchEntity, touchEntity.getX(), touchEntity.getY());
                    }
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    super.onDrag(entity, x, y);
                    // The tip counts as over the masks if its circle intersects their union shape
                    // or its centre lies inside it.
                    if (ShapeIntersections.intersects(maskGroup.getShape(), touchEntity.getArea()) ||
                            maskGroup.getShape().contains(touchEntity.getPosition())) {
                        // Starts brush_2 only when no media with that name exists, so repeated
                        // drag events do not stack copies of the loop.
                        if (GScene10World.this.getMediaByName("brush_2") == null) {
                            GScene10World.this.createSoundNamed("brush_2");
                        }
                        // Tilts only when the tip crosses a mask edge: +10 degrees on entering and
                        // -10 on leaving. FLAG prevents a new rotation tween on every drag event.
                        if (!(boolean)entity.get(ViewState.FLAG)) {
                            entity.put(ViewState.FLAG,true);

                            entity.stopOwnTweensOfType(100);

                            float scaleA = 10;
                            entity.tweenRotation(scaleA, Math.abs(scaleA - entity.getRotation()) / 10 * 0.1f)
                                    .ease(Linear.INOUT);
                        }
                    } else {
                        if ((boolean)entity.get(ViewState.FLAG)) {
                            entity.put(ViewState.FLAG,false);

                            entity.stopOwnTweensOfType(100);

                            float scaleA = -10;
                            entity.tweenRotation(scaleA, Math.abs(scaleA - entity.getRotation()) / 10 * 0.1f)
                                    .ease(Linear.INOUT);
                        }
                    }

                    for (EntityTouchListener l : touchEntity.getTouchListeners()) {
                        ((AbstractTouchHandler) l).onDrag(touchEntity, touchEntity.getX(), touchEntity.getY());
                    }
                }
            });

            setCompleteEffectSupplier(() -> {
                return createBrushFinishAction();
            });
        }

        private void playIntro() {
            GScene10World.this.playTalkAudio(getYangYang(GScene10World.this), "g_scene10_11_yangyang");
        }

        /**
         * Stripes are staggered one per second (duration 1), and each takes 0.8 s. Even-numbered
         * stripes run left to right and odd ones right to left. The last stripe sits on the bottom
         * padded edge instead of at i × 60. Example with 3 stripes and height 160: rows at y, y +
         * 60 and y + 160, with the release at 3.5 s.
         */
        private void drawStripes(float x, float y, int stripeNum, float height, float width) {
            float duration = 1;

            world3.tapAt(brushControl.getPosition().cpy().add(-50, 40));
            // Jumps from the brush tip to the corner of the padded area in zero time, so the first
            // stripe starts from there.
            world3.tweenAlong(brushControl.getPosition().cpy().add(-50, 40), new Vector2(x, y), 0);

            // Zigzag stripes across the mask bounds, one per time unit.
            for (int i = 0; i < stripeNum; i++) {
                int finalI = i;
                world3.delayRun(() -> {
                    float yPosition = y + (finalI < stripeNum - 1 ? finalI * 60 : height);
                    if (finalI % 2 == 0) {
                        world3.tweenAlong(new Vector2(x, yPosition), new Vector2(x + width, yPosition),
                                0.8f);
                    } else {
                        world3.tweenAlong(new Vector2(x + width, yPosition), new Vector2(x, yPosition),
                                0.8f);
                    }
                }, i * duration);
            }

            world3.delayRun(() -> {
                world3.releaseAt(x + width, y + height);
            }, duration * (stripeNum + 0.5f));
        }

        /**
         * Hint gesture from the brush to the second mirror mask.
         */
        private void drawLineBetween() {
            GScene10World.this.hintEntity.playDrag(brushControl.getPosition(), mirrorMasks.get(1).getPosition());
        }

        /**
         * The end-effect hook shows the drag hint 2 s after it runs.
         */
        private Action createLineAction(PlaceholderEntity placeholder) {
            return GScene10World.this.delayRun(() -> {
                drawLineBetween();
            }, 2.0f);
        }

        private Action createStartAction() {
            return GScene10World.this.playTalkAudio(getYangYang(GScene10World.this), "g_scene10_12_yangyang");
        }

        private Action createColorSurfaceStartAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    getScene1(GScene10World.this).setAnimation("color_surface_start")
                            .setTask(() -> {
                                finishStep();
                            });
                }

                private void finishStep() {
                    stop();
                }
            };
        }

        /**
         * Re-centres the shared circle on the placeholder and returns the same instance on every
         * call, so callers see its position at the moment of the query.
         */
        private static Shape2D createMaskBound(Circle touchBound, PlaceholderEntity touchEntity) {
            touchBound.setPosition(touchEntity.getX(), touchEntity.getY());
            return touchBound;
        }

        /**
         * Finishing the scratch detaches the brush's touch listeners so it can no longer be
         * dragged, stops running Audio actions through the game launcher, fades both masks to
         * alpha 0 over 0.3 s and ends the title at once. color_surface_finish starts 0.3 s later,
         * as the fade ends, and its task stops the action.
         */
        private Action createBrushFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    GScene10World.this.stopSoundNamed("brush_2");
                    GScene10World.this.createSoundNamed("right_answer_1");

                    brushControl.clearTouchListeners();
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                    mirrorMasks.stream()
                            .forEach(mask -> shrinkBrush(mask));

                    GScene10World.this.delayRun(() -> {
                        playColorSurfaceFinish();
                    }, 0.3f);

                    GScene10World.this.endTitle();
                }

                private static void shrinkBrush(BoneSlotEntity mask) {
                    mask.tweenAlpha(0, 0.3f);
                }

                private void playColorSurfaceFinish() {
                    getScene1(GScene10World.this).setAnimation("color_surface_finish")
                            .setTask(() -> {
                                onFinishStep();
                            });
                }

                private void onFinishStep() {
                    stop();
                }
            };
        }
    }

    /**
     * Treats the two mirror masks as one entity. Renderer changes are applied to each non-null
     * member, and the hit shape is the union of the members' shapes.
     */
    private class CompositeMirrorMask extends EntitySet {
        private UnionShape mTouchBound;

        public CompositeMirrorMask(Object collectEntity) {
            super(collectEntity);
        }

        @Override
        public void addRenderer(RenderStep renderer) {
            for (int i = 0; i < getEntities().size(); i++) {
                Entity target = getEntities().get(i);
                if (target != null) {
                    target.addRenderer(renderer);
                }
            }
        }

        @Override
        public void removeRenderer(RenderStep renderer) {
            for (int i = 0; i < getEntities().size(); i++) {
                Entity target = getEntities().get(i);
                if (target != null) {
                    target.removeRenderer(renderer);
                }
            }
        }

        /**
         * The union is built on the first call and cached. Later calls return it unchanged, so the
         * set of member shapes is fixed from then on.
         */
        @Override
        public Shape2D getShape() {
            if (mTouchBound == null) {
                List<Shape2D> list = new ArrayList<>();
                for (Entity target : getEntities()) {
                    if (target != null) {
                        list.add(target.getShape());
                    }
                }
                mTouchBound = new UnionShape(list);
            }
            return mTouchBound;
        }

        /**
         * Returns true as soon as any non-null member contains the point. An empty set or all-null
         * members give false.
         */
        @Override
        public boolean containsPoint(float x, float y) {
            for (int i = 0; i < getEntities().size(); i++) {
                Entity target = getEntities().get(i);
                if (target != null && target.containsPoint(x, y)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Tracing stage for one path, path_<index>, on scene1. The shared pen control is moved to a
     * placeholder at the path's bone, linked so it stays there, and drives the drag through the
     * base controller. Index 1 plays the opening line, and index 6 ends the scene with a fade and
     * path_finish.
     */
    private class PathStage extends SpineDragController {
        private final String pathName;
        private final int index;

        public PathStage(int index) {
            this.index = index;
            pathName = "path_" + index;
        }

        @Override
        public void prepare() {
            if (index == 1) {
                GScene10World.this.playTalkAudio(getYangYang(GScene10World.this), "g_scene10_19_yangyang");
            }

            setEndActionFactory(() -> {
                return createYangYangAction();
            });

            // Every PathStage adds its own 5-by-5 placeholder. It is positioned at the path bone
            // when the cancel action runs.
            final PlaceholderEntity prepareEntity = new PlaceholderEntity(0, 0, 5, 5);
            GScene10World.this.addEntity(prepareEntity);

            getPenControl(GScene10World.this).suspendBoneSlots();

            final Circle circle = new Circle(0, 0, 30);
            // The touch shape is the 30-radius circle at the placeholder joined with the pen's own
            // area, so the stroke can start from either.
            prepareEntity.setShapeProvider(() -> {
                return createTouchBound(circle, prepareEntity);
            });

            setCancelActionFactory(() -> {
                return createPrepareAction(prepareEntity);
            });

            initSpine(getScene1(GScene10World.this), pathName, getScene1(GScene10World.this).findBone(pathName),
                    getScene1(GScene10World.this).findSlotByName(pathName), prepareEntity);
            setDragStartFactory((pin) -> {
                return createTouchDownWoodAction(pin);
            });
            setMoveFactory((point, pin) -> {
                return createPaintStartAction(point, pin);
            });
            setDragEndFactory((point) -> {
                return createPaintEndAction(point);
            });
            setStartActionFactory(() -> {
                return createFinishAction();
            });
        }

        private Action createYangYangAction() {
            return GScene10World.this.playTalkAudio(getYangYang(GScene10World.this), "g_scene10_20_yangyang");
        }

        private Shape2D createTouchBound(Circle circle, PlaceholderEntity prepareEntity) {
            circle.setPosition(prepareEntity.getPosition());
            return new UnionShape(circle, getPenControl(GScene10World.this).getArea());
        }

        /**
         * Plays <path>_prepare, places the placeholder at the path bone's world position and
         * rotation, and glides the pen there in 0.5 s. When the glide ends, a link is added that
         * keeps snapping the pen to the placeholder, and the action stops.
         */
        private Action createPrepareAction(PlaceholderEntity prepareEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 播放指向动画.
                    getScene1(GScene10World.this).playAnimation(pathName + "_prepare");

                    // 设置放置区位置.
                    prepareEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene1(GScene10World.this).findBone(pathName)));
                    prepareEntity.setRotation(getScene1(GScene10World.this).findBone(pathName).getRotation());

                    getPenControl(GScene10World.this)//
                            .tweenPosition(prepareEntity.getPosition(), 0.5f)//
                            .setTask(() -> {
                                linkAndStop(prepareEntity);
                            });
                }

                private void linkAndStop(PlaceholderEntity prepareEntity) {
                    // 添加连线.
                    getPenControl(GScene10World.this)//
                            .addLink(entity -> {
                                moveTouchPosition(prepareEntity, entity);
                            });

                    stop();
                }

                private void moveTouchPosition(PlaceholderEntity prepareEntity, Entity entity) {
                    getPenControl(GScene10World.this).setPosition(prepareEntity.getPosition());
                }
            };
        }

        private Action createTouchDownWoodAction(Vector2 stripeNum) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    GScene10World.this.createSoundNamed("touch_down_wood_1");
                }
            };
        }

        /**
         * Starts paint_1 only if no media with that name exists, so continuous move events do not
         * layer the sound. createPaintEndAction stops it when the drag ends.
         */
        private Action createPaintStartAction(Vector2 point, Vector2 origin) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (GScene10World.this.getMediaByName("paint_1") == null) {
                        GScene10World.this.createSoundNamed("paint_1");
                    }
                }
            };
        }

        private Action createPaintEndAction(Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    GScene10World.this.stopSoundNamed("paint_1");
                }
            };
        }

        /**
         * Stops the paint sound and clears the pen's links, which removes the snap link added in
         * createPrepareAction. Paths 1 to 5 stop at once. Path 6 also plays effect_1, fades out
         * over 3 s and waits for path_finish before stopping.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    GScene10World.this.stopSoundNamed("paint_1");

                    if (PathStage.this.index == 6) {
                        GScene10World.this.createSoundNamed("effect_1");
                    }

                    getPenControl(GScene10World.this).clearLinks();

                    if (PathStage.this.index == 6) {
                        GScene10World.this.fadeOut(3.0f);

                        getScene1(GScene10World.this).setAnimation("path_finish")
                                .setTask(() -> {
                                    finishStep();
                                });
                    } else {
                        stop();
                    }

                }

                private void finishStep() {
                    stop();
                }
            };
        }
    }

    /**
     * Static accessors take the world explicitly, so inner-class code reaches the cached entities
     * without touching the fields directly.
     */
    static SpineAnimationEntity3 getBubble(GScene10World outerWorld) {
        return outerWorld.bubble;
    }

    static SpineAnimationEntity3 getGrapeFairy(GScene10World outerWorld) {
        return outerWorld.grapeFairy;
    }

    static BoneSlotEntity getPenControl(GScene10World outerWorld) {
        return outerWorld.penControl;
    }

    static SpineAnimationEntity3 getScene1(GScene10World outerWorld) {
        return outerWorld.scene1;
    }

    static YangYangEntity getYangYang(GScene10World outerWorld) {
        return outerWorld.yangYang;
    }
}
