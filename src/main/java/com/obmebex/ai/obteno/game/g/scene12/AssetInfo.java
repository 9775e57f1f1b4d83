/*
 * Lists this scene's graphics as JadeAssetInfo entries: two JPEG images and a set of Spine
 * skeletons keyed by short names. GScene12World looks entities up by these keys. It draws
 * "bg_ground_all" into the "scene_bg" skeleton's slot of the same name and "bg2" into the "att_bg"
 * slot of "scene". It also hides "word_card_garlic", "word_card_effect" and all three bubbles.
 */
package com.obmebex.ai.obteno.game.g.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * GScene12Game.getAssetType returns this value, which ties the game to this table.
     */
    public static String TYPE = "g.scene12";

    public AssetInfo () {
        // Every SPINE entry here carries "600c" and "400c" in its last two fields, while both
        // IMAGE entries leave those fields empty.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg_ground_all", "IMAGE", "bg_ground_all.jpg", "", ""), //bg_ground_all.jpg
            new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),                     //bg2.jpg
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"), //scene_bg.skel3
            new JadeAssetInfo("garlic_guard2", "SPINE", "garlic_guard2.skel3", "600c", "400c"),//garlic_guard2.skel3
            new JadeAssetInfo("garlic_guard1", "SPINE", "garlic_guard1.skel3", "600c", "400c"),//garlic_guard1.skel3
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"),//sz_fairy_scene_12.skel3
            new JadeAssetInfo("yy", "SPINE", "yy_scene_12.skel3", "600c", "400c"),  //yy_scene_12.skel3
            new JadeAssetInfo("yy_fly", "SPINE", "yy_fly.skel3", "600c", "400c"),    //yy_fly.skel3
            new JadeAssetInfo("bag", "SPINE", "bag.skel3", "600c", "400c"),          //bag.skel3
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),      //scene.skel3
            new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),//word_card_effect.skel3
            new JadeAssetInfo("word_card_garlic", "SPINE", "word_card_garlic.skel3", "600c", "400c"),//word_card_garlic.skel3
            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),   //bubble1.skel3
            new JadeAssetInfo("bubble3", "SPINE", "bubble3.skel3", "600c", "400c"),   //bubble3.skel3
            new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),   //bubble2.skel3
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),       //audio.skel3
        };
    }
}
