/*
 * Combo box offering every charset the running Java platform reports. Each is shown by its display
 * name and wrapped in ListableCharset, whose equality goes by canonical name, so a fresh wrapper
 * can select an existing entry. The selection can be read or set as a Charset or by canonical
 * name. An optional String placeholder can sit at index 0; while it is selected, the getters
 * return null, and a null or empty value selects index 0.
 */
package mt.org.linux.textcheck.setup;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class JEncodingCombo extends JComboBox
  {
  private boolean includeEmpty=false;
  private String emptyLabel="(choose an encoding)";
/////////////////////////////////////////////////////////////////////////////
  /**
   * Wrap a Charset up (badly) with a nicer overloaded tostring.
   */
  static class ListableCharset implements Comparable
    {
    private Charset c;
    /////////////////////////////////////////////////////////////////////////////
    public ListableCharset(Charset c)
      {
      this.c=c;
      }
    /////////////////////////////////////////////////////////////////////////////
    public String toString()
      {
      return (c.displayName());
      }
    /////////////////////////////////////////////////////////////////////////////
    public Charset getCharset()
      {
      return c;
      }
    /////////////////////////////////////////////////////////////////////////////
    public int compareTo(Object o)
      {
      // Orders by display name, while equals compares canonical names.
      return toString().compareTo(o.toString());
      }
    /////////////////////////////////////////////////////////////////////////////
    public boolean equals(Object obj)
      {
      if (!(obj instanceof ListableCharset))
        return false;
      ListableCharset other=(ListableCharset) obj;
      // Matching by canonical name lets a fresh wrapper select the listed entry through
      // setSelectedItem, which compares items with equals.
      return c.name().equals(other.c.name());
      }
    }
/////////////////////////////////////////////////////////////////////////////
  private static ArrayList charsets=new ArrayList();

  /**
   * Runs once when the class loads; Charset.availableCharsets returns a map sorted by canonical
   * name, so every combo lists charsets in that order.
   */
  static
    {
    //generate the ordered list of charsets
    Iterator it=Charset.availableCharsets().values().iterator();
    while (it.hasNext())
      {
      Charset cs=(Charset) it.next();
      ListableCharset lcs=new ListableCharset(cs);

      charsets.add(lcs);
      }
    }
/////////////////////////////////////////////////////////////////////////////
  /** Creates a new instance of JEncodingCombo */
  public JEncodingCombo()
    {
    //create and setup model
    DefaultComboBoxModel model=new DefaultComboBoxModel();
    Iterator it=charsets.iterator();

    while (it.hasNext())
      {
      model.addElement(it.next());
      }

    super.setModel(model);

    // ISO-8859-1 is a charset every Java platform must support, so this default always matches a
    // listed entry.
    setSelectedItem(new ListableCharset(Charset.forName("ISO-8859-1")));
    }

  public Charset getSelectedCharset()
    {
    Object o=getSelectedItem();
    if (o instanceof ListableCharset)
      {
      ListableCharset c=(ListableCharset) o;
      return c.getCharset();
      }
    return null;
    }

  public void setSelectedCharset(Charset c)
    {
    if (c==null)
      {
      // Index 0 is the placeholder when includeEmpty is on, otherwise the first listed charset.
      setSelectedIndex(0);
      }
    else
      {
      ListableCharset lc=new ListableCharset(c);
      // A charset with no matching entry leaves the selection unchanged, since a non-editable
      // JComboBox only selects items it contains.
      setSelectedItem(lc);
      }
    }

  public boolean getIncludeEmpty()
    {
    return includeEmpty;
    }

  public void setIncludeEmpty(boolean includeEmpty)
    {
    this.includeEmpty=includeEmpty;
    DefaultComboBoxModel model=(DefaultComboBoxModel) getModel();
    Object first=model.getElementAt(0);
    // Only the placeholder is a String; every other entry is a ListableCharset.
    boolean alreadyHasEmpty=first instanceof String;

    // Turning the placeholder on also selects it; turning it off removes it from index 0.
    if (includeEmpty && !alreadyHasEmpty)
      {
      model.insertElementAt(getEmptyLabel(), 0);
      setSelectedIndex(0);
      }
    if (!includeEmpty && alreadyHasEmpty)
      model.removeElementAt(0);

    }

  public String getEmptyLabel()
    {
    return emptyLabel;
    }

  public void setEmptyLabel(String emptyLabel)
    {
    // Changes only later insertions; a placeholder already in the list keeps its old text.
    this.emptyLabel=emptyLabel;
    }

  public String getCharsetByName()
    {
    Object o=getSelectedItem();
    if (o instanceof ListableCharset)
      {
      ListableCharset c=(ListableCharset) o;
      return c.getCharset().name();
      }
    return null;
    }

  public void setCharsetByName(String c)
    {
    if (c==null || c.equals(""))
      {
      setSelectedIndex(0);
      }
    else
      {
      // Charset.forName throws for an illegal or unsupported name rather than returning null.
      ListableCharset lc=new ListableCharset(Charset.forName(c));
      setSelectedItem(lc);
      }
    }

  }
