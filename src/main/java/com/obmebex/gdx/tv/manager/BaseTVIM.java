/*
 * Provides shared TV-remote focus navigation: it picks a starting entity, cycles focus to a next
 * entity, and moves focus in a pressed direction, either geometrically or through an optional
 * grid. Candidates come from an explicit entity list or, when that list is empty, from a world
 * query, and each is filtered by isFocusable, which also applies the optional bounds rectangle.
 * Once setGridLayout or layoutGrid has built the grid, directional and cycle moves use cell
 * positions instead of coordinates. It also keeps lifecycle flags, forwards key events to an
 * optional listener, and can simulate key presses through Plugins.touchHandler with an optional
 * delayed release.
 */
package com.obmebex.gdx.tv.manager;

import app.entityorder.EntityVectorOrder;
import app.geometry2.AngleMath;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tv.TVConstants;
import functional.PredicateChain;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public abstract class BaseTVIM implements TVInputManager {
	public static final float DEFAULT_EDGE_MARGIN = 10f;
	public static final float DEFAULT_BOTTOM_MARGIN = 50f;
	public static final float DEFAULT_TOP_MARGIN = 10f;
	public static final float DEFAULT_SIDE_MARGIN = 10f;
	public static final float DEFAULT_TOP_WEIGHT = 0.5f;
	public static final float DEFAULT_BOTTOM_WEIGHT = 0.5f;
	public static final float DEFAULT_SCALE = 1.25f;
	/**
	 * Half-width of the cone that isWithinDirectionCone accepts around a key's angle, so a
	 * candidate up to this far off the key axis still counts as lying in that direction.
	 */
	public static final float DIRECTION_CONE_ANGLE = 77.5f;

	/**
	 * None keeps the current entity, Next walks the focusable list with wraparound, and Closest
	 * picks the nearest other entity; when a grid is set, findNextGridEntity walks cells and only
	 * checks that the mode is not None.
	 */
	public enum CycleMode {
		None,
		Next,
		Closest,
	}

	protected JadeWorld world;
	private boolean active;
	private boolean paused;
	private boolean disposed;
	private boolean autoSelect;
	private boolean keyBlocked;
	private boolean enabled = true;
	private Rectangle bounds;
	protected FocusCallback focusListener;
	protected Entity defaultEntity;
	private float topWeight = DEFAULT_TOP_WEIGHT;
	private float bottomWeight = DEFAULT_BOTTOM_WEIGHT;
	private float leftWeight = 0.5f;
	private float rightWeight = 0.5f;
	private float horizontalScale = DEFAULT_SCALE, verticalScale = DEFAULT_SCALE;
	/**
	 * While this list holds at least one entity, getFocusableEntities returns it instead of
	 * querying the world.
	 */
	private EntityList<Entity> entities = new EntityList<Entity>();
	protected TVKeyListener inputListener;
	private CycleMode cycleMode = CycleMode.Next;
	/**
	 * Null until setGridLayout runs; while it is set, navigation goes by cell, and the cells keep
	 * the entity references placed when the grid was built.
	 */
	private Entity[][] grid;
	private int rowCount;
	private int columnCount;

	BaseTVIM(JadeWorld world) {
		this.world = world;
	}

	@Override
	public Entity getDefaultEntity() {
		if (world == null || !world.isEnabled()) {
			return null;
		}

		// An explicit or tagged default wins; the geometric fallback below runs only without one.
		Entity defined = findDefaultEntity();
		if (defined != null) {
			return defined;
		}
		EntityList<Entity> list = collectEntities(false);
		// The filtered candidates are ordered by EntityVectorOrder anchored at the world's center
		// point, and the first one after sorting becomes the default.
		EntityVectorOrder order = new EntityVectorOrder(new Vector2(world.getWorldWidth() / 2f, world.getWorldHeight() / 2f), 17);
		list.sortWith(order);
		return list.first();
	}

	@Override
	public Entity findTargetEntity(Entity current) {
		if (world == null || !world.isEnabled()) {
			return null;
		}

		if (current == null) {
			return getDefaultEntity();
		}
		Entity next = current;
		if (cycleMode != CycleMode.None) {
			if (grid == null) {
				next = findNextEntity(current);
			} else {
				next = findNextGridEntity(current);
			}
		}
		// The result is rechecked, so a null from the search or an entity that now fails
		// isFocusable yields null; with CycleMode.None the current entity comes back only while it
		// is still focusable.
		return isFocusable(next) ? next : null;
	}

	private boolean isCellFocusable(int row, int column) {
		Entity entity = grid[row][column];
		return entity != null && isFocusable(entity);
	}

	@Override
	public Entity findEntityInDirection(Entity current, int keycode) {
		if (world == null || !world.isEnabled()) {
			return null;
		}

		if (current == null) {
			return getDefaultEntity();
		}
		if (grid == null) {
			// Without a grid, UI-tagged entities are also candidates, only those inside the
			// direction cone are kept, and the lowest computeDistanceScore comes first.
			EntityList<Entity> list = collectEntities(true).filter(e -> isInDirection(current, keycode, e));
			Vector2 currentCenter = current.getCenter();
			list.sortWith(new Comparator<Entity>() {
				@Override
				public int compare(Entity first, Entity second) {
					float firstDistance = computeDistanceScore(first.getCenter(), currentCenter, keycode);
					float secondDistance = computeDistanceScore(second.getCenter(), currentCenter, keycode);
					return (int)(firstDistance - secondDistance);
				}
			});

			return list.first();
		}
		Entity next = findGridNeighbor(current, keycode);
		return isFocusable(next) ? next : null;
	}

	// 101: 左, 102: 右, 103: 上, 104: 下
	public Entity findGridNeighbor(Entity current, int keycode) {
		// Each branch first scans straight along the key's axis to the grid edge, then tries the
		// adjacent row or column, then the one after it. Example: Up from row 2, column 3 scans
		// column 3 in rows 1 and 0, then row 1 near column 3, then row 0. Any keycode other than
		// up, down or left is treated as right.
		int[] position = findGridPosition(current);
		int row = position[0];
		int column = position[1];

		Entity next;
		if (keycode == TVConstants.DIRECTION_UP) {
			next = findPrevInColumn(row, column);
			if (next == null && row - 1 >= 0) {
				next = findNearestInRow(row - 1, column);
			}
			if (next == null && row - 2 >= 0) {
				next = findNearestInRow(row - 2, column);
			}
		} else if (keycode == TVConstants.DIRECTION_DOWN) {
			next = findNextInColumn(row, column);
			if (next == null && row + 1 < rowCount) {
				next = findNearestInRow(row + 1, column);
			}
			if (next == null && row + 2 < rowCount) {
				next = findNearestInRow(row + 2, column);
			}
		} else if (keycode == TVConstants.DIRECTION_LEFT) {
			next = findPrevInRow(row, column);
			if (next == null && column - 1 >= 0) {
				next = findNearestInColumn(row, column - 1);
			}
			if (next == null && column - 2 >= 0) {
				next = findNearestInColumn(row, column - 2);
			}
		} else { // RIGHT
			next = findNextInRow(row, column);
			if (next == null && column + 1 < columnCount) {
				next = findNearestInColumn(row, column + 1);
			}
			if (next == null && column + 2 < columnCount) {
				next = findNearestInColumn(row, column + 2);
			}
		}
		return next;
	}

	private boolean isWorldFocusable(Entity e) {
		return isFocusable(e);
	}

	public Entity findNextEntity(Entity current) {
		if (cycleMode == CycleMode.Next) {
			// Tries size minus one entries starting just after the current index and wrapping, so
			// the current entity itself is never returned. Example: four entries with current at
			// index 3 tries 0, 1, 2; an absent current gives index -1, so the walk starts at 0; a
			// one-entry list returns null.
			List<Entity> focusableEntities = getFocusableEntities();
			int index = focusableEntities.indexOf(current);

			for (int i = 0; i < focusableEntities.size() - 1; i++) {
				int nextIndex = (index + 1 + i) % focusableEntities.size();
				if (isFocusable(focusableEntities.get(nextIndex))) {
					return focusableEntities.get(nextIndex);
				}
			}
		} else if (cycleMode == CycleMode.Closest) {
			EntityList<Entity> entities = collectEntities(false).without(current);
			Vector2 currentCenter = current.getCenter();
			entities.sortWith(new Comparator<Entity>() {
				@Override
				public int compare(Entity first, Entity second) {
					float firstDistance = first.getCenter().dst(currentCenter);
					float secondDistance = second.getCenter().dst(currentCenter);
					return (int)(firstDistance - secondDistance);
				}
			});
			return entities.first();
		}
		return null;
	}

	public Entity findNextGridEntity(Entity current) {
		// Advances in row-major order and wraps from the last cell to (0, 0), checking at most the
		// focusable count minus one cells. Example: in a 2 by 3 grid, (0, 2) is followed by (1,
		// 0), and (1, 2) by (0, 0).
		int[] position = findGridPosition(current);
		int row = position[0];
		int column = position[1];
		for (int i = 0; i < getFocusableEntities().size() - 1; i++) {
			if (column + 1 < columnCount) {
				column += 1;
			} else {
				if (row + 1 < rowCount) {
					row += 1;
					column = 0;
				} else {
					row = 0;
					column = 0;
				}
			}

			if (isCellFocusable(row, column)) {
				return grid[row][column];
			}
		}
		return null;
	}

	/**
	 * The candidate is passed as isWithinDirectionCone's first parameter and the starting entity
	 * as its second.
	 */
	private boolean isInDirection(Entity start, int keycode, Entity candidate) {
		return isWithinDirectionCone(candidate, start, keycode);
	}

	protected boolean isWithinDirectionCone(Entity current, Entity start, int keycode) {
		Vector2 startCenter = start.getCenter();
		Vector2 currentCenter = current.getCenter();
		float angle = getDirectionAngle(keycode);
		// Up and down compare y, left and right compare x, and a keycode outside the four
		// directions never lies in a cone.
		switch (keycode) {
			case TVConstants.DIRECTION_UP:
				// The candidate must lie strictly on the key's side of start and within
				// DIRECTION_CONE_ANGLE of the key's angle. A candidate level with start is
				// excluded. For DIRECTION_UP the candidate's y must be smaller than start's y.
				return startCenter.y > currentCenter.y
						&& Math.abs(AngleMath.angleDifference(currentCenter.sub(startCenter), angle)) <= DIRECTION_CONE_ANGLE;
			case TVConstants.DIRECTION_DOWN:
				return startCenter.y < currentCenter.y
						&& Math.abs(AngleMath.angleDifference(currentCenter.sub(startCenter), angle)) <= DIRECTION_CONE_ANGLE;
			case TVConstants.DIRECTION_LEFT:
				return startCenter.x > currentCenter.x
						&& Math.abs(AngleMath.angleDifference(currentCenter.sub(startCenter), angle)) <= DIRECTION_CONE_ANGLE;
			case TVConstants.DIRECTION_RIGHT:
				return startCenter.x < currentCenter.x
						&& Math.abs(AngleMath.angleDifference(currentCenter.sub(startCenter), angle)) <= DIRECTION_CONE_ANGLE;
			default:
				return false;
		}
	}

	/**
	 * The offset is split into a part along the key axis (distance times cos of the angle gap) and
	 * a sideways part (distance times sin), and the sideways part is weighted by verticalScale for
	 * up and down and by horizontalScale otherwise. Example with scale 1.25: a candidate 100 units
	 * straight ahead scores 100, while one 100 units away at 60 degrees off axis scores 50 + 1.25
	 * * 86.6, about 158.
	 */
	protected float computeDistanceScore(Vector2 candidate, Vector2 origin, int keycode) {
		Vector2 difference = candidate.sub(origin);
		float angleDifference = Math.abs(AngleMath.angleDifference(difference, getDirectionAngle(keycode)));
		float distance = difference.len();
		float scale = (keycode == TVConstants.DIRECTION_UP || keycode == TVConstants.DIRECTION_DOWN) ? verticalScale : horizontalScale;
		return AngleMath.cosDegrees(angleDifference) * distance
				+ scale * distance * AngleMath.sinDegrees(angleDifference);
	}

	@Override
	public void onActivate() {
		active = true;
		paused = false;
		disposed = false;
	}

	@Override
	public void pause() {
		paused = true;
	}

	@Override
	public void resume() {
		paused = false;
	}

	@Override
	public void dispose() {
		active = false;
		disposed = true;
	}

	@Override
	public boolean isActive() {
		return active;
	}

	@Override
	public boolean isPaused() {
		return paused;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public boolean isFinished() {
		return disposed;
	}

	@Override
	public boolean onBack() {
		return true;
	}

	@Override
	public boolean onEnterPressed() {
		return true;
	}

	@Override
	public boolean onKeyDown(int keycode) {
		// The event is reported as handled whether or not a listener is set.
		if (inputListener != null) {
			inputListener.onKeyDown(keycode);
		}
		return true;
	}

	@Override
	public boolean onKeyPress(int keycode) {
		if (inputListener != null) {
			inputListener.onKeyPress(keycode);
		}
		return true;
	}

	@Override
	public boolean onKeyUp(int keycode) {
		if (inputListener != null) {
			inputListener.onKeyUp(keycode);
		}
		return true;
	}

	/**
	 * Called on each update; true when the manager consumed it. The base manager does nothing.
	 */
	@Override
	public boolean onUpdate() {
		return false;
	}

	@Override
	public boolean isAutoSelect() {
		return autoSelect;
	}

	@Override
	public boolean supportsNavigation() {
		return true;
	}

	@Override
	public boolean usesPointer() {
		return false;
	}

	@Override
	public boolean isExclusive() {
		return false;
	}

	@Override
	public boolean isKeyBlocked() {
		return keyBlocked;
	}

	@Override
	public FocusCallback getFocusCallback() {
		return focusListener;
	}

	public CycleMode getCycleMode() {
		return cycleMode;
	}

	@Override
	public TVKeyListener getKeyListener() {
		return inputListener;
	}

	@Override
	public float getRightWeight() {
		return rightWeight;
	}

	@Override
	public float getTopWeight() {
		return topWeight;
	}

	@Override
	public float getBottomWeight() {
		return bottomWeight;
	}

	@Override
	public float getLeftWeight() {
		return leftWeight;
	}

	public boolean isFocusable(Entity entity) {
		// A disabled entity still counts when Plugins.touchHandler.isForceFocusable accepts it.
		return (entity != null && entity.isHidden() && isInBounds(entity) && (entity.isEnabled() || Plugins.touchHandler.containsEntity(entity)));
	}

	/**
	 * A null rectangle admits every entity; otherwise only the center point is tested, so an
	 * entity that overlaps the edge still counts while its center is inside.
	 */
	public boolean isInBounds(Entity entity) {
		return bounds == null || bounds.contains(entity.getCenter());
	}

	private boolean isUiFocusable(Entity e) {
		return isFocusable(e);
	}

	public void setInputListener(TVKeyListener inputListener) {
		this.inputListener = inputListener;
	}

	public void setGridLayout(boolean[]... layout) {
		// The cells marked true are filled in row-major order with the focusable entities in list
		// order. The column count is taken from the first row, so layout needs at least one row,
		// and each row needs at least that many entries. Once the entities run out, the index
		// stops advancing: a 2 by 3 all-true layout with five entities puts the fifth entity in
		// both (1, 1) and (1, 2).
		rowCount = layout.length;
		columnCount = layout[0].length;
		grid = new Entity[rowCount][columnCount];
		List<Entity> focusable = getFocusableEntities();
		int index = 0;
		for (int r = 0; r < rowCount; r++) {
			for (int c = 0; c < columnCount; c++) {
				if (layout[r][c]) {
					grid[r][c] = focusable.get(index);

					if (index + 1 >= focusable.size()) {
						continue;
					}
					index += 1;
				}
			}
		}
	}

	public void layoutGrid(int columnCount) {
		EntityList<Entity> focusable = getFocusableEntities();
		int num = focusable.size();
		// All rows except the last are full, and the last row holds the remainder. Example: 7
		// entities in 3 columns gives ceil(7 / 3) = 3 rows, and the last row marks only column 0,
		// since 7 - 3 * 2 = 1.
		int rowCount = (int)Math.ceil((double) num / columnCount);
		boolean[][] layout = new boolean[rowCount][columnCount];
		for (int r = 0; r < rowCount; r++) {
			if (r < rowCount - 1) {
				for (int c = 0; c < columnCount; c++) {
					layout[r][c] = true;
				}
			} else {
				int remaining = num - columnCount * (rowCount - 1);
				for (int c = 0; c < remaining; c++) {
					layout[r][c] = true;
				}
			}
		}
		setGridLayout(layout);
	}

	/**
	 * Returns {-1, -1} when the entity is in no cell; an entity that sits in several cells
	 * resolves to its first row-major position.
	 */
	private int[] findGridPosition(Entity entity) {
		int row = -1;
		int column = -1;
		for (int r = 0; r < grid.length; r++) {
			for (int c = 0; c < grid[r].length; c++) {
				if (grid[r][c] == entity) {
					row = r;
					column = c;
					break;
				}
			}
			if (row != -1) {
				break;
			}
		}
		return new int[]{row, column};
	}

	/**
	 * Each straight scan steps outward one cell at a time, skips empty or unfocusable cells, and
	 * returns null when it reaches the edge.
	 */
	private Entity findPrevInRow(int row, int column) {
		int targetCol = column - 1;
		while (targetCol >= 0) {
			if (isCellFocusable(row, targetCol)) {
				return grid[row][targetCol];
			}
			targetCol -= 1;
		}
		return null;
	}

	private Entity findNextInRow(int row, int column) {
		int targetCol = column + 1;
		while (targetCol < columnCount) {
			if (isCellFocusable(row, targetCol)) {
				return grid[row][targetCol];
			}
			targetCol += 1;
		}
		return null;
	}

	/**
	 * Within the target row it prefers the same column, then one to the left, then one to the
	 * right, and finally the leftmost focusable cell.
	 */
	private Entity findNearestInRow(int targetRow, int column) {
		if (isCellFocusable(targetRow, column)) {
			return grid[targetRow][column];
		} else if (column - 1 >= 0 && isCellFocusable(targetRow, column - 1)) {
			return grid[targetRow][column - 1];
		} else if (column + 1 < columnCount && isCellFocusable(targetRow, column + 1)) {
			return grid[targetRow][column + 1];
		} else {
			for (int c = 0; c < columnCount; c++) {
				if (isCellFocusable(targetRow, c)) {
					return grid[targetRow][c];
				}
			}
		}
		return null;
	}

	private Entity findPrevInColumn(int row, int column) {
		int targetRow = row - 1;
		while (targetRow >= 0) {
			if (isCellFocusable(targetRow, column)) {
				return grid[targetRow][column];
			}
			targetRow -= 1;
		}
		return null;
	}

	private Entity findNextInColumn(int row, int column) {
		int targetRow = row + 1;
		while (targetRow < rowCount) {
			if (isCellFocusable(targetRow, column)) {
				return grid[targetRow][column];
			}
			targetRow += 1;
		}
		return null;
	}

	/**
	 * The same preference order applies along a column: the same row, the row above, the row
	 * below, then the topmost focusable cell.
	 */
	private Entity findNearestInColumn(int row, int column) {
		if (isCellFocusable(row, column)) {
			return grid[row][column];
		} else if (row - 1 >= 0 && isCellFocusable(row - 1, column)) {
			return grid[row - 1][column];
		} else if (row + 1 < rowCount && isCellFocusable(row + 1, column)) {
			return grid[row + 1][column];
		} else {
			for (int r = 0; r < rowCount; r++) {
				if (isCellFocusable(r, column)) {
					return grid[r][column];
				}
			}
		}
		return null;
	}

	public void setTopWeight(float topWeight) {
		this.topWeight = topWeight;
	}

	public void setBottomWeight(float bottomWeight) {
		this.bottomWeight = bottomWeight;
	}

	public void setLeftWeight(float leftWeight) {
		this.leftWeight = leftWeight;
	}

	public void setRightWeight(float rightWeight) {
		this.rightWeight = rightWeight;
	}

	public void setAutoSelect(boolean autoSelect) {
		this.autoSelect = autoSelect;
	}

	public void setCycleMode(CycleMode cycleMode) {
		this.cycleMode = cycleMode;
	}

	public float getHorizontalScale() {
		return horizontalScale;
	}

	public float getVerticalScale() {
		return verticalScale;
	}

	public void setScales(float horizontal, float vertical) {
		horizontalScale = horizontal;
		verticalScale = vertical;
	}

	public void setUniformScale(float scale) {
		setScales(scale, scale);
	}

	public void setBounds(Rectangle bounds) {
		this.bounds = bounds;
	}

	public Rectangle getBounds() {
		return bounds;
	}

	public void setFocusListener(FocusCallback focusListener) {
		this.focusListener = focusListener;
	}

	public void unblockKeys() {
		setKeyBlocked(false);
	}

	public void blockKeys() {
		setKeyBlocked(true);
	}

	public void enableAutoSelect() {
		setAutoSelect(true);
	}

	public void disableAutoSelect() {
		setAutoSelect(false);
	}

	public void enable() {
		enabled = true;
	}

	public void disable() {
		enabled = false;
	}

	public void setKeyBlocked(boolean blocked) {
		keyBlocked = blocked;
	}

	public void setDefaultEntity(Entity defaultEntity) {
		this.defaultEntity = defaultEntity;
	}

	/**
	 * An explicit default is returned without any isFocusable check.
	 */
	protected Entity findDefaultEntity() {
		if (defaultEntity != null) {
			return defaultEntity;
		}
		// 查找与默认对焦对象一致的对象
		Entity entity = world.findEntity(new PredicateChain<Entity>() {
			@Override
			public boolean test(Entity argument) {
				return argument.contains("tv_default_entity");
			}
		});
		if (entity != null) {
			return entity;
		}
		return null;
	}

	public EntityList<Entity> getFocusableEntities() {
		// A non-empty explicit list is returned as is; otherwise the world is queried for entities
		// with at least one touch listener that are not tagged tv_ui_entity.
		return entities != null && entities.size() > 0 ? entities : world.findEntities(new PredicateChain<Entity>() {
			@Override
			public boolean test(Entity argument) {
				return argument.getTouchListeners().size() > 0 && !argument.contains("tv_ui_entity");
			}
		});
	}

	public EntityList<Entity> getUiEntities() {
		return world.findEntities(new PredicateChain<Entity>() {
			@Override
			public boolean test(Entity argument) {
				return argument.contains("tv_ui_entity");
			}
		});
	}

	private EntityList<Entity> listWorldEntities() {
		return collectEntities(false);
	}

	private EntityList<Entity> collectEntities(boolean includeUi) {
		EntityList<Entity> list = getFocusableEntities().filter(e -> isWorldFocusable(e));
		if (includeUi) {
			list.addAll(getUiEntities().filter(e -> isUiFocusable(e)));
		}
		return list;
	}

	public void setEntityList(List<? extends Entity> entities) {
		// An existing grid is left untouched, so it keeps the entities it was built with until it
		// is rebuilt.
		this.entities.clear();
		this.entities.addAll(entities);
	}

	/**
	 * 添加实体列表
	 */
	public void addEntityList(List<? extends Entity> entities) {
		this.entities.addAll(entities);
	}

	/**
	 * 设置实体
	 */
	public void setEntities(Entity... entities) {
		this.entities.clear();
		this.entities.addAll(Arrays.asList(entities));
	}

	/**
	 * 添加实体
	 */
	public void addEntities(Entity... entities) {
		this.entities.addAll(Arrays.asList(entities));
	}

	/**
	 * 按下回车键
	 */
	public void pressEnter(float releaseDelay) {
		// 66 = Keys.ENTER
		Plugins.touchHandler.keyDown(Input.Keys.ENTER);
		// A positive delay schedules the key-up on the world, so the key is held for that long;
		// zero or a negative delay releases it at once.
		if (releaseDelay > 0) {
			world.delayRun(() -> releaseEnter(), releaseDelay);
		} else {
			Plugins.touchHandler.keyUp(Input.Keys.ENTER);
		}
	}

	/**
	 * 立即按下回车键
	 */
	public void pressEnterNow() {
		pressEnter(0f);
	}

	private static void releaseEnter() {
		Plugins.touchHandler.keyUp(Input.Keys.ENTER);
	}

	/**
	 * 按下方向按钮
	 * 
	 * @param directionKeyCode
	 */
	public void pressKeyCode(int directionKeyCode, float releaseDelay) {
		// The mapped code is used for both the press and the release, so the delayed key-up
		// matches the key that was pressed.
		int code = getDirectionCode(directionKeyCode);
		Plugins.touchHandler.keyDown(code);
		if (releaseDelay > 0) {
			world.delayRun(() -> releaseKey(code), releaseDelay);
		} else {
			Plugins.touchHandler.keyUp(code);
		}
	}

	private static void releaseKey(int directionKeyCode) {
		Plugins.touchHandler.keyUp(directionKeyCode);
	}

	/**
	 * 按下方向按钮，立即释放
	 * 
	 * @param directionKeyCode
	 */
	public void pressKeyInstant(int directionKeyCode) {
		pressKeyCode(directionKeyCode, 0f);
	}

	/**
	 * 按下按钮
	 * 
	 * @param buttonKeyCode
	 */
	public void pressKey(int buttonKeyCode, float releaseDelay) {
		// The confirm action is sent as Input.Keys.ENTER instead of being mapped by
		// getDirectionCode.
		if (buttonKeyCode == TVConstants.ACTION_CONFIRM) {
			pressEnter(releaseDelay);
		} else {
			pressKeyCode(buttonKeyCode, releaseDelay);
		}
	}

	/**
	 * 点击按键，自动释放
	 * 
	 * @param keyCode
	 */
	public void tapKey(int keyCode) {
		pressKey(keyCode, 0);
	}

	/**
	 * 获取方向按钮的角度
	 * 
	 * @param directionKeyCode
	 */
	public float getDirectionAngle(int directionKeyCode) {
		return TVConstants.getAngleOfDirection(directionKeyCode);
	}

	/**
	 * Get code of direction keycode
	 * 
	 * @param keyCode
	 */
	public int getDirectionCode(int keyCode) {
		return TVConstants.getKeyCodeOfDirection(keyCode);
	}
}
