/*
 * One kind of link from a sense to other phrases, such as synonyms or translations, named by an
 * int code from the constants below. Subclasses supply the groups of related phrases.
 * addPseudoHtml, called by Sense, writes the relation's label as a definition term and each group
 * as one definition entry, and turns phrases into word: links when the group allows lookup.
 */
package mt.org.linux.textcheck.info;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import mt.org.linux.textcheck.EngineException;
import mt.org.linux.textcheck.Phrase;

public abstract class Related
  {
  /**
   * Relation codes given to the constructor; getRelationName maps each to an English label and any
   * other value to a question mark.
   */
  public static final int UNDEFINED=0;
  public static final int SEE_ALSO=1;
  public static final int TRANSLATION = 2;
  public static final int SYNONYM=3;
  public static final int ANTONYM=4;
  public static final int HYPERNYM=5;
  public static final int HYPONYM=6;
  public static final int MERONYM=7;
  public static final int HOLONYM=8;
  public static final int GENERIC=9;

  private int type;
////////////////////////////////////////////////////////////////////////////////
  protected Related(int type)
    {
    this.type=type;
    }
////////////////////////////////////////////////////////////////////////////////
  public int getRelationType() throws EngineException
    {
    return type;
    }
////////////////////////////////////////////////////////////////////////////////
  public String getRelationName() throws EngineException         {
        // Delegates with the default locale; the switch below never reads the locale, so every
        // label is English.
        return getRelationName(Locale.getDefault());

  }
////////////////////////////////////////////////////////////////////////////////
  public String getRelationName(Locale locale) throws EngineException
    {
    //TODO internationalise
        switch (type) {
            case SEE_ALSO:
                return "See also";

            case TRANSLATION:
                return "Translation";

            // UNDEFINED gives an empty label, so its definition term in addPseudoHtml is empty.
            case UNDEFINED:
                return "";

            case SYNONYM:
                return "Similar meaning";
            case ANTONYM:
                return "Opposite meaning";
            case GENERIC:
                return "Related words";
            case HYPERNYM:
                return "More generic";
            case HYPONYM:
                return "More specific";
            case MERONYM:
                return "Member of";
            case HOLONYM:
                return "Whole of";
            default:
                return "?";
        }
    }
////////////////////////////////////////////////////////////////////////////////
  public abstract List getRelatedPhraseGroups() throws EngineException;
////////////////////////////////////////////////////////////////////////////////
  void addPseudoHtml(StringBuffer sb) throws EngineException
    {
    sb.append("<dl><dt>");
    sb.append(getRelationName());
    sb.append("</dt> ");

    Iterator git=getRelatedPhraseGroups().iterator();
    while (git.hasNext())
      {
      sb.append("<dd> ");
      PhraseGroup group=(PhraseGroup) git.next();
      //scan through linkable bits
      Iterator it=group.getPhrases().iterator();
      while (it.hasNext())
        {
        Phrase phrase=(Phrase) it.next();

        if (group.canLookup())
          {
          // For a group that allows lookup, each phrase's raw text becomes a word: link, so a
          // phrase big gives <a class=word href='word:big'>big</a>.
          sb.append("<a class=word href='word:"+phrase.getText()+"'>");
          }
        sb.append(phrase.getText());
        if (group.canLookup())
          {
          sb.append("</a>");
          }
        // A comma follows every phrase but the last and a space follows each, so phrases a and b
        // give 'a, b '.
        if (it.hasNext())
          sb.append(",");
        sb.append(" ");
        }
      String desc=group.getDescription();
      // When the group description is not null, it follows in parentheses inside the same entry.
      if (desc!=null)
        {
        sb.append("(");
        sb.append(desc);
        sb.append(")");
        }

      sb.append("</dd> ");
      }
    sb.append("</dl> ");
    }
////////////////////////////////////////////////////////////////////////////////
  }
