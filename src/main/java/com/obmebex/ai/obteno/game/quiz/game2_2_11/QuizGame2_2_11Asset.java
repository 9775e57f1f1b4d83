/*
 * Builds one round that matches three letters to three pictures, using seven positional game
 * arguments. The arguments are three letter pools (words, secondWords, thirdWords), three word
 * pools (startWords, midWords, endWords) and the question type. loadPopupAssets picks one letter
 * from each letter pool into letters. It then picks choice i from the matching word pool, filtered
 * by the rule for letter i, so choice i is always the answer for letter i. That holds only if
 * fields are filled in this order, and the getters must run after loading. The getters then
 * produce a card per letter, an image per choice and voice entries keyed 1 to 3.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_11;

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

public class QuizGame2_2_11Asset extends BaseQuizPopupAsset {
    protected List<String> words;

    protected String questionType;
    protected List<String> letters;
    protected List<String> choices;

    protected List<String> startWords;
    protected List<String> secondWords;

    protected List<String> midWords;
    protected List<String> thirdWords;

    protected List<String> endWords;

    public QuizGame2_2_11Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * Checks a word against letters[0]. The letter "x" is a special case that also accepts words
     * ending in x, so "box" counts for x. Any other letter needs a prefix match, so "bat" counts
     * for b.
     */
    private boolean matchesFirstLetter(String startWord) {
        if (letters.get(0).equals("x")){
            return startWord.startsWith("x") || startWord.endsWith("x");
        } else {
            return startWord.startsWith(letters.get(0));
        }
    }

    /**
     * Compares only the start of the word, here against letters[1].
     */
    private boolean matchesMiddleLetter(String startWord) {
        return startWord.startsWith(letters.get(1));
    }

    /**
     * Also compares only the start of the word, here against letters[2].
     */
    private boolean matchesLastLetter(String endWord) {
        return endWord.startsWith(letters.get(2));
    }

    /**
     * Preloads a card for every letter in all three letter pools and images and voices for every
     * word in all three word pools, so any random pick has its files.
     */
    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetEntries = new ArrayList<>();
        for (String word: ListUtils.concatAll(words, secondWords, thirdWords)){
            JadeAssetInfo spineAnimationInfo = getQuizCard4Info(word.toLowerCase());
            assetEntries.addAll(AssetEntryBuilder.spineEntries(spineAnimationInfo.Path));
        }

        for (String startWord : ListUtils.concatAll(startWords, midWords, endWords)) {
            for (String s : loadType1Images(startWord)) {
                assetEntries.addAll(AssetEntryBuilder.imageEntries(s));
            }

        }

        for (String startWord : ListUtils.concatAll(startWords, midWords, endWords)) {
            assetEntries.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(startWord)));
            assetEntries.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(startWord)));
        }

        return assetEntries;
    }

    /**
     * Card keys come from the lowercased letters, and image keys follow choice order, so image_i
     * belongs to letter i.
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> images = super.getDefaultAssetInfos();

        for (int i = 0; i < letters.size(); i++) {
            images.add(getQuizCard4Info(letters.get(i).toLowerCase()));
        }
        
        for (int i = 0; i < choices.size(); i++) {
            String word = choices.get(i);
            images.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType1Image(word)));
        }

        return images;
    }

    /**
     * Choice voices are keyed v_choice_1 to 3 and letter voices v_letter_1 to 3, both in the same
     * index order the world uses for tags.
     */
    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

        // Only q1 uses obteno recordings. Any other type uses the plain word recording.
        if (questionType.equals("q1")) {
            for (int i = 0; i < choices.size(); i++) {
                String word = choices.get(i);
                list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath(word)));
            }
        }
        else{
            for (int i = 0; i < choices.size(); i++) {
                String word = choices.get(i);
                list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(word)));
            }
        }

        for (int i = 0; i < letters.size(); i++) {
            String letter = letters.get(i);
            list.add(new JadeVoiceInfo("v_letter_" + (i + 1), getLetterVoicePath(letter)));
        }
        
        return list;
    }

    /**
     * The arguments are read by position and at least seven are required.
     */
    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        words = ListParser.parse(game.getArguments()[0]);
        startWords = ListParser.parse(game.getArguments()[1]);
        secondWords = ListParser.parse(game.getArguments()[2]);
        midWords = ListParser.parse(game.getArguments()[3]);
        thirdWords = ListParser.parse(game.getArguments()[4]);
        endWords = ListParser.parse(game.getArguments()[5]);
        questionType = game.getArguments()[6];

        // letters must be filled before choices, because the match filters read letters.
        letters = new ArrayList<>();
        letters.add(RandomUtil.pickFromList(words));
        letters.add(RandomUtil.pickFromList(secondWords));
        letters.add(RandomUtil.pickFromList(thirdWords));

        choices = new ArrayList<>();
        // Each filter keeps only words that fit the letter at the same index, so choices[i]
        // answers letters[i].
        choices.add(RandomUtil.pickFromList(startWords.stream().filter(e -> matchesFirstLetter(e)).collect(Collectors.toList())));
        choices.add(RandomUtil.pickFromList(midWords.stream().filter(e -> matchesMiddleLetter(e)).collect(Collectors.toList())));
        choices.add(RandomUtil.pickFromList(endWords.stream().filter(e -> matchesLastLetter(e)).collect(Collectors.toList())));
    }
}
