/*
 * Builds one round of the "put the cards back" quiz from three game arguments: a word list, a card
 * count and a distractor list. One target word and count minus one distractors form choiceList,
 * which is then shuffled, so no index marks the target. The popup preloads images and voices for
 * every word and distractor. The defaults register image_N and v_choice_N for each shuffled
 * choice. loadPopupAssets has to run before the default-asset and voice overrides, which read
 * choiceList.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_2;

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

public class QuizGame5_1_2Asset extends BaseQuizPopupAsset {

	protected List<String> wordList;

	protected int count;

	protected List<String> distractorList;

	protected List<String> choiceList;

	public QuizGame5_1_2Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {
		wordList = ListParser.parse(game.getArguments()[0]);
		count = Integer.parseInt(game.getArguments()[1]);
		distractorList = ListParser.parse(game.getArguments()[2]);

		// The target is kept only as a local; after the shuffle only the order of choiceList
		// matters.
		String targetWord = RandomUtil.pickFromList(wordList);

		choiceList = new ArrayList<>();
		choiceList.add(targetWord);
		// Example: count 3 with target cat gives cat plus two sampled distractors.
		choiceList.addAll(ListUtils.sample(distractorList, count - 1));
		// 打乱选项顺序
		choiceList = ListUtils.shuffle(choiceList);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> assetInfos = new ArrayList<>();

		// 预加载Popup图片
		List<String> wordListAll = ListUtils.concatAll(wordList, distractorList);
		for (String name : wordListAll) {
			List<String> prepLoadImageByWordList = loadType2Images(name);
			for (String prepLoadImage : prepLoadImageByWordList) {
				assetInfos.addAll(AssetEntryBuilder.imageEntries(prepLoadImage));
			}
		}

		// 预加载词条音频
		for (String word : ListUtils.concatAll(wordList, distractorList)) {
			// Unlike the 5_1_1 quiz, distractor audio is preloaded too, because any card's word is
			// spoken when it is dragged.
			assetInfos.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
		}

		return assetInfos;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assetInfoList = super.getDefaultAssetInfos();

		// 图片
		for (int i = 0; i < choiceList.size(); i++) {
			// image_N and v_choice_N share the index N of the same choice, which keeps each
			// picture and its spoken word paired.
			assetInfoList.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType2Image(choiceList.get(i))));
		}

		return assetInfoList;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> voiceList = super.getVoiceInfoListDefault();

		for (int i = 0; i < choiceList.size(); i++) {
			// Read back by the World as "v_choice_" plus the dragged card's tag.
			voiceList.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choiceList.get(i))));
		}
		return voiceList;
	}
}
