/*
 * Sets up and runs scene 00c. onPrepare looks up the Spine entities registered in AssetInfo and
 * gives them their starting state. start then creates the three looping background sounds and
 * plays a single cutscene stage. Every entity name used here must match a key in AssetInfo.
 */
package com.obmebex.ai.obteno.game.k.scene00c;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class KScene00cWorld extends BaseSceneWorld<KScene00cGame, KScene00cAsset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    public KScene00cWorld(KScene00cAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        this.startStages(
                new FluentSpineStage().withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the loaded bg_all image into the scene skeleton's region of the same name.
        sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Slot indexes 0 and 1 each get their own keyword.
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        //YangYang
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Puts the wrapper in place of the plain yy entity that it was just built around.
        replaceEntity(getEntity("yy"), yangYangEntity);

        ((SpineAnimationEntity3) getEntity("bird")).setDefaultSlotKeyword("idle_stand");


    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createAudio("bg_idle_bird");
        createAudio("bg_idle_wind_8");
        createAudio("kite_idle");

        // cutscene_1 is reset before the stage of that name is started.
        resetAnimation("cutscene_1");
        playCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
