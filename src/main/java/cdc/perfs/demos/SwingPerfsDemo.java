/*
 * Opens a Swing MainFrame whose controlled chart panel gets the same settings as the JavaFX demo,
 * shows it, then makes twenty PerfsSupport.start calls. Ten are identical non-random calls, one
 * more is non-random, and nine use random values, random errors and a depth from maxDepth. All of
 * this runs in one task queued onto the Swing event thread.
 */
package cdc.perfs.demos;

import cdc.perfs.ui.RefreshRate;
import cdc.perfs.ui.Rendering;
import cdc.perfs.ui.swing.MainFrame;

import java.util.Random;

import javax.swing.SwingUtilities;

public final class SwingPerfsDemo {
    private static final Random RANDOM = new Random();

    /**
     * The class only has static members, so the private constructor keeps it from being
     * instantiated outside itself.
     */
    private SwingPerfsDemo() {
    }

    /**
     * Returns 1 to 3 from nextInt(3) plus one; unlike the protected copy in FxPerfsDemo, this one
     * is package-private.
     */
    static int maxDepth() {
        return 1 + RANDOM.nextInt(3);
    }

    public static void main(String[] args) {
        // Swing components must be created and changed on the event dispatch thread, so the frame
        // is built inside invokeLater rather than on the main thread.
        SwingUtilities.invokeLater(() -> {
            final MainFrame frame = new MainFrame();
            frame.getRuntimePanel().getControlledChartPanel().setDisplayStatsEnabled(true);
            frame.getRuntimePanel().getControlledChartPanel().setRefreshRate(RefreshRate.HIGH);
            frame.getRuntimePanel().getControlledChartPanel().setRendering(Rendering.BEST);
            frame.getRuntimePanel().getControlledChartPanel().setDrawBordersEnabled(true);
            frame.getRuntimePanel().getControlledChartPanel().setScale(1e+8);
            final boolean randomValues = true;
            final boolean randomErrors = true;
            // The frame becomes visible before any PerfsSupport.start call is made.
            frame.setVisible(true);
            int index = 0;
            final int delay = 5;
            // index is never incremented in this loop, so each of the ten calls gets 0 * 5 = 0 as
            // its first argument, along with the same fixed arguments.
            for (int i = 0; i < 10; i++) {
                PerfsSupport.start(index * delay, -1, 10, 10, 10, false, false);
            }

            // After the reset, the calls below receive 0, 5, 10 and so on up to 45 as their first
            // argument, a step of 5 compared with 5000 in the JavaFX demo.
            index = 0;
            PerfsSupport.start(index++ * delay, 40, 100, 100, 1, false, false);
            PerfsSupport.start(index++ * delay, -1, 1000, 1000, maxDepth(), randomValues, randomErrors);
            PerfsSupport.start(index++ * delay, 200, 200, 100, maxDepth(), randomValues, randomErrors);
            PerfsSupport.start(index++ * delay, 200, 200, 100, maxDepth(), randomValues, randomErrors);
            PerfsSupport.start(index++ * delay, 200, 200, 100, maxDepth(), randomValues, randomErrors);
            PerfsSupport.start(index++ * delay, 200, 200, 100, maxDepth(), randomValues, randomErrors);
            PerfsSupport.start(index++ * delay, -1, 1000, 1000, maxDepth(), randomValues, randomErrors);
            PerfsSupport.start(index++ * delay, 200, 200, 100, maxDepth(), randomValues, randomErrors);
            PerfsSupport.start(index++ * delay, 200, 200, 100, maxDepth(), randomValues, randomErrors);
            PerfsSupport.start(index++ * delay, 200, 200, 100, maxDepth(), randomValues, randomErrors);
        });
    }

}
