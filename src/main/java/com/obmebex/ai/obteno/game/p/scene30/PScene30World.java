/*
 * Prepares and starts scene30. onPrepare fetches the loaded Spine entities, binds the background
 * texture, sets slot keywords and swaps the raw yy entity for a YangYangEntity wrapper. start then
 * creates the bg_idle sound, resets cutscene_1 and runs it as the scene's only stage. Several
 * entities are kept in fields but are not used again in this class.
 */
package com.obmebex.ai.obteno.game.p.scene30;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class PScene30World extends BaseSceneWorld<PScene30Game, PScene30Asset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 fairyBp;
    private SpineAnimationEntity3 fairySp;

    public PScene30World(PScene30Asset asset) {
        super(asset);
    }

    /**
     * Wraps cutscene_1 in a single FluentSpineStage and hands it to startStages, the only stage
     * this scene runs.
     */
    private void playIntroCutscene() {
        FluentSpineStage cs = new FluentSpineStage()
                .withName("cutscene_1");
        startStages(cs);
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Draws the separately loaded scene_bg_bg image in the skeleton's "bg" region, so the
        // background skeleton shows the jpg.
        sceneBg.setRegion("bg",asset.getTextureRegion("scene_bg_bg"));
        sceneBg.setSlotKeyword(1,"idle_1");
        sceneBg.setSlotKeyword(2,"idle_2");


        scene1 = (SpineAnimationEntity3) getEntity("scene_1");

        // snow is held only in a local, because after setting its slot keyword the world needs
        // nothing more from it.
        SpineAnimationEntity3 snow = (SpineAnimationEntity3) getEntity("snow");
        snow.setSlotKeyword(1,"idle_1");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0,"idle");
        szFairy.setSlotKeyword(1,"site_star");

        // getEntity("yy") is called twice, and both calls must yield the same raw entity. The
        // first builds the wrapper, and the second tells replaceEntity which entity to swap for
        // it.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));

        replaceEntity(getEntity("yy"),yangYang);

        fairyBp = (SpineAnimationEntity3) getEntity("fairy_bp");
        fairyBp.setSlotKeyword(0,"idle");

        fairySp = (SpineAnimationEntity3) getEntity("fairy_sp");
        fairySp.setSlotKeyword(0,"idle");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // createAudio builds bg_idle from the EffectInfo entry of that name, while scene31 instead
        // plays it through getMediaByName.
        createAudio("bg_idle");

        // cutscene_1 is reset just before playIntroCutscene starts the stage of the same name.
        resetAnimation("cutscene_1");
        playIntroCutscene();
    }


    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
