/*
 * Builds and runs the parental-gate screen: a panel holding a question, a three-slot answer
 * display, ten digit buttons and a cancel button. start() drops the panel in with a bounce, then
 * dims the screen and enables input. Each digit tap appends to the shown answer. A full match
 * dismisses the game and calls the listener's onSuccess, while a digit that rules out the answer
 * shakes the panel and clears the input. Cancel fades, dismisses and calls onFailure.
 */
package com.obmebex.lib.gdx.core.ui.dialog.parental;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Timer;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.plugin.IWorldRegistry;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shader.DistanceFieldShader;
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

import app.config.ContentConfig;
import app.config.ScreenConfig;

import listener.ClickListener;

import locale.DeviceLocale;

import render.ShaderStep;

import java.util.Locale;
import java.util.Random;

public class UiDialogParentalWorld extends DialogWorld<UiDialogParentalGame, UiDialogParentalAsset> {

    /** 变黑时间 */
    public static final float DURATION_DIM = 1f;

    /** 变黑值 */
    public static final float MAX_DIM = 0.6f;

    /**
     * Buttons are tagged 0 to 9 by index. inputLength is both the number of answer slots and the
     * most digits accepted, and getInputText and setInputText are written for exactly three slots.
     */
    static int numberButtonCount = 10;
    static int inputLength = 3;
    /**
     * Seconds to wait before dismissing after a correct answer, and before clearing after a wrong
     * one.
     */
    static float successDelay = 0.25f;
    static float resetDelay = 0.75f;

    private Random random;

    private DistanceFieldShader shader;

    /** 背景面板 */
    public EntitySet panel;

    /** 点击六次切换调试模式 */
    private int tapCount;

    /** 按钮 */
    public ButtonEntity[] numberButtons;

    /** 取消按钮 */
    public ButtonEntity cancelButton;

    /** 答案输入框 */
    public SpriteEntity inputBox;

    /** 题目 */
    public EntitySet questionSet;

    /** 输入值 */
    public TextEntity[] inputTexts;

    /** 答案 */
    public String answer;

    /**
     * Copied from the inherited game field at construction; click handlers use it to dismiss the
     * dialog and reach its VerifyListener.
     */
    public UiDialogParentalGame game3;

    public UiDialogParentalWorld(UiDialogParentalAsset asset) {
        super(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
        this.game3 = game;
    }

    @Override
    public void init() {
        super.init();
        random = new Random();
        // The shader must exist before initInputBox and initQuestions, which attach it to every
        // answer slot and to the math question text.
        shader = new DistanceFieldShader(asset, new DistanceFieldShader.DistanceFieldShaderParameter(4));

        IWorldRegistry worldRegistry = Plugins.worldRegistry;
        if (worldRegistry != null) {
            worldRegistry.logPageView("UiDialogParentalWorld");
        }

        // Order matters: these steps fill cancelButton, numberButtons, inputBox, inputTexts and
        // questionSet, which the panel set below is built from.
        initCancelButton();
        initNumberButtons();
        initInputBox();
        initQuestions();

        // 最外面的面板
        panel = new EntitySet(
                getEntity("frame"),
                inputBox,
                questionSet,
                cancelButton
        );

        // Digit buttons and answer slots join the panel so its visibility change, drop animation
        // and shake apply to them too.
        for (int i = 0; i < numberButtons.length; i++) {
            panel.addMember(numberButtons[i]);
        }

        for (int i = 0;i < inputTexts.length; i++) {
            panel.addMember(inputTexts[i]);
        }

        // 主页面板默认隐藏
        panel.setVisibility(Entity.INVISIBLE);

        // TV专用输入控制
        if (AppConfig.launchType == LaunchType.TV) {
            BaseTVIM tvim = new TVSelectionIM(this);
            // On TV, focus starts on digit button 1.
            tvim.setDefaultEntity(numberButtons[1]);
            putComponent(TVInputManager.class, tvim);
        }
    }

    @Override
    public void draw(Batch batch) {
        super.draw(batch);
    }

    /** 初始化取消按钮 */
    private void initCancelButton(){
        // 取消按钮
        cancelButton = (ButtonEntity) getEntity("cancel");
        cancelButton.put("tv_default_entity", Boolean.TRUE);
        // Stays disabled until the entrance animation in start() finishes and its callback enables
        // it.
        cancelButton.setEnabled(false);
        cancelButton.setOriginY(0f);

        // 点击效果
        cancelButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
        cancelButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(final Entity entity) {
                createSoundNamed("click_1");

                // The 0.2 second fade matches the delay below, so the dialog is dismissed only
                // once the fade has run. onFailure is then called if a listener is set.
                tweenFadeAlpha(0f, 0.2f);

                //关闭当前页面
                delayRun(new Runnable() {
                    @Override
                    public void run() {
                        game3.dismiss();
                        if (game3.getCallback() != null) {
                            game3.getCallback().onFailure();
                        }
                    }
                }, 0.2f);
            }
        }.withBlockSeconds(0.3f));
    }

    /** 初始化输入框 */
    private void initInputBox(){
        inputBox = (SpriteEntity) getEntity("input");

        inputTexts = new TextEntity[inputLength];
        for (int i = 0; i < inputTexts.length; i++) {
            inputTexts[i] = new TextEntity("", asset.getBitmapFont("font"));
            inputTexts[i].addRenderer(new ShaderStep(shader));
            addEntity(inputTexts[i]);
            // Each slot is added to the world here and joins the panel later in init().
            inputTexts[i].setScaledHeight(getEntityByIndex("question", i).getCenterX());
            inputTexts[i].setScaledWidth(inputBox.getCenterY());

        }

        inputBox.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                // tapCount is reset only when it passes 5, so any six taps toggle
                // ContentConfig.unlockAll, even if they are not consecutive. The new state is then
                // shown through Plugins.cloudService.
                tapCount ++;

                if (tapCount > 5) {
                    tapCount = 0;

                    if (ContentConfig.unlockAll) {
                        ContentConfig.unlockAll = false;
                    } else {
                        ContentConfig.unlockAll = true;
                    }
                    
                    Plugins.cloudService.show("Debug mode is " + (ContentConfig.unlockAll ? "ON" : "OFF"));
                }
            }
        });

        // Starts with all three slots empty.
        setInputText("");
    }

    /** 初始化数字按钮 */
    private void initNumberButtons() {
        numberButtons = new ButtonEntity[numberButtonCount];

        for (int i = 0; i < numberButtons.length; i++) {
            // Relies on assets named button0 to button9. The tag equals the index and is appended
            // to the input as its digit.
            numberButtons[i] = (ButtonEntity) getEntity("button" + i);
            numberButtons[i].setClickDisableDuration(0.05f);
            numberButtons[i].setDimAmount(0.5f);
            numberButtons[i].setTag(i);
            numberButtons[i].addTouchListener(new ClickListener() {
                @Override
                public void onClick(final Entity entity) {
                    createSoundNamed("click_1");

                    String enteredAnswer = getInputText();
                    // Taps are ignored once three digits are shown.
                    if (enteredAnswer.length() < inputLength) {
                        String currentEnteredAnswer = enteredAnswer + entity.getTag();
                        setInputText(currentEnteredAnswer);

                        // A full match schedules dismiss and onSuccess after successDelay.
                        // Otherwise input is rejected only when it can no longer lead to the
                        // answer. For answer "17", input "1" is kept, but "18" fails startsWith
                        // and triggers the shake.
                        if (answer.equals(currentEnteredAnswer)) {
                            // 答对后关闭页面
                            delayRun(new Timer.Task() {
                                @Override
                                public void run() {
                                    //关闭当前页面
                                    game3.dismiss();
                                    if (game3.getCallback() != null) {
                                        game3.getCallback().onSuccess();
                                    }
                                }
                            }, successDelay);
                        } else if (!answer.startsWith(currentEnteredAnswer)) {
                            // 答错时晃动面板并清空输入
                            getActionTarget().stopTweensOfTarget(panel);
                            // Earlier shake tweens were stopped just above and rotation is reset
                            // to 0, so a new wrong entry starts level. The pivot is the panel's
                            // horizontal centre at y 0.
                            panel.setRotation(0f);
                            panel.setOrigin(panel.getWidth() / 2f, 0);
                            panel.dispatchTween(new RotateAnimation(1, 5f).setDuration(0.2f).setRepeatCount(3));

                            delayRun(new Timer.Task() {
                                @Override
                                public void run() {
                                    // The wrong digits stay visible for resetDelay before the
                                    // slots are cleared.
                                    setInputText("");
                                }
                            }, resetDelay);
                        }
                    }
                }
            });
        }
    }

    /** 获取输入值 */
    private String getInputText() {
        // Empty slots add nothing, so slots "1", "" and "" give "1".
        return inputTexts[0].getText() + inputTexts[1].getText() + inputTexts[2].getText();
    }

    /** 随机生成数值 */
    private int randomInt(int min, int max) {
        // nextInt excludes its bound, so the result lies in [min, max). For example, randomInt(2,
        // 9) gives 2 to 8 and randomInt(0, 10) gives 0 to 9. max must exceed min, or nextInt
        // throws IllegalArgumentException.
        return min + random.nextInt(max - min);
    }

    /** 设置输入值 */
    private void setInputText(String enteredAnswer) {
        // Each slot gets the character at its own index, or "" if the string is shorter.
        // Characters past the third are not shown.
        if (enteredAnswer.length() > 0) {
            inputTexts[0].setText(String.valueOf(enteredAnswer.charAt(0)));
        } else {
            inputTexts[0].setText("");
        }

        if (enteredAnswer.length() > 1) {
            inputTexts[1].setText(String.valueOf(enteredAnswer.charAt(1)));
        } else {
            inputTexts[1].setText("");
        }

        if (enteredAnswer.length() > 2) {
            inputTexts[2].setText(String.valueOf(enteredAnswer.charAt(2)));
        } else {
            inputTexts[2].setText("");
        }
    }

    /** 生成数学题 */
    private void createMathQuestion() {
        // 确保答案至少为两位数
        int i = 0;
        int j = 0;
        int k = 0;
        int answer = -1;
        // Redraws until the answer is at least 10. For example, 2 x 3 + 1 = 7 is redrawn, but 3 x
        // 4 + 5 = 17 is kept. The largest possible value is 8 x 8 + 8 = 72, so the answer always
        // has two digits, one fewer than the slots.
        while (answer < 10) {
            i = randomInt(2, 9);
            j = randomInt(2, 9);
            k = randomInt(1, 9);
            answer = i * j + k;
        }

        // The local answer shadows the field, hence this.answer.
        this.answer = String.valueOf(answer);
        // Shows the equation, for example "3 x 4 + 5 =", at the position of the question_b entry.
        Entity question = new TextEntity(i + " x " + j + " + " + k + " =", asset.getBitmapFont("font"));
        question.addRenderer(new ShaderStep(shader));
        question.setPosition(getEntity("question_b").getPosition());
        // Added to the world; questionSet inside panel shows, hides and shakes it with the panel.
        addEntity(question);

        // questionSet is created here because the panel set in init() is built from it.
        questionSet = new EntitySet(question);
    }

    /** 生成图片问题 */
    private void createPictureQuestion() {
        questionSet = new EntitySet();

        this.answer = "";

        SpriteEntity[] question = new SpriteEntity[inputLength];

        for (int i = 0; i < inputLength; i++) {
            // One digit from 0 to 9 per slot. The answer is built as a string, so leading zeros
            // are kept: digits 0, 4 and 7 give "047".
            int f = randomInt(0,10);

            answer = answer + f;

            // 加载题目
            TextureRegion questionTextureRegion = asset.loadTextureRegion(asset.getGameCode() + "/static.txt", "question" +  f);
            // Slot i's picture sits at the position of getEntityByIndex("question", i).
            question[i] = new SpriteEntity(getEntityByIndex("question", i).getPosition(), new Sprite(questionTextureRegion));
            question[i].setPosition(getEntityByIndex("question", i).getPosition());
            addEntity(question[i]);

            questionSet.addMember(question[i]);
        }
    }

    /** 初始化问题 */
    private void initQuestions() {
        // The picture question is used only when DeviceLocale.getLocale() returns the
        // Locale.CHINESE constant; every other locale gets the math question.
        if (DeviceLocale.getLocale() == Locale.CHINESE) {
            createPictureQuestion();
        } else {
            createMathQuestion();
        }
    }

    @Override
    public void start() {
        super.start();

        // 禁止所有按钮点击
        disable();

        // 遮罩
        setFadeAlpha(0f);


        // PANEL掉下动画
        panel.setVisibility(Entity.VISIBLE);
        // The panel starts one panel height below 0, and the bounce moves it by targetY - offset
        // back to where it was. For example, with height 800 and y 100, it starts at -800 and
        // moves 900.
        float offset = panel.getHeight() * -1;
        float targetY = panel.getY();
        panel.setY(offset);

        // 加载PANEL动画
        EntityAnimation boxAnimation = new BounceAnimation(targetY - offset, 30, 0.15f).setDuration(0.75f);

        // PANEL掉下后暗屏和启动按钮
        panel.dispatchTween(boxAnimation).setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                // 开始变暗
                tweenFadeAlpha(MAX_DIM, DURATION_DIM);

                // 开始激活按钮
                cancelButton.tweenAlpha(1, 0.2f).setCallback(new TweenCallback() {
                    @Override
                    public void onEvent(int type, BaseTween<?> source) {
                        // The world and cancel button are enabled only after the bounce and the
                        // cancel fade both complete. disable() above blocks taps during the
                        // entrance.
                        UiDialogParentalWorld.this.enable();
                        cancelButton.enable();
                    }
                }).startIn(UiDialogParentalWorld.this);

            }
        });

    }
}
