/*
 * Builds a four-choice question in which each choice holds two letter cards, one with skin "b" and
 * one with skin "s". Choice 0 pairs answerKey with options.get(0), which is also answerKey, so it
 * shows both cases of one letter and becomes the correct entity. Choices 1 to 3 each pair the
 * answer with one distractor. Selecting a choice shows its numbered circle slot and deselecting
 * hides it, and when the popup ends the answer's letter voice plays.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_1;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.util.ListUtils;
import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.Bone;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_7_1World extends BaseQuizSingleChoiceWorld<QuizGame1_7_1Game, QuizGame1_7_1Asset, BoneSlotEntity> {
  public QuizGame1_7_1World(QuizGame1_7_1Asset data) {
    super(data);
  }

  private AudioGroup createYangyangSound() {
    return playTalkSound(tutorEntity, "quiz_game1_7_1_" + asset.questionType + "_yangyang");
  }

  private Action createShowCircleAction(BoneSlotEntity entity) {
    return new InstantFunctionAction() {
      @Override
      public void execute() {
        // The tag is unboxed as an Integer and names the slot; for example, tag 2 shows
        // "2_circle".
        int idx = (int) entity.getTag();
        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(idx + "_circle"), 1);
      }
    };
  }

  private Action createHideCircleAction(BoneSlotEntity entity) {
    return new InstantFunctionAction() {
      @Override
      public void execute() {
        int idx = (int) entity.getTag();
        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(idx + "_circle"), 0);
      }
    };
  }

  @Override
  public void onPrepare() {
    super.onPrepare();

    setAudioFactory(() -> createYangyangSound());

    List<BoneSlotEntity> choices = questionEntity.findBoneSlots("$_control");

    for (int i = 0; i < 4; i++) {
      BoneSlotEntity choice = choices.get(i);

      List<String> words = new ArrayList<>();
      words.add(asset.answerKey);
      words.add(asset.options.get(i));

      // Example: answerKey "a" and options.get(2) "M" may shuffle to ["M", "a"], so bone
      // "3_control_1" gets quiz_card_2_m with skin b and "3_control_2" gets quiz_card_2_a with
      // skin s.
      words = ListUtils.shuffle(words);

      for (int j = 0; j < words.size(); j++) {
        String word = words.get(j);

        Bone bone = questionEntity.findBone((i + 1) + "_control_" + (j + 1));

        SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + word.toLowerCase()));

        card.setSkinName(j == 0 ? "b" : "s");

        card.findSlotByName("control").getColor().set(Color.BLACK);

        addEntity(card);
        card.addLink(new BoneLink(bone, 210, 302));
      }

      choice.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
    }

    EntityLayoutUtil.shufflePositions(choices);

    // Index 0 is the choice built with answerKey twice; the other three become extra entities.
    setCorrectEntity(choices.get(0));
    setExtraEntities(ListUtils.without(choices, choices.get(0)));

    setSelectActionProvider(this::createShowCircleAction);
    setDeselectActionProvider(this::createHideCircleAction);
  }

  @Override
  public void onPopupEnd() {
    super.onPopupEnd();

    playEffectNamed("word");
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
  }

}
