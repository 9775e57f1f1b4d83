/*
 * Declares the asset table for scene 29: one background image and nine Spine skeletons, each
 * stored under a key. XScene29World fetches its entities and the background texture by these keys,
 * and XScene29Game returns TYPE as the game name.
 */
package com.obmebex.ai.obteno.game.x.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "x.scene29";

    public AssetInfo() {
        // Keys are matched as plain strings. onPrepare fetches "scene", "scene_fg",
        // "scene_progress", "bee", "sz_fairy" and "yy" with getEntity and "bg" with
        // getTextureRegion. "material" is built anew through getSpine3 for every wax piece in
        // spawnWax.
        data = new JadeAssetInfo[] {
                // @formatter:off
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "",""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c","400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_29.skel3", "600c","400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_29.skel3", "600c","400c"),
                new JadeAssetInfo("bee", "SPINE", "bee.skel3", "600c","400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c","400c"),
                new JadeAssetInfo("scene_progress", "SPINE", "scene_progress.skel3", "600c","400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c","400c"),
                new JadeAssetInfo("material", "SPINE", "material.skel3", "",""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c","400c")
                // @formatter:on
        };
    }
}
