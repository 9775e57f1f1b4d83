/*
 * Runs scene 26 as a chain of stages. onPrepare looks up the four scene spine entities plus the
 * bird and witch, and sets their background regions and first slot keywords. start then resets
 * cutscene_1 and hands the list built in playCutscenes to startStages. That list alternates named
 * spine cutscenes with three interactive stages, in this order: control finding on scene_1, whale
 * dragging on scene_2 and arrow rotation on scene_4. The inner stage classes read the enclosing
 * world's scene entity fields, directly or through static accessors, so onPrepare must fill them
 * before those stages set themselves up.
 */
package com.obmebex.ai.obteno.game.w.scene26;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.BaseRotateEntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.List;
import java.util.stream.Collectors;

public class WScene26World extends BaseSceneWorld<WScene26Game, WScene26Asset> {

    private final static boolean debugMode = false;

    // 白鲸移动速度(pixel / s)
    private static final float moveDistance = 300;

    private SpineAnimationEntity3 birdEntity;
    private SpineAnimationEntity3 witchEntity;

    public WScene26World(WScene26Asset asset) {
        super(asset);
    }

    /**
     * Passes seven stages to startStages in the listed order. A named FluentSpineStage cutscene
     * comes before each interactive stage, and a final cutscene follows the last one.
     */
    private void playCutscenes() {

        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new ControlFindStage()

                ,


                new FluentSpineStage()
                        .withName("cutscene_2")
                , new WhaleDragTask()

                , new FluentSpineStage()
                        .withName("cutscene_3")
                , new ArrowMatchStage()

                , new FluentSpineStage()
                        .withName("cutscene_4")

        );
    }

    /**
     * Each lookup is cast to SpineAnimationEntity3, so an entity of another type under one of
     * these names throws ClassCastException. These assignments must happen before playCutscenes
     * creates the stages, because the stages read the fields.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene1Entity.setSlotKeyword(41, "idle_1");

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        scene3Entity = (SpineAnimationEntity3) getEntity("scene_3");
        scene3Entity.setRegion("bg", asset.getTextureRegion("scene_3_bg"));

        scene4Entity = (SpineAnimationEntity3) getEntity("scene_4");
        scene4Entity.setRegion("bg", asset.getTextureRegion("scene_4_bg"));

        birdEntity = (SpineAnimationEntity3) getEntity("bird");
        birdEntity.setSlotKeyword(0, "idle");

        witchEntity = (SpineAnimationEntity3) getEntity("witch");
        witchEntity.setSlotKeyword(0, "idle");
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset here because it is the first stage that playCutscenes queues.
        resetAnimation("cutscene_1");

        playCutscenes();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // Stage 1 play controls
    private SpineAnimationEntity3 scene1Entity;
    /**
     * A find stage on scene_1. Of all bone slots matching "$_control", the first one found is the
     * single correct entity and the rest are extras. Success plays that slot's "_match" track
     * animation, failure plays its "_fail" animation, and completion adds every control back and
     * ends the title.
     */
    private class ControlFindStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.whaleObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

            playEffectNamed("w_scene26_2_bird");

            // A method reference is passed as the supplier, so each call builds a fresh bird
            // effect action rather than reusing one.
            setIdleActionSupplier(this::createBirdAction);

            List<BoneSlotEntity> controls = scene1Entity.findBoneSlots("$_control");
            // The order returned by findBoneSlots decides the answer. For slots [a, b, c], a
            // becomes the single entity and [b, c] become the extras. An empty result makes get(0)
            // throw IndexOutOfBoundsException.
            setSingleEntity(controls.get(0));
            setExtraEntities(ListUtils.without(controls, controls.get(0)));

            // 匹配正确
            setSuccessAction(this::createMatchAction);

            // 匹配错误
            setFailAction(this::createFailAction);

            // 完成
            setCompleteActionSupplier(() -> createResetAction(controls));
        }

        private Action createBirdAction() {
            return playEffectNamed("w_scene26_3_bird");
        }

        /**
         * Plays the whale word effect and the matched slot's track animation. Each of the two
         * returned actions gets a task that sets this timed action's delay to 0.5 s.
         */
        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 正确
                    playEffectNamed("whale_en_$")
                            .setTask(this::delayWhaleSound);

                    // 根据Entity不同的Track播放不同的动画
                    int track = (int) entity.getTag();
                    scene1Entity.setTrackAnimation(track, track + "_match")
                            .setTask(this::delayMatchSound);
                }

                private void delayWhaleSound() {
                    setDelay(0.5f);
                }

                private void delayMatchSound() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Plays one of five wrong-answer effects, chosen at random, and then the touched slot's
         * "_fail" animation on its own track. For example, tag 1 plays "1_fail" on track 1. The
         * animation's task calls stop(), which ends this timed action.
         */
        private Action createFailAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 错误
                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_try_again_$",
                            "wrong_no_no_$",
                            "wrong_nope_$",
                            "wrong_not_right_$",
                            "wrong_wrong_choice_$"
                    }));

                    // 根据Entity不同的Track播放不同的动画
                    int track = (int) entity.getTag();
                    scene1Entity.setTrackAnimation(track, track + "_fail")
                            .setTask(this::finishFail);
                }

                private void finishFail() {
                    stop();
                }
            };
        }

        /**
         * Completion runs once as an instant action. It adds the captured control slots back as
         * entities, then ends the title.
         */
        private Action createResetAction(List<BoneSlotEntity> controls) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(controls);
                    endTitle();
                }
            };
        }
    }

    // Stage 2 play kick animate
    private SpineAnimationEntity3 scene2Entity;

    /**
     * A static accessor for the enclosing world's scene_2 entity. Inner classes call it with
     * WScene26World.this.
     */
    private static SpineAnimationEntity3 getScene2(WScene26World world) {
        return world.scene2Entity;
    }

    /**
     * A drag stage on scene_2. Pressing a stationary "whale_$" slot gives it a velocity along its
     * rotation. updateWhales then moves it every frame, tweens it back to its origin when it
     * overlaps another enabled whale, and disables and hides it once it leaves the play bounds.
     * When every whale is disabled, the stage ends through finishGame and replay.
     */
    private class WhaleDragTask extends AutoPlayStage {

        /**
         * Per-whale state is kept on each slot under ViewState keys. ORG_POSITION holds the start
         * point used for the return tween. VALUE holds the mutable velocity, where zero length
         * means the whale is stationary.
         */
        private List<BoneSlotEntity> whales;

        @Override
        public void buildActions() {
            playEffectNamed("w_scene26_4b_bird");

            setExitAction(this::createBirdAction);

            // 游戏区域
            Vector2 position0 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene2(WScene26World.this).findBone("bound_tl"));
            Vector2 position1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene2(WScene26World.this).findBone("bound_br"));
            // Width and height are the coordinate differences bound_br minus bound_tl. For
            // example, (100, 100) and (900, 600) give an 800 by 500 rectangle whose corner is at
            // (100, 100).
            Rectangle gameBounds = new Rectangle(
                    position0.x, position0.y,
                    position1.x - position0.x, position1.y - position0.y
            );

            whales = getScene2(WScene26World.this).findBoneSlots("whale_$");
            for (BoneSlotEntity whale : whales) {
                whale.put(ViewState.ORG_POSITION, whale.getPosition());
                whale.put(ViewState.VALUE, new Vector2(0, 0));
                whale.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity actor, float x, float y) {
                        Vector2 velocity = (Vector2) actor.get(ViewState.VALUE);
                        // Only a whale that is stationary and has no tween running starts moving.
                        // Presses while it moves or while it returns to its origin do nothing.
                        if (velocity.len() == 0 && !getActionTarget().hasTweenOfTarget(actor)) {
                            // 开始移动
                            velocity.set(moveDistance, 0).setAngle(actor.getRotation());

                            // 播放发音
                            playEffectNamed("whale_en_$");

                            // 移动效果
                            createSoundNamed("touch_down_28");
                            createSoundNamed("jingyu_out");
                            int track = (int) actor.getTag();
                            // Loops the "whale_move_<tag>" animation on the whale's own track for
                            // as long as it moves.
                            getScene2(WScene26World.this).setTrackAnimation(track, "whale_move_" + track)
                                    .loop();
                        }
                    }
                });
            }

            // The listener calls updateWhales with the frame delta in seconds and the fixed bounds
            // computed above.
            addUpdateListener((gameWorld, delta) -> updateWhales(gameBounds, gameWorld, delta));

        }

        /**
         * Stationary whales are skipped. Each moving whale is stepped by velocity times delta: at
         * (300, 0) and delta 0.016 it moves 4.8 px right. Then the whale is tested for collision
         * and then for bounds, in that order, within the same frame.
         */
        private void updateWhales(Rectangle gameBounds, GameWorld gameWorld, float delta) {
            for (BoneSlotEntity whale : whales) {
                Vector2 velocity = (Vector2) whale.get(ViewState.VALUE);
                if (velocity.len() <= 0) {
                    continue;
                }

                whale.setX(whale.getX() + velocity.x * delta);
                whale.setY(whale.getY() + velocity.y * delta);

                // 撞击-退回并取消移动
                whales.stream()
                        .filter(w -> w != whale && w.isEnabled() && w.intersectsEntity(whale))
                        .findAny()
                        .ifPresent(w -> {
                            // 撞到其它小鲸
                            velocity.set(0, 0);
                            Vector2 origin = (Vector2) whale.get(ViewState.ORG_POSITION);
                            // The tween lasts distance / 300 seconds, so a whale 150 px from its
                            // origin returns in 0.5 s. Back.OUT overshoots slightly before
                            // settling.
                            whale.tweenPosition(origin, origin.dst(whale.getPosition()) / moveDistance)
                                    .ease(aurelienribon.tweenengine.equations.Back.OUT)
                                    .setTask(() -> {
                                        int whTrack = (int) whale.getTag();
                                        getScene2(WScene26World.this).getTrack(whTrack);
                                    });

                            // 播放撞击音效
                            playEffectNamed("w_scene26_game2_wrong$_bird");
                        });

                // 出界-取消移动
                if (!gameBounds.contains(whale.getPosition())) {
                    velocity.set(0, 0);
                    whale.disable();
                    whale.hide();

                    int whTrack = (int) whale.getTag();
                    getScene2(WScene26World.this).getTrack(whTrack);
                }
            }

            // 完成
            if (whales.stream().allMatch(BoneSlotEntity::isDisabled)) {
                finishGame();
            }
        }

        /**
         * Stops all Audio actions through the game launcher. It then disables the world and clears
         * its update listeners, adds the whale slots back as entities, and defers replay until the
         * stage is idle.
         */
        private void finishGame() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            WScene26World.this.disable();
            WScene26World.this.clearUpdateListeners();

            addEntityList(whales);

            runWhenIdle(this::replay);
        }

        private void replay() {
            this.finish();
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 is enabled. Then, until the stage finishes, it posts a
            // pointer move to the worker about every 150 ms while enabled, or rechecks every 50
            // ms.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // The loop ends only once isFinished is true, which replay brings about by calling
            // finish after all whales have left the bounds.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::playFirstEnabledSound);

                    Thread.sleep(100);
                }

                Thread.sleep(50);
            }
        }

        /**
         * Collects the whales that are still enabled and taps the center of one picked at random.
         */
        private void playFirstEnabledSound() {
            List<BoneSlotEntity> activeEntities = this.whales.stream()
                    .filter(e -> e.isEnabled())
                    .collect(Collectors.toList());

            // 随机选一个
            world3.tapAt(RandomUtil.pickFromList(activeEntities).getCenter());
        }

        /**
         * This is the stage's exit action, playing the bird effect.
         */
        private Action createBirdAction() {
            return playEffectNamed("w_scene26_4c_bird");
        }
    }

    // Stage 4
    private SpineAnimationEntity3 scene4Entity;

    /**
     * A static accessor for the enclosing world's scene_4 entity. ArrowMatchStage reads it through
     * WScene26World.this.
     */
    private static SpineAnimationEntity3 getScene4(WScene26World world) {
        return world.scene4Entity;
    }

    // Stage 3 play match
    private SpineAnimationEntity3 scene3Entity;

    /**
     * A rotate stage on scene_4's "arrow" slot, evaluated on drop. It counts as a match when the
     * world position of the arrow_check bone lies inside the first "$_target" slot. A looping
     * rotate_15 sound plays while the arrow turns and stops when turning ends. Completion adds the
     * arrow and every target back and ends the title.
     */
    private class ArrowMatchStage extends BaseRotateEntityStage<BoneSlotEntity> {


        @Override
        public void onPrepare() {
            // 引导
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.wingObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

            playEffectNamed("w_scene26_6_bird");

            setDragStartAction(this::createBirdAction);

            BoneSlotEntity arrow = getScene4(WScene26World.this).getBoneSlot("arrow");

            List<BoneSlotEntity> corrects = getScene4(WScene26World.this).findBoneSlots("$_target");
            // The bone position is read again on each check, so it follows the arrow's current
            // rotation. A hit returns MatchResult.of(0f). The other targets in corrects never
            // count as a match here.
            setEntity(arrow, (actor, oldRotation, worldRotation) -> {
                Vector2 arrowVertex = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene4(WScene26World.this).findBone("arrow_check"));
                return corrects.get(0).containsVector(arrowVertex)
                        ? MatchResult.of(0f) : MatchResult.failure();
            });

            // 旋转中
            setRotateAction(this::createRotateCheck);

            // 旋转停止
            setOnEndAction(this::createRotateReset);


            // 在end时判断
            setTrigger(MatchTrigger.Drop);

            // 匹配正确
            setAttachAction(entity -> createCorrectAction(corrects, entity));

            // 匹配错误
            setPreAction(entity -> createWrongAction(corrects, entity));

            // 完成
            setStageAction(() -> createFinishAction(arrow, corrects));
        }

        private Action createBirdAction() {
            return playEffectNamed("w_scene26_7_bird");
        }


        private Action createRotateCheck(BoneSlotEntity arrow, Float oldRotation, Float worldRotation) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // rotate_15 is created only when no sound of that name exists, so repeated
                    // rotate callbacks do not stack copies.
                    if (findSoundByName("rotate_15") == null) {
                        createSoundNamed("rotate_15");
                    }
                }
            };
        }

        private Action createRotateReset(BoneSlotEntity arrow, Vector2 offset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("rotate_15");
                }
            };
        }

        /**
         * The track comes from the first target's tag, not from the entity argument. A tag of 3
         * plays "3_match" on track 3. Both returned actions get tasks that set this action's delay
         * to 0.5 s.
         */
        private Action createCorrectAction(List<BoneSlotEntity> corrects, BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    TimedFunctionAction self = this;
                    playEffectNamed("wings_en_$").setTask(this::delayWingsSound);

                    stopSoundNamed("rotate_15");

                    int track = (int) corrects.get(0).getTag();
                    getScene4(WScene26World.this).setTrackAnimation(track, track + "_match")
                            .setTask(() -> delayMatchSound());
                }

                private void delayWingsSound() {
                    setDelay(0.5f);
                }

                private void delayMatchSound() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Plays one of three wrong-answer sounds chosen at random. It then plays a "_fail"
         * animation on the track of the first target that contains the arrow tip. If the tip lies
         * in no target, no fail animation plays.
         */
        private Action createWrongAction(List<BoneSlotEntity> corrects, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 错误
                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_answer_6",
                            "wrong_answer_9",
                            "wrong_answer_25"
                    }));

                    Vector2 arrowVertex = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene4(WScene26World.this).findBone("arrow_check"));
                    corrects.stream()
                            .filter(f -> isOnArrow(arrowVertex, f))
                            .findFirst().ifPresent(this::failMatch);
                }

                private void failMatch(BoneSlotEntity entity) {
                    // 失败后反馈
                    int track = (int) entity.getTag();
                    getScene4(WScene26World.this).setTrackAnimation(track, track + "_fail");
                }

                private boolean isOnArrow(Vector2 arrowVertex, BoneSlotEntity entity) {
                    return entity.containsVector(arrowVertex);
                }
            };
        }

        /**
         * Runs once as an instant action. It adds the arrow and all targets back as entities, then
         * ends the title.
         */
        private Action createFinishAction(BoneSlotEntity arrow, List<BoneSlotEntity> corrects) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntity(arrow);

                    addEntityList(corrects);

                    endTitle();
                }
            };
        }

    }

}
