/*
 * Runs a drag-and-pair scene where one needle control is first dropped on a water bag, then on one
 * of several targets, for three rounds. onPrepare caches the scene animation, the needle control,
 * the tip bone and the target slots, storing a bubble and a drop track number on each target;
 * start plays the bubble and drop intro animations. markGameStarted queues the stages: an idle
 * reset, then WaterFillStep and NeedleInjectStep alternating for steps 1 to 3, then an end stage.
 * targetList is shared state: each successful injection removes its target, so later rounds and
 * autoPlay see fewer targets. The autoPlay loops run on a sleeping thread and post each drag to
 * Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.s.scene22b;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.config.FrameTiming;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class SScene22bWorld extends BaseSceneWorld<SScene22bGame, SScene22bAsset> {

    /**
     * Keys for the per-target track numbers. They are stored on each target slot with put and
     * read back with get.
     */
    enum GameState {
        BUBBLE_TRACK_INDEX,
        DROP_TRACK_INDEX;
    }

    private static final int STATIC_TRACK = 101;
    /**
     * Bubble tracks are this base plus a 1-based number or tag, so numbers 1 to 3 use tracks 201
     * to 203.
     */
    private static final int BUBBLE_TRACK_BASE = 200;
    /**
     * Drop tracks follow the same rule, 501 to 503; playDropOut relies on a target with tag 2
     * reading back 502, the track that start set up for drop 2.
     */
    private static final int DROP_TRACK_BASE = 500;
    /**
     * Carries both the looping waterbag idle and the one-shot "needle_get_water" animation.
     */
    private static final int WATERBAG_TRACK = 301;
    /**
     * Holds the looping needle idle; each press resets this track so the idle loop stops while the
     * needle is dragged.
     */
    private static final int NEEDLE_TRACK = 401;

    /**
     * Read at number - 1 for bubbles 1 to 3, so its three entries must match the loop count in
     * start.
     */
    private static final String[] FRUIT_NAMES = {"strawberry", "potato", "spinach"};

    /**
     * 动画
     */
    private SpineAnimationEntity3 sceneAnimation;
    private SpineAnimationEntity3 secondaryAnimation;

    /**
     * The one draggable entity in every pairing stage, and the base for autoPlay positions.
     */
    private BoneSlotEntity needleControl;
    /**
     * Its world position is the needle tip, used for the hit test and for distance ranking.
     */
    private Bone needleCheckBone;
    /**
     * Passed by reference to NearestNeedleSelector and read by autoPlay, so removals in
     * needleMatchAction shrink the choices of every later injection round.
     */
    private List<BoneSlotEntity> targetList;

    private YangYangEntity yangYang;

    public SScene22bWorld(SScene22bAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 设置场景背景
        sceneAnimation = findEntityByName("scene_1");
        sceneAnimation.setRegion("bg", asset.getTextureRegion("bg"));
        sceneAnimation.setSlotKeyword(1, "idle_1");

        // The tag of each slot is cast to Integer and unboxed, so a tag that is null throws
        // NullPointerException and one of another type throws ClassCastException.
        Collection<BoneSlotEntity> targets = sceneAnimation.findBoneSlots("$_target");
        targets.stream().forEach(e -> {
            e.put(GameState.BUBBLE_TRACK_INDEX, ((Integer) e.getTag()) + BUBBLE_TRACK_BASE);
            e.put(GameState.DROP_TRACK_INDEX, ((Integer) e.getTag()) + DROP_TRACK_BASE);
        });

        needleControl = sceneAnimation.getBoneSlot("needle_control");

        // Copied into an ArrayList because needleMatchAction removes entries, which needs a
        // mutable list.
        targetList = new ArrayList<>(targets);
        needleCheckBone = sceneAnimation.findBone("bone_needle_check");
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        // For each of the three bubbles, sets its fruit attachment and plays the bubble and drop
        // intro on their own tracks, each handing over to a looping idle through its setTask
        // callback.
        for (int i = 0; i < 3; i++) {
            // number is 1-based to match the slot and animation names, so FRUIT_NAMES is read at number - 1.
            final int number = i + 1;
            sceneAnimation.setAttachment("bubble" + number + "_item", "bubble_" + FRUIT_NAMES[number - 1]);

            // t and d are final so the lambdas can capture them; for number 3 these are tracks 203
            // and 503.
            final int t = BUBBLE_TRACK_BASE + number;
            sceneAnimation.setTrackAnimation(t, "bubble" + number + "_in").setTask(() -> loopBubbleIdle(t, number));
            final int d = DROP_TRACK_BASE + number;
            sceneAnimation.setTrackAnimation(d, "drop" + number + "_in").setTask(() -> loopDropIdle(d, number));
        }

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // The stages are queued only here, so no pairing starts before the game is marked started.
        playCutscenes();

    }

    private SpineAnimationEntity3 getSceneAnimation() {
        return sceneAnimation;
    }


    /**
     * Replaces the intro on the same track with the looping idle, e.g. track 202 plays
     * "bubble2_idle".
     */
    private void loopBubbleIdle(int track, int number) {
        sceneAnimation.setTrackAnimation(track, "bubble" + number + "_idle").loop();
    }

    private void loopDropIdle(int track, int number) {
        sceneAnimation.setTrackAnimation(track, "drop" + number + "_idle").loop();
    }

    private void playCutscenes() {
        // Each WaterFillStep(n) comes before NeedleInjectStep(n), so the needle always draws water
        // before an injection; n only picks the voice lines.
        startStages(
                new ResetIdleAction().withName("cutscene_1"),
                new WaterFillStep(1),
                new NeedleInjectStep(1),
                new WaterFillStep(2),
                new NeedleInjectStep(2),

                new WaterFillStep(3),
                new NeedleInjectStep(3),


                new CutsceneEndAction().withName("cutscene_2")
        );
    }


    /**
     * First stage: it adds a single instant action that sets the waterbag and needle tracks to
     * their looping idles before any pairing.
     */
    private class ResetIdleAction extends FluentSpineStage {

        private Action idleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    getSceneAnimation().setTrackAnimation(WATERBAG_TRACK, "waterbag_idle").loop();
                    getSceneAnimation().setTrackAnimation(NEEDLE_TRACK, "needle_idle").loop();
                }
            };
        }

        @Override
        public void prepare() {
            addAction(idleAction());
        }
    }

    /**
     * 水袋到位
     */
    private class WaterFillStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * 1 plays the opening line and title, 2 plays the "other two" line, 3 plays neither; 1
         * uses the first hint, the others use the retry hint.
         */
        int step;

        /**
         * Stays null until startLevel looks it up, which is why autoPlay checks it.
         */
        BoneSlotEntity waterbagTarget;

        public WaterFillStep(int step) {
            this.step = step;
        }

        /**
         * Used only by autoPlay to drag the needle control onto the water bag over the given
         * seconds.
         */
        private void moveToTarget(float duration) {
            world3.swipeEntitiesTimed(getNeedleControl(), waterbagTarget, duration);
        }

        private Action hintFirstAction() {
            return playEffectNamed("s_scene22b_40_yangyang");
        }

        private Action hintRetryAction() {
            return playEffectNamed("s_scene22b_43b_yangyang");
        }

        /**
         * On press: plays the touch sound, suspends the pressed entity's bone slots and clears the
         * needle track so the idle loop no longer drives the needle.
         */
        private Action touchDownAction(BoneSlotEntity entity, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    entity.suspendBoneSlots();

                    getSceneAnimation().resetTrack(NEEDLE_TRACK);
                }
            };
        }

        /**
         * Pair action: resumes the needle's bone slots, sets a 0.2 s mix from the waterbag idle,
         * offsets "needle_get_water" so it starts where the needle was dropped, and plays it on
         * the waterbag track.
         */
        private Action waterFillAction(BoneSlotEntity needle, BoneSlotEntity waterbag) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    needle.resumeBoneSlots();

                    getSceneAnimation().setMixDuration("waterbag_idle", "needle_get_water", 0.2f);
                    getSceneAnimation().applyBoneOffsetByName("needle_get_water", needle.getBoneName(), 0, needle.getAnchoredPosition());

                    getSceneAnimation().setTrackAnimation(WATERBAG_TRACK, "needle_get_water").setTask(this::onFillDone);
                }

                // stop() is reached only from this completion task, so the action keeps running
                // for the length of the fill animation, after which both idles are restored.
                private void onFillDone() {
                    getSceneAnimation().setTrackAnimation(WATERBAG_TRACK, "waterbag_idle").loop();
                    getSceneAnimation().setTrackAnimation(NEEDLE_TRACK, "needle_idle").loop();
                    stop();
                }
            };
        }

        /**
         * Plays the wrong-answer sound and wobbles the control, calling stop() only when the
         * wobble's task runs.
         */
        private Action wrongAnswerAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    RotationWobble.wobble(control).setTask(this::onWrongDone);
                }

                private void onWrongDone() {
                    stop();
                }
            };
        }

        /**
         * Leave action: undoes touchDownAction by resuming the bone slots and restarting the
         * needle idle loop.
         */
        private Action needleIdleAction(BoneSlotEntity needle) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    needle.resumeBoneSlots();
                    getSceneAnimation().setTrackAnimation(NEEDLE_TRACK, "needle_idle").loop();
                }
            };
        }

        @Override
        public void startLevel() {
            if (step == 1) {
                playEffectNamed("s_scene22b_39_bigs");
                showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
            } else if (step == 2) {
                playEffectNamed("s_scene22b_43a_bigs");
            }

            if (step == 1) {
                setPrimaryAction(this::hintFirstAction);
            } else {
                setPrimaryAction(this::hintRetryAction);
            }

            waterbagTarget = getSceneAnimation().getBoneSlot("waterbag_target");

            // The needle control is the only draggable entity, and the matcher accepts only the
            // water bag slot.
            setSingleEntity(getNeedleControl(), new IndexedMatcher(Collections.singletonList(waterbagTarget)));
            this.setPressAction(this::touchDownAction);
            // No separate match action; success goes through the pair action and failure through
            // the pair-finish action.
            this.setMatchAction(null);
            this.setPairAction(this::waterFillAction);
            this.setPairFinishAction(this::wrongAnswerAction);
            this.setLeaveAction(this::needleIdleAction);

        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled before making any move.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled() && waterbagTarget != null) {
                    // The drag is posted to the executor so it runs off this sleeping thread.
                    Plugins.threadExecutor.post(() -> {
                        moveToTarget(0.15f);
                    });
                    // Waits 0.65 s scaled by timeScale: 1.0 gives 650 ms, 2.0 gives 325 ms; a
                    // timeScale of 0 makes the float Infinity, which the int cast turns into
                    // Integer.MAX_VALUE.
                    Thread.sleep((int) (0.65f / FrameTiming.timeScale * 1000));
                }

                Thread.sleep(50);
            }
        }
    }


    /**
     * 针到位 出针动画
     */
    private class NeedleInjectStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * 1 plays the two injection intro lines; 1 uses the first inject hint and the others the
         * second.
         */
        int step;

        public NeedleInjectStep(int step) {
            this.step = step;
        }


        /**
         * Used only by autoPlay; target is a computed position rather than a slot.
         */
        private void placeNeedleAt(PlaceholderEntity target, float duration) {
            world3.swipeEntitiesTimed(getNeedleControl(), target, duration);
        }

        private boolean isAvailable(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        private Action hintAgainAction() {
            return playEffectNamed("s_scene22b_43_yangyang");
        }

        private Action hintSecondAction() {
            return playEffectNamed("s_scene22b_43c_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity entity, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    entity.suspendBoneSlots();

                    getSceneAnimation().resetTrack(NEEDLE_TRACK);
                }
            };
        }

        /**
         * Pair action: resumes the slots and removes the target from targetList so no later round
         * can pick it.
         */
        private Action needleMatchAction(BoneSlotEntity needle, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    needle.resumeBoneSlots();
                    targetList.remove(target);


                    // The animation name comes from the tag, e.g. tag 2 gives "needle_match_2",
                    // offset so it starts from the drop point.
                    String needleMatch = "needle_match_" + target.getTag();
                    getSceneAnimation().applyBoneOffsetByName(needleMatch, needle.getBoneName(), 0, needle.getAnchoredPosition());
                    getSceneAnimation().setAnimation(needleMatch).setTask(this::onMatchDone);

                    // The drop-out starts 0.9 s after the match animation, independent of its end.
                    delayRun(() -> {
                        playDropOut(target);
                    }, 0.9f);
                }

                // Restores the needle idle and only then calls stop(), so the action lasts as long
                // as the match animation.
                private void onMatchDone() {

                    getSceneAnimation().setTrackAnimation(NEEDLE_TRACK, "needle_idle").loop();
                    stop();
                }

                private void playDropOut(BoneSlotEntity target) {
                    // Reads the drop track stored in onPrepare (tag 2 gives 502), so "drop2_out"
                    // replaces that track's idle loop and plays at 1.2 times speed.
                    int t = target.get(GameState.DROP_TRACK_INDEX);
                    getSceneAnimation().setTrackAnimation(t, "drop" + target.getTag() + "_out").timeScale(1.2f);


                }
            };
        }

        private Action wrongAnswerAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    RotationWobble.wobble(control).setTask(this::onWrongDone);
                }

                private void onWrongDone() {
                    stop();
                }
            };
        }

        private Action needleIdleAction(BoneSlotEntity needle) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    needle.resumeBoneSlots();
                    getSceneAnimation().setTrackAnimation(NEEDLE_TRACK, "needle_idle").loop();
                }
            };
        }

        @Override
        public void startLevel() {
            if (step == 1) {
                playEffectNames("s_scene22b_41_bigs", "s_scene22b_42_yangyang");
            }

            if (step == 1) {
                setPrimaryAction(this::hintAgainAction);
            } else {
                setPrimaryAction(this::hintSecondAction);
            }

            // Passes targetList itself, not a copy, so targets removed by earlier rounds are never
            // offered.
            setSingleEntity(getNeedleControl(), new NearestNeedleSelector(targetList));
            this.setPressAction(this::touchDownAction);
            this.setMatchAction(null);
            this.setPairAction(this::needleMatchAction);
            this.setPairFinishAction(this::wrongAnswerAction);
            this.setLeaveAction(this::needleIdleAction);
        }

        @Override
        public void autoPlay() throws Exception {

            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {

                if (world3.isEnabled()) {
                    List<BoneSlotEntity> candidateList;
                    // Only enabled targets still in targetList are candidates; if nothing is
                    // picked (null) the loop just polls again.
                    candidateList = targetList.stream()
                            .filter(e -> isAvailable(e))
                            .collect(Collectors.toList());
                    BoneSlotEntity target = RandomUtil.pickFromList(candidateList);

                    if (target != null) {
                        PlaceholderEntity placeholderEntity = new PlaceholderEntity();

                        // 目标位置减去针尖的点位置
                        placeholderEntity.setPosition(target.getPosition()
                                .add(getNeedleControl().getPosition().cpy().sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(needleCheckBone))));
                        Plugins.threadExecutor.post(() -> {
                            placeNeedleAt(placeholderEntity, 0.15f);
                        });

                        Thread.sleep((int) (0.65f / FrameTiming.timeScale * 1000));
                    }
                }

                Thread.sleep(50);
            }

        }

        /**
         * Matcher for the injection rounds over the shared target list; a drop matches only when
         * the tip lies inside an enabled target.
         */
        public class NearestNeedleSelector implements Matcher2<BoneSlotEntity, BoneSlotEntity> {
            private List<BoneSlotEntity> entities;

            public NearestNeedleSelector(List<BoneSlotEntity> entities) {
                this.entities = entities;
            }

            @Override
            public List<BoneSlotEntity> getCandidates() {
                return entities.stream().filter(p -> isEnabledEntity(p)).collect(Collectors.toList());
            }

            @Override
            public MatchResult<BoneSlotEntity> match(BoneSlotEntity entity) {
                // Succeeds with the found target, otherwise fails with null, which leads to the
                // wrong-answer action.
                BoneSlotEntity found = findNearestEnabled(entity);
                if (found != null) {
                    return new MatchResult<>(true, found);
                }
                return new MatchResult<>(false, null);
            }

            /**
             * Keeps enabled targets whose area contains the tip's world position and picks the one
             * whose anchor is closest to the tip; with overlapping targets the nearest anchor
             * wins.
             */
            private BoneSlotEntity findNearestEnabled(BoneSlotEntity entity) {
                return entities.stream()
                        .filter(p -> isReachable(p))
                        .sorted(Comparator.comparing(this::distanceFrom))
                        .findFirst()
                        .orElse(null);
            }

            private boolean isReachable(BoneSlotEntity entity) {
                return entity.isEnabled() && entity.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(needleCheckBone));
            }

            private Float distanceFrom(BoneSlotEntity entity) {
                return com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(needleCheckBone).dst(entity.getAnchoredPosition());
            }

            /**
             * Answers only for the needle control: among enabled candidates it returns the one
             * whose anchor is nearest the control's anchor, not the tip; any other entity, or no
             * enabled candidate, gives null.
             */
            @Override
            public BoneSlotEntity findMatch(BoneSlotEntity entity) {

                if (entity == getNeedleControl()) {
                    List<BoneSlotEntity> peerList = getCandidates();
                    int count = peerList.size();

                    if (count > 0) {
                        final BoneSlotEntity finalEntity = entity;
                        // get() cannot fail here because count > 0 was checked.
                        return (peerList.stream().sorted(Comparator.comparing(peerEntity -> distanceBetween(finalEntity, peerEntity))).findFirst().get());
                    }
                }
                return null;
            }

            private Float distanceBetween(BoneSlotEntity candidate1, BoneSlotEntity candidate2) {
                return candidate2.getAnchoredPosition().dst((candidate1.getAnchoredPosition()));
            }

            private boolean isEnabledEntity(BoneSlotEntity entity) {
                return entity.isEnabled();
            }
        }


    }

    private BoneSlotEntity getNeedleControl() {
        return needleControl;
    }

    /**
     * Last stage; its prepare calls endTitle and adds no actions.
     */
    private class CutsceneEndAction extends FluentSpineStage {

        @Override
        public void prepare() {
            endTitle();
        }
    }

}
