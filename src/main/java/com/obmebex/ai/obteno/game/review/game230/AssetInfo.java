/*
 * Declares the asset table for game type review.game230: the constructor fills the inherited data
 * array with one JadeAssetInfo per image or Spine skeleton, each keyed by a short id.
 */
package com.obmebex.ai.obteno.game.review.game230;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/** 游戏类型 */
    public static String TYPE = "review.game230";

    public AssetInfo() {
        // The scene, cutscene, character, tower and audio skeletons pass "600c" and "400c";
        // bullet, question, monster and vfx_word pass empty strings there, as the images do.
        this.data = new JadeAssetInfo[] {
                //背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("question_board", "IMAGE", "question_board.png", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_tower", "SPINE", "cutscene_tower.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("tower", "SPINE", "tower.skel3", "600c", "400c"),

                new JadeAssetInfo("bullet", "SPINE", "bullet.skel3", "", ""),

                new JadeAssetInfo("question", "SPINE", "question.skel3", "", ""),

                new JadeAssetInfo("monster", "SPINE", "monster.skel3", "", ""),

                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
	
}
