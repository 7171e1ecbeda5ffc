package cdc.perfs.demos;

import static org.junit.Assert.assertTrue;

import cdc.perfs.Measure;
import cdc.perfs.ui.swing.ControlledChartPanel;
import cdc.perfs.ui.swing.MainFrame;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Starts each demo as a user does and checks that its chart shows the recorded measures.
 */
public class PerfsDemosTest {
    @Test
    public void swingDemoShowsMeasures() throws Exception {
        SwingPerfsDemo.main(new String[0]);
        Thread.sleep(3000);
        assertTrue(Measure.MEASURES.stream().anyMatch(measure -> measure.level() == 9));
        assertTrue(Measure.MEASURES.stream().anyMatch(Measure::error));
        final ControlledChartPanel panel = Arrays.stream(Frame.getFrames())
                                                 .filter(MainFrame.class::isInstance)
                                                 .map(frame -> ((MainFrame) frame).getRuntimePanel().getControlledChartPanel())
                                                 .findFirst()
                                                 .get();
        final BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> panel.paint(image.getGraphics()));
        assertShowsBoxes(image);
    }

    /**
     * Asserts that the image, below the stats line, is not all white.
     */
    private static void assertShowsBoxes(BufferedImage image) {
        boolean box = false;
        for (int y = 20; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                box |= (image.getRGB(x, y) & 0xFFFFFF) != 0xFFFFFF;
            }
        }
        assertTrue(box);
    }
}
