/*
 * Manages the engine class names listed on the engines tab. populate reads the "engines" node of
 * the system and then the user preferences, adding each stored class to the list and trying to
 * build its setup tab from a class named after the engine with "Setup" appended, which must have a
 * public constructor taking the Setup dialog. Adding or removing a list item also adds or removes
 * that tab, and save rewrites one node with the list in order.
 */
package mt.org.linux.textcheck.setup;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.prefs.Preferences;

import javax.swing.JOptionPane;

import mt.org.linux.textcheck.Engine;

/**
 * Controller for the main setup tab. Maintains a list of engines which may be added or removed.
 * The list survives between runs and will load and initialise setup modules accordingly.
 */

public class SetupMainListPanel extends AddRemoveListPanel {

    private void initComponents() {
        setLayout(new java.awt.GridBagLayout());
    }

    /**
     * Returns the class name only when it can be loaded; otherwise it shows an error and returns
     * null.
     */
    public Object newItem() {
        String className = JOptionPane.showInputDialog(this, "Enter full Engine class name");
        // dialog was cancelled
        if (className == null) {
            return null;
        }
        try {
            // Only checks that the class exists and can be initialised; it does not check that it
            // is an Engine.
            Class.forName(className);
            return className;
        } catch (ClassNotFoundException e) {
            errorMessage("Engine class not found. Make sure the relevant library is in the class path.");
        } catch (Exception e) {
            errorMessage("Unexpected error: " + e.toString());
        }
	return null;
    }

    public void populate() {
        // System entries are read first, then user entries.
        populateEngines(Preferences.systemNodeForPackage(Engine.class).node("engines"));
        populateEngines(Preferences.userNodeForPackage(Engine.class).node("engines"));
    }

    private void populateEngines(Preferences prefs) {
        try {
            String[] keys = prefs.keys();
            String engineClass;
            for (int i = 0; i < keys.length; i++) {
                engineClass = prefs.get(keys[i], null);
                addSetupPanel(engineClass);
                addItem(engineClass);
            }
        } catch (Exception e) {
            log(e);
        }
    }

    public void addSetupPanel(String className) {
        SetupMainPanel mainPanel = (SetupMainPanel) findSetupPanel();

        try {
            // Example: engine "a.b.Spell" looks for "a.b.SpellSetup".
            Class setupClass = Class.forName(className + "Setup");
            try {
                Constructor c = setupClass.getConstructor(new Class[] {Setup.class});
                // The new panel receives the same Setup dialog as the engines tab and is
                // registered with it as another tab.
                BaseSetup setupPanel = (BaseSetup) c.newInstance(new Object[] {mainPanel.getSetupFrame()});
                mainPanel.getSetupFrame().addSetupClass(setupPanel);
            } catch (Exception e) {
                log("Error initialising setup class found for " + className);
                e.printStackTrace();
                log(e);
            }
        } catch (ClassNotFoundException e) {
            // An engine without a setup class stays in the list; it just gets no tab.
            log("No setup class found for " + className);
        } catch (Throwable e) {
            log(e);
        }
    }

    public void removeSetupPanel(String className) {
        SetupMainPanel mainPanel = (SetupMainPanel) findSetupPanel();
        // Uses the same "Setup" suffix rule, so the tab removed is the one addSetupPanel made.
        mainPanel.getSetupFrame().removeSetupClass(className + "Setup");
    }

    public void save(Preferences prefs) throws Exception {
        prefs = prefs.node("engines");

        // Clearing first drops keys of engines that were removed; three listed engines are then
        // stored as keys "1", "2" and "3".
        prefs.clear();

        int counter = 1;

        Iterator it = getItems().iterator();
        while (it.hasNext()) {
            String engineClass = (String) it.next();
            prefs.put(Integer.toString(counter++), engineClass);
        }
    }

    public void onAddItem(Object o) {
        // The tab is created before the superclass handles the item.
        addSetupPanel((String) o);
        super.onAddItem(o);
    }

    public void onRemoveItem(Object o, int index) {
        removeSetupPanel((String) o);
        super.onRemoveItem(o, index);
    }

}
