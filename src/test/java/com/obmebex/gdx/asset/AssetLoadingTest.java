package com.obmebex.gdx.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoAsset;
import com.obmebex.gdx.testing.demo.DemoGame;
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
}
