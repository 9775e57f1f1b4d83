/*
 * Sets up and runs scene 19. onPrepare fetches the Spine entities by their AssetInfo keys, sets
 * the bg texture and idle slot keywords, and wraps "yy" in a YangYangEntity. start resets
 * cutscene_1, plays one background loop and launches a plain FluentSpineStage. No runnable is
 * registered and no z-order is changed.
 */
package com.obmebex.ai.obteno.game.o.scene19;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏世界
 */
public class OScene19World extends BaseSceneWorld<OScene19Game, OScene19Asset> {
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 fairyBo;
    private SpineAnimationEntity3 fairySo;
    private SpineAnimationEntity3 otter;
    private SpineAnimationEntity3 otterBaby1;
    private SpineAnimationEntity3 otterBaby2;
    private SpineAnimationEntity3 otterBaby3;
    private SpineAnimationEntity3 szFairy;

    public OScene19World(OScene19Asset asset) {
        super(asset);
    }

    private void startCutscene() {
        // Unlike scene 18, the stage is a bare FluentSpineStage with no prepare override, so no
        // layer-change trigger is registered.
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene = (SpineAnimationEntity3)getEntity("scene");
        // Assigns the IMAGE entry "bg" to the skeleton region of the same name.
        scene.setRegion("bg",asset.getTextureRegion("bg"));

        fairyBo = (SpineAnimationEntity3)getEntity("fairy_bo");
        fairyBo.setSlotKeyword(0, "idle");

        fairySo = (SpineAnimationEntity3)getEntity("fairy_so");
        fairySo.setSlotKeyword(0, "idle");

        otter = (SpineAnimationEntity3)getEntity("otter");
        otter.setSlotKeyword(0, "idle");

        // Each of the three otter babies gets only the slot 0 idle keyword.
        otterBaby1 = (SpineAnimationEntity3)getEntity("otter_baby_1");
        otterBaby1.setSlotKeyword(0, "idle");

        otterBaby2 = (SpineAnimationEntity3)getEntity("otter_baby_2");
        otterBaby2.setSlotKeyword(0, "idle");
        otterBaby3 = (SpineAnimationEntity3)getEntity("otter_baby_3");
        otterBaby3.setSlotKeyword(0, "idle");

        szFairy = (SpineAnimationEntity3)getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // Builds the wrapper from the raw "yy" entity first, because replaceEntity needs both the
        // raw entity and its replacement.
        yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before starting the single loop bg_idle_water, then starts the stage
        // of the same name.
        resetAnimation("cutscene_1");
        getMediaByName("bg_idle_water").play();
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
