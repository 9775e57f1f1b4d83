/*
 * Reads the quiz arguments, picks one answer word and its distractor words and letters, and tells
 * the loader which letter cards, pictures and voices to fetch. loadPopupAssets fills every field,
 * and the three getters read those fields, so they depend on it having run first. Index 0 of both
 * choiceWords and choiceLetters is the answer, and the World builds image_1 and the first letter
 * card from that index.
 */
package com.obmebex.ai.obteno.game.quiz.game4_2_2;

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
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class QuizGame4_2_2Asset extends BaseQuizPopupAsset {

    /**
     * Raw argument 0; it is used only to preload its letter card along with the distractor
     * letters.
     */
    protected String pattern;

    /**
     * Candidate answer words; one is drawn at random per round.
     */
    protected List<String> answerWords;
    /**
     * Pools parsed from arguments 2 and 3; each round samples from them into choiceLetters and
     * choiceWords.
     */
    protected List<String> distractorLetters, distractorWords;

    /**
     * Parallel per-round lists: index i pairs the picture image_(i+1) with letter card i in the
     * same slot.
     */
    protected List<String> choiceWords, choiceLetters;

    /**
     * Number of options shown; it also selects the World's type_N animation and its slot set.
     */
    protected int choiceCount;
    /**
     * Argument 5; it chooses the choice voice reading and names the tutor prompt, e.g. q2 gives
     * quiz_game4_2_2_q2_yangyang.
     */
    protected String quizType;

    public QuizGame4_2_2Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        // Preloads for every letter and word the round could draw from, not only the picked
        // choices: cards for the pattern and every distractor letter, type-3 pictures for every
        // answer and distractor word, and both voice readings per word.
        List<AssetEntry> assets = new ArrayList<>();

        // 字母卡
        Collection<String> letters = ListUtils.concatAll(SingleItemLists.ofSingle(pattern), distractorLetters);
        for (String letter : letters) {
            assets.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(letter.toLowerCase()).Path));
        }
        // 词汇图
        Collection<String> words = ListUtils.concatAll(answerWords, distractorWords);
        for (String word : words) {
            List<String> images = loadType3Images(word);
            for (String image : images) {
                assets.addAll(AssetEntryBuilder.imageEntries(image));
            }
        }

        Collection<String> allWords = ListUtils.concatAll(answerWords, distractorWords);
        // 词汇音
        for (String word : allWords) {
            // Both readings are queued because getVoiceInfoListDefault uses one or the other
            // depending on quizType.
            assets.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(word)));
            assets.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }
        return assets;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> defaultAssets = super.getDefaultAssetInfos();
        // Pictures are registered as image_1 upward in choice order, so the World's lookup of
        // image_(i+1) returns the picture for choiceWords[i].
        for (int i = 0; i < this.choiceWords.size(); i++) {
            defaultAssets.add(new JadeAssetInfo("image_" + (i + 1),
                    "IMAGE", getType3Image(this.choiceWords.get(i))));
        }
        // The World fetches these cards as quiz_card_1_ plus the lowercase letter, so the
        // lowercasing here has to match.
        for (String letter : choiceLetters) {
            defaultAssets.add(getQuizCard1Info(letter.toLowerCase()));
        }
        return defaultAssets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voices = super.getVoiceInfoListDefault();

        // Type q1 voices each choice with its obteno reading. Every other type uses the plain
        // word reading.
        if (this.quizType.equals("q1")) {
            // Voice names v_choice_1 upward follow choice order; the World plays v_choice_ plus
            // the selected slot's tag.
            for (int i = 0; i < this.choiceWords.size(); i++) {
                voices.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath(this.choiceWords.get(i))));
            }
        }
        else {
            for (int i = 0; i < this.choiceLetters.size(); i++) {
                voices.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(this.choiceWords.get(i))));
            }
        }
        return voices;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // load选项
        String[] arguments = game.getArguments();
        // Positional arguments: 0 pattern, 1 answer words, 2 distractor letters, 3 distractor
        // words, 4 choice count, 5 quiz type; a missing index throws
        // ArrayIndexOutOfBoundsException.
        this.pattern = arguments[0];
        this.answerWords = ListParser.parse(arguments[1]);
        this.distractorLetters = ListParser.parse(arguments[2]);
        this.distractorWords = ListParser.parse(arguments[3]);
        // parseInt throws NumberFormatException if argument 4 is not an integer.
        this.choiceCount = Integer.parseInt(arguments[4]);
        this.quizType = arguments[5];

        String answerWord = RandomUtil.pickFromList(this.answerWords);
        // Draws choiceCount - 1 distractor words, excluding the answer word itself; choiceCount 3
        // gives two distractors.
        Collection<String> distractorWords = ListUtils.sampleExcludingArray(this.distractorWords, this.choiceCount - 1,
                new String[]{answerWord});
        this.choiceWords = new ArrayList<>();
        // The answer goes in first so it sits at index 0.
        this.choiceWords.add(answerWord);
        this.choiceWords.addAll(distractorWords);

        String answerLetter = firstLetter(answerWord);
        // Distractor letters exclude the answer's first letter and the first letter of every
        // picked distractor word, so in each slot but slot 0 the card differs from its picture's
        // first letter. Example: answer apple with distractors bed and cup rules out a, b and c.
        List<String> distractorLetters = ListUtils.sampleExcluding(this.distractorLetters, this.choiceCount - 1,
                ListUtils.concatAll(Collections.singletonList(answerLetter),
                        distractorWords.stream().map(QuizGame4_2_2Asset::firstLetter).collect(Collectors.toList())));
        this.choiceLetters = new ArrayList<>();
        this.choiceLetters.add(answerLetter);
        this.choiceLetters.addAll(distractorLetters);
    }

    /**
     * Returns the first character as a string and keeps its case; an empty word throws
     * StringIndexOutOfBoundsException.
     */
    private static String firstLetter(String word) {
        return word.substring(0, 1);
    }
}
