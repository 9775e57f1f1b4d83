/*
 * Scene 23 world that binds loaded Spine entities to textures and slot keywords, then plays the
 * opening cutscene. onPrepare, after the base preparation, fetches entities by the asset keys from
 * AssetInfo. It fills the scene_1 skeleton's three background slots with the same image, sets slot
 * keywords on the snow and sz_fairy skeletons, and replaces the plain yy entity with a
 * YangYangEntity wrapper. start plays the bg_idle_snow audio, resets cutscene_1 and runs it as a
 * named stage.
 */
package com.obmebex.ai.obteno.game.p.scene23;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class PScene23World extends BaseSceneWorld<PScene23Game, PScene23Asset> {

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 fairyEntity236;
    private YangYangEntity yangYangEntity;

    public PScene23World(PScene23Asset asset) {
        super(asset);
    }

    private void playCutscene(){
        startStages(new FluentSpineStage()
            .withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneBgEntity.setRegion("bg_1", asset.getTextureRegion("scene_1_bg"));
        sceneBgEntity.setRegion("bg_2", asset.getTextureRegion("scene_1_bg"));
        sceneBgEntity.setRegion("bg_3", asset.getTextureRegion("scene_1_bg"));

        SpineAnimationEntity3 snowEntity23 = (SpineAnimationEntity3)getEntity("snow");
        snowEntity23.setSlotKeyword(1,"idle_1");

        fairyEntity236 = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairyEntity236.setSlotKeyword(0,"idle");
        fairyEntity236.setSlotKeyword(1,"site_star");

        // The wrapper is built from the original entity before replaceEntity swaps it in, so both
        // getEntity("yy") calls here still return that original.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init(){
        super.init();
    }

    @Override
    public void start(){
        super.start();

        createAudio("bg_idle_snow");
        // cutscene_1 is reset before playCutscene starts a stage with the same name.
        resetAnimation("cutscene_1");
        playCutscene();
    }

}
