/*
 * BEST turns antialiasing on when painting the chart, and FASTEST turns it off.
 */
package cdc.perfs.ui;

/**
 * How a chart is drawn.
 */
public enum Rendering {
    FASTEST,
    BEST
}
