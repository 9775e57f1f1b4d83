/*
 * Sets up and runs scene 4. onPrepare fetches the Spine entities from AssetInfo, puts the humian
 * texture into scene_bg, sets idle slot keywords, wraps yy in a YangYangEntity and hides the
 * lollipop word card. start loops the water sound and resets cutscene_1, but the cutscenes begin
 * only in markGameStarted, after the base class has run its own markGameStarted.
 */
package com.obmebex.ai.obteno.game.l.scene4;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class LScene4World extends BaseSceneWorld<LScene4Game, LScene4Asset> {

	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 fairySz;
	private YangYangEntity yangYang;
	private SpineAnimationEntity3 fairyBl;
	private SpineAnimationEntity3 fairySl;

    public LScene4World(LScene4Asset asset) {
    	super(asset);
    }

    /**
     * Both stages are plain FluentSpineStage instances, with no extra prepare step like the
     * lobster stage in scene 30.
     */
    private void playCutscenes() {
    	startStages(
			new FluentSpineStage().withName("cutscene_1"),
			new FluentSpineStage().withName("cutscene_2")
		);
    }

    @Override
    public void onPrepare() {
    	super.onPrepare();

    	/* 场景引用 */
    	{
    		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
			// Fills the humian slot with the image asset of the same key, using setSlotRegion
			// where scene 30 uses setRegion.
			sceneBg.setSlotRegion("humian", asset.getTextureRegion("humian"));
    		sceneBg.setSlotKeyword(1, "idle_1");
    		sceneBg.setSlotKeyword(2, "idle_2");

    		fairySz = (SpineAnimationEntity3) getEntity("sz_fairy");
    		fairySz.setSlotKeyword(0, "idle");
			fairySz.setSlotKeyword(1, "site_star");

			// The second getEntity("yy") runs as an argument before replaceEntity, so it still
			// finds the raw entity being replaced.
			yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
			replaceEntity(getEntity("yy"), yangYang);

			fairyBl = (SpineAnimationEntity3) getEntity("fairy_bl");
			fairyBl.setSlotKeyword(0, "idle");
			fairySl = (SpineAnimationEntity3) getEntity("fairy_sl");
			fairySl.setSlotKeyword(0, "idle");

			getEntity("word_card_lollipop").hide();
    	}
    }

    @Override
    public void init() {
    	super.init();
    }

	@Override
	public void start() {
		super.start();
		/* 背景音效 */
		createSoundNamed("bg_idle_water_1").loop();
		resetAnimation("cutscene_1");
	}

    @Override
    public void markGameStarted () {
    	super.markGameStarted();

		// Runs after super.markGameStarted, so cutscene_1, which start has reset, does not play
		// until the base class has marked the game started.
		playCutscenes();
    }

}
