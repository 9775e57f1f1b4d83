/*
 * Turns the six game arguments into one quiz round and lists the assets that round needs.
 * loadPopupAssets picks the answer and option counts at random from the given candidates. It
 * samples that many primary words, then fills the remaining slots from the secondary words,
 * leaving out the primaries already picked. The other overrides read fields that only
 * loadPopupAssets sets, so it must run before them. Those overrides build the preload entries, the
 * per-choice image keys and the voice keys.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_9;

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

public class QuizGame2_2_9Asset extends BaseQuizPopupAsset {

    /** 题目词语 */
    protected String word;
    /** 主要词语列表 */
    protected List<String> primaryWords;
    /** 主要词语个数 */
    protected int primaryCount;
    /** 次要词语列表 */
    protected List<String> secondaryWords;
    /** 选项总个数 */
    protected int totalCount;
    /** 问题类型 */
    protected String questionType;
    /** 答案列表（主要词语）*/
    protected List<String> primaryChoices;

    /** 个数的候选值，从中随机选取 */
    protected List<String> primaryCountSpec;
    /**
     * Candidate values for the total option count; loadPopupAssets parses one of them at random
     * into totalCount.
     */
    protected List<String> totalCountSpec;
    /**
     * Primary picks come first and secondary picks follow, so index i maps to image_(i+1) and
     * v_choice_(i+1), and the first primaryCount entries are the answers.
     */
    protected List<String> choices;

    public QuizGame2_2_9Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * Preloads images and both word voices for every primary and secondary word, not only the
     * sampled choices, plus the letter and triple voices of the question word.
     */
    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetEntries = new ArrayList<>();

        for (String s : ListUtils.concatAll(primaryWords, secondaryWords)) {
            for (String imagePath : loadType1Images(s)) {
                assetEntries.addAll(AssetEntryBuilder.imageEntries(imagePath));
            }
        }

        assetEntries.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));
        assetEntries.addAll(AssetEntryBuilder.audioEntries(getObtenoTripleVoicePath(word.toLowerCase())));

        for (String s : ListUtils.concatAll(primaryWords, secondaryWords)) {
            assetEntries.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(s)));
            assetEntries.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(s)));
        }

        return assetEntries;
    }

    /**
     * Appends one IMAGE per choice in choices order; with four choices the keys are image_1 to
     * image_4, which the world reads through getTextureRegion.
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> l = super.getDefaultAssetInfos();

        for (int i = 0; i < choices.size(); i++) {
            l.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType1Image(choices.get(i))));
        }
        return l;
    }

    /**
     * Choice voice keys are 1-based and follow choices order, so v_choice_1 up to
     * v_choice_primaryCount belong to the correct answers.
     */
    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> l = super.getVoiceInfoListDefault();

        // Types q1, q2, q4 and q5 use the letter voice, and the rest use the obteno sound.
        if (questionType.equals("q1") || questionType.equals("q2") || questionType.equals("q4") || questionType.equals("q5")) {
            l.add(new JadeVoiceInfo("word", getLetterVoicePath(word.toLowerCase())));
        } else {
            l.add(new JadeVoiceInfo("word", getObtenoVoicePath(word.toLowerCase())));
        }

        // For q1 and q4 the choices use the obteno word voice, and the others use the plain word
        // voice.
        if (questionType.equals("q1") || questionType.equals("q4")) {
            for (int i = 0; i < choices.size(); i++) {
                l.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath(choices.get(i))));
            }

        } else {

            for (int i = 0; i < choices.size(); i++) {
                l.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choices.get(i))));
            }
        }

        return l;
    }

    /**
     * Expects at least six arguments in this order: word, primary list, primary count candidates,
     * secondary list, total count candidates and question type; a count that does not parse as an
     * integer throws NumberFormatException.
     */
    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        word = game.getArguments()[0];

        primaryWords = ListParser.parse(game.getArguments()[1]);
        primaryCountSpec = ListParser.parse(game.getArguments()[2]);

        secondaryWords = ListParser.parse(game.getArguments()[3]);
        totalCountSpec = ListParser.parse(game.getArguments()[4]);

        questionType = game.getArguments()[5];

        primaryCount = Integer.parseInt(RandomUtil.pickFromList(primaryCountSpec));
        totalCount = Integer.parseInt(RandomUtil.pickFromList(totalCountSpec));

        // Samples primaryCount answers from the full primary word list.
        primaryChoices = ListUtils.sample(primaryWords, primaryCount);

        choices = new ArrayList<>();
        choices.addAll(primaryChoices);
        // Adds totalCount minus primaryCount distractors that are not among the chosen primaries;
        // with totalCount 6 and primaryCount 2 this adds 4, giving six choices.
        choices.addAll(ListUtils.sampleExcluding(secondaryWords, totalCount - primaryCount, primaryChoices));
    }

}
