/*
 * Builds a draggable grid of buttons from the scene navigator's route ids, two per id: "Family
 * <id>" launches module "<id>.family" and "Family2 <id>" launches "<id>.family2". init lays out
 * both sets in five columns, the second set six rows lower, sets the screen width from the row
 * count and installs a drag handler on the content. A press clears content listeners and disables
 * the world before launching, and markGameStarted enables it again.
 */
package com.obmebex.ai.obteno.game.ui.test.family;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.DragTouchHandler;

import java.util.List;

import app.config.ScreenConfig;
import app.config2.Fonts;

public class UiTestFamilyWorld extends JadeWorld<UiTestFamilyGame, UiTestFamilyAsset> {

    private static final int columnsPerRow = 5;

    private static final float columnWidth = 75f;
    private static final float rowHeight = 75f;
    private static final String gameId = "ui.test.family.game";

    private static final float buttonWidth = 120f;
    private static final float buttonHeight = 60f;

    private static final Color normalColor = Color.BLACK;
    private static final Color selectedColor = Color.RED;

    public UiTestFamilyWorld(UiTestFamilyAsset asset) {
        super(asset);
    }

    /**
     * Static entry point used by the anonymous press handlers, which pass the enclosing world
     * explicitly.
     */
    static void openGame(UiTestFamilyWorld world, String game) {
        world.launchGame(game);
    }

    private void launchGame(String gameId) {
        // The module id is resolved into a game through the app's content resolver, then handed to
        // the launcher.
        JadeGame game = JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, gameId);
        Plugins.gameLauncher.startNewGame(game);
    }

    @Override
    public void init() {
        super.init();

        List<String> families = AppGlobals.sceneNavigator.getRouteIds();

        // Five equal columns across the design width.
        final float columnSize = ScreenConfig.designWidth / (float) columnsPerRow;

        // Loading family #1 buttons
        for (int i = 0; i < families.size(); i++) {
            // For i = 7 this gives row 1, column 2.
            int row = i / columnsPerRow;
            int column = i % columnsPerRow;

            final String name = families.get(i);
            TextEntity textEntity1 = new TextEntity("Family " + name, 24, normalColor, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
            // Centers the button in its column; y = 30 + row * 75, so i = 7 is centered at y =
            // 105.
            textEntity1.setCenter(getOffsetX() + columnSize / 2 + column * columnSize, 30f + row * rowHeight);

            // Adding listeners, shape
            textEntity1.addTouchListener(new AbstractTouchHandler<TextEntity>() {
                @Override
                public void onPress(TextEntity entity, float x, float y) {
                    // Clering touch handlers and picking up next screen
                    getContent().clearTouchListeners();
                    // Disabling before launching keeps a second press from starting another game
                    // until markGameStarted runs.
                    disable();
                    openGame(UiTestFamilyWorld.this, name + ".family");
                };
            });

            // Setting shape
            textEntity1.setShape(new Rectangle(
                    textEntity1.getCenterX() - buttonWidth / 2,
                    textEntity1.getCenterY() - buttonHeight / 2,
                    buttonWidth, buttonHeight));
            // Touch area is a fixed 120 by 60 box centered on the text.
            addEntity(textEntity1);
        }

        // Loading family #2 buttons
        for (int i = 0; i < families.size(); i++) {
            int row = i / columnsPerRow;
            int column = i % columnsPerRow;

            final String name = families.get(i);
            TextEntity textEntity2 = new TextEntity("Family2 " + name, 24, normalColor, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
            // The row + 6 shift starts the second set at y = 30 + 6 * 75 = 480, below the first
            // set for up to six rows.
            textEntity2.setCenter(getOffsetX() + columnSize / 2 + column * columnSize, 30f + (row + 6) * rowHeight);

            // Adding listeners, shape
            textEntity2.addTouchListener(new AbstractTouchHandler<TextEntity>() {
                @Override
                public void onPress(TextEntity entity, float x, float y) {
                    // Clering touch handlers and picking up next screen
                    getContent().clearTouchListeners();
                    disable();
                    openGame(UiTestFamilyWorld.this, name + ".family2");
                };
            });

            // Setting shape
            textEntity2.setShape(new Rectangle(
                    textEntity2.getCenterX() - buttonWidth / 2,
                    textEntity2.getCenterY() - buttonHeight / 2,
                    buttonWidth, buttonHeight));
            addEntity(textEntity2);
        }

        // Adjusting world width
        setScreenWidth(((families.size() - 1) / columnsPerRow + 2 + 5) * (int) rowHeight + 30);
        getContent().clearTouchListeners();
        // Listeners cleared on the line before leave this drag handler as the content's only
        // listener.
        getContent().addTouchListener(new DragTouchHandler(this, getContent()));
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {
        // Clear screen
        Gdx.gl.glClearColor(1, 1, 1, 1.0f);
        // Clears to opaque white before the world draws on top.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Draw game
        super.draw(batch);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // Re-enables input that a button press disabled before launching.
        enable();
    }
}
