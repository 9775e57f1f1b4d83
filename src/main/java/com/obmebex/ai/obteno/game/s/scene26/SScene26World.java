/*
 * Sets up and plays scene 26's opening. onPrepare configures the scene and fairy skeletons and
 * wraps the yy skeleton, and start resets cutscene_1 and plays it as a stage with a 0.3 duration.
 * init and markGameStarted only defer to the base world.
 */
package com.obmebex.ai.obteno.game.s.scene26;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class SScene26World extends BaseSceneWorld<SScene26Game, SScene26Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity265;
    private YangYangEntity yangYangEntity;

    public SScene26World(SScene26Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        FluentSpineStage cutscene = new FluentSpineStage()
                .withName("cutscene_1")
                .withDuration(0.3f);
        startStages(cutscene);
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Fills the scene skeleton's bg region with the bg image registered in AssetInfo.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");


        fairyEntity265 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity265.setSlotKeyword(0, "idle");

        // The yy skeleton is wrapped in a YangYangEntity, which then takes the original entity's
        // place in the world through replaceEntity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before playing so it starts from its beginning.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
