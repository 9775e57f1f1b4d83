/*
 * Lays out one "Review <code>" text button for each code returned by reviewLauncher, five to a
 * row, and lets the content be dragged to scroll. Pressing a button removes the content's touch
 * listeners, disables the world and records the pressed item with the launcher. markGameStarted
 * enables the world again. draw clears the screen to opaque white before the entities are drawn.
 */
package com.obmebex.ai.obteno.game.ui.test.reviewall;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.DragTouchHandler;

import java.util.List;

import app.config.ScreenConfig;
import app.config2.Fonts;

public class UiTestReviewallWorld extends JadeWorld<UiTestReviewallGame, UiTestReviewallAsset> {

    private static final int COLUMNS = 5;

    private static final float ROW_HEIGHT = 75;
    private static final float ITEM_HEIGHT = 75;

    private static final String REVIEW_GAME_KEY = "ui.test.review.game";

    private static final float BUTTON_WIDTH = 120;
    private static final float BUTTON_HEIGHT = 60;

    private static final Color TEXT_COLOR = Color.BLACK;
    private static final Color HIGHLIGHT_COLOR = Color.RED;

    public UiTestReviewallWorld(UiTestReviewallAsset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();

        List<String> reviewList = AppGlobals.reviewLauncher.getAllCodes();

        // The design width is split into five equal columns, and each entry is centred in its
        // column.
        float columnWidth = ScreenConfig.designWidth / COLUMNS;

        for (int i = 0; i < reviewList.size(); i++) {
            // For example, the eighth code (i = 7) lands in row 1, column 2, so its y is (1 + 2) *
            // 75 + 30 = 255. The first two row heights stay empty above the grid.
            int row = i / COLUMNS;
            int column = i % COLUMNS;

            final String key = reviewList.get(i);
            TextEntity text = new TextEntity("Review " + key, 24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
            text.setPosition(getOffsetX() + columnWidth / 2 + column * columnWidth, (row + 2) * ROW_HEIGHT + 30);
            text.addTouchListener(new AbstractTouchHandler<TextEntity>() {
                @Override
                public void onPress(TextEntity target, float x, float y) {
                    // clear all touch listeners
                    getContent().clearTouchListeners();

                    // The world stays disabled until markGameStarted calls enable().
                    disable();

                    // mark review as clicked
                    AppGlobals.reviewLauncher.recordItem("review.game" + key);
                }
            });

            // The hit area is a fixed 120 by 60 box centred on the text, whatever the label's
            // length.
            text.setAreaShape(new Rectangle(text.getCenterX() - BUTTON_WIDTH / 2, text.getCenterY() - BUTTON_HEIGHT / 2, BUTTON_WIDTH, BUTTON_HEIGHT));
            addEntity(text);
        }

        // Integer division gives the index of the last row: with 7 codes that is 6 / 5 = 1, so (1
        // + 4) * 75 + 30 = 405. An empty list gives -1 / 5 = 0 in Java, so 330.
        setScreenWidth(((reviewList.size() - 1) / COLUMNS + 2 + 2) * ((int) ROW_HEIGHT) + 30);

        // Listeners already on the content are removed first, so only this one drag handler
        // scrolls it.
        getContent().clearTouchListeners();
        getContent().addTouchListener(new DragTouchHandler(this, getContent()));
    }

    @Override
    public void draw(Batch batch) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);

        super.draw(batch);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        enable();
    }
}
