/*
 * Builds a menu for launching quiz screens directly. A header bar in the overlay holds a Go Back
 * label, one tab per route id from the scene navigator plus an ALL tab, and two toggles for the
 * global skip-encourage flag and a static resume mode. Picking a tab runs showChapter or
 * showAllChapters, which recolor the tabs, persist the choice, remove the labels tracked in
 * entities and rebuild a scrollable grid with a fresh DragTouchHandler. Scroll offsets are saved
 * per tab in the preferences store before switching away and restored after a chapter grid is
 * rebuilt.
 */
package com.obmebex.ai.obteno.game.ui.test.quiz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.ObtenoFlags;
import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.ai.obteno.game.base.quiz.chapter.BaseChapterQuizGame;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.io.persistent.property.GlobalPersistentProperty;
import com.obmebex.gdx.jade.JadeGame;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.ScreenConfig;
import app.config2.Fonts;
import app.phrases.QuizData;
import app.phrases.SeededArguments;
import util.IndexLabels;

/**
 * Test quiz ui.
 */
public class UiTestQuizWorld extends BaseUiWorld<UiTestQuizGame, UiTestQuizAsset> {

    private static final String CHAPTER_MAIN_TYPE = "quiz.chapter.main";

    private static final int COLUMNS = 5;

    private static final float ROW_HEIGHT = 75;

    private static final float HEADER_OFFSET = 70;

    private static final String LETTER_PREF_KEY = "ui.test.quiz.letter";

    private static final float BUTTON_WIDTH = 120;

    private static final float BUTTON_HEIGHT = 60;

    private static final float BUTTON_MARGIN = 10;

    private static final Color TEXT_COLOR = Color.BLACK;

    private static final Color SELECTED_COLOR = Color.RED;

    /**
     * Persisted last selected tab, either a route id or "all"; it defaults to "a" and init reopens
     * whatever it holds.
     */
    private GlobalPersistentProperty<String> lastChapter = new GlobalPersistentProperty<>(
            LETTER_PREF_KEY,
            "a");

    // Track current chapter
    private String currentChapter;

    /**
     * Extra vertical shift added to the header height and grid origin; init sets it to 0, so
     * layout rests on HEADER_OFFSET alone.
     */
    private float headerOffset;

    /**
     * Labels of the grid shown now; each rebuild removes them from the world and clears the list
     * before adding new ones.
     */
    private List<TextEntity> entities = new ArrayList<>();

    /**
     * Tab label per route id plus one under "all", looked up to recolor the old and the new tab on
     * every switch.
     */
    private Map<String, TextEntity> entityByChapter = new HashMap<>();

    // Scroll handler of the list shown now
    private DragTouchHandler scrollHandler;

    /**
     * Static, so the resume toggle keeps its value across instances of this world; chapter quiz
     * presses read it at press time.
     */
    private static boolean resumeMode = false;

    public UiTestQuizWorld(UiTestQuizAsset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();

        pauseButton.hide();

        // Each route id becomes one chapter tab, in the order the navigator returns them.
        List<String> chapters = AppGlobals.sceneNavigator.getRouteIds();

        headerOffset = 0;
        // The header bar spans the world width and is 0 + 70 * 2 = 140 tall.
        ShapeEntity headerContainer = new RectangleEntity(0, 0, getWorldWidth(), headerOffset + HEADER_OFFSET * 2);
        headerContainer.setColor(new Color(0xEFEFEFFF));
        getOverlay().addChild(headerContainer);

        Entity backButton = new TextEntity("Go Back", 30, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        backButton.setAligned(40, 40, Entity.LEFT, Entity.CENTER);
        // Go Back calls goBack, which resumes through the base resumeGame.
        backButton.addTouchListener(new AbstractTouchHandler<>((entity) -> goBack(entity)));
        // Fixed 120 by 60 hit box around the label's center, built after setAligned so it follows
        // the final position.
        backButton.setShape(new Rectangle(backButton.getCenterX() - BUTTON_WIDTH / 2,
                backButton.getCenterY() - BUTTON_HEIGHT / 2,
                BUTTON_WIDTH, BUTTON_HEIGHT));
        getOverlay().addChild(backButton);

        for (int i = 0; i < chapters.size(); i++) {
            String e = chapters.get(i);
            TextEntity letterTextEntity = new TextEntity(e.toUpperCase(), 24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
            letterTextEntity.setTag(e);
            // Tabs sit 45 units apart starting at x = 50, so the third tab (i = 2) is at 140, and
            // ALL takes the next slot after the last route tab.
            letterTextEntity.setAligned(i * 45 + 50,
                    100,
                    Entity.LEFT,
                    Entity.CENTER);
            // This hit box wraps the text's own bounds with a 10 unit margin on each side; the
            // bounds are read after setAligned, so they reflect the aligned position.
            letterTextEntity.setShape(new Rectangle(letterTextEntity.getX() - BUTTON_MARGIN,
                    letterTextEntity.getY() - BUTTON_MARGIN,
                    letterTextEntity.getWidth() + BUTTON_MARGIN * 2,
                    letterTextEntity.getHeight() + BUTTON_MARGIN * 2));
            getOverlay().addChild(letterTextEntity);
            letterTextEntity.addTouchListener(new AbstractTouchHandler<TextEntity>() {

                @Override
                public void onPress(TextEntity entity, float x, float y) {
                    // e is a fresh local per iteration, so each tab's handler opens its own route
                    // id.
                    selectChapter(UiTestQuizWorld.this, e);
                }
            });
            entityByChapter.put(e, letterTextEntity);
        }

        TextEntity selectTextAllEntity = new TextEntity("ALL", 24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        selectTextAllEntity.setTag("all");
        selectTextAllEntity.setAligned(chapters.size() * 45 + 50,
                100,
                Entity.LEFT,
                Entity.CENTER);
        selectTextAllEntity.setShape(new Rectangle(selectTextAllEntity.getX() - BUTTON_MARGIN,
                selectTextAllEntity.getY() - BUTTON_MARGIN,
                selectTextAllEntity.getWidth() + BUTTON_MARGIN * 2,
                selectTextAllEntity.getHeight() + BUTTON_MARGIN * 2));
        getOverlay().addChild(selectTextAllEntity);
        selectTextAllEntity.addTouchListener(new AbstractTouchHandler<TextEntity>() {

            @Override
            public void onPress(TextEntity entity, float x, float y) {
                UiTestQuizWorld.selectAll(UiTestQuizWorld.this);
            }
        });
        // Registered under "all" so showAllChapters and showChapter find and recolor it like any
        // other tab.
        entityByChapter.put("all", selectTextAllEntity);

        // Reopens the last persisted tab; any value other than "all" is treated as a chapter id
        // and needs a matching tab, since showChapter recolors the new tab without a null check.
        if (lastChapter.getValue().equals("all")) {
            showAllChapters();
        } else {
            // currentChapter is still null here, so saveScroll returns early and the HashMap
            // lookup of null finds no old tab to recolor.
            showChapter(lastChapter.getValue());
        }

        // The label shows the global flag as it is when init runs; the toggle then updates flag
        // and text together.
        TextEntity skipEncourageEntity = new TextEntity(ObtenoFlags.skipEncourage ? "Skip Encourage: ON" : "Skip Encourage: OFF", 24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        skipEncourageEntity.setAligned(getWorldWidth() - 150, 40, Entity.CENTER, Entity.CENTER);
        skipEncourageEntity.addTouchListener(new AbstractTouchHandler<>(entity -> toggleSkipEncourage(skipEncourageEntity, entity)));
        skipEncourageEntity.setShape(new Rectangle(skipEncourageEntity.getCenterX() - BUTTON_WIDTH / 2,
                skipEncourageEntity.getCenterY() - BUTTON_HEIGHT / 2,
                BUTTON_WIDTH, BUTTON_HEIGHT));
        getOverlay().addChild(skipEncourageEntity);

        TextEntity resumeEntity = new TextEntity(resumeMode ? "Resume Mode: ON" : "Resume Mode: OFF", 24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        // Sits 380 units left of the right edge, beside the skip-encourage toggle at 150.
        resumeEntity.setAligned(getWorldWidth() - 380, 40, Entity.CENTER, Entity.CENTER);
        resumeEntity.addTouchListener(new AbstractTouchHandler<>(entity -> toggleResumeMode(resumeEntity, entity)));
        resumeEntity.setShape(new Rectangle(resumeEntity.getCenterX() - BUTTON_WIDTH / 2,
                resumeEntity.getCenterY() - BUTTON_HEIGHT / 2,
                BUTTON_WIDTH, BUTTON_HEIGHT));
        getOverlay().addChild(resumeEntity);
    }

    @Override
    public void draw(Batch batch) {
        Gdx.gl.glClearColor(1f, 1f, 1f, 1f);
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);


        super.draw(batch);
    }

    @Override
    public void onEnter() {
        super.onEnter();
        // Saves the chapter grid's scroll whenever the world is entered; the ALL grid is skipped
        // here. currentChapter is set during init, so init must run before this.
        if (!currentChapter.equals("all")) {
            saveScroll(currentChapter);
        }
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        enable();
    }

    private void goBack(Entity entity) {
        resumeGame();
    }

    /**
     * Static forwarder used by the ALL tab's press handler.
     */
    static void selectAll(UiTestQuizWorld e) {

        e.showAllChapters();
    }

    /**
     * Switches to the ALL grid: recolors the tabs, persists "all", then lists every QuizData
     * question in five columns.
     */
    private void showAllChapters() {
        // currentChapter is null when init calls this first, so the old tab is recolored only when
        // a lookup finds one.
        TextEntity selectTextCurrentEntity = entityByChapter.get(currentChapter);
        if (selectTextCurrentEntity != null)
            selectTextCurrentEntity.setColor(TEXT_COLOR);

        TextEntity selectTextNewEntity = entityByChapter.get("all");
        selectTextNewEntity.setColor(SELECTED_COLOR);

        currentChapter = "all";
        lastChapter.setValue("all");
        lastChapter.save();

        // Old labels are removed from the world before the list is emptied; clearing alone would
        // leave them in the world.
        entities.stream().forEach(this::removeShownEntity);
        entities.clear();

        float columnWidth = ScreenConfig.designWidth / (float) COLUMNS;
        int rowIndex = 0, colIndex = 0;
        for (int i = 0; i < QuizData.questions.length; i++) {
            final SeededArguments e = QuizData.questions[i];
            String chapterId = e.type;
            // The label drops the first nine characters of the question type and appends its
            // index, so type "abcdefghiJump" with index 3 reads "Jump - Q3"; types must be at
            // least nine characters long.
            String text = chapterId.substring(9) + " - Q" + e.index;
            TextEntity letterTextEntity = new TextEntity(text, 24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
            // The grid starts at y = 180 + 0 + 70 = 250 and grows 75 per row; x is col *
            // columnWidth + 50.
            letterTextEntity.setPosition(colIndex * columnWidth + 50, rowIndex * ROW_HEIGHT + 180 + headerOffset + HEADER_OFFSET);
            letterTextEntity.addTouchListener(new AbstractTouchHandler<TextEntity>() {

                @Override
                public void onPress(TextEntity entity, float x, float y) {
                    // Drops the drag handler and disables this world before launching the
                    // quiz.game.test module with the question index and type as arguments.
                    getContent().clearTouchListeners();
                    disable();

                    JadeGame game = JadeGameLauncher.loadGameByModule(AppGlobals.contentResolver, "quiz.game.test");
                    game.setArguments(String.valueOf(e.index), e.type);
                    Plugins.gameLauncher.startNewGame(game);
                }
            });
            letterTextEntity.setShape(new Rectangle(letterTextEntity.getX() - BUTTON_MARGIN,
                    letterTextEntity.getY() - BUTTON_MARGIN,
                    letterTextEntity.getWidth() + BUTTON_MARGIN * 2,
                    letterTextEntity.getHeight() + BUTTON_MARGIN * 2));
            addEntity(letterTextEntity);
            entities.add(letterTextEntity);

            // Wraps to the next row after five labels.
            colIndex++;
            if (colIndex == COLUMNS) {
                colIndex = 0;
                rowIndex += 1;
            }
        }
        // A partly filled last row still counts, so rowIndex ends as the row count: 12 questions
        // give 2 full rows plus 1, so 3.
        if (colIndex != 0) {
            rowIndex += 1;
        }

        int row = rowIndex;
        // The extent is (rows + 3) * 75 + 30; for 3 rows that is 480.
        setScreenWidth((row + +2 + 1) * (int) ROW_HEIGHT + (int) (ROW_HEIGHT * 0.4f));

        // A new drag handler replaces the old one and is kept in scrollHandler, so saveScroll and
        // restoreScroll act on the grid shown now.
        getContent().clearTouchListeners();
        scrollHandler = new DragTouchHandler(this, getContent());
        getContent().addTouchListener(scrollHandler);
    }

    /**
     * Static forwarder used by each chapter tab's press handler.
     */
    static void selectChapter(UiTestQuizWorld e, String chapterId) {
        e.showChapter(chapterId);
    }

    private void showChapter(String chapterId) {
        // Saves the outgoing tab's scroll before anything changes, because scrollHandler is
        // replaced further down.
        saveScroll(currentChapter);

        TextEntity selectTextCurrentEntity = entityByChapter.get(currentChapter);
        if (selectTextCurrentEntity != null)
            selectTextCurrentEntity.setColor(TEXT_COLOR);

        TextEntity selectTextNewEntity = entityByChapter.get(chapterId);
        selectTextNewEntity.setColor(SELECTED_COLOR);

        currentChapter = chapterId;
        lastChapter.setValue(chapterId);
        lastChapter.save();

        // Removes the previous grid's labels from the world before the list is emptied.
        entities.stream().forEach(this::removeEntity2);
        entities.clear();

        // Fourteen launch configs, units 1 to 7 each with segments 0 and 1, all of the chapter
        // main type; currentChapter already holds chapterId here, and segments pass through
        // IndexLabels.toLabel.
        List<JadeLaunchConfig> allConfigs = new ArrayList<>();
        for (int chapterUnit = 0; chapterUnit < 7; chapterUnit++) {
            for (int chapterSegment = 0; chapterSegment < 2; chapterSegment++) {
                allConfigs.add(new JadeLaunchConfig(AppGlobals.contentResolver.getBasePath(),
                        CHAPTER_MAIN_TYPE,
                        new String[] {currentChapter, "chapter" + (chapterUnit + 1), IndexLabels.toLabel(chapterSegment)}));
            }
        }

        float lineYPosition = ((float) 0.0) * ROW_HEIGHT + 180 + headerOffset + HEADER_OFFSET * 0;
        ShapeEntity<ThickLine> lineEntity = new LineEntity(new Vector2(0, lineYPosition), new Vector2(getWorldWidth(), lineYPosition), 1);
        lineEntity.setAlpha(0);
        removeEntity(lineEntity);

        float columnWidth = ScreenConfig.designWidth / (float) COLUMNS;
        int rowIndex = 0, colIndex = 0;
        for (int i = 0; i < allConfigs.size(); i++) {
            // Each config yields ten labels for quiz indexes 1 to 10, so the grid holds 140 labels
            // in 28 rows.
            for (int j = 0; j < 10; j++) {
                final JadeLaunchConfig config = allConfigs.get(i);
                final int chapterQuizIndex = j + 1;
                String label = config.type;
                if (label.equals(CHAPTER_MAIN_TYPE)) {
                    // The label joins the unit number, the segment label and the quiz index:
                    // arguments "chapter3" and segment label S with j = 4 give "3S-5".
                    label = config.arguments[1].replace("chapter", "") + config.arguments[2] + "-" + chapterQuizIndex;
                }
                TextEntity letterTextEntity = new TextEntity(label, 24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
                // Same origin as the ALL grid: y = 250 plus 75 per row.
                letterTextEntity.setPosition(colIndex * columnWidth + 50, rowIndex * ROW_HEIGHT + 180 + headerOffset + HEADER_OFFSET * 1);
                letterTextEntity.addTouchListener(new AbstractTouchHandler<TextEntity>() {

                    @Override
                    public void onPress(TextEntity entity, float x, float y) {
                        getContent().clearTouchListeners();
                        disable();

                        // Creates a fresh chapter quiz game; the cast needs the module to produce
                        // a BaseChapterQuizGame.
                        BaseChapterQuizGame game = (BaseChapterQuizGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, CHAPTER_MAIN_TYPE);
                        // The game starts active only when resume mode is on and the lesson
                        // manager already holds a chapter quiz for this route id and unit.
                        game.setActive(isResumeMode() && AppGlobals.lessonManager.getChapterQuiz(chapterId, config.arguments[1]) != null);
                        // The quiz index argument is zero-based, so the label ending in -5
                        // launches with "4".
                        game.setArguments(chapterId,
                                config.arguments[1],
                                config.arguments[2],
                                String.valueOf(chapterQuizIndex - 1));
                        Plugins.gameLauncher.startNewGame(game);
                    }
                });
                letterTextEntity.setShape(new Rectangle(letterTextEntity.getX() - BUTTON_MARGIN,
                        letterTextEntity.getY() - BUTTON_MARGIN,
                        letterTextEntity.getWidth() + BUTTON_MARGIN * 2,
                        letterTextEntity.getHeight() + BUTTON_MARGIN * 2));
                addEntity(letterTextEntity);
                entities.add(letterTextEntity);

                colIndex++;
                if (colIndex == COLUMNS) {
                    colIndex = 0;
                    rowIndex += 1;
                }
            }
        }
        // 140 labels fill 28 rows exactly, so colIndex is 0 here and rowIndex stays 28, making the
        // extent (28 + 3) * 75 + 30 = 2355.
        if (colIndex != 0) {
            rowIndex += 1;
        }

        int row = rowIndex;
        setScreenWidth((row + +2 + 1) * (int) ROW_HEIGHT + (int) (ROW_HEIGHT * 0.4f));

        getContent().clearTouchListeners();
        scrollHandler = new DragTouchHandler(this, getContent());
        getContent().addTouchListener(scrollHandler);
        // Restore the last scroll position for this chapter (if present)
        restoreScroll(currentChapter);
    }

    /**
     * Both remove helpers only forward to removeEntity and serve as method references for the
     * stream.
     */
    private void removeShownEntity(TextEntity entity) {
        removeEntity(entity);
    }

    private void removeEntity2(TextEntity entity) {
        removeEntity(entity);
    }

    /**
     * Flips the global skip-encourage flag and rewrites e's text to the new state.
     */
    private static void toggleSkipEncourage(TextEntity e, Entity entity) {
        if (ObtenoFlags.skipEncourage) {
            ObtenoFlags.skipEncourage = false;
            e.setText("Skip Encourage: OFF");
        } else {
            ObtenoFlags.skipEncourage = true;
            e.setText("Skip Encourage: ON");
        }
    }

    /**
     * Flips the static resume mode and relabels e; chapter quizzes pressed afterwards read the new
     * value.
     */
    private static void toggleResumeMode(TextEntity e, Entity entity) {
        if (resumeMode) {
            resumeMode = false;
            e.setText("Resume Mode: OFF");
        } else {
            resumeMode = true;
            e.setText("Resume Mode: ON");
        }
    }

    /**
     * Read by chapter quiz presses to decide whether the launched game starts active.
     */
    static boolean isResumeMode() {
        return resumeMode;
    }

    /**
     * Does nothing before any grid has set scrollHandler or when no id is given; a missing stored
     * value leaves the fresh handler's scroll as it is.
     */
    private void restoreScroll(String chapterId){
        if (scrollHandler == null || chapterId == null) {
            return;
        }
        // Offsets are stored per tab under a fixed prefix plus the tab id.
        Float y = Plugins.preferencesStore.get("ui.test.quiz.scroll." + chapterId, Float.class);
        if (y != null) {
            scrollHandler.setScrollY(y);
        }
    }

    /**
     * Stores the current handler's scroll under the given tab's key; on the first showChapter from
     * init the id is null and nothing is written.
     */
    private void saveScroll(String chapterId) {
        if (scrollHandler == null || chapterId == null) {
            return;
        }
        Plugins.preferencesStore.put("ui.test.quiz.scroll." + chapterId, scrollHandler.getScrollY());
    }
}
