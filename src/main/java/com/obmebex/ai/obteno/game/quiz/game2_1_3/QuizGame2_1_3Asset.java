/*
 * Reads four game arguments, picks one prefix from words, and builds two choices: a word from
 * choicePool1 that starts with that prefix, then any word from choicePool2. The world treats
 * choice 0 as the correct answer. The asset and voice lists read these fields, so loadPopupAssets
 * must run before them.
 */
package com.obmebex.ai.obteno.game.quiz.game2_1_3;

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

public class QuizGame2_1_3Asset extends BaseQuizPopupAsset {

    // 用于选取开头字母的列表
    protected List<String> words;

    // 随机选出的开头字母
    protected String wordPrefix;

    // 词的选项
    protected List<String> choices;

    // 候选词
    protected List<String> choicePool1;
    protected List<String> choicePool2;


    // 题目变体 (q1 播放拼读语音, 其它播放单词语音)
    protected String variant;

    public QuizGame2_1_3Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // 读取游戏参数
        words = ListParser.parse(game.getArguments()[0]);
        choicePool1 = ListParser.parse(game.getArguments()[1]);
        choicePool2 = ListParser.parse(game.getArguments()[2]);
        variant = game.getArguments()[3];

        // Must be set before the filter below, which reads it through matchesWordPrefix.
        wordPrefix = RandomUtil.pickFromList(words);

        // 设置答案词
        choices = new ArrayList<>();
        // Order matters: index 0 is the prefix match and becomes the correct slot, while index 1
        // is an unfiltered distractor. Example: prefix "s" and pool [sun, map] filter to [sun].
        choices.add(RandomUtil.pickFromList(choicePool1.stream().filter(this::matchesWordPrefix)
                .collect(Collectors.toList())));
        choices.add(RandomUtil.pickFromList(choicePool2));
    }

    private boolean matchesWordPrefix(String s) {
        return s.startsWith(wordPrefix);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetInfos = new ArrayList<>();

        // 字母的音频
        for (String word : words) {
            // Letter audio is queued for every candidate prefix, since any one of them may have
            // been picked.
            assetInfos.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));
        }

        // 单词的音频
        for (String word : ListUtils.concatAll(choicePool1, choicePool2)) {
            // Both recordings of every pool word are queued, so either variant can play its
            // choices.
            assetInfos.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(word)));
            assetInfos.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }
        return assetInfos;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();

        // 文字
        assetInfos.add(getFontAssetInfo(Fonts.POPPINS_BOLD));

        return assetInfos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        // The word id added below is the one the q1 prompt in VoiceInfo names in brackets.
        List<JadeVoiceInfo> voiceInfos = super.getVoiceInfoListDefault();

        // 源内容
        voiceInfos.add(new JadeVoiceInfo("word", getLetterVoicePath(wordPrefix.toLowerCase())));

        // Only q1 plays obteno audio; v_choice_ numbers follow choices order starting at 1.
        if (variant.equals("q1")) {
            for (int i = 0; i < choices.size(); i++) {
                voiceInfos.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath(choices.get(i))));
            }
        } else {
            for (int i = 0; i < choices.size(); i++) {
                voiceInfos.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choices.get(i))));
            }
        }
        return voiceInfos;
    }

}
