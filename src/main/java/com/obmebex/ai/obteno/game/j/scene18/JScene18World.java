/*
 * Runs one scripted scene as a chain of Spine cutscenes and minigame stages. onPrepare looks up
 * the scene's Spine entities and bone slots into fields. start poses the first cutscene and starts
 * a looping fire sound. markGameStarted then launches the stage list. The inner stage classes read
 * and animate those shared fields directly, so onPrepare has to run before any stage. fireTrack is
 * started in start and stopped only by the last Game4Stage round. The autoPlay methods poll on
 * their own thread in 50 ms sleeps and post each simulated gesture to Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.j.scene18;

import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds the entities that every inner stage shares; stages change tracks, keywords and slots on
 * them rather than keeping their own copies.
 */
public class JScene18World extends BaseSceneWorld<JScene18Game, JScene18Asset> {

    private YangYangEntity yangYang;
    private SpineAnimationEntity3 blueJayChief, catEntity, sceneEntity, gameEntity,
        fairyEntity, gemGrid;
    /**
     * Bone slots on gameEntity that match these name patterns: Game4Stage filters bullets by
     * isEnabled each round, and JellyStage uses columnX as its set of draggable pieces.
     */
    private List<BoneSlotEntity> bullets, columnX;
    /**
     * Looping fire sound set up in start(); only the sixth Game4Stage round calls stop on it, so
     * it keeps playing through every earlier stage.
     */
    private ManagedSound fireTrack;

    public JScene18World(JScene18Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        gameEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // Keyword "fire" on slot 10 stays in place until the last Game4Stage round sets it to
        // null.
        gameEntity.setSlotKeyword(10, "fire");

        catEntity = (SpineAnimationEntity3) getEntity("scene_2");
        // Starts hidden; Game5To8Stage plays all four of its rounds on this entity's tracks.
        catEntity.hide();

        fairyEntity = (SpineAnimationEntity3) getEntity("fairy_sj");
        fairyEntity.setSlotKeyword(0, "idle");

        blueJayChief = (SpineAnimationEntity3) getEntity("blue_jay_chief");
        blueJayChief.setSlotKeyword(0, "idle");

        gemGrid = (SpineAnimationEntity3) getEntity("sz_fairy");
        gemGrid.setSlotKeyword(0, "idle");
        gemGrid.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so each returns the scene's own
        // "yy" entity: one is wrapped and the other is replaced by the wrapper. JellyStage
        // compares a target's owner with this wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);


        // These lists are read once here and kept for the whole scene; later stages read their
        // enabled state instead of looking the slots up again.
        bullets = gameEntity.findBoneSlots("game_4_$_target");
        columnX = gameEntity.findBoneSlots("game_5_$_control");

        getEntity("word_card_jelly").hide();
        getEntity("bubble").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Poses the first cutscene at start; the stage list that plays it only begins in
        // markGameStarted.
        resetAnimation("cutscene_1");
        fireTrack = getMediaByName("fire_idle_5");
        // Looping is set before play so the sound repeats until the final Game4Stage round stops
        // it.
        fireTrack.setLooping(true);
        fireTrack.play();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stage chain starts here and not in start(), so nothing is played until the game is
        // marked started.
        startCutsceneStages();
    }

    private void startCutsceneStages() {
        // Runs 21 stages in this order. Each game is preceded by a named cutscene. Game4Stage runs
        // six rounds indexed 1 to 6, and Game5To8Stage runs four rounds indexed 1 to 4. The index
        // picks the animation names and voice lines, and it decides which round does the closing
        // work.
        this.startStages(
            // 第一段动画
            new FluentSpineStage().withName("cutscene_1"),
            new Game1Stage(),
            new FluentSpineStage().withName("cutscene_2"),
            new Game2Stage(),
            new FluentSpineStage().withName("cutscene_3"),
            new Game3Stage(),
            new FluentSpineStage().withName("cutscene_4"),
            new Game4Stage(1),
            new Game4Stage(2),
            new Game4Stage(3),
            new Game4Stage(4),
            new Game4Stage(5),
            new Game4Stage(6),
            new FluentSpineStage().withName("cutscene_5"),
            new Game5To8Stage(1),
            new Game5To8Stage(2),
            new Game5To8Stage(3),
            new Game5To8Stage(4),
            new FluentSpineStage().withName("cutscene_6"),
            new JellyStage(),
            new FluentSpineStage().withName("cutscene_7"));
    }

    /**
     * Single-target drag game on the game_1_control slot. A successful drop moves the next
     * cutscene's bone to the drop point.
     */
    private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action talkIntro() {
            // Registered through setIdleActionSupplier, so a new talk action is built on each
            // call.
            return yangYang.talk("j_scene18_3_yangyang");
        }

        private Action createPressAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Press feedback only; the position argument is not used.
                    createSoundNamed("touch_down_metal");
                }
            };
        }

        private Action createBubbleIdle() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tracks 11 and 12 carry the looping bubble and pot idles. Each game uses its
                    // own suffix (_0, _1, _2) and clears both tracks when it ends.
                    gameEntity.setTrackAnimation(11, "bubble_idle_0").loop();
                    gameEntity.setTrackAnimation(12, "pot_idle_0").loop();
                }
            };
        }

        private Action createCutscene2(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Offsets bone index 0 of cutscene_2 to the dropped slot's position, so the
                    // next cutscene starts from where the player let go.
                    gameEntity.applyBoneOffsetByName("cutscene_2", entity.getBoneName(), 0, entity.getPosition());
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The idle loops are cleared before endTitle so they do not keep running under
                    // the next cutscene.
                    gameEntity.resetTrack(11);
                    gameEntity.resetTrack(12);
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.jasmineObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(blueJayChief, "j_scene18_2_bluejayleader");

            setIdleActionSupplier(this::talkIntro);
            setSingleEntity(gameEntity.getBoneSlot("game_1_control"));
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createPressAction);
            setStartActionSupplier(this::createBubbleIdle);
            setSuccessAction(this::createCutscene2);
            setCompleteActionSupplier(this::createEndAction);
        }

    }

    /**
     * Choice game with three or more controls: element 1 of the found list is correct and the rest
     * are wrong extras. Every control animates on tracks derived from its tag.
     */
    private class Game2Stage extends BaseFindEntityStage<BoneSlotEntity> {

        private void talk5() {
            yangYang.talk("j_scene18_5_yangyang");
        }

        private Action createTalk6() {
            return yangYang.talk("j_scene18_6_yangyang");
        }

        private Action createTouchDown(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal");
                    // Press and release use track tag+3 while the fail animation uses track tag,
                    // so they play on separate tracks. For example, tag 2 plays
                    // game_2_2_touch_down on track 5.
                    gameEntity.setTrackAnimation((int) entity.getTag() + 3, "game_2_" + entity.getTag() + "_touch_down");
                }
            };
        }

        private Action createTouchUp(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.setTrackAnimation((int) entity.getTag() + 3, "game_2_" + entity.getTag() + "_touch_up");
                }
            };
        }

        private Action createBubbleIdle1() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.setTrackAnimation(11, "bubble_idle_1").loop();
                    gameEntity.setTrackAnimation(12, "pot_idle_1").loop();
                }
            };
        }

        private Action createRightAnswer(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_32");
                }
            };
        }

        private Action createFailAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    yangYang.talk("j_scene18_game2_wrong$_yangyang");
                    // The wrong control is re-enabled, and the action stops, only when its fail
                    // animation ends. A retry therefore waits for that animation.
                    gameEntity.setTrackAnimation((int) entity.getTag(), "game_2_" + entity.getTag() + "_fail").setTask(
                        () -> finishFail());
                }

                private void finishFail() {
                    entity.enable();
                    stop();
                }
            };
        }

        private Action createEndAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.resetTrack(11);
                    gameEntity.resetTrack(12);
                    // Bone indices 0 and 1 of cutscene_3 are both offset to the correct control's
                    // position, so the cutscene continues from it.
                    gameEntity.applyBoneOffsetByName("cutscene_3", entity.getBoneName(), 0, entity.getPosition());
                    gameEntity.applyBoneOffsetByName("cutscene_3", entity.getBoneName(), 1, entity.getPosition());
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.comprehensionAbilityTitle, ObtenoWordBank.learnObtenoWordsTitle);
            // The follow-up yangYang line is chained as a task on the chief's talk audio.
            playTalkAudio(blueJayChief, "j_scene18_4a_bluejayleader").setTask(this::talk5);
            // Null provider, so this stage has no hint.
            setHintProvider(null);

            setIdleActionSupplier(this::createTalk6);
            List<BoneSlotEntity> controls = gameEntity.findBoneSlots("game_2_$_control");
            // Element 1 of the pattern-matched list is taken as the answer; fewer than two
            // matching slots makes get(1) throw.
            BoneSlotEntity singleEntity = controls.get(1);
            setSingleEntity(singleEntity);
            setExtraEntities(ListUtils.without(controls, singleEntity));
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createTouchDown);
            setStartActionSupplier(this::createBubbleIdle1);
            setSuccessAction(this::createRightAnswer);
            setFailAction(this::createFailAction);
            setEntityStartAction(this::createTouchUp);
            // The lambda captures singleEntity, so the end offset uses the correct control even
            // though the complete supplier receives no entity.
            setCompleteActionSupplier(() -> createEndAction(singleEntity));
        }

    }

    /**
     * Drag-to-fill game. Moving the control, kept inside an ellipse, advances the "progress"
     * animation. When that animation reaches its cap, a trigger places the control.
     */
    private class Game3Stage extends EntityStage<BoneSlotEntity> {

        /**
         * Assigned in defineActions; the ORG_POSITION stored on it is where every drag springs
         * back to.
         */
        private BoneSlotEntity control;
        /**
         * Set by each drag move and cleared by the update listener, so progress advances by at
         * most one frame delta per update and only while the control moves.
         */
        private boolean dragged;

        // 迭代求椭圆上离给定点最近的点
        private Vector2 computeEllipsePosition(float a, float b, Vector2 target, Vector2 position) {
            // Works on absolute offsets from the center, in the first quadrant. a and b are the
            // semi-axes: 90 and 30 for the 180 by 60 ellipse below. Signs are restored after the
            // loop.
            float x1 = Math.abs(position.x - target.x);
            float y1 = Math.abs(position.y - target.y);
            // Starting direction at 45 degrees; (u1, v1) is a unit vector, and the current rim
            // point is (a*u1, b*v1).
            float u1 = 0.707f;
            float v1 = 0.707f;
            // Three fixed passes. Each takes the curvature center (ex, ey) of the current rim
            // point and moves along the direction from it toward the offset point, by the distance
            // from the center to the rim. It then clamps u and v to [0, 1] and renormalizes.
            for (int i = 0; i < 3; i++) {
                float ex = (float) ((a * a - b * b) * Math.pow(u1, 3) / a);
                float ey = (float) ((b * b - a * a) * Math.pow(v1, 3) / b);

                float rx = x1 - ex;
                float ry = y1 - ey;
                float qx = a * u1 - ex;
                float qy = b * v1 - ey;

                float r = (float) Math.hypot(qx, qy);
                float t = (float) Math.hypot(rx, ry);

                // Worked example for a=90, b=30 and a point 200 right of the center. The first
                // pass gives ex≈28.3, ey≈-84.8 and u≈1.43, which clamps to 1, and v≈-1.18, which
                // clamps to 0. So u1=1 and v1=0, the later passes keep those values, and the
                // result is 90 right of the center.
                float u = Math.min(1, Math.max(0, (rx * r / t + ex) / a));
                float v = Math.min(1, Math.max(0, (ry * r / t + ey) / b));
                float f = (float) Math.hypot(u, v);

                u1 = u / f;
                v1 = v / f;
            }

            float xx = position.x;
            float ox = target.x;
            // copySign takes the sign of the absolute x coordinate, and the comparison with the
            // center then flips it when the point is not right of the center. With positive
            // coordinates the snapped point lands on the same side as the input; y is handled the
            // same way.
            float x2 = Math.copySign(a * u1, xx);
            if (!(xx > ox)) {
                x2 = -x2;
            }
            float yy = position.y;
            float oy = target.y;
            float y2 = Math.copySign(b * v1, yy);
            if (!(yy > oy)) {
                y2 = -y2;
            }

            return new Vector2(target.x + x2, target.y + y2);
        }

        /**
         * Scripted drag for autoPlay. It presses at the control, then schedules ten rocking steps
         * at delays 0 through 9, each tweening 10 px over 0.8. At 10.5 it drags to wherever the
         * control is then.
         */
        private void startDrift() {
            Vector2 origin = control.getPosition();
            world3.pressAt(origin);

            for (int i = 0; i < 10; i++) {
                final int index = i;
                // index is a final copy of the loop counter so each lambda keeps its own step
                // number.
                world3.delayRun(() -> driftStep(index, origin), i);
            }

            world3.delayRun(this::followControl, 10.5f);
        }

        private void driftStep(int index, Vector2 origin) {
            // Even steps go from origin to origin+10 and odd steps come back, so the ten steps end
            // at origin.
            if (index % 2 == 0) {
                world3.tweenAlong(origin, new Vector2(origin.x + 10, origin.y), 0.8f);
            } else {
                world3.tweenAlong(new Vector2(origin.x + 10, origin.y), origin, 0.8f);
            }
        }

        private void followControl() {
            // Skipped if the stage already finished during the rocking steps.
            if (!hasFinished()) {
                world3.dragTo(control.getPosition());
            }
        }

        private void playOkTalk() {
            // Chained after the chief's talk audio in defineActions.
            yangYang.talk("j_scene18_8a_yangyang");
            createSoundNamed("4ok");
        }

        private void slideBack(BoneSlotEntity entity) {
            Vector2 position = entity.getPosition();
            // The hint demonstrates a drag from the control to 200 px left of it.
            hintEntity.playDrag(position, position.cpy().add(-200, 0));
        }

        private Action createSlideHint(BoneSlotEntity entity) {
            // Created by the hint factory; the demonstration starts after a delay of 2.
            return delayRun(() -> slideBack(entity), 2);
        }

        private Action talk9() {
            return yangYang.talk("j_scene18_9_yangyang");
        }

        private Action createProgressAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.setAnimationName("progress");
                    // Runs on every update. When a drag moved the control since the last update,
                    // it advances "progress" by that frame's delta d, capped at getSpeed(), and
                    // clears the flag. Example: time 0.50, d 0.016 and cap 1.0 give 0.516. Without
                    // a drag there is no advance.
                    addUpdateListener((w, d) -> {
                        if (dragged) {
                            float progress = Math.min(gameEntity.getAnimationTime() + d, gameEntity.getSpeed());
                            gameEntity.seek(progress);
                            dragged = false;
                        }
                    });
                    gameEntity.setTrackAnimation(11, "bubble_idle_2").loop();
                    gameEntity.setTrackAnimation(12, "pot_idle_2").loop();
                }
            };
        }

        private boolean isProgressFull() {
            // Exact float equality is reachable because the listener caps with Math.min, which
            // sets the time to exactly getSpeed() once it would pass it.
            return gameEntity.getAnimationTime() == gameEntity.getSpeed();
        }

        private void placeControl() {
            // Target of the trigger registered in defineActions.
            placeEntity(control);
        }

        private Action createRightAnswerAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Plays touch feedback, disables the whole world and plays the right-answer
                    // sound in one instant step.
                    Plugins.touchHandler.playFeedback();
                    JScene18World.this.disable();
                    createSoundNamed("right_answer_1");
                }
            };
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.resetTrack(11);
                    gameEntity.resetTrack(12);
                    // Track 13 is cleared as well as the idle tracks 11 and 12.
                    gameEntity.resetTrack(13);
                    // For every color timeline in progress_finish, frame 0 is rewritten to white
                    // with the current alpha of the slot that has the same index. The finish
                    // animation then starts from the alpha each slot already shows.
                    com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(gameEntity.findAnimation("progress_finish"), Animation.ColorTimeline.class).stream().forEach(e -> {
                        gameEntity.getSlotList().stream().filter(s -> s.getData().getIndex() == e.getSlotIndex()).findFirst().ifPresent(s -> {
                            e.setFrame(0, 0, 1, 1, 1, com.obmebex.gdx.animation.spine3.SpineSlots.getAlpha(s));
                        });
                    });
                    // The action stops only when progress_finish ends.
                    gameEntity.setAnimation("progress_finish").setTask(() -> finishFinal());
                }

                private void finishFinal() {
                    stop();
                }
            };
        }

        @Override
        public void defineActions() {
            showTitleOnly(ObtenoWordBank.laborHabitTitle);
            playTalkAudio(blueJayChief, "j_scene18_8_bluejayleader").setTask(this::playOkTalk);
            setHintFactory(this::createSlideHint);
            setPreAction(this::talk9);

            control = gameEntity.getBoneSlot("game_3_control");
            // Stores the starting position so each drag end can tween back to it.
            control.put(ViewState.ORG_POSITION, control.getPosition());
            setEntity(control);

            // 控制点可拖动的椭圆区域
            final Vector2 ellipseCenter = new Vector2(getWorldWidth() / 2.0F + 80, getWorldHeight() / 2.0F - 90);
            // libGDX Ellipse takes the full width and height, so the semi-axes passed on are 90
            // and 30.
            final Ellipse ellipse = new Ellipse(ellipseCenter, 180, 60);
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onDragMove(BoneSlotEntity entity, float originalX, float originalY, float currentX, float currentY, float deltaX, float deltaY) {
                    // The base handler moves the entity first; the ellipse check below works on
                    // that new position.
                    super.onDragMove(entity, originalX, originalY, currentX, currentY, deltaX, deltaY);

                    Vector2 newPosVector = new Vector2(entity.getX(), entity.getY());
                    // A position outside the ellipse is snapped to the nearest rim point;
                    // positions inside are kept.
                    if (!ellipse.contains(entity.getX(), entity.getY())) {
                        Vector2 correctPos = computeEllipsePosition(ellipse.width / 2, ellipse.height / 2, ellipseCenter, newPosVector);
                        entity.setPosition(correctPos);
                    }
                    // Set whether or not the position was snapped, so every move event advances
                    // progress on the next update.
                    dragged = true;

                    //拖动音效
                    if (findSoundByName("water_5") == null) {
                        // A new water sound is started only when none is found, so repeated move
                        // events do not stack copies; onDragEnd stops it.
                        createSoundNamed("water_5");
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float originalX, float originalY, float currentX, float currentY, float deltaX, float deltaY) {
                    super.onDragEnd(entity, originalX, originalY, currentX, currentY, deltaX, deltaY);
                    stopSoundNamed("water_5");
                    // Disabled while it tweens back to ORG_POSITION, and re-enabled only when the
                    // tween finishes.
                    entity.disable();
                    entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.26666668F).setTask(() -> entity.enable());
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("touch_down_1");
                }
            });

            setStartAction(this::createProgressAction);
            // The trigger links the full-progress check to placeControl.
            JScene18World.this.createTrigger(this::isProgressFull, this::placeControl);
            setCorrectAction(this::createRightAnswerAction);
            setCompleteAction(this::createFinishAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // runGuide blocks with sleeps in 50 ms steps. Movement is posted to Plugins.threadExecutor
            // instead of being called here.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // The drift is posted only after the world is enabled; the loop below keeps autoPlay
            // blocked until the stage finishes.
            Plugins.threadExecutor.post(this::startDrift);

            while (!hasFinished()) {
                Thread.sleep(50);
            }
        }

    }

    /**
     * One round of the spoon game. The control pairs with an enabled bullet that overlaps the
     * spoon_check slot's world shape. Six instances run back to back, and only round 6 does the
     * closing work.
     */
    private class Game4Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private BoneSlotEntity control;
        /**
         * Enabled bullets collected at startLevel; autoPlay picks random entries from this list.
         */
        private List<BoneSlotEntity> targets;
        private final int index;

        private void followTarget(BoneSlotEntity entity) {
            // autoPlay swipe from the control to a point offset by (150, -170) from the target,
            // over 0.2.
            world3.swipeTimed(control.getPosition(), entity.getPosition().add(150, -170), 0.2f);
        }

        private Action talk12() {
            return yangYang.talk("j_scene18_12_yangyang");
        }

        private Action createPressAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_1");
                }
            };
        }

        private Action createStartAction() {
            // The round start animation is named by index; round 3 plays game_4_3_start.
            return gameEntity.setAnimation("game_4_" + index + "_start");
        }

        private Action createMatchAction(BoneSlotEntity bone, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The target's tag picks both track and animation. With tag 4, the control's
                    // radius and position are applied as scale and offset of its bone in
                    // game_4_4_match, which then plays on track 4.
                    int track = (Integer) target.getTag();
                    String animation = "game_4_" + track + "_match";
                    gameEntity.applyBoneScaleByName(animation, bone.getBoneName(), 0, bone.getRadius());
                    gameEntity.applyBoneOffsetByName(animation, bone.getBoneName(), 0, bone.getPosition());
                    gameEntity.setTrackAnimation(track, animation).setTask(() -> finishMatch());
                }

                public void finishMatch() {
                    stop();
                }
            };
        }

        // 最后一轮结束：延时清除 10 号轨道并停止火焰音效
        private Action createResetAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only round 6 ends the title and, after a delay of 2, clears the keyword on
                    // slot 10 set in onPrepare and stops fireTrack; earlier rounds do nothing
                    // here.
                    if (index == 6) {
                        delayRun(() -> resetSpoon(), 2);
                        endTitle();
                    }
                }

                public void resetSpoon() {
                    gameEntity.setSlotKeyword(10, null);
                    fireTrack.stop();
                }
            };
        }

        @Override
        public void startLevel() {
            // The intro voice line and sound play on round 1 only.
            if (index == 1) {
                yangYang.talk("j_scene18_11_yangyang");
                createSoundNamed("5noproblem");
            }
            setPrimaryAction(this::talk12);

            control = gameEntity.getBoneSlot("game_4_control");

            // Rebuilt each round, so bullets that are no longer enabled drop out of both the match
            // list and autoPlay.
            targets = bullets.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList());
            setSingleEntity(control, new ListMatcher(targets));
            setPressAction(this::createPressAction);
            setTouchHandlers(new ScaleTouchHandler<>(1.2f));
            setBeginAction(this::createStartAction);
            // No match action is set; the pair action set below does the animation.
            setMatchAction(null);
            // A pair counts when the other entity intersects the world shape of the spoon_check
            // slot, rather than the control's own bounds.
            setMatchPredicate((o, otherEntity) -> otherEntity.intersects(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(gameEntity.findSlotByName("spoon_check"))));

            setPairAction(this::createMatchAction);
            setIntroAction(this::createResetAction);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    BoneSlotEntity entity = RandomUtil.pickFromList(targets);
                    Plugins.threadExecutor.post(() -> followTarget(entity));
                    // Each pass posts a swipe to a random target, then waits 500/timeScale ms plus
                    // 50 ms; with timeScale 2 that is 250 + 50 ms.
                    Thread.sleep((int) (500f / FrameTiming.timeScale));
                }
                Thread.sleep(50);
            }
        }

        private Game4Stage(int index) {
            // Round number 1 to 6, given by startCutsceneStages.
            this.index = index;
        }

    }

    /**
     * Four rounds of drag-matching played on catEntity. In each round the first control found is
     * correct and the others are wrong. Bone and animation names are built from the round index.
     */
    private class Game5To8Stage extends BaseFindEntityStage<BoneSlotEntity> {

        private final int index;

        private void talk5to8() {
            yangYang.talk("j_scene18_19_yangyang");
        }

        private Action createTalk20() {
            return yangYang.talk("j_scene18_20_yangyang");
        }

        private Action createTouchAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Bone slots stay suspended while the piece is held, until the entity start
                    // action resumes them.
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_5");
                }
            };
        }

        private Action createMatchAction(Bone target, BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Raised to z-order 303, then tweened to the target bone's world position over
                    // 0.5. The match animation then plays on the cat track equal to the tag: round
                    // 2 with tag 1 plays game_2_1_match on track 1.
                    entity.setZOrder(303);
                    entity.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target), 0.5f).setTask(() -> playMatchEffect(entity));
                }

                private void playMatchEffect(BoneSlotEntity entity) {
                    catEntity.setTrackAnimation((int) entity.getTag(), "game_" + index + "_" + entity.getTag() + "_match").setTask(
                        () -> finish());
                }

                public void finish() {
                    stop();
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The voice line depends on the round and on whether the wrong control's tag
                    // is 2; any other tag gets the second line. The fail animation plays on that
                    // same tag track.
                    int trackIndex = (int) entity.getTag();
                    // 根据任务关
                    if (index == 1) {
                        yangYang.talk(trackIndex == 2 ? "j_scene18_game5_red_yangyang" : "j_scene18_game5_blue_yangyang");
                    } else if (index == 2) {
                        yangYang.talk(trackIndex == 2 ? "j_scene18_game6_white_yangyang" : "j_scene18_game6_pink_yangyang");
                    } else if (index == 3) {
                        yangYang.talk(trackIndex == 2 ? "j_scene18_game7_longcurly_yangyang" : "j_scene18_game7_straight_yangyang");
                    } else {
                        yangYang.talk(trackIndex == 2 ? "j_scene18_game8_blue_yangyang" : "j_scene18_game8_yellow_yangyang");
                    }

                    // One of four wrong-answer sounds is picked at random on each miss.
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_23", "wrong_answer_22", "wrong_answer_17", "wrong_answer_18"}));
                    catEntity.setTrackAnimation(trackIndex, "game_" + index + "_" + trackIndex + "_fail").setTask(
                        () -> finishWrong());
                }

                private void finishWrong() {
                    stop();
                }
            };
        }

        private Action createHoldAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        private Action createStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Start and finish animations use cat track 10, apart from the per-tag tracks.
                    // Background music starts on round 1 only.
                    catEntity.setTrackAnimation(10, "game_" + index + "_start").setTask(() -> finishStart());
                    if (index == 1) {
                        playMusicNamed("bgm_v1_272");
                    }
                }

                private void finishStart() {
                    stop();
                }
            };
        }

        private Action createEndAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    catEntity.setTrackAnimation(10, "game_" + index + "_finish").setTask(() -> finishEnd());
                    // Only round 4 fades out over 3 and ends the title.
                    if (index == 4) {
                        fadeOut(3);
                        endTitle();
                    }
                }

                private void finishEnd() {
                    stop();
                }
            };
        }

        private void talk22() {
            yangYang.talk("j_scene18_22_yangyang");
        }

        private Action createTalk23() {
            return yangYang.talk("j_scene18_23_yangyang");
        }

        private void talk25() {
            yangYang.talk("j_scene18_25_yangyang");
        }

        private Action createTalk26() {
            return yangYang.talk("j_scene18_26_yangyang");
        }

        private void talk28() {
            yangYang.talk("j_scene18_28_yangyang");
        }

        private Action createTalk29() {
            return yangYang.talk("j_scene18_29_yangyang");
        }

        @Override
        public void setupStage() {
            // 开场白串
            switch (index) {
                // Each round chains a fairy line with a follow-up yangYang line and sets its own
                // idle talk; only round 1 shows the title. An index outside 1 to 4 skips all of
                // this.
                case 1:
                    showTitleOnly(ObtenoWordBank.matchingGameTitle);
                    playTalkAudio(fairyEntity, "j_scene18_18_smallj").addTask(this::talk5to8);
                    setIdleActionSupplier(this::createTalk20);
                    break;
                case 2:
                    playTalkAudio(fairyEntity, "j_scene18_21_smallj").addTask(this::talk22);
                    setIdleActionSupplier(this::createTalk23);
                    break;
                case 3:
                    playTalkAudio(fairyEntity, "j_scene18_24_smallj").addTask(this::talk25);
                    setIdleActionSupplier(this::createTalk26);
                    break;
                case 4:
                    playTalkAudio(fairyEntity, "j_scene18_27_smallj").addTask(this::talk28);
                    setIdleActionSupplier(this::createTalk29);
                    break;
            }

            // Names follow the round index; round 3 reads bone game_3_target and controls matching
            // game_3_$_control.
            final Bone target = catEntity.findBone("game_" + index + "_target");
            List<BoneSlotEntity> entities = catEntity.findBoneSlots("game_" + index + "_$_control");
            // The first matching control is the correct one; the rest are extras, and all of them
            // go through EntityLayoutUtil.shufflePositions below.
            setSingleEntity(entities.get(0));
            setExtraEntities(ListUtils.without(entities, entities.get(0)));
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createTouchAction);
            // Held pieces use the target bone's X scale.
            setExtraTouchHandlers(new ScaleTouchHandler<>(target.getScaleX()));
            EntityLayoutUtil.shufflePositions(entities);
            setStartActionSupplier(this::createStartAction);
            setSuccessAction(e -> createMatchAction(target, e));
            setFailAction(this::createWrongAction);
            setEntityStartAction(this::createHoldAction);
            setCompleteActionSupplier(this::createEndAction);
        }

        private Game5To8Stage(int index) {
            this.index = index;
        }
    }

    /**
     * Feeds jelly pieces from columnX to three characters. A drop counts only over an enabled
     * target slot, each target is fed once, and three feeds complete the stage.
     */
    private class JellyStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * The jelly_target slots of the fairy, gemGrid and yangYang, in that order.
         */
        private List<BoneSlotEntity> targets;

        private void followRandomEntity() {
            // autoPlay swipe between a random jelly and a random target, whether or not the target
            // is still enabled.
            world3.swipeEntitiesTimed(RandomUtil.pickFromList(columnX), RandomUtil.pickFromList(targets), 0.2f);
        }

        private Action createTalkAction() {
            return yangYang.talk("j_scene18_35_yangyang");
        }

        private Action createPressAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_20");
                }
            };
        }

        private Action createGuideAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity entity) {
            // After a delay of 2, the hint drags from the piece to the first target still enabled;
            // once all are fed it shows nothing.
            return delayRun(() -> targets.stream().filter(BoneSlotEntity::isEnabled).findFirst().ifPresent(target -> {
                hintEntity.playDragBetween(entity, target);
            }), 2);
        }

        private Action createHintAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Feeds the first enabled target that the dropped piece overlaps, using the
                    // same test as the entity filter.
                    targets.stream().filter(t -> matchesEntity(entity, t)).findFirst().ifPresent(target -> {
                        eat(entity, target);
                    });
                }

                private void eat(BoneSlotEntity entity, BoneSlotEntity target) {
                    entity.hide();
                    // Disabling the target makes later overlap checks skip it, so each character
                    // eats only once.
                    target.disable();
                    SpineAnimationEntity3 owner = target.getOwnerEntity();
                    if (owner == yangYang) {
                        // Zero mix from 0_idle into eat applies only to the yangYang wrapper.
                        owner.setMixDuration("0_idle", "eat", 0);
                    }
                    // The eat animation's jelly_control bone is moved to where the piece was
                    // dropped.
                    owner.applyBoneOffsetByName("eat", "jelly_control", 0, entity.getPosition());
                    owner.setAnimation("eat").setTask(() -> afterEat(owner));
                }

                private void afterEat(SpineAnimationEntity3 owner) {
                    if (owner == yangYang) {
                        yangYang.talk("j_scene18_35e_yangyang").addTask(() -> finishEat());
                    } else if (owner == fairyEntity) {
                        playTalkAudio(fairyEntity, "j_scene18_35a_smallj").addTask(() -> finishEatPair());
                    } else {
                        // Any owner other than yangYang and the fairy reaches this branch; with
                        // the three targets set up here, that is gemGrid.
                        playTalkAudio(gemGrid, "j_scene18_35d_z").addTask(() -> finishHit());
                    }
                }

                private boolean matchesEntity(BoneSlotEntity bone, BoneSlotEntity entity) {
                    return entity.isEnabled() && entity.intersectsEntity(bone);
                }

                private void finishEat() {
                    stop();
                }

                private void finishEatPair() {
                    stop();
                }

                private void finishHit() {
                    stop();
                }
            };
        }

        private Action createFailAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // A failed drop re-enables the piece for another try.
                    entity.enable();
                }
            };
        }

        private boolean isMatchingEntity(BoneSlotEntity entity, BoneSlotEntity other) {
            return other.isEnabled() && other.intersectsEntity(entity);
        }

        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.jellyObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            yangYang.talk("j_scene18_34_yangyang");
            setHintProvider(this::createMatchAction);
            setIdleActionSupplier(this::createTalkAction);
            BoneSlotEntity target1 = fairyEntity.getBoneSlot("jelly_target");
            BoneSlotEntity target2 = gemGrid.getBoneSlot("jelly_target");
            BoneSlotEntity target3 = yangYang.getBoneSlot("jelly_target");
            targets = new ArrayList<>();
            targets.add(target1);
            targets.add(target2);
            targets.add(target3);
            setEntities(columnX);
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createPressAction);
            // Drops are accepted only over a target that is still enabled.
            setEntityFilter(e -> targets.stream().anyMatch(t -> isMatchingEntity(e, t)));
            setSuccessAction(this::createHintAction);
            setFailAction(this::createFailAction);
            // Three successful feeds, one per target, complete the stage.
            setRequiredCount(3);
            setCompleteActionSupplier(this::createGuideAction);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // Same pacing as Game4Stage: a random swipe, then 500/timeScale ms plus 50 ms.
                    Plugins.threadExecutor.post(this::followRandomEntity);
                    Thread.sleep((int) (500f / FrameTiming.timeScale));
                }
                Thread.sleep(50);
            }
        }

    }
}
