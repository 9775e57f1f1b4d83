/*
 * Sets up and runs scene 30. onPrepare fetches the Spine entities declared in AssetInfo, sets
 * their idle slot keywords, wraps yy in a YangYangEntity and hides the word card and both tp
 * layers. start then loops the background sound, resets cutscene_1 and launches the cutscene
 * stages at once, without waiting for markGameStarted. The weakLobster field links the two phases:
 * onPrepare gives it an idle default, and the second stage clears it.
 */
package com.obmebex.ai.obteno.game.l.scene30;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class LScene30World extends BaseSceneWorld<LScene30Game, LScene30Asset> {

	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 scene1;
	private SpineAnimationEntity3 fairySz;
	private YangYangEntity yangYang;
	private SpineAnimationEntity3 weakLobster;

    public LScene30World(LScene30Asset asset) {
    	super(asset);
    }

    /**
     * Passes cutscene_1 and then a StopLobsterCutscene named cutscene_2, with duration 0.3f, to
     * startStages.
     */
    private void playCutscenes() {
    	startStages(
			new FluentSpineStage().withName("cutscene_1"),
			new StopLobsterCutscene().withName("cutscene_2").withDuration(0.3f)
		);
    }

    /* 清除龙虾的默认动画 */
    private class StopLobsterCutscene extends FluentSpineStage {
		/**
		 * Depends on onPrepare having already assigned weakLobster, and undoes the idle default
		 * that was set there.
		 */
		@Override
		public void prepare() {
			weakLobster.setDefaultSlotKeyword(null);
		}
	}

    @Override
    public void onPrepare() {
    	super.onPrepare();

    	/* 场景引用 */
    	{
    		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
			sceneBg.setRegion("att_bg", asset.getTextureRegion("bg"));
    		sceneBg.setSlotKeyword(1, "idle_1");
    		sceneBg.setSlotKeyword(2, "idle_2");
    		sceneBg.setSlotKeyword(3, "idle_3");
    		sceneBg.setSlotKeyword(4, "idle_4");

			scene1 = (SpineAnimationEntity3) getEntity("scene_1");
    		fairySz = (SpineAnimationEntity3) getEntity("sz_fairy");
    		fairySz.setSlotKeyword(0, "idle");
			fairySz.setSlotKeyword(1, "site_star");

			// Wraps the raw yy entity and puts the wrapper into the world in its place. The second
			// getEntity("yy") is evaluated as an argument, so it still returns the raw entity that
			// replaceEntity swaps out.
			yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
			replaceEntity(getEntity("yy"), yangYang);

    		((SpineAnimationEntity3) getEntity("fairy_bl")).setSlotKeyword(0, "idle");
			((SpineAnimationEntity3) getEntity("fairy_sl")).setSlotKeyword(0, "idle");

			weakLobster = (SpineAnimationEntity3) getEntity("weak_lobster");
			weakLobster.setDefaultSlotKeyword("idle");

    		// Hides these three entities during preparation, so the scene opens without them.
    		getEntity("word_card_lazy").hide();
    		getEntity("tp_front").hide();
    		getEntity("tp_back").hide();
    	}
    }

    @Override
    public void init() {
    	super.init();
    }

	@Override
	public void start () {
    	super.start();
    	/* 背景音效 */
    	createSoundNamed("bg_idle_bird_1").loop();
		// Resets cutscene_1 before playCutscenes hands it to startStages.
		resetAnimation("cutscene_1");
		playCutscenes();
	}

    @Override
    public void markGameStarted () {
    	super.markGameStarted();
    }
    	
    
}
