/*
 * Runs this scene's world. onPrepare looks up the Spine entities scene and sz_fairy, puts the bg
 * texture into scene's bg region and sets slot keywords on both. start then resets cutscene_1,
 * plays the bg_idle_people_2 effect and starts a stage under that name. The stage links two voice
 * clip paths to callbacks: the first shows a title and speaks it, and the second ends the title.
 */
package com.obmebex.ai.obteno.game.m.scene0c;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class MScene0cWorld extends BaseSceneWorld<MScene0cGame, MScene0cAsset> {
    /**
     * Both fields stay null until onPrepare assigns them.
     */
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 sceneEntity;

    /**
     * Stage whose prepare links each voice clip path to the callback that runs for that clip.
     */
    private class CutsceneOne extends FluentSpineStage {
        private CutsceneOne() {
        }

        private void playPinataLine() {
            MScene0cWorld.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.culturalFeaturesTitle);
        }

        private void playZLine() {
            MScene0cWorld.this.endTitle();
        }

        @Override
        public void prepare() {
            // The two registrations differ only in the boolean, false here and true for the
            // m_scene0c_17_z clip.
            putRunnable("audio/m_scene0c_16_pinataseller", false, () -> {
                playPinataLine();
            });
            putRunnable("audio/m_scene0c_17_z", true, () -> {
                playZLine();
            });
        }
    }

    public MScene0cWorld(MScene0cAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        // Uses the name cutscene_1, the same name that start resets just before it calls this
        // method.
        startStages(new CutsceneOne().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The casts require the entities named scene and sz_fairy to be SpineAnimationEntity3
        // instances; any other type throws ClassCastException.
        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        this.sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        this.sceneEntity.setSlotKeyword(1, "idle_1");
        this.sceneEntity.setSlotKeyword(2, "idle_2");
        this.fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before playCutscene starts a stage under that name.
        resetAnimation("cutscene_1");
        getMediaByName("bg_idle_people_2").play();
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
