/*
 * Runs a quiz popup in one of two modes: TEST when the game holds a quiz entity, and REVIEW
 * otherwise. start reads the quizMode that onPrepare sets, so onPrepare has to run first.
 * onPrepare also seeds RandomUtil, attaches the popup to the chapter quiz world, takes that
 * world's speaker as the tutor, and installs createPopupAction as the action factory. start then
 * calls runAction, which builds a fresh action, starts it on the action target and, once it
 * finishes, calls finishTest in TEST or startReviewPopup in REVIEW. The talk-sound helpers tie
 * voice playback to a spine entity's "talk" animation.
 */
package com.obmebex.ai.obteno.game.base.quiz.popup;

import com.obmebex.ai.obteno.game.base.BaseWorld;
import com.obmebex.ai.obteno.game.base.quiz.chapter.BaseChapterQuizWorld;
import com.obmebex.ai.obteno.quiz.QuizMode;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ResultAction;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.util.RandomUtil;
import app.config.FrameTiming;
import app.config.ScreenConfig;
import app.obteno.text.PluralWords;
import functional.SupplierEx;

/**
 * 处理问答弹窗的base类别
 */
public abstract class BaseQuizPopupWorld<G extends BaseQuizPopupGame<?, ?>, A extends BaseQuizPopupAsset> extends BaseWorld<G, A>
        implements task.Awaitable {
    protected final static float defaultDelay = 0.9f;
    protected final static String defaultClickSound = "quiz_click";
    protected String clickSound = defaultClickSound;
    /**
     * Stays null until onPrepare runs; a null value falls into start's REVIEW branch.
     */
    protected QuizMode quizMode;
    /**
     * The action most recently built by runAction; runIfActionDone and stopAction read it.
     */
    private Action<?> currentAction;
    /**
     * While this is null, getAudioAction returns null, so the default popup action registers no
     * stop on audio completion.
     */
    private SupplierEx<AudioGroup> audioFactory;
    /**
     * onPrepare overwrites this with createPopupAction, so a factory set earlier is lost. While it
     * is null, runAction calls onComplete at once.
     */
    private SupplierEx<Action<?>> actionFactory;
    /**
     * Set only in TEST from the chapter world's speaker and null in REVIEW, which is why every use
     * checks for null.
     */
    protected SpineAnimationEntity3 tutorEntity;
    protected SpineAnimationEntity3 questionEntity;

    public BaseQuizPopupWorld(A asset) {
        super(asset);
    }

    /**
     * Grays the chapter quiz world according to isChapterTest; does nothing when there is no quiz
     * entity.
     */
    protected void initInfoText() {
        if (game.getQuizEntity() != null) {
            BaseChapterQuizWorld world = (BaseChapterQuizWorld) game.getQuizEntity().getWorld();
            world.setGrayscale(isChapterTest());
        }
    }

    /**
     * Each call asks the factory for a group and starts it only if it is not already running, so a
     * group that is already playing is not restarted.
     */
    public AudioGroup getAudioAction() {
        if (audioFactory != null) {
            AudioGroup result = audioFactory.get();
            if (!result.isRunning()) {
                result.startIn(getActionTarget());
            }
            return result;
        }
        return null;
    }

    /**
     * Each call replaces currentAction. Without a factory, onComplete runs synchronously, and a
     * null onComplete is ignored.
     */
    public void runAction(Runnable onComplete) {
        if (actionFactory != null) {
            currentAction = actionFactory.get();
            currentAction.addTask(() -> runIfActionDone(onComplete));
            if (!currentAction.isRunning()) {
                currentAction.startIn(getActionTarget());
            }
        } else if (onComplete != null) {
            onComplete.run();
        }
    }

    /**
     * With an entity, plays the voice in this world and animates "talk" on the entity; without
     * one, it falls back to a plain named effect.
     */
    public AudioGroup playTalkSound(SpineAnimationEntity3 entity, String prompt) {
        if (entity != null) {
            AudioGroup result = Audio.voice(prompt);
            result.setAnimation(entity);
            result.setAnimationName("talk");
            result.startIn(this);
            return result;
        }
        return super.playEffectNamed(prompt);
    }

    /**
     * Like playTalkSound, but passes alternate sounds along with the prompt.
     */
    public AudioGroup playTalkSoundsMedia(SpineAnimationEntity3 entity, String prompt, PlayableSound... alternates) {
        if (entity != null) {
            AudioGroup result = Audio.voice(prompt, alternates);
            result.setAnimation(entity);
            result.setAnimationName("talk");
            result.startIn(this);
            return result;
        }
        return super.playEffectVariants(prompt, alternates);
    }

    /**
     * Like playTalkSound, but plays several prompts as a single group.
     */
    public AudioGroup playTalkSoundList(SpineAnimationEntity3 entity, String... prompts) {
        if (entity != null) {
            AudioGroup result = Audio.voices(prompts);
            result.setAnimation(entity);
            result.setAnimationName("talk");
            result.startIn(this);
            return result;
        }
        return super.playEffectNames(prompts);
    }

    /**
     * For example, "t_rex" becomes "t-rex".
     */
    public String toHyphenated(String word) {
        return word.replace("_", "-");
    }

    /**
     * For example, "ice_cream" becomes "ice cream".
     */
    public String toSpaced(String word) {
        return word.replace("_", " ");
    }

    /**
     * In TEST, execute re-enables the world and the tutor, then ties stop() to the audio group's
     * completion; with no audio group it never calls stop itself.
     */
    private Action createPopupAction() {
        return new TimedFunctionAction() {
            @Override
            public void execute() {
                if (quizMode == QuizMode.TEST) {
                    BaseQuizPopupWorld.this.enable();
                    if (tutorEntity != null) {
                        tutorEntity.enable();
                    }
                }
                ResultAction action = BaseQuizPopupWorld.this.getAudioAction();
                if (action != null) {
                    action.onComplete(this::stopSelf);
                }
            }

            private void stopSelf() {
                stop();
            }
        };
    }

    private static void hideEntity(TextEntity e) {
        e.hide();
    }

    /**
     * Reads currentAction when the task fires, so after a second runAction it checks the newer
     * action. A ResultAction must report isComplete; any other action counts as done.
     */
    private void runIfActionDone(Runnable onComplete) {
        if ((currentAction instanceof ResultAction)) {
            if (((ResultAction) currentAction).isComplete() && onComplete != null) {
                onComplete.run();
            }
        } else if (onComplete != null) {
            onComplete.run();
        }
    }

    /**
     * TEST completion step that undoes the disabling done in start.
     */
    private void finishTest() {
        enable();
        if (this.tutorEntity != null) {
            this.tutorEntity.enable();
        }
    }

    private void onReviewDelayEnd() {
        onPopupEnd();
    }

    /**
     * REVIEW completion step: blocks input on the world and the tutor, then calls onPopupEnd after
     * a 0.4 delay.
     */
    private void startReviewPopup() {
        disable();
        if (this.tutorEntity != null) {
            this.tutorEntity.disable();
        }
        delayRun(this::onReviewDelayEnd, 0.4f);
    }

    public void setAudioFactory(SupplierEx<AudioGroup> audioFactory) {
        this.audioFactory = audioFactory;
    }

    public void setActionFactory(SupplierEx<Action<?>> actionFactory) {
        this.actionFactory = actionFactory;
    }

    public SpineAnimationEntity3 getQuestionEntity() {
        return this.questionEntity;
    }

    /**
     * 通知章节测验已作答：测验模式下点亮章节测验的确认按钮。复习模式下没有章节测验，什么也不做。
     */
    protected void notifyChapterQuiz() {
        if (quizMode == QuizMode.TEST && game.getQuizEntity() != null) {
            ((BaseChapterQuizWorld<?, ?>) game.getQuizEntity().getWorld()).setGrayscale(true);
        }
    }

    /**
     * Does nothing before the first runAction or once the action has stopped.
     */
    public void stopAction() {
        if (currentAction != null && currentAction.isRunning()) {
            currentAction.stopIn(getActionTarget());
        }
    }

    @Override
    public void restartGame() {
        // Popups do not support restarting.
        throw new UnsupportedOperationException();
    }

    // ########################### 基类担任的流程 ###############################

    @Override
    public void onPrepare() {
        super.onPrepare();
        // 以开始时间作为随机种子
        if (game.getStartTime() != 0L) {
            // A zero start time leaves the seed unchanged; a nonzero one makes the random sequence
            // repeat for the same start time.
            RandomUtil.setSeed(game.getStartTime());
        }

        // 判断是问答还是复习
        quizMode = game.getQuizEntity() != null ? QuizMode.TEST : QuizMode.REVIEW;
        // 如果是问答则取得quiz的引用
        if (game.getQuizEntity() != null) {
            BaseChapterQuizWorld world = (BaseChapterQuizWorld) game.getQuizEntity().getWorld();
            // Only TEST reaches this branch, and the quiz entity's world is assumed to be a
            // BaseChapterQuizWorld.
            world.attachPopup(game);
            // 注册tutor，获取tutor引用
            this.tutorEntity = world.getSpeaker();
        }
        // 获得问题默认entity
        questionEntity = (SpineAnimationEntity3) getEntity("question");
        // 所有popup关闭暂停
        pauseButton.hide();

        // Installed last in onPrepare, so it replaces any factory set before preparation.
        actionFactory = this::createPopupAction;
    }

    @Override
    public void autoPlay() throws Exception {
    }

    public abstract boolean isChapterTest();
    public abstract boolean isPopupShown();

    // 弹窗的呼叫
    public abstract void onPopupEnd();
    // ############################# 基类参与的流程 ##################################
    @Override
    public void init() {
        super.init();
        // Debug texts are hidden only when both the fullscreen and the frame-timing flags are set.
        if (ScreenConfig.fullscreen && FrameTiming.active) {
            this.getDebugTexts().stream().forEach(BaseQuizPopupWorld::hideEntity);
        }
    }

    @Override
    public void start() {
        super.start();
        // 如果为测试模式
        if (this.quizMode == QuizMode.TEST) {

            // quiz问题未结束前不允许点击
            disable();
            if (this.tutorEntity != null) {
                this.tutorEntity.disable();
            }

            // Input stays blocked until the popup action completes, and finishTest then re-enables
            // it.
            runAction(this::finishTest);
        } else {
            runAction(this::startReviewPopup);
        }
    }

    /**
     * Upper-cases the first character, then replaces underscores with hyphens when
     * PluralWords.isTRex matches and with spaces otherwise; for example, "ice_cream" becomes "Ice
     * cream". An empty string throws from charAt(0).
     */
    public String formatWord(String inputWord) {
        char c = Character.toUpperCase(inputWord.charAt(0));
        String result;
        if (PluralWords.isTRex(inputWord)) {
            result = c + inputWord.substring(1);
            result = toHyphenated(result);
        } else {
            result = c + inputWord.substring(1);
            result = toSpaced(result);
        }
        return result;
    }

}
