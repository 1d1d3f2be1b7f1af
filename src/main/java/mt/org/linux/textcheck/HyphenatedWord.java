package mt.org.linux.textcheck;

/** Represents a word to be hyphenated. Use getHyphenPositions() to retrieve
 * hyphenation positions.
 *  
 */
public class HyphenatedWord extends Phrase implements HyphenationProvider
{
    
    public HyphenatedWord( int position, String word )
    {
        setText( word );
        setPosition( position );
        // Length is taken from the word itself.
        setLength( word.length() );
        
    }
    
    /** Returns word hyphenated, that is with invisible "soft hyphens"
     * inserted at positions corresponding to the hyphens.
     * @return hyphenated word
     */
    public String getHyphenated()
    {
        StringBuffer hyphenated = new StringBuffer( getText() );
        if ( hyphens != null )
            for ( int i=0; i<hyphens.length; i++ )
            {
                // Positions refer to the word without hyphens. Each earlier insertion shifts the
                // later ones by one, hence +i, so positions must be ascending and within
                // 0..length. E.g. "hyphen" with {2} gives "hy", soft hyphen, "phen".
                hyphenated.insert( hyphens[ i ]+i, HyphEngine.SOFT_HYPHEN );
            }
        return hyphenated.toString();
    }
    
    public String toString()
    {
         return new StringBuffer( ).append("[").append(getText()).append("=")
                .append(getHyphenated()).append("]").toString();
    }

    public int[] getHyphenPositions()
    {
        return hyphens;
    }
    

    public void setHyphenPositions( int[] hyphens )
    {
        this.hyphens = hyphens;
    }

    
    public boolean hasHyphens()
    {
        // Null and an empty array both mean there are no hyphens.
        return hyphens != null && hyphens.length != 0;
    }
    
    private int[] hyphens = null;
}
