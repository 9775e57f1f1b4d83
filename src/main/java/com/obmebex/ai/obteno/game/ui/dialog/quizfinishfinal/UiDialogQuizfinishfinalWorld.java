/*
 * Runs the quiz-finish dialog. onPrepare reads an answer flag and a score from the game arguments,
 * shows the score as Spine digit attachments, wires three buttons to the game's listener and adds
 * a hidden pointing hint. start() plays the intro and passes three stages in order: LightStep dims
 * the screen and calls enable(), ParentStep may speak a parent line, and AnswerStep, for answer
 * "a", chains voice lines that point the hint at each button.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizfinishfinal;

import com.obmebex.ai.obteno.game.base.BaseDialogWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;

import com.obmebex.gdx.tween.Tween;
import listener.ClickListener;

public class UiDialogQuizfinishfinalWorld extends BaseDialogWorld<UiDialogQuizfinishfinalGame, UiDialogQuizfinishfinalAsset> {

    public static final float MAX_DIM = 0.8f;
    public static final float DURATION_APPEAR = 0.75f;

    private SpineAnimationEntity3 sceneEntity;
    private BoneSlotEntity restartButton;
    private BoneSlotEntity resultButton;
    private BoneSlotEntity closeButton;
    private HintEntity hintEntity;

    /**
     * Set in onPrepare. score picks the digit layout, and 90 or more makes ParentStep speak. Only
     * the answer "a" starts AnswerStep's voice chain.
     */
    private String answer;
    private int score;

    public UiDialogQuizfinishfinalWorld(UiDialogQuizfinishfinalAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Exactly two arguments are expected, answer then score; any other count falls back to "a"
        // and 100. A non-numeric score makes Integer.parseInt throw NumberFormatException.
        if (game.getArguments().length == 2) {
            answer = game.getArguments()[0];
            score = Integer.parseInt(game.getArguments()[1]);
        } else {
            answer = "a";
            score = 100;
        }
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The number_1 to number_3 groups hold one, two or three digits, and only the matching
        // group stays visible. Any score of 100 or more shows the fixed digits 1, 0, 0.
        if (score >= 100) {
            sceneEntity.getBoneSlot("number_1").setVisible(false);
            sceneEntity.getBoneSlot("number_2").setVisible(false);
            sceneEntity.setAttachment("number_3_3","number1");
            sceneEntity.setAttachment("number_3_2","number0");
            sceneEntity.setAttachment("number_3_1","number0");
        } else if (score >= 10) {
            sceneEntity.getBoneSlot("number_1").setVisible(false);
            sceneEntity.getBoneSlot("number_3").setVisible(false);
            // Two-digit example, score 85: first = 8 and second = 5, so number_2_2 gets "number8"
            // and number_2_1 gets "number5".
            int first = score / 10;
            int second = score % 10;
            sceneEntity.setAttachment("number_2_2","number" + first);
            sceneEntity.setAttachment("number_2_1","number" + second);
        } else {
            sceneEntity.getBoneSlot("number_2").setVisible(false);
            sceneEntity.getBoneSlot("number_3").setVisible(false);
            sceneEntity.setAttachment("number_1_1","number" + score);
        }

        // 绑定按钮
        resultButton = sceneEntity.getBoneSlot("btn_result");
        // Each button gets a 0.9 press-scale handler plus a click listener. A click plays
        // click_effect, calls disable(), then calls the listener 0.1 seconds later. The null check
        // skips the callback if no listener is set or release() has cleared it.
        resultButton.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        resultButton.addTouchListener(new ClickListener<Entity>() {
            @Override
            public void onClick(Entity entity) {
                createSoundNamed("click_effect");
                disable();
                delayRun(this::notifyResult, 0.1f);
            }

            private void notifyResult() {
                if (game.getListener3() != null) {
                    game.getListener3().onResult();
                }
            }
        });

        // The restart and close buttons follow the same pattern and report onRestart and onClose.
        restartButton = sceneEntity.getBoneSlot("btn_restart");
        restartButton.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        restartButton.addTouchListener(new ClickListener<Entity>() {
            @Override
            public void onClick(Entity entity) {
                createSoundNamed("click_effect");
                disable();
                delayRun(this::notifyRestart, 0.1f);
            }

            private void notifyRestart() {
                if (game.getListener3() != null) {
                    game.getListener3().onRestart();
                }
            }
        });

        closeButton = sceneEntity.getBoneSlot("btn_close");
        closeButton.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        closeButton.addTouchListener(new ClickListener<Entity>() {
            @Override
            public void onClick(Entity entity) {
                createSoundNamed("click_effect");
                disable();
                delayRun(this::notifyClose, 0.1f);
            }

            private void notifyClose() {
                if (game.getListener3() != null) {
                    game.getListener3().onClose();
                }
            }
        });
        // 绑定提示
        hintEntity = new HintEntity(asset.getSpine2("hint"));
        // The hint starts invisible at 0.75 scale on the overlay, and AnswerStep moves it with
        // playClickOnEntity.
        hintEntity.setName("hint");
        hintEntity.setScale(.75f);
        hintEntity.setVisibility(Entity.INVISIBLE);
        getOverlay().addChild(hintEntity);
    }

    @Override
    public void resumeGame() {

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Fade alpha starts at 0 so that LightStep's tween can raise it to MAX_DIM.
        setFadeAlpha(0f);
        sceneEntity.setAnimationName("in");
        // 流程开始
        playSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playSequence() {
        // 流程
        startStages(new LightStep(), new ParentStep(), new AnswerStep());
    }

    /**
     * 透明度 StageStep
     */
    private class LightStep extends JadeStage {
        @Override
        public void onStart() {
            // showLights runs as the task of the "in" animation while fadeAlpha tweens to MAX_DIM
            // over DURATION_APPEAR. finish() is called only from showLights, so the tween alone
            // does not end this stage.
            sceneEntity.setAnimation("in").setTask(this::showLights);
            Tween.to(fadeAlpha, 2001, DURATION_APPEAR).target(MAX_DIM)
                    .startIn(getActionTarget());
        }

        private void showLights() {
            sceneEntity.setSlotKeyword(1, "light_idle_1");
            sceneEntity.setSlotKeyword(2, "light_idle_2");
            enable();
            finish();
        }
    }

    /**
     * 家长语音 StageStep
     */
    private class ParentStep extends JadeStage {
        @Override
        public void onStart() {
            // Example: a score of 95 speaks one of three lines picked at random, and 89 finishes
            // at once. After the line's task fires, a 0.5 second delay runs before finish().
            if (score >= 90) {
                // 播放家长语音
                String audioId = RandomUtil.pickFrom(new String[]{
                        "quiz_parent_1","quiz_parent_2","quiz_parent_3"
                });
                playEffectNamed(audioId).setTask(this::scheduleParentEnd);
            } else {
                finish();
            }
        }

        private void scheduleParentEnd() {
            delayRun(this::finishParentStep, 0.5f);
        }

        private void finishParentStep() {
            finish();
        }
    }

    /**
     * 答案提示 StageStep
     */
    private class AnswerStep extends JadeStage {
        /**
         * Each voice starts the next through onComplete: quiz_check, then quiz_redo, then
         * quiz_home. Any answer other than "a" plays none of them.
         */
        @Override
        public void onStart() {
            // 错题分析
            if (StringUtil.equal(answer, "a")) {
                AudioGroup group = playEffectNamed("quiz_check").onComplete(this::playRedoVoice);
                // The "hint" entry sits at 0.4 here, at 2.2 for quiz_redo and at 1 for quiz_home.
                // The group listener registered after it points the hand at the button that line
                // names.
                group.getAudio(0).addEntry("hint",0.4f);
                group.addListener(this::pointToResult);
            }
        }

        private void playRedoVoice() {
            // 先复习一遍
            AudioGroup group = playEffectNamed("quiz_redo").onComplete(this::playHomeVoice);
            group.getAudio(0).addEntry("hint",2.2f);
            group.addListener(this::pointToRestart);
        }

        private void playHomeVoice() {
            // 去玩别的
            AudioGroup group = playEffectNamed("quiz_home");
            group.getAudio(0).addEntry("hint",1f);
            group.addListener(this::pointToClose);
        }

        /**
         * The Audio and entry-name arguments are ignored, so any entry on this group points at the
         * result button.
         */
        private void pointToResult(Audio audio, String s) {
            hintEntity.playClickOnEntity(resultButton);
        }

        private void pointToRestart(Audio audio, String s) {
            hintEntity.playClickOnEntity(restartButton);
        }

        private void pointToClose(Audio audio, String s) {
            hintEntity.playClickOnEntity(closeButton);
        }



    }
}
