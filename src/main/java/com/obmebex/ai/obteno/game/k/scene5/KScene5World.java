/*
 * Sets up and runs scene 5. After the base class prepares the entities, onPrepare dresses the
 * Spine entities listed in AssetInfo: it textures the background, starts the fairy and koala
 * animations and swaps the yy entity for a YangYangEntity wrapper. start then resets the
 * cutscene_1 animation and plays the stage of that name.
 */
package com.obmebex.ai.obteno.game.k.scene5;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class KScene5World extends BaseSceneWorld<KScene5Game, KScene5Asset> {

    private SpineAnimationEntity3 scene1Entity;

    private SpineAnimationEntity3 fairyEntity180;

    /**
     * This wrapper around the yy skeleton takes the raw entity's place in the world once onPrepare
     * has run.
     */
    private YangYangEntity yangyangEntity;

    public KScene5World(KScene5Asset asset) {
        super(asset);
    }

    // 播放剧情动画
    private void playCutscene() {
        // 剧情动画
        FluentSpineStage stage = new FluentSpineStage().withName("cutscene_1");
        startStages(stage);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each lookup here is cast and then used with no check, so every name must resolve to a
        // SpineAnimationEntity3. The name bg_all is used twice: as the attachment inside scene_bg
        // and as the image key in AssetInfo, whose texture replaces that attachment's region.
        SpineAnimationEntity3 bg1 = (SpineAnimationEntity3) findEntityByName("scene_bg");
        bg1.setAttachmentRegion(bg1.getAttachment("bg_all"), asset.getTextureRegion("bg_all"));

        scene1Entity = (SpineAnimationEntity3) findEntityByName("scene_1");

        fairyEntity180 = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        // Spine plays separate tracks at the same time, so site_star on track 1 layers over idle
        // on track 0.
        fairyEntity180.setTrackAnimation(0, "idle");
        fairyEntity180.setTrackAnimation(1, "site_star");

        this.yangyangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        // Both yy lookups run before replaceEntity, so the wrapper and the entity it replaces are
        // the same original.
        replaceEntity(findEntityByName("yy"), yangyangEntity);

        SpineAnimationEntity3 koalaEntity = (SpineAnimationEntity3) findEntityByName("koala");
        koalaEntity.setAnimation("idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // This name must match the stage name built in playCutscene, and its animation is reset
        // before that stage starts.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
