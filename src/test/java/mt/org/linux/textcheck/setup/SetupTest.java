/*
 * Drives the Setup dialog through Gui against the user preferences node engines in Engine's
 * package, where entries map numbered keys to engine class names. The tests cover start-up
 * listing, adding, removing, saving on Ok, a failing save and the unsaved-changes question on
 * Cancel or close. The After method resets the failing flag, disposes the dialog on the event
 * thread and removes the preference node, so no test sees another's entries.
 */
package mt.org.linux.textcheck.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.prefs.Preferences;

import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import mt.org.linux.textcheck.Engine;

import org.junit.After;
import org.junit.Test;

public class SetupTest {
    /**
     * SampleEngine has the setup tab SampleEngineSetup; a class without one, such as
     * java.lang.String, is still listed but only logged.
     */
    static final String SAMPLE = SampleEngine.class.getName();
    private Setup setup;

    static Preferences engines() {
        return Preferences.userNodeForPackage(Engine.class).node("engines");
    }

    @After
    public void close() throws Exception {
        SampleEngineSetup.failing = false;
        if (setup != null) {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    setup.dispose();
                }
            });
        }
        Preferences.userNodeForPackage(Engine.class).removeNode();
        Preferences.userRoot().flush();
    }

    String items() {
        // Rendered like "[a, b]" so tests compare whole lists as strings.
        return ((SetupMainListPanel) Gui.find(setup, SetupMainListPanel.class, null)).getItems().toString();
    }

    String tabs() {
        JTabbedPane tabs = (JTabbedPane) Gui.find(setup, JTabbedPane.class, null);
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabs.getTitleAt(i);
        }
        return Arrays.asList(titles).toString();
    }

    boolean enginesModified() {
        // True once the Engines tab has unsaved changes.
        return ((SetupMainPanel) Gui.find(setup, SetupMainPanel.class, null)).isModified();
    }

    @Test
    public void startListsStoredEnginesAndTheirSetupTabs() throws Exception {
        engines().put("1", SAMPLE);
        engines().put("2", "java.lang.String");
        setup = Gui.openSetup();

        assertEquals("[" + SAMPLE + ", java.lang.String]", items());
        // At start-up the Engines tab comes first, whereas adding at runtime puts Sample before
        // it.
        assertEquals("[Engines, Sample]", tabs());
        JTextArea logPane = (JTextArea) Gui.find(setup, JTextArea.class, null);
        String log = logPane.getText();
        assertTrue(log, log.indexOf("No setup class found for java.lang.String") >= 0);

        final SetupMainPanel main = (SetupMainPanel) Gui.find(setup, SetupMainPanel.class, null);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Forty lines overflow the log pane; the check below requires its last line to
                // stay in view.
                for (int i = 0; i < 40; i++) {
                    main.log("message " + i);
                }
            }
        });
        Gui.sync();
        Rectangle last = logPane.modelToView(logPane.getDocument().getLength());
        assertTrue(last.y + " below " + logPane.getHeight(), last.y + last.height <= logPane.getHeight());
    }

    @Test
    public void addRefusesUnknownAndDuplicateClasses() throws Exception {
        setup = Gui.openSetup();
        // An unknown class is refused with an error pane and leaves the list unmodified.
        Gui.addEngine(setup, "no.such.Engine");
        Gui.answer("Engine class not found", null, "OK");
        assertEquals("[]", items());
        assertFalse(enginesModified());

        Gui.addEngine(setup, SAMPLE);
        assertEquals("[" + SAMPLE + "]", items());
        assertEquals("[Sample, Engines]", tabs());
        assertTrue(enginesModified());

        // The same class twice is refused as a duplicate.
        Gui.addEngine(setup, SAMPLE);
        Gui.answer("Duplicate item", null, "OK");
        assertEquals("[" + SAMPLE + "]", items());
    }

    @Test
    public void removeDropsRowAndTab() throws Exception {
        engines().put("1", SAMPLE);
        setup = Gui.openSetup();
        // Selection happens on the event thread before Remove is pressed, since Remove acts on the
        // selected row.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ((JList) Gui.find(setup, JList.class, null)).setSelectedIndex(0);
            }
        });
        Gui.click(setup, "Remove");
        Gui.sync();

        assertEquals("[]", items());
        assertEquals("[Engines]", tabs());
        assertTrue(enginesModified());
    }

    @Test
    public void okStoresTheEngineListWhereEngineFactoryReadsIt() throws Exception {
        // Saving rewrites the keys from 1 in list order: the old key 7 becomes 1 and the added
        // class 2.
        engines().put("7", "java.lang.String");
        setup = Gui.openSetup();
        Gui.addEngine(setup, SAMPLE);
        Gui.click(setup, "Ok");
        Gui.sync();

        assertFalse(setup.isShowing());
        assertEquals(Arrays.asList(new String[] {"1", "2"}), Arrays.asList(engines().keys()));
        assertEquals(SAMPLE, engines().get("2", null));
    }

    @Test
    public void failedSaveShowsErrorsAndKeepsDialogOpen() throws Exception {
        SampleEngineSetup.failing = true;
        engines().put("1", SAMPLE);
        setup = Gui.openSetup();
        final BaseSetup sample = (BaseSetup) Gui.find(setup, SampleEngineSetup.class, null);
        // Gives the Sample tab a change, so Ok tries to save it.
        sample.setModified(true);
        Gui.click(setup, "Ok");
        // Two panes in order: the tab's own error message, then a summary; the dialog stays open
        // and the tab keeps its modified flag.
        Gui.answer("Sample settings could not be saved", null, "OK");
        Gui.answer("Some engines encountered an error", null, "OK");

        assertTrue(setup.isShowing());
        assertTrue(sample.isModified());
    }

    @Test
    public void cancelAndWindowCloseAskWhenModified() throws Exception {
        setup = Gui.openSetup();
        Gui.addEngine(setup, SAMPLE);
        // The question names the tabs with unsaved changes, here only Engines.
        String question = "Some of the setup tabs (Engines) have unsaved changes. Do you wish to exit?";

        Gui.click(setup, "Cancel");
        Gui.answer(question, null, "No");
        assertTrue(setup.isShowing());

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // A window-close request asks the same question as Cancel.
                setup.dispatchEvent(new WindowEvent(setup, WindowEvent.WINDOW_CLOSING));
            }
        });
        Gui.answer(question, null, "No");
        assertTrue(setup.isShowing());

        Gui.click(setup, "Cancel");
        Gui.answer(question, null, "Yes");
        assertFalse(setup.isShowing());
        // Answering Yes closes without saving, so the added engine never reaches preferences.
        assertEquals(0, engines().keys().length);
    }
}
