/*
 * Reads seven game arguments, picks this round's prefix and choices at random, and supplies the
 * audio, font and voice assets the popup needs. The getters read fields that only loadPopupAssets
 * sets, so it must run before them or they see null. The choices list keeps a fixed order: the two
 * correct answers come first and the distractors follow. The world depends on that order to tell
 * targets from extras.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_2;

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
import java.util.stream.Collectors;

public class QuizGame4_8_2Asset extends BaseQuizPopupAsset {

    protected String firstWord;
    protected List<String> choiceWords;
    protected List<String> prefixWords;     // 要做的 prefix 单词
    protected List<String> matchWords;
    /**
     * Total choices shown. It is expected to be at least 2, because two correct answers are always
     * added before distractors fill the rest.
     */
    protected int choiceCount;
    protected List<String> distractors;
    protected String questionType;

    protected String prefix;
    /**
     * Index 0 comes from choiceWords and index 1 is a match word starting with prefix. Indexes 2
     * onward hold choiceCount - 2 sampled distractors.
     */
    protected List<String> choices;

    public QuizGame4_8_2Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * Plain String.startsWith, so matching is case-sensitive.
     */
    private boolean startsWithPrefix(String s) {
        return s.startsWith(prefix);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assets = new ArrayList<>();

        // Loads triple recordings for firstWord and for every candidate prefix, because word2 can
        // be any prefix picked at random. The cast is needed because concatAll yields untyped
        // elements.
        for (Object t : ListUtils.concatAll(SingleListFactory.create(firstWord), prefixWords)) {
            assets.addAll(AssetEntryBuilder.audioEntries(getObtenoTripleVoicePath((String) t)));
        }

        // 单词相关音频
        ListUtils.concatAll(choiceWords, matchWords, distractors)
                .forEach(word -> {
                    // Each word gets both its obteno and its plain recording, because
                    // getVoiceInfoListDefault chooses between them by questionType.
                    assets.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(word)));
                    assets.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
                });

        return assets;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> r = super.getDefaultAssetInfos();
        r.add(getFontAssetInfo(Fonts.POPPINS_SEMI_BOLD));
        return r;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfoList = super.getVoiceInfoListDefault();

        // word1 and word2 fill the bracketed slots of the q1 and q3 prompt scripts in VoiceInfo.
        voiceInfoList.add(new JadeVoiceInfo("word1", getObtenoTripleVoicePath(firstWord)));
        voiceInfoList.add(new JadeVoiceInfo("word2", getObtenoTripleVoicePath(prefix)));

        // q1 and q3 voice choices with the obteno recording. Any other type uses the plain word
        // recording.
        if (questionType.equals("q1") || questionType.equals("q3")) {
            // Keys run from v_choice_1 to v_choice_n, one-based and following the order of
            // choices. The world plays v_choice_ followed by the dragged entity's tag.
            for (int i = 0; i < choices.size(); i++) {
                voiceInfoList.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath(choices.get(i))));
            }
        } else {
            for (int i = 0; i < choices.size(); i++) {
                voiceInfoList.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choices.get(i))));
            }
        }

        return voiceInfoList;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Argument order is fixed: 0 is the first word, 1 the choice words, 2 the prefix words, 3
        // the match words, 4 the choice count, 5 the distractors, 6 the question type. parseInt
        // throws NumberFormatException when argument 4 is not an integer.
        firstWord = game.getArguments()[0];
        choiceWords = ListParser.parse(game.getArguments()[1]);
        prefixWords = ListParser.parse(game.getArguments()[2]);
        matchWords = ListParser.parse(game.getArguments()[3]);
        choiceCount = Integer.parseInt(game.getArguments()[4]);
        distractors = ListParser.parse(game.getArguments()[5]);
        questionType = game.getArguments()[6];

        prefix = RandomUtil.pickFromList(prefixWords);
        choices = new ArrayList<>();
        choices.add(RandomUtil.pickFromList(choiceWords));
        // The second answer comes only from match words that start with the prefix picked just
        // above, so the prefix must be chosen first.
        choices.add(RandomUtil.pickFromList(matchWords.stream().filter(this::startsWithPrefix).collect(Collectors.toList())));
        // Fills the rest up to choiceCount; for example, a choiceCount of 4 samples 2 distractors.
        choices.addAll(ListUtils.sample(distractors, choiceCount - 2));
    }

}
