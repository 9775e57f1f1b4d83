/*
 * Turns SVG markup into lists of BezierCurve segments, one list per path, line, polyline, polygon,
 * rect, ellipse or circle element, kept in the order the elements appear in the text. parseSvg
 * flattens the text and findShapeElements cuts out each self-closing element. A parse method per
 * tag reads attributes by plain string search and hands points to a build method, which emits
 * straight segments with null control points or cubic curves. Path data goes through parsePathData
 * and parseCommand; parsePath then walks the commands in order so resolveCommand can turn relative
 * and shorthand commands into absolute ones using the command before. Finally parseSvg applies any
 * matrix transform and stroke colour to the finished segments.
 */
package com.obmebex.gdx.shape.bezier;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix3;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SvgBezierParser {
	/**
	 * Must be called in command order, because it reads previousCurve.end and, for S, the previous
	 * type and control2. Relative s and c are renamed to S and C here, so when the next command is
	 * resolved, a preceding relative curve already reads as C or S.
	 */
	private void resolveCommand(BezierCurve previousCurve, BezierCurve currentCurve) {
		// 把相对移动等坐标全部改为绝对坐标
		if (currentCurve.type.equals("s")) {
			currentCurve.type = "S";
			currentCurve.end.add(previousCurve.end);
			currentCurve.control2.add(previousCurve.end);
		}
		// Example: a previous end of (10,10) and c1,2,3,4,5,6 give controls (11,12) and (13,14)
		// and end (15,16).
		if (currentCurve.type.equals("c")) {
			currentCurve.type = "C";
			currentCurve.end.add(previousCurve.end);
			currentCurve.control2.add(previousCurve.end);
			currentCurve.control1.add(previousCurve.end);
		}
		// Absolute vertical: parseCommand set only end.y, so x is taken from the previous end. The
		// copies made for start in these blocks only feed the end arithmetic, because the
		// unconditional assignment after them replaces start.
		if (currentCurve.type.equals("V")) {
			currentCurve.start = previousCurve.end.cpy();
			currentCurve.end.x = currentCurve.start.x;
		}
		if (currentCurve.type.equals("H")) {
			currentCurve.start = previousCurve.end.cpy();
			currentCurve.end.y = currentCurve.start.y;
		}
		// Example: a previous end of (3,4) and v5 give end (3,9). Unlike s and c, the types v, h
		// and l keep their lowercase letter.
		if (currentCurve.type.equals("v")) {
			currentCurve.start = previousCurve.end.cpy();
			currentCurve.end.x = currentCurve.start.x;
			currentCurve.end.y += currentCurve.start.y;
		}
		if (currentCurve.type.equals("h")) {
			currentCurve.start = previousCurve.end.cpy();
			currentCurve.end.y = currentCurve.start.y;
			currentCurve.end.x += currentCurve.start.x;
		}
		if (currentCurve.type.equals("l")) {
			currentCurve.start = previousCurve.end.cpy();
			currentCurve.end.y += currentCurve.start.y;
			currentCurve.end.x += currentCurve.start.x;
		}

		// start becomes the same Vector2 instance as the previous end, not a copy, so a later
		// change to one shows in the other. This runs for every type, including absolute C, S and
		// L, whose other points parseCommand already set.
		currentCurve.start = previousCurve.end;

		// Example: a previous C ending at (10,10) with control2 (8,6) gives control1 = 2·(10,10) −
		// (8,6) = (12,14).
		if (currentCurve.type.equals("S")) {
			// Control1 of a smooth curve reflects the previous control2 in the previous end, or is
			// the previous end itself when the previous command is not a curve.
			currentCurve.control1 = !previousCurve.type.equals("C") && !previousCurve.type.equals("S")
					? previousCurve.end.cpy() : previousCurve.end.cpy().scl(2).sub(previousCurve.control2);
		}
	}

	/**
	 * Collects every self-closing element of the seven supported tags, each cut from its tag name
	 * through the next "/>". The seven scans run separately, and a TreeMap keyed by start offset
	 * merges them back into document order. For example, a rect at offset 40 and a path at offset
	 * 10 come out path first.
	 */
	private List<String> findShapeElements(String data) {
		TreeMap<Integer, String> shapeElements = new TreeMap<Integer, String>();
		{
			int seekLoc = 0;
			int endingLoc = 0;
			while (true) {
				// A space after the tag name is required, so "<polyline " is never taken for
				// "<line ". Each search resumes at the previous element's "/>", and the loop ends
				// when indexOf returns zero or -1.
				seekLoc = data.indexOf("<path ", endingLoc);
				if (seekLoc <= 0) {
					// 找不到更多同名的段
					break;
				}
				endingLoc = data.indexOf("/>", seekLoc);
				// endingLoc + 2 keeps the "/>" inside the element text.
				shapeElements.put(seekLoc, data.substring(seekLoc, endingLoc + 2));
			}
		}
		{
			int seekLoc = 0;
			int endingLoc = 0;
			while (true) {
				seekLoc = data.indexOf("<line ", endingLoc);
				if (seekLoc <= 0) {
					break;
				}
				endingLoc = data.indexOf("/>", seekLoc);
				shapeElements.put(seekLoc, data.substring(seekLoc, endingLoc + 2));
			}
		}
		{
			int seekLoc = 0;
			int endingLoc = 0;
			while (true) {
				seekLoc = data.indexOf("<polyline ", endingLoc);
				if (seekLoc <= 0) {
					break;
				}
				endingLoc = data.indexOf("/>", seekLoc);
				shapeElements.put(seekLoc, data.substring(seekLoc, endingLoc + 2));
			}
		}
		{
			int seekLoc = 0;
			int endingLoc = 0;
			while (true) {
				seekLoc = data.indexOf("<polygon ", endingLoc);
				if (seekLoc <= 0) {
					break;
				}
				endingLoc = data.indexOf("/>", seekLoc);
				shapeElements.put(seekLoc, data.substring(seekLoc, endingLoc + 2));
			}
		}
		{
			int seekLoc = 0;
			int endingLoc = 0;
			while (true) {
				seekLoc = data.indexOf("<rect ", endingLoc);
				if (seekLoc <= 0) {
					break;
				}
				endingLoc = data.indexOf("/>", seekLoc);
				shapeElements.put(seekLoc, data.substring(seekLoc, endingLoc + 2));
			}
		}
		{
			int seekLoc = 0;
			int endingLoc = 0;
			while (true) {
				seekLoc = data.indexOf("<ellipse ", endingLoc);
				if (seekLoc <= 0) {
					break;
				}
				endingLoc = data.indexOf("/>", seekLoc);
				shapeElements.put(seekLoc, data.substring(seekLoc, endingLoc + 2));
			}
		}
		{
			int seekLoc = 0;
			int endingLoc = 0;
			while (true) {
				seekLoc = data.indexOf("<circle ", endingLoc);
				if (seekLoc <= 0) {
					break;
				}
				endingLoc = data.indexOf("/>", seekLoc);
				shapeElements.put(seekLoc, data.substring(seekLoc, endingLoc + 2));
			}
		}
		return new ArrayList<String>(shapeElements.values());
	}

	/**
	 * 获取描边颜色
	 * <syntax>
	 * stroke="#000000"
	 * stroke="#000000" rgb="0,0,0"
	 * </syntax>
	 * 
	 * @return 正常情况返回颜色, 错误时返回null
	 */
	private Color parseStrokeColor(String node) {
		// Only the #-hex form of the stroke attribute is read, and stroke="none" or an absent
		// stroke returns null. stroke-width never matches, because the pattern needs ="# right
		// after the name.
		int seekLoc = node.indexOf(" stroke=\"#");
		if (seekLoc == -1) {
			return null;
		}
		int endingLoc = node.indexOf("\"", seekLoc + 10);
		// 10 is the length of ` stroke="#`, so the substring is the text after '#' up to the
		// closing quote, which Color.valueOf parses.
		return Color.valueOf(node.substring(seekLoc + 10, endingLoc));
	}

	/**
	 * 根据圆的最高点,最右点,最低点和最左点生成多圈同心圆的贝塞尔曲线
	 * 1.每圈四个顶点向圆心收缩10,半径同时减小10,直到半径不大于10
	 * 
	 * @param points
	 *            圆的最上方,最右方,最下方和最左方的四个点
	 * @param r
	 *            半径
	 */
	private List<BezierCurve> buildConcentricCircleSegments(Vector2[] points, float r) {
		List<BezierCurve> circleSegments = new ArrayList<BezierCurve>();
		// Each pass first moves the four points 10 units toward the centre, then builds one ring
		// of four quarter curves using the current r. Example: r=30 gives rings for r=30 and r=20,
		// then r=10 ends the loop, for 8 segments in all. The caller's array entries are replaced,
		// so afterwards the array holds the innermost ring's points.
		for (; r > 10.0f; r -= 10.0f) {
			// points[0] is the top point with the smaller y, so moving it inward adds 10 to y. The
			// other three points likewise step toward the centre.
			points[0] = new Vector2(points[0].x, points[0].y + 10.0f);
			points[1] = new Vector2(points[1].x - 10.0f, points[1].y);
			points[2] = new Vector2(points[2].x, points[2].y - 10.0f);
			points[3] = new Vector2(points[3].x + 10.0f, points[3].y);
			float delta = 0.55f * r;
			circleSegments.add(new BezierCurve(points[0], new Vector2(points[0].x + delta, points[0].y),
					new Vector2(points[1].x, points[1].y - delta), points[1]));
			circleSegments.add(new BezierCurve(points[1], new Vector2(points[1].x, points[1].y + delta),
					new Vector2(points[2].x + delta, points[2].y), points[2]));
			circleSegments.add(new BezierCurve(points[2], new Vector2(points[2].x - delta, points[2].y),
					new Vector2(points[3].x, points[3].y + delta), points[3]));
			circleSegments.add(new BezierCurve(points[3], new Vector2(points[3].x, points[3].y - delta),
					new Vector2(points[0].x - delta, points[0].y), points[0]));
		}
		return circleSegments;
	}

	/**
	 * 根据椭圆的最高点,最右点,最低点和最左点生成多圈同心椭圆的贝塞尔曲线
	 * 1.每圈四个顶点向中心收缩10,两个半径同时减小10,直到任一半径不大于10
	 * 
	 * @param points
	 *            椭圆的最上方,最右方,最下方和最左方的四个点
	 */
	private List<BezierCurve> buildConcentricEllipseSegments(Vector2[] points, float rx, float ry) {
		List<BezierCurve> ellipseSegments = new ArrayList<BezierCurve>();
		// Stops as soon as either radius reaches 10 or less. Example: rx=35, ry=25 runs passes at
		// (35,25) and (25,15), then ry=5 ends the loop, for 8 segments.
		for (; rx > 10.0f && ry > 10.0f; rx -= 10.0f, ry -= 10.0f) {
			points[0] = new Vector2(points[0].x, points[0].y + 10.0f);
			points[1] = new Vector2(points[1].x - 10.0f, points[1].y);
			points[2] = new Vector2(points[2].x, points[2].y - 10.0f);
			points[3] = new Vector2(points[3].x + 10.0f, points[3].y);
			float deltaX = rx * 0.55f;
			float deltaY = 0.55f * ry;
			ellipseSegments.add(new BezierCurve(points[0], new Vector2(points[0].x + deltaX, points[0].y),
					new Vector2(points[1].x, points[1].y - deltaY), points[1]));
			ellipseSegments.add(new BezierCurve(points[1], new Vector2(points[1].x, points[1].y + deltaY),
					new Vector2(points[2].x + deltaX, points[2].y), points[2]));
			ellipseSegments.add(new BezierCurve(points[2], new Vector2(points[2].x - deltaX, points[2].y),
					new Vector2(points[3].x, points[3].y + deltaY), points[3]));
			ellipseSegments.add(new BezierCurve(points[3], new Vector2(points[3].x, points[3].y - deltaY),
					new Vector2(points[0].x - deltaX, points[0].y), points[0]));
		}
		return ellipseSegments;
	}

	/**
	 * 根据顶点的位置生成多个贝塞尔曲线来描述如下路径
	 * 1.左上方点和右下方点之间的矩形
	 * <syntax>
	 * <rect x="51" y="186" width="92" height="42" rx="1" ry="1" />
	 * </syntax>
	 * 
	 * @param points
	 *            左上角,左下角,右下角,右上角和左上角
	 */
	private List<BezierCurve> buildRectSegments(Vector2[] points) {
		List<BezierCurve> rectSegments = new ArrayList<BezierCurve>();
		// n points give n-1 straight segments with null control points. parseRect passes five
		// points, repeating the first at the end, so the rectangle closes.
		for (int i = 0; i < points.length - 1; i++) {
			rectSegments.add(new BezierCurve(points[i], null, null, points[i + 1]));
		}
		return rectSegments;
	}

	/**
	 * Reads x, y, width and height by searching for each attribute with a leading space. rx and ry
	 * are not read, so the corners stay square.
	 */
	private List<BezierCurve> parseRect(String node) {
		// points[0] is the corner position, while points[1] holds width and height rather than a
		// second point.
		Vector2[] points = { new Vector2(), new Vector2() };
		int seekLoc = node.indexOf(" x=\"");
		int endingLoc = node.indexOf("\"", seekLoc + 4);
		String sx = node.substring(seekLoc + 4, endingLoc);
		points[0].x = Float.parseFloat(sx);
		seekLoc = node.indexOf(" y=\"");
		endingLoc = node.indexOf("\"", seekLoc + 4);
		String sy = node.substring(seekLoc + 4, endingLoc);
		points[0].y = Float.parseFloat(sy);
		seekLoc = node.indexOf(" width=\"");
		endingLoc = node.indexOf("\"", seekLoc + 8);
		String sWidth = node.substring(seekLoc + 8, endingLoc);
		points[1].x = Float.parseFloat(sWidth);
		seekLoc = node.indexOf(" height=\"");
		endingLoc = node.indexOf("\"", seekLoc + 9);
		String sHeight = node.substring(seekLoc + 9, endingLoc);
		points[1].y = Float.parseFloat(sHeight);

		// Example: x=51, y=186, width=92, height=42 gives (51,186), (51,228), (143,228), (143,186)
		// and back to (51,186), running down, right, then up.
		Vector2[] actualPoints = new Vector2[5];
		for (int i = 0; i < actualPoints.length; i++) {
			actualPoints[i] = new Vector2();
		}
		actualPoints[0] = points[0].cpy();
		actualPoints[1].x = actualPoints[0].x;
		actualPoints[1].y = actualPoints[0].y + points[1].y;
		actualPoints[2].x = actualPoints[1].x + points[1].x;
		actualPoints[2].y = actualPoints[1].y;
		actualPoints[3].x = actualPoints[2].x;
		actualPoints[3].y = actualPoints[2].y - points[1].y;
		actualPoints[4] = actualPoints[0].cpy();

		return buildRectSegments(actualPoints);
	}

	/**
	 * 根据顶点的位置生成多个贝塞尔曲线来描述如下路径
	 * 1.多个点依次构成的闭合多边形
	 * <syntax>
	 * <polygon fill="url(#XMLID_3_)" points="630,509 654,451 724,451 " />
	 * </syntax>
	 */
	private List<BezierCurve> buildPolygonSegments(Vector2[] points) {
		List<BezierCurve> polygonSegments = new ArrayList<BezierCurve>();
		int i = 0;
		while (i < points.length - 1) {
			// The ++i inside the call makes each segment end at the next point and also advances
			// the loop. The last pass ends on the closing copy of the first point.
			polygonSegments.add(new BezierCurve(points[i], null, null, points[++i]));
		}
		return polygonSegments;
	}

	private List<BezierCurve> parsePolygon(String node) {
		int seekLoc = node.indexOf(" points=\"");
		int endingLoc = node.indexOf("\"", seekLoc + 9);
		String data = node.substring(seekLoc + 9, endingLoc);
		// Spaces become commas, so pairs and coordinates split alike. Example: "630,509 654,451
		// 724,451 " yields six numbers, because split drops the trailing empty string. That gives
		// three vertices plus a closing copy, hence three segments ending back at (630,509).
		// Values must be separated by a single space or comma, since an empty token makes
		// parseFloat throw.
		String[] xys = data.replace(" ", ",").split(",");

		// The array has one extra slot for the closing point. An odd trailing value is dropped by
		// the integer division.
		Vector2[] points = new Vector2[xys.length / 2 + 1];
		for (int i = 0; i < points.length; i++) {
			points[i] = new Vector2();
		}
		for (int i = 0; i < xys.length / 2; i++) {
			points[i].x = Float.parseFloat(xys[2 * i]);
			points[i].y = Float.parseFloat(xys[2 * i + 1]);
		}
		// add the last point for close
		points[xys.length / 2] = points[0].cpy();

		return buildPolygonSegments(points);
	}

	/**
	 * 根据顶点的位置生成多个贝塞尔曲线来描述如下路径
	 * 1.多个点依次构成的折线
	 * <syntax>
	 * <polyline fill="none" stroke="#000000" points="630,509 654,451 724,451 " />
	 * </syntax>
	 */
	private List<BezierCurve> buildPolylineSegments(Vector2[] points) {
		// Joins each point to the next, so n points give n-1 open segments, and the three stages
		// below together cover every consecutive pair. Example: points A, B, C give A–B and B–C.
		List<BezierCurve> polylineSegments = new ArrayList<BezierCurve>();
		// Needs at least two points; points[2] is read only when present.
		polylineSegments.add(new BezierCurve(points[0], null, null, points[1]));
		if (points.length > 2) {
			polylineSegments.add(new BezierCurve(points[1], null, null, points[2]));
		}
		if (points.length > 3) {
			for (int i = 3; i < points.length; i++) {
				polylineSegments.add(new BezierCurve(points[i - 1], null, null, points[i]));
			}
		}
		return polylineSegments;
	}

	private List<BezierCurve> parsePolyline(String node) {
		int seekLoc = node.indexOf(" points=\"");
		int endingLoc = node.indexOf("\"", seekLoc + 9);
		String data = node.substring(seekLoc + 9, endingLoc);
		// Splits the values the same way as parsePolygon, but no closing point is appended, so the
		// shape stays open.
		String[] xys = data.replace(" ", ",").split(",");

		Vector2[] points = new Vector2[xys.length / 2];
		for (int i = 0; i < xys.length / 2; i++) {
			points[i] = new Vector2();
			points[i].x = Float.parseFloat(xys[2 * i]);
			points[i].y = Float.parseFloat(xys[2 * i + 1]);
		}

		return buildPolylineSegments(points);
	}

	/**
	 * 根据一条线的两个端点的位置生成一条贝塞尔曲线来描述一条直线
	 * 1.两个点构成的直线
	 * <syntax>
	 * <line fill="none" stroke="#000000" x1="527" y1="164" x2="582" y2="89" />
	 * </syntax>
	 */
	private List<BezierCurve> buildLineSegments(Vector2[] points) {
		List<BezierCurve> lineSegments = new ArrayList<BezierCurve>();
		lineSegments.add(new BezierCurve(points[0], null, null, points[1]));
		return lineSegments;
	}

	private List<BezierCurve> parseLine(String node) {
		Vector2[] points = { new Vector2(), new Vector2() };
		// Each offset of 5 skips the leading space, the two-letter name, '=' and the quote.
		int seekLoc = node.indexOf(" x1=\"");
		int endingLoc = node.indexOf("\"", seekLoc + 5);
		String sx1 = node.substring(seekLoc + 5, endingLoc);
		points[0].x = Float.parseFloat(sx1);
		seekLoc = node.indexOf(" y1=\"");
		endingLoc = node.indexOf("\"", seekLoc + 5);
		String sy1 = node.substring(seekLoc + 5, endingLoc);
		points[0].y = Float.parseFloat(sy1);
		seekLoc = node.indexOf(" x2=\"");
		endingLoc = node.indexOf("\"", seekLoc + 5);
		String sx2 = node.substring(seekLoc + 5, endingLoc);
		points[1].x = Float.parseFloat(sx2);
		seekLoc = node.indexOf(" y2=\"");
		endingLoc = node.indexOf("\"", seekLoc + 5);
		String sy2 = node.substring(seekLoc + 5, endingLoc);
		points[1].y = Float.parseFloat(sy2);

		return buildLineSegments(points);
	}

	/**
	 * 根据一个圆形的最高点,最右点,最低点和最左点的位置生成多个贝塞尔曲线来描述一个圆
	 * 1.4条经过4个顶点的贝塞尔曲线组成整个圆
	 * 2.圆0位于正上方,顺时针方向递增
	 * 
	 * @param points
	 *            圆的最上方,最右方,最下方和最左方的四个点
	 * @param r
	 *            半径
	 */
	private List<BezierCurve> buildCircleSegments(Vector2[] points, float r) {
		List<BezierCurve> circleSegments = new ArrayList<BezierCurve>();
		// 0.55 times the radius approximates the control distance that lets one cubic curve follow
		// a quarter circle. Example: r=45 at centre (320,160) makes the first segment run from
		// (320,115), with controls (344.75,115) and (365,135.25), to (365,160). Each point is, as
		// the same instance, the end of one segment and the start of the next.
		float delta = r * 0.55f;
		// 圆0到1
		circleSegments.add(new BezierCurve(points[0], new Vector2(points[0].x + delta, points[0].y),
				new Vector2(points[1].x, points[1].y - delta), points[1]));
		// 圆1到2
		circleSegments.add(new BezierCurve(points[1], new Vector2(points[1].x, points[1].y + delta),
				new Vector2(points[2].x + delta, points[2].y), points[2]));
		// 圆2到3
		circleSegments.add(new BezierCurve(points[2], new Vector2(points[2].x - delta, points[2].y),
				new Vector2(points[3].x, points[3].y + delta), points[3]));
		// 圆3到0
		circleSegments.add(new BezierCurve(points[3], new Vector2(points[3].x, points[3].y - delta),
				new Vector2(points[0].x - delta, points[0].y), points[0]));
		return circleSegments;
	}

	/**
	 * 圆
	 * <syntax>
	 * <circle cx="320" cy="160" r="45" stroke="#990000" fill="#FFCC66" stroke-width="4" />
	 * </syntax>
	 */
	private List<BezierCurve> parseCircle(String node) {
		Vector2 center = new Vector2();
		int seekLoc = node.indexOf(" cx=\"");
		int endingLoc = node.indexOf("\"", seekLoc + 5);
		String sx = node.substring(seekLoc + 5, endingLoc);
		center.x = Float.parseFloat(sx);
		seekLoc = node.indexOf(" cy=\"");
		endingLoc = node.indexOf("\"", seekLoc + 5);
		String sy = node.substring(seekLoc + 5, endingLoc);
		center.y = Float.parseFloat(sy);
		seekLoc = node.indexOf(" r=\"");
		endingLoc = node.indexOf("\"", seekLoc + 4);
		String sr = node.substring(seekLoc + 4, endingLoc);
		float r = Float.parseFloat(sr);

		// The first point has y = cy - r, which is the top in SVG's downward y axis. The order
		// top, right, bottom, left runs clockwise there, as buildCircleSegments expects.
		Vector2[] points = {
				new Vector2(center.x, center.y - r),
				new Vector2(center.x + r, center.y),
				new Vector2(center.x, center.y + r),
				new Vector2(center.x - r, center.y)
		};

		return buildCircleSegments(points, r);
	}

	/**
	 * 根据一个椭圆的最高点,最右点,最低点和最左点的位置生成多个贝塞尔曲线来描述一个椭圆
	 * 1.4条经过4个顶点的贝塞尔曲线组成整个椭圆
	 * 2.椭圆0位于正上方,顺时针方向递增
	 * 
	 * @param points
	 *            圆的最上方,最右方,最下方和最左方的四个点
	 */
	private List<BezierCurve> buildEllipseSegments(Vector2[] points, float rx, float ry) {
		List<BezierCurve> ellipseSegments = new ArrayList<BezierCurve>();
		// Example: rx=45, ry=60 give deltaX=24.75 and deltaY=33. Controls beside the top and
		// bottom points use deltaX, and those beside the left and right points use deltaY.
		float deltaX = rx * 0.55f;
		float deltaY = ry * 0.55f;
		// 圆0到1
		ellipseSegments.add(new BezierCurve(points[0], new Vector2(points[0].x + deltaX, points[0].y),
				new Vector2(points[1].x, points[1].y - deltaY), points[1]));
		// 圆1到2
		ellipseSegments.add(new BezierCurve(points[1], new Vector2(points[1].x, points[1].y + deltaY),
				new Vector2(points[2].x + deltaX, points[2].y), points[2]));
		// 圆2到3
		ellipseSegments.add(new BezierCurve(points[2], new Vector2(points[2].x - deltaX, points[2].y),
				new Vector2(points[3].x, points[3].y + deltaY), points[3]));
		// 圆3到0
		ellipseSegments.add(new BezierCurve(points[3], new Vector2(points[3].x, points[3].y - deltaY),
				new Vector2(points[0].x - deltaX, points[0].y), points[0]));
		return ellipseSegments;
	}

	/**
	 * 椭圆
	 * <syntax>
	 * <ellipse cx="320" cy="160" rx="45" ry="60" stroke="#990000" fill="#FFCC66" stroke-width="4" />
	 * </syntax>
	 */
	private List<BezierCurve> parseEllipse(String node) {
		Vector2 center = new Vector2();
		int seekLoc = node.indexOf(" cx=\"");
		int endingLoc = node.indexOf("\"", seekLoc + 5);
		String sx = node.substring(seekLoc + 5, endingLoc);
		center.x = Float.parseFloat(sx);
		seekLoc = node.indexOf(" cy=\"");
		endingLoc = node.indexOf("\"", seekLoc + 5);
		String sy = node.substring(seekLoc + 5, endingLoc);
		center.y = Float.parseFloat(sy);
		seekLoc = node.indexOf(" rx=\"");
		endingLoc = node.indexOf("\"", seekLoc + 5);
		String srx = node.substring(seekLoc + 5, endingLoc);
		float rx = Float.parseFloat(srx);
		seekLoc = node.indexOf(" ry=\"");
		endingLoc = node.indexOf("\"", seekLoc + 5);
		String sry = node.substring(seekLoc + 5, endingLoc);
		float ry = Float.parseFloat(sry);

		// Top and bottom lie ry from the centre, and left and right lie rx from it.
		Vector2[] points = {
				new Vector2(center.x, center.y - ry),
				new Vector2(center.x + rx, center.y),
				new Vector2(center.x, center.y + ry),
				new Vector2(center.x - rx, center.y)
		};

		return buildEllipseSegments(points, rx, ry);
	}

	/**
	 * 解析单条路径命令(如 M, c, S, v, h, l)中的数字,生成对应的一段曲线
	 */
	private BezierCurve parseCommand(String node) {
		List<Float> params = new ArrayList<Float>();
		// The leading minus lets "10-5" split into 10 and -5. A run like "0.5.5" is split into
		// 0.5 and .5.
		Matcher regexMatcher = Pattern.compile("-?(?:\\d+(?:\\.\\d*)?|\\.\\d+)").matcher(node);
		// Numbers are collected in order. The command letter at the front never matches the
		// pattern.
		while (regexMatcher.find()) {
			String sx = regexMatcher.group(0);
			try {
				params.add(Float.parseFloat(sx));

			} catch (NumberFormatException ex) {
				// After a parse failure no further numbers are collected. A command with too few
				// numbers makes a params.get below throw IndexOutOfBoundsException.
				Gdx.app.log("PopupWriteWorld", "the number is not valid");
				break;
			}
		}

		BezierCurve curve = new BezierCurve();
		// The first character is the command letter, because parsePathData's pattern only yields
		// runs that begin with one.
		curve.type = node.substring(0, 1);

		if (curve.type.equals("M")) {
			curve.end = new Vector2(params.get(0), params.get(1));

		} else if (curve.type.equals("c") || curve.type.equals("C")) {
			// C and c read three pairs: control1, control2, then end. For c, resolveCommand later
			// offsets all three by the previous end.
			curve.control1 = new Vector2(params.get(0), params.get(1));
			curve.control2 = new Vector2(params.get(2), params.get(3));
			curve.end = new Vector2(params.get(4), params.get(5));

		} else if (curve.type.equals("s") || curve.type.equals("S")) {
			// Smooth curves supply only control2 and end. resolveCommand later fills control1 from
			// the previous curve.
			curve.control2 = new Vector2(params.get(0), params.get(1));
			curve.end = new Vector2(params.get(2), params.get(3));

		} else if (curve.type.equals("V") || curve.type.equals("v")) {
			// V/v and H/h fill one coordinate of end, and resolveCommand takes the other from the
			// previous end.
			curve.end = new Vector2();
			curve.end.y = params.get(0);
			curve.control1 = null;
			curve.control2 = null;

		} else if (curve.type.equals("H") || curve.type.equals("h")) {
			curve.end = new Vector2();
			curve.end.x = params.get(0);
			curve.control1 = null;
			curve.control2 = null;

		} else if (curve.type.equals("L") || curve.type.equals("l")) {
			curve.end = new Vector2();
			curve.end.x = params.get(0);
			curve.end.y = params.get(1);
			curve.control1 = null;
			curve.control2 = null;

		} else {
			Gdx.app.log("PopupWriteWorld", "the curve type is not supported");
		}

		return curve;
	}

	private List<BezierCurve> parsePathData(String node) {
		// Cuts out the d attribute, then splits it into one string per command.
		int seekLoc = node.indexOf(" d=\"");
		int endingLoc = node.indexOf("\"", seekLoc + 4);
		String data = node.substring(seekLoc + 4, endingLoc);

		List<BezierCurve> commands = new ArrayList<BezierCurve>();
		// Inside the second class, ",-." is a range from comma to period, covering comma, minus
		// and period. A command's numbers may therefore be separated by commas or minus signs but
		// not spaces. "M 10 20" yields just "M", so parseCommand finds no numbers to read. Letters
		// outside the first class, such as Z or Q, never start a match and are skipped along with
		// the numbers that follow them.
		Matcher regexMatcher = Pattern.compile("[McCsSVvHhLl][\\d,-.]*").matcher(data);
		while (regexMatcher.find()) {
			String sData = regexMatcher.group(0);
			BezierCurve curve = parseCommand(sData);
			commands.add(curve);
		}
		return commands;
	}

	private List<BezierCurve> parsePath(String node) {
		List<BezierCurve> commands = parsePathData(node);
		BezierCurve previousCurve = null;
		// Commands are resolved in order, each against the one before, so relative values build on
		// already absolute ones. M is not resolved but still becomes previousCurve, so the next
		// command starts at the M point. A first command with no predecessor stays unresolved.
		for (int i = 0; i < commands.size(); i++) {
			BezierCurve currentCurve = commands.get(i);
			if (!currentCurve.type.equals("M")) {
				if (previousCurve != null) {
					resolveCommand(previousCurve, currentCurve);
				}
			}
			previousCurve = currentCurve;
		}

		List<BezierCurve> beziers = new ArrayList<BezierCurve>();

		// M only moves the pen and yields no segment. Every other command becomes one curve built
		// from its start, controls and end.
		for (int i = 0; i < commands.size(); i++) {
			BezierCurve currentCurve = commands.get(i);
			if (!currentCurve.type.equals("M")) {
				beziers.add(new BezierCurve(currentCurve.start, currentCurve.control1, currentCurve.control2,
						currentCurve.end));
			}
		}
		return beziers;
	}

	/**
	 * Returns one list per found element, in document order, including empty lists such as one for
	 * a path holding only M.
	 */
	public List<List<BezierCurve>> parseSvg(String data) {
		// Line breaks and tabs are removed rather than replaced, so a tag name must be followed by
		// a real space to be found.
		String process = data.replace("\n", "").replace("\r", "").replace("\t", "");
		List<String> shapeElements = findShapeElements(process);
		List<List<BezierCurve>> shapeReplacements = new ArrayList<List<BezierCurve>>();

		for (int i = 0; i < shapeElements.size(); i++) {
			String shape = shapeElements.get(i);
			List<BezierCurve> bezierCurves = null;
			if (shape.startsWith("<path")) {
				bezierCurves = parsePath(shape);

			} else if (shape.startsWith("<line")) {
				bezierCurves = parseLine(shape);

			} else if (shape.startsWith("<polyline")) {
				bezierCurves = parsePolyline(shape);

			} else if (shape.startsWith("<polygon")) {
				bezierCurves = parsePolygon(shape);

			} else if (shape.startsWith("<rect")) {
				bezierCurves = parseRect(shape);

			} else if (shape.startsWith("<ellipse")) {
				bezierCurves = parseEllipse(shape);

			} else if (shape.startsWith("<circle")) {
				bezierCurves = parseCircle(shape);
			}
			if (bezierCurves != null && bezierCurves.size() > 0) {
				// 19 is the length of ` transform="matrix(`. The six values must be separated by
				// single spaces, because split(" ") does not split on commas.
				if (shape.contains(" transform=\"matrix(")) {
					Matrix3 transform = new Matrix3();
					int seekLoc = shape.indexOf(" transform=\"matrix(");
					int endingLoc = shape.indexOf(")\"", seekLoc + 19);
					String[] array = shape.substring(seekLoc + 19, endingLoc).split(" ");
					// For matrix(a b c d e f) the array is filled as a, b, 0, c, d, 0, e, f, 1.
					transform.set(new float[] {
							Float.parseFloat(array[0]),
							Float.parseFloat(array[1]),
							0,
							Float.parseFloat(array[2]),
							Float.parseFloat(array[3]),
							0,
							Float.parseFloat(array[4]),
							Float.parseFloat(array[5]),
							1 });
					// Matrix3 stores values column-major, so the array above is the affine matrix
					// with rows (a c e), (b d f), (0 0 1). mul maps (x,y) to (a·x + c·y + e, b·x +
					// d·y + f), so matrix(1 0 0 1 5 7) moves (2,3) to (7,10).
					for (BezierCurve curve : bezierCurves) {
						for (Vector2 point : new Vector2[] { curve.start, curve.control1, curve.control2, curve.end }) {
							point.mul(transform);
						}
					}
				}
				// Each curve gets its own copy of the colour, so changing one curve's colour
				// leaves the others alone. Without a #-hex stroke, the curves' colour is left as
				// it was.
				Color drawColor = parseStrokeColor(shape);
				if (drawColor != null) {
					for (BezierCurve curve : bezierCurves) {
						curve.color = drawColor.cpy();
					}
				}
			}
			// Every found element matches one branch above, so its list is added even when it is
			// empty.
			if (bezierCurves != null) {
				shapeReplacements.add(bezierCurves);
			}
		}

		return shapeReplacements;
	}
}
