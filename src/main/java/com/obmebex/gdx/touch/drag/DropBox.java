/*
 * Wraps an entity, a Spine slot or a plain shape as an invisible drop target. Each constructor
 * stores a bound shape that intersects and containsPoint test against, and keeps the wrapped
 * object as the source. An item field lets callers record what was dropped into the box.
 */
package com.obmebex.gdx.touch.drag;

import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine2.Slot;
import com.obmebex.gdx.animation.spine2.SpineSlots2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.shape.ShapeUtils;

/**
 * 代表一个可拖放的目标盒子, 可以是区域, 也可以是实体
 */
public class DropBox extends Entity {

	private Shape2D bound;
	private String name;

	private Object item;
	private Object source;

	public DropBox(Entity entity) {
		super(entity.getShapeBounds());
		this.bound = ShapeUtils.copyShape(entity.getArea());
		this.setShape(entity.getShape());
		this.name = entity.getName();
		this.source = entity;
	}

	public DropBox(Slot skeleton) {
		super(SpineSlots2.worldBounds(skeleton));
		this.bound = SpineSlots2.worldShape(skeleton);
		this.name = skeleton.getData().getName();
		this.source = skeleton;
	}

	/**
	 * Only the bounding rectangle of the shape is kept, so a circle or polygon is hit-tested as
	 * its enclosing rectangle, and name stays null.
	 */
	public DropBox(Shape2D shape2d) {
		super(ShapeUtils.getBoundingRect(shape2d));
		this.bound = ShapeUtils.getBoundingRect(shape2d);
		this.source = shape2d;
	}

	public void clearItem() {
		this.item = null;
	}

	public Shape2D getBound() {
		return this.bound;
	}

	public Vector2 getBoundCenter() {
		return ShapeUtils.getOrigin(bound);
	}

	/**
	 * 确定此目标投放盒区域是否与给定区域相交
	 *
	 * @param shape2d 给定区域
	 * @return 是否相交
	 */
	@Override
	public boolean intersects(Shape2D shape2d) {
		return shape2d != null && ShapeIntersections.intersects(bound, shape2d);
	}

	/**
	 * 获取目标盒中的项目
	 */
	public <T> T getItem() {
		// The cast is unchecked; a wrong type argument fails with ClassCastException where the
		// caller uses the result.
		return (T) this.item;
	}

	/**
	 * 这可能是实体, Slot ,shape2d, 取决于构造函数
	 */
	public <T> T getSource() {
		return (T) source;
	}

	/**
	 * 设置目标盒中的项目
	 *
	 * @param item 项目
	 */
	public void setItem(Object item) {
		this.item = item;
	}

	/**
	 * Empty update and draw leave the box as a pure hit region with nothing rendered.
	 */
	@Override
	public void onUpdate(float delta) {

	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {

	}

	@Override
	public boolean containsPoint(float x, float y) {
		return this.bound.contains(x, y);
	}

}
