package mt.org.linux.textcheck;

/**
 * One suggested replacement for a misspelling.
 *  
 */
public class Suggestion extends Phrase
{
    public Suggestion( String text )
    {
        setText( text );
    }
}
