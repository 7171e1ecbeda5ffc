/*
 * Top-level Swing window of 800 by 600 whose content is a RuntimePanel and whose closing exits the
 * JVM. Making it visible is left to the caller.
 */
package cdc.perfs.ui.swing;

import javax.swing.JFrame;

/**
 * Window showing a RuntimePanel.
 */
public class MainFrame extends JFrame {
    private final RuntimePanel runtimePanel = new RuntimePanel();

    public MainFrame() {
        super("Perfs");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(800, 600);
        setContentPane(runtimePanel);
    }

    public RuntimePanel getRuntimePanel() {
        return runtimePanel;
    }
}
