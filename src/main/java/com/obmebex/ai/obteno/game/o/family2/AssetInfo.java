/*
 * Lists the assets of the game type named by TYPE in the inherited data array: two JPEG images and
 * nine Spine skeleton files.
 */
package com.obmebex.ai.obteno.game.o.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * OFamily2Game.getAssetType() returns this value. The field is not final, so reassigning it changes getAssetType().
     */
    public static String TYPE = "o.family2";

    /**
     * Replaces data with a fresh eleven-entry array on every construction.
     */
    public AssetInfo () {
        // Six Spine entries give "600c" and "400c" in the last two fields: scene, the four
        // cutscene_ skeletons, and audio. The other five entries leave both fields empty.
        data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg_sky","IMAGE","bg_sky.jpg","",""),
			new JadeAssetInfo("bg","IMAGE","bg.jpg","",""),
			new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
			new JadeAssetInfo("cutscene_platform","SPINE","cutscene_platform.skel3","600c","400c"),
			new JadeAssetInfo("cutscene_yy","SPINE","cutscene_yy.skel3","600c","400c"),
			new JadeAssetInfo("cutscene_hint","SPINE","cutscene_hint.skel3","600c","400c"),
			new JadeAssetInfo("cutscene_vfx_scorestar","SPINE","cutscene_vfx_scorestar.skel3","600c","400c"),
			new JadeAssetInfo("platform","SPINE","platform.skel3","",""),
			new JadeAssetInfo("yy","SPINE","yy.skel3","",""),
			new JadeAssetInfo("bubble","SPINE","bubble.skel3","",""),
			new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }

}
