/*
 * Sets up and runs scene 38. onPrepare binds the loaded Spine entities to fields and configures
 * them, and start resets the cutscene_1 animation and then plays it as a stage. The fields stay
 * null until onPrepare has run.
 */
package com.obmebex.ai.obteno.game.z.scene38;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ZScene38World extends BaseSceneWorld<ZScene38Game, ZScene38Asset> {

    private SpineAnimationEntity3 sceneEntity;
    /**
     * The fairy skeleton, loaded under the "sz_fairy" key.
     */
    private SpineAnimationEntity3 fairyEntity379;
    private YangYangEntity yangYangEntity;

    public ZScene38World(ZScene38Asset asset) {
        super(asset);
    }


    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();


        // 场景
        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        // Fills the scene skeleton's "bg" region with the texture loaded from bg.jpg.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        // fairy
        fairyEntity379 = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairyEntity379.setSlotKeyword(0, "idle");
        fairyEntity379.setSlotKeyword(1,"site_star");

        // 阳阳
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        // Swaps the YangYangEntity wrapper in for the plain "yy" entity; getEntity("yy") is called
        // twice, once to build the wrapper and once to name the entity being replaced.
        replaceEntity(getEntity("yy"), yangYangEntity);

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // resetAnimation runs before playCutscene, so cutscene_1 starts from its reset state.
        super.start();

        // 初始化动画
        resetAnimation("cutscene_1");
        // 播放场景一开始的动画
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
