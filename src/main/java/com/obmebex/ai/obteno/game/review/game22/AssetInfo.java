/*
 * Lists the images and Spine skeletons game22 loads, each as a key, a type, a path and two
 * position fields. ReviewGame22Game.getGameName returns TYPE.
 */
package com.obmebex.ai.obteno.game.review.game22;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源描述
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * AssetInfoA holds this same value.
     */
    public static String TYPE = "review.game22";

    public AssetInfo() {
        // The five scene entries use "600c" and "400c" for position, and the select entries leave
        // both empty. The two scene2 paths hold a {0} slot instead of a fixed file name.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo ("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c"),
            new JadeAssetInfo ("scene_yy", "SPINE", "scene_yy.skel3", "600c", "400c"),
            new JadeAssetInfo ("scene_door", "SPINE", "scene_door.skel3", "600c", "400c"),
            new JadeAssetInfo ("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo ("scene_box", "SPINE", "scene_box.skel3", "600c", "400c"),
            
            new JadeAssetInfo ("scene1_select_1", "IMAGE", "static.txt/scene_select_1", "", ""),
            new JadeAssetInfo ("scene1_select_2", "IMAGE", "static.txt/scene_select_2", "", ""),
            new JadeAssetInfo ("scene1_select_3", "IMAGE", "static.txt/scene_select_3", "", ""),
            new JadeAssetInfo ("scene2_select_upper", "SPINE", "scene_select_upper_{0}.skel3", "", ""),
            new JadeAssetInfo ("scene2_select_lower", "SPINE", "scene_select_lower_{0}.skel3", "", ""),
            
        };
    }

}
