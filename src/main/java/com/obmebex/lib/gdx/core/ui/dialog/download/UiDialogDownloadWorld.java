/*
 * Builds the download dialog's panel: board art, a progress bar, a centred percentage label with a
 * trailing percent sign, and a cancel button that plays a sound and dismisses the game. init
 * assembles and hides the panel; start shows it, bounces it up from below the screen, then fades
 * in a dark overlay and the cancel button, and enables the button only after that. updateProgress
 * posts its work to the render thread, and draw paints the overlay under the entities whenever its
 * alpha is above zero.
 */
package com.obmebex.lib.gdx.core.ui.dialog.download;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import com.obmebex.gdx.tween.TweenCallback;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.text.FontInfo;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.tween.animation.BounceAnimation;
import com.obmebex.gdx.tween.animation.EntityAnimation;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.widget.ButtonEntity;
import com.obmebex.gdx.widget.ProgressBar;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import app.config2.Fonts;

import listener.ClickListener;

public class UiDialogDownloadWorld extends DialogWorld<UiDialogDownloadGame, UiDialogDownloadAsset> {

    public static final float MAX_DIM = 0.6f;

    public static final float DURATION_DIM = 1.0f;

    public static final String TAG = "UiDialogDownloadWorld";

    public static final FontInfo FONT_CONFIG = Fonts.CENTURY_GOTHIC_FONT;

    public static final int FONT_SIZE = 42;

    public EntitySet panel;

    public ButtonEntity cancelButton;

    public ProgressBar progressBar;

    public TextEntity percentText;

    /**
     * Created in start and read by draw, so start must run before the first draw.
     */
    public FloatObject dimAlpha;

    public UiDialogDownloadWorld(UiDialogDownloadGame game) {
        super(game);
    }

    @Override
    public void init() {
        super.init();
        cancelButton = (ButtonEntity) getEntity("button_cancel");
        cancelButton.put("tv_default_entity", true);
        // Kept disabled until the appear timeline in start finishes.
        cancelButton.setEnabled(false);
        cancelButton.setOriginY(0);
        cancelButton.addTouchListener(new ClickListener(){
            @Override
            public void onClick(Entity entity) {
              createSoundNamed("button_2");
              game.dismiss();
            }
        });

        // The bar is constructed at the marker's x and y and then re-centred on the marker's
        // centre.
        progressBar = new ProgressBar(
                getEntity("progress_position").getX(),
                getEntity("progress_position").getY(),
                asset.getTextureRegion("progress_container"),
                asset.getTextureRegion("progress_bar"),
                null);
        progressBar.setPosition(getEntity("progress_position").getCenter());
        // Indicator x is limited to the range 12 to 388 within the bar.
        progressBar.setIndicatorMinX(12);
        progressBar.setIndicatorMaxX(388);
        addEntity(progressBar);

        BitmapFont font = asset.loadBitmapFont(asset.getGameCode() + "/font.fnt");
        // Linear filtering on every page texture of the font smooths the glyphs when they are
        // drawn scaled.
        for (TextureRegion region : font.getRegions()) {
            region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
        // Created with a five-character sample so its width can place the percent sign before the
        // placeholder replaces it.
        percentText = new TextEntity("00.00", font);
        percentText.setPosition(progressBar.getCenter());
        addEntity(percentText);

        TextEntity text = new TextEntity("%", font);
        // The sign sits 20 units right of the label's right edge: with centre x 400 and label
        // width 100, x = 400 + 50 + 20 = 470; it is not moved when the label text changes later.
        text.setPosition(progressBar.getCenterX() + percentText.getWidth()/2 + 20 , progressBar.getCenterY());
        addEntity(text);

        percentText.setText("- - -");

        // Grouping lets visibility and the appear animation act on every part at once; the group
        // stays hidden until start.
        panel = new EntitySet(getEntity("board"), getEntity("loading"), getEntity("waiting"), progressBar, percentText, text, cancelButton);
        panel.setVisibility(Entity.INVISIBLE);
    }

    public void updateProgress(final float progress) {
        // Posting runs the update on the render thread, so download callbacks from other threads
        // do not touch entities directly.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                if (progress >= 1) {
                    percentText.setText("100");
                } else {
                    // Truncates to two decimals: 0.12345 gives (int) 1234.5 = 1234, then 12.34;
                    // 0.5 gives "50.0", and any value of 1 or more shows "100".
                    percentText.setText(String.valueOf((int) (progress * 10000) / 100f));
                }
                // Re-centred because the text width changes with each value.
                percentText.setPosition(progressBar.getCenter());
                progressBar.setProgressWithDuration(progress, 1f, 0.1f);
            }
        });

    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {
        // The overlay covers the whole world in black at the current alpha and is drawn before
        // super.draw, so the entities appear above it.
        if (dimAlpha.value > 0) {
            ShapeRenderer shape = getShapeRenderer(batch, ShapeRenderer.ShapeType.Filled);
            shape.setColor(new Color(0, 0, 0, dimAlpha.value));
            shape.rect(0, 0, getWorldWidth(), getWorldHeight());
            // Switches back to the default renderer before the entities are drawn.
            getDefaultShapeRenderer(batch);
        }
        super.draw(batch);
    }

    @Override
    public void start() {
        super.start();
        enable();
        // Reset on each start so the overlay begins fully transparent.
        dimAlpha = new FloatObject(0);
        panel.setVisibility(Entity.VISIBLE);
        // The panel starts one height below the origin; with height 600 and y 300 it begins at
        // -600 and the bounce covers 900.
        float fromY = -1 * panel.getHeight();
        float toY = panel.getY();
        panel.setY(fromY);
        EntityAnimation animation = new BounceAnimation(toY - fromY, 30, 0.15f).setDuration(0.75f);
        panel.dispatchTween(animation).setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                // After the panel lands, the overlay fades to 0.6 over 1 s while, in a parallel
                // timeline, the cancel button tweens with type 303 to 1 over 0.2 s.
                Tween.to(dimAlpha, 2001, 1).target(0.6f).startIn(getActionTarget());
                Timeline timeline = Timeline.createParallel();
                timeline.push(Tween.to(cancelButton, 303, 0.2f).target(1));
                timeline.setCallback(new TweenCallback() {
                    @Override
                    public void onEvent(int type, BaseTween<?> source) {
                        // Input on the button is enabled only once its tween completes.
                        cancelButton.enable();
                    }
                });
                timeline.startIn(getActionTarget());
            }
        });
    }
}
