/*
 * Builds a scrollable developer menu of scenes. A header in the overlay holds toggles for
 * background music, voice and recording, a Dev tag with an optional build date, Chinese and
 * English buttons, and one entry per route letter from sceneNavigator. Selecting a letter saves
 * the old letter's scroll offset, rebuilds the content with a title for each non-empty chapter
 * followed by its scene ids in rows of five, replaces the drag handler and restores the new
 * letter's saved offset. Pressing a scene disables the world and starts that scene behind a
 * blackout transition, and markGameStarted enables the world again.
 */
package com.obmebex.ai.obteno.game.ui.test.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.ai.obteno.game.review.game196.shader.ColorShader;
import com.obmebex.ai.obteno.game.transition.blackout.TransitionBlackoutGame;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.io.persistent.property.GlobalPersistentProperty;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.LineEntity;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.shape.ShapeEntity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.DragTouchHandler;

import locale.DeviceLocale;
import render.ShaderStep;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.config.FrameTiming;
import app.config.ScreenConfig;
import app.config2.Fonts;

public class UiTestSceneWorld extends BaseUiWorld<UiTestSceneGame, UiTestSceneAsset> {

    private static final float BUTTON_WIDTH = 120;
    private static final float BUTTON_HEIGHT = 60;
    private static final float PADDING = 10;
    private static final boolean ENABLED_FLAG = true;

    private static final int COLUMNS = 5;

    private static final float ROW_HEIGHT = 75;
    private static final float ROW_SPACING = 70;

    private static final String LETTER_KEY = "ui.test.scene.letter";

    private static final Color BACKGROUND_COLOR = Color.WHITE;
    private static final Color TEXT_COLOR = Color.BLACK;
    private static final Color SELECTED_COLOR = Color.RED;

    /**
     * Vertical offset added to every chapter and scene position; init sets it to 0, and the header
     * bar is 140 plus this value tall.
     */
    private float topOffset;

    /**
     * The language button currently drawn in SELECTED_COLOR; it is null until switchLanguage first
     * runs.
     */
    private TextEntity selectedLanguageButton;
    private TextEntity chineseButton;
    private TextEntity englishButton;

    /**
     * Persisted letter that the next init reopens; it defaults to "a" when nothing is stored.
     */
    private GlobalPersistentProperty<String> letterProperty = new GlobalPersistentProperty<String>(LETTER_KEY, "a");
    /**
     * The letter whose chapters are on screen; it is null until the first selectLetter, and while
     * null the scroll save and restore helpers do nothing.
     */
    private String currentLetter;
    /**
     * Chapter titles and scene entries added for the current letter; the next selection removes
     * them all and clears the list.
     */
    private List<TextEntity> chapterEntities = new ArrayList<>();
    /**
     * The overlay entry for each route id, used to move the highlight from one letter to another.
     */
    private Map<String, TextEntity> entityByLetter = new HashMap<>();

    public UiTestSceneWorld(UiTestSceneAsset asset) {
        super(asset);
    }

    /**
     * The letter must be a key of entityByLetter, which init fills, because its entry is
     * recoloured directly. The order matters: the outgoing letter's offset is saved while
     * currentLetter still names it, and the incoming letter's offset is restored only after the
     * new drag handler exists.
     */
    private void selectLetter(String letter) {
        saveScrollPosition(currentLetter);

        // On the first call currentLetter is null, so the lookup finds nothing and no entry is
        // reset.
        TextEntity oldLetterEntity = entityByLetter.get(currentLetter);
        if (oldLetterEntity != null) {
            oldLetterEntity.setColor(TEXT_COLOR);
        }
        TextEntity letterEntity = entityByLetter.get(letter);
        letterEntity.setColor(SELECTED_COLOR);

        currentLetter = letter;
        // Saved at once, so the next init reopens this letter.
        letterProperty.setValue(letter);
        letterProperty.save();

        // 移除旧游戏入口
        chapterEntities.stream().forEach((TextEntity entity) -> { removeEntity(entity); });
        chapterEntities.clear();

        float columnWidth = ScreenConfig.designWidth / COLUMNS;
        List<String> chapters = AppGlobals.sceneNavigator.getChapterTitles(currentLetter);
        List<String> games = new ArrayList<>();
        // row counts scene rows across all chapters and chapterId counts non-empty chapters;
        // together they set each chapter's y.
        int row = 0;
        int column = 0;
        int chapterId = 0;
        for (String chapter : chapters) {
            List<String> chapterGames = AppGlobals.sceneNavigator.getScenes(currentLetter, chapter);
            // An empty chapter is skipped before row or chapterId changes, so it adds no title,
            // gap or spacing.
            if (chapterGames.size() == 0) {
                continue;
            }

            // For the first chapter (row 0, chapterId 0, topOffset 0), y = 180. A second chapter
            // that follows two rows of scenes gets y = 2 * 75 + 180 + 70 = 400.
            float y = row * ROW_HEIGHT + 30 * 6 + topOffset + chapterId * ROW_SPACING;

            // Bar
            ShapeEntity<?> chapterBar = new LineEntity(new Vector2(0, y), new Vector2(getWorldWidth(), y), 1);
            // A line across the whole world width at the chapter's y, added with alpha 0.
            chapterBar.setAlpha(0);
            addEntity(chapterBar);

            // Text
            TextEntity chapterEntity = new TextEntity("< chapter " + chapter + " >", 24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
            chapterEntity.setScaledHeight(getWorldWidth() / 2);
            chapterEntity.setY(y + 15);

            addEntity(chapterEntity);
            chapterEntities.add(chapterEntity);

            column = 0;
            for (int i = 0; i < chapterGames.size(); i++) {
                String gameId = chapterGames.get(i);

                // The label drops the first letter.length() + 1 characters of the id, so ids are
                // expected to start with the letter plus one more character. A shorter id would
                // throw StringIndexOutOfBoundsException.
                TextEntity text = new TextEntity(gameId.substring(letter.length() + 1), 24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
                // Scenes sit one ROW_SPACING below their chapter's y: in the first chapter, row 0
                // is at y = 250 and row 1 at y = 325, with x = column * columnWidth + 50.
                text.setPosition(column * columnWidth + 50, row * ROW_HEIGHT + 30 * 6 + topOffset + (chapterId + 1) * ROW_SPACING);
                text.addTouchListener(new AbstractTouchHandler<TextEntity>() {
                    @Override
                    public void onPress(TextEntity target, float x, float y) {
                        // clear all touch listeners
                        getContent().clearTouchListeners();

                        // The world stays disabled until markGameStarted enables it.
                        disable();

                        launchGame(gameId);
                    }
                });
                // The hit area is the label's bounds grown by PADDING (10) on every side.
                text.setAreaShape(new Rectangle(text.getX() - PADDING, text.getY() - PADDING, text.getWidth() + PADDING * 2, text.getHeight() + PADDING * 2));

                addEntity(text);
                chapterEntities.add(text);

                column++;
                // After the fifth scene in a row, the next one wraps to column 0 of a new row.
                if (column == COLUMNS) {
                    row++;
                    column = 0;
                }
            }

            // next row
            if (column != 0) {
                // A chapter that ends partway through a row still uses that row, so the next
                // chapter starts below it. If the last row filled exactly, row was already
                // advanced inside the loop.
                row++;
            }

            chapterId++;
            games.addAll(chapterGames);
        }

        // For example, two non-empty chapters that end with row at 3 give (3 + 3) * 75 + 30 + 1 *
        // 70 = 550. If no chapter has scenes, chapterId is 0 and the last term is -70.
        setScreenWidth((row + 2 + 1) * ((int) ROW_HEIGHT) + 30 + (chapterId - 1) * ((int) ROW_SPACING));
        // clear existing drag handler
        getContent().clearTouchListeners();

        // init drag handler
        scrollHandler = new DragTouchHandler(this, getContent());
        // A new handler is built on every selection. Clearing first keeps exactly one drag handler
        // on the content, and scrollHandler now points to it for the restore below and for later
        // saves.
        getContent().addTouchListener(scrollHandler);

        // 恢复滚动位置
        restoreScrollPosition(currentLetter);
    }

    private void switchLanguage(Locale locale) {
        // switch button
        TextEntity newButton;
        // The locale is compared by reference, so only the Locale.CHINESE constant picks the
        // Chinese button; any other locale picks English.
        if (locale == Locale.CHINESE) {
            newButton = chineseButton;
        } else {
            newButton = englishButton;
        }

        if (selectedLanguageButton != null) {
            selectedLanguageButton.setColor(TEXT_COLOR);
        }
        selectedLanguageButton = newButton;
        selectedLanguageButton.setColor(SELECTED_COLOR);

        // switch locale
        DeviceLocale.setLocale(locale);
    }

    /**
     * Writes the shown letter's scroll offset to the store when the world is entered. While
     * currentLetter is still null, nothing is written.
     */
    @Override
    public void onEnter() {
        super.onEnter();

        // 保存当前滚动位置
        saveScrollPosition(currentLetter);
    }

    /**
     * Flips the global FrameTiming.bgmMuted flag and relabels the button to show the new state.
     */
    private static void toggleBgm(TextEntity entity, Entity e) {
        if (FrameTiming.bgmMuted) {
            FrameTiming.bgmMuted = false;
            entity.setText("BGM: ON");
        } else {
            FrameTiming.bgmMuted = true;
            entity.setText("BGM: OFF");
        }
    }

    /**
     * Works the same way as toggleBgm, but for FrameTiming.muteVoice.
     */
    private static void toggleVoice(TextEntity entity, Entity e) {
        if (FrameTiming.muteVoice) {
            FrameTiming.muteVoice = false;
            entity.setText("VOICE: ON");
        } else {
            FrameTiming.muteVoice = true;
            entity.setText("VOICE: OFF");
        }
    }

    /**
     * Keeps recordingOn and recordingOff opposite to each other.
     */
    private static void toggleRecording(TextEntity entity, Entity e) {
        // The label shows the new state of DebugUnlock.recordingOn.
        if (DebugUnlock.recordingOn) {
            DebugUnlock.recordingOn = false;
            FrameTiming.recordingOff = true;
            entity.setText("RECORDING: OFF");
        } else {
            DebugUnlock.recordingOn = true;
            FrameTiming.recordingOff = false;
            entity.setText("RECORDING: ON");
        }
    }

    private void onChineseClicked(Entity e) {
        switchLanguage(Locale.CHINESE);
    }

    private void onEnglishClicked(Entity e) {
        switchLanguage(Locale.ENGLISH);
    }

    /**
     * The letter is captured when the listener is created, so the tapped entity itself is not
     * needed.
     */
    private void onLetterClicked(String letter, Entity e) {
        selectLetter(letter);
    }

    /**
     * Adds the step as an extra renderer on the text; init passes one shared ShaderStep to every
     * debug text.
     */
    private static void applyShader(ShaderStep shader, TextEntity text) {
        text.addRenderer(shader);
    }

    // 从插件恢复滚动位置
    private void restoreScrollPosition(String letter) {

        // Returns early when there is no drag handler or no current letter yet.
        if (scrollHandler == null || letter == null) {
            return;
        }

        // Each letter keeps its own offset under this prefix, the same key that saveScrollPosition
        // writes.
        String key = "ui.course.chapter.scroll." + letter;
        Float scrollY = Plugins.preferencesStore.get(key, Float.class);
        // A null result means no offset was stored, and the handler keeps its starting position.
        if (scrollY != null) {
            this.scrollHandler.setScrollY(scrollY);
        }
    }

    // 保存滚动位置到插件
    private void saveScrollPosition(String letter) {

        if (scrollHandler == null || letter == null) {
            return;
        }

        String key = "ui.course.chapter.scroll." + letter;
        // Stores the handler's current scroll offset, replacing any earlier value for this letter.
        Plugins.preferencesStore.put(key, scrollHandler.getScrollY());
    }
    /**
     * The drag handler on the content; it is rebuilt by every selectLetter and is null until the
     * first one.
     */
    private DragTouchHandler scrollHandler;

    private void launchGame(String gameId) {
        // The blackout transition is created from its module name through the content resolver and
        // set on the launcher before the target game, also created from its id, is started.
        TransitionGame coverGame = (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, TransitionBlackoutGame.getInstance().getGameName());
        Plugins.gameLauncher.setTransition(coverGame);
        JadeGame<?, ?> targetGame = JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, gameId);
        Plugins.gameLauncher.startNewGame(targetGame);
    }

    @Override
    public void init() {
        super.init();

        // The inherited pause button is hidden on this menu.
        pauseButton.hide();

        List<String> letters = AppGlobals.sceneNavigator.getRouteIds();

        topOffset = 0;

        // Header bar
        ShapeEntity<?> bar = new RectangleEntity(0, 0, getWorldWidth(), topOffset + 140);
        // The bar gets a copy of BACKGROUND_COLOR, so the shared Color.WHITE constant is not
        // changed through it.
        bar.setColor(new Color(BACKGROUND_COLOR));
        getOverlay().addChild(bar);

        // BGM button
        TextEntity bgmButton = new TextEntity(FrameTiming.bgmMuted? "BGM: OFF": "BGM: ON", 24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        // Positions count back from the right edge: on a 1280-wide world, the BGM, VOICE and
        // RECORDING buttons are centred at x 900, 770 and 600, all at y 40.
        bgmButton.setAligned(getWorldWidth() - 380, 40, Entity.CENTER, Entity.CENTER);
        bgmButton.addTouchListener(new AbstractTouchHandler<>((e) -> toggleBgm(bgmButton, e)));
        // Each toggle's hit area is a fixed 120 by 60 box centred on its text.
        bgmButton.setAreaShape(new Rectangle(bgmButton.getCenterX() - BUTTON_WIDTH / 2, bgmButton.getCenterY() - BUTTON_HEIGHT / 2, BUTTON_WIDTH, BUTTON_HEIGHT));
        getOverlay().addChild(bgmButton);

        // VOICE button
        TextEntity voiceButton = new TextEntity(FrameTiming.muteVoice? "VOICE: OFF": "VOICE: ON", 24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        voiceButton.setAligned(getWorldWidth() - 510, 40, Entity.CENTER, Entity.CENTER);
        voiceButton.addTouchListener(new AbstractTouchHandler<>((e) -> toggleVoice(voiceButton, e)));
        voiceButton.setAreaShape(new Rectangle(voiceButton.getCenterX() - BUTTON_WIDTH / 2, voiceButton.getCenterY() - BUTTON_HEIGHT / 2, BUTTON_WIDTH, BUTTON_HEIGHT));
        getOverlay().addChild(voiceButton);

        // RECORDING button
        TextEntity recordingButton = new TextEntity(DebugUnlock.recordingOn? "RECORDING: ON": "RECORDING: OFF", 24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        recordingButton.setAligned(getWorldWidth() - 680, 40, Entity.CENTER, Entity.CENTER);
        recordingButton.addTouchListener(new AbstractTouchHandler<>((e) -> toggleRecording(recordingButton, e)));
        recordingButton.setAreaShape(new Rectangle(recordingButton.getCenterX() - BUTTON_WIDTH / 2, recordingButton.getCenterY() - BUTTON_HEIGHT / 2, BUTTON_WIDTH, BUTTON_HEIGHT));
        getOverlay().addChild(recordingButton);

        // Version tag
        TextEntity version = new TextEntity("Dev", 20, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        // Anchored by its top-left corner at (20, 10) in the overlay.
        version.setAligned(20, 10, Entity.LEFT, Entity.TOP);
        getOverlay().addChild(version);

        // Version date
        FileHandle file = Gdx.files.external("git.txt");
        // The date line appears only when git.txt exists in external storage, and it shows that
        // file's last-modified time.
        if (file.exists()) {
            String lastModified = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(file.lastModified()));
            TextEntity date = new TextEntity(lastModified, 20, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
            // Placed 20 to the right of the value from version.getAlignedX(Entity.RIGHT).
            date.setAligned(version.getAlignedX(Entity.RIGHT) + 20, 10, Entity.LEFT, Entity.TOP);
            getOverlay().addChild(date);
        }

        // 中文按钮
        chineseButton = new TextEntity("Chinese", 24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        // The Chinese and English buttons are left-aligned at x 50 and x 150 on the y 40 line,
        // each with a 120 by 60 hit area centred on its text.
        chineseButton.setAligned(50, 40, Entity.LEFT, Entity.CENTER);
        chineseButton.addTouchListener(new AbstractTouchHandler<TextEntity>((e) -> onChineseClicked(e)));
        chineseButton.setAreaShape(new Rectangle(chineseButton.getCenterX() - BUTTON_WIDTH / 2, chineseButton.getCenterY() - BUTTON_HEIGHT / 2, BUTTON_WIDTH, BUTTON_HEIGHT));
        getOverlay().addChild(chineseButton);

        // English按钮
        englishButton = new TextEntity("English", 24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        englishButton.setAligned(50 * 3, 40, Entity.LEFT, Entity.CENTER);
        englishButton.addTouchListener(new AbstractTouchHandler<TextEntity>((e) -> onEnglishClicked(e)));
        englishButton.setAreaShape(new Rectangle(englishButton.getCenterX() - BUTTON_WIDTH / 2, englishButton.getCenterY() - BUTTON_HEIGHT / 2, BUTTON_WIDTH, BUTTON_HEIGHT));
        getOverlay().addChild(englishButton);

        // This must run after both language buttons exist, because it recolours the chosen one;
        // every init starts in Chinese.
        switchLanguage(Locale.CHINESE);

        // One overlay entry per route id, placed 45 apart: the third letter (i = 2) starts at x =
        // 140, y 100. Each entry is tagged with its letter, shown in upper case and given a hit
        // area padded by 10 on every side.
        for (int i = 0; i < letters.size(); i++) {
            final String letter = letters.get(i);

            // 字母入口
            TextEntity entity = new TextEntity(letter.toUpperCase(), 24, TEXT_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
            entity.setTag(letter);
            entity.setAligned(i * 45 + 50, 100, Entity.LEFT, Entity.CENTER);
            entity.setAreaShape(new Rectangle(entity.getX() - PADDING, entity.getY() - PADDING, entity.getWidth() + PADDING * 2, entity.getHeight() + PADDING * 2));
            getOverlay().addChild(entity);

            entity.addTouchListener(new AbstractTouchHandler<>((e) -> onLetterClicked(letter, e)));

            // 保存在Map中
            entityByLetter.put(letter, entity);
        }

        // This must follow the loop, because selectLetter needs entityByLetter filled. It reopens
        // the persisted letter, or "a" when none was stored.
        selectLetter(letterProperty.getValue());


        // Shader
        ColorShader shader = new ColorShader(asset, TEXT_COLOR, 1.0f);
        ShaderStep shaderStep = new ShaderStep(shader);
        // The shader is added only when fullscreen and FrameTiming.recordingOff are both set at
        // init time; toggling recording later neither adds nor removes it.
        if (ScreenConfig.fullscreen && FrameTiming.recordingOff) {
            getDebugTexts().stream().forEach((TextEntity text) -> { applyShader(shaderStep, text); });
        }
    }

    @Override
    public void draw(Batch batch) {
        // Clearing to BACKGROUND_COLOR every frame gives the white backdrop that the entities are
        // drawn over.
        Gdx.gl.glClearColor(BACKGROUND_COLOR.r, BACKGROUND_COLOR.g, BACKGROUND_COLOR.b, BACKGROUND_COLOR.a);
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);

        super.draw(batch);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // Undoes the disable() that a scene press performs.
        enable();
    }
}
