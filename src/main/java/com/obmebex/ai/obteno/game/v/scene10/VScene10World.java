/*
 * Sets up the scene's Spine entities once assets are prepared, then plays the cutscene_1 animation
 * when the world starts. onPrepare looks entities up by their AssetInfo names and keeps them in
 * fields. start resets the cutscene and then runs it as a stage.
 */
package com.obmebex.ai.obteno.game.v.scene10;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene10World extends BaseSceneWorld<VScene10Game, VScene10Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 vetEntity;
    private SpineAnimationEntity3 fairyEntity305;
    private YangYangEntity yangYangEntity;

    public VScene10World(VScene10Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each lookup uses a name from AssetInfo and is cast to SpineAnimationEntity3, so the
        // names here and there must match.
        sceneEntity = ((SpineAnimationEntity3) getEntity("scene"));

        // Puts the loaded bg image into the scene skeleton's bg region.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Sets slots 1 to 3 to idle_1 to idle_3. Slot 0 is left alone here, while vet and the
        // fairy both set slot 0.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");

        vetEntity = (SpineAnimationEntity3) getEntity("vet");
        vetEntity.setSlotKeyword(0, "idle");

        fairyEntity305 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity305.setSlotKeyword(0, "idle");
        fairyEntity305.setSlotKeyword(1, "site_star");

        // Wraps the raw yy entity and swaps the wrapper into the world in its place.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.replaceEntity(getEntity("yy"), yangYangEntity);

    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Starts one FluentSpineStage named cutscene_1.
     */
    private void playCutscene()
    {
        startStages( new FluentSpineStage().withName( "cutscene_1"));
    }
    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before playCutscene starts the stage of the same name.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

}
