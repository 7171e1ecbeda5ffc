/*
 * Embeds the Swing chart panel in JavaFX. A SwingNode wraps the ControlledChartPanel and fills the
 * pane centre, and the getter exposes that panel for setting scale, rate or rendering.
 */
package cdc.perfs.ui.fx;

import cdc.perfs.ui.swing.ControlledChartPanel;

import javafx.embed.swing.SwingNode;
import javafx.scene.layout.BorderPane;

/**
 * Pane showing the Swing ControlledChartPanel through a SwingNode.
 */
public class RuntimePane extends BorderPane {
    private final ControlledChartPanel controlledChartPane = new ControlledChartPanel();

    public RuntimePane() {
        final SwingNode node = new SwingNode();
        node.setContent(controlledChartPane);
        setCenter(node);
    }

    public ControlledChartPanel getControlledChartPane() {
        return controlledChartPane;
    }
}
