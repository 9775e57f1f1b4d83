/*
 * Runs the parental check dialog, where the user must type a number on a ten-key pad. For
 * Locale.CHINESE the question is three digit images and the answer is those three digits;
 * otherwise it is an a x b + c sum with a two-digit answer. init builds the cancel button, keypad,
 * input text and question, groups them in dialogEntities and hides them. start bounces the group
 * in, dims the backdrop, fades in cancel and then enables input. A correct entry triggers the
 * callback's onSuccess and cancel triggers onFail; a wrong prefix shakes the dialog and draws a
 * new question.
 */
package com.obmebex.ai.obteno.game.ui.dialog.parental;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.plugin.IWorldRegistry;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tv.manager.BaseTVIM;
import com.obmebex.gdx.tv.manager.TVInputManager;
import com.obmebex.gdx.tv.manager.TVSelectionIM;
import com.obmebex.gdx.tween.animation.BounceAnimation;
import com.obmebex.gdx.tween.animation.EntityAnimation;
import com.obmebex.gdx.tween.animation.RotateAnimation;
import com.obmebex.gdx.widget.ButtonEntity;
import com.obmebex.lib.gdx.core.LaunchType;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import app.config2.AppConfig;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.TweenCallback;

import app.config.ScreenConfig;

import listener.ClickListener;

import locale.DeviceLocale;

import java.util.Locale;
import java.util.Random;

import render.ShaderStep;

public class UiDialogParentalWorld extends DialogWorld<UiDialogParentalGame, UiDialogParentalAsset> {

	private static final int DIGIT_BUTTON_COUNT = 10;
	/**
	 * Digits per entry, and the number of answer text slots and Chinese question images; the
	 * two-digit math answer matches before this many are typed.
	 */
	private static final int ANSWER_LENGTH = 3;
	/**
	 * Seconds between a correct last digit and dismissing the dialog.
	 */
	private static final float CORRECT_DELAY = .25f;
	private static final float WRONG_DELAY = .75f;

	public ButtonEntity cancelButton;
	/**
	 * Holds every dialog entity, including the nested questionEntities set, so start and the
	 * wrong-answer shake move them as one.
	 */
	public EntitySet dialogEntities;
	/**
	 * The question sprites, or the single math text entity; loadQuestions reuses these members
	 * rather than adding new ones.
	 */
	public EntitySet questionEntities;

	public ButtonEntity[] digitButtons;

	public SpriteEntity inputBox;

	/**
	 * Three text slots for the typed digits; their concatenated text is the current entry.
	 */
	public TextEntity[] answerLetters;

	private Random random;
	/**
	 * Expected entry as decimal text, for example "407" or "53".
	 */
	public String answer;

	public UiDialogParentalWorld(UiDialogParentalAsset asset) {
		super(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
	}

	/**
	 * Picks three new digits 0 to 9 and refits the existing sprites, so createChineseQuestions
	 * must have filled questionEntities; digits 4, 0, 7 give answer "407" and images question4,
	 * question0, question7.
	 */
	private void loadChineseQuestions() {
		answer = "";
		for (int i = 0; i < ANSWER_LENGTH; i++) {
			int digit = randomInt(0, 10);
			answer += digit;

			TextureRegion textureRegion = asset.loadTextureRegion(asset.getGameCode() + "/static.txt",
					"question" + digit);
			((SpriteEntity) this.questionEntities.getMember(i)).fitToRegion(textureRegion);
		}

	}

	/**
	 * Uses the same locale branch as createQuestions, since each branch reuses the entities its
	 * matching create method made.
	 */
	private void loadQuestions() {
		if (DeviceLocale.getLocale() == Locale.CHINESE) {
			loadChineseQuestions();
		} else {
			setupMathQuestion();
		}
	}

	/**
	 * Slot i gets the i-th character of info and slots past its length are blanked, so an empty
	 * string clears the entry.
	 */
	private void showAnswerDigits(String info) {
		if (info.length() > 0) {
			answerLetters[0].setText(String.valueOf(info.charAt(0)));
			answerLetters[0].setScaledHeight(getEntity("line1").getCenterX());
		} else {
			answerLetters[0].setText("");
		}

		if (info.length() > 1) {
			answerLetters[1].setText(String.valueOf(info.charAt(1)));
			answerLetters[1].setScaledHeight(getEntity("line2").getCenterX());
		} else {
			answerLetters[1].setText("");
		}

		if (info.length() > 2) {
			answerLetters[2].setText(String.valueOf(info.charAt(2)));
			answerLetters[2].setScaledHeight(getEntity("line3").getCenterX());
		} else {
			answerLetters[2].setText("");
		}
	}

	/**
	 * Redraws a and b in 2..8 and c in 1..8 until a*b+c is at least 10, so the answer is 10 to 72.
	 * For example, 2, 2, 1 gives 5 and is redrawn, while 7, 7, 4 gives "53".
	 */
	private void createMathQuestion() {
		int result = -1;
		int a = 0;
		int b = 0;
		int c = 0;
		while (result < 10) {
			a = randomInt(2, 9);
			b = randomInt(2, 9);
			c = randomInt(1, 9);

			result = a * b + c;
		}

		answer = String.valueOf(result);

		TextEntity question = new TextEntity("", asset.getBitmapFont("font"));
		question.addRenderer(new ShaderStep(asset.getShader("font_shader")));
		question.setText(a + " x " + b + " + " + c + " =");
		question.setPosition(getEntity("question_b").getPosition());
		addEntity(question);

		// questionEntities then holds only this text entity, which setupMathQuestion later reads
		// as member 0.
		questionEntities = new EntitySet(question);
	}

	private void createChineseQuestions() {
		questionEntities = new EntitySet();

		answer = "";
		SpriteEntity[] questions = new SpriteEntity[ANSWER_LENGTH];

		// Each digit's sprite is added to questionEntities in order, so member i shows the i-th
		// answer digit.
		for (int i = 0; i < ANSWER_LENGTH; i++) {
			int digit = randomInt(0, 10);
			answer += digit;

			TextureRegion textureRegion = asset.loadTextureRegion(asset.getGameCode() + "/static.txt",
					"question" + digit);

			questions[i] = new SpriteEntity(getEntityByIndex("question", i).getPosition(), textureRegion);
			questions[i].setPosition(getEntityByIndex("question", i).getPosition());
			addEntity(questions[i]);
			questionEntities.addMember(questions[i]);
		}
	}


	/**
	 * 创建初始化问题：中文为三个数字图片，其他语言为一个算式
	 */
	private void createQuestions() {
		if (DeviceLocale.getLocale() == Locale.CHINESE) {
			createChineseQuestions();
		} else {
			createMathQuestion();
		}
	}

	/**
	 * The cancel button starts disabled and is enabled only at the end of the intro animation in
	 * start.
	 */
	private void initCancelButton() {
		cancelButton = (ButtonEntity) getEntity("cancel");
		cancelButton.put("tv_default_entity", true);
		cancelButton.setEnabled(false);
		cancelButton.setOriginY(0f);
		cancelButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));

		cancelButton.addTouchListener(new ClickListener() {

			private void cancelDialog() {

				// Dismisses before calling onFail; the null check lets the dialog close even when
				// no callback was stored.
				UiDialogParentalWorld.this.game.dismiss();
				if (UiDialogParentalWorld.this.game.getCallback() != null){
					UiDialogParentalWorld.this.game.getCallback().onFail();
				}
			}

			@Override
			public void onClick(Entity entity) {
				createSoundNamed("back_effect");
				// The backdrop fade takes the same 0.2 s the dismissal waits.
				tweenFadeAlpha(0f, 0.2f);
				delayRun(() -> cancelDialog(), 0.2f);

			}

		}.withBlockSeconds(0.3f));
	}

	private void initInputBoxes() {
		inputBox = (SpriteEntity) getEntity("input");

		answerLetters = new TextEntity[ANSWER_LENGTH];

		for (int i = 0; i < answerLetters.length; i++) {
			answerLetters[i] = new TextEntity("", asset.getBitmapFont("font"));
			answerLetters[i].addRenderer(new ShaderStep(asset.getShader("font_shader")));

			addEntity(answerLetters[i]);

			answerLetters[i].setScaledHeight(getEntityByIndex("line", i + 1).getCenterX());
			answerLetters[i].setScaledWidth(inputBox.getCenterY());
		}

		showAnswerDigits("");
	}

	private void initDigitButtons() {
		digitButtons = new ButtonEntity[DIGIT_BUTTON_COUNT];
		for (int i = 0; i < digitButtons.length; i++) {
			// Tagging each button with its index makes entity.getTag() in onClick the digit
			// pressed.
			digitButtons[i] = (ButtonEntity) getEntity("button" + (i));
			digitButtons[i].setClickDisableDuration(0.05f);
			digitButtons[i].setDimAmount(.5f);

			digitButtons[i].setTag(i);
			digitButtons[i].addTouchListener(new ClickListener() {


				private void confirmDigitSuccess(){
					// Dismisses first, then reports success to the callback the game stored, if
					// any.
					UiDialogParentalWorld.this.game.dismiss();
					if (UiDialogParentalWorld.this.game.getCallback() != null){
						UiDialogParentalWorld.this.game.getCallback().onSuccess();
					}
				}

				private void resetAnswerAndRecenter() {

					// Puts the cancel button's origin back at its centre and clears the entry once
					// the wrong-answer delay ends.
					cancelButton.setOrigin(cancelButton.getWidth() / 2, cancelButton.getHeight() / 2);
					showAnswerDigits("");
				}

				@Override
				public void onClick(Entity entity) {
					createSoundNamed("click_effect");
					String answered = getEnteredText();

					// Once three digits are shown, further presses are ignored.
					if (answered.length() < ANSWER_LENGTH) {
						answered += entity.getTag();
						showAnswerDigits(answered);

						// Trace for answer "53": pressing 5 gives "5", a prefix, so nothing
						// happens; pressing 3 gives "53", a match, and success follows after
						// CORRECT_DELAY. Pressing 6 first fails startsWith and takes the wrong
						// branch.
						if (answer.equals(answered)) {
							delayRun(() -> confirmDigitSuccess(), CORRECT_DELAY);
						} else if (!answer.startsWith(answered)) {
							// wrong
							createSoundNamed("wrong_answer_23");
							// A new question and answer are drawn at once, while the wrong digits
							// stay visible until the delayed reset.
							loadQuestions();
							// Stopping earlier tweens and zeroing rotation keeps repeated wrong
							// entries from stacking shakes; the origin is then set to half the
							// width and y 0 before rotating.
							getActionTarget().stopTweensOfTarget(dialogEntities);
							dialogEntities.setRotation(0f);
							dialogEntities.setOrigin(dialogEntities.getWidth() / 2,  0);
							dialogEntities.dispatchTween(
									new RotateAnimation(1, 5f).setDuration(0.2f).setRepeatCount(3));

							delayRun(() -> resetAnswerAndRecenter(), WRONG_DELAY);
						}
					}
				}
			});
		}
	}

	/**
	 * Blank slots add nothing, so the length of the result equals the number of digits entered.
	 */
	private String getEnteredText() {
		String answered = (answerLetters[0].getText() + answerLetters[1].getText() + answerLetters[2].getText());
		return answered;
	}

	/**
	 * Returns a value from min inclusive to max exclusive; random must already be set by init.
	 */
	private int randomInt(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/**
	 * Same draw as createMathQuestion, but it rewrites the existing text entity instead of adding
	 * one.
	 */
	private void setupMathQuestion() {
		int result = -1;
		int a = 0;
		int b = 0;
		int c = 0;
		while (result < 10) {
			a = randomInt(2, 9);
			b = randomInt(2, 9);
			c = randomInt(1, 9);

			result = a * b + c;
		}

		answer = String.valueOf(result);

		TextEntity question = (TextEntity) questionEntities.getMember(0);
		question.setText(a + " x " + b + " + " + c + " =");
		question.setPosition(getEntity("question_b").getPosition());
	}

	@Override
	public void init() {
		super.init();

		// Created before createQuestions, which draws the first answer through randomInt.
		random = new Random();

		IWorldRegistry worldRegistry = Plugins.worldRegistry;
		if (worldRegistry != null) {
			worldRegistry.logPageView("UiDialogParentalWorld");
		}

		// These run before dialogEntities is built, because it collects cancelButton, inputBox,
		// questionEntities, digitButtons and answerLetters.
		initCancelButton();
		initDigitButtons();
		initInputBoxes();
		createQuestions();

		dialogEntities = new EntitySet(getEntity("frame"), getEntity("line1"), getEntity("line2"), getEntity("line3"),
				inputBox,questionEntities, cancelButton);

		for (ButtonEntity button : digitButtons) {
			dialogEntities.addMember(button);
		}

		for (TextEntity entity : answerLetters) {
			dialogEntities.addMember(entity);
		}

		// Kept hidden until start makes them visible at the start of the bounce.
		dialogEntities.setVisibility(Entity.INVISIBLE);


		if(AppConfig.launchType == LaunchType.TV ){
			BaseTVIM tvim = new TVSelectionIM(this);
			tvim.setDefaultEntity(digitButtons[1]);
			this.putComponent(TVInputManager.class, tvim);
		}
	}


	@Override
	public void start() {

		super.start();
		// Input stays disabled through the whole intro animation.
		disable();


		setFadeAlpha(0f);
		dialogEntities.setVisibility(Entity.VISIBLE);

		// Despite their names these are y positions: the group starts at minus its height and
		// bounces by the distance back to its laid-out y.
		float startRotation = dialogEntities.getHeight() * -1;
		float endRotation = dialogEntities.getY();

		dialogEntities.setY(startRotation);
		EntityAnimation animation = new BounceAnimation(endRotation - startRotation, 30, 0.15f).setDuration(0.75f);
		dialogEntities.dispatchTween(animation).setCallback(new TweenCallback() {
			@Override
			public void onEvent(int i, BaseTween<?> baseTween) {
				// After the bounce the backdrop dims to MAX_DIM over DURATION_DIM, and the cancel
				// button fades in over 0.2 s before the world and cancel button are enabled.
				tweenFadeAlpha(MAX_DIM, DURATION_DIM);

				 cancelButton.tweenAlpha(1f, 0.2f).setCallback(new TweenCallback() {

					@Override
					public void onEvent(int i, BaseTween<?> baseTween) {

						enable();
						cancelButton.enable();
					}
				}).start(UiDialogParentalWorld.this);
			}
		});
	}

	/**
	 * Backdrop dim level and its duration in seconds, applied after the intro bounce.
	 */
	public static final float MAX_DIM = 0.6f;
	public static final float DURATION_DIM = 1f;
}
