/*
 * Lists the image and skeletal-animation files this scene loads by filling the inherited data
 * array with one JadeAssetInfo per file.
 */
package com.obmebex.ai.obteno.game.u.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public, static and not final, so code anywhere can reassign it; its value follows the
     * package name, u.scene18.
     */
    public static String TYPE = "u.scene18";
    public AssetInfo() {
        // IMAGE rows point at .jpg files and leave both size fields empty, while every SPINE row
        // points at a .skel3 file and uses 600c by 400c. The sz_fairy and yy keys load files with
        // a scene_18 suffix, whereas each other key names a file of the same base name.
        this.data = new JadeAssetInfo[]{

	        new JadeAssetInfo("scene_bg","IMAGE","scene_bg.jpg","",""),
	        new JadeAssetInfo("scene_1_bg","IMAGE","scene_1_bg.jpg","",""),
	        new JadeAssetInfo("scene_2_bg","IMAGE","scene_2_bg.jpg","",""),
	        new JadeAssetInfo("scene_3_bg","IMAGE","scene_3_bg.jpg","",""),
	        new JadeAssetInfo("scene_4_bg","IMAGE","scene_4_bg.jpg","",""),


	        new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
	        new JadeAssetInfo("uncle_u","SPINE","uncle_u.skel3","600c","400c"),
	        new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_18.skel3","600c","400c"),
	        new JadeAssetInfo("yy","SPINE","yy_scene_18.skel3","600c","400c"),
	        new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
	        new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
	        new JadeAssetInfo("scene_4","SPINE","scene_4.skel3","600c","400c"),
	        new JadeAssetInfo("scene_3","SPINE","scene_3.skel3","600c","400c"),
	        new JadeAssetInfo("scene_2","SPINE","scene_2.skel3","600c","400c"),
	        new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")
        };
    }
}
