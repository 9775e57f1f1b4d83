/*
 * Lays out one touchable label per entry of Letters.LETTERS in a five-column grid, each naming a
 * "<letter>.pronunciation" module that is launched when pressed. init hides the navigation button,
 * builds the grid, sets the scrollable extent from the row count and replaces the content's
 * listeners with one drag handler. A press disables input and clears the content listeners, then
 * launchGame runs the blackout transition and starts a new game created from the module type
 * through the content resolver.
 */
package com.obmebex.ai.obteno.game.ui.test.pronunciation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.DragTouchHandler;

import app.config.ScreenConfig;
import app.config2.Fonts;
import app.obteno.Letters;

public class UiTestPronunciationWorld extends BaseUiWorld<UiTestPronunciationGame, UiTestPronunciationAsset> {

    private static final int COLUMNS = 5;

    private static final float ROW_HEIGHT = 75;

    private static final float SPACING_HEIGHT = 75;

    private static final String FAMILY_GAME_TYPE = "ui.test.family.game";

    private static final Color TEXT_COLOR = Color.BLACK;

    private static final Color SELECTED_COLOR = Color.RED;

    private static final float BUTTON_WIDTH = 120;

    private static final float BUTTON_HEIGHT = 60;

    public UiTestPronunciationWorld(UiTestPronunciationAsset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();

        navigationButton.hide();

        // Splits the design width into five equal columns with each label centered in its column;
        // with a design width of 1000 the centers sit at offset plus 100, 300, 500, 700 and 900.
        float columnWidth = ScreenConfig.designWidth / (float) COLUMNS;

        for (int i = 0; i < Letters.LETTERS.length; i++) {
            int row = i / COLUMNS;
            int col = i % COLUMNS;

            final String e = Letters.LETTERS[i];
            TextEntity letterTextEntity = new TextEntity(e + ".pronunciation", 24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
            // Row r is centered at y = (r + 2) * 75 + 30, so the first row lands at 180, two row
            // heights below the top; for i = 7 that is row 1, column 2, y = 255.
            letterTextEntity.setCenter(getOffsetX() + columnWidth / 2 + col * columnWidth, (row + 2) * ROW_HEIGHT + ROW_HEIGHT * 0.4f);
            letterTextEntity.addTouchListener(new AbstractTouchHandler<TextEntity>() {

                @Override
                public void onPress(TextEntity entity, float x, float y) {
                    // Drops the drag handler and disables this world before launching, so the grid
                    // takes no further touches during the transition.
                    getContent().clearTouchListeners();
                    disable();
                    launchGameFrom(UiTestPronunciationWorld.this, e + ".pronunciation");
                }
            });
            // A fixed 120 by 60 hit box around the label's center, set after setCenter so it
            // matches the final position.
            letterTextEntity.setShape(new Rectangle(letterTextEntity.getCenterX() - BUTTON_WIDTH / 2,
                    letterTextEntity.getCenterY() - BUTTON_HEIGHT / 2,
                    BUTTON_WIDTH, BUTTON_HEIGHT));
            addEntity(letterTextEntity);
        }

        // Uses the index of the last row: with 12 letters it is (12 - 1) / 5 = 2, and the extent
        // becomes (2 + 4) * 75 + 30 = 480.
        int row = (Letters.LETTERS.length - 1) / COLUMNS;
        setScreenWidth((row + 2 + +2) * (int) SPACING_HEIGHT + (int) (ROW_HEIGHT * 0.4f));

        // Replaces any listeners already on the content with a single drag handler bound to this
        // world.
        getContent().clearTouchListeners();
        getContent().addTouchListener(new DragTouchHandler(this, getContent()));
    }

    @Override
    public void draw(Batch batch) {
        // Clears to opaque white before the base drawing.
        Gdx.gl.glClearColor(1f, 1f, 1f, 1f);
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);


        super.draw(batch);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        enable();
    }

    /**
     * Static entry used by the press handler; it forwards to the private launchGame of the given
     * world.
     */
    static void launchGameFrom(UiTestPronunciationWorld e, String type) {
        e.launchGame(type);
    }

    private void launchGame(String type) {
        // Starts the blackout transition first, then creates the target game from its module type
        // and hands it to the launcher as a new game.
        transitionToGame("transition.blackout");
        JadeGame game = JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, type);
        Plugins.gameLauncher.startNewGame(game);
    }
}
