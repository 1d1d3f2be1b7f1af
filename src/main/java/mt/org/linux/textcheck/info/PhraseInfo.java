/*
 * Builds the pseudo-HTML entry for a looked-up phrase. Subclasses supply its senses and may
 * override the header, and toPseudoHtml wraps the header, then either each sense's markup in list
 * order or a not-found notice, in one entry div.
 */
package mt.org.linux.textcheck.info;

import java.util.Iterator;
import java.util.List;

import mt.org.linux.textcheck.EngineException;
import mt.org.linux.textcheck.Phrase;

//////////////////////////////////////////////////////////////////////////
public abstract class PhraseInfo extends Phrase
  {
//////////////////////////////////////////////////////////////////////////
public abstract List getSenses() throws EngineException;
//////////////////////////////////////////////////////////////////////////
public String getHeaderPseudoHtml() throws EngineException
  {
  return null;
  }
//////////////////////////////////////////////////////////////////////////
public String toPseudoHtml() throws EngineException
  {
  StringBuffer sb=new StringBuffer("<div class='entry'>");
  Iterator it=getSenses().iterator();
  // When the header is not null, getHeaderPseudoHtml is called twice, so an override should return
  // the same value each time.
  if (getHeaderPseudoHtml()!=null)
    sb.append(getHeaderPseudoHtml());

  if (!it.hasNext())
    {
    sb.append("<p class='error'>The word or phrase was not found.</p>");

    }
  while (it.hasNext())
    {
    Sense sense=(Sense) it.next();
    // Each sense heading shows this phrase's own text as returned by Phrase.getText.
    sense.addPseudoHtml(sb, super.getText());
    }

  sb.append("</div>");



  return sb.toString();
  }
//////////////////////////////////////////////////////////////////////////
  }
