package mt.org.linux.textcheck;

/**
 * Exception occurs when selected engine for configuration doesn't exist.
 * Applications should not try to catch this, but let user know about this
 * as the exception clearly is caused by the wrong configuration on the
 * system administrator side.
 *  
 */
public class NoSuchEngineException extends CheckingException
{
    public NoSuchEngineException()
    {
        // Gives a fixed default message.
        super("No such engine");
    }
    
    public NoSuchEngineException(String msg)
    {
        super(msg);
    }
    
    public NoSuchEngineException(Throwable cause)
    {
        // Keeps the fixed message even when a cause is given.
        super("No such engine", cause);
    }
    
    public NoSuchEngineException(String msg, Throwable cause)
    {
        super(msg, cause);
    }
    
}
