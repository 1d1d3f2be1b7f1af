/*
 * One meaning of a phrase. Subclasses report its part of speech as one of the int codes below, a
 * description, and a list of Related objects. addPseudoHtml, called by PhraseInfo for each sense,
 * writes a heading with the looked-up text and part of speech, then a description paragraph, then
 * each relation's markup in list order.
 */
package mt.org.linux.textcheck.info;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import mt.org.linux.textcheck.EngineException;

public abstract class Sense
  {
  /**
   * Part-of-speech codes returned by getPartOfSpeech; getPartOfSpeechName gives an empty name for
   * UNDEFINED and for any unlisted value.
   */
  public static final int UNDEFINED=0;
  public static final int NOUN=1;
  public static final int VERB=2;
  public static final int ADJECTIVE=3;
  public static final int ADVERB=4;
  public static final int PRONOUN=5;
  public static final int PREPOSITION=6;
  public static final int CONJUNCTION=7;
  public static final int INTERJECTION=8;
//////////////////////////////////////////////////////////////////////////
  public abstract int getPartOfSpeech() throws EngineException;
//////////////////////////////////////////////////////////////////////////
  public abstract String getDescription() throws EngineException;
//////////////////////////////////////////////////////////////////////////
  public abstract List getRelated() throws EngineException;
//////////////////////////////////////////////////////////////////////////
  public String getPartOfSpeechName() throws EngineException         {
        return getPartOfSpeechName(Locale.getDefault());
  }
//////////////////////////////////////////////////////////////////////////
  public  String getPartOfSpeechName(Locale locale) throws EngineException
    {
    //TODO internationalise
        switch (getPartOfSpeech()) {
            case NOUN:
                return "noun";
            case VERB:
                return "verb";
            case PRONOUN:
                return "pronoun";
            case ADJECTIVE:
                return "adjective";
            case ADVERB:
                return "adverb";
            case PREPOSITION:
                return "preposition";
            case CONJUNCTION:
                return "conjunction";
            case INTERJECTION:
                return "interjection";
            // The locale argument is never read here, so names do not vary by locale.
            default:
                return "";
        }
    }
//////////////////////////////////////////////////////////////////////////
  void addPseudoHtml(StringBuffer sb, String original) throws EngineException
    {
    sb.append("<h1 class=sense>");
    sb.append(original);
    // Only UNDEFINED drops the span; an unknown nonzero code still writes empty parentheses,
    // because its name is empty. getPartOfSpeech is read twice, so it should give the same value
    // each time.
    if (getPartOfSpeech()!=UNDEFINED)
      {
      sb.append(" <span class=pos>(");
      sb.append(getPartOfSpeechName());
      sb.append(")</span>");
      }
    sb.append("</h1>");
    sb.append("<p class=description>");
    sb.append(getDescription());
    sb.append("</p>");

    // Relations are rendered in list order, each as its own definition list after the description.
    Iterator it=getRelated().iterator();
    while (it.hasNext())
      {
      Related rel=(Related) it.next();
      rel.addPseudoHtml(sb);

      }
    }
//////////////////////////////////////////////////////////////////////////

  }
