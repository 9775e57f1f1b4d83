/*
 * Lists the assets of scene c.scene1 under the key "c.scene1", which CScene1Game returns as its
 * asset type. The constructor fills the inherited data array with one JadeAssetInfo per asset.
 * Each entry gives a key, a kind, a file name and two size fields. The "scene", "sz_fairy" and
 * "yy" keys are the ones CScene1World later fetches with getEntity.
 */
package com.obmebex.ai.obteno.game.c.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/** 名字 */
	public static String TYPE = "c.scene1";

	public AssetInfo () {
		// There are fifteen entries: two IMAGE files, bg and ground, with empty size fields, and
		// thirteen SPINE files that all share the same "600c" and "400c" size strings.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo ( "bg" , "IMAGE" , "bg.jpg" , "" , "" ),
			new JadeAssetInfo ( "ground" , "IMAGE" , "ground.jpg" , "" , "" ),
			new JadeAssetInfo ( "scene" , "SPINE" , "scene.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "people5" , "SPINE" , "people5.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "people4" , "SPINE" , "people4.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "people6" , "SPINE" , "people6.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "people7" , "SPINE" , "people7.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "people1" , "SPINE" , "people1.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "people2" , "SPINE" , "people2.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "people3" , "SPINE" , "people3.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "scene_fg" , "SPINE" , "scene_fg.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "sz_fairy" , "SPINE" , "sz_fairy_scene_1.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "yy" , "SPINE" , "yy_scene_1.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "cover" , "SPINE" , "cover.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "audio" , "SPINE" , "audio.skel3" , "600c" , "400c" ),
		};
	}

}
