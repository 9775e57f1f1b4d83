/*
 * Sets up scene 9 at runtime. onPrepare looks up the spine entities declared in AssetInfo by key,
 * binds texture regions and slot keywords, and swaps the "yy" entity for a YangYangEntity wrapper.
 * start resets the "cutscene_1" animation and then plays a stage of that name. The init and
 * markGameStarted overrides add nothing beyond their base calls.
 */
package com.obmebex.ai.obteno.game.a.scene9;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏逻辑
 */
public class AScene9World extends BaseSceneWorld<AScene9Game, AScene9Asset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 door;
    private SpineAnimationEntity3 fairy;
    private SpineAnimationEntity3 guardBa;
    private SpineAnimationEntity3 guardSa;

    private YangYangEntity yangYang;
    
    public AScene9World(AScene9Asset asset) {
        super(asset);
    }

    private void startCutscene() {
        startStages(
            new FluentSpineStage()
                .withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Keys passed to getEntity and getTextureRegion match names in AssetInfo, for example the
        // IMAGE entries "scene_bg_1" and "door_bg", so a rename must change both sides.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("att_bg_1", asset.getTextureRegion("scene_bg_1"));
        sceneBg.setRegion("att_bg_2", asset.getTextureRegion("scene_bg_2"));

        door = (SpineAnimationEntity3) getEntity("door");
        door.setRegion("att_bg", asset.getTextureRegion("door_bg"));
        door.setSlotKeyword(1, "inside_idle_1");
        door.setSlotKeyword(2, "inside_idle_2");
        
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so the wrapper is built from, and
        // takes the place of, the original spine entity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        guardBa = (SpineAnimationEntity3) getEntity("guard_ba_side");
        guardBa.setSlotKeyword(0, "idle");
        guardSa = (SpineAnimationEntity3) getEntity("guard_sa_side");
        guardSa.setSlotKeyword(0, "idle");
    }

    @Override
    public void init() {
        super.init();
    }
    @Override
    public void start() {
        super.start();

        // resetAnimation runs on "cutscene_1" before the stage with that same name is started.
        resetAnimation("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
