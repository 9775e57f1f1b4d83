/*
 * Runs one scene as a chain of talks, cutscenes and drag mini-games that all share one Spine
 * entity. onPrepare looks up the named Spine entities, sets their regions and slot keywords, wraps
 * "yy" in a YangYangEntity and attaches the character entities to control bone slots of the
 * "scene_1" entity (gameEntity). start resets to "cutscene_0", creates two background audios and
 * passes startStages a fixed list of twelve stages. Each mini-game drives "game_N_…" animations on
 * gameEntity, plays nurse and YangYang talk lines, and can start a random pirate shake on track
 * 11. connectPair disables each finished pair.
 */
package com.obmebex.ai.obteno.game.n.scene25;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

/**
 * Holds the scene's Spine entities in fields; the inner stage classes read them directly or
 * through the static accessors at the end of the class.
 */
public class NScene25World extends BaseSceneWorld<NScene25Game, NScene25Asset> {

    private SpineAnimationEntity3 sceneEntity;
    /**
     * Entity "scene_1": every mini-game's control and target slots are bone slots of this entity,
     * and track 11 carries the pirate idle and shake animations.
     */
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 yangYang;
    private SpineAnimationEntity3 nurseEntity;
    private SpineAnimationEntity3 matchableGems;
    /**
     * Wrapper around the "yy" entity; getYangYang returns this field, not the yangYang field, and
     * every YangYang talk line goes through it.
     */
    private YangYangEntity bullets;

    public NScene25World(NScene25Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        // The super call runs first; the getEntity lookups below happen after it.
        super.onPrepare();

        // Each lookup is cast straight to SpineAnimationEntity3, so an entity of another type
        // under one of these names throws ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");

        gameEntity = (SpineAnimationEntity3) getEntity("scene_1");
        gameEntity.setSlotKeyword(11, "pirate_idle");
        // Both shake animations get a 0.25 s mix from idle because playPirateShake picks either
        // one at random; a new shake name would need its own mix here.
        gameEntity.setMixDuration("pirate_idle", "pirate_shake_1", 0.25f);
        gameEntity.setMixDuration("pirate_idle", "pirate_shake_2", 0.25f);

        catEntity = (SpineAnimationEntity3) getEntity("scene_2");
        catEntity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        // This entity starts hidden.
        catEntity.hide();

        fairyEntity = (SpineAnimationEntity3) getEntity("fairy_bn");
        fairyEntity.setSlotKeyword(0, "idle");

        yangYang = (SpineAnimationEntity3) getEntity("fairy_sn");
        yangYang.setSlotKeyword(0, "idle");

        nurseEntity = (SpineAnimationEntity3) getEntity("nurse");
        nurseEntity.setSlotKeyword(0, "idle");

        matchableGems = (SpineAnimationEntity3) getEntity("sz_fairy");
        matchableGems.setSlotKeyword(0, "idle");
        matchableGems.setSlotKeyword(1, "site_star");

        bullets = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), bullets);

        // The nurse's word card starts hidden.
        getEntity("word_card_nurse").hide();

        // Each character is attached to a named control bone slot of gameEntity with a facade
        // name, which ties it to gameEntity's animations. The lookups above must have run first,
        // since each field is read here.
        gameEntity.getBoneSlot("nurse_control").attachChild(nurseEntity, "nurse_facade");
        gameEntity.getBoneSlot("sn_control").attachChild(yangYang, "sn_facade");
        gameEntity.getBoneSlot("bn_control").attachChild(fairyEntity, "bn_facade");
        gameEntity.getBoneSlot("sz_control").attachChild(matchableGems, "sz_facade");
        gameEntity.getBoneSlot("yy_control").attachChild(bullets, "yy_facade");
    }

    @Override
    public void init() {
        super.init();
    }
    @Override
    public void start() {
        super.start();

        // The pose is reset to "cutscene_0", the name of the first stage startCutscenes passes,
        // before any stage starts.
        resetAnimation("cutscene_0");

        createAudio("bg_idle_water");
        createAudio("bg_idle_boat_2");

        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Wound-dressing round, created for levels 1, 2 and 3: one draggable control slot
     * "6_<level>_control" must be paired with the shared "wound_target" slot. Level 1 plays the
     * start animation, and level 3 ends the scene.
     */
    private class WoundGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private final int level;

        private Action createIntroTalk() {
            return getYangYang(NScene25World.this).talk("n_scene25_23_yangyang");
        }

        /**
         * Plays a touch sound and suspends the piece's bone slots. createReleaseAction and
         * createMatchAction resume them, so one of those must follow each press.
         */
        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_27");
                    entity.suspendBoneSlots();
                }
            };
        }

        /**
         * Only level 1 plays "game_6_start" and waits for its task to call stop; levels 2 and 3
         * stop at once, so their drag begins with no intro animation.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (level == 1) {
                        gameEntity.setAnimation("game_6_start")
                            .setTask(this::finishTask);
                    } else {
                        stop();
                    }
                }

                private void finishTask() {
                    stop();
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Bone slots are resumed before the match animation, reversing the suspend
                    // from the press.
                    entity.resumeBoneSlots();
                    // The match animation is offset for this piece's bone by its current position
                    // before it plays under the same name. The action ends only when that
                    // animation's task calls finishTask.
                    gameEntity.applyBoneOffset("game_6_" + level + "_match",
                        entity.getBone(),
                        0,
                        entity.getPosition());

                    gameEntity.setAnimation("game_6_" + level + "_match")
                        .setTask(this::finishTask);

                    // After 0.5 s the pirate shakes, but only if neither shake animation is
                    // already playing on track 11, so a running shake is not replaced.
                    delayRun(this::triggerShake, 0.5f);
                }
                private void triggerShake() {
                    if (!gameEntity.isAnimationPlaying(11, "pirate_shake_1")
                        && !gameEntity.isAnimationPlaying(11, "pirate_shake_2")) {
                        playPirateShake();
                    }
                }
                private void finishTask() {
                    stop();
                }
            };
        }

        /**
         * A wrong drop wobbles the piece and plays the error sound; the action stays open until
         * the wobble's task calls stop.
         */
        private Action createWrongAction(BoneSlotEntity e, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    RotationWobble.wobble(e)
                        .setTask(this::finishTask);
                    createSoundNamed("wrong_answer_22");
                }

                private void finishTask() {
                    stop();
                }
            };
        }

        private Action createReleaseAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * Finishes the round by locking the pair through connectPair. On level 3 it also starts a
         * 3 s fade-out and calls endTitle, so the last wound round closes the scene.
         */
        private Action createCompleteAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    connectPair(entity, target);
                    if (level == 3) {
                        fadeOut(3f);
                        endTitle();
                    }
                }
            };
        }

        @Override
        public void startLevel() {
            if (level == 1) {
                playTalkAudio(getNurse(NScene25World.this), "n_scene25_21_nurse");
            }
            setPrimaryAction(this::createIntroTalk);
            BoneSlotEntity control = gameEntity.getBoneSlot("6_" + level + "_control");
            BoneSlotEntity target = gameEntity.getBoneSlot("wound_target");
            setSingleEntity(control, new SingleMatcher(target));
            setPressAction(this::createTouchDownAction);
            setBeginAction(this::createStartAction);
            setMatchAction(null);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);
            setLeaveAction(this::createReleaseAction);
            setIntroAction(() -> createCompleteAction(control, target));
        }

        private WoundGame(int level) {
            this.level = level;
        }
    }

    /**
     * Scratch round that paints over the "iodophor_clean" slot. The player drags slot "3_control",
     * but the paint position comes from the world position of the "iodophor_tweezers_cotton" bone.
     * Completing the paint plays "game_3_match" and locks brushTarget with the brush.
     */
    class IodophorGame extends ScratchEntity<BoneSlotEntity, BoneSlotEntity> {
        private BoneSlotEntity brushEntity;

        /**
         * Stroke y follows a fixed step except for the last, which sits at startY +
         * lastStrokeExtra. Even strokes run left to right, odd ones right to left, each over 0.8
         * s. Example: 5 strokes, startY 0, step 24, extra 100 give y = 0, 24, 48, 72, then 100.
         */
        private void placeStroke(int strokeIndex, int totalStrokes, float startY, float yIncrement,
                                 float lastStrokeExtra, float startX, float width) {
            float y;
            if (strokeIndex < totalStrokes - 1) {
                y = startY + yIncrement * strokeIndex;
            } else {
                y = startY + lastStrokeExtra;
            }
            if (strokeIndex % 2 == 0) {
                world3.swipeTimed(new Vector2(startX, y), new Vector2(startX + width, y), 0.8f);
            } else {
                world3.swipeTimed(new Vector2(startX + width, y), new Vector2(startX, y), 0.8f);
            }
        }

        /**
         * As called from scheduleStrokes with (startX, strokeWidth, startY, totalHeight), the tap
         * lands at (startX + strokeWidth, startY + totalHeight).
         */
        private void moveCotton(float x, float y, float scale, float y2) {
            world3.tapAt(x + y, scale + y2);
        }

        /**
         * Presses at the cotton bone and swipes it to the start point at zero duration. It then
         * queues stroke i at i seconds and a closing tap at strokeCount + 0.5 s. Example: 18
         * strokes start at 0 to 17 s, the last ends at 17.8 s, and the tap fires at 18.5 s.
         */
        private void scheduleStrokes(float startX, float startY, int strokeCount, float yIncrement,
                                    float totalHeight, float strokeWidth) {
            world3.pressAt(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(gameEntity.findBone("iodophor_tweezers_cotton")));
            world3.swipeTimed(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(gameEntity.findBone("iodophor_tweezers_cotton")),
                new Vector2(startX, startY),
                0f);

            for (int i = 0; i < strokeCount; i++) {
                world3.delayRun(
                    new StrokeRunnable(this, i, strokeCount, startY, yIncrement, totalHeight, startX, strokeWidth),
                    i * 1f
                );
            }

            world3.delayRun(() -> moveCotton(startX, strokeWidth, startY, totalHeight),
                strokeCount * 1f + 0.5f);
        }

        private Action createIntroTalk() {
            return getYangYang(NScene25World.this).talk("n_scene25_14_yangyang");
        }

        /**
         * The argument is ignored: whatever entity is asked about, the mapped position is the
         * cotton bone's world position.
         */
        private Vector2 getCottonPosition(Entity target) {
            return com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(gameEntity.findBone("iodophor_tweezers_cotton"));
        }

        private Action createGameStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The brush's original pose can only be read once "game_3_start" has finished,
                    // so it is recorded in finishStart rather than here.
                    gameEntity.setAnimation("game_3_start")
                        .setTask(this::finishStart);
                }
                private void finishStart() {
                    // onPress and onDragEnd unbox ORG_POSITION and ORG_ROTATION, so they depend on
                    // finishStart having stored them first.
                    brushEntity.put(
                        ViewState.ORG_POSITION,
                        brushEntity.getPosition()
                    );
                    brushEntity.put(
                        ViewState.ORG_ROTATION,
                        brushEntity.getRotation()
                    );
                    stop();
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The match animation is added with a 0.25 argument instead of replacing the
                    // current one. Its task resumes the target's bone slots, suspended in
                    // setupSubclass, and then locks the pair.
                    gameEntity.addAnimation("game_3_match", 0.25f)
                        .setTask(() -> finishMatch(entity));
                }
                private void finishMatch(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                    NScene25World.this.connectPair(entity, brushEntity);
                    stop();
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // --- 1. 等待启用 ---
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // --- 2. 获取裁剪区域路径数据 ---
            Rectangle bounds = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(gameEntity.findSlotByName("iodophor_clean_bound"));

            // 将原本的矩形边界向外扩展 100 像素
            bounds.x -= 100;
            bounds.y -= 100;
            bounds.width += 100 * 2;
            bounds.height += 100 * 2;

            // --- 3. 设置画布参数 ---
            float lineHeight = 24f;
            // Example: bounds of 300×200 at (10, 20) grow to 500×400 at (−90, −80). With a line
            // height of 24 that gives xStart −102, yStart −92, lineLength 524, totalHeight 424 and
            // ceil(424 / 24) = 18 tracks.
            float xStart = bounds.x - lineHeight / 2;
            float yStart = bounds.y - lineHeight / 2;
            float lineLength = bounds.width + lineHeight;
            float totalHeight = bounds.height + lineHeight;

            // 计算需要绘制的轨道数量
            int trackCount = (int) Math.ceil(totalHeight / lineHeight);

            // --- 4. 交给 worker 调度涂抹轨迹 ---
            final float finalStartY = yStart;
            final float finalLineHeight = lineHeight;
            final float finalTotalHeight = totalHeight;
            final float finalWidth = lineLength;
            final int finalTrackCount = trackCount;
            final float finalXStart = xStart;
            // Posting keeps the stroke scheduling off the thread that sits in the finish-wait loop
            // below.
            Plugins.threadExecutor.post(
                () -> scheduleStrokes(finalXStart, finalStartY, finalTrackCount, finalLineHeight, finalTotalHeight, finalWidth));

            // --- 5. 等待结束 ---
            while (!isFinished()) {
                Thread.sleep(50);
            }
        }

        @Override
        public void setupSubclass() {
            playTalkAudio(getNurse(NScene25World.this), "n_scene25_13_nurse");
            setEffectSupplier(this::createIntroTalk);
            final BoneSlotEntity brushTarget = gameEntity.getBoneSlot("iodophor_clean");
            brushTarget.setAlpha(1);
            brushTarget.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(gameEntity.findSlotByName("iodophor_clean_bound")));
            brushTarget.suspendBoneSlots();
            setTarget(brushTarget, brushTarget, DepthMaskTransform.MaskMode.Add);
            setBrushSize(2 * 40f);

            brushEntity = gameEntity.getBoneSlot("3_control");
            brushEntity.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float startX, float startY,
                                       float deltaX, float deltaY) {
                    // The brush loop sound is created only when none named "brush_3" exists, so
                    // repeated move events do not stack copies.
                    super.onDragMove(entity, x, y, startX, startY, deltaX, deltaY);

                    if (findSoundByName("brush_3") == null) {
                        createSoundNamed("brush_3");
                    }

                    // The pirate shakes only while the cotton bone is inside the target shape and
                    // no shake is already playing.
                    if (brushTarget.containsVector(
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(gameEntity.findBone("iodophor_tweezers_cotton")))
                        && !gameEntity.isAnimationPlaying(11, "pirate_shake_1")
                        && !gameEntity.isAnimationPlaying(11, "pirate_shake_2")) {
                        playPirateShake();
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float startX, float startY,
                                      float deltaX, float deltaY) {
                    super.onDragEnd(entity, x, y, startX, startY, deltaX, deltaY);
                    // On release the sound stops and the brush tweens back over 0.25 s to its
                    // stored position and rotation. The bone slots resume only when the position
                    // tween's task fires.
                    stopSoundNamed("brush_3");
                    entity.tweenPosition(
                        (Vector2) entity.get(ViewState.ORG_POSITION),
                        0.25f
                    ).setTask(() -> resetEntity(entity));
                    entity.tweenRotation((Float) entity.get(ViewState.ORG_ROTATION), 0.25f);
                }

                private static void resetEntity(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("click");
                    // Pressing turns the brush 60 degrees past its stored rotation and suspends
                    // its bone slots until the drag-end tween finishes.
                    entity.tweenRotation((Float) entity.get(ViewState.ORG_ROTATION) + 60.0f, 0.25f);
                    entity.suspendBoneSlots();
                }
            });
            addEntity(brushEntity);
            // setPositionMapper, setRunSupplier and setCompleteEffectSupplier all refer back to
            // the builders above.
            setPositionMapper(this::getCottonPosition);
            setRunSupplier(this::createGameStartAction);
            setCompleteEffectSupplier(() -> createMatchAction(brushTarget));
        }

        private IodophorGame() {}

        /**
         * Static bridge to placeStroke for callers that hold the game as a value.
         */
        public static void placeStrokeAt(IodophorGame iodophorGame, int strokeIndex, int totalStrokes,
                                         float startY, float yIncrement, float lastStrokeExtra,
                                         float startX, float width) {
            iodophorGame.placeStroke(strokeIndex, totalStrokes, startY, yIncrement, lastStrokeExtra, startX, width);
        }

        static BoneSlotEntity getBrushEntity(IodophorGame game) {
            return game.brushEntity;
        }
    }

    /**
     * Coin round on slot "4_control": holding the slot advances the game_4 animation, and the
     * extra touch handler sets and clears the dragging flag that the per-frame listener reads.
     */
    private class CoinGame extends EntityStage<BoneSlotEntity> {
        private boolean dragging;
        private BoneSlotEntity target;

        /**
         * Despite its name, this only drags to the target through world3; nothing is removed here.
         */
        private void removeTarget() {
            world3.dragToEntity(target);
        }

        /**
         * Presses the target now and drags to it 10 s later.
         */
        private void dropTarget() {
            world3.pressEntity(target);
            delayRun(this::removeTarget, 10f);
        }

        private void playTalk16() {
            getYangYang(NScene25World.this).talk("n_scene25_16_yangyang");
        }

        private Action createTalk17() {
            return getYangYang(NScene25World.this).talk("n_scene25_17_yangyang");
        }

        private Action createGameFourAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.setAnimation("game_4_start")
                        .setTask(this::startMatch);
                }

                // Switches to "game_4_match" and registers the per-frame listener once the start
                // animation's task fires. The listener stays until createCorrectAction clears it.
                private void startMatch() {
                    gameEntity.setAnimationName("game_4_match");
                    addUpdateListener(this::updateListener);
                    stop();
                }

                // Each frame while held: time = current animation time + 1.5 × delta. The previous
                // getSpeed value is read, then replaced by time. The "game_4_idle" sound starts if
                // it is missing, and once time reaches the previous value the target is placed. On
                // release the sound stops.
                private void updateListener(GameWorld world, float delta) {
                    if (isDragging(CoinGame.this)) {
                        float time = gameEntity.getAnimationTime() + delta * 1.5f;
                        float speed = gameEntity.getSpeed();
                        gameEntity.setSpeed(time);
                        if (findSoundByName("game_4_idle") == null) {
                            createSoundNamed("game_4_idle");
                        }
                        if (time >= speed) {
                            CoinGame.this.placeEntity(getTarget(CoinGame.this));
                        }
                    } else {
                        stopSoundNamed("game_4_idle");
                    }
                }
            };
        }

        /**
         * Clearing the update listeners ends the held-drag progress loop; the shared touch handler
         * is reset and the idle sound gives way to the success sound.
         */
        private Action createCorrectAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    clearUpdateListeners();
                    Plugins.touchHandler.reset();
                    stopSoundNamed("game_4_idle");
                    createSoundNamed("right_answer_1");
                }
            };
        }

        private Action createGameFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.setAnimation("game_4_finish")
                        .setTask(this::finishGame);
                }
                private void finishGame() {
                    // After "game_4_finish" the target slot is added to the world's entities
                    // before the action stops.
                    NScene25World.this.addEntity(getTarget(CoinGame.this));
                    stop();
                }
            };
        }

        @Override
        public void defineActions() {
            playTalkAudio(getNurse(NScene25World.this), "n_scene25_15_nurse")
                .setTask(this::playTalk16);
            setPreAction(this::createTalk17);
            target = gameEntity.getBoneSlot("4_control");
            setEntity(target);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("coin_2");
                    if (!gameEntity.isAnimationPlaying(11, "pirate_shake_1")
                        && !gameEntity.isAnimationPlaying(11, "pirate_shake_2")) {
                        playPirateShake();
                    }
                    // The flag is set after the sound and shake, and only onRelease clears it, so
                    // progress continues for as long as the press is held.
                    setDragging(CoinGame.this, true);
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    setDragging(CoinGame.this, false);
                }
            });
            setStartAction(this::createGameFourAction);
            setCorrectAction(this::createCorrectAction);
            setCompleteAction(this::createGameFinishAction);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::dropTarget);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Static accessors used by the anonymous action and handler classes to read and write this
         * game's fields.
         */
        static boolean isDragging(CoinGame game) {
            return game.dragging;
        }

        static BoneSlotEntity getTarget(CoinGame game) {
            return game.target;
        }

        static void setDragging(CoinGame game, boolean value) {
            game.dragging = value;
        }
    }

    /**
     * Single-piece pairing round used for levels 1, 2 and 5: slot "<level>_control", e.g.
     * "5_control", is paired with "wound_target". Sounds, talk lines and animations are chosen by
     * level.
     */
    private class MatchGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private final int level;

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Optional per-level animation: it plays on track 1 only if gameEntity has an
                    // animation by that name. Levels without one skip it and still get their
                    // sound.
                    String eventName = "game_" + level + "_touch_down";
                    if (gameEntity.findAnimation(eventName) != null) {
                        gameEntity.setTrackAnimation(1, eventName);
                    }
                    // Levels 1, 2 and 5 each get a press sound; any other level is silent.
                    switch (level) {
                        case 1:
                            createSoundNamed("touch_down_27");
                            break;
                        case 2:
                            createSoundNamed("touch_down_metal_2");
                            break;
                        case 5:
                            createSoundNamed("coin_2");
                            break;
                        default:
                            break;
                    }
                }
            };
        }

        private Action createStartAction() {
            return new TimedFunctionAction() {
                private static final int LEVEL_ONE = 1;
                private static final int LEVEL_TWO = 2;
                private static final int LEVEL_FIVE = 5;

                @Override
                public void execute() {
                    switch (level) {
                        case LEVEL_ONE:
                            playMusicNamed("bgm_v1_293");
                            scheduleGuideSequence(ObtenoWordBank.nurseObtenoWord,
                                ObtenoWordBank.learnObtenoWordsTitle);
                            playTalkAudio(getNurse(NScene25World.this), "n_scene25_8_nurse")
                                .setTask(this::talk8a);
                            setPrimaryAction(this::createTalk9);
                            gameEntity.setAnimation("game_1_start")
                                .setTask(this::finishOne);
                            break;
                        case LEVEL_TWO:
                            playTalkAudio(getNurse(NScene25World.this), "n_scene25_10_nurse")
                                .onComplete(this::startGameTwo);
                            break;
                        case LEVEL_FIVE:
                            playTalkAudio(getNurse(NScene25World.this), "n_scene25_18_nurse");
                            setPrimaryAction(this::createTalk19);
                            gameEntity.setAnimation("game_5_start")
                                .setTask(this::finishFive);
                            break;
                        default:
                            stop();
                            break;
                    }
                }

                private void talk8a() {
                    getYangYang(NScene25World.this).talk("n_scene25_8a_yangyang");
                }

                private Action createTalk9() {
                    return getYangYang(NScene25World.this).talk("n_scene25_9_yangyang");
                }

                private void finishOne() {
                    stop();
                }

                private Action createTalk12() {
                    return getYangYang(NScene25World.this).talk("n_scene25_12_yangyang");
                }

                private void finishTwo() {
                    stop();
                }

                private void startGameTwo() {
                    playTalkAudio(getNurse(NScene25World.this), "n_scene25_11_nurse");
                    setPrimaryAction(this::createTalk12);
                    gameEntity.setAnimation("game_2_start")
                        .setTask(this::finishTwo);
                }

                private Action createTalk19() {
                    return getYangYang(NScene25World.this).talk("n_scene25_19_yangyang");
                }

                private void finishFive() {
                    stop();
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    String animId = "game_" + level + "_match";
                    // The match animation is offset to where the piece was dropped before it
                    // plays; its task ends the action.
                    gameEntity.applyBoneOffset(animId, entity.getBone(), 0, entity.getPosition());
                    gameEntity.setAnimation(animId)
                        .setTask(this::finishMatch);
                    // Shake delays are in 24ths of a second: level 1 shakes at 8/24 ≈ 0.33 s and
                    // level 2 at 32/24 ≈ 1.33 s. Level 5 does not shake, and neither branch checks
                    // whether a shake is already playing.
                    if (level == 1) {
                        delayRun(this::triggerShakeEarly, 8f / 24f);
                    } else if (level == 2) {
                        delayRun(this::triggerShakeLate, 32f / 24f);
                    }
                }

                private void triggerShakeEarly() {
                    playPirateShake();
                }

                private void triggerShakeLate() {
                    playPirateShake();
                }

                private void finishMatch() {
                    stop();
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity e, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Level 2 has its own error sound; levels 1 and 5 share "wrong_answer_5".
                    if (level == 2) {
                        createSoundNamed("wrong_answer_13");
                    } else {
                        createSoundNamed("wrong_answer_5");
                    }
                    RotationWobble.wobble(e)
                        .setTask(this::finishWrong);
                }

                private void finishWrong() {
                    stop();
                }
            };
        }

        /**
         * Plays "game_<level>_touch_up" on track 1 if gameEntity has it; otherwise it does
         * nothing.
         */
        private Action createTouchUpAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    String eventName = "game_" + level + "_touch_up";
                    if (gameEntity.findAnimation(eventName) != null) {
                        gameEntity.setTrackAnimation(1, eventName);
                    }
                }
            };
        }

        private Action createCompleteAction(BoneSlotEntity e, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (level == 5) {
                        playTalkAudio(getNurse(NScene25World.this), "n_scene25_20_nurse")
                                .onComplete(this::finishTask);
                    } else {
                        stop();
                    }
                    connectPair(e, target);
                }
                private void finishTask() {
                    stop();
                }
            };
        }

        @Override
        public void startLevel() {
            // The control slot name is built from the level, e.g. level 1 uses "1_control".
            BoneSlotEntity e = gameEntity.getBoneSlot(level + "_control");
            BoneSlotEntity target = gameEntity.getBoneSlot("wound_target");
            setSingleEntity(e, new SingleMatcher(target));
            setPressAction(this::createTouchDownAction);
            setBeginAction(this::createStartAction);
            setMatchAction(null);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);
            setLeaveAction(this::createTouchUpAction);
            setIntroAction(() -> createCompleteAction(e, target));
        }

        private MatchGame(int level) {
            this.level = level;
        }

        static int getLevel(MatchGame matchGame) {
            return matchGame.level;
        }
    }

    private class PirateCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            getGame(NScene25World.this).getTrack(11);
        }
    }

    /**
     * The nurse's slot keyword 0, set to "idle" in onPrepare, is cleared when this cutscene
     * prepares.
     */
    private class NurseCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            getNurse(NScene25World.this).setSlotKeyword(0, null);
        }
    }

    /**
     * Stage order as passed: two plain cutscenes, matches 1 and 2, iodophor, coin, match 5, wounds
     * 1–3, then the nurse and pirate cutscenes. Each game takes its level from this list.
     */
    private void startCutscenes() {
        startStages(
            new FluentSpineStage().withName("cutscene_0"),
            new FluentSpineStage().withName("cutscene_1"),
            new MatchGame(1),
            new MatchGame(2),
            new IodophorGame(),
            new CoinGame(),
            new MatchGame(5),
            new WoundGame(1),
            new WoundGame(2),
            new WoundGame(3),
            new NurseCutscene().withName("cutscene_2"),
            new PirateCutscene().withName("cutscene_3")
        );
    }

    /**
     * Closes a finished pair for good: both sides drop their touch listeners and are disabled, so
     * neither is dragged or matched again in a later game.
     */
    private void connectPair(BoneSlotEntity entity, BoneSlotEntity target) {
        entity.clearTouchListeners();
        entity.disable();
        target.clearTouchListeners();
        target.disable();
    }

    /**
     * Replaces whatever runs on track 11 with one of the two shakes chosen at random. Most callers
     * first check that neither shake is playing, so a running one is not cut short.
     */
    private void playPirateShake() {
        gameEntity.setTrackAnimation(11, RandomUtil.pickFrom("pirate_shake_1", "pirate_shake_2"));
    }

    /**
     * Static accessors that let the inner stage classes reach the world's fields through an
     * explicit world reference.
     */
    static SpineAnimationEntity3 getNurse(NScene25World world) {
        return world.nurseEntity;
    }

    static SpineAnimationEntity3 getGame(NScene25World world) {
        return world.gameEntity;
    }

    /**
     * Returns the YangYangEntity wrapper from onPrepare, not the "fairy_sn" entity held in the
     * yangYang field.
     */
    static YangYangEntity getYangYang(NScene25World world) {
        return world.bullets;
    }

    static void triggerPirateShake(NScene25World world) {
        world.playPirateShake();
    }
}
