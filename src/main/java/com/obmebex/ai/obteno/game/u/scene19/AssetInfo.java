/*
 * Fills the inherited data array with the images and skeletal animations this scene loads, one
 * JadeAssetInfo per file. Two rows are IMAGE .jpg files and the other twenty are SPINE .skel3
 * files. The table is built in the constructor and kept in declaration order.
 */
package com.obmebex.ai.obteno.game.u.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset table for this scene. UScene19Game.getGameName() returns TYPE, so changing the key changes what the
 * game reports.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * This field is public and not final. UScene19Game.getGameName() reads it on each call, so any
     * reassignment also changes what getGameName() returns.
     */
    public static String TYPE = "u.scene19";

    /**
     * Takes no arguments and does nothing but assign data, so each instance holds its own new
     * array of new rows.
     */
    public AssetInfo () {
        data = new JadeAssetInfo[] {

                // @formatter:off

                /*
                 * 参数:
                 *     1. asset name
                 *     2. asset type
                 *     3. asset file name
                 *     4. width
                 *     5. height
                 */

                new JadeAssetInfo("scene_1_bg","IMAGE","scene_1_bg.jpg","","" ),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("uncle_u","SPINE","uncle_u.skel3","600c","400c" ),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c" ),
                new JadeAssetInfo("bubble_1","SPINE","bubble_1.skel3","600c","400c" ),
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c" ),
                new JadeAssetInfo("scene_1_bottle","SPINE","scene_1_bottle.skel3","600c","400c" ),
                new JadeAssetInfo("scene_1_bottle_hint","SPINE","scene_1_bottle_hint.skel3","600c","400c" ),
                new JadeAssetInfo("hand","SPINE","hand.skel3","600c","400c" ),
                new JadeAssetInfo("cutscene_bottle5","SPINE","cutscene_bottle5.skel3","600c","400c" ),
                new JadeAssetInfo("cutscene_bottle4","SPINE","cutscene_bottle4.skel3","600c","400c" ),
                new JadeAssetInfo("cutscene_bottle3","SPINE","cutscene_bottle3.skel3","600c","400c" ),
                new JadeAssetInfo("cutscene_bottle2","SPINE","cutscene_bottle2.skel3","600c","400c" ),
                new JadeAssetInfo("cutscene_bottle1","SPINE","cutscene_bottle1.skel3","600c","400c" ),
                new JadeAssetInfo("cutscene_hint","SPINE","cutscene_hint.skel3","600c","400c" ),
                new JadeAssetInfo("cover","SPINE","cover.skel3","600c","400c" ),
                new JadeAssetInfo("bomb","SPINE","bomb.skel3","","" ),
                new JadeAssetInfo("bottle","SPINE","bottle.skel3","","" ),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c" ),

                // @formatter:on

        };
    }
}
