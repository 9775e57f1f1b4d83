/*
 * Builds and runs the i.scene00c scene. onPrepare fills the sky and ground regions of the scene_bg
 * skeleton, sets the fairy's two slot keywords and wraps the yy skeleton in a YangYangEntity.
 * Unlike the other two scenes, it attaches that entity to no bone. start plays both water loops,
 * resets cutscene_1 and starts it as a stage.
 */
package com.obmebex.ai.obteno.game.i.scene00c;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class IScene00cWorld extends BaseSceneWorld<IScene00cGame, IScene00cAsset> {

    /**
     * Starts one FluentSpineStage named cutscene_1; start calls this right after resetting that
     * animation.
     */
    private void playCutscene() {
        this.startStages(new FluentSpineStage()
                .withName("cutscene_1")
        );
    }

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity130;
    private YangYangEntity yangYangEntity;

    public IScene00cWorld(IScene00cAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The background skeleton is held only in a local, as onPrepare is the only place that
        // uses it.
        SpineAnimationEntity3 bgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        bgEntity.setRegion("sky", asset.getTextureRegion("sky"));
        bgEntity.setRegion("ground_all", asset.getTextureRegion("ground_all"));
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");

        fairyEntity130 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity130.setSlotKeyword(0, "idle");
        fairyEntity130.setSlotKeyword(1, "site_star");

        // 阳阳
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper takes the place of the loaded yy entity and stays where the skeleton itself
        // places it.
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();



    }

    @Override
    public void start() {
        super.start();

        getMediaByName("bg_idle_water_7").play();
        getMediaByName("bg_idle_water").play();

        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
