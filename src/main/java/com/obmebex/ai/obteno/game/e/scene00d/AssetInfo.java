/*
 * Registers the image and Spine skeleton files this scene loads, each under a short key that the
 * world code looks up by name, such as "sky" for a texture or "scene_1" for a skeleton. The
 * constructor builds one fixed array and stores it in the inherited data field.
 */
package com.obmebex.ai.obteno.game.e.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * EScene00dGame.getAssetType returns this string, so it is what ties the game to this asset list.
     */
    public static String TYPE = "e.scene00d";

    public AssetInfo() {
        // Image entries leave the last two fields empty, while every SPINE entry carries the same
        // pair of extra values.
        JadeAssetInfo[] data = {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("finish_photo", "IMAGE", "finish_photo.jpg", "", ""),
            new JadeAssetInfo("finish_screen", "IMAGE", "finish_screen.jpg", "", ""),
            new JadeAssetInfo("mountain_2", "IMAGE", "mountain_2.jpg", "", ""),
            new JadeAssetInfo("screen_lock", "IMAGE", "screen_lock.jpg", "", ""),
            new JadeAssetInfo("screen_unlock", "IMAGE", "screen_unlock.jpg", "", ""),
            new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00d.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_00d.skel3", "600c", "400c"),
            new JadeAssetInfo("elf", "SPINE", "elf.skel3", "600c", "400c"),
            new JadeAssetInfo("eagle_top", "SPINE", "eagle_top.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
        // Assigning the field replaces whatever array the superclass held with this scene's list.
        this.data = data;
    }
}
