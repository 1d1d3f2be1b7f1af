package mt.org.linux.textcheck;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Represents one spelling error, e.g. the actual word that is
 * not present in the dictionary, with suggestions. 
 * 
 */
public class Misspelling  extends Mistake implements SuggestionProvider
{
    
    /**
     * Returns list of suggestions for the misspelling.
     */
    public List getSuggestions()
    {
        // Returns the internal list itself, not a copy.
        return this.suggestions;
    }

    protected void addSuggestion(String suggestion) 
    {
        // A plain string is wrapped in a new Suggestion.
        suggestions.add( new Suggestion( suggestion ) );
    }

    protected void addSuggestion( Suggestion suggestion ) 
    {
        suggestions.add( suggestion );
    }
    
    public String toString()
    {
        // Format: the text, then a newline and tab, then each suggestion preceded by a space.
        StringBuffer sb = new StringBuffer( super.getText() );
        sb.append("\n\t");
        for ( Iterator it = getSuggestions().iterator(); it.hasNext(); )
        {
            sb.append(" ");
            sb.append(it.next().toString());
        }
        return sb.toString();
    }
    
    private List suggestions = new ArrayList();
    
}
