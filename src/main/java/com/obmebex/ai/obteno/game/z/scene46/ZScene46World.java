/*
 * Sets up and runs scene 46. onPrepare takes the Spine entities loaded from AssetInfo by key and
 * sets their slot keywords. start then resets the cutscene_1 stage and plays it with background
 * audio. The entity fields are set only in onPrepare.
 */
package com.obmebex.ai.obteno.game.z.scene46;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ZScene46World extends BaseSceneWorld<ZScene46Game, ZScene46Asset> {
    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 zebraEntity;
    private SpineAnimationEntity3 fairyBzEntity;
    private SpineAnimationEntity3 szFairyEntity;

    private YangYangEntity yangYangEntity;

    public ZScene46World(ZScene46Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // getEntity returns the base entity type, so each entity is cast to SpineAnimationEntity3,
        // and the key must match an AssetInfo entry.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The scene skeleton's sky region is given the separately loaded sky image.
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        // Slot indexes 11 to 16 each get a numbered idle keyword, from idle_1 to idle_6.
        sceneEntity.setSlotKeyword(11, "idle_1");
        sceneEntity.setSlotKeyword(12, "idle_2");
        sceneEntity.setSlotKeyword(13, "idle_3");
        sceneEntity.setSlotKeyword(14, "idle_4");
        sceneEntity.setSlotKeyword(15, "idle_5");
        sceneEntity.setSlotKeyword(16, "idle_6");

        zebraEntity = (SpineAnimationEntity3) getEntity("zebra");
        zebraEntity.setSlotKeyword(0, "idle");

        fairyBzEntity = (SpineAnimationEntity3) getEntity("fairy_bz");
        fairyBzEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The yy entity is wrapped first and the wrapper then takes its place, because
        // replaceEntity needs getEntity to still return the original entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1 before playCutscene starts the stage of the same name.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");

        playCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
