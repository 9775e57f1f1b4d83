/*
 * Lists the asset table for the r.scene17 scene as 13 JadeAssetInfo entries, one IMAGE and twelve
 * SPINE, assigned to this.data by an instance initializer on each construction.
 */
package com.obmebex.ai.obteno.game.r.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * RScene17Game.getAssetType() returns this value. The field is public, static and not final, so
     * reassigning it changes what getAssetType() reports.
     */
    public static String TYPE = "r.scene17";
    {
        // The last two strings are 600c and 400c on eight entries and blank on sky and the four
        // bullet, robot and effect skeletons. Keys need not match file names: sz_fairy and yy load
        // files with a _scene_17 suffix.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_17.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_17.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("reindeer_bullet", "SPINE", "reindeer_bullet.skel3", "", ""),
                new JadeAssetInfo("robot", "SPINE", "robot.skel3", "", ""),
                new JadeAssetInfo("robot_bullet", "SPINE", "robot_bullet.skel3", "", ""),
                new JadeAssetInfo("vfx_boom", "SPINE", "vfx_boom.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }


}
