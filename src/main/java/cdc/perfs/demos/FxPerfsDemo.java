/*
 * Launches a JavaFX window holding a MainPane whose controlled chart pane is set to show stats,
 * refresh at a high rate, render at best quality, draw borders and use a 1e+8 scale. It then makes
 * eleven PerfsSupport.start calls before showing the stage. Eight of those calls ask for random
 * values and errors and take a depth from maxDepth. Hiding the stage ends the whole process.
 */
package cdc.perfs.demos;

import cdc.perfs.ui.RefreshRate;
import cdc.perfs.ui.Rendering;
import cdc.perfs.ui.fx.MainPane;

import java.util.Random;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.stage.Stage;

public class FxPerfsDemo extends Application {

    private static final Random RANDOM = new Random();

    /**
     * Returns 1, 2 or 3, since nextInt(3) yields 0 to 2; each call draws again, so the calls in
     * start may each get a different depth.
     */
    protected static int maxDepth() {
        return 1 + RANDOM.nextInt(3);
    }

    /**
     * Called by launch on the JavaFX application thread, so the pane is built and configured there
     * before the stage is shown.
     */
    @Override
    public void start(Stage primaryStage) throws Exception {
        final MainPane pane = new MainPane(primaryStage);
        pane.getRuntimePane().getControlledChartPane().setDisplayStatsEnabled(true);
        pane.getRuntimePane().getControlledChartPane().setRefreshRate(RefreshRate.HIGH);
        pane.getRuntimePane().getControlledChartPane().setRendering(Rendering.BEST);
        pane.getRuntimePane().getControlledChartPane().setDrawBordersEnabled(true);
        pane.getRuntimePane().getControlledChartPane().setScale(1e+8);

        // Platform.exit alone stops only the JavaFX runtime; System.exit(0) then ends the JVM even
        // if other non-daemon threads are still running.
        primaryStage.setOnHidden(event -> {
            Platform.exit();
            System.exit(0);
        });
        final boolean randomValues = true;
        final boolean randomErrors = true;
        final int delay = 5000;
        // index++ passes the old value, so the eleven calls below receive 0, 5000, 10000 and so on
        // up to 50000 as their first argument.
        int index = 0;
        PerfsSupport.start(index++ * delay, 20, 100, 100, 10, false, true);
        PerfsSupport.start(index++ * delay, 40, 100, 100, 10, false, true);
        PerfsSupport.start(index++ * delay, -1, 1000, 1000, maxDepth(), randomValues, randomErrors);
        PerfsSupport.start(index++ * delay, 200, 200, 100, maxDepth(), randomValues, randomErrors);
        PerfsSupport.start(index++ * delay, 200, 200, 100, maxDepth(), randomValues, randomErrors);
        PerfsSupport.start(index++ * delay, 200, 200, 100, maxDepth(), randomValues, randomErrors);
        PerfsSupport.start(index++ * delay, 200, 200, 100, maxDepth(), randomValues, randomErrors);
        PerfsSupport.start(index++ * delay, -1, 1000, 1000, maxDepth(), randomValues, randomErrors);
        PerfsSupport.start(index++ * delay, 200, 200, 100, maxDepth(), randomValues, randomErrors);
        PerfsSupport.start(index++ * delay, 200, 200, 100, maxDepth(), randomValues, randomErrors);
        PerfsSupport.start(index++ * delay, 200, 200, 100, maxDepth(), randomValues, randomErrors);

        primaryStage.show();
    }

    /**
     * launch creates an instance of this class and calls start on it; it returns only once the
     * JavaFX runtime has exited.
     */
    public static void main(String[] args) {
        launch(args);
    }

}
