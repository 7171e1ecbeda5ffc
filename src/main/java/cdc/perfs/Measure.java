/*
 * Carries timed measures from worker threads to the chart through one shared queue.
 */
package cdc.perfs;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One ended piece of work of a run (context, from 0) at a nesting level, timed with System.nanoTime().
 */
public record Measure(int context, int level, long begin, long end, boolean error) {
    /**
     * Concurrent so threads can add while painting iterates.
     */
    public static final Queue<Measure> MEASURES = new ConcurrentLinkedQueue<>();
}
