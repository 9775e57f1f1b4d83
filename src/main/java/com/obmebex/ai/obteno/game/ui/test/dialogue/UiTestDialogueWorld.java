/*
 * Shows the scene navigator's route ids as a row of letters in an overlay bar and, below it, seven
 * dialogue labels for the selected letter; pressing a label launches the module named like
 * "b.dialogue3". init builds the overlay and then restores the saved letter through selectLetter,
 * so the letter map must be filled first. selectLetter recolors the old and new letter, saves the
 * choice, replaces the previous labels with a five-column grid, then resets the screen width and
 * the content's drag handler. A launch disables the world and markGameStarted enables it again.
 */
package com.obmebex.ai.obteno.game.ui.test.dialogue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.io.persistent.property.GlobalPersistentProperty;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.LineEntity;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.shape.ShapeEntity;
import com.obmebex.gdx.shape.ThickLine;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.DragTouchHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.ScreenConfig;
import app.config2.Fonts;

public class UiTestDialogueWorld extends BaseUiWorld<UiTestDialogueGame, UiTestDialogueAsset> {

    /**
     * Padding on every side of a label's touch rectangle, so the hit area is 20 wider and 20
     * taller than the text.
     */
    private static final float letterMargin = 10;

    private static final int columnsPerRow = 5;
    private static final float rowHeight = 75;
    /**
     * In label positions rowOffset is added once, as a fixed gap below the separator line, while
     * rowHeight is added per row.
     */
    private static final float rowOffset = 70f;

    private static final String letterKey = "ui.test.dialogue.letter";

    private static final float buttonWidth = 120f;
    private static final float buttonHeight = 60f;

    private static final Color normalColor = Color.BLACK;
    private static final Color selectedColor = Color.RED;

    /**
     * Stored under letterKey with default "a"; init reads it to restore the selection and
     * selectLetter writes and saves each new choice.
     */
    private GlobalPersistentProperty<String> letterProperty = new GlobalPersistentProperty<>(letterKey, "a");

    /**
     * Null until the first selectLetter call.
     */
    private String currentLetter;

    private TextEntity textEntity;

    /**
     * Set to 0 in init; it shifts both the top bar height and the label grid down.
     */
    private float topOffset;

    // Game entities
    private List<TextEntity> letterEntities = new ArrayList<TextEntity>();
    /**
     * Maps each route id to its letter label, filled in init; selectLetter needs an entry for
     * every letter it is given.
     */
    private Map<String, TextEntity> entityByLetter = new HashMap<String, TextEntity>();

    /**
     * Replaced on every selection, after the content's previous listeners are cleared.
     */
    private DragTouchHandler touchHandler3;

    public UiTestDialogueWorld(UiTestDialogueAsset asset) {
        super(asset);
    }

    private void removeDialogueEntity(TextEntity entity) {
        removeEntity(entity);
    }

    private void onBackClicked(Entity entity) {
        resumeGame();
    }

    private void onLetterClicked(String letter, Entity entity) {
        selectLetter(letter);
    }

    private void selectLetter(String letter) {
        // On the first call currentLetter is null, the map returns null and no recoloring happens.
        final TextEntity lastEntity = entityByLetter.get(currentLetter);
        if (lastEntity != null) {
            lastEntity.setColor(normalColor);
        }
        // The letter must be a key of entityByLetter, otherwise newEntity is null and setColor
        // throws a NullPointerException.
        TextEntity newEntity = entityByLetter.get(letter);
        newEntity.setColor(selectedColor);
        currentLetter = letter;
        letterProperty.setValue(letter);
        letterProperty.save();

        // Remove old dialogue entities
        letterEntities.stream().forEach(item -> UiTestDialogueWorld.this.removeDialogueEntity(item));
        // Clearing after removal keeps the list holding only the labels now on screen, so the next
        // selection removes exactly these.
        letterEntities.clear();

        // Create dialogue names
        List<String> words = new ArrayList<String>();
        // For letter b this yields "b.dialogue1" through "b.dialogue7", which double as module ids
        // for the launcher.
        final int dialogueCount = 7;
        for (int i = 0; i < dialogueCount; i++) {
            words.add(currentLetter + ".dialogue" + (i + 1));
        }

        // Draw separating line
        int row = 0;
        // row is still 0 here, so offsetY equals topOffset and, with topOffset 0, the line sits at
        // y = 180.
        float offsetY = topOffset + row * rowHeight + row * rowOffset;
        ShapeEntity<ThickLine> lineEntity = new LineEntity(new Vector2(0, 180 + offsetY), new Vector2(getWorldWidth(), 180 + offsetY), 1);
        // Alpha 0 keeps the separator invisible.
        lineEntity.setAlpha(0);
        addEntity(lineEntity);

        // Five equal columns of the design width; a design width of 1000 would give 200-unit
        // columns.
        final float columnSize = ScreenConfig.designWidth / (float) columnsPerRow;
        int column = 0;
        for (int i = 0; i < words.size(); i++) {
            final String fullName = words.get(i);
            // Shows the text after the first dot, so "b.dialogue3" is labelled "dialogue3".
            final String name = fullName.split("\\.")[1];
            TextEntity entity = new TextEntity(name, 24, normalColor, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
            // For i = 6 the row is 1 and column 1, so with topOffset 0 the label sits at x =
            // columnSize + 50, y = 180 + 75 + 70 = 325; the position must be set before the touch
            // rectangle below is computed from it.
            entity.setPosition(column * columnSize + 50, 180 + offsetY + row * rowHeight + rowOffset);
            entity.addTouchListener(new AbstractTouchHandler<TextEntity>() {
                @Override
                public void onPress(TextEntity entity, float x, float y) {
                    // Clering touch handlers and picking up next screen
                    getContent().clearTouchListeners();
                    // Clearing content listeners and disabling the world stops further presses
                    // from starting another game until markGameStarted enables it again.
                    disable();
                    Plugins.gameLauncher.startNewGame(JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, fullName));
                };
            });

            // Setting shape
            entity.setShape(new Rectangle(
                    entity.getX() - letterMargin,
                    entity.getY() - letterMargin,
                    entity.getWidth() + letterMargin * 2,
                    entity.getHeight() + letterMargin * 2));
            addEntity(entity);

            letterEntities.add(entity);

            column++;

            // Wraps to a new row after every fifth label.
            if (column == columnsPerRow) {
                row++;
                column = 0;
            }
        }

        // Counts a partly filled last row, so seven labels end with row = 2.
        if (column != 0) {
            row++;
        }

        // Adjusting world width
        setScreenWidth(((row + 2) + 1) * (int) rowHeight + 30 + 0);
        // The width set above is (row + 3) * 75 + 30, so seven labels (row 2) give 405; the
        // content's listeners are then replaced by a single new drag handler.
        getContent().clearTouchListeners();
        touchHandler3 = new DragTouchHandler(this, getContent());
        getContent().addTouchListener(touchHandler3);
    }

    @Override
    public void onEnter() {
        super.onEnter();
    }

    @Override
    public void init() {
        super.init();
        pauseButton.hide();

        // Route ids serve as the letters, shown upper-cased but keyed in lower or original case.
        List<String> letters = AppGlobals.sceneNavigator.getRouteIds();

        topOffset = 0;

        // Draw top color area
        float backgroundHeight = 140 + topOffset;

        // The bar is 140 plus topOffset high across the world width and lives in the overlay,
        // apart from the content that receives the drag handler.
        ShapeEntity<Rectangle> upperEntity = new RectangleEntity(0, 0, getWorldWidth(), backgroundHeight);
        upperEntity.setColor(new Color(0xefefefff));
        getOverlay().addChild(upperEntity);

        // Back button
        Entity backEntity = new TextEntity("Go Back", 30, normalColor, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        backEntity.setAligned(40, 40, Entity.LEFT, Entity.CENTER);
        backEntity.addTouchListener(new AbstractTouchHandler<>(entity -> onBackClicked(entity)));

        /// # Setting shape
        backEntity.setShape(new Rectangle(
                backEntity.getCenterX() - buttonWidth / 2,
                backEntity.getCenterY() - buttonHeight / 2,
                buttonWidth, buttonHeight));
        // Touch area is a fixed 120 by 60 box centered on the text, larger than the text itself.
        getOverlay().addChild(backEntity);

        // Letters
        for (int i = 0; i < letters.size(); i++) {
            final String name = letters.get(i);
            TextEntity letterEntity = new TextEntity(name.toUpperCase(), 24, normalColor, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
            letterEntity.setTag(name);
            // Letters are 45 apart from x = 50, so the third (i = 2) starts at x = 140, all
            // centered on y = 100.
            letterEntity.setAligned(i * 45 + 50, 100, Entity.LEFT, Entity.CENTER);

            // Setting shape
            letterEntity.setShape(new Rectangle(
                    letterEntity.getX() - letterMargin,
                    letterEntity.getY() - letterMargin,
                    letterEntity.getWidth() + letterMargin * 2,
                    letterEntity.getHeight() + letterMargin * 2));
            getOverlay().addChild(letterEntity);

            // The handler captures the route id, so a press selects by id and ignores the pressed
            // entity.
            letterEntity.addTouchListener(new AbstractTouchHandler<>(entity -> onLetterClicked(name, entity)));

            // Registering every label here lets the selectLetter call below find the saved letter.
            entityByLetter.put(name, letterEntity);
        }

        // Load the saved letter
        selectLetter(letterProperty.getValue());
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

        // Re-enables input that a label press disabled before launching.
        enable();
    }
}
