/*
 * Lists every asset this scene loads: nine images and thirteen spine skeletons, each given a key,
 * a type and a file name. The keys are the names the world code passes to getTextureRegion
 * (scene_1_sky1 to scene_1_sky3) and getEntity (scene_1, sz_fairy, yy). The ground images come as
 * jpg and png pairs. Every spine row carries the same two extra values, 600c and 400c, and the yy
 * and sz_fairy keys point at skeleton files specific to this scene.
 */
package com.obmebex.ai.obteno.game.a.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by AScene00dGame.getAssetType as this scene's type.
     */
    public static String TYPE = "a.scene00d";

    public AssetInfo() {
        // Fills the inherited data field; scene00e's AssetInfo reuses the keys yy, sz_fairy,
        // bubble and audio, but its yy and sz_fairy rows name different files.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("ground_1_alpha", "IMAGE", "ground_1_alpha.png", "", ""),
                new JadeAssetInfo("ground_1_rgb", "IMAGE", "ground_1_rgb.jpg", "", ""),
                new JadeAssetInfo("ground_2_alpha", "IMAGE", "ground_2_alpha.png", "", ""),
                new JadeAssetInfo("ground_2_rgb", "IMAGE", "ground_2_rgb.jpg", "", ""),
                new JadeAssetInfo("ground_3_alpha", "IMAGE", "ground_3_alpha.png", "", ""),
                new JadeAssetInfo("ground_3_rgb", "IMAGE", "ground_3_rgb.jpg", "", ""),
                new JadeAssetInfo("scene_1_sky1", "IMAGE", "scene_1_sky1.jpg", "", ""),
                new JadeAssetInfo("scene_1_sky2", "IMAGE", "scene_1_sky2.jpg", "", ""),
                new JadeAssetInfo("scene_1_sky3", "IMAGE", "scene_1_sky3.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("gazelle_1", "SPINE", "gazelle_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00d.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00d.skel3", "600c", "400c"),
                new JadeAssetInfo("yy_grass_mask", "SPINE", "yy_grass_mask.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("zebra", "SPINE", "zebra.skel3", "600c", "400c"),
                new JadeAssetInfo("lion", "SPINE", "lion.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("gazelle_2", "SPINE", "gazelle_2.skel3", "600c", "400c"),
                new JadeAssetInfo("wild_beast", "SPINE", "wild_beast.skel3", "600c", "400c"),
                new JadeAssetInfo("title", "SPINE", "title.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
