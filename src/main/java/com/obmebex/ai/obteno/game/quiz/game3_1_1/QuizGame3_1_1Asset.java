/*
 * Reads four game arguments: words, blank counts, a choice count and choice letters. From them it
 * picks one word and hides a random set of its letter positions. loadPopupAssets must run before
 * getDefaultAssetInfos and getVoiceInfoListDefault, because both read the picked word and letters.
 * getPopupAssetInfos works from the full argument lists. getDefaultAssetInfos adds only the cards
 * for the picked word and its distractors, plus the word's picture.
 */
package com.obmebex.ai.obteno.game.quiz.game3_1_1;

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

public class QuizGame3_1_1Asset extends BaseQuizPopupAsset {

	protected List<String> words;
	protected List<String> blankCounts;
	protected int choiceCount;
	protected List<String> choiceWords;

	protected String word;
	protected int blankCount;
	protected List<Integer> blankIndexes;
	protected List<String> blankLetters;
	protected List<String> distractorLetters;

	public QuizGame3_1_1Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	protected void loadPopupAssets(final JadeGame<?, ?> game) {
		words = ListParser.parse(game.getArguments()[0]);
		blankCounts = ListParser.parse(game.getArguments()[1]);
		choiceCount = Integer.parseInt(game.getArguments()[2]);
		choiceWords = ListParser.parse(game.getArguments()[3]);

		word = RandomUtil.pickFromList(words);
		// Integer.parseInt throws NumberFormatException if the picked blank-count entry is not an
		// integer.
		blankCount = Integer.parseInt(RandomUtil.pickFromList(blankCounts));

		// 空格位置从 1 开始计数
		blankIndexes = ListUtils.sample(ListUtils.rangeInclusive(1, word.length(), true), blankCount);
		blankLetters = new ArrayList<>();
		for (int i = 0; i < word.length(); i++) {
			// Positions are 1-based, so character i matches position i + 1. For "cat" with
			// positions {1, 3}, blankLetters becomes [c, t], in word order rather than sample
			// order. A word with repeated letters can yield duplicates.
			if (blankIndexes.contains(i + 1)) {
				blankLetters.add(String.valueOf(word.charAt(i)));
			}

		}

		// Requests choiceCount - blankCount letters from choiceWords, passing blankLetters as the
		// exclusion list; choiceCount 4 with 2 blanks asks for 2 distractors.
		distractorLetters = ListUtils.sampleExcluding(choiceWords, choiceCount - blankCount, blankLetters);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> assets = new ArrayList<>();

		// Covers every candidate word, not just the picked one.
		for (String word : words) {
			for (String type1Image : loadType1Images(word)) {
				assets.addAll(AssetEntryBuilder.imageEntries(type1Image));
			}
		}

		for (String word : words) {
			for (char letter : word.toCharArray()) {
				// Letters are lowercased to form the card asset name, so "A" and "a" share one
				// card.
				assets.addAll(AssetEntryBuilder.spineEntries(getQuizCard3Info(String.valueOf(letter).toLowerCase()).Path));
			}
		}

		for (String word : choiceWords) {
			assets.addAll(AssetEntryBuilder.spineEntries(getQuizCard3Info(word.toLowerCase()).Path));
		}

		for (String word : words) {
			for (char letter : word.toCharArray()) {
				assets.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(String.valueOf(letter).toLowerCase())));
			}
			// The word audio path uses the word exactly as given, without lowercasing.
			assets.addAll(AssetEntryBuilder.audioEntries("aiphonics/quiz/game3_1_1/" + word + ".mp3"));
		}

		return assets;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

		// Adds a card for every letter of the picked word, because the world builds a card for
		// each position, including the hidden ones.
		for (char letter : word.toCharArray()) {
			assets.add(getQuizCard3Info(String.valueOf(letter).toLowerCase()));
		}

		for (String letter : distractorLetters) {
			assets.add(getQuizCard3Info(letter.toLowerCase()));
		}

		// The world looks up this texture under the key "image".
		assets.add(new JadeAssetInfo("image", "IMAGE", getType1Image(word)));

		return assets;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> voices = super.getVoiceInfoListDefault();
		// The world plays this voice under the key "word" when the picture is tapped.
		voices.add(new JadeVoiceInfo("word", word + ".mp3"));
		return voices;
	}

}
