/*
 * Sets up and runs scene 29. onPrepare fetches the Spine entities, binds the sky texture and slot
 * keywords, and swaps yy for a YangYangEntity wrapper. start then begins the snow background audio
 * and plays one cutscene stage.
 */
package com.obmebex.ai.obteno.game.p.scene29;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class PScene29World extends BaseSceneWorld<PScene29Game, PScene29Asset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;


    public PScene29World(PScene29Asset asset) {
        super(asset);
    }

    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1")
        );
    }
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The scene_sky IMAGE asset is placed into the att_sky attachment of the scene skeleton.
        sceneEntity.setRegion("att_sky", asset.getTextureRegion("scene_sky"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // Both getEntity calls run before replaceEntity, so the wrapper is built from and replaces
        // the original yy entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_snow");
        // cutscene_1 is reset before playCutscenes passes it to startStages as the only stage.
        resetAnimation("cutscene_1");
        playCutscenes();
    }
}
