/*
 * Appends an arc from a start point to a destination onto an Android Path, built from two cubic
 * Bézier segments that meet at an apex one radius away from the chord's midpoint. The radius is
 * half the start–destination distance, and the boolean picks which side the arc bulges to,
 * relative to the direction of travel.
 */
package app.captcha.swipe;

import android.graphics.Path;
import android.graphics.PointF;

/**
 * 贝塞尔曲线工具类
 */
public class BezierUtil {
    /**
     * 添加弧形曲线
     *
     * @param start        开始位置
     * @param destPoint    结束位置
     * @param path         路径
     * @param arcDirection 弧线凸出的方向
     */
    public static void addArcCurve(PointF start, PointF destPoint, Path path, boolean arcDirection) {
        // Midpoint of the chord: start (0,0) and dest (100,0) give (50,0), and the radius below is
        // then 50.
        PointF centerPoint = new PointF(start.x + (destPoint.x - start.x) / 2,
                start.y + (destPoint.y - start.y) / 2);
        float radius = (float) Math.sqrt(Math.pow((centerPoint.x - start.x), 2) + Math.pow((centerPoint.y - start.y), 2));
        // 0.55191505 is the usual factor for drawing a quarter circle with one cubic; a radius of
        // 50 gives an offset of about 27.6.
        float edgeControlOffset = radius * 0.55191505F; // 计算该弧线上边缘的两个锚点和控制点的偏移量
        float centerControlOffset = radius;  // 计算该弧线中心的两个锚点和控制点的偏移量
        // cubicTo continues from the path's last point, so the path must already end at start. A
        // vertical chord puts the apex beside the midpoint. Equal points also land here, with
        // radius 0 and direction -1.
        if (start.x == destPoint.x) { // 如果起点和终点 x 轴坐标相同
            boolean rightFlag = destPoint.y - start.y > 0;
            int direction = rightFlag ? 1 : -1;
            // With downward travel (direction 1), true bulges toward +x: start (0,0) to (0,100)
            // puts the apex at (50,50), and false mirrors it to (-50,50).
            if (arcDirection) {
                path.cubicTo(
                        start.x + direction * edgeControlOffset, start.y,
                        centerPoint.x + direction * centerControlOffset, centerPoint.y - direction * edgeControlOffset,
                        centerPoint.x + direction * centerControlOffset, centerPoint.y);
                path.cubicTo(
                        centerPoint.x + direction * centerControlOffset, centerPoint.y + direction * edgeControlOffset,
                        destPoint.x + direction * edgeControlOffset, destPoint.y,
                        destPoint.x, destPoint.y);
            } else {
                path.cubicTo(
                        start.x - direction * edgeControlOffset, start.y,
                        centerPoint.x - direction * centerControlOffset, centerPoint.y - direction * edgeControlOffset,
                        centerPoint.x - direction * centerControlOffset, centerPoint.y);

                path.cubicTo(
                        centerPoint.x - direction * centerControlOffset, centerPoint.y + direction * edgeControlOffset,
                        destPoint.x - direction * edgeControlOffset, destPoint.y,
                        destPoint.x, destPoint.y);
            }
        } else {
            boolean rightFlag = destPoint.x - start.x > 0;
            int direction = rightFlag ? 1 : -1;

            // Otherwise the apex sits straight above or below the midpoint. For (0,0) to (100,0)
            // with true, the first segment ends at (50,-50) via controls (0,-27.6) and (22.4,-50);
            // leftward travel flips the side.
            if (arcDirection) {
                path.cubicTo(
                        start.x, start.y - direction * edgeControlOffset,
                        centerPoint.x - direction * edgeControlOffset, centerPoint.y - direction * centerControlOffset,
                        centerPoint.x, centerPoint.y - direction * centerControlOffset);
                path.cubicTo(
                        centerPoint.x + direction * edgeControlOffset, centerPoint.y - direction * centerControlOffset,
                        destPoint.x, destPoint.y - direction * edgeControlOffset,
                        destPoint.x, destPoint.y);
            } else {
                path.cubicTo(
                        start.x, start.y + direction * edgeControlOffset,
                        centerPoint.x - direction * edgeControlOffset, centerPoint.y + direction * centerControlOffset,
                        centerPoint.x, centerPoint.y + direction * centerControlOffset);
                path.cubicTo(
                        centerPoint.x + direction * edgeControlOffset, centerPoint.y + direction * centerControlOffset,
                        destPoint.x, destPoint.y + direction * edgeControlOffset,
                        destPoint.x, destPoint.y);
            }
        }
    }
}
