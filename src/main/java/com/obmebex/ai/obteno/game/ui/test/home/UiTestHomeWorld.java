/*
 * Builds the UI test home screen: a left column of text items that each start a test game behind a
 * blackout transition, and a right column of switches for two global flags. init() builds both
 * menus once, and draw() clears the screen to white before the base drawing. Each launch item
 * first installs the blackout transition on Plugins.gameLauncher and then starts the target game's
 * singleton. The switches write straight to the static ObtenoFlags.showDebugInfo and
 * ContentConfig.unlockAll fields, so their effect outlasts this screen.
 */
package com.obmebex.ai.obteno.game.ui.test.home;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.ObtenoFlags;
import com.obmebex.ai.obteno.game.transition.blackout.TransitionBlackoutGame;
import com.obmebex.ai.obteno.game.ui.gallery.room.UiGalleryRoomGame;
import com.obmebex.ai.obteno.game.ui.test.dialogue.UiTestDialogueGame;
import com.obmebex.ai.obteno.game.ui.test.family.UiTestFamilyGame;
import com.obmebex.ai.obteno.game.ui.test.pronunciation.UiTestPronunciationGame;
import com.obmebex.ai.obteno.game.ui.test.quiz.UiTestQuizGame;
import com.obmebex.ai.obteno.game.ui.test.review.UiTestReviewGame;
import com.obmebex.ai.obteno.game.ui.test.scene.UiTestSceneGame;
import com.obmebex.ai.obteno.game.ui.test.song.UiTestSongGame;
import com.obmebex.ai.obteno.game.ui.test.summary.UiTestSummaryGame;
import com.obmebex.ai.obteno.game.ui.test.username.UiTestUsernameGame;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import app.config.ContentConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config2.Fonts;

/**
 * UI测试 - 世界管理类。
 */
public class UiTestHomeWorld extends JadeWorld<UiTestHomeGame, UiTestHomeAsset> {

    private static final int COLUMN_COUNT = 5;
    private static final float BUTTON_WIDTH = 75;
    /**
     * Both menus derive their row pitch from this value, scaled by 1.2 into 90 units.
     */
    private static final float BUTTON_HEIGHT = 75;
    private static final String FAMILY_GAME_TYPE = "ui.test.family.game";
    private static final float MENU_OFFSET_X = 120;
    private static final float MENU_OFFSET_Y = 60;
    /**
     * The text color of every menu item.
     */
    private static final Color TEXT_COLOR = Color.BLACK;
    private static final Color HIGHLIGHT_COLOR = Color.RED;

    public UiTestHomeWorld(UiTestHomeAsset asset) {
        super(asset);
    }

    @Override
    public void init() {
        // Base initialisation runs before the menus are built, because both menus read
        // getWorldWidth() and getWorldHeight() for layout.
        super.init();

        createGameMenu();
        createDebugMenu();
    }

    @Override
    public void draw(Batch batch) {
        // The clear color is opaque white (RGBA 1, 1, 1, 1), which the black menu text is drawn
        // against.
        Gdx.gl.glClearColor(1, 1, 1, 1);
        // GL_COLOR_BUFFER_BIT
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Clearing must come before the base draw; clearing afterwards would wipe out the entities
        // just drawn.
        super.draw(batch);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // enable() is called only after the base start handling has run.
        enable();
    }

    /**
     * Each open*Game handler ignores the touched entity, which it takes only to fit the
     * AbstractTouchHandler callback. It sets the blackout transition before calling startNewGame,
     * so the launcher already holds the transition when the new game is started.
     */
    private void openSceneGame(Entity e) {
        showBlackoutTransition();
        Plugins.gameLauncher.startNewGame(UiTestSceneGame.getInstance());
    }

    private void openReviewGame(Entity e) {
        showBlackoutTransition();
        Plugins.gameLauncher.startNewGame(UiTestReviewGame.getInstance());
    }

    private void openFamilyGame(Entity e) {
        showBlackoutTransition();
        Plugins.gameLauncher.startNewGame(UiTestFamilyGame.getInstance());
    }

    private void openPronunciationGame(Entity e) {
        showBlackoutTransition();
        Plugins.gameLauncher.startNewGame(UiTestPronunciationGame.getInstance());
    }

    private void openDialogueGame(Entity e) {
        showBlackoutTransition();
        Plugins.gameLauncher.startNewGame(UiTestDialogueGame.getInstance());
    }

    private void openQuizGame(Entity e) {
        showBlackoutTransition();
        Plugins.gameLauncher.startNewGame(UiTestQuizGame.getInstance());
    }

    private void openSongGame(Entity e) {
        showBlackoutTransition();
        Plugins.gameLauncher.startNewGame(UiTestSongGame.getInstance());
    }

    private void openSummaryGame(Entity e) {
        showBlackoutTransition();
        Plugins.gameLauncher.startNewGame(UiTestSummaryGame.getInstance());
    }

    /**
     * Unlike the other handlers, this one starts a game from the ui.gallery.room package rather
     * than ui.test.
     */
    private void openRoomGalleryGame(Entity e) {
        showBlackoutTransition();
        Plugins.gameLauncher.startNewGame(UiGalleryRoomGame.getInstance());
    }

    private void openUsernameGame(Entity e) {
        showBlackoutTransition();
        Plugins.gameLauncher.startNewGame(UiTestUsernameGame.getInstance());
    }

    /**
     * Flips the global debug flag and rewrites the label of self, the touched item passed in by
     * the lambda in createDebugMenu, so the label matches the new value; e is unused.
     */
    private static void toggleDebugInfo(TextEntity self, Entity e) {
        if (ObtenoFlags.showDebugInfo) {
            ObtenoFlags.showDebugInfo = false;
            self.setText("SHOW DEBUG INFO: OFF");
        } else {
            ObtenoFlags.showDebugInfo = true;
            self.setText("SHOW DEBUG INFO: ON");
        }
    }

    /**
     * Same pattern as toggleDebugInfo, but for the global unlock-all flag read through
     * ContentConfig.
     */
    private static void toggleUnlockAllContent(TextEntity self, Entity e) {
        if (ContentConfig.unlockAll) {
            ContentConfig.unlockAll = false;
            self.setText("UNLOCK ALL CONTENT: OFF");
        } else {
            ContentConfig.unlockAll = true;
            self.setText("UNLOCK ALL CONTENT: ON");
        }
    }

    private void showBlackoutTransition() {
        // Looks up the blackout transition by module name through AppGlobals.contentResolver,
        // using the singleton only to read that name. The cast throws ClassCastException if the
        // module yields a game that is not a TransitionGame.
        TransitionGame game = (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, TransitionBlackoutGame.getInstance().getGameName());
        Plugins.gameLauncher.setTransition(game);
    }

    /**
     * Starts a game found by its module type string, without first setting a transition as the
     * open*Game handlers do.
     */
    private void openGame(String gameType) {
        JadeGame game = JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, gameType);

        Plugins.gameLauncher.startNewGame(game);
    }

    /**
     * Builds the launch items, each with size 30, TEXT_COLOR and the Source Sans Pro font. Only
     * items passed to addEntity become part of the world.
     */
    private void createGameMenu() {
        Color textColor = TEXT_COLOR;
        // Clicking this item will enter the scene game type
        TextEntity sceneItem = new TextEntity("Scene Games", 30, textColor, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        sceneItem.addTouchListener(new AbstractTouchHandler<>(UiTestHomeWorld.this::openSceneGame));
        addEntity(sceneItem);

        // Click this item to access the review game session type
        TextEntity reviewItem = new TextEntity("Review Games", 30, textColor, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        reviewItem.addTouchListener(new AbstractTouchHandler<>(UiTestHomeWorld.this::openReviewGame));
        addEntity(reviewItem);

        // Click this item to access the family game session type
        TextEntity familyItem = new TextEntity("Family Games", 30, textColor, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        familyItem.addTouchListener(new AbstractTouchHandler<>(UiTestHomeWorld.this::openFamilyGame));
        addEntity(familyItem);

        // Click this item to access the pronunciation game session type
        TextEntity pronunciationItem = new TextEntity("Pronunciation Games", 30, textColor, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        pronunciationItem.addTouchListener(new AbstractTouchHandler<>(UiTestHomeWorld.this::openPronunciationGame));
        addEntity(pronunciationItem);

        // Click this item to access the dialogue game session type
        TextEntity dialogueItem = new TextEntity("Dialogue Games", 30, textColor, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        dialogueItem.addTouchListener(new AbstractTouchHandler<>(UiTestHomeWorld.this::openDialogueGame));
        addEntity(dialogueItem);

        // Click this item to access the quiz game session type
        TextEntity quizItem = new TextEntity("Quiz Games", 30, textColor, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        quizItem.addTouchListener(new AbstractTouchHandler<>(UiTestHomeWorld.this::openQuizGame));
        addEntity(quizItem);

        // Click on this item to enter the song game session type
        TextEntity songGameItem = new TextEntity("Song Games", 30, textColor, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        songGameItem.addTouchListener(new AbstractTouchHandler<>(UiTestHomeWorld.this::openSongGame));
        addEntity(songGameItem);

        TextEntity summaryGameItem = new TextEntity("Summary Games", 30, textColor, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        summaryGameItem.addTouchListener(new AbstractTouchHandler<>(UiTestHomeWorld.this::openSummaryGame));
        addEntity(summaryGameItem);

        // 点这个进入房间图库游戏
        TextEntity roomGalleryGameItem = new TextEntity("Room Games", 30, textColor, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        roomGalleryGameItem.addTouchListener(new AbstractTouchHandler<>(UiTestHomeWorld.this::openRoomGalleryGame));
        addEntity(roomGalleryGameItem);

        // 用户名-自定义语音入口（未加入场景）
        TextEntity usernameItem = new TextEntity("User Name Voices", 30, textColor, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        usernameItem.addTouchListener(new AbstractTouchHandler<>(UiTestHomeWorld.this::openUsernameGame));

        List<TextEntity> items = Arrays.asList(
                sceneItem, reviewItem, familyItem, pronunciationItem, dialogueItem, quizItem,
                songGameItem, summaryGameItem, roomGalleryGameItem
        );
        List<TextEntity> list = new ArrayList<>(items);
        // Centres the stack around half the world height with a row pitch of 75 * 1.2 = 90. With
        // nine items, (9 - 1) / 2f = 4, so startY = height / 2 - 360 and the rows run up to height
        // / 2 + 360.
        float startY = getWorldHeight() / 2f - (list.size() - 1) / 2f * (BUTTON_HEIGHT * 1.2f);
        for (int i = 0; i < list.size(); i++) {
            TextEntity item = list.get(i);
            // Every row is centred on x = width / 2 - 200, and y grows by 90 per index, so list
            // order decides the stacking order.
            item.setAligned(getWorldWidth() / 2f - 200, startY + i * (BUTTON_HEIGHT * 1.2f), Entity.CENTER, Entity.CENTER);
        }
    }

    private void createDebugMenu() {
        // 开关
        String showDebugInfoText = ObtenoFlags.showDebugInfo ? "SHOW DEBUG INFO: ON" : "SHOW DEBUG INFO: OFF";
        Color textColor = TEXT_COLOR;

        TextEntity debugInfoItem = new TextEntity(showDebugInfoText, 30, textColor, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        // The lambda captures debugInfoItem so that the toggle relabels this same item.
        debugInfoItem.addTouchListener(new AbstractTouchHandler<>((Entity e) -> toggleDebugInfo(debugInfoItem, e)));
        addEntity(debugInfoItem);

        // 开关
        String unlockAllContentText = ContentConfig.unlockAll ? "UNLOCK ALL CONTENT: ON" : "UNLOCK ALL CONTENT: OFF";

        TextEntity unlockAllContentItem = new TextEntity(unlockAllContentText, 30, textColor, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
        unlockAllContentItem.addTouchListener(new AbstractTouchHandler<>((Entity e) -> toggleUnlockAllContent(unlockAllContentItem, e)));
        addEntity(unlockAllContentItem);

        List<TextEntity> items = Arrays.asList(debugInfoItem, unlockAllContentItem);
        List<TextEntity> list = new ArrayList<>(items);
        // Same centring as the game menu. Two items give (2 - 1) / 2f = 0.5, so startY = height /
        // 2 - 45 and the rows sit at height / 2 - 45 and height / 2 + 45.
        float startY = getWorldHeight() / 2f - (list.size() - 1) / 2f * (BUTTON_HEIGHT * 1.2f);
        for (int i = 0; i < list.size(); i++) {
            TextEntity item = list.get(i);
            // The switches are centred 200 units right of the middle, mirroring the game column
            // 200 units to the left.
            item.setAligned(getWorldWidth() / 2f + 200, startY + i * (BUTTON_HEIGHT * 1.2f), Entity.CENTER, Entity.CENTER);
        }
    }

}
