/*
 * Builds and runs scene 33's world. onPrepare fetches the Spine entities by the keys AssetInfo
 * registers, places the background texture, gives each character its starting animation keywords,
 * and swaps the yy entity for a YangYangEntity wrapper. start then resets to cutscene_1 and plays
 * that cutscene as a stage.
 */
package com.obmebex.ai.obteno.game.v.scene33;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene33World extends BaseSceneWorld<VScene33Game, VScene33Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 vetEntity;
    private SpineAnimationEntity3 fairyBvEntity;
    private SpineAnimationEntity3 fairySvEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public VScene33World(VScene33Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each lookup is cast to SpineAnimationEntity3. The bg image from AssetInfo is placed into
        // the scene skeleton's "bg" region.
        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        vetEntity = (SpineAnimationEntity3)getEntity("vet");
        vetEntity.setSlotKeyword(0, "idle");

        fairyBvEntity = (SpineAnimationEntity3)getEntity("fairy_bv");
        fairyBvEntity.setSlotKeyword(0, "idle");

        fairySvEntity = (SpineAnimationEntity3)getEntity("fairy_sv");
        fairySvEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        // This fairy gets a second keyword on slot 1, alongside idle on slot 0 like the other
        // characters.
        szFairyEntity.setSlotKeyword(1, "site_star");

        // Wraps the yy Spine entity in a YangYangEntity, then hands both to replaceEntity so the
        // wrapper takes the original's place.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The same cutscene_1 name is used for this reset and for the stage started next.
        resetAnimation("cutscene_1");

        startCutscene();
    }

    private void startCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
