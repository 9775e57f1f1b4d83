/*
 * Builds and runs the complaint dialog. init reads the variant from the first game argument and
 * groups the frame and the confirm button into entitySet. For the "app" variant it also adds a
 * phone-number input fed by a numeric IME game, a details text field, a close button and a hidden
 * error label. start slides the whole group in from below while the dim layer fades up, and input
 * is enabled only when the slide ends. On confirm, the app variant validates the input and posts
 * it as a form, while any other variant just dismisses the dialog.
 */
package com.obmebex.ai.obteno.game.ui.dialog.complaint;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.ui.ime.number.UiImeNumberGame;
import com.obmebex.gdx.drawable.text.DynamicFontText;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.plugin.HttpService;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.tween.effect.library.BounceEffect;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.gdx.widget.TextFieldEntity;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;
import app.config.ContentConfig;
import app.config.ScreenConfig;
import app.config2.Environment2;
import listener.ClickListener;
import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;

import java.util.HashMap;
import java.util.Map;

/**
 * 投诉对话框.
 */
public class UiDialogComplaintWorld extends DialogWorld<UiDialogComplaintGame, UiDialogComplaintAsset> {

    public static final String TAG = "UiDialogComplaintWorld";

    private EntitySet        entitySet;
    /**
     * Used both as the target alpha of the dim fade and as the first argument of each
     * ScaleTouchHandler.
     */
    public static final float MAX_DIM           = 0.8f;
    /**
     * Holds the first game argument. Only a value equal to APP creates the input widgets and makes
     * confirm submit.
     */
    private             String variant;
    private             TextFieldEntity detailsField;
    /**
     * Written by detailsField's setText after spaces are removed, and read by submitComplaint in
     * place of the field's own text.
     */
    private             String details;
    public static final float DURATION_APPEAR   = 0.75f;

    public static final String APP   = "app";
    private TextEntity           phoneNumberText;
    private SpriteEntity confirmButton;
    private SpriteEntity closeButton;
    public static final String TV = "tv";
    /**
     * When the details text equals this value, submit toggles the debug content unlock and sends
     * nothing.
     */
    private static final String DEBUG_PASSWORD = "DEBUG_PASSWORD_PLACEHOLDER";
    private TextEntity errorText;

    public UiDialogComplaintWorld(UiDialogComplaintAsset asset) {
        super(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    /**
     * Pressing the button plays "back_effect" and dismisses the game 0.2 s later.
     */
    private void initCloseButton() {
        SpriteEntity close = (SpriteEntity) getEntity("close");
        close.addTouchListener(new ScaleTouchHandler<SpriteEntity>(MAX_DIM, 0.2f));
        close.addTouchListener(new ClickListener<SpriteEntity>() {

            private void closeGame() {
                game.dismiss();
            }

            @Override
            public void onClick(SpriteEntity e) {
                createSoundNamed("back_effect");
                delayRun(this::closeGame, 0.2f);

            }
        });
        // Adding the button to entitySet makes it move with the bounce-in animation started in
        // start.
        entitySet.addMember(close);
    }


    /**
     * Digits typed on the IME go into phoneBuilder, which is shared by the listener callbacks and
     * mirrored into phoneNumberText.
     */
    private void initPhoneInput() {
        SpriteEntity textfield = (SpriteEntity) getEntity("txt_phonenumber");
        StringBuilder phoneBuilder = new StringBuilder();
        phoneNumberText = new TextEntity(phoneBuilder.toString(), 32, Color.WHITE, asset.getFont(Fonts.NOTO_MONO_REGULAR));
        phoneNumberText.setPadding(20f);
        phoneNumberText.setLayoutWidth(350);
        phoneNumberText.setX(textfield.getX() + 250f);
        phoneNumberText.setScaledWidth(textfield.getCenterY());
        addEntity(phoneNumberText);
        UiImeNumberGame imeGame = UiImeNumberGame.getInstance();
        imeGame.setListener(new UiImeNumberGame.Listener() {
            @Override
            public void onInput(String result) {
                // The length check runs before the append, so with one-digit inputs the number
                // stops at 11 characters, the length isValidPhoneNumber requires. Further input is
                // then ignored.
                if (phoneBuilder.length() < 11) {
                    phoneBuilder.append(result);
                    phoneNumberText.setText(phoneBuilder.toString());
                }
            }

            @Override
            public void onConfirm() {
                imeGame.dismiss();
            }

            @Override
            public void onDelete() {
                // Deleting from an empty number does nothing.
                if (phoneBuilder.length() > 0) {
                    phoneBuilder.deleteCharAt(phoneBuilder.length() - 1);
                    phoneNumberText.setText(phoneBuilder.toString());
                }
            }
        });
        // The IME game is prepared once here, and the text field's click only calls show().
        Plugins.gameLauncher.prepareGame(imeGame, null);
        textfield.addTouchListener(new ClickListener<SpriteEntity>() {
            @Override
            public void onClick(SpriteEntity e) {
                imeGame.show();
            }
        });

        SpriteEntity txtDetails = (SpriteEntity) getEntity("txt_details");
        detailsField = new TextFieldEntity("", 32, Color.BLACK, asset.getFont(Fonts.NOTO_MONO_REGULAR)) {
            @Override
            public void setText(String text) {
                // Spaces are stripped first, so "a b" becomes "ab" both in details and in the
                // field.
                text = text.replace(" ", "");
                if (getErrorText(UiDialogComplaintWorld.this) != null
                        && getErrorText(UiDialogComplaintWorld.this).isHidden() && !text.equals(getText())) {
                    getErrorText(UiDialogComplaintWorld.this).setVisible(false);
                }
                details = text;
                // If setting the text or refreshing the font throws, the field shows a single
                // space while details keeps the stripped text.
                try {
                    super.setText(text);
                    ((DynamicFontText) getTextDrawable()).refreshFont();
                } catch (Exception e) {
                    super.setText(" ");
                }
            }
        };
        detailsField.setPadding(20f);
        detailsField.setWrapWidth(330f);
        detailsField.setMaxLength(10);
        detailsField.setLayoutWidth(350);
        detailsField.setX(txtDetails.getX() + 250f);
        detailsField.setScaledWidth(txtDetails.getCenterY());
        // The background is a 1×1 texture in colour 7b7fcb.
        detailsField.setBackground(new TextureRegion(asset.createTexture(1,1, Color.valueOf("7b7fcb"))));
        detailsField.setImeType(0);
        addEntity(detailsField);
        // Grouping these entities makes them animate together with the frame.
        entitySet.addAll(textfield, phoneNumberText, txtDetails, detailsField);
    }

    /**
     * 转场动画完成.
     */
    private void onTweenComplete(int i, BaseTween source) {
        // Called when the bounce-in ends and enables the world. Both parameters are ignored.
        enable();
    }

    @Override
    public void init() {
        super.init();
        // The arguments must hold at least one entry and it must be non-null, because the
        // variant.equals check below would fail otherwise.
        variant = game.getArguments()[0];
        // entitySet has to exist before every init helper, since each one adds members to it.
        entitySet = new EntitySet(getEntity("frame"));
        initConfirmButton();
        // For other variants, phoneNumberText, detailsField, errorText and the close button are
        // never created. Their confirm path does not touch them.
        if (variant.equals(APP)) {
            initPhoneInput();
            initCloseButton();
            initErrorText();
        }
    }

    @Override
    public void start() {
        super.start();
        // The dim starts at 0 and rises to MAX_DIM over the same DURATION_APPEAR as the bounce.
        setFadeAlpha(0f);
        UiDialogComplaintWorld self = this;
        // The group starts at y = -height, fully below the screen, and bounces back to its
        // laid-out position.
        new BounceEffect(entitySet)
                .setReturnPosition(entitySet.getX(), -entitySet.getHeight())
                .setTargetPosition(entitySet.getX(), entitySet.getY())
                .setDuration(DURATION_APPEAR)
                .onComplete((i, b ) -> self.onTweenComplete(i ,b))
                .start();
        Tween.to(fadeAlpha, 2001, DURATION_APPEAR).target(MAX_DIM)
                .startIn(getActionTarget());
    }


    public void initConfirmButton() {
        confirmButton = (SpriteEntity) getEntity("confirm");
        confirmButton.addTouchListener(new ScaleTouchHandler<SpriteEntity>(MAX_DIM, 0.2f));
        confirmButton.addTouchListener(new ClickListener<SpriteEntity>() {
            private void submit() {
                submitComplaint();
            }

            private void closeGame() {
                game.dismiss();
            }

            @Override
            public void onClick(SpriteEntity entity) {
                createSoundNamed("click_effect");
                // The check reads variant through the static accessor. Only APP submits, and every
                // other value closes the dialog after 0.2 s.
                if (getVariant(UiDialogComplaintWorld.this).equals(APP)) {
                    delayRun(this::submit, 0.2f);
                } else {
                    delayRun(this::closeGame, 0.2f);
                }
            }
        }.withBlockSeconds(0.2f));
        entitySet.addMember(confirmButton);
        addEntity(confirmButton);
    }

    private void submitComplaint() {
        // The phone number is taken from the displayed text, which always mirrors phoneBuilder.
        String phoneNumber = phoneNumberText.getText();
        String content = details;
        // The debug branch flips ContentConfig.unlockAll through DebugUnlock. The toast reads the
        // flag after the flip, so it reports the new state, and no request is sent.
        if (StringUtil.equal(content, DEBUG_PASSWORD)) {
            // DEBUG 模式.
            DebugUnlock.setUnlockAllContent(!ContentConfig.unlockAll);
            Plugins.cloudService.showToast("Debug mode is " + (ContentConfig.unlockAll ? "ON" : "OFF"));
        } else {
            Gdx.app.log(TAG, "send complaint");
            // The phone number is checked before the details. Each failure shows its message at
            // the error_message position and returns with the button still enabled.
            if (!isValidPhoneNumber(phoneNumber)) {
                errorText.setText("请输入有效的手机号码");
                showErrorMessage();
                return;
            }
            if (StringUtil.isEmpty(content)) {
                errorText.setText("请简单描述您遇到的问题");
                showErrorMessage();
                return;
            }
            // The button stays disabled while the request runs. Both callbacks re-enable it and
            // hide the loading indicator.
            confirmButton.disable();
            Plugins.cloudService.showLoading("正在处理投诉信息");
            String url = Environment2.biUrl + "/ding/v2.0/complaint/create";
            Map<String, String> formData = new HashMap<>();
            formData.put("phone_number", phoneNumber);
            formData.put("app_id", ScreenConfig.title);
            formData.put("version", ScreenConfig.version); // 版本号
            formData.put("channel", ScreenConfig.packageName); // 渠道
            // This is the name of libGDX's ApplicationType constant, for example "Android".
            formData.put("platform", String.valueOf(Gdx.app.getType()));
            formData.put("details", content);
            Plugins.httpService.postForm(url, formData, new HttpService.ResponseCallback() {
                @Override
                public void onError() {
                    confirmButton.enable();
                    Plugins.cloudService.hideLoading();
                    Plugins.cloudService.showMessage("网络不稳定，请检查网络后重试");
                }

                @Override
                public void onResponse(HttpService.HttpResponse resp) {
                    confirmButton.enable();
                    Plugins.cloudService.hideLoading();
                    Plugins.cloudService.showMessage("发送投诉信息成功");
                    game.dismiss();
                }
            });

        }
    }

    private void showErrorMessage() {
        // The label is moved back to the error_message position every time it is shown.
        errorText.setPosition(getEntity("error_message").getPosition());
        errorText.setVisible(true);
    }

    private void initErrorText() {
        errorText = new TextEntity("", 36, Color.RED, asset.getFont(Fonts.NOTO_MONO_REGULAR));
        errorText.setPosition(getEntity("error_message").getPosition());
        errorText.setVisible(false);
        addEntity(errorText);
        entitySet.addMember(errorText);
    }

    /**
     * matches needs the whole string to fit: a 1 followed by exactly ten digits. "12345678901"
     * passes, while "1234567890" (ten characters) and "22345678901" fail. An empty string returns
     * false before the regex runs.
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        if (StringUtil.isEmpty(phoneNumber)) {
            return false;
        }
        return phoneNumber.matches("[1]\\d{10}");
    }

    /**
     * These static accessors reach private state by taking the world as an argument. getVariant
     * and getErrorText are the ones used by the anonymous classes above.
     */
    static SpriteEntity getConfirmButton(UiDialogComplaintWorld uiDialogComplaintWorld) {
        return uiDialogComplaintWorld.confirmButton;
    }

    static String getVariant(UiDialogComplaintWorld uiDialogComplaintWorld) {
        return uiDialogComplaintWorld.variant;
    }

    static TextEntity getPhoneNumberText(UiDialogComplaintWorld uiDialogComplaintWorld) {
        return uiDialogComplaintWorld.phoneNumberText;
    }

    static TextEntity getErrorText(UiDialogComplaintWorld uiDialogComplaintWorld) {
        return uiDialogComplaintWorld.errorText;
    }

    static void setDetails(UiDialogComplaintWorld uiDialogComplaintWorld, String text) {
        uiDialogComplaintWorld.details = text;
    }

    /**
     * Runs the same validation and submission as the confirm button, but with no sound and no
     * delay.
     */
    static void triggerSubmit(UiDialogComplaintWorld uiDialogComplaintWorld) {
        uiDialogComplaintWorld.submitComplaint();
    }

}
