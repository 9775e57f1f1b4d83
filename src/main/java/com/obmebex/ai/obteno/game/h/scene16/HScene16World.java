/*
 * Runs one scene as a fixed chain of stages: an opening cutscene, a find stage on the hive, a bee
 * cutscene, four rounds that each pair a drag-to-target stage with a hold-to-fill stage, and a
 * closing cutscene. onPrepare looks up the spine entities, sets their slot keywords and z-order
 * ranges, wraps the "yy" entity, and collects four numbered drop targets into bullets. Each
 * DropMatchStage lets the player drag the control dropper onto a still-enabled target, disables
 * that target and records it in currentTarget. The DropperStage that follows reads that record to
 * play the target's finish animation. Because control, bullets and currentTarget are shared by the
 * inner stage classes, onPrepare must run before any stage, and each DropperStage depends on the
 * DropMatchStage just before it.
 */
package com.obmebex.ai.obteno.game.h.scene16;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.MusicSequence;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class HScene16World extends BaseSceneWorld<HScene16Game, HScene16Asset> {
    
    /**
     * Factor applied to the frame delta in updateSuction; at 60 frames per second each tick adds 3
     * × 1/60 = 0.05 to the value written to each progress track.
     */
    private static final float SPEED_MULTIPLIER = 3.0F;
    
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 fairyShadow;
    /**
     * Entity used for the audio in the fourth match round and given idle and site_star keywords;
     * it is not otherwise animated here.
     */
    private SpineAnimationEntity3 szFairy;
    /**
     * Dropper bone slot on the fairy; it is the one draggable entity in every match and dropper
     * stage, and several places change its z-order.
     */
    private BoneSlotEntity control;
    /**
     * Set by DropMatchStage's pair action and cleared by DropperStage's drop action, so it is
     * non-null only between a successful pairing and the following drop.
     */
    private BoneSlotEntity currentTarget;

    private YangYangEntity yangYang;
    /**
     * The four drop targets, tagged 1, 3, 4 and 5; the tag picks the animation names and which
     * spine owns the target.
     */
    private List<BoneSlotEntity> bullets;

    public HScene16World(HScene16Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(11, "idle_1");
        sceneEntity.setSlotKeyword(12, "idle_2");
        // The first argument of each range (-4, -2, 0) is the value that the z-orders later given
        // to control (-1, -3) fall between; each end index is given as the next slot's index plus
        // one.
        sceneEntity.setZOrderRanges(
                new AnimationTrack(-4, sceneEntity.indexOfSlotByName("bg"), sceneEntity.indexOfSlotByName("flower5_p4")+1),
                new AnimationTrack(-2, sceneEntity.indexOfSlotByName("flower5_p5"), sceneEntity.indexOfSlotByName("flower4_p3")+1),
                new AnimationTrack(0, sceneEntity.indexOfSlotByName("flower4_p4"))
                );
        
        gameEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        gameEntity.setSlotKeyword(11, "idle_1");
        gameEntity.setSlotKeyword(12, "idle_2");
        // These ranges start at 0, 2, 4 and 6, so the control z-orders 1 and 3 used after a
        // pairing fall between the flower layers.
        gameEntity.setZOrderRanges(
                new AnimationTrack(0, gameEntity.indexOfSlotByName("leaf_fix_5"), gameEntity.indexOfSlotByName("flower1_p3")+1),
                new AnimationTrack(2, gameEntity.indexOfSlotByName("flower1_p4"), gameEntity.indexOfSlotByName("flower2_p3")+1),
                new AnimationTrack(4, gameEntity.indexOfSlotByName("flower2_p4"), gameEntity.indexOfSlotByName("flower3_p3")+1),
                new AnimationTrack(6, gameEntity.indexOfSlotByName("flower3_p4"))
                );
        
        catEntity = (SpineAnimationEntity3) getEntity("scene_1");
        catEntity.setSlotKeyword(1, "idle_1");
        catEntity.setSlotKeyword(2, "idle_2");
        
        fairyEntity = (SpineAnimationEntity3) getEntity("scene_2");
        fairyEntity.setZOrder(10);
        
        fairyShadow = (SpineAnimationEntity3) getEntity("fairy_sh");
        fairyShadow.setSlotKeyword(0, "idle");
        
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");
        
        // The raw spine entity is wrapped, and the wrapper then takes its place in the world, so
        // getEntity("yy") afterwards is expected to return the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        
        bullets = new ArrayList<>();
        // Targets 1 and 3 are bone slots of the foreground spine and 4 and 5 belong to the
        // background spine, which matches the tag <= 3 test used to pick the spine in the pair and
        // drop actions.
        for (Integer i: new Integer[]{1, 3}) {
            BoneSlotEntity bullet = gameEntity.getBoneSlot(i + "_target");
            // The numeric tag is read back as an Integer in the match, pair and drop actions, so
            // it must stay set and must stay boxed.
            bullet.setTag(i);
            bullets.add(bullet);
        }
        for (Integer i: new Integer[]{4, 5}) {
            BoneSlotEntity bullet = sceneEntity.getBoneSlot(i + "_target");
            bullet.setTag(i);
            bullets.add(bullet);
        }
        
        control = fairyEntity.getBoneSlot("1_control");
        
        getEntity("bubble_response").hide();
        getEntity("bubble1").hide();
        getEntity("bubble2").hide();
        // Integer.MAX_VALUE keeps this bubble and the cutscene hint sorted after every other
        // z-order, above the raised dropper at 10.
        getEntity("bubble2").setZOrder(Integer.MAX_VALUE);
        getEntity("bubble3").hide();
        getEntity("cutscene_hint").setZOrder(Integer.MAX_VALUE);
        getEntity("cutscene_hint").hide();
    }
    
    @Override
    public void init() {
        super.init();
    }
    
    @Override
    public void start() {
        super.start();
        
        // Resets the first cutscene's animation before runStages starts the stage of the same
        // name, while the forest ambience loops for the rest of the scene.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_forest_1").loop();
        
        runStages();
    }
    
    private void runStages() {
        // Stages run in this order, so each DropperStage(n) follows DropMatchStage(n) and can read
        // the currentTarget it set; stage 4's release ends the title and fades out before the
        // closing cutscene.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new BubbleFindStage(),
                new BeeCutscene().withName("cutscene_2"),
                new DropMatchStage(1),
                new DropperStage(1),
                new DropMatchStage(2),
                new DropperStage(2),
                new DropMatchStage(3),
                new DropperStage(3),
                new DropMatchStage(4),
                new DropperStage(4),
                new GuardAudioCutscene().withName("cutscene_3")
        );
    }
    
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
    
    private class BubbleFindStage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * Kept so the entity end action can cancel the bubble animation if it is still playing
         * when the hive is found.
         */
        private SpineTrackAction bubbleTrack;
        
        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.introTitle);
            // The talk is started now and captured, so the success action can later hook into the
            // audio of this same talk.
            final YangYangEntity.TalkAction talk = yangYang.talk("h_scene16_4_yangyang");
            setStartActionSupplier(() -> {
                return yangYang.talk("h_scene16_4a_yangyang");
            });
            // Only one entity, the hive bone slot, needs to be found to finish this stage.
            setSingleEntity(catEntity.getBoneSlot("hive_control"));
            setSuccessAction((e) -> {
                return new InstantFunctionAction() {
                    // The cast chain expects the talk's first child audio to be a MusicSequence
                    // whose first component is a ManagedMusic; a different audio layout would
                    // throw ClassCastException here.
                    @Override
                    public void execute() {
                        // show the speech bubble once the first part of the talk audio has finished
                        ((ManagedMusic) ((MusicSequence) talk.getAudio().getChildren().get(0).getAudible())
                                .getComponents().get(0))
                                .setListener(source -> {
                                    HScene16World.this.getEntity("bubble3").show();
                                    bubbleTrack = ((SpineAnimationEntity3) outer().getEntity("bubble3")).setAnimation("h_scene16_4_yangyang_p1");
                                    // The listener removes itself after its first call, so the
                                    // bubble is shown and animated only once even if the audio
                                    // reports finishing again.
                                    source.setListener(null);
                                });
                    }
                };
            });
            // The three callbacks add 0.5, 0.25 and 0.25 to the elapsed value, which totals 1.0
            // only after the effect, the cat's match animation and the response bubble have all
            // finished.
            setEntityEndAction((t) -> new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("h_scene16_game1_right1_all")
                            .setTask(() -> {
                                addElapsed(0.5f);
                            });
                    catEntity.setAnimation("match")
                            .setTask(() -> {
                                addElapsed(0.25f);
                            });
                    SpineAnimationEntity3 bubbleResponse = (SpineAnimationEntity3) getEntity("bubble_response");
                    bubbleResponse.show();
                    bubbleResponse.setAnimation("effect").setTask(() -> {
                        bubbleResponse.hide();
                        addElapsed(0.25f);
                    });
                    // The null check covers finding the hive before the first audio part ends,
                    // when bubbleTrack was never assigned.
                    if (bubbleTrack != null && bubbleTrack.isRunning()) {
                        bubbleTrack.cancelNow();
                    }
                }
            });
            setCompleteActionSupplier(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        endTitle();
                    }
                };
            });
        }
        
        private HScene16World outer() {
            return HScene16World.this;
        }
    }
    
    private class BeeCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // When the cutscene reaches the trigger_change_layer point, control stops following
            // its bones and is drawn at z-order 5.
            putRunnable("trigger_change_layer", true, () -> {
                control.suspendBoneSlots();
                control.setZOrder(5);
            });
            setStartActionSupplier(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        // Tracks 11 to 13 loop the bee idles from now on; the closing cutscene
                        // reads these same tracks.
                        catEntity.setTrackAnimation(11, "bee1_idle").loop();
                        catEntity.setTrackAnimation(12, "bee2_idle").loop();
                        catEntity.setTrackAnimation(13, "bee3_idle").loop();
                        // Gives control back to its bones and resets its z-order to 0, undoing the
                        // layer change made at the trigger.
                        control.resumeBoneSlots();
                        control.setZOrder(0);
                    }
                };
            });
        }
    }
    
    private class DropMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private final int stageIndex;
        
        @Override
        public void startLevel() {
            // Round 3 has no case and uses only the default; round 4 has no break, so it plays the
            // fairy audio and then falls through to set the same primary talk as the default.
            switch (stageIndex) {
                case 1:
                    showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
                    yangYang.talk("h_scene16_10_yangyang");
                    setPrimaryAction(() -> {
                        return yangYang.talk("h_scene16_11_yangyang");
                    });
                    break;
                case 2:
                    yangYang.talk("h_scene16_16_yangyang");
                    setPrimaryAction(() -> {
                        return yangYang.talk("h_scene16_17_yangyang");
                    });
                    break;
                case 4:
                    playTalkAudio(szFairy, "h_scene16_game4_last_z");
                default:
                    setPrimaryAction(() -> {
                        return yangYang.talk("h_scene16_17_yangyang");
                    });
                    break;
            }
            
            // Built once per round; since each pair action disables its target, a round offers
            // only the targets that earlier rounds have not used, for example three in round 2.
            List<BoneSlotEntity> validBullets = bullets.stream()
                    .filter((e) -> e.isEnabled())
                    .collect(Collectors.toList());
            setSingleEntity(control, new ListMatcher(validBullets) {
                @Override
                public MatchResult<BoneSlotEntity> match(BoneSlotEntity entity) {
                    // The nearest target is searched among all bullets, so dropping on an already
                    // used target still finds it, but the match then fails because it is not in
                    // validBullets.
                    BoneSlotEntity nearest = findNearest(entity);
                    if (nearest != null) {
                        if (validBullets.contains(nearest)) {
                            // Success needs the closest intersecting target to be still enabled; a
                            // used target gives false with that target, and no overlap gives false
                            // with null.
                            return new MatchResult<>(true, nearest);
                        } else {
                            return new MatchResult<>(false, nearest);
                        }
                    } else {
                        return new MatchResult<>(false, null);
                    }
                }
                
                @Override
                protected BoneSlotEntity findNearest(BoneSlotEntity entity) {
                    return bullets.stream()
                            .filter((e) -> entity.intersectsEntity(e))
                            .sorted(Comparator.comparing((e) -> entity.getAnchoredPosition().dst(e.getAnchoredPosition())))
                            .findFirst()
                            .orElse(null);
                }
            });
            setPressAction((e, v) -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        // While held, the dropper stops following its bones and is raised to
                        // z-order 10, so it is drawn above the scene; the leave action restores
                        // both.
                        e.suspendBoneSlots();
                        e.setZOrder(10);
                        createSoundNamed("touch_down_metal_2");
                        fairyEntity.setTrackAnimation(3, "dropper_touch_down");
                    }
                };
            });
            setBeginAction(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        // Background music starts only in the first round, 1.2 seconds after it
                        // begins.
                        if (stageIndex == 1) {
                            delayRun(() -> {
                                playMusicNamed("bgm_v1_164");
                            }, 1.2f);
                        }
                    }
                };
            });
            setMatchAction((e, element) -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        int index = (Integer) element.getTag();
                        // The dropper glides for 0.5 seconds to the fairy bone named after the
                        // target's tag, for example "4_target", and the action ends when the tween
                        // finishes.
                        e.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(fairyEntity.findBone(index + "_target")), 0.5f)
                                .setTask(() -> {
                                    stop();
                                });
                    }
                };
            });
            setPairAction((e, element) -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        // Disabling the target here is what removes it from validBullets in later
                        // rounds.
                        element.disable();
                        int target = (Integer) element.getTag();
                        // Tags 1 and 3 open on the foreground spine and 4 and 5 on the background
                        // spine, for example "4_open" on sceneEntity.
                        SpineAnimationEntity3 spine = (target <= 3) ? gameEntity : sceneEntity;
                        if (target != 2) {
                            spine.setAnimation(target + "_open");
                        }
                        // After 0.2 seconds control is moved to the layer of its target, for
                        // example z-order -1 for target 4, between the background ranges that
                        // start at -2 and 0, and the fairy plays the matching "_in" animation.
                        delayRun(() -> {
                            switch (target) {
                                case 1:
                                    control.setZOrder(1);
                                    break;
                                case 2:
                                    control.setZOrder(5);
                                    break;
                                case 3:
                                    control.setZOrder(3);
                                    break;
                                case 4:
                                    control.setZOrder(-1);
                                    break;
                                case 5:
                                    control.setZOrder(-3);
                                    break;
                            }
                            fairyEntity.setAnimation(target + "_in")
                                    .setTask(() -> {
                                        stop();
                                    });
                            fairyEntity.setTrackAnimation(3, "dropper_match");
                            // Starts the progress bar on track 1, which DropperStage then advances
                            // while the dropper is held.
                            fairyEntity.setTrackAnimation(1, "progress_appear");
                        }, 0.2f);
                        // Assigned at once, before the delayed layer change runs, so the next
                        // DropperStage can read it.
                        currentTarget = element;
                    }
                };
            });
            setPairFinishAction((e, element) -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        if (element != null) {
                            // The wrong-answer talk plays whenever a finished pairing reports an
                            // element; a null element says nothing.
                            yangYang.talk("h_scene16_game4_wrong$_yangyang");
                        }
                    }
                };
            });
            setLeaveAction((e) -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        e.resumeBoneSlots();
                        e.setZOrder(0);
                        fairyEntity.setTrackAnimation(3, "dropper_touch_up");
                    }
                };
            });
        }
        
        private DropMatchStage(int stageIndex) {
            this.stageIndex = stageIndex;
        }
    }
    
    private class DropperStage extends EntityStage<BoneSlotEntity> {
        private final int stageNumber;
        private boolean sucking;
        
        /**
         * Used by the autoplay hint: it drags control to itself after the hint press.
         */
        private void stopTarget() {
            dragToEntity(control);
        }
        
        private void centerThenStop() {
            pressEntity(control);
            // The hint presses the dropper and drags it back after 4 seconds.
            delayRun(this::stopTarget, 4f);
        }
        
        private Action talk14Action() {
            return yangYang.talk("h_scene16_14_yangyang");
        }
        private Action talk17Action() {
            return yangYang.talk("h_scene16_17_yangyang");
        }
        
        // advances both progress tracks while the dropper is held, and finishes once both are full
        private void updateSuction(GameWorld game, float delta) {
            if (!sucking) {
                return;
            }
            
            // The check below uses the values read before this tick's write, so completion (both
            // at least 100/30, about 3.333) is noticed one tick after they reach it.
            float s1 = fairyEntity.getTrackSpeed(1);
            fairyEntity.setTrackTime(1, s1 + delta * SPEED_MULTIPLIER);
            float s2 = fairyEntity.getTrackSpeed(2);
            fairyEntity.setTrackTime(2, s2 + delta * SPEED_MULTIPLIER);
            if (s1 >= 100f/30 && s2 >= 100f/30) {
                // placeEntity on control ends the hold; it is what leads to the correct action
                // built by createDropAction.
                placeEntity(control);
            }
        }
        
        private Action createDropAction(ValueModifier<GameWorld> updateListener, BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Plugins.touchHandler.playFeedback();
                    // Removing the update listener stops updateSuction from running on later
                    // frames after the drop.
                    removeUpdateListener(updateListener);
                    createSoundNamed("right_answer_1");
                    TimedFunctionAction action = this;
                    // This timed action stops only when the progress bar's disappear animation has
                    // finished.
                    fairyEntity.setTrackAnimation(1, "progress_disappear")
                            .setTask(() -> {
                                action.stop();
                            });
                    
                    // Needs currentTarget to be set by the preceding DropMatchStage; without it
                    // this line throws, and clearing it afterwards stops the value from carrying
                    // over into the next round.
                    int target = (Integer) currentTarget.getTag();
                    SpineAnimationEntity3 spine = (target <= 3) ? gameEntity : sceneEntity;
                    spine.setAnimation(target + "_finish");
                    currentTarget = null;
                }
            };
        }
        
        private Action createReleaseAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    control.setZOrder(0);
                    control.resumeBoneSlots();
                    // Steps run in a chain: the dropper returns to the fairy's output bone in 0.5
                    // seconds, the bottle animation for this stage then plays, and finishRelease
                    // then stops the action.
                    control.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(fairyEntity.findBone("drop_pos_output")), 0.5f)
                            .setTask(() -> {
                                moveBottle();
                            });
                    // In the last round the 3 second fade-out and the end of the title start at
                    // once, without waiting for the bottle animation.
                    if (stageNumber == 4) {
                        fadeOut(3f);
                        endTitle();
                    }
                }
                
                private void moveBottle() {
                    // Track 2 is reset before the bottle animation so that the next round's
                    // defineActions can queue a new "dropper_get" on it.
                    fairyEntity.resetTrack(2);
                    fairyEntity.setAnimation("bottle_" + stageNumber)
                            .setTask(() -> {
                                finishRelease();
                            });
                }
                
                private void finishRelease() {
                    if (stageNumber == 1) {
                        // After the first round the fairy's slot 11 keyword changes to a bubble
                        // idle for the later rounds.
                        fairyEntity.setSlotKeyword(11, "bottle_bubble_idle");
                    }
                    stop();
                }
            };
        }
        
        @Override
        public void defineActions() {
            // Only the first round says an extra line up front and uses a different pre-action
            // talk.
            if (stageNumber == 1) {
                yangYang.talk("h_scene16_13_yangyang");
                setPreAction(this::talk14Action);
            } else {
                setPreAction(this::talk17Action);
            }
            setEntity(control);
            // Both progress tracks are queued and set to time 0, so each round starts with empty
            // bars.
            fairyEntity.queueAnimation(1, "progress");
            fairyEntity.setTrackTime(1, 0);
            fairyEntity.queueAnimation(2, "dropper_get");
            fairyEntity.setTrackTime(2, 0);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    sucking = true;
                    // The suck sound is created only if none is playing, so repeated presses do
                    // not stack copies of it; release stops it.
                    if (findSoundByName("suck") == null) {
                        createSoundNamed("suck");
                    }
                }
                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    sucking = false;
                    stopSoundNamed("suck");
                }
            });
            // The same listener instance is added here and later removed by the drop action, so it
            // must be the one object passed to both calls.
            ValueModifier<GameWorld> updateListener = (game, delta) -> {
                updateSuction(game, delta);
            };
            addUpdateListener(updateListener);
            setCorrectAction((entity) -> {
                return createDropAction(updateListener, entity);
            });
            setCompleteAction(this::createReleaseAction);
        }
        
        // repeats the hint every 5 seconds (scaled by the game speed) until the stage is finished
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world is enabled, then sends a hint to the executor at
            // most every 5000 / timeScale ms, for example 2500 ms at a time scale of 2, plus the
            // 50 ms wait.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::centerThenStop);
                    Thread.sleep((int) (5000f / FrameTiming.timeScale));
                }
                Thread.sleep(50);
            }
        }
        
        private DropperStage(int stageNumber) {
            this.stageNumber = stageNumber;
        }
    }
    
    private class GuardAudioCutscene extends FluentSpineStage {
        private void showNatureTitle() {
            showTitleAndSpeak(ObtenoWordBank.natureScienceTitle);
        }
        
        private void finishTitle() {
            endTitle();
        }
        
        @Override
        public void prepare() {
            catEntity.getTrack(11);
            catEntity.getTrack(12);
            catEntity.getTrack(13);
            // Clears the character's slot 0 keyword before the closing cutscene plays.
            yangYang.setSlotKeyword(0, null);
            // The title is shown when the first named guard audio runs, and ended when the second
            // one runs.
            putRunnable("audio/h_scene16_19b_beeguard", false, this::showNatureTitle);
            putRunnable("audio/h_scene16_19e_beeguard", true, this::finishTitle);
        }
    }

}
