/*
 * Draws a centered row of up to five colored dots just below a line of text, as a line background
 * span.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class ColorDotsSpan implements LineBackgroundSpan {

    public int[] colors = new int[]{};

    private final float radius;

    public ColorDotsSpan(float radius, int[] colors) {
        this.radius = radius;
        this.colors = colors;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint,
                               int left, int right, int top, int baseline, int bottom,
                               CharSequence charSequence, int start, int end, int lineNum) {
        // At most five dots are drawn, and any extra colors are left out.
        int total = colors.length > 5 ? 5 : colors.length;

        // The start offset centers the row. With three colors it is -20, so the dots land at
        // center+20, center and center-20, 20 pixels apart.
        int leftDelta = (total - 1) * -10;
        // Save the color that was set before
        final int oldColor = paint.getColor();

        for (int i = 0; i < total; i++) {
            // A zero entry keeps the paint's current color for that dot.
            if (colors[i] != 0)
                paint.setColor(colors[i]);
            canvas.drawCircle(((left + right)/2) - leftDelta, bottom + 5f, radius, paint);
            // Restoring the color after each dot keeps a zero entry from taking the previous dot's
            // color, and leaves the paint as it was found.
            paint.setColor(oldColor);
            leftDelta += 20;
        }
    }
}
