/*
 * Runs a multi-stage review game on one Spine scene entity. onPrepare caches that entity and two
 * lists of bone-slot controls (crocks and colors) and records the crocks' starting positions.
 * markGameStarted then hands startStages a fixed list of stages: color picking, path tracing,
 * spraying, dragging crocks to a fireplace, a speech stage and closing cutscenes. All inner stages
 * share sceneEntity, crockControls and colorControls, so onPrepare must run before any stage
 * starts. DragFireplaceStage stores each placed crock as user data on a fireplace_match bone, and
 * FireplaceCutscene later reads those bones back, so the pairing stage has to come first.
 */
package com.obmebex.ai.obteno.game.review.game26;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;

import java.util.List;

/**
 * Inner stages are non-static, so they reach the world's fields and helpers directly or through
 * ReviewGame26World.this.
 */
public class ReviewGame26World extends BaseReviewWorld<ReviewGame26Game, ReviewGame26Asset> {

    /**
     * The "scene" Spine entity that every stage animates by track number; it stays null until
     * onPrepare runs.
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * Crock slots whose Integer tags are used as track numbers and in animation names;
     * SprayStage's completion check relies on their enabled state.
     */
    private List<BoneSlotEntity> crockControls;
    /**
     * Color buttons; ColorFindStage picks the answer by list position (element 0 in group 1,
     * element 1 in group 2), so the order findBoneSlots returns decides which color is correct.
     */
    private List<BoneSlotEntity> colorControls;

    public ReviewGame26World(ReviewGame26Asset assets) {
        super(assets);
    }

    /**
     * Saves the slot's current position under ORG_POSITION so later tweens and FireplaceCutscene
     * can find the spot it started from.
     */
    private static void storeOrgPosition(BoneSlotEntity slot) {
        slot.put(ViewState.ORG_POSITION, slot.getPosition());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 背景
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the "bg" texture into the att_bg attachment region of the scene.
        sceneEntity.setRegion("att_bg", asset.getTextureRegion("bg"));

        // Original crock positions are saved here, before any stage drags them, because
        // FireplaceCutscene reads them after the crocks have been moved onto the fireplace.
        crockControls = sceneEntity.findBoneSlots("crock_$_control");
        crockControls.stream().forEach(ReviewGame26World::storeOrgPosition);

        colorControls = sceneEntity.findBoneSlots("color_$_control");
        // Shuffling happens before ColorFindStage saves ORG_POSITION for these slots, so the
        // positions it returns them to are the shuffled ones.
        EntityLayoutUtil.shuffleSlotPositions(colorControls, "cutscene_1", "cutscene_2");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops the cutscene_1 animation at start; the stage list queued in markGameStarted opens
        // with an EmptyStage carrying that same name.
        stopAnimations("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // Stages are queued here rather than in start, so nothing interactive exists until the
        // game is marked started.
        addCutscenes();
    }

    private void addCutscenes() {
        // Stages are listed in the order the game runs them; DragFireplaceStage must stay ahead of
        // FireplaceCutscene, which reads the bone user data it sets.
        startStages(
                // 开场
                new EmptyStage().withName("cutscene_1"),

                new ColorFindStage(1),

                new ColorFindStage(2),

                new FluentSpineStage().withName("cutscene_2"),

                new JadeStage() {

                    @Override
                    public void onStart() {
                        // The stage finishes only in the task of the bb_start animation, so the bb
                        // path stages that follow wait until that animation has ended.
                        sceneEntity.setAnimation("bb_start").setTask(this::finishCutscene);
                    }

                    private void finishCutscene() {
                        finish();
                    }
                },

                new PathStage("bb", 1),
                new PathStage("bb", 2),
                new PathStage("bb", 3),

                new JadeStage() {

                    @Override
                    public void onStart() {
                        // Same pattern for sb_start: finish is deferred until the animation's task
                        // fires.
                        sceneEntity.setAnimation("sb_start").setTask(this::finishCutscene);
                    }

                    private void finishCutscene() {
                        finish();
                    }
                },

                new PathStage("sb", 1),
                new PathStage("sb", 2),

                new FluentSpineStage().withName("cutscene_3"),

                new SprayStage(),

                new FluentSpineStage().withName("cutscene_4"),

                new DragFireplaceStage(),

                new FluentSpineStage().withName("cutscene_5"),

                new AsrCutscene(),

                new FireplaceCutscene().withName("cutscene_6"),

                new RibbonStage()
        );
    }

    /**
     * 空白步骤，用以使用第一段动画做开场
     */
    private class EmptyStage extends MarkedStep {

        /**
         * Adds no behavior; only its name cutscene_1 ties it to the opening animation.
         */
        private EmptyStage() {

        }
    }

    /**
     * 单击颜色，选中该锅
     */
    private class ColorFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Round number, 1 or 2; it selects the music, voice lines, the correct color slot, the
         * wrong-answer voice mapping and which crock is painted.
         */
        private final int group;

        private ColorFindStage(int group) {
            this.group = group;
        }

        @Override
        public void setupStage() {
            // 背景音乐
            if (group == 1) {
                // Music starts only in round 1, so the second round does not restart it.
                playMusicNamed("bgm_v1_225");
            }

            // 待机
            if (group == 1) {
                playEffectNamed("b_game26_2_yangyang");
                setIdleActionSupplier(this::yangyang3Action);
            } else {
                playEffectNamed("b_game26_4_yangyang");
                setIdleActionSupplier(this::yangyang5Action);
            }

            // 初始化按钮位置
            for (BoneSlotEntity slot : colorControls) {
                // Positions are recorded again every round because a correct answer tweens the
                // slot back to ORG_POSITION, and these values must match where the slot currently
                // rests.
                slot.put(ViewState.ORG_POSITION, slot.getPosition());
            }

            // 批量初始化
            if (group == 1) {
                // Group 1: list element 0 is the answer and elements 1 to 3 are distractors.
                setSingleEntity(colorControls.get(0));
                setExtraEntities(
                        TripleListHelper.of(
                                colorControls.get(1),
                                colorControls.get(2),
                                colorControls.get(3)
                        )
                );
            } else {
                // Group 2: list element 1 is the answer, so element 0 becomes a distractor along
                // with 2 and 3.
                setSingleEntity(colorControls.get(1));
                setExtraEntities(
                        TripleListFactory.of(
                                colorControls.get(0),
                                colorControls.get(2),
                                colorControls.get(3)
                        )
                );
            }

            // Drag mode: the player moves a color slot rather than just tapping it.
            setTouchMode(TouchMode.Drag);

            // 点下
            setPressAction(this::colorTouchDownAction);

            // 点正确
            setSuccessAction(this::correctColorAction);

            // 点错误
            setFailAction(this::wrongColorAction);

            // 移除
            setEntityStartAction(this::colorTouchUpAction);
        }

        private Action yangyang3Action() {
            return playEffectNamed("b_game26_3_yangyang");
        }

        private Action yangyang5Action() {
            return playEffectNamed("b_game26_5_yangyang");
        }

        /**
         * Suspends the slot's bone binding while it is dragged; colorTouchUpAction or
         * onReturnedHome resumes it. The tag is cast to Integer and used as both the track number
         * and part of the animation name, so tag 2 plays color_2_touch_down on track 2.
         */
        private Action colorTouchDownAction(BoneSlotEntity slot, Vector2 point) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    slot.suspendBoneSlots();

                    // 音效
                    createSoundNamed("touch_down_8");

                    // 动画
                    int index = (Integer) slot.getTag();
                    sceneEntity.setTrackAnimation(index, "color_" + index + "_touch_down");
                }
            };
        }

        /**
         * The voice line depends on round and tag. Group 1 with tag 2 gives the yellow line, tag 3
         * gives blue, and any other tag gives green. Group 2 with tag 1 gives red, tag 3 gives
         * blue, and any other tag gives green.
         */
        private Action wrongColorAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();

                    // 场景1
                    if (group == 1) {
                        if (index == 2) { // 黄色
                            playEffectNamed("b_game26_game1_yellow_yangyang");
                        } else if (index == 3) {
                            playEffectNamed("b_game26_game1_blue_yangyang");
                        } else {
                            playEffectNamed("b_game26_game1_green_yangyang");
                        }
                    } else {
                        if (index == 1) { // 红色
                            playEffectNamed("b_game26_game2_red_yangyang");
                        } else if (index == 3) {
                            playEffectNamed("b_game26_game2_blue_yangyang");
                        } else {
                            playEffectNamed("b_game26_game2_green_yangyang");
                        }
                    }

                    // 音效
                    createSoundNamed("wrong_answer_15");
                    // The timed action ends only when the wobble tween's task calls stop, so the
                    // stage waits for the wobble before accepting more input.
                    RotationWobble.wobble(entity).setTask(this::finishWrong);
                }

                private void finishWrong() {
                    stop();
                }
            };
        }

        /**
         * Plays a round-specific voice line, the crock paint animation, a star effect and a random
         * effect sound. For group 1 that means crock_2_paint, with the star drawn at the center of
         * crockControls.get(1).
         */
        private Action correctColorAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    if (group == 1) {
                        playEffectNamed("b_game26_game1_red_all").setTask(this::delayAfterRed);
                    } else {
                        playEffectNamed("b_game26_game2_yellow_all").setTask(this::delayAfterYellowAll);
                    }

                    // 动画
                    sceneEntity.setAnimation("crock_" + (group + 1) + "_paint").setTask(() -> returnToOrigin(entity));

                    // 星星特效
                    SpineEffectFactory.createSpineEffect(ReviewGame26World.this, "vfx_star", crockControls.get(group).getCenter()).setScale(0.6f).build();

                    // 音效
                    createSoundNamed(RandomUtil.pickFrom("effect_1", "effect_2", "effect_3"));
                }

                // Adds a 0.5 second delay once the round-1 voice line ends.
                private void delayAfterRed() {
                    setDelay(0.5f);
                }

                // Runs after the paint animation ends; it tweens the color slot back to the
                // ORG_POSITION saved in setupStage over one third of a second.
                private void returnToOrigin(BoneSlotEntity entity) {
                    entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 1f / 3).setTask(() -> onReturnedHome(entity));
                }

                // Bone slots are resumed only after the slot is back home; the touch-up animation
                // then plays on the track given by its tag and adds a further 0.5 second delay
                // when it ends.
                private void onReturnedHome(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();

                    int index = (Integer) entity.getTag();
                    sceneEntity.setTrackAnimation(index, "color_" + index + "_touch_up").setTask(this::delayAfterTouchUp);
                }

                private void delayAfterTouchUp() {
                    setDelay(0.5f);
                }

                // Round-2 counterpart of delayAfterRed: 0.5 seconds after the yellow voice line.
                private void delayAfterYellowAll() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Registered as the entity start action. It resumes bone slots and plays color_N_touch_up
         * on track N, mirroring colorTouchDownAction.
         */
        private Action colorTouchUpAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();

                    int index = (Integer) slot.getTag();
                    sceneEntity.setTrackAnimation(index, "color_" + index + "_touch_up");
                }
            };
        }
    }

    /**
     * 拖拽字母到对应位置
     */
    private class PathStage extends SpineDragController {

        /**
         * Either "bb" or "sb"; it selects the intro and end voice lines.
         */
        private final String type;
        private final int index;

        /**
         * Built from type and index, for example ("bb", 2) gives "bb_path_2". The scene's bone,
         * its slot and the offset animation all use this name.
         */
        private final String pathName;

        private PathStage(String type, int index) {
            this.type = type;
            this.index = index;

            pathName = type + "_path_" + index;
        }

        @Override
        public void prepare() {
            // Only the first path of each type plays an introductory voice line.
            if (pathName.equals("bb_path_1")) {
                playEffectNamed("b_game26_7_yangyang");
            } else if (pathName.equals("sb_path_1")) {
                playEffectNamed("b_game26_8a_yangyang");
            }

            // Any type other than "bb" falls into the sb voice branch.
            if (type.equals("bb")) {
                setEndActionFactory(this::playBbVoiceAction);
            } else {
                setEndActionFactory(this::playSbVoiceAction);
            }

            // 方向控制条
            BoneSlotEntity directionEntity = sceneEntity.getBoneSlot("direction");
            directionEntity.setOriginY(0);
            // On cancel, moveDirectionAction moves the marker back to the path bone.
            setCancelActionFactory(() -> moveDirectionAction(directionEntity));

            // Both the bone and the slot are looked up by pathName, so the skeleton needs a bone
            // and a slot with that exact name.
            initSpine(
                    sceneEntity,
                    pathName,
                    sceneEntity.findBone(pathName),
                    sceneEntity.findSlotByName(pathName),
                    directionEntity
            );

            // 魔法粉音效
            setMoveFactory(this::magicPaintAction);
            setDragEndFactory(this::stopMagicPaintAction);

            // 音效
            setSoundName("funny_bbb_$");

            // The start action is built by rightAnswerAction for the same direction marker used
            // for cancel.
            setStartActionFactory(() -> rightAnswerAction(directionEntity));
        }

        private Action playBbVoiceAction() {
            return playEffectNamed("b_game26_8_yangyang");
        }

        private Action playSbVoiceAction() {
            return playEffectNamed("b_game26_8b_yangyang");
        }

        /**
         * Places the marker at the path bone's world position and rotation, then scales it to 1.8
         * over 0.5 seconds; the action stops when that tween completes.
         */
        private Action moveDirectionAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    slot.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone(pathName)));
                    slot.setRotation(sceneEntity.findBone(pathName).getRotation());

                    slot.tweenScale(1.8f, 0.5f).setTask(this::finishMove);

                    // 音效
                    createSoundNamed("touch_down_20");
                }

                private void finishMove() {
                    stop();
                }
            };
        }

        /**
         * Both vectors are ignored; the action only makes sure the paint sound is playing.
         */
        private Action magicPaintAction(Vector2 vector2, Vector2 vector22) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("magic_paint_4") == null) {
                        createSoundNamed("magic_paint_4");
                    }
                }
            };
        }

        private Action stopMagicPaintAction(Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_4");
                }
            };
        }

        /**
         * Plays the right-answer sound, fades the marker to alpha 0 over 0.5 seconds and then
         * removes it from the world. Only the last path of each type (bb_path_3, sb_path_2) plays
         * the extra b_$ voice line, and its delay is added after that line ends. Other paths add
         * their 0.5 second delay at once.
         */
        private Action rightAnswerAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // 音效
                    createSoundNamed("right_answer_1");

                    // yangyang
                    if (pathName.equals("bb_path_3") || pathName.equals("sb_path_2")) {
                        playEffectNamed("b_$").setTask(this::afterFirstDelay);
                    } else {
                        setDelay(0.5f);
                    }

                    // 消失
                    slot.tweenAlpha(0f, 0.5f).setTask(() -> afterMove(slot));

                    // 星星特效
                    SpineEffectFactory.createSpineEffect(ReviewGame26World.this, "vfx_star", slot.getPosition()).setScale(0.3f).build();
                }

                private void afterFirstDelay() {
                    setDelay(0.5f);
                }

                private void afterMove(BoneSlotEntity slot) {
                    ReviewGame26World.this.removeEntity(slot);

                    setDelay(0.5f);
                }
            };
        }
    }

    /**
     * 拖动喷雾，将所有锅的进度补满
     */
    private class SprayStage extends EntityStage<BoneSlotEntity> {

        /**
         * The draggable spray; its ORG_POSITION is set in defineActions so the drag-end tween has
         * a home to return to.
         */
        private BoneSlotEntity sprayControl;

        /**
         * True from the first drag move until drag end; updateSpray does nothing while it is
         * false.
         */
        private boolean spraying;

        /**
         * Looping mist sound, started in updateSpray when the spray is over an enabled crock and
         * stopped at drag end.
         */
        private ManagedSound mistSound;

        @Override
        public void defineActions() {
            playEffectNamed("b_game26_10_yangyang");
            setHintFactory(this::linkAfterDelay);
            setPreAction(this::yangyang11Action);

            mistSound = getMediaByName("crock_1_mist");
            mistSound.setLooping(true);

            sprayControl = sceneEntity.getBoneSlot("spray_control");
            sprayControl.put(ViewState.ORG_POSITION, sprayControl.getPosition());

            setEntity(sprayControl);

            // 初始化进度条
            for (BoneSlotEntity slot : crockControls) {
                int index = (Integer) slot.getTag();
                sceneEntity.queueAnimation(index, "crock_" + index + "_progress");
            }

            // 拖动
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    // 音效
                    createSoundNamed("touch_down_5");
                }

                @Override
                public void onDragMove(BoneSlotEntity entity, float offsetX, float offsetY, float totalAbsX, float totalAbsY, float dragAbsX, float dragAbsY) {
                    super.onDragMove(entity, offsetX, offsetY, totalAbsX, totalAbsY, dragAbsX, dragAbsY);

                    spraying = true;
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float totalAbsX, float totalAbsY, float touchAbsX, float touchAbsY, float lastAbsX, float lastAbsY) {
                    super.onDragEnd(entity, totalAbsX, totalAbsY, touchAbsX, touchAbsY, lastAbsX, lastAbsY);

                    // Clears track 0, where the "spray" animation runs; updateSpray starts "spray"
                    // only on an empty track 0, so clearing it lets the next drag start it again.
                    sceneEntity.resetTrack(0);

                    spraying = false;

                    // 禁用
                    entity.disable();

                    entity.tweenPosition(
                            (Vector2) entity.get(ViewState.ORG_POSITION),
                            0.5f
                    ).setTask(() -> enableSlot(entity));

                    // 降落音效
                    delayRun(this::playFallSound, 0.4f);

                    // 停止音效
                    mistSound.stop();
                }

                private void enableSlot(BoneSlotEntity entity) {
                    entity.enable();
                }

                private void playFallSound() {
                    createSoundNamed("fall_to");

                }
            });

            addUpdateListener(this::updateSpray);
            // The trigger fires finishSpray once every crock is disabled, which updateSpray does
            // as each one fills.
            ReviewGame26World.this.createTrigger(this::allSlotsDone, this::finishSpray);

            setCorrectAction(this::sprayFinishAction);
        }

        /**
         * Runs every frame. While spraying, it tests the world position of the spray_check bone
         * against each enabled crock. A crock that contains it gets its progress track time set to
         * what getTrackSpeed returns plus delta / 3, capped at what getTrackPosition returns. For
         * example, 0.5 plus a delta of 0.03 gives 0.51; with a cap of 2.0 the track time becomes
         * 0.51 and the crock is not finished yet.
         */
        private void updateSpray(GameWorld world, float delta) {
            if (!spraying) {
                return;
            }

            Bone bone = sceneEntity.findBone("spray_check");

            for (BoneSlotEntity slot : crockControls) {
                if (!slot.isEnabled()) {
                    // Disabled crocks are already full, so they are skipped and never refilled.
                    continue;
                }

                if (slot.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone))) {
                    if (sceneEntity.getCurrentEntry(0) == null) {
                        sceneEntity.setAnimation("spray");
                    }

                    if (!mistSound.isPlaying()) {
                        mistSound.play();
                    }

                    int index = (Integer) slot.getTag();
                    float mixRatio = sceneEntity.getTrackSpeed(index) + delta / 3;
                    float maxRatio = sceneEntity.getTrackPosition(index);
                    sceneEntity.setTrackTime(index, Math.min(mixRatio, maxRatio));

                    // The mist plays on track tag + 10 (tag 2 uses track 12), so it never replaces
                    // the progress animation on track N; it is started only when that track is
                    // empty.
                    int mistIndex = index + 10;
                    if (sceneEntity.getCurrentEntry(mistIndex) == null) {
                        sceneEntity.setTrackAnimation(mistIndex, "crock_" + index + "_mist");
                    }

                    // 填完动画
                    if (mixRatio >= maxRatio) {
                        slot.disable();

                        sceneEntity.setTrackAnimation(index, "crock_" + index + "_progress_finish");

                        // 星星特效
                        SpineEffectFactory.createSpineEffect(ReviewGame26World.this, "vfx_star", slot.getCenter()).setScale(0.6f).build();

                        // 音效
                        createSoundNamed("effect_1");
                    }
                }
            }
        }

        /**
         * Every crock must be disabled; allMatch on an empty list would also return true.
         */
        private boolean allSlotsDone() {
            return crockControls.stream().allMatch(BoneSlotEntity::isDisabled);
        }

        private void finishSpray() {
            placeEntity(sprayControl);
        }

        /**
         * Hints a drag from the spray to the first enabled crock in list order; when none is
         * enabled, no hint is drawn.
         */
        private void linkToFirstEnabled(BoneSlotEntity entity) {
            crockControls.stream()
                    .filter(this::isTargetEnabled)
                    .findFirst()
                    .ifPresent(target -> drawLink(entity, target));
        }

        private boolean isTargetEnabled(BoneSlotEntity target) {
            return target.isEnabled();
        }

        private void drawLink(BoneSlotEntity entity, BoneSlotEntity target) {
            hintEntity.playDrag(entity.getPosition(), target.getCenter());
        }

        private Action yangyang11Action() {
            return playEffectNamed("b_game26_11_yangyang");
        }

        private Action linkAfterDelay(BoneSlotEntity entity) {
            // The hint appears 2 seconds after the hint factory is asked for it.
            return delayRun(() -> linkToFirstEnabled(entity), 2.0F);
        }

        /**
         * Stops every running action of the Audio class, including the looping mist, then waits
         * 0.5 seconds before stopping the action.
         */
        private Action sprayFinishAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                    delayRun(this::finishDelay, 0.5f);
                }

                private void finishDelay() {
                    stop();
                }
            };
        }

        /**
         * This is a blocking loop that sleeps its own thread. It polls every 50 ms until world3 is
         * enabled. Then, every 1.5 seconds until the stage finishes, it queues a demo drag toward
         * the first enabled crock.
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待教程开启
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    crockControls.stream()
                            .filter(this::isSlotEnabled)
                            .findFirst()
                            .ifPresent(this::showSprayHintLater);
                }

                // 延迟
                Thread.sleep(1500L);
            }
        }

        private void showSprayHintLater(BoneSlotEntity entity) {
            // The world3 calls are posted to Plugins.threadExecutor instead of being run on the
            // sleeping loop's thread.
            Plugins.threadExecutor.post(() -> resetSprayAndDelay(entity));
        }

        /**
         * Presses the spray, drags it to the crock, and 5 seconds later drags it back onto the
         * spray control itself.
         */
        private void resetSprayAndDelay(BoneSlotEntity entity) {
            world3.pressEntity(sprayControl);
            world3.dragTo(entity.getPosition());

            delayRun(this::hideSprayControl, 5f);
        }

        private void hideSprayControl() {
            world3.dragToEntity(sprayControl);
        }

        private boolean isSlotEnabled(BoneSlotEntity slot) {
            return slot.isEnabled();
        }
    }

    /**
     * 拖拽锅到炉子上
     */
    private class DragFireplaceStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            playEffectNamed("b_game26_13_yangyang");
            setPrimaryAction(this::yangyang13Action);

            BoneSlotEntity attBg = sceneEntity.getBoneSlot("att_bg");
            // att_bg is unbound from its bones and given z-order -2, below the -1 that matchAction
            // gives placed crocks.
            attBg.suspendBoneSlots();
            attBg.setZOrder(-2);

            BoneSlotEntity fireplace = sceneEntity.getBoneSlot("fireplace");

            // 初始化
            setEntities(crockControls, new SingleMatcher(fireplace));

            // 点下
            setPressAction(this::touchDownAction);

            // 暂不处理
            setMatchAction(null);

            // 配对成功
            setPairAction(this::matchAction);

            // 配对失败
            setPairFinishAction(this::wrongAnswerAction);

            // 松开
            setLeaveAction(this::touchUpAction);

        }

        private Action yangyang13Action() {
            return playEffectNamed("b_game26_14_yangyang");
        }

        /**
         * getPlacedCount picks the fireplace_match bone, animation and track; a count of 2 uses
         * fireplace_match_2 on track 2. The bone is offset in that animation, then moved to the
         * crock's position, and the crock is linked to it with offsets 210 and 302. The crock is
         * stored as the bone's user data for FireplaceCutscene. After 0.3 seconds the crock drops
         * to z-order -1 and the match sound plays. The action stops when the lighting animation
         * ends.
         */
        private Action matchAction(BoneSlotEntity entity1, BoneSlotEntity entity2) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 总数
                    int index = DragFireplaceStage.this.getPlacedCount();

                    // 点燃骨骼
                    Bone fireplaceIk = sceneEntity.findBone("fireplace_match_" + index);

                    // 火光
                    String fireBgName = "fireplace_match_" + index;
                    sceneEntity.applyBoneOffsetByName(fireBgName, fireplaceIk.getData().getName(), 0, entity1.getPosition());

                    // 点燃效果
                    sceneEntity.setTrackAnimation(index, fireBgName).setTask(this::finishMatch);

                    // 移动骨骼到目标位置
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(fireplaceIk, entity1.getPosition());
                    sceneEntity.stopTweens();

                    // 绑定
                    entity1.addLink(new BoneLink(fireplaceIk, 210, 302));
                    com.obmebex.gdx.animation.spine3.SpineBones.setUserData(fireplaceIk, entity1);

                    delayRun(() -> hideMatched(entity1), 0.3f);
                }

                private void finishMatch() {
                    stop();
                }

                private void hideMatched(BoneSlotEntity entity) {
                    entity.setZOrder(-1);

                    // 音效
                    createSoundNamed("match");
                }
            };
        }

        /**
         * The shadow slot name comes from the control name, so crock_1_control hides
         * crock_1_shadow; touchUpAction shows it again.
         */
        private Action touchDownAction(BoneSlotEntity control, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    control.suspendBoneSlots();

                    // 音效
                    createSoundNamed("touch_down_2");

                    // 隐藏阴影
                    String enableShadowName = control.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(enableShadowName), false);
                }
            };
        }

        /**
         * Registered as the pair-finish action; it only plays the wrong-answer sound.
         */
        private Action wrongAnswerAction(BoneSlotEntity ctrl1, BoneSlotEntity ctrl2) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_13");
                }
            };
        }

        private Action touchUpAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    control.resumeBoneSlots();

                    // 显现阴影
                    String enableShadowName = control.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(enableShadowName), true);
                }
            };
        }
    }

    /**
     * Speech stage that drives the "asr" Spine entity and listens for the keyword "b".
     */
    private class AsrCutscene extends SpeechShootStage {

        @Override
        public void preConfigure() {
            setStartAction(this::yangyang16Action);

            setAnimation((SpineAnimationEntity3) ReviewGame26World.this.getEntity("asr"));
            setKeywords("b");
        }

        private Action yangyang16Action() {
            return playEffectNamed("b_game26_16_yangyang");
        }
    }

    /**
     * 所有锅点燃与结束场景
     */
    private class FireplaceCutscene extends FluentSpineStage {

        /**
         * For each of fireplace_match_1 to 3, it reads the crock that matchAction stored on the
         * bone and offsets that bone in cutscene_6 on track 3 to the crock's original
         * ORG_POSITION. If a bone has no stored crock, the cast value is null and the get call
         * fails.
         */
        @Override
        public void prepare() {
            // 点亮火
            for (int i = 1; i <= 3; i++) {
                Bone ikData = sceneEntity.findBone("fireplace_match_" + i);
                BoneSlotEntity targetEntity = (BoneSlotEntity) com.obmebex.gdx.animation.spine3.SpineBones.getUserData(ikData);

                sceneEntity.applyBoneOffsetByName("cutscene_6", ikData.getData().getName(), 3, (Vector2) targetEntity.get(ViewState.ORG_POSITION));
            }

            // Fireplaces light in the order 3, 2, 1, at 0.5 second steps. Each one lights 0.2
            // seconds after a jar_out sound, and the shining loop starts after the last of them.
            ReviewGame26World.this.delayRun(this::lightFireplace3, 3.8666666f);
            ReviewGame26World.this.delayRun(this::lightFireplace2, 4.366667f);
            ReviewGame26World.this.delayRun(this::lightFireplace1, 4.866667f);

            ReviewGame26World.this.delayRun(this::playJarOut1, 3.6666667f);
            ReviewGame26World.this.delayRun(this::playJarOut2, 4.1666665f);
            ReviewGame26World.this.delayRun(this::playJarOut3, 4.6666665f);

            ReviewGame26World.this.delayRun(this::loopCrockShining, 5.3333335f);

            // When the stage finishes, the looping shining sound is faded out.
            setFinishActionSupplier(this::crockShiningAction);
        }

        /**
         * One looping sound plus a looping shining animation on tracks 1 to 3, one per crock.
         */
        private void loopCrockShining() {
            ReviewGame26World.this.createSoundNamed("crock_1_shining").loop();

            sceneEntity.setTrackAnimation(1, "crock_1_shining").loop();
            sceneEntity.setTrackAnimation(2, "crock_2_shining").loop();
            sceneEntity.setTrackAnimation(3, "crock_3_shining").loop();
        }

        private Action crockShiningAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Fades the sound to 0 over 0.5 seconds, then stops it by name so the loop
                    // does not keep running silently.
                    fadeAudioByName("crock_1_shining", 0f, 0.5f).setTask(this::finishShining);
                }

                private void finishShining() {
                    stopSoundNamed("crock_1_shining");
                }
            };

        }

        private void playJarOut1() {
            ReviewGame26World.this.createSoundNamed("jar_out");
        }

        private void playJarOut2() {
            ReviewGame26World.this.createSoundNamed("jar_out");
        }

        private void playJarOut3() {
            ReviewGame26World.this.createSoundNamed("jar_out");
        }

        /**
         * z-order 0 raises the stored crock above the -1 it got when placed; 0.3 seconds later its
         * shadow slot is shown.
         */
        private void lightFireplace1() {
            Bone ikData = sceneEntity.findBone("fireplace_match_1");
            BoneSlotEntity targetEntity = (BoneSlotEntity) com.obmebex.gdx.animation.spine3.SpineBones.getUserData(ikData);

            targetEntity.setZOrder(0);

            ReviewGame26World.this.delayRun(() -> this.showFireplace1Shadow(targetEntity), 0.3f);
        }

        /**
         * Same as lightFireplace1 for fireplace_match_2.
         */
        private void lightFireplace2() {
            Bone ikData = sceneEntity.findBone("fireplace_match_2");
            BoneSlotEntity targetEntity = (BoneSlotEntity) com.obmebex.gdx.animation.spine3.SpineBones.getUserData(ikData);

            targetEntity.setZOrder(0);

            ReviewGame26World.this.delayRun(() -> this.showFireplace2Shadow(targetEntity), 0.3f);
        }

        /**
         * Same as lightFireplace1 for fireplace_match_3.
         */
        private void lightFireplace3() {
            Bone ikData = sceneEntity.findBone("fireplace_match_3");
            BoneSlotEntity targetEntity = (BoneSlotEntity) com.obmebex.gdx.animation.spine3.SpineBones.getUserData(ikData);

            targetEntity.setZOrder(0);

            ReviewGame26World.this.delayRun(() -> this.showFireplace3Shadow(targetEntity), 0.3f);
        }

        /**
         * Replaces "_control" with "_shadow" in the crock's slot name and makes that slot visible
         * again after touchDownAction hid it.
         */
        private void showFireplace1Shadow(BoneSlotEntity targetEntity) {
            String enableShadowName = targetEntity.getSlotName().replace("_control", "_shadow");
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(enableShadowName), true);
        }

        private void showFireplace2Shadow(BoneSlotEntity targetEntity) {
            String enableShadowName = targetEntity.getSlotName().replace("_control", "_shadow");
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(enableShadowName), true);
        }

        private void showFireplace3Shadow(BoneSlotEntity targetEntity) {
            String enableShadowName = targetEntity.getSlotName().replace("_control", "_shadow");
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(enableShadowName), true);
        }

    }

}
