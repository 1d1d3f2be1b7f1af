/*
 * Test helper that drives Swing windows from the test thread: window and answer poll the open
 * windows every 50 ms for up to 200 tries, find walks a component tree depth first, and click and
 * sync hand work to the event dispatch thread. click returns before the press has run, so callers
 * follow it with sync or answer to wait for its effects.
 */
package mt.org.linux.textcheck.setup;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Drives the windows the way a person does: finds them on screen, presses their buttons and
 * answers their option panes.
 */
class Gui {
    static Setup openSetup() throws Exception {
        // Setup is built on its own thread so the test thread stays free to poll for it.
        new Thread() {
            public void run() {
                new Setup(new JFrame());
            }
        }.start();
        return (Setup) window(Setup.class);
    }

    static Window window(Class type) throws Exception {
        for (int i = 0; i < 200; i++) {
            Window[] windows = Window.getWindows();
            for (int j = 0; j < windows.length; j++) {
                if (type.isInstance(windows[j]) && windows[j].isShowing()) {
                    return windows[j];
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("No " + type.getName() + " on screen");
    }

    static Component find(Container root, Class type, String text) {
        Component[] children = root.getComponents();
        for (int i = 0; i < children.length; i++) {
            Component c = children[i];
            // A non-null text is compared with the button's label, so it may only be given for
            // AbstractButton types.
            if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) {
                return c;
            }
            if (c instanceof Container) {
                Component found = find((Container) c, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(Container root, String text) {
        // The button is looked up on the calling thread; the press itself runs later on the event
        // thread.
        final AbstractButton button = (AbstractButton) find(root, AbstractButton.class, text);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                button.doClick();
            }
        });
    }

    /** Waits for the option pane whose message holds the given text; types input when given, then presses the button. */
    static void answer(String message, String input, String button) throws Exception {
        for (int i = 0; i < 200; i++) {
            Window[] windows = Window.getWindows();
            for (int j = 0; j < windows.length; j++) {
                // Only showing windows are searched, and only the first option pane found in each.
                JOptionPane pane = windows[j].isShowing() ? (JOptionPane) find(windows[j], JOptionPane.class, null) : null;
                if (pane != null && String.valueOf(pane.getMessage()).indexOf(message) >= 0) {
                    if (input != null) {
                        ((JTextField) find(pane, JTextField.class, null)).setText(input);
                    }
                    click(pane, button);
                    // Waits until the press and the events it queued have been handled before
                    // returning.
                    sync();
                    return;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("No message: " + message);
    }

    static void addEngine(Setup setup, String className) throws Exception {
        click(setup, "Add...");
        answer("Enter full Engine class name", className, "OK");
    }

    static void sync() throws Exception {
        // An empty task: returning means every event queued before it has run.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }
}
