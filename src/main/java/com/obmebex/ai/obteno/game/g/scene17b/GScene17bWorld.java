/*
 * Runs the interactive part of scene 17b. onPrepare binds the Spine entities named in AssetInfo
 * and collects the control slots on the scene skeleton. start then begins the ambient loops and
 * the monster idle tracks, and hands over two cutscenes around a touch stage. In the touch stage
 * each control slot is a monster eye whose EyeState holds a budget of six hits; a press spends one
 * hit, moves that slot's track forward and may schedule a partial rewind. Slot data lives on the
 * slot itself under GameState keys, so onPrepare must assign the track indices before the stage
 * reads them.
 */
package com.obmebex.ai.obteno.game.g.scene17b;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class GScene17bWorld extends BaseSceneWorld<GScene17bGame, GScene17bAsset> {

    private SpineAnimationEntity3 sceneAnimation;
    private SpineAnimationEntity3 sceneBgAnimation;
    private SpineAnimationEntity3 fairyAnimation;
    private YangYangEntity yangYangEntity;
    /**
     * Filled in onPrepare and used by the touch stage as its entity list.
     */
    private List<BoneSlotEntity> controlSlots;
    /**
     * Hits needed to clear one eye. resetTrackProgress also divides by it when it rewinds a track.
     */
    private final int initialHitCount = 6;
    private final float touchResetDelaySeconds = 0.8f;
    /**
     * Fixed track numbers on the scene skeleton. Slot tracks are the tag plus SLOT_TRACK_OFFSET,
     * so tag 3 plays on track 103.
     */
    private static final int MONSTER_IDLE_TRACK = 201;
    private static final int MONSTER_EYE_TRACK = 202;
    private static final int SLOT_TRACK_OFFSET = 100;

    public GScene17bWorld(GScene17bAsset glassesObject) {
        super(glassesObject);
    }

    // Stores the animation track of a control slot: its tag plus the offset.
    private static void setSlotTrackIndex (BoneSlotEntity slot) {
        // The slot's tag must be an Integer, or the cast throws.
        slot.put(GameState.TRACK_INDEX, (Integer) slot.getTag() + SLOT_TRACK_OFFSET);
    }

    private void playCutscenes () {
        // The stages are passed in this order: the opening cutscene, the eye-tapping stage, then
        // the closing cutscene.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new MonsterTouchScene(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The names match AssetInfo keys, and the casts assume those entries load as Spine
        // entities.
        sceneBgAnimation = (SpineAnimationEntity3) getEntity("scene_bg");
        // Places the separately loaded sky image into the sky region of the background skeleton.
        sceneBgAnimation.setRegion("sky", asset.getTextureRegion("sky"));
        sceneBgAnimation.setSlotKeyword(1, "idle_birds");
        sceneBgAnimation.setSlotKeyword(2, "idle_clouds");
        sceneBgAnimation.setSlotKeyword(3, "idle_grain1");
        sceneBgAnimation.setSlotKeyword(4, "idle_grain2");
        sceneBgAnimation.setSlotKeyword(5, "idle_cage");
        sceneAnimation = (SpineAnimationEntity3) getEntity("scene");
        fairyAnimation = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyAnimation.setSlotKeyword(0, "idle");
        fairyAnimation.setSlotKeyword(1, "site_star");
        controlSlots = sceneAnimation.findBoneSlots("$_control");
        // Gives each slot its track before any stage reads TRACK_INDEX.
        controlSlots.stream().forEach(GScene17bWorld::setSlotTrackIndex);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start () {
        super.start();
        // Starts the ambient loops from EffectInfo before the cutscenes.
        createAudio("electric_idle_1");
        createAudio("bg_idle_bird");
        createAudio("bg_idle_wind");
        resetAnimation("cutscene_1");
        // The eye loop and the idle loop run on separate tracks; the first press in the touch
        // stage resets the eye track.
        sceneAnimation.setTrackAnimation(MONSTER_EYE_TRACK, "monster_eye").loop();
        sceneAnimation.setTrackAnimation(MONSTER_IDLE_TRACK, "monster_idle1").loop();
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Keys for per-slot values, stored with put and read back with get.
     */
    enum GameState {
        EYE_STATE,
        TRACK_INDEX
    }

    /**
     * Eye-tapping stage over controlSlots; its complete action comes from createCompletionAction.
     */
    private class MonsterTouchScene extends EntityStage<BoneSlotEntity> {

        /**
         * Hands out the three touch reaction animation names in shuffled order.
         */
        ShuffleBag<String> touchSounds;
        /**
         * Stays false until the first press, which stops the eye loop and queues the match
         * animations.
         */
        boolean started2;

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_187");
            showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
            playTalkAudio(yangYangEntity, "g_scene17b_5_yangyang");
            setPreAction(this::createYangYangAction);
            touchSounds = new ShuffleBag<>(new String[]{"monster_touch_1", "monster_touch_2", "monster_touch_3"});
            // Reset on each defineActions, so the first-press setup runs again whenever the
            // actions are defined again.
            started2 = false;
            setEntityList(controlSlots);
            // Every slot starts with a fresh EyeState: six hits left and active.
            controlSlots.stream().forEach(this::initEyeState);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity spine, float x, float y) {
                    if (!started2) {
                        started2 = true;
                        sceneAnimation.resetTrack(MONSTER_EYE_TRACK);
                        controlSlots.stream().forEach(this::playMatchAnimation);
                    }
                    EyeState s = (EyeState) spine.get(GameState.EYE_STATE);
                    // Presses between a hit and its rewind are ignored, because consumeHit clears
                    // active.
                    if (!s.active) return;
                    // Computed before this hit is counted. It is true only when every other eye is
                    // at zero and this one has exactly one hit left.
                    boolean isLast = ListUtils.without(controlSlots, spine).stream()
                            .allMatch(GScene17bWorld::isEyeClearForSlot)
                            && s.hitCount == 1;

                    // A reaction animation replaces the idle on the monster track, and its task
                    // decides between placing all slots and going back to idle.
                    sceneAnimation.setTrackAnimation(MONSTER_IDLE_TRACK, touchSounds.next())
                            .setTask(() -> this.handleGroupResult(isLast));

                    int trackIndex = (Integer) spine.get(GameState.TRACK_INDEX);
                    // consumeHit runs only from the tween's task, so hitCount still holds the old
                    // value in the checks below.
                    sceneAnimation.createTrackMoveTween(trackIndex, 1.0f, 0.1f)
                            .setTask(() -> consumeHit(s));

                    SpineAnimationEntity3 eff = new SpineAnimationEntity3(asset.getSpine3("vfx_click"));
                    eff.setPosition(spine.getAnchoredPosition());
                    addEntity(eff);
                    // The click effect removes itself through the task set on its effect
                    // animation.
                    eff.setAnimation("effect").setTask(() -> removeEffect(eff));

                    // Each eye keeps at most one rewind timer, so a new press cancels the old one.
                    if (s.pendingTimer != null) {
                        s.pendingTimer.cancel();
                        s.pendingTimer = null;
                    }
                    // Uses hitCount - 1 because consumeHit has not run yet. With 6 hits, 5 remain
                    // and a rewind is scheduled; with 1 hit, 0 remain, and the eye stays inactive
                    // and clear.
                    if (s.hitCount - 1 > 0) {
                        s.pendingTimer = delayRun(() -> resetTrackProgress(trackIndex, s),
                                RandomUtil.nextFloatRange(1.5f, 3.0f));
                    }
                }

                // allActive receives isLast. When true, every slot is placed; otherwise
                // monster_idle1 loops again.
                private void handleGroupResult(boolean allActive) {
                    if (allActive) {
                        for (BoneSlotEntity spine : controlSlots) {
                            placeEntity(spine);
                        }
                    } else {
                        sceneAnimation.setTrackAnimation(MONSTER_IDLE_TRACK, "monster_idle1").loop();
                    }
                }

                private void consumeHit(EyeState s) {
                    s.hitCount = s.hitCount - 1;
                    s.active = false;
                }

                private void removeEffect(SpineAnimationEntity3 eff) {
                    removeEntity(eff);
                }

                private void resetTrackProgress(int track, EyeState state) {
                    // Rewinds the track to the share of hits spent. For example, 4 hits left out
                    // of 6 gives 1 - 4/6, about 0.33.
                    sceneAnimation.setTrackTime(track, 1.0f - state.hitCount / (float) initialHitCount);
                    state.active = true;
                    state.pendingTimer = null;
                }

                private void playMatchAnimation (BoneSlotEntity spine) {
                    int trackIndex = (Integer) spine.get(GameState.TRACK_INDEX);
                    // Tag 2 gives 2_match, which is queued on that slot's own track.
                    String animName = spine.getTag() + "_match";
                    sceneAnimation.queueAnimation(trackIndex, animName);
                }
            });
            setCompleteAction(this::createCompletionAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // Once the helper is enabled, keep pointing it at a random eye until the stage is finished.
            while (!world3.isEnabled()) Thread.sleep(50);

            // Each pass sleeps 50 ms. While the helper is enabled, a pass also posts one tap and
            // sleeps 50 ms more, so taps come about every 100 ms.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // The tap is posted to Plugins.threadExecutor rather than made from this
                    // sleeping loop.
                    Plugins.threadExecutor.post(this::animateControlSlots);
                    Thread.sleep(50);
                }
                Thread.sleep(50);
            }
        }

        private Action createYangYangAction () {
            // Serves as the stage's pre-action and plays the second talk line.
            return playTalkAudio(yangYangEntity, "g_scene17b_6_yangyang");
        }

        private void initEyeState(BoneSlotEntity spine) {
            spine.put(GameState.EYE_STATE, new EyeState());
        }

        private boolean isSceneComplete() {
            // Complete only when the monster track is back on monster_idle1 and every eye has zero
            // hits left. A missing track counts as not complete.
            return sceneAnimation.getSpineById(MONSTER_IDLE_TRACK) != null
                    && sceneAnimation.getSpineById(MONSTER_IDLE_TRACK).getAnimationName().equals("monster_idle1")
                    && controlSlots.stream().allMatch(GScene17bWorld::isEyeClear);
        }

        private boolean isRecentlyTouched(float touchTime) {
            // True when touchTime is not positive or is less than 0.8 s ago. For example, elapsed
            // time 5.0 with touchTime 4.5 gives 0.5, so the result is true.
            return !(touchTime > 0) || getElapsedTime() - touchTime < touchResetDelaySeconds;
        }

        private void animateControlSlots() {
            // Taps one control slot picked at random.
            world3.tapEntity((Entity) RandomUtil.pickFromList(controlSlots));
        }

        private Action createCompletionAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Fades out over 3.0 s, closes the title and clears the monster track.
                    GScene17bWorld.this.fadeOut(3.0f);
                    endTitle();
                    sceneAnimation.resetTrack(MONSTER_IDLE_TRACK);
                }
            };
        }
    }

    /**
     * An eye is clear when it has zero hits left.
     */
    private static boolean isEyeClear(BoneSlotEntity spine) {
        EyeState s = (EyeState) spine.get(GameState.EYE_STATE);
        return s.hitCount == 0;
    }

    /**
     * Applies the same zero-hits test as isEyeClear and is used for the isLast check.
     */
    private static boolean isEyeClearForSlot(BoneSlotEntity spine) {
        EyeState s = (EyeState) spine.get(GameState.EYE_STATE);
        return s.hitCount == 0;
    }

    /**
     * Non-static so the constructor can read initialHitCount. pendingTimer holds the scheduled
     * rewind and is null when none is scheduled.
     */
    private class EyeState {
        private DelayedAction pendingTimer;
        private int hitCount;
        private boolean active;

        public EyeState () {
            hitCount = initialHitCount;
            active = true;
        }
    }
}
