/*
 * Implemented by Misspelling to expose its list of Suggestion objects.
 */
package mt.org.linux.textcheck;

import java.util.List;

public interface SuggestionProvider
{
    public List getSuggestions();
    
}
