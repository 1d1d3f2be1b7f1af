/*
 * Checks that HelpDialog.main shows help text that mentions the Add... button, that Close disposes
 * the dialog and its owner, and that an unreadable page reports an error pane.
 */
package mt.org.linux.textcheck.setup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class HelpDialogTest {
    @Test
    public void mainShowsThePackageHelpAndCloseClosesIt() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                HelpDialog.main(new String[0]);
            }
        });
        HelpDialog help = (HelpDialog) Gui.window(HelpDialog.class);
        JTextPane page = (JTextPane) Gui.find(help, JTextPane.class, null);
        // The page may fill after the dialog appears, so this waits up to about 5 s for text.
        for (int i = 0; i < 100 && page.getDocument().getLength() == 0; i++) {
            Thread.sleep(50);
        }
        String text = page.getDocument().getText(0, page.getDocument().getLength());
        assertTrue(text, text.indexOf("Add...") >= 0);

        Gui.click(help, "Close");
        Gui.sync();
        assertFalse(help.isDisplayable());
        // The owner, when present, must be disposed as well.
        assertFalse(help.getOwner() != null && help.getOwner().isDisplayable());
    }

    @Test
    public void badPageSaysHelpCouldNotBeLoaded() throws Exception {
        final URL missing = new URL("file:/no/such/help.html");
        // invokeLater leaves the test thread free to answer the error pane.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                new HelpDialog(new JDialog(), missing);
            }
        });
        Gui.answer("Help could not be loaded", null, "OK");
    }
}
