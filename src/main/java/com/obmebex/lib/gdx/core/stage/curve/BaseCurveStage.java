/*
 * Moves a draggable entity along a sequence of paths, each a list of Bezier curves, leaving a
 * piece shape on each curve it covers. onStart plays the finish tween, then builds the path
 * entities, wires press, release and drag listeners to the entity, and shows any extra entities
 * one after another before the first path starts. While dragging, each move records a target
 * point, and a per-frame update listener passes it to the abstract applySnap. Movement goes
 * through moveAlongPath, which limits each step with clampProgress and switches curves in
 * onPieceDropped. pathIndex, pointIndex, currentPath and progress form the shared cursor that all
 * these methods read and update, and advancePoint and advancePath step it onward until
 * completeStage finishes the stage.
 */
package com.obmebex.lib.gdx.core.stage.curve;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.TweenCallback;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeEntity;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;

import app.geometry2.AngleMath;

import functional.ChainableList;
import functional.SupplierEx;

import java.util.List;

public abstract class BaseCurveStage<S extends BaseCurveStage, P extends ShapeEntity> extends JadeStage {

	public static final float DEFAULT_NEAR_DISTANCE = 10;

	public static final float DEFAULT_SNAP_OFFSET = 20;

	public static final float DEFAULT_TOLERANCE = 10;

	/**
	 * Largest step length, 20 units, allowed when the drag direction lies within 10 of the path
	 * direction.
	 */
	protected static final float CLOSE_SNAP_OFFSET = 2 * DEFAULT_NEAR_DISTANCE;

	/**
	 * Two curve endpoints closer than this count as joined; it decides forward, backward or
	 * unjoined moves in moveAlongPath, clampProgress and onPieceDropped.
	 */
	protected static final float NEAR_DISTANCE = DEFAULT_NEAR_DISTANCE;

	/**
	 * Indexes pathEntities, not paths, because createPaths skips empty curve lists.
	 */
	protected int pathIndex;

	/**
	 * Indexes the curve inside the current path entity.
	 */
	protected int pointIndex;

	protected BezierCurve currentPath;

	protected float currentPathLength;

	/**
	 * Parameter along currentPath where the entity sits, 0 at the curve start and 1 at its end.
	 */
	protected float progress;

	protected P currentPiece;

	private PathVisibility visibility;

	private List<List<BezierCurve>> paths;

	/**
	 * Pieces in creation order; onPieceDropped reuses the last one when the drag goes back onto
	 * the previous curve.
	 */
	private EntityList<P> placedEntities;

	/**
	 * Set by setDepth; given to the active path entity and to every piece.
	 */
	private Integer zOrder;

	private Entity entity;

	/**
	 * Latest drag target, or null when no drag is active; updateSnap does nothing while either is
	 * null.
	 */
	private Float snapX, snapY;

	/**
	 * Entity centre at press time; drag deltas are added to it.
	 */
	private Vector2 touchOffset;

	public enum PathVisibility {
		None, Current, All
	}

	/**
	 * Read from the entity's radius in bindEntity; drag scaling returns to it and ShowEntityAction
	 * scales up to it.
	 */
	private float originalScale;

	/**
	 * Each play*Tween method asks its provider for an Action on every call.
	 */
	private SupplierEx<Action> failTweenProvider;

	private SupplierEx<Action> moveTweenProvider;

	private List<? extends Entity> entities;

	/**
	 * Line width given to each piece.
	 */
	private float lineWidth;

	private EntityList<BezierPathEntity> pathEntities;

	/**
	 * Colour given to path entities.
	 */
	private Color defaultListener;

	/**
	 * Colour given to pieces when non-null.
	 */
	private Color touchListener;

	private SupplierEx<Action> finishTweenProvider;

	private SupplierEx<Action> pathTweenProvider;

	/**
	 * Only when true can hasNextPath move straight into a following path that joins the current
	 * one.
	 */
	private boolean autoAdvance;

	/**
	 * Added to every curve in createPaths, after scaling.
	 */
	private float offsetX = 0f, offsetY = 0f;

	/**
	 * Passed with the shift values to curve.scale; scaling is skipped while both factors are 1.
	 */
	private float snapScaleX = 1, snapScaleY = 1;

	private float snapShiftX = 0, snapShiftY = 0;

	/**
	 * Passed to path entities as their line width.
	 */
	private float pieceScale;

	private float lineAlpha;

	/**
	 * Set by setPieceDepth; given to each path entity at creation and to a path once it is
	 * finished.
	 */
	private Integer depth = 0;

	/**
	 * Passed to path entities as their line type.
	 */
	private int delayStep;

	/**
	 * Dash and gap lengths of path entities, 10 and 20 by default.
	 */
	private float touchSpeed, touchTiming;

	private String stopSound;

	/**
	 * Looped from press and stopped on release.
	 */
	private String dragEndSound;

	private String dragStartSound;

	/**
	 * Played by playMoveTween; stopSound is played by playPathTween.
	 */
	private String completeSound;

	private String entrySound;

	/**
	 * Extra entities are picked in list order; only the one at this index can be picked next.
	 */
	private int nextEntityIndex;

	private SupplierEx<Action> idleTweenProvider;

	/**
	 * All settings read by createPaths and initEntities must be set before onStart. The default
	 * tweens capture the constructor's entity and world: failing scales the entity back in, moving
	 * fades it out.
	 */
	public BaseCurveStage(JadeWorld world, List<List<BezierCurve>> paths, Entity entity) {
		super(world);

		defaultListener = Color.BLACK;

		pieceScale = 1;

		delayStep = 1;

		touchSpeed = 10;
		touchTiming = 20;

		visibility = PathVisibility.All;

		zOrder = 0;

		lineWidth = 1;

		lineAlpha = 1f;

		autoAdvance = false;

		this.paths = paths;
		this.entity = entity;
		failTweenProvider = () -> createShowAction(entity);
		moveTweenProvider = () -> createMoveAction(entity, world);
	}

	/**
	 * Package-level access for ShowEntityAction, which scales the entity back to this value.
	 */
	static float getOriginalScale(BaseCurveStage stage) {
		return stage.originalScale;
	}

	@Override
	public void onStart() {
		// If no finish tween is set, the stage is built at once.
		runFinish(() -> initStage());
	}

	@Override
	public void onIdle() {
		// Each idle call with a provider starts the idle action unless it is running, and
		// schedules one more hint after 2.
		if (idleTweenProvider == null) return;
		Action idle = idleTweenProvider.get();
		if (!idle.isRunning()) {
			idle.startIn(world3);
		}
		world3.delayRun(() -> showHint(), 2);


	}

	/**
	 * Paths must exist before initEntities starts the first one, and bindEntity must record
	 * originalScale before any drag.
	 */
	private void initStage() {
		createPaths();
		bindEntity();
		initEntities();
	}

	/**
	 * Shows the path when only the current one is visible, raises it to zOrder, puts the cursor on
	 * its first curve with a visible piece, then places the entity at progress 0.
	 */
	private void resetPath() {
		if (visibility == PathVisibility.Current) {
			pathEntities.get(pathIndex).setVisible(true);
		}
		pathEntities.get(pathIndex).setZOrder(zOrder);

		pointIndex = 0;
		moveToPoint(0, true);
		updatePieceState();

		if (visibility == PathVisibility.Current) {
			pathEntities.get(pathIndex).setVisible(true);
		}
	}

	/**
	 * Removing and adding the entity again puts it after the path entities created just before.
	 */
	private void bindEntity() {
		if (depth == null) {
			depth = entity.getZOrder() - 1;
		}

		if (zOrder == null) {
			zOrder = entity.getZOrder() - 1;
		}

		world3.removeEntity(entity);
		world3.addEntity(entity);

		// Press and release control scaling and sounds; the drag handler below feeds the snap
		// target.
		entity.addTouchListener(new AbstractTouchHandler() {

			@Override
			public void onPress(Entity entity, float x, float y) {
				onEntityDragged(entity, x, y);
			}

			@Override
			public void onRelease(Entity entity, float x, float y) {
				onDragFinish(x, y);
			}

		});

		entity.addTouchListener(new BaseDragHandler() {

			@Override
			public void onDragMove(Entity entity, float x, float y, float startX, float startY, float deltaX, float deltaY) {
				snapToTarget(x, y, deltaX, deltaY);

			}

			@Override
			public void onDragEnd(Entity entity, float x, float y, float startX, float startY, float deltaX, float deltaY) {
				onDragRelease(x, y);
			}

		});

		originalScale = entity.getRadius();
	}

	/**
	 * Example: autoAdvance true, pathIndex 0, three paths, and path 1's first curve starts 6 units
	 * from currentPath.end; 6 <= 10, so it is true. Unlike the other joint checks, this one
	 * accepts exactly NEAR_DISTANCE.
	 */
	private boolean hasNextPath() {
		return autoAdvance && pathIndex + 1 < pathEntities.size()
				&& pathEntities.get(pathIndex + 1).getCurveCount() > 0
				&& pathEntities.get(pathIndex + 1).getCurve(0).start.dst(currentPath.end) <= NEAR_DISTANCE;
	}

	private void finishStage() {
		finish();
	}

	private Action createShowAction(Entity entity) {
		return new ShowEntityAction(this, entity);
	}

	/**
	 * Disables the entity, stops its tweens of type 303, fades it out over 0.25 and stops the
	 * action when the fade ends.
	 */
	private Action createMoveAction(Entity entity, JadeWorld world) {
		return new TimedFunctionAction() {

			private void stopAction() {
				stop();
			}

			@Override
			public void execute() {
				entity.disable();
				world.getActionTarget().stopTweensOfTargetAndType(entity, 303);
				entity.tweenAlpha(0, 0.25f).setTask(() -> {
					stopAction();
				});
			}

		};
	}

	/**
	 * Adapts a Runnable to the callback shape used by withCallback; the Action argument is
	 * ignored.
	 */
	private static void runRunnable(Runnable r, Action a) {
		r.run();
	}

	public void runNow(Runnable runnable) {
		runnable.run();
	}

	void runFinish(Runnable runnable) {
		playFinishTween(runnable);
	}

	/**
	 * If the action is already running it is not restarted, but it still gets the new task.
	 */
	public void playMoveTween(Runnable runnable) {
		if (completeSound != null) {
			world3.playEffectNamed(completeSound);
		}
		if (moveTweenProvider != null) {
			Action move = moveTweenProvider.get();
			move.setTask(runnable);
			if (!move.isRunning()) {
				move.startIn(world3);
			}
		} else if (runnable != null) {
			runnable.run();
		}
	}

	public void playFinishTween(Runnable runnable) {
		if (finishTweenProvider != null) {
			Action finish = finishTweenProvider.get();
			finish.setTask(runnable);
			if (!finish.isRunning()) {
				finish.startIn(world3);
			}
		} else if (runnable != null) {
			runnable.run();
		}
	}

	public void playFailTween(Runnable runnable) {
		if (failTweenProvider != null) {
			Action fail = failTweenProvider.get();
			fail.setTask(runnable);
			if (!fail.isRunning()) {
				fail.startIn(world3);
			}
		} else if (runnable != null) {
			runnable.run();
		}
	}

	/**
	 * The callback is attached through withCallback and the action is started with no running
	 * check, unlike the other tween methods.
	 */
	public void playPathTween(Runnable runnable) {
		if (stopSound != null) {
			world3.playEffectNamed(stopSound);
		}
		if (pathTweenProvider != null) {
			Action pathTween = pathTweenProvider.get();
			pathTween.withCallback(a -> runRunnable(runnable, (Action) a));
			pathTween.startIn(world3);
		} else if (runnable != null) {
			runnable.run();
		}
	}

	private static void doNothing() {
		return;
	}

	/**
	 * Resets the cursor and placed pieces, so initEntities must run before any piece is created.
	 */
	protected void initEntities() {
		world3.enable();
		entity.enable();
		pathIndex = 0;
		placedEntities = new EntityList<>();

		if (entities != null) {
			EntityList<Entity> entityList = new EntityList<>(entities.toArray(new Entity[0]));
			// Extra entities appear 0.15 apart, each scaling in from 0 over 0.5; only the last
			// tween's callback starts the first path.
			entityList.scheduleEach(new ChainableList.IndexedConsumer<Entity>() {
				
				@Override
				public void accept(Entity entity, int index, int size) {
					if (entrySound != null) {
						world3.playEffectNamed(entrySound);
					}
					entity.setVisible(true);
					BaseTween<?> tween = entity.tweenScaleFrom(0, 0.5f);
					if (index == size - 1) {
						tween.setCallback(new TweenCallback() {

							@Override
							public void onEvent(int type, BaseTween<?> source) {
								startNextPath();
							}

						});
					}
				}
				
			}, 0.15f);
		} else {
			startNextPath();
		}
		// Registered again on each call, so updateSnap runs once per frame for each registration.
		world3.addUpdateListener((gameWorld, dt) -> updateSnap(gameWorld, dt));
	}

	/**
	 * Expects the world to hold an entity named "hint" of type HintEntity.
	 */
	private void showHint() {
		HintEntity ha = (HintEntity) world3.findEntityByName("hint");
		ha.playClick(entity.getCenter());
	}

	private void updateSnap(GameWorld gameWorld, float dt) {
		if (snapX == null || snapY == null) {
			return;
		}
		// applySnap is called only while the entity centre differs from the target, so a drag held
		// still does no work.
		if (entity.getCenterX() != snapX || entity.getCenterY() != snapY) {
			applySnap(snapX, snapY);
		}
	}

	public void applySnapOffset(float x, float y, float deltaX, float deltaY) {

	}

	public void onDragUpdate(float x, float y) {

	}

	public void onDragMoveEnd(float x, float y) {

	}

	/**
	 * The centre is recorded first so snapToTarget has an origin for the drag deltas.
	 */
	protected void onEntityDragged(Entity entity, float x, float y) {
		touchOffset = entity.getCenter();
		onDragStart(x, y);
	}

	protected void onDragFinish(float x, float y) {
		onDragEnd(x, y);
	}

	protected void onDragRelease(float x, float y) {
		// Clearing the target stops updateSnap and marks the drag as over.
		touchOffset = null;
		snapX = null;
		snapY = null;

		// On the last curve of a path that is not complete, a release with the curve's end point
		// inside the entity completes the curve and advances to the next path.
		if (this.progress < 1 && this.pointIndex == this.pathEntities.get(this.pathIndex).getCurveCount() - 1) {
			Vector2 endPoint = currentPath.getPointAtUnclamped(1);
			if (entity.containsVector(endPoint)) {
				setPieceProgress(this.currentPath, 1);
				advancePath();
			}
		}

		onDragMoveEnd(x, y);
	}

	public void onDragStart(float x, float y) {
		// Example: originalScale 1 and width 80 give a tween to 1.2 over 0.25; width 100 or more
		// gives 1.1.
		float scaleFactor = entity.getWidth() < 100 ? 1.2f : 1.1f;
		entity.tweenScale(originalScale * scaleFactor, 0.25f);

		if (dragStartSound != null) {
			world3.playEffectNamed(dragStartSound);
		}
		if (dragEndSound != null) {
			world3.getMediaByName(dragEndSound).loop().play();
		}
	}

	public void onDragEnd(float x, float y) {
		entity.tweenScale(originalScale, 0.25f);
		if (dragEndSound != null) {
			world3.getMediaByName(dragEndSound).stop();
		}

	}

	public void fadeOutEntity(Entity entity) {
		entity.tweenAlpha(0, 0.25f);
	}

	protected void snapToTarget(float x, float y, float deltaX, float deltaY) {

		// Drag moves that arrive before a press recorded the origin are ignored.
		if (touchOffset == null) {
			return;
		}

		// Example: press centre (100, 50) and total delta (30, -10) give a target of (130, 40).
		snapX = touchOffset.x + deltaX;
		snapY = touchOffset.y + deltaY;

		applySnapOffset(x, y, deltaX, deltaY);
	}

	/**
	 * 根据触摸更新点偏移时，应用偏移
	 */
	abstract void applySnap(float x, float y);

	protected void advanceNextEntity() {
		// At most one entity is picked per call, and only when the moving entity intersects it.
		if (entities == null || nextEntityIndex >= entities.size()) return;
		Entity nextEntity = entities.get(nextEntityIndex);
		if (entity.intersectsEntity(nextEntity)) {
			onEntityPicked(nextEntity);
			nextEntityIndex++;
		}
	}

	protected void onEntityPicked(Entity entity) {
		fadeOutEntity(entity);
	}

	protected void moveAlongPath(BezierPathEntity pathEntity, BezierCurve newCurve, float newProgress) {
		// On the same curve the step is the plain progress difference, clamped to the allowed
		// length.
		if (newCurve == currentPath) {
			float delta = newProgress - progress;
			if (delta == 0) {
				return;
			}
			delta = clampProgress(delta, newCurve, newProgress);

			progress += delta;

			setPieceProgress(currentPath, progress);
			updatePieceState();
		} else {

			float delta;
			// The step is measured in combined progress units across both curves: forward joint (1
			// - progress) + newProgress, backward joint -(progress + 1 - newProgress), otherwise
			// -(progress + newProgress).
			if (newCurve.start.dst(currentPath.end) < NEAR_DISTANCE) {
				delta = 1 - progress + newProgress;
			} else if (newCurve.end.dst(currentPath.start) < NEAR_DISTANCE) {
				delta = -(progress + (1 - newProgress));
			} else {
				delta = -(progress + newProgress);
			}
			if (delta == 0) {
				return;
			}

			delta = clampProgress(delta, newCurve, newProgress);

			// Example: progress 0.9, a forward joint and newProgress 0.2 give delta 0.3; if
			// unclamped, 0.9 + 0.3 >= 1, portion 0.1, and the new curve starts at 0.2. A step that
			// does not cross moves only along the current curve.
			if (delta > 0 && progress + delta >= 1) {
				float portion = 1 - progress;

				onPieceDropped(pathEntity, newCurve, delta - portion);
				return;
			} else if (delta < 0 && progress + delta <= 0) {
				// Example: progress 0.1, a backward joint and newProgress 0.8 give delta -0.3, and
				// -0.3 + 1 + 0.1 = 0.8 on the new curve. Unjoined, -delta - progress gives back
				// newProgress.
				if (newCurve.end.dst(currentPath.start) < NEAR_DISTANCE) {
					onPieceDropped(pathEntity, newCurve, delta + 1 + progress);
				} else {
					onPieceDropped(pathEntity, newCurve, -delta - progress);
				}
				return;
			}

			progress += delta;

			setPieceProgress(currentPath, progress);
			updatePieceState();
		}
	}

	protected void onPieceDropped(BezierPathEntity pathEntity, BezierCurve newCurve, float newProgress) {
		// Forward joint: the finished curve's piece is set to 1, the cursor moves to the new curve
		// in pathEntity, and a new piece is started there. pathEntity must belong to pathEntities,
		// or indexOf gives -1.
		if (newCurve.start.dst(currentPath.end) < NEAR_DISTANCE) {
			progress = 1;
			setPieceProgress(currentPath, 1);
			pathIndex = getPathEntities().indexOf(pathEntity);
			pointIndex = getPathEntities().get(pathIndex).getCurves().indexOf(newCurve);
			currentPath = getPathEntities().get(pathIndex).getCurve(pointIndex);
			currentPathLength = currentPath.getLength();
			progress = newProgress;
			createPieceAt(0, false);

			setPieceProgress(currentPath, progress);
			updatePieceState();
		} else {
			// Backward or unjoined: the current piece is dropped from both the list and the world
			// before the new curve gets a piece.
			pathIndex = getPathEntities().indexOf(pathEntity);
			pointIndex = getPathEntities().get(pathIndex).getCurves().indexOf(newCurve);
			BezierCurve lastCurve = currentPath;
			currentPath = newCurve;
			progress = newProgress;
			currentPathLength = currentPath.getLength();
			progress = newProgress;

			getPlacedEntities().remove(currentPiece);
			world3.removeEntity(currentPiece);

			// 退回到上一段曲线时沿用已放置的最后一块
			if (newCurve.end.dst(lastCurve.start) < NEAR_DISTANCE) {
				currentPiece = getPlacedEntities().get(getPlacedEntities().size() - 1);
			} else {
				createPieceAt(0, false);
			}

			setPieceProgress(currentPath, progress);
			updatePieceState();
		}
	}

	/**
	 * 限制单次移动在路径上的长度不超过允许值
	 */
	protected float clampProgress(float delta, BezierCurve newCurve, float newProgress) {
		// totalLen is the world length of the requested move; if it exceeds the tolerance, delta
		// is scaled by tolerance / totalLen. Example: length 200, same curve, progress 0.2,
		// newProgress 0.5, delta 0.3, totalLen 60 and tolerance 10 return 0.05, which is 10 units.
		if (delta == 0) {
			return delta;
		}

		float tolerance = computeSnapTolerance(newCurve, newProgress);

		final float totalLen;
		if (newCurve == currentPath) {
			totalLen = currentPath.getLength() * Math.abs(newProgress - progress);
		} else if (newCurve.start.dst(currentPath.end) < NEAR_DISTANCE) {
			totalLen = currentPath.getLength() * (1 - progress) + newCurve.getLength() * newProgress;
		} else if (newCurve.end.dst(currentPath.start) < NEAR_DISTANCE) {
			totalLen = currentPath.getLength() * progress + newCurve.getLength() * (1 - newProgress);
		} else {
			totalLen = currentPath.getLength() * progress + newCurve.getLength() * newProgress;
		}

		if (totalLen > tolerance) {
			return tolerance / totalLen * delta;
		} else {
			return delta;
		}
	}

	/**
	 * 触摸方向与路径方向夹角越小，允许一次前进的距离越大
	 */
	protected float computeSnapTolerance(BezierCurve newCurve, float newProgress) {
		// snapX and snapY must be set, since they are unboxed here. An angle below 10 allows 20
		// units, below 30 allows 15, otherwise 10.
		Vector2 current = currentPath.getPointAtUnclamped(progress);
		Vector2 target = newCurve.getPointAtUnclamped(newProgress);

		Vector2 touchDir = new Vector2(snapX, snapY).sub(current);
		Vector2 targetDir = target.sub(current);

		float angle = AngleMath.angleBetween(touchDir, targetDir);

		if (angle < 10) return CLOSE_SNAP_OFFSET;
		if (angle < 30) return CLOSE_SNAP_OFFSET * 0.75f;
		return DEFAULT_TOLERANCE;
	}

	protected void moveToPoint(float startProgress, boolean reversed) {
		// progress always restarts at 0; startProgress only reaches the new piece.
		currentPath = pathEntities.get(pathIndex).getCurve(pointIndex);
		currentPathLength = currentPath.getLength();
		progress = 0;

		// Update visual.
		createPieceAt(startProgress, reversed);
	}

	public void advancePath() {
		// The finished path is hidden when only the current one is visible and dropped to depth.
		if (visibility == PathVisibility.Current) {
			pathEntities.get(pathIndex).setVisible(false);
		}
		pathEntities.get(pathIndex).setZOrder(depth);

		// A joined next path starts directly, without the move or fail tween.
		if (hasNextPath()) {
			pathIndex++;
			startCurrentPath();
		} else {
			// An active drag is ended as if released before the move tween plays.
			if (snapX != null && snapY != null) {
				onDragFinish(snapX, snapY);
				onDragRelease(snapX, snapY);
				Plugins.touchHandler.playFeedback();
			}
			this.playMoveTween(new Runnable() {
				@Override
				public void run() {
					// After the move tween, a path with curves starts; one with none is passed
					// over by calling advancePath again; with no paths left the stage completes.
					if (pathIndex + 1 < pathEntities.size()) {
						pathIndex++;
						if (pathEntities.get(pathIndex).getCurveCount() > 0) {
							startNextPath();
						} else {
							advancePath();
						}
					} else {
						completeStage();
					}
				}
			});
		}
	}

	/**
	 * The entity and world are disabled so no input arrives while the path tween plays before
	 * finish.
	 */
	void completeStage() {
		entity.disable();
		world3.disable();
		playPathTween(() -> finishStage());
	}

	public void advancePoint() {
		// Moves to the next curve of the same path, or to the next path after the last curve.
		if (pointIndex + 1 < pathEntities.get(pathIndex).getCurveCount()) {
			pointIndex++;
			moveToPoint(0, false);
		} else {
			advancePath();
		}
	}

	/**
	 * Position must be updated before the pickup test, which checks intersection with the next
	 * entity.
	 */
	protected void updatePieceState() {
		updateEntityPosition();
		advanceNextEntity();
	}

	public void updateEntityPosition() {
		// Rotation follows the curve's tangent angle at the current progress.
		entity.setPosition(currentPath.getPointAtUnclamped(progress));
		entity.setRotation(currentPath.getTangentAt(progress).angle());
	}

	/**
	 * 更新当前进度
	 */
	abstract void setPieceProgress(BezierCurve bezierCurve, float progress);

	/**
	 * Each new piece is added to the world and placedEntities, then gets line width, zOrder and,
	 * when set, the colour.
	 */
	protected void createPieceAt(float progress, boolean stayVisible) {
		currentPiece = createPiece(currentPath, progress, stayVisible);
		world3.addEntity(currentPiece);
		placedEntities.add(currentPiece);
		currentPiece.setLineWidth(lineWidth);
		currentPiece.setZOrder(zOrder);
		if (touchListener != null) {
			currentPiece.setColor(touchListener);
		}
	}

	abstract P createPiece(BezierCurve path, float progress, boolean stayVisible);

	/**
	 * Empty curve lists are skipped, so pathEntities can be shorter than paths and indices can
	 * differ.
	 */
	protected void createPaths() {
		pathEntities = new EntityList<BezierPathEntity>();

		for (List<BezierCurve> path : paths) {
			if (path.size() == 0) {
				continue;
			}

			BezierPathEntity pathEntity = new BezierPathEntity(path);
			world3.addEntity(pathEntity);
			pathEntities.add(pathEntity);
			pathEntity.setVisible(visibility == PathVisibility.All);
			pathEntity.setLineWidth(pieceScale);
			pathEntity.setLineType(delayStep);
			pathEntity.setColor(defaultListener);
			pathEntity.setZOrder(depth);
			pathEntity.setDashSegmentLength(touchSpeed);
			pathEntity.setGapSegmentLength(touchTiming);

			// The curves of paths are scaled about the shift point first and then translated, so
			// the offset is not scaled.
			if (snapScaleX != 1 || snapScaleY != 1) {
				for (BezierCurve curve : path) {
					curve.scale(snapScaleX, snapScaleY, snapShiftX, snapShiftY);
				}
			}

			if (offsetX != 0 || offsetY != 0) {
				for (BezierCurve curve : path) {
					curve.translate(offsetX, offsetY);
				}
			}
		}
	}

	public S setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
		// Setters return S for chaining through an unchecked cast.
		return (S) this;
	}

	public S setEntities(List<? extends Entity> entities) {
		this.entities = entities;
		return (S) this;
	}

	public void setMoveTweenProvider(SupplierEx<Action> moveTweenProvider) {
		this.moveTweenProvider = moveTweenProvider;
	}

	public void setFailTweenProvider(SupplierEx<Action> failTweenProvider) {
		this.failTweenProvider = failTweenProvider;
	}

	/**
	 * Applies at once when paths already exist; Current shows only the entity at pathIndex.
	 */
	public S setPathVisibility(PathVisibility visibility) {
		this.visibility = visibility;
		if (pathEntities != null) {
			if (visibility == PathVisibility.All) {
				for (BezierPathEntity entity : pathEntities) {
					entity.setVisible(true);
				}
			} else if (visibility == PathVisibility.None) {
				for (BezierPathEntity entity : pathEntities) {
					entity.setVisible(false);
				}
			} else {
				for (int i = 0; i < pathEntities.size(); i++) {
					if (i == pathIndex) {
						pathEntities.get(i).setVisible(true);
					} else {
						pathEntities.get(i).setVisible(false);
					}
				}
			}
		}

		return (S) this;
	}

	public S setPieceDepth(int depth) {
		this.depth = depth;
		return (S) this;
	}

	public S setDepth(int depth) {
		this.zOrder = depth;
		return (S) this;

	}

	public S setDefaultListener(Color defaultListener) {
		this.defaultListener = defaultListener;
		return (S) this;

	}

	public void setTouchListener(Color touchListener) {
		this.touchListener = touchListener;
		// With a piece already present, a new piece is created at the current progress using the
		// new colour.
		if (currentPiece != null) {
			createPieceAt(progress, false);
		}
	}

	public S withTouchListener(Color touchListener) {
		this.touchListener = touchListener;
		return (S) this;

	}

	public S setDragEndSound(String dragEndSound) {
		this.dragEndSound = dragEndSound;
		return (S) this;

	}

	public S setDragStartSound(String dragStartSound) {
		this.dragStartSound = dragStartSound;
		return (S) this;

	}

	public S setAutoAdvance(boolean autoAdvance) {
		this.autoAdvance = autoAdvance;
		return (S) this;

	}

	public S setOffset(float offsetX, float offsetY) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		return (S) this;

	}

	public S setPieceScale(float pieceScale) {
		this.pieceScale = pieceScale;
		return (S) this;

	}

	public S setDelayStep(int delayStep) {
		this.delayStep = delayStep;
		return (S) this;

	}

	public S setTiming(float touchSpeed, float touchTiming) {
		this.touchSpeed = touchSpeed;
		this.touchTiming = touchTiming;
		return (S) this;

	}

	/**
	 * Starts the path without the fail tween, unlike startNextPath.
	 */
	public void startCurrentPath() {
		resetPath();
		runNow(() -> {
		});
	}

	public void startNextPath() {
		// After the reset, the fail tween plays; by default it scales the entity back in and
		// re-enables it.
		resetPath();
		playFailTween(() -> doNothing());
	}

	/**
	 * x and y are the scale factors; deltaX and deltaY are the shift passed with them to
	 * curve.scale.
	 */
	public S setSnapScale(float x, float y, float deltaX, float deltaY) {
		snapScaleX = x;
		snapScaleY = y;
		snapShiftX = deltaX;
		snapShiftY = deltaY;
		return (S) this;
	}

	public S setLineAlpha(float lineAlpha) {
		this.lineAlpha = lineAlpha;
		return (S) this;

	}

	public int getPointIndex() {
		return this.pointIndex;
	}

	public int getPathIndex() {
		return this.pathIndex;
	}

	public float getLineWidth() {
		return lineWidth;
	}

	public BezierCurve getCurrentPath() {
		return currentPath;
	}

	public List<? extends Entity> getEntities() {
		return entities;
	}

	public BezierPathEntity getCurrentPathEntity() {
		return pathEntities.get(pathIndex);
	}

	public EntityList<P> getPlacedEntities() {
		return placedEntities;
	}

	public Entity getEntity() {
		return entity;
	}

	public EntityList<BezierPathEntity> getPathEntities() {
		return pathEntities;
	}

	/**
	 * Ends snapping without going through the release logic.
	 */
	public void clearSnap() {
		snapX = snapY = null;
	}

	public S setEntrySound(String entrySound) {
		this.entrySound = entrySound;
		return (S) this;
	}

	public S setCompleteSound(String completeSound) {
		this.completeSound = completeSound;
		return (S) this;
	}

	public void setStopSound(String stopSound) {
		this.stopSound = stopSound;
	}

	public void setFinishTweenProvider(SupplierEx<Action> finishTweenProvider) {
		this.finishTweenProvider = finishTweenProvider;
	}

	public void setPathTweenProvider(SupplierEx<Action> pathTweenProvider) {
		this.pathTweenProvider = pathTweenProvider;
	}

	public void setIdleTweenProvider(SupplierEx<Action> idleTweenProvider) {
		this.idleTweenProvider = idleTweenProvider;
	}
}
