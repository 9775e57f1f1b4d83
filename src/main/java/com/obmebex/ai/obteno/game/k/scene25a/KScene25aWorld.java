/*
 * Runs a drag-to-place round between two cutscenes. onPrepare looks up the scene, bubble and
 * character skeletons, sets their slots and draw order, and wraps the yy entity. start resets
 * cutscene_1 and passes an intro cutscene, the GameRound pairing stage and a closing cutscene to
 * startStages. In GameRound each control bone slot carries an Integer tag that picks its sounds,
 * hint and match animations and, for tags 1 to 4, its response voice, and it pairs with the target
 * at the same list index. A correct drop plays the response and the match animation and disables
 * the target; a wrong drop plays an error sound, a retry line and a wobble.
 */
package com.obmebex.ai.obteno.game.k.scene25a;

import app.garvivio.ObtenoWordBank;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class KScene25aWorld extends BaseSceneWorld<KScene25aGame, KScene25aAsset> {

    /**
     * Added to a control's tag to get the scene track for its hints, so hints (tag 2 uses track
     * 12) never share a track with match animations, which play on the bare tag (track 2).
     */
    private static final int TRACK_OFFSET = 10;
    /**
     * Main scene skeleton: it holds the background region, the control and target bone slots, and
     * the hint and match animations.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Hidden at prepare and shown again only inside pairAction.
     */
    private SpineAnimationEntity3 bubbleResponseEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 kimchiLadyEntity;

    public KScene25aWorld(KScene25aAsset asset) {
        super(asset);
    }

    private void runIntroCutscene() {
        // The three stages are passed in this order; IntroCutscene and GameRound are inner classes
        // so they can reach this world's entities and helpers.
        startStages(new IntroCutscene().withName("cutscene_1"),
                new GameRound(),
                (new FluentSpineStage()).withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // Binds the bg_all texture from AssetInfo into the scene skeleton's bg_all region.
        this.sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        this.bubbleResponseEntity = (SpineAnimationEntity3) getEntity("bubble_response");
        // Z 1000 is the same value pressAction gives a pressed control.
        this.bubbleResponseEntity.setZOrder(1000);
        this.bubbleResponseEntity.hide();
        this.fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairyEntity.setSlotKeyword(0, "idle");
        this.fairyEntity.setSlotKeyword(1, "site_star");
        // The yy skeleton is wrapped and swapped into the world in its place; playTalkAudio later
        // receives this wrapper, not the raw skeleton.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), this.yangYangEntity);
        this.kimchiLadyEntity = (SpineAnimationEntity3) getEntity("kimchilady");
        this.kimchiLadyEntity.setSlotKeyword(0, "idle");
        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // Both ranges are anchored on the index of the scene's layer_actor slot, so renaming that
        // slot in the skeleton changes the index these ranges get.
        this.sceneEntity.setZOrderRanges(
                new AnimationTrack(0, 0, this.sceneEntity.indexOfSlotByName("layer_actor")),
                new AnimationTrack(5, this.sceneEntity.indexOfSlotByName("layer_actor")));

        // Draw order among the characters is kimchilady 1, sz_fairy 2 and the yy wrapper 3;
        // controls go back to z 0 after a drop or leave.
        this.kimchiLadyEntity.setZOrder(1);
        this.fairyEntity.setZOrder(2);
        this.yangYangEntity.setZOrder(3);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the cutscene_1 animation before the stage of the same name is started.
        resetAnimation("cutscene_1");
        runIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Pairing stage whose controls and targets are bone slots of the scene skeleton; startLevel
     * fills both lists and registers every callback below, so none of them are wired before it
     * runs.
     */
    private class GameRound extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Filled from the $_control pattern; the list order decides which target each control
         * belongs to.
         */
        List<BoneSlotEntity> controlEntities;
        List<BoneSlotEntity> targetEntities;

        /**
         * Replays the k_scene25a_4 hint line; startLevel registers it as the primary action.
         */
        private Action hintVoiceAction() {
            return KScene25aWorld.this.playTalkAudio(KScene25aWorld.this.yangYangEntity, "k_scene25a_4_yangyang");
        }

        // Each control plays its hint animation on its own track, offset from its tag.
        private static void advanceTrackIndex(BoneSlotEntity c) {
            // Requires getTag to return an Integer; for tag 3 the stored TRACK_INDEX is 13.
            c.put(com.obmebex.ai.obteno.game.k.scene25a.KScene25aWorld.GameState.TRACK_INDEX, Integer.valueOf(((Integer) c.getTag()).intValue() + KScene25aWorld.TRACK_OFFSET));
        }

        @Override
        public void startLevel() {
            KScene25aWorld.this.playMusicNamed("bgm_v1_242");
            KScene25aWorld.this.showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            // The round opens with the k_scene25a_3 line, while the primary action replays the
            // shorter k_scene25a_4 line.
            KScene25aWorld.this.playTalkAudio(KScene25aWorld.this.yangYangEntity, "k_scene25a_3_yangyang");
            setPrimaryAction(() -> hintVoiceAction());

            // Maps each tag to its correct-pair voice; a tag outside 1 to 4 gets null from map.get
            // in pairAction.
            Map<Integer, String> map = new HashMap<>();
            map.put(1, "k_scene25a_game1_ketchup_all");
            map.put(2, "k_scene25a_game1_kettle_all");
            map.put(3, "k_scene25a_game1_keg_all");
            map.put(4, "k_scene25a_game1_kitchentowel_all");

            this.controlEntities = KScene25aWorld.this.sceneEntity.findBoneSlots("$_control");
            this.targetEntities = KScene25aWorld.this.sceneEntity.findBoneSlots("$_target");
            // Track indexes are stored before any callback is registered, since showHint and
            // hideHint read TRACK_INDEX back on press and drag.
            this.controlEntities.stream().forEach(entity -> advanceTrackIndex(entity));
            setEntities(this.controlEntities, new TargetSelector(this.targetEntities));
            setPressAction((entity, vector) -> pressAction(entity, vector));
            // No match action is set: pairAction handles the correct-drop effects, and the
            // pair-finish slot gets wrongPairAction.
            setMatchAction(null);
            setPairAction((control, target) -> pairAction(map, control, target));
            setPairFinishAction((control, target) -> wrongPairAction(control, target));
            setPreDragAction((entity, vector) -> preDragAction(entity, vector));
            setLeaveAction(entity -> leaveAction(entity));
            // The intro action fades out and ends the title shown at the top of startLevel.
            setIntroAction(() -> introAction());
        }

        /**
         * On press it plays the tag's touch sound, suspends the slot's bones, lifts it to z 1000
         * and shows its hint; leaveAction and pairAction undo the suspend and the z change.
         */
        private Action pressAction(BoneSlotEntity c, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = ((Integer) c.getTag()).intValue();
                    // Any tag other than 1, 2 and 3 falls through to the cloth sound.
                    if (i == 1) {
                        KScene25aWorld.this.createSoundNamed("touch_down_5");
                    } else if (i == 2) {
                        KScene25aWorld.this.createSoundNamed("touch_down_metal_4");
                    } else if (i == 3) {
                        KScene25aWorld.this.createSoundNamed("touch_down_wood_5");
                    } else {
                        KScene25aWorld.this.createSoundNamed("touch_down_cloth");
                    }
                    c.suspendBoneSlots();
                    c.setZOrder(1000);
                    GameRound.this.showHint(c);
                }
            };
        }

        /**
         * Correct drop for tag i: it plays map voice i, restarts the bubble on i_match, returns
         * the control to z 0, disables the target and plays i_match on scene track i. For tag 4
         * that is k_scene25a_game1_kitchentowel_all, 4_match and track 4.
         */
        private Action pairAction(Map<Integer, String> map, BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                // Each helper sets a 0.5 second delay on this timed action, one when the voice
                // task fires and one when the match animation's task fires.
                private void delayAfterVoice() {
                    setDelay(0.5f);
                }

                private void delayAfterMatch() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    int i = ((Integer) control.getTag()).intValue();
                    KScene25aWorld.this.playEffectNamed(map.get(Integer.valueOf(i))).setTask(() -> delayAfterVoice());
                    KScene25aWorld.this.bubbleResponseEntity.show();
                    KScene25aWorld.this.bubbleResponseEntity.getTracks();
                    // Clearing tracks and resetting the skeleton before setAnimation makes each
                    // pair start the bubble from a fresh pose rather than over the previous item's
                    // animation.
                    KScene25aWorld.this.bubbleResponseEntity.clearTracks();
                    KScene25aWorld.this.bubbleResponseEntity.resetSkeleton();
                    KScene25aWorld.this.bubbleResponseEntity.setAnimation(i + "_match");
                    control.resumeBoneSlots();
                    control.setZOrder(0);
                    // A disabled target drops out of getCandidates and isMatchingTarget, so it
                    // cannot be paired again.
                    target.disable();
                    // Applies the control's anchored position as a bone offset for i_match before
                    // that animation is set on the scene.
                    KScene25aWorld.this.sceneEntity.applyBoneOffsetByName(i + "_match", control.getBoneName(), 0, control.getAnchoredPosition());
                    // The match plays on the bare tag track, below the TRACK_OFFSET range used by
                    // hints.
                    int track = ((Integer) control.getTag()).intValue();
                    KScene25aWorld.this.sceneEntity.setTrackAnimation(track, i + "_match").setTask(() -> delayAfterMatch());
                }
            };
        }

        /**
         * Undoes pressAction's bone suspend and z 1000 raise; it leaves the hint track untouched.
         */
        private Action leaveAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    control.resumeBoneSlots();
                    control.setZOrder(0);
                }
            };
        }

        /**
         * Registered as the pair-finish action: it plays the tag's error sound and a retry voice,
         * then wobbles the control and stops this timed action once the wobble's task fires.
         */
        private Action wrongPairAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void onWobbleDone() {
                    stop();
                }

                @Override
                public void execute() {
                    int i = ((Integer) control.getTag()).intValue();
                    // Tag 3 and any other tag share wrong_answer_5.
                    if (i == 1) {
                        KScene25aWorld.this.createSoundNamed("wrong_answer_15");
                    } else if (i == 2) {
                        KScene25aWorld.this.createSoundNamed("shake_1");
                    } else if (i == 3) {
                        KScene25aWorld.this.createSoundNamed("wrong_answer_5");
                    } else {
                        KScene25aWorld.this.createSoundNamed("wrong_answer_5");
                    }
                    // This name carries a $ like the $_control pattern; VoiceInfo defines only the
                    // numbered wrong1 to wrong3 lines under it.
                    KScene25aWorld.this.playTalkAudio(KScene25aWorld.this.yangYangEntity, "k_scene25a_game1_wrong$_yangyang");
                    RotationWobble.wobble(control).setTask(() -> onWobbleDone());
                }
            };
        }

        /**
         * Hides the hint once dragging begins, reversing the showHint call made on press.
         */
        private Action preDragAction(BoneSlotEntity c, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    GameRound.this.hideHint(c);
                }
            };
        }

        /**
         * Plays tag_hint_hide on the control's own hint track, for example 1_hint_hide on track
         * 11; it needs the TRACK_INDEX set in startLevel.
         */
        void hideHint(BoneSlotEntity c) {
            KScene25aWorld.this.sceneEntity.setTrackAnimation(((Integer) c.get(com.obmebex.ai.obteno.game.k.scene25a.KScene25aWorld.GameState.TRACK_INDEX)).intValue(), c.getTag() + "_hint_hide");
        }

        /**
         * Counterpart of hideHint: for tag 4 it plays 4_hint_show on track 14.
         */
        void showHint(BoneSlotEntity c) {
            KScene25aWorld.this.sceneEntity.setTrackAnimation(((Integer) c.get(com.obmebex.ai.obteno.game.k.scene25a.KScene25aWorld.GameState.TRACK_INDEX)).intValue(), c.getTag() + "_hint_show");
        }

        private Action introAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    KScene25aWorld.this.fadeOut(3.0f);
                    KScene25aWorld.this.endTitle();
                }
            };
        }

        /**
         * Decides what a dropped control landed on, using the target list given at construction.
         * Enablement is read on each call, so targets disabled by pairAction are excluded from
         * then on.
         */
        public class TargetSelector implements PairingStage.Matcher2<BoneSlotEntity, BoneSlotEntity> {
            private List<BoneSlotEntity> targets;

            public TargetSelector(List<BoneSlotEntity> list) {
                this.targets = list;
            }

            /**
             * Returns the enabled targets that overlap the control, in list order.
             */
            private List<BoneSlotEntity> getMatchingTargets(BoneSlotEntity control) {
                return (List) this.targets.stream().filter(v -> isMatchingTarget(control, v)).collect(Collectors.toList());
            }

            private static boolean isMatchingTarget(BoneSlotEntity control, BoneSlotEntity target) {
                return target.isEnabled() && control.intersectsEntity(target);
            }

            /**
             * Offers only enabled targets, so paired targets are left out.
             */
            @Override
            public List<BoneSlotEntity> getCandidates() {
                return (List) this.targets.stream().filter(v -> isEnabledEntity(v)).collect(Collectors.toList());
            }

            private static boolean isEnabledEntity(BoneSlotEntity target) {
                return target.isEnabled();
            }

            /**
             * Returns the stored list itself, including disabled targets.
             */
            public List<BoneSlotEntity> getTargets() {
                return this.targets;
            }

            // Controls and targets are paired by their position in the two lists.
            @Override
            public BoneSlotEntity findMatch(BoneSlotEntity control) {
                // Relies on both lists being in matching order and the target list being at least
                // as long; a control that is not in the list gets null.
                if (GameRound.this.controlEntities.contains(control)) {
                    return this.targets.get(GameRound.this.controlEntities.indexOf(control));
                }
                return null;
            }

            /**
             * Worked cases: control index 1 dropped over enabled targets 0 and 1 returns true with
             * target 1; dropped over only target 3 it returns false with target 3; over no target
             * it returns false with null.
             */
            @Override
            public PairingStage.MatchResult<BoneSlotEntity> match(BoneSlotEntity control) {
                BoneSlotEntity match = findMatch(control);
                List<BoneSlotEntity> matchingTargets = getMatchingTargets(control);
                if (matchingTargets != null && matchingTargets.size() > 0) {
                    if (matchingTargets.contains(match)) {
                        return new PairingStage.MatchResult<>(true, match);
                    }
                    // When only wrong targets overlap, the first one in list order is reported.
                    return new PairingStage.MatchResult<>(false, matchingTargets.get(0));
                }

                return new PairingStage.MatchResult<>(false, null);
            }
        }
    }

    /**
     * Intro stage that ties the title to voice lines: the cultural-features title is shown on
     * k_scene25a_1b_kimchikim and closed on k_scene25a_1c_z.
     */
    private class IntroCutscene extends FluentSpineStage {

        private void showCultureTitle() {
            KScene25aWorld.this.showTitleAndSpeak(ObtenoWordBank.culturalFeaturesTitle);
        }

        private void closeTitle() {
            KScene25aWorld.this.endTitle();
        }

        @Override
        public void prepare() {
            KScene25aWorld.IntroCutscene intro = this;
            putRunnable("k_scene25a_1b_kimchikim", false, () -> intro.showCultureTitle());
            putRunnable("k_scene25a_1c_z", true, () -> intro.closeTitle());
        }
    }

    /**
     * Keys for per-entity values stored with put and read with get.
     */
    enum GameState {
        /**
         * Holds tag plus TRACK_OFFSET; advanceTrackIndex writes it and showHint and hideHint read
         * it.
         */
        TRACK_INDEX
    }
}
