/*
 * Declares the scene's resource list: the bg.jpg background image and twelve Spine skeletons
 * stored as .skel3 files, each under a string id. The ids match the names OScene25World passes to
 * getEntity and getTextureRegion, so an id changed here must also change there.
 */
package com.obmebex.ai.obteno.game.o.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * OScene25Game.getGameName returns this value as the scene's game name.
     */
    public static String TYPE = "o.scene25";


    /**
     * Fills the inherited data array with one entry per resource, in the order written.
     */
    public AssetInfo () {
        super();
        // @formatter:off
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
		        new JadeAssetInfo("octopus", "SPINE", "octopus.skel3", "600c", "400c"),
		        new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25.skel3", "600c", "400c"),
		        new JadeAssetInfo("yy", "SPINE", "yy_scene_25.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
                new JadeAssetInfo("scissors", "SPINE", "scissors.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
        // @formatter:on
    }
}
