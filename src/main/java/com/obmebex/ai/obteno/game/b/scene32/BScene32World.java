/*
 * Runs scene 32, which alternates seven cutscenes with six letter-matching rounds on a row of
 * mountains. onPrepare attaches the riders to the boat, then builds six mountain spines. For each
 * one it records a kind (bb or sb), a word skin drawn from a shuffle bag, and the spine, in three
 * parallel lists. start loops the ambient sounds and queues the stages. Each BubbleTouchHandler
 * reads its index from those lists when it is constructed, so the lists must be filled before
 * start runs. Each round offers a b and one wrong letter; matching pops the bubble toward the
 * mountain's word target.
 */
package com.obmebex.ai.obteno.game.b.scene32;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.gdx.tween.effect.element.WobbleEffect;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BScene32World extends BaseSceneWorld<BScene32Game, BScene32Asset> {

	/**
	 * These are parallel lists indexed 0 to 5 by mountain, holding the kind and the word skin
	 * drawn for that mountain.
	 */
	private List<String> targetNames, types;
	/**
	 * The mountain spines, in the same index order, attached to the scene's bone slots 1_control
	 * through 6_control.
	 */
	private List<SpineAnimationEntity3> mountains;
	/**
	 * The word pool for sb mountains, which use the mountain_1 skeleton.
	 */
	private static final String[] BEACH_BEE_WORDS = {"beach", "bee", "butter"};
	/**
	 * The word pool for bb mountains, which use the mountain_2 skeleton.
	 */
	private static final String[] BEAR_BLUE_WORDS = {"bear", "blue", "butterfly"};
	private SpineAnimationEntity3 scene, policeSb, policeBb, boat, szFairy;
	/**
	 * Replaces the yy entity in onPrepare and speaks the hints and wrong-answer lines in each
	 * round.
	 */
	private YangYangEntity yangyang;

	public BScene32World(BScene32Asset asset) {
		super(asset);
	}

	/**
	 * Queues every stage in one call, with a handler for indices 0 through 5 between each pair of
	 * cutscenes, so round i runs after cutscene i+1. The handlers are constructed right here, so
	 * types, targetNames and mountains must already hold six entries.
	 */
	private void playCutscenes() {
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new BubbleTouchHandler(0),
				new BgIdle2Cutscene().withName("cutscene_2"),
				new BubbleTouchHandler(1),
				new BgIdle3Cutscene().withName("cutscene_3"),
				new BubbleTouchHandler(2),
				new BgIdle4Cutscene().withName("cutscene_4"),
				new BubbleTouchHandler(3),
				new BgIdle5Cutscene().withName("cutscene_5"),
				new BubbleTouchHandler(4),
				new FluentSpineStage().withName("cutscene_6"),
				new BubbleTouchHandler(5),
				new FluentSpineStage().withName("cutscene_7")
		);

	}

	/**
	 * Sets keyword 2 of the scene spine to bg_idle_2 in prepare, before this cutscene plays.
	 */
	private class BgIdle2Cutscene extends FluentSpineStage {
		@Override
		public void prepare() {
			scene.setSlotKeyword(2, "bg_idle_2");
		}
	}

	/**
	 * Does the same as the previous stage for index 3. It also finishes on the action returned by
	 * the scene's current track 1.
	 */
	private class BgIdle3Cutscene extends FluentSpineStage {
		@Override
		public void prepare() {
			scene.setSlotKeyword(3, "bg_idle_3");
			setFinishActionSupplier(() -> scene.getCurrentTrack(1));
		}
	}

	/**
	 * Unlike the earlier cutscenes, this one defers the bg_idle_4 switch to a start action instead
	 * of doing it in prepare. It finishes on the scene's track 2.
	 */
	private class BgIdle4Cutscene extends FluentSpineStage {
		@Override
		public void prepare() {
			setStartActionSupplier(() -> bgIdleAction());
			setFinishActionSupplier(() -> delayAction());
		}

		private Action bgIdleAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					scene.setSlotKeyword(4, "bg_idle_4");
				}
			};
		}

		/**
		 * Evaluated only when the finish supplier is called, so it returns whatever track 2 holds
		 * at that moment.
		 */
		private Action delayAction() {
			return scene.getCurrentTrack(2);
		}
	}

	/**
	 * Follows the same pattern as BgIdle4Cutscene, using keyword 5 and finishing on track 3.
	 */
	private class BgIdle5Cutscene extends FluentSpineStage {


		@Override
		public void prepare() {
			setStartActionSupplier(() -> bgIdleAction());
			setFinishActionSupplier(() -> delayAction());

		}

		private Action bgIdleAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					scene.setSlotKeyword(5, "bg_idle_5");
				}
			};
		}

		private Action delayAction() {
			return scene.getCurrentTrack(3);
		}
	}

	/**
	 * One matching round for a single mountain, fixed by its index into the world's parallel
	 * lists.
	 */
	private class BubbleTouchHandler extends PairingStage<BoneSlotEntity, PlaceholderEntity> {

		private int index;
		private String kind;
		private String key;
		private SpineAnimationEntity3 spine;

		private BubbleTouchHandler(int index) {
			this.index = index;
			// The lists must have an entry at index, otherwise get throws
			// IndexOutOfBoundsException.
			kind = types.get(index);
			key = targetNames.get(index);
			spine = BScene32World.this.mountains.get(index);
		}

		/**
		 * Passed to setPrimaryAction in startLevel. Each call starts a new talk action for the
		 * same line.
		 */
		private Action playYangYangHint() {
			return yangyang.talk("b_scene32_6_yangyang");
		}

		/**
		 * Moves the one cached circle to the slot's current position on every call. The 80-unit
		 * touch area therefore follows the bone as the select spine animates, without allocating a
		 * new shape.
		 */
		private Shape2D updateCircle(Circle circle, BoneSlotEntity slot) {
			circle.setPosition(slot.getPosition());
			return circle;
		}

		/**
		 * Picks one of three touch sounds at random on each press; the slot and position arguments
		 * are not used.
		 */
		private Action touchDownAction(final BoneSlotEntity slot, Vector2 worldPosition) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_3", "touch_down_20", "touch_down_21"}));
				}
			};
		}

		/**
		 * Plays in, then loops idle and stops, so this timed action lasts exactly as long as the
		 * entrance. Only round 0 also starts the background music.
		 */
		private Action enterAction(SpineAnimationEntity3 spine) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					spine.setAnimation("in").onComplete(() -> {
						playIdle(spine);
					});
					if (index == 0){
						playMusicNamed("bgm_v1_130");
					}
				}

				private void playIdle(SpineAnimationEntity3 spine) {
					spine.setAnimation("idle").loop();
					stop();
				}
			};
		}

		private Action matchAction(SpineAnimationEntity3 spine, BoneSlotEntity slot, PlaceholderEntity target) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Plays the tapped slot's tag plus _bubble_boom on track 1 of the select
					// spine. The task then tweens the slot to the target bone over 0.5 and stops
					// the action when the tween completes.
					spine.setTrackAnimation(1, slot.getTag() + "_bubble_boom").setTask(() -> {
						moveToTarget(slot);
					});
				}

				private void moveToTarget(BoneSlotEntity bubble) {
					// The bone comes from the mountain spine, not the select spine. For example, a
					// mountain skinned bear yields bear_target.
					Vector2 targetPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(BubbleTouchHandler.this.spine.findBone(key + "_target"));
					Tween.to(bubble, 210, 0.5f).target(targetPosition.x, targetPosition.y).onComplete(() -> {
						stopAction();
					}).startIn(getActionTarget());
				}

				private void stopAction() {
					stop();
				}
			};
		}

		/**
		 * Accepts every slot and target pair unconditionally.
		 */
		private Boolean acceptTouch(BoneSlotEntity slot, PlaceholderEntity target) {
			return true;
		}

		/**
		 * Plays the star sound, the b_scene32_ plus word effect (for example b_scene32_bee), the
		 * slot's _match on the select spine, and match on the mountain's track 1. When match
		 * completes, the out animations follow, and the action stops once the mountain's out
		 * finishes.
		 */
		private Action correctAction(SpineAnimationEntity3 spine, BoneSlotEntity slot, PlaceholderEntity target) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("star_2");
					playEffectNamed("b_scene32_" + key);
					spine.playWithoutTrack(slot.getTag() + "_match");
					BubbleTouchHandler.this.spine.setTrackAnimation(1, "match").onComplete(() -> {
						playOutLater(spine);
					});
				}

				private void playOutLater(final SpineAnimationEntity3 spine) {
					// Runs playOut through the plugin thread executor instead of directly inside
					// the match completion callback.
					com.obmebex.gdx.plugin.Plugins.threadExecutor.post(() -> {
						playOut(spine);
					});
				}

				private void playOut(SpineAnimationEntity3 spine) {
					BubbleTouchHandler.this.spine.setTrackAnimation(0, "out").onComplete(() -> {
						stopAction();
					});
					spine.setAnimation("out");
				}

				private void stopAction() {
					stop();
				}
			};
		}

		/**
		 * Plays one of two wrong sounds and a wrong-answer line, wobbles the tapped slot, and
		 * stops when the wobble task runs. The action returned by talk is not waited on.
		 */
		private Action wrongAction(BoneSlotEntity slot, PlaceholderEntity target) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_4", "wrong_answer_5"}));
					yangyang.talk("b_scene32_game1_wrong$_yangyang");
					app.tween3.EntityTweens.wobble(slot).start().setTask(() -> {
						stopAction();
					});
				}

				private void stopAction() {
					stop();
				}
			};
		}

		@Override
		public void startLevel() {
			// Only the first round shows the title and the two intro lines.
			if (index == 0) {
				showTitleAndSpeak(ObtenoWordBank.recognizeLetterBbTitle);
				yangyang.talk("b_scene32_4_yangyang", "b_scene32_5_yangyang");
			}
			setPrimaryAction(() -> playYangYangHint());

			// Each round creates a new select spine centered in the world; finishAction removes it
			// again.
			SpineAnimationEntity3 selection = new SpineAnimationEntity3(asset.getSpine3("select"));
			selection.setPosition(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);
			selection.setAnimationName("in");
			addEntity(selection);

			// The target sits at the mountain's word_target bone and uses the mountain's hint slot
			// shape as its area.
			PlaceholderEntity target = new PlaceholderEntity(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(spine.findBone(key + "_target")));
			target.setAreaShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(spine.findSlotByName("hint")));
			addEntity(target);

			// Finds the slots matching att_$_control, and gives each one an 80-radius circle that
			// tracks its bone.
			List<BoneSlotEntity> slots = selection.findBoneSlots("att_$_control");
			for (BoneSlotEntity boneSlotEntity : slots) {
				Circle touchCircle = new Circle(boneSlotEntity.getPosition(), 80);
				boneSlotEntity.setShapeProvider(() -> updateCircle(touchCircle, boneSlotEntity));
			}
			// one slot carries the letter b, one other random slot shows a wrong letter
			BoneSlotEntity answer = RandomUtil.pickFromList(slots);
			// Only the answer is bound to the target through a SingleMatcher; the distractor is
			// registered as an extra entity.
			setSingleEntity(answer, new SingleMatcher(target));
			// Draws one slot other than the answer.
			BoneSlotEntity distractor = ListUtils.sampleExcludingArray(slots, 1, new BoneSlotEntity[]{answer}).get(0);
			setExtraEntities(Collections.singletonList(distractor));
			// bb rounds show capital letters and sb rounds show lowercase. For example, kind bb
			// with answer tag t sets att_t to big_b, and the distractor to big_a, big_c or big_d.
			if (kind.equals("bb")) {
				selection.setAttachment("att_" + answer.getTag(), "big_b");
				selection.setAttachment("att_" + distractor.getTag(), RandomUtil.pickFrom(new String[]{"big_a", "big_c", "big_d"}));
			} else {
				selection.setAttachment("att_" + answer.getTag(), "small_b");
				selection.setAttachment("att_" + distractor.getTag(), RandomUtil.pickFrom(new String[]{"small_a", "small_c", "small_d"}));
			}
			setPressAction((slot, worldPosition) -> {return touchDownAction(slot, worldPosition);});

			setTouchHandlers(new BoneSlotTouchHandler<>(1.0f));
			setBeginAction(() -> {return enterAction(selection);});
			setMatchAction((boneSlot, target12) -> {return matchAction(selection, boneSlot, target12);});
			setMatchPredicate((boneSlot, target1) -> {return acceptTouch(boneSlot,target1);});
			setPairAction((boneSlot, target13) -> {return correctAction(selection, boneSlot, target13);});
			setPairFinishAction((boneSlot, target14) -> {return wrongAction(boneSlot, target14);});
			// The teardown action, finishAction, is what setIntroAction receives.
			setIntroAction(() -> {return finishAction(selection, target);});
		}

		/**
		 * Removes this round's select spine and target. Round 5, the last of the six, also plays
		 * the fairy's closing line, calls fadeOut(3) and ends the title.
		 */
		private Action finishAction(SpineAnimationEntity3 selection, PlaceholderEntity placeholderEntity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					removeEntities(selection, placeholderEntity);
					if (index == 5) {
						playTalkAudio(szFairy, "b_scene32_7_z");
						fadeOut(3);
						endTitle();
					}
				}
			};
		}
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// Entities are fetched by their AssetInfo keys. All five bg regions of the scene are
		// pointed at the same bg texture.
		scene = (SpineAnimationEntity3) getEntity("scene");
		scene.setRegion("bg_1", asset.getTextureRegion("bg"));
		scene.setRegion("bg_2", asset.getTextureRegion("bg"));
		scene.setRegion("bg_3", asset.getTextureRegion("bg"));
		scene.setRegion("bg_4", asset.getTextureRegion("bg"));
		scene.setRegion("bg_5", asset.getTextureRegion("bg"));
		scene.setSlotKeyword(1, "bg_idle_1");
		policeSb = (SpineAnimationEntity3) getEntity("police_sb");
		policeSb.setSlotKeyword(0, "idle");
		policeBb = (SpineAnimationEntity3) getEntity("police_bb");
		policeBb.setSlotKeyword(0, "idle");
		boat = (SpineAnimationEntity3) getEntity("boat");
		boat.setSlotKeyword(1, "idle");
		szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairy.setSlotKeyword(0, "idle");
		szFairy.setSlotKeyword(1, "site_star");
		// yy is wrapped in a YangYangEntity and swapped into the world before attaching, so the
		// boat carries the wrapper rather than the raw spine.
		YangYangEntity yangyang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangyang);
		this.yangyang = yangyang;

		// attach
		boat.getBoneSlot("police_bb_control").attachChild(policeBb, "police_bb_facade");
		boat.getBoneSlot("police_sb_control").attachChild(policeSb, "police_sb_facade");
		boat.getBoneSlot("yy_control").attachChild(yangyang, "yy_facade");
		boat.getBoneSlot("sz_fairy_control").attachChild(szFairy, "sz_fairy_facade");

		// The kind order is fixed, with three bb and three sb entries, so each three-word bag is
		// drawn from three times. Each sb kind pairs a beach/bee word with mountain_1; each bb
		// kind pairs a bear/blue word with mountain_2.
		String[] kinds = new String[] {"bb", "sb", "sb", "bb", "bb", "sb"};
		ShuffleBag<String> beachBeebag = new ShuffleBag<>(BEACH_BEE_WORDS);
		ShuffleBag<String> bearBlueBag = new ShuffleBag<>(BEAR_BLUE_WORDS);
		types = new ArrayList<>();
		targetNames = new ArrayList<>();
		mountains = new ArrayList<>();
		for (int i = 0; i < kinds.length; i++) {
			String kind = kinds[i];
			String target;
			SpineAnimationEntity3 spine;
			if (kind.equals("sb")) {
				target = beachBeebag.next();
				spine = new SpineAnimationEntity3(asset.getSpine3("mountain_1"));
			} else {
				target = bearBlueBag.next();
				spine = new SpineAnimationEntity3(asset.getSpine3("mountain_2"));
			}
			// The drawn word also forms the word_target bone name and the b_scene32_ plus word
			// effect used later in the rounds.
			spine.setSkinName(target);
			// Mountain i attaches to bone slot i+1, so i = 0 goes on 1_control and i = 5 on
			// 6_control.
			scene.getBoneSlot((i + 1) + "_control").attachChild(spine, (i + 1) + "_control");
			types.add(kind);
			targetNames.add(target);
			mountains.add(spine);
		}

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		// Resets cutscene_1 and loops three ambient sounds before queuing all the stages.
		super.start();
		resetAnimation("cutscene_1");
		createSoundNamed("bg_idle_boat_3").loop();
		createSoundNamed("bg_idle_forest_1").loop();
		createSoundNamed("bg_idle_water").loop();
		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
