/*
 * Runs scene 14. onPrepare pulls the scene, fairy and yy entities by their AssetInfo keys and sets
 * their slots, and it swaps yy for a YangYangEntity wrapper. start then creates the four looping
 * background sounds, resets "cutscene_1" and plays it. The cutscene shows a title on the koala
 * voice line and removes it on the next line.
 */
package com.obmebex.ai.obteno.game.k.scene14;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class KScene14World extends BaseSceneWorld<KScene14Game, KScene14Asset> {

    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 sceneEntity;
    private YangYangEntity yangYang;

    public KScene14World(KScene14Asset asset) {
        super(asset);
    }

    /**
     * The stage's name matches the animation that start resets just before this call.
     */
    private void playCutscene() {
        // 播放场景动画
        startStages(new CutsceneSequence().withName("cutscene_1"));
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        // Fails with a ClassCastException if the "scene" entity is not a SpineAnimationEntity3.
        sceneEntity = (SpineAnimationEntity3)this.getEntity("scene");
        sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        // The fairy skeleton is stored as gameEntity and gets two slot keywords.
        gameEntity = (SpineAnimationEntity3)this.getEntity("sz_fairy");
        gameEntity.setSlotKeyword(0, "idle");
        gameEntity.setSlotKeyword(1, "site_star");

        yangYang = new YangYangEntity((SpineAnimationEntity3)this.getEntity("yy"));
        // The wrapper is built from the old yy entity, so that entity is read before it is
        // replaced.
        this.replaceEntity(getEntity("yy"), yangYang);

    }
    @Override
    public void init() {
        super.init();
    }


    @Override
    public void start() {
        super.start();

        // These keys are the four EffectInfo entries that carry file paths.
        this.createAudio("bg_idle_bird");
        this.createAudio("bg_idle_wind_7");
        this.createAudio("bg_idle_people");
        this.createAudio("bg_idle_camera");

        resetAnimation("cutscene_1");

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 开场动画
     */
    private class CutsceneSequence extends FluentSpineStage {
        @Override
        public void prepare() {
            // The keys are the first two scene-14 voice lines, so the title appears with the koala
            // line and ends with the next one.
            putRunnable("k_scene14_2_koala", false, this::playKoalaIntro);
            putRunnable("k_scene14_3_yangyang", true, this::finishCutscene);
        }
        private void playKoalaIntro() {
            KScene14World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.humanitiesHistoryTitle);
        }

        private void finishCutscene() {
            KScene14World.this.endTitle();
        }
    }
}
