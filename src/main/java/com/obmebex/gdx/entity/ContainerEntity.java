/*
 * Holds an ordered list of child entities, keeps their parent and world links in step, and sorts
 * them into a layer set that fixes drawing order. Adding, removing or replacing a child marks the
 * layout dirty and the layer set stale. getLayout rebuilds the layer set lazily whenever this
 * container or any descendant needs an update, and draw paints through it. refresh runs the layout
 * pass in a fixed order: attach children, bubble layout-dirty flags up from descendants, then, if
 * dirty, run onLayoutDirty bottom-up, beginLayout top-down, and finally clear the flags.
 * Subclasses supply beginLayout and onLayoutDirty.
 */
package com.obmebex.gdx.entity;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.layout.DrawLayer;
import com.obmebex.gdx.entity.layout.LayerSet;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import functional.PredicateChain;

/**
 * 组Entity类通过组和图层控制各个Entity的关系和绘制顺序
 */
public abstract class ContainerEntity extends Entity {

	static final String TAG = "EntityGroup";

	public static final int SINGLE_LAYER = 1;
	public static final int MULTIPLE_LAYER = 2;

	protected transient boolean dirty = false;// Entity中存在zOrder脏,需要重新build
	protected transient Entity currentChild;

	/**
	 * SINGLE_LAYER makes a nested container occupy one slot in its parent's layers; MULTIPLE_LAYER
	 * spreads its own layers into the parent's.
	 */
	protected int renderMode = SINGLE_LAYER;

	/**
	 * A copy-on-write list; getChildren hands out this live list, and changes made through it do
	 * not set the dirty flags.
	 */
	protected CopyOnWriteArrayList<Entity> children = new CopyOnWriteArrayList<Entity>();
	/**
	 * layers the children are drawn in
	 */
	private transient LayerSet layout = new LayerSet(this);

	// constructor

	public ContainerEntity() {
		isSensor = true;
	}

	public ContainerEntity(Entity... entities) {
		for (int i = 0; i < entities.length; i++) {
			addChild(entities[i]);
		}
	}

	public synchronized boolean addChild(Entity entity) {
		// An entity already present is ignored and false is returned; otherwise it is detached
		// from any previous parent before being adopted.
		if (!children.contains(entity)) {
			layoutDirty = true;
			dirty = true;
			children.add(entity);
			if (entity.getParent() != null) {
				entity.getParent().removeChild(entity);
			}
			entity.setParent(this);

			// Entities of an EntitySet are added as direct children too, each through the same
			// duplicate check.
			if (entity instanceof EntitySet) {
				List<Entity> subentities = ((EntitySet) entity).getEntities();
				for (int i = 0; i < subentities.size(); i++) {
					if (!children.contains(subentities.get(i))) {
						addChild(subentities.get(i));
					}
				}
			}
			attachChildren();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void setRotation(float originX) {
		super.setRotation(originX);
		for (int i = 0; i < children.size(); i++) {
			Entity entity = children.get(i);
			// The child's anchor is taken relative to this entity's anchor, rotated by the given
			// angle in degrees, shifted back and passed to setOrigin; for example an offset of
			// (10, 0) becomes (0, 10) at 90 degrees.
			Vector2 anchor = entity.getAnchor().cpy().sub(getAnchor().cpy());
			anchor.rotate(originX);
			entity.setOrigin(anchor.cpy().add(getAnchor().cpy()));
		}
	}

	public synchronized boolean addGroup(EntityGroup group) {
		return addChildren(group.getEntities());
	}

	public synchronized boolean addChildren(List<? extends Entity> children) {
		boolean r = false;
		for (Entity e : children) {
			if (addChild(e)) {
				r = true;
			}
		}
		return r;
	}

	public void refresh() {
		// Attaching first sets parent and world links before dirty flags are collected, and
		// checkChildren must run before the test so dirty descendants mark this container.
		attachChildren();
		checkChildren();
		if (layoutDirty) {
			propagateUpdate();
			layoutChildren();
			refreshChildren();
		}

	}

	public synchronized void clearChildren() {
		layoutDirty = true;
		dirty = true;
		for (int i = 0; i < children.size(); i++) {
			children.get(i).setParent(null);
		}
		children.clear();
	}

	@Override
	public void dispose() {
		super.dispose();
		for (int i = 0; i < children.size(); i++) {
			children.get(i).dispose();
		}
		children.clear();
	}

	@Override
	public void setOrigin(float originX, float originY) {
		super.setOrigin(originX, originY);
		// Example: a container at (0, 0) with origin (5, 5) gives a child at (2, 1) the origin (3,
		// 4), so all children pivot on the same point.
		float origx = getX() + originX;
		float origy = getY() + originY;
		for (int i = 0; i < children.size(); i++) {
			children.get(i).setOrigin(origx - children.get(i).getX(), origy - children.get(i).getY());
		}
	}

	public void updateLayout() {
		layout.clear();
	}

	public synchronized boolean removeChild(Entity entity) {
		if (children.contains(entity)) {
			layoutDirty = true;
			dirty = true;
			entity.setParent(null);
			return children.remove(entity);
		} else {
			return false;
		}
	}

	public synchronized boolean removeGroup(EntityGroup group) {
		return removeChildren(group.getEntities());
	}

	public synchronized boolean removeChildren(List<? extends Entity> children) {
		boolean r = false;
		for (Entity e : children) {
			if (removeChild(e)) {
				r = true;
			}
		}
		return r;
	}

	public synchronized void replaceChild(Entity oldChild, Entity newChild) {
		if (getChildren().contains(oldChild)) {
			int i = getChildren().indexOf(oldChild);
			getChildren().set(i, newChild);
			layoutDirty = true;
			dirty = true;
			if (newChild.getParent() != null) {
				newChild.getParent().removeChild(newChild);
			}
			oldChild.setParent(null);
			newChild.setParent(this);
			newChild.setWorld(oldChild.getWorld());
		}
	}

	@Override
	public void setAlpha(float alpha) {
		super.setAlpha(alpha);
		for (int i = 0; i < children.size(); i++) {
			// Children receive the same alpha value, not one scaled by their own.
			children.get(i).setAlpha(alpha);
		}
	}

	public void refreshChildren() {
		clearLayoutDirty();
		for (int i = 0; i < children.size(); i++) {
			Entity e = children.get(i);
			e.clearLayoutDirty();
			if (e instanceof ContainerEntity) {
				((ContainerEntity) e).refreshChildren();
			}
		}
	}

	public <T extends Entity> T findByTag(final String tag) {
		return find(e -> matchesTag(tag, e));
	}

	private static boolean matchesTag(String tag, Entity e) {
		return tag.equals(e.getTag());
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> T find(PredicateChain<? super Entity> predicate) {

		// Search is depth-first in child order and tests a container before its children, so the
		// first match in that order wins; null means no match.
		if (predicate.test(this)) {
			return (T) this;
		}
		for (Entity e : children) {
			if (e instanceof ContainerEntity) {
				T result = ((ContainerEntity) e).find(predicate);
				if (result != null) {
					return result;
				}
			} else {
				if (predicate.test(e)) {
					return (T) e;
				}
			}
		}

		return null;
	}

	public EntityList<Entity> flatten() {
		EntityList<Entity> result = new EntityList<Entity>();
		// Pre-order: each container comes before its children, and nested containers appear as
		// well as their contents.
		result.add(this);
		for (Entity e : children) {
			if (e instanceof ContainerEntity) {
				result.addAll(((ContainerEntity) e).flatten());
			} else {
				result.add(e);
			}
		}
		return result;
	}

	/**
	 * return all entities of this group and its descendants, the group itself included, that satisfy the predicate.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityList<T> filter(PredicateChain<? super Entity> predicate) {
		EntityList<Entity> members = flatten().filter(predicate);
		EntityList<T> result = new EntityList<T>();
		for (Entity e : members) {
			result.add((T) e);
		}
		return result;

	}

	public Entity getChild(int index) {
		// An index past the end yields null, but a negative index is passed to the list, which
		// throws.
		if (index < children.size()) {
			return children.get(index);
		}
		return null;
	}

	public CopyOnWriteArrayList<Entity> getChildren() {
		return children;
	}

	public LayerSet getLayout() {
		// Rebuilding here applies any change since the last rebuild before the layers are read for
		// drawing or picking.
		if (needsUpdate()) {
			rebuildLayout();
		}
		return layout;
	}

	public int getRenderMode() {
		return renderMode;
	}

	@Override
	public void onUpdate(float delta) {
		// do nothing
	}

	/**
	 * 得到位于某点的所有Entity
	 *
	 * @param x world x coordinate
	 * @param y world y coordinate
	 * @return list of picked entities. Highest-layer goes first
	 */
	public List<Entity> pickEntities(float x, float y) {
		List<Entity> pickedEntities = new ArrayList<Entity>();
		if (isHidden() && isEnabled()) {
			if (getTouchListeners().size() > 0 && containsPoint(x, y)) {
				pickedEntities.add(this);
			}

			// Layers are walked from the top down and the entities in each layer from last to
			// first, so the topmost candidates come first in the result.
			List<DrawLayer> revLayers = ListUtils.reverse(new ArrayList<DrawLayer>(getLayout().getLayers()));
			for (DrawLayer layer : revLayers) {
				List<Entity> revEntities = ListUtils.reverse(new ArrayList<Entity>(layer));
				for (Entity e : revEntities) {
					if (e instanceof ContainerEntity) {
						pickedEntities.addAll(((ContainerEntity) e).pickEntities(x, y));
					} else {
						if (e.isHidden() && e.isEnabled() && e.getTouchListeners().size() > 0
								&& e.containsPoint(x, y)) {
							pickedEntities.add(e);
						}
					}
				}
			}
		}
		return pickedEntities;
	}

	public boolean needsUpdate() {
		if (zOrderDirty || dirty) {
			return true;
		} else {
			// Leaf children are checked through their z-order flag, and nested containers through
			// their own recursive check.
			for (Entity e : children) {
				if (e instanceof ContainerEntity) {
					if (((ContainerEntity) e).needsUpdate()) {
						return true;
					}
				} else {
					if (e.isZOrderDirty()) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public void propagateUpdate() {
		// Children run first, so onLayoutDirty sees its descendants already updated.
		for (int i = 0; i < children.size(); i++) {
			Entity child = children.get(i);
			if (child instanceof ContainerEntity) {
				((ContainerEntity) child).propagateUpdate();
			}
		}

		if (layoutDirty) {
			onLayoutDirty();
		}
	}

	protected void layoutChildren() {
		beginLayout();
		for (int i = 0; i < children.size(); i++) {
			Entity child = children.get(i);
			// currentChild names the child being processed for the length of the loop and is reset
			// to null afterwards.
			currentChild = child;
			if (child instanceof ContainerEntity) {
				((ContainerEntity) child).layoutChildren();
			}
		}
		currentChild = null;
	}

	@Override
	public void pause() {
		super.pause();
		for (int i = 0; i < children.size(); i++) {
			children.get(i).pause();
		}
	}

	@Override
	public void draw(Batch g) {
		getLayout().draw(g);
	}

	@Override
	public void resume() {
		super.resume();
		for (int i = 0; i < children.size(); i++) {
			children.get(i).resume();
		}
	}

	public void setRenderMode(int renderMode) {
		this.renderMode = renderMode;
	}

	@Override
	public void setHeightAnchored(float bottomY) {
		super.setHeightAnchored(bottomY);
		for (int i = 0; i < children.size(); i++) {
			children.get(i).setHeightAnchored(bottomY);
		}

		layoutDirty = true;
	}

	@Override
	public void setWidthAnchored(float leftX) {
		super.setWidthAnchored(leftX);
		for (int i = 0; i < children.size(); i++) {
			children.get(i).setWidthAnchored(leftX);
		}

		layoutDirty = true;
	}

	public abstract void beginLayout();

	public abstract void onLayoutDirty();

	public void attachChildren() {
		for (int i = 0; i < children.size(); i++) {
			Entity c = children.get(i);
			// A child's world is only overwritten when this container has one.
			if (getWorld() != null) {
				c.setWorld(getWorld());
			}
			c.setParent(this);
			if (c instanceof ContainerEntity) {
				((ContainerEntity) c).attachChildren();
			}
		}
	}

	public void rebuildLayout() {
		layout.clear();
		for (Entity e : children) {
			if (e == null) {
				continue;
			}
			if (e instanceof ContainerEntity) {
				ContainerEntity container = (ContainerEntity) e;
				container.rebuildLayout();
				// Example: a MULTIPLE_LAYER child with z-order 2 holding a layer of z-order 3
				// contributes that layer here at 5.
				if (container.getRenderMode() == MULTIPLE_LAYER) {
					for (DrawLayer l : container.getLayout().getLayers()) {
						layout.addLayer(l, container.getZOrder() + l.getZOrder());
					}
				} else {
					layout.add(container, container.getZOrder());
				}
			} else {
				// A layered leaf is added once for each layer it reports.
				if (e instanceof LayeredRenderable) {
					LayeredRenderable r = (LayeredRenderable) e;
					for (int layerIndex : r.getLayers()) {
						layout.add(e, layerIndex);
					}
				} else {
					layout.add(e, e.getZOrder());
				}
			}
		}
		// Flags are cleared after the rebuild, so getLayout stops rebuilding until a new change
		// arrives.
		dirty = false;
		zOrderDirty = false;
		for (Entity e : children) {
			e.clearZOrderDirty();
		}
	}

	public void checkChildren() {
		for (int i = 0; i < children.size(); i++) {
			Entity child = children.get(i);
			if (child instanceof ContainerEntity) {
				((ContainerEntity) child).checkChildren();
			}
			// A dirty child, including one just marked by its own descendants in the call above,
			// marks this container dirty.
			if (child.isLayoutDirty()) {
				layoutDirty = true;
			}
		}
	}

	@Override
	public void update(float delta) {
		super.update(delta);
		for (int i = 0; i < children.size(); i++) {
			Entity e = children.get(i);
			currentChild = e;
			if (e != null) {
				e.update(delta);
			}
		}
		currentChild = null;
	}

}
