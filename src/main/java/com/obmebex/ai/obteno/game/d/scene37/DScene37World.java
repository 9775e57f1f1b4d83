/*
 * Drives cut scene 37, a cutscene with no player input. onPrepare fetches the Spine entities
 * declared in AssetInfo, sets their idle keywords, wraps the yy skeleton in a YangYangEntity and
 * hides the word card. start rewinds to cutscene_1, and markGameStarted then runs three cutscene
 * stages in sequence.
 */
package com.obmebex.ai.obteno.game.d.scene37;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 场景世界(D 牌库 Cut Scene 37)
 *
 */
public class DScene37World extends BaseSceneWorld<DScene37Game, DScene37Asset> {

    private SpineAnimationEntity3 sceneBg;

    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 sdFairy;
    private SpineAnimationEntity3 bdFairy;
    private SpineAnimationEntity3 dog;

    private YangYangEntity yangYang;

	public DScene37World(DScene37Asset data) {
		super(data);
	}

    /**
     * Starts cutscene_1, cutscene_3 and cutscene_5 as plain FluentSpineStage objects, in the order
     * they are passed.
     */
    private void playCutscenes(){
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_3"),
                new FluentSpineStage().withName("cutscene_5")
        );
    }

	@Override
	public void onPrepare() {
		super.onPrepare();

		 // 场景
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the loaded bg image into the skeleton's bg region, so the image and the scene_bg
        // skeleton must both be available when this runs.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        sdFairy = (SpineAnimationEntity3) getEntity("sd_fairy");
        sdFairy.setSlotKeyword(0, "idle");

        bdFairy = (SpineAnimationEntity3) getEntity("bd_fairy");
        bdFairy.setSlotKeyword(0, "idle");

        dog = (SpineAnimationEntity3) getEntity("dog");
        dog.setSlotKeyword(0, "idle");

        // getEntity("yy") is called twice, once to wrap it and once for the swap, so both calls
        // must return the same entity for replaceEntity to find and replace it.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // Hidden at prepare time so the word card is not visible before the cutscenes begin.
        getEntity("word_card_dog").hide();

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Sets the skeletons to cutscene_1 before play begins, so the first frame matches the
		// first stage that markGameStarted later runs.
		resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		playCutscenes();
	}

}
