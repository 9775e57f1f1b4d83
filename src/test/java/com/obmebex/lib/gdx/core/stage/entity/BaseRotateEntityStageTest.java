/*
 * Checks a rotate stage on a headless game: each test starts the engine with a demo game, adds
 * ball sprites to its world, starts a small BaseRotateEntityStage subclass on them and then feeds
 * touch events straight to the sprites' touch listeners. Frames are then stepped so the stage's
 * turning tween can end before rotation, scale and stage state are read. The engine is stopped
 * after every test, so each test starts its own.
 */
package com.obmebex.lib.gdx.core.stage.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;
import com.obmebex.gdx.touch.EntityTouchListener;
import org.junit.After;
import org.junit.Test;

import java.util.Collections;

/** A stepped drag turns the piece by its step. */
public class BaseRotateEntityStageTest {

    @After
    public void tearDown() {
        // Each test starts the engine itself, so stopping it here keeps one test's engine from
        // carrying into the next.
        HeadlessEngine.stop();
    }

    /** One piece turned in steps of 90, as t.scene22's controls are. */
    static class Stepped extends BaseRotateEntityStage<Entity> {
        final Entity piece;

        Stepped(Entity piece) {
            this.piece = piece;
        }

        @Override
        public void onPrepare() {
            // No matcher is given, as this stage is only used to check the turn itself.
            setEntity(piece, null);
            setRotationStep(90);
            setTweenDuration(0.3f);
        }
    }

    /** One piece to turn to 90 and one extra beside it, which the same matcher accepts. */
    static class WithExtra extends BaseRotateEntityStage<Entity> {
        final Entity piece;
        final Entity extra;

        WithExtra(Entity piece, Entity extra) {
            this.piece = piece;
            this.extra = extra;
        }

        @Override
        public void onPrepare() {
            // AngleMatcher(90) accepts a rotation of 90, so both the piece and the extra would
            // match once turned a quarter turn.
            setEntity(piece, new AngleMatcher(90));
            // The stage handles the extra's drags too, which is why the second test can turn it
            // through the extra's own listeners.
            setExtraEntities(Collections.singletonList(extra));
            setRotationStep(90);
            setTweenDuration(0.3f);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void touch(Entity piece, int action, float x, float y) {
        // Calls every listener the entity holds directly, with the given action code and point;
        // the last two arguments are passed as 0.
        for (EntityTouchListener listener : piece.getTouchListeners()) {
            listener.onTouch(piece, action, x, y, 0, 0);
        }
    }

    @Test
    public void aSteppedDragTurnsThePieceByItsStepAndLeavesItsScale() {
        GameLauncher launcher = HeadlessEngine.start();
        DemoGame game = new DemoGame("home");
        launcher.startNewGame(game);
        HeadlessEngine.settle(launcher);
        DemoWorld world = game.getWorld();
        Entity piece = new SpriteEntity(game.getAsset().getTextureRegion("ball"));
        piece.setPosition(400, 300);
        world.addEntity(piece);
        new Stepped(piece).start(world, null);

        // pressed right of the piece, dragged a quarter turn round it
        touch(piece, 1, 500, 300);
        // Measured from the piece's position (400, 300), the press at (500, 300) lies at 0 degrees
        // and this point at 90, so the drag spans exactly one 90-degree step.
        touch(piece, 2, 400, 400);
        // Ten frames of 0.1 s give the 0.3 s tween set in onPrepare ample time to end before the
        // rotation is read.
        HeadlessEngine.frames(launcher, 10, 0.1f);

        assertEquals(90f, piece.getRotation(), 0.01f);
        // Turning must leave the piece's scale at its starting 1.
        assertEquals(1f, piece.getScale(), 0.01f);
    }

    @Test
    public void anExtraTurnedToAMatchingAngleNeitherFinishesTheStageNorDisablesTheWorld() {
        GameLauncher launcher = HeadlessEngine.start();
        DemoGame game = new DemoGame("home");
        launcher.startNewGame(game);
        HeadlessEngine.settle(launcher);
        DemoWorld world = game.getWorld();
        Entity piece = new SpriteEntity(game.getAsset().getTextureRegion("ball"));
        piece.setPosition(300, 300);
        world.addEntity(piece);
        Entity extra = new SpriteEntity(game.getAsset().getTextureRegion("ball"));
        extra.setPosition(500, 300);
        world.addEntity(extra);
        WithExtra stage = new WithExtra(piece, extra);
        stage.start(world, null);

        // only the extra is turned, a quarter turn, to the angle the matcher accepts
        touch(extra, 1, 600, 300);
        // From the extra's position (500, 300) this is the same 0-to-90-degree drag as in the
        // first test.
        touch(extra, 2, 500, 400);
        HeadlessEngine.frames(launcher, 10, 0.1f);

        assertEquals(90f, extra.getRotation(), 0.01f);
        assertFalse("the real piece is still unturned, the stage goes on", stage.hasFinished());
        assertTrue("the world still takes the real piece's drag", world.isEnabled());
    }
}
