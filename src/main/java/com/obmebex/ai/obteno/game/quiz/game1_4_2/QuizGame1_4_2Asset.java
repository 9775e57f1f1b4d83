/*
 * Builds the letter-quiz asset lists from three game arguments: a start letter, a letter count and
 * a question type. loadPopupAssets fills these fields and the letters list, and every other
 * override reads them, so they need it to have run first. From the letters, the class adds one
 * card asset per letter to the default assets. It also lists each card's Spine files and letter
 * voice for the popup. Last, it registers one choice voice per letter, and for q2 also each
 * letter's own voice and a bracketed word voice.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_4_2Asset extends BaseQuizPopupAsset {

	protected int letterCount;
	protected String startLetter;
	protected String questionType;
	protected List<String> letters;

	public QuizGame1_4_2Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> result = new ArrayList<>();
		// Walks consecutive char codes from the start letter, e.g. start "A" with count 3 gives A,
		// B, C. Names are lowercased for paths.
		for (char ch = startLetter.charAt(0); ch < startLetter.charAt(0) + letterCount; ch++) {
			result.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(String.valueOf(ch).toLowerCase()).Path));
		}
		for (char ch = startLetter.charAt(0); ch < startLetter.charAt(0) + letterCount; ch++) {
			result.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(String.valueOf(ch).toLowerCase())));
		}
		return result;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> result = super.getDefaultAssetInfos();
		for (String letter : letters) {
			result.add(getQuizCard1Info(letter.toLowerCase()));
		}
		return result;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> infoList = super.getVoiceInfoListDefault();
		// Only q2 adds a voice keyed by each letter and a "words" entry such as "[A][B][C]", which
		// the q2 tutor line in VoiceInfo references as [words].
		if (questionType.equals("q2")) {
			StringBuilder sb = new StringBuilder();
			for (String letter : letters) {
				sb.append("[");
				sb.append(letter);
				sb.append("]");
				infoList.add(new JadeVoiceInfo(letter, getLetterVoicePath(letter.toLowerCase())));
			}
			infoList.add(new JadeVoiceInfo("words", sb.toString()));
		}
		// Choice voices are numbered from 1, matching the card tags whose press plays v_choice_N
		// in the world.
		for (int i = 0; i < letters.size(); i++) {
			infoList.add(new JadeVoiceInfo("v_choice_" + (i + 1), getLetterVoicePath(letters.get(i).toLowerCase())));
		}
		return infoList;
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {
		startLetter = game.getArguments()[0];
		// A non-numeric count makes parseInt throw NumberFormatException. The letters keep the
		// case given in the argument.
		letterCount = Integer.parseInt(game.getArguments()[1]);
		questionType = game.getArguments()[2];
		letters = new ArrayList<>();
		for (char ch = startLetter.charAt(0); ch < startLetter.charAt(0) + letterCount; ch++) {
			letters.add(String.valueOf(ch));
		}
	}
}
