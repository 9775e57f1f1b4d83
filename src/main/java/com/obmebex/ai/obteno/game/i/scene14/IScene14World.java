/*
 * Runs one interactive scene in which control spots on a Spine animation appear, idle and are
 * tapped away until enough taps are scored. onPrepare gives each control slot its own animation
 * track and a starting AreaState, and start loops idle animations on the initially active slots.
 * markGameStarted chains an intro cutscene, the ItchyScratchTask stage and a closing cutscene.
 * Inside the stage, a self-rescheduling spawn loop and the touch handler move slots through the
 * AreaState cycle. A score trigger then ends spawning and lets the stage finish.
 */
package com.obmebex.ai.obteno.game.i.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class IScene14World extends BaseSceneWorld<IScene14Game, IScene14Asset> {
    /**
     * Added to each slot's integer tag to give it its own track, so tag 4 plays on track 114 and
     * slot animations don't replace one another.
     */
    private static final int SHOW_TRACK_BASE = 110;
    /**
     * A separate track, so the closing animation plays alongside whatever the slot tracks are
     * doing.
     */
    private static final int FINISH_TRACK_INDEX = 120;

    /**
     * Keys for the per-slot values: its animation track number and its current AreaState.
     */
    enum GameState {
        TRACK_INDEX,
        AREA_STATE
    }

    /**
     * One slot's cycle: Hidden until spawned, Appear while "_show" plays, Active (tappable) while
     * idling, Disappear while "_match" plays, then Hidden again.
     */
    private enum AreaState {
        Hidden,
        Appear,
        Active,
        Disappear
    }

    private SpineAnimationEntity3 spareAnimation;
    private SpineAnimationEntity3 sceneAnimation;
    /**
     * Filled in onPrepare, which must run before start and the stage, since both read these slots
     * and their stored values.
     */
    private List<BoneSlotEntity> controlSlots;
    private List<Integer> activeSlotIds;

    public IScene14World(IScene14Asset asset) {
        super(asset);
    }

    /**
     * Slot tags must be Integer here, or the cast throws ClassCastException.
     */
    private static void offsetTrack(BoneSlotEntity slot) {
        slot.put(GameState.TRACK_INDEX, SHOW_TRACK_BASE + (Integer) slot.getTag());
    }

    private void updateSlotState(BoneSlotEntity slot) {
        if (activeSlotIds.contains(slot.getTag())) {
            slot.put(GameState.AREA_STATE, AreaState.Active);
        } else {
            slot.put(GameState.AREA_STATE, AreaState.Hidden);
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneAnimation = (SpineAnimationEntity3) getEntity("scene_1");
        sceneAnimation.setRegion("att_bg", asset.getTextureRegion("bg"));
        sceneAnimation.setSlotKeyword(0, "idle");

        // Track numbers are stored before anything reads TRACK_INDEX in start or the stage.
        controlSlots = sceneAnimation.collectBoneSlots("$_control", 1);
        controlSlots.stream().forEach(IScene14World::offsetTrack);
        activeSlotIds = new ArrayList<>(Arrays.asList(1, 4, 5, 8));
        controlSlots.stream().forEach(this::updateSlotState);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        playMusicNamed("bgm_v1_71");
        resetAnimation("cutscene_0");
        // Starts each initially active slot looping "<tag>_idle" on its own track.
        controlSlots.stream().forEach(this::playIdleAnimation);
    }

    private void playIdleAnimation(BoneSlotEntity slot) {
        if (activeSlotIds.contains(slot.getTag())) {
            sceneAnimation
                    .setTrackAnimation((Integer) slot.get(GameState.TRACK_INDEX),
                            slot.getTag() + "_idle")
                    .loop();
        }
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }

    private void playCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_0"), new ItchyScratchTask(),
                new FluentSpineStage().withName("cutscene_1"));
    }

    /**
     * A tap-the-spots stage whose entities are the control slots and which ends after SCORE_LIMIT
     * is passed.
     */
    private class ItchyScratchTask extends EntityStage<BoneSlotEntity> {
        /**
         * Spawning adds slots only while fewer than this many are visible.
         */
        private static final int ACTIVE_TARGET = 4;
        /**
         * How many of the latest matched slots are kept out of the next spawn, so a spot doesn't
         * come back right after being cleared.
         */
        private static final int HISTORY_SIZE = 3;
        /**
         * The comparison is strict, so the 21st match ends spawning.
         */
        private static final int SCORE_LIMIT = 20;

        private int matchCount;
        private List<BoneSlotEntity> recentMatches;
        /**
         * Replaced on each reschedule, so resetSpawning cancels the spawn that is still waiting.
         */
        private DelayedAction spawnTask;

        private ShuffleBag<String> matchSounds;

        private ShuffleBag<String> itchySounds;

        @Override
        public void defineActions() {
            IScene14World.this.scheduleGuideSequence(ObtenoWordBank.itchyObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            IScene14World.this.playEffectNamed("i_scene14_19_yangyang");

            setHintFactory(slot -> scheduleHint(slot));
            setPreAction(() -> yangyangHintAction());
            itchySounds = new ShuffleBag<>(new String[]{"itchy1", "itchy2", "itchy3", "itchy4"});
            recentMatches = new ArrayList<>();
            matchSounds = new ShuffleBag<>(new String[]{"sz_match_1", "sz_match_2", "sz_match_3"});
            setEntityList(controlSlots);
            // Spawning starts with the stage; after that, each spawnSlots call schedules the next
            // one.
            setStartAction(() -> scheduleSpawnAction());
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity slot, float localX, float localY) {
                    // Only Active slots respond, so a slot scores at most once per appearance.
                    if (slot.get(GameState.AREA_STATE) != AreaState.Active) {
                        return;
                    }
                    // The slot stays disabled until its match animation ends, which also hides it
                    // from autoPlay's isActiveSlot.
                    slot.disable();
                    slot.put(GameState.AREA_STATE, AreaState.Disappear);
                    IScene14World.this.createSoundNamed(itchySounds.next());
                    int track = (Integer) slot.get(GameState.TRACK_INDEX);
                    sceneAnimation.getTrack(track);
                    sceneAnimation.setTrackAnimation(track, slot.getTag() + "_match").setTask(() -> onMatchDone(slot));
                    sceneAnimation.setAnimation(matchSounds.next());
                }

                // The match counts only when the animation ends. The slot then returns to Hidden
                // so it can spawn again, and it joins a history trimmed to the last three, oldest
                // first.
                private void onMatchDone(BoneSlotEntity slot) {
                    ++matchCount;
                    slot.enable();
                    slot.put(GameState.AREA_STATE, AreaState.Hidden);
                    recentMatches.add(slot);
                    if (recentMatches.size() > HISTORY_SIZE) {
                        recentMatches.remove(0);
                    }
                }
            });
            setCompleteAction(() -> finishAction());
            // After the 21st match, new spawns stop and the stage waits for the board to clear.
            IScene14World.this.createTrigger(() -> isScoreReached(), () -> resetSpawning());
        }

        private boolean isScoreReached() {
            return matchCount > SCORE_LIMIT;
        }

        /**
         * Fades out over 3 seconds and plays "finish" on its own track; the stage stops only when
         * that animation's task runs.
         */
        private Action finishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    IScene14World.this.fadeOut(3.0F);
                    IScene14World.this.endTitle();
                    sceneAnimation.setTrackAnimation(FINISH_TRACK_INDEX, "finish").setTask(() -> stopSelf());
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        private Action scheduleSpawnAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scheduleSpawn();
                }
            };
        }

        private Action yangyangHintAction() {
            return IScene14World.this.playEffectNamed("i_scene14_20_yangyang");
        }

        /**
         * The slot argument is unused: after 2 seconds the hint points at whichever slot is Active
         * then, and does nothing if none is.
         */
        private Action scheduleHint(BoneSlotEntity slot) {
            return IScene14World.this.delayRun(() -> hintFirstActive(), 2.0F);
        }

        /**
         * Cancelling the pending spawn breaks the self-rescheduling chain. Once every slot is
         * Hidden, placeEntity is called for each control slot.
         */
        private void resetSpawning() {
            if (spawnTask != null) {
                spawnTask.cancel();
            }
            IScene14World.this.createTrigger(() -> allHidden(), () -> tapAllControls());
        }

        private void tapAllControls() {
            controlSlots.stream().forEach(slot -> tapSlot(slot));
        }

        private void tapSlot(BoneSlotEntity slot) {
            placeEntity(slot);
        }

        private void hintFirstActive() {
            controlSlots.stream()
                    .filter(this::isActive)
                    .findFirst()
                    .ifPresent(this::hintSlot);
        }

        private void hintSlot(BoneSlotEntity slot) {
            IScene14World.this.hintEntity.playClickOnEntity(slot);
        }

        private boolean isActive(BoneSlotEntity slot) {
            return slot.get(GameState.AREA_STATE) == AreaState.Active;
        }

        private boolean allHidden() {
            return controlSlots.stream().allMatch(this::isHidden);
        }

        /**
         * Visible means Appear, Active or Disappear. Candidates are all slots minus visible ones
         * and the recent-match history.
         */
        private void spawnSlots() {
            List<BoneSlotEntity> visible_slots = controlSlots.stream()
                    .filter(this::isVisible)
                    .collect(Collectors.toList());
            int visibleCount = visible_slots.size();

            if (visibleCount < ACTIVE_TARGET) {
                // spawn new
                List<BoneSlotEntity> options = new ArrayList<>(controlSlots);
                options.removeAll(visible_slots);
                options.removeAll(recentMatches);
                List<BoneSlotEntity> new_slots = new ArrayList<>();
                // Batch size grows with progress. With 13 matches, 1 visible slot and 5
                // candidates, 3 are sampled; with 8 matches and 2 visible, 2 are sampled;
                // otherwise one slot is picked.
                if (matchCount > 12 && visibleCount <= 1 && options.size() >= 3) {
                    new_slots.addAll(ListUtils.sample(options, 3));
                } else if (matchCount > 6 && visibleCount <= 2 && options.size() >= 2) {
                    new_slots.addAll(ListUtils.sample(options, 2));
                } else {
                    new_slots.add(RandomUtil.pickFromList(options));
                }

                for (BoneSlotEntity slot : new_slots) {
                    // Marked Appear first, so later spawns count the slot as visible while taps
                    // still ignore it; it becomes Active only when "_show" finishes.
                    slot.put(GameState.AREA_STATE, AreaState.Appear);
                    int track = (Integer) slot.get(GameState.TRACK_INDEX);
                    sceneAnimation.setTrackAnimation(track, slot.getTag() + "_show")
                            .setTask(() -> activateSlot(slot, track));
                }
            }
            // Reschedules even when nothing was spawned, so the loop runs until resetSpawning
            // cancels it.
            scheduleSpawn();
        }

        private void activateSlot(BoneSlotEntity slot, int track) {
            slot.put(GameState.AREA_STATE, AreaState.Active);
            sceneAnimation.setTrackAnimation(track, slot.getTag() + "_idle").loop();
        }

        private void scheduleSpawn() {
            // Waits a random 1 to 2.5 seconds between spawn checks.
            spawnTask = IScene14World.this.delayRun(() -> spawnSlots(), RandomUtil.nextFloatRange(1f, 2.5f));
        }

        private boolean isHidden(BoneSlotEntity slot) {
            return slot.get(GameState.AREA_STATE) == AreaState.Hidden;
        }

        private boolean isVisible(BoneSlotEntity slot) {
            return slot.get(GameState.AREA_STATE) != AreaState.Hidden;
        }

        /**
         * Unlike isActive, this also requires the slot to be enabled.
         */
        private boolean isActiveSlot(BoneSlotEntity slot) {
            return slot.isEnabled() && slot.get(GameState.AREA_STATE) == AreaState.Active;
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    BoneSlotEntity slot = controlSlots.stream()
                            .filter(this::isActiveSlot)
                            .findFirst()
                            .orElse(null);
                    if (slot != null) {
                        Plugins.threadExecutor.submit(() -> {
                            playSlotVoice(slot);
                        });
                        // Pause scales with game speed: at timeScale 2, 0.3 / 2 * 1000 = 150 ms.
                        Thread.sleep((int) (0.3F / FrameTiming.timeScale * 1000.0F));
                    }
                }
                Thread.sleep(50L);
            }
        }

        private void playSlotVoice(BoneSlotEntity slot) {
            world3.tapAt(slot.getCenter());
        }

    }
}
