/*
 * Runs scene 26's opening cutscene, in which three characters are put on the zeppelin as the
 * animation reaches named triggers. onPrepare looks up the Spine entities, sets the sky image and
 * slot keywords, and swaps the yy skeleton for a YangYangEntity wrapper. start resets cutscene_1,
 * requests the background audio and starts FacadeTriggerCutscene. Its runnables reparent each
 * character onto a bone slot of the zeppelin. The entity fields are set only in onPrepare, so the
 * trigger callbacks need it to have run first.
 */
package com.obmebex.ai.obteno.game.z.scene26;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ZScene26World extends BaseSceneWorld<ZScene26Game, ZScene26Asset> {

	// 内容实体
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 zeppelinEntity;
	private SpineAnimationEntity3 fairyBzEntity;
	private SpineAnimationEntity3 szFairyEntity;
	private YangYangEntity yangYangEntity;

	public ZScene26World(ZScene26Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		this.sceneEntity = (SpineAnimationEntity3) this.findEntityByName("scene");
		this.sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));

		// Keywords are set by slot index, so these indices must match the slot order in the scene
		// skeleton.
		this.sceneEntity.setSlotKeyword(1, "idle_1");
		this.sceneEntity.setSlotKeyword(2, "idle_2");

		this.zeppelinEntity = (SpineAnimationEntity3) this.findEntityByName("zeppelin");
		this.fairyBzEntity = (SpineAnimationEntity3) this.findEntityByName("fairy_bz");
		this.szFairyEntity = (SpineAnimationEntity3) this.findEntityByName("sz_fairy");
		this.szFairyEntity.setSlotKeyword(0, "idle");
		this.szFairyEntity.setSlotKeyword(1, "site_star");
		// yy is looked up twice: once to wrap the skeleton and once to find the entry that
		// replaceEntity swaps out. The wrapper therefore takes the original's place and is not
		// added beside it. The later attach on trigger_facade_yy uses this wrapper.
		this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.findEntityByName("yy"));
		this.replaceEntity(this.findEntityByName("yy"), this.yangYangEntity);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
		createAudio("bg_idle_forest_1");
		this.playOpeningCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void playOpeningCutscene () {
		this.startStages(new FacadeTriggerCutscene().withName("cutscene_1"));
	}

	// Attaches the characters to the zeppelin when the cutscene fires each trigger
	private class FacadeTriggerCutscene extends FluentSpineStage {
		@Override
		public void prepare() {
			// Each trigger name maps to one binding method, which attaches one character entity as
			// a child of a named control slot on the zeppelin.
			this.putRunnable("trigger_facade_yy", true, this::bindYangYangFacade);
			this.putRunnable("trigger_facade_bz", true, this::bindFairyBzFacade);
			this.putRunnable("trigger_facade_sz", true, this::bindSzFairyFacade);
		}

		private void bindYangYangFacade () {
			zeppelinEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
		}

		private void bindFairyBzFacade () {
			zeppelinEntity.getBoneSlot("bz_control").attachChild(fairyBzEntity, "bz_facade");
		}

		private void bindSzFairyFacade () {
			zeppelinEntity.getBoneSlot("sz_control").attachChild(szFairyEntity, "sz_facade");
		}
	}

}
