/*
 * Runs the scene's real onPrepare against an asset filled by hand and checks that the fairy entity
 * the world keeps is the one registered as fairy_bi_side. The test links game, asset and world,
 * copies the scene's asset list from AssetInfo into the asset, and loads each listed spine as a
 * bare skeleton. It also adds the extra spines, the texture and the spine2 hint that the base
 * preparation reads. The global lesson manager is swapped for one that reports every chapter
 * complete and is put back in tearDown.
 */
package com.obmebex.ai.obteno.game.i.scene30;

import static com.obmebex.ai.obteno.game.SceneRuleReach.bare;
import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static com.obmebex.ai.obteno.game.SceneRuleReach.spine;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.esotericsoftware.spine2.BoneData;
import com.esotericsoftware.spine2.SkeletonData;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonProgress;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * i.scene30's preparation (IScene30World.onPrepare): the fairy it keeps is the fairy its asset
 * list loads, fairy_bi_side.
 */
public class IScene30FairyTest {

    /**
     * Captured when the test object is built, before the test replaces the global, so tearDown can
     * restore it.
     */
    private final LessonProgress lessons = AppGlobals.lessonManager;

    @After
    public void tearDown() {
        // The global is restored first so later tests see the original lesson manager.
        AppGlobals.lessonManager = lessons;
        HeadlessEngine.stop();
    }

    @Test
    public void theFairyIsTheOneTheAssetListLoads() throws Exception {
        HeadlessEngine.start();
        IScene30Game game = IScene30Game.getInstance();
        IScene30Asset asset = new IScene30Asset(game);
        IScene30World world = new IScene30World(asset);
        game.setAsset(asset);
        game.setWorld(world);
        set(world, "asset", asset);
        // the scene's asset list, each spine of it loaded as a bare skeleton, with what the base
        // world's preparation reads (pause and skip buttons, title, hint, the scene's bg image)
        List<JadeAssetInfo> infos = Arrays.asList(new AssetInfo().data);
        set(asset, "assetInfos", infos);
        set(asset, "cachedFilters", game.getArguments());
        Map<String, SpineAssets3> spines = get(asset, "spine3Animations");
        for (JadeAssetInfo info : infos) {
            // Each entry of the asset list is registered under its Name as a bare skeleton, so
            // onPrepare finds every spine it asks for.
            spines.put(info.Name, bare());
        }
        for (String name : new String[] {"btn_pause", "btn_skip", "game_title"}) {
            spines.put(name, bare());
        }
        // scene_bg is built from a skeleton that has an att_bg bone instead of a bare one, because
        // the preparation reads that bone.
        spines.put("scene_bg", new SpineAssets3(null, null, spine("att_bg").getSkeleton().getData()));
        Map<String, TextureRegion> regions = get(asset, "textureRegions");
        // A 4 by 4 RGBA pixmap gives the bg region a real texture.
        regions.put("bg", new TextureRegion(new Texture(new Pixmap(4, 4, Pixmap.Format.RGBA8888))));
        // The hint skeleton carries only a root bone.
        SkeletonData hint = new SkeletonData();
        hint.bones.add(new BoneData("root", null));
        Map<String, SpineAssets2> spines2 = get(asset, "spine2Animations");
        spines2.put("hint", new SpineAssets2(null, null, hint));
        // Reports every chapter as complete, whatever lesson and chapter ids are asked.
        AppGlobals.lessonManager = new LessonProgress() {
            @Override
            public boolean isChapterComplete(String lessonId, String chapterId) {
                return true;
            }
        };

        world.onPrepare();

        assertNotNull(world.getEntity("fairy_bi_side"));
        // The field must hold the very entity registered under fairy_bi_side, not another fairy.
        assertSame(world.getEntity("fairy_bi_side"), get(world, "fairyBiEntity"));
    }
}
