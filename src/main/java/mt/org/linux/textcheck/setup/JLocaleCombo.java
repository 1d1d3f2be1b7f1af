/*
 * Offers a combo box listing every locale the runtime reports, sorted by display name. A static
 * block builds, once per class load, a shared map from Locale to wrapper and a sorted set of those
 * wrappers, and each new instance copies the set into its own model. setSelectedLocale goes
 * through the map so that the selected item is the same wrapper object the model holds.
 * setIncludeEmpty inserts or removes a String placeholder at index 0, for which getSelectedLocale
 * returns null.
 */
package mt.org.linux.textcheck.setup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeSet;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * An enhanced JCombo box which contains all the locales available on this platform.
 *
 */

public class JLocaleCombo extends JComboBox {

    private boolean includeEmpty = false;
    /**
     * Read only when setIncludeEmpty inserts the placeholder, so changing it later does not
     * relabel one already shown.
     */
    private String emptyLabel = "(choose a locale)";

    /**
     * Static, so every instance shares these wrappers; the map is what lets a Locale be turned
     * back into the exact object stored in a model.
     */
    private static HashMap locales = new HashMap();
    private static TreeSet sortedLocales = new TreeSet();

    static {
        Locale[] ll = Locale.getAvailableLocales();
        for (int i = 0; i < ll.length; i++) {
            locales.put(ll[i], new ListableLocale(ll[i]));
        }
        // Locales with equal display names compare as equal, so the set keeps only one wrapper for
        // them.
        sortedLocales.addAll(locales.values());
    }

    static class ListableLocale implements Comparable {
        private Locale l;

        public ListableLocale(Locale l) {
            this.l = l;
        }

        public String toString() {
            return l.getDisplayName();
        }

        public Locale getLocale() {
            return l;
        }

        /**
         * Orders by display name in the default locale, not by language code.
         */
        public int compareTo(Object o) {
            return (this.toString().compareTo(o.toString()));
        }
    }

    public Locale getSelectedLocale() {
        Object o = getSelectedItem();
        // The placeholder is a String, so selecting it yields null just like having no selection.
        if (o instanceof ListableLocale) {
            ListableLocale l = (ListableLocale) o;
            return l.getLocale();
        }
        return null;
    }

    public void setSelectedLocale(Locale l) {
	System.err.println(l+"");
        if (l == null) {
            // Index 0 is the placeholder when it is included, otherwise the first locale
            // alphabetically.
            setSelectedIndex(0);
        } else {
            ListableLocale ll = (ListableLocale) locales.get(l);
	    // An unknown locale goes into the shared map and set; a model that lacks the locale gets it
	    // appended at the end rather than in sorted order.
	    if(ll==null) {
		System.err.println("not found");
		ll=new ListableLocale(l);
		locales.put(l, ll);
		sortedLocales.add(ll);
	    }
	    if(((DefaultComboBoxModel)getModel()).getIndexOf(ll)<0)
		((DefaultComboBoxModel)getModel()).addElement(ll);
            setSelectedItem(ll);
        }
    }

    public JLocaleCombo() {
        DefaultComboBoxModel model = new DefaultComboBoxModel();

        // Copies the shared sorted set at this moment; locales added to it later reach only combos
        // built afterwards.
        Iterator it = sortedLocales.iterator();
        while (it.hasNext()) {
            model.addElement(it.next());
        }

        super.setModel(model);
    }

    public boolean getIncludeEmpty() {
        return includeEmpty;
    }

    public void setIncludeEmpty(boolean includeEmpty) {
        this.includeEmpty = includeEmpty;

        DefaultComboBoxModel model = (DefaultComboBoxModel) getModel();

        // DefaultComboBoxModel returns null for an out-of-range index, so an empty model reads as
        // having no placeholder.
        Object first = model.getElementAt(0);
        boolean alreadyHasEmpty = (first instanceof String);

        if (includeEmpty && !alreadyHasEmpty) {
            model.insertElementAt(getEmptyLabel(), 0);
            setSelectedIndex(0);
        }

        if (!includeEmpty && alreadyHasEmpty) {
            model.removeElementAt(0);
        }
    }

    public String getEmptyLabel() {
        return emptyLabel;
    }

    public void setEmptyLabel(String emptyLabel) {
        this.emptyLabel = emptyLabel;
    }
}
