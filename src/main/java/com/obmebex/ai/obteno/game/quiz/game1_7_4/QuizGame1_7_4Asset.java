/*
 * Sets up one round of a two-card letter quiz and lists the assets and voices it needs.
 * loadPopupAssets reads five game arguments, picks one answer per side, then decides whether both
 * cards show their answers (checkFirst) or one side shows a distractor instead, and finally sets
 * each card's letter case from its level. The asset and voice getters read the fields set there,
 * so that method must run before them. The world later reads leftText, rightText and checkFirst to
 * build the cards and mark the correct check.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_4;

import app.quiz.ListParser;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源管理
 */
public class QuizGame1_7_4Asset extends BaseQuizPopupAsset {

    protected List<String> leftCandidates;
    protected List<String> rightCandidates;
    protected List<String> distractors;
    protected String leftLevel;
    protected String rightLevel;

    protected String leftAnswer;
    protected String rightAnswer;

    protected String leftText;
    protected String rightText;

    protected boolean checkFirst;

    public QuizGame1_7_4Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> result = new ArrayList<>();

        // Every letter that could be shown, whether a candidate or a distractor, gets its
        // lowercase card Spine entries.
        for (String text : ListUtils.concatAll(leftCandidates, rightCandidates, distractors)) {
			String path = getQuizCard4Info(text.toLowerCase()).Path;
            result.addAll(AssetEntryBuilder.spineEntries(path));
		}

        // Voices are loaded only for candidates, because only the two answers are spoken in
        // getVoiceInfoListDefault.
        for (String text : ListUtils.concatAll(leftCandidates, rightCandidates)) {
			String path = getLetterVoicePath(text.toLowerCase());
            result.addAll(AssetEntryBuilder.audioEntries(path));
		}

		return result;
	}


	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> result = super.getDefaultAssetInfos();

        // Adds the two displayed cards, lowercased, since the displayed text may have been
        // uppercased by its level.
        result.add(getQuizCard4Info(leftText.toLowerCase()));
        result.add(getQuizCard4Info(rightText.toLowerCase()));

		return result;
	}

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> result = super.getVoiceInfoListDefault();

		// The level value goes inside the bracketed key, so leftLevel "l2" gives "[q_l2]"; word1
		// and word2 speak the answers, not the shown texts.
		result.add(new JadeVoiceInfo("q_left", "[q_" + leftLevel + "]"));
		result.add(new JadeVoiceInfo("word1", getLetterVoicePath(leftAnswer.toLowerCase())));
		result.add(new JadeVoiceInfo("q_right", "[q_" + rightLevel + "]"));
		result.add(new JadeVoiceInfo("word2", getLetterVoicePath(rightAnswer.toLowerCase())));

		return result;
	}


    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Argument order is fixed: 0 left candidates, 1 left level, 2 right candidates, 3 right
        // level, 4 distractors.
        leftCandidates = ListParser.parse(game.getArguments()[0]);
		leftLevel = game.getArguments()[1];
        rightCandidates = ListParser.parse(game.getArguments()[2]);
		rightLevel = game.getArguments()[3];
        distractors = ListParser.parse(game.getArguments()[4]);

        leftAnswer = RandomUtil.pickFromList(leftCandidates);
        rightAnswer = RandomUtil.pickFromList(rightCandidates);

        // Half of rounds show both answers, with checkFirst true; the other half split evenly
        // between a distractor on the right and one on the left.
        if ((checkFirst = RandomUtil.nextBoolean())) {
            leftText = leftAnswer;
            rightText = rightAnswer;
        } else {
            if (RandomUtil.nextBoolean()) {
                leftText = leftAnswer;
                // Passes the left text and right answer as values to leave out, so the right
                // card's letter differs from the expected answer.
                rightText = (String) RandomUtil.pickFromList(ListUtils.withoutAll(distractors, PairLists.pairOf(leftText, rightAnswer)));
            } else {
                leftText = (String) RandomUtil.pickFromList(ListUtils.withoutAll(distractors, PairListFactory.pairOf(leftAnswer, rightAnswer)));
                rightText = rightAnswer;
            }
        }

		// "l1" picks upper or lower at random, "l2" forces upper, any other level forces lower;
		// for example "b" at "l2" shows "B".
		if (leftLevel.equals("l1")) {
            leftText = RandomUtil.pickFrom(new String[]{leftText.toUpperCase(), leftText.toLowerCase()});
		} else if (leftLevel.equals("l2")) {
            leftText = leftText.toUpperCase();
		} else {
            leftText = leftText.toLowerCase();
		}

		// Same case rule for the right side, keyed on "r1" and "r2".
		if (rightLevel.equals("r1")) {
            rightText = RandomUtil.pickFrom(new String[]{rightText.toUpperCase(), rightText.toLowerCase()});
		} else if (rightLevel.equals("r2")) {
            rightText = rightText.toUpperCase();
		} else {
            rightText = rightText.toLowerCase();
		}
    }
}
