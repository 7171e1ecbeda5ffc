/*
 * Draws a live timeline of all shared measures. A Swing timer repaints once per refresh period,
 * and each paint scans the queue twice: once to size the row grid, then again to place a box per
 * measure against the current nanoTime.
 */
package cdc.perfs.ui.swing;

import cdc.perfs.Measure;
import cdc.perfs.ui.RefreshRate;
import cdc.perfs.ui.Rendering;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Chart of Measure.MEASURES, one row per context and level, now at the right edge, repainted live.
 */
public class ControlledChartPanel extends JPanel {
    private final Timer timer = new Timer(RefreshRate.LOW.getDelay(), event -> repaint());
    private boolean displayStats;
    private Rendering rendering = Rendering.FASTEST;
    private boolean drawBorders;
    private double scale = 1e6;

    public ControlledChartPanel() {
        setBackground(Color.WHITE);
        timer.start();
    }

    public void setDisplayStatsEnabled(boolean enabled) {
        displayStats = enabled;
    }

    public void setRefreshRate(RefreshRate rate) {
        timer.setDelay(rate.getDelay());
    }

    public void setRendering(Rendering rendering) {
        this.rendering = rendering;
    }

    public void setDrawBordersEnabled(boolean enabled) {
        drawBorders = enabled;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        final Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                            rendering == Rendering.BEST ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
        // Starting at 1 keeps the row count above zero, and so avoids division by zero, when the
        // queue is empty.
        int contexts = 1;
        int levels = 1;
        for (final Measure measure : Measure.MEASURES) {
            contexts = Math.max(contexts, measure.context() + 1);
            levels = Math.max(levels, measure.level() + 1);
        }
        // Example: a height of 600 with 2 contexts and 10 levels gives rows 30 pixels high, and
        // rows never shrink below 1 pixel.
        final int rowHeight = Math.max(1, getHeight() / (contexts * levels));
        final long now = System.nanoTime();
        int drawn = 0;
        int total = 0;
        for (final Measure measure : Measure.MEASURES) {
            total++;
            // Scale is nanoseconds per pixel. Example: with width 800 and scale 1e6, a measure
            // begun 300 ms ago starts at x 500, and lasting 50 ms it gets width 51; the extra
            // pixel keeps instant measures visible.
            final int x = (int) (getWidth() - (now - measure.begin()) / scale);
            final int width = (int) ((measure.end() - measure.begin()) / scale) + 1;
            // Boxes lying wholly past the left edge are skipped and left out of the drawn count.
            if (x + width > 0) {
                // Rows run context by context, each holding its levels in order, so with 10
                // levels, context 1 level 2 sits at row 12.
                final int y = (measure.context() * levels + measure.level()) * rowHeight;
                g2.setColor(measure.error() ? Color.RED : Color.GREEN);
                g2.fillRect(x, y, width, rowHeight);
                if (drawBorders) {
                    g2.setColor(Color.BLACK);
                    g2.drawRect(x, y, width, rowHeight);
                }
                drawn++;
            }
        }
        if (displayStats) {
            g2.setColor(Color.BLACK);
            g2.drawString(drawn + " of " + total + " measures drawn", 5, 15);
        }
    }
}
