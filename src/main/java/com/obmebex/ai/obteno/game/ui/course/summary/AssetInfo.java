/*
 * Declares the fixed asset table for the course summary screen. The constructor builds one array
 * of entries and stores it in the inherited data field, so every instance carries the same list.
 */
package com.obmebex.ai.obteno.game.ui.course.summary;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * UiCourseSummaryGame.getGameName() returns this value. The dialog package's AssetInfo has its own
     * TYPE string.
     */
    public static String TYPE = "ui.course.summary";

    /**
     * The array starts with two Spine entries, each naming a .skel3 file. They are followed by
     * image entries that give only a name and the IMAGE type and leave the other strings empty.
     * Per-category images such as backgrounds, titles and word pictures are not listed here;
     * UiCourseSummaryAsset adds them at runtime.
     */
    public AssetInfo() {
        JadeAssetInfo[] data = {
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("dialogue_icon", "SPINE", "dialogue_icon.skel3", "", ""),
                new JadeAssetInfo("dialogue_btn_no_recording_text", "IMAGE", "", "", ""),
                new JadeAssetInfo("dialogue_btn_no_recording", "IMAGE", "", "", ""),
                new JadeAssetInfo("dialogue_btn_play", "IMAGE", "", "", ""),
                new JadeAssetInfo("dialogue_btn_recording", "IMAGE", "", "", ""),
                new JadeAssetInfo("dialogue_line", "IMAGE", "", "", ""),
                new JadeAssetInfo("dialogue_sentence_bg_1", "IMAGE", "", "", ""),
                new JadeAssetInfo("dialogue_sentence_bg_2", "IMAGE", "", "", ""),
                new JadeAssetInfo("dialogue_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("extra_knowledge_icon", "IMAGE", "", "", ""),
                new JadeAssetInfo("extra_knowledge_mask", "IMAGE", "", "", ""),
                new JadeAssetInfo("extra_knowledge_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("frame", "IMAGE", "", "", ""),
                new JadeAssetInfo("letter_speaker", "IMAGE", "", "", ""),
                new JadeAssetInfo("lock", "IMAGE", "", "", ""),
                new JadeAssetInfo("preview_bg_1", "IMAGE", "", "", ""),
                new JadeAssetInfo("preview_bg_2", "IMAGE", "", "", ""),
                new JadeAssetInfo("preview_bg_3", "IMAGE", "", "", ""),
                new JadeAssetInfo("preview_bg_4", "IMAGE", "", "", ""),
                new JadeAssetInfo("preview_bg_5", "IMAGE", "", "", ""),
                new JadeAssetInfo("preview_bg_6", "IMAGE", "", "", ""),
                new JadeAssetInfo("preview_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("song_content_bg", "IMAGE", "", "", ""),
                new JadeAssetInfo("song_recording", "IMAGE", "", "", ""),
                new JadeAssetInfo("song_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("word_icon", "IMAGE", "", "", ""),
        };
        // This runs after the implicit superclass constructor, so this array is the data the
        // instance ends up holding.
        this.data = data;
    }

}
