/*
 * Builds a drag quiz in which cardCount cards are placed on bones of the question skeleton and
 * each plays its flip animation when clicked. Only the first card is matched to the single target
 * slot; the rest are extras. Each card's face stays transparent until a spine trigger from its
 * card shows it. activeCard tracks the card being matched: the pre-match action sets it and the
 * entity action clears it, and in test mode checking whether the popup is shown plays flip_1 on
 * it.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_2;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.quiz.QuizMode;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_6_2World extends
        BaseQuizMoveEntityWorld<QuizGame1_6_2Game, QuizGame1_6_2Asset, SpineAnimationEntity3, BoneSlotEntity> {

    /**
     * Holds the first card to reach pre-match; a later card cannot replace it until that same
     * card's entity action clears it.
     */
    private SpineAnimationEntity3 activeCard;

    private SpineAnimationEntity3 firstCard;

    public QuizGame1_6_2World(QuizGame1_6_2Asset asset) {
        super(asset);
    }

    private AudioGroup getVoiceAction() {
        return playTalkSound(tutorEntity, "quiz_game1_6_2_" + asset.type + "_yangyang");
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The layout animation is named after the count, for example type_3 for three cards, and
        // the bone names below follow the same count.
        questionEntity.setAnimationName("type_" + asset.cardCount);
        questionEntity.stopTweens();

        setAudioFactory(() -> getVoiceAction());

        List<SpineAnimationEntity3> cards = new ArrayList<SpineAnimationEntity3>();
        for (int i = 0; i < asset.cardCount; ++i) {
            String choice = asset.choices.get(i);
            SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("card"));
            // The bone name is count_index_control with a 1-based index; for example, cardCount 3
            // and i 0 give 3_1_control.
            card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(asset.cardCount + "_" + (i + 1) + "_control")));
            card.setRotation(RandomUtil.nextFloatRange(-15, 15));
            addEntity(card);
            SpineAnimationEntity3 cardFace = new SpineAnimationEntity3(
                    asset.getSpine3("quiz_card_2_" + choice));
            // The face's control slot is tinted here, and its alpha is then set to zero, so the
            // tint shows only after a trigger_show event.
            cardFace.findSlotByName("control").getColor().set(Color.valueOf("e26637"));

            // Hide it initially
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(cardFace.findSlotByName("control"), 0);

            // The word's card takes its skin from the prompt type, b for q1 and s otherwise, while
            // the other cards get b or s at random.
            if (choice.equals(asset.word)) {
                if (asset.type.equals("q1")) {
                    cardFace.setSkinName("b");
                } else {
                    cardFace.setSkinName("s");
                }
            } else {

                cardFace.setSkinName(RandomUtil.pickFrom(new String[]{"b", "s"}));
            }
         
            card.getBoneSlot("control").attachChild(cardFace, "facade");
            card.addTouchListener(new ClickListener<SpineAnimationEntity3>() {
                private void onFlipped() {
                    QuizGame1_6_2World.this.enable();
                }

                @Override
                public void onClick(final SpineAnimationEntity3 entity) {
                    // Input stays disabled until the flip animation's task calls onFlipped, which
                    // stops another click from starting a flip midway.
                    QuizGame1_6_2World.this.disable();
                    card.setAnimation("flip").setTask(() -> {
                        onFlipped();
                    });
                }
            });
            card.addTouchListener(new LayerRestoreHandler<>());
            // Spine events on the card are passed on with this card's face as their subject.
            card.setListener(
                    (e, t, a) -> applyTriggerState(cardFace, e, t, a));
            cards.add(card);
        }
        // The first card in the list, the one built from choices index 0, is used below as the
        // matched card.
        EntityLayoutUtil.shufflePositions(cards);
        BoneSlotEntity targetSlot = questionEntity.getBoneSlot("1_target");
        firstCard = cards.get(0);
        // Only one card can be matched, and the only target is the 1_target bone slot.
        setSingleTarget(firstCard, new IndexMatchStrategy(SingleItemListUtil.asList(targetSlot)));
        setExtras(ListUtils.without(cards, cards.get(0)));
        // The pre-match step claims activeCard for the card, and the entity action releases it.
        setOnPreMatchAction((card, targetEntity) -> createSetActiveAction(card, targetEntity));
        setOnEntityAction((card) -> createClearActiveAction(card));
    }

    /**
     * trigger_hide sets the face's control alpha to 0 and trigger_show sets it to 1; any other
     * trigger name leaves it unchanged.
     */
    private static void applyTriggerState(SpineAnimationEntity3 card, Entity target, String type,
            String trigger) {
        if (trigger.equals("trigger_hide")) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(card.findSlotByName("control"), 0);
        }

        if (trigger.equals("trigger_show")) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(card.findSlotByName("control"), 1);
        }
    }

    private Action createSetActiveAction(SpineAnimationEntity3 card, BoneSlotEntity targetEntity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // The card is set only when the slot is empty, so the first card to arrive keeps
                // it.
                if (activeCard == null) {
                    activeCard = card;
                }
            }
        };
    }

    private Action createClearActiveAction(SpineAnimationEntity3 card) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // The slot is cleared only when this card holds it, leaving another card's claim
                // intact.
                if (activeCard == card) {
                    activeCard = null;
                }
            }
        };
    }

    @Override
    public void onPopupEnd() {
        super.onPopupEnd();
        // Plays flip_1 on the card that was matched to the target.
        firstCard.setAnimation("flip_1");
    }

    @Override
    public boolean isPopupShown() {
        // In test mode this query also plays flip_1 on the active card as a side effect; the base
        // result is returned unchanged.
        if (quizMode == QuizMode.TEST) {
            if (activeCard != null) {
                activeCard.setAnimation("flip_1");
            }
        }
        return super.isPopupShown();
    }
}
