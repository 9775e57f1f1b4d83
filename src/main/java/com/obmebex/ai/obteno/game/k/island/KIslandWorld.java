/*
 * Island world for the letter K that keeps BaseIslandWorld's prepare, init and markGameStarted
 * behaviour unchanged. On start it first resets the cutscene_1 animation and then starts five
 * stages in a fixed order. The inner stage classes are non-static and use islandFairyEntity and
 * yangYangEntity unqualified. Each stage pairs one of those entities with talk-audio keys found in
 * the island VoiceInfo table.
 */
package com.obmebex.ai.obteno.game.k.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class KIslandWorld extends BaseIslandWorld<KIslandGame, KIslandAsset> {

    public KIslandWorld(KIslandAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 重置动画
        resetAnimation("cutscene_1");

        // 设置过场动画舞台
        setupCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void setupCutscenes() {
        // The argument order is the order given to startStages: the codex cutscene named
        // cutscene_1, the card-tapping stage, a plain FluentSpineStage named cutscene_2, the
        // hold-to-repair stage, and the final stage named cutscene_3.
        startStages(new CodexCutsceneScene().withName("cutscene_1"), new FairyCutscene(), new FluentSpineStage().withName("cutscene_2"),
                new HintCutscene(), new FinalCutscene().withName("cutscene_3"));
    }

    private class FairyCutscene extends MatchHintStage {

        @Override
        public void buildActions() {
            super.buildActions();

            // The fairy's line plays first, and only its completion triggers yangYang's k_island_7
            // line, so the two prompts never overlap.
            playTalkAudio(islandFairyEntity, "k_island_6_fairybigk").onComplete(this::showHintPosition);
            // The hint is handed over as a method reference. A k_island_8 talk action is therefore
            // built when the base stage calls it, not while buildActions runs.
            setHintAction(this::createHintDelay);
        }

        private void showHintPosition() {
            playTalkAudio(yangYangEntity, "k_island_7_yangyang");
        }

        private Action createHintDelay() {
            return playTalkAudio(yangYangEntity, "k_island_8_yangyang");
        }
    }

    private class HintCutscene extends RepairMagicStage {

        @Override
        public void buildActions() {
            super.buildActions();

            playTalkAudio(islandFairyEntity, "k_island_10_fairybigk");
            // The start and end actions are also suppliers. They produce the k_island_11 line and
            // the game2 wrong-answer line when RepairMagicStage invokes them.
            setStartAction(this::createHintAction);
            setEndAction(this::createAppearAction);
        }

        private Action createHintAction() {
            return playTalkAudio(yangYangEntity, "k_island_11_yangyang");
        }

        private Action createAppearAction() {
            return playTalkAudio(yangYangEntity, "k_island_game2_wrong$_yangyang");
        }
    }

    private class FinalCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // prepare here only clears the listeners registered on the island fairy so far;
            // FluentSpineStage's own prepare is not called from this override.
            islandFairyEntity.clearListeners();
        }
    }
}
