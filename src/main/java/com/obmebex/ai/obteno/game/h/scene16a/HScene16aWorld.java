/*
 * Runs a honey-making scene. onPrepare binds the background and belt images onto the scene
 * skeleton, moves its pot and belt slots to fixed z-orders, and places six bees at the bones bee_1
 * to bee_6. start runs cutscene_1, two BeeStage rounds and cutscene_2. Each BeeStage places six
 * bowls, slides them in with the belt, and pairs a tapped bee with the bowl of the same index for
 * sip and spit. Finished bowls move to bowl_pour_pos and pour, and pourCount, kept across both
 * rounds, drives the pot's progress track.
 */
package com.obmebex.ai.obteno.game.h.scene16a;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import app.garvivio.ObtenoWordBank;
import app.tween2.Easings;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.ArrayList;
import java.util.List;

public class HScene16aWorld extends BaseSceneWorld<HScene16aGame, HScene16aAsset> {

	private static final int FIRST_STAGE = 1;
	/**
	 * The bee draw-order ranges bracket a belt slot: front bees span 1 to 4 around belt_2 at 2,
	 * and back bees span 21 to 24 around belt_1 at 22. The bowls sit just above them, at 3 to 5
	 * and 23 to 25.
	 */
	private static final int FRONT_BEE_DRAW_ORDER_START = 1;
	private static final int POT_PROGRESS_TRACK = 1;
	private static final int SECOND_STAGE = 2;
	private static final int FRONT_BOWL_DRAW_ORDER_START = 3;
	private static final int FRONT_BEE_DRAW_ORDER_END = 4;
	private static final int FRONT_BOWL_DRAW_ORDER_END = 5;

	/**
	 * Pot back, poured honey and pot front are stacked at 10, 11 and 12, so honey from a bowl
	 * draws between the two halves of the pot.
	 */
	private static final int POT_BACK_Z = 10;
	private static final int POURED_HONEY_Z = 11;
	private static final int POT_FRONT_Z = 12;
	private static final int YANG_YANG_Z = 13;
	private static final int FAIRY_Z = 14;
	private static final int BACK_BEE_DRAW_ORDER_START = 21;
	private static final int BELT_FRONT_Z = 22;
	private static final int BACK_BOWL_DRAW_ORDER_START = 23;
	private static final int BACK_BEE_DRAW_ORDER_END = 24;
	private static final int BACK_BOWL_DRAW_ORDER_END = 25;

	private static final int GUIDE_Z = 26;

	/**
	 * Six bowls in each of the two rounds. pourCount divided by this gives the pot progress, so 6
	 * pours reach 0.5.
	 */
	private static final int HONEY_BOWL_COUNT = 12;
	/**
	 * The progress track of each bowl.
	 */
	private static final int BOWL_PROGRESS_TRACK = 1;
	/**
	 * Bowls slide left by this many units over the 5 s belt run, which is 330 units per second
	 * with linear easing.
	 */
	private static final int BOWL_MOVE_DISTANCE = 1650;

	private SpineAnimationEntity3 sceneEntity;
	private ManagedSound conveyorTrack;

	private SpineAnimationEntity3 gameEntity;
	private SpineAnimationEntity3 catEntity;

	private YangYangEntity fairyEntity;

	/**
	 * The six bees; the bee at index i is tagged i + 1. BeeStage passes this list to setEntities.
	 */
	private List<SpineAnimationEntity3> columnX; // 蜜蜂

	/**
	 * Replaced with a new list of six in each BeeStage setup. A bee's tag minus one indexes into
	 * it.
	 */
	private List<SpineAnimationEntity3> bowlEntities; // 瓶子

	/**
	 * Counts the bowls that reach the pour step across both rounds; neither round resets it.
	 */
	private int pourCount;

	// 图片层级
	private BoneSlotEntity yangYang;
	private BoneSlotEntity gemGrid;
	private BoneSlotEntity matchableGems;
	private BoneSlotEntity bullets;

	/**
	 * Task that runs when a bee's idle animation ends and sets its default slot keyword back to
	 * idle.
	 */
	private static void resetToIdle(SpineAnimationEntity3 entity) {
		entity.setDefaultSlotKeyword("idle");
	}

	public HScene16aWorld(HScene16aAsset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// Textures are assigned to the scene skeleton's regions under the same keys that AssetInfo
		// declares.
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setRegion("conveyer_belt_front2", asset.getTextureRegion("conveyer_belt_front2"));
		sceneEntity.setRegion("conveyer_belt_front3", asset.getTextureRegion("conveyer_belt_front3"));
		sceneEntity.setRegion("conveyer_belt_behind2", asset.getTextureRegion("conveyer_belt_behind2"));
		sceneEntity.setRegion("conveyer_belt_behind3", asset.getTextureRegion("conveyer_belt_behind3"));

		// pot_progress runs on its own track, so the pour events can later tween that track toward
		// a fraction.
		sceneEntity.queueAnimation(POT_PROGRESS_TRACK, "pot_progress");

		// Each pot and belt slot is suspended and given its own z-order, so bees, bowls and
		// characters can draw between them.
		yangYang = sceneEntity.getBoneSlot("pot_back");
		yangYang.suspendBoneSlots();
		yangYang.setZOrder(POT_BACK_Z);

		gemGrid = sceneEntity.getBoneSlot("pot_front");
		gemGrid.suspendBoneSlots();
		gemGrid.setZOrder(POT_FRONT_Z);

		matchableGems = sceneEntity.getBoneSlot("belt_1");
		matchableGems.suspendBoneSlots();
		matchableGems.setZOrder(BELT_FRONT_Z);
		matchableGems.setBounds(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));

		bullets = sceneEntity.getBoneSlot("belt_2");
		bullets.suspendBoneSlots();
		// The literal 2 places belt_2 inside the front bee range of 1 to 4.
		bullets.setZOrder(2);
		bullets.setBounds(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));

		gameEntity = (SpineAnimationEntity3) getEntity("guide");
		gameEntity.setZOrder(GUIDE_Z);
		gameEntity.setDefaultSlotKeyword("idle");

		catEntity = (SpineAnimationEntity3) getEntity("sz");
		catEntity.setZOrder(FAIRY_Z);
		// Track 0 idles while track 1 uses the site_star keyword.
		catEntity.setSlotKeyword(0, "idle");
		catEntity.setSlotKeyword(1, "site_star");

		// 阳阳
		fairyEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		fairyEntity.setZOrder(YANG_YANG_Z);
		// Swaps the plain yy entity in the world for the YangYangEntity that wraps it. Its z-order
		// is set before the swap.
		replaceEntity(getEntity("yy"), fairyEntity);

		// 蜜蜂
		columnX = new ArrayList<>();
		// Bees 1 to 3 form the back row around belt_1. Bees 4 to 6 are scaled to 0.85 and use the
		// front range around belt_2.
		for (int i = 0; i < 6; i++) {
			SpineAnimationEntity3 entity = new SpineAnimationEntity3(getAsset().getSpine3("bee"));
			addEntity(entity);
			columnX.add(entity);
			// Each bee is placed at the world position of its matching bone, so index 0 goes to
			// bee_1.
			entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bee_" + (i + 1))));
			// The tag links a bee to its bowl: createSipAction reads tag 4 as bowlEntities index
			// 3.
			entity.setTag(i + 1); // tag 1~6
			if (i < 3) {
				entity.setDrawOrderRange("honey_bottle_straws2", BACK_BEE_DRAW_ORDER_START, BACK_BEE_DRAW_ORDER_END); // 21~24
			} else {
				entity.setScale(0.85f);
				entity.setDrawOrderRange("honey_bottle_straws2", FRONT_BEE_DRAW_ORDER_START, FRONT_BEE_DRAW_ORDER_END); // 1~4
			}
			// Each bee passes its own random value below 1 to onUpdate, and returns to the idle
			// keyword when its idle animation ends.
			entity.setAnimation("idle").setTask(() -> resetToIdle(entity)).onUpdate(this, RandomUtil.nextFloat(1.0f));
		}

		// Fetched once here and set to loop. The belt action plays it and onBeltStopped stops it.
		conveyorTrack = getMediaByName("conveyor_belt");
		conveyorTrack.setLooping(true);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
		beginStages();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void beginStages() {
		// The stages are passed in playing order. Each BeeStage gets its index, which decides the
		// intro in setup and the ending in the complete action.
		startStages(new FluentSpineStage().withName("cutscene_1"), new BeeStage(FIRST_STAGE), new BeeStage(SECOND_STAGE),
				new FluentSpineStage().withName("cutscene_2"));
	}

	private class BeeStage extends BaseFindEntityStage<SpineAnimationEntity3> {

		private final int stageIndex;

		private BeeStage(int stageIndex) {
			this.stageIndex = stageIndex;
		}

		@Override
		public void setupStage() {
			// 开始第一个 stage
			if (stageIndex == FIRST_STAGE) {
				// Only the first round shows the title, plays the guide line and then the yangyang
				// intro, and starts the 1look sound and the background music.
				showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
				playTalkAudio(gameEntity, "h_scene16a_4_beeguard").onComplete(() -> playYangYangIntro());
				createSoundNamed("1look");
				playMusicNamed("bgm_v1_165");
			}

			// The idle hint is the yangyang _6 line, built anew each time the supplier is called.
			setIdleActionSupplier(() -> createIdleHint());

			// Both rounds reuse the same six bees; only the bowls are created anew.
			setEntities(columnX);
			bowlEntities = new ArrayList<>();

			// Bowl i sits at the bone bowl_(i+1). As with the bees, bowls 1 to 3 use the back
			// range, and bowls 4 to 6 use the front range and are scaled to 0.85.
			for (int i = 0; i < 6; i++) {
				SpineAnimationEntity3 bowl = new SpineAnimationEntity3(getAsset().getSpine3("bowl"));
				addEntity(bowl);
				bowlEntities.add(bowl);
				bowl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bowl_" + (i + 1))));
				// The progress track is queued here so the sip step can later move its time.
				bowl.queueAnimation(BOWL_PROGRESS_TRACK, "progress");

				BoneSlotEntity poured = bowl.getBoneSlot("poured_honey");
				// poured_honey is moved to z 11, so the pour draws between the pot back and the
				// pot front.
				poured.setZOrder(POURED_HONEY_Z);
				poured.suspendBoneSlots();
				if (i < 3) {
					bowl.setDrawOrderRange("honey_bottle_honey_bottom_orange_sip", BACK_BOWL_DRAW_ORDER_START, BACK_BOWL_DRAW_ORDER_END); // 23~25
				} else {
					bowl.setDrawOrderRange("honey_bottle_honey_bottom_orange_sip", FRONT_BOWL_DRAW_ORDER_START, FRONT_BOWL_DRAW_ORDER_END); // 3~5
				}
				if (i >= 3) {
					bowl.setScale(0.85f);
				}
				// When the bubble animation ends, the bowl's default keyword switches to bubble.
				// The sip step clears it to null.
				bowl.setAnimation("bubble").setTask(() -> showBubble(bowl)).onUpdate(HScene16aWorld.this, RandomUtil.nextFloat(1.0f));
			}

			// The start action runs the belt, the success action runs for each tapped bee, and the
			// complete action closes the round.
			setStartActionSupplier(() -> createBeltAction());

			setSuccessAction((bee) -> createSipAction(bee));

			setCompleteActionSupplier(() -> createCompleteAction());
		}

		private void playYangYangIntro() {
			playTalkAudio(fairyEntity, "h_scene16a_5_yangyang");

		}

		private Action createIdleHint() {
			return playTalkAudio(fairyEntity, "h_scene16a_6_yangyang");
		}

		private Action createBeltAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {

					// 传送带动画
					conveyorTrack.play();
					// timeScale is the duration divided by 5, so the animation lasts 5 s; a 10 s
					// belt_move gets a timeScale of 2. Its end task, onBeltStopped, ends this
					// action.
					sceneEntity.setAnimation("belt_move")
							.timeScale(sceneEntity.findAnimation("belt_move").getDuration() / 5f).setTask(() -> onBeltStopped());

					// 瓶子位移
					for (SpineAnimationEntity3 bowl : bowlEntities) {
						// Moves each bowl left by BOWL_MOVE_DISTANCE over the same 5 s, then
						// shakes it when it arrives.
						bowl.tweenX(bowl.getX() - BOWL_MOVE_DISTANCE, 5f).ease(Easings.LINEAR)
								.setTask(() -> shakeBowl(bowl));
					}
				}

				private static void shakeBowl(SpineAnimationEntity3 bowl) {

					// The offset list ends at 0 and the step times add up to 0.3 s.
					bowl.createTimeline(100, new float[]{2f, -1f, 1f, 0f}, new float[]{0.05f, 0.1f, 0.1f, 0.05f});
				}

				private void onBeltStopped() {
					// Stops the looping belt sound, plays the arrival sound, then ends the belt
					// action.
					conveyorTrack.stop();
					createSoundNamed("bottle_arrive");
					stop();
				}
			};
		}

		private Action createSipAction(SpineAnimationEntity3 bee) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// A bee with tag n pairs with the bowl at index n - 1, so tag 1 uses the first
					// bowl.
					int tag = (Integer) bee.getTag();
					SpineAnimationEntity3 bowl = bowlEntities.get(tag - 1);
					bowl.findTrack("bubble");
					bowl.setDefaultSlotKeyword(null);
					// The bowl and the bee both play sip at 1.5 times speed. The bee's end task
					// drives the next step.
					bowl.setAnimation("sip").timeScale(1.5f);
					bee.setAnimation("sip").timeScale(1.5f).setTask(() -> onSipEnd(bowl, bee));

				}

				private void onSipEnd(SpineAnimationEntity3 bowl, SpineAnimationEntity3 bee) {
					// Moves the progress track one second past its duration before spit plays.
					bowl.setTrackTime(BOWL_PROGRESS_TRACK, bowl.getTrackDuration(BOWL_PROGRESS_TRACK) + 1f);
					bowl.isAnimating();
					bowl.setAnimation("spit").timeScale(1.5f);
					bee.setAnimation("spit").timeScale(1.5f).setTask(() -> onSpitEnd(bowl, bee));
				}

				private void onSpitEnd(SpineAnimationEntity3 bowl, SpineAnimationEntity3 bee) {
					// If the progress track is shorter than 1 s, the bee is enabled again for
					// another tap. Otherwise the bowl is counted and sent to pour.
					if (bowl.getTrackDuration(BOWL_PROGRESS_TRACK) < 1f) {
						bee.enable();
					} else {
						pourCount++;

						Vector2 vector2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bowl_pour_pos"));
						Vector2 position = bowl.getPosition();
						float dis = vector2.dst(position);
						// The travel time is the distance divided by 1200, so a bowl 600 units
						// away reaches bowl_pour_pos in 0.5 s.
						bowl.tweenPosition(vector2, dis / 1200).setTask(() -> pour(bowl));
					}
				}

				private void pour(SpineAnimationEntity3 bowl) {
					bowl.setAnimation("pour").setListener((track, event) -> {
						if (event.equals("rise_start")) {
							// On the rise_start event the pot track tweens over 0.7 s to pourCount
							// over 12. The float cast makes 3 pours give 0.25 rather than the
							// integer 0.
							sceneEntity.createTrackMoveTween(POT_PROGRESS_TRACK, pourCount / (float) HONEY_BOWL_COUNT, 0.7f);
						}
					}).setTask(() -> onPourEnd(bowl));
				}

				private void onPourEnd(SpineAnimationEntity3 bowl) {
					// Hides the poured bowl and ends the sip action.
					bowl.hide();
					stop();
				}
			};
		}

		/**
		 * Static task that sets a bowl's default slot keyword to bubble.
		 */
		private static void showBubble(SpineAnimationEntity3 bowl) {
			bowl.setDefaultSlotKeyword("bubble");
		}

		private Action createCompleteAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// The first round's complete action does nothing. After the second round, the
					// scene fades out over 3 s and the title ends.
					if (stageIndex == SECOND_STAGE) {
						fadeOut(3.0f);
						endTitle();
					}
				}
			};

		}

	}

}
