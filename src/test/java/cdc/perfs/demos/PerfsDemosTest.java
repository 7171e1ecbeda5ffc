/*
 * Each test launches a demo and waits three seconds for measures to accumulate and be painted. It
 * then renders the chart to an image and checks that something other than white appears below the
 * top 20 pixel rows.
 */
package cdc.perfs.demos;

import static org.junit.Assert.assertTrue;

import cdc.perfs.Measure;
import cdc.perfs.ui.swing.ControlledChartPanel;
import cdc.perfs.ui.swing.MainFrame;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.embed.swing.SwingFXUtils;
import javafx.stage.Window;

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
        // Expects the demo to have reached level 9 and to have produced at least one error
        // measure.
        assertTrue(Measure.MEASURES.stream().anyMatch(measure -> measure.level() == 9));
        assertTrue(Measure.MEASURES.stream().anyMatch(Measure::error));
        // Finds the demo's window among all open frames; get fails if none is a MainFrame.
        final MainFrame frame = (MainFrame) Arrays.stream(Frame.getFrames()).filter(MainFrame.class::isInstance).findFirst().get();
        final ControlledChartPanel panel = frame.getRuntimePanel().getControlledChartPanel();
        final BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
        // Painting on the event thread into an image of the panel's current size captures what the
        // screen shows.
        SwingUtilities.invokeAndWait(() -> panel.paint(image.getGraphics()));
        assertShowsBoxes(image);
    }

    @Test
    public void fxDemoShowsMeasures() throws Exception {
        // launch blocks until the application exits, so it runs on its own thread.
        new Thread(() -> Application.launch(FxPerfsDemo.class)).start();
        Thread.sleep(3000);
        final CompletableFuture<BufferedImage> image = new CompletableFuture<>();
        // Takes the snapshot on the FX thread, which snapshot requires, and hands the image back
        // through the future.
        Platform.runLater(() -> image.complete(SwingFXUtils.fromFXImage(Window.getWindows().get(0).getScene().snapshot(null), null)));
        assertShowsBoxes(image.get());
    }

    // Below the stats line, some pixel is not white.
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
