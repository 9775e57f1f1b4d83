/*
 * Runs a door-guessing scene followed by a matching puzzle. onPrepare hides one elf behind a
 * random door from 1-3 and another behind a random door from 7-9, and fills every other door from
 * 1 to 9 with a guard built from the eggplant_guard skeleton. It records in each door slot's
 * ASSOCIATE value which entity stands there. Once the game is marked started, six stages run in
 * order: two DoorStage rounds over doors 1-3, a camera move, two DoorStage rounds over doors 4-9,
 * then MatchGame. Each DoorStage shuffles the entities, and the player must pick the elf's door.
 * The second elf's final door, stored in its ASSOCIATE value, decides which door MatchGame
 * animates and opens.
 */
package com.obmebex.ai.obteno.game.e.scene14;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Entities and door slots are kept in fields because the inner stage classes are non-static. They
 * read and change this shared state across stages, so a later stage sees where an earlier one left
 * each entity.
 */
public class EScene14World extends BaseSceneWorld<EScene14Game, EScene14Asset> {

    /**
     * Guards for doors 1-3 other than firstDoor, so the list always holds two entries; the stage-1
     * DoorStage rounds move them together with firstElf.
     */
    private List<SpineAnimationEntity3> firstGuards;
    /**
     * Guards for doors 4-9 other than secondDoor, so the list always holds five entries; the
     * stage-2 DoorStage rounds move them together with secondElf.
     */
    private List<SpineAnimationEntity3> secondGuards;
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 doorScene;
    /**
     * Touch slots of scene_1 whose names match $_control. The code reads index i-1 as door i. It
     * also uses each slot's getTag() as that door's number: the suffix of its door bone, the
     * prefix of its animations and its track number on doorScene.
     */
    private List<BoneSlotEntity> doorSlots;
    /**
     * Door that hides firstElf at start. After a shuffle, the elf's place is tracked only through
     * slot ASSOCIATE values, not through this field.
     */
    private int firstDoor;
    /**
     * Door from 7-9 that hides secondElf at start; like firstDoor, it is read only while onPrepare
     * places the entities.
     */
    private int secondDoor;
    private SpineAnimationEntity3 firstElf;
    private SpineAnimationEntity3 secondElf;
    /**
     * Item-puzzle skeleton used only by MatchGame; it stays hidden until MatchGame's begin action
     * shows it.
     */
    private SpineAnimationEntity3 itemScene;

    public EScene14World(EScene14Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = getEntity("scene_bg");
        // A lower z order than the -1 given to the elves and guards, keeping the background on its
        // own layer apart from them.
        sceneBg.setZOrder(-2);

        doorScene = getEntity("scene_1");
        doorScene.setSlotKeyword(31, "idle_1");

        itemScene = getEntity("scene_2");
        // The region is set here, before hiding, so the skeleton is ready when startMatchAction
        // later calls show.
        itemScene.setRegion("bg", asset.getTextureRegion("bg"));
        itemScene.hide();
        doorSlots = doorScene.findBoneSlots("$_control");

        // The elf starts behind door 1, 2 or 3; the guard loop below skips this same number.
        firstDoor = RandomUtil.pickFrom(new Integer[]{1, 2, 3});
        firstElf = new SpineAnimationEntity3(asset.getSpine3("elf"));
        firstElf.setZOrder(-1);
        firstElf.setSlotKeyword(0, "idle");
        addEntity(firstElf);
        // The elf is placed at the door bone's world position and then linked to that bone.
        // doorSequenceAction clears these links before shuffling and rebuilds them afterwards.
        firstElf.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(doorScene.findBone("door_" + firstDoor)));
        firstElf.addLink(new BoneLink(doorScene.findBone("door_" + firstDoor), 210, 300, 301));
        // doorSlots is zero-based, so door 3 maps to doorSlots.get(2); this association is what
        // DoorStage reads to find the elf.
        doorSlots.get(firstDoor - 1).put(ViewState.ASSOCIATE, firstElf);

        firstGuards = new ArrayList<>();
        // Creates one guard for each of the two doors from 1-3 that the elf does not use.
        for(int i : new int[]{1, 2, 3}) {
            if(i != firstDoor) {
                SpineAnimationEntity3 guard = new SpineAnimationEntity3(asset.getSpine3("eggplant_guard"));
                guard.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(doorScene.findBone("door_" + i)));
                guard.setZOrder(-1);
                addEntity(guard);
                firstGuards.add(guard);
                guard.addLink(new BoneLink(doorScene.findBone("door_" + i), 210, 300, 301));
                guard.setSlotKeyword(0, "idle");
                doorSlots.get(i - 1).put(ViewState.ASSOCIATE, guard);
            }
        }

        // Only the bottom-row doors 7-9 can hide the second elf at start; doors 4-6 always begin
        // with guards.
        secondDoor = RandomUtil.pickFrom(new Integer[]{7, 8, 9});
        secondElf = new SpineAnimationEntity3(asset.getSpine3("elf"));
        secondElf.setZOrder(-1);
        secondElf.setSlotKeyword(0, "idle");
        addEntity(secondElf);
        secondElf.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(doorScene.findBone("door_" + secondDoor)));
        secondElf.addLink(new BoneLink(doorScene.findBone("door_" + secondDoor), 210, 300, 301));
        doorSlots.get(secondDoor - 1).put(ViewState.ASSOCIATE, secondElf);

        secondGuards = new ArrayList<>();
        // Skipping secondDoor leaves five guards. For example, with secondDoor 8, guards stand at
        // doors 4, 5, 6, 7 and 9.
        for(int i : new int[]{4, 5, 6, 7, 8, 9}) {
            if(i != secondDoor) {
                SpineAnimationEntity3 guard = new SpineAnimationEntity3(asset.getSpine3("eggplant_guard"));
                guard.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(doorScene.findBone("door_" + i)));
                guard.setZOrder(-1);
                addEntity(guard);
                secondGuards.add(guard);
                guard.addLink(new BoneLink(doorScene.findBone("door_" + i), 210, 300, 301));
                guard.setSlotKeyword(0, "idle");
                doorSlots.get(i - 1).put(ViewState.ASSOCIATE, guard);
            }
        }
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages are started here rather than in onPrepare, so every entity and door slot created
        // there already exists when the first stage runs.
        addStages();
    }

    private void addStages() {
        // The order matters: MatchGame reads the door that the second elf reached at the end of
        // DoorStage(2, 2).
        startStages(
                new DoorStage(1, 1),
                new DoorStage(1, 2),
                new CameraFocus(),
                new DoorStage(2, 1),
                new DoorStage(2, 2),
                new MatchGame());
    }

    /**
     * One find-the-elf round. stageIndex 1 uses doors 1-3 and stageIndex 2 uses doors 4-9.
     * subIndex 1 or 2 picks the first or second round, which changes the animations, audio, number
     * of moves and whether doors open first.
     */
    private class DoorStage extends BaseFindEntityStage<BoneSlotEntity> {

        private final int stageIndex;
        private final int subIndex;
        /**
         * Order matters: the swap pairs, spin neighbours and elf-swap table all refer to positions
         * in this list, not to door numbers.
         */
        private List<BoneSlotEntity> slots;
        private List<SpineAnimationEntity3> group;
        /**
         * The elf for this stage; its slot becomes the correct answer after shuffling.
         */
        private SpineAnimationEntity3 anchor;

        @Override
        public void setupStage() {
            if(stageIndex == 1) {
                anchor = firstElf;
                group = firstGuards;
                slots = new ArrayList<>();
                slots.add(doorSlots.get(0));
                slots.add(doorSlots.get(1));
                slots.add(doorSlots.get(2));
            }
            else {
                anchor = secondElf;
                group = secondGuards;
                // doors 4-6 then 9-7, so neighbours in the list are neighbouring doors for the spin
                slots = new ArrayList<>();
                slots.add(doorSlots.get(3));
                slots.add(doorSlots.get(4));
                slots.add(doorSlots.get(5));
                slots.add(doorSlots.get(8));
                slots.add(doorSlots.get(7));
                slots.add(doorSlots.get(6));
            }
            setStartActionSupplier(this::doorSequenceAction);
            setPressAction(this::touchDownWoodAction);
            setSuccessAction(this::correctPickAction);
            setFailAction(this::touchAction);
            setCompleteActionSupplier(this::completeAction);
        }

        /**
         * After each move, rebuilds each slot's ASSOCIATE value from where the entities now
         * overlap it on screen. Later moves, the elf lookup and the final relinking depend on
         * this.
         */
        private InstantFunctionAction linkAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Guards come first and the anchor last, so a slot that overlaps both is given
                    // the guard.
                    List<SpineAnimationEntity3> all = new ArrayList<>(group);
                    all.add(anchor);
                    for(int i = 0; i < slots.size(); i++) {
                        BoneSlotEntity slot = slots.get(i);
                        for(int j = 0; j < all.size(); j++) {
                            SpineAnimationEntity3 entity = all.get(j);
                            if(slot.intersectsEntity(entity)) {
                                slot.put(ViewState.ASSOCIATE, entity);
                                // Each slot takes at most one entity. A slot that overlaps none
                                // keeps its previous ASSOCIATE value.
                                break;
                            }
                        }
                    }
                }
            };
        }

        /**
         * Offsets the bubble from the touched door by its tag. For example, door 2 at (100, 500)
         * gives (380, 310), and door 9 at (100, 500) gives (-180, 690). Tags outside 1-9 leave the
         * vector at (0, 0).
         */
        private Vector2 arrowPosition(BoneSlotEntity e) {
            int targetIndex = (int) e.getTag();
            Vector2 arrowPosition = new Vector2();
            switch (targetIndex) {
                case 1:
                case 2:
                case 4:
                case 5:
                    arrowPosition.set(e.getX() + 280, e.getY() - 190);
                    break;
                case 3:
                case 6:
                    arrowPosition.set(e.getX() - 280, e.getY() - 190);
                    break;
                case 7:
                case 8:
                    arrowPosition.set(e.getX() + 280, e.getY() + 190);
                    break;
                case 9:
                    arrowPosition.set(e.getX() - 280, e.getY() + 190);
                    break;
            }
            return arrowPosition;
        }

        /**
         * Closes every door of the stage at once, each on its own track numbered by its tag. Every
         * finished close sets the delay to 1/slots.size(), which is 1/3 for three slots.
         */
        private TimedFunctionAction closeAllAction() {
            return new TimedFunctionAction() {
                private void stepDelay() {
                    setDelay(1F / slots.size());
                }

                @Override
                public void execute() {
                    createSoundNamed("1_close");
                    for(BoneSlotEntity slot : slots) {
                        doorScene.setTrackAnimation((int) slot.getTag(), slot.getTag() + "_close").setTask(this::stepDelay);
                    }
                }
            };
        }

        private TimedFunctionAction lockAppearAction() {
            return new TimedFunctionAction() {
                private void afterTalk() {
                    playTalkAudio(anchor, "e_scene14_10_elf");
                    doorScene.setAnimation("lock_appear");
                }

                private void pauseAfterLock() {
                    setDelay(0.5f);
                }

                private void pauseAfterStart() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // Round (1, 1) also shows the title, speaks two lines and plays the arrive
                    // sound; the other rounds speak one line each.
                    if(stageIndex == 1) {
                        if(subIndex == 1) {
                            showTitleAndSpeak(app.garvivio.ObtenoWordBank.T);
                            playTalkAudio(anchor, "e_scene14_2_elf", "e_scene14_3_elf");
                            createSoundNamed("1arrive");
                        }
                        else {
                            playTalkAudio(anchor, "e_scene14_6_elf");
                        }
                    }
                    else {
                        if(subIndex == 1) {
                            playTalkAudio(anchor, "e_scene14_8a_elf");
                        }
                        else {
                            playTalkAudio(anchor, "e_scene14_9_elf").addTask(this::afterTalk);
                        }
                    }
                    // Both the idle callback and the end of the start animation set a 0.5 delay.
                    runWhenIdle(this::pauseAfterLock);
                    anchor.setAnimation("start").setTask(this::pauseAfterStart);
                }
            };
        }

        /**
         * Builds the round's full start sequence. It reveals the elf, then hides it if needed,
         * then clears links, shuffles, records the elf's slot and relinks. Each step is appended
         * to one chain, and the start action stops only when the chain ends.
         */
        private TimedFunctionAction doorSequenceAction() {
            return new TimedFunctionAction() {

                private Action yangyang4() {
                    return playEffectNamed("e_scene14_4_yangyang");
                }

                private Action yangyang7() {
                    return playEffectNamed("e_scene14_7_yangyang");
                }

                private Action yangyang8b() {
                    return playEffectNamed("e_scene14_8b_yangyang");
                }

                private Action yangyang11() {
                    return playEffectNamed("e_scene14_11_yangyang");
                }

                // Runs after the reveal and sets the prompt played while the player is idle; only
                // round (1, 1) plays prompt 3a right away and starts the music.
                private void chooseYangyang() {
                    if(stageIndex == 1) {
                        if(subIndex == 1) {
                            playEffectNamed("e_scene14_3a_yangyang");
                            setIdleActionSupplier(this::yangyang4);
                            playMusicNamed("bgm_v1_44");
                        }
                        else {
                            setIdleActionSupplier(this::yangyang7);
                        }
                    }
                    else {
                        if(subIndex == 1) {
                            setIdleActionSupplier(this::yangyang8b);
                        }
                        else {
                            setIdleActionSupplier(this::yangyang11);
                        }
                    }
                }

                private void finishChoose() {
                    // Stopping here ends the start action only after the whole chain, including
                    // relinking, has finished.
                    stop();
                }

                @Override
                public void execute() {
                    ChainedSequenceAction action = new ChainedSequenceAction();
                    // In round 1 every door opens to show the elf, then all close. Round 2 skips
                    // this and begins with the doors as the previous round left them.
                    if(subIndex == 1) {

                        if(stageIndex == 1) {
                            action.append(openAllAction());
                        }
                        else {
                            action.append(openUnlockedAllAction());
                        }
                        action.append(lockAppearAction());
                        action.append(closeAllAction());
                    }
                    else {
                        action.append(lockAppearAction());
                    }
                    action.addRunnable(this::chooseYangyang);
                    action.append(new InstantFunctionAction() {
                        @Override
                        public void execute() {
                            // Links are cleared so the tweens below can move the entities off
                            // their door bones; the last step of the chain rebuilds them.
                            anchor.clearLinks();
                            group.stream().forEach(SpineAnimationEntity3::clearLinks);
                        }
                    });
                    // This action runs its own inner chain and stops only in pickAndLink, so the
                    // outer chain waits for every move to finish.
                    action.append(new TimedFunctionAction() {

                        private boolean isAnchorLinked(BoneSlotEntity slot) {
                            return slot.get(ViewState.ASSOCIATE) == anchor;
                        }

                        // Finds the slot the elf now occupies and makes it the only correct
                        // answer. The others become extras, and the elf keeps a reference to its
                        // slot.
                        private void pickAndLink() {
                            List<BoneSlotEntity> linkedSlots = slots.stream().filter(this::isAnchorLinked).collect(Collectors.toList());
                            BoneSlotEntity s = linkedSlots.get(0);
                            setSingleEntity(s);
                            setExtraEntities(ListUtils.without(slots, s));
                            // For the second elf, this value is what MatchGame later uses as the
                            // lever door.
                            anchor.put(ViewState.ASSOCIATE, s);
                            stop();
                        }

                        @Override
                        public void execute() {
                            ChainedSequenceAction action = new ChainedSequenceAction();
                            if(stageIndex == 1) {
                                // Both pairs swap neighbouring doors: the first with the middle,
                                // or the middle with the last. Round 1 makes two swaps and round 2
                                // makes three.
                                ShuffleBag<Integer[]> first2 = new ShuffleBag<>(new Integer[][]{
                                                {0, 1},
                                                {1, 2}}
                                );
                                if(subIndex == 1) {
                                    for(int i = 0; i < 2; i++) {
                                        action.append(swapAction(first2.next()));
                                        action.append(linkAction());
                                        action.addDelay(0.25f);
                                    }
                                }
                                else {
                                    for(int i = 0; i < 3; i++) {
                                        action.append(swapAction(first2.next()));
                                        action.append(linkAction());
                                        action.addDelay(0.25f);
                                    }
                                }
                            }
                            else {
                                // The direction is chosen once per round, so every spin in the
                                // round turns the same way.
                                boolean clockwise = RandomUtil.nextBoolean();
                                if(subIndex == 1) {
                                    for(int i = 0; i < 2; i++) {
                                        action.append(spinAction(clockwise));
                                        action.append(linkAction());
                                        action.addDelay(0.25f);
                                    }
                                }
                                else {
                                    for(int i = 0; i < 3; i++) {
                                        // Round 2 spins twice, then on the third move swaps the
                                        // elf with one neighbour.
                                        if(i == 0 || i == 1) {
                                            action.append(spinAction(clockwise));
                                        }
                                        else {
                                            action.append(new TimedFunctionAction() {
                                                private boolean isAnchorLinked(BoneSlotEntity slot) {
                                                    return slot.get(ViewState.ASSOCIATE) == anchor;
                                                }

                                                private void finishSwap() {
                                                    stop();
                                                }

                                                @Override
                                                public void execute() {
                                                    // The lookup uses the ASSOCIATE values set by the
                                                    // linkAction after the previous spin.
                                                    BoneSlotEntity anchorSlot = slots.stream().filter(this::isAnchorLinked).findFirst().orElse(null);
                                                    ShuffleBag<Integer[]> swapIndexes;
                                                    // swap the elf with one of the doors next to it
                                                    switch (slots.indexOf(anchorSlot)) {
                                                        // List positions 0-5 stand for doors 4, 5, 6, 9, 8,
                                                        // 7. Positions 1 and 4 (doors 5 and 8) pair with
                                                        // each other as a third choice. For example, the elf
                                                        // at position 1 can swap with doors 4, 6 or 8.
                                                        case 0:
                                                            swapIndexes = new ShuffleBag<>(new Integer[][]{
                                                                    {0, 1},
                                                                    {0, 5}
                                                            });
                                                            break;
                                                        case 1:
                                                            swapIndexes = new ShuffleBag<>(new Integer[][]{
                                                                    {1, 0},
                                                                    {1, 2},
                                                                    {1, 4},});
                                                            break;
                                                        case 2:
                                                            swapIndexes = new ShuffleBag<>(new Integer[][]{
                                                                    {2, 1},
                                                                    {2, 3}
                                                            });
                                                            break;
                                                        case 3:
                                                            swapIndexes = new ShuffleBag<>(new Integer[][]{
                                                                    {3, 2},
                                                                    {3, 4}
                                                            });
                                                            break;
                                                        case 4:
                                                            swapIndexes = new ShuffleBag<>(new Integer[][]{
                                                                    {4, 3},
                                                                    {4, 5},
                                                                    {4, 1}});
                                                            break;
                                                        case 5:
                                                            swapIndexes = new ShuffleBag<>(new Integer[][]{
                                                                    {5, 4},
                                                                    {5, 0}
                                                            });
                                                            break;
                                                        default:
                                                            throw new IllegalStateException("Unexpected value: " + slots.indexOf(anchorSlot));
                                                    }
                                                    // The swap runs as its own action; finishSwap stops
                                                    // this wrapper when the swap ends, so the chain then
                                                    // continues with linkAction.
                                                    swapAction(swapIndexes.next()).setTask(this::finishSwap).startIn(getActionTarget());
                                                }
                                            });
                                        }
                                        action.append(linkAction());
                                        action.addDelay(0.25f);
                                    }
                                }
                            }
                            // Runs once the chain of moves, relinks and delays has finished.
                            action.setTask(this::pickAndLink);
                            action.startIn(getActionTarget());
                        }
                    });
                    action.append(new InstantFunctionAction() {
                        @Override
                        public void execute() {
                            // Links each slot's current entity to that slot's door bone, so
                            // entities follow the door animations from their new doors.
                            for(BoneSlotEntity slot : slots) {
                                int index = (int) slot.getTag();
                                SpineAnimationEntity3 bone = slot.get(ViewState.ASSOCIATE);
                                bone.addLink(new BoneLink(doorScene.findBone("door_" + index), 210, 300, 301));
                            }
                        }
                    });
                    action.setTask(this::finishChoose);
                    action.startIn(getActionTarget());
                }
            };
        }

        /**
         * The press action only plays a sound; the touched slot and point are not used.
         */
        private Action touchDownWoodAction(BoneSlotEntity ignored, Vector2 ignored2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_wood_5");
                }
            };
        }

        private Action correctPickAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                private void closeTrack(int targetIndex) {
                    createSoundNamed("1_close");
                    doorScene.setTrackAnimation(targetIndex, targetIndex + "_close").setTask(this::stopAfterClose);
                }

                private void waitThenCloseFirst(int targetIndex) {
                    runWhenIdle(() -> closeTrack(targetIndex));
                }

                private void playFive(int targetIndex) {
                    playTalkAudio(anchor, "e_scene14_5_elf");
                    anchor.setAnimation("1_match").setTask(() -> waitThenCloseFirst(targetIndex));
                }

                private void playGameOneRight(int targetIndex, BoneSlotEntity e) {
                    playEffectNamed("e_scene14_game1_right1_yangyang").addTask(() -> playFive(targetIndex));
                    SpineEffectFactory.playSpineEffect(EScene14World.this, "bubble", arrowPosition(e));
                }

                private void stopAfterClose() {
                    stop();
                }

                private void closeTrackAndStop(int targetIndex) {
                    createSoundNamed("1_close");
                    doorScene.setTrackAnimation(targetIndex, targetIndex + "_close").setTask(this::stopAfterCloseTwo);
                }

                private void waitThenCloseThird(int targetIndex) {
                    runWhenIdle(() -> closeTrackAndStop(targetIndex));
                }

                private void playEight(int targetIndex) {
                    playTalkAudio(anchor, "e_scene14_8_elf");
                    anchor.setAnimation("2_match").setTask(() -> waitThenCloseThird(targetIndex));
                }

                private void stopAfterCloseTwo() {
                    stop();
                }

                private void playGameTwoRight(int targetIndex, BoneSlotEntity e) {
                    playEffectNamed("e_scene14_game2_right1_z").addTask(() -> playEight(targetIndex));
                    SpineEffectFactory.playSpineEffect(EScene14World.this, "bubble", arrowPosition(e));
                }

                private void waitThenCloseSecond(int targetIndex) {
                    runWhenIdle(() -> closeTrackThenStop(targetIndex));
                }

                private void playEightC(int targetIndex) {
                    playTalkAudio(anchor, "e_scene14_8c_elf");
                    anchor.setAnimation("3_match").setTask(() -> waitThenCloseSecond(targetIndex));
                }

                private void closeTrackThenStop(int targetIndex) {
                    createSoundNamed("1_close");
                    doorScene.setTrackAnimation(targetIndex, targetIndex + "_close").setTask(this::stopAfterSecondClose);
                }

                private void stopAfterSecondClose() {
                    stop();
                }

                private void playGameThreeRight(int targetIndex, BoneSlotEntity e) {
                    playEffectNamed("e_scene14_game3_right1_z").addTask(() -> playEightC(targetIndex));
                    SpineEffectFactory.playSpineEffect(EScene14World.this, "bubble", arrowPosition(e));
                }

                private void stopAfterElf() {
                    stop();
                }

                private void playTwelveElf() {
                    playTalkAudio(anchor, "e_scene14_12_elf").addTask(this::stopAfterElf);
                }

                private void playGameFourRight(BoneSlotEntity e) {
                    playEffectNamed("e_scene14_game4_right1_yangyang").addTask(() -> playTwelveElf());
                    SpineEffectFactory.playSpineEffect(EScene14World.this, "bubble", arrowPosition(e));
                }

                @Override
                public void execute() {
                    // The door tag is both the track number and the animation prefix. For example,
                    // door 5 plays 5_open on track 5.
                    int target = (int) e.getTag();
                    if(stageIndex == 1) {
                        if(subIndex == 1) {
                            createSoundNamed("1_open");
                            doorScene.setTrackAnimation(target, target + "_open").setTask(() -> playGameOneRight(target, e));
                        }
                        else {
                            createSoundNamed("1_open");
                            doorScene.setTrackAnimation(target, target + "_open").setTask(() -> playGameTwoRight(target, e));
                        }
                    }
                    else {
                        if(subIndex == 1) {
                            createSoundNamed("1_open");
                            // Stage 2, round 1, opens the door with its unlocked animation,
                            // matching openUnlockedAllAction.
                            doorScene.setTrackAnimation(target, target + "_open_unlocked").setTask(() -> playGameThreeRight(target, e));
                        }
                        else {
                            // In round (2, 2) the doors are locked, so the door only shakes, with
                            // no open sound and no close afterwards.
                            doorScene.setTrackAnimation(target, target + "_shake").setTask(() -> playGameFourRight(e));
                        }
                    }
                }
            };
        }

        /**
         * Handles a touch on a guard's door. It plays the same open or shake as a correct pick,
         * then the wrong effect and a random guard reaction, then closes the door where one was
         * opened.
         */
        private Action touchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                private void stopTouch() {
                    stop();
                }

                private void closeOrStop(int targetIndex, String animationClose) {
                    // && binds tighter than ||, so this reads stageIndex 1, or stage 2 round 1; in
                    // round (2, 2) the door only shook and is left as it is.
                    if(stageIndex == 1 || stageIndex == 2 && subIndex == 1) {
                        createSoundNamed("1_close");
                        doorScene.setTrackAnimation(targetIndex, animationClose).setTask(this::stopTouch);
                    }
                    else {
                        stop();
                    }
                }

                private void playWrongEffect(int targetIndex, String animationClose, BoneSlotEntity e) {
                    // The guard to animate comes from the touched slot's ASSOCIATE value, which
                    // linkAction kept up to date through the shuffle.
                    playEffectNamed("e_scene14_game1_wrong$_eggplant").setTask(() -> closeOrStop(targetIndex, animationClose));
                    ((SpineAnimationEntity3) e.get(ViewState.ASSOCIATE)).setAnimation(
                            RandomUtil.pickFrom(new String[]{"effect_1", "effect_2"})
                    );
                }

                @Override
                public void execute() {
                    String animation;
                    String animationClose;
                    int targetIndex = (int) e.getTag();
                    if(stageIndex == 1) {
                        animation = targetIndex + "_open";
                        animationClose = targetIndex + "_close";
                    }
                    else {
                        if(subIndex == 1) {
                            animation = targetIndex + "_open_unlocked";
                            animationClose = targetIndex + "_close";
                        }
                        else {
                            animation = targetIndex + "_shake";
                            animationClose = targetIndex + "_shake";
                        }
                    }
                    // The open sound plays for _open and _open_unlocked, not for _shake.
                    if(animation.contains("_open")) {
                        createSoundNamed("1_open");
                    }
                    doorScene.setTrackAnimation(targetIndex, animation).setTask(() -> playWrongEffect(targetIndex, animationClose, e));
                }
            };
        }

        private Action completeAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only the last door round ends the title; the other rounds leave it shown.
                    if(stageIndex == 2 && subIndex == 2) {
                        endTitle();
                    }
                }
            };
        }

        /**
         * Moves every entity one place around the slot ring at the same time. Each entity tweens
         * to the position of its neighbour's entity, and each finished tween sets the delay to
         * 1/size.
         */
        private TimedFunctionAction spinAction(boolean clockwise) {
            return new TimedFunctionAction() {

                private void stepDelay(int count) {
                    setDelay(1F / count);
                }

                @Override
                public void execute() {
                    int size = slots.size();
                    for(int i = 0; i < size; i++) {
                        // Adding size before % keeps the index non-negative. For example, with
                        // size 6, clockwise at i = 0 gives (−1 + 6) % 6 = 5, and counter-clockwise
                        // at i = 5 gives (6 + 6) % 6 = 0.
                        int j = ((clockwise ? i - 1 : i + 1) + size) % size;
                        BoneSlotEntity slot = slots.get(j);
                        SpineAnimationEntity3 bone = slot.get(ViewState.ASSOCIATE);
                        ((SpineAnimationEntity3) slots.get(i).get(ViewState.ASSOCIATE)).tweenPosition(bone.getPosition(), 0.5F).setTask(() -> stepDelay(size));
                    }
                    createSoundNamed("spin_1");
                }
            };
        }

        /**
         * Exchanges the entities at two list positions; the ASSOCIATE values are updated
         * afterwards by the linkAction that follows in the chain.
         */
        private TimedFunctionAction swapAction(Integer[] indexes) {
            return new TimedFunctionAction() {

                private void finishFirst() {
                    setDelay(0.5F);
                }

                private void finishSecond() {
                    setDelay(0.5F);
                }

                @Override
                public void execute() {
                    BoneSlotEntity slot1 = slots.get(indexes[0]);
                    BoneSlotEntity slot2 = slots.get(indexes[1]);
                    SpineAnimationEntity3 bone1 = slot1.get(ViewState.ASSOCIATE);
                    SpineAnimationEntity3 bone2 = slot2.get(ViewState.ASSOCIATE);
                    // The first entity's position is read before either tween starts, so the
                    // second entity heads to where the first one began.
                    Vector2 bone1Point = bone1.getPosition();
                    bone1.tweenPosition(bone2.getPosition(), 0.5F).setTask(this::finishFirst);
                    bone2.tweenPosition(bone1Point, 0.5F).setTask(this::finishSecond);
                    createSoundNamed("spin_1");
                }
            };
        }

        /**
         * Opens every door of the stage together, each on its own track, with one shared open
         * sound.
         */
        private TimedFunctionAction openAllAction() {
            return new TimedFunctionAction() {

                private void stepDelay() {
                    setDelay(1F / slots.size());
                }

                @Override
                public void execute() {
                    createSoundNamed("1_open");
                    for(BoneSlotEntity s : slots) {
                        doorScene.setTrackAnimation((int) s.getTag(), s.getTag() + "_open").setTask(this::stepDelay);
                    }
                }
            };
        }

        /**
         * Plays each door's _open_locked animation on its own track, with no sound; each finished
         * animation sets the delay to 1/slots.size().
         */
        private TimedFunctionAction lockAllAction() {
            return new TimedFunctionAction() {

                private void stepDelay() {
                    setDelay(1F / slots.size());
                }

                @Override
                public void execute() {
                    for(BoneSlotEntity s : slots) {
                        doorScene.setTrackAnimation((int) s.getTag(), s.getTag() + "_open_locked").setTask(this::stepDelay);
                    }
                }
            };
        }

        /**
         * Stage-2 counterpart of openAllAction, using the _open_unlocked animations.
         */
        private TimedFunctionAction openUnlockedAllAction() {
            return new TimedFunctionAction() {

                private void stepDelay() {
                    setDelay(1F / slots.size());
                }

                @Override
                public void execute() {
                    createSoundNamed("1_open");
                    for(BoneSlotEntity s : slots) {
                        doorScene.setTrackAnimation((int) s.getTag(), s.getTag() + "_open_unlocked").setTask(this::stepDelay);
                    }
                }
            };
        }

        private DoorStage(int stageIndex, int subIndex) {
            this.stageIndex = stageIndex;
            this.subIndex = subIndex;
        }
    }

    /**
     * Three-by-three item puzzle. Each control carries an item index, and the nine targets form a
     * grid in which no column repeats an index. Three targets, one for each index, are chosen as
     * the controls' answers and hidden.
     */
    private class MatchGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action playYangyangIntro() {
            return playEffectNamed("e_scene14_13_yangyang");
        }

        /**
         * Collects a chosen answer target and hides both its item and pos slots, leaving its grid
         * cell empty for the player to fill.
         */
        private void addMatched(List<BoneSlotEntity> slots, BoneSlotEntity slot) {
            slots.add(slot);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(itemScene.findSlotByName(slot.getTag() + "_item"), 0);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(itemScene.findSlotByName(slot.getTag() + "_pos"), 0);
        }

        /**
         * Each entity also matches itself, so a count above 1 means a repeated index. For example,
         * indexes 2, 3, 2 fail, and 1, 3, 2 pass.
         */
        private boolean hasDistinctSlots(List<BoneSlotEntity> list) {
            for(BoneSlotEntity entity : list) {
                if(list.stream().filter(b -> haveSameIndex(entity, b)).collect(Collectors.toList()).size() > 1) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Checks only the three columns, because each row is already a shuffled copy of 1, 2, 3.
         * For example, rows 123, 231, 312 pass, while rows 123, 132, 213 fail at column 0.
         */
        private boolean isLatinGrid(Integer[][] grid) {
            Integer[] line1 = grid[0];
            Integer[] line2 = grid[1];
            Integer[] line3 = grid[2];
            for(int i = 0; i < 3; i++) {
                if(line1[i].equals(line2[i]) || line1[i].equals(line3[i]) || line2[i].equals(line3[i])) {
                    return false;
                }
            }
            return true;
        }

        private Action touchDownAction(BoneSlotEntity ignored, Vector2 ignored2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                }
            };
        }

        private static boolean haveSameIndex(BoneSlotEntity first, BoneSlotEntity second) {
            // Compares with equals on the boxed INDEX values that startLevel stores.
            return second.get(ViewState.INDEX).equals(first.get(ViewState.INDEX));
        }

        private static boolean isSameIndex(BoneSlotEntity slot, BoneSlotEntity target) {
            return target.get(ViewState.INDEX).equals(slot.get(ViewState.INDEX));
        }

        /**
         * Begins the puzzle by showing the item scene and starting its start animation and the
         * lever door's start animation; the tag picks which door's start animation plays.
         */
        private Action startMatchAction(BoneSlotEntity leverTarget) {
            return new TimedFunctionAction() {

                private void finishFirst() {
                    setDelay(0.5F);
                }

                private void finishSecond() {
                    setDelay(0.5F);
                }

                @Override
                public void execute() {
                    itemScene.show();
                    itemScene.setAnimation("start").setTask(this::finishFirst);
                    doorScene.setAnimation("start_" + leverTarget.getTag()).setTask(this::finishSecond);
                }
            };
        }

        private Action linkSlots(BoneSlotEntity control, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Records which control was dropped on the target; wrongAnswerAction later
                    // clears this.
                    target.put(ViewState.ASSOCIATE, control);
                }
            };
        }

        /**
         * On a correct pair, plays the effect for the answer's item index and reveals the target's
         * pos slot. It then plays the control's match animation on its own track, followed by a
         * right effect at the control.
         */
        private Action rightAnswerAction(BoneSlotEntity answer, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void finishE() {
                    setDelay(0.5f);
                }

                private void finishElf() {
                    setDelay(0.5f);
                }

                private void finishVfx() {
                    setDelay(0.5f);
                }

                private void playRightVfx(BoneSlotEntity targetSlot) {
                    SpineEffectFactory.playSpineEffect(EScene14World.this, "vfx_right", targetSlot.getPosition())
                            .setTask(this::finishVfx);
                }

                private void finishEggplant() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    int answerTarget = (int) answer.get(ViewState.INDEX);
                    // Only indexes 1-3 have an effect; any other index plays none, and the match
                    // animation still runs.
                    switch (answerTarget) {
                        case 1:
                            playEffectNamed("e_scene14_game5_eggplant_all").setTask(this::finishEggplant);
                            break;
                        case 2:
                            playEffectNamed("e_scene14_game5_e_all").setTask(this::finishE);
                            break;
                        case 3:
                            playEffectNamed("e_scene14_game5_elf_all").setTask(this::finishElf);
                            break;
                    }
                    int itemPos = (int) target.getTag();
                    // Makes visible again the pos slot that addMatched hid for this target.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(itemScene.findSlotByName(itemPos + "_pos"), 1);

                    int targetIndex = (int) answer.getTag();
                    itemScene.setTrackAnimation(targetIndex, targetIndex + "_match").setTask(() -> {
                        playRightVfx(answer);
                    });
                }
            };
        }

        /**
         * Moves a wrongly placed control onto a free target, plays its fail animation, then frees
         * the target again. A null or occupied target ends the action at once.
         */
        private Action wrongAnswerAction(BoneSlotEntity answer, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void clearEntity(BoneSlotEntity targetSlot) {
                    targetSlot.put(ViewState.ASSOCIATE, null);
                    stop();
                }

                private void playFailAnim(int targetIndex, BoneSlotEntity targetSlot) {
                    itemScene.setTrackAnimation(targetIndex, targetIndex + "_fail").setTask(() -> this.clearEntity(targetSlot));
                }

                @Override
                public void execute() {
                    int targetIndex = (int) answer.getTag();
                    if(target != null && target.get(ViewState.ASSOCIATE) == null) {
                        // The target is claimed before the tween, so a second control cannot
                        // settle on it while this one is moving.
                        target.put(ViewState.ASSOCIATE, answer);

                        answer.tweenPosition(target.getPosition(), 0.5f).setTask(() -> playFailAnim(targetIndex, target));

                        playEffectNamed("e_scene14_game5_wrong$_yangyang");
                    }
                    else {
                        stop();
                    }
                }
            };
        }

        /**
         * After the puzzle, the item scene plays finish and the lever door opens with its locked
         * animation. Then the screen fades, the title ends, and the second elf speaks and plays
         * 3_match.
         */
        private Action finishAction(BoneSlotEntity leverTarget) {
            return new TimedFunctionAction() {

                private void afterFadeOut() {
                    fadeOut(3.0F);
                    endTitle();
                    playTalkAudio(secondElf, "e_scene14_14_elf").addTask(this::pauseAfterTalk);
                    secondElf.setAnimation("3_match").setTask(this::pauseAfterMatch);
                }

                private void openLocked(BoneSlotEntity leverTarget) {
                    int targetIndex = (int) leverTarget.getTag();
                    doorScene.setTrackAnimation(targetIndex, targetIndex + "_open_locked").setTask(this::afterFadeOut);
                }

                private void pauseAfterTalk() {
                    setDelay(0.5F);
                }

                private void pauseAfterMatch() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playTalkAudio(secondElf, "e_scene14_13a_elf");
                    itemScene.setAnimation("finish").setTask(() -> openLocked(leverTarget));
                }
            };
        }

        @Override
        public void startLevel() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.Q);
            // The second elf speaks here because it ended the door rounds behind the door stored
            // as leverTarget.
            playTalkAudio(secondElf, "e_scene14_12a_elf");
            setPrimaryAction(this::playYangyangIntro);
            // Set by pickAndLink in DoorStage(2, 2) to the slot where the second elf ended.
            BoneSlotEntity leverTarget = secondElf.get(ViewState.ASSOCIATE);

            // give each control a random item index
            Integer[] indexes = ArrayUtils.shuffle(ArrayUtils.rangeArray(1, 3));
            // indexes[i] is read for every control, so the number of controls must not exceed the
            // number of shuffled indexes.
            List<BoneSlotEntity> slots = itemScene.findBoneSlots("$_control");
            for(int i = 0; i < slots.size(); i++) {
                BoneSlotEntity slot = slots.get(i);
                int slotTargetIndex = (int) slot.getTag();
                int slotIndex = indexes[i];
                // The frame attachment shows each control which item index it carries; INDEX
                // stores the same value for the matching checks.
                itemScene.setAttachment("frame_" + slotTargetIndex, "pos_" + slotIndex);
                slot.put(ViewState.INDEX, slotIndex);
            }

            // shuffle the rows until no column repeats an index
            Integer[][] grid = new Integer[][]{
                    {1, 2, 3},
                    {1, 2, 3},
                    {1, 2, 3}
            };
            // The rows start out identical, so the loop always reshuffles at least once and
            // repeats until every column holds three different indexes.
            while(!isLatinGrid(grid)) {
                for(int i = 0; i < 3; i++) {
                    ArrayUtils.shuffle(grid[i]);
                }
            }

            // fill the target grid
            List<BoneSlotEntity> targets = itemScene.findBoneSlots("$_target");
            for(int i = 0; i < targets.size(); i++) {
                BoneSlotEntity slot = targets.get(i);
                int slotTargetIndex = (int) slot.getTag();
                // Tags 1-9 map row by row. For example, tag 5 gives row (5-1)/3 = 1 and column
                // (5-1)%3 = 1, and tag 7 gives row 2, column 0.
                int slotIndex = grid[(slotTargetIndex - 1) / 3][(slotTargetIndex - 1) % 3];
                itemScene.setAttachment(slotTargetIndex + "_item", "item_" + slotIndex);
                itemScene.setAttachment(slotTargetIndex + "_pos", "pos_" + slotIndex);
                slot.put(ViewState.INDEX, slotIndex);
                // Clears any ASSOCIATE value so every target starts empty for linkSlots and
                // wrongAnswerAction.
                slot.put(ViewState.ASSOCIATE, null);
            }
            // pick three targets with different indexes as the answers for the controls
            while(true) {
                // Redraws three targets until their indexes differ, so each control has exactly
                // one answer among them.
                List<BoneSlotEntity> options = ListUtils.sample(targets, 3);
                if(hasDistinctSlots(options)) {
                    List<BoneSlotEntity> matched = new ArrayList<>();
                    // The answers are collected in control order, so matched.get(i) is the target
                    // for the i-th control.
                    for(BoneSlotEntity slot : slots) {
                        options.stream()
                                .filter(option -> isSameIndex(slot, option))
                                .findFirst().ifPresent(s -> addMatched(matched, s));
                    }
                    setEntities(slots, new IndexedMatcher(matched));
                    break;
                }
            }

            setPressAction(this::touchDownAction);
            setTouchHandlers(new BoneSlotTouchHandler<>(0.5f), new ScaleTouchHandler<>(0.95f));

            // The begin action needs leverTarget, so it is captured in a lambda rather than passed
            // as a method reference.
            setBeginAction(() -> startMatchAction(leverTarget));
            setPairStartAction(this::linkSlots);
            setPairAction(this::rightAnswerAction);
            setPairFinishAction(this::wrongAnswerAction);
            // The intro action here is finishAction, which plays the closing sequence for the
            // lever door.
            setIntroAction(() -> finishAction(leverTarget));
        }
    }

    /**
     * Camera move between the two door stages; the stage finishes when the background's camera
     * animation ends.
     */
    private class CameraFocus extends JadeStage {

        private void focusCamera() {
            finish();
        }

        @Override
        public void onStart() {
            // Only the background's animation ends the stage; the door scene's camera animation
            // runs alongside it without being waited on.
            sceneBg.setAnimation("camera").setTask(this::focusCamera);
            doorScene.setAnimation("camera");
        }
    }
}
