/*
 * Runs the scene as a chain of seven stages: cutscenes with three mini-games between them, a broom
 * matched to stone slots, a tool matched to bridge slots and a flag dragged along paths. Every
 * stage drives the single sceneSpine skeleton, which onPrepare fetches, so onPrepare has to come
 * before start. Both slot games share one pattern: a tap or an in-range drag locks input, tweens
 * the control onto the slot, plays that slot's match animation and unlocks input when it ends.
 * Voice lines go through playTalk, which pairs each sound with the speaker's talk animations on
 * the speaker's own track.
 */
package com.obmebex.ai.obteno.game.k.scene2;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;

import java.util.Arrays;
import java.util.List;

import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

public class KScene2World extends BaseSceneWorld<KScene2Game, KScene2Asset> {

    private static final int MAX_STEPS = 10;
    private static final boolean DEBUG = false;
    /**
     * Each speaker has its own Spine track, YY on 21 and Z on 22, so a talk animation runs beside
     * the scene animations on other tracks instead of replacing them.
     */
    private static final int YY_TRACK = 21;
    private static final int Z_TRACK = 22;

    private YangYangEntity yangYang;
    /**
     * Main scene skeleton, assigned only in onPrepare; every talk helper and stage dereferences
     * it, so none of them may run before onPrepare.
     */
    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 vfxSpine;
    private SpineAnimationEntity3 audioSpine;

    /**
     * 说话的角色：动画名前缀和动画轨道
     */
    enum IconActor {
        /**
         * The prefix builds the animation names, so YY plays yy_talk_start, yy_talk_idle and
         * yy_talk_end, all on track 21.
         */
        YY("yy", YY_TRACK),
        Z("z", Z_TRACK),;

        final String name;
        final int trackIndex;

        IconActor(String name, int trackIndex) {
            this.name = name;
            this.trackIndex = trackIndex;
        }
    }

    public KScene2World(KScene2Asset asset) {
        super(asset);
    }

    /**
     * Runs as the task after talk_start and loops the idle mouth animation until the sound's tasks
     * call playTalkEnd.
     */
    private void playTalkIdle(IconActor actor) {
        sceneSpine.setTrackAnimation(actor.trackIndex, actor.name + "_talk_idle").loop();
    }

    /**
     * Set once, without loop, on the same track, so it takes the looping idle's place and closes
     * the talk.
     */
    private void playTalkEnd(IconActor actor) {
        sceneSpine.setTrackAnimation(actor.trackIndex, actor.name + "_talk_end");
    }

    // 角色说话
    private AudioGroup playTalk(final IconActor actor, final String soundName) {
        return playTalkWithCallback(actor, soundName, null);
    }

    /**
     * Starts the sound and, on the speaker's track, plays talk_start followed by a looping
     * talk_idle. On the audio group, the optional callback is set first with setTask and talk_end
     * is then added with addTask; with a null callback only talk_end is attached. The AudioGroup
     * is returned, so callers such as playBroomIntro can hand the spoken line to a stage as its
     * Action.
     */
    private AudioGroup playTalkWithCallback(final IconActor actor, final String soundName, final Runnable callback) {
        AudioGroup audioGroup = super.playEffectNamed(soundName);

        SpineAnimationEntity3 spine = sceneSpine;
        spine.setTrackAnimation(actor.trackIndex, actor.name + "_talk_start")
                .setTask(() -> playTalkIdle(actor));

        if (callback != null) {
            audioGroup.setTask(callback);
        }

        audioGroup.addTask(() -> playTalkEnd(actor));

        return audioGroup;
    }

    /**
     * Hands startStages the seven stages in play order: cutscene_1, the broom game, cutscene_2,
     * the bridge game, cutscene_3, the flag game and cutscene_4; each stage object is new on every
     * call.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new BroomTask(),
                new FluentSpineStage()
                        .withName("cutscene_2"),
                new BridgeTask(),
                new FluentSpineStage()
                        .withName("cutscene_3"),
                new FlagCutscene(),
                new FluentSpineStage()
                        .withName("cutscene_4")
        );
    }

    /**
     * Every voice line in the scene goes through here; for example k_scene2_4_yangyang plays
     * together with yy_talk_start on track 21.
     */
    private AudioGroup playYangYangSound(String soundName) {
        return playTalk(IconActor.YY, soundName);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The scene_1 entity is cast to the Spine 3 type, and the bg_all image from AssetInfo is
        // put into the skeleton's bg_all region.
        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        sceneSpine.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        sceneSpine.setSlotKeyword(1, "idle_1");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Both ambient sounds are created before the stage chain, so they already sound under
        // cutscene_1.
        createAudio("bg_idle_forest_1");
        createAudio("bg_idle_water");
        // cutscene_1 is reset just before the chain that opens with it.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 扫把游戏
    private class BroomTask extends EntityStage<BoneSlotEntity> {
        /**
         * Broom game state: broomControl is the draggable broom slot, and boneCheck is the bone
         * whose world position serves as its hit point for both range checks and placement. stones
         * are the slots found by the pattern stone_$; each is disabled once the broom heads for
         * it, so later range checks skip it.
         */
        BoneSlotEntity broomControl;
        com.esotericsoftware.spine.Bone boneCheck;
        List<BoneSlotEntity> stones;

        @Override
        public void defineActions() {

            // Background music begins with the broom game, not at scene start.
            playMusicNamed("bgm_v1_225");

            showTitleAndSpeak(ObtenoWordBank.laborHabitTitle);

            playYangYangSound(
                    "k_scene2_3_yangyang"
            );

            setPreAction(() -> {
                return playBroomIntro();
            });

            broomControl = sceneSpine.getBoneSlot("broom_control");
            boneCheck = sceneSpine.findBone("bone_check_broom");
            stones = sceneSpine.findBoneSlots("stone_$");

            setEntityList(stones);

            // Plays broom_in and stops the action only when that animation completes.
            setStartAction(() -> {
                return createBroomInAction();
            });

            // Tapping a stone sends the broom straight there; input is disabled and running tweens
            // are stopped first, so the placement tween is the only movement.
            setExtraHandler(
                    new AbstractTouchHandler<BoneSlotEntity>() {
                        @Override
                        public void onPress(BoneSlotEntity entity, float x, float y) {
                            KScene2World.this.disable();
                            sceneSpine.stopTweens();
                            BroomTask.this.moveBroomToSlot(entity);
                        }
                    }
            );

            broomControl.addTouchListener(
                    new SlideDragHandler<BoneSlotEntity>() {

                        // In range means enabled and strictly under 50 units from the check bone;
                        // a bone at (200,300) and a stone at (230,340) are exactly 50 apart and
                        // fail the test.
                        private boolean isInRange(BoneSlotEntity entity) {
                            return entity.isEnabled() && com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneCheck).dst(entity.getPosition()) < 50f;
                        }

                        @Override
                        public void onDragMove(BoneSlotEntity entity, float x, float y, float screenX, float screenY, float toScreenX, float toScreenY) {
                            super.onDragMove(entity, x, y, screenX, screenY, toScreenX, toScreenY);

                            // 拖动的同时停止动画
                            sceneSpine.stopTweens();

                            // The first stone in list order wins when several are in range. On a
                            // hit, all playing Audio is stopped and input is disabled before the
                            // broom moves, which cuts off any voice line in progress.
                            BoneSlotEntity slot = stones.stream().filter(slotEntity -> isInRange(slotEntity)).findFirst().orElse(null);
                            if (slot != null) {
                                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                                KScene2World.this.disable();
                                moveBroomToSlot(slot);
                            }
                        }

                        @Override
                        public void onDragEnd(BoneSlotEntity entity, float x, float y, float screenX, float screenY, float toScreenX, float toScreenY) {
                            super.onDragEnd(entity, x, y, screenX, screenY, toScreenX, toScreenY);
                            // A wrong-answer line is spoken on every drag release.
                            playYangYangSound("k_scene2_game2_wrong$_yangyang");
                        }

                        @Override
                        public void onPress(BoneSlotEntity entity, float x, float y) {
                            super.onPress(entity, x, y);
                            // Pressing the broom plays touch_down_5 after the base press handling.
                            createSoundNamed("touch_down_5");
                        }
                    }
            );

            // A miss that lands inside the broom's own bounds stays silent, so touching the broom
            // is not counted as wrong.
            setMissAction((vector2) -> {
                return createWrongBroomAction(vector2);
            });

            setCompleteAction(() -> {
                return createSpinAction();
            });
        }

        /**
         * Moves the broom so the check bone, not the slot origin, is aimed at the target: toPos =
         * control − bone + slot. Control (100,100), bone (130,80) and slot (300,200) give
         * (270,220), moving the control by the bone-to-slot offset (170,120). The slot is disabled
         * first, so range checks during the 0.5 s tween skip it.
         */
        void moveBroomToSlot(final BoneSlotEntity boneSlot) {
            boneSlot.disable();
            Vector2 toPos = broomControl.getPosition().sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneCheck)).add(boneSlot.getPosition());
            broomControl.tweenPosition(toPos, 0.5f)
                    .setTask(() -> playBroomMatch(boneSlot));
        }

        /**
         * The animation name comes from the slot tag, e.g. broom_2_match for tag 2, and
         * onBroomMatched waits for that animation to finish, so input stays locked while it plays.
         */
        private void playBroomMatch(final BoneSlotEntity boneSlot) {
            sceneSpine.setAnimation("broom_" + boneSlot.getTag() + "_match")
                    .setTask(() -> BroomTask.this.onBroomMatched(boneSlot));
        }

        /**
         * Re-enables the input locked by the press or drag handler, then passes the slot to
         * placeEntity.
         */
        private void onBroomMatched(BoneSlotEntity entity) {
            KScene2World.this.enable();
            placeEntity(entity);
        }

        private Action playBroomIntro() {
            return playYangYangSound("k_scene2_4_yangyang");
        }

        private Action createBroomInAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneSpine.setAnimation("broom_in")
                            .setTask(() -> stop());
                }
            };
        }

        private Action createWrongBroomAction(Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    if (broomControl.containsVector(vector)) {
                        return;
                    }

                    playYangYangSound("k_scene2_game2_wrong$_yangyang");
                }
            };
        }

        /**
         * Plays spin_6 and tweens the broom to 200 units past the world height in 0.5 s; the
         * action stops when the tween ends, while endTitle runs at once.
         */
        private Action createSpinAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("spin_6");
                    broomControl.tweenY(KScene2World.this.getWorldHeight() + 200, 0.5f)
                            .setTask(() -> stop());

                    endTitle();
                }
            };
        }

        /**
         * Autoplay helper that calls world3.dragTo with a random point within the world's width
         * and height.
         */
        private void moveToolToTarget() {
            world3.dragTo(
                    RandomUtil.nextFloatRange(0, KScene2World.this.getWorldWidth()),
                    RandomUtil.nextFloatRange(0, KScene2World.this.getWorldHeight())
            );
        }

        /**
         * Taps the given slot's center through world3.
         */
        private void playToolSound(BoneSlotEntity toolEntity) {
            world3.tapAt(toolEntity.getCenter());
        }

        private static boolean isEnabledEntity(BoneSlotEntity object) {
            return object.isEnabled();
        }

        /**
         * Blocks in 50 ms steps until world3 is enabled. Then, every 50 ms while the stage is
         * unfinished, it either taps the first enabled stone or drags to a random point; ticks
         * while world3 is disabled do nothing.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // With chance FrameTiming.hintChance the hand points at the first enabled
                    // stone; otherwise it moves to a random point in the world.
                    boolean beep = RandomUtil.nextFloat(1) < FrameTiming.hintChance;
                    if (beep) {
                        // With every stone disabled, findFirst yields null and the hint tick does
                        // nothing.
                        BoneSlotEntity entity = stones
                                .stream()
                                .filter(toolEntity -> isEnabledEntity(toolEntity))
                                .findFirst()
                                .orElse(null);
                        // Hand moves go through Plugins.threadExecutor instead of running on this
                        // background thread.
                        if (entity != null) {
                            Plugins.threadExecutor.post(() -> playToolSound(entity));
                        }
                    } else {
                        Plugins.threadExecutor.post(() -> moveToolToTarget());
                    }
                }
                Thread.sleep(50);
            }
        }
    }

    // 斧子游戏
    private class BridgeTask extends EntityStage<BoneSlotEntity> {
        /**
         * Bridge game state, with the same roles as in the broom game: toolControl is the dragged
         * tool, boneCheck its hit-point bone, and bridges the slots found by bridge_$.
         */
        BoneSlotEntity toolControl;
        com.esotericsoftware.spine.Bone boneCheck;
        List<BoneSlotEntity> bridges;

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);

            playYangYangSound(
                    "k_scene2_4c_yangyang"
            );

            setPreAction(() -> {
                return playBridgeIntro();
            });

            toolControl = sceneSpine.getBoneSlot("tool_control");
            boneCheck = sceneSpine.findBone("bone_check_tool");
            bridges = sceneSpine.findBoneSlots("bridge_$");

            setEntityList(bridges);

            setStartAction(() -> {
                return createToolInAction();
            });

            // Same tap-to-place handler as in the broom game, sending the tool to the tapped
            // bridge.
            setExtraHandler(
                    new AbstractTouchHandler<BoneSlotEntity>() {
                        @Override
                        public void onPress(BoneSlotEntity entity, float x, float y) {
                            KScene2World.this.disable();
                            sceneSpine.stopTweens();
                            BridgeTask.this.moveBridgeToSlot(entity);
                        }
                    }
            );

            toolControl.addTouchListener(
                    new SlideDragHandler<BoneSlotEntity>() {

                        private boolean isInRange(BoneSlotEntity entity) {
                            // The range here is 100 units, twice the broom's; a bone at (0,0) and
                            // a bridge at (60,70) are about 92 apart and match.
                            return entity.isEnabled() && com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneCheck).dst(entity.getPosition()) < 100f;
                        }

                        @Override
                        public void onDragMove(BoneSlotEntity entity, float x, float y, float screenX, float screenY, float toScreenX, float toScreenY) {
                            super.onDragMove(entity, x, y, screenX, screenY, toScreenX, toScreenY);

                            // 拖动的同时停止动画
                            sceneSpine.stopTweens();

                            // Same first-in-list choice, audio cut-off and input lock as in the
                            // broom drag.
                            BoneSlotEntity slot = bridges.stream().filter(slotEntity -> isInRange(slotEntity)).findFirst().orElse(null);
                            if (slot != null) {
                                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                                KScene2World.this.disable();
                                moveBridgeToSlot(slot);
                            }
                        }

                        @Override
                        public void onDragEnd(BoneSlotEntity entity, float x, float y, float screenX, float screenY, float toScreenX, float toScreenY) {
                            super.onDragEnd(entity, x, y, screenX, screenY, toScreenX, toScreenY);
                            // The bridge game's wrong line is spoken on every drag release.
                            playYangYangSound("k_scene2_game3_wrong$_yangyang");
                        }

                        @Override
                        public void onPress(BoneSlotEntity entity, float x, float y) {
                            super.onPress(entity, x, y);
                            // The press sound here is touch_down_metal.
                            createSoundNamed("touch_down_metal");
                        }
                    }
            );

            // Misses inside the tool's own bounds stay silent.
            setMissAction((vector) -> {
                return createWrongToolAction(vector);
            });

            setCompleteAction(() -> {
                return createSpinAction();
            });
        }

        /**
         * Same placement arithmetic as moveBroomToSlot; toPos is kept in a final variable because
         * playBridgeMatch also needs it for the bone offset.
         */
        void moveBridgeToSlot(final BoneSlotEntity boneSlot) {
            boneSlot.disable();
            final Vector2 toPos = toolControl.getPosition().sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneCheck)).add(boneSlot.getPosition());
            toolControl.tweenPosition(toPos, 0.5f)
                    .setTask(() -> playBridgeMatch(boneSlot, toPos));
        }

        /**
         * Builds the name from the tag, e.g. bridge_3_match, and gives the tool bone an offset of
         * toPos in that animation before setting it, so the offset is in place when the animation
         * starts. onBridgeMatched runs when the animation finishes.
         */
        private void playBridgeMatch(final BoneSlotEntity boneSlot, Vector2 toPos) {
            String aniName = "bridge_" + boneSlot.getTag() + "_match";
            sceneSpine.applyBoneOffsetByName(
                    aniName,
                    toolControl.getBoneName(),
                    0,
                    toPos
            );
            sceneSpine.setAnimation(aniName)
                    .setTask(() -> BridgeTask.this.onBridgeMatched(boneSlot));
        }

        /**
         * Unlocks input and passes the slot to placeEntity, as onBroomMatched does.
         */
        private void onBridgeMatched(BoneSlotEntity entity) {
            KScene2World.this.enable();
            placeEntity(entity);
        }

        private Action playBridgeIntro() {
            return playYangYangSound("k_scene2_4d_yangyang");
        }

        private Action createToolInAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneSpine.setAnimation("tool_in")
                            .setTask(() -> stop());
                }
            };
        }

        private Action createWrongToolAction(Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    if (toolControl.containsVector(vector)) {
                        return;
                    }

                    playYangYangSound("k_scene2_game3_wrong$_yangyang");
                }
            };
        }

        /**
         * Same fly-out as the broom's, but to 150 units past the world height.
         */
        private Action createSpinAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("spin_6");
                    toolControl.tweenY(KScene2World.this.getWorldHeight() + 150, 0.5f)
                            .setTask(() -> stop());
                    endTitle();
                }
            };
        }

        private void moveToolToTarget() {
            world3.dragTo(
                    RandomUtil.nextFloatRange(0, KScene2World.this.getWorldWidth()),
                    RandomUtil.nextFloatRange(0, KScene2World.this.getWorldHeight())
            );
        }

        private void playToolSound(BoneSlotEntity toolEntity) {
            world3.tapAt(toolEntity.getCenter());
        }

        private static boolean isEnabledEntity(BoneSlotEntity object) {
            return object.isEnabled();
        }

        /**
         * Same polling loop as the broom autoplay, run over the bridges instead of the stones.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    boolean beep = RandomUtil.nextFloat(1) < FrameTiming.hintChance;
                    if (beep) {
                        BoneSlotEntity entity = bridges
                                .stream()
                                .filter(toolEntity -> isEnabledEntity(toolEntity))
                                .findFirst()
                                .orElse(null);
                        if (entity != null) {
                            Plugins.threadExecutor.post(() -> playToolSound(entity));
                        }
                    } else {
                        Plugins.threadExecutor.post(() -> moveToolToTarget());
                    }
                }
                Thread.sleep(50);
            }
        }
    }

    // 拉旗子
    private class FlagCutscene extends SpinePageStage<BoneSlotEntity> {

        /**
         * Flag game: onSetup wires sceneSpine, the paths path_1 to path_3 and the flag_control
         * slot into the page stage, then registers the replay, press, release, drag, focus, exit
         * and intro actions. The walk sound runs from drag to release. A focus plays flag_match
         * with a star effect, and an exit plays a fail line and animation.
         */
        @Override
        public void onSetup() {

            showTitleAndSpeak(ObtenoWordBank.recognizeLetterKkTitle);

            playYangYangSound(
                    "k_scene2_6_yangyang"
            );

            setReplaySupplier(() -> {
                return createLaunchAction();
            });

            // flagNode is shared by init and the focus action, which clears its links on a match.
            final BoneSlotEntity flagNode = sceneSpine.getBoneSlot("flag_control");

            init(
                    sceneSpine,
                    Arrays.asList("path_1", "path_2", "path_3"),
                    flagNode
            );

            // The first $_target slot becomes the focus, and the rest are set as entities without
            // it; an empty list makes get(0) throw.
            List<BoneSlotEntity> playerList = sceneSpine.findBoneSlots("$_target");

            setFocusEntity(playerList.get(0));
            setEntities(ListUtils.without(playerList, playerList.get(0)));

            setListeners(new ScaleTouchHandler<Entity>(1.1f));

            setOnPressFunction((entity, vector) -> {
                return createIdleAction(entity, vector);
            });

            setOnReleaseFunction((dragEntity, dropEntity) -> {
                return createWaitAction(dragEntity, dropEntity);
            });

            setOnDragFunction((entity, vector) -> {
                return createFlagWalkAction(entity, vector);
            });

            setOnReleaseFunction((entity, vector) -> {
                return createFlagRemoveAction(entity, vector);
            });

            setOnEntityFocus((entity) -> {
                return createFlagMatchAction(flagNode, entity);
            });

            setOnEntityExit((entity) -> {
                return createWrongPathAction(entity);
            });

            setIntroSupplier(() -> {
                return createFinishAction();
            });
        }

        private Action createLaunchAction() {
            return playYangYangSound(
                    "k_scene2_7_yangyang"
            );
        }

        private Action createIdleAction(Entity dragEntity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                }
            };
        }

        private Action createWaitAction(Entity dragEntity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                }
            };
        }

        private Action createFlagWalkAction(Entity dragEntity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only one looping flag_walk_2 is created: later drag events find the one
                    // already playing and add nothing, and createFlagRemoveAction stops it.
                    if (findSoundByName("flag_walk_2") == null) {
                        createSoundNamed("flag_walk_2").loop();
                    }
                }
            };
        }

        private Action createFlagRemoveAction(Entity dragEntity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("flag_walk_2");
                }
            };
        }

        /**
         * Clears flagNode's links, plays flag_match outside any track and stops when that
         * animation ends; the vfx_star effect, built at the flag's position at scale 0.4, does not
         * hold up the action.
         */
        private Action createFlagMatchAction(final BoneSlotEntity flagNode, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    flagNode.clearLinks();
                    sceneSpine.playWithoutTrack("flag_match")
                            .setTask(() -> stop());

                    SpineEffectFactory
                            .createSpineEffect(FlagCutscene.this.getJadeWorld(), "vfx_star", flagNode.getPosition())
                            .setScale(0.4f)
                            .build();
                }
            };
        }

        private Action createWrongPathAction(final BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The tag is cast to int and used for both the track and the name: tag 2 gives
                    // path_2_fail on track 12, clear of the talk tracks 21 and 22.
                    final int index = (int) entity.getTag();

                    playYangYangSound("k_scene2_game1_wrong$_yangyang");

                    String eventName = "path_" + index + "_fail";
                    // Without a fail animation for that path, the action stops at once, so the
                    // stage is not left waiting on it.
                    if (sceneSpine.findAnimation(eventName) != null) {
                        sceneSpine.setTrackAnimation(index + 10, eventName)
                                .setTask(() -> stop());

                    } else {
                        stop();
                    }
                }
            };
        }

        /**
         * Serves as the intro supplier and calls fadeOut(3.0f) and endTitle in one instant step.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3.0f);
                    endTitle();
                }
            };
        }
    }

}
