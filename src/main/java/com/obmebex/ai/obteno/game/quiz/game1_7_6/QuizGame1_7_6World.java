/*
 * Builds a multi-choice board where the player selects cards. onPrepare creates one tinted card
 * for each entry of fixedChoices and choices. It places the cards on the question's numbered bones
 * with a random tilt, then shuffles their positions. The fixedChoices cards are registered as
 * correct and the rest as extras. Selecting or deselecting a card toggles its circle attachment
 * through the two action providers.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_6;

import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMultiChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_7_6World extends BaseQuizMultiChoiceWorld<QuizGame1_7_6Game,
        QuizGame1_7_6Asset, SpineAnimationEntity3> {

    /**
     * Palette handed to colorCycle; each letter card takes its tint from colorCycle.next().
     */
    private static final Color[] COLORS = new Color[] {
        Color.valueOf("834803"),
        Color.valueOf("f7571f"),
        Color.valueOf("4178ed"),
        Color.valueOf("8e47de"),
        Color.valueOf("e91414"),
        Color.valueOf("ffbb31"),
        Color.valueOf("ff7393"),
        Color.valueOf("009b42")
    };

    /**
     * Set in onPrepare before any card exists, because createCard reads it.
     */
    private ShuffleBag<Color>  colorCycle;

    public QuizGame1_7_6World(QuizGame1_7_6Asset data) {
        super(data);
    }

    /**
     * Returns the base card, which is the entity the world registers and places; the letter entity
     * is only attached to it. The letter follows the base bone named "control_" plus the skin set
     * name plus the lowercase letter, copying position, rotation, world scale and z-order on each
     * update.
     */
    private SpineAnimationEntity3 createCard(String choice) {
        boolean uppercase = Character.isUpperCase(choice.charAt(0));

        SpineAnimationEntity3 cardBase = new SpineAnimationEntity3(
                asset.getSpine3("quiz_card_1_base"));
        addEntity(cardBase);

        SpineAnimationEntity3 cardLetter = new SpineAnimationEntity3(
                asset.getSpine3("quiz_card_1_" + choice.toLowerCase()));
        cardLetter.setSkinName(uppercase ? "b" : "s");
        cardLetter.findSlotByName("control").getColor().set(colorCycle.next());
        addEntity(cardLetter);

        Bone ikBoneMatcher = cardBase
                .findBone("control_" + cardLetter.getSkinSet().getName() + choice.toLowerCase());
        cardBase.addUpdater((Entity entity, float delta) -> {
            cardLetter.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ikBoneMatcher));
            cardLetter.setRotation(ikBoneMatcher.getRotation());
            cardLetter.setScale(ikBoneMatcher.getWorldScaleX(), ikBoneMatcher.getWorldScaleY());
            cardLetter.setZOrder(cardBase.getZOrder());
        });
        return cardBase;
    }


    /**
     * Key example: questionType "q5" gives "quiz_game1_7_6_q5_yangyang".
     */
    private AudioGroup createVoiceAction() {
        return playTalkSound(tutorEntity,
                "quiz_game1_7_6_" + asset.questionType + "_yangyang");
    }

    /**
     * Sets the "circle" attachment on the card's base entity; createUnhighlightAction passes null
     * for the same slot to clear it.
     */
    private Action createHighlightAction(SpineAnimationEntity3 entity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                entity.setAttachment("circle", "circle");
            }
        };
    }

    private Action createUnhighlightAction(SpineAnimationEntity3 entity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                entity.setAttachment("circle", (String) null);
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // A fresh ShuffleBag for each round, built before the cards because createCard draws from
        // it.
        colorCycle = new ShuffleBag<>(COLORS);
        setAudioFactory(this::createVoiceAction);

        List<SpineAnimationEntity3> correctCards = new ArrayList<>();
        for (String choice : asset.fixedChoices) {
            SpineAnimationEntity3 card = createCard(choice);
            correctCards.add(card);
        }

        List<SpineAnimationEntity3> distractorCards = new ArrayList<>();
        for (String choice : asset.choices) {
            SpineAnimationEntity3 card = createCard(choice);
            distractorCards.add(card);
        }

        // Correct cards come first, so before the shuffle they take bones 1_control and 2_control;
        // the question spine needs one numbered _control bone for each card.
        List<SpineAnimationEntity3> allCards = new ArrayList<>();
        allCards.addAll(correctCards);
        allCards.addAll(distractorCards);

        for (int i = 0; i < allCards.size(); i++) {
            SpineAnimationEntity3 card = allCards.get(i);
            Bone boneSlot;
            boneSlot = questionEntity.findBone((i + 1) + "_control");
            // Each card gets a random tilt between -30 and 30 and a fixed scale of 0.9.
            card.setRotation(RandomUtil.nextFloatRange(-30.0f, 30.0f));
            card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneSlot));
            card.setScale(0.9f);
            card.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }

        // Shuffles the positions just assigned, so the correct cards no longer sit on the first
        // two bones.
        EntityLayoutUtil.shufflePositions(allCards);

        // Cards from fixedChoices are the correct ones; in q2 these are the two sampled pool
        // letters, not the named letters.
        setCorrectEntities(correctCards);
        setExtraEntities(distractorCards);

        // Select and deselect run the circle show and hide actions on the touched card.
        setSelectActionProvider(this::createHighlightAction);
        setDeselectActionProvider(this::createUnhighlightAction);
    }

    /**
     * init, start and markGameStarted only call the base world.
     */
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
    }
}
