/*
 * Builds a test screen that asks the OssApi service for a download URL of one fixed image and
 * shows that image once the URL arrives, next to a touchable "test" label in the overlay. init
 * places the label first, then starts the request; onSuccess hands the URL to the render thread
 * with postRunnable, and there loadImage wraps it in a WebSprite inside a sprite entity added at
 * the content center. draw clears to white before the base drawing, and markGameStarted turns
 * input on once the base start step has run.
 */
package com.obmebex.ai.obteno.game.ui.test.oss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.base.BaseWorld;
import com.obmebex.gdx.drawable.web.WebSprite;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.ws.data.v3.OssUrl;

import callback.ResultCallback;
import app.config2.Fonts;
import api.OssApi;

public class UiTestOssWorld extends BaseWorld<UiTestOssGame, UiTestOssAsset> {

    private static final String SCENE_LETTER_TYPE = "ui.test.scene.letter";

    private static final float BUTTON_WIDTH = 120;

    private static final float BUTTON_HEIGHT = 60;

    private static final float BUTTON_MARGIN = 10;

    private static final Color TEXT_COLOR = Color.BLACK;

    private static final Color SELECTED_COLOR = Color.RED;

    public UiTestOssWorld(UiTestOssAsset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();

        Entity testEntity = new TextEntity("test", 24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        // Anchors the label's center at x = world width minus 50 and y = 40.
        testEntity.setAligned(getWorldWidth() - 50, 40, Entity.CENTER, Entity.CENTER);
        testEntity.addTouchListener(new AbstractTouchHandler<>(UiTestOssWorld::onEntityTouched));
        // The hit area is a fixed 120 by 60 box around the label's center, so it does not depend
        // on the text width; it is built after setAligned so it follows the final position.
        testEntity.setShape(new Rectangle(testEntity.getCenterX() - BUTTON_WIDTH / 2,
                testEntity.getCenterY() - BUTTON_HEIGHT / 2,
                BUTTON_WIDTH, BUTTON_HEIGHT));
        getOverlay().addChild(testEntity);

        // Looks the OssApi plugin up in the typed cache and asks for a download URL of one fixed
        // object path, passing the cloud service version along.
        PluginBase.typedCache.get(OssApi.class)
                .getOssDownloadUrl("3", Plugins.cloudService.getVersion(), "aiphonics/v5.0.0.0/test.png", new ResultCallback<OssUrl>() {

                    private void loadImage(OssUrl url) {
                        // The base sprite is an 1800 by 900 region of the asset's transparent
                        // texture, handed to WebSprite together with the URL text.
                        Sprite baseRegion = new Sprite(new TextureRegion(asset.getTransparentTexture(), 1800, 900));
                        WebSprite webSprite = new WebSprite(asset, url.getUrl(), baseRegion);
                        Entity imageEntity = new SpriteEntity(webSprite);
                        imageEntity.setPosition(getContent().getCenter());
                        addEntity(imageEntity);
                    }

                    @Override
                    public void onSuccess(OssUrl url) {
                        // Defers entity creation with postRunnable so it runs on the libGDX render
                        // thread, whatever thread delivers the callback.
                        Gdx.app.postRunnable(() -> loadImage(url));
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }

                });
    }

    @Override
    public void draw(Batch batch) {
        // Clears the frame to opaque white before the base class draws, giving the screen a white
        // background.
        Gdx.gl.glClearColor(1f, 1f, 1f, 1f);
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);
        super.draw(batch);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Input is enabled only after the base start step has finished.
        enable();
    }

    private static void onEntityTouched(final Entity entity) {
    }
}
