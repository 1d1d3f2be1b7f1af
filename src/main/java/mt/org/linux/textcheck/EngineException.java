package mt.org.linux.textcheck;

/**
 * Exception thrown when an engine fails, e.g. while it is constructed or
 * while it looks up information.
 *  
 */
public class EngineException extends CheckingException
{
    public EngineException()
    {
        super();
    }
    
    public EngineException(String msg)
    {
        super(msg);
    }
    
    public EngineException(Throwable cause)
    {
        super(cause);
    }
    
    public EngineException(String msg, Throwable cause)
    {
        super(msg, cause);
    }
    
}
