/*
 * Lists the b song module's resources: the constructor fills the inherited data array with
 * seventeen entries, and the TYPE key names the module for BSongGame. Six entries are IMAGE jpg
 * files and eleven are SPINE skel3 files.
 */
package com.obmebex.ai.obteno.game.b.song;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * b song资源清单 Game AssetInfo
 *
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * Game type key for this module. BSongGame.getGameName returns it. The field is not final, so
     * reassigning it changes that result for every caller.
     */
    public static String TYPE = "b.song";
    
    /**
     * The first argument of each entry is its key. The dotted last argument of each image entry
     * begins with the key of a spine entry listed below, as ball_bg.bg does with ball_bg. Every
     * spine entry has the same fourth and fifth arguments and an empty last one. The array is
     * replaced as a whole, so a resource not listed here is absent from this module's list.
     */
    public AssetInfo() {
        data = new JadeAssetInfo[]{
              new JadeAssetInfo("ball_bg_bg","IMAGE","ball_bg_bg.jpg","","","ball_bg.bg"),
			  new JadeAssetInfo("butterfly_bg_sky","IMAGE","butterfly_bg_sky.jpg","","","butterfly_bg.sky"),
			  new JadeAssetInfo("voice_bbb_p1_bg","IMAGE","voice_bbb_p1_bg.jpg","","","voice_bbb.p1_bg"),
			  new JadeAssetInfo("voice_bbb_p2_bg","IMAGE","voice_bbb_p2_bg.jpg","","","voice_bbb.p2_bg"),
			  new JadeAssetInfo("voice_bbb_p3_bg","IMAGE","voice_bbb_p3_bg.jpg","","","voice_bbb.p3_bg"),
			  new JadeAssetInfo("voice_bbb_p4_bg","IMAGE","voice_bbb_p4_bg.jpg","","","voice_bbb.p4_bg"),
			  new JadeAssetInfo("voice_bbb","SPINE","voice_bbb.skel3","600c", "400c", ""),
							  new JadeAssetInfo("bee_bg","SPINE","bee_bg.skel3","600c", "400c", ""),
				new JadeAssetInfo("bee","SPINE","bee.skel3","600c", "400c", ""),
				new JadeAssetInfo("bee_bg_tree","SPINE","bee_bg_tree.skel3","600c", "400c", ""),
				new JadeAssetInfo("ball_bg","SPINE","ball_bg.skel3","600c", "400c", ""),
				new JadeAssetInfo("ball","SPINE","ball.skel3","600c", "400c", ""),
				new JadeAssetInfo("butterfly_bg","SPINE","butterfly_bg.skel3","600c", "400c", ""),
				new JadeAssetInfo("word","SPINE","word.skel3","600c", "400c", ""),
				new JadeAssetInfo("butterfly","SPINE","butterfly.skel3","600c", "400c", ""),
				new JadeAssetInfo("voice_bbb2","SPINE","voice_bbb2.skel3","600c", "400c", ""),
				new JadeAssetInfo("audio","SPINE","audio.skel3","600c", "400c", "")

        };
    }
}
