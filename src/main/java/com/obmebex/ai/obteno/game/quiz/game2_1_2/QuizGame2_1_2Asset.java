/*
 * Reads seven game arguments, picks a source and a target prefix at random, and chooses three
 * answer words: a question word, then a source choice and a target choice that each start with
 * their prefix. The popup, default and voice lists all read these fields, so loadPopupAssets must
 * run before any of them. Voice ids v_src_1 to v_src_3 name letter audio and v_dest_1 to v_dest_3
 * name word audio in answerWords order, and the world plays them by slot tag.
 */
package com.obmebex.ai.obteno.game.quiz.game2_1_2;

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

public class QuizGame2_1_2Asset extends BaseQuizPopupAsset {

    // 题目的词
    protected String sourceWord;

    // 用于选取源前缀的词
    protected List<String> sourceWords;

    // 以源前缀开头的候选词
    protected List<String> sourceChoices;

    // 源/目标前缀
    protected String sourcePrefix;
    protected String targetPrefix;

    // 用于选取目标前缀的词
    protected List<String> targetWords;

    // 以目标前缀开头的候选词
    protected List<String> targetChoices;

    // 图的问题词
    protected List<String> questionWords;

    /**
     * Always three entries after loadPopupAssets: index 0 is a question word, 1 a source choice, 2
     * a target choice; the world reads them by index.
     */
    protected List<String> answerWords;


    // 题目变体 (q1 播放拼读语音, 其它播放单词语音)
    protected String variant;

    public QuizGame2_1_2Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // 读取游戏参数
        sourceWord = game.getArguments()[0];

        // Arguments 1 to 5 are lists parsed by ListParser; with the raw strings at 0 and 6, the
        // game must supply at least seven arguments.
        questionWords = ListParser.parse(game.getArguments()[1]);
        sourceWords = ListParser.parse(game.getArguments()[2]);
        sourceChoices = ListParser.parse(game.getArguments()[3]);
        targetWords = ListParser.parse(game.getArguments()[4]);
        targetChoices = ListParser.parse(game.getArguments()[5]);
        variant = game.getArguments()[6];

        // 随机选取源/目标前缀
        sourcePrefix = RandomUtil.pickFromList(sourceWords);
        // Both prefixes must be set before the filters below, which read them through
        // matchesSourcePrefix and matchesTargetPrefix.
        targetPrefix = RandomUtil.pickFromList(targetWords);

        // 设置答案词
        answerWords = new ArrayList<>();
        answerWords.add(RandomUtil.pickFromList(questionWords));
        // Example: sourcePrefix "b" and sourceChoices [bag, cat, bed] filter to [bag, bed], and
        // one of those is picked; startsWith is case sensitive.
        answerWords.add(RandomUtil.pickFromList(sourceChoices.stream().filter(this::matchesSourcePrefix)
                .collect(Collectors.toList())));
        answerWords.add(RandomUtil.pickFromList(targetChoices.stream().filter(this::matchesTargetPrefix)
                .collect(Collectors.toList())));
    }

    private boolean matchesSourcePrefix(String s) {
        return s.startsWith(sourcePrefix);
    }

    private boolean matchesTargetPrefix(String s) {
        return s.startsWith(targetPrefix);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetInfos = new ArrayList<>();

        // 字母卡片的动画
        for (Object item : ListUtils.concatAll(SingletonListHelper.listOf(sourceWord), sourceWords, targetWords)) {
            // concatAll yields raw items here, so each one is cast; cards are queued for the
            // question word and every prefix candidate, so whichever prefix was picked has its
            // card.
            String word = (String) item;
            assetInfos.addAll(AssetEntryBuilder.spineEntries(getQuizCard4Info(word.toLowerCase()).Path));
        }

        // 字母的音频
        for (Object item : ListUtils.concatAll(SingletonListHelperAlt.listOf(sourceWord), sourceWords, targetWords)) {
            String word = (String) item;
            assetInfos.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));
        }

        // 单词的音频
        for (String word : ListUtils.concatAll(questionWords, sourceChoices, targetChoices)) {
            // Both the obteno and the plain recording of every candidate word are queued, which
            // covers either variant and whichever words became answers.
            assetInfos.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(word)));
            assetInfos.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }
        return assetInfos;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();

        // 源内容
        assetInfos.add(getQuizCard4Info(sourceWord.toLowerCase()));
        // The prefix cards use the same lowercased ids as the cards queued in the popup list.
        assetInfos.add(getQuizCard4Info(sourcePrefix.toLowerCase()));
        assetInfos.add(getQuizCard4Info(targetPrefix.toLowerCase()));

        // 文字
        assetInfos.add(getFontAssetInfo(Fonts.POPPINS_SEMI_BOLD));

        return assetInfos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfos = super.getVoiceInfoListDefault();

        // 源内容
        voiceInfos.add(new JadeVoiceInfo("v_src_1", getLetterVoicePath(sourceWord.toLowerCase())));
        voiceInfos.add(new JadeVoiceInfo("v_src_2", getLetterVoicePath(sourcePrefix.toLowerCase())));
        voiceInfos.add(new JadeVoiceInfo("v_src_3", getLetterVoicePath(targetPrefix.toLowerCase())));

        // Only q1 plays obteno audio; any other variant plays the plain word.
        if (variant.equals("q1")) {
            // Example: variant q1 with answerWords [apple, bag, cup] yields v_dest_1 to v_dest_3
            // pointing at the obteno paths of apple, bag and cup in that order.
            for (int i = 0; i < answerWords.size(); i++) {
                voiceInfos.add(new JadeVoiceInfo("v_dest_" + (i + 1), getObtenoWordVoicePath(answerWords.get(i))));
            }
        } else {
            for (int i = 0; i < answerWords.size(); i++) {
                voiceInfos.add(new JadeVoiceInfo("v_dest_" + (i + 1), getWordVoicePath(answerWords.get(i))));
            }
        }

        return voiceInfos;
    }

}
