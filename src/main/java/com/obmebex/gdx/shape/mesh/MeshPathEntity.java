/*
 * Draws a polyline with a ShapeRenderer as thick rectLine segments between consecutive points,
 * plus a MeshCircleEntity at each point for round joints. mCircles stays index-aligned with the
 * polyline's points: the constructor makes one circle per initial point, and appendPoint adds a
 * point and its circle together. While drawing, each point is scaled about origin and shifted by
 * mOffset. Its circle receives the same scale and the shifted origin.
 */
package com.obmebex.gdx.shape.mesh;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.shape.PathEntity;
import com.obmebex.gdx.shape.Polyline;

import java.util.ArrayList;
import java.util.List;

public class MeshPathEntity extends PathEntity {

	private List<MeshCircleEntity> mCircles; // 各路径点处的圆

	private ShaderProgram mShader;

	public MeshPathEntity(float width, ShaderProgram shader) {
		this(new Polyline(width), shader);
	}

	public MeshPathEntity(Polyline polyline, ShaderProgram shader) {
		super(polyline);

		mShader = shader;
		mCircles = new ArrayList<MeshCircleEntity>();
		for (Vector2 each : polyline.getPoints()) {
			// The radius is half the width, so each joint circle's diameter matches the line
			// thickness.
			mCircles.add(new MeshCircleEntity(each.x, each.y, polyline.getWidth() / 2));
		}
	}
	
	@Override
	public void drawShape(ShapeRenderer renderer) {
		drawPath(renderer, 0, getDrawnShape().getPointCount());
	}

	/**
	 * 向路径后追加路径点
	 * 
	 * @param point
	 */
	@Override
	public void appendPoint(Vector2 point) {
		getDrawnShape().addPoint(point);
		mCircles.add(new MeshCircleEntity(point.x, point.y, getDrawnShape().getWidth() / 2));
	}
	
	@Override
	public void drawPath(ShapeRenderer traceRender, int from, int to) {
		drawPathSegments(traceRender, from, to, null);
	}

	public void drawPathSegments(ShapeRenderer traceRender, int from, int to, ShaderProgram customShader) {
		Vector2 previousPoint = null;
		
		for (int i = from; i < to; i++) {
			// The copy keeps the stored point unchanged; point (10, 0) with origin (0, 0), scale 2
			// and mOffset (5, 5) is drawn at (25, 5).
			Vector2 currPoint = getDrawnShape().getPoint(i).cpy();
			if (getScale() != 1.0f) {
				// 进行缩放比例的调整
				currPoint.sub(origin).scl(getScale()).add(origin);
			}
			currPoint.add(mOffset); // 整体偏移

			// The first point drawn has no predecessor, so only its circle is drawn.
			if (previousPoint != null) {
				// 从第二点以后才开始绘制线段
				float thickness = getDrawnShape().getWidth();
				// Thickness follows the scale: width 4 at scale 2 is drawn as 8.
				if (getScale() != 1.0f) {
					thickness *= getScale();
				}

				traceRender.rectLine(previousPoint, currPoint, thickness); // 段
			}

			mCircles.get(i).setScale(getScale());
			mCircles.get(i).setOrigin(origin.x + mOffset.x, origin.y + mOffset.y);
			
			// 线段连接处进行圆点的绘制
			if (customShader != null) {
				mCircles.get(i).drawShape(traceRender);
			} else {
				mCircles.get(i).drawShape(traceRender);
			}
			
			previousPoint = currPoint;
		}
	}
}
