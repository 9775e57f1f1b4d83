package com.obmebex.gdx.touch.drag;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

/**
 * Touch handler which can be dragged
 *
 */
public abstract class BaseDragHandler<T extends Entity> extends AbstractTouchHandler<T> {

	/**
	 * 实体被按下前实体当前X坐标值
	 */
	private transient Float startX;

	/**
	 * 实体被按下前实体当前Y坐标值
	 */
	private transient Float startY;

	/**
	 * 实体当前X坐标值
	 */
	protected transient Float currentX;

	/**
	 * 实体当前Y坐标值
	 */
	protected transient Float currentY;

	/**
	 * 上次按下时触碰点的X坐标值。
	 */
	private transient Float lastTouchX;

	/**
	 * 上次按下时触碰点的Y坐标值。
	 */
	private transient Float lastTouchY;

	/**
	 * 当拖动中实体移动时被调用。
	 *
	 * @param focus  拖动的实体。
	 * @param x      拖动中点的当前X坐标值。
	 * @param y      拖动中点的当前Y坐标值。
	 * @param startX
	 * @param startY
	 * @param deltaX 到按下时触碰点的X偏移值。
	 * @param deltaY 到按下时触碰点的Y偏移值。
	 */
	public abstract void onDragMove(T focus, float x, float y, float startX, float startY, float deltaX, float deltaY);

	/**
	 * 拖动结束时被调用。
	 *
	 * @param focus  拖动的实体。
	 * @param x      松开时的触碰点X坐标。
	 * @param y      松开时的触碰点Y坐标。
	 * @param startX
	 * @param startY
	 * @param deltaX
	 * @param deltaY
	 */
	public abstract void onDragEnd(T focus, float x, float y, float startX, float startY, float deltaX, float deltaY);

	/**
	 * 设定拖动实体的开始位置
	 *
	 * @param vector
	 */
	public void setStartPosition(Vector2 vector) {
		startX = vector.x;
		startY = vector.y;
	}

	/**
	 * 取得初始位置，仅在{@link ##onDragMove()}、
	 * {@link ##onDragEnd()}中可使用。
	 *
	 * @return
	 */
	public Vector2 getStartPosition() {
		// Returns (0, 0) instead of null when unset, so callers cannot tell an unset start from a
		// real origin.
		if (startX != null && startY != null) {
			return new Vector2(startX, startY);
		} else {
			return new Vector2(0, 0);
		}
	}

	/**
	 * Like getCurrentX and getLastX, this unboxes the field and throws NullPointerException before
	 * any press or setStartPosition.
	 */
	public float getStartX() {
		return startX;
	}

	public float getStartY() {
		return startY;
	}

	/**
	 * 取得当前位置，仅在{@link ##onDragMove()}、
	 * {@link ##onDragEnd()}中可使用。
	 *
	 * @return
	 */
	public Vector2 getCurrentPosition() {
		if (currentX != null && currentY != null) {
			return new Vector2(currentX, currentY);
		} else {
			return new Vector2(0, 0);
		}
	}

	public float getCurrentX() {
		return currentX;
	}

	public float getCurrentY() {
		return currentY;
	}

	/**
	 * 取得上次触碰点位置，仅在
	 * {@link ##onDragMove()}、
	 * {@link ##onDragEnd()}中可使用。
	 *
	 * @return
	 */
	public Vector2 getLastPosition() {
		if (lastTouchX != null && lastTouchY != null) {
			return new Vector2(lastTouchX, lastTouchY);
		} else {
			return new Vector2(0, 0);
		}
	}

	public float getLastX() {
		return lastTouchX;
	}

	public float getLastY() {
		return lastTouchY;
	}

	///*** TouchHandler 的事件 ***///

	/**
	 * 记录拖动的开始位置。
	 */
	@Override
	public void onPress(T focus, float x, float y) {
		// The start is only filled while unset, and a release clears it. Each press records the
		// entity's position unless setStartPosition set one before the press.
		if (startX == null || startY == null) {
			startX = focus.getX();
			startY = focus.getY();
		}
		currentX = focus.getX();
		currentY = focus.getY();

		// Only a press updates the last touch point, so the deltas passed on are measured from the
		// press, not from the previous drag event. A press at (100, 50) and a drag to (130, 40)
		// give (30, -10).
		lastTouchX = x;
		lastTouchY = y;
	}

	/**
	 * 传递拖动事件。
	 */
	@Override
	public void onDrag(T focus, float x, float y) {
		// Drag events that arrive before any press are dropped.
		if (lastTouchX == null || lastTouchY == null) {
			return;
		}

		onDragMove(focus, x, y, startX, startY, x - lastTouchX, y - lastTouchY);
	}

	/**
	 * 传递拖动结束事件。
	 */
	@Override
	public void onRelease(T focus, float x, float y) {
		if (lastTouchX == null || lastTouchY == null) {
			return;
		}

		onDragEnd(focus, x, y, startX, startY, x - lastTouchX, y - lastTouchY);
		startX = null;
		startY = null;
	}
}
