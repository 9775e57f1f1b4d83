/*
 * Turns the game's four string arguments into the content of one round: a target word picked from
 * the word list, plus count minus one distractors, stored in imageKeys. loadPopupAssets must run
 * before the other overrides, which read imageKeys and targetWord. The popup preload covers images
 * for every word and distractor, while the default assets register only the chosen images as
 * image_1 to image_N and the target's voice as "word".
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_1;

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

public class QuizGame5_1_1Asset extends BaseQuizPopupAsset {

	protected List<String> wordList;

	protected int count;

	protected List<String> distractorList;

	protected String setName;

	protected String targetWord;

	protected List<String> imageKeys;

	public QuizGame5_1_1Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {
		// Argument order is fixed: 0 word list, 1 card count, 2 distractor list, 3 voice set name
		// used by the World.
		wordList = ListParser.parse(game.getArguments()[0]);
		count = Integer.parseInt(game.getArguments()[1]);
		distractorList = ListParser.parse(game.getArguments()[2]);
		setName = game.getArguments()[3];

		// 随机所需词条
		targetWord = RandomUtil.pickFromList(wordList);

		// 随机所需图片
		imageKeys = new ArrayList<>();
		// The target goes first, so image_1 always shows it; the World relies on this by treating
		// the first card it builds as correct.
		imageKeys.add(targetWord);
		// Example: count 3 gives the target plus two sampled distractors, three image keys in all.
		imageKeys.addAll(ListUtils.sample(distractorList, count - 1));
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> assetInfos = new ArrayList<>();

		// 预加载Popup图片
		List<String> wordListAll = ListUtils.concatAll(wordList, distractorList);
		for (String name : wordListAll) {
			List<String> prepLoadImageByWordList = loadType4Images(name);
			for (String prepLoadImage : prepLoadImageByWordList) {
				assetInfos.addAll(AssetEntryBuilder.imageEntries(prepLoadImage));
			}
		}

		// 预加载词条音频
		for (String word : wordList) {
			// Audio is preloaded only for wordList, since the target is always drawn from it and
			// distractors are never spoken.
			assetInfos.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
		}

		return assetInfos;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assetInfoList = super.getDefaultAssetInfos();

		// 图片
		for (int i = 0; i < imageKeys.size(); i++) {
			// Key names must match the "image_" + (i + 1) lookups in the World's onPrepare.
			assetInfoList.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE",
					getType4Image(imageKeys.get(i))));
		}

		return assetInfoList;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> voiceList = super.getVoiceInfoListDefault();

		// 将目标词引导音加入默认加载
		JadeVoiceInfo wordInfo = new JadeVoiceInfo("word", getWordVoicePath(targetWord));
		// Registered under the key word, the same name that appears in brackets in the VoiceInfo
		// patterns.
		voiceList.add(wordInfo);

		return voiceList;
	}
}
