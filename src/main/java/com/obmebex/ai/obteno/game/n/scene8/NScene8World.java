/*
 * Runs one scene as a fixed chain of cutscenes and mini-game stages that all drive a few shared
 * Spine entities held in the world's fields. onPrepare looks those entities up, sets their idle
 * slot keywords and attaches the characters to control bones of the scene entity. start then
 * resets the first cutscene, starts ambient audio and queues the stages in order. The inner stages
 * read and change the shared entities, so they depend on onPrepare having run first, and later
 * stages undo state that earlier ones left behind, such as the frog keywords on slots 13 and 14.
 * The games include a find-the-right-slot stage, a drag-to-target stage used for three rounds, and
 * a pairing stage over nine groups.
 */
package com.obmebex.ai.obteno.game.n.scene8;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.LongPressDragHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;
import app.timing.DelayedAction;
import app.tween3.RotationWobble;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NScene8World extends BaseSceneWorld<NScene8Game, NScene8Asset> {

    /**
     * Background scene skeleton whose bone slots host the characters and the first game's items;
     * indices 13 to 15 carry the frog's keywords and track animations across several stages.
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * Skeleton looked up as "scene_1" that holds the bone slots and animations of the drag rounds
     * and the pairing game.
     */
    private SpineAnimationEntity3 gameEntity;

    /**
     * Entity looked up as "fairy_bn"; it is the speaker passed to every playTalkAudio call in the
     * stages.
     */
    private SpineAnimationEntity3 catEntity;

    /**
     * Entity looked up as "fairy_sn"; here it is only given an idle keyword and attached to the
     * sn_control bone slot.
     */
    private SpineAnimationEntity3 fairyEntity;

    /**
     * Raw skeleton "sz_fairy" given idle and site_star keywords; it is not attached to a bone in
     * this class.
     */
    private SpineAnimationEntity3 yangYang;

    /**
     * Wrapper around "yy" that replaces it in the world and provides talk(), whose returned Action
     * is used as a start, idle or pre action by the stages.
     */
    private YangYangEntity yangYangEntity;

    public NScene8World(NScene8Asset data) {
        super(data);
    }

    /**
     * Stage order here is play order. Game2Stage appears three times with indices 1, 2 and 3, each
     * choosing its own control slot, dialogue and match animation. The frog cutscene stages around
     * them set and clear the slot keywords that MonsterStage and the drag rounds animate on.
     */
    private void setupCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"),
                    new Game1Stage(),
                    new FrogSmokeStage().withName("cutscene_2"),
                    new MonsterStage(),
                    new FrogLockStage().withName("cutscene_2a"),
                    new Game2Stage(1),
                    new FluentSpineStage().withName("cutscene_3"),
                    new Game2Stage(2),
                    new FluentSpineStage().withName("cutscene_4"),
                    new Game2Stage(3),
                    new FrogResetStage().withName("cutscene_5"),
                    new Game3Stage(),
                    new FluentSpineStage().withName("cutscene_6")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Slot keywords are set once here; later stages overwrite or clear indices 13 to 15 on
        // this same entity.
        sceneEntity.setSlotKeyword(11, "idle_1");
        sceneEntity.setSlotKeyword(12, "idle_2");

        gameEntity = (SpineAnimationEntity3) getEntity("scene_1");
        gameEntity.setSlotKeyword(11, "idle_1");

        catEntity = (SpineAnimationEntity3) getEntity("fairy_bn");
        catEntity.setSlotKeyword(0, "idle");

        fairyEntity = (SpineAnimationEntity3) getEntity("fairy_sn");
        fairyEntity.setSlotKeyword(0, "idle");

        yangYang = (SpineAnimationEntity3) getEntity("sz_fairy");
        yangYang.setSlotKeyword(0, "idle");
        yangYang.setSlotKeyword(1, "site_star");

        // The wrapper is built from "yy" and swapped in with replaceEntity before the bone
        // attachment below, so the attachment and every later talk call use the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // Attaches each character under a control bone slot of the scene skeleton, pairing every
        // slot with a facade name.
        sceneEntity.getBoneSlot("sn_control").attachChild(fairyEntity, "sn_facade");
        sceneEntity.getBoneSlot("bn_control").attachChild(catEntity, "bn_facade");
        sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");

    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // The first cutscene is reset before setupCutscenes queues the stages, so cutscene_1
        // starts from a reset state.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_boat_2");
        createAudio("bg_idle_water");

        setupCutscenes();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Find stage over the scene's game_1 slots: the first slot found is the single correct choice
     * and the others are distractors. Each slot's tag is used as both its track index and the
     * number in its animation names.
     */
    private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.nailObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            // The cat line gets an extra entry on its first audio, and the listener plays that
            // sound whenever it is called, ignoring which entry fired.
            AudioGroup audioGroup = playTalkAudio(catEntity, "n_scene8_2_bign");
            audioGroup.getAudio(0).addEntry("1nagexiangzi", 5.9F);
            audioGroup.addListener((audio, s) -> {
                createSoundNamed("1nagexiangzi");
            });
            setStartActionSupplier(() -> yangYangEntity.talk("n_scene8_3_yangyang"));
            List<BoneSlotEntity> slots = sceneEntity.findBoneSlots("game_1_$_control");

            // The answer depends on findBoneSlots order: whichever slot comes first is the correct
            // one.
            setSingleEntity(slots.get(0));
            setExtraEntities(ListUtils.without(slots, slots.get(0)));

            setPressAction((entity, vector) -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        createSoundNamed("touch_down_wood_5");
                    }
                };
            });

            // Each task calls setDelay(.5F) when its effect or animation ends, so the timed action
            // finishes after a further delay rather than at once; for example, tag 1 plays
            // "game_1_1_match" on track 1.
            setSuccessAction((entity) -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        playEffectNamed("nails_en_$").setTask(() -> {
                            setDelay(.5F);
                        });

                        int index = (int) entity.getTag();
                        sceneEntity.setTrackAnimation(index, "game_1_" + index + "_match").setTask(() -> {
                            setDelay(.5F);
                        });
                    }
                };
            });

            // Tags 2, 3 and 4 each get their own spoken reaction, while any other wrong tag only
            // plays its fail animation. For tag 3 that means the bomb line plus "game_1_3_fail" on
            // track 3, and the action stops when that animation ends.
            setFailAction((entity) -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        int index = (int) entity.getTag();
                        switch (index) {
                            case 2:
                                yangYangEntity.talk("n_scene8_game1_dagger_yangyang");
                                break;
                            case 3:
                                yangYangEntity.talk("n_scene8_game1_bomb_yangyang");
                                break;
                            case 4:
                                yangYangEntity.talk("n_scene8_game1_gun_yangyang");
                                break;
                        }
                        sceneEntity.setTrackAnimation(index, "game_1_" + index + "_fail").setTask(() -> {
                            stop();
                        });
                    }
                };
            });

            // Runs once the stage completes; the removal covers the correct slot and every
            // distractor, because slots is the full list captured above.
            setCompleteActionSupplier(() -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();

                    // remove items

                    removeEntityList(slots);
                }
            });

        }
    }

    /**
     * Cutscene stage that registers two runnables under event keys; when triggered, they put frog
     * idle and smoke keywords on scene slots 13 and 15, and those keywords stay set after the
     * cutscene.
     */
    private class FrogSmokeStage extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_idle", true, () -> {
                sceneEntity.setSlotKeyword(13, "frog_idle");
            });
            putRunnable("trigger_smoke_idle", true, () -> {
                sceneEntity.setSlotKeyword(15, "frog_smoke_idle");
            });
        }

    }

    /**
     * Single-target find stage on the monster_control slot, during which the frog keeps shaking
     * until the target is found.
     */
    private class MonsterStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
            playTalkAudio(catEntity, "n_scene8_7_bign");

            setIdleActionSupplier(() -> yangYangEntity.talk("n_scene8_8_yangyang"));

            BoneSlotEntity entity = sceneEntity.getBoneSlot("monster_control");

            // Starts a repeating task (arguments 0 and 5) that plays one of two shake animations,
            // picked at random, on track 13; the handle is kept so the complete action can cancel
            // it.
            DelayedAction frogDaction = scheduleRepeat(() -> {
                sceneEntity.setTrackAnimation(13, RandomUtil.pickFrom(new String[]{"frog_shake_1", "frog_shake_2"}));
            }, 0, 5);

            setSingleEntity(entity);

            // Sets a 0.5 blend between frog_idle and each shake animation so that switching
            // between them does not jump.
            setStartActionSupplier(() -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setMixDuration("frog_idle", "frog_shake_1", .5F);
                    sceneEntity.setMixDuration("frog_idle", "frog_shake_2", .5F);
                }
            });

            setCompleteActionSupplier(() -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();

                    // Cancelling comes first so that no further shake is queued after the keyword
                    // on slot 13 is cleared and its track reset; addEntity then adds the monster
                    // slot entity.
                    frogDaction.cancel();
                    sceneEntity.setSlotKeyword(13, null);
                    sceneEntity.resetTrack(13);

                    addEntity(entity);
                }
            });

        }
    }

    /**
     * Same as FrogSmokeStage, except the second trigger sets the lock idle keyword on slot 14
     * instead of smoke on slot 15.
     */
    private class FrogLockStage extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_idle", true, () -> {
                sceneEntity.setSlotKeyword(13, "frog_idle");
            });
            putRunnable("trigger_lock_idle", true, () -> {
                sceneEntity.setSlotKeyword(14, "frog_lock_idle");
            });
        }

    }

    /**
     * Drag stage in which the player long-presses this round's control slot and drops it on the
     * shared game_2_target slot. The index (1, 2 or 3) also selects the dialogue and, for rounds 1
     * and 3, the opening and closing of the title.
     */
    private class Game2Stage extends EntityStage<BoneSlotEntity> {

        /**
         * control and target are only filled in by defineActions, so showHint and the handlers are
         * valid only after it has run.
         */
        private BoneSlotEntity control;
        private BoneSlotEntity target;
        private final int index;

        private Game2Stage(int index) {
            this.index = index;
        }

        /**
         * Shows a swipe hint from the control to the target over 0.5.
         */
        private void showHint() {
            world3.swipeEntitiesTimed(control, target, .5F);
        }

        // repeats the drag hint every second until the stage is finished
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3.isEnabled() first returns true, then loops until the
            // stage finishes. Each enabled pass posts showHint to Plugins.threadExecutor instead
            // of calling it on this thread and then waits about 1.05 s; a disabled pass only waits
            // 50 ms.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> showHint());
                    Thread.sleep(1000);
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void defineActions() {
            // Round 1 opens the title and chains the cat line, two Yang Yang lines and a sound.
            // Round 2 only changes the lines. Any other index (3 in setupCutscenes) talks at once,
            // plays a sound and later closes the title in the complete action. In every round the
            // pre action is the Action returned by talk.
            if (index == 1) {
                showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);

                playTalkAudio(catEntity, "n_scene8_12_bign").setTask(() -> {
                    yangYangEntity.talk("n_scene8_12a_yangyang", "n_scene8_13_yangyang");
                    createSoundNamed("7enen");
                });

                setPreAction(() -> {
                    return yangYangEntity.talk("n_scene8_14_yangyang");
                });

            } else if (index == 2) {
                playTalkAudio(catEntity, "n_scene8_16_bign");
                setPreAction(() -> {
                    return yangYangEntity.talk("n_scene8_18_yangyang");
                });
            } else {

                yangYangEntity.talk("n_scene8_19a_yangyang");

                setPreAction(() -> {
                    return yangYangEntity.talk("n_scene8_19b_yangyang");
                });

                createSoundNamed("10henbucuo");
            }

            // For example, index 2 uses "game_2_2_control", and later "game_2_2_match" and
            // "frog_match_2".
            control = gameEntity.getBoneSlot("game_2_" + index + "_control");

            // The start position is saved now, before any drag, so that the wrong action can tween
            // the control back to it.
            control.put(ViewState.ORG_POSITION, control.getPosition());

            target = gameEntity.getBoneSlot("game_2_target");

            setEntity(control);

            // isHoldActive and onDragEnd both test overlap with the target; releasing while
            // overlapping calls placeEntity, and releasing anywhere else calls rejectEntity.
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public boolean isHoldActive(BoneSlotEntity entity) {
                    return entity.intersectsEntity(target);
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float bx, float by, float cx, float cy) {
                    if (entity.intersectsEntity(target)) {
                        placeEntity(entity);
                    } else {
                        rejectEntity(entity);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    createSoundNamed("touch_down_5");
                }
            });

            // Only round 1 wobbles the control, 1.7 after the start action runs; the other rounds
            // start with no extra motion.
            setStartAction(() -> {
                return new InstantFunctionAction() {

                    private void wobbleControl() {
                        RotationWobble.wobble(control);
                    }

                    @Override
                    public void execute() {
                        if (index == 1) {
                            delayRun(() -> {
                                wobbleControl();
                            }, 1.7F);
                        }
                    }
                };
            });

            // Moves the control to the match bone offset in 0.15, then plays the gameEntity match
            // animation and the frog's match animation on track 13, each followed by
            // setDelay(0.25) through the variable named scale. The effect is launched 2.0 after
            // the move ends.
            setCorrectAction(entity -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        float scale = .25F;

                        Vector2 matchPoint = gameEntity.getBoneOffset("game_2_" + index + "_match", entity.getBone(), 0);

                        entity.tweenPosition(matchPoint, 0.15F).setTask(() -> {
                            gameEntity.setAnimation("game_2_" + index + "_match").setTask(() -> {
                                setDelay(scale);
                            });

                            sceneEntity.setTrackAnimation(13, "frog_match_" + index).setTask(() -> {
                                setDelay(scale);
                            });

                            delayRun(() -> {
                                playEffectNamed("nails_en_$").setTask(() -> {
                                    setDelay(.5F);
                                });
                            }, 2.0F);

                        });
                    }
                };
            });

            // Plays the wrong sound and tweens the control back to ORG_POSITION over 0.5, ending
            // the action when it arrives; the cast needs the value stored in defineActions.
            setWrongAction((entity) -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {

                        createSoundNamed("wrong_answer_8");
                        Vector2 original = (Vector2) entity.get(ViewState.ORG_POSITION);
                        entity.tweenPosition(original, 0.5F).setTask(() -> {
                            stop();
                        });
                    }
                };
            });

            // Both control and target are passed to addEntities after every round; only round 3
            // ends the title that round 1 opened.
            setCompleteAction(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        if (index == 3) {
                            endTitle();
                        }
                        addEntities(control, target);
                    }
                };
            });

        }
    }

    /**
     * Pairing stage over nine groups of draggable controls and their targets in gameEntity,
     * matched through IndexedMatcher. A group counts as done when all of its controls carry the
     * FLAG state, and the stage ends through the action passed to setIntroAction.
     */
    private class Game3Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {

            playMusicNamed("bgm_v1_288");

            scheduleGuideSequence(ObtenoWordBank.nailObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            AudioGroup audioGroup = playTalkAudio(catEntity, "n_scene8_22_bign").setTask(() ->
                                                                                           playTalk23()
            );

            // The cat line's first audio gets an "11nb" entry at 3.4, and onAudioLine plays that
            // sound on every listener call, whatever the line.
            audioGroup.getAudio(0).addEntry("11nb", 3.4F);
            audioGroup.addListener((audio, s) ->
                                           onAudioLine(audio, s)
            );

            setPrimaryAction(() ->
                                     playTalk24()
            );

            // Maps each group number from 1 to 9 to its own controls, for example key 4 to the
            // slots found for "game_3_4_$_control"; createMatchAction removes keys as groups
            // finish.
            Map<Integer, List<BoneSlotEntity>> dictionary = new HashMap<>();

            List<BoneSlotEntity> controls = new ArrayList<>();
            List<BoneSlotEntity> targets = new ArrayList<>();

            for (int i = 1; i <= 9; i++) {

                List<BoneSlotEntity> dropList = gameEntity.findBoneSlots("game_3_" + i + "_$_control");
                List<BoneSlotEntity> targetList = gameEntity.findBoneSlots("game_3_" + i + "_$_target");

                controls.addAll(dropList);
                targets.addAll(targetList);

                // Records rotation and getRadius on the controls collected so far, so that the
                // wrong action can restore them later.
                controls.stream().forEach(e -> storeOriginal(e));

                dictionary.put(i, dropList);
            }

            // controls and targets hold all nine groups joined in group order, and IndexedMatcher
            // receives the targets list.
            setEntities(controls, new IndexedMatcher(targets));

            setPressAction((entity, point) ->
                                   createCoinAction(entity, point)
            );

            setPairAction((data, target) ->
                                  createDropAction(data, target)
            );

            setMatchAction((data, target) ->
                                  createMatchAction(dictionary, data, target)
            );

            setPairFinishAction((entity, target) ->
                                        createWrongAction(entity, target)
            );

            setLeaveAction((entity) ->
                                   createResetAction(entity)
            );

            setIntroAction(() ->
                                   createFinishAction(controls, targets)
            );
        }

        private void playTalk23() {
            yangYangEntity.talk("n_scene8_23_yangyang");
        }

        private void onAudioLine(Audio audio, String line) {
            createSoundNamed("11nb");
        }

        private Action playTalk24() {
            return yangYangEntity.talk("n_scene8_24_yangyang");
        }

        /**
         * On press, the control's bone slots are suspended and it is tweened to scale 1 and
         * rotation 0 over 0.15; the leave and match actions resume the bone slots.
         */
        private Action createCoinAction(BoneSlotEntity entity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("coin_2");

                    entity.suspendBoneSlots();

                    entity.tweenScale(1, .15F);
                    entity.tweenRotation(0, .15F);
                }
            };
        }

        /**
         * Moves the control onto its paired target over 0.5 with a progress tween, while rotation
         * and scale tween to the target's rotation and getRadius value. Before each of the three
         * tweens, stopOwnTweensOfType is called with its own type code.
         */
        private Action createDropAction(BoneSlotEntity drop, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    drop.stopOwnTweensOfType(210);

                    Vector2 startPoint = drop.getPosition();

                    // moves from the start point towards the target as progress goes from 0 to 1
                    drop.tweenFloat(progress -> {
                                        // Linear interpolation: start + (target - start) *
                                        // progress. For example, start (100, 200), target (300,
                                        // 200) and progress 0.5 give (200, 200). cpy() keeps
                                        // startPoint unchanged across frames, because Vector2.add
                                        // changes its receiver.
                                        drop.setPosition(startPoint.cpy().add(target.getPosition().sub(startPoint).scl(progress)));
                                    }
                            , 0, 1, 0.5F
                    ).setTask(() -> {
                        stop();
                    });

                    drop.stopOwnTweensOfType(100);
                    drop.tweenRotation(target.getRotation(), 0.5F);

                    drop.stopOwnTweensOfType(303);
                    drop.tweenScale(target.getRadius(), 0.5F);
                }
            };
        }

        /**
         * Flags the dropped control, tweens the target's shine slot, then checks whether any group
         * is now fully flagged.
         */
        private Action createMatchAction(Map<Integer, List<BoneSlotEntity>> dictionary, BoneSlotEntity drop, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    drop.resumeBoneSlots();

                    createSoundNamed("right_answer_29");

                    drop.put(ViewState.FLAG, true);

                    // 槽闪烁
                    Tween.to(gameEntity.findSlotByName(target.getSlotName() + "_shine"), 2, 0.25F)
                         .target(1.0F).start(getActionTarget());

                    // 当这一列全部配对
                    int index = 0;
                    boolean finished = false;
                    // The first group found with every control flagged is removed, and the effect
                    // plays, ending the action when it finishes. Because the group is removed,
                    // each group triggers the effect at most once. If no group is complete, the
                    // action stops at once.
                    for (int i : dictionary.keySet()) {
                        if (dictionary.get(i).stream().allMatch(e -> e.contains(ViewState.FLAG))) {
                            index = i;
                            finished = true;
                            break;
                        }
                    }

                    if (finished) {
                        dictionary.remove(index);
                        playEffectNamed("nail_en_$").setTask(() -> {
                            stop();
                        });
                    } else {
                        stop();
                    }

                }
            };
        }

        /**
         * Registered as the pair finish action: plays the wrong sound and a Yang Yang line, then
         * restores ORG_SCALE and ORG_ROTATION over 0.15. The casts need storeOriginal to have run
         * for this control; without those values the unboxing fails.
         */
        private Action createWrongAction(BoneSlotEntity drop, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                    yangYangEntity.talk("n_scene8_game5_wrong$_yangyang");

                    drop.tweenScale((Float) drop.get(ViewState.ORG_SCALE), .15F);
                    drop.tweenRotation((Float) drop.get(ViewState.ORG_ROTATION), .15F);

                }
            };
        }

        /**
         * Registered as the leave action; it undoes the suspendBoneSlots done on press.
         */
        private Action createResetAction(BoneSlotEntity drop) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    drop.resumeBoneSlots();
                }
            };
        }

        /**
         * ORG_SCALE is taken from getRadius, the same kind of value the drop action tweens the
         * scale towards on targets.
         */
        private static void storeOriginal(BoneSlotEntity item) {
            item.put(ViewState.ORG_ROTATION, item.getRotation());
            item.put(ViewState.ORG_SCALE, item.getRadius());
        }

        /**
         * Registered through setIntroAction. Ends the title and plays game_3_finish; when that
         * ends, it starts finish_1 to finish_9 on tracks 1 to 9 together, removes every control
         * and target at once, and calls finishAfter(3) 1.1 later before stopping this action.
         */
        private Action createFinishAction(List<BoneSlotEntity> controls, List<BoneSlotEntity> targets) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    endTitle();

                    gameEntity.setAnimation("game_3_finish").setTask(() -> {

                        for (int i = 1; i <= 9; i++) {
                            gameEntity.setTrackAnimation(i, "finish_" + i);
                        }

                        delayRun(() -> {
                            finishStep();
                        }, 1.1F);

                        removeEntityList(controls);
                        removeEntityList(targets);

                    });
                }

                private void finishStep() {
                    finishAfter(3);

                    stop();
                }
            };
        }
    }

    /**
     * Clears the frog keywords and tracks on slots 13 and 14 that the earlier frog stages left
     * behind; this is done in prepare.
     */
    private class FrogResetStage extends FluentSpineStage {

        @Override
        public void prepare() {
            sceneEntity.setSlotKeyword(13, null);
            sceneEntity.resetTrack(13);
            sceneEntity.setSlotKeyword(14, null);
            sceneEntity.resetTrack(14);
        }

    }
}
