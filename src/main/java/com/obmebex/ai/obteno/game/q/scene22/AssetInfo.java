/*
 * Lists the scene's loadable assets as JadeAssetInfo entries in the inherited data array: one
 * IMAGE and seven SPINE files, each under a key that QScene22World uses to look up its entities
 * and the bg texture.
 */
package com.obmebex.ai.obteno.game.q.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    // 游戏类型
    public static String TYPE = "q.scene22";

    public AssetInfo() {
        // Keys here must match the strings the world passes to getEntity and getTextureRegion, so
        // renaming one breaks that lookup.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo( "bg", "IMAGE", "bg.jpg", "", "" ),
                new JadeAssetInfo( "scene", "SPINE", "scene.skel3", "600c", "400c" ),
                new JadeAssetInfo( "fairy_sq", "SPINE", "fairy_sq.skel3", "600c", "400c" ),
                new JadeAssetInfo( "fairy_bq", "SPINE", "fairy_bq.skel3", "600c", "400c" ),
                new JadeAssetInfo( "yy", "SPINE", "yy_scene_22.skel3", "600c", "400c" ),
                new JadeAssetInfo( "sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c" ),
                new JadeAssetInfo( "quail", "SPINE", "quail.skel3", "600c", "400c" ),
                new JadeAssetInfo( "audio", "SPINE", "audio.skel3", "600c", "400c" ),
        };
    }
}
