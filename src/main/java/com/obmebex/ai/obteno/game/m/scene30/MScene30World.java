/*
 * Runs scene 30. onPrepare fetches the spine entities and sets their slots and textures, start
 * resets the first cutscene and plays the two background loops, and markGameStarted queues the
 * cutscene stages. The mermaidShow field is filled only in onPrepare, so the accessor and the
 * candle stage depend on onPrepare having run first.
 */
package com.obmebex.ai.obteno.game.m.scene30;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class MScene30World extends BaseSceneWorld<MScene30Game, MScene30Asset> {
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 mermaidShow;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;

    public MScene30World(MScene30Asset assets) {
        super(assets);
    }

    /**
     * Returns the field as it currently stands, which is null until onPrepare has assigned it.
     */
    static SpineAnimationEntity3 getMermaidShow(MScene30World world) {
        return world.mermaidShow;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // The texture regions come from the two IMAGE entries in AssetInfo.
        sceneBg.setRegionInSlot("att_bg_sky", "att_bg_sky", asset.getTextureRegion("bg_sky"));
        sceneBg.setRegionInSlot("att_bg_building1", "att_bg_building1", asset.getTextureRegion("bg_building1"));
        mermaidShow = (SpineAnimationEntity3) getEntity("mermaid_show");
        mermaidShow.setSlotKeyword(1,"pool_idle");
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0,"idle");
        fairy.setSlotKeyword(1,"site_star");
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // getEntity("yy") is evaluated before replaceEntity runs, so both lookups return the
        // original spine entity that the wrapper takes over.
        replaceEntity(getEntity("yy"),yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        // Both names match the only EffectInfo entries that have an audio path.
        getMediaByName("bg_idle_water").play();
        getMediaByName("bg_idle_night").play();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        startCutscene();
    }

    private void startCutscene() {
        // The stage names cutscene_1 and cutscene_2 match the animation that start resets and the
        // candle track set in the stage below.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new CandleCutscene().withName("cutscene_2"));
    }

    /**
     * Before its animation runs, this stage puts the candle animation on track 2 of the mermaid
     * show and sets both fairy_bm and fairy_sm to idle.
     */
    private class CandleCutscene extends FluentSpineStage{
        @Override
        public void prepare(){
            getMermaidShow(MScene30World.this).setTrackAnimation(2, "cutscene_2_candle");
            getMermaidShow(MScene30World.this).setSlotKeyword(2, "candle_idle");
            ((SpineAnimationEntity3)MScene30World.this.getEntity("fairy_bm")).setSlotKeyword(0,"idle");
            ((SpineAnimationEntity3)MScene30World.this.getEntity("fairy_sm")).setSlotKeyword(0,"idle");
        }
    }
}
