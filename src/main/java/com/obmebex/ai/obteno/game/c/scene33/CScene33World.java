/*
 * Runs a shooting-and-matching scene: colored gems sit in a grid of 21 columns, the player drags
 * to aim and releases to fire the front gem of a three-gem queue, and the fired gem lodges in a
 * free cell beside the gem it hits. The world builds the grid, the queue and the flood-fill
 * helpers. The inner MatchController stage moves fired gems every frame, snaps them into the grid,
 * clears connected groups of three or more same-colored gems, drops gems cut off from row 0, and
 * trims empty trailing rows. gemGrid, matchableGems and bullets are shared by both classes and are
 * reassigned or changed in place, so row and column indices must be looked up again after any
 * change. Stages run in order: intro cutscene, match stage, then a short closing cutscene.
 */
package com.obmebex.ai.obteno.game.c.scene33;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import app.entityorder.EntityDirectionOrder;
import app.entityorder.EntityVectorOrder;
import app.garvivio.ObtenoWordBank;
import app.timing.DelayedAction;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class CScene33World extends BaseSceneWorld<CScene33Game, CScene33Asset> {

	/**
	 * Slot on the game entity that gets the aim_idle keyword when the intro's aim_idle runnable
	 * fires.
	 */
	private static final int AIM_SLOT = 11;
	private static final int WARNING_SLOT = 10;

	/**
	 * Sub-steps per frame for a fired gem. At SHOOT_SPEED 3600 and a 1/60 s frame a gem travels 60
	 * units, or 3 units per sub-step, well under the 70-unit diameter that GEM_RADIUS gives, so a
	 * hit is found before the gem can pass through a target.
	 */
	private static final int STEP_COUNT = 20;
	private static final float SHOOT_SPEED = 3600.0f;
	/**
	 * Radius of the circles that bullets and colored grid gems return as their shapes for
	 * intersectsEntity.
	 */
	private static final float GEM_RADIUS = 35.0f;
	/**
	 * Distance past the world height that a loose gem falls to before it is removed.
	 */
	private static final float FALL_OFFSET = 77.0f;
	private static final float ROW_SPACING = 64.0f;
	/**
	 * Entity property holding a bullet's Vector2 velocity in units per second; it stays zero until
	 * the bullet is fired.
	 */
	private static final String VELOCITY_KEY = "VELOCITY";

	/**
	 * X of each of the 21 columns: 215 plus offsetX plus 38.5 per column, so column 2 is at 292
	 * plus the offset and column 20 at 985 plus the offset.
	 */
	private float[] columnX;

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 gameEntity;
	private SpineAnimationEntity3 catEntity;
	private SpineAnimationEntity3 fairyEntity;
	private YangYangEntity yangYang;

	/**
	 * Every cell holds an entity: an empty cell is a transparent gem with no ViewState.VALUE, and
	 * a colored gem carries its color name there. addGemRows appends rows and dropEmptyRows cuts
	 * trailing ones, so stored indices go stale.
	 */
	private SpineAnimationEntity3[][] gemGrid;

	/**
	 * Gems colored in the starting layout that are still on the board; fired gems never join it,
	 * so only these raise matchedCount and get the shine effect.
	 */
	private List<SpineAnimationEntity3> matchableGems;
	/**
	 * Queue of loaded gems: index 0 is fired next and new ones are appended at bone
	 * bullet_(size+1).
	 */
	private List<SpineAnimationEntity3> bullets;

	public CScene33World(CScene33Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");

		gameEntity = (SpineAnimationEntity3) getEntity("scene_2_game");
		// Splits the game entity's z-order at the layer_gem_bullet slot into a range ending there
		// and a range starting right after it.
		gameEntity.setZOrderRanges(new AnimationTrack[] { new AnimationTrack(0, 0, gameEntity.indexOfSlotByName("layer_gem_bullet")),
				new AnimationTrack(1, gameEntity.indexOfSlotByName("layer_gem_bullet") + 1) });

		catEntity = (SpineAnimationEntity3) getEntity("cat");
		catEntity.setSlotKeyword(0, "idle");

		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(0, "idle");
		fairyEntity.setSlotKeyword(1, "site_star");

		// The yy entity is wrapped in a YangYangEntity and put into the world in its place, so
		// later talk calls go through the wrapper.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);

		columnX = new float[21];
		for (int i = 0; i < columnX.length; i++) {
			columnX[i] = i * 38.5f + 215 + getOffsetX();
		}

		// Five rows, matching the five rows of layout data in fillGemGrid.
		gemGrid = new SpineAnimationEntity3[5][columnX.length];
		matchableGems = new ArrayList<SpineAnimationEntity3>();
		fillGemGrid();

		// Links each starting cell to its pos_row_col bone, with both numbers counted from 1;
		// entities put into the grid later are not linked here.
		for (int i = 0; i < gemGrid.length; i++) {
			for (int j = 0; j < gemGrid[i].length; j++) {
				Bone pos = gameEntity.findBone("pos_" + (i + 1) + "_" + (j + 1));
				gemGrid[i][j].addLink(new BoneLink(pos, 210, 302));
			}
		}

		bullets = new ArrayList<SpineAnimationEntity3>();
		// Must follow fillGemGrid, because addBullet takes its colors from the grid. With no
		// bullet fired yet, the three take bones bullet_1 to bullet_3.
		for (int i = 0; i < 3; i++) {
			addBullet();
		}
		// Hidden until the match stage's start action shows them.
		for (SpineAnimationEntity3 e : bullets) {
			e.hide();
		}

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
		startGame();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void startGame() {
		startStages(new IntroCutscene().withName("cutscene_1"), new MatchController(),
				new FluentSpineStage().withName("cutscene_2").withDuration(0.5f));
	}

	/**
	 * Collects the distinct colors in the grid, for new bullets and for autoplay; transparent
	 * cells are skipped because they have no VALUE.
	 */
	private Set<String> collectGemColors() {
		Set<String> colors = new HashSet<String>();
		for (SpineAnimationEntity3[] row : gemGrid) {
			for (Entity gem : row) {
				if (gem.contains(ViewState.VALUE)) {
					colors.add((String) gem.get(ViewState.VALUE));
				}
			}
		}

		return colors;
	}

	/**
	 * The color is drawn from the board as it is at call time. After one shot two bullets remain,
	 * so the new bullet goes to bone bullet_3. The one circle made here is recentered by
	 * bulletShape each time it is asked for.
	 */
	private void addBullet() {
		String color = RandomUtil.pickFromSet(collectGemColors());
		SpineAnimationEntity3 bullet = new SpineAnimationEntity3(asset.getSpine3("gem"));
		bullet.setSkinName(color);
		bullet.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(gameEntity.findBone("bullet_" + (bullets.size() + 1))));
		bullet.put(ViewState.VALUE, color);
		bullet.put(VELOCITY_KEY, new Vector2(0, 0));
		Circle circle = new Circle(bullet.getX(), bullet.getY(), GEM_RADIUS);
		bullet.setShapeProvider(() -> bulletShape(circle, bullet));
		addEntity(bullet);
		bullets.add(bullet);
	}

	/**
	 * Grows gemGrid by count rows of transparent cells so a gem can lodge past the current last
	 * row. Old rows are copied by reference, so their entities keep their identity; a new cell's y
	 * is the old last row's y plus ROW_SPACING times its offset, starting at 1.
	 */
	private void addGemRows(int count) {
		SpineAnimationEntity3[][] newGemGrid = new SpineAnimationEntity3[gemGrid.length + count][columnX.length];
		System.arraycopy(gemGrid, 0, newGemGrid, 0, gemGrid.length);
		for (int i = 0; i < count; i++) {
			SpineAnimationEntity3[] row = new SpineAnimationEntity3[columnX.length];
			for (int j = 0; j < row.length; j++) {
				SpineAnimationEntity3 gem = new SpineAnimationEntity3(asset.getSpine3("gem"));
				gem.setSkinName("transparent");
				gem.setPosition(columnX[j], gemGrid[gemGrid.length - 1][0].getY() + (i + 1) * ROW_SPACING);
				addEntity(gem);
				row[j] = gem;
			}
			newGemGrid[gemGrid.length + i] = row;
		}

		gemGrid = newGemGrid;
	}

	/**
	 * Builds the starting five rows from the table; any letter other than t, p or b becomes
	 * yellow. Only colored cells get a VALUE, a shape and a place in matchableGems.
	 */
	private void fillGemGrid() {
		// p = purple, b = blue, y = yellow, t = transparent (empty cell)
		String[][] data = { { "p", "t", "p", "t", "y", "t", "y", "t", "y", "t", "p", "t", "y", "t", "y", "t", "y", "t", "p", "t", "p" },
				{ "t", "p", "t", "b", "t", "t", "t", "t", "t", "p", "t", "p", "t", "t", "t", "t", "t", "b", "t", "t", "t" },
				{ "t", "t", "b", "t", "p", "t", "y", "t", "t", "t", "t", "t", "t", "t", "b", "t", "y", "t", "b", "t", "t" },
				{ "t", "b", "t", "p", "t", "y", "t", "y", "t", "t", "t", "t", "t", "b", "t", "b", "t", "y", "t", "b", "t" },
				{ "b", "t", "t", "t", "p", "t", "t", "t", "t", "t", "t", "t", "t", "t", "t", "t", "y", "t", "t", "t", "b" } };

		for (int i = 0; i < gemGrid.length; i++) {
			for (int j = 0; j < gemGrid[i].length; j++) {
				String color = data[i][j];
				SpineAnimationEntity3 gem = new SpineAnimationEntity3(asset.getSpine3("gem"));
				if (!color.equals("t")) {
					if (color.equals("p")) {
						color = "purple";
					} else if (color.equals("b")) {
						color = "blue";
					} else {
						color = "yellow";
					}

					gem.setSkinName(color);
					gem.put(ViewState.VALUE, color);
					// The circle is made before setPosition below, but gemShape recenters it on
					// every call, so its first center does not matter.
					Circle circle = new Circle(gem.getPosition(), GEM_RADIUS);
					gem.setShapeProvider(() -> gemShape(circle, gem));
					matchableGems.add(gem);
				} else {
					gem.setSkinName("transparent");
				}
				// Row i sits at y = 309 - 64i, so row 0 is at 309 and row 4 at 53.
				gem.setPosition(columnX[j], 309 - i * ROW_SPACING);
				gemGrid[i][j] = gem;
				addEntity(gem);
			}
		}
	}

	/**
	 * Returns null both for an index off the grid and for an empty cell. A row past the last one
	 * therefore counts as free, which lets updateShots lodge a gem in a row that addGemRows
	 * creates on the spot.
	 */
	private SpineAnimationEntity3 gemAt(int row, int col) {
		if (row <= gemGrid.length - 1 && row >= 0 && col <= columnX.length - 1 && col >= 0) {
			if (gemGrid[row][col].contains(ViewState.VALUE)) {
				return gemGrid[row][col];
			}
		}

		return null;
	}

	/**
	 * Identity search over the whole grid; -1 when the entity is not in it, for example a gem
	 * already replaced by a blank. findRowIndex works the same way for the row.
	 */
	private int findColumnIndex(SpineAnimationEntity3 gem) {
		for (SpineAnimationEntity3[] row : gemGrid) {
			for (int i = 0; i < row.length; i++) {
				if (row[i] == gem) {
					return i;
				}
			}
		}

		return -1;
	}

	// collects every colored gem connected to the given one, whatever its color
	private void collectNeighbors(SpineAnimationEntity3 gem, Set<SpineAnimationEntity3> result) {
		int row = findRowIndex(gem);
		int col = findColumnIndex(gem);
		// Neighbors in this staggered layout are the four diagonal cells (row ±1, col ±1) and the
		// cells two columns away in the same row. A gem already in result is skipped, which ends
		// the recursion; the caller adds the start gem itself if it should count.
		if (row > -1 && col > -1) {
			SpineAnimationEntity3 neighbor = gemAt(row - 1, col - 1);
			if (neighbor != null && neighbor.contains(ViewState.VALUE) && !result.contains(neighbor)) {
				result.add(neighbor);
				collectNeighbors(neighbor, result);
			}
			neighbor = gemAt(row - 1, col + 1);
			if (neighbor != null && neighbor.contains(ViewState.VALUE) && !result.contains(neighbor)) {
				result.add(neighbor);
				collectNeighbors(neighbor, result);
			}
			neighbor = gemAt(row + 1, col - 1);
			if (neighbor != null && neighbor.contains(ViewState.VALUE) && !result.contains(neighbor)) {
				result.add(neighbor);
				collectNeighbors(neighbor, result);
			}
			neighbor = gemAt(row + 1, col + 1);
			if (neighbor != null && neighbor.contains(ViewState.VALUE) && !result.contains(neighbor)) {
				result.add(neighbor);
				collectNeighbors(neighbor, result);
			}
			neighbor = gemAt(row, col - 2);
			if (neighbor != null && neighbor.contains(ViewState.VALUE) && !result.contains(neighbor)) {
				result.add(neighbor);
				collectNeighbors(neighbor, result);
			}
			neighbor = gemAt(row, col + 2);
			if (neighbor != null && neighbor.contains(ViewState.VALUE) && !result.contains(neighbor)) {
				result.add(neighbor);
				collectNeighbors(neighbor, result);
			}
		}
	}

	private int findRowIndex(SpineAnimationEntity3 gem) {
		for (int i = 0; i < gemGrid.length; i++) {
			for (SpineAnimationEntity3 e : gemGrid[i]) {
				if (e == gem) {
					return i;
				}
			}
		}

		return -1;
	}

	// collects every gem connected to the given one that has the same color
	private void collectSameColor(SpineAnimationEntity3 gem, Set<SpineAnimationEntity3> result) {
		int row = findRowIndex(gem);
		int col = findColumnIndex(gem);
		// Follows the same six offsets as collectNeighbors, but only into a neighbor whose VALUE
		// equals the current gem's. In the starting layout the purple at row 1, column 1 reaches
		// the purples at (0,0) and (0,2), a group of three, while the blue at (2,2) is not
		// followed.
		if (row > -1 && col > -1) {
			SpineAnimationEntity3 neighbor = gemAt(row - 1, col - 1);
			if (neighbor != null && neighbor.contains(ViewState.VALUE) && neighbor.get(ViewState.VALUE).equals(gem.get(ViewState.VALUE))
					&& !result.contains(neighbor)) {
				result.add(neighbor);
				collectSameColor(neighbor, result);
			}
			neighbor = gemAt(row - 1, col + 1);
			if (neighbor != null && neighbor.contains(ViewState.VALUE) && neighbor.get(ViewState.VALUE).equals(gem.get(ViewState.VALUE))
					&& !result.contains(neighbor)) {
				result.add(neighbor);
				collectSameColor(neighbor, result);
			}
			neighbor = gemAt(row + 1, col - 1);
			if (neighbor != null && neighbor.contains(ViewState.VALUE) && neighbor.get(ViewState.VALUE).equals(gem.get(ViewState.VALUE))
					&& !result.contains(neighbor)) {
				result.add(neighbor);
				collectSameColor(neighbor, result);
			}
			neighbor = gemAt(row + 1, col + 1);
			if (neighbor != null && neighbor.contains(ViewState.VALUE) && neighbor.get(ViewState.VALUE).equals(gem.get(ViewState.VALUE))
					&& !result.contains(neighbor)) {
				result.add(neighbor);
				collectSameColor(neighbor, result);
			}
			neighbor = gemAt(row, col - 2);
			if (neighbor != null && neighbor.contains(ViewState.VALUE) && neighbor.get(ViewState.VALUE).equals(gem.get(ViewState.VALUE))
					&& !result.contains(neighbor)) {
				result.add(neighbor);
				collectSameColor(neighbor, result);
			}
			neighbor = gemAt(row, col + 2);
			if (neighbor != null && neighbor.contains(ViewState.VALUE) && neighbor.get(ViewState.VALUE).equals(gem.get(ViewState.VALUE))
					&& !result.contains(neighbor)) {
				result.add(neighbor);
				collectSameColor(neighbor, result);
			}
		}
	}

	/**
	 * Moves the shared circle to the bullet's current position and returns it, so no shape is
	 * allocated per query; gemShape does the same for grid gems.
	 */
	private static Shape2D bulletShape(Circle circle, SpineAnimationEntity3 bullet) {
		circle.setX(bullet.getX());
		circle.setY(bullet.getY());

		return circle;
	}

	private static Shape2D gemShape(Circle circle, SpineAnimationEntity3 gem) {
		circle.setX(gem.getX());
		circle.setY(gem.getY());

		return circle;
	}

	/**
	 * Registers runnables under aim_idle and the audio name; the action added last ends the title
	 * when it is reached.
	 */
	private class IntroCutscene extends FluentSpineStage {
		@Override
		public void prepare() {
			putRunnable("aim_idle", true, () -> {
				gameEntity.setSlotKeyword(AIM_SLOT, "aim_idle");
			});
			putRunnable("audio/c_scene33_1_z", false, () -> {
				CScene33World.this.scheduleGuideSequence(ObtenoWordBank.crystalObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
			});
			addAction(new com.obmebex.gdx.action.function.LazyAction(() -> {
				return new InstantFunctionAction() {
					@Override
					public void execute() {
						CScene33World.this.endTitle();
					}
				};
			}));
		}
	}

	/**
	 * Shooting round built on the table bone slot: defineActions wires touch, the per-frame update
	 * and the start and complete actions, and the private methods handle hit detection, placement,
	 * matching and clean-up.
	 */
	private class MatchController extends EntityStage<BoneSlotEntity> {

		private BoneSlotEntity table;

		private Bone aimEntity;

		/**
		 * firedGems holds gems in flight. removedGems collects those that landed or left the
		 * screen during one update, and they are taken out of firedGems at the start of the next,
		 * because the list is being iterated when they are found.
		 */
		private List<SpineAnimationEntity3> firedGems;
		private List<SpineAnimationEntity3> removedGems;

		/**
		 * matchedCount counts starting gems removed by any path; divided by totalTargets it drives
		 * the progress track.
		 */
		private int matchedCount;
		private int totalTargets;

		private DelayedAction shootTimer;

		/**
		 * World y of the warning bone; a row whose first cell is at or above it explodes in
		 * dropBlocks.
		 */
		private float warningY;
		/**
		 * Keeps warn_show and warn_hide from replaying while the warning state is unchanged.
		 */
		private boolean warningShown;

		private List<BoneSlotEntity> routePoints;

		@Override
		public void defineActions() {
			CScene33World.this.showTitleAndSpeak(ObtenoWordBank.recognizeColorsTitle);

			yangYang.talk("c_scene33_5_yangyang");
			setPreAction(() -> {
				return yangYang.talk("c_scene33_6_yangyang");
			});

			matchedCount = 0;
			// Divisor for progress, so 7 removed gems give 0.2.
			totalTargets = 35;

			warningY = gameEntity.findBone("warning").getWorldY();

			table = gameEntity.getBoneSlot("table");
			// A world-sized rectangle makes the whole screen the touch target.
			table.setShape(new Rectangle(0, 0, CScene33World.this.getWorldWidth(), CScene33World.this.getWorldHeight()));
			setEntity(table);

			aimEntity = gameEntity.findBone("aim");

			firedGems = new ArrayList<SpineAnimationEntity3>();
			removedGems = new ArrayList<SpineAnimationEntity3>();

			routePoints = gameEntity.findBoneSlots("route_$");

			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(aimEntity, x);
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(aimEntity, y);
				}

				@Override
				public void onDrag(BoneSlotEntity entity, float x, float y) {
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(aimEntity, x);
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(aimEntity, y);
				}

				@Override
				public void onRelease(BoneSlotEntity entity, float x, float y) {
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(aimEntity, x);
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(aimEntity, y);

					SpineAnimationEntity3 bullet = bullets.remove(0);
					// The direction is the release point minus the bullet position, scaled to
					// SHOOT_SPEED: a bullet at (640, 100) released at (640, 400) gets (0, 3600).
					bullet.put(VELOCITY_KEY, new Vector2(x - bullet.getX(), y - bullet.getY()).setLength(SHOOT_SPEED));
					firedGems.add(bullet);
					CScene33World.this.createSoundNamed("gem_shoot");

					endLevel();
				}
			});
			// From here on updateShots runs on every world update.
			CScene33World.this.addUpdateListener(MatchController.this::updateShots);

			setStartAction(() -> {
				return new TimedFunctionAction() {

					@Override
					public void execute() {
						CScene33World.this.playMusicNamed("bgm_v1_48");
						gameEntity.setTrackAnimation(1, "progress");
						for (SpineAnimationEntity3[] row : gemGrid) {
							for (SpineAnimationEntity3 e : row) {
								e.enable();
							}
						}

						// The third bullet stays put and the first two slide to its y, lining up
						// the queue.
						SpineAnimationEntity3 aim = bullets.get(2);
						aim.show();
						bullets.get(0).show().tweenY(aim.getY(), 0.5f).setTask(() -> {
							setDelay(0.5f);
						});
						bullets.get(1).show().tweenY(aim.getY(), 0.5f).setTask(() -> {
							setDelay(0.5f);
						});
					}
				};
			});

			// The handle is kept so the complete action can cancel the repeating shine.
			shootTimer = CScene33World.this.scheduleRepeat(() -> {
				shineGems();
			}, 0, 2);

			setCompleteAction(() -> {
				return new TimedFunctionAction() {

					@Override
					public void execute() {
						shootTimer.cancel();
						CScene33World.this.playEffectNamed("crystal_en_$").setTask(() -> {
							setDelay(0.5f);
						});
						CScene33World.this.delayRun(() -> {
							gameEntity.setTrackAnimation(1, "progress_disappear").setTask(() -> {
								setDelay(0.5f);
							});
							SpineEffectFactory.createSpineEffect(CScene33World.this, "vfx_star", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(gameEntity.findBone("progress_icon"))).setDelay(0.3f).build();
						}, 0.2f);

						CScene33World.this.fadeOut(3);
						CScene33World.this.endTitle();
					}
				};
			});
		}

		/**
		 * Undoes the table.disable in endLevel once its 0.25 s delay passes.
		 */
		private void clearTable() {
			table.enable();
		}

		// explodes the gems of every row that has reached the warning line
		private void dropBlocks() {
			// The for-each keeps walking the array it started with, even after dropEmptyRows
			// assigns a shorter gemGrid; each row is judged by the y of its first cell.
			for (SpineAnimationEntity3[] row : gemGrid) {
				if (row[0].getY() < warningY) {
					continue;
				}

				// The colored gems of the row, ordered left to right.
				List<SpineAnimationEntity3> deadGems = Arrays.stream(row)
						.sorted(EntityDirectionOrder.leftToRight)
						.filter(e -> {
							return e.contains(ViewState.VALUE);
						}).collect(Collectors.toList());
				for (SpineAnimationEntity3 gem : deadGems) {
					// explode animation
					SpineAnimationEntity3 explode = new SpineAnimationEntity3(asset.getSpine3("vfx_explode"));
					explode.setSkinName(gem.getSkinSet().getName());
					explode.setPosition(gem.getPosition());
					CScene33World.this.addEntity(explode);
					explode.setAnimation("effect").setTask(() -> {
						removeMatched(explode);
					});
					// The gem is removed 4/60 s (about 0.067 s) after its explosion is added,
					// while a blank takes its grid cell at once.
					CScene33World.this.delayRun(() -> {
						removeMatchedLater(gem);
					}, 4 / 60.0f);

					// create blank gem
					SpineAnimationEntity3 blankGem = new SpineAnimationEntity3(asset.getSpine3("gem"));
					blankGem.setSkinName("transparent");
					blankGem.setPosition(gem.getPosition());
					CScene33World.this.addEntity(blankGem);
					// The blank must replace the gem before dropEmptyRows runs, so that a row
					// emptied by this explosion is trimmed in the same pass.
					gemGrid[findRowIndex(gem)][findColumnIndex(gem)] = blankGem;

					if (matchableGems.remove(gem)) {
						matchedCount++;
					}

					// trim empty rows at the bottom
					dropEmptyRows();
				}
			}
		}

		/**
		 * Cuts one trailing row of VALUE-less cells per recursive call until the last row holds a
		 * colored gem: a 3-row grid whose rows 1 and 2 are empty shrinks to 1 row in two calls.
		 * Once no rows remain, it calls placeEntity(table) instead.
		 */
		private void dropEmptyRows() {
			if (gemGrid.length == 0) {
				placeEntity(table);
			} else if (Arrays.stream(gemGrid[gemGrid.length - 1]).allMatch(e -> {
				return !e.contains(ViewState.VALUE);
			})) {
				int newRowCount = gemGrid.length - 1;
				SpineAnimationEntity3[][] newGemGrid = new SpineAnimationEntity3[newRowCount][columnX.length];
				System.arraycopy(gemGrid, 0, newGemGrid, 0, newRowCount);
				gemGrid = newGemGrid;
				dropEmptyRows();
			}
		}

		/**
		 * After each shot the remaining bullets slide down 80 units over 0.25 s and a new bullet
		 * is appended. The table stays disabled until clearTable runs 0.25 s later.
		 */
		private void endLevel() {
			for (SpineAnimationEntity3 e : bullets) {
				e.tweenY(e.getY() - 80, 0.25f);
			}
			addBullet();

			table.disable();
			CScene33World.this.delayRun(() -> {
				clearTable();
			}, 0.25f);
		}

		/**
		 * Asks ListUtils for three starting gems and starts "shine" on each after a random delay
		 * between 0 and 1 s.
		 */
		private void shineGems() {
			for (SpineAnimationEntity3 e : ListUtils.sample(matchableGems, 3)) {
				e.addAnimation("shine", RandomUtil.nextFloatRange(0, 1));
			}
		}

		/**
		 * Each frame drops the gems flagged last frame, then moves each fired gem in STEP_COUNT
		 * sub-steps. A gem that hits is lodged, and one more than 40 units past any world edge is
		 * removed. Last, the route markers are refreshed.
		 */
		private void updateShots(GameWorld g, float delta) {
			firedGems.removeAll(removedGems);
			removedGems.clear();

			for (SpineAnimationEntity3 gem : firedGems) {
				Vector2 factor = (Vector2) gem.get(VELOCITY_KEY);
				// move in small steps so a fast gem can't skip over a target
				for (int i = 0; i < STEP_COUNT; i++) {
					gem.setX(gem.getX() + factor.x * delta / STEP_COUNT);
					gem.setY(gem.getY() + factor.y * delta / STEP_COUNT);

					SpineAnimationEntity3 targetGem = findCollidingGem(gem);
					if (targetGem != null) {
						// The world stays disabled from the hit until finishMatch re-enables it,
						// or until a gem leaves the screen.
						CScene33World.this.disable();

						int row = findRowIndex(targetGem);
						int col = findColumnIndex(targetGem);
						if (row > -1 && col > -1) {
							// The landing cell is the diagonal neighbor on the bullet's side of
							// the hit gem: row - 1 when the bullet's y is at or below the hit
							// gem's y, otherwise row + 1, and col - 1 when its x is at or left of
							// the gem's x, otherwise col + 1. A hit on (2, 5) from lower-left
							// gives (1, 4).
							if (gem.getY() <= targetGem.getY()) {
								row = row - 1;
							} else {
								row = row + 1;
							}

							if (gem.getX() <= targetGem.getX()) {
								col = col - 1;
							} else {
								col = col + 1;
							}

							// The cell must lie within the columns, not above row 0, and be free.
							// If it is taken, continue lets the bullet keep moving through the
							// remaining sub-steps.
							if (col >= 0 && col <= columnX.length - 1 && row >= 0 && gemAt(row, col) == null) {
								if (row > gemGrid.length - 1) {
									addGemRows(row - gemGrid.length + 1);
								}
								SpineAnimationEntity3 target = gemGrid[row][col];
								// The gem glides to the cell in 0.1 s and joins the grid only
								// through placeGem. It is flagged for removal from firedGems at
								// once, so later frames no longer move it.
								gem.tweenPosition(target.getPosition(), 0.1f).ease(Linear.INOUT).setTask(() -> {
									placeGem(target, gem);
								});
								removedGems.add(gem);

								break;
							}
							continue;
						}
					}

					if (gem.getX() < -40 || gem.getX() > CScene33World.this.getWorldWidth() + 40
							|| gem.getY() < -40 || gem.getY() > CScene33World.this.getWorldHeight() + 40) {
						CScene33World.this.removeEntity(gem);
						removedGems.add(gem);

						CScene33World.this.enable();
						break;
					}
				}
			}

			// warnIndex starts at the point count, which shows every point. For a colored gem
			// within 45 units of a point it becomes that point's index, and the last such gem in
			// scan order wins. Points below warnIndex are shown and the rest hidden, so 6 points
			// with a gem near point 2 show points 0 and 1.
			int warnIndex = routePoints.size();
			for (SpineAnimationEntity3[] row : gemGrid) {
				for (Entity e : row) {
					for (int i = 0; i < routePoints.size(); i++) {
						if (e.contains(ViewState.VALUE) && e.getPosition().dst(routePoints.get(i).getPosition()) < 45.0f) {
							warnIndex = i;

							break;
						}
					}
				}
			}
			for (int i = 0; i < routePoints.size(); i++) {
				if (i < warnIndex) {
					routePoints.get(i).show();
				} else {
					routePoints.get(i).hide();
				}
			}
		}

		/**
		 * Delegates to an EntityVectorOrder built from point's position; resolveMatch uses it to
		 * order the matched group around the gem that landed.
		 */
		private int compareByDistance(SpineAnimationEntity3 point, SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
			return new EntityVectorOrder(point.getPosition()).compare(a, b);
		}

		/**
		 * Finds the same-colored group that includes gem. With fewer than three, the callback runs
		 * at once. Otherwise the group explodes in a staggered order, gems cut off from row 0
		 * fall, progress updates, and the callback waits for the last removal.
		 */
		private void resolveMatch(SpineAnimationEntity3 gem, Runnable callback) {
			Set<SpineAnimationEntity3> result = new HashSet<SpineAnimationEntity3>();
			result.add(gem);
			collectSameColor(gem, result);

			if (result.size() < 3) {
				callback.run();
			} else {
				CScene33World.this.playEffectNamed("crystal_en_$");
				SpineEffectFactory.createSpineEffect(CScene33World.this, "vfx_word", new Vector2(CScene33World.this.getWorldWidth() / 2, CScene33World.this.getWorldHeight() / 2))
						.setAnimationName(RandomUtil.pickFrom(new String[] { "effect_1", "effect_2", "effect_3", "effect_4" })).build();

				CScene33World.this.createSoundNamed("gem_match");

				// Gem i in this order explodes after i * 0.05 s.
				SpineAnimationEntity3[] matchedGems = result.stream().sorted((a, b) -> compareByDistance(gem, a, b))
						.toArray(size -> new SpineAnimationEntity3[result.size()]);
				for (int i = 0; i < matchedGems.length; i++) {
					float delay = i * 0.05f;
					SpineAnimationEntity3 matchedGem = matchedGems[i];
					SpineAnimationEntity3 explode = new SpineAnimationEntity3(asset.getSpine3("vfx_explode"));
					explode.setSkinName(matchedGem.getSkinSet().getName());
					explode.setPosition(matchedGem.getPosition());
					CScene33World.this.addEntity(explode);
					explode.addAnimation("effect", delay).setTask(() -> {
						removeGem(explode);
					});
					CScene33World.this.delayRun(() -> {
						removeGemDelayed(matchedGem);
					}, 4 / 60.0f + delay);

					// create blank gem
					SpineAnimationEntity3 blankGem = new SpineAnimationEntity3(asset.getSpine3("gem"));
					blankGem.setSkinName("transparent");
					blankGem.setPosition(matchedGem.getPosition());
					CScene33World.this.addEntity(blankGem);
					// Matched gems become blanks here, before the row-0 walk below, so that walk
					// cannot pass through them.
					gemGrid[findRowIndex(matchedGem)][findColumnIndex(matchedGem)] = blankGem;

					if (matchableGems.remove(matchedGem)) {
						matchedCount++;
					}
				}
				// The time of the last removal: 4 matched gems give 4 * 0.05 + 4/60, about 0.267
				// s. Falling gems and the callback both wait this long.
				float totalDelay = result.size() * 0.05f + 4 / 60.0f;

				// gems still connected to the top row stay on the board
				Set<SpineAnimationEntity3> safeGems = new HashSet<SpineAnimationEntity3>();
				// Connection here ignores color because collectNeighbors is used.
				for (SpineAnimationEntity3 e : gemGrid[0]) {
					if (e.contains(ViewState.VALUE)) {
						safeGems.add(e);
						collectNeighbors(e, safeGems);
					}
				}

				for (SpineAnimationEntity3[] row : gemGrid) {
					for (SpineAnimationEntity3 e : row) {
						if (!e.contains(ViewState.VALUE) || safeGems.contains(e)) {
							continue;
						}

						// let the loose gem fall off the screen
						Tween.to(e, 205, 0.5f).target(CScene33World.this.getWorldHeight() + FALL_OFFSET)
								.delay(totalDelay).onComplete(() -> {
									removeGemLater(e);
								}).startIn(CScene33World.this.getActionTarget());

						// create blank gem
						SpineAnimationEntity3 blankGem = new SpineAnimationEntity3(asset.getSpine3("gem"));
						blankGem.setSkinName("transparent");
						blankGem.setPosition(e.getPosition());
						CScene33World.this.addEntity(blankGem);
						gemGrid[findRowIndex(e)][findColumnIndex(e)] = blankGem;

						if (matchableGems.remove(e)) {
							matchedCount++;
						}
					}
				}
				// Counts starting gems removed by the match and by the fall: 7 of totalTargets 35
				// moves track 1 to 0.2 over 0.2 s.
				float progress = matchedCount / (float) totalTargets;
				gameEntity.createTrackMoveTween(1, progress, 0.2f);

				// Rows emptied by this match are trimmed before placeGem checks the warning.
				dropEmptyRows();

				CScene33World.this.delayRun(callback, totalDelay);
			}
		}

		/**
		 * Returns the first colored grid gem whose shape intersects the bullet, scanning rows from
		 * index 0 and each row left to right; blanks have no VALUE and are never hit.
		 */
		private SpineAnimationEntity3 findCollidingGem(SpineAnimationEntity3 gem) {
			List<SpineAnimationEntity3> gems = new ArrayList<SpineAnimationEntity3>();
			for (SpineAnimationEntity3[] row : gemGrid) {
				gems.addAll(Arrays.asList(row));
			}

			return gems.stream().filter(e -> {
				return e.contains(ViewState.VALUE) && e.intersectsEntity(gem);
			}).findFirst().orElse(null);
		}

		/**
		 * Puts the gem into the cell of the blank it flew to, then resolves matches. When the
		 * group is under three, finishMatch and dropBlocks have already run by the warning check
		 * below; otherwise they run after totalDelay.
		 */
		private void placeGem(SpineAnimationEntity3 oldGem, SpineAnimationEntity3 gem) {
			gemGrid[findRowIndex(oldGem)][findColumnIndex(oldGem)] = gem;
			resolveMatch(gem, () -> {
				finishMatch();
			});

			if (gemGrid.length > 0) {
				// The warning shows once the last row's first cell reaches warningY - 100; with
				// warningY 600 that is y 500 or more.
				if (gemGrid[gemGrid.length - 1][0].getY() >= warningY - 100) {
					if (!warningShown) {
						warningShown = true;
						gameEntity.setTrackAnimation(2, "warn_show");
					}
				} else if (warningShown) {
					warningShown = false;
					gameEntity.setTrackAnimation(2, "warn_hide");
				}
			}
		}

		@Override
		public void autoPlay() throws Exception {
			// Blocks until autoplay is switched on, then shoots until the stage succeeds; touch
			// simulation is posted to Plugins.threadExecutor rather than called here.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			// Each pass aims bullets[0]. If its color is on the board, same-colored gems are
			// scanned bottom to top for one whose row + 1 diagonal on the left or right is free,
			// and the tap lands 20 units to that side of it. Otherwise the tap lands 100 units in
			// from the right edge at the bullet's height.
			while (!hasFinished()) {
				if (world3.isEnabled()) {
					Set<String> boardColors = collectGemColors();
					SpineAnimationEntity3 currentGem = bullets.get(0);
					final String currentColor = (String) currentGem.get(ViewState.VALUE);
					if (boardColors.contains(currentColor)) {
						List<SpineAnimationEntity3> sameColorGems = new ArrayList<SpineAnimationEntity3>();
						for (SpineAnimationEntity3[] row : gemGrid) {
							for (SpineAnimationEntity3 e : row) {
								if (currentColor.equals(e.get(ViewState.VALUE))) {
									sameColorGems.add(e);
								}
							}
						}
						sameColorGems.sort(EntityDirectionOrder.bottomToTop);

						SpineAnimationEntity3 nextGem = null;
						float x = 0, y = 0;
						for (SpineAnimationEntity3 e : sameColorGems) {
							int row = findRowIndex(e);
							int col = findColumnIndex(e);

							if (row < 0 || col < 0) {
								continue;
							}
							if (col > 0 && gemAt(row + 1, col - 1) == null) {
								nextGem = e;
								x = e.getX() - 20;
								y = e.getY();
								break;
							} else if (col < columnX.length - 1 && gemAt(row + 1, col + 1) == null) {
								nextGem = e;
								x = e.getX() + 20;
								y = e.getY();
								break;
							}
						}

						if (nextGem != null) {
							float finalX = x, finalY = y;
							Plugins.threadExecutor.post(() -> {
								aimAt(finalX, finalY);
							});
						} else {
							Plugins.threadExecutor.post(() -> {
								aimAtGemLeft(currentGem);
							});
						}
					} else {
						Plugins.threadExecutor.post(() -> {
							aimAtGemRight(currentGem);
						});
					}

					// Waits 0.8 s divided by FrameTiming.timeScale between shots, which is 400 ms
					// at a time scale of 2.
					Thread.sleep((int) (0.8f / FrameTiming.timeScale * 1000));
				}
				Thread.sleep(50);
			}
		}

		private void aimAt(float x, float y) {
			CScene33World.this.tapAt(x, y);
		}

		/**
		 * aimAtGemLeft and aimAtGemRight tap the same point: 100 units in from the right edge at
		 * e's y.
		 */
		private void aimAtGemLeft(SpineAnimationEntity3 e) {
			CScene33World.this.tapAt(CScene33World.this.getWorldWidth() - 100, e.getY());
		}

		private void aimAtGemRight(SpineAnimationEntity3 e) {
			CScene33World.this.tapAt(CScene33World.this.getWorldWidth() - 100, e.getY());
		}

		/**
		 * removeGem and the four remove methods below each just remove the entity from the world.
		 */
		private void removeGem(SpineAnimationEntity3 e) {
			CScene33World.this.removeEntity(e);
		}

		private void removeGemDelayed(SpineAnimationEntity3 e) {
			CScene33World.this.removeEntity(e);
		}

		private void removeGemLater(SpineAnimationEntity3 e) {
			CScene33World.this.removeEntity(e);
		}

		private void removeMatched(SpineAnimationEntity3 e) {
			CScene33World.this.removeEntity(e);
		}

		private void removeMatchedLater(SpineAnimationEntity3 e) {
			CScene33World.this.removeEntity(e);
		}

		/**
		 * Callback of resolveMatch: explodes rows past the warning line, then re-enables the world
		 * that was disabled at the hit.
		 */
		private void finishMatch() {
			dropBlocks();

			CScene33World.this.enable();
		}
	}

}
