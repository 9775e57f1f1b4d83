/*
 * Reads the launch arguments for an alphabet-order quiz, picks two hidden letters and some
 * distractor words, and lists the card art and voices to load. loadPopupAssets sets every field,
 * and the three getters only read those fields, so it must run before them. choiceLetters puts the
 * answers before the distractors. The v_choice_ voice keys follow that same order.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_3;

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
import java.util.Collections;
import java.util.List;

public class QuizGame1_4_3Asset extends BaseQuizPopupAsset {

	protected String startLetter;

	protected int letterCount;

	protected List<String> patternList;

	protected List<String> alphabet;

	protected List<String> words;

	protected int patternSize;

	protected List<String> answerLetters;

	protected List<String> distractorWords;

	protected List<String> choiceLetters;

	public QuizGame1_4_3Asset(JadeGame<?, ?> game) {
		super(game);
	}

	/**
	 * Loads a card and a voice for every letter in the run and every word in the argument list,
	 * not only the ones picked.
	 */
	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> list = new ArrayList<AssetEntry>();
		// 字母
		for (char i = startLetter.charAt(0); i < startLetter.charAt(0) + letterCount; i++) {
			JadeAssetInfo assetInfo = getQuizCard2Info(String.valueOf(i).toLowerCase());
			list.addAll(AssetEntryBuilder.spineEntries(assetInfo.Path));
		}
		// 单词
		for (String w : words) {
			JadeAssetInfo assetInfo = getQuizCard2Info(w.toLowerCase());
			list.addAll(AssetEntryBuilder.spineEntries(assetInfo.Path));
		}
		// 字母读音
		for (char i = startLetter.charAt(0); i < startLetter.charAt(0) + letterCount; i++) {
			list.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(String.valueOf(i).toLowerCase())));
		}
		// 单词读音
		for (String w : words) {
			list.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(w.toLowerCase())));
		}
		return list;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();
		for (String l : ListUtils.concatAll(alphabet, choiceLetters)) {
			list.add(getQuizCard2Info(l.toLowerCase()));
		}
		return list;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();
		// Keys are 1-based, so choiceLetters index 0 becomes v_choice_1.
		for (int i = 0; i < choiceLetters.size(); i++) {
			list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getLetterVoicePath(choiceLetters.get(i).toLowerCase())));
		}
		return list;
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {
		// Arguments in order: start letter, run length, a list of pattern sizes, and the word
		// list.
		startLetter = game.getArguments()[0];
		letterCount = Integer.parseInt(game.getArguments()[1]);
		patternList = ListParser.parse(game.getArguments()[2]);
		words = ListParser.parse(game.getArguments()[3]);
		// 参数
		patternSize = Integer.parseInt(RandomUtil.pickFromList(patternList));
		alphabet = new ArrayList<String>();
		for (char i = startLetter.charAt(0); i < startLetter.charAt(0) + letterCount; i++) {
			alphabet.add(String.valueOf(i));
		}
		// Example: alphabet a to d may yield answers d and b; sorting makes them b, d, the same
		// ascending order in which the world collects answer slots.
		answerLetters = ListUtils.sample(alphabet, 2);
		Collections.sort(answerLetters);
		// patternSize 4 leaves room for 2 words, drawn with the answer letters passed as
		// exclusions.
		distractorWords = ListUtils.sampleExcluding(words, patternSize - 2, answerLetters);
		choiceLetters = ListUtils.concatAll(answerLetters, distractorWords);
	}
}
