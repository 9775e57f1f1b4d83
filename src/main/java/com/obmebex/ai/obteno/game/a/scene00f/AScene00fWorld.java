/*
 * Sets up and starts the scene00f intro. onPrepare fetches and dresses the scene, sz_fairy and yy
 * entities. start then plays the bird background loop, resets cutscene_1, shows the African
 * animals title and starts a stage of the same name.
 */
package com.obmebex.ai.obteno.game.a.scene00f;

import app.garvivio.ObtenoWordBank;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class AScene00fWorld extends BaseSceneWorld<AScene00fGame, AScene00fAsset> {

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;

    public AScene00fWorld(AScene00fAsset assets) {
        super(assets);
    }

    // region Cutscenes

    /**
     * 对话
     */
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    // endregion

    // region Setup
    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        // The scene_bg key is the IMAGE entry in AssetInfo, drawn into the skeleton's bg region.
        scene.setRegion("bg", asset.getTextureRegion("scene_bg"));

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // Both getEntity calls run before replaceEntity swaps the YangYangEntity wrapper in for
        // the raw yy entity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
    }
    // endregion

    // region Flow
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The key matches the looped MUSIC entry in EffectInfo.
        createAudio("bg_idle_bird_1");

        resetAnimation("cutscene_1");

        // 显示标题
        showTitleOnly(ObtenoWordBank.africanAnimalsTitle);

        // 开始介绍
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
    // endregion
}
