/*
 * Scripts chapter break one. It overrides each animation name the base world reads for its phases,
 * and it replaces the cutscene with three stages given to startStages: a talk stage, the high-five
 * step and the box-sticker step. The talk stage plays voice line chapterbreak_0_1 on yangYang with
 * the intro animation, then adds a timed action that stops itself.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak1;

import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;

public class AChapterbreak1World extends BaseChapterbreakWorld<AChapterbreak1Game, AChapterbreak1Asset> {

    public AChapterbreak1World(AChapterbreak1Asset asset) {
        super(asset);
    }

    /**
     * Each of these overrides returns a fixed Spine animation key that the base world reads for
     * one phase.
     */
    @Override
    protected String getEndingAnimationName() {
        return "chapterbreak_5_2";
    }

    @Override
    protected String getIntroAnimationName() {
        return "chapterbreak_1_6";
    }

    @Override
    protected String getHighfiveEndAnimationName() {
        return "chapterbreak_3_1";
    }

    @Override
    protected String getHighfiveStartAnimationName() {
        return "chapterbreak_2_1";
    }

    @Override
    protected String getBoxAnimationName() {
        return "chapterbreak_4_1";
    }

    @Override
    protected void playCutscene() {
        // The talk stage is named cutscene_1 and is passed first, ahead of the two shared steps.
        startStages(new CutsceneStage().withName("cutscene_1"),
                new HighfiveStep(), new BoxStickerStep());
    }

    private class CutsceneStage extends FluentSpineStage {
        @Override
        public void prepare() {
            playTalkAudio(yangYang, "chapterbreak_0_1", getIntroAnimationName());
            addAction(createCutsceneAction());
        }

        private Action createCutsceneAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The stop is posted to the thread executor, so it runs after execute returns
                    // rather than inside it.
                    Plugins.threadExecutor.post(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

    }
}
