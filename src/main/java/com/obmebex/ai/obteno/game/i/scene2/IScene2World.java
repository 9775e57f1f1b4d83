/*
 * Runs the door-puzzle scene. onPrepare looks up the Spine entities, sets slot keywords, wraps the
 * yy skeleton in a YangYangEntity and stores a track index of tag plus 100 on every $_control bone
 * slot. start loops the bird ambience, resets cutscene_1 and hands startStages three stages in
 * order: an idle stage that loops each control slot's idle animation, a PairingStage that pairs
 * bubbles with $_target sockets, and a half-second cutscene_2 stage. Both inner stages read the
 * track indices stored under GameState.TRACK_INDEX and the shared controlSlots list.
 */
package com.obmebex.ai.obteno.game.i.scene2;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;
import java.util.stream.Collectors;

public class IScene2World extends BaseSceneWorld<IScene2Game, IScene2Asset> {

    /**
     * Added to a target slot's tag to get its track index: a target tagged 2 plays on track 102 of
     * sceneBgEntity.
     */
    private static final int BONE_TRACK_OFFSET = 100;
    /**
     * Added to a control slot's tag in onPrepare: a bubble tagged 1 plays on track 101 of
     * sceneEntity.
     */
    private static final int SLOT_TRACK_OFFSET = 100;

    /**
     * Key for the per-slot track index stored with put and read back with get.
     */
    enum GameState {
        TRACK_INDEX
    }

    private SpineAnimationEntity3 sceneBgEntity, sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 elephantGuardEntity;
    /**
     * Set in onPrepare and read by IdleSequence and PuzzleSequence, so both stages depend on
     * onPrepare having run first.
     */
    private List<BoneSlotEntity> controlSlots;

    public IScene2World (IScene2Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare () {
        super.onPrepare();

        SpineAnimationEntity3 bg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Kept as sceneBgEntity because PuzzleSequence plays the target sockets' match animations
        // on this skeleton.
        sceneBgEntity = bg;
        bg.setRegion("att_bg", asset.getTextureRegion("bg"));
        bg.setSlotKeyword(1, "idle_bush");
        bg.setSlotKeyword(2, "idle_cloud");
        bg.setSlotKeyword(3, "idle_grass");
        bg.setSlotKeyword(4, "idle_tree");

        // scene_1 holds the $_control bubbles and the $_target sockets; every bubble animation
        // (idle, match, fail) is played on its tracks.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");

        SpineAnimationEntity3 fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity = fairy;
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");
        // 0.25f is given as the mix time applied across all of the fairy's animations.
        fairy.mixAllAnimations(0.25f);

        // replaceEntity receives both the raw yy skeleton and its wrapper, so later YangYang talk
        // audio goes through yangYangEntity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        SpineAnimationEntity3 elePhantGuard1 = (SpineAnimationEntity3) getEntity("elephant_guard1");
        elePhantGuard1.setSlotKeyword(0, "idle");

        SpineAnimationEntity3 elePhantGuard2 = (SpineAnimationEntity3) getEntity("elephant_guard2");
        // Only the second guard is kept in a field because startPuzzle speaks through it; the
        // first guard only receives its idle keyword.
        elephantGuardEntity = elePhantGuard2;
        elePhantGuard2.setSlotKeyword(0, "idle");

        // each control slot plays on its own track, derived from its tag
        List<BoneSlotEntity> controls = sceneEntity.findBoneSlots("$_control");
        controlSlots = controls;
        controls.stream().forEach(entity -> {
            // For example, a control slot tagged 3 stores track index 103.
            entity.put(GameState.TRACK_INDEX, (int) entity.getTag() + SLOT_TRACK_OFFSET);
        });

    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start () {
        super.start();

        // The sound is looked up by its EffectInfo key; loop keeps it repeating while the stages
        // run.
        createSoundNamed("bg_idle_bird_1").loop();

        // cutscene_1 is reset before the stages start; the first stage also carries the name
        // cutscene_1.
        resetAnimation("cutscene_1");
        runCutsceneSequence();

    }

    private void runCutsceneSequence () {
        // The three stages are passed in this order: idle loop, puzzle, then a 0.5-second
        // cutscene_2.
        startStages(new IdleSequence().withName("cutscene_1"),
            new PuzzleSequence(),
            new FluentSpineStage().withName("cutscene_2").withDuration(0.5f));
    }

    private void startPuzzle() {
        // The fairy's explanation is started from the task set on the guard's talk action, so the
        // two lines are chained one after the other.
        playTalkAudio(elephantGuardEntity, "i_scene2_3aaa_elephant2").setTask(() -> {
            playTalkAudio(fairyEntity, "i_scene2_3aa_z");
        });
    }

    @Override
    public void markGameStarted () {
        super.markGameStarted();
    }

    private class IdleSequence extends FluentSpineStage {
        @Override
        public void prepare () {
            addAction(idleLoopAction());
        }

        /**
         * Runs once and loops <tag>_idle on each control slot's own track: a bubble tagged 1 loops
         * 1_idle on track 101.
         */
        private Action idleLoopAction () {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    controlSlots.stream().forEach(entity -> {
                        int trackIndex = (int) entity.get(GameState.TRACK_INDEX);
                        sceneEntity.setTrackAnimation(trackIndex, entity.getTag() + "_idle").loop();
                    });
                }
            };
        }
    }

    private class PuzzleSequence extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel () {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterIiTitle);
            
            // The guard-then-fairy dialogue starts as soon as the level opens, along with the
            // title.
            startPuzzle();
            
            // The primary action replays YangYang's hint line i_scene2_5_yangyang.
            this.setPrimaryAction(() -> {
                return yangYangHintAction();
            });

            // Each bag returns its two replies in shuffled order. mismatchAction draws from the
            // first for extra bubbles and from the second for real bubbles placed in the wrong
            // socket.
            ShuffleBag<String> shuffleYangMis = new ShuffleBag<>(new String[]{"i_scene2_game1_wrong1_yangyang", "i_scene2_game1_wrong2_yangyang"});
            ShuffleBag<String> shuffleYangFail = new ShuffleBag<>(new String[]{"i_scene2_game1_fail1_yangyang", "i_scene2_game1_fail2_yangyang"});

            // Control slots with a tag of 2 or less become the pairable bubbles, and higher tags
            // become extras: tag 2 is pairable, tag 3 is an extra.
            List<BoneSlotEntity> entities = controlSlots.stream().filter(entity -> {
                int trackIndex = (int) entity.getTag();
                return trackIndex <= 2;
            }).collect(Collectors.toList());
            List<BoneSlotEntity> extraEntities = controlSlots.stream().filter(entity -> {
                int trackIndex = (int) entity.getTag();
                return trackIndex > 2;
            }).collect(Collectors.toList());
            // Targets are collected with argument 1 and then given track indices of tag plus
            // BONE_TRACK_OFFSET, which matchBubbleAction reads back.
            List<BoneSlotEntity> targetEntities = sceneEntity.collectBoneSlots("$_target", 1);

            targetEntities.stream().forEach(entity -> {
                entity.put(GameState.TRACK_INDEX, (int) entity.getTag() + BONE_TRACK_OFFSET);
            });

            // The pairable bubbles are set against a ListMatcher built over the target list; the
            // extras are registered separately.
            setEntities(entities, new ListMatcher(targetEntities));
            setExtraEntities(extraEntities);

            setPressAction((entity1, pos) -> {
                return touchBubbleAction(entity1, pos);
            });
            setMatchAction(null);
            setPairAction((entity1, entity2) -> {
                Action markPairAction = matchBubbleAction(entity1, entity2);
                return markPairAction;
            });
            setPairFinishAction((entity1, entity2) -> {
                // The same two ShuffleBags are reused by every call, so the replies keep drawing
                // from the same shuffled sequence across attempts.
                return mismatchAction(extraEntities, shuffleYangMis, shuffleYangFail, entity1, entity2);
            });
            setLeaveAction(entity -> {
                Action unlockAction = releaseBubbleAction(entity);
                return unlockAction;
            });
            setIntroAction(() -> {
                // The intro fades out the extra bubbles one after another.
                Action introAction = staggeredFadeAction(extraEntities);
                return introAction;
            });
        }

        private Action yangYangHintAction () {
            return playTalkAudio(yangYangEntity, "i_scene2_5_yangyang");
        }

        /**
         * Plays the touch sound and suspends the pressed bubble's bone slots; releaseBubbleAction
         * resumes them from the leave hook.
         */
        private Action touchBubbleAction (final BoneSlotEntity entity, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    createSoundNamed("touch_down_7");
                    entity.suspendBoneSlots();
                }
            };
        }

        private Action matchBubbleAction (final BoneSlotEntity entity1, final BoneSlotEntity entity2) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    playEffectNamed("i_$");

                    // The vfx_bubble Spine effect appears at the bubble's anchored position.
                    SpineEffectFactory.playSpineEffect(IScene2World.this, "vfx_bubble", entity1.getAnchoredPosition());

                    final String animName = entity1.getTag() + "_match";
                    int trackIndex = (int) entity1.get(GameState.TRACK_INDEX);
                    // Offsets for indices 0 and 1 of the bubble's <tag>_match animation come from
                    // the bubble's position and the target's position.
                    sceneEntity.applyBoneOffsetByName(animName, entity1.getBoneName(), 0, entity1.getAnchoredPosition());
                    sceneEntity.applyBoneOffsetByName(animName, entity1.getBoneName(), 1, entity2.getAnchoredPosition());

                    // The target's answer only starts once the bubble's match ends. For example,
                    // bubble 1 on target 2 plays 1_match on track 101 of scene_1, then 2_match_1
                    // on track 102 of scene_bg, whose end calls stop().
                    sceneEntity.setTrackAnimation(trackIndex, animName).setTask(() -> {
                        int trackIndex2 = (int) entity2.get(GameState.TRACK_INDEX);
                        sceneBgEntity.setTrackAnimation(trackIndex2, entity2.getTag() + "_match_" + entity1.getTag()).setTask(() -> {
                            stop();

                        });
                    });
                }
            };
        }

        /**
         * Chooses the reply by whether the bubble is an extra, then plays <tag>_fail on the
         * bubble's track.
         */
        private Action mismatchAction (final List extraEntities, final ShuffleBag shuffleYangMis, final ShuffleBag shuffleYangFail, BoneSlotEntity entity1, BoneSlotEntity entity2) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    if (extraEntities.contains(entity1)) {
                        playTalkAudio(yangYangEntity, (String) shuffleYangMis.next());
                    } else {
                        playTalkAudio(yangYangEntity, (String) shuffleYangFail.next());
                    }

                    int trackIndex = (int) entity1.get(GameState.TRACK_INDEX);
                    // When the fail animation ends, stop() is called and <tag>_idle loops again on
                    // the same track, which puts the bubble back in its idle state.
                    sceneEntity.setTrackAnimation(trackIndex, entity1.getTag() + "_fail").setTask(() -> {
                        stop();
                        sceneEntity.setTrackAnimation(trackIndex, entity1.getTag() + "_idle").loop();
                    });
                }
            };
        }

        private Action releaseBubbleAction (final BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * Schedules one delayRun per extra, the i-th after i * 0.08 s; with three extras the
         * starts fall at 0, 0.08 and 0.16 s.
         */
        private Action staggeredFadeAction (final List extraEntities) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    for (int i = 0; i < extraEntities.size(); i++) {
                        final BoneSlotEntity entity = (BoneSlotEntity) extraEntities.get(i);
                        delayRun(() -> {
                            // Each fade targets alpha 0.0 with 0.33333334f as its second argument;
                            // when it ends, setDelay receives 1 / size, so three extras give one
                            // third of a second.
                            entity.tweenAlpha(0.0f, 0.33333334f).setTask(() -> {
                                sceneEntity.getTrack((int) entity.get(GameState.TRACK_INDEX));
                                setDelay(1.0f / extraEntities.size());
                            });
                        } , i * 0.08f);
                    }
                    // endTitle runs as soon as the fades are scheduled, not after they finish.
                    endTitle();
                }
            };
        }
    }
}
