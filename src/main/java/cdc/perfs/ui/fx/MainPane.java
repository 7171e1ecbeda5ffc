/*
 * Gives a JavaFX stage an 800 by 600 scene rooted at this pane, which holds the chart pane.
 * Showing the stage is left to the caller.
 */
package cdc.perfs.ui.fx;

import javafx.scene.Scene;
import javafx.scene.layout.BorderPane;
import javafx.stage.Stage;

/**
 * Root pane of a stage, showing a RuntimePane.
 */
public class MainPane extends BorderPane {
    private final RuntimePane runtimePane = new RuntimePane();

    public MainPane(Stage stage) {
        setCenter(runtimePane);
        stage.setTitle("Perfs");
        stage.setScene(new Scene(this, 800, 600));
    }

    public RuntimePane getRuntimePane() {
        return runtimePane;
    }
}
