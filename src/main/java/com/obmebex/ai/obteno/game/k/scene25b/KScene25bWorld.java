/*
 * Runs a cabbage-pickling scene as one fixed chain of stages. onPrepare looks up the two backdrop
 * Spine entities and the character entities, and hides the second backdrop, the speech effect and
 * the word card. start plays the opening cutscene, then addSteps queues cutscenes and interactive
 * steps: washing, two knife cuts, salting, moving cabbage to the pot, a speech check, then bowl
 * and pot matching. Each inner step reads the world's fields directly. The washing and salting
 * steps share PROGRESS_LAYER for their progress bar, and each resets that track when it ends. Most
 * step callbacks return a TimedFunctionAction that calls stop() once its animation or tween
 * completes, or an InstantFunctionAction that acts only inside execute.
 */
package com.obmebex.ai.obteno.game.k.scene25b;

import app.tween3.RotationWobble;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneAsrWorld;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The inner step classes are non-static, so they read these Spine entities and call the world's
 * helpers (getEntity, playTalkAudio, createSoundNamed, delayRun) without a reference being passed
 * in.
 */
public class KScene25bWorld extends BaseSceneAsrWorld<KScene25bGame, KScene25bAsset> {

    // 调试
    private static final boolean DEBUG_ENABLED = false;

    // 动画层级
    // 基础
    private static final int CLEAN_CLICK_LAYER = 19;
    /**
     * Spine track for the progress bar. Both the washing and salting steps play an intro here,
     * queue the looping bar, move it with createTrackMoveTween and call resetTrack at the end, so
     * whichever step uses it next starts from an empty track.
     */
    private static final int PROGRESS_LAYER = 11;

    // 匹配
    private static final int CLEAN_MATCH_BASE = 20;
    /**
     * Base track numbers for per-item match animations; the item's Integer tag is added to them so
     * each item plays on its own track. For example, a cleaned area tagged 3 plays "clean_3_match"
     * on track 23, and a cabbage part tagged 2 plays "move_2_match" on track 32.
     */
    private static final int MOVE_MATCH_BASE = 30;

    // 外观
    private SpineAnimationEntity3 scene1Entity, scene2Entity;
    /**
     * Hidden in onPrepare; it is shown only when createAsrFinish runs.
     */
    private SpineAnimationEntity3 asrEffectEntity;
    /**
     * Set up in onPrepare with keyword "idle" on slot 0 and "site_star" on slot 1.
     */
    private SpineAnimationEntity3 fairyEntity174;

    // 杨阳
    private YangYangEntity yangYangEntity;

    // 泡菜小姐
    private SpineAnimationEntity3 kimchiLadyEntity;

    /**
     * Only hands the asset bundle to the base world; entity lookups wait for onPrepare.
     */
    public KScene25bWorld(KScene25bAsset data) {
        super(data);
    }

    enum GameState {
    }

    @Override
    public void onPrepare() {
        // The base preparation runs before any getEntity lookup below.
        super.onPrepare();
        // 设置背景
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        // Swaps the texture region named "bg_all2" from the asset bundle onto the scene_1
        // backdrop.
        scene1Entity.setRegion("bg_all2", asset.getTextureRegion("bg_all2"));
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        // scene_2 holds the bone slots the bowl and pot steps drag, and it starts hidden.
        scene2Entity.hide();

        asrEffectEntity = (SpineAnimationEntity3) getEntity("asr_effect");
        asrEffectEntity.hide();

        fairyEntity174 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity174.setSlotKeyword(0, "idle");
        fairyEntity174.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so both return the raw Spine
        // entity; after that the world holds the YangYangEntity wrapper in its place.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        kimchiLadyEntity = (SpineAnimationEntity3) getEntity("kimchilady");
        kimchiLadyEntity.setSlotKeyword(0, "idle");

        // The word card starts hidden.
        getEntity("word_card_kimichi").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // 播放开场动画
        resetAnimation("cutscene_1");

        // 游戏流程
        addSteps();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 游戏流程设置
    private void addSteps() {
        // startStages receives the stages in run order. The interactive steps sit between named
        // cutscenes, CutPathStep is queued twice with different path names, and BowlMatchStep
        // comes before PotMatchStep even though it is declared later.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new CleanCabbageStep(), // 洗包菜
                new FluentSpineStage().withName("cutscene_2"),
                new CutPathStep("path_1"), // 切包菜
                new CutPathStep("path_2"),
                new SaltSprinkleStep(), // 撒盐
                new CabbageStep(), // 包菜
                new FluentSpineStage().withName("cutscene_3"),
                new AsrStep(), // 语音
                new FluentSpineStage().withName("cutscene_4"),
                new BowlMatchStep(), // 碗
                new PotMatchStep(), // 锅
                new FluentSpineStage().withName("cutscene_5")
        );
    }

    // 洗包菜
    private class CleanCabbageStep extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * Number of dirty areas tapped so far. setupStage resets it, and each tap divides it by
         * the area count to set the progress fraction.
         */
        int cleanedCount;

        private void playBgm() {
            playMusicNamed("bgm_v1_243");
        }

        private void playBgmDelayed() {
            playMusicNamed("bgm_v1_243");
        }

        @Override
        public void setupStage() {

            showTitleAndSpeak(app.garvivio.ObtenoWordBank.culturalFeaturesTitle);

            // Music "bgm_v1_243" is requested when this talk clip finishes and again by delayRun
            // after a delay of 1, so it starts from whichever comes first.
            playTalkAudio(yangYangEntity, "k_scene25b_3_yangyang").setTask(this::playBgm);
            delayRun(this::playBgmDelayed, 1);
            // When the player is idle, the supplier replays Yang Yang's "k_scene25b_4" line.
            setIdleActionSupplier(this::createCleanIntro);

            // 包菜上的脏污区域
            List<BoneSlotEntity> cabbageEntities = scene1Entity.findBoneSlots("cabbage_dirty_area$");
            // Each dirty-area bone slot found on scene_1 becomes a target to find. The stage's
            // success action fires once per tapped area.
            setEntities(cabbageEntities);
            cleanedCount = 0;
            setStartActionSupplier(this::createCleanProgress);
            // The lambda captures the found list so that createCleanClick can divide by its size.
            setSuccessAction(cabbageEntity -> createCleanClick(cabbageEntities, cabbageEntity));
            setCompleteActionSupplier(this::createCleanEnd);
        }

        private com.obmebex.gdx.action.Action createCleanIntro() {
            return playTalkAudio(yangYangEntity, "k_scene25b_4_yangyang");
        }

        /**
         * Brings the progress bar in when the step starts. The action ends only after the intro
         * clip finishes and the looping clip is queued behind it.
         */
        private com.obmebex.gdx.action.Action createCleanProgress() {
            return new com.obmebex.gdx.action.function.TimedFunctionAction() {

                @Override
                public void execute() {
                    scene1Entity.setTrackAnimation(PROGRESS_LAYER, "clean_progress_in")
                            .setTask(this::finishProgress);
                }

                private void finishProgress() {
                    // Queued rather than set, so the looping bar starts when "clean_progress_in"
                    // ends instead of cutting it off.
                    scene1Entity.queueAnimation(PROGRESS_LAYER, "clean_progress");
                    stop();
                }
            };
        }

        /**
         * Builds the action for one tapped area. It advances the counter, moves the progress bar
         * and plays the area's own match animation, then ends when that animation completes.
         */
        private com.obmebex.gdx.action.Action createCleanClick(List cabbageEntities, BoneSlotEntity cabbageEntity) {
            return new com.obmebex.gdx.action.function.TimedFunctionAction() {

                @Override
                public void execute() {
                    cleanedCount++;
                    // The area's tag must be an Integer. A null or non-Integer tag throws here,
                    // before any animation plays.
                    int index = (Integer) cabbageEntity.getTag();
                    // The int is cast to float before the division; without it, integer division
                    // would give 0 until the last area. With 4 areas, the third tap moves the bar
                    // to 3 / 4 = 0.75 over 0.4.
                    scene1Entity.createTrackMoveTween(PROGRESS_LAYER, (float) cleanedCount / cabbageEntities.size(), 0.4f);
                    // The shared click clip plays on layer 19 for every tap. The per-area match
                    // plays on 20 + tag, so match animations for different areas don't replace
                    // each other.
                    scene1Entity.setTrackAnimation(CLEAN_CLICK_LAYER, "clean_click");
                    scene1Entity.setTrackAnimation(CLEAN_MATCH_BASE + index, "clean_" + index + "_match")
                            .setTask(this::finishClick);
                }

                private void finishClick() {
                    stop();
                }
            };
        }

        /**
         * Runs when every area is cleaned and clears the progress track so the salting step can
         * reuse it.
         */
        private com.obmebex.gdx.action.Action createCleanEnd() {
            return new com.obmebex.gdx.action.function.InstantFunctionAction() {
                @Override
                public void execute() {
                    scene1Entity.resetTrack(PROGRESS_LAYER);
                }
            };
        }
    }

    // 切包菜
    private class CutPathStep extends SpineDragController {
        /**
         * "path_1" or "path_2", as given in addSteps. It selects the path bone and slot, builds
         * the "cut_…" animation names, and decides which extra lines and the finishing animation
         * play.
         */
        private String pathName;

        private CutPathStep(String name) {
            this.pathName = name;
        }

        @Override
        public void prepare() {

            // Kimchi Lady's line, followed by Yang Yang's intro, plays only before the first cut.
            if (pathName.equals("path_1")) {
                playTalkAudio(kimchiLadyEntity, "k_scene25b_7_kimchikim").setTask(this::playPathIntro);
            }

            // The end action plays Yang Yang's "k_scene25b_9" line.
            setEndActionFactory(this::playPathLine);
            BoneSlotEntity knifeEntity = scene1Entity.getBoneSlot("trace_control");
            // The knife is detached from its bone and is in the world while the drag controller
            // moves it along the path. finishDrag removes it; the second CutPathStep fetches a new
            // "trace_control" slot.
            knifeEntity.setOriginY(0);
            knifeEntity.suspendBoneSlots();
            addEntity(knifeEntity);
            // The cancel factory builds createPathStart, which replays the path's start animation,
            // puts the knife back on the path bone and scales it up again.
            setCancelActionFactory(() -> createPathStart(knifeEntity));
            setTouchDownFactory(this::createPathDrag);
            // Binds the controller to animation "cut_" + pathName, to the bone and slot of the
            // same name, and to the knife as the entity the player drags.
            initSpine(scene1Entity, "cut_" + pathName,
                    scene1Entity.findBone(pathName),
                    scene1Entity.findSlotByName(pathName),
                    knifeEntity);

            setMoveFactory(this::createPathHint);
            setDragEndFactory(this::createPathRelease);
            // The action built here plays the success sound, shrinks the knife to 0 and removes
            // it. After the second path it also plays "cut_finish".
            setStartActionFactory(() -> createPathFinish(knifeEntity));
        }

        private void playPathIntro() {
            playTalkAudio(yangYangEntity, "k_scene25b_8_yangyang");
        }

        private com.obmebex.gdx.action.Action playPathLine() {
            return playTalkAudio(yangYangEntity, "k_scene25b_9_yangyang");
        }

        /**
         * Plays "cut_<path>_start". When that completes, the knife is placed at the path bone's
         * world position and rotation and scaled to 1 over 0.5. The action stops after the scale
         * tween.
         */
        private com.obmebex.gdx.action.Action createPathStart(BoneSlotEntity
                                                                     knifeEntity) {
            return new com.obmebex.gdx.action.function.TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1Entity.setAnimation("cut_" + pathName + "_start").setTask(() -> {
                        // 刀逐渐出现
                        knifeEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone(pathName)));
                        // Rotation is copied from the same bone as the position, so the blade
                        // lines up with the start of the path.
                        knifeEntity.setRotation(scene1Entity.findBone(pathName).getRotation());
                        knifeEntity.tweenScale(1f, 0.5f).setTask(this::finishStart);
                    });
                }

                private void finishStart() {
                    stop();
                }
            };
        }

        /**
         * The action returned here does nothing when executed, so a touch-down has no effect of
         * its own in this step.
         */
        private com.obmebex.gdx.action.Action createPathDrag(Entity input, Vector2
                worldPosition) {
            return new com.obmebex.gdx.action.function.InstantFunctionAction() {
                @Override
                public void execute() {

                }
            };
        }

        private com.obmebex.gdx.action.Action createPathHint
                (Vector2 startPosition, Vector2 worldPosition){
            return new com.obmebex.gdx.action.function.InstantFunctionAction() {
                // A new "cut_path_1" sound is created only when none is found by that name, so the
                // many move events during one drag don't stack copies. createPathRelease stops it
                // when the finger lifts.
                @Override
                public void execute() {
                    // 播放刀路径的音效
                    if (findSoundByName("cut_path_1") == null) {
                        createSoundNamed("cut_path_1");
                    }
                }
            };
        }

        private com.obmebex.gdx.action.Action createPathRelease (Vector2 worldPosition){
            return new com.obmebex.gdx.action.function.InstantFunctionAction() {
                @Override
                public void execute() {
                    // Stops the looping cut sound that createPathHint started.
                    stopSoundNamed("cut_path_1");
                }
            };
        }

        private com.obmebex.gdx.action.Action createPathFinish(BoneSlotEntity
                                                                      knifeEntity) {
            return new com.obmebex.gdx.action.function.TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    // The knife fades out before it is removed from the world in finishDrag.
                    knifeEntity.tweenScale(0, 0.5f).setTask(() -> finishDrag(knifeEntity));

                }

                // Removing the knife here, after the shrink tween, keeps the fade visible. Only
                // "path_2" waits for "cut_finish" before stopping; "path_1" stops at once.
                private void finishDrag(BoneSlotEntity knifeEntity) {

                    removeEntity(knifeEntity);
                    if (pathName.equals("path_2")) {
                        scene1Entity.setAnimation("cut_finish").setTask(this::finishPath);
                    } else {
                        stop();
                    }
                }

                private void finishPath() {
                    stop();
                }
            };

        }
    }

    // 撒盐
    private class SaltSprinkleStep extends com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage {

        // 撒盐总次数
        private static final int SPRINKLE_TOTAL = 10;
        // 当前次数
        private int sprinkleCount;
        /**
         * Elapsed time of the last counted sprinkle. It is compared against a 0.6 gap, and it is
         * not reset in buildActions, so it starts at 0.
         */
        private float lastSprinkleTime;
        /**
         * The salt bottle, pulled off its bone in buildActions so the touch handler can move it
         * freely.
         */
        private BoneSlotEntity bottleEntity;
        /**
         * The salt tip bone. Its world position is tested against the sprinkle area and is where
         * each salt effect spawns.
         */
        private com.esotericsoftware.spine.Bone boneSalt;
        /**
         * The area the salt bone must be inside for a shake to count. It is also the target of the
         * hint and of autoPlay's random presses.
         */
        private BoneSlotEntity saltAreaEntity;
        // 松手时盐瓶子回到的位置
        private Vector2 lastPosition;
        /**
         * True from the first drag move until drag end, or until the final sprinkle. The per-frame
         * check does nothing while it is false.
         */
        private boolean sprinkling;
        /**
         * Every salt effect spawned in this step. They are faded together in startSprinkle and
         * removed together in finishSprinkle.
         */
        private List<SpineAnimationEntity3> saltEntities;

        @Override
        public void buildActions() {

            // Kimchi Lady speaks first, and Yang Yang's "k_scene25b_11" line follows when she
            // finishes.
            playTalkAudio(kimchiLadyEntity, "k_scene25b_10_kimchikim").setTask(this::playKimchiLine);
            // The enter action waits, then shows a hint hand dragging from the bottle to the salt
            // area.
            setEnterAction(this::createSaltDelay);
            setExitAction(this::playIntroLine);
            // sprinkleCount and saltEntities are reset on each buildActions call.
            sprinkleCount = 0;
            saltEntities = new ArrayList<>();
            // 设置bottle控制器
            bottleEntity = scene1Entity.getBoneSlot("bottle_control");
            bottleEntity.suspendBoneSlots();
            // The high Z order keeps the detached bottle drawn above the rest of the scene while
            // dragged.
            bottleEntity.setZOrder(1000);
            boneSalt = scene1Entity.findBone("bone_salt");
            saltAreaEntity = scene1Entity.getBoneSlot("salt_sprinkle_area");
            setPlayAction(this::createSprinkleAction);
            bottleEntity.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float touchX, float touchY) {
                    super.onPress(entity, touchX, touchY);
                    createSoundNamed("touch_down_metal_1");
                }

                @Override
                public void onDragMove(BoneSlotEntity entity, float stageX, float stageY, float deltaX, float deltaY, float x, float y) {
                    super.onDragMove(entity, stageX, stageY, deltaX, deltaY, x, y);
                    // Set on every move event, so the tick listener starts counting only once the
                    // bottle actually moves, not on a bare press.
                    sprinkling = true;
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float stageX, float stageY, float deltaX, float deltaY, float x, float y) {
                    super.onDragEnd(entity, stageX, stageY, deltaX, deltaY, x, y);
                    // On release, counting stops and the bottle glides back to lastPosition over
                    // 0.5. It stays disabled during the glide so it can't be grabbed mid-tween.
                    // lastPosition is first assigned in the play action's startProgress.
                    sprinkling = false;
                    bottleEntity.disable();
                    bottleEntity.tweenPosition(lastPosition, 0.5f).setTask(this::enableBottle);
                }

                private void enableBottle() {
                    bottleEntity.enable();
                }
            });
            // The update listener runs checkSprinkleContact every frame until startSprinkle clears
            // the world's update listeners.
            addUpdateListener(this::onSprinkleTick);
        }

        private void onSprinkleTick(GameWorld gameWorld, float delta) {
            checkSprinkleContact();
        }

        private com.obmebex.gdx.action.Action createSaltDelay() {
            // The hint is shown after a delay of 2, through delayRun.
            return delayRun(this::playSaltSound, 2);
        }

        private void playSaltSound() {
            hintEntity.playDragBetween(bottleEntity, saltAreaEntity);
        }

        private void playKimchiLine() {
            playTalkAudio(yangYangEntity, "k_scene25b_11_yangyang");
        }

        private com.obmebex.gdx.action.Action playIntroLine() {
            return playTalkAudio(yangYangEntity, "k_scene25b_12_yangyang");
        }

        @Override
        public void autoPlay() throws Exception {
            // Thread.sleep blocks the calling thread. Guide-hand changes are therefore posted to
            // Plugins.threadExecutor rather than made here, and the loop only polls.
            while (!world3.isEnabled()) {
                // Polls every 50 ms until world3 is enabled before any guide press is posted.
                Thread.sleep(50);
            }
            // 引导手先移到盐瓶子处，再在撒盐区域附近来回移动
            boolean gotBottle = false;
            // While enabled, the first pass posts one press at the bottle, and each pass posts a
            // random press near the salt area, with 100 ms between enabled passes. While disabled,
            // the loop only sleeps 50 ms.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    if (!gotBottle) {
                        // gotBottle makes the bottle press happen once per autoPlay run, not on
                        // every pass.
                        Plugins.threadExecutor.post(this::trackBottlePosition);
                        gotBottle = true;
                    }
                    Plugins.threadExecutor.post(this::shakeSaltArea);

                    Thread.sleep(50);
                }
                Thread.sleep(50);
            }
        }

        private void trackBottlePosition() {
            world3.pressAt(bottleEntity.getPosition());
        }

        private void shakeSaltArea() {
            float x, y;
            // Offsets each axis by a random value in the range -50 to 50. For an area at (400,
            // 300), presses land around x 350–450 and y 250–350.
            x = saltAreaEntity.getX() + RandomUtil.nextFloatRange(-50, 50);
            y = saltAreaEntity.getY() + RandomUtil.nextFloatRange(-50, 50);
            world3.pressAt(x, y);
        }

        private com.obmebex.gdx.action.Action createSprinkleAction() {
            return new com.obmebex.gdx.action.function.TimedFunctionAction() {

                @Override
                public void execute() {
                    // The bottle position is saved only after "sprinkle_start" completes, so it is
                    // the bottle's place after that animation. The progress intro then plays, the
                    // loop is queued, the action stops and the world is enabled again.
                    scene1Entity.setAnimation("sprinkle_start").setTask(this::startProgress);
                }

                private void startProgress() {
                    lastPosition = bottleEntity.getPosition();
                    scene1Entity.setTrackAnimation(PROGRESS_LAYER, "sprinkle_progress_in").setTask(this::finishProgress);
                }

                private void finishProgress() {
                    scene1Entity.queueAnimation(PROGRESS_LAYER, "sprinkle_progress");
                    stop();
                    // This enables the outer world, not the step.
                    KScene25bWorld.this.enable();
                }
            };
        }

        private void checkSprinkleContact(){
            // Nothing counts unless a drag is in progress.
            if (!sprinkling) {
                return;
            }
            scene1Entity.stopTweens();
            // A shake counts only when the salt tip bone's world position lies inside the sprinkle
            // area.
            if (saltAreaEntity.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneSalt))) { // 检查盐的 ik 点
                // Limits counting to one per 0.6 of elapsed time. For example, if a shake counts
                // at 2.0, frames at 2.3 are ignored and the next one after 2.6 counts.
                if (getElapsedTime() - lastSprinkleTime > 0.6f) {
                    lastSprinkleTime = getElapsedTime();
                    countSprinkle();
                }
            }
        }

        private void countSprinkle() {
            // The pre-increment makes done true exactly on the 10th counted sprinkle. That count
            // also disables the bottle and clears sprinkling, so later frames return early.
            boolean done = ++sprinkleCount == SPRINKLE_TOTAL;
            if (done) {
                // Stops every running action of the Audio class, so the talk and drag sounds stop
                // before the finish plays.
                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                bottleEntity.disable();
                sprinkling = false;
            }
            // Moves the progress bar to the fraction done; after 3 sprinkles it tweens to 0.3 over
            // 0.4.
            scene1Entity.createTrackMoveTween(PROGRESS_LAYER, sprinkleCount / 10f, 0.4f);
            scene1Entity.setAnimation("sprinkle_match");
            // done is captured now, so only the effect spawned by the final sprinkle triggers the
            // finish, even though earlier effects are still playing.
            delayRun(() -> spawnSaltEffect(done), 0.1f);
        }

        private void spawnSaltEffect(boolean done) {
            // Each counted sprinkle makes a new "vfx_salt" Spine effect at the salt tip. These
            // effects are not removed one by one.
            SpineAnimationEntity3 saltEntity = new SpineAnimationEntity3(asset.getSpine3("vfx_salt"));
            saltEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneSalt));
            // Salt effects are in the world until finishSprinkle removes the whole list at once.
            addEntity(saltEntity);
            saltEntities.add(saltEntity);
            // When an effect's "effect" animation completes, it starts the finish only if it came
            // from the final sprinkle.
            saltEntity.setAnimation("effect").setTask(() -> onEffectEnd(done));
        }

        private void onEffectEnd(boolean done) {
            if (done) {
                startSprinkle();
            }
        }

        private void startSprinkle() {
            // Disables the world, clears the progress track, plays "sprinkle_finish" and moves the
            // bottle to x = -100 over 0.4. clearUpdateListeners removes every world update
            // listener, including onSprinkleTick.
            KScene25bWorld.this.disable();
            scene1Entity.resetTrack(PROGRESS_LAYER);
            scene1Entity.setAnimation("sprinkle_finish").setTask(SaltSprinkleStep.this::finishSprinkle);
            // The salt effects fade over 80% of the finish animation so they reach alpha 0 before
            // finishSprinkle removes them. A 2.5-long finish gives a 2.0 fade.
            float duration = 0.8f * scene1Entity.findAnimation("sprinkle_finish").getDuration();
            saltEntities.stream().forEach(entity -> fadeSaltEntity(duration, entity));
            bottleEntity.tweenX(-100, 0.4f);
            KScene25bWorld.this.clearUpdateListeners();
        }

        private void finishSprinkle() {
            // Removes all collected salt effects at once, then ends the stage.
            removeEntityList(saltEntities);
            finish();
        }

        private void fadeSaltEntity(float duration, SpineAnimationEntity3 entity) {
            entity.tweenAlpha(0, duration);
        }
    }

    // 包菜
    private class CabbageStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private void playCabbageIntro() {
            playTalkAudio(yangYangEntity, "k_scene25b_14_yangyang");
        }

        private com.obmebex.gdx.action.Action playCabbageLine() {
            return playTalkAudio(yangYangEntity, "k_scene25b_15_yangyang");
        }

        @Override
        public void startLevel() {
            playTalkAudio(kimchiLadyEntity, "k_scene25b_13_kimchikim").setTask(this::playCabbageIntro);
            setPrimaryAction(this::playCabbageLine);
            // Every cut cabbage part becomes a draggable source, and all of them share the one pot
            // slot as their target through SingleMatcher.
            List<BoneSlotEntity> cabbageParts = scene1Entity.findBoneSlots("cabbage_part$");
            BoneSlotEntity potEntity = scene1Entity.getBoneSlot("pot_control");
            setEntities(cabbageParts, new SingleMatcher(potEntity));
            // Actions wired here: a start animation, press, a successful pair, a failed pair,
            // release, and the closing fade. The match action is set to null.
            setBeginAction(this::createCabbageMove);
            setPressAction(this::createCabbageClick);
            setMatchAction(null);
            setPairAction(this::createCabbageMatch);
            setPairFinishAction(this::createCabbageFail);
            setLeaveAction(this::createCabbageRelease);
            setIntroAction(this::createCabbageFinish);
        }

        private com.obmebex.gdx.action.Action createCabbageMove() {
            return new com.obmebex.gdx.action.function.TimedFunctionAction() {

                @Override
                public void execute() {
                    // "move_start" must complete before the step's action stops.
                    scene1Entity.setAnimation("move_start").setTask(this::finishMove);
                }

                private void finishMove() {
                    stop();
                }
            };
        }

        com.esotericsoftware.spine.Slot getCutShadow(BoneSlotEntity bogParts) {
            // The shadow slot name comes from the part's tag, with no separator. A part tagged 2
            // uses "cut_cabbage2_shadow".
            return scene1Entity.findSlotByName("cut_cabbage" + bogParts.getTag() + "_shadow");
        }

        private com.obmebex.gdx.action.Action createCabbageClick(BoneSlotEntity
                                                                        cabbageParts, Vector2 position) {
            return new com.obmebex.gdx.action.function.InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("click_cabbage");
                    // While a part is held it is off its bone and its shadow is hidden.
                    // createCabbageRelease and createCabbageMatch put it back on its bone, and
                    // release also makes the shadow opaque again.
                    cabbageParts.suspendBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getCutShadow(cabbageParts), 0);

                }
            };
        }

        private com.obmebex.gdx.action.Action createCabbageMatch(BoneSlotEntity
                                                                        cabbageParts, BoneSlotEntity potEntity) {
            return new com.obmebex.gdx.action.function.TimedFunctionAction() {

                @Override
                public void execute() {
                    int index = (Integer) cabbageParts.getTag();
                    String animation = "move_" + index + "_match";

                    // The match animation is offset from the part's current drop position, so it
                    // starts where the player let go. A part tagged 1 plays "move_1_match" on
                    // track 31.
                    scene1Entity.applyBoneOffset(animation, cabbageParts.getBone(), 0, cabbageParts.getPosition());
                    scene1Entity.setTrackAnimation(MOVE_MATCH_BASE + index, animation)
                            .setTask(() -> finishMatch(cabbageParts));
                }

                private void finishMatch(BoneSlotEntity cabbageParts) {
                    // The part rejoins its bone only after the match animation ends, so it doesn't
                    // snap back first.
                    cabbageParts.resumeBoneSlots();
                    stop();
                }
            };
        }

        private com.obmebex.gdx.action.Action createCabbageFail(BoneSlotEntity
                                                                       cabbageParts, BoneSlotEntity potEntity) {
            return new com.obmebex.gdx.action.function.TimedFunctionAction() {

                @Override
                public void execute() {
                    // A wrong drop plays a sound and Yang Yang's line, and the action ends when
                    // the wobble on the part completes.
                    createSoundNamed("wrong_answer_14");
                    playTalkAudio(yangYangEntity, "k_scene25b_game4_wrong$_yangyang");
                    RotationWobble.wobble(cabbageParts).setTask(() -> finishFail());
                }

                private void finishFail() {
                    stop();
                }
            };
        }

        private com.obmebex.gdx.action.Action createCabbageRelease(BoneSlotEntity
                                                                          cabbageParts) {
            return new com.obmebex.gdx.action.function.InstantFunctionAction() {
                @Override
                public void execute() {
                    cabbageParts.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getCutShadow(cabbageParts), 1);
                }
            };
        }

        private com.obmebex.gdx.action.Action createCabbageFinish() {
            return new com.obmebex.gdx.action.function.InstantFunctionAction() {

                @Override
                public void execute() {
                    // The 3-long fade-out stops the music when it finishes. endTitle runs at once,
                    // without waiting for the fade.
                    fadeOut(3).setTask(this::stopBgm);
                    endTitle();
                }

                private void stopBgm() {
                    stopMusic();
                }
            };
        }
    }

    // 语音
    private class AsrStep extends SpeechShootStage {
        @Override
        public void preConfigure() {

            // The speech stage uses the "asr" Spine entity and listens for the keyword "kimchi".
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("kimchi");
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoKTitle);

            // In order of the setters: intro line, listening cue, success animation, and closing
            // the title.
            setStartAction(this::playAsrIntro);
            setPrepareAction(this::startAsrListen);
            setFireAction(this::createAsrFinish);
            setFinishAction(this::createAsrEnd);

        }

        private com.obmebex.gdx.action.Action playAsrIntro() {
            return playTalkAudio(yangYangEntity, "k_scene25b_52_yangyang");
        }

        private com.obmebex.gdx.action.Action startAsrListen() {
            return new com.obmebex.gdx.action.function.InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("asr_in");
                }
            };
        }

        private com.obmebex.gdx.action.Action createAsrFinish() {
            return new com.obmebex.gdx.action.function.TimedFunctionAction() {

                @Override
                public void execute() {
                    // Shows the effect, then plays "asr_finish" on four entities at once. Each
                    // completion calls setDelay(0.25f) on this same action, so the last animation
                    // to finish sets the value last.
                    asrEffectEntity.show();
                    asrEffectEntity.setAnimation("asr_finish").setTask(() -> delayAsrEffect(0.25f));
                    yangYangEntity.setAnimation("asr_finish").setTask(() -> delayYangYang(0.25f));
                    scene1Entity.setAnimation("asr_finish").setTask(() -> delayScene1(0.25f));
                    scene2Entity.setAnimation("asr_finish").setTask(() -> delayScene2(0.25f));
                }

                private void delayScene1(float v) {
                    setDelay(v);
                }

                private void delayScene2(float v) {
                    setDelay(v);
                }

                private void delayAsrEffect(float v) {
                    setDelay(v);
                }

                private void delayYangYang(float v) {
                    setDelay(v);
                }

            };
        }

        private com.obmebex.gdx.action.Action createAsrEnd() {
            return new com.obmebex.gdx.action.function.InstantFunctionAction() {
                @Override
                public void execute() {
                    // Clears the title shown in preConfigure.
                    endTitle();
                }
            };
        }
    }

    // 炒锅
    private class PotMatchStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {

            // Plays "2last", then Kimchi Lady's line, with Yang Yang's "k_scene25b_61" line after
            // she finishes.
            createSoundNamed("2last");
            playTalkAudio(kimchiLadyEntity, "k_scene25b_60_kimchikim").setTask(this::playPotWrong);
            setPrimaryAction(this::playPotIntro);
            BoneSlotEntity potEntity = scene2Entity.getBoneSlot("pot_control");
            BoneSlotEntity glassEntity = scene2Entity.getBoneSlot("glass_area");
            // The pot on scene_2 is the single draggable, and the glass area is its only target
            // through a one-item IndexedMatcher.
            setSingleEntity(potEntity, new IndexedMatcher(Collections.singletonList(glassEntity)));
            // The pot's shadow is hidden while a drag is held. It is shown again on release, or
            // after "pot_match" finishes.
            com.esotericsoftware.spine.Slot potShadow = scene2Entity.findSlotByName("pot_shadow");
            // The lambdas forward their parameters unchanged, whatever their names, and add the
            // shared potShadow slot.
            setPressAction((glassEntity1, worldPosition) -> createPotDrag(potShadow, glassEntity1, worldPosition));
            setMatchAction(null);
            setPairAction((glassEntity1, potEntity1) -> createPotMatch(potShadow, glassEntity1, potEntity1));
            setPairFinishAction(this::createPotFail);
            setLeaveAction(glassEntity1 -> createPotRelease(potShadow, glassEntity1));
            setIntroAction(this::createPotFinish);
        }

        private void playPotWrong() {
            playTalkAudio(yangYangEntity, "k_scene25b_61_yangyang");
        }

        private com.obmebex.gdx.action.Action playPotIntro() {
            return playTalkAudio(yangYangEntity, "k_scene25b_61a_yangyang");
        }

        private com.obmebex.gdx.action.Action createPotDrag(com.esotericsoftware.spine
                                                                   .Slot potShadow, BoneSlotEntity glassEntity, Vector2 worldPosition) {
            return new com.obmebex.gdx.action.function.InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_6");
                    // The pressed entity leaves its bone while held. createPotMatch and
                    // createPotRelease resume it.
                    glassEntity.suspendBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(potShadow, false);
                }
            };
        }

        private com.obmebex.gdx.action.Action createPotMatch(com.esotericsoftware.spine
                                                                    .Slot potShadow, BoneSlotEntity glassEntity, BoneSlotEntity potEntity) {
            return new com.obmebex.gdx.action.function.TimedFunctionAction() {

                @Override
                public void execute() {
                    glassEntity.resumeBoneSlots();
                    // The entity returns to its bone first, then "pot_match" is offset from its
                    // drop position so the animation starts there.
                    scene2Entity.applyBoneOffset("pot_match", glassEntity.getBone(), 0, glassEntity.getPosition());

                    scene2Entity.setAnimation("pot_match").setTask(this::restoreShadow);
                }

                private void restoreShadow() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(potShadow, true);
                    stop();
                }
            };
        }

        private com.obmebex.gdx.action.Action createPotFail(BoneSlotEntity
                                                                   glassEntity, BoneSlotEntity potEntity) {
            return new com.obmebex.gdx.action.function.TimedFunctionAction() {

                @Override
                public void execute() {
                    playTalkAudio(yangYangEntity, "k_scene25b_game7_wrong$_yangyang");
                    // A wrong drop plays Yang Yang's line and "pot_fail", and the action ends when
                    // that animation completes.
                    scene2Entity.setAnimation("pot_fail").setTask(this::finishFail);
                }

                private void finishFail() {
                    stop();
                }
            };

        }

        private com.obmebex.gdx.action.Action createPotRelease(com.esotericsoftware.spine
                                                                      .Slot potShadow, BoneSlotEntity glassEntity) {
            return new com.obmebex.gdx.action.function.InstantFunctionAction() {
                @Override
                public void execute() {
                    glassEntity.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(potShadow, true);
                }
            };
        }

        private com.obmebex.gdx.action.Action createPotFinish() {
            return new com.obmebex.gdx.action.function.InstantFunctionAction() {
                @Override
                public void execute() {
                    // Clears the title for this stage.
                    endTitle();
                }
            };
        }
    }

    // 碗
    private class BowlMatchStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        @Override
        public void startLevel() {
            // Shows the same title used by the washing step.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.culturalFeaturesTitle);
            playTalkAudio(yangYangEntity, "k_scene25b_54_yangyang");
            setPrimaryAction(this::playBowlIntro);
            BoneSlotEntity bowlEntity = scene2Entity.getBoneSlot("bowl_control");
            BoneSlotEntity potEntity = scene2Entity.getBoneSlot("pot_area");
            // The bowl on scene_2 is the single draggable, with "pot_area" as its only target.
            setSingleEntity(bowlEntity, new IndexedMatcher(Collections.singletonList(potEntity)));

            // "bowl_x" is scaled to 1 while the bowl is held and back to 0 on release. Kimchi
            // Lady's own bowl slot is hidden and shown at the same two points.
            com.esotericsoftware.spine.Bone bowlIk = scene2Entity.findBone("bowl_x");
            BoneSlotEntity kimChiBowl = kimchiLadyEntity.getBoneSlot("bowl_control");

            setPressAction((potEntity1, worldPosition) -> createBowlDrag(kimChiBowl,
                    bowlIk, potEntity1, worldPosition));
            setMatchAction(null);
            setPairAction((bowlEntity1, potEntity1) -> createBowlMatch(bowlEntity1,
                    potEntity1));
            // A wrong drop goes to createBowlFail. This stage sets no closing intro action.
            setPairFinishAction((bowlEntity1, potEntity1) -> createBowlFail(bowlEntity1, potEntity1));
            setLeaveAction(potEntity1 -> createBowlRelease(kimChiBowl,bowlIk,potEntity1));
        }

        private com.obmebex.gdx.action.Action playBowlIntro() {
            return playTalkAudio(yangYangEntity, "k_scene25b_55_yangyang");
        }

        private com.obmebex.gdx.action.Action createBowlDrag(BoneSlotEntity
                                                                    kimChiBowl, com.esotericsoftware.spine.Bone bowlIk, BoneSlotEntity
                                                                    potEntity1, Vector2 worldPosition) {
            return new com.obmebex.gdx.action.function.InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal");
                    // The pressed entity leaves its bone so the drag can move it. createBowlMatch
                    // and createBowlRelease resume it.
                    potEntity1.suspendBoneSlots();
                    // Hiding the lady's bowl and calling setScale(1) on bowlIk are paired with show() and
                    // setScale(0) in createBowlRelease. Keep both sides in step.
                    kimChiBowl.hide();
                    bowlIk.setScale(1);
                    // Stops scene_2's tweens when the press starts.
                    scene2Entity.stopTweens();
                }
            };
        }

        private com.obmebex.gdx.action.Action createBowlMatch(BoneSlotEntity
                                                                     bowlEntity, BoneSlotEntity potEntity) {
            return new com.obmebex.gdx.action.function.TimedFunctionAction() {

                @Override
                public void execute() {
                    bowlEntity.resumeBoneSlots();
                    // The bowl rejoins its bone, then "bowl_match" is offset from where it was
                    // dropped.
                    scene2Entity.applyBoneOffset("bowl_match", bowlEntity.getBone(), 0, bowlEntity.getPosition());
                    scene2Entity.setAnimation("bowl_match").setTask(this::finishMatch);
                }

                private void finishMatch() {
                    stop();
                }
            };
        }
        private com.obmebex.gdx.action.Action createBowlFail(BoneSlotEntity
                                                                    bowlEntity, BoneSlotEntity potEntity) {
            return new com.obmebex.gdx.action.function.TimedFunctionAction() {

                @Override
                public void execute() {
                    playTalkAudio(yangYangEntity, "k_scene25b_game6_wrong$_yangyang");
                    // A wrong drop plays Yang Yang's line and "bowl_fail", and the action ends
                    // when that animation completes.
                    scene2Entity.setAnimation("bowl_fail").setTask(this::finishFail);
                }

                private void finishFail() {
                    stop();
                }
            };
        }

        private com.obmebex.gdx.action.Action createBowlRelease(BoneSlotEntity
                                                                       kimChiBowl, com.esotericsoftware.spine.Bone bowlIk, BoneSlotEntity
                                                                       potEntity1) {
            return new com.obmebex.gdx.action.function.InstantFunctionAction() {
                @Override
                public void execute() {
                    // Besides the show/scale pairing, release puts the entity back on its bone and
                    // stops scene_2's tweens, as the press did.
                    potEntity1.resumeBoneSlots();
                    kimChiBowl.show();
                    bowlIk.setScale(0);
                    scene2Entity.stopTweens();
                }
            };
        }
    }
}
