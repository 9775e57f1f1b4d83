/*
 * Turns the arguments into a run of consecutive letters, which is the correct order, plus two
 * wrong orders of the same letters. Asset lists load a card and a voice clip per letter. The voice
 * list adds row texts under v_choice_1 for the correct order and v_choice_2 and v_choice_3 for the
 * wrong ones. The world's onPrepare removes rows from choiceRows, so the voice list must be built
 * before it.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_4_1Asset extends BaseQuizPopupAsset {

    protected String letter;

    protected List<List<String>> choiceRows;
    protected List<String> letters;

    protected int count;

    public QuizGame1_4_1Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Argument 0 gives the first letter, lowercased; argument 1 is the count, and non-numeric
        // text makes parseInt throw NumberFormatException.
        letter = game.getArguments()[0].toLowerCase();

        count = Integer.parseInt(game.getArguments()[1]);

        letters = new ArrayList<>();
        // Counts by char code, so c with count 3 gives c, d, e, and the run does not wrap after z.
        for (char l = letter.charAt(0); l < letter.charAt(0) + count; l++) {
            letters.add(String.valueOf(l));
        }

        choiceRows = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // 生成错误的排序字母
            List<String> choiceRow = new ArrayList<>(letters);
            // The row starts as a copy of the correct order, so it is shuffled at least once. It
            // is shuffled again until ListUtils.sameElements matches it to neither the correct
            // order nor an earlier row.
            while (ListUtils.sameElements(letters, choiceRow) || choiceRows.stream().anyMatch(it -> isSameArrangement(choiceRow, it))) {
                ListUtils.shuffle(choiceRow);
            }
            choiceRows.add(choiceRow);
        }
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> infos = new ArrayList<>();

        for (char l = letter.charAt(0); l < letter.charAt(0) + count; l++) {
            infos.addAll(AssetEntryBuilder.spineEntries(getQuizCard2Info(String.valueOf(l).toLowerCase()).Path));
        }

        for (char l = letter.charAt(0); l < letter.charAt(0) + count; l++) {
            infos.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(String.valueOf(l).toLowerCase())));
        }

        return infos;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();

        for (String l : letters) {
            infos.add(getQuizCard2Info(l.toLowerCase()));
        }

        return infos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> infos = super.getVoiceInfoListDefault();

        StringBuilder answer = new StringBuilder();
        // 正确答案
        for (String l : letters) {
            // Each row text wraps its letters in brackets, e.g. [c][d][e]; every letter also gets
            // a voice entry keyed by itself, added again for each row.
            answer.append("[");
            answer.append(l);
            answer.append("]");
            infos.add(new JadeVoiceInfo(l, getLetterVoicePath(l)));
        }
        infos.add(new JadeVoiceInfo("v_choice_1", answer.toString()));

        // 错误答案
        for (int r = 0; r < 2; r++) {
            StringBuilder choices = new StringBuilder();
            for (String l : choiceRows.get(r)) {
                choices.append("[");
                choices.append(l);
                choices.append("]");
                infos.add(new JadeVoiceInfo(l, getLetterVoicePath(l)));
            }
            infos.add(new JadeVoiceInfo("v_choice_" + (r + 2), choices.toString()));
        }

        return infos;
    }

    private static boolean isSameArrangement(List<String> arrangement1, List<String> arrangement2) {
        return ListUtils.sameElements(arrangement2, arrangement1);
    }

}
