/*
 * Non-modal dialog that loads an HTML help page from a URL into a read-only text pane, with a
 * Close button in a toolbar above it. The constructor builds the components, then loads the page,
 * packs and shows the dialog. If loading fails, a message appears instead and the dialog stays
 * hidden. Closing by the button or by the window frame hides and disposes it, and main opens a
 * bundled page with no parent.
 */
package mt.org.linux.textcheck.setup;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

//////////////////////////////////////////////////////////////////////////
public class HelpDialog extends JDialog
  {
//////////////////////////////////////////////////////////////////////////
public HelpDialog(JDialog parent, URL helpPage)
  {
  // false makes the dialog non-modal, so the parent window stays usable while help is open.
  super(parent, false);
  initComponents();
  try
    {
    // If loading throws, the pack and setVisible below are skipped and the dialog is never shown.
    htmlPane.setPage(helpPage);
    pack();
    setVisible(true);
    }
  catch (Exception e)
    {
    // The message is parented to this dialog even though it was never made visible.
    JOptionPane.showMessageDialog(this, "Help could not be loaded");
    }
  }
//////////////////////////////////////////////////////////////////////////
  private void initComponents() {//GEN-BEGIN:initComponents
    antialiasedPanel1 = new AntialiasedPanel();
    jScrollPane1 = new JScrollPane();
    htmlPane = new JTextPane();
    jToolBar1 = new JToolBar();
    closeButton = new JButton();
    jSeparator1 = new JSeparator();
    jSeparator2 = new JSeparator();

    getContentPane().setLayout(new GridBagLayout());

    setTitle("JTextCheck Help");
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent evt) {
        closeDialog(evt);
      }
    });

    antialiasedPanel1.setLayout(new BorderLayout());

    antialiasedPanel1.setMinimumSize(new Dimension(400, 30));
    htmlPane.setBackground(new Color(240, 255, 243));
    htmlPane.setEditable(false);
    htmlPane.setMinimumSize(new Dimension(400, 25));
    jScrollPane1.setViewportView(htmlPane);

    antialiasedPanel1.add(jScrollPane1, BorderLayout.CENTER);

    jToolBar1.setRollover(true);
    closeButton.setMnemonic('C');
    closeButton.setText("Close");
    closeButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        // The close button passes null; closeDialog does not read its event argument.
        closeDialog(null);
      }
    });
    jToolBar1.add(closeButton);

    antialiasedPanel1.add(jToolBar1, BorderLayout.NORTH);

    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(2, 2, 2, 2);
    getContentPane().add(antialiasedPanel1, gridBagConstraints);

    // A zero-height, 400-pixel-wide separator in row 1 acts as a strut that keeps the content at
    // least that wide.
    jSeparator1.setPreferredSize(new Dimension(400, 0));
    jSeparator1.setEnabled(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    getContentPane().add(jSeparator1, gridBagConstraints);

    jSeparator2.setOrientation(SwingConstants.VERTICAL);
    // Likewise, this zero-width, 200-pixel-tall separator keeps the packed dialog at least that
    // tall.
    jSeparator2.setPreferredSize(new Dimension(0, 200));
    getContentPane().add(jSeparator2, new GridBagConstraints());

    // Packed here and again after the page loads, so the final size reflects the loaded content.
    pack();
  }//GEN-END:initComponents

  private void closeDialog(WindowEvent evt) {//GEN-FIRST:event_closeDialog
    setVisible(false);
    // dispose releases the window's native resources after hiding it.
    dispose();
  }//GEN-LAST:event_closeDialog

//////////////////////////////////////////////////////////////////////////
  public static void main(String[] args) {
    // Standalone preview of the package help page, with no parent, so the program ends when it
    // closes.
    new HelpDialog(null,
      HelpDialog.class.getResource("/mt/org/linux/textcheck/setup/package.html"));
  }
//////////////////////////////////////////////////////////////////////////
  // Variables declaration - do not modify//GEN-BEGIN:variables
  private AntialiasedPanel antialiasedPanel1;
  private JButton closeButton;
  private JTextPane htmlPane;
  private JScrollPane jScrollPane1;
  private JSeparator jSeparator1;
  private JSeparator jSeparator2;
  private JToolBar jToolBar1;
  // End of variables declaration//GEN-END:variables

//////////////////////////////////////////////////////////////////////////
  }
//////////////////////////////////////////////////////////////////////////
