/*
 * Builds scene 30 by attaching the fairy_sf, fairy_bf, sz_fairy and YangYang entities to named
 * bone slots of the scene skeleton, then plays cutscene_1 as a SnapshotCutscene stage. When that
 * stage reaches its "unlink" runnable, sz_fairy and YangYang are detached from their slots,
 * removed from the world and restored to the snapshot taken in onPrepare, and bubble is moved to
 * z-order 1. onPrepare takes both snapshots before attaching either entity.
 */
package com.obmebex.ai.obteno.game.f.scene30;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class FScene30World extends BaseSceneWorld<FScene30Game, FScene30Asset> {

	private SpineAnimationEntity3 scene;
	private SpineAnimationEntity3 fairySf;
	private SpineAnimationEntity3 fairyBf;
	private SpineAnimationEntity3 szFairy;
	private YangYangEntity yangYang;

	/**
	 * Kept as fields because the unlink step must later detach from these two slots; the sf and bf
	 * slots are never detached, so they are not stored.
	 */
	private BoneSlotEntity szControl;
	private BoneSlotEntity yyControl;

	public FScene30World(FScene30Asset assets) {
		super(assets);
	}

	private void playBubbleCutscene() {
		startStages(new SnapshotCutscene().withName("cutscene_1").withDuration(0.3f));
	}

	/**
	 * Stage for cutscene_1 that, when prepared, registers a runnable under the name "unlink" which
	 * frees sz_fairy and YangYang from the scene skeleton.
	 */
	private class SnapshotCutscene extends FluentSpineStage {

		private void runUnlinkActions() {
			szControl.detachChild();
			yyControl.detachChild();

			FScene30World.this.removeEntity(szFairy);
			FScene30World.this.removeEntity(yangYang);

			// Brings each entity back to the state saved in onPrepare, which was taken before it
			// was attached to its bone slot.
			szFairy.restoreSnapshot("snapshot");
			yangYang.restoreSnapshot("snapshot");

			FScene30World.this.getEntity("bubble").setZOrder(1);
		}

		@Override
		public void prepare() {
			final SnapshotCutscene cutscene = this;
			putRunnable("unlink", true, () -> {
				cutscene.runUnlinkActions();
			});
		}

	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		scene = (SpineAnimationEntity3) getEntity("scene");
		scene.setRegion("bg", asset.getTextureRegion("bg"));

		szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairy.setSlotKeyword(0, "idle");
		szFairy.setSlotKeyword(1, "site_star");
		szFairy.snapshot("snapshot");

		fairyBf = (SpineAnimationEntity3) getEntity("fairy_bf");
		fairyBf.setSlotKeyword(0, "idle");
		fairySf = (SpineAnimationEntity3) getEntity("fairy_sf");
		fairySf.setSlotKeyword(0, "idle");

		// The wrapper has to replace yy before it is snapshotted and attached, since the yangYang
		// field and the unlink step both work on the wrapper, not on the raw skeleton.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);
		yangYang.snapshot("snapshot");

		scene.getBoneSlot("sf_control").attachChild(fairySf, "sf_facade");
		scene.getBoneSlot("bf_control").attachChild(fairyBf, "bf_facade");
		szControl = scene.getBoneSlot("sz_control");
		szControl.attachChild(szFairy, "sz_facade");
		yyControl = scene.getBoneSlot("yy_control");
		yyControl.attachChild(yangYang, "yy_facade");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
		getMediaByName("bg_idle_water_7").play();
		playBubbleCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
