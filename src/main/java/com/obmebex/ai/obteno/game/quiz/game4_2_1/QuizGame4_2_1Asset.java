/*
 * Reads five quiz arguments and picks a random question key from the word list. It then picks a
 * target that starts with that key and fills choices with the target first, followed by words
 * sampled from the choice list. getPopupAssetInfos preloads, for every listed word, its quiz-card
 * Spine, its type-1 images and two voice files. getDefaultAssetInfos and getVoiceInfoListDefault
 * register only the picked card and the choices. Those getters read fields set by loadPopupAssets,
 * so it has to run first.
 */
package com.obmebex.ai.obteno.game.quiz.game4_2_1;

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

public class QuizGame4_2_1Asset extends BaseQuizPopupAsset {

	protected String questionKey;
	protected List<String> wordList;
	protected List<String> targetList;
	protected List<String> choiceList;
	protected List<String> choices;
	protected int choiceCount;
	protected String questionType;

	public QuizGame4_2_1Asset(JadeGame<?, ?> game) {
		super(game);
	}

	/**
	 * Worked example: with questionKey "B", "Bear" passes and "bear" does not, since startsWith is
	 * case-sensitive.
	 */
	private boolean startsWithQuestionKey(String word) {
		return word.startsWith(questionKey);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> list = new ArrayList<>();

		// obteno spines
		for (String obteno : wordList) {
			// Cards are looked up by the lowercased word, the same way getDefaultAssetInfos looks
			// up the question key's card.
			list.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(obteno.toLowerCase()).Path));
		}

		// word images
		for (String word : ListUtils.concatAll(targetList, choiceList)) {
			for (String path : loadType1Images(word)) {
				list.addAll(AssetEntryBuilder.imageEntries(path));
			}
		}

		// voices
		for (String word : ListUtils.concatAll(targetList, choiceList)) {
			list.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(word)));
			list.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
		}

		return list;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();

		// Only the picked key's card is registered, and the world later asks for a Spine named
		// quiz_card_1_ plus the same lowercased key.
		list.add(getQuizCard1Info(questionKey.toLowerCase()));

		for (int i = 0; i < choices.size(); i++) {
			list.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType1Image(choices.get(i))));
		}
		return list;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

		// For question type q1 each choice voice is the obteno reading; any other type uses the
		// plain word. Keys v_choice_1 onward follow choices order.
		if (questionType.equals("q1")) {
			for (int i = 0; i < choices.size(); i++) {
				list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath(choices.get(i))));
			}
		} else {
			for (int i = 0; i < choices.size(); i++) {
				list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choices.get(i))));
			}
		}

		return list;
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {
		// Arguments by index: 0 is the word list, 1 the target list, 2 the choice list, 3 the
		// choice count and 4 the question type.
		wordList = ListParser.parse(game.getArguments()[0]);
		targetList = ListParser.parse(game.getArguments()[1]);
		choiceList = ListParser.parse(game.getArguments()[2]);
		choiceCount = Integer.parseInt(game.getArguments()[3]);
		questionType = game.getArguments()[4];

		questionKey = RandomUtil.pickFromList(wordList);

		// the first entry is the correct answer
		String target = RandomUtil.pickFromList(targetList.stream().filter(this::startsWithQuestionKey).collect(Collectors.toList()));
		choices = new ArrayList<>();
		choices.add(target);
		// Passes the target as the exclusion array; with choiceCount 4, choices holds four words,
		// which feed image_1 through image_4 and v_choice_1 through v_choice_4.
		choices.addAll(ListUtils.sampleExcludingArray(choiceList, choiceCount - 1, new String[]{target}));
	}
}
