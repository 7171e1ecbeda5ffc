/*
 * Simulates workloads that feed the chart. Each start call takes the next context number and
 * spawns a thread that, after its delay, repeatedly opens nested levels, records one Measure per
 * level into the shared queue and then pauses. Begins are kept in an array and the levels are
 * closed deepest first.
 */
package cdc.perfs.demos;

import cdc.perfs.Measure;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts simulated runs that record nested measures into Measure.MEASURES.
 */
final class PerfsSupport {
    private static final AtomicInteger CONTEXTS = new AtomicInteger();
    private static final Random RANDOM = new Random();

    private PerfsSupport() {
    }

    /**
     * Starts a run that waits delay ms, then count times (forever when negative) opens maxDepth
     * nested levels, sleeping work ms after opening each, ends them innermost first and sleeps
     * pause ms. With randomValues, each sleep is drawn from 0 to its value; with randomErrors,
     * each measure ends in error with a chance of one in ten.
     */
    static void start(long delay, int count, int work, int pause, int maxDepth, boolean randomValues,
                      boolean randomErrors) {
        // Taken on the caller's thread, so numbers follow call order: the first call gets 0, the
        // second gets 1.
        final int context = CONTEXTS.getAndIncrement();
        new Thread(() -> {
            try {
                Thread.sleep(delay);
                final long[] begins = new long[maxDepth];
                // A count of 0 runs no cycle, while a count of 3 with maxDepth 2 adds 6 measures.
                for (int i = 0; count < 0 || i < count; i++) {
                    for (int level = 0; level < maxDepth; level++) {
                        begins[level] = System.nanoTime();
                        Thread.sleep(randomValues ? RANDOM.nextInt(work + 1) : work);
                    }
                    // Ending deepest first makes each inner measure end before its parent, so
                    // child boxes sit within their parent's span.
                    for (int level = maxDepth - 1; level >= 0; level--) {
                        final boolean error = randomErrors && RANDOM.nextInt(10) == 0;
                        Measure.MEASURES.add(new Measure(context, level, begins[level], System.nanoTime(), error));
                    }
                    Thread.sleep(randomValues ? RANDOM.nextInt(pause + 1) : pause);
                }
            } catch (final InterruptedException e) {
                // Restores the interrupt flag, and the thread then ends.
                Thread.currentThread().interrupt();
            }
        }).start();
    }
}
