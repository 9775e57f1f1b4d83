package com.obmebex.lib.gdx.core.entity.hint;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine2.Animation;
import com.esotericsoftware.spine2.BoneData;
import com.esotericsoftware.spine2.SkeletonData;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The hint finger is put where it points (a click's target, a drag's start), at its own size. */
public class HintEntityTest {

    private GameLauncher launcher;
    private HintEntity hint;

    @Before
    public void setUp() {
        launcher = HeadlessEngine.start();
        DemoGame game = new DemoGame("home");
        launcher.startNewGame(game);
        HeadlessEngine.settle(launcher);
        DemoWorld world = game.getWorld();
        // a skeleton of its root bone and the finger's animations
        SkeletonData skeleton = new SkeletonData();
        skeleton.bones.add(new BoneData("root", null));
        for (String name : new String[] {"click", "touch", "drop"}) {
            skeleton.animations.add(new Animation(name, new Array<Animation.Timeline>(), 0.5f));
        }
        // the spine 2 runtime is a stand-in here, so the animation itself is not played
        hint = new HintEntity(new SpineAssets2(null, null, skeleton)) {
            @Override
            public void play() {
            }
        };
        world.addEntity(hint);
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aClickAndADragStartWhereTheyPoint() {
        hint.playClick(new Vector2(300, 200));
        assertEquals(300f, hint.getX(), 0f);
        assertEquals(200f, hint.getY(), 0f);
        assertEquals(1f, hint.getScaleX(), 0f);
        assertEquals(1f, hint.getScaleY(), 0f);

        hint.playDrag(new Vector2(40, 60), new Vector2(400, 60));
        assertEquals(40f, hint.getX(), 0f);
        assertEquals(60f, hint.getY(), 0f);
        assertEquals(1f, hint.getScaleX(), 0f);
    }
}
