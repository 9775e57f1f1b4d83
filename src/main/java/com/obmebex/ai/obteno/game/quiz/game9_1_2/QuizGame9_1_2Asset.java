/*
 * Parses the quiz arguments into a question audio name, a target word, a choice count and a word
 * list, then builds the choice list with the target first. The target and the whole word list
 * drive the popup image and audio entries. The sampled choices drive the per-choice image keys and
 * voice entries the world plays. The overrides that read choices, wordList or questionAudio depend
 * on loadPopupAssets having filled these fields first.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.List;

public class QuizGame9_1_2Asset extends BaseQuizPopupAsset {
    protected String questionAudio;
    protected String targetWord;
    protected List<String> wordList;
    protected List<String> choices;
    protected int choiceCount;

    public QuizGame9_1_2Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> list = new ArrayList<>();
        // Images are queued for the target word and for every word in wordList, not only the
        // sampled choices.
        for (Object item : ListUtils.concatAll(ImageFamilyList.of(this.targetWord), this.wordList)) {
            String word = (String) item;
            list.addAll(AssetEntryBuilder.imageEntries("aiphonics/quiz/game9_1_2/"+word+".png"));
        }
        list.addAll(AssetEntryBuilder.audioEntries("aiphonics/quiz/game9_1_2/"+questionAudio+".mp3"));
        // Each word contributes two audio entries, its voice path and its audio path, in that
        // order.
        for (Object item : ListUtils.concatAll(SoundFamilyList.of(this.targetWord), this.wordList)) {
            String word = (String) item;
            list.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
            list.addAll(AssetEntryBuilder.audioEntries(getWordAudioPath(word)));
        }
        return list;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        // 用于动态显示choice图片
        for (String choice : this.choices) {
            // The key "image_<choice>" is the name the world passes to getTextureRegion; for
            // example, choice "cat" gives key "image_cat" and file "cat.png".
            assets.add(new JadeAssetInfo("image_" + choice, "IMAGE", choice+".png"));
        }

        return assets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfos = super.getVoiceInfoListDefault();
        voiceInfos.add(new JadeVoiceInfo("word", this.questionAudio+".mp3"));
        // j is the 1-based choice number. For example, the second choice "dog" yields
        // v_choice_2_en, v_choice_2_zh, and v_choice_2, whose path
        // "[v_choice_2_en][v_choice_2_zh]" plays both in turn.
        for (int i = 0; i < this.choices.size(); i++) {
            int j = i+1;
            String choice = this.choices.get(i);
            getWordVoicePath(this.choices.get(i));
            voiceInfos.add(new JadeVoiceInfo("v_choice_"+ j + "_en", getWordVoicePath(choice)));
            voiceInfos.add(new JadeVoiceInfo("v_choice_"+ j + "_zh", getWordAudioPath(choice)));
            voiceInfos.add(new JadeVoiceInfo("v_choice_"+j,
                    "[v_choice_"+j+"_en][v_choice_"+j+"_zh]"));

        }
        return voiceInfos;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Argument order: [0] question audio name, [1] target word, [2] choice count, [3] word
        // list text; a non-numeric [2] makes parseInt throw NumberFormatException.
        this.questionAudio = game.getArguments()[0];
        this.targetWord = game.getArguments()[1];
        this.choiceCount = Integer.parseInt(game.getArguments()[2]);

        this.wordList = ListParser.parse(game.getArguments()[3]);

        // 目标词加上从wordList中取出的（choiceCount - 1）个选项
        this.choices = new ArrayList<>();
        // The target is always index 0, and the world marks the bone holding choice 0 as correct.
        // With a count of 3, the target is followed by 2 words sampled from wordList.
        this.choices.add(this.targetWord);
        this.choices.addAll(ListUtils.sample(this.wordList, this.choiceCount-1));
    }
}
