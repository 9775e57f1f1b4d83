/*
 * Builds a layered Spine scene and then runs eight stages in the order passed to startStages. The
 * stages are cutscene_1, a drag-find game on scene 1's control slots, cutscene_2 with the monster,
 * two Demeter lines, a find game on scene 2's bone slots, cutscene_3a, a drag matching game on
 * scene 3, and cutscene_4. onPrepare must run before start, because start reads the TRACK_INDEX
 * value that onPrepare stores on each scene 1 control slot and builds the shuffle bag from those
 * slots. Meanwhile a timer waits a random 3–5 s, plays the idle shake of the next slot from the
 * bag, and re-arms itself until the first find game's correct pick cancels it. The inner stage
 * classes read the world's private fields through the static accessors.
 */
package com.obmebex.ai.obteno.game.g.scene17c;

import com.badlogic.gdx.math.Vector2;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;
import app.timing.DelayedAction;
import app.tween3.RotationWobble;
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
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.List;

/**
 * Scene 17c: a sequence of cutscenes with a find game on scene 1, a find game on
 * scene 2 and a drag matching game on scene 3.
 *
 * Between stages, the control slots of scene 1 play idle shakes picked from a ShuffleBag.
 */
public class GScene17cWorld extends BaseSceneWorld<GScene17cGame, GScene17cAsset> {

    // ── Enums for entity state tracking ─────────────────────────
    enum GameState {
        /**
         * Key for the Spine track a slot plays on: scene 1 slots store tag + 100 (set in
         * initTrackIndex), and scene 3 slots store their bare tag (set in createResetAction).
         */
        TRACK_INDEX,
        /**
         * Key set on each scene 3 target; its value is the control slot entity that must be
         * dropped on it, and onDragEnd compares that value by reference.
         */
        ANSWER_COLOR,
        /**
         * Boolean key on scene 3 targets: false for every target in defineActions, and true once
         * the matchPair action for that target ends; the allMatched trigger watches it.
         */
        IS_MATCHED
    }

    // ── Config constants ────────────────────────────────────────
    private static final int MAX_IDLE_TRACK = 100;

    // ── Field declarations ──────────────────────────────────────
    private SpineAnimationEntity3 monsterEntity;
    private SpineAnimationEntity3 demeterEntity;
    /**
     * Scene 1 control slots in findBoneSlots order; index 0 is the single correct pick of the leaf
     * find game and the rest are wrong picks.
     */
    private List<BoneSlotEntity> controlSlots;
    /**
     * Created in start from controlSlots; each next() call picks the slot whose idle shake plays
     * next.
     */
    private ShuffleBag<BoneSlotEntity> slotCycler;

    /**
     * Handle of the pending idle shake; cancelTimer sets it to null, so a second cancel does
     * nothing.
     */
    private DelayedAction idleTimer;

    private SpineAnimationEntity3 bgScene;
    private SpineAnimationEntity3 sceneOneEntity;
    private SpineAnimationEntity3 sceneTwoEntity;
    private SpineAnimationEntity3 sceneThreeEntity;
    private SpineAnimationEntity3 fgScene;
    private SpineAnimationEntity3 leavesScene;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    // ── Constructor ─────────────────────────────────────────────
    public GScene17cWorld(GScene17cAsset asset) {
        super(asset);
    }

    // ── Accessors used by the inner stages ──────────────────────
    static SpineAnimationEntity3 getScene2(GScene17cWorld world) {
        // Static accessors like this one take the enclosing world explicitly so the inner stage
        // classes can read its private fields.
        return world.sceneTwoEntity;
    }

    static SpineAnimationEntity3 getScene3(GScene17cWorld world) {
        return world.sceneThreeEntity;
    }

    static YangYangEntity getYangYang(GScene17cWorld world) {
        return world.yangYangEntity;
    }

    static void cancelIdleTimer(GScene17cWorld world) {
        // Called from the leaf find game's correct pick; once the pending shake is cancelled,
        // nothing else re-arms the idle-shake loop.
        world.cancelTimer();
    }

    static List<BoneSlotEntity> getControlSlots(GScene17cWorld world) {
        return world.controlSlots;
    }

    static SpineAnimationEntity3 getDemeter(GScene17cWorld world) {
        return world.demeterEntity;
    }

    static SpineAnimationEntity3 getMonster(GScene17cWorld world) {
        return world.monsterEntity;
    }

    static SpineAnimationEntity3 getSceneOne(GScene17cWorld world) {
        return world.sceneOneEntity;
    }

    // ── Initialization lifecycle ────────────────────────────────
    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each lookup casts by name, so a name that doesn't map to a Spine entity fails here with
        // ClassCastException.
        bgScene = (SpineAnimationEntity3) getEntity("scene_bg");
        bgScene.setRegion("sky", asset.getTextureRegion("sky"));
        bgScene.setSlotKeyword(1, "idle_birds");
        bgScene.setSlotKeyword(2, "idle_clouds");
        bgScene.setSlotKeyword(3, "idle_grain1");
        bgScene.setSlotKeyword(4, "idle_grain2");
        bgScene.setSlotKeyword(5, "idle_1");

        sceneOneEntity = (SpineAnimationEntity3) getEntity("scene_1");

        sceneTwoEntity = (SpineAnimationEntity3) getEntity("scene_2");
        sceneTwoEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Scenes 2 and 3 start hidden, while scene 1 is left visible.
        sceneTwoEntity.hide();

        sceneThreeEntity = (SpineAnimationEntity3) getEntity("scene_3");
        sceneThreeEntity.hide();

        fgScene = (SpineAnimationEntity3) getEntity("scene_fg");
        fgScene.setSlotKeyword(1, "idle_grain");
        fgScene.setSlotKeyword(2, "idle_tree");
        fgScene.setSlotKeyword(3, "idle_1");

        leavesScene = (SpineAnimationEntity3) getEntity("scene_fg_leaves");
        leavesScene.setSlotKeyword(1, "idle_leaves");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so both see the raw Spine entity
        // that the wrapper is built from and then swapped in for.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        monsterEntity = (SpineAnimationEntity3) getEntity("monster");
        demeterEntity = (SpineAnimationEntity3) getEntity("demeter");

        getEntity("word_card_garden").hide();
        getEntity("bubble1").hide();
        getEntity("bubble2").hide();

        // Scene 1's control slots are collected, their positions are shuffled using the cutscene_1
        // layout, and each slot gets its track index; start depends on all three steps having run.
        controlSlots = sceneOneEntity.findBoneSlots("$_control");
        EntityLayoutUtil.shuffleSlotPositions(controlSlots, "cutscene_1");
        // For example, a slot tagged 2 gets track 102 for its idle loop.
        controlSlots.stream().forEach(slot -> initTrackIndex(slot));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createAudio("bg_idle");
        createAudio("bg_idle_bird_1");
        createAudio("bg_idle_wind");

        // The opening animation is reset before the stages start, and cutscene_1 is the first
        // stage passed to startStages.
        resetAnimation("cutscene_1");

        // Track 1 holds the sleep idle until MonsterStage replaces it with the small idle; track 2
        // loops separately.
        monsterEntity.setTrackAnimation(1, "monster_idle_sleep").loop();
        monsterEntity.setTrackAnimation(2, "building_idle").loop();

        // Starts each slot's idle loop 0.3 s after the previous one: slot 0 at 0 s, slot 1 at 0.3
        // s, slot 2 at 0.6 s.
        for (int i = 0; i < controlSlots.size(); i++) {
            BoneSlotEntity entity = controlSlots.get(i);
            // Reads the track that initTrackIndex stored during onPrepare.
            int trackIdx = (Integer) entity.get(GameState.TRACK_INDEX);
            // This final copy is what the delayed lambda captures for this slot.
            final int track_ = trackIdx;
            delayRun(() -> playIdle(track_, entity), (float) i * 0.3F);
        }

        // The bag is built after the idle loops are scheduled; the first shake fires 3–5 s after
        // start, and only then does the cutscene chain begin.
        slotCycler = new ShuffleBag<>(controlSlots);
        startIdleTimer();
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // ── Helper methods ──────────────────────────────────────────

    private static void initTrackIndex(BoneSlotEntity entity) {
        // The slot's tag must be an Integer, since it is unboxed here.
        int idx = (Integer) entity.getTag();
        entity.put(GameState.TRACK_INDEX, idx + MAX_IDLE_TRACK);
    }

    private void playIdleShake() {
        // For example, a slot tagged 3 plays "3_idle_shake" with no track; the timer is then
        // re-armed, so shakes repeat every 3–5 s until cancelTimer runs.
        BoneSlotEntity slot = slotCycler.next();
        sceneOneEntity.playWithoutTrack(String.valueOf(slot.<Integer>getTag()) + "_idle_shake");
        startIdleTimer();
    }

    private void playIdle(int track, BoneSlotEntity e) {
        // Loops "<tag>_idle" on the slot's own track, for example "2_idle" on track 102.
        sceneOneEntity.setTrackAnimation(track, String.valueOf(e.<Integer>getTag()) + "_idle").loop();
    }

    private void startIdleTimer() {
        // Each call replaces the stored handle, so cancelTimer always cancels the latest pending
        // shake.
        idleTimer = delayRun(() -> playIdleShake(), RandomUtil.nextFloatRange(3.0F, 5.0F));
    }

    private void startCutscenes() {
        // Order matters: startStages receives the cutscenes and games in play order, cutscene_1
        // first and cutscene_4 last.
        FluentSpineStage fluent = new FluentSpineStage().withName("cutscene_1");
        LeafFindStage leafStage = new LeafFindStage();
        FluentSpineStage monsterStage = new MonsterStage().withName("cutscene_2");
        FluentSpineStage cutscene = new CutsceneStage().withName("cutscene_3");
        StoneStage stone = new StoneStage();
        FluentSpineStage fluent2 = new FluentSpineStage().withName("cutscene_3a");
        MatchStage match = new MatchStage();
        FluentSpineStage fluent3 = new FluentSpineStage().withName("cutscene_4");

        startStages(fluent, leafStage, monsterStage, cutscene, stone, fluent2, match, fluent3);
    }

    private void cancelTimer() {
        if (idleTimer != null) {
            idleTimer.cancel();
            idleTimer = null;
        }
    }

    // ── Inner stage classes ─────────────────────────────────────

    private class LeafFindStage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * Sets up the scene 1 drag-find game: control slot 0 is the one correct entity, the others
         * are wrong picks, and each outcome maps to one of the action factories below.
         */
        @Override
        public void setupStage() {
            // Schedules the guide with the golden word and the learning title before YangYang's
            // intro line plays.
            scheduleGuideSequence(
                    ObtenoWordBank.goldenObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);

            GScene17cWorld.this.playTalkAudio(
                    GScene17cWorld.getYangYang(GScene17cWorld.this),
                    "g_scene17c_9_yangyang");

            // The lambdas below capture this stage reference and call its private factories when
            // the find stage asks for an action.
            LeafFindStage romm = this;
            setIdleActionSupplier(() -> romm.createYangYangAction());

            GScene17cWorld.this.createSoundNamed("2great");

            setTouchMode(BaseFindEntityStage.TouchMode.Drag);
            setSingleEntity(getControlSlots(GScene17cWorld.this).get(0));
            // subList(1, size) is a view of every slot after the first; with a single slot it is
            // empty and there are no wrong picks.
            setExtraEntities(getControlSlots(GScene17cWorld.this).subList(1,
                    getControlSlots(GScene17cWorld.this).size()));
            setExtraTouchHandlers(new ScaleTouchHandler<>(0.8F, 0.2F));
            // The press action only plays a touch sound; the entity and position passed to it are
            // not used.
            setPressAction((e, v) -> romm.createTouchHint(e, v));
            setSuccessAction(e -> romm.createEggAction(e));
            setFailAction(e -> romm.createLeafAction(e));
            setCompleteActionSupplier(() -> romm.createEndAction());
        }

        private Action createYangYangAction() {
            return GScene17cWorld.this.playTalkAudio(
                    GScene17cWorld.getYangYang(GScene17cWorld.this),
                    "g_scene17c_10_yangyang");
        }

        private Action createTouchHint(BoneSlotEntity entity, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    GScene17cWorld.this.createSoundNamed("touch_down_21");
                }
            };
        }

        private Action createEggAction(BoneSlotEntity entity) {
            // Right pick: play the match animation on the slot's track and stop the idle shakes
            return new TimedFunctionAction() {
                private void finishAction() {
                    stop();
                }

                @Override
                public void execute() {
                    // The match animation plays on the slot's own track (tag + 100), so it
                    // replaces that slot's idle loop; the action stops only when the animation's
                    // task fires.
                    GScene17cWorld.this.playEffectNamed("g_scene17c_game1_egg_all");
                    int trackIdx = (Integer) entity.get(GameState.TRACK_INDEX);
                    TimedFunctionAction sa = this;
                    GScene17cWorld.getSceneOne(GScene17cWorld.this)
                            .setTrackAnimation(trackIdx, "1_match")
                            .setTask(() -> finishAction());
                    // Cancels the pending shake; since only playIdleShake re-arms the timer, no
                    // further shakes follow.
                    GScene17cWorld.cancelIdleTimer(GScene17cWorld.this);
                }
            };
        }

        private Action createLeafAction(BoneSlotEntity entity) {
            // Wrong pick: YangYang names the picked item, then the entity wobbles
            return new TimedFunctionAction() {
                private void finishAction() {
                    // The entity is enabled again only after the wobble ends, so it can be picked
                    // again from then on.
                    entity.enable();
                    stop();
                }

                @Override
                public void execute() {
                    int idx_ = (Integer) entity.getTag();
                    // Tag 2 plays the leaf line, 3 the key line and 4 the pot line; any other tag,
                    // including 1, falls through to the heart line.
                    if (idx_ == 2) {
                        GScene17cWorld.this.playTalkAudio(
                                GScene17cWorld.getYangYang(GScene17cWorld.this),
                                "g_scene17c_game1_leaf_yangyang");
                    } else if (idx_ == 3) {
                        GScene17cWorld.this.playTalkAudio(
                                GScene17cWorld.getYangYang(GScene17cWorld.this),
                                "g_scene17c_game1_key_yangyang");
                    } else if (idx_ == 4) {
                        GScene17cWorld.this.playTalkAudio(
                                GScene17cWorld.getYangYang(GScene17cWorld.this),
                                "g_scene17c_game1_pot_yangyang");
                    } else {
                        GScene17cWorld.this.playTalkAudio(
                                GScene17cWorld.getYangYang(GScene17cWorld.this),
                                "g_scene17c_game1_heart_yangyang");
                    }
                    TimedFunctionAction sa_ = this;
                    // The action stops only when the wobble's completion task calls finishAction.
                    RotationWobble.wobble(entity).setTask(() -> finishAction());
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                private void fadeOther(BoneSlotEntity e) {
                    // Compares by reference with scene 1 control slot 0, the correct pick, so that
                    // slot keeps its scale while every other slot's scale is tweened with
                    // tweenScale(0, 0.2).
                    if (e != getControlSlots(GScene17cWorld.this).get(0)) {
                        e.tweenScale(0.0F, 0.2F);
                    }
                }

                @Override
                public void execute() {
                    final InstantFunctionAction a_ = this;
                    getControlSlots(GScene17cWorld.this).stream().forEach(e -> fadeOther(e));
                    GScene17cWorld.this.endTitle();
                }
            };
        }
    }

    /**
     * Stage: plays the second cutscene on the first control slot and switches the
     * monster to its small idle once its track 0 is empty.
     */
    private class MonsterStage extends FluentSpineStage {

        /**
         * Plays cutscene_2 on track 0 of the entity that owns control slot 0, not on the slot
         * itself.
         */
        private Action createFirstCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    BoneSlotEntity slotEntity = getControlSlots(GScene17cWorld.this).get(0);
                    slotEntity.getOwnerEntity().setTrackAnimation(0, "cutscene_2");
                }
            };
        }

        private boolean isMonsterGone() {
            // Track 0 is empty once the monster's animation on it has ended
            return getMonster(GScene17cWorld.this).getSpineById(0) == null;
        }

        private void playMonsterSmall() {
            // Loops the small idle on track 1, replacing the sleep idle that start put there.
            getMonster(GScene17cWorld.this).setTrackAnimation(1, "monster_idle_small").loop();
        }

        @Override
        public void prepare() {
            MonsterStage short_ = this;

            // The trigger registered next polls isMonsterGone and runs playMonsterSmall once the
            // monster's track 0 is empty.
            setStartActionSupplier(() -> short_.createFirstCutsceneAction());

            // Once track 0 is empty, loop the small idle
            GScene17cWorld.this.createTrigger(
                () -> short_.isMonsterGone(),
                () -> short_.playMonsterSmall());
        }
    }

    /**
     * Stage: two Demeter audio lines; the first shows a title, the second ends the stage.
     */
    private class CutsceneStage extends FluentSpineStage {

        private void playDemeterLine() {
            GScene17cWorld.this.showTitleAndSpeak(
                    ObtenoWordBank.humanitiesHistoryTitle);
        }

        private void endDemeterLine() {
            GScene17cWorld.this.endTitle();
        }

        @Override
        public void prepare() {
            CutsceneStage compound = this;
            // Binds each Demeter clip to a runnable: the first shows the history title and the
            // second ends it; the two calls differ only in their boolean flag.
            putRunnable("audio/g_scene17c_18_demeter", false,
                    () -> compound.playDemeterLine());
            putRunnable("audio/g_scene17c_19a_demeter", true,
                    () -> compound.endDemeterLine());
        }
    }

    /**
     * Stage: find the right bone slots on scene 2.
     *
     * A right pick plays the "match" animation; a wrong pick plays the slot's fail animation.
     */
    private class StoneStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * The idle action repeats YangYang's 19c prompt while the player hesitates.
         */
        private Action createYangYangAction() {
            return GScene17cWorld.this.playTalkAudio(
                    GScene17cWorld.getYangYang(GScene17cWorld.this),
                    "g_scene17c_19c_yangyang");
        }

        /**
         * Starts the goat effect and scene 2's "match" animation together; the completion task of
         * each one sets this action's delay to 0.5 s.
         */
        private Action createGoatAction(BoneSlotEntity stTarget) {
            return new TimedFunctionAction() {
                private void finishGoat() {
                    setDelay(0.5F);
                }

                private void finishMatchAnim() {
                    setDelay(0.5F);
                }

                @Override
                public void execute() {
                    GScene17cWorld.this.createSoundNamed("touch_down_stone_2");
                    TimedFunctionAction task = this;
                    GScene17cWorld.this.playEffectNamed("g_scene17c_game2_goat_all")
                            .setTask(() -> finishGoat());
                    getScene2(GScene17cWorld.this)
                            .playWithoutTrack("match")
                            .setTask(() -> finishMatchAnim());
                }
            };
        }

        /**
         * For example, a wrong slot tagged 2 plays "fail_2" on scene 2, and the action stops when
         * that animation's task fires.
         */
        private Action createFailAction(BoneSlotEntity stTarget) {
            return new TimedFunctionAction() {
                private void finishFail() {
                    stop();
                }

                @Override
                public void execute() {
                    GScene17cWorld.this.createSoundNamed("touch_down_stone_5");
                    GScene17cWorld.this.createSoundNamed("wrong_answer_8");
                    GScene17cWorld.this.playEffectNamed("g_scene17c_game2_wrong$_yangyang");
                    TimedFunctionAction task = this;
                    getScene2(GScene17cWorld.this)
                            .playWithoutTrack("fail_" + String.valueOf(stTarget.<Integer>getTag()))
                            .setTask(() -> finishFail());
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    GScene17cWorld.this.endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            // Schedules the guide for the goat word, then plays Demeter's 19b intro line.
            scheduleGuideSequence(
                    ObtenoWordBank.goatObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);

            GScene17cWorld.this.playTalkAudio(
                    GScene17cWorld.getDemeter(GScene17cWorld.this),
                    "g_scene17c_19b_demeter");

            StoneStage gl_ = this;

            setIdleActionSupplier(() -> gl_.createYangYangAction());

            // Slots matching "right_$" are the correct picks and those matching "wrong_$" are the
            // extra wrong picks.
            setEntities(getScene2(GScene17cWorld.this).findBoneSlots("right_$"));
            setExtraEntities(getScene2(GScene17cWorld.this).findBoneSlots("wrong_$"));

            setSuccessAction(e -> gl_.createGoatAction(e));
            setFailAction(e -> gl_.createFailAction(e));
            setCompleteActionSupplier(() -> gl_.createEndAction());
        }
    }

    /**
     * Stage: drag matching on scene 3.
     *
     * Each control slot has to be dropped on the target that stores it as its answer.
     * A wrong drop wobbles the slot and sends it back to its origin.
     */
    private class MatchStage extends EntityStage<BoneSlotEntity> {

        /**
         * Scene 3's control slots; this field shadows the world's scene 1 controlSlots, which
         * getControlSlots still returns.
         */
        List<BoneSlotEntity> controlSlots;
        /**
         * Scene 3's targets in findBoneSlots order; the index positions are used for the answer
         * mapping.
         */
        List<BoneSlotEntity> targetSlots;

        /**
         * Static entry point used from the drag handler to run the private matchPair on this
         * stage.
         */
        static void matchPairOf(MatchStage stage, BoneSlotEntity entity, BoneSlotEntity target) {
            stage.matchPair(entity, target);
        }

        @Override
        public void defineActions() {
            // Starts the music and the shapes title, then Demeter's line; when that line's task
            // fires, YangYang's follow-up line plays.
            GScene17cWorld.this.playMusicNamed("bgm_v1_188");

            GScene17cWorld.this.showTitleAndSpeak(
                    ObtenoWordBank.recognizeShapesTitle);

            // Demeter explains the matching task
            GScene17cWorld.this.playTalkAudio(
                    getDemeter(GScene17cWorld.this),
                    "g_scene17c_20_demeter")
                    .setTask(() -> {
                        // Inside the lambda, this is still the MatchStage, because lambdas don't
                        // rebind this.
                        MatchStage mem = this;
                        mem.showDemeterHint();
                    });

            MatchStage mem = this;

            // Each hint built by createHintAction demonstrates the drag for the first unmatched
            // target.
            setHintFactory(e -> mem.createHintAction(e));

            // YangYang greeting line
            setPreAction(() -> mem.createYangYangAction());

            // Both lists are filled here, before the answer mapping indexes into them, so each
            // needs at least four controls and three targets.
            controlSlots = getScene3(GScene17cWorld.this)
                    .findBoneSlots("$_control");
            targetSlots = getScene3(GScene17cWorld.this)
                    .findBoneSlots("$_target");

            // Fixed answer mapping: each target stores the control slot that belongs on it
            targetSlots.get(0).put(
                    GameState.ANSWER_COLOR,
                    controlSlots.get(1));
            // Target 0 takes control 1, target 1 takes control 3 and target 2 takes control 2;
            // control 0 is nobody's answer, so dropping it anywhere counts as wrong.
            targetSlots.get(1).put(
                    GameState.ANSWER_COLOR,
                    controlSlots.get(3));
            targetSlots.get(2).put(
                    GameState.ANSWER_COLOR,
                    controlSlots.get(2));

            // Every target needs a stored Boolean, because isMatched unboxes it on each poll of
            // allMatched and in createHintAction.
            targetSlots.stream().forEach(e -> markUnmatched(e));

            setEntityList(controlSlots);
            // The start action records each slot's track and origin, which the drag handler later
            // reads.
            setStartAction(() -> mem.createResetAction());
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float vec, float s) {
                    super.onPress(entity, vec, s);

                    GScene17cWorld.this.createSoundNamed("touch_down_5");
                    entity.suspendBoneSlots();
                    // For scene 3 slots the track equals the tag, so a slot tagged 3 plays
                    // "3_touch_down" on track 3.
                    int trackIdx = (Integer) entity.get(GameState.TRACK_INDEX);
                    getScene3(GScene17cWorld.this)
                            .setTrackAnimation(trackIdx, String.valueOf(entity.<Integer>getTag()) + "_touch_down");
                }

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y,
                                       float startX, float startY, float deltaX, float deltaY) {
                    super.onDragMove(entity, x, y, startX, startY, deltaX, deltaY);
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float startX,
                                      float startY, float deltaX, float deltaY) {
                    // Disabled at every drop; only a wrong drop re-enables it (in resetEntity), so
                    // a matched slot stays disabled.
                    entity.disable();
                    // The hit test uses the world position of the slot's "bag<tag>_bone_check"
                    // bone, for example "bag2_bone_check", not the finger position.
                    Vector2 touchPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene3(GScene17cWorld.this)
                            .findBone("bag" + String.valueOf(entity.<Integer>getTag()) + "_bone_check")
                            );
                    // The first target whose area contains the check point wins; a drop that
                    // misses every target gives null and counts as wrong.
                    BoneSlotEntity matchingTarget = MatchStage.this.targetSlots.stream()
                            .filter(e -> touchesVector(touchPos, e))
                            .findFirst().orElse(null);
                    // Success needs the hit target's stored answer to be this very entity, a
                    // reference comparison.
                    boolean success = matchingTarget != null
                            && matchingTarget.get(GameState.ANSWER_COLOR)
                            == entity;
                    if (success) {
                        // Correct match: play the match animation, then mark the target matched
                        matchPairOf(MatchStage.this, entity, matchingTarget);
                    } else {
                        // Wrong drop: audio + wobble + send back to origin
                        GScene17cWorld.this.createSoundNamed("wrong_answer_5");
                        GScene17cWorld.this.playEffectNamed("g_scene17c_game3_wrong$_yangyang");
                        // The slot returns to its origin only after the wobble finishes.
                        RotationWobble.wobble(entity).setTask(() -> {
                            returnToOrigin(entity);
                        });
                    }
                }

                private void returnToOrigin(BoneSlotEntity entity) {
                    // Tweens back over 0.5 s to the ORG_POSITION recorded in createResetAction,
                    // then resets the slot's animation.
                    entity.tweenPosition(
                            (Vector2) entity.get(ViewState.ORG_POSITION),
                            0.5F)
                            .setTask(() -> resetEntity(entity));
                }

                private void resetEntity(BoneSlotEntity entity) {
                    // Bone slots are resumed, "<tag>_reset" is played on the slot's track, and the
                    // slot is enabled again, in that order.
                    entity.resumeBoneSlots();
                    // Reset animation and re-enable
                    int trackIdx = (Integer) entity.get(GameState.TRACK_INDEX);
                    getScene3(GScene17cWorld.this)
                            .setTrackAnimation(trackIdx,
                                    String.valueOf(entity.<Integer>getTag()) + "_reset");
                    entity.enable();
                }

                // Checks whether the target's area contains the point.
                private boolean touchesVector(Vector2 vec, BoneSlotEntity e) {
                    return e.containsVector(vec);
                }
            });

            // Once every target is matched, place all control slots of scene 1
            GScene17cWorld.this.createTrigger(
                () -> MatchStage.this.allMatched(),
                () -> MatchStage.this.checkAllSlots());

            // When the stage completes, the end action fades the world out over 3 s and ends the
            // title.
            setCompleteAction(() -> mem.createEndAction());
        }

        /**
         * Meant to run off the render loop, since it blocks with Thread.sleep: it polls every 50
         * ms, drags the first enabled control slot toward a random target, which may be the wrong
         * one, and waits 0.65 s of scaled time between drags.
         */
        @Override
        public void autoPlay() throws Exception {
            // Wait until the world is enabled
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // Until the stage ends, drag the first enabled control slot toward a random target
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Find first enabled control slot
                    BoneSlotEntity first = controlSlots.stream()
                            .filter(stc -> isSlotEnabled(stc))
                            .findFirst().orElse(null);
                    if (first != null) {
                        Vector2 checkPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene3(GScene17cWorld.this)
                                .findBone("bag" + String.valueOf(first.<Integer>getTag()) + "_bone_check")
                                );
                        // The offset is the slot position minus its check-bone position; swiping
                        // the slot to the target plus this offset moves it by target − checkBone,
                        // which lands the check bone on the target.
                        Vector2 dist = first.getPosition().sub(checkPos.cpy());
                        BoneSlotEntity answerTarget = RandomUtil.pickFromList(targetSlots);

                        MatchStage light = this;
                        // Posts the swipe to the plugin thread executor instead of performing it
                        // on this polling thread.
                        Plugins.threadExecutor.post(() -> light.moveTowardTarget(first, answerTarget, dist, 0.15F));
                        // For example, at timeScale 1 this sleeps 650 ms, and at timeScale 2 it
                        // sleeps 325 ms.
                        Thread.sleep((int) ((0.65F / FrameTiming.timeScale) * 1000.0F));
                    }
                }
                Thread.sleep(50L);
            }
        }

        /**
         * Builds and starts one timed action for a correct drop; the target is marked matched only
         * after that action ends.
         */
        private void matchPair(BoneSlotEntity e_, BoneSlotEntity t_) {
            BoneSlotEntity sl_ = e_;
            BoneSlotEntity target_ = t_;

            TimedFunctionAction a_ = new TimedFunctionAction() {
                private void finishMatch() {
                    setDelay(0.5F);
                }

                private void finishStar() {
                    setDelay(0.5F);
                }

                private void finishSquare() {
                    setDelay(0.5F);
                }

                private void finishTriangle() {
                    setDelay(0.5F);
                }

                @Override
                public void execute() {
                    int shapeId_ = (Integer) sl_.getTag();
                    // Tag 2 plays the square effect, 3 the triangle and 4 the star; any other tag
                    // only sets a 0.5 s delay.
                    if (shapeId_ == 2) {
                        // Square
                        TimedFunctionAction task = this;
                        GScene17cWorld.this.playEffectNamed("g_scene17c_game3_square_all")
                                .setTask(() -> finishSquare());
                    } else if (shapeId_ == 3) {
                        // Triangle
                        TimedFunctionAction task = this;
                        GScene17cWorld.this.playEffectNamed("g_scene17c_game3_triangle_all")
                                .setTask(() -> finishTriangle());
                    } else if (shapeId_ == 4) {
                        // Star
                        TimedFunctionAction task = this;
                        GScene17cWorld.this.playEffectNamed("g_scene17c_game3_star_all")
                                .setTask(() -> finishStar());
                    } else {
                        // Any other shape has no extra line
                        setDelay(0.5F);
                    }

                    // Resumes the bone slots that onPress suspended at the start of the drag.
                    sl_.resumeBoneSlots();

                    // Play the shape's match animation at the slot's bone position
                    int trk = (Integer) sl_.get(GameState.TRACK_INDEX);
                    // For example, tag 3 gives "3_match"; the slot's bone name and current
                    // position are applied to that animation before it plays.
                    String anim = shapeId_ + "_match";
                    getScene3(GScene17cWorld.this).applyBoneOffsetByName(anim,
                            sl_.getBoneName(), 0,
                            sl_.getPosition());

                    // Play the match animation on the slot's track
                    TimedFunctionAction task_ = this;
                    // Plays the match animation on the slot's track; its completion task sets the
                    // action's delay to 0.5 s.
                    getScene3(GScene17cWorld.this)
                            .setTrackAnimation(trk, anim)
                            .setTask(() -> finishMatch());
                }
            };

            // The target is marked matched once the action ends
            a_.setTask(() -> markMatched(target_))
                    .startIn(GScene17cWorld.this.getActionTarget());
        }

        private void moveTowardTarget(BoneSlotEntity from, BoneSlotEntity answer,
                                      Vector2 offset, float duration) {
            // Swipes from the slot's position to the target position plus the offset, over the
            // given duration in seconds.
            world3.swipeTimed(from.getPosition(),
                    answer.getPosition().add(offset), duration);
        }

        private static boolean isMatched(BoneSlotEntity e) {
            // Relies on defineActions having stored a Boolean on every target.
            return (Boolean) e.get(GameState.IS_MATCHED);
        }

        private static boolean isSlotEnabled(BoneSlotEntity e) {
            return e.isEnabled();
        }

        private static void markMatched(BoneSlotEntity t) {
            t.put(GameState.IS_MATCHED, Boolean.TRUE);
        }

        private static void markUnmatched(BoneSlotEntity t) {
            t.put(GameState.IS_MATCHED, Boolean.FALSE);
        }

        private boolean allMatched() {
            // allMatch is true for an empty target list, so the trigger would fire at once with no
            // targets.
            return targetSlots.stream()
                    .allMatch(entity -> isMatched(entity));
        }

        private void checkSlot(BoneSlotEntity e) {
            placeEntity(e);
        }

        private void checkAllSlots() {
            MatchStage compound = this;
            // Iterates the world's scene 1 control slots, not this stage's scene 3 list, because
            // getControlSlots reads the outer field.
            getControlSlots(GScene17cWorld.this).stream()
                    .forEach(e_ -> compound.checkSlot(e_));
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    GScene17cWorld.this.fadeOut(3.0F);
                    GScene17cWorld.this.endTitle();
                }
            };
        }

        private Action createHintAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Find the first unmatched target and its answer control slot,
                    // have the hint entity show the drag from the control to the target
                    BoneSlotEntity target = MatchStage.this.targetSlots.stream()
                            .filter(t -> !isMatched(t))
                            .findFirst().orElse(null);
                    if (target != null) {
                        // Picks the first unmatched target in list order and shows the drag from
                        // its answer control slot to it; does nothing once every target is matched
                        // or when no answer is stored.
                        BoneSlotEntity control = (BoneSlotEntity) target.get(
                                GameState.ANSWER_COLOR);
                        if (control != null) {
                            ((HintEntity) MatchStage.this.world3.findEntityByName("hint"))
                                    .playDrag(control.getPosition(), target.getPosition());
                        }
                    }
                }
            };
        }

        /**
         * YangYang's 21 line is set as the stage's pre-action.
         */
        private Action createYangYangAction() {
            return GScene17cWorld.this.playTalkAudio(
                    GScene17cWorld.getYangYang(GScene17cWorld.this),
                    "g_scene17c_21_yangyang");
        }

        private Action createResetAction() {
            // Plays the game start animation, then records each control slot's track and origin
            return new TimedFunctionAction() {
                private static void saveState(BoneSlotEntity slot) {
                    // The scene 3 track is the bare tag, unlike the tag + 100 used on scene 1; the
                    // origin is recorded only once game_start has finished.
                    slot.put(GameState.TRACK_INDEX, slot.getTag());
                    slot.put(ViewState.ORG_POSITION, slot.getPosition());
                }

                private void applyReset() {
                    MatchStage.this.controlSlots.stream().forEach(
                            e_ -> saveState(e_));

                    // The action stops only after every slot's state is saved, so the drag handler
                    // never reads a missing track or origin.
                    stop();
                }

                @Override
                public void execute() {
                    TimedFunctionAction bp = this;
                    // game_start plays on the scene and its completion task runs applyReset.
                    getScene3(GScene17cWorld.this)
                            .setAnimation("game_start")
                            .setTask(() -> applyReset());
                }
            };
        }

        private void showDemeterHint() {
            // Runs from the task of Demeter's 20 line, so YangYang's 20a line follows it.
            GScene17cWorld.this.playTalkAudio(
                    getYangYang(GScene17cWorld.this), "g_scene17c_20a_yangyang");
        }
    }

} // end outer class
