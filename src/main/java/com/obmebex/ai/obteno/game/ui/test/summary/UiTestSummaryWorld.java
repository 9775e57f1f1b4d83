/*
 * Builds a debug screen that lists one "<unit>.summary" label per entry of Letters.LETTERS in a
 * five-column scrollable grid. Pressing a label disables the world and opens the course summary
 * module for that unit after a blackout transition. A persisted toggle in the overlay decides
 * whether that module is launched with an extra "debug_complete_all" argument. markGameStarted
 * enables input again.
 */
package com.obmebex.ai.obteno.game.ui.test.summary;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.io.persistent.property.GlobalPersistentProperty;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.DragTouchHandler;
import app.config.ScreenConfig;
import app.config2.Fonts;
import app.obteno.Letters;

public class UiTestSummaryWorld extends BaseUiWorld<UiTestSummaryGame, UiTestSummaryAsset> {
    private static final int COLUMNS = 5;
    private static final float ROW_SPACING = 75;
    private static final float ROW_HEIGHT = 75;
    private static final String FAMILY_GAME_SCREEN_KEY = "ui.test.family.game";
    private static final float BUTTON_WIDTH = 120;
    private static final float BUTTON_HEIGHT = 60;
    private static final Color TEXT_COLOR = Color.BLACK;
    private static final Color HIGHLIGHT_COLOR = Color.RED;

    //用来切换所有unit是否为complete/incomplete状态（默认开启complete)
    private GlobalPersistentProperty<Boolean> mockCompleteAllProperty = new GlobalPersistentProperty<>("ui.test.summary.mock.complete.all", true);

    public UiTestSummaryWorld(UiTestSummaryAsset asset) {
        super(asset);
    }

    /**
     * Static bridge that the anonymous press handler calls with the enclosing world; it only
     * forwards to openCourseSummary.
     */
    static void onUnitSelected(UiTestSummaryWorld world, String unit) {
        world.openCourseSummary(unit);
    }

    /**
     * Flips the persisted flag, saves it at once and rewrites the button text to match, so the
     * label and the stored value stay in agreement.
     */
    private void toggleMockCompleteAll(TextEntity button, Entity entity) {
        if (mockCompleteAllProperty.getValue()) {
            mockCompleteAllProperty.setValue(false);
            mockCompleteAllProperty.save();
            button.setText("Mock Complete All: OFF");
        } else {
            mockCompleteAllProperty.setValue(true);
            mockCompleteAllProperty.save();
            button.setText("Mock Complete All: ON");
        }
    }

    private void openCourseSummary(String unit) {

        // The transition is requested before the target game is created and launched.
        transitionToGame("transition.blackout");

        JadeGame game = JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, "ui.course.summary");

        // When the flag is on, the unit is followed by "debug_complete_all" as a second argument;
        // otherwise the unit is the only argument.
        if (mockCompleteAllProperty.getValue()) {
            game.setArguments(unit, "debug_complete_all");
        } else {
            game.setArguments(unit);
        }

        Plugins.gameLauncher.startNewGame(game);
    }

    @Override
    public void init() {
        super.init();

        // hide navigation button
        navigationButton.hide();

        // Splits the design width into five equal columns, and each label is centered in its own
        // column.
        float columnWidthWidth = ScreenConfig.designWidth/COLUMNS;
        // Example: index 7 gives row 1 and col 2, so its center is getOffsetX() plus 2.5 column
        // widths, at y 75 * 3 + 30 = 255. The +2 keeps the first two rows free above the grid.
        for (int row, col, i = 0; i < Letters.LETTERS.length; i++) {
            row = i / COLUMNS;
            col = i % COLUMNS;

            final String unit = Letters.LETTERS[i];

            Entity btn = new TextEntity(unit + ".summary", 24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
            btn.setCenter(getOffsetX() + columnWidthWidth/2.0f + col*columnWidthWidth, (ROW_HEIGHT * (row+2) + 30)  );
            btn.addTouchListener(new AbstractTouchHandler<TextEntity>() {
                @Override
                public void onPress(TextEntity entity, float x, float y) {
                    UiTestSummaryWorld.this.getContent().clearTouchListeners();
                    UiTestSummaryWorld.this.disable();

                    onUnitSelected(UiTestSummaryWorld.this, unit);
                }
            });
            // The touch area is a fixed 120 by 60 box centered on the label.
            btn.setAreaShape(new Rectangle(btn.getCenterX() - BUTTON_WIDTH/2, btn.getCenterY() - (BUTTON_HEIGHT/2), BUTTON_WIDTH, BUTTON_HEIGHT));
            addEntity(btn);
        }

        // This is the ceiling of length / 5 for a non-empty array. With 12 entries it is 1 + 11 /
        // 5 = 3, and setScreenWidth gets 3 * 75 + 225 + 30 = 480. An empty array still yields 1,
        // because -1 / 5 truncates to 0.
        int rows = 1 + (Letters.LETTERS.length-1) / COLUMNS;
        setScreenWidth(rows*(int)ROW_HEIGHT + 3*(int)ROW_HEIGHT + 30);
        // Replaces any existing content listeners with a single drag handler for scrolling.
        getContent().clearTouchListeners();
        getContent().addTouchListener(new DragTouchHandler(this, getContent()));

        // The starting text follows the stored flag, so the label is correct before any toggle.
        final TextEntity mockCompleteAllButton = new TextEntity(mockCompleteAllProperty.getValue() ? "Mock Complete All: ON" : "Mock Complete All: OFF",
                24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        // Anchored 150 from the right edge of the world, at y 40.
        mockCompleteAllButton.setAligned(getWorldWidth() - 150, 40, Entity.CENTER, Entity.CENTER);
        mockCompleteAllButton.addTouchListener(new AbstractTouchHandler<>(entity -> toggleMockCompleteAll(mockCompleteAllButton, entity)));
        mockCompleteAllButton.setAreaShape(new Rectangle(mockCompleteAllButton.getCenterX() - BUTTON_WIDTH/2, mockCompleteAllButton.getCenterY() - (BUTTON_HEIGHT/2),
                BUTTON_WIDTH, BUTTON_HEIGHT));

        getOverlay().addChild(mockCompleteAllButton);
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {
        Gdx.gl.glClearColor(1, 1, 1, 1); //清除屏幕并设置颜色，这里屏幕背景颜色将会是白色
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        super.draw(batch);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Turns input back on after a unit label's onPress disabled it.
        enable();
    }
}
