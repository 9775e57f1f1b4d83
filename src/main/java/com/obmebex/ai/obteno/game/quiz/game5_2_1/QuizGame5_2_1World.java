/*
 * Builds one card per letter on the question board, pairs each card with a letter skeleton that
 * follows it, and runs a memory round: the tutor gives the first prompt, every card plays flip_2,
 * and the second prompt asks for the answer. Card i shows cardLetters[i], so card 0 carries the
 * answer and becomes the correct entity, with the rest as extras. Selecting a card shows its
 * circle slot and records it in lastEntity. When the popup ends, the correct card plays flip_1,
 * and in test mode the last selected card plays flip_1 whenever isPopupShown is queried.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_1;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.quiz.QuizMode;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class QuizGame5_2_1World extends BaseQuizSingleChoiceWorld<QuizGame5_2_1Game, QuizGame5_2_1Asset, SpineAnimationEntity3> {

    /**
     * Cards in creation order, so index i matches index i of asset.cardLetters.
     */
    private List<SpineAnimationEntity3> cardEntities;
    /**
     * Most recently selected card; the deselect action leaves it set.
     */
    private SpineAnimationEntity3 lastEntity;

    public QuizGame5_2_1World(QuizGame5_2_1Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The board animation matches the card count; for example, cardCount 4 plays "type_4".
        questionEntity.setAnimationName("type_" + asset.cardCount);
        questionEntity.stopTweens();

        cardEntities = new ArrayList<>();
        for (int i = 0; i < asset.cardCount; i++) {
            String letter = asset.cardLetters.get(i);
            // Only the case of the first character is checked, and it picks the skin below.
            boolean isUpperCase = Character.isUpperCase(letter.charAt(0));

            SpineAnimationEntity3 cardEntity = new SpineAnimationEntity3(asset.getSpine3("card"));
            // Each card sits at a board bone named count_position_control; for example, the second
            // of three cards uses "3_2_control".
            cardEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(asset.cardCount + "_" + (i + 1) + "_control")));
            addEntity(cardEntity);

            SpineAnimationEntity3 letterEntity = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + letter.toLowerCase()));
            letterEntity.setPosition(cardEntity.getPosition());
            // The letter starts at 1.2 times the card radius, and alignCard then resizes it on
            // each update from the card bone.
            letterEntity.setScale(cardEntity.getRadius() * 1.2f);
            // Uppercase letters get skin "b" and all others get "s", since one lowercase-keyed
            // asset serves both cases.
            letterEntity.setSkinName(isUpperCase ? "b" : "s");
            letterEntity.findSlotByName("control").getColor().set(Color.valueOf("e26637"));
            addEntity(letterEntity);

            // Both lambdas capture this iteration's letterEntity, so each card drives only its own
            // letter.
            cardEntity.addUpdater((entity, delta) -> alignCard(letterEntity, cardEntity, entity, delta));
            // Animation triggers on the card hide or show its letter in step with the card
            // animation.
            cardEntity.setListener((skeletonEntity, group, trigger) -> handleTrigger(letterEntity, skeletonEntity, group, trigger));
            cardEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            cardEntities.add(cardEntity);
        }

        // The letters need no separate shuffle, because alignCard moves each letter onto its card.
        EntityLayoutUtil.shufflePositions(cardEntities);

        // the first card holds the answer letter
        setCorrectEntity(cardEntities.get(0));
        setExtraEntities(ListUtils.without(cardEntities, cardEntities.get(0)));

        // Select and deselect toggle the card's circle slot through the actions defined below.
        setSelectActionProvider(card -> createSelectAction(card));
        setDeselectActionProvider(card -> createDeselectAction(card));
    }

    @Override
    public void onPopupEnd() {
        super.onPopupEnd();
        getCorrectEntity().setAnimation("flip_1");
    }

    @Override
    public void init() {
        super.init();

        // The round opens with the full flip sequence, while the audio factory replays only the
        // second prompt.
        setActionFactory(() -> createFlipSequence());
        setAudioFactory(() -> getVoiceAction());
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
    public boolean isPopupShown() {
        // In test mode, each query of this method plays flip_1 on the last selected card before
        // the base result is returned.
        if (quizMode == QuizMode.TEST && lastEntity != null) {
            lastEntity.setAnimation("flip_1");
        }

        return super.isPopupShown();
    }

    /**
     * Runs as the card's updater and keeps the letter on the card's current position.
     */
    private static void alignCard(SpineAnimationEntity3 quizCard, SpineAnimationEntity3 entity, Entity contextEntity, float delta) {
        quizCard.setPosition(entity.getPosition());
        // Letter width is 1.2 times the x scale of the card's "card" bone.
        quizCard.setWidthAnchored(entity.findBone("card").getScaleX() * 1.2f);
    }

    /**
     * Only trigger_hide and trigger_show act on the letter; group and any other trigger are
     * ignored.
     */
    private static void handleTrigger(SpineAnimationEntity3 quizCard, Entity entity, String group, String trigger) {
        if (trigger.equals("trigger_hide")) {
            quizCard.hide();
        }

        if (trigger.equals("trigger_show")) {
            quizCard.show();
        }
    }

    private Action createSelectAction(SpineAnimationEntity3 card) {
        return new InstantFunctionAction() {

            @Override
            public void execute() {
                // Alpha 1 shows the circle slot as the selection mark, and the card is recorded
                // for the test-mode flip in isPopupShown.
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(card.findSlotByName("circle"), 1);

                lastEntity = card;
            }
        };
    }

    private Action createDeselectAction(SpineAnimationEntity3 card) {
        return new InstantFunctionAction() {

            @Override
            public void execute() {
                // Alpha 0 hides the selection mark again.
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(card.findSlotByName("circle"), 0);
            }
        };
    }

    // first prompt, flip all cards face down, then the second prompt
    private Action createFlipSequence() {
        // Each timed step calls stop when its prompt finishes, so the following delay and step
        // start only after that audio; the cards flip delay(1) after the first prompt and the
        // second prompt starts delay(0.25f) after the flip.
        return new ChainedSequenceAction()
                .append(new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        // For questionType q2 this plays "quiz_game5_2_1_q2_1_yangyang", a key
                        // listed in VoiceInfo.
                        playTalkSound(tutorEntity, "quiz_game5_2_1_" + asset.questionType + "_1_yangyang").onComplete(() -> this.stopAction());
                    }

                    private void stopAction() {
                        this.stop();
                    }
                })
                .delay(1)
                .append(new InstantFunctionAction() {

                    @Override
                    public void execute() {
                        for (SpineAnimationEntity3 card : cardEntities) {
                            card.setAnimation("flip_2");
                        }
                    }
                })
                .delay(0.25f)
                .append(new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        playTalkSound(tutorEntity, "quiz_game5_2_1_" + asset.questionType + "_2_yangyang").onComplete(() -> this.stopAction());
                    }

                    private void stopAction() {
                        this.stop();
                    }
                });
    }

    /**
     * Replays only the second prompt, for use as the factory audio.
     */
    private AudioGroup getVoiceAction() {
        return playTalkSound(tutorEntity, "quiz_game5_2_1_" + asset.questionType + "_2_yangyang");
    }
}
