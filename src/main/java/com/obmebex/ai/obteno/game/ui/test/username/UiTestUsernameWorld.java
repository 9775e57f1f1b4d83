/*
 * Builds a scrolling picker for recorded user names. An overlay bar holds Go Back and three tabs:
 * boy, girl and test. Choosing a tab removes the current grid and rebuilds it, either from the
 * matching JSON table or from five voice info entries. Pressing a boy or girl name remembers its
 * name and category and plays that recording, and test items replay the same file with a voice id.
 * Each tab's scroll offset goes to preferences when the tab is left and is read back after the
 * rebuild, and reset stores the chosen voice in the user profile.
 */
package com.obmebex.ai.obteno.game.ui.test.username;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.UserProfile;
import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.DragTouchHandler;
import app.config2.Fonts;
import app.config.ScreenConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UiTestUsernameWorld extends BaseUiWorld<UiTestUsernameGame, UiTestUsernameAsset> {
    /**
     * Grows every tappable area by 10 on each side; a 100 by 24 label gets a 120 by 44 hit
     * rectangle.
     */
    private static final float PADDING = 10F;
    private static final float BUTTON_HEIGHT = 60;
    private static final String BOY_KEY="boy";
    private static final String GIRL_KEY="girl";
    private static final String TEST_KEY="test";
    /**
     * Items per grid row; the design width divided by 5 gives the horizontal step between columns.
     */
    private static final int COLUMNS = 5;
    /**
     * Vertical step between grid rows; with the extra 105, row 0 sits at y 180 and row 1 at y 255.
     */
    private static final float ROW_SPACING = 75;
    private static final float BUTTON_WIDTH = 120;

    private static final Color DEFAULT_COLOR = Color.BLACK;
    private static final Color SELECTED_COLOR = Color.RED;

    private static final String[] NAMES = {BOY_KEY, GIRL_KEY, TEST_KEY};

    /**
     * Set only by a boy or girl press and null until then; reset and test presses check for this.
     */
    private String category;
    /**
     * Key of the tab on screen; while it is null, saveScroll and restoreScroll do nothing.
     */
    private String currentKey;
    private String voiceName;

    private  float offsetY;

    /**
     * Grid items currently added to the world; they are removed and the list is cleared on every
     * tab change.
     */
    private List<TextEntity> entities = new ArrayList<>();


    private DataTable boyTable;
    private DataTable girlTable;
    /**
     * Tab labels by key; selectCategory's get(key) requires the key to be one of NAMES.
     */
    private Map<String, TextEntity> entityByKey = new HashMap<>();
    private TextEntity label;

    /**
     * A new handler is made on each tab change; it stays null until the first selectCategory runs.
     */
    private DragTouchHandler scrollPane;

    public UiTestUsernameWorld(UiTestUsernameAsset asset) {
        super(asset);
    }

    @Override
    public void onEnter() {
        super.onEnter();
        // Stores the current tab's scroll offset; it does nothing before a tab has been built.
        saveScroll(currentKey);
    }

    @Override
    public void init() {
        super.init();
        pauseButton.hide();

        offsetY = 0;

        // These tables must exist before selectCategory reads them for the boy or girl grid.
        boyTable = new DataTable(asset.getDocument(BOY_KEY));
        girlTable = new DataTable(asset.getDocument(GIRL_KEY));

        // With offsetY at 0, the bar is 140 high, which covers Go Back at y 40 and the tabs at y
        // 100.
        RectangleEntity topView =new RectangleEntity(0, 0, getWorldWidth(), offsetY + 140);
        topView.setColor(new Color(0xefefefff));
        getOverlay().addChild(topView);


        Entity goBackText = new TextEntity("Go Back", 30,DEFAULT_COLOR,  asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        goBackText.setAligned(40, 40, Entity.LEFT, Entity.CENTER);
        goBackText.addTouchListener(new AbstractTouchHandler<>(this::onBackClicked));
        // The hit area is 120 by 60 and centred on the text's centre, whatever the text's width.
        goBackText.setAreaShape(new Rectangle(goBackText.getCenterX()-BUTTON_WIDTH/2, goBackText.getCenterY()-30, BUTTON_WIDTH, BUTTON_HEIGHT));
        getOverlay().addChild(goBackText);

        for(int i = 0; i < NAMES.length; i++){
            String key = NAMES[i];
            TextEntity label = new TextEntity(key, 24,DEFAULT_COLOR,  asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
            label.setTag(key);
            // Tabs sit at x 50, 250 and 450.
            label.setAligned(50 + i * 200, 100, Entity.LEFT, Entity.CENTER);
            label.setAreaShape(new Rectangle(label.getX() - PADDING, label.getY() - PADDING,
            label.getWidth() + 2 * PADDING, label.getHeight() + 2 * PADDING));
            getOverlay().addChild(label);

            // Each listener captures its own key, so pressing a tab rebuilds the grid for that
            // tab.
            label.addTouchListener(new AbstractTouchHandler<>(entity->onCategoryClicked(key, entity)));
            entityByKey.put(key, label);
        }

        // Opens on the test tab; no scroll is saved first, because currentKey and scrollPane are
        // still null.
        selectCategory(TEST_KEY);
    }

    @Override
    public void reset() {
        super.reset();
        // Saves only after a boy or girl name has been pressed; the age falls back to 7 when there
        // is no profile or its age is 0.
        if (this.category != null && this.voiceName != null) {
            UserProfile up = AppGlobals.userProfile.getProfile();
            int age = 7;
            if (up != null && up.getAge() != 0) age = up.getAge();
            AppGlobals.userProfile.saveProfile(voiceName, category, age);
        }
    }


    private void selectCategory(String key) {
        // Must run before currentKey changes, or the old tab's offset would be stored under the
        // new key.
        saveScroll(currentKey);
        TextEntity old = entityByKey.get(currentKey);
        if (old != null) {
            old.setColor(DEFAULT_COLOR);
        }
        entityByKey.get(key).setColor(SELECTED_COLOR);

        currentKey = key;

        entities.stream().forEach(e->dispatchEntity(e));
        entities.clear();

        if (key.equals(BOY_KEY) || key.equals(GIRL_KEY)){
            DataTable table = key.equals(BOY_KEY) ? boyTable : girlTable;

            float screenWidth = ScreenConfig.designWidth;
            // For a design width of 1000 the step is 200, which puts columns at x 50, 250, 450,
            // 650 and 850.
            float widthStep = screenWidth / COLUMNS;
            int totalColumnIndex = 0;
            int totalRowIndex = 0;

            for (int rowIndex = 0; rowIndex < table.rows.size(); rowIndex++) {


                DataRow row = table.rows.get(rowIndex);
                String name =  row.getString("Name");
                String fullName = row.getString("FullName");

                TextEntity item = new TextEntity(fullName, 24, DEFAULT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
                item.setPosition(totalColumnIndex * widthStep + 50, ROW_SPACING + 105 + totalRowIndex * ROW_SPACING + offsetY);

                // When a tab is shown again, the stored voice is highlighted again; the match is
                // by name only, not by category.
                if (name.equals(this.voiceName)) {
                    item.setColor(SELECTED_COLOR);
                }
                item.setTag(name);

                item.addTouchListener(new AbstractTouchHandler<TextEntity>() {
                    // Runs before voiceName is updated, so it finds the item that was highlighted
                    // before this press.
                    private boolean matchesCurrentKey(TextEntity p) {
                        return p.getTag().equals(voiceName);
                    }

                    private static void resetColor(TextEntity p) {
                        p.setColor(DEFAULT_COLOR);
                    }

                    @Override
                    public void onPress(TextEntity entity, float x, float y) {
                        // Only the first matching item is set back to the default colour.
                        entities.stream().filter(p-> matchesCurrentKey(p))
                                .findFirst().ifPresent(p-> resetColor(p));
                        item.setColor(SELECTED_COLOR);
                        voiceName = name;
                        category = key;
                        // The path is built from the newly stored values; category boy and name
                        // abc give aiphonics/audio/voice/user/name/boy/abc.mp3.
                        playEffects(asset.loadMusic(buildCurrentVoicePath()));
                    }
                });

                item.setAreaShape(new Rectangle(item.getX() - PADDING, item.getY() - PADDING, item.getWidth() + 2 * PADDING, item.getHeight() + 2 * PADDING));
                addEntity(item);
                entities.add(item);


                totalColumnIndex++;
                // Wraps after five columns, so the sixth item starts row 1 at column 0.
                if (totalColumnIndex == COLUMNS) {
                    totalRowIndex++;
                    totalColumnIndex = 0;
                }
            }

            // Adds two spare rows. For 12 items the index ends at 2, then becomes 4, giving a
            // height of 30 + 5 × 75 = 405.
            totalRowIndex += 2;
            setScreenHeight(30 + ((totalRowIndex + 1) * 75));
        }else {
            float screenWidth = ScreenConfig.designWidth;
            float widthStep = screenWidth / COLUMNS;
            int totalColumnIndex = 0;
            int totalRowIndex = 0;


                // Requests ids "1" to "5"; the result is used without a null check, so every one
                // of these ids must exist.
                for (int rowIndex=0; rowIndex<5; rowIndex++){
                    JadeVoiceInfo testVoiceInfo = asset.getVoiceInfo(String.valueOf(rowIndex+1));
                    String vid = testVoiceInfo.Name;
                    TextEntity item = new TextEntity(TEST_KEY+vid, 24, DEFAULT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
                    item.setPosition(totalColumnIndex * widthStep + 50 , ROW_SPACING + 105 + totalRowIndex * ROW_SPACING + offsetY);
                    item.addTouchListener(new AbstractTouchHandler<TextEntity>() {
                        private static void resetColor(TextEntity p) {
                            p.setColor(DEFAULT_COLOR);
                        }

                        @Override
                        public void onPress(TextEntity entity, float x, float y) {
                            // Resets every item in the grid, not only the one highlighted before.
                            entities.stream().forEach(p-> resetColor(p));
                            item.setColor(SELECTED_COLOR);
                            // The path uses category and voiceName from the last boy or girl
                            // press; this branch never sets them, so nothing plays before such a press.
                            if (category != null && voiceName != null) {
                                playEffectVariants(vid, asset.loadMusic(buildCurrentVoicePath()));
                            }
                        }
                    });
                    item.setAreaShape(new Rectangle(item.getX() - PADDING, item.getY() - PADDING, item.getWidth() + 2 * PADDING, item.getHeight() + 2 * PADDING));
                    addEntity(item);
                    entities.add(item);
                    totalColumnIndex++;
                    if (totalColumnIndex == COLUMNS) {
                        totalRowIndex++;
                        totalColumnIndex = 0;
                    }

                }
            totalRowIndex += 2;
            // Five items wrap once, so the index becomes 1 and then 3, giving a height of 30 + 4 ×
            // 75 = 330.
            setScreenHeight(30 + ((totalRowIndex + 1) * 75));
        }
        // Clears the old listeners so the new drag handler replaces the previous one instead of
        // adding to it.
        getContent().clearTouchListeners();
        scrollPane = new DragTouchHandler(this, getContent());
        getContent().addTouchListener(scrollPane);
        // Runs after the grid and height are set, so the stored offset applies to the new content;
        // with nothing stored, the new handler keeps its starting offset.
        restoreScroll(currentKey);
    }

    private void onBackClicked(Entity entity) {
        this.resumeGame();
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {
        // Clears the screen to white on every frame before the entities are drawn.
        Gdx.gl.glClearColor(1f, 1f, 1f, 1);
        // GL_COLOR_BUFFER_BIT
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        super.draw(batch);
    }

    private void onCategoryClicked(String key, Entity entity) {
        selectCategory(key);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Input is enabled only after the base class marks the game as started.
        enable();
    }

    private void dispatchEntity(TextEntity p) {
        removeEntity(p);
    }

    private void saveScroll(String key) {
        if (scrollPane != null && key != null) {
            // Stores one entry per tab under ui.test.username.scroll plus the tab key, so each tab
            // keeps its own offset.
            Plugins.preferencesStore.put("ui.test.username.scroll." + key, scrollPane.getScrollY());
        }
    }

    private void restoreScroll(String key) {
        if (scrollPane != null && key != null) {
            // This is null when nothing was saved for the tab, and then the scroll is left as it
            // is.
            Float y = Plugins.preferencesStore.get("ui.test.username.scroll." + key, Float.class);
            if (y != null) {
                scrollPane.setScrollY(y);
            }
        }
    }

    private String buildCurrentVoicePath() {
        return buildVoicePath(this.category, this.voiceName);
    }

    private String buildVoicePath(String category, String voiceName) {
        return "aiphonics/audio/voice/user/name/"+category + "/" + voiceName + ".mp3";
    }
}
