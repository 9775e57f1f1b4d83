/*
 * Sets up the scene 29 Spine entities and then runs two cutscene stages. onPrepare fills the bg
 * slots of the scene and scene_1 rigs from the IMAGE assets, sets idle slot keywords on the
 * fairies, and swaps the raw yy rig for a YangYangEntity wrapper. start resets cutscene_1 and
 * hands both stages to startStages.
 */
package com.obmebex.ai.obteno.game.t.scene29;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class TScene29World extends BaseSceneWorld<TScene29Game, TScene29Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyStEntity;
    private SpineAnimationEntity3 fairyBtEntity;
    private SpineAnimationEntity3 szFairyEntity;

    private YangYangEntity yangYangEntity;

    public TScene29World(TScene29Asset asset) {
        super(asset);
    }

    //region Cutscenes

    private void playCutscenes() {

        // Both stages go to a single startStages call, with cutscene_1 first and cutscene_2
        // second.
        startStages(new FluentSpineStage()
                        .withName("cutscene_1"),

                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    //endregion

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
        // The rig's bg slot shows the scene_bg image from AssetInfo, and scene_1 gets scene_1_bg
        // the same way; the keys must match the IMAGE rows there.
        this.sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
        this.sceneEntity.setSlotKeyword(1, "idle_1");
        this.scene1Entity = (SpineAnimationEntity3) this.getEntity("scene_1");
        this.scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        this.fairyBtEntity = (SpineAnimationEntity3) this.getEntity("fairy_bt");
        this.fairyBtEntity.setSlotKeyword(0, "idle");
        this.fairyStEntity = (SpineAnimationEntity3) this.getEntity("fairy_st");
        this.fairyStEntity.setSlotKeyword(0, "idle");
        this.szFairyEntity = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        this.szFairyEntity.setSlotKeyword(0, "idle");
        this.szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built around the original yy entity before replaceEntity runs, so the
        // second getEntity("yy") still finds the original to swap out.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before playCutscenes starts it as the first stage.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
