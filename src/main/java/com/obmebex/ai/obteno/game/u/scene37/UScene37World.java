/*
 * Runs one scene as a fixed chain of stages: an opening cutscene, four fur-matching rounds, a
 * flower match, a pestle-grinding game, four glue rounds, a screw match, a screw-twisting drag and
 * a closing cutscene that shows and hides a game title. onPrepare looks up the shared spine
 * entities and collects the fur and glue target slots, and start resets the first cutscene, starts
 * background audio and only then queues the stages. Every mini game works on the same
 * scene1Entity, using its bone slots as draggable controls and drop targets and its animations as
 * feedback. The stages read fields that onPrepare fills, so onPrepare has to have run before start
 * queues them.
 */
package com.obmebex.ai.obteno.game.u.scene37;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Scene 37 of unit U: fur, flower, pestle, glue and screw mini games between two cutscenes.
 */
public class UScene37World extends BaseSceneWorld<UScene37Game, UScene37Asset> {

    /**
     * Grinds needed to finish the pestle game, and also the divisor for its progress value: after
     * 3 grinds the tween gets 3 / 10 = 0.3.
     */
    private static final int PESTLE_GRIND_COUNT = 10;
    /**
     * Only touched in onPrepare, where its "bg" region is set.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * The spine entity that every mini game animates; its bone slots are the trays, targets,
     * pestle and glue pieces the stages drag and match.
     */
    private SpineAnimationEntity3 scene1Entity;
    /**
     * The fairy entities below are set up and hidden in onPrepare.
     */
    private SpineAnimationEntity3 fairyBuEntity;
    private SpineAnimationEntity3 fairySuEntity;
    private SpineAnimationEntity3 szFairyEntity;
    /**
     * Wraps the "yy" spine entity and replaces it in the world during onPrepare.
     */
    private YangYangEntity yangYangEntity;

    /**
     * Collected once in onPrepare; each FurGame round rebuilds its own target list from this one
     * by keeping only enabled slots.
     */
    private List<BoneSlotEntity> furTargets;
    /**
     * Same as furTargets, for the GlueGame rounds.
     */
    private List<BoneSlotEntity> glueTargets;

    /**
     * Only stores the asset through the base class; entities are looked up later, in onPrepare.
     */
    public UScene37World(UScene37Asset asset) {
        super(asset);

    }

    /**
     * Each FurGame and GlueGame instance gets a level from 1 to 4: level 1 plays that game's intro
     * and level 4 closes its title, so the four instances of each must keep these numbers.
     */
    private void addSteps() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new FurGame(1),
                new FurGame(2),
                new FurGame(3),
                new FurGame(4),
                new FlowerGame(),
                new PestleGame(),
                new GlueGame(1),
                new GlueGame(2),
                new GlueGame(3),
                new GlueGame(4),
                new ScrewMatchGame(),
                new ScrewGame(),
                new TitleTriggerScene().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each lookup is cast to SpineAnimationEntity3, so a differently typed entity under one of
        // these names throws ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        fairyBuEntity = (SpineAnimationEntity3) getEntity("fairy_bu");
        fairyBuEntity.setSlotKeyword(1, "wings");
        fairyBuEntity.hide();

        fairySuEntity = (SpineAnimationEntity3) getEntity("fairy_su");
        fairySuEntity.setSlotKeyword(1, "wings");
        fairySuEntity.hide();

        szFairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // yy
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // getEntity("yy") is called again so replaceEntity can find the entry still holding the
        // raw spine entity and put the wrapper in its place.
        replaceEntity(getEntity("yy"), yangYangEntity);

        getEntity("word_card_uncle").hide();

        // The fur match action casts each target's tag to int and uses it both as a track index
        // and in the name fur_<tag>_match, so every slot found here needs an integer tag.
        furTargets = scene1Entity.findBoneSlots("fur_$_target");
        glueTargets = scene1Entity.findBoneSlots("glue_$_target");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The first queued stage is also named cutscene_1; its animation is reset before the
        // stages are queued.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_night");

        // Queued last, after the cutscene reset and the night background audio have started.
        addSteps();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * One fur round: the tray fur control has to be dropped on any fur target still enabled, while
     * the flower and screw tray controls are extra draggables that count as wrong drops.
     */
    private class FurGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Counts hint voices in this round only, so each new FurGame instance starts again from
         * the first of the two lines.
         */
        private int turnCount;

        private Action createVoiceAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute(){
                    if (turnCount % 2 == 0) {
                        playEffectNamed("u_scene37_4_yangyang");
                    } else {
                        playEffectNamed("u_scene37_5_yangyang");
                    }
                    turnCount ++ ;
                }
            };
        }

        private static boolean isEntityEnabled(BoneSlotEntity e) {
            return e.isEnabled();
        }

        /**
         * The shadow slot is found by swapping "_control" for "_shadow" in the dragged slot's
         * name, so "tray_fur_control" hides "tray_fur_shadow" while dragging;
         * createShadowRevealAction shows it again.
         */
        private Action createTouchDownAction(BoneSlotEntity control, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    String shadowName = control.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(shadowName), 0.0f);
                    createSoundNamed("touch_down_26");
                }
            };
        }

        /**
         * The target's tag picks both the track and the animation: tag 2 plays "fur_2_match" on
         * track 2, so matches on different targets use separate tracks.
         */
        private Action createFurMatchAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    final int i = (int) target.getTag();
                    String animName = "fur_" + i + "_match";

                    // The offset is computed from the control's position at drop time and applied
                    // to the same animation name just before that animation is set.
                    scene1Entity.applyBoneOffsetByName(animName, control.getBoneName(), 0,
                            control.getPosition());
                    scene1Entity.setTrackAnimation(i, animName)
                            .setTask(() -> {
                                delayOnly();
                            });

                    // One praise line is picked at random from the twelve names; both this voice
                    // and the match animation end by setting a 0.5 s delay on the timed action.
                    playEffectNamed(RandomUtil.pickFrom(
                            "right_awesome_$", "right_great_$", "right_good_job_$",
                            "right_yay_$", "right_super_$", "right_thats_right_$",
                            "right_hooray_$", "right_you_did_it_$", "right_great_job_$",
                            "right_fantastic_$", "right_perfect_$", "right_great_work_$"
                    )).setTask(() -> delayAgain());
                }

                void delayOnly() {
                    setDelay(0.5f);
                }

                void delayAgain() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Round number from addSteps: 1 adds music and the intro, 4 ends the title after
         * completion.
         */
        private final int level;

        /**
         * The timed action stops when the wobble's task runs, so the stage waits for the wobble to
         * finish; the sound is one of two at random.
         */
        private Action createWrongFurAction(BoneSlotEntity distractorA, BoneSlotEntity distractorB, BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    app.tween3.RotationWobble.wobble(control)
                            .setTask(() -> {
                                stopAction();
                            });
                    createSoundNamed(RandomUtil.pickFrom("wrong_answer_22", "wrong_answer_23"));
                    // distractorA and distractorB are the flower and screw distractors. Dropping one of them plays
                    // one voice; dropping anything else plays the other.
                    if(control == distractorA || control == distractorB) {
                        playEffectNamed("u_scene37_game1_wrong1_yangyang");
                    }
                    else {
                        playEffectNamed("u_scene37_game1_wrong2_yangyang");
                    }

                }

                void stopAction() {
                    stop();
                }
            };
        }

        /**
         * Sets the shadow alpha back to 1, undoing createTouchDownAction for the control that was
         * let go.
         */
        private Action createShadowRevealAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    String shadowName = control.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(shadowName), 1.0f);
                }
            };
        }

        /**
         * Adds the three tray controls back to the world; only the fourth round also ends the
         * title.
         */
        private Action createCompleteAction(BoneSlotEntity firstControl, BoneSlotEntity secondControl, BoneSlotEntity thirdControl) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(firstControl, secondControl, thirdControl);
                    if (level == 4) {
                        endTitle();
                    }
                }
            };
        }

        @Override
        public void startLevel() {
            // Music, the guide sequence and the intro voice start in the first round only.
            if (level == 1) {
                playMusicNamed("bgm_v1_403");
                scheduleGuideSequence(app.garvivio.ObtenoWordBank.spellLetterMTitle, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
                playEffectNamed("u_scene37_3_yangyang");
            }
            setPrimaryAction(this::createVoiceAction);
            BoneSlotEntity furControl = scene1Entity.getBoneSlot("tray_fur_control");
            BoneSlotEntity flowerControl = scene1Entity.getBoneSlot("tray_flower_control");
            BoneSlotEntity screwControl = scene1Entity.getBoneSlot("tray_screw_control");
            // Only targets whose isEnabled is true at the start of this round are offered; the
            // list is rebuilt from furTargets each round.
            List<BoneSlotEntity> activeTargets = furTargets
                    .stream()
                    .filter(FurGame::isEntityEnabled)
                    .collect(Collectors.toList());
            setSingleEntity(furControl, new ListMatcher(activeTargets));
            setExtraEntities(PairListFactoryE.listOf(flowerControl, screwControl));
            setPressAction(this::createTouchDownAction);
            // No match action is set; the pair action and the pair-finish action below give the
            // right and wrong feedback.
            setMatchAction(null);
            setPairAction(this::createFurMatchAction);
            // The lambda binds the flower and screw controls as the distractors that decide which
            // wrong voice plays.
            setPairFinishAction((control, target) -> createWrongFurAction(flowerControl, screwControl, control, target));
            setLeaveAction(this::createShadowRevealAction);
            // Binds all three tray controls so the completion step can add each of them back.
            setIntroAction(() -> createCompleteAction(furControl, flowerControl, screwControl));
        }

        private FurGame(int level) {
            this.level = level;
        }

    }

    /**
     * Single flower round: the tray flower control must land on the one flower target, with fur
     * and screw controls as wrong extras; the begin action plays "mortar_in" first.
     */
    private class FlowerGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private int turnCount;

        /**
         * Runs as the task of the elder dwarf line in startLevel, so the guide and Yang Yang's
         * intro follow that line.
         */
        private void playIntro() {
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.recognizeLetterBTitle, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("u_scene37_7_yangyang");
        }

        private Action createVoiceAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute(){
                    if (turnCount % 2 == 0) {
                        playEffectNamed("u_scene37_8_yangyang");
                    } else {
                        playEffectNamed("u_scene37_9_yangyang");
                    }
                    turnCount ++ ;
                }
            };
        }

        private Action createTouchDownAction(BoneSlotEntity control, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Bone slots stay suspended during the drag and are resumed by
                    // createShadowRevealAction on release or 10/60 s after a correct match.
                    control.suspendBoneSlots();
                    String shadowName = control.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(shadowName), 0.0f);
                    createSoundNamed("touch_down_tree_05");
                }
            };
        }

        /**
         * Timed so the stage waits until "mortar_in" calls its task and stops the action.
         */
        private Action createMortarInAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1Entity.setAnimation("mortar_in")
                            .setTask(() -> {
                                stopAction();
                            });
                }

                void stopAction() {
                    stop();
                }
            };
        }

        private Action createFlowerMatchAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1Entity.applyBoneOffsetByName("flower_match", control.getBoneName(), 0,
                            control.getPosition());
                    scene1Entity.setAnimation("flower_match")
                            .setTask(() -> {
                                delayOnly();
                            });

                    // 10f / 60f is about 0.167 s, so the control's bone slots come back shortly
                    // after "flower_match" starts rather than when it ends.
                    delayRun(() -> resumeBoneSlots(control), 10f / 60f);

                    playEffectNamed(RandomUtil.pickFrom(
                            "right_awesome_$", "right_great_$", "right_good_job_$",
                            "right_yay_$", "right_super_$", "right_thats_right_$",
                            "right_hooray_$", "right_you_did_it_$", "right_great_job_$",
                            "right_fantastic_$", "right_perfect_$", "right_great_work_$"
                    )).setTask(() -> delayAgain());
                }

                void delayOnly() {
                    setDelay(0.5f);
                }

                void delayAgain() {
                    setDelay(0.5f);
                }

                void resumeBoneSlots(BoneSlotEntity control) {
                    control.resumeBoneSlots();
                }
            };
        }

        /**
         * A wrong-answer sound, one of two, and the wobble play on every wrong drop; the voice
         * line plays only when a fur or screw distractor was dropped.
         */
        private Action createWrongAction(BoneSlotEntity distractorA, BoneSlotEntity distractorB, BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    app.tween3.RotationWobble.wobble(control)
                            .setTask(() -> {
                                stopAction();
                            });
                    createSoundNamed(RandomUtil.pickFrom("wrong_answer_14", "wrong_answer_17"));
                    if(control == distractorA || control == distractorB) {
                        playEffectNamed("u_scene37_game2_wrong1_yangyang");
                    }


                }

                void stopAction() {
                    stop();
                }
            };
        }

        /**
         * Resumes the bone slots suspended on touch-down before showing the shadow again.
         */
        private Action createShadowRevealAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    control.resumeBoneSlots();
                    String shadowName = control.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(shadowName), 1.0f);
                }
            };
        }

        /**
         * Re-adds the three tray controls and always ends the title, since this game has a single
         * round.
         */
        private Action createCompleteAction(BoneSlotEntity firstControl, BoneSlotEntity secondControl, BoneSlotEntity thirdControl) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(firstControl, secondControl, thirdControl);
                    endTitle();
                }
            };
        }

        @Override
        public void startLevel() {
            // The intro guide and voice are chained to this line's task, so the actions below are
            // set up before it finishes.
            playEffectNamed("u_scene37_6_elderdwarf")
                    .setTask(() -> playIntro());

            setPrimaryAction(this::createVoiceAction);

            BoneSlotEntity flowerControl = scene1Entity.getBoneSlot("tray_flower_control");
            BoneSlotEntity furControl = scene1Entity.getBoneSlot("tray_fur_control");
            BoneSlotEntity screwControl = scene1Entity.getBoneSlot("tray_screw_control");
            BoneSlotEntity flowerTarget = scene1Entity.getBoneSlot("flower_target");

            // SingleMatcher accepts only flower_target, unlike the fur and glue rounds, which
            // accept a list.
            setSingleEntity(flowerControl, new SingleMatcher(flowerTarget));
            setExtraEntities(PairListFactoryP.listOf(furControl, screwControl));
            setPressAction(this::createTouchDownAction);
            setBeginAction(this::createMortarInAction);
            setMatchAction(null);
            setPairAction(this::createFlowerMatchAction);
            setPairFinishAction((control, target) -> createWrongAction(furControl, screwControl, control, target));
            setLeaveAction(this::createShadowRevealAction);
            setIntroAction(() -> createCompleteAction(flowerControl, furControl, screwControl));

        }
    }

    /**
     * Grinding game: the pestle is dragged up and down only between lowerY and upperY, and each
     * return into a narrow zone near the top counts as one grind. Each grind advances a progress
     * tween on scene1Entity; after PESTLE_GRIND_COUNT grinds the stage disables itself and places
     * the pestle.
     */
    private class PestleGame extends EntityStage<BoneSlotEntity> {

        private int turnCount;
        private BoneSlotEntity pestle;
        /**
         * The four bounds are set in moveDown from the pestle's y after "pestle_in". With upperY
         * 400: lowerY 310, baseY 405, pestleStep 395, so the counting zone is 395 to 405.
         */
        private float upperY;
        private float lowerY;
        private float baseY;
        private float pestleStep;
        private int grindCount;
        /**
         * Kept in a field so moveDown can register this same listener; clearUpdateListeners in the
         * mortar-out action removes it.
         */
        private ValueModifier<GameWorld> dragListener;

        /**
         * Starts true, so the pestle has to leave the zone once before the first grind counts.
         */
        private boolean inZone = true;

        private void snapPestleUp() {
            Vector2 startPos = pestle.getPosition();
            // Swipes from the current position straight up to upperY over 0.1 s, keeping x
            // unchanged.
            world3.swipeTimed(startPos, new Vector2(pestle.getX(), upperY), 0.1f);
        }

        /**
         * One down-and-up cycle: down to lowerY in 0.1 s, then snapPestleUp after another 0.1 s,
         * which takes the pestle out of the zone and back in.
         */
        private void snapPestleDown() {
            Vector2 startPos = pestle.getPosition();
            world3.swipeTimed(startPos, new Vector2(pestle.getX(), lowerY), 0.1f);
            delayRun(this::snapPestleUp, 0.1f);
        }

        private void onIntroDone() {
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.recognizeLetterBTitle, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("u_scene37_11_yangyang");
        }

        private Action createVoiceAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute(){
                    if (turnCount % 2 == 0) {
                        playEffectNamed("u_scene37_12_yangyang");
                    } else {
                        playEffectNamed("u_scene37_13_yangyang");
                    }
                    turnCount ++ ;
                }
            };
        }

        private void removePestle() {
            placeEntity(pestle);
        }

        /**
         * Called on every update; delta is not used. With the zone 395 to 405, dragging to 350
         * sets inZone false, and returning to 400 sets it true and counts one grind. Since the
         * drag handler clamps y to at most upperY (400), only moving below pestleStep can take the
         * pestle out of the zone.
         */
        private void onPestleMoved(GameWorld gameWorld, float delta) {
            if (pestle.getY() < pestleStep || pestle.getY() > baseY) {
                inZone = false;
            }

            // one grind counts each time the pestle comes back into the zone
            if (!inZone && pestle.getY() >= pestleStep && pestle.getY() <= baseY) {
                inZone = true;
                ++grindCount;

                // The float cast keeps the fraction: 4 grinds give 0.4, where integer division
                // would give 0.
                float value = (float) grindCount / PESTLE_GRIND_COUNT;
                scene1Entity.createMoveTween(value, 0.25f);

                // The pestle is placed after 0.25 s, the same length as the progress tween just
                // started.
                if (grindCount >= PESTLE_GRIND_COUNT) {
                    Plugins.touchHandler.reset();

                    disable();

                    delayRun(this::removePestle, 0.25f);
                }

                // Plays on every counted grind, the last one included.
                createSoundNamed("pestle_idle");
            }
        }

        /**
         * Timed so the stage holds until "pestle_in" calls moveDown, which stops the action.
         */
        private Action createGrindAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1Entity.setAnimation("pestle_in")
                            .setTask(() -> {
                                moveDown();
                            });
                }

                void moveDown() {
                    scene1Entity.setAnimationName("pestle_progress");

                    // Bounds are taken after "pestle_in", from the pestle's position at that
                    // moment. Until this runs all four are 0, so the listener is registered only
                    // once they are set.
                    upperY = pestle.getY();
                    lowerY = upperY - 90f;
                    baseY = upperY + 5f;
                    pestleStep = baseY - 10f;
                    addUpdateListener(dragListener);

                    stop();
                }
            };
        }

        /**
         * Touch is reset and update listeners are cleared before the outro, so no further grinds
         * are counted while "mortar_out" plays.
         */
        private Action createMortarOutAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Plugins.touchHandler.reset();
                    clearUpdateListeners();

                    scene1Entity.applyBoneOffsetByName("mortar_out", control.getBoneName(), 0,
                            control.getPosition());

                    scene1Entity.setAnimation("mortar_out")
                            .setTask(() -> {
                                delayOnly();
                            });

                    playEffectNamed(RandomUtil.pickFrom(
                            "right_awesome_$", "right_great_$", "right_good_job_$",
                            "right_yay_$", "right_super_$", "right_thats_right_$",
                            "right_hooray_$", "right_you_did_it_$", "right_great_job_$",
                            "right_fantastic_$", "right_perfect_$", "right_great_work_$"
                    )).setTask(() -> delayAgain());

                    // endTitle is called in execute itself, without waiting for the animation or
                    // the voice.
                    endTitle();
                }

                void delayOnly() {
                    setDelay(0.5f);
                }

                void delayAgain() {
                    setDelay(0.5f);
                }
            };
        }

        @Override
        public void defineActions() {
            playEffectNamed("u_scene37_10_yangyang")
                    .setTask(this::onIntroDone);

            setPreAction(this::createVoiceAction);

            pestle = scene1Entity.getBoneSlot("pestle_control");
            setEntity(pestle);

            // Method reference bound to this stage; moveDown registers it later.
            dragListener = this::onPestleMoved;
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float startX, float startY, float movedX, float movedY, float deltaX, float deltaY) {
                    // The horizontal delta is passed as 0 to the base handler, so only deltaY
                    // moves the pestle.
                    super.onDragMove(entity, startX, startY, movedX, movedY, 0.0f, deltaY);

                    // Clamps the dragged y into [lowerY, upperY]: with upperY 400 and lowerY 310,
                    // 420 becomes 400 and 300 becomes 310.
                    if (entity.getY() > upperY ) {
                        entity.setY(upperY);
                    }

                    if (entity.getY() < lowerY) {
                        entity.setY(lowerY);
                    }
                }
            });

            // The grind setup runs as the start action, and the mortar-out outro as the correct
            // action.
            setStartAction(PestleGame.this::createGrindAction);
            setCorrectAction(this::createMortarOutAction);
        }

        // Background loop: while enabled, moves the pestle down and back up until the stage finishes.
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled. Thread.sleep can throw
            // InterruptedException, which leaves through the throws clause.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // The swipe is posted to threadExecutor instead of being run on this loop's
                    // thread; with the 300 ms and 50 ms sleeps one cycle takes about 350 ms, so 10
                    // grinds need at least about 3.5 s.
                    Plugins.threadExecutor.post(this::snapPestleDown);
                    Thread.sleep(300L);
                }

                Thread.sleep(50L);
            }

        }
    }

    /**
     * Screw-twisting drag: initSpine ties the screw_control bone, the screw_progress slot and a
     * circular placeholder around the screw together. While dragging, an idle sound runs and is
     * stopped on drag end; the finish action plays "screw_finish", removes the placeholder, fades
     * out and ends the title.
     */
    private class ScrewGame extends SpineDragController {

        private int turnCount;

        /**
         * Passed to initSpine both as the key and as the slot name to look up.
         */
        private final String screwProgressKey = "screw_progress";

        private Action createVoiceAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute(){
                    if (turnCount % 2 == 0) {
                        playEffectNamed("u_scene37_22_yangyang");
                    } else {
                        playEffectNamed("u_scene37_23_yangyang");
                    }
                    turnCount ++ ;
                }
            };
        }

        private Action createScrewIdleAction(Vector2 d, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Creates the idle sound only when none by that name is found, so repeated
                    // move events do not stack copies.
                    if(findSoundByName("screw_idle") == null) {
                        createSoundNamed("screw_idle");
                    }
                }
            };
        }

        private Action createScrewRemoveAction(Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("screw_idle");
                }
            };
        }

        /**
         * fadeOut and endTitle run at once in execute; only the placeholder removal and the delays
         * wait for the animation and voice tasks.
         */
        private Action createScrewFinishAction(PlaceholderEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1Entity.setAnimation("screw_finish")
                            .setTask(() -> {
                                removeAndDelay(e);
                            });

                    playEffectNamed(RandomUtil.pickFrom(
                            "right_awesome_$", "right_great_$", "right_good_job_$",
                            "right_yay_$", "right_super_$", "right_thats_right_$",
                            "right_hooray_$", "right_you_did_it_$", "right_great_job_$",
                            "right_fantastic_$", "right_perfect_$", "right_great_work_$"
                    )).setTask(() -> delayOnly());

                    fadeOut(3.0f);
                    endTitle();
                }

                void removeAndDelay(PlaceholderEntity e) {
                    // The placeholder is removed only once "screw_finish" has ended.
                    removeEntity(e);
                    setDelay(0.5f);
                }

                void delayOnly() {
                    setDelay(0.5f);
                }
            };
        }

        @Override
        public void prepare() {
            playEffectNamed("u_scene37_21_yangyang");

            setEndActionFactory(this::createVoiceAction);

            // The circle set on the next line is centred on the screw bone's world position with
            // radius 150.
            final PlaceholderEntity e = new PlaceholderEntity(0.0f, 0.0f, 30.0f, 30.0f);
            addEntity(e);
            e.setShape(new Circle(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone("screw")), 150.0f));
            initSpine(scene1Entity, screwProgressKey,
                    scene1Entity.findBone("screw_control"),
                    scene1Entity.findSlotByName(screwProgressKey),
                    e);

            setMoveFactory(this::createScrewIdleAction);
            setDragEndFactory(this::createScrewRemoveAction);
            // The lambda captures the placeholder so the finish action can remove the one created
            // here.
            setStartActionFactory(() -> createScrewFinishAction(e));
        }
    }

    /**
     * Screw match: the tray screw control has to be dropped on screw_target. No extra entities are
     * set, so any wrong drop only wobbles and plays "arrow_wrong".
     */
    private class ScrewMatchGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private int turnCount;

        private void playIntro() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.spellLettersTitle);
            playEffectNamed("u_scene37_18_yangyang");
        }

        private Action createVoiceAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute(){
                    if (turnCount % 2 == 0) {
                        playEffectNamed("u_scene37_19_yangyang");
                    } else {
                        playEffectNamed("u_scene37_20_yangyang");
                    }
                    turnCount ++ ;
                }
            };
        }


        private Action createTouchDownAction(BoneSlotEntity d, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    String shadowName = d.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(shadowName), 0.0f);
                    createSoundNamed("touch_down_metal");
                }
            };
        }


        /**
         * Both the animation task and the voice task set a 0.5 s delay on this timed action.
         */
        private Action createMatchAction(BoneSlotEntity d, BoneSlotEntity t) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1Entity.applyBoneOffsetByName("screw_match", d.getBoneName(), 0, d.getPosition());
                    scene1Entity.setAnimation("screw_match")
                            .setTask(() -> {
                                removeAndDelay();
                            });

                    playEffectNamed(RandomUtil.pickFrom(
                            "right_awesome_$", "right_great_$", "right_good_job_$",
                            "right_yay_$", "right_super_$", "right_thats_right_$",
                            "right_hooray_$", "right_you_did_it_$", "right_great_job_$",
                            "right_fantastic_$", "right_perfect_$", "right_great_work_$"
                    )).setTask(() -> delayOnly());
                }

                void removeAndDelay() {
                    setDelay(0.5f);
                }

                void delayOnly() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Stops the timed action when the wobble's task runs.
         */
        private Action createWrongAction(BoneSlotEntity d, BoneSlotEntity t){
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    app.tween3.RotationWobble.wobble(d)
                            .setTask(() -> {
                                stopAction();
                            });
                    createSoundNamed("arrow_wrong");
                }
                void stopAction() {
                    stop();
                }
            };
        }

        /**
         * Shows the shadow again at alpha 1 after release, the reverse of createTouchDownAction.
         */
        private Action createShadowResetAction(BoneSlotEntity d){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    String shadowName = d.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(shadowName), 1.0f);
                }
            };
        }

        /**
         * Only adds the two entities back; no title is ended here, since ScrewGame follows and
         * ends it.
         */
        private Action createCompleteAction(BoneSlotEntity d, BoneSlotEntity t){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(d, t);
                }
            };
        }

        @Override
        public void startLevel() {
            playEffectNamed("u_scene37_17_elderdwarf")
                    .setTask(() -> playIntro());
            setPrimaryAction(this::createVoiceAction);

            BoneSlotEntity d = scene1Entity.getBoneSlot("tray_screw_control");
            BoneSlotEntity t = scene1Entity.getBoneSlot("screw_target");

            setSingleEntity(d, new SingleMatcher(t));
            setPressAction(this::createTouchDownAction);
            setMatchAction(null);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);
            setLeaveAction(this::createShadowResetAction);
            setIntroAction(() -> createCompleteAction(d, t));
        }
    }

    /**
     * One glue round: the glue control is dragged over enabled glue targets, and a drop counts
     * only when the target overlaps glue_check. Fur and screw tray controls are extra draggables;
     * the fourth round plays "glue_out" and ends the title.
     */
    private class GlueGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private int turnCount;
        /**
         * Looked up again in every startLevel; glueCheck is the slot matchesGlueCheck tests
         * targets against.
         */
        private BoneSlotEntity glueControl, glueCheck;
        /**
         * Set in startLevel to this round's enabled targets and read by autoPlay.
         */
        private List<BoneSlotEntity> glueList;
        private final int level;

        /**
         * Swipes the glue control to 250 units above the chosen target over 0.2 s: a target at
         * (300, 200) gives (300, 450).
         */
        private void moveGlueTo(BoneSlotEntity s) {
            world3.swipeTimed(glueControl.getPosition(), s.getPosition().add(0.0f, 250f), 0.2f);
        }

        private Action createVoiceAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute(){
                    if (turnCount % 2 == 0) {
                        playEffectNamed("u_scene37_15_yangyang");
                    } else {
                        playEffectNamed("u_scene37_16_yangyang");
                    }
                    turnCount ++ ;
                }
            };
        }

        private static boolean isEntityEnabled(BoneSlotEntity e) {
            return e.isEnabled();
        }

        /**
         * The touch sound plays for every drag, but only the fur and screw distractors hide their
         * shadows; the glue control keeps its shadow.
         */
        private Action createTouchDownAction(BoneSlotEntity furCon, BoneSlotEntity screwCon, BoneSlotEntity d, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                    if(d == furCon || d == screwCon) {
                        String shadowName = d.getSlotName().replace("_control", "_shadow");
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(shadowName), 0.0f);
                    }
                }
            };
        }

        /**
         * Ignores the dragged entity and only checks whether the target overlaps glueCheck; the
         * result is returned boxed as Boolean.
         */
        private Boolean matchesGlueCheck(BoneSlotEntity d, BoneSlotEntity t) {
            return t.intersectsEntity(glueCheck);
        }

        private Action createGlueMatchAction(BoneSlotEntity d, BoneSlotEntity t) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The target tag picks both the track and the animation name, as in the fur
                    // game: tag 3 plays "glue_3_match" on track 3.
                    final int i = (int) t.getTag();
                    String animName = "glue_" + i + "_match";

                    scene1Entity.applyBoneOffsetByName(animName, d.getBoneName(), 0, d.getPosition());
                    scene1Entity.setTrackAnimation(i, animName)
                            .setTask(() -> {
                                delayOnly();
                            });

                    // The fall sound is scheduled 1.4 s after the match starts.
                    delayRun(() -> playFallSound(), 1.4f);

                    playEffectNamed(RandomUtil.pickFrom(
                            "right_awesome_$", "right_great_$", "right_good_job_$",
                            "right_yay_$", "right_super_$", "right_thats_right_$",
                            "right_hooray_$", "right_you_did_it_$", "right_great_job_$",
                            "right_fantastic_$", "right_perfect_$", "right_great_work_$"
                    )).setTask(() -> delayAgain());
                }

                void playFallSound() {
                    createSoundNamed("glue_fall_to");
                }

                void delayOnly() {
                    setDelay(0.5f);
                }

                void delayAgain() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Dropping a distractor plays the wrong1 voice; any other wrong drop plays the fail1
         * voice.
         */
        private Action createWrongGlueAction(BoneSlotEntity distractorA, BoneSlotEntity distractorB, BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    app.tween3.RotationWobble.wobble(control)
                            .setTask(() -> {
                                stopAction();
                            });

                    createSoundNamed("wrong_answer_15");
                    if(control == distractorA || control == distractorB){
                        playEffectNamed("u_scene37_game4_wrong1_yangyang");
                    }
                    else {
                        playEffectNamed("u_scene37_game4_fail1_yangyang");
                    }

                }
                void stopAction() {
                    stop();
                }
            };
        }

        /**
         * Shows the shadow again only for the two distractors, matching the ones
         * createTouchDownAction hid.
         */
        private Action createShadowRevealAction(BoneSlotEntity distractorA, BoneSlotEntity distractorB, BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if(control == distractorA || control == distractorB) {
                        String shadowName = control.getSlotName().replace("_control", "_shadow");
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(shadowName), 1.0f);
                    }
                }
            };
        }

        /**
         * Re-adds the glue pieces and both distractors. Only round 4 waits for "glue_out" to stop
         * the action and ends the title; other rounds stop at once.
         */
        private Action createFinishGlueAction(BoneSlotEntity distractorA, BoneSlotEntity distractorB) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    addEntities(glueControl, glueCheck, distractorA, distractorB);
                    if(level == 4) {
                        scene1Entity.setAnimation("glue_out")
                                .setTask(() -> {
                                    stopAction();
                                });
                        endTitle();
                    } else {
                        stop();
                    }
                }
                void stopAction() {
                    stop();
                }
            };
        }

        @Override
        public void startLevel() {
            // The guide sequence and intro voice play in the first round only.
            if (level == 1) {
                scheduleGuideSequence(app.garvivio.ObtenoWordBank.spellLetterMTitle, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
                playEffectNamed("u_scene37_14_yangyang");
            }
            setPrimaryAction(this::createVoiceAction);

            glueControl = scene1Entity.getBoneSlot("glue_control");
            glueCheck = scene1Entity.getBoneSlot("glue_check");
            BoneSlotEntity furControl = scene1Entity.getBoneSlot("tray_fur_control");
            BoneSlotEntity screwControl = scene1Entity.getBoneSlot("tray_screw_control");

            List<BoneSlotEntity> activeTargets = glueTargets
                    .stream()
                    .filter(GlueGame::isEntityEnabled)
                    .collect(Collectors.toList());

            // Same list object as activeTargets, so autoPlay picks from exactly the targets
            // offered this round.
            glueList = activeTargets;

            setSingleEntity(glueControl, new ListMatcher(activeTargets));
            setExtraEntities(PairListFactoryQ.listOf(furControl, screwControl));
            // Press, wrong and leave actions are lambdas so they can carry the fur and screw
            // controls as distractors.
            setPressAction((c, v) -> createTouchDownAction(furControl, screwControl, c, v));
            setMatchAction(null);
            // With this predicate, whether a drop matches depends only on the target overlapping
            // glue_check.
            setMatchPredicate(this::matchesGlueCheck);
            setPairAction(this::createGlueMatchAction);
            setPairFinishAction((control, target) -> createWrongGlueAction(furControl, screwControl, control, target));
            setLeaveAction((control) -> createShadowRevealAction(furControl, screwControl, control));
            // Completion is bound to the distractors so createFinishGlueAction can add them back.
            setIntroAction(() -> createFinishGlueAction(furControl, screwControl));
        }

        // Background loop: while enabled, moves the glue towards a random target until the stage finishes.
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled, then on each cycle posts a swipe towards
            // a random target from glueList.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    BoneSlotEntity glueTarget = RandomUtil.pickFromList(glueList);
                    Plugins.threadExecutor.post(() -> moveGlueTo(glueTarget));
                    // One cycle is about 150 ms, 100 ms here plus the 50 ms below, and the loop
                    // ends once isFinished returns true.
                    Thread.sleep(100L);
                }

                Thread.sleep(50L);
            }
        }

        /**
         * Stores the round number from addSteps.
         */
        private GlueGame(int level) {
            this.level = level;
        }
    }

    /**
     * Closing cutscene stage named cutscene_2: it registers runnables under the two trigger names
     * so the game title is shown by one trigger and ended by the other.
     */
    private class TitleTriggerScene extends FluentSpineStage {
        @Override
        public void prepare() {
            // The two registrations pass different boolean values, false for showing and true for
            // hiding.
            putRunnable("trigger_show_game_title", false, this::showGameTitle);
            putRunnable("trigger_hide_game_title", true, this::hideGameTitle);
        }

        private void showGameTitle() {
            // Schedules the guide sequence for the uncle word and the learn-words title.
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.uncleObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }

        private void hideGameTitle() {
            // Ends the title shown by showGameTitle.
            endTitle();
        }
    }
}
