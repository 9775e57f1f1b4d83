/*
 * Reads five arguments into a target letter, a question type, a card count, distractor letters and
 * a colour, then lists the cards and voices the question needs. loadPopupAssets must run before
 * the getters, which read the fields it sets. The answer is two copies of the letter, uppercase
 * for q1 and lowercase otherwise. The remaining optionCount - 2 cards are sampled distractors,
 * each randomly upper or lower case. Preloading covers the word and every choice, while the
 * default list covers only the cards actually picked.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_10;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuizGame1_7_10Asset extends BaseQuizPopupAsset {
  protected String word;
  protected String questionType;
  protected String colorName;

  protected List<String> optionCountList;
  protected List<String> choices;
  protected List<String> colorList;

  protected int optionCount;
  protected List<String> wordForms;
  protected List<String> distractors;

  public QuizGame1_7_10Asset(JadeGame<?, ?> game) {
    super(game);
  }

  @Override
  public List<AssetEntry> getPopupAssetInfos() {
    List<AssetEntry> assets = new ArrayList<>();

    assets.addAll(AssetEntryBuilder.spineEntries(getQuizCard1BaseInfo().Path));

    for (Iterator iterator = ListUtils.concatAll(ListFactory.singletonList(word), choices).iterator(); iterator.hasNext();) {
      String w = (String) iterator.next();
      assets.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(w.toLowerCase()).Path));
    }

    // char
    assets.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));

    return assets;
  }

  @Override
  public List<JadeAssetInfo> getDefaultAssetInfos() {
    List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

    assets.add(getQuizCard1BaseInfo());

    for (String w : wordForms) {
      assets.add(getQuizCard1Info(w.toLowerCase()));
    }

    for (String w : distractors) {
      assets.add(getQuizCard1Info(w.toLowerCase()));
    }

    return assets;
  }

  @Override
  public List<JadeVoiceInfo> getVoiceInfoListDefault() {
    List<JadeVoiceInfo> voice = super.getVoiceInfoListDefault();

    // color
    voice.add(new JadeVoiceInfo("color", "[" + colorName + "_zh_1]"));

    // char
    voice.add(new JadeVoiceInfo("word", getLetterVoicePath(word.toLowerCase())));

    return voice;
  }

  @Override
  protected void loadPopupAssets(JadeGame<?, ?> game) {
    String[] args = game.getArguments();
    word = args[0];
    questionType = args[1];
    optionCountList = ListParser.parse(args[2]);
    choices = ListParser.parse(args[3]);
    colorList = ListParser.parse(args[4]);

    // 参数解析
    optionCount = Integer.parseInt(RandomUtil.pickFromList(optionCountList));
    colorName = RandomUtil.pickFromList(colorList);

    // 选项
    wordForms = new ArrayList<>();

    if (questionType.equals("q1")) {
      wordForms.add(word.toUpperCase());
      wordForms.add(word.toUpperCase());
    } else {
      wordForms.add(word.toLowerCase());
      wordForms.add(word.toLowerCase());
    }

    // 干扰项
    distractors = new ArrayList<>();

    for (String distractorWord : ListUtils.sample(choices, optionCount - 2)) {
      // Each distractor gets one random case, so a sampled letter equal to word can appear in the
      // answer's own case; QuizGame1_7_10World then gives it a different colour.
      distractors.add(RandomUtil.pickFrom(new String[] { distractorWord.toUpperCase(), distractorWord.toLowerCase() }));
    }

  }
}
