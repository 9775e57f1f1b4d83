/*
 * Dialog world base. In fullscreen debug runs it stacks FPS, memory and game lines in a vertical
 * layout against the top of the overlay, and it can set a transition to a game named by module.
 * The three text fields stay null unless the overlay was built, in which case getConsoleTexts
 * returns three nulls.
 */
package com.obmebex.ai.obteno.game.base;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.gdx.widget.VerticalLayout;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import java.util.Arrays;
import java.util.List;

import app.config.FrameTiming;
import app.config.ScreenConfig;

/**
 * 对话框 基础世界 Game World Base
 *
 */
public abstract class BaseDialogWorld<G extends BaseDialogGame, A extends BaseDialogAsset> extends DialogWorld<G, A> {
	static String TAG = "RadWorld";
	/**
	 * Of these values, only NAVIGATION_BUTTON_PADDING_TOP is read in this class, where it serves
	 * as the bottom margin of each overlay line.
	 */
	public static float NAVIGATION_BUTTON_PADDING_LEFT = 10f;
	public static float NAVIGATION_BUTTON_PADDING_TOP = 10f;
	public static float NAVIGATION_BUTTON_PADDING_TOP_IOS_EXTRA = 5f;

	private TextEntity gameText;
	private TextEntity fpsText;
	private TextEntity memoryText;

	public BaseDialogWorld(A asset) {
		super(asset);
	}

	@Override
	public void init() {

		super.init();

		// 调试模式下显示调试信息
		if (ScreenConfig.fullscreen && FrameTiming.debugEnabled) {
			createDebugOverlay();
		}
	}

	protected void createDebugOverlay() {
		VerticalLayout calculateBounds = new VerticalLayout();
		BitmapFont consoleFont = ((BaseDialogAsset) asset).getBitmapFont("console_font");

		// These are starting texts; this class does not change them after creating them.
		fpsText = new TextEntity("FPS: 60", consoleFont);
		fpsText.setMarginBottom(NAVIGATION_BUTTON_PADDING_TOP);
		calculateBounds.addChild(fpsText);

		memoryText = new TextEntity("Memory: 0/0", consoleFont);
		memoryText.setMarginBottom(NAVIGATION_BUTTON_PADDING_TOP);
		calculateBounds.addChild(memoryText);

		// Shows the game name followed by its arguments joined with commas, such as Game:b.song
		// [a,b].
		gameText = new TextEntity("Game:" + getGame().getGameName() + " [" + StringUtil.join(getGame().getArguments(), ",") + "]", consoleFont);
		gameText.setMarginBottom(NAVIGATION_BUTTON_PADDING_TOP);
		calculateBounds.addChild(gameText);

		// refresh() must run first so getHeight() covers all three lines. The second argument is
		// the overlay height minus that height, for example 1200 - 90 = 1110.
		calculateBounds.refresh();
		// The x position is fixed at 10.
		calculateBounds.setPosition(10, getOverlay().getHeight() - calculateBounds.getHeight());
		getOverlay().addChild(calculateBounds);
	}

	protected List<TextEntity> getConsoleTexts() {
		return Arrays.asList(fpsText, memoryText, gameText);
	}

	protected void switchToGame(String gameName) {
		// The created game is cast to TransitionGame, so a module whose game is not one throws
		// ClassCastException here.
		TransitionGame nextGame = (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, gameName);
		Plugins.gameLauncher.setTransition(nextGame);
	}
}
