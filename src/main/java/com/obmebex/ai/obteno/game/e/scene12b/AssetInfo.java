/*
 * Lists the assets of scene12b: one background image and twelve Spine skeletons, each entry giving
 * an id, a type, a file name and two more values. TYPE is the identifier that the scene's game
 * reports.
 */
package com.obmebex.ai.obteno.game.e.scene12b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * EScene12bGame.getAssetType() returns this value, so editing it changes what the game reports.
     */
    public static String TYPE = "e.scene12b";

    public AssetInfo() {
        super();

        // The first entry is the only IMAGE and leaves the last two values empty. Every SPINE
        // entry uses .skel3 files with the same pair, 600c and 400c. Ids such as sz_fairy and yy
        // point to file names that differ from the id.
        data = new JadeAssetInfo[] { 
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"), 
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"), 
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12b.skel3", "600c", "400c"), 
                new JadeAssetInfo("yy", "SPINE", "yy_scene_12b.skel3", "600c", "400c"), 
                new JadeAssetInfo("elephant", "SPINE", "elephant.skel3", "600c", "400c"), 
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"), 
                new JadeAssetInfo("book", "SPINE", "book.skel3", "600c", "400c"), 
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
                };
    }
}
