/*
 * Reads four game arguments (a target word, two word lists and a question type) and picks one word
 * from each list as the two choices. The other three methods read the fields that loadPopupAssets
 * sets, so they depend on it having run first. getPopupAssetInfos preloads images and voice clips
 * for every word in both lists, whatever was picked. getDefaultAssetInfos and
 * getVoiceInfoListDefault bind only the two picked words, under the names image_1, image_2,
 * v_choice_1 and v_choice_2 that the world looks up.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_2;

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

public class QuizGame2_2_2Asset extends BaseQuizPopupAsset {

	/**
	 * Target whose letter voice or obteno voice becomes the "word" clip, depending on the question
	 * type.
	 */
	protected String word;

	protected List<String> firstWords;

	protected List<String> secondWords;

	protected String questionType;

	/**
	 * Always two entries: index 0 from firstWords, which the world marks as correct, and index 1
	 * from secondWords.
	 */
	protected List<String> choices;

	public QuizGame2_2_2Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> assets = new ArrayList<>();

		// Covers every listed word, not just the two picked ones.
		for (String bonusWord : ListUtils.concatAll(firstWords, secondWords)) {
			for (String imgName : loadType1Images(bonusWord)) {
				assets.addAll(AssetEntryBuilder.imageEntries(imgName));
			}
		}

		// Both letter and obteno clips are loaded because the question type decides which one
		// plays.
		assets.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));
		assets.addAll(AssetEntryBuilder.audioEntries(getObtenoVoicePath(word.toLowerCase())));

		// 出題要的聲音跟檔案
		for (String word : ListUtils.concatAll(firstWords, secondWords)) {
			assets.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(word)));
			assets.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
		}

		return assets;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
		// Choice i gets the name image_(i+1), so image_1 is always the firstWords pick.
		for (int i = 0; i < choices.size(); i++) {
			assets.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType1Image(choices.get(i))));
		}
		return assets;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> assets = super.getVoiceInfoListDefault();

		// q1 and q2 voice the letter name. Any other type voices its obteno sound.
		if (questionType.equals("q1") || questionType.equals("q2")) {
			assets.add(new JadeVoiceInfo("word", getLetterVoicePath(word.toLowerCase())));
		} else {
			assets.add(new JadeVoiceInfo("word", getObtenoVoicePath(word.toLowerCase())));
		}

		// v_choice_1, 2
		if (questionType.equals("q1")) {
			// q1 plays each choice's obteno word clip, and q2, q3 and other types play the plain
			// word clip.
			for (int i = 0; i < choices.size(); i++) {
				assets.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath(choices.get(i))));
			}
		} else {
			for (int i = 0; i < choices.size(); i++) {
				assets.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choices.get(i))));
			}
		}
		return assets;
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {
		// The argument order is fixed: word, first list, second list, question type.
		word = game.getArguments()[0];
		firstWords = ListParser.parse(game.getArguments()[1]);
		secondWords = ListParser.parse(game.getArguments()[2]);
		questionType = game.getArguments()[3];

		choices = new ArrayList<>();
		choices.add(RandomUtil.pickFromList(firstWords));
		choices.add(RandomUtil.pickFromList(secondWords));
	}
}
