/*
 * Wraps one ControlledChartPanel in a BorderLayout centre, so it stretches to the panel's size,
 * and exposes it for the caller to configure.
 */
package cdc.perfs.ui.swing;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Panel holding a ControlledChartPanel in its centre.
 */
public class RuntimePanel extends JPanel {
    private final ControlledChartPanel controlledChartPanel = new ControlledChartPanel();

    public RuntimePanel() {
        super(new BorderLayout());
        add(controlledChartPanel, BorderLayout.CENTER);
    }

    public ControlledChartPanel getControlledChartPanel() {
        return controlledChartPanel;
    }
}
