/*
 * Registers scene 6a's asset list under the key g.scene6a, and GScene6aGame.getAssetType() returns
 * that key. Each entry names an asset, its kind (IMAGE or SPINE) and its file.
 */
package com.obmebex.ai.obteno.game.g.scene6a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

      /**
       * GScene6aGame.getAssetType() returns this value, so it is the key that links the game to this
       * scene's asset list.
       */
      public static String TYPE = "g.scene6a";

      public AssetInfo () {

            // The keys scene, sz_fairy and yy match the names that GScene6aWorld.onPrepare passes
            // to findEntityByName, and bg_all is the texture it reads with getTextureRegion.
            this.data = new JadeAssetInfo[]{


            new JadeAssetInfo("bg_all","IMAGE","bg_all.jpg", "",""),
            new JadeAssetInfo("scene","SPINE","scene.skel3", "600c", "400c"),
            new JadeAssetInfo("magic_effect","SPINE","magic_effect.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_6a.skel3", "600c", "400c"),
            new JadeAssetInfo("yy","SPINE","yy_scene_6a.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("audio","SPINE","audio.skel3", "600c", "400c")


            };

	}
}
