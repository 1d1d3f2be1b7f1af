/*
 * Tabbed pane that applies Antialiasing.setup to the Graphics at the start of each of the four
 * painting methods it overrides, then hands over to the normal JTabbedPane painting, so tabs and
 * their contents are drawn after that setup.
 */
package mt.org.linux.textcheck.setup;

import java.awt.Graphics;

import javax.swing.JTabbedPane;

public class AntialiasedTabbedPane extends JTabbedPane
  {

//////////////////////////////////////////////////////////////////////////////
  protected void paintChildren(Graphics g)
    {
    Antialiasing.setup(g);
    super.paintChildren(g);
    }
    public void paintComponents(Graphics g) {
        Antialiasing.setup(g);
        super.paintComponents(g);
    }

    public void paint(Graphics g) {
         Antialiasing.setup(g);
        super.paint(g);
    }

    public void paintAll(Graphics g) {
        Antialiasing.setup(g);
        super.paintAll(g);
    }    
/////////////////////////////////////////////////////////////////////////////
}
