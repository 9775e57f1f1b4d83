package com.obmebex.ai.obteno.game;

import static org.junit.Assert.assertFalse;

import com.obmebex.ai.obteno.game.e.scene32.EScene32World;
import com.obmebex.ai.obteno.game.f.scene28.FScene28World;
import com.obmebex.ai.obteno.game.h.scene25.HScene25Asset;
import com.obmebex.ai.obteno.game.h.scene25.HScene25Game;
import com.obmebex.ai.obteno.game.h.scene25.HScene25World;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * The turn puzzles of e scene 32, f scene 28 and h scene 25 give each piece a random start angle
 * and count a piece as done once its rotation rounds to 0 (f scene 28: once it lies within a few
 * degrees of 0). A piece given its start angle must therefore not be done already.
 */
public class RandomStartRotationTest {

    private SpineAnimationEntity3 hero;

    @Before
    public void setUp() {
        GameLauncher launcher = HeadlessEngine.start();
        // the "types" list has a spine named "hero" with slot "tips" on its bone "root"
        DemoGame game = new DemoGame("types");
        launcher.startNewGame(game);
        HeadlessEngine.settle(launcher);
        DemoWorld world = game.getWorld();
        hero = new SpineAnimationEntity3(world.getAsset().getSpine3("hero"));
        world.addEntity(hero);
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    private static Object callStatic(Class<?> owner, String name, Object... args) throws Exception {
        for (Method m : owner.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                return m.invoke(null, args);
            }
        }
        throw new IllegalArgumentException(name + " in " + owner);
    }

    private static Class<?> inner(Class<?> world, String simpleName) throws Exception {
        return Class.forName(world.getName() + "$" + simpleName);
    }

    private static boolean roundsToZero(BoneSlotEntity piece) {
        return Math.round(piece.getRotation()) == 0;
    }

    @Test
    public void eScene32PiecesStartTurned() throws Exception {
        BoneSlotEntity piece = hero.createBoneSlot("root", "tips");
        callStatic(EScene32World.class, "randomizeRotation", piece);
        assertFalse("the piece is aligned before any press",
                (Boolean) callStatic(inner(EScene32World.class, "PuzzleStage"), "isAligned", piece));
    }

    @Test
    public void fScene28PiecesStartTurned() throws Exception {
        BoneSlotEntity piece = hero.createBoneSlot("root", "tips");
        callStatic(FScene28World.class, "randomizeAngle", piece);
        // the stage's AngleMatcher(0, 6, 5) takes a piece between -11 and 1 degrees
        float rotation = piece.getRotation();
        assertFalse("the piece matches 0 before any drag, at " + rotation, rotation > -11f && rotation < 1f);
    }

    @Test
    public void hScene25BlocksOtherThanTheThirdStartTurned() throws Exception {
        HScene25World world = new HScene25World(new HScene25Asset(HScene25Game.getInstance()));
        BoneSlotEntity first = hero.createBoneSlot("root", "tips");
        BoneSlotEntity second = hero.createBoneSlot("root", "awards");
        BoneSlotEntity third = hero.createBoneSlot("root", "tips");
        SceneRuleReach.set(world, "controls", Arrays.asList(first, second, third));
        SceneRuleReach.call(world, "rotateControl", first);
        assertFalse("the block is upright before any press",
                (Boolean) callStatic(inner(HScene25World.class, "StoneRotateStage"), "isUpright", first));
    }
}
