/*
 * Builds a multi-choice question from cards that each pair a blank base card with a coloured
 * letter card. On every update the letter copies its transform from a bone on its base, so moving,
 * rotating or scaling the base carries the letter along. The two answer cards get the colour named
 * by colorName, and distractors draw colours from a shuffled pool of eight. A distractor of the
 * same letter never shares the answer colour. Selecting a base card attaches its circle and
 * deselecting removes it.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_10;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMultiChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.Bone;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_7_10World extends BaseQuizMultiChoiceWorld<QuizGame1_7_10Game, QuizGame1_7_10Asset, SpineAnimationEntity3> {
  public QuizGame1_7_10World(QuizGame1_7_10Asset data) {
    super(data);
  }

  private static final Color brown = Color.valueOf("834803");
  private static final Color orange = Color.valueOf("f7571f");
  private static final Color blue = Color.valueOf("4178ed");
  private static final Color purple = Color.valueOf("8e47de");
  private static final Color red = Color.valueOf("e91414");
  private static final Color yellow = Color.valueOf("ffbb31");
  private static final Color pink = Color.valueOf("ff7393");
  private static final Color green = Color.valueOf("009b42");
  // 选中颜色
  private Color selectedColor;

  /**
   * Bag of the eight colours above; distractor cards draw from it with next().
   */
  private ShuffleBag<Color> colorPool;

  private SpineAnimationEntity3 createCard(String word, Color color) {
    boolean upper = Character.isUpperCase(word.charAt(0));
    SpineAnimationEntity3 bg = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_base"));
    addEntity(bg);

    SpineAnimationEntity3 letter = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + word.toLowerCase()));
    letter.setSkinName(upper ? "b" : "s");

    letter.findSlotByName("control").getColor().set(color);

    addEntity(letter);

    // Joins the skin set's name with the lowercase letter, so "A" with skin set "b" gives
    // "control_ba", and looks that bone up on the base card.
    String boneName = "control_" + letter.getSkinSet().getName() + "" + word.toLowerCase();

    Bone controlLetter = bg.findBone(boneName);

    // Registered on the base card, so on each update the letter follows that bone and takes the
    // base's z-order.
    bg.addUpdater((c, dt) -> copyBoneTransform(letter, controlLetter, bg));

    // The base card is returned, so it is the entity that gets placed, touched and circled; the
    // letter only follows it.
    return bg;
  }

  private AudioGroup createYangyangSound() {
    return playTalkSound(tutorEntity, "quiz_game1_7_10_" + asset.questionType + "_yangyang");
  }

  private Action createShowCircleAction(SpineAnimationEntity3 entity) {
    return new InstantFunctionAction() {
      @Override
      public void execute() {
        entity.setAttachment("circle", "circle");
      }
    };
  }

  private Action createHideCircleAction(SpineAnimationEntity3 entity) {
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

    colorPool = new ShuffleBag<>(new Color[] {
            brown, orange, blue, purple, red, yellow, pink, green });

    // 选中卡片的颜色与颜色单词的颜色一致
    switch (asset.colorName) {
      case "yellow":
        selectedColor = yellow;
        break;
      case "red":
        selectedColor = red;
        break;
      case "blue":
        selectedColor = blue;
        break;
      case "green":
        selectedColor = green;
        break;
      // Any other colour name colours the answers black, which none of the pool colours equals.
      default:
        selectedColor = Color.BLACK;
        break;
    }

    setAudioFactory(() -> createYangyangSound());

    List<SpineAnimationEntity3> correct = new ArrayList<>();

    for (String word : asset.wordForms) {
      correct.add(createCard(word, selectedColor));
    }

    List<SpineAnimationEntity3> wrong = new ArrayList<>();

    for (String word : asset.distractors) {
      if (word.equalsIgnoreCase(asset.word)) {
        Color c = colorPool.next();
        // Redraws until the colour differs from selectedColor. Example: with word "a", colorName
        // "red" and distractor "A", a red draw is skipped; with a black answer the first draw is
        // kept.
        while (c.equals(selectedColor)) {
          c = colorPool.next();
        }
        wrong.add(createCard(word, c));
        continue;
      }
      // Other letters take the next pool colour unchecked, because their letter already differs
      // from the answer.
      wrong.add(createCard(word, colorPool.next()));
    }

    List<SpineAnimationEntity3> cards = new ArrayList<>();

    cards.addAll(correct);
    cards.addAll(wrong);

    for (int i = 0; i < cards.size(); i++) {
      SpineAnimationEntity3 card = cards.get(i);
      // Cards take bones "1_control" onward in list order, answers first, so the skeleton needs
      // one such bone for each of the optionCount cards.
      Bone boneControl = questionEntity.findBone((i + 1) + "_control");

      // 偏移
      card.setRotation(RandomUtil.nextFloatRange(-30, 30));
      card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneControl));
      card.setScale(0.9f);

      card.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
    }

    EntityLayoutUtil.shufflePositions(cards);

    setCorrectEntities(correct);
    setExtraEntities(wrong);

    setSelectActionProvider(this::createShowCircleAction);
    setDeselectActionProvider(this::createHideCircleAction);
  }

  /**
   * Copies the bone's world position, its rotation and its world scale onto entity, and gives
   * entity the parent's z-order.
   */
  private static void copyBoneTransform(SpineAnimationEntity3 entity, Bone bone, SpineAnimationEntity3 parent) {
    entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
    entity.setRotation(bone.getRotation());
    entity.setScale(bone.getWorldScaleX(), bone.getWorldScaleY());
    entity.setZOrder(parent.getZOrder());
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
