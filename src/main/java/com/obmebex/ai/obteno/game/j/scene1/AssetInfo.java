/*
 * Lists the assets for the j.scene1 scene: one background image and five Spine skeletons.
 * JScene1World later looks several of them up by these names.
 */
package com.obmebex.ai.obteno.game.j.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * The JScene1World code reads the "bg" image and the "scene_bg", "sz_fairy" and "bubble" entities.
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * JScene1Game.getAssetType returns this key, which links the game to this table.
     */
    public static String TYPE = "j.scene1";
    
    // 构造函数
    public AssetInfo() {
        // Each entry lists a name, a kind (IMAGE or SPINE), a file, then two strings that are
        // empty for the image and "600c"/"400c" for every skeleton.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg","",""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1.skel3","600c","400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_1.skel3","600c","400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3","600c","400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c","400c"),
        };
    }
}
