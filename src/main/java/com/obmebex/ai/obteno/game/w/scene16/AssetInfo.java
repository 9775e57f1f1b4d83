/*
 * Fills the inherited data array with this scene's image and Spine entries, and names the scene in
 * TYPE. Each entry gives a key, a kind, a file name and two more fields.
 */
package com.obmebex.ai.obteno.game.w.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Equals the part of the package name after game.
     */
    public static String TYPE = "w.scene16";

    public AssetInfo(){
        // Image entries leave the last two fields empty. Every Spine entry repeats the same pair
        // except watermelon, which leaves them empty like the images.
        data = new JadeAssetInfo[]{
        	new JadeAssetInfo("gradient", "IMAGE", "gradient.png", "", ""),

			new JadeAssetInfo("scene_desk", "IMAGE", "scene_desk.jpg", "", ""),
			new JadeAssetInfo("scene_ground", "IMAGE", "scene_ground.jpg", "", ""),
			new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_watermelon", "SPINE", "cutscene_watermelon.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
			new JadeAssetInfo("word_card_watermelon", "SPINE", "word_card_watermelon.skel3", "600c", "400c"),

			new JadeAssetInfo("watermelon", "SPINE", "watermelon.skel3", "", ""),

			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
