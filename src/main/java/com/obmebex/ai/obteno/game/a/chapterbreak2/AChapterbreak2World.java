/*
 * Chapter break two keeps all of the base world's animation names and overrides only the cutscene.
 * The cutscene gives startStages a talk stage named cutscene_1, the high-five step and the
 * box-sticker step.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak2;

import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;

public class AChapterbreak2World extends BaseChapterbreakWorld<AChapterbreak2Game, AChapterbreak2Asset> {

    public AChapterbreak2World(AChapterbreak2Asset asset) {
        super(asset);
    }

    @Override
    protected void playCutscene() {
        startStages(new CutsceneStage().withName("cutscene_1"),
                new HighfiveStep(),new BoxStickerStep());
    }

    private class CutsceneStage extends FluentSpineStage {
        @Override
        public void prepare() {
            // Plays voice line chapterbreak_0_2 on yangYang. The intro animation name comes from
            // the base class, because this world does not override it.
            playTalkAudio(yangYang,"chapterbreak_0_2",getIntroAnimationName());
            addAction(createCutsceneAction());
        }

        private Action createCutsceneAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The stop is posted to the executor instead of being called directly from
                    // execute.
                    Plugins.threadExecutor.post(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

    }
}
