package mt.org.linux.textcheck;

/**
 * Represents an engine that can learn.
 *  
 */
public interface CanAddWords
{
    /**
     * Teaches the engine a word; an implementation reports failure by throwing EngineException.
     */
    public abstract void addWord( String word ) throws EngineException;
}
