package mt.org.linux.textcheck;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base for spell-checking engines.
 * Automatically removes the ignored words from the result,
 * base on the list, supplied with <code>ignoreWord</code>.
 * 
 */
public abstract class SpellEngine extends Engine
{

    /**
     * Constructs a SpellEngine. A dictionary must be provided.
     */
    protected SpellEngine( SpellEngineConfiguration dictionary )
        throws EngineException
    {
        super( dictionary );
    }

    /**
     * Adds the word to the list of ignored words. From now on, it will be
     * reported as correct.
     */
    public void ignoreWord( String word )
    {
        // Duplicates are kept. Matching against mistakes is an exact, case-sensitive string
        // comparison.
        ignoredWords.add( word );
    }

    
    // After all the actual checking is complete, remove
    // the ignored words from the list
    protected void postCheck( String text, List list )
    {
        // The base processing runs first, then the ignored words are removed.
        super.postCheck( text, list );
        removeIgnoredWords( text, list );
    }
    
    /** Removes the mistakes that should be ignored, based on
     *  the ignoredWords list, supplied with <code>ignoreWord</code>,
     *  by comparing the text of each mistake against ignoredWords.
     *  @param original text that was checked
     *  @param mistakes list of the mistakes, result of the <code>check</code>
     */
    protected void removeIgnoredWords( String original, List mistakes )
    {
        // Removes through the iterator, so the list must support removal.
        for ( Iterator it = mistakes.iterator(); it.hasNext(); ) 
        {
            // Every element must be a Phrase, or the cast throws.
            Phrase m = (Phrase)it.next();
            if ( ignoredWords.contains( m.getText() ) )
                it.remove();
        }
    }
    
    
    private List ignoredWords = new ArrayList();
}
