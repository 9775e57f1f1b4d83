/*
 * Sets up and plays the scene 1 cutscene. onPrepare fetches the Spine entities from the assets,
 * fills the scene's bg and ground regions and assigns slot keywords. It also swaps the "yy" entity
 * for a YangYangEntity wrapper. start resets the cutscene_1 animation and plays the background
 * effect. The cutscene stage starts only once markGameStarted runs. While the stage plays, voice
 * c_scene1_2_z fires the follow-up cue and voice c_scene1_4_z ends the scene through endTitle.
 */
package com.obmebex.ai.obteno.game.c.scene1;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene1World extends BaseSceneWorld<CScene1Game, CScene1Asset> {
    private SpineAnimationEntity3 sceneEntity, fairyEntity36;
    private YangYangEntity yangYangEntity;

    public CScene1World(CScene1Asset asset) {
        super(asset);
    }

    /**
     * Its two runnable keys follow the ids of the second and fourth VoiceInfo lines, under an
     * "audio/" prefix. The two calls differ only in their boolean flag.
     */
    private class CutsceneScript extends FluentSpineStage {
        @Override
        public void prepare() {
            CutsceneScript self = this;
            putRunnable("audio/c_scene1_2_z", false, () -> self.playFollowUpSound());
            putRunnable("audio/c_scene1_4_z", true, () -> self.endScene());
        }

        private void playFollowUpSound(){
            CScene1World.this.triggerCue(SceneCue.Kind.FOLLOW_UP);
        }

        private void endScene(){
            CScene1World.this.endTitle();
        }
    }


    /**
     * Fires a cue of the cutscene: the follow-up cue shows the guide of the scene's word, Canada,
     * then the title.
     */
    private void triggerCue(SceneCue.Kind kind) {
        switch (kind) {
            case FOLLOW_UP:
                scheduleGuideSequence(app.garvivio.ObtenoWordBank.canadaObtenoWord,
                        app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
                break;
        }
    }

    private void playCutscene() {
        // The stage gets the name "cutscene_1", the same name that start resets and that
        // EffectInfo's "cutscene_1" entry uses.
        startStages(new CutsceneScript().withName("cutscene_1"));
    }


    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each cast requires the entity to be a SpineAnimationEntity3, otherwise a
        // ClassCastException is thrown. The scene then takes its bg and ground regions from the
        // two IMAGE assets.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setRegion("ground", asset.getTextureRegion("ground"));
        //设置分组动画
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");
        sceneEntity.setSlotKeyword(5, "idle_5");

        fairyEntity36 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity36.setSlotKeyword(0, "idle");
        fairyEntity36.setSlotKeyword(1, "site_star");

        // The wrapper is built around the current "yy" entity before replaceEntity puts it in that
        // entity's place.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"),yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The animation is reset here, but it only plays once markGameStarted starts the stage.
        resetAnimation("cutscene_1");
        getMediaByName("bg_idle_bird_1").play();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // super.markGameStarted runs before the cutscene begins.
        playCutscene();
    }


}
