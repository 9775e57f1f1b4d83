/*
 * Builds one round of the letter-card quiz from five game arguments: candidate answer letters,
 * uppercase counts, lowercase counts, total choice counts and distractor letters. loadPopupAssets
 * picks the answer and counts, then fills cardLetters and choiceLetters. getDefaultAssetInfos and
 * getVoiceInfoListDefault read those lists, so loadPopupAssets has to run first. The preload list
 * instead covers every letter in both argument lists.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_2;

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
import java.util.List;

public class QuizGame1_5_2Asset extends BaseQuizPopupAsset {

	protected List<String> letterArgs;

	protected List<String> upperCountArgs, lowerCountArgs, totalCountArgs;

	protected int upperCount, lowerCount, totalCards, totalCards2;

	protected List<String> distractorArgs;

	protected String answerLetter;

	protected List<String> choiceLetters, cardLetters;

	public QuizGame1_5_2Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {
		letterArgs = ListParser.parse(game.getArguments()[0]);

		upperCountArgs = ListParser.parse(game.getArguments()[1]);
		lowerCountArgs = ListParser.parse(game.getArguments()[2]);
		totalCountArgs = ListParser.parse(game.getArguments()[3]);

		distractorArgs = ListParser.parse(game.getArguments()[4]);

		// setup letters
		answerLetter = RandomUtil.pickFromList(letterArgs);

		// setup cards
		upperCount = Integer.parseInt(RandomUtil.pickFromList(upperCountArgs));
		lowerCount = Integer.parseInt(RandomUtil.pickFromList(lowerCountArgs));
		// Clamping to upper plus lower keeps the distractor count below from going negative; with
		// upper 2, lower 1 and a picked total of 2, totalCards2 becomes 3 and no distractors are
		// drawn.
		totalCards2 = Math.max(Integer.parseInt(RandomUtil.pickFromList(totalCountArgs)), upperCount + lowerCount);

		totalCards = upperCount + lowerCount;

		// answer cards
		cardLetters = new ArrayList<>();
		for (int i = 0; i < upperCount; i++) {
			cardLetters.add(answerLetter.toUpperCase());
		}
		for (int i = 0; i < lowerCount; i++) {
			cardLetters.add(answerLetter.toLowerCase());
		}
		ListUtils.shuffle(cardLetters);

		// 随机选相同的字母，其他随机选字母
		choiceLetters = new ArrayList<>(cardLetters);
		// The first totalCards entries of choiceLetters are the shuffled board letters in the same
		// order, and the world relies on this when it assigns letters to target boxes. The rest
		// are totalCards2 minus totalCards distractors, sampled while excluding answerLetter.
		// Example: upper 2, lower 1 and total 5 give three answer cards and two distractors.
		choiceLetters.addAll(ListUtils.sampleExcludingArray(distractorArgs, totalCards2 - upperCount - lowerCount, new String[]{answerLetter}));
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> result = new ArrayList<>();

		// card slot
		result.addAll(AssetEntryBuilder.spineEntries(getQuizCard1BaseInfo().Path));

		// spine cards
		for (String letter : ListUtils.concatAll(letterArgs, distractorArgs)) {
			// Lowercased paths for every letter in both lists cover whatever letter and case the
			// round picks.
			result.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(letter.toLowerCase()).Path));
		}

		// letter
		for (String letter : ListUtils.concatAll(letterArgs, distractorArgs)) {
			result.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(letter.toLowerCase())));
		}
		return result;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> result = super.getDefaultAssetInfos();

		// card slot
		result.add(getQuizCard1BaseInfo());

		// spine cards
		for (String letter : choiceLetters) {
			// The answer letter appears once per copy here, since it sits on several cards.
			result.add(getQuizCard1Info(letter.toLowerCase()));
		}

		return result;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> result = super.getVoiceInfoListDefault();
		// 游戏过程中所有可能出现语音的列表
		// choice
		for (int i = 0; i < choiceLetters.size(); i++) {
			// Keys start at 1 to match the slot tags the world sets and plays on drag start.
			result.add(new JadeVoiceInfo("v_choice_" + (i + 1), getLetterVoicePath(choiceLetters.get(i).toLowerCase())));
		}

		return result;
	}
}
