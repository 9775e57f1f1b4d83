/*
 * Lists the files this scene loads: the constructor fills the inherited data array with one entry
 * per asset, and the public TYPE string names this list for KScene13aGame.getAssetType.
 */
package com.obmebex.ai.obteno.game.k.scene13a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源清单 k_s13a
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * Read by KScene13aGame.getAssetType; the field is not final, so reassigning it changes the
     * type the game reports.
     */
    public static String TYPE = "k.scene13a";

    public AssetInfo() {
        // Thirteen entries: two IMAGE files and eleven SPINE skeletons, and console_screen_bubble
        // is the only one that leaves its last two fields empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			    new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13a.skel3", "600c", "400c"),
				new JadeAssetInfo("koala", "SPINE", "koala.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_13a.skel3", "600c", "400c"),

                new JadeAssetInfo("tp_console", "SPINE", "tp_console.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_props", "SPINE", "tp_props.skel3", "600c", "400c"),

                new JadeAssetInfo("console_screen", "SPINE", "console_screen.skel3", "600c", "400c"),
                new JadeAssetInfo("console_shell", "SPINE", "console_shell.skel3", "600c", "400c"),
                new JadeAssetInfo("console_screen_bubble", "SPINE", "console_screen_bubble.skel3", "", ""),

				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
