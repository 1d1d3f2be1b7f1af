package mt.org.linux.textcheck;

/** A part of the value object hierarchy, that represents a mistake.
 */
public abstract class Mistake extends Phrase
{
    /**
     * The original text is ignored; the stored text is returned.
     */
    public String getMistakenSubstring( String original )
    {
        return getText( );
    }
    
    /**
     * The original text is ignored here as well.
     */
    public String toString( String original )
    {
        return toString( );
    }

}
