package com.obmebex.gdx.animation.spine3;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.List;

public class BoneSlotEntity extends Entity {
	private static final int FRONT_Z_ORDER = 1000;
	/**
	 * Seconds fadeOut takes.
	 */
	private static final float FADE_OUT_DURATION = 0.5f;

	private transient boolean suspended = false;
	private transient Rectangle localBounds = new Rectangle();
	private transient Shape2D worldBounds = new Rectangle();
	private transient List<Slot> hiddenSlots;
	private transient boolean dirty;

	private SpineAnimationEntity3 entity;
	private Slot slot;
	private Bone bone;

	private transient SpineAnimationEntity3 childEntity;
	private transient Slot childSlot;
	private transient Integer zOrderBeforeFront;

	/**
	 * Bone and slot are required; entity is not checked.
	 */
	public BoneSlotEntity(SpineAnimationEntity3 entity, Bone bone, Slot slot) {
		if (bone == null) {
			throw new AppRuntimeException("Fail to create BoneSlotEntity because Bone is null");
		}

		if (slot == null) {
			throw new AppRuntimeException("Fail to create BoneSlotEntity because Slot is null");
		}

		this.entity = entity;
		this.slot = slot;
		this.bone = bone;

		dirty = true;
	}

	private boolean isDescendantBone(Bone bone, Bone expectDescendant) {
		// Follows getParent() from bone until it is null; true if expectDescendant is met on the way.
		return bone.getParent() != null && (bone.getParent() == expectDescendant || isDescendantBone(bone.getParent(), expectDescendant));
	}

	private boolean isSlotOfBone(Slot slot, Bone bone) {
		return slot.getBone() == bone || isDescendantBone(slot.getBone(), bone);
	}

	private void refreshBounds() {
		// Bounds are recomputed while the owner entity animates. Nothing here resets dirty, so
		// once it is set they are recomputed on every call.
		dirty |= this.entity.isAnimating();

		if (dirty) {
			Shape2D nextShape = SpineSlots.worldShape(slot);
			// With no shape, the previous bounds are kept.
			if (nextShape != null) {
				localBounds.set(ShapeUtils.getBoundingRect(nextShape));
				// Holds the slot's shape object itself, not a copy.
				worldBounds = nextShape;
			}
		}
	}

	public Bone getBone() {
		return bone;
	}

	public String getBoneName() {
		return bone.getData().getName();
	}

	public SpineAnimationEntity3 getChild() {
		return childEntity;
	}

	public Slot getSlot() {
		return slot;
	}

	public String getSlotName() {
		return slot.getData().getName();
	}

	public SpineAnimationEntity3 getOwnerEntity() {
		return entity;
	}

	@Override
	public String getName() {
		return name != null ? name : getBoneName();
	}

	@Override
	public <T extends GameWorld> T getWorld() {
		return this.entity.getWorld();
	}

	public boolean isSuspended() {
		return !this.suspended;
	}

	public void attachChild(SpineAnimationEntity3 entity, String slotName) {
		this.childEntity = entity;

		GameWorld world = getWorld();
		if (entity.getWorld() == null) {
			entity.setWorld(world);
		}
		else {
			world.addEntity(entity);
		}

		// Links the child to this entity.
		entity.replaceLink(new EntityLink(this, 210, 302, 100, 601));

		// The child's skeleton is added to the slot only while not suspended. If suspended,
		// resumeBoneSlots adds it later using childSlot.
		this.childSlot = this.entity.findSlotByName(slotName);
		if (!this.suspended) {
			this.entity.setAttachment(slotName, entity.getSpineSkeleton());
		}
	}

	/**
	 * Only the child entity is cleared; childSlot and any attachment already added stay as they
	 * are.
	 */
	public void detachChild() {
		this.childEntity = null;
	}

	/**
	 * Undoes suspendBoneSlots: it re-enables every slot under the bone, empties hiddenSlots and
	 * puts the child back on the owner.
	 */
	public void resumeBoneSlots() {
		this.suspended = false;
		for (Slot it : this.entity.getSlotArray()) {
			if (isSlotOfBone(it, bone)) {
				SpineSlots.setVisible(it, true);
			}
		}

		if (hiddenSlots != null) {
			hiddenSlots.clear();
		}

		if (this.childEntity != null) {
			this.entity.setAttachment(this.childSlot.getData().getName(), this.childEntity.getSpineSkeleton());
		}
	}

	/**
	 * It disables the bone's slots on the owner and records them, so draw() renders them here
	 * instead. The child attachment is removed from the owner for the same reason.
	 */
	public void suspendBoneSlots() {
		this.suspended = true;
		this.hiddenSlots = new ArrayList<>();
		for (Slot it : this.entity.getSlotArray()) {
			if (isSlotOfBone(it, bone)) {
				SpineSlots.setVisible(it, false);
				this.hiddenSlots.add(it);
			}
		}

		if (this.childEntity != null) {
			this.entity.setAttachment(this.childSlot.getData().getName(), (String) null);
		}
	}

	/**
	 * Lifts this bone slot above the scene entities while it is dragged or played with: its z order
	 * becomes at least FRONT_Z_ORDER (1000, the lift the scenes and dialogs use for a held slot;
	 * a higher z order is kept, and no value near Integer.MAX_VALUE, which the subtracting z
	 * comparison would overflow). The z order it had is remembered for restoreZOrder. Only a
	 * suspended bone slot draws on its own, so the lift shows while suspended. A second call before
	 * restoreZOrder keeps the first remembered z order.
	 */
	public void bringToFront() {
		if (this.zOrderBeforeFront == null) {
			this.zOrderBeforeFront = getZOrder();
		}
		setZOrder(Math.max(getZOrder(), FRONT_Z_ORDER));
	}

	/**
	 * Undoes bringToFront: puts back the z order it remembered. Without a raise it changes nothing.
	 */
	public void restoreZOrder() {
		if (this.zOrderBeforeFront != null) {
			int zOrder = this.zOrderBeforeFront;
			this.zOrderBeforeFront = null;
			setZOrder(zOrder);
		}
	}

	/**
	 * Puts the bone back to the transform the skeleton data keeps for it (its setup x, y,
	 * rotation, scale and shear), then flags the owner's skeleton as the bone setters do.
	 */
	public void resetTransform() {
		bone.setToSetupPose();
		this.entity.getSkeleton().setLoop(true);
	}

	/**
	 * Gives the slot back the colour, and so the alpha, the skeleton data keeps for it. The alpha
	 * is passed on to the attached child, as setAlpha does. The attachment is left as it is,
	 * because setVisibility hides a slot by taking its attachment off.
	 */
	public void resetSlot() {
		SpineSlots.setColor(this.slot, this.slot.getData().getColor());
		SpineAnimationEntity3 spineEntity = this.childEntity;
		if (spineEntity != null) {
			spineEntity.setAlpha(getAlpha());
		}
	}

	/**
	 * Puts the bone slot back to the setup pose of the skeleton data: the bone's transform
	 * (resetTransform) and the slot's colour (resetSlot). Suspension, child and z order stay as
	 * they are.
	 */
	public void resetState() {
		resetTransform();
		resetSlot();
	}

	/**
	 * The same as resetState: the bone slot back to its setup pose, e.g. when it returns to a pool
	 * to be used again.
	 */
	public void reset() {
		resetState();
	}

	/**
	 * Shows the bone slot in full: every slot under the bone is made visible and opaque, and so is
	 * the attached child.
	 */
	public void highlight() {
		setVisible(true);
		for (Slot it : this.entity.getSlotArray()) {
			if (isSlotOfBone(it, bone)) {
				SpineSlots.setAlpha(it, 1f);
			}
		}

		SpineAnimationEntity3 spineEntity = this.childEntity;
		if (spineEntity != null) {
			spineEntity.setAlpha(1f);
		}
	}

	/**
	 * Tweens the alpha to 0 over FADE_OUT_DURATION.
	 */
	public Tween fadeOut() {
		return tweenAlpha(0, FADE_OUT_DURATION);
	}

	/**
	 * True while no tween of this bone slot runs in its world.
	 */
	public boolean isIdle() {
		return getTweens().isEmpty();
	}

	/**
	 * Whether the bone slot is in the area the owner's camera shows: its bounds overlap that area
	 * or its bone lies in it (a slot that shows nothing has empty bounds). The bone's world values
	 * are in the owner's space, so the owner's camera is used; an owner outside a world's content
	 * or overlay (no camera) is not on screen.
	 */
	public boolean isOnScreen() {
		if (this.entity == null || this.entity.getWorld() == null || this.entity.getParent() == null) {
			return false;
		}
		OrthographicCamera camera = this.entity.getRootView();
		if (camera == null) {
			return false;
		}
		float viewWidth = camera.viewportWidth * camera.zoom;
		float viewHeight = camera.viewportHeight * camera.zoom;
		Rectangle view = new Rectangle(camera.position.x - viewWidth / 2f, camera.position.y - viewHeight / 2f, viewWidth, viewHeight);
		return view.overlaps(getShapeBounds()) || view.contains(getX(), getY());
	}

	@Override
	public void update(float delta) {
		super.update(delta);

		// The child is updated along with this entity.
		Entity it = this.childEntity;
		if (it != null) {
			it.update(delta);
		}
	}

	@Override
	public void draw(Batch batch) {
		// Draws nothing unless suspended.
		if (this.suspended) {
			this.entity.drawSlots(batch, this.hiddenSlots);

			SpineAnimationEntity3 spineEntity = this.childEntity;
			if (spineEntity != null) {
				spineEntity.drawSlots(batch, spineEntity.getSlotList());
			}
		}
	}

	@Override
	public float getWidth() {
		refreshBounds();
		return localBounds.getWidth();
	}

	/**
	 * Each bone setter flags the owner's skeleton through setLoop(true) after changing the bone.
	 */
	@Override
	public void setRotation(float value) {
		bone.setRotation(value);
		this.entity.getSkeleton().setLoop(true);
	}

	@Override
	public float getScaleY() {
		return bone.getWorldScaleY();
	}

	@Override
	public float getScaleX() {
		return bone.getWorldScaleX();
	}

	@Override
	public float getX() {
		return bone.getWorldX();
	}

	@Override
	public float getRotation() {
		return bone.getRotation();
	}

	@Override
	public Shape2D getShape() {
		// A provider, when set, replaces the bounds computed from the slot.
		if (shapeProvider != null) {
			return shapeProvider.get();
		}

		refreshBounds();
		return worldBounds;
	}

	@Override
	public Shape2D getArea() {
		if (areaProvider != null) {
			return areaProvider.get();
		}

		refreshBounds();
		return worldBounds;
	}

	@Override
	public void setScaleX(float value) {
		com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(bone, value);
		this.entity.getSkeleton().setLoop(true);
	}

	@Override
	public float getY() {
		return bone.getWorldY();
	}

	@Override
	public float getAlpha() {
		return SpineSlots.getAlpha(slot);
	}

	@Override
	public void setX(float value) {
		com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(bone, value);
		this.entity.getSkeleton().setLoop(true);
	}

	@Override
	public void setScaleY(float value) {
		com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleY(bone, value);
		this.entity.getSkeleton().setLoop(true);
	}

	/**
	 * Alpha is passed on to the attached child.
	 */
	@Override
	public void setAlpha(float value) {
		SpineSlots.setAlpha(this.slot, value);
		SpineAnimationEntity3 spineEntity = this.childEntity;
		if (spineEntity != null) {
			spineEntity.setAlpha(value);
		}
	}

	@Override
	public void setVisibility(int value) {
		for (Slot it : this.entity.getSlotArray()) {
			if (isSlotOfBone(it, bone)) {
				// Value 0 means visible. The child's slot follows the same rule.
				SpineSlots.setVisible(it, value == 0);
			}
		}

		if (this.childEntity != null) {
			SpineSlots.setVisible(this.childSlot, value == 0);
		}
	}

	@Override
	public void setY(float value) {
		com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(bone, value);
		this.entity.getSkeleton().setLoop(true);
	}

	@Override
	public int getVisibility() {
		return this.entity.isHidden() && SpineSlots.isVisible(this.slot) ? 0 : 1;
	}

	@Override
	@Deprecated
	public Rectangle getBounds() {
		return this.getShapeBounds();
	}

	@Override
	public Rectangle getShapeBounds() {
		if (boundsProvider != null) {
			return boundsProvider.get();
		}

		refreshBounds();
		return localBounds;
	}

	@Override
	public float getHeight() {
		refreshBounds();
		return localBounds.getHeight();
	}
}
