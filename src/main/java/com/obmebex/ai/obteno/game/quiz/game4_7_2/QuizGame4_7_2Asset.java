/*
 * Loads the data for a two-column matching quiz. loadPopupAssets reads two word lists and a
 * question type from the game arguments, then picks one random word from each list into choices.
 * The other overrides read the fields it sets, so they depend on it having run first.
 * getPopupAssetInfos queues images and both voice recordings for every candidate word.
 * getDefaultAssetInfos and getVoiceInfoListDefault register only the two picked words, numbered by
 * their position in choices.
 */
package com.obmebex.ai.obteno.game.quiz.game4_7_2;

import com.obmebex.ai.obteno.Fonts;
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

public class QuizGame4_7_2Asset extends BaseQuizPopupAsset {

	protected List<String> leftWords;
	protected List<String> rightWords;
	protected String questionType;
	
	/**
	 * Holds two words: index 0 comes from leftWords and index 1 from rightWords. Position i
	 * becomes key suffix i + 1.
	 */
	protected List<String> choices;

	public QuizGame4_7_2Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {

		List<AssetEntry> assetInfos = new ArrayList<AssetEntry>();

		// 图片
		for (String choice : ListUtils.concatAll(leftWords, rightWords)) {
			// One word can yield several images, and all of them are queued for every word in both
			// lists, not only for the picked ones.
			for (String image : loadType2Images(choice)) {
				assetInfos.addAll(AssetEntryBuilder.imageEntries(image));
			}
		}

		// 音频
		for (String word : ListUtils.concatAll(leftWords, rightWords)) {
			assetInfos.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(word)));
			assetInfos.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
		}
		
		return assetInfos;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {

		List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();

		// 图片
		for (int i = 0; i < choices.size(); i++) {
			// For example, choices [cat, dog] give image_1 for cat and image_2 for dog. The world
			// looks up textures by the same numbering.
			assetInfos.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE",
					getType2Image(choices.get(i))));
		}

		// 字体
		assetInfos.add(getFontAssetInfo(Fonts.POPPINS_SEMI_BOLD));

		return assetInfos;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {

		List<JadeVoiceInfo> jsonVoiceInfos = super.getVoiceInfoListDefault();

		// 选项语音
		if(questionType.equals("q1")) {
			for (int i = 0; i < choices.size(); i++) {
				jsonVoiceInfos.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath(choices.get(i))));
			}
		}else{
			for (int i = 0; i < choices.size(); i++) {
				jsonVoiceInfos.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choices.get(i))));
			}
		}


		return jsonVoiceInfos;
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {

		// 加载数据
		leftWords = ListParser.parse(game.getArguments()[0]);
		rightWords = ListParser.parse(game.getArguments()[1]);
		questionType = game.getArguments()[2];
		choices = new ArrayList<>();
		// The order matters because the world pairs choice i with bone slot i.
		choices.add(RandomUtil.pickFromList(leftWords));
		choices.add(RandomUtil.pickFromList(rightWords));
	}

}
