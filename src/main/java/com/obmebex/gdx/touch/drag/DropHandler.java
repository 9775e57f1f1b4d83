/*
 * Ends a slide drag by choosing a drop target. onDragEnd walks the boxes and skips the one under
 * the drag's start position. It tests each remaining box with hitsBox, which delegates to
 * containsEntity under the current mode. It then calls onDropOnBox for the hit box nearest the
 * entity, or onDropOutside when none hit.
 */
package com.obmebex.gdx.touch.drag;

import com.badlogic.gdx.math.Shape2D;
import com.esotericsoftware.spine2.Slot;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.shape.ShapeIntersections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 拖放到方块的触摸处理器。
 * <br/>
 * ### 使用方法：
 * <br/>
 * 实作 onDropOnBox() 方法，来处理实体 (Entity) 被拖动并放进方块 (DropBox) 里的事件<br/>
 * 同时实作 onDropOutside() 方法，来处理实体被拖动且不在方块里的事件
 */
public abstract class DropHandler extends SlideDragHandler {

	///*** 模式 ***///

	/**
	 * 通过边界框定位.
	 */
	public static final int MODE_BOUNDS = 0;

	/**
	 * 由位置确定.
	 */
	public static final int MODE_POSITION = 1;

	/**
	 * 由形状中心确定.
	 */
	public static final int MODE_SHAPE = 2;

	/**
	 * 触碰点.
	 */
	public static final int MODE_POINT = 3;

	///*** 字段 ***///

	/**
	 * 有关Entity被拖动和放进或不放进的方块的数据。
	 */
	protected List<DropBox> boxes = new ArrayList<>();

	/**
	 * 拖放检测模式。
	 */
	protected int mode = MODE_BOUNDS;

	///*** Ctor ***///

	public DropHandler(Entity... entities) {
		for (Entity entity : entities) {
			if (entity != null) {
				boxes.add(new DropBox(entity));
			}
		}
	}

	public DropHandler(DropBox... boxes) {
		super();
		this.boxes.addAll(Arrays.asList(boxes));
	}

	public DropHandler(Shape2D... shapes) {
		for (Shape2D shape : shapes) {
			if (shape != null) {
				boxes.add(new DropBox(shape));
			}
		}
	}

	public DropHandler(Slot... skeletons) {
		for (Slot skeleton : skeletons) {
			if (skeleton != null) {
				boxes.add(new DropBox(skeleton));
			}
		}
	}

	/**
	 * The caller's list is assigned, not copied, so later changes to that list change the targets.
	 */
	public DropHandler(List<DropBox> boxes) {
		this.boxes = boxes;
	}

	///*** 公用方法 ***///
	/**
	 * 拖放结束时的回应。
	 */
	@Override
	public void onDragEnd(Entity entity, float x, float y, float startX, float startY, float deltaX, float deltaY) {
		if (entity == null) {
			return;
		}

		// 筛选出触碰范围内的方块
		float distance;
		float minDistance = Float.MAX_VALUE;
		DropBox closestBox = null;

		for (DropBox box : boxes) {
			if (box == null) {
				continue;
			}

			// 略过包含起始位置的方块
			if (box.containsVector(this.getStartPosition())) {
				continue;
			}

			// 检查是否有碰撞
			if (hitsBox(box, entity, x, y)) {
				// 取距离最近的方块
				distance = entity.getPosition().dst(box.getBoundCenter());
				if (distance < minDistance) {
					closestBox = box;
					minDistance = distance;
				}
			}
		}

		if (closestBox != null) {
			onDropOnBox(entity, closestBox, x, y);
		} else {
			onDropOutside(entity, x, y);
		}
	}

	public abstract void onDropOnBox(Entity focus, DropBox box, float x, float y);

	public abstract void onDropOutside(Entity focus, float x, float y);

	/**
	 * 检查是否有碰撞。
	 *
	 * @param box    待判定的方块。
	 * @param entity 被拖动的实体。
	 * @param x      拖动结束时的X坐标。
	 * @param y      拖动结束时的Y坐标。
	 * @return 是否有碰撞。
	 */
	public boolean hitsBox(DropBox box, Entity entity, float x, float y) {
		return containsEntity(box.getBound(), entity, x, y);
	}

	/**
	 * 按当前模式检查bound是否命中拖动的Entity。
	 *
	 * @param bound  方块的区域。
	 * @param entity 拖动的Entity。
	 * @param x      拖动结束时的X坐标。
	 * @param y      拖动结束时的Y坐标。
	 * @return 是否命中。
	 */
	public boolean containsEntity(Shape2D bound, Entity entity, float x, float y) {
		// MODE_BOUNDS tests overlap with the entity's whole area; the other modes test a single
		// point: the entity position, the entity center, or the release touch point.
		if (mode == MODE_BOUNDS) {
			// 如果使用碰撞范围则判定是否有交叠
			return ShapeIntersections.intersects(bound, entity.getArea());
		} else if (mode == MODE_POSITION) {
			// 如果使用底座位置则判定Entity的位置是否在方块内
			return bound.contains(entity.getPosition());
		} else if (mode == MODE_SHAPE) {
			// 如果使用Entity的形状则判断其中心是否在方块内
			return bound.contains(entity.getCenter());
		} else if (mode == MODE_POINT) {
			// 如果使用拖拽点则判断其是否在方块内
			return bound.contains(x, y);
		}

		// An unknown mode value matches nothing, so every drop goes to onDropOutside.
		return false;
	}

	///*** 集合器 ***///

	public DropHandler setMode(int mode) {
		this.mode = mode;
		return this;
	}
}
