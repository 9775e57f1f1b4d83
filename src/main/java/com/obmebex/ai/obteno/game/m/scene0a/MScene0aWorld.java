/*
 * Runs the m.scene0a scene. onPrepare caches the scene and fairy Spine entities and sets their
 * opening region and slot keywords. start resets the cutscene_1 animation, loops the background
 * crowd sound and then launches a dialogue stage. That stage ties runnables to four voice paths,
 * and each runnable calls guide or title methods of the enclosing world.
 */
package com.obmebex.ai.obteno.game.m.scene0a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class MScene0aWorld extends BaseSceneWorld<MScene0aGame, MScene0aAsset> {

	/**
	 * Set in onPrepare and null before it runs.
	 */
	private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 fairySpine;

	public MScene0aWorld(MScene0aAsset asset) {
		super(asset);
	}

	private void playCutscene() {
        // The stage name matches the name start passes to resetAnimation just before.
        startStages(new DialogueCutscene().withName("cutscene_1"));
    }

	@Override
	public void onPrepare() {
		super.onPrepare();
        // The cast holds only while the scene key is declared as SPINE in AssetInfo.
        sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        // Puts the bg texture from the asset table into the skeleton's bg region.
        sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));
        sceneSpine.setSlotKeyword(1, "idle_1");

        fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairySpine.setSlotKeyword(1, "site_star");
	}

	@Override
    public void init() {
        super.init();

    }

	@Override
	public void start() {
		super.start();
		// The reset and the sound loop both come before playCutscene starts the stage.
		resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_people_2").loop();
		playCutscene();
	}

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class DialogueCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // The keys are VoiceInfo names with an audio/ prefix, so renaming a voice there breaks
            // the link here; the boolean is true for two of the four entries.
            putRunnable("audio/m_scene0a_1_yangyang", false, () -> onAudio1Done());
            putRunnable("audio/m_scene0a_2a_yangyang", true, () -> onAudio2Done());
            putRunnable("audio/m_scene0a_4_paintseller", false, () -> onAudio3Done());
            putRunnable("audio/m_scene0a_7_z", true, () -> onAudio4Done());
        }

        private void onAudio1Done() {
            // Passes two ObtenoWordBank values, the Mexico word and a title, to the world's guide
            // sequence.
            MScene0aWorld.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.mexicoObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }

        private void onAudio2Done() {
            // onAudio4Done makes the same endTitle call.
            MScene0aWorld.this.endTitle();
        }

        private void onAudio3Done() {
            MScene0aWorld.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.humanitiesHistoryTitle);
        }

        private void onAudio4Done() {
            MScene0aWorld.this.endTitle();
        }
    }
}
