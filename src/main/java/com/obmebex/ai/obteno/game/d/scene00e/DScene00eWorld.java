/*
 * Sets up and runs the d.scene00e scene. onPrepare binds the two background images into the
 * scene_1 and scene_2 skeletons and sets a slot keyword on the fairy. start resets cutscene_1 and
 * loops three ambient sounds, and markGameStarted then plays cutscene_1 as a single stage.
 */
package com.obmebex.ai.obteno.game.d.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class DScene00eWorld extends BaseSceneWorld<DScene00eGame, DScene00eAsset> {

    // 仙女动画实体
    private SpineAnimationEntity3 fairy;

    public DScene00eWorld(DScene00eAsset data) {
        super(data);
    }

    /**
     * Wraps cutscene_1, the same animation start resets, in one FluentSpineStage and hands it to
     * startStages.
     */
    private void playCutscene(){
        FluentSpineStage stage = new FluentSpineStage().withName("cutscene_1");
        startStages(stage);
    }


    @Override
    public void onPrepare() {
        super.onPrepare();
        SpineAnimationEntity3 sceneOneEntity = (SpineAnimationEntity3)getEntity("scene_1");
        // Puts the separately loaded bg1.jpg texture into scene_1's bg1 region; bg2 goes into
        // scene_2 the same way.
        sceneOneEntity.setRegion("bg1",asset.getTextureRegion("bg1"));

        SpineAnimationEntity3 sceneTwoEntity = (SpineAnimationEntity3)getEntity("scene_2");
        sceneTwoEntity.setRegion("bg2",asset.getTextureRegion("bg2"));

        this.fairy = (SpineAnimationEntity3)getEntity("sz_fairy");
        this.fairy.setSlotKeyword(1,"site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        // These three loop names are the entries EffectInfo lists with file paths and a
        // background-loop note.
        createSoundNamed("bg_idle_bird_1").loop();
        createSoundNamed("bg_idle_water_2").loop();
        createSoundNamed("bg_idle_water_1").loop();
    }

    @Override
    public void markGameStarted () {
        super.markGameStarted();
        playCutscene();
    }
}
