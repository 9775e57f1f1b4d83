/*
 * Reads the quiz arguments, picks the target letter and how many cards to show, and builds the
 * choice list with the answer first and distractors from the pool after it. loadPopupAssets must
 * run before the voice list is built, because getVoiceInfoListDefault reads word and gameType. The
 * world class later reads typeIndex, choices and answer to lay out the cards.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_3_2Asset extends BaseQuizPopupAsset {

	protected List<String> words;

	protected String gameType;

	protected List<String> countList;

	protected List<String> pool;

	protected int typeIndex;

	protected String word;

	protected String answer;

	protected List<String> distractors;

	protected List<String> choices;

	public QuizGame1_3_2Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> assetInfos = new ArrayList<>();
		for (String word : words) {
			// Queues the voice for every candidate letter, not only the one picked, so whichever
			// word is chosen is already loaded; the lowercase form matches the path used when the
			// voices are registered.
			assetInfos.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));
		}

		return assetInfos;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> voiceInfos = super.getVoiceInfoListDefault();

		voiceInfos.add(new JadeVoiceInfo("v_word", getLetterVoicePath(word.toLowerCase())));

		// Only the q2 prompt names the letter, so its [word] part needs a clip registered under
		// "word"; v_word above is registered for both types.
		if (gameType.equals("q2")) {
			voiceInfos.add(new JadeVoiceInfo("word", getLetterVoicePath(word.toLowerCase())));
		}

		return voiceInfos;
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {
		words = ListParser.parse(game.getArguments()[0]);
		gameType = game.getArguments()[1];
		countList = ListParser.parse(game.getArguments()[2]);
		pool = ListParser.parse(game.getArguments()[3]);

		word = RandomUtil.pickFromList(words);
		// countList holds numbers as strings, e.g. ["3","4"]; picking "3" gives three cards, the
		// answer plus 3 - 1 = 2 distractors sampled from pool with the answer excluded.
		typeIndex = Integer.parseInt(RandomUtil.pickFromList(countList));

		answer = word;
		distractors = ListUtils.sampleExcludingArray(pool, typeIndex - 1, new String[] {answer});

		// The answer must stay at index 0, because the world gives choices[0] to the first slot
		// and marks that slot correct.
		choices = new ArrayList<>();
		choices.add(answer);
		choices.addAll(distractors);
	}
}
