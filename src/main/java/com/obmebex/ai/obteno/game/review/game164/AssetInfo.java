/*
 * Registers the image and Spine animation files this review game loads, each under a short key, by
 * filling the inherited data array when an instance is built.
 */
package com.obmebex.ai.obteno.game.review.game164;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Holds the asset table for this game; ReviewGame164Game reads TYPE from here as its game name.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Not final, so any code can reassign it, and getGameName then returns the new value.
     */
    public static String TYPE = "review.game164";
    
    public AssetInfo() {
        // Two entries are IMAGE files and the rest are Spine skeletons; only some Spine entries
        // carry the two extra size-like strings, the dock ones leave them empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("actor_icon", "IMAGE", "actor_icon.png", "", ""),
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"),
                new JadeAssetInfo("boat", "SPINE", "boat.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("dock_top", "SPINE", "dock_top.skel3", "", ""),
                new JadeAssetInfo("dock_bottom", "SPINE", "dock_bottom.skel3", "", ""),
                new JadeAssetInfo("dock_actor", "SPINE", "dock_actor.skel3", "", ""),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
