package com.obmebex.gdx.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.GameAssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoAsset;
import com.obmebex.gdx.testing.demo.DemoGame;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Job: a game's asset list loads every kind of asset the engine declares, on the headless
 * backend, the way a game is started. The list is engine/demo/assets.json (IMAGE, TABLE, MUSIC)
 * merged with the variant assets_types.json (SPINE, ATLAS, ANIMATION, SOUND, FONT, BITMAP,
 * SHADER, DOCUMENT, VALUE) that the game's argument "types" selects.
 */
public class AssetLoadingTest {

    private GameLauncher launcher;

    @Before
    public void setUp() {
        launcher = HeadlessEngine.start();
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    private DemoAsset load(String argument) {
        DemoGame game = new DemoGame(argument);
        launcher.startNewGame(game);
        HeadlessEngine.settle(launcher);
        assertSame(game, launcher.getCurrentGame());
        return game.getAsset();
    }

    @Test
    public void loadsOneAssetOfEachDeclaredTypeReadyToUse() {
        DemoAsset asset = load("types");

        assertEquals(64, asset.getTextureRegion("ball").getRegionWidth());
        assertEquals(3, asset.getDataTable("words").getRows().size());
        assertNotNull(asset.getMusic("song"));

        SpineAssets3 hero = asset.getSpine3("hero");
        assertEquals("root", hero.getSkeletonData().getBones().first().getName());
        assertNotNull(hero.getAtlas().findRegion("awards"));
        assertNotNull(asset.getTextureAtlas("sheet").findRegion("tips/3"));
        assertEquals(7, asset.getAnimation("tip").getKeyFrames().length);

        asset.getSound("ding").play();

        FreeTypeFontParameter parameter = new FreeTypeFontParameter();
        parameter.size = 12;
        parameter.characters = "AB";
        BitmapFont arvo = asset.getFreeTypeFont("arvo").generate(parameter);
        assertTrue(arvo.getData().getGlyph('A').width > 0);
        arvo.dispose();
        assertEquals(2, asset.getBitmapFont("tiny").getData().getGlyph('A').xadvance);

        assertTrue(asset.getShader("plain").isCompiled());
        assertEquals("Hello, reader.\n", asset.getDocument("note"));
        assertEquals(2.5f, asset.getFloat("speed"), 0f);

        assertTrue(HeadlessEngine.errors.toString(), HeadlessEngine.errors.isEmpty());
    }

    /**
     * A listed file that is not there is reported and stands as the engine's placeholder texture; the
     * rest of the list still loads.
     */
    @Test
    public void reportsAListedFileThatIsMissing() {
        DemoAsset asset = load("missing");

        assertSame(asset.getNullTexture(), asset.getTextureRegion("gone").getTexture());
        assertEquals(64, asset.getTextureRegion("ball").getRegionWidth());
        assertFalse(HeadlessEngine.errors.isEmpty());
        assertTrue(HeadlessEngine.errors.toString(), HeadlessEngine.errors.toString().contains("gone.png"));
    }

    /**
     * A SHADER entry's path resolves as every other entry's does (here in the game's folder), and a
     * .vert file is paired with its .frag found through the same resolver.
     */
    @Test
    public void loadsAShaderByItsGamePathAndAVertexShaderWithItsFragment() {
        DemoAsset asset = load("shaders");

        assertTrue(asset.getShader("plain").isCompiled());
        assertTrue(asset.getShader("glow").getVertexShaderSource().contains("u_projTrans * a_position"));
        assertTrue(asset.getShader("glow").getFragmentShaderSource().contains("vec4(0.5)"));
        assertTrue(HeadlessEngine.errors.toString(), HeadlessEngine.errors.isEmpty());
    }

    /**
     * A sound the device cannot open fails to load: loading ends with the failure reported, instead
     * of the sound being tried again at every update for ever.
     */
    @Test
    public void aSoundTheDeviceCannotOpenEndsItsLoadingAsFailed() {
        Audio audio = Gdx.audio;
        // the device's audio, failing as Android's does on a sound file it cannot open
        Gdx.audio = new MockAudio() {
            @Override
            public Sound newSound(FileHandle file) {
                throw new GdxRuntimeException("Error loading audio file: " + file);
            }
        };
        try {
            GameAssetManager assets = launcher.getAssets();
            assets.load("engine/demo/ding.mp3", ManagedSound.class);
            List<Throwable> reported = new ArrayList<>();
            boolean done = false;
            for (int update = 0; update < 200 && !done; update++) {
                try {
                    done = assets.updateAsync(16);
                } catch (GdxRuntimeException failure) {
                    reported.add(failure);
                }
            }

            assertTrue("loading ends", done);
            assertEquals(1, reported.size());
        } finally {
            Gdx.audio = audio;
        }
    }
}
