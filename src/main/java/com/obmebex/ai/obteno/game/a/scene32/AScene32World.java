/*
 * Runs a scripted scene as one fixed sequence of stages, which runCutscenes passes to startStages.
 * The sequence starts with music. Each actor ("ba", then "sa") then gets two rounds of a
 * card-holding match game, each followed by a defend animation, and two rounds of letter tracing,
 * each ending in an attack, before a final fade. onPrepare looks up the spine entities that every
 * stage reads, so it has to run before start. The stages pass data through shared fields:
 * DealCardsAction sets currentCard and cards for the MatchGameAction after it, lastChoice carries
 * over from one deal to the next, and the first stroke of each tracing round picks currentEffect
 * for the rest of that round.
 */
package com.obmebex.ai.obteno.game.a.scene32;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.garvivio.ObtenoWordBank;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AScene32World extends BaseSceneWorld<AScene32Game, AScene32Asset> {

	private static final int TRACK_ONE = 1;
	private static final int TRACK_TWO = 2;
	/**
	 * Track that holds yangYang's looping actor-specific idle once its entry animation has ended.
	 */
	private static final int TRACK_IDLE = 11;

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 gameEntity;
	private SpineAnimationEntity3 catEntity;
	private SpineAnimationEntity3 fairyEntity;
	private SpineAnimationEntity3 yangYang;
	private SpineAnimationEntity3 gemGrid;
	private SpineAnimationEntity3 matchableGems;
	private SpineAnimationEntity3 bullets;
	/**
	 * The correct card of the latest deal; MatchGameAction compares touched entities against it by
	 * reference.
	 */
	private SpineAnimationEntity3 currentCard;
	/**
	 * The two wrong cards of the latest deal, in skin order wrong_1 then wrong_2, so a card's list
	 * index plus one gives its wrong-answer audio number.
	 */
	private List<SpineAnimationEntity3> cards;
	/**
	 * Position (1 to 3) of the correct card in the previous deal. It starts at 0, so the first
	 * deal accepts any shuffle.
	 */
	private int lastChoice;
	/**
	 * Holds three effect sound names. One is drawn per tracing round and stored in currentEffect,
	 * which plays at the end of each stroke of that round.
	 */
	private ShuffleBag<String> effectBag;
	private String currentEffect;

	public AScene32World(AScene32Asset asset) {
		super(asset);
	}

	/**
	 * Order matters: every MatchGameAction reads the cards made by the DealCardsAction just before
	 * it. Tracing steps must match the last-stroke checks in createStarAction (step 3 for "ba",
	 * step 2 for "sa"). AttackAction step 4 is the only one that plays "finish", and
	 * GuardExitAction swaps the "ba" guard for the "sa" guard between the two halves.
	 */
	private void runCutscenes() {
		// @formatter:off
		startStages(
				new BgmCutscene().withName("cutscene_1"),

				new DealCardsAction("ba"),
				new MatchGameAction("ba", 1),
				new DefendAction("ba", 1),

				new DealCardsAction("ba"),
				new MatchGameAction("ba", 2),
				new DefendAction("ba", 2),

				new CardEntryAction("ba"),
				new TracePathAction("ba", 1, 1),
				new TracePathAction("ba", 1, 2),
				new TracePathAction("ba", 1, 3),
				new AttackAction("ba", 1),

				new CardEntryAction("ba"),
				new TracePathAction("ba", 2, 1),
				new TracePathAction("ba", 2, 2),
				new TracePathAction("ba", 2, 3),
				new AttackAction("ba", 2),

				new GuardExitAction(),

				new DealCardsAction("sa"),
				new MatchGameAction("sa", 3),
				new DefendAction("sa", 3),

				new DealCardsAction("sa"),
				new MatchGameAction("sa", 4),
				new DefendAction("sa", 4),

				new CardEntryAction("sa"),
				new TracePathAction("sa", 3, 1),
				new TracePathAction("sa", 3, 2),
				new AttackAction("sa", 3),

				new CardEntryAction("sa"),
				new TracePathAction("sa", 4, 1),
				new TracePathAction("sa", 4, 2),
				new AttackAction("sa", 4),

				new WaitCutscene().withName("cutscene_2"));
		// @formatter:on
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The scene skeleton supplies the pos_card_defend_1..3 bones that DealCardsAction uses to
		// place cards.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");
		sceneEntity.setSlotKeyword(3, "idle_3");

		yangYang = (SpineAnimationEntity3) getEntity("card_trace");
		gemGrid = (SpineAnimationEntity3) getEntity("power_alligator");
		matchableGems = (SpineAnimationEntity3) getEntity("power_letter");
		bullets = (SpineAnimationEntity3) getEntity("protect");
		gameEntity = (SpineAnimationEntity3) getEntity("actor_ba");
		gameEntity.setSlotKeyword(0, "idle");
		catEntity = (SpineAnimationEntity3) getEntity("actor_sa");
		catEntity.setSlotKeyword(0, "idle");
		fairyEntity = (SpineAnimationEntity3) getEntity("alligator");
		fairyEntity.setSlotKeyword(0, "idle");
		fairyEntity.setSlotKeyword(1, "island_idle");

		gemGrid.setZOrder(1);
		matchableGems.setZOrder(1);
		// The second guard stays hidden until GuardExitAction shows it, and yangYang stays hidden
		// until the first CardEntryAction.
		catEntity.hide();
		yangYang.hide();
		getEntity("word_card_alligator").hide();

		effectBag = new ShuffleBag<String>(new String[]{"paint_end", "right_answer_1", "effect_2"});
	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();

		createAudio("bg_idle_desert");
		createAudio("bg_idle_wind");

		resetAnimation("cutscene_1");
		runCutscenes();

	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

	}

	/**
	 * Stage whose start action plays the background music track when the sequence begins.
	 */
	private class BgmCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			setStartActionSupplier(this::createBgmAction);
		}

		private Action createBgmAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					playMusicNamed("bgm_v1_22");
				}
			};
		}
	}

	/**
	 * Round where the correct card must be pressed and held until its "progress" animation ends.
	 * The game number (1 to 4) selects the instruction and failure audio, and games 1 and 3 also
	 * show a title, which games 2 and 4 then end.
	 */
	private class MatchGameAction extends EntityStage<SpineAnimationEntity3> {
		private String actor;
		private int game;

		private MatchGameAction(String actor, int game) {
			this.actor = actor;
			this.game = game;
		}

		@Override
		public void defineActions() {
			// Any value other than 1, 2 or 3 takes the last branch, which serves game 4.
			if (game == 1) {
				showTitleAndSpeak(ObtenoWordBank.recognizeLetterATitle);
				playEffectNames("a_scene32_1_yangyang", "a_scene32_2_yangyang");
				setPreAction(this::sound3);
			} else if (game == 2) {
				playEffectNamed("a_scene32_4_yangyang");
				setPreAction(this::sound5);
			} else if (game == 3) {
				showTitleAndSpeak(ObtenoWordBank.recognizeLetteraTitle);
				playEffectNamed("a_scene32_12_yangyang");
				setPreAction(this::sound13);
			} else {
				playEffectNamed("a_scene32_14_yangyang");
				setPreAction(this::sound15);
			}

			// Uses currentCard and cards as left by the preceding DealCardsAction.
			setEntity(currentCard);
			setExtraEntityList(cards);
			setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
				private DelayedAction pending;

				private void startSound() {
					Plugins.touchHandler.playFeedback();
				}

				@Override
				public void onPress(SpineAnimationEntity3 entity, float x, float y) {
					stopRunningAction();

					if (currentCard == entity) {
						// the correct card has to be held until its "progress" animation ends
						float duration = currentCard.setAnimation("progress").getAnimationDuration();
						currentCard.tweenScale(1.1f, 0.075f);
						// pending fires startSound once the hold has lasted the full progress
						// duration. onRelease checks whether pending is still active to tell
						// whether the player let go too early.
						pending = world3.delayRun(this::startSound, duration);
					} else {
						rejectEntity(entity);
					}
				}

				@Override
				public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
					if (currentCard == entity) {
						// A null or already-fired pending counts as held long enough, so the card
						// is placed.
						if (pending != null && pending.isActive()) {
							// released too early
							pending.cancel();
							pending = null;

							rejectEntity(entity);
							// Brings the correct card back to full opacity after the rejected
							// early release.
							currentCard.tweenAlpha(1, 0.1f);
						} else {
							placeEntity(entity);
						}
					}
				}
			});
			setDragAction(this::createTouchAction);
			setPressAction(this::createReleaseAction);
			setCorrectAction(this::createMatchAction);
			setWrongAction(this::createFailAction);
			setCompleteAction(this::createEndAction);
		}

		private Action sound3() {
			return playEffectNamed("a_scene32_3_yangyang");
		}

		private Action sound5() {
			return playEffectNamed("a_scene32_5_yangyang");
		}

		private Action sound13() {
			return playEffectNamed("a_scene32_13_yangyang");
		}

		private Action sound15() {
			return playEffectNamed("a_scene32_15_yangyang");
		}

		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}

			Plugins.threadExecutor.submit(this::centerAndDelay);

			while (!hasFinished()) {
				Thread.sleep(50L);
			}
		}

		private void centerAndDelay() {
			world3.pressEntity(currentCard);

			// Waits the progress duration plus 0.5 s before stopCard. For example, a 1.2 s
			// animation gives 1.7 s, so the timer started in onPress has already fired by then.
			delayRun(this::stopCard, currentCard.findAnimation("progress").getDuration() + 0.5f);
		}

		private void stopCard() {
			world3.dragToEntity(currentCard);
		}

		private Action createTouchAction(SpineAnimationEntity3 c, Vector2 vector) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("touch_down_1");

					if (currentCard == c) {
						createSoundNamed("translate");
					}
				}
			};
		}

		private Action createReleaseAction(SpineAnimationEntity3 entity, Vector2 vector) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					stopSoundNamed("translate");
				}
			};
		}

		private Action createMatchAction(SpineAnimationEntity3 e) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					e.setZOrder(2);
					// The tag is the card's position, so a card dealt to slot 2 plays "match_2".
					// Raising the z-order draws it over the other cards.
					e.setAnimation("match_" + e.getTag()).setTask(this::finishMatch);

					// Wrong cards that an earlier failure hid are set back to their "fail"
					// animation during the match.
					for (SpineAnimationEntity3 entity : cards) {
						if (entity.isHidden()) {
							entity.setAnimation("fail");
						}
					}

					bullets.setAnimation("match");
					playEffectNamed("a_$").addTask(this::finishSound);
				}

				private void finishMatch() {
					setDelay(0.5f);
				}

				private void finishSound() {
					setDelay(0.5f);
				}
			};
		}

		private Action createFailAction(SpineAnimationEntity3 e) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// A failure on the correct card means it was released too early, so it reverts
					// and stays visible. A wrong card plays "fail" and is then hidden.
					if (e == currentCard) {
						currentCard.setAnimation("revert").setTask(this::onRevertDone);

						if (game == 1) {
							playEffectNamed("a_scene32_game1_fail1_yangyang");
						} else if (game == 2) {
							playEffectNamed("a_scene32_game2_fail1_yangyang");
						} else if (game == 3) {
							playEffectNamed("a_scene32_game5_fail1_yangyang");
						} else {
							playEffectNamed("a_scene32_game6_fail1_yangyang");
						}
					} else {
						e.setAnimation("fail").setTask(() -> this.onFailDone(e));
						// indexOf gives 0 or 1, so the second wrong card in game 1 plays
						// "a_scene32_game1_wrong2_yangyang". Games 3 and 4 use the game5 and game6
						// audio names.
						int index = cards.indexOf(e) + 1;

						if (game == 1) {
							playEffectNamed("a_scene32_game1_wrong" + index + "_yangyang");
						} else if (game == 2) {
							playEffectNamed("a_scene32_game2_wrong" + index + "_yangyang");
						} else if (game == 3) {
							playEffectNamed("a_scene32_game5_wrong" + index + "_yangyang");
						} else {
							playEffectNamed("a_scene32_game6_wrong" + index + "_yangyang");
						}
					}
				}

				private void onRevertDone() {
					stop();
				}

				private void onFailDone(SpineAnimationEntity3 entity) {
					entity.hide();
					stop();
				}
			};
		}

		private Action createEndAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Ends the title after the second round of each actor, that is, the title
					// opened in game 1 or 3.
					if (game == 2 || game == 4) {
						endTitle();
					}
				}
			};
		}
	}

	/**
	 * Deals three card_defend entities onto the scene's position bones: the correct card with the
	 * actor's skin, and two wrong cards. It records the correct card's position in lastChoice.
	 * Each card's "in" animation adds a third to the stage's elapsed value when it completes.
	 */
	private class DealCardsAction extends JadeStage {
		private String actor;

		private DealCardsAction(String actor) {
			this.actor = actor;
		}

		@Override
		public void onStart() {
			// Arrays.asList gives a fixed-size list, which is enough here because the list is only
			// shuffled in place. Element 0 is the correct card's position and elements 1 and 2
			// belong to the wrong cards.
			List<Integer> result = Arrays.asList(1, 2, 3);
			ListUtils.shuffle(result);

			// the correct card never lands where it was last time
			while (result.get(0) == lastChoice) {
				ListUtils.shuffle(result);
			}

			lastChoice = result.get(0);

			currentCard = new SpineAnimationEntity3(asset.getSpine3("card_defend"));
			currentCard.setSkinName(actor);
			// The tag keeps the position 1 to 3 for the later "match_" animation name.
			currentCard.setTag(result.get(0));
			currentCard.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_card_defend_" + result.get(0))));
			addEntity(currentCard);

			cards = new ArrayList<>();

			for (int i = 1; i <= 2; i++) {
				SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("card_defend"));
				entity.setSkinName("wrong_" + i);
				entity.setTag(result.get(i));
				entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_card_defend_" + result.get(i))));
				addEntity(entity);
				cards.add(entity);
			}

			List<SpineAnimationEntity3> entityList = new ArrayList<>();
			entityList.add(currentCard);
			entityList.addAll(cards);

			for (SpineAnimationEntity3 entity : entityList) {
				// Each completion adds 1 / 3, so all three entries together add about 1.
				entity.setAnimation("in").setTask(() -> this.onCardIn(entityList));
			}

			for (SpineAnimationEntity3 entity : entityList) {
				// The idle loop runs on TRACK_ONE, alongside the entry animation on the base
				// track.
				entity.setTrackAnimation(TRACK_ONE, "idle").loop();
			}

			createSoundNamed("card_defend_in");
		}

		private void onCardIn(List entityList) {
			addElapsed(1f / entityList.size());
		}

	}

	/**
	 * Resets yangYang, applies the actor's skin and queues its entry animation. When the entry
	 * ends, it starts the actor's idle loop on TRACK_IDLE and finishes the stage.
	 */
	private class CardEntryAction extends JadeStage {
		private String actor;

		private CardEntryAction(String actor) {
			this.actor = actor;
		}

		@Override
		public void onStart() {
			yangYang.resetSkeleton();
			yangYang.setSkinName(actor);
			yangYang.show();
			yangYang.setAnimationQueue("in").setTask(this::onEntered);
		}

		private void onEntered() {
			yangYang.setTrackAnimation(TRACK_IDLE, actor + "_idle").loop();
			finish();
		}

	}

	/**
	 * Plays one of two random attack variants on fairyEntity and bullets, with the matching defend
	 * on the current guard: gameEntity for steps 1 and 2, catEntity for later steps. Steps 1 to 3
	 * finish after a voice line that follows the defend. Step 4 finishes as soon as the defend
	 * ends.
	 */
	private class DefendAction extends JadeStage {
		private String actor;
		private int step;

		private DefendAction(String actor, int step) {
			this.actor = actor;
			this.step = step;
		}

		@Override
		public void onStart() {
			// The same number (1 or 2) picks the fairy, defend and bullet animations, so the
			// variants stay matched.
			int random = RandomUtil.pickFrom(new Integer[]{1, 2});
			fairyEntity.setAnimationQueue("attack_" + random);

			SpineAnimationEntity3 entity;

			if (step <= 2) {
				entity = gameEntity;
			} else {
				entity = catEntity;
			}

			entity.setAnimation("defend_" + random).setTask(this::onDefended);
			// The listener ignores the event name, so every bullet event replays matchableGems'
			// "power_<step>" animation.
			bullets.setAnimation("attack_" + random).withListener(this::onAttackEvent);
		}

		private void onDefended() {
			if (step == 1) {
				playEffectNamed("a_scene32_game1_right1_z").setTask(this::onFirstSoundDone);
			} else if (step == 2) {
				playEffectNamed("a_scene32_6_z").setTask(this::onSecondSoundDone);
			} else if (step == 3) {
				playEffectNamed("a_scene32_game5_right1_z").setTask(this::onThirdSoundDone);
			} else {
				finish();
			}
		}

		private void onFirstSoundDone() {
			finish();
		}

		private void onSecondSoundDone() {
			finish();
		}

		private void onThirdSoundDone() {
			finish();
		}

		private void onAttackEvent(SpineTrackAction track, String eventName) {
			matchableGems.setAnimation("power_" + step);
		}
	}

	/**
	 * One tracing stroke along the yangYang bone named "path_<actor>_<step>", with a trace_control
	 * sprite as its marker. Only step 1 of each stage draws the round's effect and plays the
	 * instructions, and only stages 1 and 3 show a title.
	 */
	private class TracePathAction extends SpineDragController {
		private String actor;
		private int stage;
		private int step;
		private String path;

		private TracePathAction(String actor, int stage, int step) {
			this.actor = actor;
			this.stage = stage;
			this.step = step;
			this.path = "path_" + actor + "_" + step;
		}

		@Override
		public void prepare() {
			if (step == 1) {
				// Drawn only on the first stroke, so every stroke of a stage ends with the same
				// effect sound.
				currentEffect = effectBag.next();

				if (stage == 1) {
					showTitleAndSpeak(ObtenoWordBank.writeLetterATitle);
					playEffectNamed("a_scene32_7_yangyang");
					addAction(sound8());
				} else if (stage == 2) {
					playEffectNamed("a_scene32_9_yangyang");
					addAction(sound10());
				} else if (stage == 3) {
					showTitleAndSpeak(ObtenoWordBank.writeLetteraTitle);
					playEffectNamed("a_scene32_16_yangyang");
					addAction(sound17());
				} else {
					playEffectNamed("a_scene32_18_yangyang");
					addAction(sound19());
				}
			}

			SpriteEntity e = new SpriteEntity(asset.getTextureRegion("trace_control"));
			addEntity(e);
			setSoundName("funny_aaa_$");
			initFromEntity(yangYang, path, e);
			setCancelActionFactory(() -> createChargeAction(e));
			setTouchDownFactory(this::createTouchDownAction);
			setMoveFactory(this::createMagicPaintAction);
			setDragEndFactory(this::createStopMagicAction);
			setStartActionFactory(() -> createStarAction(e));
		}

		private Action sound8() {
			return playEffectNamed("a_scene32_8_yangyang");
		}

		private Action sound10() {
			return playEffectNamed("a_scene32_10_yangyang");
		}

		private Action sound17() {
			return playEffectNamed("a_scene32_17_yangyang");
		}

		private Action sound19() {
			return playEffectNamed("a_scene32_19_yangyang");
		}

		private Action createChargeAction(SpriteEntity e) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The path always includes the actor, so "path_ba_2" charges the first guard
					// and any "sa" path charges the second.
					if (path.contains("ba")) {
						gameEntity.setAnimation("charge");
					} else {
						catEntity.setAnimation("charge");
					}

					// The marker is placed on the stroke's bone and takes that bone's rotation.
					Bone bone = yangYang.findBone(path);
					e.setAnchoredPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
					e.setRotation(bone.getRotation());
					// The marker starts at scale 0 on the stroke's bone and grows in. The start of
					// the stroke waits until it has grown.
					e.withScale(0f).tweenScale(1, 0.5f).setTask(this::onChargeDone);
				}

				private void onChargeDone() {
					stop();
				}
			};
		}

		private Action createTouchDownAction(Entity entity, Vector2 vector) {
			return createSoundNamed("touch_down_1");
		}

		private Action createMagicPaintAction(Vector2 start, Vector2 end) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Starts the paint loop only when none is playing, so a stream of move events
					// does not stack copies. The drag-end action stops it.
					if (findSoundByName("magic_paint_2") == null) {
						createSoundNamed("magic_paint_2");
					}
				}
			};
		}

		private Action createStopMagicAction(Vector2 vector) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					stopSoundNamed("magic_paint_2");
				}
			};
		}

		private Action createStarAction(SpriteEntity e) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed(currentEffect);

					// Only the last stroke of a round (ba step 3, sa step 2) plays the extra voice
					// line. After that, the title ends only on stages 2 and 4, the second round of
					// each actor.
					if (actor.equals("ba") && step == 3) {
						playEffectNamed("a_$").setTask(this::endIfStage2);
					} else if (actor.equals("sa") && step == 2) {
						playEffectNamed("a_$").setTask(this::endIfStage4);
					} else {
						setDelay(0.5f);
					}

					SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", e.getCenter()).setScale(0.4f).build();
					// The star effect appears at the marker's center while the marker fades out
					// over 0.5 s.
					e.tweenAlpha(0, 0.5f).setTask(this::finishAfterDelay);
				}

				private void endIfStage2() {
					if (stage == 2) {
						endTitle();
					}

					setDelay(0.5f);
				}

				private void endIfStage4() {
					if (stage == 4) {
						endTitle();
					}

					setDelay(0.5f);
				}

				private void finishAfterDelay() {
					setDelay(0.5f);
				}
			};
		}

	}

	/**
	 * After yangYang's "magic" animation, the actor's guard attacks and fairyEntity reacts, with
	 * "defend_<actor>" for steps 1 to 3 and "finish" for step 4. The fairy's "power" event plays
	 * gemGrid's power animation and a sound chain. The end of the voice chain and the end of the
	 * fairy animation each add 0.5 to the stage's elapsed value.
	 */
	private class AttackAction extends JadeStage {
		private String actor;
		private int step;

		private AttackAction(String actor, int step) {
			this.actor = actor;
			this.step = step;
		}

		@Override
		public void onStart() {
			yangYang.getTrack(TRACK_IDLE);
			yangYang.setAnimation("magic").setTask(this::onMagicDone);
		}

		private void onMagicDone() {
			attack();
		}

		private void attack() {
			SpineAnimationEntity3 entity;

			if (actor.equals("ba")) {
				entity = gameEntity;
			} else {
				entity = catEntity;
			}

			// The skeleton is reset so the attack starts from the setup pose, not from a leftover
			// charge or defend pose.
			entity.resetSkeleton();
			entity.setAnimation("attack");

			if (actor.equals("ba")) {
				playEffectNamed("a_scene32_game_sound$_guardbiga");
			} else {
				playEffectNamed("a_scene32_game_sound$_guardsmalla");
			}

			String animation;

			// Step 4 is the second "sa" attack, the last attack in the sequence.
			if (step < 4) {
				animation = "defend_" + actor;
			} else {
				animation = "finish";
			}

			fairyEntity.setTrackAnimation(0, animation).withListener(this::onAttackEvent).setTask(this::onAttackDone);
		}

		private void onAttackEvent(SpineTrackAction track, String eventName) {
			if (eventName.equals("power")) {
				gemGrid.setAnimation("power_" + step);
				playEffectNamed("a_scene32_game_sound$_alligator").setTask(this::playRightSound);
			}
		}

		private void playRightSound() {
			String effect = null;

			// Step 4 has no voice line, so it adds its 0.5 elapsed right away.
			if (step == 1) {
				effect = "a_scene32_game3_right1_z";
			} else if (step == 2) {
				effect = "a_scene32_game4_right1_z";
			} else if (step == 3) {
				effect = "a_scene32_game7_right1_z";
			}

			if (effect != null) {
				playEffectNamed(effect).setTask(this::onRightSoundDone);
			} else {
				addElapsed(0.5f);
			}
		}

		private void onRightSoundDone() {
			addElapsed(0.5f);
		}

		private void onAttackDone() {
			addElapsed(0.5f);

			if (this.step == 4) {
				// On the last attack, clears the "idle" keyword that onPrepare set on slot 0.
				fairyEntity.setSlotKeyword(0, null);
			}
		}

	}

	/**
	 * Final stage: fades out over 3 seconds after the last attack.
	 */
	private class WaitCutscene extends FluentSpineStage {
		@Override
		public void prepare() {
			fadeOut(3.0f);
		}
	}

	/**
	 * Swaps guards between the two halves. The first guard plays "out" and is hidden, then the
	 * second is shown and plays "in". The stage finishes once the second guard's spoken line ends.
	 */
	private class GuardExitAction extends JadeStage {
		@Override
		public void onStart() {
			gameEntity.setAnimation("out").setTask(this::onGuardOut);
		}

		private void onGuardOut() {
			gameEntity.hide();
			catEntity.show();
			catEntity.getTracks();
			catEntity.setAnimation("in").setTask(this::onGuardIn);
		}

		private void onGuardIn() {
			playTalkAudio(catEntity, "a_scene32_11_guardsmalla").setTask(this::onTalkDone);
		}

		private void onTalkDone() {
			finish();
		}
	}
}
