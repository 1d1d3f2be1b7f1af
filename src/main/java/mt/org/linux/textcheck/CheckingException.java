/*
 * Checked exception raised when checking fails; each constructor hands its message and cause
 * unchanged to Exception, and the configuration and engine lookup exceptions extend it.
 */
package mt.org.linux.textcheck;

/**
 * Exception thrown when checking fails. 
 * 
 */
public class CheckingException extends Exception
{
    public CheckingException()
    {
        super();
    }
    public CheckingException(String msg)
    {
        super(msg);
    }
    public CheckingException(Throwable cause)
    {
        super(cause);
    }
    public CheckingException(String msg, Throwable cause)
    {
        super(msg, cause);
    }
    
}
