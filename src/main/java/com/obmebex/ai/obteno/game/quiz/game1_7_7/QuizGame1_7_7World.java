/*
 * Builds the card board for this letter quiz: one card per dealt letter, whose letter face starts
 * transparent. The first two cards are registered as targets for the question's slots, and the
 * rest are extras. A tap plays the card's flip animation, and Spine trigger events show or hide
 * the face. A selection list tracks the cards the match flow has placed, so that test mode can
 * flip them.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_7;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.quiz.QuizMode;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_7_7World extends BaseQuizMoveEntityWorld<QuizGame1_7_7Game, QuizGame1_7_7Asset,
        SpineAnimationEntity3, BoneSlotEntity> {

    /**
     * The two answer cards, cardWords index 0 and 1; onPopupEnd flips them.
     */
    private List<SpineAnimationEntity3> flipCards;

    /**
     * Cards placed by the match flow: the pre-match action adds them without duplicates and the
     * entity action removes them.
     */
    private List<SpineAnimationEntity3> selectedCards = new ArrayList<>();

    public QuizGame1_7_7World(QuizGame1_7_7Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The question skeleton has one animation per layout, for example type_6 for six cards.
        questionEntity.setAnimationName("type_" + asset.cardCount);
        questionEntity.stopTweens();
        setAudioFactory(() -> createVoiceAction());

        flipCards = new ArrayList<>();
        List<SpineAnimationEntity3> extraCards = new ArrayList<>();

        for (int i = 0; i < asset.cardCount; i++) {
            String word = asset.cardWords.get(i);

            SpineAnimationEntity3 quizCard = new SpineAnimationEntity3(asset.getSpine3("card"));
            // Each card is sized from the X scale of a question bone named count_index_control,
            // such as 6_3_control for the third of six cards.
            quizCard.setScale(questionEntity.findBone(asset.cardCount + "_" + (i + 1) + "_control").getScaleX());
            // Gives each card a random tilt between -15 and 15 degrees.
            quizCard.setRotation(RandomUtil.nextFloatRange(-15, 15));

            addEntity(quizCard);

            // The letter face is a separate skeleton, chosen by letter and attached to the card's
            // control slot further down.
            SpineAnimationEntity3 quizCardFacade = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + word));

            // The face is tinted and starts fully transparent, so the letter stays hidden until
            // the flip animation emits trigger_show.
            quizCardFacade.findSlotByName("control").getColor().set(Color.valueOf("e26637"));
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(quizCardFacade.findSlotByName("control"), 0);

            // Skins follow the prompt order in VoiceInfo. For the first card, q1 picks at random,
            // q2 and q4 use b, and q3 and q5 use s.
            if (i == 0) {
                if (asset.variant.equals("q1")) {
                    quizCardFacade.setSkinName(RandomUtil.pickFrom("b", "s"));
                } else if (asset.variant.equals("q2") || asset.variant.equals("q4")) {
                    quizCardFacade.setSkinName("b");
                } else {
                    quizCardFacade.setSkinName("s");
                }
                flipCards.add(quizCard);
            } else if (i == 1) {
                // For the second card, q1 picks at random, q2 and q5 use b, and q3 and q4 use s;
                // so q4 deals b then s, and q5 deals s then b.
                if (asset.variant.equals("q1")) {
                    quizCardFacade.setSkinName(RandomUtil.pickFrom("b", "s"));
                } else if (asset.variant.equals("q2") || asset.variant.equals("q5")) {
                    quizCardFacade.setSkinName("b");
                } else {
                    quizCardFacade.setSkinName("s");
                }
                flipCards.add(quizCard);
            } else {
                // Extras get a random skin and are never registered as targets.
                quizCardFacade.setSkinName(RandomUtil.pickFrom("b", "s"));
                extraCards.add(quizCard);
            }

            quizCard.getBoneSlot("control").attachChild(quizCardFacade, "facade");
            quizCard.addTouchListener(new ClickListener<SpineAnimationEntity3>() {
                @Override
                public void onClick(SpineAnimationEntity3 entity) {
                    // Input is disabled until the flip animation completes, so another tap cannot
                    // start an overlapping flip.
                    disable();
                    quizCard.setAnimation("flip").onComplete(() -> enable());
                }
            });
            quizCard.addTouchListener(new LayerRestoreHandler<>());
            // Routes the card's Spine events to handleTrigger along with this card's own face,
            // which the lambda captures; the event name arrives as data.
            quizCard.setListener((entity, slotName, eventName) -> handleTrigger(quizCardFacade, entity, slotName, eventName));
        }

        // Answer cards and extras are shuffled together, so the answers do not always take the
        // first positions.
        EntityLayoutUtil.shufflePositions(ListUtils.concatAll(flipCards, extraCards));

        List<BoneSlotEntity> targetSlots = questionEntity.findBoneSlots("$_target");

        // Only the two answer cards can be matched to the target slots found on the question
        // skeleton.
        setTargets(flipCards, new DistanceMatchStrategy(targetSlots));
        setExtras(extraCards);

        // Both hooks return actions instead of changing selectedCards directly, so the list
        // changes only when the action runs.
        setOnPreMatchAction((card, targetSlot) -> addSelectionAction(card, targetSlot));
        setOnEntityAction((card) -> removeSelectionAction(card));

    }

    private AudioGroup createVoiceAction() {
        // The voice key is built from the variant, for example quiz_game1_7_7_q3_yangyang,
        // matching the keys in VoiceInfo.
        return playTalkSound(tutorEntity, "quiz_game1_7_7_" + asset.variant + "_yangyang");
    }

    // Shows or hides the card face when the flip animation fires its trigger events.
    private static void handleTrigger(SpineAnimationEntity3 quizCard, Entity entity, String triggerName, String data) {
        // Both checks run for every event; any other event name leaves the face unchanged.
        if (data.equals("trigger_hide")) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(quizCard.findSlotByName("control"), 0);
        }
        if (data.equals("trigger_show")) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(quizCard.findSlotByName("control"), 1);
        }
    }

    private Action addSelectionAction(SpineAnimationEntity3 card, BoneSlotEntity targetSlot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // The contains check keeps a card from being listed twice if its pre-match action
                // runs again.
                if (!selectedCards.contains(card)) selectedCards.add(card);
            }
        };
    }

    private Action removeSelectionAction(SpineAnimationEntity3 card) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Removing a card that was never selected leaves the list unchanged.
                selectedCards.remove(card);
            }
        };
    }

    @Override
    public void onPopupEnd() {
        super.onPopupEnd();

        // At popup end, both answer cards play flip_1 whatever the player did.
        for (SpineAnimationEntity3 flipCard : flipCards) {
            flipCard.playAnimation("flip_1");
        }

    }

    @Override
    public boolean isPopupShown() {
        // In test mode, every placed card plays flip_1 each time this is queried, before the base
        // class gives its answer.
        if (quizMode == QuizMode.TEST) {
            for (SpineAnimationEntity3 card : selectedCards) {
                card.playAnimation("flip_1");
            }
        }
        return super.isPopupShown();

    }
}
