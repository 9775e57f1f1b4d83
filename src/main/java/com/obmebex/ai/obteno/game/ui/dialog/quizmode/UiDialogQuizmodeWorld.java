/*
 * Shows the quiz-mode menu: a Spine scene with four choice buttons and a close button, of which
 * two choices are shown depending on the first game argument. The world is enabled only when the
 * scene's bounce-in tween completes. Each choice click then plays a click sound, disables the
 * world and plays a spoken prompt, and when that prompt completes the matching QuizResultListener
 * method on the game is called if a listener is set. The close button instead dismisses the dialog
 * after a short delay. start uses the scene entity that onPrepare looks up, so onPrepare must run
 * first.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizmode;

import com.obmebex.ai.obteno.game.base.BaseDialogWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.effect.library.BounceEffect;

import com.obmebex.gdx.tween.BaseTween;
import listener.ClickListener;

public class UiDialogQuizmodeWorld extends BaseDialogWorld<UiDialogQuizmodeGame, UiDialogQuizmodeAsset> {

    // 底部选项
    public static final String VIEW_REPORT = "report"; // 测试报告
    public static final String RESUME_QUIZ = "resume"; // 继续测试

    /**
     * Scene entity looked up in onPrepare; its bone slots supply every button, and start bounces
     * it in.
     */
    private SpineAnimationEntity3 animation;

    public UiDialogQuizmodeWorld(UiDialogQuizmodeAsset asset) {
        super(asset);
    }

    /**
     * Runs when the bounce-in tween completes, so clicks are accepted only once the scene has
     * reached its resting position.
     */
    private void onAppearTween(int type, BaseTween source) {
        enable();
    }

    @Override
    public void onPrepare() {
        // The game's arguments must hold at least one element, and the first must be non-null,
        // because arg.equals is called on it below.
        super.onPrepare();

        // 进入方式
        String arg = game.getArguments()[0];

        // 动画
        animation = (SpineAnimationEntity3) getEntity("scene");

        // 测试报告按钮
        Entity btnReport = animation.getBoneSlot("btn_report");
        // The press-scale feedback is added before the click listener on every button, with the
        // same 0.9 factor.
        btnReport.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        btnReport.addTouchListener(new ClickListener<Entity>() {

            @Override
            public void onClick(Entity e) {

                createSoundNamed("click_effect");
                // Turns off input right away so a second tap cannot start another prompt or a
                // second callback while this one plays; nothing in this class turns it back on.
                disable();

                // The owner is told of the choice only when the voice effect finishes, not at the
                // moment of the tap.
                playEffectNamed("v_quiz_report").onComplete(() -> {

                    notifyResult();
                });
            }

            private void notifyResult() {

                // The listener can be null before setListener is called or after release, and in
                // that case the click only plays the sound and voice.
                if (game.getQuizResultListener() != null) {
                    game.getQuizResultListener().viewReport();
                }
            }
        });

        // 重新测试本关
        Entity btnTestAgain = animation.getBoneSlot("btn_test_again");
        btnTestAgain.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        btnTestAgain.addTouchListener(new ClickListener<Entity>() {

            @Override
            public void onClick(Entity e) {

                createSoundNamed("click_effect");
                disable();

                playEffectNamed("v_quiz_again").onComplete(() -> {

                    notifyResult();
                });
            }

            private void notifyResult() {

                if (game.getQuizResultListener() != null) {
                    game.getQuizResultListener().testAgain();
                }
            }
        });

        // 继续测试
        Entity btnResumeQuiz = animation.getBoneSlot("btn_resume_test");
        btnResumeQuiz.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        btnResumeQuiz.addTouchListener(new ClickListener<Entity>() {

            @Override
            public void onClick(Entity e) {

                createSoundNamed("click_effect");
                disable();

                playEffectNamed("v_quiz_continue").onComplete(() -> {

                    notifyResult();
                });
            }

            private void notifyResult() {

                if (game.getQuizResultListener() != null) {
                    game.getQuizResultListener().resumeQuiz();
                }
            }

        });

        // 开始新测试
        Entity btnNewTest = animation.getBoneSlot("btn_new_test");
        btnNewTest.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        btnNewTest.addTouchListener(new ClickListener<Entity>() {

            @Override
            public void onClick(Entity e) {

                createSoundNamed("click_effect");
                disable();

                playEffectNamed("v_quiz_restart").onComplete(() -> {

                    notifyResult();
                });
            }

            private void notifyResult() {

                if (game.getQuizResultListener() != null) {
                    game.getQuizResultListener().newTest();
                }
            }
        });

        // 按钮控制
        Entity btnClose = animation.getBoneSlot("btn_close");
        btnClose.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        btnClose.addTouchListener(new ClickListener<Entity>() {

            @Override
            public void onClick(Entity e) {

                createSoundNamed("click_effect");
                disable();

                // Dismisses 0.1 s after the tap, without calling any listener method.
                delayRun(() -> {

                    notifyResult();

                }, 0.1f);
            }

            private void notifyResult() {

                game.dismiss();
            }
        });

        // 初始状态控制
        if (arg.equals(VIEW_REPORT)) {
            // With the "report" argument, only the report and test-again choices stay visible; any
            // other argument shows only the new-test and resume choices.
            btnNewTest.setVisible(false);
            btnResumeQuiz.setVisible(false);
        }
        else {
            btnReport.setVisible(false);
            btnTestAgain.setVisible(false);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createSoundNamed("show_dialog");

        // Slides the scene from below the screen (y equal to minus its height) up to its laid-out
        // position over 0.75 s, then enables input.
        new BounceEffect(animation)
                .setReturnPosition(animation.getX(), -animation.getHeight())
                .setTargetPosition(animation.getX(), animation.getY())
                .setDuration(0.75f)
                .onComplete((type, source) -> onAppearTween(type, source)).start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
