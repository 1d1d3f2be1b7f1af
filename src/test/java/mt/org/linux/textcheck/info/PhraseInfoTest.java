/*
 * Checks PhraseInfo.toPseudoHtml with small anonymous implementations: info gives a PhraseInfo
 * with fixed text and senses, and Group is a PhraseGroup of Suggestions with a description and a
 * lookup flag. The expected markup shows a sense as a heading with its part of speech, a
 * description paragraph and a definition list of its related groups, and an empty sense list as a
 * not-found error.
 */
package mt.org.linux.textcheck.info;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mt.org.linux.textcheck.Suggestion;

import org.junit.Test;

public class PhraseInfoTest
  {
  static class Group extends PhraseGroup
    {
    private boolean lookup;
    Group(String[] words, String description, boolean lookup)
      {
      super(new ArrayList(), description);
      this.lookup=lookup;
      for (int i=0; i<words.length; i++)
        getPhrases().add(new Suggestion(words[i]));
      }
    /**
     * Decides links or plain text: big and huge are rendered as word: links, vast as text.
     */
    public boolean canLookup()
      {
      return lookup;
      }
    }
//////////////////////////////////////////////////////////////////////////
  static PhraseInfo info(final String text, final List senses)
    {
    return new PhraseInfo()
      {
        {
        // Instance initializer, since an anonymous class has no constructor of its own.
        setText(text);
        }
      public List getSenses()
        {
        return senses;
        }
      };
    }
//////////////////////////////////////////////////////////////////////////
  @Test
  public void rendersSensesAndRelatedGroups() throws Exception
    {
    final List groups=Arrays.asList(new PhraseGroup[] {
      new Group(new String[] {"big", "huge"}, "size", true),
      new Group(new String[] {"vast"}, null, false)});
    final Related related=new Related(Related.SYNONYM)
      {
      public List getRelatedPhraseGroups()
        {
        return groups;
        }
      };
    Sense sense=new Sense()
      {
      public int getPartOfSpeech()
        {
        return ADJECTIVE;
        }
      public String getDescription()
        {
        return "of great size";
        }
      public List getRelated()
        {
        return Collections.singletonList(related);
        }
      };

    // SYNONYM is titled Similar meaning; a group's description follows in parentheses and vast's
    // null description adds nothing.
    assertEquals("<div class='entry'><h1 class=sense>large <span class=pos>(adjective)</span></h1>"
      +"<p class=description>of great size</p><dl><dt>Similar meaning</dt> "
      +"<dd> <a class=word href='word:big'>big</a>, <a class=word href='word:huge'>huge</a> (size)</dd> "
      +"<dd> vast </dd> </dl> </div>",
      info("large", Collections.singletonList(sense)).toPseudoHtml());
    }
//////////////////////////////////////////////////////////////////////////
  @Test
  public void noSenseGivesNotFound() throws Exception
    {
    assertEquals("<div class='entry'><p class='error'>The word or phrase was not found.</p></div>",
      info("xyzzy", Collections.EMPTY_LIST).toPseudoHtml());
    }
//////////////////////////////////////////////////////////////////////////
  }
