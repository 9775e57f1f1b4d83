/*
 * Groups entities into one composite: adding a part takes its entity out of its world, and the
 * composite then forwards position, rotation, scale, alpha, z-order and origin changes to each
 * part, combined with that part's stored offsets. Offsets add for position, rotation and z-order,
 * and multiply for scale and alpha. Drawing happens per layer through renderLayer rather than
 * draw. The layer list is cached and recomputed when it is unset or any part reports a dirty
 * z-order. Width and height come from the union of the visible parts' bounds.
 */
package com.obmebex.gdx.entity;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A group entity abstraction. Can be used to control a collection of entities as one. The grouping is logical: each
 * part keeps its offsets relative to this entity.
 */
public class CompositeEntity extends Entity implements LayeredRenderable {

	/**
	 * 记录可渲染的图层
	 */
	private int[] zOrders;
	/**
	 * Each entry pairs an entity with its offsets from this entity; insertion order is also the
	 * drawing order within a layer.
	 */
	private List<EntityBuilder> parts = new ArrayList<EntityBuilder>();

	/**
	 * Reused by getBounds, so callers all get this one instance, overwritten on each call.
	 */
	private transient Rectangle bounds = new Rectangle();

	public CompositeEntity() {
		super();
	}

	@Override
	public final void setX(float scaleY) {
		super.setX(scaleY);
		for (EntityBuilder part : parts) {
			// Example: with part.x of 3, moving the composite to 10 puts the part's entity at 13.
			part.entity.setX(part.x + scaleY);
		}
	}

	@Override
	public final void setY(float r) {
		super.setY(r);
		for (EntityBuilder part : parts) {
			part.entity.setY(part.y + r);
		}
	}

	/**
	 * The given offsets are relative to the position of this entity.
	 */
	@Override
	public void setOrigin(float dx, float dy) {
		// Example: at position (10, 20), setOrigin(5, 5) gives the absolute pivot (15, 25), which
		// every part then shares.
		setOriginAt(getX() + dx, getY() + dy);
	}

	@Override
	public void setOriginAt(float xOrigin, float yOrigin) {
		for (int i = 0; i < parts.size(); i++) {
			parts.get(i).entity.setOriginAt(xOrigin, yOrigin);
		}
	}

	/**
	 * Override does nothing.
	 */
	@Override
	public void draw(Batch batch) {
		// do nothing
	}

	@Override
	public void setRotation(float originX) {
		super.setRotation(originX);
		for (EntityBuilder part : parts) {
			part.entity.setRotation(part.rotation + originX);
		}
	}

	@Override
	public void onUpdate(float delta) {
		for (EntityBuilder part : parts) {
			if (part.visible) {
				part.entity.onUpdate(delta);
			}
		}
	}

	@Override
	public void setAlpha(float alpha) {
		super.setAlpha(alpha);
		for (EntityBuilder part : parts) {
			part.entity.setAlpha(part.alpha * alpha);
		}
	}

	@Override
	public void clearZOrderDirty() {
		this.zOrderDirty = false;
		for (EntityBuilder part : parts) {
			part.entity.clearZOrderDirty();
		}
	}

	@Override
	public boolean isZOrderDirty() {
		if (zOrderDirty) {
			return true;
		}

		for (EntityBuilder part : parts) {
			if (part.entity.isZOrderDirty()) {
				return true;
			}
		}

		return false;
	}

	@Override
	public void renderLayer(Batch batch, int layerIndex) {
		for (EntityBuilder part : parts) {
			if (part.visible) {
				if (part.entity instanceof LayeredRenderable) {
					LayeredRenderable r = (LayeredRenderable) part.entity;
					// A layered part is drawn only for the layers it reports, and a plain part
					// only when its z-order equals the requested layer.
					if (ListUtils.boxInts(r.getLayers()).contains(layerIndex)) {
						r.renderLayer(batch, layerIndex);
					}
				} else {
					if (part.entity.getZOrder() == layerIndex) {
						part.entity.draw(batch);
					}
				}
			}
		}
	}

	public List<Entity> getEntities() {
		List<Entity> entities = new ArrayList<Entity>();
		for (EntityBuilder part : parts) {
			entities.add(part.entity);
		}
		return entities;
	}

	/**
	 * Updates bounds of the group entity when accessed.
	 */
	@Override
	public Rectangle getBounds() {
		List<Rectangle> partsBounds = new ArrayList<Rectangle>();
		for (int i = 0; i < parts.size(); i++) {
			Entity e = parts.get(i).entity;
			if (parts.get(i).visible) {
				partsBounds.add(e.getShapeBounds());
			}
		}
		// Invisible parts are left out of the union, so hiding a part can shrink the reported
		// bounds, width and height.
		bounds.set(ShapeUtils.unionBoundingRect(partsBounds));
		return bounds;
	}

	/**
	 * 设置某一部分为当前实体的一部分.
	 */
	public CompositeEntity addPart(EntityBuilder part) {
		parts.add(part);
		// Removing the entity from its world keeps the world from handling it apart from the
		// composite.
		if (part.entity.getWorld() != null) {
			part.entity.getWorld().removeEntity(part.entity);
		}
		return this;
	}

	/**
	 * Creates an {@link EntityBuilder} from the entity's values relative to this entity, then adds it as a part.
	 */
	public CompositeEntity addEntity(Entity entity) {
		EntityBuilder part = new EntityBuilder(entity);
		// Example: an entity at x 15 added to a composite at x 10 stores 5; scale and alpha store
		// ratios, so a zero scaled width, height or alpha on this entity makes the float division
		// yield an infinite or NaN ratio.
		part.x = entity.getX() - getX();
		part.y = entity.getY() - getY();
		part.scaleX = entity.getScaledWidth() / getScaledWidth();
		part.scaleY = entity.getScaledHeight() / getScaledHeight();
		part.rotation = entity.getRotation() - getRotation();
		part.alpha = entity.getAlpha() / getAlpha();
		part.visible = entity.isHidden();
		part.zOrder = entity.getZOrder() - getZOrder();

		return addPart(part);
	}

	public CompositeEntity addEntities(Collection<? extends Entity> entities) {
		for (Entity e : entities) {
			addEntity(e);
		}
		return this;
	}

	public CompositeEntity clearParts() {
		parts.clear();
		return this;
	}

	public CompositeEntity removePart(EntityBuilder part) {
		parts.remove(part);
		return this;
	}

	public CompositeEntity removeEntity(Entity entity) {
		// findPart returns null for an entity that is not a part, and removing null leaves the
		// list unchanged unless a null part was added.
		removePart(findPart(entity));
		return this;
	}

	public CompositeEntity removeEntities(Collection<? extends Entity> entities) {
		for (Entity e : entities) {
			removeEntity(e);
		}
		return this;
	}

	public EntityBuilder findPart(Entity entity) {
		for (EntityBuilder part : parts) {
			// Matches by identity, not by equals.
			if (part.entity == entity) {
				return part;
			}
		}

		return null;
	}

	public List<EntityBuilder> getParts() {
		return new ArrayList<EntityBuilder>(parts);
	}

	@Override
	public float getHeight() {
		return getShapeBounds().height;
	}

	@Override
	public float getWidth() {
		return getShapeBounds().width;
	}

	@Override
	public Rectangle getShapeBounds() {
		return getBounds();
	}

	@Override
	public void setWidth(float w) {
		throw new UnsupportedOperationException("EntityGroup does not support setWidth()");
	}

	@Override
	public void setHeight(float h) {
		throw new UnsupportedOperationException("EntityGroup does not support setHeight()");
	}

	@Override
	public int[] getLayers() {
		// The cache is rebuilt when unset or when this entity or any part has a dirty z-order; the
		// result is sorted ascending with duplicates dropped, so parts on 2, 0 and 2 give [0, 2].
		if (zOrders == null || isZOrderDirty()) {
			Set<Integer> orders = new HashSet<Integer>();
			for (EntityBuilder part : parts) {
				Entity e = part.entity;
				if (e instanceof LayeredRenderable) {

					orders.addAll(ListUtils.boxInts(((LayeredRenderable) e).getLayers()));
				} else {
					orders.add(e.getZOrder());
				}
			}
			List<Integer> zs = new ArrayList<Integer>(orders);
			Collections.sort(zs);
			zOrders = ListUtils.toIntArray(zs);
		}
		return zOrders;
	}

	@Override
	public void setZOrder(int zOrder) {
		// Parts are reassigned only when the z-order actually changes, each getting its stored
		// offset added to the new value.
		if (getZOrder() == zOrder) {
			// do nothing
		} else {
			for (EntityBuilder part : parts) {
				part.entity.setZOrder(part.zOrder + zOrder);
			}
		}
		super.setZOrder(zOrder);
	}

	@Override
	public void setScaleY(float bottomY) {
		super.setScaleY(bottomY);
		for (EntityBuilder part : parts) {
			part.entity.setScaleY(bottomY * part.scaleY);
		}
	}

	@Override
	public void setScaleX(float leftX) {
		super.setScaleX(leftX);
		for (EntityBuilder part : parts) {
			part.entity.setScaleX(leftX * part.scaleX);
		}
	}

}
