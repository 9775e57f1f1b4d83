/*
 * Reads the quiz arguments, picks one target letter and one card count at random, and builds the
 * list of card words that the world lays out. The target copies come first in cardWords and the
 * distractors follow, and the world relies on that order to mark the first repeatCount cards as
 * correct. Preloading covers every possible letter, while the default assets and the question
 * voice cover only this round's picks.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_6;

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

public class QuizGame5_2_6Asset extends BaseQuizPopupAsset {

	protected List<String> targetLetters;
	protected List<String> distractorLetters;
	protected List<String> countValues;
	protected String targetWord;
	protected int repeatCount;
	protected String variant;

	protected int cardCount;
	protected List<String> cardWords;

	public QuizGame5_2_6Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {
		targetLetters = ListParser.parse(game.getArguments()[0]);
		distractorLetters = ListParser.parse(game.getArguments()[1]);
		countValues = ListParser.parse(game.getArguments()[2]);
		// The argument order is fixed: target list, distractor list, count choices, repeat count,
		// variant key.
		repeatCount = Integer.parseInt(game.getArguments()[3]);
		variant = game.getArguments()[4];

		cardCount = Integer.parseInt(RandomUtil.pickFromList(countValues));
		targetWord = RandomUtil.pickFromList(targetLetters);

		cardWords = new ArrayList<>();
		for (int i = 0; i < repeatCount; ++i) {
			cardWords.add(targetWord);
		}
		// Distractors exclude both cases of the target, so none can match it. For example,
		// cardCount 6 and repeatCount 2 give two target cards and four distractors. cardCount must
		// be at least repeatCount.
		cardWords.addAll(ListUtils.sampleExcluding(distractorLetters, cardCount - repeatCount, PairUtil.pairToList(targetWord.toUpperCase(), targetWord.toLowerCase())));
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> assetEntries = new ArrayList<>();
		for (String text : ListUtils.concatAll(targetLetters, distractorLetters)) {
			assetEntries.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(text.toLowerCase()).Path));
		}
		for (String letter : targetLetters) {
			assetEntries.addAll(AssetEntryBuilder.audioEntries(getObtenoVoicePath(letter.toLowerCase())));
			assetEntries.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(letter.toLowerCase())));
		}
		return assetEntries;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
		// cardWords holds repeatCount copies of the target, so the target's card info is added
		// once per copy.
		for (String text : cardWords) {
			infos.add(getQuizCard1Info(text.toLowerCase()));
		}
		return infos;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> voicePaths = super.getVoiceInfoListDefault();

		// Only variant q4 voices the word through the obteno voice path; every other variant uses
		// the letter voice path.
		if (variant.equals("q4")) {
			voicePaths.add(new JadeVoiceInfo("word", getObtenoVoicePath(targetWord.toLowerCase())));
		} else {
			voicePaths.add(new JadeVoiceInfo("word", getLetterVoicePath(targetWord.toLowerCase())));
		}

		return voicePaths;
	}
}
