/*
 * Moves the dragged entity by the touch's offset from the press point, added to the position
 * recorded at press. With speed 0, onDragMove sets the position at once. Otherwise it updates
 * targetPosition and installs one updater per drag, which moves the entity toward the target each
 * frame until onDragEnd removes it.
 */
package com.obmebex.gdx.touch.drag;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import functional.TwoArgConsumer;

/**
 * 拖曳滑动的触摸处理器。
 * <br/>
 * 可以追加此物件到 Entity 上让它支援拖曳滑动，
 * 此滑动会沿着拖动方向移动 Entity，
 * 移动的距离等于起始点到目前手指触碰点的位移。
 */
public class SlideDragHandler<T extends Entity> extends BaseDragHandler<T> {
	/**
	 * 滑动速度，NOTE: 速度为0代表没有上限，瞬移到指定位置。
	 */
	private float speed = 0;
	private Vector2 targetPosition;
	private Vector2 offsetVector;
	private ValueModifier<T> slideTask;
	protected TwoArgConsumer<Float, Float> touchDownListener;
	protected TwoArgConsumer<Float, Float> touchUpListener;
	protected TwoArgConsumer<Vector2, Vector2> moveListener;

	@Override
	public void onDragEnd(T focus, float x, float y, float startX, float startY, float deltaX, float deltaY) {
		if (slideTask != null) {
			focus.removeUpdater(slideTask);
			// Nulling it lets the next drag install a fresh updater.
			this.slideTask = null;
		}

		if (touchUpListener != null) {
			touchUpListener.accept(x, y);
		}
	}

	/**
	 * 设定移动速度
	 */
	public SlideDragHandler<T> setSpeed(float speed) {
		// Speed only becomes nonzero through here, so the vectors the updater needs always exist
		// whenever speed is not 0.
		this.speed = speed;
		if (targetPosition == null) {
			targetPosition = new Vector2();
		}
		if (offsetVector == null) {
			offsetVector = new Vector2();
		}

		return this;
	}


	public SlideDragHandler<T> setMoveListener(TwoArgConsumer<Vector2, Vector2> handler) {
		this.moveListener = handler;

		return this;
	}

	public SlideDragHandler<T> setTouchDownListener(TwoArgConsumer<Float, Float> handler) {
		this.touchDownListener = handler;

		return this;
	}

	public SlideDragHandler<T> setTouchUpListener(TwoArgConsumer<Float, Float> handler) {
		this.touchUpListener = handler;

		return this;
	}

	///*** TouchHandler 的事件 ***///


	/**
	 * 储存初始位置并通知按下监听器
	 */
	@Override
	public void onPress(T focus, float x, float y) {
		super.onPress(focus, x, y); // 储存初始位置

		if (touchDownListener != null) {
			touchDownListener.accept(x, y);
		}
	}

	@Override
	public void onDragMove(final T focus, float x, float y, float startX, float startY, float deltaX, float deltaY) {
		focus.getWorld().getActionTarget().stopTweensOfTargetAndType(focus, 210);
		focus.getWorld().getActionTarget().stopTweensOfTargetAndType(focus, 200);
		focus.getWorld().getActionTarget().stopTweensOfTargetAndType(focus, 205);

		if (this.speed == 0) {
			Vector2 lastPosition = focus.getPosition();
			// Example: entity at (100, 50) at press, touch pressed at (110, 60) and now at (130,
			// 40); delta is (20, -20) and the entity goes to (120, 30).
			Vector2 currPosition = new Vector2(currentX + deltaX, currentY + deltaY);
			focus.setPosition(currPosition);

			if (moveListener != null) {
				moveListener.accept(lastPosition, currPosition);
			}
		} else {
			targetPosition.set(currentX + deltaX, currentY + deltaY);
			// Only the first move of a drag installs the updater; later moves just change
			// targetPosition, which the updater reads each frame.
			if (slideTask == null) {
				focus.addUpdater(slideTask = new ValueModifier<T>() {
					@Override
					public void apply(T focus, float delta) {
						offsetVector.set(targetPosition).sub(focus.getPosition());

						Vector2 currPosition = new Vector2();

						// Example: speed 200 and delta 0.05 allow 10 units this frame; a target 6
						// units away is reached exactly, and one 40 units away is approached by
						// 10.
						if (offsetVector.len() < speed * delta) {
							currPosition.set(targetPosition);
						} else {
							currPosition.set(focus.getPosition().add(offsetVector.setLength(speed * delta)));
						}

						Vector2 lastPosition = focus.getPosition();
						focus.setPosition(currPosition);

						if (moveListener != null) {
							moveListener.accept(lastPosition, currPosition);
						}
					}
				});
			}
		}
	}
}
