/*
 * Swing panel showing a single-selection list of objects with Add and Remove buttons beside it,
 * plus any extra buttons stacked below them. Subclasses load entries with addItem and create new
 * ones in newItem. Button presses go through onAddItem and onRemoveItem, which change the private
 * list model and flag the enclosing BaseSetup page as modified. That page is found by walking up
 * the component parents and is cached once found. Logging and error messages go through it, with
 * stderr, a stack trace or a plain dialog used when no page is found.
 */
package mt.org.linux.textcheck.setup;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public abstract class AddRemoveListPanel extends JPanel
{

public AddRemoveListPanel()
    {

    initComponents();
    // itemList exists only after initComponents, so this must follow it; the itemsModel field
    // initializer has already run before the constructor body.
    itemList.setModel(itemsModel);
    }
  ////////////////////////////////////////////////////////////////////////////////
  private BaseSetup _setupPanel=null;

  protected BaseSetup findSetupPanel()
    {
    //cached after the first lookup
    if (_setupPanel!=null)
      {
      return _setupPanel;
      }

    //look through parents of the option list
    Component c;
    // Climbs parents from this panel until it reaches a BaseSetup or the top of the tree. When
    // none is found, c ends as null, so null is stored and the search repeats on the next call,
    // which makes calls made before the panel is placed harmless.
    for (c=this; c!=null && (!(c instanceof BaseSetup));
      c=c.getParent())
      {
      }
    _setupPanel=(BaseSetup) c;
    return _setupPanel;
    }

////////////////////////////////////////////////////////////////////////////////
private int numButtons=2;
//add a button to the panel
public void addButton(JButton button)
  {
  GridBagConstraints gridBagConstraints = new GridBagConstraints();
  gridBagConstraints.gridx = 1;
  // Rows 0 and 1 hold Add and Remove, so numButtons starts at 2 and each call takes the next row:
  // the first extra button lands in row 2, the next in row 3.
  gridBagConstraints.gridy = numButtons++;
  gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
  add(button, gridBagConstraints);
  }
////////////////////////////////////////////////////////////////////////////////
public void log(String msg)
  {
  BaseSetup setup=findSetupPanel();
  if (setup!=null)
    {
    setup.log(msg);
    }
  else
    {
    //much better if we find the setup panel
    //but this always gives a result
    System.err.println(msg);
    }
  }
////////////////////////////////////////////////////////////////////////////////
  public void log(Throwable e)
    {
    BaseSetup setup=findSetupPanel();
    if (setup!=null)
      {
      setup.log(e);
      }
    else
      {
      //much better if we find the setup panel
      //but this always gives a result
      e.printStackTrace();
      }
    }
////////////////////////////////////////////////////////////////////////////////
protected void errorMessage(String msg)
  {
  BaseSetup setup=findSetupPanel();
  // When a page is found, the message shows as an error dialog; the fallback is a plain message
  // dialog.
  if (setup!=null)
    {
    setup.errorMessage(msg);
    }
  else
    {
    //much better if we find the setup panel
    //but this always gives a result
    JOptionPane.showMessageDialog(this, msg);
    }
  }
////////////////////////////////////////////////////////////////////////////////
//Fill in the list here, calling addItem for each entry.
public abstract void populate();

////////////////////////////////////////////////////////////////////////////////
//This is called when the 'add' button is pressed.
//Return a new object to be added.
public abstract Object newItem();

////////////////////////////////////////////////////////////////////////////////
//this is called from the add button call. Override to change the operation.
public void onAddItem(Object o)
  {
  // addItem alone does not flag a change, and modified is private, so an override that skips this
  // method must mark the page modified some other way.
  addItem(o);
  modified();
  }
////////////////////////////////////////////////////////////////////////////////
private void modified()
  {
  BaseSetup setup=findSetupPanel();
  if (setup!=null)
    setup.setModified(true);
  }

/**
 * The object argument is not used; removal goes by index, which must be within the model's range.
 */
public void onRemoveItem(Object o, int index)
  {
  itemsModel.remove(index);
  modified();
  }

public void addItem(Object o)
  {
  // There is no duplicate check and no modified flag here, so entries loaded through this leave
  // the page unmarked.
  itemsModel.add(o);
  }

public Object getItemAt(int index)
  {
  return itemsModel.getElementAt(index);
  }

public List getItems()
  {
  // Returns a shallow copy, so callers can change it without altering the model or bypassing list
  // events.
  return (List) itemsModel.getItems().clone();
  }


  private void initComponents() {//GEN-BEGIN:initComponents
        scrollPane = new JScrollPane();
        itemList = new JList<>();
        addButton = new JButton();
        removeButton = new JButton();

        setLayout(new GridBagLayout());

        setMinimumSize(new Dimension(150, 60));
        setPreferredSize(new Dimension(300, 100));
        setOpaque(false);
        itemList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        itemList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
                itemListValueChanged(evt);
            }
        });

        scrollPane.setViewportView(itemList);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The list spans 99 rows, so extra buttons added in later rows stay beside it in column 1.
        gridBagConstraints.gridheight = 99;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(scrollPane, gridBagConstraints);

        addButton.setMnemonic('A');
        addButton.setText("Add...");
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                addButtonActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        add(addButton, gridBagConstraints);

        removeButton.setMnemonic('R');
        removeButton.setText("Remove");
        // Stays disabled until a row is selected; itemListValueChanged toggles it.
        removeButton.setEnabled(false);
        removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                removeButtonActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        add(removeButton, gridBagConstraints);

    }//GEN-END:initComponents

  private void removeButtonActionPerformed(ActionEvent evt)
    {//GEN-FIRST:event_removeButtonActionPerformed
    int index = itemList.getSelectedIndex();
    // getSelectedIndex is -1 when nothing is selected, so a press then does nothing.
    if (index >= 0)
      {
      Object o=itemsModel.getElementAt(index);
      onRemoveItem(o, index);
      }
    }//GEN-LAST:event_removeButtonActionPerformed

  private void addButtonActionPerformed(ActionEvent evt)
    {//GEN-FIRST:event_addButtonActionPerformed
    Object o=newItem();
    // A null from newItem counts as a cancelled add; a non-null item equal by equals to one
    // already listed is refused with an error instead of being added.
    if (o!=null)
      {
      if (itemsModel.getItems().contains(o))
        {
        errorMessage("Duplicate item");
        }
      else
        {
        onAddItem(o);
        }
      }
    }//GEN-LAST:event_addButtonActionPerformed

  private void itemListValueChanged(ListSelectionEvent evt)
    {//GEN-FIRST:event_itemListValueChanged
    removeButton.setEnabled(itemList.getSelectedIndex()!=-1);
    onSelectionChanged(itemList.getSelectedIndex());
    }//GEN-LAST:event_itemListValueChanged

  //called when the list selection changes
  public void onSelectionChanged(int index)
    {
    }

  public int getSelectedIndex()
    {
    return itemList.getSelectedIndex();
    }

////////////////////////////////////////////////////////////////////////////////
private class ItemsListModel extends AbstractListModel
  {
  /**
   * Backing list of the JList; add and remove each fire the matching interval event, while
   * getItems hands out this live list.
   */
  private ArrayList items=new ArrayList();

  public void add(Object o)
    {
    items.add(o);
    int index=items.size()-1;
    // The new item sits at the last index, so a one-element interval at size minus one is
    // announced to the JList.
    fireIntervalAdded(this, index, index);
    }

  public void remove(int index)
    {
    items.remove(index);
    // Fired after removal so the JList drops that row and shifts the rest up.
    fireIntervalRemoved(this, index, index);
    }

  public ArrayList getItems()
    {
    return items;
    }

  public Object getElementAt(int index)
    {
    return items.get(index);
    }

  public int getSize()
    {
    return items.size();
    }

  }
////////////////////////////////////////////////////////////////////////////////
  private ItemsListModel itemsModel=new ItemsListModel();

  // Variables declaration - do not modify//GEN-BEGIN:variables
  private JButton addButton;
  private JList itemList;
  private JButton removeButton;
  private JScrollPane scrollPane;
  // End of variables declaration//GEN-END:variables

  }
