/*
 * Registers the scene's fifteen assets: four background images (bg_1, bg_2, bg and bg1) and eleven
 * Spine skeletons. Each entry gives a key, a type, a file name and two more fields, which are
 * empty for images. CScene00dWorld reads these entries by key: images through
 * asset.getTextureRegion and skeletons through getEntity.
 */
package com.obmebex.ai.obteno.game.c.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by CScene00dGame.getGameName. Because the field is not final, changing it also
     * changes the game name.
     */
    public static String TYPE = "c.scene00d";

    public AssetInfo () {
        /*<formatter:off>*/
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_1", "IMAGE", "bg_1.jpg", "", ""),
                new JadeAssetInfo("bg_2", "IMAGE", "bg_2.jpg", "", ""),
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00d.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00d.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("magic_wand", "SPINE", "magic_wand.skel3", "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
        /*<formatter:on>*/
    }
}
