/*
 * Sets up and starts scene 20. onPrepare looks up Spine entities by the keys declared in
 * AssetInfo, binds the sky image, and sets slot keywords on the background and the fairy. It also
 * swaps the plain "yy" entity for a YangYangEntity wrapper. start then begins the forest
 * background loop declared in EffectInfo, rewinds "cutscene_1" and passes a single stage that
 * plays it to startStages.
 */
package com.obmebex.ai.obteno.game.a.scene20;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class AScene20World extends BaseSceneWorld<AScene20Game, AScene20Asset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 szFairy;

    private YangYangEntity yangYang;

    public AScene20World(AScene20Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        // A single stage plays the "cutscene_1" animation, with 0.7f given to withDuration.
        final FluentSpineStage stage = new FluentSpineStage().withName("cutscene_1").withDuration(0.7f);

        startStages(stage);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // The "att_sky" attachment gets the separately loaded "scene_bg_sky" IMAGE entry from
        // AssetInfo.
        sceneBg.setRegion("att_sky", asset.getTextureRegion("scene_bg_sky"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");
        sceneBg.setSlotKeyword(4, "idle_4");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called twice here. Both calls must return the same entity, so that
        // replaceEntity swaps out exactly the entity the wrapper was built from.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        playEffectNamed("bg_idle_forest_1");

        // Rewinds the cutscene animation before the stage that plays it is started.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
