/*
 * Runs an island level in which the player holds a touch to repair a broken island and then
 * matches word cards. onPrepare finds the named Spine entities, hides the magic, progress and
 * word-card layers, starts the island's broken idle loops, builds one card per vocabulary word for
 * the island's letter, and spaces z-orders. RepairMagicStage advances the island's repair_progress
 * animation while touch is held and calls completeRepair once it passes its duration.
 * MatchHintStage then enables the cards one at a time in shuffled order. CodexCutsceneScene
 * schedules background music and restores the card idles when it finishes. The stages share
 * islandEntity, islandFairyEntity and wordCardEntities.
 */
package com.obmebex.ai.obteno.game.base;

import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.animation.spine3.SpineTimelines;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shader.AlphaShader;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import com.obmebex.gdx.tween.Tween;

import app.config.FrameTiming;
import app.config.ScreenConfig;

import functional.SupplierEx;

import render.ShaderStep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 小岛关卡场景类
 */
public abstract class BaseIslandWorld<G extends BaseIslandGame<?, ?>, A extends BaseIslandAsset> extends BaseSceneWorld<G, A> {

    public BaseIslandWorld(A asset) {
        super(asset);
    }

    /**
     * Binds consecutive idle_N animations to slot keyword N, starting at 1 and stopping at the
     * first missing index. For example, with idle_1 and idle_2 present and idle_3 absent, slots 1
     * and 2 are bound; with no idle_1, nothing is bound.
     */
    private void setupIdleAnimations(SpineAnimationEntity3 entity) {
        for (int i = 1; entity.findAnimation("idle_" + i) != null; i++) {
            entity.setSlotKeyword(i, "idle_" + i);
        }
    }

    /**
     * Single-argument form of setupIdleAnimations, used as a method reference for the background
     * pieces found by index.
     */
    private void setupIdleEntity(SpineAnimationEntity3 entity) {
        setupIdleAnimations(entity);
    }

    /**
     * Runs as each word card's link callback: it places the card at its bone slot's position and
     * uses the slot's radius as the card's scale.
     */
    private static void alignToBone(SpineAnimationEntity3 entity, BoneSlotEntity slot, Entity linked) {
        entity.setPosition(slot.getPosition());
        entity.setScale(slot.getRadius());
    }

    /**
     * Loops every consecutive broken_idle_N animation on islandEntity, stopping at the first
     * missing index. islandEntity must already be assigned, which onPrepare does just before
     * calling this.
     */
    private void loopBrokenIdle() {
        for (int i = 1; islandEntity.findAnimation("broken_idle_" + i) != null; i++) {
            // 设置游戏初始待机动画
            islandEntity.playWithoutTrack("broken_idle_" + i).loop();
        }
    }

    /**
     * Counterpart of loopBrokenIdle for repaired_idle_N, started from completeRepair once the
     * island is repaired.
     */
    private void loopRepairedIdle() {
        for (int i = 1; islandEntity.findAnimation("repaired_idle_" + i) != null; i++) {
            // 设置游戏待机动画
            islandEntity.playWithoutTrack("repaired_idle_" + i).loop();
        }
    }

    /**
     * Makes idle both the default keyword and the current animation, then sets track 0 to a random
     * time between zero and the idle duration. The skeleton must contain an idle animation,
     * because its duration is read without a check.
     */
    private void initIdleAnimation(SpineAnimationEntity3 entity) {
        entity.setDefaultSlotKeyword("idle");
        entity.setAnimation("idle");
        // 随机起始时间, 避免卡片动画同步
        float time = RandomUtil.nextFloatRange(0, entity.findAnimation("idle").getDuration());
        entity.setTrackTime(0, time);
    }

    /**
     * Walks the same consecutive broken_idle_N names that loopBrokenIdle started, calling
     * findTrack for each; RepairMagicStage.buildActions calls it before the repair begins.
     */
    private void resetBrokenIdle() {
        for (int i = 1; islandEntity.findAnimation("broken_idle_" + i) != null; i++) {
            islandEntity.findTrack("broken_idle_" + i);
        }
    }

    /**
     * Blocks input on the world for the given seconds of world time.
     */
    protected void lockInput(float seconds) {
        // Each call schedules its own enable, so when calls overlap, the earliest one to expire
        // re-enables the world. Both the repair completion and the match finish lock for 3
        // seconds.
        disable();
        delayRun(this::enable, seconds);
    }

    /**
     * Marks the lesson's island module complete and records the chapter for the current lesson.
     * Runs on every reset, not only the first.
     */
    private void logIslandEvents() {
        AppGlobals.lessonManager.completeLessonModule(getLessonId(), LessonInfoV3.ISLAND);
        AppGlobals.lessonManager.setCurrentChapter(getLessonId(), getChapterId());
    }


    /**
     * Spine whose card_ bone slots the word cards follow; it stays hidden after onPrepare and
     * plays game_finish when matching ends.
     */
    protected SpineAnimationEntity3 sceneWordCard;

    /**
     * Shown only while the magic is active, that is, while touch is held during repair.
     */
    protected SpineAnimationEntity3 magicEntity;
    /**
     * Progress bar whose speed value is set every frame to the island's animation time divided by
     * repairDuration.
     */
    protected SpineAnimationEntity3 progressEntity;
    protected SpineAnimationEntity3 islandMagicEntity;
    /**
     * Looked up as the island name followed by _island; the time of its repair_progress animation
     * is the repair progress.
     */
    protected SpineAnimationEntity3 islandEntity;
    protected SpineAnimationEntity3 fairyEntity4;
    protected YangYangEntity yangYangEntity;
    /**
     * Looked up as the island name followed by _fairy; plays the magic and game_finish animations
     * during both stages.
     */
    protected SpineAnimationEntity3 islandFairyEntity;

    /**
     * Part of the game name before its first dot; for example, a game named b.level gives b. It
     * prefixes entity, vocabulary and effect lookups.
     */
    private String islandName;
    /**
     * When true, logSceneStart skips recording the chapter scene.
     */
    private boolean fromModule;

    @Override
    public void onPrepare() {
        super.onPrepare();

        // split takes a regex, so the dot is escaped; a name with no dot is kept whole.
        islandName = ((BaseIslandGame) game).getGameName().split("\\.")[0];

        // The flag is latched into the field and the property is set to null, so fromModule stays
        // true for this world even after the property is gone.
        if (((BaseIslandGame) game).getProperty("from_module") != null) {
            fromModule = true;
            ((BaseIslandGame) game).setProperty("from_module", null);
        }

        ((SpineAnimationEntity3) getEntity("scene_layer_1")).setSlotKeyword(1, "idle_1");
        ((SpineAnimationEntity3) getEntity("scene_layer_2")).setSlotKeyword(1, "idle_1");

        // The background layer gets the bg_all texture from the asset before its idle keyword is
        // bound.
        SpineAnimationEntity3 bgLayer = (SpineAnimationEntity3) getEntity("scene_layer_3");
        bgLayer.setRegion("bg_all", ((BaseIslandAsset) asset).getTextureRegion("bg_all"));
        bgLayer.setSlotKeyword(1, "idle_1");

        // The magic, progress and word-card entities stay hidden until the repair and match stages
        // show them.
        magicEntity = (SpineAnimationEntity3) getEntity("magic");
        magicEntity.hide();

        progressEntity = (SpineAnimationEntity3) getEntity("progress");
        progressEntity.hide();

        sceneWordCard = (SpineAnimationEntity3) getEntity("scene_word_card");
        sceneWordCard.hide();

        islandMagicEntity = (SpineAnimationEntity3) getEntity("island_magic");

        // 绑定游戏待机动画
        islandEntity = (SpineAnimationEntity3) getEntity(islandName + "_island");
        // The broken idles start looping right away, so the island looks broken until
        // completeRepair switches to the repaired idles.
        setupIdleAnimations(islandEntity);
        loopBrokenIdle();

        // 绑定背景待机动画
        this.<SpineAnimationEntity3>getEntityListByIndex(islandName + "_p_", 1).stream().forEach(this::setupIdleEntity);

        // The sz_fairy entity keeps idle on slot 0 and site_star on slot 1.
        fairyEntity4 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity4.setSlotKeyword(0, "idle");
        fairyEntity4.setSlotKeyword(1, "site_star");

        // Wraps the raw yy Spine and swaps the wrapper into the world in its place.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // 绑定精灵待机动画
        islandFairyEntity = (SpineAnimationEntity3) getEntity(islandName + "_fairy");
        islandFairyEntity.setDefaultSlotKeyword("idle");
        // A 0.25 second mix between every pair of animations lets transitions such as magic_idle
        // to magic_pause blend.
        islandFairyEntity.mixAllAnimations(0.25f);

        // 绑定小游戏卡片待机动画
        wordCardEntities = createWordCards(sceneWordCard, AppGlobals.vocabularyTable.wordsForLetter(islandName));

        // Gives child i a z-order of i times 10; for example, three children get 0, 10 and 20. The
        // gaps leave room for entities placed in between, as buildActions does one step above and
        // below the island.
        for (int i = getContent().getChildren().size() - 1; i >= 0; i--) {
            getContent().getChildren().get(i).setZOrder(i * 10);
        }
    }

    /**
     * Converts the word list to an array and delegates to createWordCardEntities.
     */
    protected List<SpineAnimationEntity3> createWordCards(SpineAnimationEntity3 parentSpine, List<String> words) {
        return createWordCardEntities(parentSpine, words.toArray(new String[0]));
    }

    /**
     * Holds the cards in vocabulary order; MatchHintStage indexes it through hintOrder and empties
     * it when the game finishes.
     */
    protected List<SpineAnimationEntity3> wordCardEntities;

    /**
     * Loops cutscene_1 on the parent and stops its tweens, then builds one card per word from the
     * shared word_card skeleton and adds each to the world. Card i follows the i-th card_ bone
     * slot, so there must be at least as many slots as words.
     */
    protected List<SpineAnimationEntity3> createWordCardEntities(SpineAnimationEntity3 parentSpine, String[] words) {
        parentSpine.loopAnimation("cutscene_1");
        parentSpine.stopTweens();

        List<BoneSlotEntity> cardBoneSlots = parentSpine.findBoneSlots("card_$");
        List<SpineAnimationEntity3> wordCardEntities = new ArrayList<>();
        for (int i = 0; i < words.length; i++) {
            // Declared final because the link lambda below captures it.
            final BoneSlotEntity slot = cardBoneSlots.get(i);
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(new SpineSkeleton3(((BaseIslandAsset) asset).getSpine3("word_card"), true));
            addEntity(entity);

            wordCardEntities.add(entity);
            // The tag keeps the word; playMatchAnimation builds the card's effect name from it.
            entity.setTag(words[i]);
            entity.addLink(e -> alignToBone(entity, slot, e));
            entity.loopAnimation("start");
            // Choosing the skin named after the word makes each card show its own word.
            entity.setSkinName(words[i]);
        }

        return wordCardEntities;
    }

    /**
     * Called from the codex cutscene's finish action to give each card a desynchronised idle.
     */
    protected void resetWordCardIdles() {
        wordCardEntities.stream().forEach(this::initIdleAnimation);
    }

    @Override
    public void reset() {
        // logIslandEvents runs after the base reset, on every reset.
        super.reset();

        // 打点
        logIslandEvents();
    }

    @Override
    protected void logSceneStart() {
        // Scene logging is skipped when the world was opened with the from_module property.
        if (!fromModule) {
            AppGlobals.lessonManager.setChapterScene(getLessonId(), getChapterId(), ((BaseIslandGame) game).getGameName());
        }
    }

    @Override
    public void start() {
        super.start();
        // The wind ambience starts after the base start.
        createAudio("bg_idle_wind_8");
    }

    /**
     * Waits for the progress bar to appear, then, on each frame while touch is held, moves the
     * island's repair animation forward. Pressing shows the magic layers and the fairy's magic
     * animation; releasing hides them and fades them out. Once the animation time passes
     * repairDuration, completeRepair swaps audio and idles and the stage finishes.
     */
    public class RepairMagicStage extends AutoPlayStage {
        private BoneSlotEntity bgSlot;
        private BoneSlotEntity fgSlot;

        /**
         * Written by the content's touch handler on press and release, and read each frame by
         * updateMagicState.
         */
        private boolean touchHeld;
        private ManagedMusic repairAudio;
        /**
         * Records whether the magic visuals are running, so the start and stop transitions fire
         * once per press and release rather than on every frame.
         */
        private boolean magicActive;
        /**
         * Length of the island's repair_progress animation, read in buildActions; repair completes
         * when the animation time passes it.
         */
        private float repairDuration;
        private ShaderStep alphaRenderer;
        /**
         * False until the appear action finishes and set false again by completeRepair;
         * updateMagicState returns early while it is false.
         */
        private boolean repairing;
        /**
         * True when the fairy has magic_pause, which selects the pause, resume and pause-idle
         * paths over the plain ones.
         */
        private boolean hasPauseAnimation;
        private AlphaShader alphaShader;
        /**
         * Optional suppliers: startAction runs after repair completes and endAction runs on each
         * release; either may stay null.
         */
        private SupplierEx<Action> startAction;
        private SupplierEx<Action> endAction;

        protected RepairMagicStage() {}

        // 完成魔法并修复小岛
        private void completeRepair() {

            // Clearing repairing first means the next update frame does nothing further for this
            // stage.
            repairing = false;
            Plugins.touchHandler.releaseEntities();
            stopSoundNamed("magic_idle");
            createSoundNamed("laugh");

            if (repairAudio.isPinned()) {
                repairAudio.unpin();
            }

            // The 3 second fade of the repair music matches the 3 second input lock and the
            // ambience fade-in below.
            repairAudio.fadeTo(0, 3, getActionTarget());

            lockInput(3);

            // Uses the bird ambience when the asset has it and the forest ambience otherwise;
            // either starts at volume 0 and fades to 1 over 3 seconds.
            if (((BaseIslandAsset) asset).hasMedia("bg_idle_bird_1")) {
                Audio audio = createAudio("bg_idle_bird_1");
                audio.getAudible().setVolume(0);
                fadeAudio(audio, 1, 3);
            } else {
                Audio audio = createAudio("bg_idle_forest_1");
                audio.getAudible().setVolume(0);
                fadeAudio(audio, 1, 3);
            }

            magicEntity.hide();

            magicEntity.cancelRunningTracks();

            // When the bar's disappear animation completes, resetProgress clears its tracks and
            // removes it.
            progressEntity
                    .setAnimation("disappear")
                    .setTask(() -> {
                        resetProgress();
                    });

            islandFairyEntity
                    .setAnimation("magic_end")
                    .setTask(() -> {
                        onMagicEnd();
                    });

            // Fades the magic layers' alpha to 0 over 0.5 seconds; when the fade completes,
            // resetHints tears the layers down.
            magicTween = Tween
                    .to(alphaShader.getAlpha(), 2001, 0.5f)
                    .target(0f)
                    .setTask(this::resetHints)
                    .startIn(getActionTarget());

            loopRepairedIdle();

            // Runs the optional start action with no follow-up task.
            runStartAction(null);
        }

        /**
         * The alpha fade in progress, kept so that a new press can stop it before it pulls alpha
         * back to 0.
         */
        private Tween magicTween;

        @Override
        public void buildActions() {
            // Plays the stage music, then registers the hint as the enter action.
            playMusicNamed("bgm_3");
            setEnterAction(this::createHintAction);

            // The repair music starts playing and pinned; the touch handler unpins it on press and
            // pins it again on release.
            repairAudio = ((BaseIslandAsset) asset).getMusic("repair_progress");
            repairAudio.play();
            repairAudio.pin();

            hasPauseAnimation = islandFairyEntity.findAnimation("magic_pause") != null;

            // Alpha starts at 0, so the island_bg and island_fg layers are invisible until magic
            // starts.
            alphaShader = new AlphaShader(asset, 0f);
            alphaRenderer = new ShaderStep(alphaShader);

            bgSlot = islandMagicEntity.getBoneSlot("island_bg");
            fgSlot = islandMagicEntity.getBoneSlot("island_fg");

            // Both magic layers are suspended from their bones and placed around the island; for
            // example, an island at z-order 50 puts the bg layer at 49 and the fg layer at 51.
            bgSlot.suspendBoneSlots();
            bgSlot.setZOrder(islandEntity.getZOrder() - 1);
            fgSlot.suspendBoneSlots();
            fgSlot.setZOrder(islandEntity.getZOrder() + 1);

            bgSlot.addRenderer(alphaRenderer);
            fgSlot.addRenderer(alphaRenderer);

            // The island's repair_progress animation becomes the one whose time measures progress.
            islandEntity.setAnimationName("repair_progress");

            repairDuration = islandEntity.findAnimation("repair_progress").getDuration();

            resetBrokenIdle();

            // The play action is the progress-bar appearance, which also arms repairing.
            setPlayAction(this::createAppearAction);

            getContent().addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    touchHeld = true;

                    createSoundNamed("magic_idle").loop();

                    if (repairAudio.isPinned()) {
                        repairAudio.unpin();
                    }
                }

                @Override
                public void onRelease(Entity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    touchHeld = false;

                    stopSoundNamed("magic_idle");

                    if (!repairAudio.isPinned()) {
                        repairAudio.pin();
                    }
                }
            });

            // Drives updateMagicState once per world update.
            addUpdateListener(this::updateRepair);
        }

        /**
         * Runs when the closing alpha fade completes: it hides both layers, removes their shader,
         * returns them to their bones and finishes the stage after 0.5 seconds.
         */
        private void resetHints() {
            islandMagicEntity.findTrack("magic_idle");

            bgSlot.setVisible(false);
            fgSlot.setVisible(false);

            bgSlot.clearRenderers();
            fgSlot.clearRenderers();

            bgSlot.resumeBoneSlots();
            fgSlot.resumeBoneSlots();

            finishAfter(0.5f);
        }

        /**
         * Posted by autoPlay to simulate a tap on the content.
         */
        private void showContent() {
            world3.tapEntity(getContent());
        }

        /**
         * Shows the bar's appear animation; when it completes, the bar loops idle, switches to its
         * progress animation, sets repairing and stops the action.
         */
        private Action createAppearAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    progressEntity.show();
                    progressEntity
                            .setAnimation("appear")
                            .setTask(() ->{
                                onAppearFinished();
                            });
                }

                private void onAppearFinished() {
                    progressEntity.playWithoutTrack("idle").loop();
                    progressEntity.setAnimationName("progress");
                    repairing = true;

                    stop();
                }
            };
        }

        /**
         * Called once the bar's disappear animation completes, so the bar leaves the world only
         * after it has animated out.
         */
        private void resetProgress() {
            progressEntity.clearTracks();
            removeEntity(progressEntity);
        }

        /**
         * Called when the fairy's magic_end completes after repair, finishing the stage 0.5
         * seconds later.
         */
        private void onMagicEnd() {
            finishAfter(0.5f);
        }

        private void playMagicPauseIdle() {
            islandFairyEntity
                    .setAnimation("magic_pause_idle")
                    .loop();
        }

        private void playMagicIdle() {
            islandFairyEntity
                    .setAnimation("magic_idle")
                    .loop();
        }

        /**
         * Enter action that plays a click hint at the content's centre 2 seconds later.
         * magicActive is checked only when the action executes, not when the hint fires.
         */
        private Action createHintAction() {
            return new InstantFunctionAction() {
                private void showHint() {
                    ((HintEntity) world3.findEntityByName("hint")).playClick(getContent().getCenter());
                }

                @Override
                public void execute() {
                    if (magicActive) {
                        return;
                    }

                    InstantFunctionAction that = this;
                    world3.delayRun(this::showHint, 2f);
                }
            };
        }

        /**
         * Adapts the update listener signature; the world argument is not needed.
         */
        private void updateRepair(GameWorld world, float dt) {
            updateMagicState(dt);
        }

        /**
         * Gets a fresh action from the supplier and starts it only if it is not already running; a
         * null supplier does nothing.
         */
        private void runEndAction() {
            if (endAction != null) {
                Action action = endAction.get();
                if (!action.isRunning()) {
                    action.startIn(world3);
                }
            }
        }

        /**
         * Attaches the task to the start action. Without a supplier, the task runs directly, so
         * the caller's follow-up still happens.
         */
        private void runStartAction(Runnable task) {
            if (startAction != null) {
                Action action = startAction.get();
                action.setTask(task);
                if (!action.isRunning()) {
                    action.startIn(world3);
                }
            } else {
                if (task != null) {
                    task.run();
                }
            }
        }

        /**
         * Does nothing until repairing. Each frame compares touchHeld with magicActive: a new
         * press starts the magic visuals and a new release stops them, and only these changes run
         * the transition code.
         */
        private void updateMagicState(float dt) {
            if (!repairing) return;

            if (touchHeld) {
                if (!magicActive) {
                    magicActive = true;
                    magicEntity.show();
                    magicEntity.setAnimation("idle").loop();
                    if (hasPauseAnimation) {
                        // A bar time of 0 means the magic has not run yet, so the fairy loops
                        // magic_idle directly; otherwise it plays magic_resume and then loops
                        // magic_idle.
                        if (progressEntity.getTime() == 0) {
                            islandFairyEntity
                                    .setAnimation("magic_idle")
                                    .loop();
                        } else {
                            islandFairyEntity
                                    .setAnimation("magic_resume")
                                    .onComplete(this::playMagicIdle);
                        }
                    } else {
                        islandFairyEntity.setAnimation("magic_idle").loop();
                    }

                    // Stops any pending fade-out so it cannot drive alpha back to 0 after it is
                    // set to 1.
                    Action tween = magicTween;
                    if (tween != null) {
                        tween.stopIn(getActionTarget());
                        magicTween = null;
                    }
                    alphaShader.getAlpha().value = 1;
                    islandMagicEntity.findTrack("magic_idle");

                    islandMagicEntity.playWithoutTrack("magic_idle").loop();
                }
            } else {
                if (magicActive) {
                    magicActive = false;
                    magicEntity.hide();
                    magicEntity.cancelRunningTracks();
                    if (hasPauseAnimation) {
                        islandFairyEntity
                                .setAnimation("magic_pause")
                                .onComplete(this::playMagicPauseIdle);
                    } else {
                        islandFairyEntity.setAnimation("magic_end");
                    }

                    // On release, alpha fades to 0 over 0.5 seconds; the tween is stored so the
                    // next press can cancel it.
                    magicTween = Tween.to(alphaShader.getAlpha(), 2001, 0.5f).target(0f).startIn(getActionTarget());

                    runEndAction();
                }
            }

            // Projects the island time one frame ahead; for example, with a 5 second duration, a
            // time of 4.98 and dt 0.033 give 5.013, which triggers completeRepair.
            if (magicActive) {
                float time = islandEntity.getAnimationTime() + dt;
                if (time > repairDuration) {
                    completeRepair();
                }
                islandEntity.setSpeed(time);
            }

            // The bar value is the repair fraction; for example, 2.5 seconds of a 5 second
            // animation gives 0.5. It is updated even while touch is released, so the bar holds
            // its last value.
            progressEntity.setSpeed(islandEntity.getAnimationTime() / repairDuration);
        }

        public void setStartAction(SupplierEx<Action> action) {
            this.startAction = action;
        }

        public void setEndAction(SupplierEx<Action> action) {
            this.endAction = action;
        }

        /**
         * Waits in 50 ms polls for world3, then refreshes the content every 30 s of scaled
         * time. At timeScale 2, each sleep is 15 s.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::showContent);

                    float loopDuration = 30f;
                    Thread.sleep((long) (loopDuration * 1000 / FrameTiming.timeScale));
                }
            }
        }
    }

    /**
     * Enables the word cards one at a time in shuffled order with a 2 second click hint. Pressing
     * the enabled card plays its match effect and animation, then advances to the next card. After
     * the last card, the hint action plays the finish animations and the stage finishes.
     */
    public class MatchHintStage extends AutoPlayStage {
        /**
         * One-based position in hintOrder; it starts at 0 and nextHint increments it before use.
         */
        private int hintIndex;
        /**
         * Shuffled card numbers from 1 to n; the card for a value v is wordCardEntities.get(v -
         * 1).
         */
        private List<Integer> hintOrder;

        /**
         * buildActions assigns the default finish action last, so setHintAction only takes effect
         * if it is called after buildActions.
         */
        private SupplierEx<Action> hintAction;

        /**
         * Taps the first enabled card every second of scaled time. This stage enables only one
         * card at a time, so that card is the current hint.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                SpineAnimationEntity3 entity = wordCardEntities.stream()
                        .filter(e -> e.isEnabled()).findFirst().orElse(null);

                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> showEntity(entity));

                    float loopDuration = 1;
                    Thread.sleep((long) (loopDuration * 1000 / FrameTiming.timeScale));
                }
            }
        }

        @Override
        public void buildActions() {
            // Builds and shuffles the inclusive range 1 to n; for example, three cards may give 2,
            // 3, 1.
            ListUtils.shuffle(hintOrder = ListUtils.rangeInclusive(1, wordCardEntities.size(), true));

            setEnterAction(this::createHintDelay);

            // Every card is disabled and given a press listener before nextHint enables the first
            // one in order.
            wordCardEntities.stream().forEach(this::setupMatchTouch);
            nextHint();

            hintAction = this::createFinishAction;
        }

        private void showEntity(SpineAnimationEntity3 entity) {
            if (entity != null) {
                world3.tapEntity(entity);
            }
        }

        /**
         * The card starts disabled, so it cannot be pressed until nextHint enables it.
         */
        private void setupMatchTouch(SpineAnimationEntity3 card) {
            card.disable();
            card.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    super.onPress(entity, x, y);

                    playMatchAnimation(entity);
                }
            });
        }

        /**
         * Disables the card so it cannot be pressed twice. It plays the effect named from the
         * island, _island_game1_, the card's tag and _all, then the match animation followed by
         * looping point_idle. Both callbacks set a 0.5 second delay on the action, and its
         * completion task advances to the next hint.
         */
        private void playMatchAnimation(SpineAnimationEntity3 card) {
            new TimedFunctionAction() {
                @Override
                public void execute() {
                    card.disable();
                    // Recomputes the same prefix as the islandName field.
                    String islandName = ((BaseIslandGame) game).getGameName().split("\\.")[0];
                    playEffectNamed(islandName + "_island_game1_" + String.valueOf((Object) card.getTag()) + "_all").setTask(this::finishHint);
                    card.findTrack("hint_idle");
                    card.setAnimation("match").setTask(this::playPointIdle);
                }

                private void finishHint() {
                    setDelay(0.5f);
                }

                private void playPointIdle() {
                    card.playWithoutTrack("point_idle").loop();
                    setDelay(0.5f);
                }
            }.setTask(MatchHintStage.this::onMatchFinished).startIn(getActionTarget());
        }

        /**
         * For example, with three cards, calls one to three enable the card numbered
         * hintOrder[index - 1]; the fourth call goes to restartHints.
         */
        private void nextHint() {
            hintIndex++;
            if (hintIndex <= wordCardEntities.size()) {
                SpineAnimationEntity3 entity = wordCardEntities.get(hintOrder.get(hintIndex - 1) - 1);
                entity.enable();
                entity.playWithoutTrack("hint_idle").loop();
            } else {
                restartHints();
            }
        }

        public void setHintAction(SupplierEx<Action> action) {
            this.hintAction = action;
        }

        /**
         * Enter action: the click hint at the current card's position appears 2 seconds later.
         */
        private Action createHintDelay() {
            return world3.delayRun(MatchHintStage.this::showHintPosition, 2f);
        }

        private void showHintPosition() {
            // Guards against an index past the last card after all cards have matched.
            if (hintIndex <= wordCardEntities.size()) {
                ((HintEntity) world3.findEntityByName("hint")).playClick(wordCardEntities.get(hintOrder.get(hintIndex - 1) - 1).getPosition());
            }
        }

        private void onMatchFinished() {
            nextHint();
        }

        private void onHintIdle() {
            finish();
        }

        /**
         * Runs the hint action with onHintIdle as its follow-up, so the stage finishes afterwards.
         */
        private void restartHints() {
            runAfterAction(this::onHintIdle);
        }

        /**
         * Same pattern as runStartAction: attach the task, start the action only if it is not
         * running, or run the task directly when no supplier is set.
         */
        private void runAfterAction(Runnable task) {
            if (hintAction != null) {
                Action action = hintAction.get();
                action.setTask(task);
                if (!action.isRunning()) {
                    action.startIn(world3);
                }
            } else {
                if (task != null) {
                    task.run();
                }
            }
        }

        /**
         * Plays game_finish on both the card parent and the fairy. When the card parent's
         * animation completes, input locks for 3 seconds, each card's tracks are cleared and the
         * card is added to the world again, and the list is emptied. Both callbacks set a 0.5
         * second delay.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneWordCard.setAnimation("game_finish").setTask(this::onGameFinish);
                    islandFairyEntity.setAnimation("game_finish").setTask(this::onCodexFinish);
                }

                private void onGameFinish() {
                    lockInput(3);
                    wordCardEntities.stream().forEach(this::resetEntity);
                    // After this the list is empty, so later reads such as resetWordCardIdles see
                    // zero cards.
                    wordCardEntities.clear();

                    setDelay(0.5f);
                }

                private void resetEntity(SpineAnimationEntity3 card) {
                    card.clearTracks();
                    addEntity(card);
                }

                private void onCodexFinish() {
                    setDelay(0.5f);
                }
            };
        }
    }

    /**
     * Schedules bgm_1 and then bgm_2 at a keyframe of the codex cutscene, and on finish restores
     * the word-card idles.
     */
    public class CodexCutsceneScene extends FluentSpineStage {

        @Override
        public void prepare() {
            // The music is scheduled unless the screen is fullscreen and frame timing is
            // fixed-step.
            if (!ScreenConfig.fullscreen || !FrameTiming.fixedStep) {
                SpineAnimationEntity3 codexEntity = (SpineAnimationEntity3) getEntity("codex");

                com.esotericsoftware.spine.Bone bone = codexEntity.findBone("codex_x");
                Animation.TranslateTimeline timeline = null;
                // Searches cutscene_1 for the translate timeline that drives the codex_x bone,
                // matching on bone index.
                Iterator iterator = SpineTimelines.ofType(codexEntity.findAnimation("cutscene_1"), Animation.TranslateTimeline.class).iterator();
                while (iterator.hasNext()) {
                    Animation.TranslateTimeline curr = (Animation.TranslateTimeline) iterator.next();
                    if (curr.getBoneIndex() == bone.getData().getIndex()) {
                        timeline = curr;
                        break;
                    }
                }

                // In a Spine 3 translate timeline, frames are stored as time, x, y triples, so
                // index 3 is the time of the second keyframe.
                float time = timeline.getFrames()[3];

                BaseIslandWorld.this.delayRun(this::playBgm1ThenBgm2, time);
            }

            // When the cutscene finishes, each word card gets a fresh, randomly offset idle.
            setFinishActionSupplier(this::createRestoreAction);
        }

        private Action createRestoreAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    resetWordCardIdles();
                }
            };
        }

        /**
         * bgm_1 plays at normal priority, and its completion task starts bgm_2.
         */
        private void playBgm1ThenBgm2() {
            BaseIslandWorld.this.createMusicNamed("bgm_1").setPriority(Audio.PRIORITY_NORMAL).setTask(this::playBgm2);
        }

        private void playBgm2() {
            BaseIslandWorld.this.playMusicNamed("bgm_2");
        }
    }
}
