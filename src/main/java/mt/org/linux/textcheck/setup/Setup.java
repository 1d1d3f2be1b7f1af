/*
 * Shows a modal dialog whose tabs, placed down the left side, are each a BaseSetup panel, with Ok,
 * Apply and Cancel buttons below. The constructor builds the widgets, adds the engines tab (which
 * itself loads the engine list and can add more tabs), then shows the dialog; because it is modal,
 * the constructor does not return until the dialog closes. save asks every registered panel to
 * store its settings and clears the modified flag of those that succeed, and quit checks those
 * flags to decide whether to ask before closing. getPreferencesNode lets panels pick the user or
 * system preferences tree.
 */
package mt.org.linux.textcheck.setup;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.prefs.Preferences;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class Setup extends JDialog {
    private SetupMainPanel mainPanel;
    private boolean useSystemPrefs = false;
    /**
     * Holds every added panel in insertion order; save and quit walk this list, not the tabs.
     */
    private ArrayList setupPanels = new ArrayList();

    public Setup(Frame parent) {
        super(parent, true);
        initComponents();

        mainPanel = new SetupMainPanel(this);
        // Added after its own constructor has already added any engine tabs, so inserting at index
        // 0 puts the engines tab in front of them.
        addSetupClass(mainPanel);
        jTabs.setSelectedComponent(mainPanel);

        pack();
        // Blocks here until quit hides and disposes the dialog.
        setVisible(true);
    }

    public void log(String msg) {
        mainPanel.log(msg);
    }

    public void log(Throwable e) {
        mainPanel.log(e);
    }

    public void errorMessage(String msg) {
        JOptionPane.showMessageDialog(this, msg, "Error", JOptionPane.ERROR_MESSAGE);
    }

    public void addSetupClass(BaseSetup setup) {
        setupPanels.add(setup);
        // Every tab goes in at index 0, so the most recently added one is shown first; the tab
        // title comes from the panel's getName.
        jTabs.insertTab(setup.getName(), setup.getIcon(), setup, null, 0);
    }

    /**
     * Matches on the exact class name and removes every panel with it, using the iterator's remove
     * so the list is not changed under the loop.
     */
    public void removeSetupClass(String className) {
        Iterator it = setupPanels.iterator();
        while (it.hasNext()) {
            BaseSetup setup = (BaseSetup) it.next();
            if (setup.getClass().getName().equals(className)) {
                it.remove();
                jTabs.remove(setup);
            }
        }
    }

    public void addSetupClass(String className) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        // Needs a public no-argument constructor; a class that is not a BaseSetup fails with a
        // ClassCastException.
        addSetupClass((BaseSetup) Class.forName(className).newInstance());
    }

    private void initComponents() {
        jTabs = new mt.org.linux.textcheck.setup.AntialiasedTabbedPane();
        buttonPanel = new mt.org.linux.textcheck.setup.AntialiasedPanel();
        okButton = new javax.swing.JButton();
        applyButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();

        // The window's close button therefore only runs quit(true), which may decline to close.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                closeDialog(evt);
            }
        });

        jTabs.setTabPlacement(javax.swing.SwingConstants.LEFT);
        jTabs.setMinimumSize(new java.awt.Dimension(600, 400));
        jTabs.setPreferredSize(new java.awt.Dimension(600, 400));
        getContentPane().add(jTabs, java.awt.BorderLayout.CENTER);

        buttonPanel.setMinimumSize(new java.awt.Dimension(600, 37));
        buttonPanel.setPreferredSize(new java.awt.Dimension(600, 37));
        buttonPanel.setOpaque(false);
        okButton.setText("Ok");
        okButton.setPreferredSize(new java.awt.Dimension(90, 27));
        okButton.setMaximumSize(new java.awt.Dimension(90, 27));
        okButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        okButton.setMinimumSize(new java.awt.Dimension(90, 27));
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        buttonPanel.add(okButton);

        applyButton.setText("Apply");
        applyButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        applyButton.setMaximumSize(new java.awt.Dimension(90, 27));
        applyButton.setMinimumSize(new java.awt.Dimension(90, 27));
        applyButton.setPreferredSize(new java.awt.Dimension(90, 27));
        applyButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                applyButtonActionPerformed(evt);
            }
        });

        buttonPanel.add(applyButton);

        cancelButton.setText("Cancel");
        cancelButton.setPreferredSize(new java.awt.Dimension(90, 27));
        cancelButton.setMaximumSize(new java.awt.Dimension(90, 27));
        cancelButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        cancelButton.setMinimumSize(new java.awt.Dimension(90, 27));
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        buttonPanel.add(cancelButton);

        getContentPane().add(buttonPanel, java.awt.BorderLayout.SOUTH);

        pack();
    }

    private void applyButtonActionPerformed(java.awt.event.ActionEvent evt) {
        save();
    }

    private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Ok closes only when every panel saved; quit(false) skips the unsaved-changes prompt
        // because nothing is left unsaved.
        if (!save()) {
            return;
        }
        quit(false);
    }

    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Cancel discards nothing itself; it only asks first if some tab still has changes.
        quit(true);
    }

    /**
     * Closes the dialog
     */
    private void closeDialog(java.awt.event.WindowEvent evt) {
        quit(true);
    }

    /**
     * Keeps going after a failure so each panel gets its chance to save; a failing panel keeps its
     * modified flag, shows its own error box and the log entry, and then one summary message
     * follows.
     */
    private boolean save() {
        boolean good = true;

        Iterator it = setupPanels.iterator();
        while (it.hasNext()) {
            BaseSetup bs = (BaseSetup) it.next();

            try {
                bs.save();
                bs.setModified(false);
            } catch (Exception e) {
                log(e);
                errorMessage(e.getLocalizedMessage());
                good = false;
            }
        }

        if (!good) {
            JOptionPane.showMessageDialog(this, "Some engines encountered an error while trying to save their settings.");
        }

        return good;
    }

    /**
     * Check for unsaved changes and exit
     */
    private void quit(boolean confirm) {
        if (confirm) {
            // Collects the names of modified tabs joined by ", ", for example "A, B" when two are
            // modified, for the prompt.
            StringBuffer modTabs = new StringBuffer();

            Iterator it = setupPanels.iterator();
            int mods = 0;
            while (it.hasNext()) {
                BaseSetup bs = (BaseSetup) it.next();

                if (bs.isModified()) {
                    if (mods > 0) {
                        modTabs.append(", ");
                    }
                    modTabs.append(bs.getName());
                    mods++;
                }
            }

            if (mods > 0) {
                // Any answer other than YES keeps the dialog open, including closing the prompt.
                if (JOptionPane.showConfirmDialog(this, "Some of the setup tabs (" + modTabs + ") have unsaved changes. Do you wish to exit?", "Confirm exit", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                    return;
                }
            }
        }

        // Reached when no confirmation is needed, nothing is modified, or the user answered YES.
        setVisible(false);
        dispose();
    }

    protected Preferences getPreferencesNode(Class c) {
        // With system preferences the settings apply to all users and may need more rights to
        // write; user preferences are per account.
        if (useSystemPrefs) {
            return Preferences.systemNodeForPackage(c);
        } else {
            return Preferences.userNodeForPackage(c);
        }
    }

    private javax.swing.JPanel buttonPanel;
    private javax.swing.JButton okButton;
    private javax.swing.JButton applyButton;
    private javax.swing.JButton cancelButton;
    private javax.swing.JTabbedPane jTabs;

    public static void main(String[] args) {
	JFrame frm=new JFrame();
	// Loads icon.png from the same package as this class on the class path.
	ImageIcon id = new ImageIcon(Setup.class.getResource("icon.png"));
	frm.setIconImage(id.getImage());
        new Setup(frm);

        // Runs only after the modal dialog has returned, ending the process even though the frame
        // was never disposed.
        System.exit(0);
    }
}
