/*
 * Declares the fixed asset table for the lesson-course screen. The constructor fills the inherited
 * data array with one entry per asset, each giving a name, a kind, a file and two further strings;
 * most entries are Spine skeletons and a few are PNG images. UiCourseLessonGame reports the static
 * TYPE string as its game name.
 */
package com.obmebex.ai.obteno.game.ui.course.lesson;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * UiCourseLessonGame.getGameName reads this field on every call, so it reports whatever value
     * the field holds at that moment.
     */
    public static String TYPE = "ui.course.lesson";

    public AssetInfo() {
        // Five names here (btn_family, btn_island, btn_pronunciation, btn_quiz, btn_vocabulary)
        // also appear as sound entries in EffectInfo. The review labels are numbered from 0 to 4,
        // unlike the review titles in UiCourseLessonAsset, which run from 1 to 10.
        data = new JadeAssetInfo[]{
				new JadeAssetInfo("sticker", "SPINE", "sticker.skel3", "", ""),
				new JadeAssetInfo("label_chapter", "SPINE", "label_chapter.skel3", "", ""),
				new JadeAssetInfo("scroll_bar", "SPINE", "scroll_bar.skel3", "600c", "400c"),
				new JadeAssetInfo("btn_summary", "IMAGE", "btn_summary.png", "", ""),
				new JadeAssetInfo("btn_payment_introduction", "SPINE", "btn_payment_introduction.skel3", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("summary_tutorial", "SPINE", "summary_tutorial.skel3", "", ""),
				new JadeAssetInfo("yy_tutorial", "SPINE", "yy_tutorial.skel3", "600c", "400c"),
				new JadeAssetInfo("progress_bar", "SPINE", "progress_bar.skel3", "", ""),
				new JadeAssetInfo("btn_vocabulary", "SPINE", "btn_vocabulary.skel3", "", ""),
				new JadeAssetInfo("btn_quiz", "SPINE", "btn_quiz.skel3", "", ""),
				new JadeAssetInfo("btn_pronunciation", "SPINE", "btn_pronunciation.skel3", "", ""),
				new JadeAssetInfo("btn_island", "SPINE", "btn_island.skel3", "", ""),
				new JadeAssetInfo("btn_family", "SPINE", "btn_family.skel3", "", ""),
				new JadeAssetInfo("status_arrow", "SPINE", "status_arrow.skel3", "", ""),
				new JadeAssetInfo("status_complete_review", "SPINE", "status_complete_review.skel3", "", ""),
				new JadeAssetInfo("status_complete_scene", "SPINE", "status_complete_scene.skel3", "", ""),
				new JadeAssetInfo("status_lock_module", "SPINE", "status_lock_module.skel3", "", ""),
				new JadeAssetInfo("status_lock_scene", "SPINE", "status_lock_scene.skel3", "", ""),
				new JadeAssetInfo("btn_start", "SPINE", "btn_start.skel3", "", ""),
				new JadeAssetInfo("review_label0", "IMAGE", "review_label0.png", "", ""),
				new JadeAssetInfo("review_label1", "IMAGE", "review_label1.png", "", ""),
				new JadeAssetInfo("review_label2", "IMAGE", "review_label2.png", "", ""),
				new JadeAssetInfo("review_label3", "IMAGE", "review_label3.png", "", ""),
				new JadeAssetInfo("review_label4", "IMAGE", "review_label4.png", "", ""),
        };
    }
}
