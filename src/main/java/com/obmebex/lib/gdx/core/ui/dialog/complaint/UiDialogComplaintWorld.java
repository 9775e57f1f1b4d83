/*
 * Runs the complaint dialog. init reads argument 0: for "app" it builds a phone and details form,
 * a close button, error text and an introduction image, while any other value gets only the
 * confirm button. The confirm click waits 0.1 s, then either validates and posts the form or goes
 * back to the previous screen. start bounces the shared entity set in from below while the
 * background dims, and enables input only when the bounce completes.
 */
package com.obmebex.lib.gdx.core.ui.dialog.complaint;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.plugin.HttpService;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tween.effect.EffectCallback;
import com.obmebex.gdx.tween.effect.library.BounceEffect;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.gdx.widget.ButtonEntity;
import com.obmebex.gdx.widget.TextFieldEntity;
import com.obmebex.lib.gdx.core.dialog.DialogAsset;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;
import app.config.ScreenConfig;
import listener.ClickListener;
import app.config2.Environment2;
import app.config2.Fonts;

import java.util.HashMap;
import java.util.Map;

/**
 * 投诉小程序
 */
public class UiDialogComplaintWorld extends DialogWorld {
    public static final String TAG = "UiDialogComplaintWorld";

    // 标准投诉单出现动画总用时/秒
    public static final float DURATION_APPEAR = 0.75f;

    // APP或者TV
    public static final String APP = "app";
    public static final String TV = "tv";

    // 背景最大暗度
    public static final float MAX_DIM = 0.8f;

    private TextFieldEntity phoneField;

    private TextFieldEntity detailsField;

    private ButtonEntity confirmButton;

    private TextEntity errorMessage;

    /**
     * Set from argument 0 in init and compared with APP again on every confirm click.
     */
    private String appType;

    private SpriteEntity introduction;

    private EntitySet entities;

    /**
     * Cast from the inherited game field when this field initializer runs after the super
     * constructor; init and the HTTP callback use it for arguments and dismiss.
     */
    private UiDialogComplaintGame complaintGame = (UiDialogComplaintGame) game;

    /**
     * Accepts exactly eleven digits starting with 1: "13800000000" passes, while "23800000000" or
     * a ten-digit number fails. Null or empty input returns false before matches runs.
     */
    public static boolean isValidPhoneNumber(String value) {
        if (StringUtil.isEmpty(value)) {
            return false;
        }
        return value.matches("[1]\\d{10}");
    }

    public UiDialogComplaintWorld(DialogAsset asset) {
        super(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    private void addCloseButton() {
        SpriteEntity closeButton = (SpriteEntity) getEntity("close");
        closeButton.addTouchListener(new ScaleTouchHandler<>(MAX_DIM, 0.2f));
        closeButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                // Going back runs 0.1 s after the click, the same delay the confirm button uses.
                delayRun(new Runnable() {
                    @Override
                    public void run() {
                        GameLauncher.getInstance().goBackToPrevious();
                    }
                }, 0.1f);
            }
        });
        entities.addMember(closeButton);
    }

    private void addErrorMessage() {
        // Created empty and hidden; sendComplaint fills in the text and showError reveals it.
        errorMessage = new TextEntity("", 36, Color.RED, asset.getFont(Fonts.DEFAULT_CJK_FONT));
        errorMessage.setPosition(getEntity("error_message").getPosition());
        errorMessage.setVisible(false);
        addEntity(errorMessage);
        entities.addMember(errorMessage);
    }

    private void addIntroduction() {
        introduction = new SpriteEntity(asset.getTextureRegion("txt_introduction"));
        // Placed 130 units below the phone field, so addForm must run first to set phoneField.
        introduction.setPosition(getWorldWidth() / 2f, phoneField.getY() - 130f);
        addEntity(introduction);
        entities.addMember(introduction);
    }

    private void addForm() {
        Entity labelPhoneNumber = new SpriteEntity(asset.getTextureRegion("txt_phonenumber"));
        labelPhoneNumber.setX(getEntity("label_phone_number_id").getX());
        labelPhoneNumber.setScaledWidth(getEntity("label_phone_number_id").getY());
        addEntity(labelPhoneNumber);

        // Both fields override setText to check the error message on each change; the null test is
        // needed because addErrorMessage runs after addForm.
        phoneField = new TextFieldEntity("", 32, Color.BLACK, asset.getFont(Fonts.DEFAULT_FONT)) {
            @Override
            public void setText(String text) {
                if (errorMessage != null && errorMessage.isHidden() && !text.equals(this.getText())) {
                    errorMessage.setVisible(false);
                }
                super.setText(text);
            }
        };
        phoneField.setPadding(20f);
        // A maximum length of 11 matches the eleven digits isValidPhoneNumber requires.
        phoneField.setMaxLength(11);
        phoneField.setLayoutWidth(350);
        phoneField.setX(getEntity("field_phone_number_id").getX());
        phoneField.setScaledWidth(getEntity("field_phone_number_id").getY());
        phoneField.setImeType(2);
        addEntity(phoneField);

        Entity labelDetails = new SpriteEntity(asset.getTextureRegion("txt_details"));
        labelDetails.setX(getEntity("label_details").getX());
        labelDetails.setScaledWidth(getEntity("label_details").getY());
        addEntity(labelDetails);

        detailsField = new TextFieldEntity("", 32, Color.BLACK, asset.getFont(Fonts.DEFAULT_CJK_FONT)) {
            @Override
            public void setText(String text) {
                // Spaces are stripped on every edit, so "no sound" is stored as "nosound".
                text = text.replace(" ","");
                if (errorMessage != null && errorMessage.isHidden() && !text.equals(this.getText())) {
                    errorMessage.setVisible(false);
                }
                super.setText(text);
            }
        };
        // Tapping the details label hides the phone field's keyboard.
        labelDetails.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                phoneField.hideIme();
            }
        });
        detailsField.setPadding(20f);
        detailsField.setWrapWidth(330f);
        detailsField.setMaxLength(10);
        detailsField.setLayoutWidth(350);
        detailsField.setX(getEntity("field_details").getX());
        detailsField.setScaledWidth(getEntity("field_details").getY());
        detailsField.setImeType(0);
        addEntity(detailsField);

        // Labels and fields join the set so they move with the appear bounce.
        entities.addAll(labelPhoneNumber, phoneField, labelDetails, detailsField);
    }

    private void sendComplaint() {
        String phoneNumber = phoneField.getText();
        String details = detailsField.getRawText();
        Gdx.app.log(TAG, "send complaint");

        // Checks run in order and stop at the first failure, so an invalid phone hides any details
        // problem; each check sets the shared error text before showError.
        if (!isValidPhoneNumber(phoneNumber)) {
            errorMessage.setText("请输入有效的手机号码");
            showError();
            return;
        }

        if (StringUtil.isEmpty(details)) {
            errorMessage.setText("请简单描述您遇到的问题");
            showError();
            return;
        }

        // Confirm stays disabled while the request is pending; both callbacks re-enable it and
        // hide the loading indicator.
        confirmButton.disable();
        Plugins.cloudService.showLoading("正在处理投诉信息");
        // Posts a six-field form to the BI base URL plus the complaint path; platform is the
        // libGDX ApplicationType name, e.g. "Android".
        String url = Environment2.biUrl + "/ding/v2.0/complaint/create";

        Map<String, String> params = new HashMap<>();
        params.put("phone_number", phoneNumber);
        params.put("app_id", ScreenConfig.appId);
        params.put("version", ScreenConfig.version);
        params.put("channel", ScreenConfig.packageName);
        params.put("platform", String.valueOf(Gdx.app.getType()));
        params.put("details", details);
        Plugins.httpService.postForm(url, params, new HttpService.ResponseCallback() {
            @Override
            public void onResponse(HttpService.HttpResponse httpResponse) {
                confirmButton.enable();
                Plugins.cloudService.hideLoading();
                Plugins.cloudService.showToast("发送投诉信息成功");
                complaintGame.dismiss();
            }

            @Override
            public void onError() {
                confirmButton.enable();
                Plugins.cloudService.hideLoading();
                Plugins.cloudService.showToast("网络不稳定，请检查网络后重试");
            }
        });
    }

    private void showError() {
        // The position is reapplied from the "error_message" anchor each time before the text is
        // shown.
        errorMessage.setPosition(getEntity("error_message").getPosition());
        errorMessage.setVisible(true);
    }

    @Override
    public void init() {
        super.init();

        // Argument 0 selects the mode; only "app" builds the form, and any other value, such as
        // "tv", gets just the confirm button.
        appType = complaintGame.getArguments()[0];

        // The frame seeds the set, which must exist before addConfirmButton and the form helpers
        // add their members.
        entities = new EntitySet(getEntity("frame"));

        addConfirmButton();

        // Order matters: addForm sets phoneField before addIntroduction reads its y, and
        // errorMessage is still null while addForm runs.
        if (appType.equals(APP)) {
            addForm();
            addCloseButton();
            addErrorMessage();
            addIntroduction();
        }
    }

    public void addConfirmButton() {
        confirmButton = new ButtonEntity(asset.getTextureRegion("confirm"), asset.getTextureRegion("confirm_hot"));
        confirmButton.setDimAmount(0.2f);
        confirmButton.setScaleDownDelay(0.2f);
        confirmButton.setPosition(getEntity("pos_confirm").getPosition());
        confirmButton.addTouchListener(new ClickListener() {
            // 发送投诉
            private void submit() {
                sendComplaint();
            }

            // 返回上一页
            private static void goBack() {
                Plugins.gameLauncher.goBackToPrevious();
            }

            @Override
            public void onClick(Entity entity) {
                // The sound plays at once; the action itself runs 0.1 s later.
                createSoundNamed("click_1");

                // The mode is read on each click: "app" submits the form, and any other mode
                // returns to the previous screen.
                if (appType.equals(APP)) {
                    delayRun(() -> submit(), 0.1f);
                } else {
                    delayRun(() -> goBack(), 0.1f);
                }
            }

        }.withBlockSeconds(0.2f));
        entities.addMember(confirmButton);
        addEntity(confirmButton);
    }

    @Override
    public void start() {
        super.start();
        // Background dim starts at 0; the tween below raises it to MAX_DIM 0.8 over the same 0.75
        // s as the bounce.
        setFadeAlpha(0f);

        new BounceEffect(entities)
                .setReturnPosition(entities.getX(), -entities.getHeight())
                .setTargetPosition(entities.getX(), entities.getY())
                .setDuration(DURATION_APPEAR)
                .onComplete(new EffectCallback() {
                    @Override
                    public void onEvent(int eventType, BaseTween<?> source) {
                        // Input is enabled only once the bounce completes, not when it starts.
                        enable();
                    }
                })
                .start();
        Tween.to(fadeAlpha, 2001, DURATION_APPEAR).target(MAX_DIM).startIn(getActionTarget());
    }
}
