/*
 * Sets up and runs scene 21. onPrepare looks up the Spine entities by asset key and places the sky
 * and sea images in the scene skeleton. It sets idle slot keywords on the scene, the three fairy
 * skeletons and four sailors, and wraps "yy" in a YangYangEntity. It then attaches each character
 * under a control bone slot of the scene skeleton. start resets "cutscene_1", starts the water
 * background sound and runs one Spine stage by that name.
 */
package com.obmebex.ai.obteno.game.n.scene21;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene21World extends BaseSceneWorld<NScene21Game, NScene21Asset> {

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 fairyBnSpine;
    private SpineAnimationEntity3 fairySnSpine;
    private SpineAnimationEntity3 szFairySpine;
    private YangYangEntity yangYang;

    public NScene21World(NScene21Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        // The same string serves as both the region name and the asset key, so "sky" and "sea"
        // must match AssetInfo. Unlike scene 20, this scene calls setRegion rather than
        // setSlotRegion.
        sceneSpine.setRegion("sky",asset.getTextureRegion("sky"));
        sceneSpine.setRegion("sea",asset.getTextureRegion("sea"));
        // Slots 1 to 4 of the scene skeleton each get the matching idle_N keyword.
        sceneSpine.setSlotKeyword(1,"idle_1");
        sceneSpine.setSlotKeyword(2,"idle_2");
        sceneSpine.setSlotKeyword(3,"idle_3");
        sceneSpine.setSlotKeyword(4,"idle_4");
        fairyBnSpine = (SpineAnimationEntity3) getEntity("fairy_bn");
        fairyBnSpine.setSlotKeyword(0,"idle");
        fairySnSpine = (SpineAnimationEntity3) getEntity("fairy_sn");
        fairySnSpine.setSlotKeyword(0,"idle");
        ((SpineAnimationEntity3) getEntity("sailor_1")).setSlotKeyword(0,"idle");
        ((SpineAnimationEntity3) getEntity("sailor_2")).setSlotKeyword(0,"idle");
        ((SpineAnimationEntity3) getEntity("sailor_3")).setSlotKeyword(0,"idle");
        ((SpineAnimationEntity3) getEntity("sailor_4")).setSlotKeyword(0,"idle");
        szFairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairySpine.setSlotKeyword(0,"idle");
        szFairySpine.setSlotKeyword(1,"site_star");
        // The wrapper is created and swapped in before the attach block, so the yy_control slot
        // receives yangYang rather than the raw "yy" entity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"),yangYang);
        //attach
        sceneSpine.getBoneSlot("sn_control").attachChild(fairySnSpine,"sn_facade");
        // Each character goes under the scene's "<name>_control" bone slot, paired with a
        // "<name>_facade" name. The attachments come after every keyword is set.
        sceneSpine.getBoneSlot("bn_control").attachChild(fairyBnSpine,"bn_facade");
        sceneSpine.getBoneSlot("sz_control").attachChild(szFairySpine,"sz_facade");
        sceneSpine.getBoneSlot("yy_control").attachChild(yangYang,"yy_facade");
        // The sailors have no fields, so each one is fetched again by its key and cast at the
        // point of attachment.
        sceneSpine.getBoneSlot("sailor1_control").attachChild((SpineAnimationEntity3) getEntity("sailor_1"),"sailor1_facade");
        sceneSpine.getBoneSlot("sailor2_control").attachChild((SpineAnimationEntity3) getEntity("sailor_2"),"sailor2_facade");
        sceneSpine.getBoneSlot("sailor3_control").attachChild((SpineAnimationEntity3) getEntity("sailor_3"),"sailor3_facade");
        sceneSpine.getBoneSlot("sailor4_control").attachChild((SpineAnimationEntity3) getEntity("sailor_4"),"sailor4_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The reset comes before the stage is started, and playCutscene runs the same animation
        // name.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
