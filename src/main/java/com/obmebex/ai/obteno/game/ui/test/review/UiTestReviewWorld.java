/*
 * Builds a review menu. init places a fixed header overlay with a back button, a review-all
 * button, a music toggle, a transition toggle and one button per route letter, then selects the
 * stored letter. selectLetter removes the previous list. It then lays out the game ids of each
 * chapter of that letter, plus a final "test" chapter, as a five-column grid of cards and resizes
 * the scroll area. Pressing a card blocks further input and launches that game, either after a
 * curtain transition with a per-lesson audio file or through the blackout transition. The selected
 * letter, the transition setting and per-letter scroll offsets are all saved.
 */
package com.obmebex.ai.obteno.game.ui.test.review;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.ai.obteno.game.transition.blackout.TransitionBlackoutGame;
import com.obmebex.ai.obteno.game.ui.test.reviewall.UiTestReviewallGame;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.type.TransitionGame;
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
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.FrameTiming;
import app.config.ScreenConfig;
import app.config2.Fonts;

/**
 * Review screen: a row of letter buttons and, for the selected letter, a
 * scrollable list of lesson entries grouped by chapter.
 */
public class UiTestReviewWorld extends BaseUiWorld<UiTestReviewGame, UiTestReviewAsset> {

	/**
	 * Size of the touch rectangle centred on each header button, independent of the text size.
	 */
	private static final float BUTTON_WIDTH = 120f;
	private static final float BUTTON_HEIGHT = 60f;
	/**
	 * Margin added on every side of a letter's or card's text bounds to form its touch shape.
	 */
	private static final float PADDING = 10f;

	/**
	 * Cards per grid row; each column is designWidth / 5 wide.
	 */
	private static final int COLUMN_COUNT = 5;
	/**
	 * Vertical step per card row; ENTRY_HEIGHT is the extra step taken per chapter heading.
	 */
	private static final float ROW_HEIGHT = 75f;
	private static final float ENTRY_HEIGHT = 70f;

	private static final String LETTER_KEY = "ui.test.review.letter";
	private static final String CURTAIN_TRANSITION_KEY = "ui.test.review.use.curtain.transition";

	private static final Color NORMAL_COLOR = Color.BLACK;
	private static final Color SELECTED_COLOR = Color.RED;

	/**
	 * Null until the first selectLetter; saveScroll and the highlight lookup both tolerate that
	 * first null.
	 */
	private String currentLetter;
	private TextEntity infoEntity;
	private float topOffset;
	/**
	 * Replaced on every letter selection; while it is null, saveScroll and restoreScroll do
	 * nothing.
	 */
	private DragTouchHandler scrollHandler;
	/**
	 * Defaults to true, so the curtain path is used until it is switched off.
	 */
	private GlobalPersistentProperty<Boolean> curtainTransitionProperty = new GlobalPersistentProperty<>(CURTAIN_TRANSITION_KEY, true);

	public UiTestReviewWorld(UiTestReviewAsset asset) {
		super(asset);
	}

	/**
	 * Defaults to "a". init passes the stored value to selectLetter, which looks up its button
	 * without a null check, so the value must be one of the route ids.
	 */
	private GlobalPersistentProperty<String> letterProperty = new GlobalPersistentProperty<>(LETTER_KEY, "a");

	/**
	 * Chapter labels and cards of the current letter, removed on the next selection.
	 */
	private List<TextEntity> displayedEntities = new ArrayList<>();
	/**
	 * Filled in init; used to move the red highlight between letter buttons.
	 */
	private Map<String, TextEntity> entityByLetter = new HashMap<>();

	/**
	 * The old letter's scroll is saved before the scroll handler is replaced, and the new letter's
	 * scroll is restored only after the new handler exists.
	 */
	private void selectLetter(String letter) {
		saveScroll(currentLetter);
		TextEntity previous = entityByLetter.get(currentLetter);
		if (previous != null) previous.setColor(NORMAL_COLOR);
		entityByLetter.get(letter).setColor(SELECTED_COLOR);
		currentLetter = letter;
		letterProperty.setValue(letter);
		letterProperty.save();

		// Previous entities are removed first so that lists of different letters don't stack.
		displayedEntities.stream().forEach(e -> removeEntity(e));
		displayedEntities.clear();

		List<String> allEntries = new ArrayList<>();
		// row counts card rows across all chapters shown so far, and i counts chapters shown;
		// together they give every y position.
		int row = 0;
		int i = 0;
		List<String> chapterNames = new ArrayList<>();
		chapterNames.addAll(AppGlobals.sceneNavigator.getChapterTitles(currentLetter));
		// "test" is appended so that its games come after the letter's own chapters.
		chapterNames.add("test");
		for (String chapterName : chapterNames) {
			List<List<String>> lessons = AppGlobals.reviewLauncher.getGameIds(currentLetter, chapterName);
			List<String> gameEntries = ListUtils.flatten(lessons);
			// Empty chapters are skipped before row or i change, so they take no space.
			if (gameEntries.size() == 0) {
				continue;
			}
			// Maps each game id to an audio name. A one-id lesson maps to itself. A two-id lesson
			// maps both ids to the name built from the second id: for letter "b" and lesson
			// ["p1.game", "p2.game"], both ids map to "b_p2". Lessons of any other size add no
			// entry.
			Map<String, String> audio = new HashMap<>();
			for (int k = 0; k < lessons.size(); k += 1) {
				List<String> parts = lessons.get(k);
				if (parts.size() == 1) {
					String part = currentLetter + "_" + parts.get(0).replace(".game", "");
					audio.put(parts.get(0), part);
				} else if (parts.size() == 2) {
					String part = currentLetter + "_" + parts.get(1).replace(".game", "");
					audio.put(parts.get(0), part);
					audio.put(parts.get(1), part);
				}
			}

			// Example: the second shown chapter (i = 1) after 2 card rows with topOffset 0 gives
			// 2*75 + 180 + 70 = 400. Its cards use (i + 1), so their first row sits at 470.
			float lineY = row * ROW_HEIGHT + 180 + topOffset + i * ENTRY_HEIGHT;
			final ShapeEntity<ThickLine> line1 = new LineEntity(
					new Vector2(0, lineY),
					new Vector2(getWorldWidth(), lineY),
					1.0f);
			// Alpha 0 makes the separator line invisible.
			line1.setAlpha(0);
			addEntity(line1);

			TextEntity chapterLabel = new TextEntity("< chapter " + chapterName + " >", 24, NORMAL_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
			chapterLabel.setScaledHeight(getWorldWidth() / 2);
			chapterLabel.setY(lineY + 15);
			addEntity(chapterLabel);
			displayedEntities.add(chapterLabel);
			// The cell width comes from the design width, not the world width.
			float cell = ScreenConfig.designWidth / (float) COLUMN_COUNT;
			int column = 0;
			for (final String entry : gameEntries) {
				// Drops the first 11 characters, so each id must be at least 11 characters long.
				// The short form is used both for the label and for the reviewed-items lookup.
				final String entryShort = entry.substring(11);

				TextEntity card = new TextEntity("game" + entryShort, 24, NORMAL_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
				// Example: with designWidth 1000 the cell is 200, so column 3 gets x = 650.
				float x = column * cell + 50;
				float y = row * ROW_HEIGHT + 180 + topOffset + (i + 1) * ENTRY_HEIGHT;
				card.setPosition(x, y);

				card.addTouchListener(new AbstractTouchHandler<TextEntity>() {
					private void runCurtainTransition(String entry, String audioEntry, String audioPath) {
						UiTestReviewWorld.this.transitionWithCurtain(() -> playLetterAudio(entry), audioEntry, audioPath);
					}

					private void playLetterAudio(String entry) {
						AppGlobals.reviewLauncher.launchReview(entry);
					}

					@Override
					public void onPress(TextEntity entity, float x, float y) {
						// Clearing the scroll listeners and disabling the world stops a second
						// press from launching another game.
						UiTestReviewWorld.this.getContent().clearTouchListeners();
						UiTestReviewWorld.this.disable();

						final String audioEntry = audio.get(entry);

						final String audioPath = UiTestReviewWorld.this.asset.getGamePath()
								+ "/transition/curtain/" + audioEntry + ".mp3";

						// The curtain path waits 0.2 s and then runs the curtain transition, which
						// launches the review in its callback. The other path starts the blackout
						// transition and launches the review at once.
						if (curtainTransitionProperty.getValue()) {
							UiTestReviewWorld.this.delayRun(() -> runCurtainTransition(entry, audioEntry, audioPath), 0.2f);
						} else {
							UiTestReviewWorld.this.transitionToGame("transition.blackout");
							AppGlobals.reviewLauncher.launchReview(entry);
						}
					}
				});
				// Built after setPosition so that the shape surrounds the text at its final
				// position, with PADDING on each side.
				card.setShape(new Rectangle(
						card.getX() - PADDING, card.getY() - PADDING,
						card.getWidth() + 2 * PADDING, card.getHeight() + 2 * PADDING));
				addEntity(card);
				displayedEntities.add(card);
				// Cards not yet in the reviewed items are drawn in the highlight red and disabled,
				// so they cannot be pressed.
				if (!AppGlobals.reviewLauncher.getReviewedItems().contains(entryShort)) {
					card.setColor(SELECTED_COLOR);
					card.disable();
				}

				column += 1;
				// The column wraps at five, and row advances.
				if (column == COLUMN_COUNT) {
					row += 1;
					column = 0;
				}
			}
			// A partial last row still counts, so the next chapter starts below it. For example, 7
			// entries leave column at 2 and advance row by 2 in total.
			if (column != 0) {
				row += 1;
			}
			i++;
			allEntries.addAll(gameEntries);
		}
		// Uses literal 75 and 70, the values of ROW_HEIGHT and ENTRY_HEIGHT. Example: row 3 and i
		// 2 give (3+3)*75 + 30 + 70 = 550. When no chapter is shown, i is 0 and the formula
		// subtracts 70.
		setScreenWidth((row + 2 + 1) * 75 + 30 + (i - 1) * 70);

		getContent().clearTouchListeners();
		// A fresh drag handler is created for each letter; restoreScroll then applies the offset
		// stored for that letter.
		scrollHandler = new DragTouchHandler(this, getContent());
		getContent().addTouchListener(scrollHandler);
		restoreScroll(currentLetter);
	}

	/**
	 * Narrows the parameter to TextEntity and delegates to the base removal.
	 */
	private void removeEntity(TextEntity card) {
		super.removeEntity(card);
	}

	private void onGoBackClicked(Entity entity) {
		resumeGame();
	}

	private void onReviewAllClicked(Entity entity) {
		openReviewAll();
	}

	/**
	 * Flips the static mute flag in FrameTiming and relabels the button; the touched entity is
	 * ignored.
	 */
	private static void toggleBgm(TextEntity button, Entity entity) {
		if (FrameTiming.bgmMuted) {
			FrameTiming.bgmMuted = false;
			button.setText("BGM: ON");
		} else {
			FrameTiming.bgmMuted = true;
			button.setText("BGM: OFF");
		}
	}

	/**
	 * Saves immediately, so the next card press reads the new value.
	 */
	private void toggleCurtainTransition(TextEntity button, Entity entity) {
		if (curtainTransitionProperty.getValue()) {
			curtainTransitionProperty.setValue(false);
			curtainTransitionProperty.save();
			button.setText("Transition: OFF");
		} else {
			curtainTransitionProperty.setValue(true);
			curtainTransitionProperty.save();
			button.setText("Transition: ON");
		}
	}

	private void onLetterClicked(String letter, Entity entity) {
		selectLetter(letter);
	}

	/**
	 * The key holds one offset per letter. Nothing is applied if no offset was stored yet.
	 */
	private void restoreScroll(String letter) {
		if (scrollHandler == null || letter == null) return;
		Float y = Plugins.preferencesStore.get("ui.test.review.scroll." + letter, Float.class);
		if (y != null) scrollHandler.setScrollY(y);
	}

	private void saveScroll(String letter) {
		if (scrollHandler == null || letter == null) return;
		Plugins.preferencesStore.put("ui.test.review.scroll." + letter, scrollHandler.getScrollY());
	}

	/**
	 * Builds the blackout transition from its module name and installs it on the launcher before
	 * starting the review-all game.
	 */
	private void openReviewAll() {
		TransitionGame transition = (TransitionGame)
				JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, TransitionBlackoutGame.getInstance().getGameName());
		Plugins.gameLauncher.setTransition(transition);
		Plugins.gameLauncher.startNewGame(UiTestReviewallGame.getInstance());
	}

	@Override
	public void onEnter() {
		super.onEnter();
		// Stores the current letter's scroll offset on entering the screen.
		saveScroll(currentLetter);
	}

	@Override
	public void init() {
		super.init();
		// The pause button is hidden on this screen.
		pauseButton.hide();

		List<String> allLetters = AppGlobals.sceneNavigator.getRouteIds();

		topOffset = 0f;

		// Header strip 140 units tall, sitting behind the buttons at y 40 and the letters at y
		// 100.
		ShapeEntity<Rectangle> headerBg = new RectangleEntity(0, 0, getWorldWidth(), topOffset + 140);
		headerBg.setColor(new Color(0xefefefff));
		getOverlay().addChild(headerBg);

		// Go Back button
		TextEntity goBack = new TextEntity("Go Back", 30, NORMAL_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
		goBack.setAligned(40f, 40f, Entity.LEFT, Entity.CENTER);
		goBack.addTouchListener(new AbstractTouchHandler<Entity>(this::onGoBackClicked));
		goBack.setShape(new Rectangle(
				goBack.getCenterX() - BUTTON_WIDTH / 2, goBack.getCenterY() - BUTTON_HEIGHT / 2,
				BUTTON_WIDTH, BUTTON_HEIGHT));
		getOverlay().addChild(goBack);

		// Review All button (right side)
		TextEntity reviewAll = new TextEntity("Review All", 24, NORMAL_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
		// The header buttons are placed relative to the right edge: review-all at width − 100,
		// music at width − 380, transition at width − 580.
		reviewAll.setAligned(getWorldWidth() - 100, 40f, Entity.CENTER, Entity.CENTER);
		reviewAll.addTouchListener(new AbstractTouchHandler<Entity>(this::onReviewAllClicked));
		reviewAll.setShape(new Rectangle(
				reviewAll.getCenterX() - BUTTON_WIDTH / 2, reviewAll.getCenterY() - BUTTON_HEIGHT / 2,
				BUTTON_WIDTH, BUTTON_HEIGHT));
		getOverlay().addChild(reviewAll);

		// BGM mute toggle
		TextEntity bgmToggle = new TextEntity(FrameTiming.bgmMuted ? "BGM: OFF" : "BGM: ON",
				24, NORMAL_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
		bgmToggle.setAligned(getWorldWidth() - 380f, 40f, Entity.CENTER, Entity.CENTER);
		// The lambda captures the button so that the toggle can change its label.
		bgmToggle.addTouchListener(new AbstractTouchHandler<Entity>(entity -> toggleBgm(bgmToggle, entity)));
		bgmToggle.setShape(new Rectangle(
				bgmToggle.getCenterX() - BUTTON_WIDTH / 2, bgmToggle.getCenterY() - BUTTON_HEIGHT / 2,
				BUTTON_WIDTH, BUTTON_HEIGHT));
		getOverlay().addChild(bgmToggle);

		TextEntity curtainTransitionToggle = new TextEntity(curtainTransitionProperty.getValue() ? "Transition: ON" : "Transition: OFF",
				24, NORMAL_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
		curtainTransitionToggle.setAligned(getWorldWidth() - 580f, 40f, Entity.CENTER, Entity.CENTER);
		curtainTransitionToggle.addTouchListener(new AbstractTouchHandler<Entity>(entity -> toggleCurtainTransition(curtainTransitionToggle, entity)));
		curtainTransitionToggle.setShape(new Rectangle(
				curtainTransitionToggle.getCenterX() - BUTTON_WIDTH / 2, curtainTransitionToggle.getCenterY() - BUTTON_HEIGHT / 2,
				BUTTON_WIDTH, BUTTON_HEIGHT));
		getOverlay().addChild(curtainTransitionToggle);

		for (int i = 0; i < allLetters.size(); i++) {
			final String letter = allLetters.get(i);
			TextEntity entity = new TextEntity(letter.toUpperCase(), 24, NORMAL_COLOR, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
			entity.setTag(letter);
			// Letters are spaced 45 apart; for example, the third letter (i = 2) sits at x = 140.
			float x = i * 45 + 50;
			float y = 100f;
			entity.setAligned(x, y, Entity.LEFT, Entity.CENTER);
			entity.setShape(new Rectangle(
					entity.getX() - PADDING, entity.getY() - PADDING,
					entity.getWidth() + 2 * PADDING, entity.getHeight() + 2 * PADDING));
			getOverlay().addChild(entity);

			entity.addTouchListener(new AbstractTouchHandler<Entity>(entity1 -> onLetterClicked(letter, entity1)));

			entityByLetter.put(letter, entity);
		}

		// Runs last, because selectLetter needs entityByLetter to be filled.
		selectLetter(letterProperty.getValue());
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {
		// Clears the screen to white before the base class draws.
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		super.draw(batch);
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		// Turns the world back on after the base start handling.
		enable();
	}

}
