/*
 * Panel that applies Antialiasing.setup to the Graphics before its children are painted, so each
 * child draws after that setup.
 */
package mt.org.linux.textcheck.setup;

import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.JPanel;

public class AntialiasedPanel extends JPanel implements Serializable
  {

//////////////////////////////////////////////////////////////////////////////
  protected void paintChildren(Graphics g)
    {
    Antialiasing.setup(g);
    super.paintChildren(g);
    }
/////////////////////////////////////////////////////////////////////////////
}
