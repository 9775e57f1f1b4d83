/*
 * Runs a scene as a fixed chain of ten stages: three named Spine cutscenes, two drag-to-find
 * letter stages on scene_4 and five drag-to-pair stages on scene_5. onPrepare looks up the Spine
 * entities and fills in their textures, and start resets to cutscene_1, starts background audio
 * and then queues the stages. Each stage class registers callbacks that build voice, animation and
 * tween actions. Most timed actions end by calling stop from the completion task of the animation,
 * tween or voice they started. The stages share the scene4 and scene5 fields, which are null until
 * onPrepare assigns them, so preparation must come before any stage sets up.
 */
package com.obmebex.ai.obteno.game.w.scene8;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class WScene8World extends BaseSceneWorld<WScene8Game, WScene8Asset> {

    /**
     * scene4 backs both letter-search stages and scene5 backs every pairing stage; only scene1 to
     * scene3 are configured but never read by a stage.
     */
    private SpineAnimationEntity3 scene1, scene2, scene3, scene4, scene5;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;

    public WScene8World(WScene8Asset asset) {
        super(asset);
    }

    /**
     * Passes all ten stages to startStages in play order; the step numbers given to
     * LetterSearchStage and Game2Step choose voices, target letters and animation names inside
     * each stage.
     */
    private void buildSequence() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new LetterSearchStage(1),
                new Game1Step(),
                new FluentSpineStage().withName("cutscene_2"),
                new LetterSearchStage(2),
                new Game2Step(1),
                new Game2Step(2),
                new Game2Step(3),
                new Game2Step(4),
                new FluentSpineStage().withName("cutscene_3"));

    }

    /**
     * Drag-to-find stage over scene4's letter stamps: step 1 asks for w alone, and any other step
     * asks for a, d and m, with every remaining stamp acting as a distractor.
     */
    private class LetterSearchStage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * Given as 1 or 2 by buildSequence; the value 1 takes the w branch everywhere, and any
         * other value takes the a, d, m branch.
         */
        private final int step;
        /**
         * Replaced by a new list on each setupStage call, so it always holds exactly the 26 stamps
         * tagged in that call.
         */
        private List<BoneSlotEntity> letters;

        private LetterSearchStage(int step) {
            this.step = step;
        }

        @Override
        public void setupStage() {

            // Step 1 introduces the single letter w with voices 7 and 8; other steps show the
            // plural title with voice 13. Each branch also chooses which reminder voice the idle
            // supplier replays.
            if (step==1) {
                WScene8World.this.showTitleAndSpeak(ObtenoWordBank.recognizeLetterWTitle);
                WScene8World.this.playEffectNames("w_scene8_7_bigw", "w_scene8_8_yangyang");
                setIdleActionSupplier(this::createVoice9);
            } else {
                WScene8World.this.showTitleAndSpeak(ObtenoWordBank.recognizeLettersTitle);
                WScene8World.this.playEffectNamed("w_scene8_13_yangyang");
                setIdleActionSupplier(this::createVoice14);
            }

            this.letters = new ArrayList<>();
            // Walks the 26 characters a to z, fetches bone slots stamp_a to stamp_z and tags each
            // with its letter as a String; findByValue and the shine slot names depend on that
            // tag.
            for (char i = 'a'; i<='z'; i++) {
                BoneSlotEntity entity = scene4.getBoneSlot("stamp_" + i);
                entity.put(ViewState.VALUE, String.valueOf(i));
                letters.add(entity);
            }

            // Step 1 yields one target and other steps yield three; findByValue would return null
            // for an untagged letter, but every letter requested here was tagged above.
            List<BoneSlotEntity> entities = new ArrayList<>();
            if (step==1) {
                entities.add(findByValue("w"));
            } else {
                entities.add(findByValue("a"));
                entities.add(findByValue("d"));
                entities.add(findByValue("m"));
            }
            setEntities(entities);
            // The rest of the 26 stamps become extras: 25 for step 1 and 23 for step 2.
            setExtraEntities(ListUtils.withoutAll(letters, entities));

            // Each callback is a method reference, so every invocation builds a new action object
            // rather than reusing one.
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createTouchDownAction);
            setStartActionSupplier(this::createStartAction);
            setSuccessAction(this::createCorrectAction);
            setFailAction(this::createWrongAction);
            setEntityStartAction(this::createReleaseAction);
            setCompleteActionSupplier(this::createFinishAction);

        }

        /**
         * Linear search over the tagged stamps; each letter value appears once, so findAny returns
         * that single match, or null when no stamp carries the value.
         */
        private BoneSlotEntity findByValue(String value) {
            return letters.stream().filter( e-> e.get(ViewState.VALUE).equals(value)).findAny().orElse(null);
        }

        private Action createVoice9() {
            return WScene8World.this.playEffectNamed("w_scene8_9_yangyang");
        }

        private Action createVoice14() {
            return WScene8World.this.playEffectNamed("w_scene8_14_yangyang");
        }

        /**
         * Raises the touched stamp above the others for the drag and plays the wooden touch sound;
         * the correct and release actions later call restoreZOrder to undo the raise.
         */
        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 touchPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.bringToFront();
                    WScene8World.this.createSoundNamed("touch_down_wood_7");
                }
            };
        }

        /**
         * Step 1 finishes the start action at once; other steps stop it only when scene4's
         * game_2_start animation completes.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    this.stop();
                }

                @Override
                public void execute() {
                    if(step==1) {
                        this.stop();
                    } else {
                        scene4.setAnimation("game_2_start").setTask(this::onDone);
                    }
                }
            };
        }

        /**
         * Correct drop: tweens the stamp over 0.5 to its own disk bone, for example disk_w for w.
         * It then restores z-order, hides the shine and speaks the letter voice, for example w_$,
         * stopping only when that voice ends.
         */
        private Action createCorrectAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void onVoiceDone() {
                    this.stop();
                }

                private void onMoved(BoneSlotEntity entity, String suffix) {
                    entity.restoreZOrder();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene4.findSlotByName("shine_right_" + entity.get(ViewState.VALUE)), 0);
                    WScene8World.this.playEffectNamed(suffix  + "_$").setTask(this::onVoiceDone);
                }

                @Override
                public void execute() {
                    String suffix = (String) entity.get(ViewState.VALUE);
                    Vector2 targetPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene4.findBone("disk_" + suffix));
                    entity.tweenPosition(targetPosition, 0.5f).setTask(() -> onMoved(entity, suffix));
                    // The shine_right slot is turned on as the tween starts and off again in
                    // onMoved, so it shows only while the stamp is moving.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene4.findSlotByName("shine_right_" + entity.get(ViewState.VALUE)), 1);
                    WScene8World.this.createSoundNamed("stamp_a");
                }
            };
        }

        /**
         * Wrong drop: tweens the stamp to the shared disk bone with its shine_wrong slot shown.
         * After the move it plays one random voice of five and one random sound of four and
         * wobbles the stamp; the stamp is re-enabled and the action stops only after the wobble.
         */
        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void onWobbleDone() {
                    entity.enable();
                    this.stop();
                }

                private void onMoved(BoneSlotEntity entity) {
                    WScene8World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$","wrong_no_no_$","wrong_nope_$","wrong_not_right_$","wrong_wrong_choice_$"}));
                    WScene8World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5","wrong_answer_20","wrong_answer_25","wrong_answer_27"}));
                    RotationWobble.wobble(entity).setTask(this::onWobbleDone);
                }

                @Override
                public void execute() {
                    Vector2 targetPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene4.findBone("disk"));
                    entity.tweenPosition(targetPosition, 0.5f).setTask(() -> onMoved(entity));
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene4.findSlotByName("shine_wrong_" + entity.get(ViewState.VALUE)), 1);
                }
            };
        }

        /**
         * On release the stamp goes back to its stored z-order and its shine_wrong slot is hidden,
         * clearing the highlight that a wrong drop turned on.
         */
        private Action createReleaseAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.restoreZOrder();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene4.findSlotByName("shine_wrong_" + entity.get(ViewState.VALUE)), 0);
                }
            };
        }

        /**
         * Hands all 26 stamps to the world with addEntityList, plays game_1_finish or
         * game_2_finish depending on step and ends the title; the action stops when that animation
         * completes.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    this.stop();
                }

                @Override
                public void execute() {
                    WScene8World.this.addEntityList(letters);
                    scene4.setAnimation("game_" + step + "_finish").setTask(this::onDone);
                    WScene8World.this.endTitle();
                }
            };
        }

    }

    /**
     * Single pairing round on scene5: the disk_stamp_w stamp must be dragged onto the word_w slot.
     */
    private class Game1Step extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {

            WScene8World.this.showTitleAndSpeak(ObtenoWordBank.pairingTitle);

            WScene8World.this.playEffectNamed("w_scene8_10_yangyang");
            setPrimaryAction(this::createVoice11);

            BoneSlotEntity source = scene5.getBoneSlot("disk_stamp_w");
            BoneSlotEntity target = scene5.getBoneSlot("word_w");

            setSingleEntity(source, new PairingStage.SingleMatcher(target));
            // The begin action is given the target so the hint can resize the target's touch shape
            // once the opening animations end.
            setBeginAction(() -> createDragAction(target));
            setPressAction(this::createTouchDownAction);
            setMatchAction( null);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);
            setLeaveAction(this::createReleaseAction);
            setIntroAction(() -> createFinishAction(source, target));

        }

        private Action createVoice11() {
            return WScene8World.this.playEffectNamed("w_scene8_11_yangyang");
        }

        /**
         * Queues game_1_start then game_1_1_hint. When the queue completes, the target's shape
         * becomes a 260 by 150 rectangle centred on its position, and the action stops. For
         * example, a target at (400, 300) gets corners (270, 225) and (530, 375).
         */
        private Action createDragAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void onHintShown(BoneSlotEntity entity1) {
                    entity1.setShape(new Rectangle(entity1.getX()-130, entity1.getY()-75, 260,150));
                    this.stop();
                }

                @Override
                public void execute() {
                    scene5.setAnimationQueue("game_1_start", "game_1_1_hint").setTask(() -> onHintShown(entity));
                }
            };
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 touchPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    WScene8World.this.createSoundNamed("touch_down_wood_7");
                }
            };
        }

        /**
         * Passes the source's bone name, 0 and the stamp's current position to
         * applyBoneOffsetByName for game_1_1_match before setAnimation starts that animation. The
         * w_$ voice plays alongside it, and each of the two completions sets a delay of 0.5 on
         * this action.
         */
        private Action createMatchAction(BoneSlotEntity source, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void onMatchAnimationDone(BoneSlotEntity source) {
                    source.restoreZOrder();
                    this.setDelay(0.5f);
                }

                private void onVoiceDone() {
                    this.setDelay(0.5f);
                }

                @Override
                public void execute() {
                    scene5.applyBoneOffsetByName("game_1_1_match", source.getBoneName(), 0, source.getPosition());
                    scene5.setAnimation("game_1_1_match").setTask(() -> onMatchAnimationDone(source));
                    WScene8World.this.playEffectNamed("w_$").setTask(this::onVoiceDone);

                }
            };
        }

        /**
         * Wrong pairing: plays one random voice of five and one random sound of four, then wobbles
         * the source stamp, and the action stops when the wobble ends.
         */
        private Action createWrongAction(BoneSlotEntity source, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void onDone() {
                    this.stop();
                }

                @Override
                public void execute() {
                    WScene8World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$","wrong_no_no_$","wrong_nope_$","wrong_not_right_$","wrong_wrong_choice_$"}));
                    WScene8World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5","wrong_answer_20","wrong_answer_25","wrong_answer_27"}));
                    RotationWobble.wobble(source).setTask(this::onDone);

                }
            };
        }

        /**
         * Puts the released entity back at its stored z-order.
         */
        private Action createReleaseAction(BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    target.restoreZOrder();
                }
            };
        }

        /**
         * Hands source and target to the world through addEntities, plays game_1_finish and ends
         * the title; the action stops when the animation completes.
         */
        private  Action createFinishAction(BoneSlotEntity source, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                
                private void onDone() {
                    this.stop();
                }

                @Override
                public void execute() {
                    WScene8World.this.addEntities(source,target);
                    scene5.setAnimation("game_1_finish").setTask(this::onDone);
                    WScene8World.this.endTitle();
                }
            };
        }

    }

    /**
     * One of four pairing rounds on scene5 over the word adam. In each round one stamp of a, d and
     * m is correct and must be dropped onto word_adam_1 to word_adam_4, while the other two stamps
     * are extras.
     */
    private class Game2Step extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Runs from 1 to 4 across the four instances: only step 1 shows the title, and only step 4
         * plays the finish animation and ends that title.
         */
        private final int step;

        private Game2Step(int step) {
            this.step = step;
        }

        private Action createVoice16() {
            return WScene8World.this.playEffectNamed("w_scene8_16_yangyang");
        }

        private Action createVoice18() {
            return WScene8World.this.playEffectNamed("w_scene8_18_yangyang");
        }

        private Action createVoice20() {
            return WScene8World.this.playEffectNamed("w_scene8_20_yangyang");
        }

        private Action createVoice22() {
            return WScene8World.this.playEffectNamed("w_scene8_22_yangyang");
        }

        @Override
        public void startLevel() {

            // Each step plays its intro voice (15, 17, 19 or 21) and registers the next-numbered
            // voice as its reminder; a step outside 1 to 4 matches no case and sets neither.
            switch(step) {
                case 1:
                    WScene8World.this.showTitleAndSpeak(ObtenoWordBank.pairingTitle);
                    WScene8World.this.playEffectNamed("w_scene8_15_yangyang");
                    setPrimaryAction(this::createVoice16);
                    break;
                case 2:
                    WScene8World.this.playEffectNamed("w_scene8_17_yangyang");
                    setPrimaryAction(this::createVoice18);
                    break;
                case 3:
                    WScene8World.this.playEffectNamed("w_scene8_19_yangyang");
                    setPrimaryAction(this::createVoice20);
                    break;
                case 4:
                    WScene8World.this.playEffectNamed("w_scene8_21_yangyang");
                    setPrimaryAction(this::createVoice22);
                    break;
            }

            List<BoneSlotEntity> sources = new ArrayList<>();
            // The order a, d, m fixes indices 0, 1 and 2, which the switch below picks from; the
            // result is cast to List<String> because ListFactory returns an untyped List.
            for (String name : (List<String>) ListFactory.listOfThree("a", "d", "m")) {
                sources.add(scene5.getBoneSlot("disk_stamp_" + name));
            }

            // The step number picks the target slot; for example, step 3 uses word_adam_3.
            BoneSlotEntity target = scene5.getBoneSlot("word_adam_" + step);

            // the stamp that fills this step's gap: a for steps 1 and 3, d for 2, m for 4
            BoneSlotEntity initial;
            switch(step) {
                case 1: initial = sources.get(0); break;
                case 2: initial = sources.get(1); break;
                case 3: initial = sources.get(0); break;
                // The default case gives m for step 4 and for any other value outside 1 to 3.
                default: initial = sources.get(2);
            }

            setSingleEntity(initial, new PairingStage.SingleMatcher(target));
            // ListUtils.without drops the chosen stamp from the sources, leaving two extras, for
            // example d and m for step 1.
            setExtraEntities(ListUtils.without(sources, initial));

            setPressAction(this::createTouchDownAction);
            setBeginAction(() -> createHintAction(target));
            setMatchAction(null);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);
            setLeaveAction(this::createReleaseAction);
            setIntroAction(() -> createFinishAction(sources, target));
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 touchPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.bringToFront();
                    WScene8World.this.createSoundNamed("touch_down_wood_7");
                }
            };
        }

        /**
         * Step 1 queues game_2_start before game_2_1_hint; later steps play only their own
         * game_2_N_hint, for example game_2_3_hint. Either way the target then gets a 100 by 100
         * square centred on its position, so a target at (200, 150) has corners (150, 100) and
         * (250, 200), and the action stops.
         */
        private Action createHintAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void onStartHintShown(BoneSlotEntity entity) {
                    entity.setShape(new Rectangle(entity.getX()-50, entity.getY()-50, 100, 100));
                    this.stop();
                }

                private void onHintShown(BoneSlotEntity entity) {
                    entity.setShape(new Rectangle(entity.getX()-50, entity.getY()-50, 100, 100));
                    this.stop();
                }

                @Override
                public void execute() {
                    if (step == 1) {
                        scene5.setAnimationQueue("game_2_start", "game_2_1_hint").setTask(() -> this.onStartHintShown(entity));
                    } else {
                        scene5.setAnimation("game_2_" + step + "_hint").setTask(() -> this.onHintShown(entity));
                    }
                }
            };
        }

        /**
         * Builds the animation name game_2_N_match from the step, applies the source's bone offset
         * to it and plays it. It speaks a_$ for steps 1 and 3, d_$ for step 2 and m_$ otherwise,
         * and each completion sets a delay of 0.5 on this action.
         */
        private Action createMatchAction(BoneSlotEntity source, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void onMatchAnimationDone(BoneSlotEntity source) {
                    source.restoreZOrder();
                    this.setDelay(0.5f);
                }

                private void onLetterADone() {
                    this.setDelay(0.5f);
                }

                private void onLetterDDone() {
                    this.setDelay(0.5f);
                }

                private void onLetterMDone() {
                    this.setDelay(0.5f);
                }

                @Override
                public void execute() {
                    String animation = "game_2_" + step + "_match";
                    scene5.applyBoneOffsetByName(animation, source.getBoneName(), 0, source.getPosition());
                    scene5.setAnimation(animation).setTask(() -> onMatchAnimationDone(source));

                    if (step==1 || step==3) {
                        WScene8World.this.playEffectNamed("a_$").setTask(this::onLetterADone);
                    } else if (step==2){
                        WScene8World.this.playEffectNamed("d_$").setTask(this::onLetterDDone);
                    } else {
                        WScene8World.this.playEffectNamed("m_$").setTask(this::onLetterMDone);
                    }
                }
            };
        }

        /**
         * Uses the same wrong-answer pools as the other stages: one random voice and one random
         * sound, then the source wobbles and the action stops when the wobble ends.
         */
        private Action createWrongAction(BoneSlotEntity source, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void onDone() {
                    this.stop();
                }

                @Override
                public void execute() {
                    WScene8World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$","wrong_no_no_$","wrong_nope_$","wrong_not_right_$","wrong_wrong_choice_$"}));
                    WScene8World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5","wrong_answer_20","wrong_answer_25","wrong_answer_27"}));
                    RotationWobble.wobble(source).setTask(this::onDone);
                }
            };
        }

        private Action createReleaseAction(BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    target.restoreZOrder();
                }
            };
        }

        /**
         * Steps 1 to 3 stop at once. Step 4 plays game_2_finish, ends the title that step 1 showed
         * and stops when the animation completes. In every step, execute then goes on to hand all
         * three stamps and the target to the world.
         */
        private  Action createFinishAction(List<BoneSlotEntity> sources, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void onDone() {
                    this.stop();
                }

                @Override
                public void execute() {
                    if (step==4) {
                        scene5.setAnimation("game_2_finish").setTask(this::onDone);
                        WScene8World.this.endTitle();
                    } else {
                        this.stop();
                    }
                    WScene8World.this.addEntityList(sources);
                    WScene8World.this.addEntity(target);
                }
            };
        }

    }

    /**
     * Fetches each Spine entity by name, casts it to SpineAnimationEntity3 and fills its named
     * regions with textures from the asset; an entity of another type under one of these names
     * would make the cast throw ClassCastException.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene1.setSlotKeyword(1, "idle_1");

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("sky", asset.getTextureRegion("scene_2_sky"));
        scene2.setRegion("beach", asset.getTextureRegion("scene_2_beach"));
        scene2.setSlotKeyword(1, "idle_1");

        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setRegion("sky", asset.getTextureRegion("scene_3_sky"));
        scene3.setSlotKeyword(1, "idle_1");
        scene3.setSlotKeyword(2, "idle_2");
        scene3.setSlotKeyword(3, "idle_3");

        scene4 = (SpineAnimationEntity3) getEntity("scene_4");
        scene4.setRegion("bg", asset.getTextureRegion("scene_4_bg"));

        scene5 = (SpineAnimationEntity3) getEntity("scene_5");
        scene5.setRegion("bg", asset.getTextureRegion("scene_5_bg"));

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // Builds the YangYang wrapper around the entity found under yy, then passes both the yy
        // entity and the wrapper to replaceEntity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Resets the scene to cutscene_1 and creates the two bg_idle audio clips before buildSequence
     * queues the stages, so the first cutscene stage begins from that reset state.
     */
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water_7");
        createAudio("bg_idle_forest_1");
        buildSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
