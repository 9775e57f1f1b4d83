/*
 * Builds and runs the i.scene00a scene. onPrepare fetches the Spine entities listed in AssetInfo,
 * fills the scene skeleton's image regions and sets the fairy's slot keywords. It also wraps the
 * yy skeleton in a YangYangEntity and pins that to a scene bone. start plays both water loops,
 * resets cutscene_1 and starts it as a stage.
 */
package com.obmebex.ai.obteno.game.i.scene00a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class IScene00aWorld extends BaseSceneWorld<IScene00aGame, IScene00aAsset> {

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
    private SpineAnimationEntity3 fairyEntity128;
    private YangYangEntity yangYangEntity;

    public IScene00aWorld(IScene00aAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setRegion("sea", asset.getTextureRegion("sea"));
        // The one sea texture fills both the sea and sea2 regions of the scene skeleton.
        sceneEntity.setRegion("sea2", asset.getTextureRegion("sea"));

        fairyEntity128 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity128.setSlotKeyword(0, "idle");
        fairyEntity128.setSlotKeyword(1, "site_star");

        // 阳阳
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper takes the place of the loaded yy entity, and it is this wrapper that gets
        // attached to the bone below.
        replaceEntity(getEntity("yy"), yangYangEntity);

        // attach Yangyang to the scene's control bone
        sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");

    }

    @Override
    public void init() {
        super.init();


    }

    @Override
    public void start() {
        super.start();

        // Both water loops start together; the two keys are declared in EffectInfo.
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
