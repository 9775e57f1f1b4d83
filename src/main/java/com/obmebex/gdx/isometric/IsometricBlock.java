/*
 * Draws a block from three face entities: the left and right faces are sheared by the tangent of
 * the block angle, in opposite directions, and meet at the block's x, and the top face is centered
 * over them. Each face is drawn under its own transform on the shared batch. The current width and
 * height scale every face against the size taken from the left face at construction. Subclasses
 * add overlays through the three onDraw hooks, each called right after its face while that face's
 * transform is still set.
 */
package com.obmebex.gdx.isometric;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Affine2;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.gdx.entity.Entity;

public class IsometricBlock extends Entity {

	protected Entity left;

	protected Entity right;

	protected Entity top;

	/**
	 * Block angle in degrees; the constructor converts it to radians before taking its tangent.
	 */
	private float angle;

	private float blockHeight;

	private float orgBlockHeight;

	private float blockWidth;

	private float orgBlockWidth;

	private float angleTanValue;

	// 因为angleTanValue会随着斜角的切换而改变，所以要计算角度与正确值的偏量
	private float angleOffset;

	private Affine2 translationAffine;

	private Affine2 shearAffine;

	private Affine2 scaleAffine;

	private Matrix4 transformMatrix = new Matrix4();

	/**
	 * Copy of the batch matrix taken at the start of draw and put back at the end.
	 */
	private Matrix4 orgTransformMatrix;

	/**
	 * 子类重载此函数以实现绘制左侧之后叠加的图形
	 */
	protected void onDrawLeft(Batch batch) {
		// 重载空实现
	}

	/**
	 * 子类重载此函数以实现绘制右侧之后叠加的图形
	 */
	protected void onDrawRight(Batch batch) {
		// 重载空实现
	}

	/**
	 * 子类重载此函数以实现绘制顶部之后叠加的图形
	 */
	protected void onDrawTop(Batch batch) {
		// 重载空实现
	}

	/**
	 * The left face's size becomes both the current and the original block size, so it must be
	 * nonzero or the scale ratios in draw and getShapeBounds become infinite or NaN. Example:
	 * angle 45 and width 64 give angleTanValue 1 and angleOffset (1 - 0.577) * 64, about 27.1; at
	 * angle 30 the offset is 0.
	 */
	public IsometricBlock(Entity left, Entity right, Entity top, float angle) {
		this.left = left;
		this.right = right;
		this.top = top;
		this.angle = angle;

		this.orgBlockHeight = this.blockHeight = left.getHeight();
		this.orgBlockWidth = this.blockWidth = left.getWidth();
		this.angleTanValue = (float) Math.tan(angle * Math.PI / 180);
		this.angleOffset = (float) (this.angleTanValue - Math.tan(Math.PI / 6f)) * this.orgBlockWidth;

		this.top.setLayoutOrigin(Entity.CENTER_VERTICAL | Entity.LEFT);

		translationAffine = new Affine2();
		shearAffine = new Affine2();
		scaleAffine = new Affine2();
	}

	public float getAngle() {
		return angle;
	}

	public float getBlockHeight() {
		return blockHeight;
	}

	public float getBlockWidth() {
		return blockWidth;
	}

	public Entity getLeft() {
		return left;
	}

	public float getOrgBlockHeight() {
		return orgBlockHeight;
	}

	public float getOrgBlockWidth() {
		return orgBlockWidth;
	}

	public Entity getRight() {
		return right;
	}

	public Entity getTop() {
		return top;
	}

	public void setBlockHeight(float blockHeight) {
		this.blockHeight = blockHeight;
	}

	public void setBlockWidth(float blockWidth) {
		this.blockWidth = blockWidth;
	}

	@Override
	public void onUpdate(float delta) {
		// Forwards the frame delta to the three faces only, in left, right, top order.
		this.left.onUpdate(delta);
		this.right.onUpdate(delta);
		this.top.onUpdate(delta);
	}

	@Override
	public void draw(Batch batch) {
		// Copied before any face changes the matrix, so that restoring it at the end leaves later
		// draws on this batch out of the top face's transform.
		orgTransformMatrix = batch.getTransformMatrix().cpy();

		float scaleX = blockWidth / orgBlockWidth;
		float scaleY = blockHeight / orgBlockHeight;

		left.setAlpha(getAlpha());
		right.setAlpha(getAlpha());
		top.setAlpha(getAlpha());

		// ****[绘制 left] 错切
		shearAffine.setToShearing(0, angleTanValue);
		// ****[绘制 left] 位移
		translationAffine.setToTranslation(getX() - blockWidth,
			getY() - blockHeight);
		// ****[绘制 left] 缩放
		scaleAffine.setToScaling(scaleX, scaleY);
		// ****[绘制 left] 组合以上变换
		batch.setTransformMatrix(transformMatrix.set(translationAffine.mul(shearAffine).mul(scaleAffine)));
		// Affine2.mul multiplies in place, so translationAffine now holds translation * shear *
		// scale: points are scaled, then sheared, then moved. That is why each part is set again
		// before every face.
		left.draw(batch);
		onDrawLeft(batch);

		// ****[绘制 right] 错切
		shearAffine.setToShearing(0, -angleTanValue);
		// ****[绘制 right] 位移
		translationAffine.setToTranslation(getX(),
			getY() - blockHeight + blockWidth * angleTanValue);
		// ****[绘制 right] 缩放
		scaleAffine.setToScaling(scaleX, scaleY);
		// ****[绘制 right] 组合以上变换
		batch.setTransformMatrix(transformMatrix.set(translationAffine.mul(shearAffine).mul(scaleAffine)));
		// The left face's far edge lands at x = getX(), raised by blockWidth * tan; this face
		// starts at that same point and drops by the same amount, so the two faces share their
		// inner edge.
		right.draw(batch);
		onDrawRight(batch);

		// ****[绘制 top] 位移
		translationAffine.setToTranslation(getX() - top.getWidth() / 2 * scaleX,
			getY() - blockHeight - top.getHeight() * scaleX / 2 + angleOffset * scaleX);
		// ****[绘制 top] 缩放
		scaleAffine.setToScaling(scaleX, scaleX);
		// ****[绘制 top] 组合以上变换
		batch.setTransformMatrix(transformMatrix.set(translationAffine.mul(scaleAffine)));
		// The top face uses scaleX on both axes, so it follows only the block width.
		top.draw(batch);
		onDrawTop(batch);

		// 恢复原始变换矩阵
		batch.setTransformMatrix(orgTransformMatrix);
	}

	@Override
	public Rectangle getShapeBounds() {
		// The x range is the scaled top width centered on getX(); y starts half the scaled top
		// height past getY() - blockHeight, and the height adds blockHeight. Here the top height
		// scales by scaleY, while draw scales it by scaleX.
		float scaleX = blockWidth / orgBlockWidth;
		float scaleY = blockHeight / orgBlockHeight;

		mPHViewBound.set(getX() - top.getWidth() * scaleX / 2,
			getY() - getBlockHeight() - top.getHeight() * scaleY / 2,
			top.getWidth() * scaleX, getBlockHeight() + top.getHeight() * scaleY);
		// The same Rectangle is overwritten and returned on every call, so callers must copy it to
		// keep it.
		return mPHViewBound;
	}

	private Rectangle mPHViewBound = new Rectangle();

}
