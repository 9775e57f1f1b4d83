/*
 * Builds and runs one scene of a game. onPrepare looks up the scene's spine entities, attaches
 * walking animal spines to bone slots in two scenes, and collects the food bone slots in shuffled
 * order. start queues the stages: spine cutscenes alternate with two speech stages, a matching
 * game on scene1 and a feeding game on scene2. The stages share the world's fields. MatchGame
 * writes ViewState.FLAG on its own slots. DragGame consumes foodSlots one entry per round and
 * reads and disables entries of animalSlots, and EndingCutscene later puts those same animals to
 * sleep.
 */
package com.obmebex.ai.obteno.game.q.scene11;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class QScene11World extends BaseSceneWorld<QScene11Game, QScene11Asset> {

    /**
     * Noisy is stored under ViewState.FLAG on each scene2 animal control slot in onPrepare.
     */
    private enum Status {
        Noisy,
        Peace
    }

    /**
     * scene holds the background animals, scene1 the four bone slot pairs of MatchGame, and scene2
     * the animals and foods of DragGame.
     */
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 fairyBq;
    private SpineAnimationEntity3 fairySq;
    private SpineAnimationEntity3 curator;
    private SpineAnimationEntity3 quail;
    private SpineAnimationEntity3 szFairy;

    /**
     * Holds the five scene2 control slots in the order monkey, bear, vicuna, rabbit, squirrel.
     * Each slot carries its animal name under ViewState.VALUE. DragGame treats a slot as still
     * open to food only while it is enabled.
     */
    private List<BoneSlotEntity> animalSlots;
    /**
     * Shuffled once in onPrepare. DragGame removes the head entry each round, so the list's size
     * is the number of rounds left.
     */
    private List<BoneSlotEntity> foodSlots;

    private YangYangEntity yangYang;

    public QScene11World(QScene11Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("scene_bg"));


        // Each animal spine is attached to scene's "<animal>_control" bone slot under
        // "<animal>_facade". The scene's looping "<animal>_move" track then carries the slot
        // around while the child loops its own walk animation.
        for(String animal : List.of("monkey","bear","vicuna","rabbit","squirrel")) {
            // bind walk
            SpineAnimationEntity3 spineEntity = new SpineAnimationEntity3(asset.getSpine3(animal));
            BoneSlotEntity control = scene.getBoneSlot(animal + "_control"); // get control
            control.attachChild(spineEntity,animal + "_facade");
            // clearLinks runs before replaceLink, so the control slot is the spine's only link.
            spineEntity.clearLinks();
            spineEntity.replaceLink(new EntityLink(control,210,302,601));
            control.getChild().setAnimation("walk").loop();

            scene.playWithoutTrack(animal + "_move").loop();
            SpineTrackAction spineTrackAction = scene.getSpineByName(animal + "_move");
            // Each of the five move tracks is given its own random float from the range 0 to 5.
            // The loops are identical apart from that value.
            spineTrackAction.onUpdate(getActionTarget(), RandomUtil.nextFloatRange(0f, 5));
        }

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));


        fairyBq = (SpineAnimationEntity3) getEntity("fairy_bq");
        fairyBq.setSlotKeyword(0,"idle");

        fairySq = (SpineAnimationEntity3) getEntity("fairy_sq");
        fairySq.setSlotKeyword(0,"idle");

        curator = (SpineAnimationEntity3) getEntity("curator");
        curator.setSlotKeyword(0,"idle");

        quail = (SpineAnimationEntity3) getEntity("quail");
        quail.setSlotKeyword(0,"idle");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0,"idle");
        szFairy.setSlotKeyword(1,"site_star");

        // The wrapper takes the place of the plain "yy" entity through replaceEntity. Both speech
        // stages reach it through getYangYangEntity for their talk cues.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // game 3 move and control
        animalSlots = new ArrayList<>();
        // Repeats the background binding on scene2. Each control slot is also tagged with its
        // animal name (VALUE) and Status.Noisy (FLAG), and is collected into animalSlots in loop
        // order. isPair, onRightAnswer and onWrongDrop read that VALUE back, so the names must
        // match the "<animal>_move" track names.
        for(String animal : List.of("monkey","bear","vicuna","rabbit","squirrel")) {
            SpineAnimationEntity3 spineEntity = new SpineAnimationEntity3(asset.getSpine3(animal));
            BoneSlotEntity control = scene2.getBoneSlot(animal + "_control"); // get control
            control.attachChild(spineEntity,animal + "_facade");
            spineEntity.clearLinks();
            spineEntity.replaceLink(new EntityLink(control,210,302,601));
            control.put(ViewState.VALUE,animal);
            control.put(ViewState.FLAG,Status.Noisy);
            animalSlots.add(control);

            control.getChild().setAnimation("walk").loop();
            scene2.playWithoutTrack(animal + "_move").loop();
            SpineTrackAction spineTrackAction = scene2.getSpineByName(animal + "_move");
            // These tracks draw their random value from 5 to 15 instead of 0 to 5.
            spineTrackAction.onUpdate(getActionTarget(), RandomUtil.nextFloatRange(5f, 15));
        }

        foodSlots = new ArrayList<>();
        // Each food's name goes under ViewState.VALUE so that isPair can compare it with an animal
        // name. After the loop the list is shuffled, so DragGame offers the five foods in random
        // order.
        for(String food : List.of("banana","fish","grass","carrot","nut")) {
            BoneSlotEntity bone = scene2.getBoneSlot(food);
            bone.setOriginY(0);
            bone.put(ViewState.VALUE,food);
            foodSlots.add(bone);
        }
        // shuffle
        ListUtils.shuffle(foodSlots);
    }

    /**
     * startStages receives nine stages in this order: five named spine cutscenes with the speech,
     * match, drag and ending stages between them.
     */
    private void setupCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new ShengxiaoCutscene(),
                new FluentSpineStage().withName("cutscene_2"),
                new MatchGame(),
                new FluentSpineStage().withName("cutscene_3"),
                new DragGame(),
                new FluentSpineStage().withName("cutscene_4"),
                new EndingCutscene(),
                new FluentSpineStage().withName("cutscene_5")
        );
    }

    /**
     * A speech stage on the "asr" entity with the keyword "quiet". The start action is the Yang
     * Yang talk cue, prepare schedules the speech guide, fire plays the box's finish animation and
     * a delayed sound, and finish ends the title.
     */
    private class ShengxiaoCutscene extends SpeechShootStage {

        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("quiet");

            setStartAction(() -> yangYangCue());
            setPrepareAction(() -> unlockAction());
            setFireAction(() -> shengxiaoAction());
            setFinishAction(() -> idleAction());
        }

        private Action yangYangCue() {
            return getYangYangEntity().talk("q_scene11_5_yangyang");
        }

        private Action unlockAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scheduleGuideSequence(ObtenoWordBank.speechTitle, ObtenoWordBank.speechSubtitle);
                }
            };
        }

        /**
         * stop() is handed to the box's "asr_finish" animation as its task, so this timed action
         * lasts as long as that animation. The "4shengxiao" sound is started 0.5 seconds after
         * execute.
         */
        private Action shengxiaoAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ((SpineAnimationEntity3) getEntity("box"))
                            .setAnimation("asr_finish")
                            .setTask(() -> stop());

                    delayRun(() -> createSoundNamed("4shengxiao"), 0.5f);
                }
            };
        }

        private Action idleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * Follows the same pattern as ShengxiaoCutscene on the same "asr" entity and keyword, with a
     * different talk cue. Its fire action only schedules the "8ending" sound after 0.5 seconds, so
     * the action is instant rather than timed.
     */
    private class EndingCutscene extends SpeechShootStage {

        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) getEntity("asr"));

            setKeywords("quiet");

            setStartAction(() -> yangYangCue());
            setPrepareAction(() -> unlockAction());
            setFireAction(() -> endingAction());
            setFinishAction(() -> sleepAction());
        }

        private Action yangYangCue() {
            return getYangYangEntity().talk("q_scene11_14_yangyang");
        }

        private Action unlockAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scheduleGuideSequence(ObtenoWordBank.speechTitle, ObtenoWordBank.speechSubtitle);
                }
            };
        }

        private Action endingAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    delayRun(() -> createSoundNamed("8ending"), 0.5f);
                }
            };
        }

        private Action sleepAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Goes through every scene2 animal slot, including those seated by DragGame.
                    // Each child plays "sit_to_sleep" once, and its completion task switches it to
                    // a looping "sleep_idle".
                    for (BoneSlotEntity control : getAnimalSlots()) {
                        control.getChild().setAnimation("sit_to_sleep")
                                .setTask(() -> control.getChild().setAnimation("sleep_idle").loop());
                    }

                    endTitle();
                }
            };
        }
    }

    /**
     * A pairing stage over four draggable control slots in scene1 and their four target slots.
     * Both lists get tags 1 to 4 by index, and an IndexedMatcher over the targets decides a match.
     * When both bq slots are flagged a trigger plays "bq_finish", and when both sq slots are
     * flagged another plays "sq_finish".
     */
    private class MatchGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            // title show
            playMusicNamed("bgm_v1_440");
            showTitleAndSpeak(ObtenoWordBank.spellLetterQqTitle);
            playEffectNames("q_scene11_6_yangyang","q_scene11_7_yangyang");

            setPrimaryAction(() -> {
                return cueAction();
            });

            // Each name yields a "<name>_control" slot to drag and a "<name>_target" slot to drop
            // on. The list order fixes the index used by the tags and the triggers.
            List<String> controlNames = List.of("bq_1","bq_2","sq_1","sq_2");

            List<BoneSlotEntity> control = new ArrayList<>();
            for(int i = 0; i<controlNames.size(); ++i) {
                BoneSlotEntity bone = scene1.getBoneSlot(controlNames.get(i) + "_control");
                // FLAG must hold a Boolean on all four slots before the triggers below run,
                // because their conditions cast it and unbox it. It starts false and correctAction
                // sets it to true.
                bone.put(ViewState.FLAG,false);
                // The tag is also the scene1 track number in correctAction. For example, bq_1 at
                // index 0 gets tag 1 and plays its match animation on track 1.
                bone.setTag(i+1);
                control.add(bone);
            }

            List<BoneSlotEntity> match = new ArrayList<>();
            for(int i = 0; i<controlNames.size(); ++i) {
                BoneSlotEntity bone = scene1.getBoneSlot(controlNames.get(i) + "_target");
                bone.setTag(i+1);
                match.add(bone);
            }
            setEntities(control,new IndexedMatcher(match));
            // Indices 0 and 1 are bq_1 and bq_2, and indices 2 and 3 are sq_1 and sq_2. A trigger
            // fires only when both slots of its pair have been flagged true.
            createTrigger(() -> {
                return (Boolean) control.get(0).get(ViewState.FLAG) && (Boolean) control.get(1).get(ViewState.FLAG);
            }, () -> {
                finishBqPair();
            });
            createTrigger(() -> {
                return (Boolean) control.get(2).get(ViewState.FLAG) && (Boolean) control.get(3).get(ViewState.FLAG);
            }, () -> {
                finishSqPair();
            });

            // Each handler wraps a single helper below and passes the stage's slot, target and
            // offset arguments through unchanged.
            setPressAction((slot, offset) -> {
                return touchDownAction(slot, offset);
            });

            setPairAction((slot,target) -> {
                return correctAction(slot,target);
            });

            setPairFinishAction((slot,target) -> {
                return wrongAction(slot,target);
            });

            setPreDragAction((slot,offset) -> {
                return releaseAction(slot,offset);
            });

            setLeaveAction(slot -> {
                return touchUpAction(slot);
            });

            setIntroAction(() -> {
                return pairAction(control,match);
            });
        }

        /**
         * Adds both slot lists to the world and starts a 3 second fade-out, then ends the title.
         * It calls stop() through runWhenIdle, so the timed action waits for the world to go idle.
         */
        private Action pairAction(List<BoneSlotEntity> control,List<BoneSlotEntity> match) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(control);
                    addEntityList(match);

                    fadeOut(3f);
                    endTitle();

                    runWhenIdle(() -> stop());
                }
            };
        }

        private Action cueAction() {
            return QScene11World.this.playEffectNamed("q_scene11_8_yangyang");
        }

        private void finishBqPair() {
            QScene11World.this.playEffectNamed("q_$");
            getScene1().playWithoutTrack("bq_finish");
        }

        private void finishSqPair() {
            QScene11World.this.playEffectNamed("q_$");
            getScene1().playWithoutTrack("sq_finish");
        }

        /**
         * Suspends the slot's bone-slot following, scales it up to 1.8 over 0.25 seconds and plays
         * a touch sound. resumeBoneSlots is called again in touchUpAction and correctAction.
         */
        private Action touchDownAction(BoneSlotEntity slot, Vector2 offset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.suspendBoneSlots();
                    slot.tweenScale(1.8f,0.25f);
                    createSoundNamed("touch_down_27");
                }
            };
        }

        private Action releaseAction(BoneSlotEntity slot, Vector2 offset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Restores the scale raised to 1.8 in touchDownAction, over 0.5 seconds.
                    slot.tweenScale(1.0f,0.5f);
                }
            };
        }

        private Action touchUpAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                }
            };
        }

        /**
         * Flags the slot as done so the pair triggers can fire, and plays one of four right-answer
         * sounds. It then plays the slot's match animation on the scene1 track numbered by its
         * tag, and stop() runs when that animation's task does.
         */
        private Action correctAction(BoneSlotEntity slot, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    slot.put(ViewState.FLAG,true);

                    createSoundNamed(RandomUtil.pickFrom("right_answer_6", "right_answer_17", "right_answer_21", "right_answer_51"));

                    // For example, "sq_2_control" with tag 4 plays "sq_2_match" on track 4.
                    String control = slot.getSlotName().replace("_control","_match");
                    getScene1().setTrackAnimation((Integer) slot.getTag(), control)
                            .setTask(() -> stop());
                }
            };
        }

        /**
         * Plays one of three wrong-answer sounds and wobbles the slot. The action stops when the
         * wobble's task runs.
         */
        private Action wrongAction(BoneSlotEntity slot, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom("wrong_answer_25","wrong_answer_26","wrong_answer_27"));

                    RotationWobble.wobble(slot).setTask(() -> stop());
                }
            };
        }
    }

    /**
     * Feeds the five scene2 animals one food per round. dragged is the current round's food and is
     * set back to null once an animal has finished eating it. counter counts correct feeds and
     * numbers the "7an_" loop to fade.
     */
    private class DragGame extends AutoPlayStage {
        private BoneSlotEntity dragged;
        private int counter;

        /**
         * A round is a chain of two timed steps. The first disables the world, takes the next
         * food, wires its drag handler, plays a sound and fades the food in, stopping when the
         * fade's task runs. The second re-enables the world and waits on a trigger for dragged to
         * become null. The chain's task, checkRemaining, then starts the next round or finishes.
         */
        private void startDragRound() {
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            QScene11World.this.disable();

                            // Removing the head means five foods give exactly five rounds, and
                            // checkRemaining ends the game once the list is empty.
                            dragged = getFoodSlots().remove(0);
                            dragged.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                                // The animal is disabled before it is judged. A wrong drop
                                // re-enables it through resumeWalk, while a right drop leaves it
                                // disabled, so the animal filters in onDragEnd and
                                // updateDragTarget skip fed animals.
                                private void onDrop(BoneSlotEntity food, BoneSlotEntity animal) {
                                    animal.disable();

                                    if (isPair(animal, food)) {
                                        onRightAnswer(animal, food);
                                    } else {
                                        onWrongDrop(animal, food);
                                    }
                                }

                                @Override
                                public void onPress(BoneSlotEntity entity, float x, float y) {
                                    super.onPress(entity, x, y);

                                    // The food stays disabled and drawn at z-order 1000, above the
                                    // other entities, while it is held. resetEntity undoes both
                                    // when the food returns to its place.
                                    entity.disable();
                                    entity.suspendBoneSlots();
                                    entity.setZOrder(1000);

                                    // Grass is the only food with its own touch sound.
                                    if (entity.get(ViewState.VALUE).equals("grass")) {
                                        createSoundNamed("touch_down_tree_05");
                                    } else {
                                        createSoundNamed("touch_down_25");
                                    }
                                }

                                @Override
                                public void onDragEnd(BoneSlotEntity entity, float x, float y, float oldX, float oldY, float dragX, float dragY) {
                                    // The drop goes to the first enabled animal slot whose bounds
                                    // intersect the food. If none does, the food wobbles and
                                    // tweens back to the ORG_POSITION stored in buildActions.
                                    super.onDragEnd(entity, x, y, oldX, oldY, dragX, dragY);

                                    // if intersect with ally destination
                                    getAnimalSlots().stream()
                                            .filter(e -> e.isEnabled() && e.intersectsEntity(entity))
                                            .findFirst()
                                            .ifPresentOrElse(param -> onDrop(entity, param),
                                                    () -> RotationWobble.wobble(entity)
                                                            .setTask(() -> returnEntity(entity)));
                                }

                                private void returnEntity(BoneSlotEntity entity) {
                                    entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f)
                                            .setTask(() -> resetEntity(entity));
                                }

                                private void resetEntity(BoneSlotEntity entity) {
                                    entity.resumeBoneSlots();
                                    entity.setZOrder(0);
                                    entity.enable();
                                }
                            });

                            // This sound and the fade-in run with the world disabled. The second
                            // step of the chain re-enables input.
                            createSoundNamed("wrong_answer_28");

                            dragged.tweenAlpha(1.0f, 0.5f).setTask(() -> stop());
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            QScene11World.this.enable();

                            // dragged becomes null only in onSitDone, after a right answer's
                            // animation. The trigger then stops every Audio action, disables the
                            // world and ends the step so that checkRemaining can run.
                            createTrigger(() -> dragged == null, () -> {
                                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                                QScene11World.this.disable();

                                stop();
                            });
                        }
                    })
                    .setTask(() -> checkRemaining())
                    .startIn(getActionTarget());
        }

        /**
         * Stops the "bg_idle_animals" audio created in start, ends the title and finishes the
         * stage once the world is idle.
         */
        private void finishRound() {

            // stop bgm
            stopSoundNamed("bg_idle_animals");

            endTitle();

            runWhenIdle(() -> finish());
        }

        /**
         * Pauses the animal's move track rather than cancelling it. The "wrong" animation's task
         * re-enables the animal and resumes its track and walk loop, while the food wobbles back
         * to its original position. A random spoken retry effect is also played.
         */
        private void onWrongDrop(BoneSlotEntity animal, BoneSlotEntity food) {
            createSoundNamed(RandomUtil.pickFrom(
                    "wrong_answer_22",
                    "wrong_answer_24",
                    "wrong_answer_26",
                    "wrong_answer_27"));

            SpineTrackAction track = getScene2()
                    .getSpineByName(animal.get(ViewState.VALUE) + "_move");
            track.pause();

            BoneSlotEntity control = animal;
            animal.getChild().setAnimation("wrong").setTask(() -> resumeWalk(control,track));
            RotationWobble.wobble(food)
                    .setTask(() -> returnEntity(food));

            playEffectNamed(RandomUtil.pickFrom(
                    "wrong_buduio_$",
                    "wrong_try_again_$",
                    "wrong_no_no_$",
                    "wrong_nope_$",
                    "wrong_not_right_$"));
        }

        /**
         * Cancels the animal's move track so it stays where it was fed, and hides the food. The
         * "right" animation's task then seats the animal through onSitDone with this round's
         * count.
         */
        private void onRightAnswer(BoneSlotEntity animal, BoneSlotEntity food) {
            // counter is incremented first, so the first correct feed passes index 1 and onSitDone
            // fades "7an_1". After the fifth feed the index is 5.
            final int index = ++counter;
            final String name = (String) animal.get(ViewState.VALUE);

            getScene2().getSpineByName(name + "_move").cancel();
            food.resumeBoneSlots();
            food.hide();

            animal.getChild().setAnimation("right").setTask(() -> onSitDone(animal,index));

            // The vicuna case plays the "goat_en_$" clip. A name not listed here plays no effect.
            switch (name) {
                case "monkey":
                    playEffectNamed("monkey_en_$");
                    break;
                case "bear":
                    playEffectNamed("bear_en_$");
                    break;
                case "vicuna":
                    playEffectNamed("goat_en_$");
                    break;
                case "rabbit":
                    playEffectNamed("q_scene11_game3_rabbit_all");
                    break;
                case "squirrel":
                    playEffectNamed("q_scene11_game3_squirrel_all");
                    break;
            }
        }

        /**
         * Only these five animal and food pairs count as correct. Any other combination, such as
         * bear with nut, returns false.
         */
        private boolean isPair(BoneSlotEntity animal, BoneSlotEntity food) {
            final String name = (String) animal.get(ViewState.VALUE);
            final String target = (String) food.get(ViewState.VALUE);

            return (name.equals("monkey") && target.equals("banana"))
                    || (name.equals("bear") && target.equals("fish"))
                    || (name.equals("vicuna") && target.equals("grass"))
                    || (name.equals("rabbit") && target.equals("carrot"))
                    || (name.equals("squirrel") && target.equals("nut"));
        }

        /**
         * Loops "sit_idle" and fades the looping "7an_<index>" sound started in buildActions.
         * Clearing dragged releases the trigger that ends the current round.
         */
        private void onSitDone(BoneSlotEntity param, int index) {
            param.getChild().setAnimation("sit_idle").loop();

            fadeAudioByName("7an_" + index, 0f, 3f);

            dragged = null;
        }

        /**
         * Shows the title, plays the instruction cue and sets the exit cue. It records each food's
         * start position and starts the five looping "7an_" sounds before the first round.
         */
        @Override
        public void buildActions() {
            showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);

            playEffectNamed("q_scene11_11_yangyang");

            setExitAction(() -> getCueAction());

            // ORG_POSITION must be stored before any food is dragged, because both returnEntity
            // methods tween back to it.
            for(Entity food : getFoodSlots()) {
                food.put(ViewState.ORG_POSITION,food.getPosition());
            }

            // Each correct feed fades one of these loops in feed order, not by animal, so the last
            // one stops on the fifth right answer.
            createSoundNamed("7an_1").loop();
            createSoundNamed("7an_2").loop();
            createSoundNamed("7an_3").loop();
            createSoundNamed("7an_4").loop();
            createSoundNamed("7an_5").loop();

            startDragRound();
        }

        private Action getCueAction() {
            return playEffectNamed("q_scene11_12_yangyang");
        }

        // keeps pointing the guide hand from the dragged food to a random free animal
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled. After that, each enabled pass posts a
            // hint update and sleeps 250 ms in total, while disabled passes only sleep 50 ms.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // updateDragTarget runs through Plugins.threadExecutor instead of on this
                    // sleeping loop's own thread.
                    Plugins.threadExecutor.post(() -> updateDragTarget());
                    Thread.sleep(200);
                }

                Thread.sleep(50);
            }
        }

        /**
         * Does nothing between rounds, when dragged is null, or when no animal is still enabled.
         * Otherwise it swipes from the food to the center of a randomly chosen enabled animal over
         * 0.2, so the hinted animal can change from one call to the next.
         */
        private void updateDragTarget() {
            if (dragged != null) {
                if (getAnimalSlots().stream().anyMatch(e -> e.isEnabled())) {
                    world3.swipeTimed(dragged.getPosition(),
                            RandomUtil
                                    .pickFromList(getAnimalSlots().stream().filter(e -> e.isEnabled()).collect(Collectors.toList()))
                                    .getCenter(),
                            0.2f);
                }
            }
        }

        /**
         * Runs when a round's chain completes. For example, after the fifth round's remove(0) the
         * list is empty and the game finishes; otherwise the next food gets a new round.
         */
        private void checkRemaining() {
            if (getFoodSlots().isEmpty()) {
                finishRound();
            } else {
                startDragRound();
            }
        }

        /**
         * Matches the reset inside the drag handler. This copy is reached from onWrongDrop through
         * returnEntity.
         */
        private void resetEntity(BoneSlotEntity entity) {
            entity.resumeBoneSlots();
            entity.setZOrder(0);
            entity.enable();
        }

        private void returnEntity(BoneSlotEntity entity) {
            entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f)
                    .setTask(() -> resetEntity(entity));
        }

        /**
         * Undoes onWrongDrop: the animal accepts food again, its paused move track resumes and it
         * loops "walk".
         */
        private void resumeWalk(BoneSlotEntity control, SpineTrackAction track) {
            control.enable();
            track.resume();
            control.getChild().setAnimation("walk").loop();
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // The "bg_idle_animals" audio created here keeps playing until DragGame's finishRound
        // stops it by name. The stages are queued after cutscene_1 is reset.
        super.start();

        resetAnimation("cutscene_1");
        createAudio("bg_idle_animals");
        setupCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private SpineAnimationEntity3 getScene1() {
        return scene1;
    }

    private SpineAnimationEntity3 getScene2() {
        return scene2;
    }

    private List<BoneSlotEntity> getAnimalSlots() {
        return animalSlots;
    }

    private List<BoneSlotEntity> getFoodSlots() {
        return foodSlots;
    }

    private YangYangEntity getYangYangEntity() {
        return yangYang;
    }
}
