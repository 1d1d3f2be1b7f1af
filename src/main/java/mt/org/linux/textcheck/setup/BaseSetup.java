/*
 * Abstract base for one page of the setup frame, holding the owning Setup, a modified flag and an
 * optional icon. Logging and preference lookups are forwarded to the Setup, and subclasses
 * implement save. An AddRemoveListPanel inside a page sets the flag through setModified when its
 * items are added or removed.
 */
package mt.org.linux.textcheck.setup;

import java.awt.Graphics;
import java.net.URL;
import java.util.prefs.Preferences;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public abstract class BaseSetup extends JPanel
  {
  private Setup setupFrame;
  private boolean modified=false;
  private Icon icon=null;
  //////////////////////////////////////////////////////////////////////////////
  public void useStandardIcon(String name)
    {
    // Class.getResource resolves a name without a leading slash relative to this package; a
    // missing resource leaves the current icon in place.
    URL url=BaseSetup.class.getResource(name);
    if (url!=null)
      setIcon(new ImageIcon(url));
    }
//////////////////////////////////////////////////////////////////////////////
  public BaseSetup(Setup setupFrame)
    {
    this.setupFrame=setupFrame;
    // Non-opaque, so whatever lies behind the page shows through.
    setOpaque(false);
    }
  //////////////////////////////////////////////////////////////////////////////
  public abstract void save() throws Exception;
  //////////////////////////////////////////////////////////////////////////////
  public final Setup getSetupFrame()
    {
    return setupFrame;
    }
  //////////////////////////////////////////////////////////////////////////////
  public boolean isModified()
    {
    return modified;
    }
  //////////////////////////////////////////////////////////////////////////////
  public void setModified(boolean modified)
    {
    this.modified=modified;
    }
  //////////////////////////////////////////////////////////////////////////////
  public Preferences getPreferencesNode()
    {
    // Passes the concrete subclass rather than BaseSetup, so each page type asks the Setup for its
    // own node.
    return setupFrame.getPreferencesNode(getClass());
    }
  //////////////////////////////////////////////////////////////////////////////
  public void log(String msg)
    {
    setupFrame.log(msg);
    }
  //////////////////////////////////////////////////////////////////////////////
  public void log(Throwable e)
    {
    setupFrame.log(e);
    }
  //////////////////////////////////////////////////////////////////////////////
  public void errorMessage(String msg)
    {
    // Unlike the fallback in AddRemoveListPanel, this shows an error-typed dialog titled Error.
    JOptionPane.showMessageDialog(this, msg, "Error", JOptionPane.ERROR_MESSAGE);
    }
  //////////////////////////////////////////////////////////////////////////////
  public  Icon getIcon()
    {
    return icon;
    }
  //////////////////////////////////////////////////////////////////////////////
  /**
   * Set the page's icon.
   */
  public void setIcon(Icon icon)
    {
    this.icon=icon;
    }
  //////////////////////////////////////////////////////////////////////////////
  public void paintComponents(Graphics g) {
    // Applies Antialiasing.setup before child components are painted.
    Antialiasing.setup(g);
    super.paintComponents(g);
  }
  }
