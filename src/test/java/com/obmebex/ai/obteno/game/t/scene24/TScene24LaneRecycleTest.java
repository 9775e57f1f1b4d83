package com.obmebex.ai.obteno.game.t.scene24;

import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * t.scene24's lane of whirlpools and lands (TScene24World.WhirlpoolLandTrack33, stepped by the
 * world's update): a piece that scrolls below the view is put back at the lane's far end, half
 * of each height beyond the last piece.
 */
public class TScene24LaneRecycleTest {

    private TScene24World world;
    private List<Entity> pieces;

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        TScene24Asset asset = new TScene24Asset(TScene24Game.getInstance());
        Map<String, SpineAssets3> spines = get(asset, "spine3Animations");
        spines.put("whirlpool", SceneRuleReach.bare());
        spines.put("land_5", SceneRuleReach.bare());
        world = new TScene24World(asset);
        set(world, "asset", asset);
        List<String> bones = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            bones.add("track_33_whirlpool_" + i);
            bones.add("track_33_land_" + i);
        }
        set(world, "scene", SceneRuleReach.spine(bones.toArray(new String[0])));
        set(world, "viewBound", new Rectangle(0, 0, world.getWorldWidth(), world.getWorldHeight()));
        Object track = SceneRuleReach.inner(world, "WhirlpoolLandTrack33");
        List<Object> tracks = new ArrayList<>();
        tracks.add(track);
        set(world, "tracks", tracks);
        // the lane's pieces one above the other, the first about to leave the view
        pieces = get(track, "gears");
        for (int i = 0; i < pieces.size(); i++) {
            pieces.get(i).setY(0.5f + 80 * i);
        }
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aPieceBelowTheViewTakesTheLaneEnd() {
        Entity first = pieces.get(0);
        float last = pieces.get(pieces.size() - 1).getY() - 1;
        world.update(1 / 60f);
        assertEquals("the recycled piece is the lane's last", first, pieces.get(pieces.size() - 1));
        // both kinds are 76 high: the last piece's y plus 38 and 38
        assertEquals(last + 76, first.getY(), 0.001f);
    }
}
