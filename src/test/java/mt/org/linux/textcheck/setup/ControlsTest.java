/*
 * Checks the setup controls: JLocaleCombo's order, selection and placeholder, JEncodingCombo's
 * default and selection by name or Charset, and that AntialiasedPanel turns antialiasing on for
 * the children it paints.
 */
package mt.org.linux.textcheck.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.nio.charset.Charset;
import java.util.Locale;

import javax.swing.JComponent;

import org.junit.Test;

public class ControlsTest {
    @Test
    public void localeComboListsByNameSelectsAndAddsUnknown() {
        JLocaleCombo combo = new JLocaleCombo();
        for (int i = 1; i < combo.getItemCount(); i++) {
            // Strictly increasing, so items are sorted by display text with no two alike.
            assertTrue(combo.getItemAt(i - 1).toString().compareTo(combo.getItemAt(i).toString()) < 0);
        }
        combo.setSelectedLocale(Locale.FRANCE);
        assertEquals(Locale.FRANCE, combo.getSelectedLocale());
        assertEquals(Locale.FRANCE.getDisplayName(), combo.getSelectedItem().toString());

        int count = combo.getItemCount();
        Locale unknown = new Locale("xx", "YY");
        combo.setSelectedLocale(unknown);
        assertEquals(unknown, combo.getSelectedLocale());
        // A locale missing from the list is added as exactly one new item and selected.
        assertEquals(count + 1, combo.getItemCount());

        combo.setIncludeEmpty(true);
        assertEquals("(choose a locale)", combo.getItemAt(0));
        // The placeholder sits at index 0 and leaves no locale selected.
        assertNull(combo.getSelectedLocale());
    }

    @Test
    public void encodingComboStartsOnLatin1AndSelectsByNameOrCharset() {
        JEncodingCombo combo = new JEncodingCombo();
        assertEquals("ISO-8859-1", combo.getCharsetByName());
        // The alias utf8 resolves to the UTF-8 charset.
        combo.setCharsetByName("utf8");
        assertEquals(Charset.forName("UTF-8"), combo.getSelectedCharset());
        combo.setSelectedCharset(Charset.forName("US-ASCII"));
        assertEquals("US-ASCII", combo.getCharsetByName());

        combo.setIncludeEmpty(true);
        assertEquals("(choose an encoding)", combo.getItemAt(0));
        assertNull(combo.getSelectedCharset());
    }

    @Test
    public void antialiasedPanelPaintsChildrenAntialiased() {
        // A one-element array lets the anonymous child report the hint it saw back to the test.
        final Object[] hint = new Object[1];
        JComponent child = new JComponent() {
            protected void paintComponent(Graphics g) {
                hint[0] = ((Graphics2D) g).getRenderingHint(RenderingHints.KEY_ANTIALIASING);
            }
        };
        AntialiasedPanel panel = new AntialiasedPanel();
        panel.setLayout(new BorderLayout());
        panel.add(child);
        panel.setSize(20, 20);
        // Lays the child out over the panel's area; without a size it would not be painted.
        panel.doLayout();

        // Paints into an image's Graphics, so no window is shown.
        panel.paint(new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB).getGraphics());
        assertEquals(RenderingHints.VALUE_ANTIALIAS_ON, hint[0]);
    }
}
