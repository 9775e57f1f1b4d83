/*
 * Declares the scene 33 asset list. The constructor fills the inherited data array with one
 * JadeAssetInfo per image or Spine file, and TYPE names this set. DScene33Game returns TYPE from
 * getAssetType, which is how the game is tied to these entries.
 */
package com.obmebex.ai.obteno.game.d.scene33;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Read by DScene33Game.getAssetType. Because it is static, the key is available without
     * building the list.
     */
    public static String TYPE = "d.scene33";

    public AssetInfo() {
        // Each entry gives a key, a type tag and a file name. The two images pass empty trailing
        // strings, while every Spine entry passes the same "600c" and "400c". Keys need not match
        // file names: "yy" loads yy_scene_33.skel3 and "sz_fairy" loads sz_fairy_scene_33.skel3,
        // so code looking an asset up must use the key.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sd_fairy_side", "SPINE", "sd_fairy_side.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
                new JadeAssetInfo("cloth_yy", "SPINE", "cloth_yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cloth", "SPINE", "cloth.skel3", "600c", "400c"),
                new JadeAssetInfo("key", "SPINE", "key.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("dive_yy", "SPINE", "dive_yy.skel3", "600c", "400c"),
                new JadeAssetInfo("dive_yy_bubble", "SPINE", "dive_yy_bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_diamond", "SPINE", "word_card_diamond.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble3", "SPINE", "bubble3.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_response", "SPINE", "bubble_response.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
