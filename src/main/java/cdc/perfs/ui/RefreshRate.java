/*
 * Repaint periods in milliseconds, used as the delay of the chart's Swing timer.
 */
package cdc.perfs.ui;

/**
 * How often a chart is repainted.
 */
public enum RefreshRate {
    LOW(1000),
    HIGH(50);

    private final int delay;

    RefreshRate(int delay) {
        this.delay = delay;
    }

    public int getDelay() {
        return delay;
    }
}
