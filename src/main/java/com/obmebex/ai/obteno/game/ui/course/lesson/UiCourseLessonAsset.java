/*
 * Extends the base UI asset lists with content for one lesson, chosen by the first game argument.
 * Each override takes the superclass list, appends to it and returns it. getDefaultAssetInfos adds
 * shared Spine files, a distance-field font with its shader, and title and scene assets built from
 * the lesson id. getExtraPreloadItems adds chapter audio and review voices.
 * getVoiceInfoListDefault adds the title voice and, for lesson "a" only, lazily loaded voices for
 * each review word. All three methods need at least one game argument.
 */
package com.obmebex.ai.obteno.game.ui.course.lesson;

import app.lesson.ReviewGameIds;
import app.review.GameCodeMapper;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.StringUtil;

import voice.VoiceInfoRegistry;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UiCourseLessonAsset extends BaseUiAsset {

    public UiCourseLessonAsset(JadeGame<?, ?> game) {
		super(game);
    }

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assetList = super.getDefaultAssetInfos();
		// An empty argument array throws here. The id is used as a prefix, so "m" yields
		// "m_scene_bg.skel3" and "m_review.skel3".
		String lesson = getGame().getArguments()[0];

		assetList.add(new JadeAssetInfo("highlight", "SPINE", "/spine/highlight.skel3", "", ""));
		assetList.add(new JadeAssetInfo("scene_vfx", "SPINE", "scene_vfx.skel3", "", ""));
		assetList.add(new JadeAssetInfo("review_vfx", "SPINE", "review_vfx.skel3", "", ""));
		assetList.add(new JadeAssetInfo("btn_module", "SPINE", "btn_module.skel3", "", ""));
		assetList.add(new JadeAssetInfo("btn_chapter_quiz", "SPINE", "btn_chapter_quiz.skel3", "", ""));
		assetList.add(new JadeAssetInfo("status_lock_review", "SPINE", "status_lock_review.skel3", "", ""));

		assetList.add(new JadeAssetInfo("font_text", "BITMAP", "font_text_df.fnt"));
		assetList.add(new JadeAssetInfo("font_shader", "SHADER", "aiphonics/shader/distance_field.frag", "", "", ""));

		assetList.add(new JadeAssetInfo("scene_bg", "SPINE", lesson + "_scene_bg.skel3", "600c", "400c"));
		assetList.add(new JadeAssetInfo("review_button", "SPINE", lesson + "_review.skel3", "", ""));
		assetList.add(new JadeAssetInfo(lesson + "_title", "IMAGE", lesson + "_title.txt/" + lesson + "_title", "", ""));

		// Always adds ten titles, review1_title to review10_title, each with the path
		// "static.txt/" followed by its name.
		for (int i = 0; i < 10; i++) {
			String reviewTitle = "review" + (i + 1) + "_title";
			assetList.add(new JadeAssetInfo(reviewTitle, "IMAGE", "static.txt/" + reviewTitle));
		}

		// The chapter count here is fixed at seven, whatever the navigator reports. For lesson "m"
		// and i = 0 this adds image "m_chapter1_title" from "m_title.txt/m_chapter1_title" and
		// Spine "m_chapter1_scene.skel3".
		for (int i = 0; i < 7; i++) {
			String target = lesson + "_chapter" + (i + 1) + "_title";
			assetList.add(new JadeAssetInfo(target, "IMAGE", lesson + "_title.txt/" + target, "", ""));

			target = lesson + "_chapter" + (i + 1) + "_scene";
			assetList.add(new JadeAssetInfo(target, "SPINE", target + ".skel3", "", ""));
		}

		return assetList;
	}

	/**
	 * 额外预读资源列表
	 */
	@Override
	public List<AssetEntry> getExtraPreloadItems() {
		List<AssetEntry> assetEntryList = super.getExtraPreloadItems();
		String lesson = getGame().getArguments()[0];

		// Unlike the fixed seven above, this count comes from the navigator. With three chapter
		// titles it preloads m_chapter1_scene_match.mp3 through m_chapter3_scene_match.mp3.
		int maxScene = AppGlobals.sceneNavigator.getChapterTitles(lesson).size();
		for (int i = 0; i < maxScene; i++) {
			String target = "_chapter" + (i + 1) + "_scene_match.mp3";
			assetEntryList.addAll(AssetEntryBuilder.audioEntries(lesson + target));
		}

		for (JadeVoiceInfo voiceInfo : new VoiceInfo().data) {
			// A voice is kept only if its name contains both "_chapter" and "_review" and begins
			// with the lesson id; "a_chapter2_review", for example, becomes
			// "a_chapter2_review.mp3".
			if (voiceInfo.Name.contains("_chapter")) {
				if (voiceInfo.Name.contains("_review")) {
					if (voiceInfo.Name.startsWith(lesson)) {
						assetEntryList.addAll(AssetEntryBuilder.audioEntries(voiceInfo.Name + ".mp3"));
					}
				}
			}
		}

		if (lesson.equals("m")) {
			assetEntryList.addAll(AssetEntryBuilder.imageEntries("m_chapter7_scene2.png"));
		}
		return assetEntryList;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> voiceInfoList = super.getVoiceInfoListDefault();
		String lesson = getGame().getArguments()[0];


		JadeVoiceInfo voiceTitle = new JadeVoiceInfo("v_title", VoiceInfoRegistry.getInstance().getLessonTitleVoice(lesson));
		voiceInfoList.add(voiceTitle);


		// 复习环节词语
		if (lesson.equals("a")) {
			// Chapters are queried as the strings "1" to "7". Collecting into a set means a word
			// that appears in several chapters or games still gets only one pair of entries. Codes
			// whose mapped word is empty are skipped.
			Set<String> allWords = new HashSet<>();
			for (int i = 1; i <= 7; i++) {
				List<List<String>> reviewGames = ReviewGameIds.getReviewGames(lesson, String.valueOf(i));
				for (List<String> wordList : reviewGames) {
					for (String code : wordList) {
						String word = GameCodeMapper.wordForCode(code);
						if (!StringUtil.isEmpty(word)) {
							allWords.add(word);
						}
					}
				}
			}
			// The set's iteration order is unspecified, so these entries are appended in no fixed
			// order. A word w yields the pair "<w_en>" and "<w_zh>", both marked lazy_loading.
			for (String s : allWords) {
				voiceInfoList.add(new JadeVoiceInfo("<" + s + "_en>", "", "", "", "lazy_loading", new String[]{""}));
				voiceInfoList.add(new JadeVoiceInfo("<" + s + "_zh>", "", "", "", "lazy_loading", new String[]{""}));
			}
		}

		return voiceInfoList;
	}


}
