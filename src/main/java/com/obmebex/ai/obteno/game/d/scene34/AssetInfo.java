/*
 * Asset table for scene d.scene34: one IMAGE entry for the background and SPINE skeleton entries
 * for the pool and scenery layers, the ducks, the prince, the soldier, the side characters, the
 * queen and an audio skeleton. Each entry is keyed by its first string, and DScene34World looks
 * entities up by that key, not by file name. For example, "sz_fairy" loads sz_fairy_scene_34.skel3
 * and "yy" loads yy_scene_34.skel3. TYPE is what DScene34Game.getAssetType reports for this scene.
 */
package com.obmebex.ai.obteno.game.d.scene34;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 素材类
 *
 * game.d.scene34
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * DScene34Game.getAssetType returns this value. It is a non-final static, so assigning it
     * elsewhere changes what that method reports.
     */
    public static String TYPE = "d.scene34";

    /**
     * Fills the inherited data array. Nothing is loaded here; the table only describes the assets.
     */
    public AssetInfo() {
        // Keys here must match the strings passed to getEntity in DScene34World.onPrepare,
        // including the 28 duck names. Every SPINE entry carries the same trailing pair "600c" and
        // "400c", while the IMAGE entry leaves both empty.
        data = new JadeAssetInfo[]{
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), 
			new JadeAssetInfo("scene_pool_bg", "SPINE", "scene_pool_bg.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_wrong_1", "SPINE", "duck_wrong_1.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_wrong_2", "SPINE", "duck_wrong_2.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_wrong_3", "SPINE", "duck_wrong_3.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_tomato_3", "SPINE", "duck_tomato_3.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_gentleman_4", "SPINE", "duck_gentleman_4.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_fat_4", "SPINE", "duck_fat_4.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_scarf_3", "SPINE", "duck_scarf_3.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_bonnet_4", "SPINE", "duck_bonnet_4.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_curve_3", "SPINE", "duck_curve_3.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_tomato_2", "SPINE", "duck_tomato_2.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_bonnet_3", "SPINE", "duck_bonnet_3.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_gentleman_3", "SPINE", "duck_gentleman_3.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_darkcircle_3", "SPINE", "duck_darkcircle_3.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_darkcircle_2", "SPINE", "duck_darkcircle_2.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_fat_3", "SPINE", "duck_fat_3.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_scarf_2", "SPINE", "duck_scarf_2.skel3", "600c", "400c"), 
			new JadeAssetInfo("prince", "SPINE", "prince.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_plain_1", "SPINE", "duck_plain_1.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_darkcircle_1", "SPINE", "duck_darkcircle_1.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_scarf_1", "SPINE", "duck_scarf_1.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_fat_2", "SPINE", "duck_fat_2.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_curve_1", "SPINE", "duck_curve_1.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_gentleman_1", "SPINE", "duck_gentleman_1.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_bonnet_2", "SPINE", "duck_bonnet_2.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_curve_2", "SPINE", "duck_curve_2.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_gentleman_2", "SPINE", "duck_gentleman_2.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_tomato_1", "SPINE", "duck_tomato_1.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_bonnet_1", "SPINE", "duck_bonnet_1.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_fat_1", "SPINE", "duck_fat_1.skel3", "600c", "400c"), 
			new JadeAssetInfo("scene_pool_fg", "SPINE", "scene_pool_fg.skel3", "600c", "400c"), 
			new JadeAssetInfo("duck_soldier", "SPINE", "duck_soldier.skel3", "600c", "400c"), 
			new JadeAssetInfo("scene_mid", "SPINE", "scene_mid.skel3", "600c", "400c"), 
			new JadeAssetInfo("sd_fairy_side", "SPINE", "sd_fairy_side.skel3", "600c", "400c"), 
			new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"), 
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_34.skel3", "600c", "400c"), 
			new JadeAssetInfo("yy", "SPINE", "yy_scene_34.skel3", "600c", "400c"), 
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"), 
			new JadeAssetInfo("queen", "SPINE", "queen.skel3", "600c", "400c"), 
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
    }

}
