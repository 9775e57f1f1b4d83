/*
 * Reads the quiz arguments into fields, picks one number word at random, and builds four choices
 * from it plus sampled distractors. It then turns those fields into preload entries, a "box" Spine
 * asset and voice entries. loadPopupAssets must run before the other overrides, because each of
 * them reads word, numberWord or questionType. The world reads choices and questionType, and the
 * voice keys built here must match keys declared in this quiz's VoiceInfo.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_13;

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

/**
 * 请配合 {@link AssetInfo} 的 TYPE 成员一起修改
 *
 */
public class QuizGame4_12_13Asset extends BaseQuizPopupAsset {

	public QuizGame4_12_13Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {

		List<AssetEntry> entryList = new ArrayList<AssetEntry>();

		// Preloads the Spine file named after word in this quiz's folder, plus that word's voice.
		// It relies on word already being set by loadPopupAssets.
		entryList.addAll(AssetEntryBuilder.spineEntries("aiphonics/quiz/game4_12_13/" + word + ".skel3"));
		entryList.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));

		return entryList;
	}
	
	@Override
	public String getWordVoicePath(String word) {
		// The word voice comes from the picture audio path, not from the base class lookup.
		return getPictureAudioPath(word);
	}

    protected String word;

    protected List<String> numberWords;
    protected List<String> distractors;
    protected List<String> choices;
    protected String questionType;
    protected String numberWord;

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {

	    // Argument order is fixed: 0 is the word, 1 the number word list, 2 the distractor list
	    // and 3 the question type.
	    word = game.getArguments()[0];
		numberWords = ListParser.parse(game.getArguments()[1]);
		distractors = ListParser.parse(game.getArguments()[2]);
		questionType = game.getArguments()[3];

		numberWord = RandomUtil.pickFromList(numberWords);

		// choices[0] is always the picked number word, and the world treats the box built from it
		// as the correct answer. The world reads four entries, so the sample must supply three
		// distractors.
		choices = new ArrayList<>();
		choices.add(numberWord);
        choices.addAll(ListUtils.sample(distractors, 3));
	}

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {

		List<JadeAssetInfo> assetList = super.getDefaultAssetInfos();

		// The "box" skeleton is named by word, and each box's skin is set later from one choice.
		assetList.add(new JadeAssetInfo("box", "SPINE", word + ".skel3"));

		return assetList;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {

		List<JadeVoiceInfo> voiceList = super.getVoiceInfoListDefault();

		voiceList.add(new JadeVoiceInfo("word", getWordVoicePath(word)));

		// For example, numberWord "3" with questionType "q1" gives "[3_en]", which matches the
		// VoiceInfo key "3_en". Any other question type gives "[3_zh]". Keys exist only for "1" to
		// "9".
		if (questionType.equals("q1"))
			voiceList.add(new JadeVoiceInfo("number", "[" + numberWord + "_en]"));
		else
			voiceList.add(new JadeVoiceInfo("number", "[" + numberWord + "_zh]"));

        return voiceList;
    }
}
