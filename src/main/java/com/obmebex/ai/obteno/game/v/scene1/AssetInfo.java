/*
 * Lists the assets for the v.scene1 scene: the sky JPEG and twelve Spine skeletons, keyed by name.
 * VScene1World fetches scene, scene_fg, boat, sz_fairy, yy and villager_1 to villager_5 by these
 * keys, and pastes sky into the scene skeleton. The sz_fairy and yy keys match those in scene00d
 * but point at this scene's own skeleton files.
 */
package com.obmebex.ai.obteno.game.v.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * VScene1Game.getAssetType returns this value to select this asset set.
     */
    public static String TYPE = "v.scene1";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("villager_5", "SPINE", "villager_5.skel3", "600c", "400c"),
                new JadeAssetInfo("villager_4", "SPINE", "villager_4.skel3", "600c", "400c"),
                new JadeAssetInfo("villager_3", "SPINE", "villager_3.skel3", "600c", "400c"),
                new JadeAssetInfo("villager_2", "SPINE", "villager_2.skel3", "600c", "400c"),
                new JadeAssetInfo("villager_1", "SPINE", "villager_1.skel3", "600c", "400c"),
                new JadeAssetInfo("boat", "SPINE", "boat.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
