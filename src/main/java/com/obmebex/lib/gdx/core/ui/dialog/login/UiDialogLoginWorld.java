/*
 * Builds and runs the login dialog's scene. init groups the frame with an optional account title,
 * two labels, account and password text fields, a confirm button and a close button into one
 * EntitySet. start bounces that set up from below while dimming the background. Input leaves only
 * through the game's LoginCallback: confirm passes both field texts to onSubmit, and close
 * dismisses the dialog and then calls onCancel. The close button is active only when the game
 * reports that the dialog is cancelable.
 */
package com.obmebex.lib.gdx.core.ui.dialog.login;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tween.effect.EffectCallback;
import com.obmebex.gdx.tween.effect.library.BounceEffect;
import com.obmebex.gdx.widget.ButtonEntity;
import com.obmebex.gdx.widget.TextFieldEntity;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import listener.ClickListener;

import app.config.ScreenConfig;
import app.config2.Fonts;

public class UiDialogLoginWorld extends DialogWorld<UiDialogLoginGame, UiDialogLoginAsset> {
	public static final String TAG = "UiDialogLoginWorld";

	public static final float DURATION_APPEAR = 0.75f;
	public static final float DURATION_EXIT = 0.25f;
	/**
	 * Dim level that the fade tween in start reaches, going from 0 to 0.8 over DURATION_APPEAR.
	 */
	public static final float MAX_DIM = 0.8f;
	private String defaultAccount = "demo";
	private String defaultPassword = "demo";
	private UiDialogLoginGame dialogGame;

	private EntitySet entities;
	private TextFieldEntity accountField;
	private TextFieldEntity passwordField;

	public UiDialogLoginWorld(UiDialogLoginAsset asset) {
		super(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
		dialogGame = game;
	}

	@Override
	public void init() {
		super.init();
		// The set is seeded with the frame entity and built before the add methods, because each
		// of them adds its entities to it.
		entities = new EntitySet(getEntity("frame"));
		addLabelsAndFields();
		addConfirmButton();
		addCloseButton(dialogGame.isCancelable());
	}

	private void addCloseButton(boolean clickable) {
		SpriteEntity btnClose = (SpriteEntity) getEntity("close");
		// A non-cancelable dialog makes the close button invisible, but it is still added to the
		// set, so it moves with the bounce.
		if (clickable) {
			btnClose.addTouchListener(new AnimationTouchHandler(null, "click"));
			btnClose.addTouchListener(new ScaleTouchHandler(0.8f, 0.2f));
			btnClose.addTouchListener(new ClickListener() {
				@Override
				public void onClick(Entity entity) {
					cancel();
				}
			});
		}else{
			btnClose.setVisibility(Entity.INVISIBLE);
		}
		entities.addMember(btnClose);
	}

	private void addConfirmButton() {
		ButtonEntity confirmButton = new ButtonEntity(asset.getTextureRegion("confirm"), asset.getTextureRegion("confirm_hot"));
		confirmButton.setDimAmount(0.2f);
		confirmButton.setScaleDownDelay(0.2f);
		confirmButton.setPosition(getEntity("pos_confirm").getPosition());
		confirmButton.addTouchListener(new AnimationTouchHandler(null, "click"));
		confirmButton.addTouchListener(new ClickListener() {
			@Override
			public void onClick(Entity entity) {
				// submit runs 0.1 s after the click through delayRun, not inside the touch
				// callback.
				delayRun(new Runnable() {
					@Override
					public void run() {
						submit();
					}
				}, 0.1f);
			}
		});
		addEntity(confirmButton);
		entities.addMember(confirmButton);
	}

	private void addLabelsAndFields() {
		// The title line appears only when an account was set on the game before init; its text is
		// that account string.
		if (dialogGame.getAccount() != null) {
			Entity labelTitle = new TextEntity(dialogGame.getAccount(), 32, Color.BLACK, asset.getFont(Fonts.DEFAULT_CJK_FONT));
			labelTitle.setX(getEntity("label_title").getX());
			labelTitle.setY(getEntity("label_title").getY());
			addEntity(labelTitle);
			entities.addMember(labelTitle);
		}

		TextEntity labelId = new TextEntity("用户名", 32, Color.BLACK, asset.getFont(Fonts.DEFAULT_CJK_FONT));
		labelId.setX(getEntity("label_id").getX());
		labelId.setY(getEntity("label_id").getY());
		addEntity(labelId);

		TextEntity labelPassword = new TextEntity("密码", 32, Color.BLACK, asset.getFont(Fonts.DEFAULT_CJK_FONT));
		labelPassword.setX(getEntity("label_password").getX());
		labelPassword.setY(getEntity("label_password").getY());
		addEntity(labelPassword);

		// Both fields start empty, get 20 px padding and a 350 px layout width, and are placed at
		// the field_id and field_password marker entities.
		accountField = new TextFieldEntity("", 32, Color.BLACK, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
		accountField.setPadding(20);
		accountField.setLayoutWidth(350);
		accountField.setX(getEntity("field_id").getX());
		accountField.setY(getEntity("field_id").getY());
		addEntity(accountField);

		passwordField = new TextFieldEntity("", 32, Color.BLACK, asset.getFont(Fonts.SOURCE_SANS_PRO_FONT));
		passwordField.setPadding(20);
		passwordField.setLayoutWidth(350);
		passwordField.setX(getEntity("field_password").getX());
		passwordField.setY(getEntity("field_password").getY());
		addEntity(passwordField);

		// Adding these to the set makes the labels and fields move with the frame and buttons.
		entities.addAll(labelId, labelPassword, accountField, passwordField);
	}

	/**
	 * With a null callback, confirm does nothing; this method never dismisses the dialog.
	 */
	private void submit() {
		String account = accountField.getText();
		String password = passwordField.getText();
		if (dialogGame.getCallback() != null) {
			dialogGame.getCallback().onSubmit(account, password);
		}
	}

	/**
	 * Dismisses first and then notifies onCancel, so the callback runs with the dialog already
	 * dismissed.
	 */
	private void cancel() {
		dialogGame.dismiss();
		if (dialogGame.getCallback() != null) {
			dialogGame.getCallback().onCancel();
		}
	}

	public TextFieldEntity getPasswordField() {
		return passwordField;
	}

	public TextFieldEntity getAccountField() {
		return accountField;
	}

	@Override
	public void start() {
		// super.start() runs before the alpha is reset to 0. The bounce and the dim tween then
		// start together and both last DURATION_APPEAR (0.75 s), while the set travels from y =
		// -height to its current y.
		super.start();

		// 背景变黑效果
		setFadeAlpha(0f);

		// 从下到中有回弹的移动效果
		new BounceEffect(entities).setReturnPosition(entities.getX(), -entities.getHeight())
				.setTargetPosition(entities.getX(), entities.getY()).setDuration(DURATION_APPEAR)
				.onComplete(new EffectCallback() {
					@Override
					public void onEvent(int type, BaseTween<?> source) {}
				}).start();

		// Tweens fadeAlpha toward MAX_DIM on the world's action target over the same 0.75 s as the
		// bounce.
		Tween.to(fadeAlpha, 2001, DURATION_APPEAR)
				.target(MAX_DIM)
				.startIn(getActionTarget());
	}
}
