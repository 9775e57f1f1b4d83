/*
 * Builds the image, Spine and voice lists for the course summary screen of one category, which is
 * taken from the first game argument. Each override starts from the superclass list and appends to
 * it. Keys and paths come from the category string plus entries looked up in the AppGlobals tables
 * for vocabulary, songs, extra knowledge, chapters and dialogue sentences. The extra-knowledge
 * lookup runs in both lists, giving each entry an image key and a voice key that is "v_" plus that
 * same key.
 */
package com.obmebex.ai.obteno.game.ui.course.summary;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import voice.VoiceInfoRegistry;

import java.util.List;

import app.obteno.ExtraKnowledgeEntry;

public class UiCourseSummaryAsset extends BaseUiAsset {

    public UiCourseSummaryAsset(JadeGame<?, ?> g) {
        super(g);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        // 字体
        list.add(createFontOrBitmapInfo(Fonts.NOTO_MONO_BOLD));
        list.add(createFontOrBitmapInfo(Fonts.HELVETICA_BOLD));
        list.add(new JadeAssetInfo("highlight", "SPINE", "/spine/highlight.skel3", "", ""));

        // 背景
        String category = getGame().getArguments()[0];
        // For example, with category a the path is a.txt, so the background pattern points at
        // a.txt/a_bg_pattern and the title points at a.txt/a_title.
        String path = category + ".txt";
        list.add(new JadeAssetInfo("bg_pattern", "IMAGE", path + "/" + category + "_bg_pattern"));
        list.add(new JadeAssetInfo("bg_pixel", "IMAGE", path + "/" + category + "_bg_pixel"));

        // 标题
        String titleKey = category + "_title";
        list.add(new JadeAssetInfo(titleKey, "IMAGE", path + "/" + titleKey));

        // 字母标题
        String letterTitleKey = category + "_letter" + "_title";
        list.add(new JadeAssetInfo(letterTitleKey, "IMAGE", path + "/" + letterTitleKey));

        // 字母动画
        String letterKey = category + "_letter";
        // Unlike the other per-category entries, the letter animation is not placed under path,
        // which gives a_letter.skel3 for category a.
        list.add(new JadeAssetInfo(letterKey, "SPINE", letterKey + ".skel3"));

        // 单词标题
        String wordTitleKey = category + "_word" + "_title";
        list.add(new JadeAssetInfo(wordTitleKey, "IMAGE", path + "/" + wordTitleKey));

        // 单词副标题
        String wordSubtitleKey = category + "_word" + "_subtitle";
        list.add(new JadeAssetInfo(wordSubtitleKey, "IMAGE", path + "/" + wordSubtitleKey));

        // 单词图
        for (String wordId : AppGlobals.vocabularyTable.wordsForLetter(category)) {
            String key = category + "_" + "word" + "_" + wordId;
            list.add(new JadeAssetInfo(key, "IMAGE", path + "/" + key));
        }

        // 儿歌图
        if (AppGlobals.songCatalog.findSongByName(category) != null) {
            String songKey = category + "_" + "song" + "_" + "original";
            list.add(new JadeAssetInfo(songKey, "IMAGE", path + "/" + songKey));
        }

        // 日常积累图
        List<ExtraKnowledgeEntry> extraKnowledgeEntries = AppGlobals.extraKnowledgeTable.entriesForLetter(category);
        for (ExtraKnowledgeEntry extraKnowledgeEntry : extraKnowledgeEntries) {
            String key = category + "_" + "extra_knowledge" + "_" + extraKnowledgeEntry.getId();
            list.add(new JadeAssetInfo(key, "IMAGE", path + "/" + key));
        }

        return list;
    }

    @Override
    public List<AssetEntry> getExtraPreloadItems() {
        List<AssetEntry> list = super.getExtraPreloadItems();

        // Adds nothing of its own and returns the superclass list as it is.
        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

        String category = getGame().getArguments()[0];

        // 标题语音
        list.add(new JadeVoiceInfo("v_title", VoiceInfoRegistry.getInstance().getTitleVoice(category)));

        // 字母语音
        list.add(new JadeVoiceInfo(category + "_obteno", category + "_obteno" + ".mp3"));
        list.add(new JadeVoiceInfo("<" + category + ">",
                "",
                "a",
                "",
                "response",
                new String[]{ "", "", "合音", "" }));

        // Adds two voice entries per word, keyed <id_en> and <id_zh>, and both pass the word id as
        // the third argument.
        for (String wordId : AppGlobals.vocabularyTable.wordsForLetter(category)) {
            // 单词语音
            list.add(new JadeVoiceInfo("<" + wordId + "_" + "en" + ">",
                    "",
                    wordId,
                    "",
                    "response",
                    new String[]{"", "", "合音", ""}));
            list.add(new JadeVoiceInfo("<" + wordId + "_" + "zh" + ">",
                    "",
                    wordId,
                    "",
                    "response",
                    new String[]{"", "", "合音", ""}));
        }

        // 日常交流
        for (String chapterId : AppGlobals.sceneNavigator.getChapterNumbers(category)) {
            String path = "/" + category + "/" + "dialogue" + chapterId;
            String dialogueFileName = AppGlobals.dialogueManager.getGameSentenceId(category, chapterId);
            String resourcePath = path + "/" + dialogueFileName + ".mp3";
            list.add(new JadeVoiceInfo(category + "_" + "dialogue" + chapterId + "_" + "yangyang", resourcePath));

            resourcePath = path + "/" + category + "_" + "dialogue" + chapterId + "_" + "4" + "_" + "chicken" + ".mp3";
            list.add(new JadeVoiceInfo(category + "_" + "dialogue" + chapterId + "_" + "chicken1", resourcePath));
            resourcePath = path + "/" + category + "_" + "dialogue" + chapterId + "_" + "4" + "a" + "_" + "chicken" + ".mp3";
            list.add(new JadeVoiceInfo(category + "_" + "dialogue" + chapterId + "_" + "chicken2", resourcePath));
        }

        // 日常积累语音
        List<ExtraKnowledgeEntry> extraKnowledgeEntries = AppGlobals.extraKnowledgeTable.entriesForLetter(category);
        // This repeats the image lookup, so entry id 3 in category a gets voice key
        // v_a_extra_knowledge_3 with the file a_extra_knowledge_3.mp3.
        for (ExtraKnowledgeEntry extraKnowledgeEntry : extraKnowledgeEntries) {
            String key = category + "_" + "extra_knowledge" + "_" + extraKnowledgeEntry.getId();
            list.add(new JadeVoiceInfo("v_" + key, key + ".mp3"));
        }

        return list;
    }

}
