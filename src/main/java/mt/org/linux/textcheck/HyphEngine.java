package mt.org.linux.textcheck;

import java.util.ArrayList;

/** Base class for hyphenating engines. It does not do full hyphenation, rather
 * it stops at returning hyphenation list - HyphenatedWord takes care of inserting
 * hyphens itself. This class itself only splits text into words; hyphen positions
 * are set on the words with HyphenatedWord.setHyphenPositions().
 *  
 */
public abstract class HyphEngine extends Engine
{
    /** Soft hyphen character - used to signify point of hyphenation. This character
     * is never included into the text, HyphenatedWord.getHyphenated() inserts this
     * hyphen to the text to visualize the hyphenation.
     */
    public static final char SOFT_HYPHEN = '\u00AD';
    protected HyphEngine( HyphEngineConfiguration conf )
        throws EngineException
    {
        super( conf );
    }
    

    /** Splits text into hyphenatable words.
     * @param text text to split
     * @return list of words
     */
    protected ArrayList toWords( String text )
    {
        // Words are maximal runs of letters. Soft hyphens are skipped, neither ending a word nor
        // added to it. One-letter runs are dropped. E.g. "a cat-dog" gives cat at 2 and dog at 6.
        ArrayList words = new ArrayList();
        int len = text.length( );
        int currentStart = -1;
        StringBuffer currentWord = null;
        for (int i=0; i<len; i++ ) {
            char c = text.charAt( i );
            if ( c != SOFT_HYPHEN )
                if ( Character.isLetter( c ) )
                {
                   if ( currentStart == -1 )
                   {
                       currentStart = i;
                       currentWord = new StringBuffer();
                   }
                   currentWord.append( c );
                }
                else
                {
                    if ( currentStart >= 0 && currentWord.length() > 1 )
                    {
                        // The length comes from the collected letters, so a word with soft hyphens
                        // in it is shorter than the span it covers in text.
                        HyphenatedWord word = new HyphenatedWord( currentStart,
                                currentWord.toString() );
                        words.add( word );
                    }
                    currentStart = -1;
                }
        }
        // Flushes a word that runs to the end of the text.
        if ( currentStart >= 0 && currentWord.length() > 1 )
        {
            HyphenatedWord word = new HyphenatedWord( currentStart,
                    currentWord.toString() );
            words.add( word );
        }
        return words;
    }
    
}
