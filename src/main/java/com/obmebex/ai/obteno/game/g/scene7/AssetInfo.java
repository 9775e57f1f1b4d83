/*
 * Registers scene 7's asset list under the key g.scene7, the value GScene7Game.getAssetType()
 * returns.
 */
package com.obmebex.ai.obteno.game.g.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

      /**
       * GScene7Game.getAssetType() returns this value to select this scene's asset list.
       */
      public static String TYPE = "g.scene7";

      public AssetInfo () {

            // The cup key is what ChangeLayerCutscene looks up to reorder layers. The scene and
            // scene_fg keys match the names that GScene7World.onPrepare looks up for their idle
            // tracks, and bg_all matches the region it sets.
            this.data = new JadeAssetInfo[]{


            new JadeAssetInfo("bg_all","IMAGE","bg_all.jpg", "",""),
            new JadeAssetInfo("scene","SPINE","scene.skel3", "600c", "400c"),
            new JadeAssetInfo("cup","SPINE","cup.skel3", "600c", "400c"),
            new JadeAssetInfo("wine_god","SPINE","wine_god.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_7.skel3", "600c", "400c"),
            new JadeAssetInfo("yy","SPINE","yy_scene_7.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble1","SPINE","bubble1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio","SPINE","audio.skel3", "600c", "400c")


            };

	}
}
