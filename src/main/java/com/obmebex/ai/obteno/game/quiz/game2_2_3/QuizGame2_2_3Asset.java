/*
 * Reads four game arguments: target prefixes, a word pool, distractors and a question type. It
 * picks one prefix as the correct choice, a pool word starting with that prefix as the pictured
 * word, and a distractor as the second choice. For example, with prefixes [b, c] and pool [ball,
 * cat, bed], picking "b" filters the pool to [ball, bed], and one of those two becomes
 * correctWord. Preloading covers cards for every prefix and distractor plus images and clips for
 * the whole pool. The default lists bind only the picked values.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_3;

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
import java.util.stream.Collectors;

public class QuizGame2_2_3Asset extends BaseQuizPopupAsset {
	protected String correctWord;

	protected List<String> targetCandidates;

	protected List<String> wordPool;

	protected List<String> distractors;

	protected List<String> choices;

	protected String questionType;

	protected String targetPrefix;

	public QuizGame2_2_3Asset(JadeGame<?, ?> game) {
		super(game);
	}

	/**
	 * startsWith is case-sensitive, so prefixes must match the case of the pool words, even though
	 * card lookups lowercase them.
	 */
	private boolean startsWithTarget(String w) {
		return w.startsWith(targetPrefix);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> assets = new ArrayList<>();

		for (String word : ListUtils.concatAll(targetCandidates, distractors)) {
			// Loads a card spine for every prefix and every distractor, because the choice is only
			// picked at random later.
			assets.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(word.toLowerCase()).Path));
		}

		for (String word : wordPool) {
			for (String imgName : loadType1Images(word)) {
				assets.addAll(AssetEntryBuilder.imageEntries(imgName));
			}
		}

		// 出題相關聲音
		for (String pword : wordPool) {
			assets.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(pword)));
			assets.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(pword)));
		}

		return assets;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
		for (String word : choices) {
			assets.add(getQuizCard1Info(word.toLowerCase()));
		}

		// Only the correct word's picture is registered, under "image", for the world's hint
		// sprite.
		assets.add(new JadeAssetInfo("image", "IMAGE", getType2Image(correctWord)));
		return assets;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> assets = super.getVoiceInfoListDefault();

		// q1 speaks the obteno word and other types the plain word. v_image repeats the same
		// clip.
		if (questionType.equals("q1")) {
			// "word" and "v_image" always get the same clip: the obteno word for q1 and the plain
			// word otherwise.
			assets.add(new JadeVoiceInfo("word", getObtenoWordVoicePath(correctWord)));
		} else {
			assets.add(new JadeVoiceInfo("word", getWordVoicePath(correctWord)));
		}

		if (questionType.equals("q1")) {
			assets.add(new JadeVoiceInfo("v_image", getObtenoWordVoicePath(correctWord)));
		} else {
			assets.add(new JadeVoiceInfo("v_image", getWordVoicePath(correctWord)));
		}

		for (int i = 0; i < choices.size(); i++) {
			// Each choice gets its letter voice, and the world plays v_choice_n by card tag.
			assets.add(new JadeVoiceInfo("v_choice_" + (i + 1), getLetterVoicePath(choices.get(i))));
		}
		return assets;
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {
		targetCandidates = ListParser.parse(game.getArguments()[0]);
		wordPool = ListParser.parse(game.getArguments()[1]);
		distractors = ListParser.parse(game.getArguments()[2]);
		questionType = game.getArguments()[3];

		// The prefix is picked first because correctWord is filtered by it.
		targetPrefix = RandomUtil.pickFromList(targetCandidates);
		correctWord = RandomUtil.pickFromList(wordPool.stream().filter(this::startsWithTarget).collect(Collectors.toList()));

		choices = new ArrayList<>();
		// Choice 1 is always the prefix, which makes it the correct card in the world.
		choices.add(targetPrefix);
		choices.add(RandomUtil.pickFromList(ListUtils.without(distractors, targetPrefix)));
	}
}
