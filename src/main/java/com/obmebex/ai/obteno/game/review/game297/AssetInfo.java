/*
 * Lists the images and Spine skeletons loaded for the "review.game297" game: two scene
 * backgrounds, scene and foreground animations, a character, question and hint cutscenes, a
 * bubble, three question variants and an audio skeleton.
 */
package com.obmebex.ai.obteno.game.review.game297;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame297Game.getGameName returns this value, so it is the string that names the game.
     */
    public static String TYPE = "review.game297";

    public AssetInfo() {
        // Most Spine entries carry "600c" and "400c" in the last two fields. The question_2 to
        // question_4 entries and both images leave those fields empty.
        data = new JadeAssetInfo[]{

            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_question", "SPINE", "cutscene_question.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
            new JadeAssetInfo("question_4", "SPINE", "question_4.skel3", "", ""),
            new JadeAssetInfo("question_3", "SPINE", "question_3.skel3", "", ""),
            new JadeAssetInfo("question_2", "SPINE", "question_2.skel3", "", ""),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")


        };
    }
}
