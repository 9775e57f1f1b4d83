/*
 * Reads the quiz arguments and builds three rounds, each a target letter with a choice list whose
 * first entry is the target in the opposite case, followed by optionCount - 1 distractors. Round
 * one uses the given inputWord with distractors from group1, round two picks from group2 with
 * distractors from group3, and round three picks from group4 with distractors from group5.
 * loadPopupAssets must run before getDefaultAssetInfos, which reads the three choice lists, and
 * the world reads the words and choices to place the cards.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_3;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuizGame1_3_3Asset extends BaseQuizPopupAsset {

	protected String inputWord;

	protected List<String> group1;

	protected List<String> group2;

	protected List<String> group3;

	protected List<String> group4;

	protected List<String> group5;

	protected int optionCount;

	protected String firstWord;

	protected String secondWord;

	protected String thirdWord;

	protected List<String> firstChoices;

	protected List<String> secondChoices;

	protected List<String> thirdChoices;

	public QuizGame1_3_3Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> assetInfos = new ArrayList<>();
		assetInfos.addAll(AssetEntryBuilder.spineEntries(getQuizCard2BaseInfo().Path));
		// Queues a card skeleton for the input word and for every entry of the five groups,
		// lowercased, so any random pick is already covered.
		for (Iterator iterator = ListUtils.concatAll(ObjectLists.toList(inputWord), group1, group2, group3, group4, group5).iterator(); iterator.hasNext();) {
			String word = (String) iterator.next();
			assetInfos.addAll(AssetEntryBuilder.spineEntries(getQuizCard2Info(word.toLowerCase()).Path));
		}

		return assetInfos;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
		assetInfos.add(getQuizCard2BaseInfo());

		for (String choice : firstChoices) {
			assetInfos.add(getQuizCard2Info(choice.toLowerCase()));
		}

		for (String choice : secondChoices) {
			assetInfos.add(getQuizCard2Info(choice.toLowerCase()));
		}

		for (String choice : thirdChoices) {
			assetInfos.add(getQuizCard2Info(choice.toLowerCase()));
		}

		return assetInfos;
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {
		inputWord = game.getArguments()[0];
		group1 = ListParser.parse(game.getArguments()[1]);
		group2 = ListParser.parse(game.getArguments()[2]);
		group3 = ListParser.parse(game.getArguments()[3]);
		group4 = ListParser.parse(game.getArguments()[4]);
		group5 = ListParser.parse(game.getArguments()[5]);
		// Argument 6 sets how many cards each round shows; a value that is not a number makes
		// parseInt throw.
		optionCount = Integer.parseInt(game.getArguments()[6]);

		firstWord = inputWord;
		firstChoices = new ArrayList<>();
		// Only the first character decides the case, but the whole word is converted: input B
		// gives b as the correct choice, and with optionCount 3 two more choices come from group1.
		if (Character.isUpperCase(firstWord.charAt(0))) {
			firstChoices.add(firstWord.toLowerCase());
		} else {
			firstChoices.add(firstWord.toUpperCase());
		}
		// Both cases of the target are excluded so that no distractor matches it under the world's
		// case-insensitive check.
		firstChoices.addAll(ListUtils.sampleExcludingArray(group1, optionCount - 1, new String[] {firstWord.toLowerCase(), firstWord.toUpperCase()}));

		secondWord = RandomUtil.pickFromList(group2);
		secondChoices = new ArrayList<>();
		if (Character.isUpperCase(secondWord.charAt(0))) {
			secondChoices.add(secondWord.toLowerCase());
		} else {
			secondChoices.add(secondWord.toUpperCase());
		}
		secondChoices.addAll(ListUtils.sampleExcludingArray(group3, optionCount - 1, new String[] {secondWord.toLowerCase(), secondWord.toUpperCase()}));

		// Removes the exact secondWord string from group4 so that rounds two and three do not ask
		// for the same letter.
		thirdWord = RandomUtil.pickFromList(ListUtils.without(group4, secondWord));
		thirdChoices = new ArrayList<>();
		if (Character.isUpperCase(thirdWord.charAt(0))) {
			thirdChoices.add(thirdWord.toLowerCase());
		} else {
			thirdChoices.add(thirdWord.toUpperCase());
		}
		thirdChoices.addAll(ListUtils.sampleExcludingArray(group5, optionCount - 1, new String[] {thirdWord.toLowerCase(), thirdWord.toUpperCase()}));
	}
}
