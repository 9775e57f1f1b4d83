/*
 * Replays a finished quiz inside a dialog: the quiz runs as an embedded game drawn into a scaled,
 * centred child entity above the dialog's Spine scene. The game's quiz type picks how the quiz
 * module is built and which arguments it gets. When the embedded game reports completion, a done
 * callback sets a flag, and a trigger on that flag fades in the hidden close button, which goes
 * back through the game launcher. start fades the background dim in from zero.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizreview;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Matrix4;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.game.base.BaseDialogWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.layout.DrawLayer;
import com.obmebex.gdx.game.GameEntity;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.StringUtil;

import com.obmebex.gdx.tween.Tween;
import listener.ClickListener;
import render.MatrixStep;

public class UiDialogQuizreviewWorld extends BaseDialogWorld<UiDialogQuizreviewGame, UiDialogQuizreviewAsset> {

    public static final float DURATION_APPEAR = 0.75f;

    /**
     * The embedded quiz is drawn at 60% of world size.
     */
    private static final float CONTENT_SCALE = 0.6f;

    private static final int CONTENT_DEPTH = 100;

    public static final float MAX_DIM = 0.8f;

    private static final int OVERLAY_DEPTH = 1000;

    /**
     * Set by either done callback; the trigger that reveals the close button reads it through
     * isQuizFinished.
     */
    private boolean finished;

    private GameEntity gameEntity;

    private SpineAnimationEntity3 animation;

    public UiDialogQuizreviewWorld(UiDialogQuizreviewAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 进入方式
        String arg = game.getArguments()[0];

        // 动画
        animation = (SpineAnimationEntity3) getEntity("scene");

        // 创建游戏实体
        gameEntity = new QuizReviewGameEntity();
        gameEntity.setName("content_game");
        // Scales content by 0.6 and shifts it by 20% of each world dimension to centre it; with a
        // 1200-wide world, x maps to 0.6x + 240, so the content spans 240 to 960.
        gameEntity.addRenderer(new MatrixStep(new Matrix4().scl(CONTENT_SCALE).trn(getWorldWidth() * (1 - CONTENT_SCALE) / 2, getWorldHeight() * (1 - CONTENT_SCALE) / 2, 0)));
        gameEntity.setZOrder(CONTENT_DEPTH);
        addEntity(gameEntity);

        // 运行大/小测试
        if (StringUtil.equal(game.getQuizType(), UiDialogQuizreviewGame.LESSON_QUIZ)) {
            String instanceId = String.valueOf(game.getQuizInfo().getIndex());
            String seed = String.valueOf(game.getQuizInfo().getSeed());

            JadeGame quizGame = JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, arg + ".quiz");
            quizGame.setArguments(instanceId, seed);

            // 运行
            Plugins.gameLauncher.addEmbeddedGame(quizGame, gameEntity, true, () -> onLessonQuizDone());
        }
        else {
            // The chapter path loads the module named by the quiz info's type, passes its stored
            // arguments, and uses the seed as the start time.
            JadeGame quizGame = JadeGameLauncher.loadGameByModule(AppGlobals.contentResolver, game.getQuizInfo().getType());
            quizGame.setArguments(game.getQuizInfo().getArguments());
            quizGame.setStartTime(game.getQuizInfo().getSeed());

            // 运行
            Plugins.gameLauncher.addEmbeddedGame(quizGame, gameEntity, true, () -> onChapterQuizDone());
        }

        // 关闭按钮
        BoneSlotEntity btnClose = animation.getBoneSlot("close_button");
        btnClose.addTouchListener(new SmoothScaleOnTouchHandler<>(0.8f));
        btnClose.addTouchListener(new ClickListener<Entity>() {

            @Override
            public void onClick(Entity e) {

                createSoundNamed("click_effect");

                // Goes back 0.15 s after the tap; unlike the quiz-mode dialog, this does not
                // disable input first.
                delayRun(() -> {

                    closeGame();

                }, 0.15f);
            }

            private static void closeGame() {

                Plugins.gameLauncher.goBack();
            }
        });
        // Hidden until the quiz finishes; the trigger below then shows it with a fade.
        btnClose.hide();

        createTrigger(() -> isQuizFinished(), () -> animateCloseButton(btnClose));
    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        enable();

        // 动画
        setFadeAlpha(0);
        // Dims the background from 0 to 0.8 over the same 0.75 s appear duration.
        Tween.to(fadeAlpha, 2001, DURATION_APPEAR).target(0.8f).startIn(getActionTarget());
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void onLessonQuizDone() {

        // 大小测试完成，准备展示关闭按钮
        finished = true;
    }

    private void onChapterQuizDone() {

        // 大小测试完成，准备展示关闭按钮
        finished = true;
    }

    private boolean isQuizFinished() {

        return finished;
    }

    /**
     * Shows the button at zero alpha first, so it fades in over 0.4 s instead of popping in.
     */
    private static void animateCloseButton(BoneSlotEntity entity) {

        entity.show();
        entity.setAlpha(0);
        entity.tweenAlpha(1, 0.4f);
    }

    /**
     * 内部游戏实体类
     */
    public class QuizReviewGameEntity extends GameEntity {


        private Entity currentEntity;

///////////////////////////////////////////////////////////////////////////
// Render
///////////////////////////////////////////////////////////////////////////

        @Override
        public void draw(Batch batch) {

            // Draws layers in the order the layout returns them, passing each layer's z order on
            // to its entities.
            for (DrawLayer layer : getLayout().getLayers()) {
                drawLayerEntities(layer, batch);
            }
        }

        private void drawLayerEntities(DrawLayer layer, Batch batch) {

            for (int i = 0; i < layer.size(); i++) {

                currentEntity = layer.get(i);

                if (currentEntity != null && currentEntity.isVisible()) {

                    // Only visible, non-null entities are marked updatable and drawn; hidden ones
                    // are skipped entirely.
                    currentEntity.setUpdatable(true);

                    currentEntity.drawWithLayer(batch, layer.getZOrder());
                }
            }

            // Reset after each layer so no entity reference is held between draws.
            currentEntity = null;
        }
    }
}
