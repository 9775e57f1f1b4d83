/*
 * Builds a case-sorting round. It places a row of small letter boards that show the shuffled card
 * sequence, then one draggable card-4 entity per card below them, each tagged with its letter as
 * CHECK_VALUE. The entity list in its first order is the answer. Screen positions are reshuffled
 * until the visible order differs, and the sort callback compares against that answer.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_4;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSortEntityWorld;
import com.obmebex.ai.obteno.quiz.entity.QuizCard4Entity;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

import java.util.ArrayList;
import java.util.List;

import app.entityorder.EntityDirectionOrder;

public class QuizGame1_5_4World extends BaseQuizSortEntityWorld<QuizGame1_5_4Game, QuizGame1_5_4Asset, SpineAnimationEntity3> {
    public QuizGame1_5_4World(QuizGame1_5_4Asset asset) {
        super(asset);
    }
    /**
     * Compares CHECK_VALUE strings pair by pair and returns false at the first difference, e.g.
     * [A, a, A] against [A, A, a] differs at index 1. Cards with the same letter and case count as
     * equal.
     */
    private boolean checkValuesMatch(List<SpineAnimationEntity3> allValues, List<SpineAnimationEntity3> targetValues){
        boolean isMatch = true;
        for (int i=0; i< allValues.size(); i++) {
            SpineAnimationEntity3 entity = allValues.get(i);
            SpineAnimationEntity3 targetValue = targetValues.get(i);
            String value1 = (String)entity.get("CHECK_VALUE");
            String value2 = (String)targetValue.get("CHECK_VALUE");
            if (!value1.equals(value2)) {
                return false;
            }
        }
        return isMatch;
    }

    private AudioGroup createQuestionAudio() {
        return this.playTalkSound(this.tutorEntity, "quiz_game1_5_4_q1_yangyang");
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Layout and bone names depend on totalCount, e.g. "5_2_board" and "5_2_control" for the
        // second card of five.
        this.questionEntity.setAnimationName("type_" + this.asset.totalCount);
        this.questionEntity.stopTweens();
        QuizGame1_5_4World quizGame1_5_4World = this;
        this.setAudioFactory(()-> quizGame1_5_4World.createQuestionAudio());
        for(int i =0;i <this.asset.cards.size() ;++i){
            String word = this.asset.cards.get(i);
            boolean targetLetter = Character.isUpperCase(word.charAt(0));
            SpineAnimationEntity3 board = new SpineAnimationEntity3(this.asset.getSpine3("quiz_card_1_" + word.toLowerCase()));
            board.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.questionEntity.findBone(this.asset.totalCount + "_" + (i+1)  + "_board")));
            // Boards are scaled-down reference cards, all in one fixed colour, whose skin alone
            // shows the case.
            board.setScale(0.4F);
            board.setSkinName(targetLetter ? "b" : "s");
            Color color = board.findSlotByName("control").getColor();
            color.set(Color.valueOf("a2531e"));
            this.addEntity(board);
        }
        List<SpineAnimationEntity3> choiceSlots = new ArrayList<>();
        for(int i =0;i< this.asset.totalCount;i++){
            String word = this.asset.cards.get(i);
            QuizCard4Entity card = new QuizCard4Entity(this.asset.getSpine3("quiz_card_4_" + word.toLowerCase()), word);
            // The comparison is case-sensitive, so only lowercase "p" gets the smaller control
            // scale.
            if (word.equals("p")) {
                card.findBone("control").setScale(0.5f);
            } else {
                card.findBone("control").setScale(0.7f);
            }
            // Each card sits 60 units above its control bone before the control is aligned.
            card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.questionEntity.findBone(this.asset.totalCount + "_" + (i+1) + "_control")).add(0.0F, 60.0F));
            card.alignControl();
            card.put("CHECK_VALUE", word);
            this.addEntity(card);
            choiceSlots.add(card);
        }

        // reshuffle until the order differs from the answer
        List<SpineAnimationEntity3> correctStrategy = new ArrayList<>(choiceSlots);
        // The lists start equal, so at least one shuffle always runs. Re-sorting left to right
        // makes the list follow screen order. The loop ends only when that order of letters
        // differs, so the cards need both cases.
        for (;this.checkValuesMatch(choiceSlots, correctStrategy);){
            EntityLayoutUtil.shufflePositions(choiceSlots);
            choiceSlots.sort(EntityDirectionOrder.leftToRight);
        }

        // The callback keeps the answer order, which matches the boards above.
        this.setSortData(choiceSlots, new ValueSortCallback(correctStrategy));
    }
    @Override
    public void init(){
        super.init();
    }
    @Override
    public void start(){
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
