/*
 * Builds a debug screen for song modules. init lays out a header strip, a Go Back label and one
 * clickable label per route id from the scene navigator, then selects the letter saved in a global
 * persistent property. Selecting a letter recolors the header labels, saves the choice and
 * replaces the launch labels (play, learn, listen, preview) bound to that letter. It also resizes
 * the scrollable content and reinstalls its drag handler. Pressing a launch label disables the
 * world and starts that module, and markGameStarted enables the world again.
 */
package com.obmebex.ai.obteno.game.ui.test.song;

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
import com.obmebex.gdx.jade.JadeLaunchConfig;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.LineEntity;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.shape.ShapeEntity;
import com.obmebex.gdx.shape.ThickLine;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.DragTouchHandler;
import app.config.ScreenConfig;
import app.config2.Fonts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * test game for song modules
 */
public class UiTestSongWorld extends BaseUiWorld<UiTestSongGame, UiTestSongAsset> {
    /**
     * Margin added on each side of a label's bounds, so its touch rectangle is 20 wider and 20
     * taller than the text.
     */
    private static final float HIT_PADDING = 10;
    private static final int COLUMNS = 5;
    private static final float ROW_HEIGHT = 75;
    private static final float ROW_SPACING = 70;
    /**
     * Letter currently highlighted. It is null until the first selectLetter call, which is why
     * selectLetter null-checks the old label.
     */
    private String selectedLetter;
    private TextEntity headerLabel;
    /**
     * Vertical shift used by the header height and by the rows laid out in selectLetter; init sets
     * it to zero before either uses it.
     */
    private float topOffset;
    /**
     * Drag handler for scrolling the content, created anew by each selectLetter after the
     * content's listeners are cleared.
     */
    private DragTouchHandler scrollHandler;

    private final static String LETTER_KEY = "ui.test.song.letter";
    /**
     * Persisted selection stored under LETTER_KEY, defaulting to "a"; init reads it and
     * selectLetter writes and saves it, so the next init restores the choice.
     */
    private GlobalPersistentProperty<String> selectedLetterProperty = new GlobalPersistentProperty<String>(LETTER_KEY, "a");

    /**
     * Launch labels now in the world; every selectLetter removes them and then refills the list
     * with the labels for the new letter.
     */
    private List<TextEntity> letterEntities = new ArrayList<TextEntity>();
    /**
     * Header labels keyed by route id and filled in init; selectLetter looks up both the old and
     * the new selection here.
     */
    private Map<String, TextEntity> letterEntityMap = new HashMap<String, TextEntity>();

    private static final float BUTTON_WIDTH = 120;
    private static final float BUTTON_HEIGHT = 60;
    private static final Color TEXT_COLOR = Color.BLACK;
    private static final Color HIGHLIGHT_COLOR = Color.RED;

    public UiTestSongWorld(UiTestSongAsset asset) {
        super(asset);
    }

    private void removeLetterEntity(TextEntity entity) {
        removeEntity(entity);
    }

    private void onGoBackClicked(Entity entity) {
        resumeGame();
    }

    private void onLetterClicked(String letter, Entity entity) {
        selectLetter(letter);
    }

    /**
     * Precondition: letter must be a key in letterEntityMap, because its label is recolored
     * without a null check, while the previous label may be absent.
     */
    private void selectLetter(String letter) {
        // Update visual
        TextEntity t = letterEntityMap.get(selectedLetter);
        if (t != null) {
            t.setColor(TEXT_COLOR);
        }
        letterEntityMap.get(letter).setColor(HIGHLIGHT_COLOR);

        selectedLetter = letter;

        // Save
        selectedLetterProperty.setValue(selectedLetter);
        selectedLetterProperty.save();

        // Set info
        letterEntities.stream().forEach(entity -> removeLetterEntity(entity));
        // Emptying the list after removing its entities keeps it matching the world, so the next
        // call removes only the labels it added.
        letterEntities.clear();

        // Add game launch list
        List<JadeLaunchConfig> configs = new ArrayList<JadeLaunchConfig>();
        // Each config names the content resolver, a song module type and the selected letter as
        // its only argument.
        configs.add(new JadeLaunchConfig(AppGlobals.contentResolver.getName(), "song.play", new String[]{selectedLetter}));
        configs.add(new JadeLaunchConfig(AppGlobals.contentResolver.getName(), "song.learn", new String[]{selectedLetter}));
        configs.add(new JadeLaunchConfig(AppGlobals.contentResolver.getName(), "song.listen", new String[]{selectedLetter}));
        configs.add(new JadeLaunchConfig(AppGlobals.contentResolver.getName(), "song.preview", new String[]{selectedLetter}));

        // Add 横线
        float row = 0;
        // With row 0 and topOffset 0 this gives 180, so the line spans the world width at y 180.
        float lineY = (ROW_HEIGHT * row) + 180 + topOffset + (row * ROW_SPACING) ;
        ShapeEntity<ThickLine> lineEntity = new LineEntity(new Vector2(0, lineY),
                new Vector2(getWorldWidth(), lineY), 1);
        lineEntity.setAlpha(0f);
        addEntity(lineEntity);

        // Add buttons
        float columnWidthWidth = ScreenConfig.designWidth/COLUMNS;
        int col = 0;
        int row2 = 0;
        for (int i = 0; i < configs.size(); i++) {
            JadeLaunchConfig config = configs.get(i);
            String text = config.type;
            TextEntity btn = new TextEntity(text, 24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
            // Example: the first config, at col 0 and row2 0 with topOffset 0, lands at x 50 and y
            // 0 + 180 + 0 + 70 = 250.
            btn.setPosition(col*columnWidthWidth + 50, (ROW_HEIGHT * row2) + 180 +
                    topOffset + (1 * ROW_SPACING));
            // Clearing the content listeners and disabling the world before the launch keeps later
            // touches from acting on this screen; markGameStarted calls enable again.
            btn.addTouchListener(new AbstractTouchHandler<TextEntity>() {
                @Override
                public void onPress(TextEntity entity, float x, float y) {
                    UiTestSongWorld.this.getContent().clearTouchListeners();
                    UiTestSongWorld.this.disable();

                    Plugins.gameLauncher.startNewGame(JadeGameLauncher.createGameForModule(config));
                }
            });
            // Built after setPosition because the rectangle is taken from the label's current x
            // and y.
            btn.setAreaShape(new Rectangle(
                    btn.getX() - HIT_PADDING, btn.getY() - HIT_PADDING,
                    btn.getWidth() + HIT_PADDING * 2,
                    btn.getHeight() + HIT_PADDING * 2));
            addEntity(btn);
            letterEntities.add(btn);


            col++;
            // Wraps to a new row after five labels; with four configs col ends at 4 and row2 stays
            // 0.
            if (col == COLUMNS) {
                row2++;
                col = 0;
            }
        }

        // Counts a partly filled last row as occupied. For four configs this is 1, and the 2
        // header rows make 3, so the screen width becomes (3 + 1) * 75 + 30 = 330.
        int numOccupiedRows = col == 0 ? row2 : row2 + 1;
        numOccupiedRows += 2; // 留空给上面做标题
        setScreenWidth((numOccupiedRows + 1) * (int)ROW_HEIGHT + 30 + 0);
        // Clearing first means each selection leaves exactly one fresh drag handler instead of
        // stacking them.
        getContent().clearTouchListeners();
        scrollHandler = new DragTouchHandler(this, getContent());
        getContent().addTouchListener(scrollHandler);
    }

    @Override
    public void onEnter() {
        super.onEnter();
    }

    @Override
    public void init() {
        super.init();

        pauseButton.hide();
        List<String> letters = AppGlobals.sceneNavigator.getRouteIds();

        topOffset = 0;

        // Add header background to frame
        ShapeEntity<Rectangle> headerBG = new RectangleEntity(0, 0, getWorldWidth(),
                topOffset + 140);
        headerBG.setColor(new Color(0xEFEFEFFF));
        getOverlay().addChild(headerBG);

        // Add go back button
        Entity goBack = new TextEntity("Go Back", 30, TEXT_COLOR,
                asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        goBack.setAligned(40, 40, Entity.LEFT, Entity.CENTER);
        goBack.addTouchListener(new AbstractTouchHandler<>(entity -> onGoBackClicked(entity)));
        // The touch area is a fixed 120 by 60 box centered on the label, whatever the size of the
        // text.
        goBack.setAreaShape(new Rectangle(goBack.getCenterX() - BUTTON_WIDTH/2, goBack.getCenterY() - (BUTTON_HEIGHT/2),
                BUTTON_WIDTH, BUTTON_HEIGHT));
        getOverlay().addChild(goBack);

        for (int i = 0; i < letters.size(); i++) {
            // Declared final so the touch lambda below can capture it.
            final String letter = letters.get(i);
            TextEntity t = new TextEntity(letter.toUpperCase(), 24, TEXT_COLOR,
                    asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
            t.setTag(letter);
            // Letters sit in one row, 45 apart at y 100; for example, the third one (i 2) starts
            // at x 140.
            t.setAligned(50 + i * 45, 100, Entity.LEFT, Entity.CENTER);
            t.setAreaShape(new Rectangle(
                    t.getX() - HIT_PADDING, t.getY() - HIT_PADDING,
                    t.getWidth() + HIT_PADDING * 2, t.getHeight() + HIT_PADDING * 2));
            getOverlay().addChild(t);

            t.addTouchListener(new AbstractTouchHandler<TextEntity>(entity -> onLetterClicked(letter, entity)));
            letterEntityMap.put(letter, t);
        }

        // Must run last, because it needs every label in letterEntityMap and topOffset already
        // set; it also builds the launch labels for the restored letter.
        selectLetter(selectedLetterProperty.getValue());
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {
        // Clears to opaque white before the parent draws, which gives this screen its white
        // background.
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        super.draw(batch);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Turns input back on after a launch label's onPress disabled it.
        enable();
    }
}
