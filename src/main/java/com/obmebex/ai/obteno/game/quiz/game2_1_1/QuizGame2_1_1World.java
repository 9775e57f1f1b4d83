/*
 * Runs a drag-and-sort quiz: word cards are placed on control bones of the question skeleton, and
 * the player drops them into two target boxes. Each box keeps a list of free slot bones
 * (ASSOCIATE) and a list of cards it holds (ATTACHMENT). A drop takes a bone, and picking a card
 * up hands its bone back. The round counts as solved once each left card sits in box 0 and each
 * right card in box 1.
 */
package com.obmebex.ai.obteno.game.quiz.game2_1_1;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.Fonts;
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
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class QuizGame2_1_1World extends BaseQuizMoveEntityWorld<QuizGame2_1_1Game, QuizGame2_1_1Asset, SpineAnimationEntity3, BoneSlotEntity> {
    /**
     * Card labels are shrunk to fit this width.
     */
    private static final float TEXT_WIDTH = 250f;
    /**
     * Index 0 is treated as the left box and index 1 as the right box by the match checks and
     * onPopupEnd.
     */
    private List<BoneSlotEntity> targetBoxes;
    private List<SpineAnimationEntity3> leftCards;
    private List<SpineAnimationEntity3> rightCards;

    public QuizGame2_1_1World(QuizGame2_1_1Asset asset) {
        super(asset);
    }

    /**
     * The label is a separate entity. The card's updater copies position, scale and z-order onto
     * it each frame, so the label follows drags and tweens.
     */
    private SpineAnimationEntity3 createCard(String word) {
        SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("card"));
        addEntity(card);
        TextEntity cardLabel = new TextEntity(
                formatWord(word),
                57,
                Color.valueOf("ffa92e"),
                asset.getFont(Fonts.POPPINS_SEMI_BOLD)
        );

        cardLabel.fitToWidth(TEXT_WIDTH);
        addEntity(cardLabel);
        card.addUpdater((entity, deltaTime) -> updateCardLabel(cardLabel, card, entity, deltaTime));
        card.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        return card;
    }

    /**
     * Compares by identity against the box the move framework recorded as the card's matched area.
     */
    private boolean isLeftCardMatched(SpineAnimationEntity3 card) {
        return card.get(BaseQuizMoveEntityWorld.EntityState.MatchedArea) == targetBoxes.get(0);
    }

    private boolean isRightCardMatched(SpineAnimationEntity3 card) {
        return card.get(BaseQuizMoveEntityWorld.EntityState.MatchedArea) == targetBoxes.get(1);
    }

    @Override
    public void init() {
        super.init();

        // For example, 2 left and 3 right choices select animation "type_5".
        this.questionEntity.setAnimationName("type_" + asset.totalChoiceCount);
        this.questionEntity.stopTweens();
        setAudioFactory(this::createInstructionAudio);

        leftCards = new ArrayList<>();
        rightCards = new ArrayList<>();

        for (int i = 0; i < asset.leftChoiceCount; i++) {
            leftCards.add(createCard(asset.leftChoices.get(i)));
        }

        for (int i = 0; i < asset.rightChoiceCount; i++) {
            rightCards.add(createCard(asset.rightChoices.get(i)));
        }

        // Tags run from 1 across left cards, then right cards, matching the asset's v_choice_N
        // order, so a card's tag picks its own word voice.
        List<SpineAnimationEntity3> allCards = ListUtils.concatAll(leftCards, rightCards);
        for (int i = 0; i < allCards.size(); i++) {
            SpineAnimationEntity3 card = allCards.get(i);
            card.setTag(i + 1);
        }

        for (int i = 0; i < allCards.size(); i++) {
            SpineAnimationEntity3 card = allCards.get(i);
            // For example, with 5 cards, the first card is centred on bone "5_1_control".
            card.setCenter(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.questionEntity.findBone(asset.totalChoiceCount + "_" + (i + 1) + "_control")));
        }
        EntityLayoutUtil.shufflePositions(allCards);

        targetBoxes = this.questionEntity.findBoneSlots("$_target");

        // Each box starts with no cards. It gets three slot bones named "<tag>_1" to "<tag>_3",
        // and each bone's user data holds its index 1 to 3, which later becomes a placed card's
        // z-order.
        for (BoneSlotEntity boneSlotEntity : targetBoxes) {
            boneSlotEntity.put(ViewState.ATTACHMENT, new ArrayList<>());
            List<Bone> bones = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                Bone bone = this.questionEntity.findBone(String.valueOf((Object) boneSlotEntity.getTag()) + "_" + i);
                com.obmebex.gdx.animation.spine3.SpineBones.setUserData(bone, i);
                bones.add(bone);
            }
            boneSlotEntity.put(ViewState.ASSOCIATE, bones);
        }

        BoneSlotEntity box11Entity = this.questionEntity.getBoneSlot("box_1_1");
        box11Entity.suspendBoneSlots();
        // Z-order 4 sits above placed cards (z 1 to 3) and below a dragged card (z 1000).
        box11Entity.setZOrder(4);
        BoneSlotEntity box21Entity = this.questionEntity.getBoneSlot("box_2_1");
        box21Entity.suspendBoneSlots();
        box21Entity.setZOrder(4);

        setTargets(allCards, new BaseQuizMoveEntityWorld.DistanceMatchStrategy(targetBoxes));
        setOnDragStartAction(this::createDropAction);
        setOnMatchAction(this::createReturnAction);
        setOnEntityAction(this::createResetAction);
        // canDropOnBox gates every match, so a full box refuses further cards.
        setMatchPredicate(QuizGame2_1_1World::canDropOnBox);

    }

    // a box holds at most three cards
    private static Boolean canDropOnBox(SpineAnimationEntity3 card, BoneSlotEntity boneSlotEntity) {
        // The limit of three matches the three slot bones. Without it, the return action's
        // remove(0) would throw IndexOutOfBoundsException on an empty bone list.
        return card.intersectsEntity(boneSlotEntity) && ((List) boneSlotEntity.get(ViewState.ATTACHMENT)).size() < 3;
    }

    private Action createResetAction(SpineAnimationEntity3 card) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Z-order 0 puts an unplaced card back under the placed ones.
                card.setZOrder(0);
            }
        };
    }

    /**
     * Takes the first free bone, stores it on the card so a later drag can return it, and tweens
     * the card there over 0.3 s. Only when the tween ends does the card get the bone's index as
     * z-order and the timed action stop. For example, the first card into an empty box takes bone
     * "_1" and gets z 1.
     */
    private Action createReturnAction(SpineAnimationEntity3 card, BoneSlotEntity boneSlotEntity) {
        return new TimedFunctionAction() {
            private void placeCard(SpineAnimationEntity3 card, Bone bone) {
                card.setZOrder((Integer) com.obmebex.gdx.animation.spine3.SpineBones.getUserData(bone));
                this.stop();
            }

            @Override
            public void execute() {
                Bone bone = (Bone) ((List) boneSlotEntity.get(ViewState.ASSOCIATE)).remove(0);
                card.put(ViewState.ASSOCIATE, bone);
                card.tweenPosition(
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone),
                        0.3f
                ).setTask(() -> {
                    placeCard(card, bone);
                });
                ((List) boneSlotEntity.get(ViewState.ATTACHMENT)).add(card);
                boneSlotEntity.enable();
            }
        };
    }

    private Action createDropAction(SpineAnimationEntity3 card, Vector2 targetPosition) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Z-order 1000 keeps the dragged card above all other cards and boxes.
                card.setZOrder(1000);
                for (BoneSlotEntity boneSlotEntity : targetBoxes) {
                    // Only a box under the card's position loses it. The returned bone is
                    // re-sorted by world Y so that remove(0) hands out the lowest free slot next.
                    if (boneSlotEntity.containsVector(card.getPosition())) {
                        // give the card's slot back to the box it is leaving
                        Bone bone = (Bone) card.get(ViewState.ASSOCIATE);
                        ((List) boneSlotEntity.get(ViewState.ASSOCIATE)).add(bone);
                        ((List) boneSlotEntity.get(ViewState.ASSOCIATE)).sort((Comparator<Bone>) (b1, b2) -> compareBones(b1, b2));
                        ((List) boneSlotEntity.get(ViewState.ATTACHMENT)).remove(card);
                    }
                }
                // Plays the dragged card's own word, using its tag.
                playEffectNamed("v_choice_" + card.getTag());
            }
        };
    }

    private static int compareBones(Bone bone1, Bone bone2) {
        // Orders bones by ascending world Y.
        return Float.compare(bone1.getWorldY(), bone2.getWorldY());
    }

    private static void updateCardLabel(TextEntity cardLabel, SpineAnimationEntity3 card, Entity entity, float deltaTime) {
        cardLabel.setPosition(card.getPosition());
        cardLabel.setScale(card.getScale());
        cardLabel.setZOrder(card.getZOrder());
    }

    private AudioGroup createInstructionAudio() {
        // For example, questionType "q5" plays "quiz_game2_1_1_q5_yangyang".
        return playTalkSound(tutorEntity, "quiz_game2_1_1_" + asset.questionType + "_yangyang");
    }

    @Override
    public boolean isPopupShown() {
        // A side with no cards counts as matched, because allMatch is true on an empty stream.
        return (leftCards.stream().allMatch(it -> isLeftCardMatched(it)) && rightCards.stream().allMatch(it -> isRightCardMatched(it)));
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void onPopupEnd() {
        // Lines the cards of each side up on their correct box's bones, in creation order: the
        // i-th left card goes to "<box0 tag>_<i+1>".
        for (int i = 0; i < leftCards.size(); i++) {
            SpineAnimationEntity3 card = leftCards.get(i);
            card.tweenPosition(
                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(targetBoxes.get(0).getTag() + "_" + (i + 1))), 0.3f
            );
        }
        for (int i = 0; i < rightCards.size(); i++) {
            SpineAnimationEntity3 card = rightCards.get(i);
            card.tweenPosition(
                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(targetBoxes.get(1).getTag() + "_" + (i + 1))), 0.3f
            );
        }
    }

}
