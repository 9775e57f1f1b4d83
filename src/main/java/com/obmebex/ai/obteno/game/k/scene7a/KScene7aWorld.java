package com.obmebex.ai.obteno.game.k.scene7a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class KScene7aWorld extends BaseSceneWorld<KScene7aGame, KScene7aAsset> {

    private SpineAnimationEntity3 sceneOne;

    private SpineAnimationEntity3 fairy;

    private YangYangEntity yangYang;


    public KScene7aWorld(KScene7aAsset asset) {
        super(asset);
    }

    /**
     * Runs the "cutscene_1" Spine animation as a stage. start resets that animation first, so it
     * plays from the beginning.
     */
    private void playCutscene() {
        runStage(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        //背景
        SpineAnimationEntity3 scene_bgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // Fills the skeleton's "sky" region with the image of the same key. That image must stay
        // listed in AssetInfo.
        scene_bgEntity.setRegion("sky", asset.getTextureRegion("sky"));

        sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOne.setRegion("bg_all", asset.getTextureRegion("bg_all"));

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Slot keywords are set by index, so the order of 0 and 1 matters.
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");


        // Wraps the "yy" skeleton and binds the wrapper to that entity. Both calls must use the
        // same key.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        bindEntity(getEntity("yy"), yangYang);

    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // Resetting before playing makes a restarted scene begin the cutscene from its first
        // frame.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
