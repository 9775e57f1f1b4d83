/*
 * Builds a drag-and-drop scene in which letter cards must be dragged into the box for the chosen
 * color. Each card is a base card with a letter card attached, and card positions are shuffled.
 * Each box target keeps two lists in its view state: ATTACHMENT holds the cards placed in it, and
 * ASSOCIATE holds its free slot bones sorted by world Y. A drop places a card on the first free
 * bone and removes that bone from the list. Starting a drag gives the card's bone back to any box
 * that contains the card. The task is done when every correct card sits in the color's box and no
 * wrong card is matched anywhere.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_5;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_6_5World extends BaseQuizMoveEntityWorld<QuizGame1_6_5Game, QuizGame1_6_5Asset, SpineAnimationEntity3, BoneSlotEntity> {

    /**
     * Cards whose letter equals the answer exactly; they are the drag targets and must end in
     * targetBox.
     */
    private List<SpineAnimationEntity3> correctCards;
    private List<SpineAnimationEntity3> wrongCards;
    /**
     * The box chosen by the asset's color; correct cards must be matched here.
     */
    private BoneSlotEntity targetBox;

    public QuizGame1_6_5World(QuizGame1_6_5Asset asset) {
        super(asset);
    }

    private AudioGroup createQuestionAudio() {
        return playTalkSound(tutorEntity, "quiz_game1_6_5_" + asset.questionType + "_yangyang");
    }

    /**
     * Called from the updater each card registers in onPrepare; it acts only on the attached
     * letter entity.
     */
    private static void resetCard(final SpineAnimationEntity3 skin, Entity card, float value) {
        skin.notifyLinks();
        skin.stopTweens();
    }

    /**
     * Runs when a drag starts. It raises the card to z order 1000 so it draws above the boxes. For
     * each target containing the card's position, it returns the card's bone to that target's free
     * list, re-sorts the list by world Y, and removes the card from the target's placed list. This
     * frees the slot the card held.
     */
    private Action createDropAction(final List targets, final SpineAnimationEntity3 card, Vector2 touchPoint) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                card.setZOrder(1000);
                for (Entity target : (List<Entity>)targets) {
                    if (target.containsVector(card.getPosition())) {
                        Bone bone = (Bone)card.get(ViewState.ASSOCIATE);
                        ((List)target.get(ViewState.ASSOCIATE)).add(bone);
                        ((List)target.get(ViewState.ASSOCIATE)).sort((bone1, bone2) -> QuizGame1_6_5World.compareByOrder((Bone)bone1, (Bone)bone2));
                        ((List)target.get(ViewState.ATTACHMENT)).remove(card);
                    }
                }
            }
        };
    }

    /**
     * Sorts in ascending world Y, so the free list starts with the lowest bone; for Y values 70,
     * 10 and 40 the order becomes 10, 40, 70.
     */
    private static int compareByOrder(Bone bone1, Bone bone2) {
        return Float.compare(bone1.getWorldY(), bone2.getWorldY());
    }

    /**
     * Takes the first free bone of the slot and records it on the card. It tweens the card there
     * over 0.3 seconds and adds the card to the slot's placed list. When the tween ends,
     * applyZOrder sets the card's z order to the bone's index and stops this timed action.
     */
    private Action createPlaceAction(final SpineAnimationEntity3 card, final BoneSlotEntity slot) {
        return new TimedFunctionAction() {
            @Override
            public void execute() {
                // remove(0) throws on an empty list; canPlace keeps the placed count below 5,
                // which leaves at least one of the five bones free.
                final Bone targetBone = (Bone)((List)slot.get(ViewState.ASSOCIATE)).remove(0);
                card.put(ViewState.ASSOCIATE, targetBone);
                card.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(targetBone), 0.3f).setTask(() -> applyZOrder(card, targetBone));
                ((List)slot.get(ViewState.ATTACHMENT)).add(card);
                slot.enable();
            }

            private void applyZOrder(SpineAnimationEntity3 card, Bone targetBone) {
                // The user data is the bone index 1 to 5 stored in onPrepare, so cards in
                // higher-numbered bones draw above those in lower ones.
                card.setZOrder((Integer) com.obmebex.gdx.animation.spine3.SpineBones.getUserData(targetBone));
                stop();
            }
        };
    }

    private Action createClearAction(final SpineAnimationEntity3 card) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Returns the card to z order 0, below placed cards (1 to 5) and the boxes (6).
                card.setZOrder(0);
            }
        };
    }

    private static Boolean canPlace(SpineAnimationEntity3 card, BoneSlotEntity slot) {
        // A box accepts a card only while it overlaps the card and holds fewer than five cards,
        // one for each slot bone.
        return card.intersectsEntity(slot) && ((List)slot.get(ViewState.ATTACHMENT)).size() < 5;
    }

    private boolean isMatchedToTarget(SpineAnimationEntity3 card) {
        // Compared by identity, so only a match to the exact targetBox entity counts.
        return card.get(EntityState.MatchedArea) == this.targetBox;
    }

    private static boolean isUnmatched(SpineAnimationEntity3 card) {
        return card.get(EntityState.MatchedArea) == null;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        setAudioFactory(() -> createQuestionAudio());

        correctCards = new ArrayList<>();
        wrongCards = new ArrayList<>();
        // Card i starts at bone "(i+1)_control" before the positions are shuffled below.
        for (int i = 0; i < asset.totalCount; i++) {
            String letter = asset.cardLetters.get(i);
            // Upper case or lower case.
            boolean caseType = Character.isUpperCase(letter.charAt(0));
            SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("card"));
            card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone((i + 1) + "_control")));
            addEntity(card);
            SpineAnimationEntity3 letterEntity = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + letter.toLowerCase()));
            // Set letter color to orange.
            com.obmebex.gdx.animation.spine3.SpineSlots.setColor(letterEntity.findSlotByName("control"), Color.valueOf("e67b28"));
            letterEntity.setSkinName(caseType ? "b" : "s");
            // Use the correct letter for matching.
            if (letter.equals(asset.answerLetter)) {
                correctCards.add(card);
            } else {
                wrongCards.add(card);
            }
            card.getBoneSlot("control").attachChild(letterEntity, "facade");
            card.addUpdater((letterOnCard, time) -> resetCard(letterEntity, letterOnCard, time));
            card.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }
        // Shuffles after every card is placed by index, so the correct cards, which come first in
        // cardLetters, do not keep the first positions.
        EntityLayoutUtil.shufflePositions(ListUtils.concatAll(correctCards, wrongCards));

        // View states on target.
        List<BoneSlotEntity> targets = questionEntity.findBoneSlots("$_target");
        // A target tagged T gets an empty placed list and the bones T_1 to T_5, with each bone's
        // index stored as user data for later z ordering.
        for (BoneSlotEntity target : targets) {
            target.put(ViewState.ATTACHMENT, new ArrayList<>());
            List<Bone> targetBones = new ArrayList<>();
            for (int i = 1; i <= 5; ++i) {
                Bone targetBone = questionEntity.findBone(target.getTag() + "_" + i);
                com.obmebex.gdx.animation.spine3.SpineBones.setUserData(targetBone, i);
                targetBones.add(targetBone);
            }
            target.put(ViewState.ASSOCIATE, targetBones);
        }

        // Relies on the order of the returned targets: yellow picks the first, blue the second,
        // and any other color the third.
        if (asset.color.equals("yellow"))
            this.targetBox = targets.get(0);
        else if (asset.color.equals("blue"))
            this.targetBox = targets.get(1);
        else
            this.targetBox = targets.get(2);

        // The three box slots get z order 6, above placed cards (1 to 5) and below a dragged card
        // (1000).
        BoneSlotEntity yellowBox = questionEntity.getBoneSlot("box_yellow_1");
        yellowBox.suspendBoneSlots();
        yellowBox.setZOrder(6);
        BoneSlotEntity blueBox = questionEntity.getBoneSlot("box_blue_1");
        blueBox.suspendBoneSlots();
        blueBox.setZOrder(6);
        BoneSlotEntity greenBox = questionEntity.getBoneSlot("box_green_1");
        greenBox.suspendBoneSlots();
        greenBox.setZOrder(6);

        // Only the correct cards are registered as targets; the wrong cards are extras, which can
        // be dragged but must stay unmatched.
        setTargets(this.correctCards, new DistanceMatchStrategy(targets));
        setExtras(this.wrongCards);

        setOnDragStartAction((card, touchPoint) -> createDropAction(targets, card, touchPoint));
        setOnMatchAction((card, target) -> createPlaceAction(card, target));
        setOnEntityAction((card) -> createClearAction(card));
        // A drop counts only if canPlace passes, which includes the five-card limit.
        setMatchPredicate((card, target) -> canPlace(card, target));
    }

    /**
     * Moves correct card i to bone "tag_(i+1)" of targetBox, which assumes at most five correct
     * cards.
     */
    @Override
    public void onPopupEnd() {
        for (int i = 0; i < this.correctCards.size(); i++) {
            SpineAnimationEntity3 correctCard = this.correctCards.get(i);
            correctCard.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(targetBox.getTag() + "_" + (i+1))), 0.3f);
        }
    }

    @Override
    public boolean isPopupShown() {
        // Returns false as soon as one correct card is outside targetBox. With no cards in either
        // list, it returns true.
        for (SpineAnimationEntity3 card : this.correctCards) {
            if (!isMatchedToTarget(card))
                return false;
        }
        for (SpineAnimationEntity3 entityBase : this.wrongCards) {
            if (!isUnmatched(entityBase))
                return false;
        }
        return true;
    }

}
