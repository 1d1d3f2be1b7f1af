/*
 * Builds the engines tab: a vertical split with the engine list on top and a read-only message log
 * below. Log calls from the dialog land here as appended text, and save writes the engine list to
 * the preferences node the dialog chooses for the Engine package.
 */
package mt.org.linux.textcheck.setup;

import mt.org.linux.textcheck.Engine;

/**
 * The main tab of the preferences dialog box, this shows a list of all the engines used by LinuxTextCheck
 */

public class SetupMainPanel extends BaseSetup {
    /** Creates the engines tab and loads the stored engine list */
    public SetupMainPanel(Setup setupFrame) {
        super(setupFrame);
        initComponents();
        useStandardIcon("main.png");
        // Must follow initComponents, which creates listPanel; populating may already add engine
        // tabs to the dialog.
        listPanel.populate();
    }

    private void initComponents() {
        jSplitPane1 = new javax.swing.JSplitPane();
        jScrollPane2 = new javax.swing.JScrollPane();
        logPane = new javax.swing.JTextArea();
        listPanel = new mt.org.linux.textcheck.setup.SetupMainListPanel();

        setLayout(new java.awt.BorderLayout());

        // This name becomes the tab title, since the dialog reads getName when adding a tab.
        setName("Engines");
        setPreferredSize(new java.awt.Dimension(600, 300));
        setOpaque(false);
        jSplitPane1.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
        jSplitPane1.setOpaque(false);
        jScrollPane2.setViewportBorder(new javax.swing.border.TitledBorder("Messages"));
        jScrollPane2.setOpaque(false);
        logPane.setEditable(false);
        logPane.setMinimumSize(new java.awt.Dimension(0, 45));
        // Keeps the message area about 45 pixels tall by default so the list gets most of the
        // space.
        jScrollPane2.getViewport().setPreferredSize(new java.awt.Dimension(0, 45));
        jScrollPane2.setViewportView(logPane);

        jSplitPane1.setBottomComponent(jScrollPane2);

        jSplitPane1.setTopComponent(listPanel);

        add(jSplitPane1, java.awt.BorderLayout.CENTER);

    }

    public void log(String msg) {
        logPane.append(msg + "\n");
    }

    /**
     * Writes the exception text and one line per stack frame, such as "at pkg.Cls.run
     * (Cls.java:12)"; chained causes are not included.
     */
    public void log(Throwable e) {
        StringBuffer sb = new StringBuffer();

        sb.append(e.toString());

        StackTraceElement[] ste = e.getStackTrace();
        for (int i = 0; i < ste.length; i++) {
            sb.append("\n\tat ");
            sb.append(ste[i].getClassName());
            sb.append(".");
            sb.append(ste[i].getMethodName());
            sb.append(" (");
            // A frame without file information shows "null" before the colon.
            sb.append(ste[i].getFileName() + ":");
            sb.append(ste[i].getLineNumber() + ")");
        }

        sb.append("\n");

        logPane.append(sb.toString());
    }

    public void save() throws Exception {
        listPanel.save(getSetupFrame().getPreferencesNode(Engine.class));
    }

    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSplitPane jSplitPane1;
    private mt.org.linux.textcheck.setup.SetupMainListPanel listPanel;
    private javax.swing.JTextArea logPane;

}
