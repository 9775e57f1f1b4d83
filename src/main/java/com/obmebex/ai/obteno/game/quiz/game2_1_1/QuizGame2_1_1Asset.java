/*
 * Builds one round of a sorting quiz from seven game arguments. Each side has a pool of target
 * letters, a choice count and a word pool. One letter is drawn at random per side, and that side's
 * pool is filtered and sampled down to the count. The world then reads the chosen words and
 * counts, and the voice list maps each choice to a "v_choice_N" audio key. loadPopupAssets must
 * run before getVoiceInfoListDefault, because the voice list reads the letters and choices that
 * loading sets.
 */
package com.obmebex.ai.obteno.game.quiz.game2_1_1;

import app.quiz.ListParser;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class QuizGame2_1_1Asset extends BaseQuizPopupAsset {

    protected String questionType;

    protected List<String> leftTargetWords;
    protected int leftChoiceCount;
    protected List<String> leftWords;
    protected List<String> leftChoices;

    protected List<String> rightTargetWords;
    protected int rightChoiceCount;
    protected List<String> rightWords;
    protected List<String> rightChoices;

    /**
     * Sum of both choice counts; the world uses it to pick the question animation and its bone
     * names.
     */
    protected int totalChoiceCount;

    protected String leftLetter;
    protected String rightLetter;

    public QuizGame2_1_1Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Arguments are read by fixed index 0 to 6. Too few arguments throw
        // ArrayIndexOutOfBoundsException, and a non-numeric count at index 1 or 4 throws
        // NumberFormatException.
        leftTargetWords = ListParser.parse(game.getArguments()[0]);
        leftChoiceCount = Integer.parseInt(game.getArguments()[1]);
        leftWords = ListParser.parse(game.getArguments()[2]);

        rightTargetWords = ListParser.parse(game.getArguments()[3]);
        rightChoiceCount = Integer.parseInt(game.getArguments()[4]);
        rightWords = ListParser.parse(game.getArguments()[5]);
        questionType = game.getArguments()[6];

        // One letter is chosen per round for each side, so a round never mixes several target
        // letters on the same side.
        leftLetter = RandomUtil.pickFromList(leftTargetWords);
        rightLetter = RandomUtil.pickFromList(rightTargetWords);

        totalChoiceCount = leftChoiceCount + rightChoiceCount;

        // Only words that pass the side's letter test can become choices. For example, with
        // leftLetter "b" and pool [bat, cat, bus], the sample is drawn from [bat, bus].
        leftChoices = ListUtils.sample(leftWords.stream()
                                               .filter(w -> startsWithLeftLetter(w))
                                               .collect(Collectors.toList()),
                leftChoiceCount);
        rightChoices = ListUtils.sample(rightWords.stream()
                                                .filter(w -> startsWithRightLetter(w))
                                                .collect(Collectors.toList()),
                rightChoiceCount);
    }

    /**
     * For example, "x" accepts both "xylophone" and "box", while "b" accepts "bat" but not "cab".
     * Matching is case-sensitive, even though voice paths lower-case the letter.
     */
    private boolean startsWithLeftLetter(String word) {
        // "x" also matches words that end with it
        return leftLetter.equals("x") ? (word.startsWith("x") || word.endsWith("x")) : word.startsWith(leftLetter);
    }

    /**
     * Prefix test only; the right side has no ending rule.
     */
    private boolean startsWithRightLetter(String word) {
        return word.startsWith(rightLetter);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        // Preloads audio for every target letter and for every word in both pools, not only the
        // sampled ones. Each word gets both its obteno voice and its plain voice, because the
        // question type decides which one is played.
        List<AssetEntry> result = new ArrayList<>();
        List<String> allTargetWordList = ListUtils.concatAll(leftTargetWords, rightTargetWords);
        for (String targetWord : allTargetWordList) {
            result.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(targetWord.toLowerCase()))
            );
        }
        List<String> allWords = ListUtils.concatAll(leftWords, rightWords);
        for (String word : allWords) {
            result.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(word)));
            result.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }
        return result;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        // The card labels are drawn in this font, so it must be loaded with the defaults.
        result.add(getFontAssetInfo(Fonts.POPPINS_SEMI_BOLD));
        return result;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> result = super.getVoiceInfoListDefault();

        // word1 and word2 fill the bracketed slots of the instruction templates with the voices of
        // the chosen left and right letters.
        result.add(new JadeVoiceInfo("word1", getLetterVoicePath(leftLetter.toLowerCase())));
        result.add(new JadeVoiceInfo("word2", getLetterVoicePath(rightLetter.toLowerCase())));

        // Left choices come first, so the numbering lines up with card tags. For example, with 2
        // left and 3 right, v_choice_1 and v_choice_2 are left words, and v_choice_3 to v_choice_5
        // are right words.
        List choices = ListUtils.concatAll(leftChoices, rightChoices);

        // q1, q2, q5 and q6 play the obteno form of each word; every other type plays the plain
        // word voice.
        if (questionType.equals("q1") || questionType.equals("q2") || questionType.equals("q5") || questionType.equals("q6")) {
            for (int i = 0; i < choices.size(); i++) {
                result.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath((String) choices.get(i))));
            }
        } else {
            for (int i = 0; i < choices.size(); i++) {
                result.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath((String) choices.get(i))));
            }
        }

        return result;
    }
}
