/*
 * Builds the scene 7 world on BaseSceneWorld. onPrepare looks up the scene's spine entities by
 * asset key, fills their texture regions and slot keywords, hides scene_1 and the four bubbles,
 * and swaps yy for a YangYangEntity wrapper. start then resets cutscene_1 and starts three named
 * cutscene stages. The entity fields are assigned only in onPrepare, so they stay null until it
 * has run.
 */
package com.obmebex.ai.obteno.game.t.scene7;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class TScene7World extends BaseSceneWorld<TScene7Game, TScene7Asset> {
    private YangYangEntity yangYangEntity;
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 sceneFgEntity;
	private SpineAnimationEntity3 scene1Entity;
	private SpineAnimationEntity3 scene2Entity;
	private SpineAnimationEntity3 fairyBtEntity;
	private SpineAnimationEntity3 fairyStEntity;
	private SpineAnimationEntity3 szFairyEntity;

    public TScene7World(TScene7Asset asset) {
        super(asset);
    }

	/**
	 * Starts cutscene_1, cutscene_2 and cutscene_3 in a single startStages call, listed in that
	 * order.
	 */
	private void playCutscenes() {
		this.startStages(
			new FluentSpineStage().withName("cutscene_1"),
			new FluentSpineStage().withName("cutscene_2"),
			new FluentSpineStage().withName("cutscene_3")
		);
	}

    @Override
    public void onPrepare() {
        super.onPrepare();

		this.sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
		this.sceneEntity.setRegion("bg_1", asset.getTextureRegion("scene_bg_1"));
		this.sceneEntity.setRegion("bg_2", asset.getTextureRegion("scene_bg_2"));
		// Keywords for scene use slots 1 to 5, while the fairy entities below start at slot 0.
		this.sceneEntity.setSlotKeyword(1, "idle_1");
		this.sceneEntity.setSlotKeyword(2, "idle_2");
		this.sceneEntity.setSlotKeyword(3, "idle_3");
		this.sceneEntity.setSlotKeyword(4, "idle_4");
		this.sceneEntity.setSlotKeyword(5, "idle_5");
		this.sceneFgEntity = (SpineAnimationEntity3) this.getEntity("scene_fg");
		this.sceneFgEntity.setSlotKeyword(1, "idle_1");
		this.scene1Entity = (SpineAnimationEntity3) this.getEntity("scene_1");
		this.scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
		// scene_1 starts hidden, while scene_2 gets its region but stays visible.
		this.scene1Entity.hide();
		this.scene2Entity = (SpineAnimationEntity3) this.getEntity("scene_2");
		this.scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
		this.fairyBtEntity = (SpineAnimationEntity3) this.getEntity("fairy_bt");
		this.fairyBtEntity.setSlotKeyword(0, "idle");
		this.fairyStEntity = (SpineAnimationEntity3) this.getEntity("fairy_st");
		this.fairyStEntity.setSlotKeyword(0, "idle");
		this.szFairyEntity = (SpineAnimationEntity3) this.getEntity("sz_fairy");
		this.szFairyEntity.setSlotKeyword(0, "idle");
		this.szFairyEntity.setSlotKeyword(1, "site_star");
		// The wrapper is built around the yy entity first, and replaceEntity then puts it in place
		// of that entity.
		this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
    	this.replaceEntity(this.getEntity("yy"), this.yangYangEntity);
		this.getEntity("bubble_1").hide();
		this.getEntity("bubble_2").hide();
		this.getEntity("bubble_3").hide();
		this.getEntity("bubble_4").hide();
	}

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset right before playCutscenes starts it as the first stage.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }
}
